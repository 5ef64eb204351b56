/*
 * Gson-mapped reply with a printer count that is zero when built without arguments.
 */
package com.ralbevex.reseller.data.model.filter

import com.google.gson.annotations.SerializedName

data class SaveCoverageResponse(
        @SerializedName("total_printers")
        var totalPrinters: Int = 0)
