/*
 * Mutable holder that pairs a warranty period text with an out-of-warranty flag; they start as an
 * empty string and false.
 */
package com.ralbevex.reseller.data.model.printer

class WarrantyPeriod {

    var warrantyPeriod:String=""
    var outOfWarranty:Boolean=false
}
