/*
 * Holds a customer's organization and contact details, mapped from JSON by Gson, storable in Realm
 * and passed as a Parcelable, including when nested inside PendingRampUp.
 */
package com.ralbevex.reseller.data.model.eoru

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class RampUpCustomer(
    @SerializedName("organization_id") var organizationId: String? = null,
    @SerializedName("company_name") var companyName: String? = null,
    @SerializedName("company_phone") var companyPhone: String? = null,
    @SerializedName("email") var companyEmail: String? = null,
    @SerializedName("company_site") var companySite: String? = null
): RealmObject(), Parcelable {

    override fun describeContents(): Int = 0

    /**
     * All five fields are nullable strings, and writeString and readString carry null as is, so no
     * presence marker is needed.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(organizationId)
        writeString(companyName)
        writeString(companyPhone)
        writeString(companyEmail)
        writeString(companySite)
    }

    companion object CREATOR : Parcelable.Creator<RampUpCustomer> {
        override fun createFromParcel(parcel: Parcel): RampUpCustomer {
            // Arguments are positional, so the reads must follow the constructor's parameter
            // order, which matches the write order above.
            return RampUpCustomer(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RampUpCustomer?> {
            return arrayOfNulls(size)
        }
    }
}
