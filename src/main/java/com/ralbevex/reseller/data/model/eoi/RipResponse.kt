/*
 * Wraps the "rips" array of a JSON response as a list of Rip records.
 */
package com.ralbevex.reseller.data.model.eoi

import com.google.gson.annotations.SerializedName

data class RipResponse(
    @SerializedName("rips")
    var rips: List<Rip> = ArrayList()
)
