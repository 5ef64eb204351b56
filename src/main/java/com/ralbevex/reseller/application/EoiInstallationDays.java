/*
 * Holds installation day labels as text: single counts "1" to "5" plus range labels such as
 * "Between 5 and 10". The ranges overlap the counts, so each value is matched only as its own
 * exact string.
 */
package com.ralbevex.reseller.application;

public final class EoiInstallationDays {

    public static final EoiInstallationDays INSTANCE  = new EoiInstallationDays();

    private EoiInstallationDays() { }

    public static final String ONE = "1";
    public static final String TWO = "2";
    public static final String THREE = "3";
    public static final String FOUR = "4";
    public static final String FIVE = "5";
    public static final String MORE_THAN_ONE = "More than 1";
    public static final String FIVE_TO_TEN = "Between 5 and 10";
    public static final String MORE_THAN_TEN = "More than 10";
}
