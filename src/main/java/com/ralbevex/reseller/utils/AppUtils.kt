package com.ralbevex.reseller.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import android.webkit.CookieManager
import com.ralbevex.reseller.application.Constants
import com.ralbevex.reseller.data.Notification
import com.ralbevex.reseller.data.manager.NotificationManager
import com.ralbevex.reseller.ui.base.BaseActivity
import com.ralbevex.reseller.ui.signin.SignInActivity
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset
import java.util.Locale

object AppUtils {
    fun getBaseUrl(stack: Int): String? {
        return getBaseUrlForStackChange(stack)
    }

    /**
     * A non-empty system property reseller.baseUrl (empty by default; the start command and the
     * tests set it to the backend stand-in) wins over every stack. Otherwise this compares against
     * Constants.Stack ordinals, so reordering that enum changes the mapping. Any value that is
     * neither STAGING nor PRODUCTION gets the daily URL.
     */
    fun getBaseUrlForStackChange(stack: Int): String? {
        val override = System.getProperty("reseller.baseUrl")
        return if (!override.isNullOrEmpty()) {
            override
        } else if (stack == Constants.Stack.STAGING.ordinal) {
            "https://app.staging.example/"
        } else if (stack == Constants.Stack.PRODUCTION.ordinal) {
            "https://app.production.example/"
        } else {
            "https://app.daily.example/"
        }
    }

    /**
     * Truncates toward zero. For example, 3 dp at density 2.625 gives 7.875, which becomes 7 px.
     */
    fun dpToPx(context: Context, dp: Int): Int {
        return (dp * context.resources.displayMetrics.density).toInt()
    }


    fun clearCookies(context: Context) {
        // A null callback means removal gives no result notice; flush then writes the cookie store
        // to persistent storage.
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
    }


    fun getDefaultLocale(): Locale {
        return Locale.getDefault()
    }

    // Callers read the same locale as getLocale(), locale and defaultLocale.
    fun getLocale(): Locale = getDefaultLocale()
    @get:JvmName("locale") val locale: Locale get() = getDefaultLocale()
    @get:JvmName("defaultLocale") val defaultLocale: Locale get() = getDefaultLocale()

    fun getStorageMediaPermission(): String {
        // S_V2 is API 32, so API 33 and above ask for READ_MEDIA_IMAGES and older levels for
        // READ_EXTERNAL_STORAGE.
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
    }

    // Callers also read the same permission as the property storageMediaPermission.
    @get:JvmName("storageMediaPermission") val storageMediaPermission: String get() = getStorageMediaPermission()

    /**
     * Observers are notified first. Sign-in then starts and every activity in the task affinity
     * finishes. If BaseActivity.context is not an Activity, only the notification happens.
     */
    fun logout() {
        NotificationManager.getInstance().notifyObservers(
            Notification.NOTIFY_LOG_OUT,
            null
        )
        val intent = Intent(BaseActivity.context, SignInActivity::class.java)
        intent.putExtra("launch_home_screen", true)
        (BaseActivity.context as? Activity?)?.run {
            this.startActivity(intent)
            this.finishAffinity()
        }
    }

    /**
     * Reads assets/response.json as text in the platform default charset and returns null on
     * IOException.
     */
    fun getAssetJsonData(context: Context): String? {
        val json: String?
        try {
            val `is`: InputStream = context.assets.open("response.json")

            val size: Int = `is`.available()

            val buffer = ByteArray(size)

            `is`.read(buffer)

            `is`.close()

            json = String(buffer, Charset.defaultCharset())

        } catch (ex: IOException) {
            ex.printStackTrace()
            return null
        }
        Log.e("data", json);
        return json
    }

}
