/*
 * Holds one customer record as Gson fills it from JSON, each field taking the value under its
 * @SerializedName key. Every property starts at zero or an empty string, so a key missing from the
 * payload leaves that default instead of null. Through CustomerItemType the object can share one
 * list with CustomerHeader entries, reporting the REGISTERED_CUSTOMER item type and a header title
 * that only the setter changes.
 */
package com.ralbevex.reseller.data.model.customer

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class Customer : Parcelable, CustomerItemType {
    /**
     * A missing count key keeps 0, so 0 cannot tell an absent value from a real zero.
     */
    @SerializedName("action_required_count")
    var actionRequiredCount: Int = 0

    @SerializedName("active_cases_count")
    var activeCasesCount: Int = 0

    @SerializedName("devices_under_coverage")
    var devicesUnderCoverage: Int = 0

    @SerializedName("ongoing_site_perparations")
    var ongoingSitePerparations: Int = 0

    @SerializedName("pending_eoi_count")
    var pendingEoiCount: Int = 0

    @SerializedName("printer_count")
    var printerCount: Int = 0

    @SerializedName("sites")
    var sites: Int = 0

    /**
     * The id is a String here, unlike the Int ids of CustomerContact and CustomerDetailResponse.
     */
    @SerializedName("id")
    var id: String = ""

    @SerializedName("company")
    var company: String = ""

    @SerializedName("firstName")
    var firstName: String = ""

    @SerializedName("lastName")
    var lastName: String = ""

    @SerializedName("email")
    var email: String = ""

    @SerializedName("date")
    var date: String = ""

    @SerializedName("vip_status")
    var vipStatus: String = ""

    @SerializedName("updated_at")
    var updatedAt: String = ""

    @SerializedName("new_company_name")
    var newCompanyName: String = ""

    @SerializedName("phone")
    var phone: String = ""

    @SerializedName("country")
    var country: String = ""

    @SerializedName(value = "status")
    var status: String = ""

    @SerializedName(value = "type")
    var type: String = ""

    private var customerHeaderTitle: String = ""

    // A customer row in the list; headers use item type 1
    override fun getCustomerItemType(): Int = CustomerItemType.REGISTERED_CUSTOMER

    override fun getCustomerHeaderTitle(): String = customerHeaderTitle

    fun setCustomerHeaderTitle(customerHeaderTitle: String) {
        this.customerHeaderTitle = customerHeaderTitle
    }

    /**
     * Lists every mapped field but leaves out customerHeaderTitle.
     */
    override fun toString(): String =
        "Customer(id=$id, company=$company, firstName=$firstName, lastName=$lastName, email=$email, " +
            "date=$date, vipStatus=$vipStatus, updatedAt=$updatedAt, actionRequiredCount=$actionRequiredCount, " +
            "activeCasesCount=$activeCasesCount, newCompanyName=$newCompanyName, phone=$phone, " +
            "devicesUnderCoverage=$devicesUnderCoverage, ongoingSitePerparations=$ongoingSitePerparations, " +
            "pendingEoiCount=$pendingEoiCount, printerCount=$printerCount, country=$country, sites=$sites, " +
            "status=$status, type=$type)"
}
