/*
 * Shared helpers for the printer tests and a test of the printer detail screen's history tabs.
 * lastDays() and sinceSeed() build the Calendar lists that onDateRangeSelected receives, shown()
 * and rows() lay a RecyclerView out at a fixed size so its rows exist as children before their
 * texts are read, tab() selects a tab, settles and returns the newest fragment of the given type,
 * and download() replays the last DownloadManager request over HTTP with its headers to get the
 * exported file's body. Within one detail activity, the main test moves through the alert,
 * proactive, status and printhead tabs: it picks a range, reads the list, narrows it, exports,
 * then checks the CSV.
 */
package com.ralbevex.reseller.printer

import android.app.DownloadManager
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import backend.BackendStandIn
import com.ralbevex.reseller.AppTest
import com.ralbevex.reseller.Host
import com.ralbevex.reseller.R
import com.ralbevex.reseller.tap
import com.ralbevex.reseller.ui.home.printerdetail.activity.PrinterDetailActivity
import com.ralbevex.reseller.ui.home.printerdetail.activity.PrintheadHistoryDetailActivity
import com.ralbevex.reseller.ui.home.printerdetail.fragment.PrinterAlertHistoryFragment
import com.ralbevex.reseller.ui.home.printerdetail.fragment.PrinterPrintheadHistoryFragment
import com.ralbevex.reseller.ui.home.printerdetail.fragment.PrinterProactiveAlertsHistoryFragment
import com.ralbevex.reseller.ui.home.printerdetail.fragment.PrinterStatusHistoryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Calendar

/** The last [n] days up to today, as the calendar sheet hands them over. */
fun lastDays(n: Int) = ArrayList((n - 1 downTo 0).map { Calendar.getInstance().apply { add(Calendar.DATE, -it) } })

/** The days from 15 November 2026, before the seed's oldest alert, up to today. */
fun sinceSeed() = lastDays(ChronoUnit.DAYS.between(LocalDate.of(2026, 11, 15), LocalDate.now()).toInt() + 1)

/** The texts of the list [id] of [fragment], all its rows laid out. */
fun shown(fragment: Fragment, id: Int): List<String> =
    texts(fragment.requireView().findViewById<RecyclerView>(id).apply { measure(0, 0); layout(0, 0, 720, 4000) })

/**
 * Matches a substring of any element, unlike List.contains, which needs a whole equal element.
 */
fun List<String>.has(text: String) = any { it.contains(text) }

/** The sticky date [header] of [fragment] is shown over the top of its [list], hiding the first row's own date. */
fun stickyOverList(fragment: Fragment, header: Int, list: Int) = fragment.requireView().let { v ->
    val (h, l) = listOf(header, list).map { v.findViewById<View>(it) }
    // Only the y coordinate (index 1 of getLocationInWindow) is compared; isShown also requires
    // every ancestor to be visible, and height > 0 requires the header to have been laid out.
    h.isShown && h.height > 0 && IntArray(2).also(h::getLocationInWindow)[1] == IntArray(2).also(l::getLocationInWindow)[1]
}

/** Selects tab [index] of the printer detail screen and returns the fragment it shows. */
inline fun <reified T : Fragment> PrinterDetailActivity.tab(index: Int): T {
    // The !! fails fast when the tab count is below index.
    findViewById<TabLayout>(R.id.tabs).getTabAt(index)!!.select()
    settle(this)
    // last() picks the most recently added fragment of type T and throws when none exists.
    return supportFragmentManager.fragments.filterIsInstance<T>().last()
}

