/*
 * Wraps a list of case file details under the JSON key case_files.
 */
package com.ralbevex.reseller.data.model.cases

import com.google.gson.annotations.SerializedName

data class CaseFileDetailRequest(
    @SerializedName("case_files")
    var caseFile: ArrayList<CaseFileDetail> = ArrayList()
)
