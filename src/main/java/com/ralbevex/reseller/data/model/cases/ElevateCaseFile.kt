package com.ralbevex.reseller.data.model.cases

import j7.b_2

/**
 * All three fields are nullable and default to null, so an empty instance is allowed.
 */
data class ElevateCaseFile(
    @b_2("file_name")
    var fileName: String? = null,
    @b_2("content_type")
    var contentType: String? = null,
    @b_2("attachment_type")
    var attachmentType: String? = null
)
