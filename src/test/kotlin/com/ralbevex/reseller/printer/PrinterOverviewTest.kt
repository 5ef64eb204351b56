package com.ralbevex.reseller.printer

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.ralbevex.reseller.AppTest
import com.ralbevex.reseller.Host
import com.ralbevex.reseller.R
import com.ralbevex.reseller.tap
import com.ralbevex.reseller.ui.customer.activity.CustomerDetailActivity
import com.ralbevex.reseller.ui.home.printerdetail.activity.PrinterDetailActivity
import com.ralbevex.reseller.ui.home.printerdetail.activity.PrinterDetailInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

const val LOTTE = "lotte.maes@northwind.example"

/** The texts a person sees inside [view]. */
fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Lets the screen load and draw a frame (layout runs on the frame callback), then returns what it shows. */
fun settle(activity: Activity, seconds: Int = 2): List<String> {
    Host.idle(seconds)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    val root = activity.window.decorView
    root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
    root.layout(0, 0, 720, 1280)
    return Host.texts(activity)
}

/** The rows of [list] showing [text]. */
fun rows(list: RecyclerView, text: String) = list.apply { measure(0, 0); layout(0, 0, 720, 4000) }.let { 0 until list.childCount }.map { list.getChildAt(it) }.filter { texts(it).any { t -> t.contains(text) } }

/** Taps the view [id] of [activity] and returns the intent of the screen it starts. */
fun tap(activity: Activity, id: Int): Intent {
    activity.findViewById<View>(id).tap()
    return Host.nextStarted(activity)!!
}

/** The URI of the last download the app handed to the device's DownloadManager. */
fun lastDownload(activity: Activity): String {
    val dm = shadowOf(activity.applicationContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
    return shadowOf(dm.getRequest(dm.requestCount - 1L)).uri.toString()
}

/** Signs in as [email] and taps the printer named [name] on the devices tab of customer [customerId]; returns the intent it starts. */
fun AppTest.openPrinter(customerId: String = "cust-200", name: String = "Hall printer 1", email: String = LOTTE): Intent {
    signIn(email)
    val customer = launch(CustomerDetailActivity::class.java, Intent().putExtra("customer_id", customerId))
    customer.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
    settle(customer)
    rows(customer.findViewById(R.id.recyclerview_printer), name).first().tap()
    return Host.nextStarted(customer)!!
}

/** The printer's detail screen, opened as a person opens it from the customer's devices. */
fun AppTest.printerDetail(name: String = "Hall printer 1"): PrinterDetailActivity =
    launch(PrinterDetailActivity::class.java, openPrinter(name = name)).also { settle(it) }

class PrinterOverviewTest : AppTest() {

    @Test fun overviewShowsInfoContractCountsAndAlertsThenTheInfoScreenAndItsDownload() {
        val detail = printerDetail()
        val texts = settle(detail)
        println("== PrinterDetail: " + texts.joinToString(" | "))
        Host.screenshot(detail, "printer-overview")
        assertTrue(texts.containsAll(listOf("Hall printer 1", "LX700A", "SG01A0001", "Printing")))
        assertTrue(texts.any { it.startsWith("Covered") && it.contains("01/03/28") })
        assertEquals("1", detail.findViewById<TextView>(R.id.text_total_cases).text.toString())
        assertEquals("1", detail.findViewById<TextView>(R.id.text_user).text.toString())
        val alerts = detail.findViewById<RecyclerView>(R.id.rv_alerts)
        assertEquals(1, rows(alerts, "Cleaning roll nearly used up").size)

        val info = launch(PrinterDetailInfoActivity::class.java, tap(detail, R.id.linear_printer))
        val infoTexts = settle(info)
        println("== PrinterDetailInfo: " + infoTexts.joinToString(" | "))
        Host.screenshot(info, "printer-detail-info")
        assertTrue(infoTexts.containsAll(listOf("Harbor Lane Graphics", "Havenstraat 21", "31.4.1", "Covered")))
        // the reports a person downloads from there: the installation survey, the ramp-up checklist and survey
        info.findViewById<View>(R.id.btn_eoi_view_report).tap()
        val eoi = download(info)
        info.findViewById<View>(R.id.btn_eoru_view_report).tap()
        val checklist = download(info)
        info.findViewById<View>(R.id.btn_eoru_survey_view_report).tap()
        val survey = download(info)
        println("== Reports:\n$eoi$checklist$survey")
        assertTrue(eoi.contains("\"serial_number\",\"SG01A0001\"") && eoi.contains("\"customer\",\"Harbor Lane Graphics\""))
        assertTrue(checklist.contains("\"status\",\"completed\""))
        assertTrue(survey.contains("\"engineer_feedback\",\"All operators trained\""))
    }
}
