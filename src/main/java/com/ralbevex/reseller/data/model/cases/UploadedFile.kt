package com.ralbevex.reseller.data.model.cases

import com.google.gson.annotations.SerializedName

import java.io.File
import java.io.Serializable

class UploadedFile : Serializable {
    @SerializedName("file_id")
    var fileId = 0

    @SerializedName("file_name")
    var name: String = ""

    @SerializedName("file_url")
    var fileUrl: String? = null

    @SerializedName("file_size")
    var fileSize = 0.0

    @SerializedName("status")
    var status: String = ""
    var contentType: String = ""

    var file: File? = null
}
