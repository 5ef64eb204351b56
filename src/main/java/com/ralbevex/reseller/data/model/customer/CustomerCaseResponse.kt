/*
 * Wraps the case_assigned_list array of a customer case reply. The list starts empty, so a reply
 * that lacks that key yields no cases rather than null.
 */
package com.ralbevex.reseller.data.model.customer

import android.os.Parcelable
import androidx.annotation.Keep

import com.ralbevex.reseller.data.model.cases.CasesItem

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class CustomerCaseResponse : Parcelable {
    @SerializedName("case_assigned_list")
    val caseAssignedList: ArrayList<CasesItem> = ArrayList()

    override fun toString(): String = "CustomerCaseResponse(caseAssignedList=$caseAssignedList)"
}
