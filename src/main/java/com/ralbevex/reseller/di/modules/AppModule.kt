/*
 * Wires the app's dependencies into a Koin module and supplies factory functions for the network
 * and analytics objects it holds. Requests flow from ApiClient through the ApiService proxy that
 * Retrofit creates, over an OkHttpClient with fixed timeouts. The Retrofit base URL and the
 * analytics tracker config both depend on the stack stored in SharedPreferenceManager, read once
 * when each singleton is first built. reCreateResellerRepo must be called after the stack changes
 * so that the module is reloaded and those singletons are built again.
 */
package com.ralbevex.reseller.di.modules

import android.app.Application
import android.content.Context
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.google.gson.Gson
import com.ralbevex.reseller.application.AppNavigator
import com.ralbevex.reseller.application.ResellerApplication
import com.ralbevex.reseller.data.manager.ConnectivityManager
import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.manager.GoogleAnalyticsManager
import com.ralbevex.reseller.network.api.ApiClient
import com.ralbevex.reseller.network.api.ApiService
import com.ralbevex.reseller.utils.AppHelper
import com.ralbevex.reseller.utils.AppUpdateUtil
import com.ralbevex.reseller.utils.AppUtils
import com.ralbevex.reseller.utils.NotificationUtils
import com.ralbevex.reseller.utils.PreferenceHelper
import com.ralbevex.reseller.utils.ResellerUtils
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Each single is built once, when it is first resolved, and each get() is matched by parameter
 * type, so the order of declarations here does not matter.
 */
val appModule = module {

    // Network-related dependencies
    single { provideOkHttpClient(get()) }
    single { provideRetrofit(get(), get()) }
    single { provideApiService(get<Retrofit>()) }

    single { ApiClient(apiService = get<ApiService>()) }

    single { AppNavigator() }
    single { PreferenceHelper() }
    single { SharedPreferenceManager(mAppContext = androidContext(), preferenceHelper = get()) }
    single { AppHelper() }
    single { AppUpdateUtil() }
    single { NotificationUtils(mContext = get<Context>()) }
    single { ConnectivityManager(application = androidApplication()) }
    single { provideTracker(application = androidApplication(), sharedPreferenceRepo = get()) }

    single { GoogleAnalyticsManager(get(), get(), get()) }
}

fun provideApiService(retrofit: Retrofit): ApiService {
    // Retrofit generates an implementation of the ApiService interface, whose calls go through the
    // converter and RxJava2 adapter added in provideRetrofit.
    return retrofit.create(ApiService::class.java)
}

fun provideOkHttpClient(sharedPreferenceManager: SharedPreferenceManager): OkHttpClient {
    val builder = OkHttpClient.Builder()

    // Set the connect, read and write timeouts
    val connectTimeout = 10L
    // One value caps all three phases, so a connect, a single read or a single write may each wait
    // up to 10 seconds before the call fails.
    builder.apply {
        connectTimeout(connectTimeout, TimeUnit.SECONDS)
        readTimeout(connectTimeout, TimeUnit.SECONDS)
        writeTimeout(connectTimeout, TimeUnit.SECONDS)
    }

    return builder.build()
}

fun provideRetrofit(okHttpClient: OkHttpClient, sharedPreferenceManager: SharedPreferenceManager): Retrofit {
    // The stack is read only at this point, so a Retrofit that is already built keeps its base URL
    // even if the preference changes later.
    val baseUrl = AppUtils.getBaseUrlForStackChange(
        stack = sharedPreferenceManager.selectedStack
    )

    val builder = Retrofit.Builder()
    builder.baseUrl(baseUrl)
    builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
    // Gson maps JSON bodies, and the RxJava2 adapter lets ApiService methods return Rx types.
    builder.addConverterFactory(GsonConverterFactory.create(Gson()))

    builder.client(okHttpClient)

    return builder.build()
}

fun provideTracker(application: Application, sharedPreferenceRepo : SharedPreferenceManager): Tracker {
    val analytics = GoogleAnalytics.getInstance(application)

    // Tracker configuration resource for the selected stack
    val trackerConfigRes = ResellerUtils.getAppTrackerResId(stack = sharedPreferenceRepo.selectedStack)

    return analytics.newTracker(trackerConfigRes)
}

fun reCreateResellerRepo(sharedPreferenceManager: SharedPreferenceManager) {
    val okHttpClient = provideOkHttpClient(
        sharedPreferenceManager = sharedPreferenceManager
    )
    val retrofit = provideRetrofit(
        okHttpClient = okHttpClient,
        sharedPreferenceManager = sharedPreferenceManager
    )
    provideApiService(retrofit = retrofit)
    // Koin keeps its own singletons, so appModule is reloaded for them to be built again on the
    // selected stack.
    ResellerApplication.loadOrUnloadModule()
}
