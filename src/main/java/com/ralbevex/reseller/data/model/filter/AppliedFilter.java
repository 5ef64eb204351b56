/*
 * Empty interface with no members; implementers take on nothing.
 */
package com.ralbevex.reseller.data.model.filter;

public interface AppliedFilter {
}
