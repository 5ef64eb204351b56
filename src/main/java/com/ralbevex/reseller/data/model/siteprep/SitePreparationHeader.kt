package com.ralbevex.reseller.data.model.siteprep

data class SitePreparationHeader(
    val headerTitle: String
) : SitePreparationType {
    /**
     * Each header reports type 2, and its label is its title.
     */
    override val headerLabel: String
        get() = headerTitle
    override val sitePrepType: Int
        get() = 2
}
