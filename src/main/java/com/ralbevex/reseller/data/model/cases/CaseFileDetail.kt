/*
 * Describes one case file by name, attachment id and attachment type, mapped by Gson from
 * snake_case keys.
 */
package com.ralbevex.reseller.data.model.cases

import com.google.gson.annotations.SerializedName

data class CaseFileDetail(
    @SerializedName("file_name")
    var fileName: String? = null,
    @SerializedName("attachment_id")
    var attachmentId: Int = 0,
    @SerializedName("attachment_type")
    var attachmentType: String? = null
)
