/*
 * Empty interface that declares no members; implementers take on no methods.
 */
package com.ralbevex.reseller.data.model.cases;

public interface CaseDetailUpdated{
}
