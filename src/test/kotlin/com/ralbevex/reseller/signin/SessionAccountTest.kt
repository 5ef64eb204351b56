/*
 * Covers the signed-in session through its UI. The tests pick one of two organizations at login
 * and switch later from the side menu, open the hidden five-tap stack chooser, renew a token whose
 * stored expiry has passed, and log out. Outcomes are read back from the SharedPreferenceManager
 * taken from Koin and from BackendStandIn's rows and tokens. clickRow, edge and pressInDialog act
 * on visible list rows, a drawn pixel and dialog buttons. The account test's steps must run in
 * order: login choice, home, switch screen, save, confirm, restarted home.
 */
package com.ralbevex.reseller.signin

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.google.android.material.navigation.NavigationView
import com.ralbevex.reseller.AppTest
import com.ralbevex.reseller.Host
import com.ralbevex.reseller.R
import com.ralbevex.reseller.application.Constants
import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.tap
import com.ralbevex.reseller.ui.home.activity.HomeActivity
import com.ralbevex.reseller.ui.signin.LoginActivity
import com.ralbevex.reseller.ui.signin.SignInActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Switching the account, the stack, the session refresh and logging out. */
class SessionAccountTest : AppTest() {

    /**
     * Looked up from Koin on each call rather than held in a field.
     */
    private fun prefs(): SharedPreferenceManager = get(SharedPreferenceManager::class.java)

    /**
     * Taps the first laid-out row whose visible texts include the text. Only rows that are current
     * children are searched, and first throws when none matches.
     */
    private fun clickRow(list: RecyclerView, text: String) =
        (0 until list.childCount).map { list.getChildAt(it) }.first { Host.textsOf(it).contains(text) }.tap()

