package com.ralbevex.reseller.data.model.cases

import j7.b_2

/**
 * Elevation is treated as unsupported unless the flag is set.
 */
class CaseElevationSupportResponse(

    @b_2("elevation_supported")
    var elevationSupported: Boolean = false

)
