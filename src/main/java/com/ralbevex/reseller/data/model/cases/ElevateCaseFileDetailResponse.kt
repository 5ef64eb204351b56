package com.ralbevex.reseller.data.model.cases

import j7.b_2

/**
 * Defaults to an empty list, so the constructor never leaves it null.
 */
data class ElevateCaseFileDetailResponse(
    @b_2("s3_url_payload")
    var s3UrlPayload: List<S3UrlPayload> = listOf()
)
