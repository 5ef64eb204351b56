/*
 * Holds an activity's type and date strings, which Gson fills from the JSON keys activity_type and
 * activity_date. Both strings travel through Android parcels in declaration order.
 */
package com.ralbevex.reseller.data.model.cases

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LastActivity (
    @SerializedName("activity_type")
    var activityType:String?=null,
    @SerializedName("activity_date")
    var activityDate:String?=null
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activityType)
        parcel.writeString(activityDate)
    }

    companion object CREATOR : Parcelable.Creator<LastActivity> {
        override fun createFromParcel(parcel: Parcel): LastActivity {
            // The two strings are read in the same order writeToParcel wrote them, so swapping
            // either side would put the date into activityType.
            return LastActivity(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<LastActivity?> {
            return arrayOfNulls(size)
        }
    }


}
