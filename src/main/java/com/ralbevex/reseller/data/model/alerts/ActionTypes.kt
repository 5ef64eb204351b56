/*
 * Groups four action categories that Gson reads from snake_case JSON keys into camelCase
 * properties. A category missing from the payload stays null.
 */
package com.ralbevex.reseller.data.model.alerts

import com.google.gson.annotations.SerializedName

data class ActionTypes(
    @SerializedName("system_errors")
    var systemErrors: SystemErrors? = null,
    @SerializedName("maintenances")
    var maintenances: Maintenances? = null,
    @SerializedName("firmware_updates")
    var firmwareUpdates: FirmwareUpdates? = null,
    @SerializedName("targeted_actions")
    var targetedActions: TargetedActions? = null,
)
