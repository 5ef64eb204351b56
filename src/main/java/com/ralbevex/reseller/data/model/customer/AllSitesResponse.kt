/*
 * Holds the list of sites and the selected site id string, both filled by Gson, with an empty list
 * and an empty string as defaults.
 */
package com.ralbevex.reseller.data.model.customer

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class AllSitesResponse() : Parcelable {
    @SerializedName(value = "all_sites")
    var siteItem: ArrayList<SiteItem> = arrayListOf()

    @SerializedName(value = "selected_site_id")
    var selectedSiteId: String = ""

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes one int, so the sites and the selected id stay out of the parcel.
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AllSitesResponse> {
        override fun createFromParcel(parcel: Parcel): AllSitesResponse {
            // Consumes that int and rebuilds an instance with an empty list and an empty id.
            parcel.readInt()
            return AllSitesResponse()
        }

        override fun newArray(size: Int): Array<AllSitesResponse?> {
            return arrayOfNulls(size)
        }
    }
}
