/*
 * Exercises home's destinations after home() signs in: active plans, profile editing, coverage
 * filters and proactive actions. The private helpers do the screen work. open navigates the nav
 * controller directly and returns the texts. row finds a list child by contained text. dialogs
 * gathers showing dialog fragments through every nested fragment manager, tapInSheet taps inside
 * the last of them, and names reads each row's first text. Tests assert both on what the screen
 * shows and on the rows stored in BackendStandIn, and one recreates the activity to check that an
 * open sheet is dropped.
 */
package com.ralbevex.reseller.home

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.ralbevex.reseller.AppTest
import com.ralbevex.reseller.Host
import com.ralbevex.reseller.R
import com.ralbevex.reseller.signin.textsOf
import com.ralbevex.reseller.tap
import com.ralbevex.reseller.ui.home.activeplans.activity.PlanDetailActivity
import com.ralbevex.reseller.ui.home.activity.HomeActivity
import com.ralbevex.reseller.ui.widget.ResellerTextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** Home's plans, proactive actions, coverage area and profile, run after signing in, against the backend stand-in. */
class HomeJobsTest : AppTest() {

    /**
     * Navigates straight to the destination rather than through a tile or menu, waits for it to
     * load, and returns every text on the screen.
     */
    private fun open(home: HomeActivity, dest: Int): List<String> {
        home.findNavController(R.id.nav_host_fragment).navigate(dest)
        Host.idle(3)
        return Host.texts(home)
    }

