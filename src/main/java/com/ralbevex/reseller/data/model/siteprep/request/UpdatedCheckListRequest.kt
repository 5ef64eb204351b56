/*
 * Carries only the is_checklist_filled flag and is Parcelable for passing between Android
 * components.
 */
package com.ralbevex.reseller.data.model.siteprep.request

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The flag is nullable, so an unset value stays distinct from false.
 */
@Parcelize
data class UpdatedCheckListRequest(
    @SerializedName("is_checklist_filled") var isChecklistFilled: Boolean?=null,
) : Parcelable
