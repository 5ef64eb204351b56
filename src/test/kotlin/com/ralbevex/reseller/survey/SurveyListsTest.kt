package com.ralbevex.reseller.survey

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.ralbevex.reseller.AppTest
import com.ralbevex.reseller.Host
import com.ralbevex.reseller.R
import com.ralbevex.reseller.ui.home.activity.HomeActivity
import com.ralbevex.reseller.ui.home.eoi.fragment.EoiFragment
import com.ralbevex.reseller.ui.home.fragment.HomeFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The site-preparation, EOI and ramp-up lists opened from the home tiles. */
class SurveyListsTest : AppTest() {

    private fun openFromHome(tile: HomeFragment.() -> Unit): Pair<HomeActivity, Fragment> {
        val home = launch(HomeActivity::class.java, signIn(TWO_ORGANIZATIONS), 3)
        // The network is reported up before the tile runs, so the list is opened online.
        network(home, up = true)
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        (host.childFragmentManager.primaryNavigationFragment as HomeFragment).tile()
        Host.idle(3)
        // The primary fragment is read again after the tile has run, so the caller gets the list
        // fragment and not home. The `!!` fails the test if navigation left no primary fragment.
        return home to host.childFragmentManager.primaryNavigationFragment!!
    }

    @Test fun sitePrepListShowsTheResellersSitePreparations() {
        val (home, list) = openFromHome { onSitePrepClicked() }
        val texts = Host.texts(home)
        Host.screenshot(home, "survey-siteprep-list")
        println("site preps: $texts")
        // Both customers must appear. The failure message is the full text list, so a miss shows
        // what was on screen.
        assertTrue(texts.toString(), texts.any { "Tulip Field Printing" in it } && texts.any { "Kestrel Wraps" in it })
        // Home's toolbar serves the list; the layout's own back-and-info row is not shown under it.
        assertFalse("the layout's toolbar row shows", list.requireView().findViewById<View>(R.id.toolBar).isShown)
    }

    @Test fun eoiListShowsThePendingInstallationsAndSearchesThem() {
        // Another of the reseller's devices adds a printer for Kestrel Wraps: a second pending EOI.
        backendPost("services/core/api/printos/v1/customers/add_customer_device",
            """{"customer_id": "cust-201", "printers": [{"serial_number": "SG01A0009", "model": "LX700A"}]}""")
        // The POST runs before the activity is launched, so the list built on opening already
        // holds the new EOI.
        val (home, eoi) = openFromHome { onEoiClicked() }
        val texts = Host.texts(home)
        Host.screenshot(home, "survey-eoi-list")
        println("eois: $texts")
        // Pending ones only (Harbor Lane's is done), each with its creation date as the region writes it.
        assertTrue(texts.toString(), texts.any { "Tulip Field Printing" in it } && texts.any { "Kestrel Wraps" in it } && texts.none { "Harbor Lane" in it })
        // The creation date must appear in the short day/month/year form. No raw timestamp with a
        // time part may appear.
        assertTrue(texts.toString(), "Created 26/09/26" in texts && texts.none { "T10:00" in it })

        // Sets the text on the bound search field and fires IME_ACTION_SEARCH on it directly
        // rather than through a keyboard, then reads all texts again.
        fun search(term: String): List<String> {
            val box = (eoi as EoiFragment).binding.etSearch
            box.setText(term)
            box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            Host.idle(2)
            return Host.texts(home)
        }
        val found = search("SG06")
        assertTrue(found.toString(), found.any { "Tulip Field Printing" in it } && found.none { "Kestrel Wraps" in it })
        // This term matches only the completed EOI, which the list leaves out, so the empty-state
        // text must show and neither pending row may.
        val none = search("Harbor")
        assertTrue(none.toString(), "No EOI found" in none && none.none { "Tulip Field Printing" in it || "Kestrel Wraps" in it })
    }

    @Test fun rampUpListShowsThePendingRampUps() {
        val (home, _) = openFromHome { onEoRampUpClicked() }
        val texts = Host.texts(home)
        Host.screenshot(home, "survey-eoru-list")
        println("ramp-ups: $texts")
        // Only checks that one ramp-up's serial is listed.
        assertTrue(texts.toString(), texts.any { "SG01A0002" in it })
    }
}
