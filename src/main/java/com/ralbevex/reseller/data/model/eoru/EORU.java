/*
 * Empty marker interface with no members.
 */
package com.ralbevex.reseller.data.model.eoru;

public interface EORU {
}
