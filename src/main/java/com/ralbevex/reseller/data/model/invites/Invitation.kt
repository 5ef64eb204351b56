/*
 * Gson model for one invitation record whose fields map one to one onto JSON keys by their
 * @SerializedName. The class has a no-arg constructor, so Gson runs the initializers first. Keys
 * missing from the JSON therefore stay null, and printers stays an empty list.
 */
package com.ralbevex.reseller.data.model.invites

import com.google.gson.annotations.SerializedName

class Invitation {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("company")
    var company: String? = null

    @SerializedName("date")
    var date: String? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("firstName")
    var firstName: String? = null

    @SerializedName("is_accepted")
    var isAccepted: Boolean? = null

    @SerializedName("lastName")
    var lastName: String? = null

    @SerializedName("registration_id")
    var registrationId: String? = null

    @SerializedName("source")
    var source: Boolean? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("token")
    var token: String? = null

    /**
     * Typed Any, so Gson fills it with whatever shape arrives: a string, a Double for any number
     * such as 42, or a map for an object.
     */
    @SerializedName("customer_org_id")
    var customerOrgId: Any? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("name")
    var name: String? = null

    /**
     * These counts are declared String while sites and the two counts below are Int, so callers
     * must parse them before doing any arithmetic.
     */
    @SerializedName("active_cases_count")
    var activeCasesCount: String? = null

    @SerializedName("printer_count")
    var printerCount: String? = null

    @SerializedName("vip_status")
    var vipStatus: String? = null

    @SerializedName("action_required_count")
    var actionRequiredCount: String? = null

    @SerializedName("devices_under_coverage")
    var devicesUnderCoverage: String? = null

    @SerializedName("sites")
    var sites: Int? = null

    /**
     * Gson matches keys character for character, so this spelling must stay as the JSON sends it.
     */
    @SerializedName("ongoing_site_perparations")
    var ongoingSitePerparations: Int? = null

    @SerializedName("pending_eoi_count")
    var pendingEoiCount: Int? = null

    @SerializedName("updated_at")
    var updatedAt: String? = null

    @SerializedName("printers")
    var printers: ArrayList<Printer> = ArrayList()

}
