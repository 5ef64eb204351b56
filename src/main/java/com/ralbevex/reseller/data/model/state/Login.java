/*
 * Empty marker interface with no members for types to implement.
 */
package com.ralbevex.reseller.data.model.state;

public interface Login {
}
