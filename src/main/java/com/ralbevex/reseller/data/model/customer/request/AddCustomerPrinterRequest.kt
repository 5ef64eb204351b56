/*
 * Carries the customer, company, contact and printer details for adding a customer with printers,
 * along with flags describing which flow filled them in. Gson writes each `@SerializedName`
 * property under its snake_case key, and the other properties under their Kotlin names. Being
 * `Parcelable`, one instance can be handed between Android screens and filled in across several
 * steps. Every property is a `var` with a default, so an empty instance can be created first and
 * then filled.
 */
package com.ralbevex.reseller.data.model.customer.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddCustomerPrinterRequest(
    @SerializedName("created_from")
    var createdFrom: String = "mobile",
    @SerializedName("company_name")
    var companyName: String? = null,
    @SerializedName("company_email")
    var companyEmail: String? = null,
    @SerializedName("company_phone")
    var companyPhone: String? = null,
    @SerializedName("company_site")
    var companySite: CompanySiteRequest? = null,
    var jobTitlesList: ArrayList<String> = arrayListOf(),
    @SerializedName("selected_job_titles")
    var jobTitlesKeys: ArrayList<String> = arrayListOf(),
    @SerializedName("last_name")
    var lastName: String? = null,
    @SerializedName("seller_id")
    var sellerId: String? = null,
    @SerializedName("first_name")
    var firstName: String? = null,
    @SerializedName("email")
    var email: String? = null,
    var sameEmail: Boolean = false,
    var samePhone: Boolean = false,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("printers")
    var printers: ArrayList<PrinterRequest?> = arrayListOf(),
    var editPrinterInfo: Boolean = false,
    @SerializedName("customer_organization_id")
    var customerOrganizationId: String? = null,
    @SerializedName("is_primary_contact")
    var isPrimaryContact: Boolean? = null,
    var siteId: String? = "",
    var language: String = "",
    var languageCode: String = "",
    var customerId: String? = null,
    var isPrintCutSolution: Boolean? = null,
    @SerializedName("site_prep_id")
    var sitePrepId: String = "",
    var isEditSitePrepFlow: Boolean = false,
    var isExistingCustomer: Boolean = false,
    var customerContactId: String = "",
    var isVip: Boolean = false,
    @SerializedName("registration_id")
    var registrationId: Int? = null,
    var isPrinterDataEnteredManually: Boolean = false,
    var isAddCustomerPrinterFlow: Boolean = false,
    var isQRCodeScanned: Boolean = false,
    var shouldFilterModels: Boolean = false,
    @SerializedName("device_type")
    var deviceType: String? = null
) : Parcelable
