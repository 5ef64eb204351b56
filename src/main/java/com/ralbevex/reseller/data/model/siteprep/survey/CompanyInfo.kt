/*
 * Holds a company and site's contact and address details, filled by Gson from snake_case JSON keys
 * and passed between Android components as a Parcelable. All thirteen properties are nullable
 * Strings, so the parcel layout is simply thirteen writeString calls. createFromParcel reads them
 * back in the same order. The two lists must keep the same order and length: swapping two lines on
 * one side silently puts each value into the wrong field, for instance city into country, without
 * any error.
 */
package com.ralbevex.reseller.data.model.siteprep.survey

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a JSON object with missing keys still produces an instance,
 * with those fields left null.
 */
data class CompanyInfo(
    @field:SerializedName("company_name") var companyName: String? = null,
    @field:SerializedName("site_name") var siteName: String? = null,
    @field:SerializedName("street_address") var streetAddress: String? = null,
    @field:SerializedName("city") var city: String? = null,
    @field:SerializedName("country") var country: String? = null,
    @field:SerializedName("state") var state: String? = null,
    @field:SerializedName("postal_code") var postalCode: String? = null,
    @field:SerializedName("telephone") var telephone: String? = null,
    @field:SerializedName("fax") var fax: String? = null,
    @field:SerializedName("email") var email: String? = null,
    @field:SerializedName("site_id") var siteId: String? = null,
    @field:SerializedName("organization_id") var organizationId: String? = null,
    @field:SerializedName("origin") var origin: String? = null
): Parcelable {
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<CompanyInfo> {
            // Named arguments make the mapping easy to read, but the order of the readString calls
            // is what matters. It must match the order of the writes in writeToParcel, not the
            // order of the constructor.
            override fun createFromParcel(parcel: Parcel) = CompanyInfo(
                companyName = parcel.readString(),
                siteName = parcel.readString(),
                streetAddress = parcel.readString(),
                city = parcel.readString(),
                country = parcel.readString(),
                state = parcel.readString(),
                postalCode = parcel.readString(),
                telephone = parcel.readString(),
                fax = parcel.readString(),
                email = parcel.readString(),
                siteId = parcel.readString(),
                organizationId = parcel.readString(),
                origin = parcel.readString()
            )
            // Returns an array of nulls of the requested size, which the Parcelable framework
            // fills when it reads arrays of this type.
            override fun newArray(size: Int) = arrayOfNulls<CompanyInfo?>(size)
        }
    }

    /**
     * Returns 0 because none of the fields carries a file descriptor or another special object.
     */
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeString accepts null and readString returns null for it, so null fields survive the
        // round trip without any extra presence flag.
        out.writeString(companyName)
        out.writeString(siteName)
        out.writeString(streetAddress)
        out.writeString(city)
        out.writeString(country)
        out.writeString(state)
        out.writeString(postalCode)
        out.writeString(telephone)
        out.writeString(fax)
        out.writeString(email)
        out.writeString(siteId)
        out.writeString(organizationId)
        out.writeString(origin)
    }
}
