/*
 * Gson body holding one contact id under customer_contact_id, also Parcelable for passing between
 * Android components.
 */
package com.ralbevex.reseller.data.customer

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpdateCaseContactRequest(
    @SerializedName("customer_contact_id") var customerContactId: String? = null
) : Parcelable
