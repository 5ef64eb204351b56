/*
 * Holds one ramp-up checklist record that Gson maps from JSON, Realm stores keyed on its checklist
 * id, and Android passes between components as a Parcelable. writeToParcel flattens the fields
 * into a Parcel. CREATOR.createFromParcel builds a new instance by reading them back in exactly
 * the same order, with the customer and survey objects going through their own Parcelable code.
 * The offline flag and step counters carry no @SerializedName, so Gson uses their property names.
 */
package com.ralbevex.reseller.data.model.eoru

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Every constructor parameter has a default, so Kotlin also emits the no-argument constructor that
 * Realm uses to create instances.
 */
open class PendingRampUp (
    @SerializedName("rampup_checklist_id") @PrimaryKey var rampupChecklistId: Int? = null,
    @SerializedName("device_id") var deviceId: String? = null,
    @SerializedName("serial_number") var serialNumber: String? = null,
    @SerializedName("product_number") var productNumber: String? = null,
    @SerializedName("display_name") var displayName: String? = null,
    @SerializedName("customer_name") var customerName: String? = null,
    @SerializedName("customer") var customer: RampUpCustomer? = null,
    @SerializedName("rampup_survey") var rampUpSurvey: RampUpSurvey? = null,
    var isObstacleSupported: Boolean = false,
    var isSaveOffline: String? = null,
    var initialOfflineSEStep: Int = 0,
    var finalOfflineSEStep: Int = 0,
    var initialOfflineCustomerStep: Int = 0,
    var finalOfflineCustomerStep: Int = 0
): RealmObject(), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        // presence marker first, the value follows only when it is set
        val checklistId = rampupChecklistId
        if (checklistId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(checklistId)
        }
        writeString(deviceId)
        writeString(serialNumber)
        writeString(productNumber)
        writeString(displayName)
        writeString(customerName)
        writeParcelable(customer, flags)
        writeParcelable(rampUpSurvey, flags)
        // Booleans travel as an int, 1 or 0, and createFromParcel treats any non-zero value as
        // true.
        writeInt(if (isObstacleSupported) 1 else 0)
        writeString(isSaveOffline)
        writeInt(initialOfflineSEStep)
        writeInt(finalOfflineSEStep)
        writeInt(initialOfflineCustomerStep)
        writeInt(finalOfflineCustomerStep)
    }


    companion object CREATOR : Parcelable.Creator<PendingRampUp> {
        /**
         * Reads must mirror writeToParcel field for field, because adding or reordering a field on
         * one side only shifts every later read. For an id of 42 the parcel holds 1 then 42, and
         * for null it holds a single 0.
         */
        override fun createFromParcel(parcel: Parcel): PendingRampUp {
            return PendingRampUp(
                rampupChecklistId = if (parcel.readInt() == 0) null else parcel.readInt(),
                deviceId = parcel.readString(),
                serialNumber = parcel.readString(),
                productNumber = parcel.readString(),
                displayName = parcel.readString(),
                customerName = parcel.readString(),
                customer = parcel.readParcelable(PendingRampUp::class.java.classLoader),
                rampUpSurvey = parcel.readParcelable(PendingRampUp::class.java.classLoader),
                isObstacleSupported = parcel.readInt() != 0,
                isSaveOffline = parcel.readString(),
                initialOfflineSEStep = parcel.readInt(),
                finalOfflineSEStep = parcel.readInt(),
                initialOfflineCustomerStep = parcel.readInt(),
                finalOfflineCustomerStep = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PendingRampUp?> {
            return arrayOfNulls(size)
        }
    }
}
