/*
 * A device is either DeviceValid, carrying flags and an optional serial, or the singleton
 * DeviceInvalid.
 */
package com.ralbevex.reseller.data.model.customer

sealed class DeviceState : DeviceStateInterface {

    data class DeviceValid(
        val isValid: Boolean,
        val eoiExists: Boolean? = null,
        val serialNumber: String?
    ) : DeviceState()

    object DeviceInvalid : DeviceState()

}
