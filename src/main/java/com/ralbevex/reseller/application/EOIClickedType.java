/*
 * Holds three lower snake-case page strings in a holder with a private constructor and a single
 * INSTANCE.
 */
package com.ralbevex.reseller.application;

public final class EOIClickedType {

    public static final EOIClickedType INSTANCE = new EOIClickedType();

    private EOIClickedType() { }

    public static final String HOME_PAGE = "home_page";
    public static final String START_EOI_PAGE = "start_eoi_page";
    public static final String EOI_PAGE = "eoi_page";
}
