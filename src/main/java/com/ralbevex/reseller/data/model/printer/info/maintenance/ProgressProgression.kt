/*
 * Holds three colour strings, a content string and an image string for a maintenance task's
 * progress display, all parsed by Gson and parceled in declaration order. The getters ending in 1
 * return the colour values with their percent signs removed and leave the stored fields unchanged.
 */
package com.ralbevex.reseller.data.model.printer.info.maintenance

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ProgressProgression() : Parcelable {
    @SerializedName("green_color")
    var greenColor: String? = null

    @SerializedName("red_color")
    var redColor: String? = null
    @SerializedName("orange_color")
    var orangeColor: String? = null
    @SerializedName("content")
    var content: String? = null
    @SerializedName("img")
    var image: String? = null
    /**
     * The five strings are read in the same order that writeToParcel writes them. A null string
     * round-trips as null.
     */
    constructor(parcel: Parcel) : this() {
        greenColor = parcel.readString()
        redColor = parcel.readString()
        orangeColor = parcel.readString()
        content = parcel.readString()
        image = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(greenColor)
        parcel.writeString(redColor)
        parcel.writeString(orangeColor)
        parcel.writeString(content)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProgressProgression> {
        override fun createFromParcel(parcel: Parcel): ProgressProgression {
            return ProgressProgression(parcel)
        }

        override fun newArray(size: Int): Array<ProgressProgression?> {
            return arrayOfNulls(size)
        }
    }

    // Colour values without their percent signs; null when the colour is unset
    fun getGreenColor1(): String? {
        // For example, "75%" becomes "75". Every percent sign is removed, not just a trailing one.
        return greenColor?.replace("%","")
    }

    fun getOrangeColor1(): String? {
        return orangeColor?.replace("%","")
    }

    fun getRedColor1(): String? {
        return redColor?.replace("%","")
    }
}
