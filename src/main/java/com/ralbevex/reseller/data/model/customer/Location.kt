/*
 * Holds one customer site record read from or written to JSON with Gson, where each property is
 * bound to its JSON key by @SerializedName rather than by its Kotlin name. Latitude, longitude and
 * registrationId are typed Any?, so their runtime type depends on the JSON value Gson finds: a
 * number arrives as Double and a string as String.
 */
package com.ralbevex.reseller.data.model.customer

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. When Gson
 * uses it, keys missing from the JSON keep these defaults: null for most fields and false for
 * isCustomerDefaultSite.
 */
data class Location(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("site_unique_id") var siteUniqueId: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("adressline1") var adressline1: String? = null,
    @SerializedName("locality") var locality: String? = null,
    @SerializedName("region") var region: String? = null,
    @SerializedName("country") var country: String? = null,
    @SerializedName("postal_code") var postalCode: String? = null,
    @SerializedName("organization_id") var organizationId: String? = null,
    @SerializedName("customer_id") var customerId: String? = null,
    @SerializedName("latitude") var latitude: Any? = null,
    @SerializedName("longitude") var longitude: Any? = null,
    @SerializedName("site_printer_type") var sitePrinterType: String? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("timezone") var timezone: String? = null,
    @SerializedName("created_at") var createdAt: String? = null,
    @SerializedName("updated_at") var updatedAt: String? = null,
    @SerializedName("source") var source: String? = null,
    @SerializedName("registration_id") var registrationId: Any? = null,
    @SerializedName("is_customer_default_site") var isCustomerDefaultSite: Boolean = false
)
