/*
 * Defines four lowercase severity strings, low, medium, high and critical, as static constants in
 * a final holder whose private constructor leaves INSTANCE as its only object.
 */
package com.ralbevex.reseller.application;

public final class IssueSeverity {
    public static final IssueSeverity INSTANCE = new IssueSeverity();

    public static final String LOW=  "low";
    public static final String MEDIUM=  "medium";
    public static final String HIGH=  "high";
    public static final String CRITICAL=  "critical";

    private IssueSeverity() {
    }
}
