/*
 * Gson model for a case-file upload reply, pairing an optional message with the list of uploaded
 * files.
 */
package com.ralbevex.reseller.data.model.cases

import com.google.gson.annotations.SerializedName

class ElevationCaseFileResponse {

    @SerializedName("message")
    val mMessage: String? = null

    @SerializedName("case_files")
    var uploadedFile = ArrayList<UploadedFile>()
}
