/*
 * Drives the customer detail screen under Robolectric against the backend data held by
 * BackendStandIn, after signing in. The first test selects each tab in turn and records every
 * visible text under that tab's index. It then checks those records against totals it fetches from
 * the backend, and opens the calendar sheet from the date range. The second test types into the
 * devices tab's search box and advances the main looper so the screen's delayed empty-result check
 * runs. Both tests sign in before launching, and call Host.idle after each action so queued work
 * finishes before anything is asserted.
 */
package com.ralbevex.reseller.customer

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.tabs.TabLayout
import com.ralbevex.reseller.AppTest
import com.ralbevex.reseller.Host
import com.ralbevex.reseller.R
import com.ralbevex.reseller.survey.backendPost
import com.ralbevex.reseller.tap
import com.ralbevex.reseller.ui.common.bottomsheet.CalendarBottomSheetFragment
import com.ralbevex.reseller.ui.customer.activity.CustomerDetailActivity
import com.ralbevex.reseller.ui.customer.fragment.CustomerPrintersFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLooper
import java.util.Locale
import java.util.concurrent.TimeUnit

class CustomerDetailTest : AppTest() {

    @Test fun showsTheCustomersTabs() {
        signIn("lotte.maes@northwind.example")
        val detail = launch(CustomerDetailActivity::class.java,
            Intent().putExtra("customer_id", "cust-200"), seconds = 3)
        val tabs = detail.findViewById<TabLayout>(R.id.tabs)
        val seen = mutableMapOf<Int, List<String>>()
        // Each tab's texts are stored by index, and the asserts below read indexes 0, 1, 3 and 4,
        // so they depend on the tabs keeping that order; tab 2 is recorded and printed but not
        // asserted.
        for (i in 0 until tabs.tabCount) {
            tabs.getTabAt(i)!!.select()
            Host.idle(3)
            seen[i] = Host.texts(detail)
            println("== tab $i: " + seen[i]!!.joinToString(" | "))
            Host.screenshot(detail, "customer-detail-$i")
        }
        // Overview: 2 printers, both covered, 2 open cases of which 1 elevated, the week's usage summed (the stand-in's days up to today)
        val week = backendPost("services/core/users/api/v1/substrate_and_ink_consumption?customer_id=cust-200", "{}", "lotte.maes@northwind.example")["result"].asJsonObject
        // Sums every entry of each usage's values object and formats it with two decimals;
        // Locale.US keeps a dot as the separator, so 1.25 and 2.5 give "3.75". The results are
        // destructured as area, then ink, in list order.
        val (area, ink) = listOf("sub_usage", "ink_usage").map { u -> "%.2f".format(Locale.US, week[u].asJsonObject["values"].asJsonObject.entrySet().sumOf { it.value.asDouble }) }
        assertTrue("Harbor Lane Graphics" in seen[0]!!)
        // Passing the tab's texts as the message prints them on failure; the unit suffixes must
        // match the screen exactly.
        assertTrue(seen[0]!!.toString(), seen[0]!!.containsAll(listOf("$area m²", "$ink L")))
        // Devices, grouped by site
        assertTrue(seen[1]!!.containsAll(listOf("Hall printer 1", "SN SG01A0001", "Finishing printer", "SN SG01A0002")))
        // Cases, newest first
        val cases = seen[3]!!
        // indexOfFirst gives -1 when nothing matches, so this fails if case 501 is missing, and
        // also if case 500 is missing, because 0 until -1 is an empty range.
        assertTrue(cases.indexOfFirst { it.startsWith("Case ID") && it.endsWith("501") } in 0 until cases.indexOfFirst { it.startsWith("Case ID") && it.endsWith("500") })
        // Usage with its date range
        assertTrue(seen[4]!!.any { it.startsWith("Print volume for selected timeframe ($area") })
        // Tapping the date range opens the calendar sheet.
        detail.findViewById<View>(R.id.text_selected_date).tap()
        Host.idle(1)
        // Walks child fragment managers recursively, so the sheet is found even if a fragment
        // rather than the activity added it.
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        // single() fails if no sheet or more than one is attached.
        val sheet = all(detail.supportFragmentManager).filterIsInstance<CalendarBottomSheetFragment>().single()
        // Positive heights show that the dialog window and its save button were laid out, not
        // merely created.
        assertTrue(sheet.requireDialog().window!!.decorView.height > 0)
        assertTrue(sheet.requireView().findViewById<View>(R.id.btn_save).height > 0)
    }

    @Test fun searchesTheDevicesTabForAPrinterItDoesNotHave() {
        signIn("lotte.maes@northwind.example")
        val detail = launch(CustomerDetailActivity::class.java,
            Intent().putExtra("customer_id", "cust-200"), seconds = 3)
        val tabs = detail.findViewById<TabLayout>(R.id.tabs)
        tabs.getTabAt(1)!!.select(); Host.idle(3)
        // The cast reaches supportFragmentManager; single() requires exactly one printers fragment
        // at the activity's top level.
        val devices = (detail as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<CustomerPrintersFragment>().single().requireView()
        val search = devices.findViewById<TextView>(R.id.edit_search)
        // The screen checks for an empty result a second after each change
        fun aSecondLater() { Host.idle(1); ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); Host.idle(1) }
        search.text = "no such printer"; aSecondLater()
        assertTrue(devices.findViewById<View>(R.id.text_no_data).isShown)
        // Clearing the search brings the printers back, without the no-printers text over them
        search.text = ""; aSecondLater()
        val texts = Host.texts(detail)
        println("== search cleared: " + texts.joinToString(" | "))
        // Checks both that a printer row is back and that the no-printers string is absent from
        // the screen's texts.
        assertTrue("Hall printer 1" in texts && detail.getString(R.string.no_printers_found) !in texts)
    }
}
