/*
 * Wraps the site preparation list parsed from the site_preparations key.
 */
package com.ralbevex.reseller.data.model.siteprep

import com.google.gson.annotations.SerializedName

data class SitePrepResponse (
    @field:SerializedName("site_preparations")
    var sitePreparations: List<SitePreparation>
)