    /** The colour a person sees at the right edge of the account [name] in [list]. */
    private fun edge(list: RecyclerView, name: String): Int {
        // The account_name view whose text equals the name exactly.
        val v = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.account_name) }.first { it.text == name }
        // Draws the name view into a new bitmap and samples 3 px in from the right edge, halfway
        // down: a 200 x 40 view is read at (197, 20).
        return Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888).also { v.draw(Canvas(it)) }.getPixel(v.width - 3, v.height / 2)
    }

    /** Presses the dialog's button with this id. */
    private fun pressInDialog(activity: androidx.fragment.app.FragmentActivity, id: Int) {
        // Recurses into child fragment managers, so a dialog fragment nested inside another
        // fragment is also found.
        fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
            fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        all(activity.supportFragmentManager).filterIsInstance<androidx.fragment.app.DialogFragment>()
            .mapNotNull { it.dialog?.findViewById<View>(id) }.first().tap()
        Host.idle(2)
    }

    @Test fun theAccountIsChosenAtSignInAndSwitchedLaterFromTheSideMenu() {
        // launch_home_screen is true, so a finished login is expected to start home.
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent().putExtra("launch_home_screen", true)).setup().get()
        // Tokens for two organizations, which makes the login show the account list instead of
        // going straight on.
        login.sendTokens(BackendStandIn.issueTokens(TWO_ORGANIZATIONS))
        Host.idle(3)
        clickRow(login.findViewById(R.id.list_account), "Northwind Print Partners")
        val toHome = Host.nextStarted(login)!!
        // The stored context is the organization picked, not the first one returned.
        assertEquals("org-nw", prefs().getLoginContext()?.id)

        val home = launch(HomeActivity::class.java, toHome)
        // Runs the menu item's action directly, as a tap on it would.
        home.findViewById<NavigationView>(R.id.side_nav_view).menu.performIdentifierAction(R.id.switchAccountsFragment, 0)
        Host.idle(3)
        Host.screenshot(home, "session-switch-account")
        val accounts = home.findViewById<RecyclerView>(R.id.list_account)
        clickRow(accounts, "Bluefjord Signage Services")
        Host.idle(1)
        // The picked row and the previous one must differ in colour at the right edge; neither
        // colour is fixed.
        assertNotEquals("the picked account is marked", edge(accounts, "Northwind Print Partners"), edge(accounts, "Bluefjord Signage Services"))
        val save = home.findViewById<View>(R.id.btn_save)
        // Save becomes enabled once a different account is picked.
        assertTrue(save.isEnabled)
        save.tap()
        Host.idle(1)
        // The positive button of the confirmation dialog opened by save.
        pressInDialog(home, R.id.btn_positive)
        val restarted = Host.nextStarted(home)
        assertEquals(HomeActivity::class.java.name, restarted?.component?.className)
        assertEquals("org-bf", prefs().getLoginContext()?.id)
        // The restarted home's side menu header shows the new organization's name.
        val header = launch(HomeActivity::class.java, restarted).findViewById<NavigationView>(R.id.side_nav_view).getHeaderView(0)
        assertTrue(Host.textsOf(header).contains("Bluefjord Signage Services"))
    }

    @Test fun fiveQuickTapsOpenTheStackChoiceWhichIsStored() {
        val signIn = launch(SignInActivity::class.java)
        val tap = signIn.findViewById<View>(R.id.changeStack)
        // Four taps, then four seconds on the main looper, then a fifth. That makes five taps, but
        // split by the pause, so the chooser must stay closed.
        repeat(4) { tap.tap() }
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        tap.tap()
        assertNull("taps spread over more than three seconds", signIn.supportFragmentManager.findFragmentByTag("stack_selection_fragment"))
        // Four more taps right after the fifth make five close together, which must open the
        // chooser.
        repeat(4) { tap.tap() }
        Host.idle(1)
        assertTrue(signIn.supportFragmentManager.findFragmentByTag("stack_selection_fragment") != null)
        Host.screenshot(signIn, "session-stack-selection")
        // Staging is stored as the ordinal of Constants.Stack.STAGING, not its name.
        signIn.findViewById<RadioButton>(R.id.rb_staging).tap()
        signIn.findViewById<View>(R.id.btn_save).tap()
        Host.idle(2)
        assertEquals(Constants.Stack.STAGING.ordinal, prefs().getSelectedStack())
        // Either outcome passes: the sign-in screen is destroyed or the chooser is gone.
        assertTrue(signIn.isDestroyed || signIn.supportFragmentManager.findFragmentByTag("stack_selection_fragment") == null)
    }

    @Test fun aCallAfterTheStoredExpiryRenewsTheSessionFirst() {
        signIn(ONE_ORGANIZATION)
        // The stored token carries a Bearer prefix, while BackendStandIn's calls here take it
        // without.
        val token = prefs().getSessionToken()!!.removePrefix("Bearer ")
        val now = System.currentTimeMillis() / 1000
        // The clock passes the expiry: the server no longer takes the token, and the stored expiry is behind.
        BackendStandIn.expire(token)
        // The stored expiry is in seconds and set 10 s in the past: with now at 1000, 990 is
        // stored.
        prefs().putExpiryToPreference((now - 10).toString())
        val home = launch(HomeActivity::class.java, seconds = 2).also { Host.networkUp() }  // home calls the server once the network is up
        // Both the server's expiry and the stored one must end up more than a minute ahead; a
        // renewal to now + 30 would fail.
        assertTrue(BackendStandIn.expiresAt(token) > now + 60)
        assertTrue(prefs().getExpiry()!!.toLong() > now + 60)
        // The same token string comes back with its Bearer prefix, so this token's expiry is
        // extended rather than a new token issued.
        assertEquals("Bearer $token", prefs().getSessionToken())
        assertEquals(HomeActivity::class.java.name, home.javaClass.name)
        // The expired session must not close home.
        assertTrue(!home.isFinishing)
    }

    @Test fun logoutFromTheSideMenuEndsTheSessionAndReturnsToSignIn() {
        // A push token stored before sign-in, so signIn registers it as a device.
        prefs().storeNotificationToken("fcm-token-9")
        signIn(ONE_ORGANIZATION)
        assertTrue(BackendStandIn.rows("devices").any { it.get("device_token")?.asString == "fcm-token-9" })
        val home = launch(HomeActivity::class.java)
        home.findViewById<NavigationView>(R.id.side_nav_view).menu.performIdentifierAction(R.id.logout, 0)
        Host.idle(1)
        // The logout menu action opens a confirmation dialog, and its positive button is pressed
        // here.
        pressInDialog(home, R.id.btn_positive)
        val next = Host.nextStarted(home)
        assertEquals(SignInActivity::class.java.name, next?.component?.className)
        // The token's device row is gone from the server as well as the local session values.
        assertTrue(BackendStandIn.rows("devices").none { it.get("device_token")?.asString == "fcm-token-9" })
        assertNull(prefs().getSessionToken())
        assertNull(prefs().getLoginContext())
        assertTrue(home.isFinishing)
    }
}
