/*
 * Turns throwables from network calls into ErrorState values and reports them through a callback,
 * with one handler for each caller family. Each handler maps connection failures to NoNetworkError
 * and SSL handshake failures to IncorrectDateAndTime, and inspects Error instances by code or
 * message. Anything else is logged with Timber and reported as DefaultError. Branches that build
 * their own state call the callback and return early, so the final call only reports states
 * yielded by the when.
 */
package com.ralbevex.reseller.network

import com.ralbevex.reseller.data.model.ErrorState
import com.ralbevex.reseller.network.response.NoNetworkException
import com.ralbevex.reseller.network.response.Error
import com.ralbevex.reseller.network.response.ErrorCodes

import java.net.ConnectException
import java.net.UnknownHostException

import javax.net.ssl.SSLHandshakeException

import timber.log.Timber

object ResponseHelper {

	private const val TAG = "ResponseHelper"

	fun handleCSDPError(throwable: Throwable, error: (ErrorState) -> Unit) {
		val state =
			when (throwable) {
				is NoNetworkException, is ConnectException, is UnknownHostException -> ErrorState.NoNetworkError
				is SSLHandshakeException -> ErrorState.IncorrectDateAndTime
				is Error -> {
					// Matching is a case-insensitive substring search, with a null message treated
					// as empty, so "COUNTRY NOT AVAILABLE here" gets the fixed country text. The
					// country check wins if both phrases appear.
					if (throwable.errorMessage.orEmpty()
							.contains("Country not available", true)
					) {
						ErrorState.ClientError(
							errorCode = ErrorCodes.CSDP_ERROR,
							errorTitle = "Country not available",
							errorMessage = "Sorry, this service isn’t available in your country.\n" +
									"Please contact your Acme representative"
						)
					} else if (throwable.errorMessage.orEmpty()
							.contains("Access required", true)
					) {
						ErrorState.ClientError(
							errorCode = ErrorCodes.CSDP_ERROR,
							errorTitle = "Access required",
							errorMessage = "Sorry, your partner ID doesn’t have access to this service. " +
									"\nPlease contact your Acme representative."
						)
					} else {
						// Any other Error passes its own code and message through unchanged.
						// Returning here skips the final call, so the callback fires only once.
						error(
							ErrorState.ClientError(
								errorCode = throwable.errorCode,
								errorMessage = throwable.errorMessage
							)
						)
						return
					}
				}
				else -> {
					Timber.d(throwable)
					ErrorState.DefaultError
				}
			}
		error(state)
	}

	/**
	 * Switches on the Error's code. Most branches report a ClientError and return, while
	 * SERVER_TIMEOUT and NETWORK_ERROR yield a state that the call after the when reports.
	 */
	fun handleRestError(throwable: Throwable, error: (ErrorState) -> Unit) {
		val state =
			when (throwable) {
				is NoNetworkException, is ConnectException, is UnknownHostException -> ErrorState.NoNetworkError
				is SSLHandshakeException -> ErrorState.IncorrectDateAndTime
				is Error -> {
					when (throwable.errorCode) {
						ErrorCodes.ERROR_BAD_RESPONSE, ErrorCodes.ERROR_REST_API_FAILURE -> {
							error(
								ErrorState.ClientError(
									errorCode = throwable.errorCode,
									errorMessage = throwable.errorMessage
								)
							)
							return
						}
						ErrorCodes.ERROR_INTERNAL_SERVER -> {
							error(
								ErrorState.ClientError(
									errorCode = throwable.errorCode,
									errorMessage = throwable.errorMessage
								)
							)
							return
						}
						ErrorCodes.BAD_REQUEST -> {
							// Both case-sensitive conditions must hold: the message must contain
							// "There are more than" and end with the exact filtering sentence.
							// Only then does it become OpenCoverageArea with the Error's printer
							// count and limit; otherwise it stays a ClientError.
							if (throwable.errorMessage.orEmpty()
									.contains("There are more than") && throwable.errorMessage.orEmpty()
									.endsWith("Please go to Service Center Web and filter the printers in order to be able to load this screen.")) {
								error(ErrorState.OpenCoverageArea(throwable.printerCount, throwable.printerLimit))
								return
							}

							error(
								ErrorState.ClientError(
									errorCode = ErrorCodes.BAD_REQUEST,
									errorMessage = throwable.errorMessage
								)
							)
							return
						}
						// No error state is reported for 401
						ErrorCodes.ERROR_UNAUTHORIZED -> return
						ErrorCodes.SERVER_DOWN -> {
							error(
								ErrorState.ClientError(
									errorCode = ErrorCodes.SERVER_DOWN,
									errorMessage = throwable.errorMessage
								)
							)
							return
						}
						// These two codes reuse the connection-level states instead of
						// ClientError.
						ErrorCodes.SERVER_TIMEOUT -> ErrorState.IncorrectDateAndTime
						ErrorCodes.NETWORK_ERROR -> ErrorState.NoNetworkError
						// The Error's message is dropped here, so only the code identifies the
						// failure.
						ErrorCodes.LOCATION_VALIDATION_FAILURE -> {
							error(
								ErrorState.ClientError(
									errorCode = ErrorCodes.LOCATION_VALIDATION_FAILURE,
									errorMessage = ""
								)
							)
							return
						}
						ErrorCodes.PLACE_DETAIL_FAILURE -> {
							error(
								ErrorState.ClientError(
									errorCode = ErrorCodes.PLACE_DETAIL_FAILURE,
									errorMessage = ""
								)
							)
							return
						}
						else -> {
							// Unlisted codes get the same printer-limit message check as
							// BAD_REQUEST before falling back to the Error's own code and message.
							if (throwable.errorMessage.orEmpty()
									.contains("There are more than") && throwable.errorMessage.orEmpty()
									.endsWith("Please go to Service Center Web and filter the printers in order to be able to load this screen.")) {
								error(ErrorState.OpenCoverageArea(throwable.printerCount, throwable.printerLimit))
								return
							}
							error(
								ErrorState.ClientError(
									errorCode = throwable.errorCode,
									errorMessage = throwable.errorMessage
								)
							)
							return
						}
					}
				}
				else -> {
					Timber.d(throwable)
					ErrorState.DefaultError
				}
			}
		error(state)
	}

	fun handleTroubleshootError(throwable: Throwable, error: (ErrorState) -> Unit) {
		val state =
			when (throwable) {
				is NoNetworkException, is ConnectException, is UnknownHostException -> ErrorState.NoNetworkError
				is SSLHandshakeException -> ErrorState.IncorrectDateAndTime
				is Error -> {
					error(
						when {
							// The test is on the text of the code, checking "4" before "5". So 404
							// and 504 both become "No data available", 503 becomes "Couldn't
							// retrieve the data", and 200 keeps its own message as a ClientError.
							throwable.errorCode.toString().contains("4") -> {
								ErrorState.TroubleShootSolutionError(
									errorCode = throwable.errorCode,
									errorMessage = "No data available"
								)
							}
							throwable.errorCode.toString().contains("5") -> {
								ErrorState.TroubleShootSolutionError(
									errorCode = throwable.errorCode,
									errorMessage = "Couldn't retrieve the data"
								)
							}
							else -> {
								ErrorState.ClientError(
									errorCode = throwable.errorCode,
									errorMessage = throwable.errorMessage
								)
							}
						}
					)
					return
				}
				else -> {
					Timber.d(throwable)
					ErrorState.DefaultError
				}
			}
		error(state)
	}
}
