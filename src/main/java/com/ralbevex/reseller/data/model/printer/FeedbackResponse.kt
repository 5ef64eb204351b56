/*
 * Wraps a list of feedback options and a found flag. The list is parcelled by hand: first a count,
 * then each option's own fields, then the flag.
 */
package com.ralbevex.reseller.data.model.printer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FeedbackResponse(
    @SerializedName("feedback_options")
    var feedbackOptions: ArrayList<FeedbackOptions> = arrayListOf(),
    @SerializedName("feedback_found")
    var feedbackFound: Boolean = false
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(feedbackOptions.size)
        for (options in feedbackOptions) {
            // Each option writes its fields inline, with no class name or null marker, so the
            // reader must decode them with FeedbackOptions.CREATOR directly.
            options.writeToParcel(this, flags)
        }
        writeInt((if (feedbackFound) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedbackResponse> =
            object : Parcelable.Creator<FeedbackResponse> {
                override fun createFromParcel(source: Parcel): FeedbackResponse {
                    // The leading count tells the reader how many options follow. For example, two
                    // options produce the count 2, then key, value and flag twice, and finally the
                    // found flag.
                    val size = source.readInt()
                    val options = ArrayList<FeedbackOptions>(size)
                    repeat(size) {
                        options.add(FeedbackOptions.CREATOR.createFromParcel(source))
                    }
                    // The found flag is read only after every option has been consumed; reading it
                    // earlier would pick up an option's key instead.
                    return FeedbackResponse(options, source.readInt() != 0)
                }

                override fun newArray(size: Int): Array<FeedbackResponse?> = arrayOfNulls(size)
            }
    }
}
