package com.ralbevex.reseller.data.model.cases

import j7.b_2

/**
 * attachmentId is a non-null Int that defaults to 0, while name and type default to null.
 */
data class CaseFileDetail(
    @b_2("file_name")
    var fileName: String? = null,
    @b_2("attachment_id")
    var attachmentId: Int = 0,
    @b_2("attachment_type")
    var attachmentType: String? = null
)
