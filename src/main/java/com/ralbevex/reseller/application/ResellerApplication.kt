/*
 * Starts the process-wide setup: Koin is started with the three modules, this object is registered
 * as a process lifecycle observer so app start and stop events update AppHelper's state, and Realm
 * is given an encrypted default configuration. The key comes from ResellerUtils, which reuses a
 * stored key or makes a new one. Injected fields resolve lazily through Koin, so nothing may read
 * them before startKoin runs in onCreate.
 */
package com.ralbevex.reseller.application

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.di.modules.appModule
import com.ralbevex.reseller.di.modules.repoModule
import com.ralbevex.reseller.di.modules.viewModelModule
import com.ralbevex.reseller.ui.base.BaseActivity
import com.ralbevex.reseller.utils.AppHelper
import com.ralbevex.reseller.utils.ResellerUtils
import io.realm.Realm
import io.realm.RealmConfiguration
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.unloadKoinModules

class ResellerApplication : Application(), LifecycleObserver {

    /********************** Injected  */
    val mAppHelper: AppHelper by inject()
    /**
     * Resolved on first access, which happens in onCreate after startKoin.
     */
    private val mSharedPreferences: SharedPreferenceManager by inject()

    /**
     * Called when the application goes to the background.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onAppBackground() {
        // Fires when no activity of the process is started any more, recording the background
        // state in AppHelper.
        mAppHelper?.setAppState(AppHelper.AppState.BACKGROUND)
    }

    /**
     * Called when the application comes to the foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onAppForeground() {
        mAppHelper?.setAppState(AppHelper.AppState.FOREGROUND)
    }

    fun init() {
        // Registering with the process-wide owner makes the annotated methods receive app-level
        // start and stop rather than per-activity events.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        mAppHelper.addAppForegroundListener(object : AppHelper.AppForegroundListener {
            override fun appCameForeground() {
                BaseActivity.isInternetPopupLaunch
            }
        })
    }

    override fun onCreate() {
        super.onCreate()

        //Koin DI
        startKoin{
            // declare used Android context
            androidContext(this@ResellerApplication)
            // declare modules used
            modules(appModule,viewModelModule,repoModule)
        }

        // Must follow startKoin, since init reads the injected mAppHelper.
        init()

        /**
         * Initialize Realm.
         */
        Realm.init(this)

        val encytionKey = mSharedPreferences.getEncytionKey()
        var realmKey: ByteArray? = null

        // A null or empty stored key selects the new-key path; otherwise the stored one is reused
        // so an existing encrypted file can still be opened.
        if (encytionKey!=null && encytionKey.isNotEmpty()) {
            realmKey = ResellerUtils.getExistingKey(mSharedPreferences)
        } else {
            realmKey = ResellerUtils.getNewKey(mSharedPreferences)
        }

        // The two UI-thread flags let callers query and write on the main thread without Realm
        // rejecting the call.
        val realmConfig = RealmConfiguration.Builder()
            .name("service_center.realm")
            .schemaVersion(1)
            .allowWritesOnUiThread(true)
            .encryptionKey(realmKey)
            .allowQueriesOnUiThread(true)
            .build()

        Realm.setDefaultConfiguration(realmConfig)
        println("realmConfig----" + realmConfig)

        // clear the key bytes from memory
        realmKey!!.fill(0)
    }

    companion object {
        /**
         * Unloading then reloading appModule discards instances already built from it, so later
         * injections create new ones.
         */
        fun loadOrUnloadModule() {
            // unload and reload the app module
            unloadKoinModules(appModule)
            loadKoinModules(appModule)
        }
    }
}
