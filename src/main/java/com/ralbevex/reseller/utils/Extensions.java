/*
 * Empty singleton holder with a private constructor and one shared INSTANCE.
 */
package com.ralbevex.reseller.utils;

public final class Extensions {
    public static final Extensions INSTANCE = new Extensions();

    private Extensions() {
    }
}
