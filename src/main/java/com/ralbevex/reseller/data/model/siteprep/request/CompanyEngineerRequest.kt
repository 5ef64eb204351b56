/*
 * Wraps a list of service engineers under the JSON key company_engineer, and is Parcelable so the
 * same request can be passed between Android components.
 */
package com.ralbevex.reseller.data.model.siteprep.request

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.ralbevex.reseller.data.model.siteprep.survey.ServiceEngineer

import kotlinx.parcelize.Parcelize

@Parcelize
data class  CompanyEngineerRequest(
    @SerializedName("company_engineer")
    var serviceEngineer:ArrayList<ServiceEngineer> = arrayListOf()
) : Parcelable
