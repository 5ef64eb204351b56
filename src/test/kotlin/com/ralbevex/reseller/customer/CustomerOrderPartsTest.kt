/*
 * Follows the path from the detail screen's add button, through opening a case, to the parts order
 * web page. The case screen is not run: its result is delivered to the detail activity with
 * receiveResult. The detail screen then shows an order dialog, whose order button brings up a
 * leaving confirmation, and the positive button of that confirmation starts the web screen. The
 * test ends by comparing the URL the WebView loaded against one built from the stored login's ids.
 */
package com.ralbevex.reseller.customer

import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.ralbevex.reseller.AppTest
import com.ralbevex.reseller.Host
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.tap
import com.ralbevex.reseller.ui.common.activity.WebViewActivity
import com.ralbevex.reseller.ui.customer.activity.CustomerDetailActivity
import com.ralbevex.reseller.ui.customer.bottomsheet.AddCustomerAndPrinterSheetFragment
import com.ralbevex.reseller.ui.widget.CustomDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class CustomerOrderPartsTest : AppTest() {

    @Test fun opensThePartsOrderLinkTheServerGivesAfterANewCase() {
        signIn("lotte.maes@northwind.example")
        val detail = launch(CustomerDetailActivity::class.java, Intent().putExtra("customer_id", "cust-200")) as FragmentActivity
        detail.findViewById<View>(R.id.btn_add).tap(); Host.idle(1)
        detail.supportFragmentManager.fragments.filterIsInstance<AddCustomerAndPrinterSheetFragment>().single()
            .requireView().findViewById<View>(R.id.btn_open_case).tap()
        // The !! fails the test if tapping open case started no activity.
        val createCase = Host.nextStarted(detail)!!
        // The case screen (cases area) ends as it does after creating case 501
        shadowOf(detail).receiveResult(createCase, android.app.Activity.RESULT_OK,
            Intent().putExtra("case_added", true).putExtra("user_assigned", true).putExtra("caseId", 501))
        Host.idle(1)
        // Several dialogs may have been shown; only a showing one that holds the order button is
        // taken, and single() fails if two match.
        val orderDialog = ShadowDialog.getShownDialogs().single { it.isShowing && it.findViewById<View>(R.id.btn_order_parts) != null }
        // The case id 501 from the result extras appears in the description with an SC prefix, as
        // SC501.
        assertTrue(orderDialog.findViewById<TextView>(R.id.order_part_description).text.contains("SC501"))
        assertTrue("the dialog has a size", orderDialog.window!!.decorView.height > 0)
        // getGlobalVisibleRect returns true only when some part of the view is visible on screen.
        assertTrue("its buttons show", listOf(R.id.btn_order_parts, R.id.btn_done).all { orderDialog.findViewById<View>(it).getGlobalVisibleRect(Rect()) })
        orderDialog.findViewById<View>(R.id.btn_order_parts).tap(); Host.idle(2)

        val leaving = detail.supportFragmentManager.fragments.filterIsInstance<CustomDialogFragment>().single()
        assertEquals(detail.getString(R.string.leaving_print_os), leaving.requireView().findViewById<TextView>(R.id.dialog_title).text.toString())
        leaving.requireView().findViewById<View>(R.id.btn_positive).tap()
        val web = Host.nextStarted(detail)!!
        // Reads the SharedPreferenceManager instance held by Koin; loginContext is expected to
        // have been set by signIn.
        val login = get<SharedPreferenceManager>(SharedPreferenceManager::class.java).loginContext!!
        val page = launch(WebViewActivity::class.java, web)
        // The expected page carries the login's internal id as partner_id and its organization id
        // as organization_id.
        assertEquals("https://parts.example/order?partner_id=${login.internalId}&organization_id=${login.organizationId}",
            shadowOf(page.findViewById<WebView>(R.id.wv_hp_detail)).lastLoadedUrl)
    }
}