    /**
     * Searches only the list's attached children, so a row not laid out is not found; first()
     * throws when no row has a text containing the given string.
     */
    private fun row(list: RecyclerView, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { r -> Host.textsOf(r).any { it.contains(text) } }

    /**
     * Keeps only fragments whose dialog exists and is showing, which drops attached fragments
     * whose dialog was dismissed.
     */
    private fun dialogs(activity: FragmentActivity): List<DialogFragment> {
        fun all(fm: FragmentManager): List<androidx.fragment.app.Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all(activity.supportFragmentManager).filterIsInstance<DialogFragment>().filter { it.dialog?.isShowing == true }
    }

    /** Taps the row showing [text] in the open bottom sheet (or the view [id] of the open dialog). */
    private fun tapInSheet(activity: FragmentActivity, text: String? = null, id: Int = R.id.recycler_view) {
        // If more than one showing dialog holds the id, the later one in the gathered order is
        // used; last() throws when none does.
        val view = dialogs(activity).mapNotNull { it.dialog?.findViewById<View>(id) }.last()
        (if (text == null) view else row(view as RecyclerView, text)).tap()
        Host.idle(1)
    }

    /**
     * Takes the first text of each attached row; first() throws on a row that shows no text.
     */
    private fun names(list: RecyclerView): List<String> = (0 until list.childCount).map { Host.textsOf(list.getChildAt(it)).first() }

    /** A plan's detail from the active plans list, and the firmware notice of a printer below its minimum version. */
    @Test fun planDetailAndFirmwareUpdateNotice() {
        val home = home()
        open(home, R.id.activePlansFragment)
        // The row is found by the printer's serial number; tapping it starts the plan detail with
        // the device id under the Device extra.
        row(home.findViewById(R.id.recyclerview), "SG01A0002").tap()
        val toDetail = Host.nextStarted(home)!!
        assertEquals("dev-401", toDetail.getStringExtra("Device"))
        val detail = launch(PlanDetailActivity::class.java, toDetail, 3)
        val texts = Host.texts(detail)
        Host.screenshot(detail, "home-plan-detail")
        assertTrue(texts.toString(), texts.containsAll(listOf("LX800B", "Plan name: Care Basic", "Plan name: Care Plus Trial")))
        assertTrue(texts.toString(), texts.containsAll(listOf("End date: 31/03/27", "End date: 01/04/27")))  // trial, then plan
        detail.findViewById<View>(R.id.text_firmware_update).tap()
        Host.idle(1)
        // Gathers the texts of every showing dialog, so the notice's fields are checked wherever
        // they sit in its layout.
        val notice = dialogs(detail).flatMap { Host.textsOf(it.dialog!!.window!!.decorView) }
        assertTrue(notice.toString(), notice.containsAll(listOf("Harbor Lane Graphics", "SG01A0002", "31.1.0", "31.2.0")))
        val shown = dialogs(detail).single().dialog!!
        val name = shown.findViewById<TextView>(R.id.text_company_name)
        assertTrue("the notice has a size and shows its texts whole",
            shown.window!!.decorView.height > 0 && name.paint.measureText(name.text.toString()) <= name.width)
        shown.findViewById<View>(R.id.img_close).tap(); Host.idle(1)
        assertTrue("the close icon closes it", dialogs(detail).isEmpty())
        // The other printer runs firmware above the minimum and has no trial: no notice.
        val upToDate = launch(PlanDetailActivity::class.java, android.content.Intent().putExtra("Device", "dev-400"), 3)
        assertFalse(upToDate.findViewById<View>(R.id.text_firmware_update).isShown)
        assertTrue(Host.texts(upToDate).contains("Plan name: Care Plus"))
    }

    /** The country is picked from the stand-in's list; the saved profile reaches the stand-in and the stored user. */
    @Test fun editedProfileIsSaved() {
        // A person with one organization gets no account chooser during sign-in.
        val home = home(ONE_ORGANIZATION)
        open(home, R.id.editProfileFragment)
        val country = home.findViewById<EditText>(R.id.et_country)
        assertEquals("Norway", country.text.toString())
        country.tap()
        Host.idle(1)
        // Tapping the country field opens a sheet whose list row is picked by its visible name.
        tapInSheet(home, "Netherlands")
        home.findViewById<EditText>(R.id.et_city).setText("Utrecht")
        home.findViewById<EditText>(R.id.et_state).setText("Utrecht")
        home.findViewById<EditText>(R.id.et_display_name).setText("Jonas B.")
        home.findViewById<View>(R.id.btn_save_profile).tap()
        Host.idle(3)
        val user = BackendStandIn.rows("users").first { it.get("user_id").asString == "u-101" }
        assertEquals("Jonas B.", user.get("display_name").asString)
        // The screen shows the country's name, but the backend stores its code in primaryAddress.
        assertEquals("NL", user.getAsJsonObject("primaryAddress").get("country").asString)
        assertEquals("Utrecht", user.getAsJsonObject("primaryAddress").get("locality").asString)
        val saved = dialogs(home).flatMap { Host.textsOf(it.dialog!!.window!!.decorView) }
        assertTrue(saved.toString(), saved.contains(home.getString(R.string.your_details_saved_successfully)))
        // Closing the success dialog leaves the profile screen, as the next assert checks.
        tapInSheet(home, id = R.id.btn_positive)
        Host.idle(2)
        assertEquals(R.id.homeFragment, home.findNavController(R.id.nav_host_fragment).currentDestination!!.id)
        // The side menu header shows the new display name without signing in again.
        assertTrue(Host.textsOf(home.findViewById<com.google.android.material.navigation.NavigationView>(R.id.side_nav_view).getHeaderView(0)).contains("Jonas B."))
    }

    /** Another of the organization's filters is activated; the stand-in holds it and the screen shows it after. */
    @Test fun coverageFilterIsActivated() {
        val home = home()
        open(home, R.id.coverageAreaFragment)
        val field = home.findViewById<ResellerTextInputLayout>(R.id.text_select_filter).editText
        assertEquals("Benelux Latex", field.text.toString())
        field.tap()
        Host.idle(1)
        tapInSheet(home, "South Holland all models")
        // The picked filter shows in the field as soon as apply is tapped, before anything is
        // saved.
        tapInSheet(home, id = R.id.btn_apply)
        assertEquals("South Holland all models", field.text.toString())
        home.findViewById<View>(R.id.btn_save).tap()
        Host.idle(3)
        val filters = BackendStandIn.rows("filters").associate { it.get("filter_name").asString to it.get("is_active").asBoolean }
        // The whole map is compared: the previously active filter is switched off, the picked one
        // on, and the third stays on. associate would keep only the last row of a repeated name.
        assertEquals(mapOf("Benelux Latex" to false, "South Holland all models" to true, "Western Norway" to true), filters)
        assertEquals(R.id.homeFragment, home.findNavController(R.id.nav_host_fragment).currentDestination!!.id)
        // Reopening reads the active filter back, so the field shows what was saved.
        open(home, R.id.coverageAreaFragment)
        assertEquals("South Holland all models", home.findViewById<ResellerTextInputLayout>(R.id.text_select_filter).editText.text.toString())
    }

    /** The coverage area's limit: with more printers covered than the organization may serve, home opens the coverage area, which refuses the filter. */
    @Test fun coverageOverThePrinterLimitIsRefused() {
        // The organization row is changed before home() signs in, so home's startup already sees
        // the lower limit.
        BackendStandIn.rows("orgs").first { it.get("id").asString == "org-nw" }.addProperty("printer_limit", 2)  // Benelux Latex covers 3
        val home = home()
        // Over the limit, home opens on the coverage area instead of the home destination.
        assertEquals(R.id.coverageAreaFragment, home.findNavController(R.id.nav_host_fragment).currentDestination!!.id)
        val error = home.findViewById<android.widget.TextView>(R.id.text_error)
        assertTrue(error.isShown)
        assertEquals("The coverage area selected exceeds the limit of 2 printers. Please reduce the coverage area by editing the filter.", error.text.toString())
        assertFalse(home.findViewById<View>(R.id.btn_save).isEnabled)
    }

    /** Customers with open actions, urgent first; a type filter narrows them; one customer's actions. */
    @Test fun proactiveCustomersFilteredAndOneCustomersActions() {
        val home = home()
        open(home, R.id.proActiveAlertFragment)
        val list = home.findViewById<RecyclerView>(R.id.recycler_view_actions)
        assertEquals(listOf("Harbor Lane Graphics", "Tulip Field Printing"), names(list))  // 1 urgent first, then 1 warning
        home.findViewById<View>(R.id.et_select_filter).tap()
        Host.idle(1)
        tapInSheet(home, "Firmware Update")
        tapInSheet(home, id = R.id.btn_apply)
        // The firmware filter leaves only the customer with that kind of action.
        assertEquals(listOf("Tulip Field Printing"), names(list))
        home.findViewById<View>(R.id.et_select_filter).tap()
        Host.idle(1)
        tapInSheet(home, "Service Maintenance")  // Harbor's maintenance is a user one: no customer left
        tapInSheet(home, id = R.id.btn_apply)
        assertTrue(home.findViewById<View>(R.id.text_no_data).isShown)
        home.findViewById<View>(R.id.et_select_filter).tap()
        Host.idle(1)
        tapInSheet(home, "System Error")
        tapInSheet(home, id = R.id.btn_apply)
        // With the system error filter applied, the customer row opens that customer's action
        // list.
        row(list, "Harbor Lane Graphics").tap()
        Host.idle(3)
        val actions = Host.texts(home)
        Host.screenshot(home, "home-customer-actions")
        assertEquals(R.id.proActiveActionListFragment, home.findNavController(R.id.nav_host_fragment).currentDestination!!.id)
        assertTrue(actions.toString(), actions.contains("Printhead 3 failure"))
        assertFalse(actions.toString(), actions.contains("Cleaning roll nearly used up"))  // not a system error
        val back = home.findViewById<android.widget.TextView>(R.id.btnBack)  // no back text here: its icon shows
        // A drawable with positive bounds width shows that the icon is drawn; the elvis gives 0
        // when there is no start drawable, so the check fails.
        assertTrue(back.isShown && back.height > 0 && (back.compoundDrawablesRelative[0]?.bounds?.width() ?: 0) > 0)
        back.tap()
        Host.idle(1)
        assertEquals(R.id.proActiveAlertFragment, home.findNavController(R.id.nav_host_fragment).currentDestination!!.id)
    }

    /** Turning the device while the coverage filter sheet is open closes the sheet; opened again, it sets the filter. */
    @Test fun coverageFilterSheetClosesWhenTheScreenIsRecreated() {
        // A controller is built instead of calling home(), so the test brings the network up
        // itself after setup.
        val screen = Robolectric.buildActivity(HomeActivity::class.java, signIn(TWO_ORGANIZATIONS)).setup()
        Host.idle(2); networkUp()
        open(screen.get(), R.id.coverageAreaFragment)
        screen.get().findViewById<ResellerTextInputLayout>(R.id.text_select_filter).editText.tap(); Host.idle(1)
        // Exactly one dialog must be showing before recreation, so the empty check after it has a
        // meaning.
        assertEquals(1, dialogs(screen.get()).size)
        screen.recreate(); Host.idle(2)
        val home = screen.get()
        // The navigation destination survives recreation even though the sheet does not.
        assertEquals(R.id.coverageAreaFragment, home.findNavController(R.id.nav_host_fragment).currentDestination!!.id)
        assertTrue(dialogs(home).isEmpty())
        val field = home.findViewById<ResellerTextInputLayout>(R.id.text_select_filter).editText
        field.tap(); Host.idle(1)
        tapInSheet(home, "South Holland all models")
        tapInSheet(home, id = R.id.btn_apply)
        assertEquals("South Holland all models", field.text.toString())
    }
}
