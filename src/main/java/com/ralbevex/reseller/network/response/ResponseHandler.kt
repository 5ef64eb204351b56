/*
 * Unwraps a GenericResponse into either a one-item stream holding its result or an error stream.
 * Status 1 with a non-null result emits the result. Any other status whose result is an Error
 * emits that Error. Every remaining case falls through to an Error with code 3 and ERROR_MESSAGE,
 * for example status 1 with a null result, or status 0 with a non-Error result.
 */
package com.ralbevex.reseller.network.response

import io.reactivex.Flowable

import java.util.concurrent.Callable

object ResponseHandler {

    const val ERROR_MESSAGE = "Bad response from server."

    fun <T> processResponse(genericResponse: GenericResponse<T>): Flowable<T> {
        val resultStatus = genericResponse.resultStatus
        val result = genericResponse.result
        // Status 1 carries a result; any other status may carry an Error
        if (resultStatus == 1) {
            if (result != null)
                return Flowable.fromCallable(
                    Callable {
                        result
                    }
                )
        } else if (result is Error) {
            return Flowable.error(result)
        }
        return handleBadResponse()
    }


    private fun <T> handleBadResponse(): Flowable<T> {
        return Flowable.error(
            Error(
                3,
                ERROR_MESSAGE
            )
        )
    }

}
