// Stand-in for the Places compat library's AutocompletePrediction, because that library is not
// served to this build. One suggestion from the autocomplete answer (see GeoDataClient.kt): its
// place id and texts. The texts come back plain; a given style is not applied to them.
package com.google.android.libraries.places.compat

import android.text.style.CharacterStyle

class AutocompletePrediction(
    val placeId: String?,
    private val fullText: String,
    private val primaryText: String,
    private val secondaryText: String
) {
    fun getFullText(matchStyle: CharacterStyle?): CharSequence = fullText

    fun getPrimaryText(matchStyle: CharacterStyle?): CharSequence = primaryText

    fun getSecondaryText(matchStyle: CharacterStyle?): CharSequence = secondaryText
}
