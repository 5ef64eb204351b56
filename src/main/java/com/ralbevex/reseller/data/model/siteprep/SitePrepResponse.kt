package com.ralbevex.reseller.data.model.siteprep

import j7.b_2

/**
 * There is no default here, so every caller must pass the list.
 */
data class SitePrepResponse (
    @field:b_2("site_preparations")
    var sitePreparations: List<SitePreparation>
)
