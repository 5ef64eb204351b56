/*
 * Gson model for a JSON reply holding a status string and a results array, where each entry nests
 * geometry and then location, which carries lat and lng numbers.
 */
package com.ralbevex.reseller.data.model.googlelocation

import com.google.gson.annotations.SerializedName

class GoogleLocationResponse {

    @SerializedName("results")
    var results: ArrayList<Results> = ArrayList()

    @SerializedName("status")
    val status: String? = null


    class Geometry {
        @SerializedName("location")
        var locationResults: LocationResults? = null
    }

    class Results {
        @SerializedName("geometry")
        var geometry: Geometry? = null
    }

    class LocationResults {
        /**
         * Both coordinates stay 0.0 when the JSON leaves them out, because Gson only overwrites
         * keys it finds.
         */
        var lng = 0.0
        var lat = 0.0
        override fun toString(): String {
            return "ClassPojo [lng = " + lng + ", lat = " + lat + "]"
        }
    }
}
