// Stand-in for the Places compat library's GeoDataClient, because that library is not served to
// this build. getAutocompletePredictions asks the app's own backend, at the base URL the app's
// Retrofit was built with (AppUtils.getBaseUrlForStackChange, so the backend stand-in when that is
// set), with GET <baseUrl>maps/api/place/autocomplete/json?input=<query>, and turns the JSON
// answer's "predictions" array into predictions:
//   {"predictions": [{"place_id": "...", "description": "...",
//     "structured_formatting": {"main_text": "...", "secondary_text": "..."}}]}
// The request runs on a background thread; the Task's listeners are called on the main thread.
package com.google.android.libraries.places.compat

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.koin.core.context.GlobalContext
import retrofit2.Retrofit
import java.io.IOException
import java.util.concurrent.Executors

class GeoDataClient internal constructor(context: Context) {

    /** The bounds (a LatLngBounds in the library) are not used: the app passes null. */
    fun getAutocompletePredictions(
        query: String?,
        bounds: Any?,
        filter: AutocompleteFilter?
    ): Task<AutocompletePredictionBufferResponse> = Tasks.call(executor) {
        val url = GlobalContext.get().get<Retrofit>().baseUrl()
            .newBuilder("maps/api/place/autocomplete/json")!!
            .addQueryParameter("input", query ?: "")
            .build()
        client.newCall(Request.Builder().url(url).get().build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("Autocomplete failed: HTTP ${response.code}")
            val predictions = JSONObject(response.body!!.string()).optJSONArray("predictions")
            val list = ArrayList<AutocompletePrediction>()
            for (i in 0 until (predictions?.length() ?: 0)) {
                val item = predictions!!.getJSONObject(i)
                val formatting = item.optJSONObject("structured_formatting")
                list.add(
                    AutocompletePrediction(
                        item.optString("place_id"),
                        item.optString("description"),
                        formatting?.optString("main_text") ?: "",
                        formatting?.optString("secondary_text") ?: ""
                    )
                )
            }
            AutocompletePredictionBufferResponse(list)
        }
    }

    private companion object {
        val client = OkHttpClient()
        val executor = Executors.newCachedThreadPool { r -> Thread(r, "places-autocomplete").apply { isDaemon = true } }
    }
}
