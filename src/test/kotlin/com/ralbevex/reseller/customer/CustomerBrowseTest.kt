/*
 * Checks the home screen's customers tab: the list shows the signed-in organization's customers, a
 * submitted search narrows the list, and tapping a row starts the customer detail screen with that
 * customer's id. firstCustomerRow picks the row to tap.
 */
package com.ralbevex.reseller.customer

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralbevex.reseller.AppTest
import com.ralbevex.reseller.Host
import com.ralbevex.reseller.R
import com.ralbevex.reseller.tap
import com.ralbevex.reseller.ui.customer.activity.CustomerDetailActivity
import com.ralbevex.reseller.ui.home.activity.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class CustomerBrowseTest : AppTest() {

    @Test fun browsesSearchesAndOpensACustomer() {
        val home = launch(HomeActivity::class.java, signIn("lotte.maes@northwind.example"))
        home.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.customerFragment
        Host.idle(3)
        Host.screenshot(home, "customer-list")
        val texts = Host.texts(home)
        println("== list: " + texts.joinToString(" | "))
        assertTrue(texts.containsAll(listOf("Harbor Lane Graphics", "Kestrel Wraps & Signs", "Tulip Field Printing")))

        val search = home.findViewById<EditText>(R.id.edit_search)
        search.setText("kestrel")
        // onEditorAction with IME_ACTION_SEARCH sends what the keyboard's search key would, which
        // is what runs the search.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Host.idle(3)
        val found = Host.texts(home)
        println("== search: " + found.joinToString(" | "))
        assertTrue("Kestrel Wraps & Signs" in found)
        assertTrue("Harbor Lane Graphics" !in found)

        val list = home.findViewById<RecyclerView>(R.id.recyclerview_customer)
        list.findViewHolderForAdapterPosition(firstCustomerRow(list))!!.itemView.tap()
        val next = Host.nextStarted(home)!!
        assertEquals(CustomerDetailActivity::class.java.name, next.component!!.className)
        // The only row left after the search is expected to carry the id cust-201.
        assertEquals("cust-201", next.getStringExtra("customer_id"))
    }

    /**
     * Returns the first adapter position whose view holder is bound and has a tag on its item
     * view. Positions without a laid-out holder are skipped, and the test fails when no position
     * qualifies.
     */
    private fun firstCustomerRow(list: RecyclerView): Int {
        for (i in 0 until list.adapter!!.itemCount) {
            val vh = list.findViewHolderForAdapterPosition(i) ?: continue
            if (vh.itemView.tag != null) return i
        }
        error("no customer row")
    }
}
