package com.ralbevex.reseller.data.model.cases

import com.google.gson.annotations.SerializedName
import com.ralbevex.reseller.data.model.login.PrimaryAddress
import java.io.Serializable

/**
 * One site of the reseller's organization, offered when elevating a case. isSelected marks the
 * site picked in the list and is not sent by the server.
 */
data class OrganizationSite(
    @SerializedName("site_id")
    var siteId: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("address")
    var address: PrimaryAddress? = null,
    var isSelected: Boolean = false
) : Serializable
