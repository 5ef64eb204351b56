/*
 * Holds a printer's model, family and serial number as nullable strings, which Gson maps from the
 * JSON keys model, family and serial_number.
 */
package com.ralbevex.reseller.data.model.invites

import com.google.gson.annotations.SerializedName

data class Printer(@SerializedName("model") var model: String? = null,
                   @SerializedName("family") var family: String? = null,
                   @SerializedName("serial_number") var serialNumber: String? = null)
