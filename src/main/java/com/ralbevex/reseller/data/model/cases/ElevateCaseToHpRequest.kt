package com.ralbevex.reseller.data.model.cases

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.ralbevex.reseller.data.model.customer.request.SiteRequest

import kotlinx.parcelize.Parcelize

/**
 * The request that elevates a case to the vendor. Each step of the elevate-case flow fills its own
 * fields and sets its is…StepDone flag; the view model copies a step's fields in one go. Fields a
 * step leaves unset stay null (or empty for the id lists).
 */
@Parcelize
data class ElevateCaseToHpRequest(
    @SerializedName("case_id") var caseId: String? = null,
    @SerializedName("issue_type") var issueType: String? = null,
    // Contact information
    @SerializedName("contact_name") var contactName: String? = null,
    @SerializedName("surname") var surname: String? = null,
    @SerializedName("contact_email") var contactEmail: String? = null,
    @SerializedName("contact_phone") var contactPhone: String? = null,
    var isContactInfoStepDone: Boolean = false,
    // General information
    @SerializedName("error_codes") var errorCodes: List<String> = listOf(),
    @SerializedName("subject") var subject: String? = null,
    @SerializedName("symptom_description") var symptomDescription: String? = null,
    @SerializedName("device_status") var deviceStatus: String? = null,
    @SerializedName("action_steps") var actionSteps: String? = null,
    @SerializedName("issue_severity") var issueSeverity: String? = null,
    @SerializedName("internal_service_id") var internalServiceId: List<Int> = listOf(),
    @SerializedName("internal_service_link") var internalServiceLink: String? = null,
    @SerializedName("diagnostic_package_id") var diagnosticPackageId: List<Int> = listOf(),
    @SerializedName("diagnostic_package_link") var diagnosticPackageLink: String? = null,
    @SerializedName("urgency_consideration") var urgencyConsideration: String? = null,
    @SerializedName("issue_start_date") var issueStartDate: String? = null,
    @SerializedName("technical_issue") var technicalIssue: String? = null,
    @SerializedName("frequency") var frequency: String? = null,
    @SerializedName("period") var period: String? = null,
    @SerializedName("reproducibility") var reproducibility: String? = null,
    @SerializedName("printers_affected") var printersAffected: String? = null,
    @SerializedName("previous_case_ids") var previousCaseIds: List<Long> = listOf(),
    @SerializedName("external_link") var externalLink: String? = null,
    @SerializedName("case_issue_id") var caseIssueId: List<Int> = listOf(),
    var isGeneralInfoStepDone: Boolean = false,
    // Firmware
    @SerializedName("firmware_changes_made") var firmwareChangesMade: String? = null,
    @SerializedName("extended_diagnostic") var extendedDiagnostic: String? = null,
    @SerializedName("os") var os: String? = null,
    @SerializedName("network_type") var networkType: String? = null,
    @SerializedName("server") var server: String? = null,
    @SerializedName("user_type") var userType: String? = null,
    @SerializedName("is_firmware_job_submission") var isFirmwareJobSubmission: String? = null,
    @SerializedName("firmware_name") var firmwareName: String? = null,
    @SerializedName("firmware_version") var firmwareVersion: String? = null,
    @SerializedName("firmware_issue_action") var firmwareIssueAction: String? = null,
    var isFirmwareStepDone: Boolean = false,
    // Image quality
    @SerializedName("is_image_issue") var isImageIssue: String? = null,
    @SerializedName("paper_profile") var paperProfile: String? = null,
    @SerializedName("substrate_profile") var substrateProfile: String? = null,
    @SerializedName("print_mode") var printMode: String? = null,
    @SerializedName("oms_file_link") var omsFileLink: String? = null,
    @SerializedName("is_hp_certified_media") var isHpCertifiedMedia: String? = null,
    @SerializedName("type_of_media") var typeOfMedia: String? = null,
    @SerializedName("media_name") var mediaName: String? = null,
    @SerializedName("diagnostic_plot_id") var diagnosticPlotId: List<Int> = listOf(),
    @SerializedName("diagnostic_plot_link") var diagnosticPlotLink: String? = null,
    @SerializedName("original_file_id") var originalFileId: List<Int> = listOf(),
    @SerializedName("original_file_link") var originalFileLink: String? = null,
    @SerializedName("humidity_on_site") var humidityOnSite: String? = null,
    @SerializedName("temperature_on_site") var temperatureOnSite: String? = null,
    @SerializedName("temperature_unit") var temperatureUnit: String? = null,
    @SerializedName("printed_image_file_id") var printedImageFileId: List<Int> = listOf(),
    @SerializedName("printed_image_file_link") var printedImageFileLink: String? = null,
    @SerializedName("is_image_quality_job_submission") var isImageQualityJobSubmission: String? = null,
    @SerializedName("image_quality_job_name") var imageQualityJobName: String? = null,
    @SerializedName("image_quality_job_version") var imageQualityJobVersion: String? = null,
    @SerializedName("consumable") var consumable: String? = null,
    @SerializedName("image_quality_issue_steps") var imageQualityIssueSteps: String? = null,
    var isImageQualityStepDone: Boolean = false,
    // Part order
    @SerializedName("accessory_sn") var accessorySN: String? = null,
    @SerializedName("part_description") var partDescription: String? = null,
    @SerializedName("part_image_id") var partImageId: List<Int> = listOf(),
    @SerializedName("part_image_link") var partImageLink: String? = null,
    @SerializedName("shipping_address") var shippingAddress: String? = null,
    @SerializedName("site") var site: SiteRequest? = null,
    @SerializedName("address_line1") var addressLine1: String? = null,
    @SerializedName("address_line2") var addressLine2: String? = null,
    @SerializedName("country") var country: String? = null,
    @SerializedName("city") var city: String? = null,
    @SerializedName("state") var state: String? = null,
    @SerializedName("postal_code") var postalCode: String? = null,
    var isPartOrderStepDone: Boolean = false,
    // Previous actions
    @SerializedName("engineer_visited") var engineerVisited: String? = null,
    @SerializedName("import_onsite_visit_activity") var importOnsiteVisitActivity: String? = null,
    @SerializedName("selected_onsite_visit_activity_ids") var selectedOnsiteVisitActivityIds: List<Int> = listOf(),
    @SerializedName("test_performed") var testPerformed: String? = null,
    @SerializedName("test_results") var testResults: String? = null,
    @SerializedName("is_parts_replaced") var isPartsReplaced: String? = null,
    @SerializedName("import_parts_activity") var importPartsActivity: String? = null,
    @SerializedName("selected_parts_case_activity_ids") var selectedPartsCaseActivityIds: List<Int> = listOf(),
    @SerializedName("part_number") var partNumber: String? = null,
    @SerializedName("comment") var comment: String? = null,
    @SerializedName("device_type") var deviceType: String? = null,
    @SerializedName("problem_location") var problemLocation: String? = null,
    var isPreviousActionStepDone: Boolean = false
) : Parcelable
