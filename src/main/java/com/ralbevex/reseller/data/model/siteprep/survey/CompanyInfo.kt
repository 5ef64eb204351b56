package com.ralbevex.reseller.data.model.siteprep.survey

import android.os.Parcel
import android.os.Parcelable

import json.JsonField

/**
 * Every field is a nullable String defaulting to null; an empty instance writes thirteen null
 * strings.
 */
data class CompanyInfo(
    @field:JsonField("company_name") var companyName: String? = null,
    @field:JsonField("site_name") var siteName: String? = null,
    @field:JsonField("street_address") var streetAddress: String? = null,
    @field:JsonField("city") var city: String? = null,
    @field:JsonField("country") var country: String? = null,
    @field:JsonField("state") var state: String? = null,
    @field:JsonField("postal_code") var postalCode: String? = null,
    @field:JsonField("telephone") var telephone: String? = null,
    @field:JsonField("fax") var fax: String? = null,
    @field:JsonField("email") var email: String? = null,
    @field:JsonField("site_id") var siteId: String? = null,
    @field:JsonField("organization_id") var organizationId: String? = null,
    @field:JsonField("origin") var origin: String? = null
): Parcelable {
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<CompanyInfo> {
            // Each readString must line up with the matching writeString; nulls round-trip as
            // null, so no presence flags are needed.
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
            override fun newArray(size: Int) = arrayOfNulls<CompanyInfo?>(size)
        }
    }

    /**
     * 0 means the contents hold no file descriptors.
     */
    override fun describeContents() = 0
    /**
     * All thirteen fields are Strings written in the order CREATOR reads them; swapping two lines
     * still compiles and silently swaps their values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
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
