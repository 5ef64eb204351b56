/*
 * Identity function that returns the given string unchanged as a CharSequence.
 */
package com.ralbevex.reseller.network.repository

internal object JsonStringTransform5 : (String) -> CharSequence {
    override fun invoke(it: String): CharSequence {
        return it
    }
}
