/*
 * Holds a failed upload's file, index and type; attachmentId defaults to -1.
 */
package com.ralbevex.reseller.data.model.cases

import java.io.File

data class UploadCaseFileError(
    var fileType: String? = null,
    var caseFile: File? = null,
    var index: Int = 0,
    var attachmentId: Int = -1
)
