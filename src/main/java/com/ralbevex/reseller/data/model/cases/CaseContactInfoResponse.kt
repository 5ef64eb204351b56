/*
 * Contact person of a case as Gson reads it, with personal and reach details at the top level. The
 * customer they belong to is nested under key customer, and any field may be null.
 */
package com.ralbevex.reseller.data.model.cases

import com.google.gson.annotations.SerializedName

data class CaseContactInfoResponse(
    @SerializedName("first_name")
    var firstName: String? = null,

    @SerializedName("last_name")
    var lastName: String? = null,

    @SerializedName("email")
    var email: String? = null,

    @SerializedName("phone")
    var phone: String? = null,

    @SerializedName("job_title")
    var jobTitle: String? = null,

    @SerializedName("customer")
    var caseCustomerInfo: CaseCustomerInfo? = null
)
