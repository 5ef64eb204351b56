/*
 * Holds every answer of one checklist submission as a flat object that Gson turns into JSON, with
 * each annotated property written under the snake_case key in its @SerializedName. All properties
 * are mutable with defaults, so the object can be created empty and filled in step by step before
 * it is sent. The three list properties start as empty lists and every other property starts as
 * null. Under Gson's default settings, null properties are left out of the output, while empty
 * lists are written as [].
 */
package com.ralbevex.reseller.data.model.eoru

import com.google.gson.annotations.SerializedName

data class EORUDetailRequest(
    @SerializedName("checklist_id")
    var checklistId: Int? = null,
    @SerializedName("service_engineer_steps")
    var serviceEngineerSteps: List<String> = emptyList(),
    @SerializedName("customer_steps")
    var customerSteps: List<String> = emptyList(),
    @SerializedName("operator_id")
    var operatorId: String? = null,
    @SerializedName("customer_organization_id")
    var customerOrganizationId: String? = null,
    @SerializedName("operator_first_name")
    var operatorFirstName: String? = null,
    @SerializedName("operator_last_name")
    var operatorLastName: String? = null,
    @SerializedName("operator_phone_number")
    var operatorPhoneNumber: String? = null,
    @SerializedName("operator_email")
    var operatorEmail: String? = null,
    @SerializedName("selected_job_titles")
    var selectedJobTitles: List<String> = emptyList(),
    @SerializedName("confidence_level")
    var confidenceLevel: Int? = null,
    @SerializedName("satisfaction_level")
    var satisfactionLevel: Int? = null,
    @SerializedName("customer_feedback")
    var customerFeedback: String? = null,
    @SerializedName("customer_signature")
    var customerSignature: String? = null,
    @SerializedName("hp_privacy_checked")
    var hpPrivacyChecked: Boolean? = null,
    @SerializedName("survey_form_type")
    var surveyFormType: String? = null,
    @SerializedName("timezone")
    var timezone: String? = null,
    @SerializedName("customer_rampup_duration")
    var customerRampUpDuration: String? = null,
    @SerializedName("engineer_phone_number")
    var engineerPhoneNumber: String? = null,
    @SerializedName("engineer_rampup_duration")
    var engineerRampUpDuration: String? = null,
    @SerializedName("any_obstacles")
    var anyObstacles: Boolean? = null,
    @SerializedName("obstacle_category1")
    var obstacleCategoryId1: Int? = null,
    var obstacleCategoryName1: String? = null,
    @SerializedName("obstacle_description1")
    var obstacleDescription1: String? = null,
    @SerializedName("case_opened_for_obstacle1")
    var caseOpenedForObstacle1: Boolean? = null,
    @SerializedName("case_description1")
    var caseDescription1: String? = null,
    @SerializedName("obstacle_category2")
    var obstacleCategoryId2: Int? = null,
    var obstacleCategoryName2: String? = null,
    @SerializedName("obstacle_description2")
    var obstacleDescription2: String? = null,
    @SerializedName("case_opened_for_obstacle2")
    var caseOpenedForObstacle2: Boolean? = null,
    @SerializedName("case_description2")
    var caseDescription2: String? = null,
    @SerializedName("obstacle_category3")
    var obstacleCategoryId3: Int? = null,
    var obstacleCategoryName3: String? = null,
    @SerializedName("obstacle_description3")
    var obstacleDescription3: String? = null,
    @SerializedName("case_opened_for_obstacle3")
    var caseOpenedForObstacle3: Boolean? = null,
    @SerializedName("case_description3")
    var caseDescription3: String? = null,
    @SerializedName("engineer_feedback")
    var engineerFeedback: String? = null,
    @SerializedName("engineer_signature")
    var engineerSignature: String? = null,
    @SerializedName("rampup_date")
    var rampupDate: String? = null,
    @SerializedName("language")
    var language: String? = null
)
