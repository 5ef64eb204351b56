package com.ralbevex.reseller.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * The only constructor takes no arguments, and every property is a val with a default value.
 */
class PrimaryContact() : Parcelable {
    @SerializedName("address")
    val address: String? = null

    @SerializedName("city")
    val city: String? = null

    @SerializedName("country")
    val country: String? = null

    @SerializedName("country_name")
    val countryName: String? = null

    @SerializedName("customer_contact_id")
    val customerContactId: String? = null

    @SerializedName("email")
    val email: String? = null

    @SerializedName("first_name")
    val firstName: String? = null

    @SerializedName("last_name")
    val lastName: String? = null

    @SerializedName("phone")
    val phone: String? = null

    @SerializedName("state")
    val state: String? = null

    @SerializedName("zip")
    val zip: String? = null

    /**
     * Defaults to an empty list rather than null.
     */
    @SerializedName("job_titles")
    val jobTitles: List<String> = ArrayList()

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker is written; the fields are not parcelled.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<PrimaryContact> {
        /**
         * The result has all string fields null and jobTitles empty, whatever was parcelled.
         */
        override fun createFromParcel(parcel: Parcel): PrimaryContact {
            // Consumes the marker int so the parcel position matches what writeToParcel wrote.
            parcel.readInt()
            return PrimaryContact()
        }

        override fun newArray(size: Int): Array<PrimaryContact?> {
            return arrayOfNulls(size)
        }
    }
}
