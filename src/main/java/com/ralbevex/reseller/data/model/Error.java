/*
 * Empty marker interface; inside this package, the simple name Error refers to it, not to
 * java.lang.Error.
 */
package com.ralbevex.reseller.data.model;

public interface Error {}
