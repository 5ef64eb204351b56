/*
 * Holds a user profile that Gson fills from JSON and that Android can pass between components as a
 * Parcel. Each field's JSON key comes from its @SerializedName, and several fields also accept a
 * camelCase alternate key. writeToParcel and CREATOR must handle the same values in the same
 * order, which is not the order the fields are declared in. A field added to one side has to be
 * added to the other at the same position, or every later read gets the wrong value.
 */
package com.ralbevex.reseller.data.model.login

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class User : Parcelable {
    @SerializedName(value = "id")
    var id = 0


    @SerializedName(value = "address")
    var address: String? = null

    @SerializedName(value = "addressLine2")
    var addressLine2: String? = null

    @SerializedName(value = "city")
    var city: String? = null

    @SerializedName(value = "company_name")
    var companyName: String? = null

    @SerializedName(value = "country")
    var country: String? = null

    /**
     * Either "display_name" or "displayName" in the JSON fills this field; the same alternate
     * pattern is used for the first name, last name and user id.
     */
    @SerializedName(value = "display_name", alternate = ["displayName"])
    var displayName: String? = null

    @SerializedName(value = "email")
    var email: String? = null

    @SerializedName(value = "first_name", alternate = ["firstName"])
    var firstName: String? = null

    @SerializedName(value = "latitude")
    var latitude: Double? = null

    @SerializedName(value = "last_name", alternate = ["lastName"])
    var lastName: String? = null

    @SerializedName(value = "locality")
    var locality: String? = null

    @SerializedName(value = "longitude")
    var longitude: Double? = null

    @SerializedName(value = "organization_id")
    var organizationId: String? = null

    @SerializedName(value = "phone_num")
    var phoneNumber: String? = null

    @SerializedName(value = "source")
    var source: String? = null

    /**
     * Unlike most fields, this one is non-null. Its empty-string default is also what the parcel
     * reader stores when the written value was null.
     */
    @SerializedName(value = "user_id", alternate = ["userId"])
    var userId: String = ""

    @SerializedName(value = "zip")
    var zip: String? = null

    @SerializedName(value = "is_upselling")
    var isUpselling: Boolean = false

    var loginContexts: List<LoginContext> = ArrayList<LoginContext>()

    @SerializedName(value = "last_sync_time")
    var lastSyncTime: String? = null

    @SerializedName(value = "created_at")
    var createdTime: String? = null

    @SerializedName(value = "updated_at")
    var updatedAt: String? = null

    @SerializedName(value = "is2in1_organization")
    var isIs2in1Organization: Boolean = false

    @SerializedName(value = "primaryAddress")
    var primaryAddress: PrimaryAddress? = null

    @SerializedName(value = "unit_system")
    var unitSystem: String? = null

    /**
     * CREATOR relies on this no-argument constructor: it builds an empty User and then assigns
     * every field inside apply.
     */
    constructor()

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    // A marker value is parcelled first, followed by the fields.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
        dest.writeInt(id)
        dest.writeString(address)
        dest.writeString(addressLine2)
        dest.writeString(city)
        dest.writeString(companyName)
        dest.writeString(country)
        dest.writeString(displayName)
        dest.writeString(email)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(locality)
        dest.writeString(organizationId)
        dest.writeString(phoneNumber)
        dest.writeString(source)
        dest.writeString(userId)
        dest.writeString(zip)
        dest.writeString(lastSyncTime)
        dest.writeString(createdTime)
        dest.writeString(updatedAt)
        dest.writeString(unitSystem)
        // writeValue tags the value with its type, so a null coordinate comes back as null rather
        // than as a default number.
        dest.writeValue(latitude)
        dest.writeValue(longitude)
        // Booleans go in as 1 or 0 and are read back as true for any non-zero int.
        dest.writeInt(if (isUpselling) 1 else 0)
        dest.writeInt(if (isIs2in1Organization) 1 else 0)
        // The list is written as a length followed by each element. LoginContext.CREATOR must read
        // back exactly what LoginContext writes.
        dest.writeTypedList(loginContexts)
        // writeParcelable stores the concrete class name before the object, and it accepts null.
        dest.writeParcelable(primaryAddress, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<User> {
            override fun createFromParcel(parcel: Parcel): User {
                // The marker is consumed first; the fields are then read in the order they were written.
                parcel.readInt()
                return User().apply {
                    id = parcel.readInt()
                    address = parcel.readString()
                    addressLine2 = parcel.readString()
                    city = parcel.readString()
                    companyName = parcel.readString()
                    country = parcel.readString()
                    displayName = parcel.readString()
                    email = parcel.readString()
                    firstName = parcel.readString()
                    lastName = parcel.readString()
                    locality = parcel.readString()
                    organizationId = parcel.readString()
                    phoneNumber = parcel.readString()
                    source = parcel.readString()
                    // A null string from the parcel falls back to "" so the non-null userId type
                    // holds.
                    userId = parcel.readString() ?: ""
                    zip = parcel.readString()
                    lastSyncTime = parcel.readString()
                    createdTime = parcel.readString()
                    updatedAt = parcel.readString()
                    unitSystem = parcel.readString()
                    // readValue returns an untyped value, so the cast to Double? keeps a written
                    // null as null.
                    latitude = parcel.readValue(Double::class.java.classLoader) as Double?
                    longitude = parcel.readValue(Double::class.java.classLoader) as Double?
                    isUpselling = parcel.readInt() != 0
                    isIs2in1Organization = parcel.readInt() != 0
                    // If the list comes back as null, an empty list is stored instead, so
                    // loginContexts is never null after unparcelling.
                    loginContexts = parcel.createTypedArrayList(LoginContext.CREATOR) ?: ArrayList()
                    // PrimaryAddress's class loader is used to resolve the class name written by
                    // writeParcelable.
                    primaryAddress = parcel.readParcelable(PrimaryAddress::class.java.classLoader)
                }
            }

            // Creates an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<User?> {
                return arrayOfNulls(size)
            }
        }
    }
}
