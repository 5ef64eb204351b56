/*
 * Holds a primary contact's name, email, phone and contact id. Gson maps it from JSON, Realm
 * stores it, and it travels between Android components as a Parcelable.
 */
package com.ralbevex.reseller.data.model.eoru

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * Every parameter defaults to null, so Kotlin also generates the no-argument constructor Realm
 * needs to create instances.
 */
open class EORUPrimaryContact(

    @SerializedName("first_name")
    var firstName: String? = null,

    @SerializedName("last_name")
    var lastName: String? = null,

    @SerializedName("email")
    var email: String? = null,

    @SerializedName("phone")
    var phone: String? = null,

    @SerializedName("customer_contact_id")
    var customerContactId: String? = null

) : RealmObject(), Parcelable {

    /**
     * Writes the five fields in constructor order. createFromParcel reads them back by position,
     * so any reorder or new field must change both methods together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(email)
        parcel.writeString(phone)
        parcel.writeString(customerContactId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EORUPrimaryContact> {
        override fun createFromParcel(parcel: Parcel): EORUPrimaryContact {
            return EORUPrimaryContact(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EORUPrimaryContact?> {
            return arrayOfNulls(size)
        }
    }
}
