/*
 * Turns Places compat autocomplete results into an RxJava stream of PlaceInfo lists. Each
 * subscription sends one prediction request for the query, with no bounds and no type filtering.
 * On success every prediction is copied into a PlaceInfo holding its full text and place id, the
 * result buffer is released, and the list is emitted once. On failure the exception is passed to
 * onError, and both paths skip emitting when the subscriber has already disposed.
 */
package com.ralbevex.reseller.network.repository

import android.content.Context
import com.google.android.libraries.places.compat.AutocompleteFilter
import com.google.android.libraries.places.compat.AutocompletePrediction
import com.google.android.libraries.places.compat.AutocompletePredictionBufferResponse
import com.google.android.libraries.places.compat.GeoDataClient
import com.google.android.libraries.places.compat.Places
import com.ralbevex.reseller.data.model.googlelocation.PlaceInfo
import com.ralbevex.reseller.network.PlaceAutoSuggestionSource
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

class PlacesAutoSuggestion(context: Context) : PlaceAutoSuggestionSource {

    /**
     * Built from the application context, so the client does not keep the passed-in context alive.
     */
    private val mGeoDataClient: GeoDataClient = Places.getGeoDataClient(context.applicationContext)

    override fun getAutoSuggestion(query: String?): Observable<List<PlaceInfo>> {
        // The request starts only when someone subscribes, and each new subscription sends its own
        // request.
        return Observable.create<List<PlaceInfo>> { emitter: ObservableEmitter<List<PlaceInfo>> ->
            subscribeSuggestions(this, query, emitter)
        }
    }

    private fun subscribeSuggestions(suggestion: PlacesAutoSuggestion, query: String?, emitter: ObservableEmitter<List<PlaceInfo>>) {
        if (suggestion.mGeoDataClient != null) {
            val autocompleteFilter = AutocompleteFilter.Builder()
                    .setTypeFilter(AutocompleteFilter.TYPE_FILTER_NONE)
                    .build()

            // Passing null bounds means results are not limited to any map area.
            val res = suggestion.mGeoDataClient.getAutocompletePredictions(query, null, autocompleteFilter)
            res.addOnSuccessListener { response -> onSuggestionResponse(emitter, response) }
            res.addOnFailureListener { e -> onSuggestionError(emitter, e) }
        }
    }

    private fun onSuggestionResponse(emitter: ObservableEmitter<List<PlaceInfo>>, places: AutocompletePredictionBufferResponse) {
        // Sized from the buffer count so the list does not need to grow while copying.
        val list = ArrayList<PlaceInfo>(places.count)
        var placeBuffer: Iterator<AutocompletePrediction>
        places.iterator().also { placeBuffer = it }.hasNext()
        while (true) {
            if (!placeBuffer.hasNext()) {
                break
            }
            val item = placeBuffer.next()
            list.add(PlaceInfo().apply {
                // getFullText with null styling returns plain text, which is copied to a String
                // before the buffer is released.
                placeName = item.getFullText(null).toString()
                placeId = item.placeId
            })
        }
        // The buffer has to be released once the copy is done, so PlaceInfo objects keep only
        // copied values.
        places.release()
        // A response that arrives after disposal is dropped.
        if (!emitter.isDisposed) {
            emitter.onNext(list)
        }
    }

    private fun onSuggestionError(emitter: ObservableEmitter<List<PlaceInfo>>, ex: Exception) {
        // A failure after disposal is dropped instead of reaching RxJava's global error handler.
        if (!emitter.isDisposed) {
            emitter.onError(ex)
        }
    }
}
