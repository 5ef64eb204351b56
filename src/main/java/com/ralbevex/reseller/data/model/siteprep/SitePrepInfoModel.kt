/*
 * Holds site preparation details for a printer, its owning company and customer contact; every
 * text field defaults to "-" and steps to 1.
 */
package com.ralbevex.reseller.data.model.siteprep

data class SitePrepInfoModel(
    val steps: Int = 1,
    val companyName: String = "-",
    val companyPhone: String = "-",
    val companyEmail: String = "-",
    val companyAddress: String = "-",
    val printerModel: String = "-",
    val serialNumber: String = "-",
    val printerLocation: String = "-",
    val createdDate: String = "-",
    val customerName: String = "-",
    val customerPhone: String = "-",
    val jobTitle: String = "-",
    val customerEmail: String = "-",
)
