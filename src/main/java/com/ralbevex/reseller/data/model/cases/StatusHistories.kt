package com.ralbevex.reseller.data.model.cases

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable with a null default, so keys missing from the JSON stay null.
 */
@Parcelize
data class StatusHistories(
    @SerializedName("id") var id:String? = null,
    @SerializedName("created_at") var createdAt:String? = null,
    @SerializedName("current_status") var currentStatus:String? = null,
    @SerializedName("source") var source:String? = null
): Parcelable
