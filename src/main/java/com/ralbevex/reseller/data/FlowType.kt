package com.ralbevex.reseller.data

/**
 * The flow a screen was opened from, passed between screens as the "flow_type" extra.
 */
enum class FlowType {
    SITE_PREP_FLOW,
    LOG_NEW_CASE_ACTIVITY,
    CUSTOMER_FLOW,
    CUSTOMER_INFO_FLOW,
    ADD_PRINTER_FLOW,
    DASHBOARD_FLOW,
    PRINTER_INFO_FLOW,
    ALERT_HISTORY
}
