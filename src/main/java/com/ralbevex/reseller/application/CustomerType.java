/*
 * Holds the two customer type strings, "vip" and "normal", behind a private constructor with one
 * INSTANCE.
 */
package com.ralbevex.reseller.application;

public final class CustomerType {

    public static final CustomerType INSTANCE  = new CustomerType();

    private CustomerType() { }

    public static final String VIP = "vip";
    public static final String NORMAL = "normal";
}
