/*
 * Carries a site-prep survey record that Gson fills from JSON keys such as service_engineer and
 * checklist, and that can also be passed between Android components as a Parcelable. writeToParcel
 * flattens the record into the parcel, and the Parcel constructor rebuilds it by reading the same
 * values back in the same order, so the two must change together. The companion CREATOR is what
 * the platform calls to run that constructor.
 */
package com.ralbevex.reseller.data.model.siteprep.survey

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SitePrepSurveyResponse(
    @SerializedName("service_engineer")
    var serviceEngineer: ServiceEngineer? = null,
    @SerializedName("company_info")
    var companyInfo: CompanyInfo? = null,
    @SerializedName("customer_info")
    var customerInfo: ServiceEngineer? = null,
    @SerializedName("operators")
    var operators: ArrayList<ServiceEngineer> = arrayListOf(),
    @SerializedName("checklist")
    var checklist: ArrayList<Checklist> = arrayListOf(),
    @SerializedName("is_new_customer")
    var isNewCustomer: Boolean = false,
    @SerializedName("is_checklist_filled")
    var isCheckListFilled: Boolean = false,
    @SerializedName("is_service_engineer_filled")
    var isServiceEngineerFilled: Boolean = false,
    @SerializedName("is_customer_info_filled")
    var isCustomerInfoFilled: Boolean = false
) : Parcelable {
    /**
     * Each argument reads in the exact order writeToParcel writes: a 0/1 presence flag before each
     * optional object, a count before each list, then four ints for the booleans.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            if (it == 0) null else ServiceEngineer.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().let {
            if (it == 0) null else CompanyInfo.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().let {
            if (it == 0) null else ServiceEngineer.CREATOR.createFromParcel(parcel)
        },
        arrayListOf<ServiceEngineer>().apply {
            // A count of 0 leaves the list empty, while a count of 2 reads two ServiceEngineer
            // records back to back.
            repeat(parcel.readInt()) {
                add(ServiceEngineer.CREATOR.createFromParcel(parcel))
            }
        },
        arrayListOf<Checklist>().apply {
            repeat(parcel.readInt()) {
                add(Checklist.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 or 1 tells the reader whether an object follows; without it a null could not
        // be told apart from the next value.
        if (serviceEngineer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            serviceEngineer!!.writeToParcel(parcel, flags)
        }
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
        parcel.writeInt(operators.count())
        operators.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(checklist.count())
        checklist.forEach {
            it.writeToParcel(parcel, flags)
        }
        // Booleans travel as ints, 1 for true, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isNewCustomer) 1 else 0)
        parcel.writeInt(if (isCheckListFilled) 1 else 0)
        parcel.writeInt(if (isServiceEngineerFilled) 1 else 0)
        parcel.writeInt(if (isCustomerInfoFilled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SitePrepSurveyResponse> {
        override fun createFromParcel(parcel: Parcel): SitePrepSurveyResponse {
            return SitePrepSurveyResponse(parcel)
        }

        override fun newArray(size: Int): Array<SitePrepSurveyResponse?> {
            return arrayOfNulls(size)
        }
    }
}
