/*
 * Gson data class for one pending invitation, built from JSON keys named by each @SerializedName.
 */
package com.ralbevex.reseller.data.model.invites

import com.google.gson.annotations.SerializedName

data class PendingInvitation(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("company")
    var company: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("firstName")
    var firstName: String? = null,
    @SerializedName("lastName")
    var lastName: String? = null,
    @SerializedName("job_title")
    var jobTitle: String? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("created_date")
    var createdDate: String? = null,
    @SerializedName("updated_at")
    var updatedAt: String? = null,
    @SerializedName("sender")
    var sender: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("is_accepted")
    var isAccepted: Boolean? = null,
    @SerializedName("registration_id")
    var registrationId: String? = null,
    @SerializedName("token")
    var token: String? = null,
    @SerializedName("printers")
    var printers: ArrayList<Printer> = ArrayList(),
    @SerializedName("customer_org_id")
    var customerOrgId: Any? = null,

    var isSelected: Boolean = false

)
