/*
 * Gson-mapped body that pairs a list of case files with an elevation-attachment flag defaulting to
 * true.
 */
package com.ralbevex.reseller.data.model.cases

import com.google.gson.annotations.SerializedName

data class ElevateToHpFileDetails(
    @SerializedName("files") var files: List<ElevateCaseFile> = listOf(),
    @SerializedName("is_elevation_attachment") var isElevationAttachment: Boolean = true,
)
