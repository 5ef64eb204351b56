/*
 * Models one printer maintenance item that Gson fills from JSON keys and that can be passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must handle
 * the same fields in the same order, because a Parcel is read back by position with no keys.
 * Booleans travel as ints, and the nested ProgressProgression is preceded by a presence flag so
 * that a null can be restored.
 */
package com.ralbevex.reseller.data.model.cases

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PrinterMaintenance(

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("progress_percentage")
    var progressPercentage: Int = 0,

    @SerializedName("maintainence_due")
    var maintenanceDue: String? = null,

    @SerializedName("last_maintenance_date")
    var lastMaintenanceDate: String? = null,

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("type_service")
    var typeService: String? = null,

    @SerializedName("user_replaceable")
    var isUserReplaceable: Boolean = false,

    @SerializedName("progress_progression")
    var mProgressProgression: ProgressProgression? = null,

    @SerializedName("due_status")
    var dueStatus: String? = null,

    @SerializedName("show_reset")
    var isShowReset: Boolean = false,

    @SerializedName("solution_url")
    var solutionUrl: String? = null,

    @SerializedName("parts_requested")
    var partsRequested: String? = null,

    var isExpanded: Boolean = false

) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them; a 0 flag before the nested
     * object yields null, otherwise its CREATOR consumes the bytes that follow.
     */
    constructor(
        parcel: Parcel
    ) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else ProgressProgression.CREATOR.createFromParcel(
            parcel
        ),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        out.writeString(name)
        out.writeInt(progressPercentage)
        out.writeString(maintenanceDue)
        out.writeString(lastMaintenanceDate)
        out.writeString(status)
        out.writeString(typeService)
        // Booleans are written as 1 or 0 and read back as true for any non-zero int.
        out.writeInt(if (isUserReplaceable) 1 else 0)
        // The presence flag tells the reader whether nested data follows; after the 1, the nested
        // writer adds its own int.
        if (mProgressProgression == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            mProgressProgression!!.writeToParcel(out, flags)
        }
        out.writeString(dueStatus)
        out.writeInt(if (isShowReset) 1 else 0)
        out.writeString(solutionUrl)
        out.writeString(partsRequested)
        // isExpanded has no SerializedName name but is still parceled, as the final int.
        out.writeInt(if (isExpanded) 1 else 0)
    }

    /**
     * 0 means no file descriptors are among the parceled contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion named CREATOR gives the class the static CREATOR field that Android looks up
     * when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<PrinterMaintenance> {
        override fun createFromParcel(parcel: Parcel): PrinterMaintenance {
            return PrinterMaintenance(parcel)
        }

        override fun newArray(size: Int): Array<PrinterMaintenance?> {
            return arrayOfNulls(size)
        }
    }
}
