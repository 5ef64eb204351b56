/*
 * Holds one customer's detail record from JSON and moves it across a Parcel through a hand-written
 * Parceler in its companion. The setters are private, so outside code can only read the fields.
 * Gson fills them by reflection, and only create assigns them when it rebuilds an instance. write
 * and create must handle the same fields in the same order, because a Parcel is read back strictly
 * in the order it was written.
 */
package com.ralbevex.reseller.data.model.customer

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

import com.ralbevex.reseller.data.model.CustomerSites
import com.ralbevex.reseller.data.model.PrimaryContact

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class CustomerDetailResponse : Parcelable {

    @SerializedName("id")
    var id: Int = 0
        private set

    @SerializedName("name")
    var name: String? = null
        private set

    /**
     * Gson accepts either company_email or email for this field; if both keys appear, the one
     * processed last wins.
     */
    @SerializedName(value = "company_email", alternate = ["email"])
    var companyEmail: String? = null
        private set

    @SerializedName(value = "company_phone", alternate = ["phone"])
    var companyPhone: String? = null
        private set

    @SerializedName("origin")
    var origin: String? = null
        private set

    @SerializedName("registration_number")
    var registrationNumber: String? = null
        private set

    @SerializedName("customer_type")
    var customerType: String? = null
        private set

    @SerializedName("invitation_status")
    var invitationStatus: String? = null
        private set

    @SerializedName("devices_count")
    var devicesCount: Int = 0
        private set

    /**
     * Because sites is a val, create fills this existing list in place through readList rather
     * than replacing it.
     */
    @SerializedName("sites")
    val sites: ArrayList<CustomerSites> = ArrayList()

    @SerializedName("primary_contact")
    var primaryContact: PrimaryContact? = null
        private set

    companion object : Parceler<CustomerDetailResponse> {
        override fun CustomerDetailResponse.write(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(name)
            parcel.writeString(companyEmail)
            parcel.writeString(companyPhone)
            parcel.writeString(origin)
            parcel.writeString(registrationNumber)
            parcel.writeString(customerType)
            parcel.writeString(invitationStatus)
            parcel.writeInt(devicesCount)
            parcel.writeList(sites)
            // writeValue tags the object with its type so that readValue can restore it, and this
            // includes a null contact.
            parcel.writeValue(primaryContact)
        }

        override fun create(parcel: Parcel): CustomerDetailResponse = CustomerDetailResponse().apply {
            id = parcel.readInt()
            name = parcel.readString()
            companyEmail = parcel.readString()
            companyPhone = parcel.readString()
            origin = parcel.readString()
            registrationNumber = parcel.readString()
            customerType = parcel.readString()
            invitationStatus = parcel.readString()
            devicesCount = parcel.readInt()
            parcel.readList(sites, CustomerSites::class.java.classLoader)
            // The cast is to nullable PrimaryContact, so a contact that was written as null comes
            // back as null.
            primaryContact = parcel.readValue(PrimaryContact::class.java.classLoader) as PrimaryContact?
        }
    }
}
