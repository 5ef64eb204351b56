/*
 * Primary contact record that Gson fills from the JSON keys named in @SerializedName and that
 * Android can pass as a Parcelable. writeToParcel writes a leading int, then eleven strings, then
 * the job titles list. CREATOR.createFromParcel skips the int and reads everything back in that
 * same order into a new instance. jobTitles stays non-null on both paths: it starts as an empty
 * list, and a missing list read from a parcel falls back to one.
 */
package com.ralbevex.reseller.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * The only constructor takes no arguments, and every property has a default value.
 */
class PrimaryContact() : Parcelable {
    @SerializedName("address")
    var address: String? = null

    @SerializedName("city")
    var city: String? = null

    @SerializedName("country")
    var country: String? = null

    @SerializedName("country_name")
    var countryName: String? = null

    @SerializedName("customer_contact_id")
    var customerContactId: String? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("first_name")
    var firstName: String? = null

    @SerializedName("last_name")
    var lastName: String? = null

    @SerializedName("phone")
    var phone: String? = null

    @SerializedName("state")
    var state: String? = null

    @SerializedName("zip")
    var zip: String? = null

    @SerializedName("job_titles")
    var jobTitles: List<String> = ArrayList()

    override fun describeContents(): Int {
        return 0
    }

    // A marker is written first, followed by the fields.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // createFromParcel reads and discards this value before any field.
        out.writeInt(1)
        out.writeString(address)
        out.writeString(city)
        out.writeString(country)
        out.writeString(countryName)
        out.writeString(customerContactId)
        out.writeString(email)
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(phone)
        out.writeString(state)
        out.writeString(zip)
        // This list is written after all the strings, so it must also be read last.
        out.writeStringList(jobTitles)
    }

    companion object CREATOR : Parcelable.Creator<PrimaryContact> {
        override fun createFromParcel(parcel: Parcel): PrimaryContact {
            // Consumes the marker first; the fields follow in the order they were written.
            parcel.readInt()
            // Reads must follow the write order exactly; a mismatch shifts every later value into
            // the wrong property.
            return PrimaryContact().apply {
                address = parcel.readString()
                city = parcel.readString()
                country = parcel.readString()
                countryName = parcel.readString()
                customerContactId = parcel.readString()
                email = parcel.readString()
                firstName = parcel.readString()
                lastName = parcel.readString()
                phone = parcel.readString()
                state = parcel.readString()
                zip = parcel.readString()
                // createStringArrayList returns null for a list written as null, so the fallback
                // keeps jobTitles non-null.
                jobTitles = parcel.createStringArrayList() ?: ArrayList()
            }
        }

        override fun newArray(size: Int): Array<PrimaryContact?> {
            return arrayOfNulls(size)
        }
    }
}
