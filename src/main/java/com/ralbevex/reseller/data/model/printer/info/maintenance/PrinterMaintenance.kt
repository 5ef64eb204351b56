/*
 * Models one maintenance task as Gson parses it from JSON: its name, progress, dates, status text,
 * flags and a nested ProgressProgression. It also carries an expanded flag, and the flag survives
 * parceling with the other fields. writeToParcel and the Parcel constructor must stay in step,
 * field for field, because a Parcel holds values by position and not by name.
 */
package com.ralbevex.reseller.data.model.printer.info.maintenance

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class PrinterMaintenance() : Parcelable {
    @SerializedName("name")
    var name: String? = null

    @SerializedName("progress_percentage")
    var progressPercentage = 0

    @SerializedName("maintainence_due")
    var maintenanceDue: String? = null

    @SerializedName("last_maintenance_date")
    var lastMaintenanceDate: String? = null
    @SerializedName("status")
    var status: String? = null

    @SerializedName("type_service")
    var typeService: String? = null

    @SerializedName("user_replaceable")
    var userReplaceable = false

    @SerializedName("progress_progression")
    var progressProgression: ProgressProgression? = null

    @SerializedName("due_status")
    var dueStatus: String? = null
    @SerializedName("show_reset")
    var showReset = false

    @SerializedName("solution_url")
    var solutionUrl: String? = null

    @SerializedName("parts_requested")
    var partsRequested: String? = null

    /**
     * This field has no SerializedName, so Gson uses the field name as its key. It is still
     * parceled as the last byte, so its value holds across a parcel round trip.
     */
    var expanded = false

    /**
     * Each Boolean travels as one byte: 1 for true, 0 for false. When read back, any byte other
     * than 0 counts as true. If one read is added or removed here without the same change in
     * writeToParcel, every later field reads the wrong slot.
     */
    constructor(parcel: Parcel) : this() {
        name = parcel.readString()
        progressPercentage = parcel.readInt()
        maintenanceDue = parcel.readString()
        lastMaintenanceDate = parcel.readString()
        status = parcel.readString()
        typeService = parcel.readString()
        userReplaceable = parcel.readByte() != 0.toByte()
        progressProgression = parcel.readParcelable(ProgressProgression::class.java.classLoader)
        dueStatus = parcel.readString()
        showReset = parcel.readByte() != 0.toByte()
        solutionUrl = parcel.readString()
        partsRequested = parcel.readString()
        expanded = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(progressPercentage)
        parcel.writeString(maintenanceDue)
        parcel.writeString(lastMaintenanceDate)
        parcel.writeString(status)
        parcel.writeString(typeService)
        parcel.writeByte(if (userReplaceable) 1 else 0)
        // writeParcelable also records the class name. A null progressProgression therefore reads
        // back as null.
        parcel.writeParcelable(progressProgression, flags)
        parcel.writeString(dueStatus)
        parcel.writeByte(if (showReset) 1 else 0)
        parcel.writeString(solutionUrl)
        parcel.writeString(partsRequested)
        parcel.writeByte(if (expanded) 1 else 0)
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
