/*
 * Holds progress content, an image reference and three colour values read by Gson from JSON. The
 * colour getters return the stored text with every "%" removed, so "75%" reads as "75", and they
 * require the stored value to be non-null. Parceling keeps none of these fields: the writer emits
 * one int, and the creator consumes it and returns a fresh, empty instance.
 */
package com.ralbevex.reseller.data.model.cases

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ProgressProgression : Parcelable {
    @SerializedName("content")
    var content: String? = null

    @SerializedName("img")
    var image: String? = null

    @SerializedName("green_color")
    private var mGreenColor: String? = null

    var greenColor: String?
        get() = mGreenColor!!.replace("%", "")
        set(greenColor) {
            mGreenColor = greenColor
        }

    @SerializedName("orange_color")
    private var mOrangeColor: String? = null

    var orangeColor: String?
        get() = mOrangeColor!!.replace("%", "")
        set(orangeColor) {
            mOrangeColor = orangeColor
        }

    @SerializedName("red_color")
    private var mRedColor: String? = null

    var redColor: String?
        get() = mRedColor!!.replace("%", "")
        set(redColor) {
            mRedColor = redColor
        }

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker is parceled; the fields are not written.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProgressProgression> =
            object : Parcelable.Creator<ProgressProgression> {
                override fun createFromParcel(
                    parcel: Parcel
                ): ProgressProgression {
                    // Consuming the int keeps the enclosing parcel's read position aligned with
                    // what writeToParcel emitted.
                    parcel.readInt()
                    return ProgressProgression()
                }

                override fun newArray(size: Int): Array<ProgressProgression?> {
                    return arrayOfNulls<ProgressProgression>(size)
                }
            }
    }
}
