/*
 * Pairs optional company and customer details, mapped from the JSON keys company_info and
 * customer_info, and parcelled so it can be passed between Android components. writeToParcel puts
 * a 0/1 presence flag before each object. The Parcel constructor reads each flag to decide whether
 * to read the object or leave the field null, so both sides must keep the company-then-customer
 * order.
 */
package com.ralbevex.reseller.data.model.siteprep.survey

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UpdateCustomerContact(
    @SerializedName("company_info")
    var companyInfo: CompanyInfo? = null,
    @SerializedName("customer_info")
    var customerInfo: ServiceEngineer? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            // A flag of 0 yields null without consuming any further data.
            if (it == 0) null else CompanyInfo.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().let {
            if (it == 0) null else ServiceEngineer.CREATOR.createFromParcel(parcel)
        },
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (companyInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            companyInfo!!.writeToParcel(parcel, flags)
        }
        if (customerInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            customerInfo!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpdateCustomerContact> {
        override fun createFromParcel(parcel: Parcel): UpdateCustomerContact {
            return UpdateCustomerContact(parcel)
        }

        override fun newArray(size: Int): Array<UpdateCustomerContact?> {
            return arrayOfNulls(size)
        }
    }
}
