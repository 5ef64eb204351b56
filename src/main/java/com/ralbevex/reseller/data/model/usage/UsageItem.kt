/*
 * Describes one usage series as Gson maps it: an id, a name, a unit and a map of named values.
 * Parceling writes one int and reads it back through the private constructor and the Creator that
 * the static CREATOR refers to.
 */
package com.ralbevex.reseller.data.model.usage

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.LinkedHashMap

import kotlin.jvm.Transient

class UsageItem : Parcelable {

    @SerializedName("id")
    var id = 0
        private set

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("unit")
    var unit: String? = null
        private set

    @SerializedName("values")
    var valuesMap: LinkedHashMap<String, Double>? = null
        private set

    /**
     * Transient, so Gson by default neither fills nor writes this field.
     */
    @Transient
    var color = 0
        private set

    constructor()

    private constructor(inStuff: Parcel) {
        inStuff.readInt() // Marker value; no fields are parceled
    }

    override fun writeToParcel(outStuff: Parcel, flags: Int) {
        outStuff.writeInt(1) // Marker value; no fields are parceled
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UsageItem> = Creator()
    }

    /**
     * For easy regeneration of Parcelable data
     */
    class Creator : Parcelable.Creator<UsageItem> {

        override fun createFromParcel(inStuff: Parcel): UsageItem {
            return UsageItem(inStuff)
        }

        override fun newArray(size: Int): Array<UsageItem?> {
            return arrayOfNulls(size)
        }
    }
}
