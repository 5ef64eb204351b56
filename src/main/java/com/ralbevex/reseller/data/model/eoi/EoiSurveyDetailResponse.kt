package com.ralbevex.reseller.data.model.eoi

import j7.Json

/**
 * Response model for one survey detail. Every property is a nullable var defaulting to null, so
 * the class also gets a no-argument constructor and any key missing from a response leaves its
 * property null. Because of this, Boolean? fields carry three states: true, false, and null for
 * not sent. They should not be read with a plain if without handling null. Fields typed Any?
 * accept whatever value arrives, so callers must check or cast the runtime type before using it as
 * text, a number or a list. The accessories list may itself be null, and may also hold null
 * elements. Kotlin names do not always mirror the annotation strings; for example
 * iscommunication_via_email maps to isCommunicationViaEmail. When renaming a property, leave its
 * annotation string as it is. As a data class, equals and hashCode cover every constructor
 * property. Since all of them are mutable, changing one after storing the object in a hash-based
 * set or map key changes its hash, and that entry can no longer be found.
 */
data class EoiSurveyDetailResponse(

    @Json("partner_info")
    var partnerInfo: String? = null,

    @Json("partner_company")
    var partnerCompany: String? = null,

    @Json("partner_email")
    var partnerEmail: String? = null,

    @Json("partner_phone_number")
    var partnerPhoneNumber: String? = null,

    @Json("report_file_name")
    var reportFileName: Any? = null,

    @Json("id")
    var id: Int? = null,

    @Json("customer_info")
    var customerInfo: String? = null,

    @Json("customer_email")
    var customerEmail: String? = null,

    @Json("printer_model")
    var printerModel: String? = null,

    @Json("serial_number")
    var serialNumber: String? = null,

    @Json("born_on_date")
    var bornOnDate: String? = null,

    @Json("internet")
    var internet: Any? = null,

    @Json("satisfaction")
    var satisfaction: Any? = null,

    @Json("obstacles")
    var obstacles: Any? = null,

    @Json("problems")
    var problems: Any? = null,

    @Json("parts")
    var parts: Any? = null,

    @Json("replacement")
    var replacement: Any? = null,

    @Json("comments")
    var comments: Any? = null,

    @Json("success")
    var success: Any? = null,

    @Json("training")
    var training: Any? = null,

    @Json("acknowledge")
    var acknowledge: Any? = null,

    @Json("report_id")
    var reportId: String? = null,

    @Json("observations")
    var observations: Any? = null,

    @Json("source")
    var source: String? = null,

    @Json("submitter")
    var submitter: Any? = null,

    @Json("report_content_type")
    var reportContentType: Any? = null,

    @Json("report_file_size")
    var reportFileSize: Any? = null,

    @Json("report_updated_at")
    var reportUpdatedAt: Any? = null,

    @Json("is_test_report")
    var isTestReport: Boolean? = null,

    @Json("ink_accessory")
    var inkAccessory: Any? = null,

    @Json("substrate_accessory")
    var substrateAccessory: Any? = null,

    @Json("operator_email")
    var operatorEmail: String? = null,

    @Json("rip_used")
    var ripUsed: Any? = null,

    @Json("other_rip_used")
    var otherRipUsed: Any? = null,

    @Json("heat_fixation_system")
    var heatFixationSystem: Any? = null,

    @Json("brand_and_model")
    var brandAndModel: Any? = null,

    @Json("improve_satisfaction")
    var improveSatisfaction: Any? = null,

    @Json("training_rating")
    var trainingRating: Any? = null,

    @Json("improve_training")
    var improveTraining: Any? = null,

    @Json("customer_name")
    var customerName: Any? = null,

    @Json("region")
    var region: String? = null,

    @Json("country")
    var country: String? = null,

    @Json("is_different_installation_date")
    var isDifferentInstallationDate: Boolean? = null,

    @Json("new_final_installation_date")
    var newFinalInstallationDate: Any? = null,

    @Json("installation_date_difference_reason")
    var installationDateDifferenceReason: String? = null,

    @Json("customer_phone_number")
    var customerPhoneNumber: String? = null,

    @Json("customer_first_name")
    var customerFirstName: String? = null,

    @Json("customer_last_name")
    var customerLastName: String? = null,

    @Json("is_same_operator_and_customer_address")
    var isSameOperatorAndCustomerAddress: Boolean? = null,

    @Json("operator_first_name")
    var operatorFirstName: String? = null,

    @Json("operator_last_name")
    var operatorLastName: String? = null,

    @Json("operator_phone_number")
    var operatorPhoneNumber: String? = null,

    @Json("iscommunication_via_email")
    var isCommunicationViaEmail: Any? = null,

    @Json("iscommunication_via_phone")
    var isCommunicationViaPhone: Any? = null,

    @Json("iscommunication_via_post_mail")
    var isCommunicationViaPostMail: Any? = null,

    @Json("secondary_operator_first_name")
    var secondaryOperatorFirstName: String? = null,

    @Json("secondary_operator_last_name")
    var secondaryOperatorLastName: String? = null,

    @Json("secondary_operator_phone_number")
    var secondaryOperatorPhoneNumber: String? = null,

    @Json("secondary_operator_email")
    var secondaryOperatorEmail: String? = null,

    @Json("contact_preference")
    var contactPreference: Boolean? = null,

    @Json("area_of_usage")
    var areaOfUsage: Any? = null,

    @Json("completed")
    var completed: Boolean? = null,

    @Json("part_names")
    var partNames: Any? = null,

    @Json("step")
    var step: String? = null,

    @Json("origin")
    var origin: String? = null,

    @Json("partner_organization_id")
    var partnerOrganizationId: String? = null,

    @Json("seller_id")
    var sellerId: String? = null,

    @Json("global_satisfaction")
    var globalSatisfaction: Any? = null,

    @Json("driver_satisfaction")
    var driverSatisfaction: Any? = null,

    @Json("accessory_satisfaction")
    var accessorySatisfaction: Any? = null,

    @Json("additional_drivers")
    var additionalDrivers: Any? = null,

    @Json("drivers")
    var drivers: Any? = null,

    @Json("additional_accessory")
    var additionalAccessory: Any? = null,

    @Json("accessory")
    var accessory: Any? = null,

    @Json("additional_software")
    var additionalSoftware: Any? = null,

    @Json("software")
    var software: Any? = null,

    @Json("created_at")
    var createdAt: String? = null,

    @Json("updated_at")
    var updatedAt: String? = null,

    @Json("folder_serial_number")
    var folderSerialNumber: Any? = null,

    @Json("accessories")
    var accessories: List<Any?>? = null,

    @Json("dual_roll")
    var dualRoll: Boolean? = null,

    @Json("content_acknowledge")
    var contentAcknowledge: Boolean? = null,

    @Json("account_acknowledge")
    var accountAcknowledge: Boolean? = null,

    @Json("operator_id")
    var operatorId: Any? = null,

    @Json("customer_contact_id")
    var customerContactId: Any? = null,

    @Json("company_email")
    var companyEmail: Any? = null,

    @Json("company_phone_number")
    var companyPhoneNumber: Any? = null,

    @Json("address")
    var address: Any? = null,

    @Json("printcut_solution_id")
    var printcutSolutionId: Any? = null,

    @Json("rip_id")
    var ripId: Any? = null
)
