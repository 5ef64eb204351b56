package com.ralbevex.reseller.data.model.printer

class CustomerPrinterHeader(val headerTitle: String) : CustomerPrinterType {
    // Type code of a header row
    override fun getCustomerPrinterType(): Int = CustomerPrinterType.TYPE_SITE_LABEL
    /**
     * A header row puts its title in the site label slot.
     */
    override fun getSiteLabelText(): String = headerTitle
}
