/*
 * Models an alert on an open case, with fields mapped from JSON by Gson, plus three flags that
 * have no JSON key. writeToParcel and the Parcel constructor are a matched pair that handle each
 * field in one fixed order. Booleans go as ints, and the nullable alert id goes behind a presence
 * marker. CREATOR builds instances only through that constructor.
 */
package com.ralbevex.reseller.data.model.cases

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OpenCaseAlert(
    @SerializedName("error_code")
    var errorCode: String? = null,
    @SerializedName("source")
    var source: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("timestamp")
    var timeStamp: String? = null,
    @SerializedName("is_smart_alert")
    var isSmartAlert: Boolean = false,
    @SerializedName("alert_id")
    var alertId: Int? = 0,
    @SerializedName("action_id")
    var actionId: String? = null,
    @SerializedName("event_name")
    var eventName: String? = null,
    @SerializedName("action_name")
    var actionName: String? = null,
    var isSelected: Boolean = false,
    var isUnknownItem: Boolean = false,
    var isMaintenance: Boolean = false
) : Parcelable {
    /**
     * Fields are read strictly in the order writeToParcel writes them, so any change to the field
     * order or count in one method must be made in the other too, or every later value shifts into
     * the wrong field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        // a leading 0 marks a null alert id, otherwise the value follows
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(errorCode)
        parcel.writeString(source)
        parcel.writeString(description)
        parcel.writeString(timeStamp)
        parcel.writeInt(if (isSmartAlert) 1 else 0)
        // Copying the mutable property into a local lets the null check smart-cast it to Int for
        // writeInt. For example, an alertId of 7 writes 1 then 7, while null writes a single 0.
        val alertId = alertId
        if (alertId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(alertId)
        }
        parcel.writeString(actionId)
        parcel.writeString(eventName)
        parcel.writeString(actionName)
        // These three flags have no SerializedName annotation but still travel in the parcel, written last.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isUnknownItem) 1 else 0)
        parcel.writeInt(if (isMaintenance) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OpenCaseAlert> {
        override fun createFromParcel(parcel: Parcel): OpenCaseAlert {
            return OpenCaseAlert(parcel)
        }

        override fun newArray(size: Int): Array<OpenCaseAlert?> {
            return arrayOfNulls(size)
        }
    }
}
