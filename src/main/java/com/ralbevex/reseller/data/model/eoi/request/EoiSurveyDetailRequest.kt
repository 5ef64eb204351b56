package com.ralbevex.reseller.data.model.eoi.request

import com.ralbevex.reseller.data.model.eoi.OperatorContact

import com.google.gson.annotations.SerializedName

/**
 * One step of an EOI survey sent to the server: the survey id, who fills the step ("service" or
 * "customer"), the step numbers, then the fields of that step. Fields a step does not set stay null
 * and are left out of the JSON.
 */
data class EoiSurveyDetailRequest(
    @SerializedName("printer_survey_id") var surveyId: Int? = null,
    @SerializedName("user_type") var userType: String? = null,
    @SerializedName("print_step_no") var print_step_no: Collection<String>? = null,
    @SerializedName("language") var language: String? = null,
    @SerializedName("session_token") var sessionToken: String? = null,
    // Installer (partner) information
    @SerializedName("partnerInfo") var partnerInfo: String? = null,
    @SerializedName("partnerLastName") var partnerLastName: String? = null,
    @SerializedName("partnerCompany") var partnerCompany: String? = null,
    @SerializedName("partnerEmail") var partnerEmail: String? = null,
    @SerializedName("partnerPhone") var partnerPhoneNumber: String? = null,
    // Printer information
    @SerializedName("serialNumber") var serialNumber: String? = null,
    @SerializedName("model") var model: String? = null,
    @SerializedName("newFinalInstallationDate") var installationDate: String? = null,
    @SerializedName("isDifferentInstallationDate") var isInstallationDateModified: String? = null,
    @SerializedName("country") var country: String? = null,
    // Print and cut, accessories, RIP, installation days
    @SerializedName("printcut_solution_id") var printcutSolutionId: Int? = null,
    @SerializedName("accessories") var accessories: List<AccessoryRequest>? = null,
    @SerializedName("rip_id") var ripId: Int? = null,
    @SerializedName("other_rip_used") var otherRipUsed: String? = null,
    @SerializedName("success") var success: String? = null,
    // Obstacles
    @SerializedName("obstacles") var obstaclePresent: Boolean? = null,
    @SerializedName("obstacleCategory1") var obstacleCategory1: String? = null,
    @SerializedName("obstacleCategory1Id") var obstacleCategory1Id: Int? = null,
    @SerializedName("obstacleDescription1") var obstacleDescription1: String? = null,
    @SerializedName("obstacleImage1") var obstacleImage1: String? = null,
    @SerializedName("contentType1") var contentType1: String? = null,
    @SerializedName("obstacleImageName1") var originalFilename1: String? = null,
    @SerializedName("obstacleCategory2") var obstacleCategory2: String? = null,
    @SerializedName("obstacleCategory2Id") var obstacleCategory2Id: Int? = null,
    @SerializedName("obstacleDescription2") var obstacleDescription2: String? = null,
    @SerializedName("obstacleImage2") var obstacleImage2: String? = null,
    @SerializedName("contentType2") var contentType2: String? = null,
    @SerializedName("obstacleImageName2") var originalFilename2: String? = null,
    @SerializedName("obstacleCategory3") var obstacleCategory3: String? = null,
    @SerializedName("obstacleCategory3Id") var obstacleCategory3Id: Int? = null,
    @SerializedName("obstacleDescription3") var obstacleDescription3: String? = null,
    @SerializedName("obstacleImage3") var obstacleImage3: String? = null,
    @SerializedName("contentType3") var contentType3: String? = null,
    @SerializedName("obstacleImageName3") var originalFilename3: String? = null,
    // Spare parts, feedback, engineer signature
    @SerializedName("parts") var parts: String? = null,
    @SerializedName("part_numbers") var partNumbers: List<String>? = null,
    @SerializedName("feedback") var feedback: String? = null,
    @SerializedName("service_engg_signature") var service_engg_signature: String? = null,
    // Customer company and owner
    @SerializedName("customer_company_name") var customer_company_name: String? = null,
    @SerializedName("customer_company_email") var customer_company_email: String? = null,
    @SerializedName("customer_company_phone") var customer_company_phone: String? = null,
    @SerializedName("customer_location") var customer_location: String? = null,
    @SerializedName("customer_first_name") var customerFirstName: String? = null,
    @SerializedName("customer_last_name") var customerLastName: String? = null,
    @SerializedName("customer_contact") var customerContact: String? = null,
    @SerializedName("customer_email") var customerEmail: String? = null,
    @SerializedName("customer_contact_id") var customerContactId: String? = null,
    @SerializedName("customer_job_title_key") var customer_job_title_key: List<String>? = null,
    // Operators, training checklist, customer signature
    @SerializedName("operator_id_list") var operatorList: List<String>? = null,
    @SerializedName("operator_contact") var operatorContact: List<OperatorContact>? = null,
    @SerializedName("comments") var commentDescription: String? = null,
    @SerializedName("acknowledge") var isAcknowledge: Boolean? = null,
    @SerializedName("printer_placed_in_correct_location") var printerPlacedInCorrectLocationConfirmation: Boolean? = null,
    @SerializedName("customer_signature") var customerSignature: String? = null
)
