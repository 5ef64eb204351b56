/*
 * Holds a mutable pair of a string key and an integer value.
 */
package com.ralbevex.reseller.data.model.cases

data class CaseActivityTypeModel (
    var key : String,
    var value : Int)
