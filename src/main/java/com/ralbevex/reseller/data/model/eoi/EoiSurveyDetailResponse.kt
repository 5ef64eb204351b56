/*
 * Holds one survey detail record decoded from JSON by Gson, with each `@SerializedName` string
 * tying a snake_case JSON key to a camelCase property. The key strings, not the property names,
 * decide which JSON field fills which property, so a property can be renamed freely but a changed
 * key string silently leaves that property null. Every property is nullable and defaults to null,
 * so a field missing from the payload, or sent as JSON null, ends up null instead of failing the
 * parse. Properties typed `Any?` take whatever JSON type arrives: Gson's object adapter yields a
 * `String`, a `Double` for any number, a `Boolean`, a `LinkedTreeMap` for an object, or an
 * `ArrayList` for an array. Callers therefore have to check the runtime type before casting those
 * values.
 */
package com.ralbevex.reseller.data.model.eoi

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin on the JVM also generates a
 * no-argument constructor. Gson can call it, so omitted fields keep their null defaults. The typed
 * properties are stricter than the `Any?` ones. For example, `id` must hold an integral JSON
 * number, so a value like 1.5 makes the parse fail instead of being stored. Likewise, the
 * `Boolean?` fields expect JSON true or false. Being a data class, `equals`, `hashCode` and `copy`
 * cover every property listed here. Since all of them are `var`, changing one after an instance is
 * placed in a hash-based collection changes its hash code.
 */
