package com.ralbevex.reseller.data.model.alerts

import android.os.Parcel
import android.os.Parcelable

import com.ralbevex.reseller.data.model.printer.proactivealertshistory.ProactiveActionsHistoryItem

/**
 * Holds one proactive alert action and acts as a row in two lists: as an AlertType it reports
 * TYPE_ALERT, and as a ProactiveActionsHistoryItem it reports the history detail type. Only
 * printerNameTitle and dayFilter are non-null, defaulting to empty strings, which the parcel
 * reader depends on.
 */
data class ProactiveActionModel(
    var actionId: String? = null,
    var printerDisplayName: String? = null,
    var deviceId: String? = null,
    var displayName: String? = null,
    var productNumber: String? = null,
    var serialNumber: String? = null,
    var actionSeverity: String? = null,
    var eventType: String? = null,
    var timeStamp: String? = null,
    var desc: String? = null,
    var reasonWhy: String? = null,
    var closureDescription: String? = null,
    var eventName: String? = null,
    var errorCode: String? = null,
    var ruleType: String? = null,
    var userReplaceable: Boolean? = null,
    var userClosable: Boolean? = null,
    var printerNameTitle: String = "",
    var mHeaderTitle: String? = null,
    var dayFilter: String = ""
) : Parcelable, AlertType, ProactiveActionsHistoryItem {
    override fun getHeaderTitle(): String? = mHeaderTitle

    /**
     * Takes a non-null string, though mHeaderTitle can still be null by default or through the
     * constructor.
     */
    fun setHeaderTitle(headerTitle: String) {
        this.mHeaderTitle = headerTitle
    }

    override fun getDateFilterType(): String = dayFilter

    override fun getPrinterName(): String = printerNameTitle

    override fun getItemType(): Int = AlertType.TYPE_ALERT

    override fun getProactiveActionsHistoryItemType(): Int {
        return ProactiveActionsHistoryItem.PROACTIVE_ACTIONS_HISTORY_DETAIL
    }

    override fun describeContents(): Int = 0

    /**
     * Fields are written in a fixed order that createFromParcel reads back in exactly the same
     * sequence; adding, removing or reordering one here without the same change there shifts every
     * later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(actionId)
        parcel.writeString(printerDisplayName)
        parcel.writeString(deviceId)
        parcel.writeString(displayName)
        parcel.writeString(productNumber)
        parcel.writeString(serialNumber)
        parcel.writeString(actionSeverity)
        parcel.writeString(eventType)
        parcel.writeString(timeStamp)
        parcel.writeString(desc)
        parcel.writeString(reasonWhy)
        parcel.writeString(closureDescription)
        parcel.writeString(eventName)
        parcel.writeString(errorCode)
        parcel.writeString(ruleType)
        // Nullable booleans: a presence flag followed by the value
        if (userReplaceable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The else branch is reached only when userReplaceable is non-null, so the !! holds;
            // false writes 1 then 0, while null writes a single 0.
            parcel.writeInt(if (userReplaceable!!) 1 else 0)
        }
        if (userClosable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (userClosable!!) 1 else 0)
        }
        // printerNameTitle and dayFilter are declared non-null, so they are never written as null,
        // which is what lets the reader assert them with !!.
        parcel.writeString(printerNameTitle)
        parcel.writeString(mHeaderTitle)
        parcel.writeString(dayFilter)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProactiveActionModel> =
            object : Parcelable.Creator<ProactiveActionModel> {
                // Each nullable boolean first reads the presence int and reads a second int for
                // the value only when that flag is non-zero, mirroring the one-or-two ints that
                // writeToParcel emits.
                override fun createFromParcel(parcel: Parcel): ProactiveActionModel {
                    return ProactiveActionModel(
                        actionId = parcel.readString(),
                        printerDisplayName = parcel.readString(),
                        deviceId = parcel.readString(),
                        displayName = parcel.readString(),
                        productNumber = parcel.readString(),
                        serialNumber = parcel.readString(),
                        actionSeverity = parcel.readString(),
                        eventType = parcel.readString(),
                        timeStamp = parcel.readString(),
                        desc = parcel.readString(),
                        reasonWhy = parcel.readString(),
                        closureDescription = parcel.readString(),
                        eventName = parcel.readString(),
                        errorCode = parcel.readString(),
                        ruleType = parcel.readString(),
                        userReplaceable = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        userClosable = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        printerNameTitle = parcel.readString()!!,
                        mHeaderTitle = parcel.readString(),
                        dayFilter = parcel.readString()!!
                    )
                }

                // Returns an array of the requested size with every slot null.
                override fun newArray(size: Int): Array<ProactiveActionModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
