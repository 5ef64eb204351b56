package com.ralbevex.reseller.data.model.cases

import android.os.Parcel
import android.os.Parcelable

import j7.b_2

data class PrinterMaintenance(

    @b_2("name")
    var name: String? = null,

    @b_2("progress_percentage")
    var progressPercentage: Int = 0,

    @b_2("maintainence_due")
    var maintenanceDue: String? = null,

    @b_2("last_maintenance_date")
    var lastMaintenanceDate: String? = null,

    @b_2("status")
    var status: String? = null,

    @b_2("type_service")
    var typeService: String? = null,

    @b_2("user_replaceable")
    var isUserReplaceable: Boolean = false,

    @b_2("progress_progression")
    var mProgressProgression: ProgressProgression? = null,

    @b_2("due_status")
    var dueStatus: String? = null,

    @b_2("show_reset")
    var isShowReset: Boolean = false,

    @b_2("solution_url")
    var solutionUrl: String? = null,

    @b_2("parts_requested")
    var partsRequested: String? = null,

    var isExpanded: Boolean = false

) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them. Reordering either side shifts
     * every later value.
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
        // Booleans travel as 1 or 0, and the reader treats any nonzero value as true.
        out.writeInt(if (isUserReplaceable) 1 else 0)
        // A 0 or 1 flag comes before the optional progression so the reader knows whether to build
        // one. A null progression comes back as null.
        if (mProgressProgression == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested object also writes its own marker int, which its CREATOR then reads.
            mProgressProgression!!.writeToParcel(out, flags)
        }
        out.writeString(dueStatus)
        out.writeInt(if (isShowReset) 1 else 0)
        out.writeString(solutionUrl)
        out.writeString(partsRequested)
        // isExpanded has no b_2 name but is still parceled, as the final int.
        out.writeInt(if (isExpanded) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrinterMaintenance> {
        override fun createFromParcel(parcel: Parcel): PrinterMaintenance {
            return PrinterMaintenance(parcel)
        }

        override fun newArray(size: Int): Array<PrinterMaintenance?> {
            return arrayOfNulls(size)
        }
    }
}
