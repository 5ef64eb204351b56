/*
 * Holds device type strings; PRINTER_AND_CUTTER is one value, "printer_and_cutter", not a
 * combination of the other two.
 */
package com.ralbevex.reseller.application;

public final class DeviceType {

    public static final DeviceType INSTANCE  = new DeviceType();

    private DeviceType() { }

    public static final String PRINTER  = "printer";
    public static final String CUTTER  = "cutter";
    public static final String PRINTER_AND_CUTTER  = "printer_and_cutter";

}
