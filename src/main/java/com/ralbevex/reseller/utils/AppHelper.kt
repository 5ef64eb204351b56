package com.ralbevex.reseller.utils

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import timber.log.Timber

/** Utility class that provides information related to the Application UI state  */
class AppHelper {
    /**
     * Becomes true on a BACKGROUND to FOREGROUND change or through setAppWasInBackground. It stays
     * true until resetAppInBackground.
     */
    private var mAppWasBackground = false
    /**
     * Starts as BACKGROUND, so the first FOREGROUND report counts as coming to the foreground and
     * notifies listeners.
     */
    private var mPreviousAppState = AppState.BACKGROUND
    /**
     * Created on the first add; null means no listener was ever added. A HashSet keeps one entry
     * when the same listener is added twice.
     */
    private var mListeners: MutableSet<AppForegroundListener>? = null

    /** Provides callbacks methods to track the app state  */
    interface AppForegroundListener {
        fun appCameForeground()
    }

    /** Indicates the current app state  */
    enum class AppState {
        BACKGROUND, FOREGROUND
    }

    fun addAppForegroundListener(listener: AppForegroundListener) {
        if (mListeners == null) {
            mListeners = HashSet()
        }
        mListeners!!.add(listener)
    }

    fun removeAppForegroundListener(listener: AppForegroundListener) {
        if (mListeners != null) {
            // Matches by identity. The loop breaks right after remove so it does not keep
            // iterating the set it just changed, which would throw
            // ConcurrentModificationException.
            for (currentListener in mListeners!!) {
                if (currentListener === listener) {
                    mListeners!!.remove(currentListener)
                    break
                }
            }
        }
    }

    /** Resets the tracker to indicate that the app has been foreground  */
    fun resetAppInBackground() {
        mAppWasBackground = false
    }

    /** Saves the app state change  */
    fun setAppState(appState: AppState) {
        // Only a BACKGROUND to FOREGROUND change notifies listeners. Repeated FOREGROUND reports
        // only store the state.
        if (mPreviousAppState === AppState.BACKGROUND &&
            appState === AppState.FOREGROUND
        ) {
            mAppWasBackground = true
            mPreviousAppState = appState
            if (mListeners != null) {
                for (currentListener in mListeners!!) {
                    currentListener.appCameForeground()
                }
            }
        } else {
            mPreviousAppState = appState
        }
    }

    /** Saves the app state in an external call  */
    fun setAppWasInBackground() {
        mAppWasBackground = true
    }

    /** Returns whether the app came back from the background  */
    fun wasAppInBackground(): Boolean {
        return mAppWasBackground
    }

    companion object {

        /**
         * NEW_TASK is needed because the context may not be an Activity.
         */
        private fun redirectToDownloadAPK(context: Context) {
            val viewIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://builds.daily.example/mobile/build/latest")
            )
            viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(viewIntent)
        }

        /**
         * packageName must be non-null; null throws NullPointerException, which is not caught
         * here. A null launch intent is reported as not installed, so an installed app with no
         * launcher activity also returns false.
         */
        fun appInstalled(context: Context, packageName: String?): Boolean {
            val pm = context.packageManager
            return try {
                pm.getLaunchIntentForPackage(packageName!!) != null
            } catch (e: ActivityNotFoundException) {
                false
            }
        }

        fun openApp(context: Context, packageName: String?): Boolean {
            val manager = context.packageManager
            return try {
                // There is no launch intent when the package is absent or has no launcher
                // activity, so false is returned without starting anything.
                val intent = manager.getLaunchIntentForPackage(packageName!!) ?: return false
                intent.addCategory(Intent.CATEGORY_LAUNCHER)
                context.startActivity(intent)
                true
            } catch (e: ActivityNotFoundException) {
                false
            }
        }

        /**
         * Opens appId's page in the Play Store by pinning the intent to the Play activity. Without
         * Play it opens the web page. Any exception is caught and passed to Timber.e, so the caller
         * gets no error and possibly nothing opens.
         */
        fun openAppInPlayStore(context: Context, appId: String) {
            val rateIntent =
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appId"))
            var marketFound = false
            // find all applications able to handle our rateIntent
            try {
                val otherApps = context.packageManager.queryIntentActivities(rateIntent, 0)
                for (otherApp in otherApps) {
                    // look for Google Play application
                    if (otherApp.activityInfo.applicationInfo.packageName == "com.android.vending") {
                        val otherAppActivity = otherApp.activityInfo
                        val componentName = ComponentName(
                            otherAppActivity.applicationInfo.packageName,
                            otherAppActivity.name
                        )
                        // make sure it does NOT open in the stack of your activity
                        rateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        // task reparenting if needed
                        rateIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                        // if the Google Play was already open in a search result
                        // this make sure it still go to the app page you requested
                        rateIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        // this make sure only the Google Play app is allowed to
                        // intercept the intent
                        rateIntent.component = componentName
                        // Only the first Play activity found is used.
                        context.startActivity(rateIntent)
                        marketFound = true
                        break
                    }
                }
                // if GP not present on device, open web browser
                if (!marketFound) {
                    val webIntent = Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "https://play.google.com/store/apps/details?id=$appId"
                        )
                    )
                    webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(webIntent)
                }
            } catch (exp: java.lang.Exception) {
                Timber.e(exp, "AppHelper")
            }
        }

        /**
         * Same Play lookup, using this app's own id. Unlike openAppInPlayStore, it falls back to
         * the build download page both when Play is missing and when an exception is thrown.
         */
        fun updateApp(context: Context) {
            val rateIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.ralbevex.reseller")
            )
            var marketFound = false
            // find all applications able to handle our rateIntent
            try {
                val otherApps = context.packageManager.queryIntentActivities(rateIntent, 0)
                for (otherApp in otherApps) {
                    // look for Google Play application
                    if (otherApp.activityInfo.applicationInfo.packageName == "com.android.vending") {
                        val otherAppActivity = otherApp.activityInfo
                        val componentName = ComponentName(
                            otherAppActivity.applicationInfo.packageName,
                            otherAppActivity.name
                        )
                        // make sure it does NOT open in the stack of your activity
                        rateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        // task reparenting if needed
                        rateIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                        // if the Google Play was already open in a search result
                        // this make sure it still go to the app page you requested
                        rateIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        // this make sure only the Google Play app is allowed to
                        // intercept the intent
                        rateIntent.component = componentName
                        context.startActivity(rateIntent)
                        marketFound = true
                        break
                    }
                }
                if (!marketFound) {
                    redirectToDownloadAPK(context)
                }
            } catch (exp: java.lang.Exception) {
                Timber.e(exp, "AppHelper")
                redirectToDownloadAPK(context)
            }
        }
    }
}
