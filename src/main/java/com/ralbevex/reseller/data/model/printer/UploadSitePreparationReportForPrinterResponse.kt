/*
 * Holds the reply to a site preparation report upload. Gson fills the message, the updated site
 * preparation and the report URL from the JSON keys, and @Parcelize lets instances pass through a
 * Parcel.
 */
package com.ralbevex.reseller.data.model.printer

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class UploadSitePreparationReportForPrinterResponse(

        @field:SerializedName("message")
        var message: String? = null,

        @field:SerializedName("site_prep")
        var sitePreparations: UpdatedSitePreparation? = null,

        @field:SerializedName("report_url")
        var reportUrl: String? = null
) : Parcelable
