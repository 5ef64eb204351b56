/*
 * Models a maintenance response that Gson fills from JSON. It holds an optional
 * MaintenanceKitCount and three linked lists of PrinterMaintenance entries, and it can pass
 * between Android components as a Parcelable. Writing and reading go field by field in one fixed
 * order: the count first, then the customer, service and general lists.
 */
package com.ralbevex.reseller.data.model.printer.info.maintenance

import android.os.Parcel
import android.os.Parcelable

import com.ralbevex.reseller.data.model.printer.info.MaintenanceKitCount

import com.google.gson.annotations.SerializedName

import java.util.LinkedList

class MaintenanceKitResponse(): Parcelable {

    @SerializedName("maintenance_count")
    var maintenanceKitCount: MaintenanceKitCount? = null

    @SerializedName("pmk_maintenances")
    var customerMaintenanceList = LinkedList<PrinterMaintenance>()

    @SerializedName("smk_maintainance")
    var serviceMaintenanceList = LinkedList<PrinterMaintenance>()

    /**
     * Gson reads this list from either the maintenances key or the recommended_tasks key, and
     * writes it back under maintenances.
     */
    @SerializedName(value = "maintenances", alternate = ["recommended_tasks"])
    var maintenances = LinkedList<PrinterMaintenance>()
    /**
     * The reads must follow the order in writeToParcel exactly. readList appends to the lists that
     * the primary constructor has already created empty.
     */
    constructor(parcel: Parcel) : this() {
        maintenanceKitCount = parcel.readParcelable(MaintenanceKitCount::class.java.classLoader)
        parcel.readList(customerMaintenanceList, PrinterMaintenance::class.java.classLoader)
        parcel.readList(serviceMaintenanceList, PrinterMaintenance::class.java.classLoader)
        parcel.readList(maintenances, PrinterMaintenance::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(maintenanceKitCount, flags)
        parcel.writeList(customerMaintenanceList)
        parcel.writeList(serviceMaintenanceList)
        parcel.writeList(maintenances)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MaintenanceKitResponse> {
        override fun createFromParcel(parcel: Parcel): MaintenanceKitResponse {
            return MaintenanceKitResponse(parcel)
        }

        override fun newArray(size: Int): Array<MaintenanceKitResponse?> {
            return arrayOfNulls(size)
        }
    }
}
