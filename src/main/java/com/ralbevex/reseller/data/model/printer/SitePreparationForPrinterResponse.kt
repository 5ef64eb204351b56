/*
 * Wraps the single site_preparation object of a printer response, leaving the property null when
 * that key is missing or null.
 */
package com.ralbevex.reseller.data.model.printer

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.ralbevex.reseller.data.model.siteprep.SitePreparation

import kotlinx.parcelize.Parcelize

@Parcelize
data class SitePreparationForPrinterResponse(
    @SerializedName("site_preparation") var sitePreparations: SitePreparation? = null
): Parcelable
