/*
 * Runs the web login screen with tokens from BackendStandIn and checks where it goes next and what
 * it stores. One organization goes straight to home, two bring up an account list, and refused
 * tokens show the invalid-login message. It also recreates the sign-in screen while the stack
 * chooser is open. The top-level helpers after the class, textsOf, dialogViews, dialogTexts and
 * screenshotWindow, are imported by the other test files to read visible texts and save dialog
 * windows as PNGs.
 */
package com.ralbevex.reseller.signin

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.ralbevex.reseller.AppTest
import com.ralbevex.reseller.Host
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.tap
import com.ralbevex.reseller.ui.home.activity.HomeActivity
import com.ralbevex.reseller.ui.signin.LoginActivity
import com.ralbevex.reseller.ui.signin.SignInActivity
import com.ralbevex.reseller.ui.signin.stackselect.StackSelectionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric

/** Signing in through the web login, with one and with several organizations, and refused tokens. */
class SessionSignInTest : AppTest() {

    private fun prefs(): SharedPreferenceManager = get(SharedPreferenceManager::class.java)

    /**
     * Sends the tokens right after setup and idles 3 before returning, so every caller gets the
     * screen after it has reacted.
     */
    private fun loginWith(tokens: String): LoginActivity =
        Robolectric.buildActivity(LoginActivity::class.java, Intent().putExtra("launch_home_screen", true)).setup().get()
            .also { it.sendTokens(tokens); Host.idle(3) }

    @Test fun oneOrganizationSignsInToHome() {
        // signIn returns the intent the login started; for one organization that must be home.
        val next = signIn(ONE_ORGANIZATION)
        assertEquals(HomeActivity::class.java.name, next?.component?.className)
        // The display name depends on the token set: Jonas Brekke for one organization, Mara
        // Velden for two.
        assertEquals("Jonas Brekke", prefs().getUserObject()?.displayName)
        assertEquals("Bluefjord Signage Services", prefs().getLoginContext()?.name)
        assertTrue(prefs().getSessionToken()!!.startsWith("Bearer "))
    }

    @Test fun severalOrganizationsOpenTheChooserAndTheChoiceSignsIn() {
        val login = loginWith(BackendStandIn.issueTokens(TWO_ORGANIZATIONS))
        // Visible texts of the login screen, used both for the check and as its failure message.
        val seen = Host.texts(login)
        Host.screenshot(login, "session-account-chooser")
        assertTrue(seen.toString(), seen.contains("Northwind Print Partners") && seen.contains("Bluefjord Signage Services"))
        val list = login.findViewById<RecyclerView>(R.id.list_account)
        // Only rows laid out as current children are searched.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { Host.textsOf(it).contains("Bluefjord Signage Services") }
        row.tap()
        val next = Host.nextStarted(login)
        assertEquals(HomeActivity::class.java.name, next?.component?.className)
        // org-bf is the id expected for the Bluefjord Signage Services row that was tapped.
        assertEquals("org-bf", prefs().getLoginContext()?.id)
        assertEquals("Mara Velden", prefs().getUserObject()?.displayName)
    }

    @Test fun refusedTokensShowTheInvalidLoginMessage() {
        val login = loginWith(BackendStandIn.refusedTokens())
        // The message may be on the screen or in a dialog fragment, so both are searched.
        val seen = Host.texts(login) + dialogTexts(login)
        dialogViews(login).forEach { screenshotWindow(it, "session-invalid-login") }
        assertTrue(seen.toString(), seen.contains(login.getString(R.string.invalid_login_message)))
        // Null means no activity was started, so the refused login stays on this screen.
        assertNull(Host.nextStarted(login))
    }

    @Test fun theStackSelectionClosesWhenTheSignInScreenIsRecreatedAndOpensAgain() {
        // The controller is kept so the screen can be recreated; get returns the new instance
        // after recreate.
        val controller = Robolectric.buildActivity(SignInActivity::class.java).setup()
        fun stackSelection() = controller.get().supportFragmentManager.fragments.filterIsInstance<StackSelectionFragment>()
        // Five taps with no pause, which must open the chooser.
        fun tapTheTopFiveTimes() = repeat(5) { controller.get().findViewById<View>(R.id.changeStack).tap() }
        tapTheTopFiveTimes(); Host.idle(1)
        assertEquals(1, stackSelection().size)
        // Turning the device recreates the screen: the stack selection, which has no screen to report to, is gone
        controller.recreate(); Host.idle(1)
        assertTrue(stackSelection().isEmpty())
        // The sign-in screen itself is intact after recreation.
        assertTrue(controller.get().findViewById<View>(R.id.btn_login).isShown)
        tapTheTopFiveTimes(); Host.idle(1)
        // Save reports to the recreated screen, which closes the stack selection
        stackSelection().single().requireView().findViewById<View>(R.id.btn_save).tap(); Host.idle(1)
        assertTrue(stackSelection().isEmpty())
    }
}

/** The texts of the views under [view]. */
fun Host.textsOf(view: View): List<String> {
    // Collects texts depth first: a view, then its children in order.
    val out = mutableListOf<String>()
    fun walk(v: View) {
        // A view that is not VISIBLE drops its whole subtree, even children that are VISIBLE
        // themselves.
        if (v.visibility != View.VISIBLE) return
        // Blank and empty texts are skipped. Buttons and edit texts count too, being TextViews.
        if (v is android.widget.TextView && !v.text.isNullOrBlank()) out.add(v.text.toString())
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(view)
    return out
}

/** The windows of the dialogs the activity shows (dialog fragments live in their own windows). */
fun dialogViews(activity: androidx.fragment.app.FragmentActivity): List<View> =
    activity.supportFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>()
        .mapNotNull { it.dialog?.window?.decorView }

/**
 * All dialog windows' texts flattened into one list, in fragment order.
 */
fun dialogTexts(activity: androidx.fragment.app.FragmentActivity): List<String> = dialogViews(activity).flatMap { Host.textsOf(it) }

/** Draws a dialog's window into target/screens/<name>.png, as Host.screenshot does for a screen. */
fun screenshotWindow(root: View, name: String) {
    // Each side is at least 1 because a window not yet laid out has size 0, which createBitmap
    // rejects.
    val bitmap = android.graphics.Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888)
    root.draw(android.graphics.Canvas(bitmap))
    // The path is relative to the working directory, and an earlier file with the same name is
    // overwritten.
    java.io.File("target/screens/$name.png").apply { parentFile!!.mkdirs() }.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
}
