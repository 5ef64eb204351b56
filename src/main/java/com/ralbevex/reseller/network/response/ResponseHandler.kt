package com.ralbevex.reseller.network.response

import b9.e_2

import java.util.concurrent.Callable

import m9.g_2

object ResponseHandler {

    const val ERROR_MESSAGE = "Bad response from server."

    /**
     * Status 1 with a non-null result succeeds; a null result, or a non-1 status without an Error,
     * fails with code 3.
     */
    fun <T> processResponse(genericResponse: GenericResponse<T>): e_2<T> {
        val resultStatus = genericResponse.resultStatus
        val result = genericResponse.result
        // Status 1 carries a result; any other status may carry an Error
        if (resultStatus == 1) {
            if (result != null)
                return g_2(
                    Callable {
                        result
                    }
                )
        } else if (result is Error) {
            return e_2.c(result)
        }
        return handleBadResponse()
    }


    private fun <T> handleBadResponse(): e_2<T> {
        return e_2.c(
            Error(
                3,
                ERROR_MESSAGE
            )
        )
    }

}
