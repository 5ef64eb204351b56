package com.ralbevex.reseller.data.model.printer

class CustomerPrinterHeader(val headerTitle: String) : CustomerPrinterType {
    // Type code of a header row
    override val customerPrinterType: Int
        get() = 2
    /**
     * A header row puts its title in the site label slot.
     */
    override val siteLabelText: String
        get() = headerTitle
}
