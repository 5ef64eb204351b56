/*
 * Carries the customer_contact object that Gson maps from JSON, and lets it pass through a Parcel.
 * writeToParcel writes a 0 or 1 flag, then writes the contact only after a 1. The private Parcel
 * constructor reads that flag first and rebuilds the contact through
 * UpdateCustomerContact.CREATOR, so both sides must change together.
 */
package com.ralbevex.reseller.data.model.siteprep.survey

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UpdateCustomerContactResponse(@SerializedName("customer_contact")
                                         var customerContact: UpdateCustomerContact? = null) : Parcelable {
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else UpdateCustomerContact.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 marks whether a contact follows
        val customerContact = this.customerContact
        if (customerContact == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            customerContact.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpdateCustomerContactResponse> {
        override fun createFromParcel(parcel: Parcel): UpdateCustomerContactResponse {
            return UpdateCustomerContactResponse(parcel)
        }

        override fun newArray(size: Int): Array<UpdateCustomerContactResponse?> {
            return arrayOfNulls(size)
        }
    }
}
