/*
 * OkHttp interceptor that rebuilds each outgoing request with the client OS, version name and
 * version code headers given at construction, then returns whatever chain.proceed yields for it.
 */
package com.ralbevex.reseller.network

import com.ralbevex.reseller.data.manager.SharedPreferenceManager

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeaderInterceptor(
	private val mAppVersion: String,
	private val mAppVersionCode: String,
	private val mAppOS: String,
	val sharedPreferenceManager: SharedPreferenceManager
) : Interceptor {

	private lateinit var response: Response

	private fun buildRequest(chain: Interceptor.Chain): Request {
		val request = chain.request()
		val newRequest = request.newBuilder()
		newRequest.addHeader("x-client-os", mAppOS)
		newRequest.addHeader("x-mobile-version", mAppVersion)
		newRequest.addHeader("x-mobile-version-code", mAppVersionCode)
		return newRequest.build()
	}

	/**
	 * Reads the stored expiry as epoch seconds. A null, non-numeric or zero value gives false;
	 * otherwise it is true once the clock is past it, e.g. expiry 1000 with now 1001 s.
	 */
	private fun shouldRefresh(): Boolean {
		val expiry = sharedPreferenceManager.expiry?.toLongOrNull()
		return expiry?.let { it != 0L && System.currentTimeMillis() / 1000 > expiry } ?: false
	}

	override fun intercept(chain: Interceptor.Chain): Response {
		val req = buildRequest(chain)
		return chain.proceed(req)
	}
}
