/*
 * Covers editing a customer's information on the info screen, which is reached through the detail
 * screen's info button. The first test opens the company edit sheet and checks that an empty name
 * disables saving. It then saves a new name and VIP flag and checks both the info screen and the
 * customers row held by BackendStandIn. The second test keeps a Robolectric controller so it can
 * recreate the info activity, checks that each edit sheet is gone after recreation, then saves
 * from a freshly opened sheet.
 */
package com.ralbevex.reseller.customer

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.BackendStandIn
import com.ralbevex.reseller.AppTest
import com.ralbevex.reseller.Host
import com.ralbevex.reseller.R
import com.ralbevex.reseller.tap
import com.ralbevex.reseller.ui.addcustomer.bottomsheet.EditCompanyInformationBottomSheetFragment
import com.ralbevex.reseller.ui.addcustomer.bottomsheet.EditCustomerInformationBottomSheetFragment
import com.ralbevex.reseller.ui.customer.activity.CustomerDetailActivity
import com.ralbevex.reseller.ui.customer.activity.CustomerInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class CustomerEditInfoTest : AppTest() {

    @Test fun editsTheCompanyInformation() {
        signIn("lotte.maes@northwind.example")
        val detail = launch(CustomerDetailActivity::class.java, Intent().putExtra("customer_id", "cust-201"))
        detail.findViewById<View>(R.id.btn_info).tap()
        // Robolectric records the intent the detail screen starts instead of starting it, so that
        // intent is passed on to launch the info screen.
        val info = launch(CustomerInfoActivity::class.java, Host.nextStarted(detail))
        println("== info: " + Host.texts(info).joinToString(" | "))
        assertEquals("Kestrel Wraps & Signs", info.findViewById<TextView>(R.id.text_company_name).text.toString())

        info.findViewById<View>(R.id.btn_edit_company_info).tap()
        Host.idle(1)
        val sheet = info.supportFragmentManager.fragments.filterIsInstance<EditCompanyInformationBottomSheetFragment>().single()
        val v = sheet.requireView()
        val name = v.findViewById<TextView>(R.id.et_company_name)
        // Clearing the name first exercises the rule that an empty company name disables the next
        // button.
        name.text = ""
        assertFalse("an empty company name can't be saved", v.findViewById<View>(R.id.btn_next).isEnabled)
        name.text = "Kestrel Wraps & Signs B.V."
        v.findViewById<CompoundButton>(R.id.switch_vip).isChecked = true
        v.findViewById<View>(R.id.btn_next).tap()
        // Gives the save request and the screen's refresh time to finish before reading the texts.
        Host.idle(3)
        println("== edited: " + Host.texts(info).joinToString(" | "))
        assertEquals("Kestrel Wraps & Signs B.V.", info.findViewById<TextView>(R.id.text_company_name).text.toString())
        // The VIP field shows the yes string resource, not the boolean.
        assertEquals(info.getString(R.string.yes), info.findViewById<TextView>(R.id.text_vip).text.toString())
        // The backend stores the customer's id under organization_id; single() fails on a missing
        // or duplicated row.
        val stored = BackendStandIn.rows("customers").single { it.get("organization_id").asString == "cust-201" }
        assertEquals("Kestrel Wraps & Signs B.V.", stored.get("name").asString)
        assertTrue(stored.get("is_vip").asBoolean)
    }

    @Test fun theEditSheetsCloseWhenTheScreenIsRecreatedAndOpenAgain() {
        signIn("lotte.maes@northwind.example")
        val detail = launch(CustomerDetailActivity::class.java, Intent().putExtra("customer_id", "cust-201"))
        detail.findViewById<View>(R.id.btn_info).tap()
        // buildActivity is used instead of launch so that the controller can later call
        // recreate().
        val controller = Robolectric.buildActivity(CustomerInfoActivity::class.java, Host.nextStarted(detail)).setup()
        Host.idle(2)
        // The activity is read through the controller on each call, because recreate() replaces
        // the instance and an older reference would point to the destroyed one.
        fun info() = controller.get() as FragmentActivity
        // Turning the device recreates the screen: a sheet, which has no screen to report to, is gone
        for (edit in listOf(R.id.btn_edit_company_info, R.id.btn_edit_primary_contact)) {
            info().findViewById<View>(edit).tap(); Host.idle(1)
            controller.recreate(); Host.idle(2)
            assertTrue(info().supportFragmentManager.fragments.none {
                it is EditCompanyInformationBottomSheetFragment || it is EditCustomerInformationBottomSheetFragment })
        }

        // Opened again, the sheet reports to the recreated screen
        info().findViewById<View>(R.id.btn_edit_company_info).tap(); Host.idle(1)
        // The sheet is looked up in the recreated activity's fragment manager, so the save below
        // goes through the new screen.
        val v = info().supportFragmentManager.fragments.filterIsInstance<EditCompanyInformationBottomSheetFragment>().single().requireView()
        v.findViewById<TextView>(R.id.et_company_name).text = "Kestrel Wraps & Signs B.V."
        v.findViewById<View>(R.id.btn_next).tap(); Host.idle(3)
        assertEquals("Kestrel Wraps & Signs B.V.", info().findViewById<TextView>(R.id.text_company_name).text.toString())
    }
}
