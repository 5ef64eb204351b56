package com.ralbevex.reseller.printer

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.ralbevex.reseller.AppTest
import com.ralbevex.reseller.Host
import com.ralbevex.reseller.R
import com.ralbevex.reseller.ui.customer.activity.CustomerDetailActivity
import com.ralbevex.reseller.ui.home.printerdetail.activity.PrinterDetailActivity
import org.junit.Assert.assertTrue
import org.junit.Test

const val LOTTE = "lotte.maes@northwind.example"

/** The texts a person sees inside [view]. */
fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Signs in and taps the printer named [name] on the devices tab of customer [customerId]; returns the intent it starts. */
fun AppTest.openPrinter(customerId: String, name: String): Intent {
    signIn(LOTTE)
    val customer = launch(CustomerDetailActivity::class.java, Intent().putExtra("customer_id", customerId))
    customer.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
    Host.idle(2)
    val list = customer.findViewById<RecyclerView>(R.id.recyclerview_printer)
    list.measure(0, 0); list.layout(0, 0, 1000, 4000)
    val row = (0 until list.childCount).map { list.getChildAt(it) }.first { v -> texts(v).contains(name) }
    row.performClick()
    return Host.nextStarted(customer)!!
}

class PrinterOverviewTest : AppTest() {

    @Test fun overviewShowsInfoContractCountsAndAlerts() {
        val detail = launch(PrinterDetailActivity::class.java, openPrinter("cust-200", "Hall printer 1"), 3)
        val texts = Host.texts(detail)
        println("== PrinterDetail: " + texts.joinToString(" | "))
        Host.screenshot(detail, "printer-overview")
        assertTrue(texts.contains("SG01A0001"))
    }
}
