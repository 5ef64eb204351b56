/*
 * Holds one file upload's display state: percent progress, readable sizes, attachment id, key and
 * completion flag.
 */
package com.ralbevex.reseller.data.model.cases

data class UploadFileDetail(
    var progress: Int = 0,
    var fileIndex: Int = 0,
    var fileName: String? = null,
    var totalSize: String = "",
    var uploadedSize: Float = 0f,
    var fileKey: String? = null,
    var attachmentId: Int = -1,
    var isUploadComplete: Boolean? = null
)
