/*
 * Maps the JSON "elevation_supported" flag into a Boolean through Gson.
 */
package com.ralbevex.reseller.data.model.cases

import com.google.gson.annotations.SerializedName

/**
 * elevationSupported stays false when the JSON omits the key.
 */
class CaseElevationSupportResponse(

    @SerializedName("elevation_supported")
    var elevationSupported: Boolean = false

)
