/*
 * Holds what a login returns: the user, the role string, the organization context and a seller
 * flag. Each nullable nested object is written as a presence int, 0 when absent and 1 when
 * present. When present, that int is followed by the object's own parcel data. createFromParcel
 * reads the same sequence back in the same order.
 */
package com.ralbevex.reseller.data.model.login

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("user")
    var user: User? = null,

    @SerializedName("role")
    var type: String? = null,
    @SerializedName("organization")
    var loginContext: LoginContext? = null,
    @SerializedName("seller")
    var isSeller: Boolean = true
    ):Parcelable{
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (user == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            user!!.writeToParcel(out, flags)
        }
        out.writeString(type)
        // A present context writes its 1 here, then LoginContext's own marker, so it takes two
        // ints before its strings begin. LoginContext.CREATOR reads that marker itself.
        if (loginContext == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            loginContext!!.writeToParcel(out, flags)
        }
        out.writeInt(if (isSeller) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<LoginResponse> {
        /**
         * A round trip keeps a non-null loginContext non-null, with its fields.
         */
        override fun createFromParcel(parcel: Parcel): LoginResponse =
            LoginResponse(
                if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else LoginContext.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<LoginResponse?> {
            return arrayOfNulls(size)
        }
    }

}
