/*
 * Holds a case's details as Gson-mapped properties and passes them between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must walk the properties in the same
 * constructor order, because a parcel holds only raw values in sequence. The alerts list travels
 * as a count followed by each alert's own parcel data.
 */
package com.ralbevex.reseller.data.model.cases

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

data class HpCase(@SerializedName("case_details_description") var caseDetailsDescription: String? = null,
             @SerializedName("case_details_subject") var caseDetailsSubject: String? = null,
             @SerializedName("device_status") var deviceStatus: String? = null,
             @SerializedName("is_proactive") var isProactive: Boolean = false,
             @SerializedName("origin") var origin: Boolean = false,
             @SerializedName("product_number") var productNumber: String? = null,
             @SerializedName("serial_number") var serialNumber: String? = null,
             @SerializedName("service_type") var serviceType: String? = null,
             @SerializedName("alerts") var alerts: List<PrinterAlert> = emptyList(),
             @SerializedName("device_id") var deviceId: String? = null,
             @SerializedName("customer_contact_id") var customerContactId: String? = null,
             @SerializedName("device_type") var deviceType: String? = null,
             @SerializedName("problem_location") var problemLocation: String? = null,
             var wasProblemLocationVisited: Boolean = false,
             @SerializedName("user_id") var userId: String? = null,
             var customerOrganizationId: String = "",
             var isFromProactiveAlert: Boolean = false,

             var flowType: String? = null
): Parcelable {

    /**
     * Returns 0 because no property is a file descriptor that needs special marshalling.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans go out as 1 or 0 ints, and strings may be null; adding, removing or reordering a
     * property here needs the same change in createFromParcel, or later reads pick up the wrong
     * values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(caseDetailsDescription)
        parcel.writeString(caseDetailsSubject)
        parcel.writeString(deviceStatus)
        parcel.writeInt(if (isProactive) 1 else 0)
        parcel.writeInt(if (origin) 1 else 0)
        parcel.writeString(productNumber)
        parcel.writeString(serialNumber)
        parcel.writeString(serviceType)
        // The size comes first so the reader knows how many alert blocks follow; with two alerts
        // the parcel holds 2, then both alerts' data, then deviceId.
        parcel.writeInt(alerts.size)
        alerts.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(deviceId)
        parcel.writeString(customerContactId)
        parcel.writeString(deviceType)
        parcel.writeString(problemLocation)
        parcel.writeInt(if (wasProblemLocationVisited) 1 else 0)
        parcel.writeString(userId)
        // This value is never null here, because the property is a non-null String that defaults
        // to an empty string.
        parcel.writeString(customerOrganizationId)
        parcel.writeInt(if (isFromProactiveAlert) 1 else 0)
        parcel.writeString(flowType)
    }

    companion object CREATOR : Parcelable.Creator<HpCase> {
        /**
         * Reads values by position into the constructor, so each argument matches the write at the
         * same step; any int other than 0 becomes true, and the non-null assertion on
         * customerOrganizationId throws if that slot holds a null string.
         */
        override fun createFromParcel(parcel: Parcel): HpCase {
            return HpCase(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { size -> ArrayList<PrinterAlert>(size).apply { repeat(size) { add(parcelableCreator<PrinterAlert>().createFromParcel(parcel)) } } },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        /**
         * Creates an array of the requested size, with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<HpCase?> {
            return arrayOfNulls(size)
        }
    }
}
