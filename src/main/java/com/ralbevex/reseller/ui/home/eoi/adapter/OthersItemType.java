/*
 * Lists six item types, from duration to targeted action, for others entries.
 */
package com.ralbevex.reseller.ui.home.eoi.adapter;

public enum OthersItemType {
    DURATION,
    RIP,
    MAINTENANCE_TASK,
    ERROR_CODE,
    FIRMWARE_UPGRADE,
    TARGETED_ACTION
}
