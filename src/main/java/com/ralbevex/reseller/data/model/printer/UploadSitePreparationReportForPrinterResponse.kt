package com.ralbevex.reseller.data.model.printer

import android.os.Parcelable

import j7.b_2

import kotlinx.parcelize.Parcelize

/**
 * Parcel code is generated from these constructor properties, so each one's type must be
 * parcelable.
 */
@Parcelize
data class UploadSitePreparationReportForPrinterResponse(

        @field:b_2("message")
        var message: String? = null,

        @field:b_2("site_prep")
        var sitePreparations: UpdatedSitePreparation? = null,

        @field:b_2("report_url")
        var reportUrl: String? = null
) : Parcelable
