/*
 * Empty marker interface with no members.
 */
package com.ralbevex.reseller.data.model.eoi;

public interface EOI {
}
