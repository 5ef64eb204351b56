/*
 * Carries one customer contact, filled by Gson from the annotated JSON keys, and moves it through
 * a Parcel. writeToParcel writes six strings, then a flag and the job title list, and
 * createFromParcel reads them back in that exact order, so a new field must go in the same spot in
 * both.
 */
package com.ralbevex.reseller.data.model.siteprep

import android.os.Parcel
import android.os.Parcelable

import com.ralbevex.reseller.data.model.customer.JobTitleItem

import com.google.gson.annotations.SerializedName

data class SitePreparationCustomerDetail(
    @SerializedName("id")
    var id: String? = null,

    @SerializedName("first_name")
    var firstName: String? = null,

    @SerializedName("last_name")
    var lastName: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("telephone")
    var telephone: String? = null,

    @SerializedName("email")
    var email: String? = null,

    @SerializedName("job_title")
    var jobTitle: List<JobTitleItem>? = listOf()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(id)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(name)
        parcel.writeString(telephone)
        parcel.writeString(email)

        // A 0 flag marks a null list and a 1 flag a present one, so null and empty lists come back
        // distinct; an empty list writes 1, then size 0.
        if (jobTitle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(jobTitle!!.size)
            for (e in jobTitle!!) {
                // Each item lays out its own data, so reading depends on JobTitleItem's own Parcel
                // layout.
                e.writeToParcel(parcel, i)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<SitePreparationCustomerDetail> {
        override fun createFromParcel(parcel: Parcel): SitePreparationCustomerDetail {
            val id: String? = parcel.readString()
            val firstName: String? = parcel.readString()
            val lastName: String? = parcel.readString()
            val name: String? = parcel.readString()
            val telephone: String? = parcel.readString()
            val email: String? = parcel.readString()
            val jobTitleItem: ArrayList<JobTitleItem>?
            if (parcel.readInt() == 0) jobTitleItem = null
            else {
                val size = parcel.readInt()
                jobTitleItem = ArrayList(size)
                // Reads exactly size items, mirroring the write loop; a size of 0 gives the range
                // 0..-1, so the list stays empty.
                for (i in 0..size - 1) {
                    jobTitleItem.add(JobTitleItem.CREATOR.createFromParcel(parcel))
                }
            }
            return SitePreparationCustomerDetail(id, firstName, lastName, name, telephone, email, jobTitleItem)
        }

        override fun newArray(size: Int): Array<SitePreparationCustomerDetail?> {
            return arrayOfNulls(size)
        }

    }
}
