/*
 * Holds the s3_url_payload list from a response, which is empty when none has been set.
 */
package com.ralbevex.reseller.data.model.cases

import com.google.gson.annotations.SerializedName

data class ElevateCaseFileDetailResponse(
    @SerializedName("s3_url_payload")
    var s3UrlPayload: List<S3UrlPayload> = listOf()
)
