/*
 * Keeps the arguments for one of three ResellerRepositoryImpl calls and runs that call once apply
 * receives an AuthResult. The kind field decides which call is made. The first constructor always
 * sets kind to 1.
 */
package com.ralbevex.reseller.network.repository

import com.ralbevex.reseller.data.model.AuthResult
import com.ralbevex.reseller.data.model.printer.info.request.PrinterUsageRequest
import g9.d_2
import java.io.Serializable

class AuthResultMapper: d_2<Any?, Any?> {
    val repository: ResellerRepositoryImpl
    val text: String
    val payload: Any?
    val extra: Serializable
    /**
     * 0 selects printer usage, 1 selects mapAuthResult, and any other value selects
     * uploadSitePrepWithObject.
     */
    val kind: Int
    constructor(repository: ResellerRepositoryImpl, text: String, extra: String, payload: Int?): super() {
        this.kind = 1
        this.repository = repository
        this.text = text
        this.payload = payload
        this.extra = extra
    }

    /**
     * The caller must pass payload and extra types that match kind, because apply casts them
     * without checking.
     */
    constructor(repository: ResellerRepositoryImpl, payload: Any?, text: String, extra: Serializable, kind: Int): super() {
        this.kind = kind
        this.repository = repository
        this.payload = payload
        this.text = text
        this.extra = extra
    }

    /**
     * A type mismatch, such as kind 0 with a payload that is not a PrinterUsageRequest or an input
     * that is not an AuthResult, throws ClassCastException here.
     */
    override fun apply(authResult: Any?): Any? {
        return when(kind) {
            0 -> ResellerRepositoryImpl.getPrinterUsageWithDateSelection2(
                repository,
                payload as PrinterUsageRequest,
                text,
                extra as String,
                authResult as AuthResult
            )
            1 ->  ResellerRepositoryImpl.mapAuthResult(
                    repository,
                    text,
                    extra as String,
                    payload as Int?,
                    authResult as AuthResult
                )
           else ->  ResellerRepositoryImpl.uploadSitePrepWithObject(
                    repository,
                    payload as Int?,
                    text,
                    extra as kotlin.jvm.internal.t_2<*>?,
                    authResult as AuthResult
                )
        }
    }


}
