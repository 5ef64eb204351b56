/*
 * Turns a stream of GenericResponse envelopes into a stream of their unwrapped results, first
 * mapping network and HTTP failures to typed errors. A failure passes through handleHttpError,
 * then handleUnauthorizedError. Only after that does each envelope reach
 * ResponseHandler.processResponse, which unwraps it or raises its Error. An HTTP error body that
 * parses is resumed as an ordinary envelope, so its Error is raised later by processResponse. A
 * 401 first runs the repository's logout reset and then re-emits the original failure.
 */
package com.ralbevex.reseller.network.response

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralbevex.reseller.R
import com.ralbevex.reseller.network.ResellerRepository
import com.ralbevex.reseller.ui.base.BaseActivity

import okhttp3.ResponseBody

import okhttp3.internal.readBomAsCharset

import retrofit2.HttpException

import timber.log.Timber

import java.io.IOException
import java.net.ConnectException
import java.util.concurrent.Callable

import org.reactivestreams.Publisher

class ResellerGenericResponseTransformer<T>(private val resellerRepo: ResellerRepository) :
    FlowableTransformer<GenericResponse<T>, T> {

    /**
     * Connection failures become NoNetworkException and 503 gets the server-down message;
     * throwables other than HttpException pass through unchanged.
     */
    private fun handleHttpError(throwable: Throwable): Publisher<GenericResponse<T>> {
        Timber.d(throwable)
        if (throwable is ConnectException || throwable is NoNetworkException) {
            return Flowable.error(NoNetworkException())
        } else if (throwable is HttpException) {
            // With no error body there is nothing to parse, so the HttpException is re-emitted
            // unchanged.
            val errorBody = throwable.response()?.errorBody()
                ?: return Flowable.error(throwable)
            when (throwable.code()) {
                ErrorCodes.SERVER_DOWN -> {
                    return Flowable.error(
                        Error(
                            ErrorCodes.SERVER_DOWN,
                            BaseActivity.context?.getString(R.string.server_down_message)
                        )
                    )
                }
                // The original HttpException is emitted only after the reset completes. It is not
                // an Error, so handleUnauthorizedError passes it straight on.
                ErrorCodes.ERROR_UNAUTHORIZED -> {
                    return resellerRepo.resetAppDataOnLogout()
                        .andThen(Publisher<GenericResponse<T>> { e -> e.onError(throwable) })
                }
                // Any exception while reading or parsing the body is replaced by an Error that
                // carries the bad-request message.
                ErrorCodes.BAD_REQUEST -> try {
                    return Flowable.just(
                        getErrorResponse(
                            throwable.response()?.errorBody()
                        )
                    )
                } catch (e: Exception) {
                    return Flowable.error(
                        Error(
                            ErrorCodes.BAD_REQUEST,
                            BaseActivity.context?.getString(R.string.bad_request)
                        )
                    )
                }
            }

            // Other status codes are parsed lazily on subscription. If Gson yields null, for
            // example for an empty body, the original HttpException is thrown instead.
            return Flowable.fromCallable(Callable { getErrorResponse(errorBody) ?: throw throwable })

        } else
            return Flowable.error(throwable)

    }

    /**
     * Only an Error whose errorCode equals ERROR_UNAUTHORIZED triggers the reset before being
     * re-emitted; every other throwable is re-emitted at once.
     */
    private fun handleUnauthorizedError(throwable: Throwable): Publisher<GenericResponse<T>> {
        if (throwable is Error && throwable.errorCode == ErrorCodes.ERROR_UNAUTHORIZED) {
            return resellerRepo.resetAppDataOnLogout()
                .andThen(Publisher<GenericResponse<T>> { e -> e.onError(throwable) })
        }

        return Flowable.error(throwable)
    }

    @Throws(IOException::class)
    private fun getErrorResponse(body: ResponseBody?): GenericResponse<T> {
        val gson =
            Gson()
        // The body is read as GenericResponse<Error> but returned as GenericResponse<T>, so a
        // parsed result is an Error instance whatever T is.
        return gson.fromJson<GenericResponse<T>>(
            // Body text, decoded with its declared charset (UTF-8 when none is given)
            body?.let { responseBody ->
                responseBody.source().use { source ->
                    val charset = responseBody.contentType()?.charset(Charsets.UTF_8) ?: Charsets.UTF_8
                    source.readString(source.readBomAsCharset(charset))
                }
            },
            object : TypeToken<GenericResponse<Error>>() {

            }.type
        )
    }

    override
    fun apply(
        upstream: Flowable<GenericResponse<T>>
    ): Publisher<T> {
        return upstream.onErrorResumeNext { throwable: Throwable -> handleHttpError(throwable) }
            .onErrorResumeNext { throwable: Throwable -> handleUnauthorizedError(throwable) }
            .flatMap(ResponseHandler::processResponse)
    }

}
