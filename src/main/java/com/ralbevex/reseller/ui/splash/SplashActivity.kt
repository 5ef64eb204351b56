/*
 * Shows the splash layout, starts the update-check and cache-cleanup services, then after
 * SPLASH_DELAY milliseconds opens HomeActivity or SignInActivity. The stored session token and
 * user are read once in onCreate, and the navigation is posted on a main-thread Handler that
 * onDestroy clears.
 */
package com.ralbevex.reseller.ui.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.data.model.login.User
import com.ralbevex.reseller.service.AppUpdaterService
import com.ralbevex.reseller.service.CacheFilesDeleteService
import com.ralbevex.reseller.ui.base.BaseActivity
import com.ralbevex.reseller.ui.home.activity.HomeActivity
import com.ralbevex.reseller.ui.signin.SignInActivity
import org.koin.android.ext.android.inject

class SplashActivity : BaseActivity() {

    private val sharedPreferences: SharedPreferenceManager by inject()

    private val splashHandler = Handler(Looper.getMainLooper())

    private fun launchLoginScreen(sessionToken: String?, userObject: User?) {
        splashHandler.postDelayed({
            // Home is chosen only when the token is non-empty and the user is non-null; for
            // example, a stored token with no saved user object still leads to SignInActivity.
            val homeStartIntent = if (!sessionToken.isNullOrEmpty() && userObject != null) {
                HomeActivity::class.java
            } else {
                SignInActivity::class.java
            }
            val homeIntent = Intent(this@SplashActivity, homeStartIntent)
            if (sessionToken.isNullOrEmpty() || userObject == null) {
                homeIntent.putExtra("launch_home_screen", true)
            }
            homeIntent.putExtra("remote_msg", getNotificationMsgFromIntent())
            homeIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(homeIntent)
            // Finishing right after startActivity takes the splash off the back stack, so Back
            // from the next screen does not return here.
            finish()
        }, SPLASH_DELAY)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        setListenForAppUpdate(false)
        // The update check runs while the splash shows; the next screen shows the dialog when the
        // server requires an update. Files cached by an earlier run are removed at each start.
        startService(Intent(this, AppUpdaterService::class.java))
        startService(Intent(this, CacheFilesDeleteService::class.java))
        launchLoginScreen(sharedPreferences.sessionToken, sharedPreferences.userObject)
    }

    override fun onDestroy() {
        // Drops the pending delayed launch, so leaving within the 2000 ms delay does not start the
        // next screen from a destroyed activity.
        splashHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object {
        const val SPLASH_DELAY = 2000L
    }
}
