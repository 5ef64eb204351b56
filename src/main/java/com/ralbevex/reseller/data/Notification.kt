package com.ralbevex.reseller.data

/**
 * The notifications that [com.ralbevex.reseller.data.manager.NotificationManager] delivers to its observers.
 */
enum class Notification {
    NOTIFY_LOG_OUT
}
