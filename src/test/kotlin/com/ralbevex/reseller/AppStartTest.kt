package com.ralbevex.reseller

import android.app.Activity
import android.content.Intent
import backend.BackendStandIn
import com.ralbevex.reseller.ui.home.activity.HomeActivity
import com.ralbevex.reseller.ui.signin.LoginActivity
import com.ralbevex.reseller.ui.signin.SignInActivity
import com.ralbevex.reseller.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start: the manifest's application and launcher activity as Android launches them, following each
 * activity that one starts; prints what each screen shows and saves its PNG in target/screens/. On the
 * sign-in screen it taps Login, and on the sign-in page it does the page's part (a WebView runs no script
 * here): it hands the stand-in's tokens to Android.sendTokens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStartTest {
    companion object {
        @BeforeClass @JvmStatic fun device() { Host.installKeyStore(); Host.backend() }
    }

    @After fun tearDown() = stopKoin()

    @Test fun launchesSplashThenSignInThenHome() {
        Host.startProviders()
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val seen = mutableListOf<String>()
        while (true) {
            val name = activity.javaClass.simpleName
            seen.add(name)
            if (activity is HomeActivity) Host.networkUp() else Host.idle(3)
            println("== $name: " + Host.texts(activity).joinToString(" | "))
            println("   saved " + Host.screenshot(activity, "${seen.size}-$name"))
            when (activity) {
                is SignInActivity -> activity.findViewById<android.view.View>(R.id.btn_login).tap()
                is LoginActivity -> activity.sendTokens(BackendStandIn.issueTokens("jonas.brekke@bluefjord.example"))
            }
            val next: Intent = Host.nextStarted(activity) ?: break
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(type, next).setup().get()
        }
        assertEquals(listOf("SplashActivity", "SignInActivity", "LoginActivity", "HomeActivity"), seen)
    }

    @Test fun aSplashRecreatedWhileWaitingOpensTheNextScreenOnce() {
        Host.startProviders()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().recreate().get()
        assertEquals(SignInActivity::class.java.name, Host.nextStarted(splash)?.component?.className)
        Host.idle(3)
        assertNull(shadowOf(splash.application).nextStartedActivity)
    }
}
