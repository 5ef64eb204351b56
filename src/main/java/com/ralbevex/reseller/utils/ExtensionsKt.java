/*
 * Final class with no members, fields or constructors declared.
 */
package com.ralbevex.reseller.utils;

public final class ExtensionsKt {
}
