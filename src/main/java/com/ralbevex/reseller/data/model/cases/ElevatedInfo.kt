package com.ralbevex.reseller.data.model.cases

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class ElevatedInfo : Parcelable {

    @SerializedName("id")
    var id: String? = null

    @SerializedName("date")
    var date: String? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("cdax_chat_count")
    var cdaxChatCount: Int = 0

    // Status history list for elevation case
    @SerializedName("status_histories")
    var statusHistoriesList: List<StatusHistories> = emptyList()

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Paired with createFromParcel, which reads this single int and nothing else.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only a marker value is written; the properties are not parcelled
        out.writeInt(1)
    }

    companion object CREATOR: Parcelable.Creator<ElevatedInfo> {
        override fun createFromParcel(parcel: Parcel): ElevatedInfo {
            // Consumes the marker int, then returns an instance with every property at its default
            // value.
            parcel.readInt()
            return ElevatedInfo()
        }

        override fun newArray(size: Int): Array<ElevatedInfo?> {
            // Return an array of null objects
            return arrayOfNulls(size)
        }
    }
}
