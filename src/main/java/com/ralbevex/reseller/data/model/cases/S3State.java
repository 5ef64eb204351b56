/*
 * Declares an empty interface with no methods, constants or type parameters.
 */
package com.ralbevex.reseller.data.model.cases;

public interface S3State {
}
