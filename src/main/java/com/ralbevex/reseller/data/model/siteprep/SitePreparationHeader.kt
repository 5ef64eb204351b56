/*
 * A section header entry that reports TYPE_HEADER and uses its title as the label.
 */
package com.ralbevex.reseller.data.model.siteprep

data class SitePreparationHeader(
    val headerTitle: String
) : SitePreparationType {
    override fun getHeaderLabel(): String = headerTitle
    override fun getSitePrepType(): Int = SitePreparationType.TYPE_HEADER
}
