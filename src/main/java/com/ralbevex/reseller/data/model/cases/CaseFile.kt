package com.ralbevex.reseller.data.model.cases

import com.google.gson.annotations.SerializedName

import java.io.File
import java.io.Serializable

/**
 * This class contains the details of a file attached to a case
 *
 * @property id The unique identifier of the case file object
 * @property url The URL of the case file object
 * @property name The name of the file
 * @property file The file
 * @property fileSize The size of the case file object
 * @property status The status of the case file object
 * @property contentType The content type of the case file object
 */
data class CaseFile(
    @SerializedName("id")
    var id: Int = 0 ,
    @SerializedName("url")
    var url: String? = null ,
    @SerializedName("name")
    var name: String = "" ,
    var file: File? = null,
    @SerializedName("size")
    var fileSize: Double = 0.0 ,
    @SerializedName("status")
    var status: String? = null,
    var contentType: String = "",
) : Serializable
