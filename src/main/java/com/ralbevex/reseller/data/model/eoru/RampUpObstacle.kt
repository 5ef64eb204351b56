/*
 * Represents an obstacle with an optional numeric id and a name, mapped from JSON by Gson,
 * storable in Realm and passed between components as a Parcelable.
 */
package com.ralbevex.reseller.data.model.eoru

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class RampUpObstacle (
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null
) : RealmObject(), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        // presence marker first, the value follows only when it is set
        val obstacleId = id
        if (obstacleId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(obstacleId)
        }
        writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<RampUpObstacle> {
        override fun createFromParcel(parcel: Parcel): RampUpObstacle {
            return RampUpObstacle(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RampUpObstacle?> {
            return arrayOfNulls(size)
        }
    }
}
