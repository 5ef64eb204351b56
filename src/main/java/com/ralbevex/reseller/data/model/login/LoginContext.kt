/*
 * Describes the organization a user logs in under, as Gson maps it from JSON, and lets it pass
 * between Android components as a Parcelable. The writer and CREATOR share one fixed layout: a
 * leading int marker, then the fields in declaration order, with the boolean stored as an int. Any
 * field that is added or moved must change on both sides together, or every later read shifts by
 * one slot. Sorting compares names without regard to case.
 */
package com.ralbevex.reseller.data.model.login

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.ralbevex.reseller.utils.AppUtils

class LoginContext() : Parcelable, Comparable<LoginContext> {

    @SerializedName("id")
    var id: String? = null

    @SerializedName("country")
    var country: String? = null

    @SerializedName("organization_uuid")
    var organizationUuid: String? = null

    @SerializedName("region")
    var region: String? = null

    @SerializedName("gbu_type")
    var buType: String? = null

    /**
     * Gson fills this from either the type key or the organization_type key.
     */
    @SerializedName("type", alternate = ["organization_type"])
    var type: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("is2in1_organization")
    var isIs2in1Organization: Boolean = false

    @SerializedName("source")
    var source: String? = null

    @SerializedName("created_at")
    var createdAt: String? = null

    @SerializedName("updated_at")
    var updatedAt: String? = null

    @SerializedName("internal_id")
    var internalId: String? = null

    @SerializedName("seller_type")
    var sellerType: String? = null

    @SerializedName("organization_id")
    var organizationId: String? = null

    /**
     * Orders by name after lowercasing both with the locale from AppUtils.getDefaultLocale(), so
     * "alpha" sorts before "Beta", although 'B' comes before 'a' in a raw comparison. Both names
     * must be non-null, or the !! throws NullPointerException.
     */
    override fun compareTo(loginContext: LoginContext): Int =
        name!!.lowercase(AppUtils.getDefaultLocale())
            .compareTo(loginContext.name!!.lowercase(AppUtils.getDefaultLocale()))

    override fun describeContents(): Int = 0

    // A marker is parcelled first, followed by the fields.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
        out.writeString(id)
        out.writeString(country)
        out.writeString(organizationUuid)
        out.writeString(region)
        out.writeString(buType)
        out.writeString(type)
        out.writeString(name)
        // The flag is stored as an int, 1 for true and 0 for false, and createFromParcel treats
        // any non-zero value as true.
        out.writeInt(if (isIs2in1Organization) 1 else 0)
        out.writeString(source)
        out.writeString(createdAt)
        out.writeString(updatedAt)
        out.writeString(internalId)
        out.writeString(sellerType)
        out.writeString(organizationId)
    }

    /**
     * Android finds the Parcelable creator through the static field named CREATOR, and
     * LoginResponse also calls it directly to rebuild a nested context.
     */
    companion object CREATOR : Parcelable.Creator<LoginContext> {
        override fun createFromParcel(parcel: Parcel): LoginContext {
            // The marker must be read here so later values in the same parcel line up. The
            // fields are then read in the order they were written.
            parcel.readInt()
            val context = LoginContext()
            context.id = parcel.readString()
            context.country = parcel.readString()
            context.organizationUuid = parcel.readString()
            context.region = parcel.readString()
            context.buType = parcel.readString()
            context.type = parcel.readString()
            context.name = parcel.readString()
            context.isIs2in1Organization = parcel.readInt() != 0
            context.source = parcel.readString()
            context.createdAt = parcel.readString()
            context.updatedAt = parcel.readString()
            context.internalId = parcel.readString()
            context.sellerType = parcel.readString()
            context.organizationId = parcel.readString()
            return context
        }

        /**
         * Returns an array of the given size with every slot null, for example three null slots
         * for size 3.
         */
        override fun newArray(size: Int): Array<LoginContext?> {
            return arrayOfNulls(size)
        }
    }
}
