/*
 * Builds ordered lookup maps from a display label to an alert type identifier, with "All" first,
 * for choosing a proactive action type. One map uses localized labels and the other uses fixed
 * English labels, but both produce the same values.
 */
package com.ralbevex.reseller.data.model.alerts

import android.content.Context
import com.ralbevex.reseller.R
import com.ralbevex.reseller.utils.capitalizeString

/**
 * Keys come from string resources, so they follow the device locale; if two resources resolve to
 * the same text, the later put replaces the earlier entry's value.
 */
fun Context.getProactiveActionTypes(): LinkedHashMap<String, String> {
    return linkedMapOf<String, String>().apply {
        // The !! throws NullPointerException whenever capitalizeString returns null for an
        // identifier.
        put(getString(R.string.all), "All".capitalizeString()!!)
        put(getString(R.string.system_error), "SystemError".capitalizeString()!!)
        put(getString(R.string.service_maintenance), "ServiceMaintenance".capitalizeString()!!)
        put(getString(R.string.user_maintenance), "UserMaintenance".capitalizeString()!!)
        put(getString(R.string.firmware_update_caps), "FirmwareUpdate".capitalizeString()!!)
        put(getString(R.string.targeted_actions_caps), "TargetedActions".capitalizeString()!!)
    }
}

/**
 * Only the "All" key is still localized; the other keys are literal English, which lets a label be
 * matched regardless of locale.
 */
fun Context.getProactiveActionTypesEn(): LinkedHashMap<String, String> {
    return linkedMapOf<String, String>().apply {
        put(getString(R.string.all), "All".capitalizeString()!!)
        put("System Error", "SystemError".capitalizeString()!!)
        put("Service Maintenance", "ServiceMaintenance".capitalizeString()!!)
        put("User Maintenance", "UserMaintenance".capitalizeString()!!)
        put("Firmware Update", "FirmwareUpdate".capitalizeString()!!)
        put("Targeted Actions", "TargetedActions".capitalizeString()!!)
    }
}
