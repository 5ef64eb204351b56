// Stand-in for the Places compat library's AutocompleteFilter, because that library is not served
// to this build. Holds the place-type filter the app builds; TYPE_FILTER_NONE lets every type through.
package com.google.android.libraries.places.compat

class AutocompleteFilter private constructor(val typeFilter: Int) {

    class Builder {
        private var typeFilter = TYPE_FILTER_NONE

        fun setTypeFilter(typeFilter: Int): Builder {
            this.typeFilter = typeFilter
            return this
        }

        fun build(): AutocompleteFilter = AutocompleteFilter(typeFilter)
    }

    companion object {
        const val TYPE_FILTER_NONE = 0
    }
}
