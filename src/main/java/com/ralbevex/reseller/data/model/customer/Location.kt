package com.ralbevex.reseller.data.model.customer

import j7.b_2

/**
 * All properties default to null except isCustomerDefaultSite, which defaults to false. latitude,
 * longitude and registrationId are typed Any?, so readers must check the runtime type before using
 * them.
 */
data class Location(
    @b_2("id") var id: Int? = null,
    @b_2("site_unique_id") var siteUniqueId: String? = null,
    @b_2("name") var name: String? = null,
    @b_2("adressline1") var adressline1: String? = null,
    @b_2("locality") var locality: String? = null,
    @b_2("region") var region: String? = null,
    @b_2("country") var country: String? = null,
    @b_2("postal_code") var postalCode: String? = null,
    @b_2("organization_id") var organizationId: String? = null,
    @b_2("customer_id") var customerId: String? = null,
    @b_2("latitude") var latitude: Any? = null,
    @b_2("longitude") var longitude: Any? = null,
    @b_2("site_printer_type") var sitePrinterType: String? = null,
    @b_2("phone") var phone: String? = null,
    @b_2("timezone") var timezone: String? = null,
    @b_2("created_at") var createdAt: String? = null,
    @b_2("updated_at") var updatedAt: String? = null,
    @b_2("source") var source: String? = null,
    @b_2("registration_id") var registrationId: Any? = null,
    @b_2("is_customer_default_site") var isCustomerDefaultSite: Boolean = false
)
