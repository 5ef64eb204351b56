/*
 * Groups the service and user maintenance objects decoded from service_maintenances and
 * user_maintenances, and either one may stay null.
 */
package com.ralbevex.reseller.data.model.alerts

import com.google.gson.annotations.SerializedName

data class Maintenances(
    @SerializedName("service_maintenances")
    var serviceMaintenances: ServiceMaintenances? = null,
    @SerializedName("user_maintenances")
    var userMaintenances: UserMaintenances? = null
)
