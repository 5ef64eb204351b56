// Stand-in for the Places compat library's Places (com.google.android.libraries.places.compat),
// because that library is not served to this build. It hands out the GeoDataClient, which answers
// from the app's backend (see GeoDataClient.kt).
package com.google.android.libraries.places.compat

import android.content.Context

object Places {
    @JvmStatic
    fun getGeoDataClient(context: Context): GeoDataClient = GeoDataClient(context)
}
