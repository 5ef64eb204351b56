/*
 * Sends CompanyEngineerRequest data as form_data, tagged with a section_key and a flag saying
 * whether the service engineer section is filled.
 */
package com.ralbevex.reseller.data.model.siteprep.request

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * isServiceEngineerFilled is non-null and defaults to false, so it always holds a value.
 */
@Parcelize
data class UpdateServiceEngineerRequest(
    @SerializedName("section_key") var sectionKey:String?=null,
    @SerializedName("form_data") var companyEngineerRequest: CompanyEngineerRequest?=null,
    @SerializedName("is_service_engineer_filled")var isServiceEngineerFilled:Boolean = false
) : Parcelable
