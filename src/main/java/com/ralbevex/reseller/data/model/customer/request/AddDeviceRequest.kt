/*
 * Request body for adding printers to a customer, serialized by Gson under the annotated keys and
 * passable between Android components as a Parcelable.
 */
package com.ralbevex.reseller.data.model.customer.request

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Unannotated editPrinterInfo is still serialized by Gson under its own field name and parceled
 * like the other properties; source defaults to mobile.
 */
@Parcelize
class AddDeviceRequest(

    @SerializedName(value = "printers")
    var printers: ArrayList<PrinterRequest> = arrayListOf(),

    @SerializedName(value = "customer_id")
    var customerId: String? = null,

    @SerializedName(value = "seller_organization_id")
    var sellerOrganizationId: String? = null,


    @SerializedName(value = "source")
    var createdFrom: String = "mobile",

    var editPrinterInfo: Boolean = false
) : Parcelable
