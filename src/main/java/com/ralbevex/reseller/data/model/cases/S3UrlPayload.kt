/*
 * Gson-mapped upload target: a URL with its form Fields, plus attachment and activity ids.
 */
package com.ralbevex.reseller.data.model.cases

import com.google.gson.annotations.SerializedName

/**
 * activityId is typed Any, so Gson keeps whatever JSON type arrives.
 */
data class S3UrlPayload(
    @SerializedName("url") var url: String? = null,
    @SerializedName("fields") var fields: Fields? = null,
    @SerializedName("hp_case_attachment_id") var hpCaseAttachmentId: Int? = null,
    @SerializedName("activity_id") var activityId: Any? = null
)
