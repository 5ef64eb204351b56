package com.ralbevex.reseller.data.customer

import android.os.Parcelable
import j7.b_2
import kotlinx.parcelize.Parcelize

/**
 * All fields default to null, so a no-argument request carries no contact id.
 */
@Parcelize
data class UpdateCaseContactRequest(
    @b_2("customer_contact_id") var customerContactId: String? = null
) : Parcelable
