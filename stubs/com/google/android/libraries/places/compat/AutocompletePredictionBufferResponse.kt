// Stand-in for the Places compat library's AutocompletePredictionBufferResponse, because that
// library is not served to this build. The predictions of one autocomplete request, in order.
package com.google.android.libraries.places.compat

class AutocompletePredictionBufferResponse(private val predictions: List<AutocompletePrediction>) :
    Iterable<AutocompletePrediction> {

    val count: Int
        get() = predictions.size

    fun get(position: Int): AutocompletePrediction = predictions[position]

    override fun iterator(): Iterator<AutocompletePrediction> = predictions.iterator()

    /** Nothing to free: the predictions are plain objects. */
    fun release() {
    }
}