/** What the device's DownloadManager would fetch for the app's last download: the body of that request, sent with its headers. */
fun download(activity: android.app.Activity): String {
    // The Robolectric shadow of DownloadManager exposes the requests the app enqueued; the
    // framework itself fetches nothing.
    val dm = shadowOf(activity.applicationContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
    // requestCount - 1 is the newest request, so with no requests the index is -1.
    val request = shadowOf(dm.getRequest(dm.requestCount - 1L))
    val conn = URL(request.uri.toString()).openConnection() as HttpURLConnection
    // The app's own request headers are copied onto the connection so the server answers this
    // request exactly as it would the app's.
    request.requestHeaders.forEach { conn.setRequestProperty(it.first, it.second) }
    return conn.inputStream.bufferedReader().readText()
}

class PrinterHistoryTest : AppTest() {

    @Test fun historiesShowTheChosenRangeFilterAndExportCsv() {
        val detail = printerDetail()
        val alerts = detail.tab<PrinterAlertHistoryFragment>(2)
        val week = shown(alerts, R.id.rv_alerts_history)
        // the default range is today and the six days before: the seed's 12 December alert is in it until 18 December
        val recent = !LocalDate.of(2026, 12, 12).isBefore(LocalDate.now().minusDays(6))
        // Comparing has() to recent keeps the check valid both before and after the alert leaves
        // the default range.
        assertTrue(week.has("Cleaning roll nearly used up") == recent && !week.has("Carriage stalled"))
        // sinceSeed() counts the days between its start and today and adds one so both ends are
        // included: ten days apart gives lastDays(11), today and the ten days before.
        alerts.onDateRangeSelected(sinceSeed())
        settle(detail)
        Host.screenshot(detail, "printer-alert-history")
        val month = shown(alerts, R.id.rv_alerts_history)
        println("== AlertHistory since 15 November: " + month.joinToString(" | "))
        // Dates are exact elements in day-first form here; the region test below expects the
        // month-first form.
        assertTrue(month.containsAll(listOf("12/12/26", "18/11/26")) && month.has("Cleaning roll nearly used up") && month.has("Carriage stalled"))
        // expanding a row loads that alert's solution: no error, and its troubleshooting link opens the solution page
        val list = alerts.requireView().findViewById<RecyclerView>(R.id.rv_alerts_history)
        // single() requires exactly one row to show the text.
        rows(list, "Carriage stalled").single().findViewById<View>(R.id.iv_expand_collapse).tap()
        settle(detail)
        Host.screenshot(detail, "printer-alert-history-expanded")
        // Any dialog still showing counts as an error; dialogs already dismissed pass.
        assertTrue("no error shows", org.robolectric.shadows.ShadowDialog.getShownDialogs().none { it.isShowing })
        // The row is fetched again through rows(), which lays the list out anew so the expanded
        // row's added views are measured.
        rows(list, "Carriage stalled").single().findViewById<View>(R.id.text_corrective_action).tap()
        assertEquals("https://support.example/sol-42", Host.nextStarted(detail)!!.getStringExtra("extra_url"))
        // the search box finds alerts by their code
        alerts.requireView().findViewById<EditText>(R.id.edit_search).setText("M-12")
        settle(detail)
        assertTrue(shown(alerts, R.id.rv_alerts_history).let { !it.has("Carriage stalled") && it.has("Cleaning roll nearly used up") })
        alerts.requireView().findViewById<View>(R.id.btn_export_history).tap()
        val csv = download(detail)
        println("== AlertHistory csv: $csv")
        // The export still holds "Carriage stalled", which the search above hid, so the export is
        // not narrowed by the search text.
        assertTrue(csv.lines().size == 5 && csv.contains("Cleaning roll nearly used up") && csv.contains("Wiper blade worn") && csv.contains("Carriage stalled"))

        // Each tab's fragment receives its own range through onDateRangeSelected.
        val proactive = detail.tab<PrinterProactiveAlertsHistoryFragment>(1)
        proactive.onDateRangeSelected(sinceSeed())
        settle(detail)
        Host.screenshot(detail, "printer-proactive-history")
        // The sticky header is checked before shown(), because shown() lays the list out again at
        // the top left, which moves its window position.
        assertTrue(stickyOverList(proactive, R.id.action_required_sticky_header, R.id.rv_action_required_history))
        val actions = shown(proactive, R.id.rv_action_required_history)
        println("== ProactiveHistory 30 days: " + actions.joinToString(" | "))
        // The cleaning-roll alert from the alert history does not appear in the proactive list.
        assertTrue(actions.has("Wiper blade worn") && actions.has("Carriage stalled") && !actions.has("Cleaning roll nearly used up"))
        // filterApplied takes the set of category keys and a label; linkedSetOf keeps insertion
        // order.
        proactive.filterApplied(linkedSetOf("UserMaintenance"), "proactive filter")
        settle(detail)
        val maintenance = shown(proactive, R.id.rv_action_required_history)
        assertTrue(maintenance.has("Wiper blade worn") && !maintenance.has("Carriage stalled"))
        proactive.requireView().findViewById<View>(R.id.btn_export_history).tap()
        val actionsCsv = download(detail)
        println("== ProactiveHistory csv: $actionsCsv")
        // Unlike the alert export, this export follows the category filter.
        assertTrue(actionsCsv.contains("Wiper blade worn") && !actionsCsv.contains("Carriage stalled"))
        // the System Error filter lists the closed system error of the range
        proactive.filterApplied(linkedSetOf("SystemError"), "proactive filter")
        settle(detail)
        val systemErrors = shown(proactive, R.id.rv_action_required_history)
        assertTrue(systemErrors.has("Carriage stalled") && !systemErrors.has("Wiper blade worn"))

        val status = detail.tab<PrinterStatusHistoryFragment>(4)
        status.onDateRangeSelected(sinceSeed())
        settle(detail)
        Host.screenshot(detail, "printer-status-history")
        // Same ordering reason as the proactive tab: checked before shown() re-lays the list.
        assertTrue(stickyOverList(status, R.id.status_sticky_header, R.id.recyclerview_status_history))
        val states = shown(status, R.id.recyclerview_status_history)
        println("== StatusHistory: " + states.joinToString(" | "))
        status.requireView().findViewById<View>(R.id.img_info).tap(); Host.idle(1)
        // getLatestDialog returns the most recently created dialog, which is the info popup opened
        // just above.
        val info = ShadowDialog.getLatestDialog()
        // A height above zero shows the popup was laid out, not just created.
        assertTrue("the popup has a size", info.window!!.decorView.height > 0)
        val legend = texts(info.window!!.decorView)
        assertTrue(legend.toString(), "Ready : The printer is on and ready to print." in legend)
        info.findViewById<View>(R.id.btn_close).tap(); Host.idle(1)
        assertFalse(info.isShowing)
        status.requireView().findViewById<View>(R.id.btn_export_history).tap()
        val statusCsv = download(detail)
        println("== StatusHistory csv: $statusCsv")
        // trim() drops a trailing line break so it does not add an empty element to the count of
        // 3.
        assertEquals(3, statusCsv.trim().lines().size)

        val heads = detail.tab<PrinterPrintheadHistoryFragment>(3)
        heads.onDateRangeSelected(sinceSeed())
        settle(detail)
        Host.screenshot(detail, "printer-printhead-history")
        val events = shown(heads, R.id.recyclerview)
        println("== PrintheadHistory: " + events.joinToString(" | "))
        // each event row holds its category and count over a horizontal bar, and none of the printhead's fields
        val eventRows = heads.requireView().findViewById<RecyclerView>(R.id.print_head_event_recyclerview).let { rv -> (0 until rv.childCount).map(rv::getChildAt) }
        // At least one row's sole visible text is the category with its count, and every row lacks
        // the serial field and has a determinate bar.
        assertTrue(eventRows.any { texts(it) == listOf("Calibrations & Ph Health (1)") } && eventRows.all { row ->
            row.findViewById<View>(R.id.text_serial_number) == null && !row.findViewById<ProgressBar>(R.id.progress_bar).isIndeterminate })
        heads.requireView().findViewById<View>(R.id.btn_export_history).tap()
        val headsCsv = download(detail)
        println("== PrintheadHistory csv: $headsCsv")
        assertTrue(headsCsv.contains("Printhead recovered") && !headsCsv.contains("Printhead inserted"))
        // An empty text matches every row with at least one visible text; the first one with a
        // click listener opens the printhead detail.
        rows(heads.requireView().findViewById(R.id.recyclerview), "").first { it.hasOnClickListeners() }.tap()
        val head = launch(PrintheadHistoryDetailActivity::class.java, Host.nextStarted(detail))
        val headTexts = settle(head)
        println("== PrintheadHistoryDetail: " + headTexts.joinToString(" | "))
        Host.screenshot(head, "printer-printhead-detail")
        assertTrue(headTexts.containsAll(listOf("PH1-700-0102", "08/12/26", "Printhead recovered")) && !headTexts.has("Printhead inserted"))
    }

    @Test fun datesShowInTheFormatOfTheSignedInRegion() {
        // The seeded organization's region is changed before printerDetail() signs in, so the
        // session starts with AMS.
        BackendStandIn.rows("orgs").first { it["id"].asString == "org-nw" }.addProperty("region", "AMS")
        val detail = printerDetail()
        // The contract date appears month-first under this region.
        assertTrue(settle(detail).any { it.contains("until 03/01/28") })
        val alerts = detail.tab<PrinterAlertHistoryFragment>(2)
        alerts.onDateRangeSelected(sinceSeed())
        settle(detail)
        val dates = shown(alerts, R.id.rv_alerts_history)
        println("== AlertHistory AMS: " + dates.joinToString(" | "))
        // The older alert's date, day-first in the first test, reads month-first here; the date
        // whose day and month are equal reads the same either way.
        assertTrue(dates.containsAll(listOf("12/12/26", "11/18/26")))
    }

    @Test fun tappingABarOfTheAlertChartListsOnlyThatCode() {
        val detail = printerDetail()
        val alerts = detail.tab<PrinterAlertHistoryFragment>(2)
        alerts.onDateRangeSelected(sinceSeed())
        settle(detail)
        Host.screenshot(detail, "printer-alert-history-bars")  // the chart is drawn as a person sees it
        val chart = alerts.requireView().findViewById<com.github.mikephil.charting.charts.BarChart>(R.id.barChart)
        // The cast fails if entry 0 of data set 0 carries anything other than
        // AlertHistoryGraphData.
        val code = (chart.data.getDataSetByIndex(0).getEntryForIndex(0).data as com.ralbevex.reseller.data.model.printer.alerthistory.AlertHistoryGraphData).mErrorCode
        // a finger on the first bar
        val (x, y) = chart.width * 0.1f to chart.height * 0.8f
        listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)
            .forEach { chart.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, it, x, y, 0)) }
        settle(detail)
        val listed = shown(alerts, R.id.rv_alerts_history)
        println("== AlertHistory bar $code: " + listed.joinToString(" | "))
        // The tapped code itself is removed from the fixed list, so every other code must be
        // absent from the list.
        assertTrue(listed.toString(), listed.has(code) && listOf("M-12", "M-07", "0042-0001").filter { it != code }.none { listed.has(it) })
    }
}
