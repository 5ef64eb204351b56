/*
 * Holds the two string keys, FROM_DATE and TO_DATE, for the start and end of a selected date
 * range.
 */
package com.ralbevex.reseller.application;

import org.jetbrains.annotations.NotNull;

public final class CalendarSelection {
    @NotNull
    public static final String FROM_DATE = "from_dare";
    @NotNull
    public static final String TO_DATE = "to_date";

    public static final CalendarSelection INSTANCE = new CalendarSelection();

    private CalendarSelection() {
    }
}
