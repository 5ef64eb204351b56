/*
 * Holds three cutter function labels as capitalized text with spaces, in a holder whose private
 * constructor leaves INSTANCE as the only object.
 */
package com.ralbevex.reseller.application;

public final class CutterFunction {

    public static final CutterFunction INSTANCE = new CutterFunction();

    private CutterFunction() { }

    public static final String CUTTING_WITH_DIFFICULTIES = "Cutting with difficulties";
    public static final String CUTTER_IS_DOWN = "Cutter is down";
    public static final String CUTTING = "Cutting";
}
