/*
 * Reads mMessage from the receiver; any input that is not a BaseResponse fails the cast.
 */
package com.ralbevex.reseller.network.repository

import com.ralbevex.reseller.ui.base.BaseResponse

internal object MessageProperty {
    fun get(receiver: Any?): Any? {
        return (receiver as BaseResponse).mMessage
    }
}
