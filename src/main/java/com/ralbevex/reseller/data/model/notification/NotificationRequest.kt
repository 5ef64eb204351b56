package com.ralbevex.reseller.data.model.notification

import com.google.gson.annotations.SerializedName

/**
 * Gson writes these under snake_case keys. By default it drops fields that are null.
 */
class NotificationRequest(
    // Seller organization id
    @SerializedName(value = "seller_organization_id")
    var serializationId: String? = null,

    // Registered token for notification
    @SerializedName(value = "device_token")
    var registrationToken: String? = null,

    // Type of device
    @SerializedName(value = "device_type")
    var deviceType: String? = null
)
