/*
 * Sealed set of error outcomes that are also Error values, so a when over ErrorState can be
 * exhaustive. ClientError, TroubleShootSolutionError and ServerError carry the same four nullable
 * fields, OpenCoverageArea carries two printer counts, and the three objects carry no data.
 */
package com.ralbevex.reseller.data.model

sealed class ErrorState : Error {
    data class ClientError(
        var errorCode: Int? = null,
        var errorType: Int? = null,
        var errorTitle: String? = null,
        var errorMessage: String? = null
    ) : ErrorState()

    data class TroubleShootSolutionError(
        var errorCode: Int? = null,
        var errorType: Int? = null,
        var errorTitle: String? = null,
        var errorMessage: String? = null
    ) : ErrorState()

    data class ServerError(
        var errorCode: Int? = null,
        var errorType: Int? = null,
        var errorTitle: String? = null,
        var errorMessage: String? = null
    ) : ErrorState()

    data class OpenCoverageArea(var printerCount: Int, var printerLimit: Int) :
        ErrorState()

    object IncorrectDateAndTime: ErrorState()
    object NoNetworkError : ErrorState()
    object DefaultError : ErrorState()
}
