package com.ralbevex.reseller.network.response

import b9.e_2
import b9.i_2

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralbevex.reseller.R
import com.ralbevex.reseller.network.ResellerRepository
import com.ralbevex.reseller.ui.base.BaseActivity

import eb.d0_2

import fb.c

import java.io.IOException
import java.net.ConnectException
import java.util.concurrent.Callable

import m9.g_2
import m9.m_2

import nc.a_2

class ResellerGenericResponseTransformer<T>(private val resellerRepo: ResellerRepository) :
    i_2<GenericResponse<T>, T> {

    /**
     * Connection failures become NoNetworkException and 503 gets the server-down message;
     * throwables other than oc.i_2 pass through unchanged.
     */
    private fun handleHttpError(throwable: Throwable): a_2<GenericResponse<T>> {
        sc.a_2.a.d(throwable)
        if (throwable is ConnectException || throwable is NoNetworkException) {
            return e_2.c(NoNetworkException())
        } else if (throwable is oc.i_2) {
            val httpException = throwable as oc.i_2
            // Without an error body the exception passes through unchanged, even for 503 and 401.
            val errorBody = httpException.o?.c
                ?: return e_2.c(throwable)
            when (httpException.n) {
                503 -> {
                    return e_2.c(
                        Error(
                            503,
                            BaseActivity.getContext()?.getString(R.string.server_down_message)
                        )
                    )
                }
                401 -> {
                    return n9.a_2(
                        resellerRepo.resetAppDataOnLogout(),
                        a_2<GenericResponse<T>> { e -> e.onError(throwable) }
                    )
                }
                400 -> try {
                    return g_2(Callable {
                        getErrorResponse(
                            (throwable as oc.i_2).o?.c
                        )
                    })
                } catch (e: Exception) {
                    return e_2.c(
                        Error(
                            400,
                            BaseActivity.getContext()?.getString(R.string.bad_request)
                        )
                    )
                }
            }

            // Other status codes parse the body like 400, deferred until the Callable runs.
            return g_2(Callable { getErrorResponse(errorBody) })

        } else
            return e_2.c(throwable)

    }

    /**
     * Sees failures after handleHttpError has translated them; only an Error with errorCode 401
     * calls resetAppDataOnLogout.
     */
    private fun handleUnauthorizedError(throwable: Throwable): a_2<GenericResponse<T>> {
        if (throwable is Error && throwable.errorCode == 401) {
            return n9.a_2(
                resellerRepo.resetAppDataOnLogout(),
                a_2<GenericResponse<T>> { e -> e.onError(throwable) }
            )
        }

        return e_2.c(throwable)
    }

    @Throws(IOException::class)
    private fun getErrorResponse(body: d0_2?): GenericResponse<T> {
        val gson =
            Gson()
        // Parsed with Error as the result type, so processResponse fails with that Error when
        // result_status is not 1.
        return gson.fromJson<GenericResponse<T>>(
            // Body text, decoded with its declared charset (UTF-8 when none is given)
            body?.let { responseBody ->
                responseBody.c().use { source ->
                    val charset = responseBody.b()?.a(Charsets.UTF_8) ?: Charsets.UTF_8
                    source.v(c.q(source, charset))
                }
            },
            object : TypeToken<GenericResponse<Error>>() {

            }.type
        )
    }

    override
    fun apply(
        upstream: e_2<GenericResponse<T>>
    ): a_2<T> {
        // Order matters: handleHttpError runs first, so handleUnauthorizedError also sees the
        // Errors it produced.
        return m_2(m_2(upstream) { throwable -> handleHttpError(throwable) }) { throwable ->
            handleUnauthorizedError(throwable)
        }
            .d(ResponseHandler::processResponse)
    }

}
