package com.ralbevex.reseller.data.model.customer

/**
 * A header row carrying only its title, fixed at construction.
 */
class CustomerHeader(val headerTitle: String) : CustomerItemType {
    override fun getCustomerHeaderTitle(): String = headerTitle

    // A section header in the list; customer rows use item type 0
    override fun getCustomerItemType(): Int = CustomerItemType.HEADER_LABEL
}
