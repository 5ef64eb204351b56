/*
 * Carries no Gson names; attachmentId starts at 0, error at null.
 */
package com.ralbevex.reseller.data.model.cases

data class S3Response(
    var attachmentId: Int? = 0,
    var error: String? = null,
)
