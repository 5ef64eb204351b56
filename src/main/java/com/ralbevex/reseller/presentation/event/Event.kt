/*
 * Wraps a value so that consume hands it out at most once, while peek returns it any number of
 * times.
 */
package com.ralbevex.reseller.presentation.event

class Event<out T>(private val content: T) {

    var handled = false
        private set

    fun peek():T = content

    fun consume(): T? {
        return if (handled) {
            null
        } else {
            handled = true
            content
        }
    }

    fun consume(onConsume: (T) -> Unit) {
        consume()?.let { onConsume(it) }
    }
}