data class EoiSurveyDetailResponse(

    @SerializedName("partner_info")
    var partnerInfo: String? = null,

    @SerializedName("partner_company")
    var partnerCompany: String? = null,

    @SerializedName("partner_email")
    var partnerEmail: String? = null,

    @SerializedName("partner_phone_number")
    var partnerPhoneNumber: String? = null,

    @SerializedName("report_file_name")
    var reportFileName: Any? = null,

    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("customer_info")
    var customerInfo: String? = null,

    @SerializedName("customer_email")
    var customerEmail: String? = null,

    @SerializedName("printer_model")
    var printerModel: String? = null,

    @SerializedName("serial_number")
    var serialNumber: String? = null,

    @SerializedName("born_on_date")
    var bornOnDate: String? = null,

    @SerializedName("internet")
    var internet: Any? = null,

    @SerializedName("satisfaction")
    var satisfaction: Any? = null,

    @SerializedName("obstacles")
    var obstacles: Any? = null,

    @SerializedName("problems")
    var problems: Any? = null,

    @SerializedName("parts")
    var parts: Any? = null,

    @SerializedName("replacement")
    var replacement: Any? = null,

    @SerializedName("comments")
    var comments: Any? = null,

    @SerializedName("success")
    var success: Any? = null,

    @SerializedName("training")
    var training: Any? = null,

    @SerializedName("acknowledge")
    var acknowledge: Any? = null,

    @SerializedName("report_id")
    var reportId: String? = null,

    @SerializedName("observations")
    var observations: Any? = null,

    @SerializedName("source")
    var source: String? = null,

    @SerializedName("submitter")
    var submitter: Any? = null,

    @SerializedName("report_content_type")
    var reportContentType: Any? = null,

    @SerializedName("report_file_size")
    var reportFileSize: Any? = null,

    @SerializedName("report_updated_at")
    var reportUpdatedAt: Any? = null,

    @SerializedName("is_test_report")
    var isTestReport: Boolean? = null,

    @SerializedName("ink_accessory")
    var inkAccessory: Any? = null,

    @SerializedName("substrate_accessory")
    var substrateAccessory: Any? = null,

    @SerializedName("operator_email")
    var operatorEmail: String? = null,

    @SerializedName("rip_used")
    var ripUsed: Any? = null,

    @SerializedName("other_rip_used")
    var otherRipUsed: Any? = null,

    @SerializedName("heat_fixation_system")
    var heatFixationSystem: Any? = null,

    @SerializedName("brand_and_model")
    var brandAndModel: Any? = null,

    @SerializedName("improve_satisfaction")
    var improveSatisfaction: Any? = null,

    @SerializedName("training_rating")
    var trainingRating: Any? = null,

    @SerializedName("improve_training")
    var improveTraining: Any? = null,

    @SerializedName("customer_name")
    var customerName: Any? = null,

    @SerializedName("region")
    var region: String? = null,

    @SerializedName("country")
    var country: String? = null,

    @SerializedName("is_different_installation_date")
    var isDifferentInstallationDate: Boolean? = null,

    @SerializedName("new_final_installation_date")
    var newFinalInstallationDate: Any? = null,

    @SerializedName("installation_date_difference_reason")
    var installationDateDifferenceReason: String? = null,

    @SerializedName("customer_phone_number")
    var customerPhoneNumber: String? = null,

    @SerializedName("customer_first_name")
    var customerFirstName: String? = null,

    @SerializedName("customer_last_name")
    var customerLastName: String? = null,

    @SerializedName("is_same_operator_and_customer_address")
    var isSameOperatorAndCustomerAddress: Boolean? = null,

    @SerializedName("operator_first_name")
    var operatorFirstName: String? = null,

    @SerializedName("operator_last_name")
    var operatorLastName: String? = null,

    @SerializedName("operator_phone_number")
    var operatorPhoneNumber: String? = null,

    @SerializedName("iscommunication_via_email")
    var isCommunicationViaEmail: Any? = null,

    @SerializedName("iscommunication_via_phone")
    var isCommunicationViaPhone: Any? = null,

    @SerializedName("iscommunication_via_post_mail")
    var isCommunicationViaPostMail: Any? = null,

    @SerializedName("secondary_operator_first_name")
    var secondaryOperatorFirstName: String? = null,

    @SerializedName("secondary_operator_last_name")
    var secondaryOperatorLastName: String? = null,

    @SerializedName("secondary_operator_phone_number")
    var secondaryOperatorPhoneNumber: String? = null,

    @SerializedName("secondary_operator_email")
    var secondaryOperatorEmail: String? = null,

    @SerializedName("contact_preference")
    var contactPreference: Boolean? = null,

    @SerializedName("area_of_usage")
    var areaOfUsage: Any? = null,

    @SerializedName("completed")
    var completed: Boolean? = null,

    @SerializedName("part_names")
    var partNames: Any? = null,

    @SerializedName("step")
    var step: String? = null,

    @SerializedName("origin")
    var origin: String? = null,

    @SerializedName("partner_organization_id")
    var partnerOrganizationId: String? = null,

    @SerializedName("seller_id")
    var sellerId: String? = null,

    @SerializedName("global_satisfaction")
    var globalSatisfaction: Any? = null,

    @SerializedName("driver_satisfaction")
    var driverSatisfaction: Any? = null,

    @SerializedName("accessory_satisfaction")
    var accessorySatisfaction: Any? = null,

    @SerializedName("additional_drivers")
    var additionalDrivers: Any? = null,

    @SerializedName("drivers")
    var drivers: Any? = null,

    @SerializedName("additional_accessory")
    var additionalAccessory: Any? = null,

    @SerializedName("accessory")
    var accessory: Any? = null,

    @SerializedName("additional_software")
    var additionalSoftware: Any? = null,

    @SerializedName("software")
    var software: Any? = null,

    @SerializedName("created_at")
    var createdAt: String? = null,

    @SerializedName("updated_at")
    var updatedAt: String? = null,

    @SerializedName("folder_serial_number")
    var folderSerialNumber: Any? = null,

    @SerializedName("accessories")
    var accessories: List<Any?>? = null,

    @SerializedName("dual_roll")
    var dualRoll: Boolean? = null,

    @SerializedName("content_acknowledge")
    var contentAcknowledge: Boolean? = null,

    @SerializedName("account_acknowledge")
    var accountAcknowledge: Boolean? = null,

    @SerializedName("operator_id")
    var operatorId: Any? = null,

    @SerializedName("customer_contact_id")
    var customerContactId: Any? = null,

    @SerializedName("company_email")
    var companyEmail: Any? = null,

    @SerializedName("company_phone_number")
    var companyPhoneNumber: Any? = null,

    @SerializedName("address")
    var address: Any? = null,

    @SerializedName("printcut_solution_id")
    var printcutSolutionId: Any? = null,

    @SerializedName("rip_id")
    var ripId: Any? = null
)
