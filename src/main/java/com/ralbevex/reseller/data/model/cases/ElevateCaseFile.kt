/*
 * Describes a file to attach to a case by name, content type and attachment type, using Gson key
 * names.
 */
package com.ralbevex.reseller.data.model.cases

import com.google.gson.annotations.SerializedName

data class ElevateCaseFile(
    @SerializedName("file_name")
    var fileName: String? = null,
    @SerializedName("content_type")
    var contentType: String? = null,
    @SerializedName("attachment_type")
    var attachmentType: String? = null
)
