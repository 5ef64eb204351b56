/*
 * Opens sub-screens of the printer detail activity by tapping its tiles and launching the intents
 * they start: usage, active cases, maintenance kits, recommended actions and a proactive action.
 * tap() returns the started intent, launch() builds the activity from it, and settle() lays the
 * screen out and returns its texts. hallPrinter() opens a different customer's printer under
 * ONE_ORGANIZATION, and the last test opens it twice to show that a closed action no longer
 * appears.
 */
package com.ralbevex.reseller.printer

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.tabs.TabLayout
import com.ralbevex.reseller.AppTest
import com.ralbevex.reseller.Host
import com.ralbevex.reseller.R
import com.ralbevex.reseller.tap
import com.ralbevex.reseller.ui.home.printerdetail.activity.MaintenanceKitActivity
import com.ralbevex.reseller.ui.home.printerdetail.activity.PrinterActiveCasesActivity
import com.ralbevex.reseller.ui.home.printerdetail.activity.PrinterDetailActivity
import com.ralbevex.reseller.ui.home.printerdetail.activity.PrinterUsageActivity
import com.ralbevex.reseller.ui.home.printerdetail.activity.ProactiveActionDetailActivity
import com.ralbevex.reseller.ui.home.printerdetail.activity.RecommendedActionActivity
import com.ralbevex.reseller.ui.home.printerdetail.adapter.MaintenancePagerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.HttpURLConnection
import java.net.URL
import java.util.Calendar

class PrinterJobsTest : AppTest() {

    @Test fun usageChartFollowsTheChosenDateRange() {
        val detail = printerDetail()
        val usage = launch(PrinterUsageActivity::class.java, tap(detail, R.id.linear_usage))
        println("== PrinterUsage: " + settle(usage).joinToString(" | "))
        // The default range gives seven chart entries.
        assertEquals(7, usage.findViewById<LineChart>(R.id.lineChart).data.dataSets[0].entryCount)
        // the calendar sheet hands the picked days to the screen
        val days = ArrayList((2 downTo 0).map { Calendar.getInstance().apply { add(Calendar.DATE, -it) } })
        usage.onDateRangeSelected(days)
        println("== PrinterUsage 3 days: " + settle(usage).joinToString(" | "))
        Host.screenshot(usage, "printer-usage")
        // One chart entry per chosen day.
        assertEquals(3, usage.findViewById<LineChart>(R.id.lineChart).data.dataSets[0].entryCount)
    }

    @Test fun activeCasesOfThePrinter() {
        val detail = printerDetail("Finishing printer")
        val cases = launch(PrinterActiveCasesActivity::class.java, tap(detail, R.id.linear_cases))
        val texts = settle(cases)
        println("== PrinterActiveCases: " + texts.joinToString(" | "))
        Host.screenshot(cases, "printer-active-cases")
        // Exactly one case row holds that title.
        assertEquals(1, rows(cases.findViewById(R.id.recyclerview_cases), "Printhead error 86:01").size)
    }

    @Test fun maintenanceKitsAndRecommendedMaintenance() {
        val detail = printerDetail("Finishing printer")
        val kits = launch(MaintenanceKitActivity::class.java, tap(detail, R.id.linear_user_maintenance))
        val texts = settle(kits)
        println("== MaintenanceKit: " + texts.joinToString(" | "))
        Host.screenshot(kits, "printer-maintenance-kit")
        assertTrue(texts.any { it.contains("Clean drop detector") || it.contains("Preventive kit 2") })
        // The count is read on the detail activity, which is still alive behind the kits screen.
        assertEquals("1", detail.findViewById<TextView>(R.id.text_recommended_action_due_maintenance_count).text.toString())
        val recommended = launch(RecommendedActionActivity::class.java, tap(detail, R.id.linear_recommended_action))
        println("== Recommended: " + settle(recommended).joinToString(" | "))
        Host.screenshot(recommended, "printer-recommended")
        // An empty text matches every row with visible text, so this counts the non-empty rows.
        assertEquals(2, rows(recommended.findViewById(R.id.rv_recommended_action), "").size)
    }

    @Test fun userMaintenanceOfAPrinterWithoutKitsSaysNoUserMaintenance() {
        val detail = hallPrinter()
        val kits = launch(MaintenanceKitActivity::class.java, tap(detail, R.id.linear_user_maintenance))
        println("== MaintenanceKit, no kits: " + settle(kits).joinToString(" | "))
        Host.screenshot(kits, "printer-maintenance-kit-empty")
        val pages = kits.findViewById<ViewPager>(R.id.viewpager).adapter as MaintenancePagerAdapter
        // getItem returns the page fragment, and requireView throws if that page's view was never
        // created.
        fun noData(page: Int) = pages.getItem(page).requireView().findViewById<TextView>(R.id.text_no_data).text.toString()
        assertEquals("No user maintenance needed", noData(0))
        assertEquals("No service maintenance needed", noData(1))
    }

    @Test fun closingAProactiveActionRemovesItFromThePrinter() {
        val detail = hallPrinter()
        rows(detail.findViewById(R.id.rv_alerts), "Curing temperature above media profile").first().tap()
        val action = launch(ProactiveActionDetailActivity::class.java, Host.nextStarted(detail))
        println("== ProactiveActionDetail: " + settle(action).joinToString(" | "))
        Host.screenshot(action, "printer-proactive-action")
        action.findViewById<android.view.View>(R.id.btn_close_action).tap()
        settle(action)
        // The newest DialogFragment in the manager is taken as the close confirmation; the cast
        // fails if none exists.
        val dialog = action.supportFragmentManager.fragments.last { it is androidx.fragment.app.DialogFragment } as androidx.fragment.app.DialogFragment
        dialog.requireView().findViewById<android.view.View>(R.id.btn_positive).tap()
        // A longer settle leaves time for the close request and the activity finishing.
        settle(action, 3)
        assertTrue(action.isFinishing)
        // A fresh detail activity loads the printer again, so zero rows shows the backend no
        // longer lists the action.
        val again = hallPrinter()
        assertEquals(0, rows(again.findViewById(R.id.rv_alerts), "Curing temperature").size)
    }

    /** The targeted action's printer, which a person opens from its customer's devices. */
    private fun hallPrinter() = launch(PrinterDetailActivity::class.java, openPrinter("cust-203", "Hall printer", ONE_ORGANIZATION)).also { settle(it) }
}
