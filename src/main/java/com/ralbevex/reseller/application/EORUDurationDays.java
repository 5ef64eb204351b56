/*
 * Holds three duration labels as text with units, such as "2 days", so they compare as strings,
 * not numbers.
 */
package com.ralbevex.reseller.application;

public final class EORUDurationDays {

    public static final EORUDurationDays INSTANCE = new EORUDurationDays();

    private EORUDurationDays() { }

    public static final String ONE = "1 day";
    public static final String TWO = "2 days";
    public static final String MORE_THAN_TWO = "More than 2 days";
}
