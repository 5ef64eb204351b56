package com.ralbevex.reseller.data.model

import android.os.Parcel
import android.os.Parcelable
import j7.b_2
import java.util.ArrayList

/**
 * The only constructor takes no arguments, and every property is a val with a default value.
 */
class PrimaryContact() : Parcelable {
    @b_2("address")
    val address: String? = null

    @b_2("city")
    val city: String? = null

    @b_2("country")
    val country: String? = null

    @b_2("country_name")
    val countryName: String? = null

    @b_2("customer_contact_id")
    val customerContactId: String? = null

    @b_2("email")
    val email: String? = null

    @b_2("first_name")
    val firstName: String? = null

    @b_2("last_name")
    val lastName: String? = null

    @b_2("phone")
    val phone: String? = null

    @b_2("state")
    val state: String? = null

    @b_2("zip")
    val zip: String? = null

    /**
     * Defaults to an empty list rather than null.
     */
    @b_2("job_titles")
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
