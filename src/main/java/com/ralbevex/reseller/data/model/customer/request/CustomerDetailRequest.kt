/*
 * Customer details request body, serialized by Gson under the annotated keys and parceled between
 * Android components.
 */
package com.ralbevex.reseller.data.model.customer.request

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every text field is non-null and defaults to an empty string, and isVip defaults to false, so
 * each key carries a value even when it is never assigned.
 */
@Parcelize
class CustomerDetailRequest(
    @SerializedName(value = "is_vip") var isVip: Boolean = false,
    @SerializedName(value = "company_name") var companyName: String = "",
    @SerializedName(value = "registration_number") var registrationNumber: String = "",
    @SerializedName(value = "name") var name: String = "",
    @SerializedName(value = "surname") var surname: String = "",
    @SerializedName(value = "phone") var phone: String = "",
    @SerializedName(value = "email") var email: String = "",
    @SerializedName(value = "address") var address: String = "",
    @SerializedName(value = "city") var city: String = "",
    @SerializedName(value = "state") var state: String = "",
    @SerializedName(value = "zip") var zip: String = "",
    @SerializedName(value = "country") var country: String = ""
) : Parcelable
