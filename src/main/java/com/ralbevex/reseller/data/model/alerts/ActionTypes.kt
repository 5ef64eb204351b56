package com.ralbevex.reseller.data.model.alerts

import j7.b_2

/**
 * Every category defaults to null, so callers must null-check each one.
 */
data class ActionTypes(
    @b_2("system_errors")
    var systemErrors: SystemErrors? = null,
    @b_2("maintenances")
    var maintenances: Maintenances? = null,
    @b_2("firmware_updates")
    var firmwareUpdates: FirmwareUpdates? = null,
    @b_2("targeted_actions")
    var targetedActions: TargetedActions? = null,
)
