/*
 * Drives the home activity's navigation graph straight to single screens and checks what each one
 * renders from the seeded backend data: about, pending invitations, active plans, proactive
 * alerts, coverage area and profile editing. Each test builds the activity through the AppTest
 * helper home(), then open() navigates and idles the host before collecting the visible texts.
 * Some checks go past plain text: pixel() draws a view into a bitmap to compare its centre colour,
 * and dialogTexts() reaches dialog fragments nested two child fragment managers down so their
 * texts can be added to the activity's own.
 */
package com.ralbevex.reseller.home

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.EditText
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.ralbevex.reseller.AppTest
import com.ralbevex.reseller.Host
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.tap
import com.ralbevex.reseller.ui.home.activity.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

class HomeScreensTest : AppTest() {

    /**
     * Host.idle(3) runs between navigate and reading texts so the destination has time to load its
     * data before Host.texts reads the screen.
     */
    private fun open(home: HomeActivity, dest: Int): List<String> {
        home.findNavController(R.id.nav_host_fragment).navigate(dest)
        Host.idle(3)
        return Host.texts(home)
    }

    /** The service-center version from the stand-in; the privacy link opens WebViewActivity. */
    @Test fun aboutShowsServiceCenterVersionAndOpensLinks() {
        val home = home()
        val texts = open(home, R.id.aboutFragment)
        // Passing texts.toString() as the message prints every collected text when the check
        // fails, which shows what the screen held instead.
        assertTrue(texts.toString(), texts.any { it.contains("4.12.0") })
        home.findViewById<View>(R.id.text_privacy_statement).tap()
        // The !! fails the test at once if the tap started no activity.
        val web = Host.nextStarted(home)!!
        assertEquals("com.ralbevex.reseller.ui.common.activity.WebViewActivity", web.component!!.className)
        assertEquals(home.getString(R.string.hp_privacy_url), web.getStringExtra("extra_url"))
    }

    /** The organization's open invitations; resending the selected one reports it sent. */
    @Test fun pendingInvitesListAndResend() {
        val home = home()
        val texts = open(home, R.id.pendingInviteFragment)
        Host.screenshot(home, "home-pending-invites")
        assertTrue(texts.toString(), texts.containsAll(listOf("Pieter Bloem", "Eva Strand")))
        assertFalse(texts.contains("Ola Vik"))  // another organization's invitation
        // Resend starts disabled while no invitation is ticked.
        assertFalse(home.findViewById<View>(R.id.btn_resend_invite).isEnabled)
        val list = home.findViewById<RecyclerView>(R.id.pending_invites_recyclerview)
        // Rows 0 and 1 are both used below, so the list must have laid out at least two children.
        list.getChildAt(0).findViewById<View>(R.id.item_checkbox).tap()
        // The ticked first checkbox is compared with the still unticked second one by drawn
        // colour, so this checks what a person sees rather than the checkbox state.
        assertNotEquals("a ticked invite looks unlike an unticked one", pixel(list.getChildAt(0).findViewById(R.id.item_checkbox)),
            pixel(list.getChildAt(1).findViewById(R.id.item_checkbox)))
        home.findViewById<View>(R.id.btn_resend_invite).tap()
        Host.idle(3)
        // The confirmation is looked for among both the activity's own views and any nested dialog
        // fragment's window, and "1 Invite sent" matches the single ticked row.
        val dialog = Host.texts(home) + dialogTexts(home)
        assertTrue(dialog.toString(), dialog.any { it.contains("1 Invite sent") })
    }

    /** Active plans of the organization's printers, with plan name and end date. */
    @Test fun activePlansListsPlansOfTheOrganization() {
        val texts = open(home(), R.id.activePlansFragment)
        assertTrue(texts.toString(), texts.containsAll(listOf("SG01A0001", "Plan name: Care Plus", "SG01A0002", "Plan name: Care Basic")))
        assertFalse(texts.contains("SG01A0005"))  // Bluefjord's printer
    }

    /** Customers with proactive actions and their counts. */
    @Test fun proactiveAlertsListCustomersWithActions() {
        val texts = open(home(), R.id.proActiveAlertFragment)
        assertTrue(texts.toString(), texts.containsAll(listOf("Harbor Lane Graphics", "Tulip Field Printing")))
        assertFalse(texts.contains("Kestrel Wraps & Signs"))  // no open action
    }

    /** The coverage area shows the organization's active filter. */
    @Test fun coverageAreaShowsTheActiveFilter() {
        val home = home()
        val texts = open(home, R.id.coverageAreaFragment)
        Host.screenshot(home, "home-coverage")
        assertTrue(texts.toString(), texts.contains("Benelux Latex"))
    }

    /** The profile shows the stored user; an emptied field disables Save. */
    @Test fun editProfilePrefillsAndChecksEmptyFields() {
        val home = home(ONE_ORGANIZATION)
        // The stored user comes from the Koin container's SharedPreferenceManager and is only
        // printed; the ?. calls keep a missing user from throwing here.
        val user = GlobalContext.get().get<SharedPreferenceManager>().getUserObject()
        println("== user: ${user?.displayName} ${user?.primaryAddress}")
        val texts = open(home, R.id.editProfileFragment)
        Host.screenshot(home, "home-profile")
        // The full display name and its separate first and last parts are all expected, so both
        // the combined and the split fields must be prefilled.
        assertTrue(texts.toString(), texts.containsAll(listOf("Jonas Brekke", "Jonas", "Brekke", "Strandgata 4", "Bergen")))
        assertTrue(home.findViewById<View>(R.id.btn_save_profile).isEnabled)
        // Save is expected to turn disabled after a single idle, with nothing else pressed.
        home.findViewById<EditText>(R.id.et_city).setText("")
        Host.idle(1)
        assertFalse(home.findViewById<View>(R.id.btn_save_profile).isEnabled)
    }

    /** The colour a person sees at the middle of [view]. */
    private fun pixel(view: View): Int = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        .also { view.draw(Canvas(it)) }.getPixel(view.width / 2, view.height / 2)

    /**
     * Starts at the activity's fragments and goes two child-manager levels down; only
     * DialogFragments whose dialog and window exist contribute, each decor view flattened by
     * collect().
     */
    private fun dialogTexts(home: HomeActivity): List<String> =
        home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.flatMap { it.childFragmentManager.fragments }
            .mapNotNull { (it as? androidx.fragment.app.DialogFragment)?.dialog?.window?.decorView }
            .flatMap { v -> mutableListOf<String>().also { collect(v, it) } }

    /**
     * Depth-first: every non-blank TextView, buttons included, is added, and ViewGroups are
     * descended; visibility is not checked, so hidden views count too.
     */
    private fun collect(view: View, out: MutableList<String>) {
        if (view is android.widget.TextView && !view.text.isNullOrBlank()) out.add(view.text.toString())
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }
}
