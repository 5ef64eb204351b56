/*
 * Holds an obstacle category that Gson fills from JSON, Realm stores and Android passes in a
 * Parcel. writeToParcel and Creator.createFromParcel must keep one field order: id, name, value,
 * supported list, then supportedModels. Changing one side alone misreads every later field.
 */
package com.ralbevex.reseller.data.model.eoi

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class ObstacleCategory(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("value")
    var value: String = "",
    @SerializedName("supported_models")
    var supportedList: RealmList<String> = RealmList(),
    var supportedModels: String? = null
): RealmObject(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(id)
            writeString(name)
            writeString(value)
            // The list is written by the PrinterSurvey.StringRealmListParceler extension that with
            // brings into scope, and its create reads it back from this same position.
            with(PrinterSurvey.StringRealmListParceler) { supportedList.write(out, flags) }
            writeString(supportedModels)
        }
    }

    class Creator : Parcelable.Creator<ObstacleCategory> {
        override fun newArray(size: Int): Array<ObstacleCategory?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): ObstacleCategory {
            // name and value are written as non-null strings, so the !! reads expect a string at
            // those two positions.
            return ObstacleCategory(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                PrinterSurvey.StringRealmListParceler.create(parcel),
                parcel.readString()
            )
        }

    }

    @Suppress("DEPRECATION")
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ObstacleCategory> = Creator()
    }
}
