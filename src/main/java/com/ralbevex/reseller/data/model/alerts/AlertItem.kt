/*
 * Holds one alert record that Gson fills from the JSON keys named in @SerializedName, and lets it
 * travel between Android components as a Parcelable. As an AlertType it reports TYPE_ALERT, a
 * printer name title and a day filter; these last two have no @SerializedName key. The Parcel
 * constructor and writeToParcel move 21 values in one fixed order, and only those values survive a
 * round trip.
 */
package com.ralbevex.reseller.data.model.alerts

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The empty primary constructor lets Gson and the Parcel constructor start from the defaults
 * declared below.
 */
class AlertItem() : Parcelable, AlertType {

    var dayFilter: String = ""

    /**
     * Backs getPrinterName and is set through setPrinterName or the Parcel constructor; it is
     * separate from printerDisplayName, which holds the JSON printer_name value.
     */
    private var printerNameTitle: String = ""

    @SerializedName("customer_name")
    var customerName: String? = null

    @SerializedName("customer_organization_id")
    var customerOrganizationId: String = ""

    @SerializedName("long_description")
    var longDescription: String? = null

    @SerializedName("display_name")
    var displayName: String? = null

    @SerializedName("sourceType")
    var sourceType: String? = null

    @SerializedName("short_description")
    var shortDescription: String? = null

    @SerializedName("possible_cause")
    var possibleCause: String? = null

    @SerializedName("corrective_action")
    var correctiveAction: String? = null

    @SerializedName("serial_number")
    var serialNumber: String? = null

    @SerializedName("device_id")
    var deviceId: String? = null

    @SerializedName("error_code")
    var errorCode: String? = null

    @SerializedName("event_name")
    var eventName: String? = null

    @SerializedName("time_stamp")
    var timeStamp: String? = null

    @SerializedName("severity")
    var severity: String? = null

    @SerializedName("product_number")
    var productNumber: String? = null

    @SerializedName("internal_server_message")
    var internalServerMessage: String? = null

    @SerializedName("error_description")
    var errorDescription: String? = null

    @SerializedName("printer_name")
    var printerDisplayName: String? = null

    @SerializedName("parts_requested")
    var partsRequested: List<String>? = null

    @SerializedName("action_name")
    var actionName: String? = null

    @SerializedName("solution")
    var solution: String? = null

    @SerializedName("cause")
    var cause:String? = null

    @SerializedName("solution_id")
    var solutionId: String? = null

    /**
     * This field is never written to the parcel, so an unparceled copy has alertId 0. sourceType,
     * solution, cause, solutionId and solutionUrl are not written either, so they come back null.
     */
    @SerializedName("alert_id")
    var alertId: Int = 0

    @SerializedName("solution_url")
    var solutionUrl: String? = null

    // Read order must match the write order in writeToParcel.
    constructor(parcel: Parcel) : this() {
        longDescription = parcel.readString().toString()
        displayName = parcel.readString().toString()
        shortDescription = parcel.readString().toString()
        possibleCause = parcel.readString().toString()
        correctiveAction = parcel.readString().toString()
        serialNumber = parcel.readString().toString()
        deviceId = parcel.readString().toString()
        errorCode = parcel.readString().toString()
        eventName = parcel.readString().toString()
        timeStamp = parcel.readString().toString()
        severity = parcel.readString().toString()
        printerNameTitle = parcel.readString().toString()
        dayFilter = parcel.readString().toString()
        productNumber = parcel.readString().toString()
        internalServerMessage = parcel.readString().toString()
        errorDescription = parcel.readString().toString()
        printerDisplayName = parcel.readString().toString()
        // The list is the 18th value in the order, and createStringArrayList pairs with the
        // writeStringList call in writeToParcel.
        partsRequested = parcel.createStringArrayList()
        actionName = parcel.readString().toString()
        customerName = parcel.readString().toString()
        customerOrganizationId = parcel.readString().toString()
    }

    /**
     * Reports the TYPE_ALERT constant from AlertType for every AlertItem.
     */
    override fun getItemType(): Int = AlertType.TYPE_ALERT

    /**
     * Returns the title stored by setPrinterName, not printerDisplayName.
     */
    override fun getPrinterName(): String = printerNameTitle

    fun setPrinterName(customerHeaderTitle: String) {
        printerNameTitle = customerHeaderTitle
    }

    override fun getDateFilterType(): String = dayFilter

    /**
     * Returns zero because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * If a field is written here without a read at the same position in the Parcel constructor,
     * every read after it shifts onto the wrong value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(longDescription)
        dest.writeString(displayName)
        dest.writeString(shortDescription)
        dest.writeString(possibleCause)
        dest.writeString(correctiveAction)
        dest.writeString(serialNumber)
        dest.writeString(deviceId)
        dest.writeString(errorCode)
        dest.writeString(eventName)
        dest.writeString(timeStamp)
        dest.writeString(severity)
        dest.writeString(printerNameTitle)
        dest.writeString(dayFilter)
        dest.writeString(productNumber)
        dest.writeString(internalServerMessage)
        dest.writeString(errorDescription)
        dest.writeString(printerDisplayName)
        dest.writeStringList(partsRequested)
        dest.writeString(actionName)
        dest.writeString(customerName)
        dest.writeString(customerOrganizationId)
    }

    /**
     * Named CREATOR so the Android framework finds it as the static field when it rebuilds an
     * AlertItem from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AlertItem> {
        override fun createFromParcel(parcel: Parcel): AlertItem {
            return AlertItem(parcel)
        }

        /**
         * The array starts full of nulls, and the framework fills its slots.
         */
        override fun newArray(size: Int): Array<AlertItem?> {
            return arrayOfNulls(size)
        }
    }

}
