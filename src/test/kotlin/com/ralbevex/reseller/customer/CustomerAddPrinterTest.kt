/*
 * Drives the add-printer wizard for an existing customer the way a user taps through it, then
 * checks what the backend stored and what the success screen hands back. The first test walks the
 * whole path: customer detail, the add sheet, device type, scan step, manual-entry sheet, preview
 * and submit. Because results are not passed between activities on their own here, it relays the
 * wizard's result to the customer screen by hand, so the success activity that screen starts can
 * be launched. The other tests recreate the customer screen or the wizard partway through and
 * check that open sheets are dropped and the flow can start again. openWizard holds the first
 * steps those tests share.
 */
package com.ralbevex.reseller.customer

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.ralbevex.reseller.AppTest
import com.ralbevex.reseller.Host
import com.ralbevex.reseller.R
import com.ralbevex.reseller.tap
import com.ralbevex.reseller.ui.addcustomer.activity.AddCustomerAndPrinterActivity
import com.ralbevex.reseller.ui.addcustomer.activity.AddCustomerSuccessActivity
import com.ralbevex.reseller.ui.addcustomer.bottomsheet.AddManualDataBottomSheetFragment
import com.ralbevex.reseller.ui.addcustomer.bottomsheet.AddPrinterLocationBottomSheetFragment
import com.ralbevex.reseller.ui.addcustomer.fragment.AddCustomerPrinterPreviewFragment
import com.ralbevex.reseller.ui.addcustomer.fragment.ScanQrCodeFragment
import com.ralbevex.reseller.ui.customer.activity.CustomerDetailActivity
import com.ralbevex.reseller.ui.customer.bottomsheet.AddCustomerAndPrinterSheetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

class CustomerAddPrinterTest : AppTest() {

    /**
     * The serial SG01A0001 is expected to be refused as already registered, and SG09Z0002 to be
     * accepted. The stored printer row must carry cust-200, the product number LX700A, which is
     * the part in parentheses of the picked model label, and site-300, which is expected once the
     * same-company-location box is ticked.
     */
    @Test fun addsAPrinterByItsSerialNumberToAnExistingCustomer() {
        signIn("lotte.maes@northwind.example")
        // The result is cast to FragmentActivity because the add sheet is found through its
        // supportFragmentManager.
        val detail = launch(CustomerDetailActivity::class.java, Intent().putExtra("customer_id", "cust-200")) as FragmentActivity
        // The sheet is looked up straight after the tap, so the main thread is idled first to let
        // the dialog's show transaction commit.
        detail.findViewById<View>(R.id.btn_add).tap(); Host.idle(1)
        // single() fails the test if no add sheet is showing, or if more than one is.
        detail.supportFragmentManager.fragments.filterIsInstance<AddCustomerAndPrinterSheetFragment>().single()
            .requireView().findViewById<View>(R.id.btn_add_printer).tap()
        // The intent the Add-printer button started is used twice: it launches the wizard here,
        // and later it is the request that receiveResult matches the wizard's result against.
        val started = Host.nextStarted(detail)!!
        val wizard = launch(AddCustomerAndPrinterActivity::class.java, started) as FragmentActivity
        Host.screenshot(wizard, "customer-add-printer-device-type")
        assertFalse("the flow's first screen offers no Back", wizard.findViewById<View>(R.id.btn_back).isShown)
        // The steps live in a nav host inside frameLayout. Its child manager's
        // primaryNavigationFragment is the step on screen, and it is read again after each tap
        // because navigation replaces it.
        val nav = wizard.supportFragmentManager.findFragmentById(R.id.frameLayout)!!.childFragmentManager
        // Adapter position 0 is the first device type offered. Its row must already be bound, or
        // the !! fails.
        wizard.findViewById<RecyclerView>(R.id.recycler_printer_function_list).findViewHolderForAdapterPosition(0)!!.itemView.tap()
        wizard.findViewById<View>(R.id.btn_next).tap(); Host.idle(3)
        val scan = nav.primaryNavigationFragment as ScanQrCodeFragment
        // The scan step shows the manual-entry sheet in its own child fragment manager, so the
        // sheet is searched for there and not in the activity's manager.
        wizard.findViewById<View>(R.id.btn_manual).tap(); Host.idle(2)
        val manual = scan.childFragmentManager.fragments.filterIsInstance<AddManualDataBottomSheetFragment>().single()
        val sheet = manual.requireView()
        // filterApplied is called with the label the model picker would hand back, under the key
        // "device", instead of opening the picker.
        manual.filterApplied(linkedSetOf("LX 700 (LX700A)"), "device")
        sheet.findViewById<CompoundButton>(R.id.checkbox_same_company_location).isChecked = true; Host.idle(2)
        println("== manual: " + texts(sheet))

        // A serial number that is already registered is refused: the sheet stays
        sheet.findViewById<TextView>(R.id.et_serial_number).text = "SG01A0001"
        // tap() returns true only when the click was handled. The next assertion, that the scan
        // step is still on screen, is what shows the serial was refused.
        assertTrue(sheet.findViewById<View>(R.id.btn_next).tap()); Host.idle(2)
        assertTrue(nav.primaryNavigationFragment is ScanQrCodeFragment)

        // The same sheet view is reused: after the refusal the sheet stayed open, so the model and
        // the ticked checkbox are still set and only the serial changes.
        sheet.findViewById<TextView>(R.id.et_serial_number).text = "SG09Z0002"
        assertTrue(sheet.findViewById<View>(R.id.btn_next).tap()); Host.idle(2)
        assertTrue(nav.primaryNavigationFragment is AddCustomerPrinterPreviewFragment)
        println("== preview: " + Host.texts(wizard).joinToString(" | "))
        Host.screenshot(wizard, "customer-add-printer-preview")
        wizard.findViewById<View>(R.id.btn_submit).tap(); Host.idle(3)

        // isFinishing shows that submit ended the wizard, which is the precondition for reading
        // its result code and intent.
        assertTrue(wizard.isFinishing)
        // receiveResult delivers the wizard's result to the customer screen. That screen is
        // expected to react by starting the success activity, which nextStarted then returns.
        shadowOf(detail).receiveResult(started, shadowOf(wizard).resultCode, shadowOf(wizard).resultIntent)
        val success = launch(AddCustomerSuccessActivity::class.java, Host.nextStarted(detail))
        println("== success: " + Host.texts(success).joinToString(" | "))
        assertEquals(success.getString(R.string.add_a_device), success.findViewById<TextView>(R.id.text_toolbar_title).text.toString())
        // single() also fails if the serial was stored twice.
        val printer = BackendStandIn.rows("printers").single { it.get("serial_number").asString == "SG09Z0002" }
        assertEquals("cust-200", printer.get("customer_id").asString)
        assertEquals("LX700A", printer.get("product_number").asString)
        assertEquals("site-300", printer.get("site_id").asString)

        // Start EOI hands the survey the printer just added, by its serial and product numbers
        assertTrue(success.findViewById<View>(R.id.btn_start_eoi).tap())
        // The success screen's result is relayed the same way, with its own launch intent as the
        // request. The customer screen is then expected to set its own result, which is read next.
        shadowOf(detail).receiveResult(success.intent, shadowOf(success).resultCode, shadowOf(success).resultIntent)
        val eoi = shadowOf(detail).resultIntent
        // The three extras are compared as one list, so a failure shows all of them together.
        assertEquals(listOf("start_eoi_page", "SG09Z0002", "LX700A"), listOf("data", "extra_serial_number", "product_number").map { eoi.getStringExtra(it) })
    }

    /**
     * Recreating the customer screen must drop the open add sheet. A second tap on Add must open a
     * fresh sheet that still starts the wizard.
     */
    @Test fun theAddSheetClosesWhenTheCustomerScreenIsRecreatedAndOpensAgain() {
        signIn("lotte.maes@northwind.example")
        // A controller is built here instead of calling launch, because recreate() is needed
        // later.
        val controller = Robolectric.buildActivity(CustomerDetailActivity::class.java, Intent().putExtra("customer_id", "cust-200")).setup()
        Host.idle(2)
        controller.get().findViewById<View>(R.id.btn_add).tap(); Host.idle(1)
        // Turning the device recreates the screen: the sheet, which has no screen to report to, is gone
        controller.recreate(); Host.idle(2)
        val detail = controller.get() as FragmentActivity
        // none() confirms that no add sheet was restored after recreation.
        assertTrue(detail.supportFragmentManager.fragments.none { it is AddCustomerAndPrinterSheetFragment })
        detail.findViewById<View>(R.id.btn_add).tap(); Host.idle(1)
        detail.supportFragmentManager.fragments.filterIsInstance<AddCustomerAndPrinterSheetFragment>().single()
            .requireView().findViewById<View>(R.id.btn_add_printer).tap()
        // The safe calls make a missing start fail as a null mismatch, not as an exception.
        assertEquals(AddCustomerAndPrinterActivity::class.java.name, Host.nextStarted(detail)?.component?.className)
    }

    /** Signs in, opens Northwind's customer screen and taps Add, then Add printer; returns the wizard's controller. */
    private fun openWizard(): ActivityController<AddCustomerAndPrinterActivity> {
        signIn("lotte.maes@northwind.example")
        val detail = launch(CustomerDetailActivity::class.java, Intent().putExtra("customer_id", "cust-200")) as FragmentActivity
        detail.findViewById<View>(R.id.btn_add).tap(); Host.idle(1)
        detail.supportFragmentManager.fragments.filterIsInstance<AddCustomerAndPrinterSheetFragment>().single()
            .requireView().findViewById<View>(R.id.btn_add_printer).tap()
        // The wizard is built through a controller, unlike in the first test, so that callers can
        // recreate it.
        val controller = Robolectric.buildActivity(AddCustomerAndPrinterActivity::class.java, Host.nextStarted(detail)!!).setup()
        Host.idle(2)
        return controller
    }

    @Test fun theWizardIsRecreatedOnTheScanStep() {
        val controller = openWizard()
        val wizard = controller.get()
        wizard.findViewById<RecyclerView>(R.id.recycler_printer_function_list).findViewHolderForAdapterPosition(0)!!.itemView.tap()
        wizard.findViewById<View>(R.id.btn_next).tap(); Host.idle(3)
        // Being on the scan step is asserted first, so the recreation below really happens on that
        // step.
        assertTrue(wizard.supportFragmentManager.findFragmentById(R.id.frameLayout)!!.childFragmentManager.primaryNavigationFragment is ScanQrCodeFragment)
        // Turning the device on the scan step rebuilds the screen
        controller.recreate(); Host.idle(2)
        // This only checks that the nav host container is shown after the rebuild, not which step
        // it holds.
        assertTrue(controller.get().findViewById<View>(R.id.frameLayout).isShown)
    }

    @Test fun theCutterSheetsCloseWhenTheWizardIsRecreatedAndOpenAgain() {
        val controller = openWizard()
        // These are local functions, not vals: recreate() replaces the activity and its fragments,
        // so every call must fetch them again from the controller.
        fun wizard() = controller.get() as FragmentActivity
        fun step() = wizard().supportFragmentManager.findFragmentById(R.id.frameLayout)!!.childFragmentManager.primaryNavigationFragment!!
        // The manual-entry sheet sits in the current step's child manager. The list is empty when
        // no sheet is open.
        fun manual() = step().childFragmentManager.fragments.filterIsInstance<AddManualDataBottomSheetFragment>()
        // A cutter is entered by hand on a sheet over the device-type step
        fun cutterAndNext() {
            // The cutter row is found by its tag "cutter". single() fails if no bound row carries
            // that tag, or if several do.
            val list = wizard().findViewById<RecyclerView>(R.id.recycler_printer_function_list)
            (0 until list.childCount).map(list::getChildAt).single { it.tag == "cutter" }.tap()
            wizard().findViewById<View>(R.id.btn_next).tap(); Host.idle(2)
        }

        // The manual-entry sheet, and the location sheet over it, are gone when the screen is recreated
        cutterAndNext()
        // Tapping the location field opens the location sheet inside the manual sheet's own child
        // manager. The next line fails unless exactly one such sheet is there.
        assertTrue(manual().single().requireView().findViewById<View>(R.id.et_printer_location).tap()); Host.idle(2)
        manual().single().childFragmentManager.fragments.filterIsInstance<AddPrinterLocationBottomSheetFragment>().single()
        controller.recreate(); Host.idle(2)
        // An empty list after recreation means neither sheet came back, since the location sheet
        // lives inside the manual one.
        assertTrue(manual().isEmpty())

        // Opened again, the sheet goes on to the preview of the recreated screen
        cutterAndNext()
        val sheet = manual().single()
        // A different model label is picked after recreation, so the test shows that the new sheet
        // takes fresh input.
        sheet.filterApplied(linkedSetOf("SC 500 (SC500X)"), "device")
        sheet.requireView().findViewById<CompoundButton>(R.id.checkbox_same_company_location).isChecked = true; Host.idle(2)
        sheet.requireView().findViewById<TextView>(R.id.et_serial_number).text = "SC09Z0002"
        assertTrue(sheet.requireView().findViewById<View>(R.id.btn_next).tap()); Host.idle(2)
        // Reaching the preview proves the reopened sheet works with the recreated activity's
        // navigation.
        assertTrue(step() is AddCustomerPrinterPreviewFragment)
    }

    /**
     * Collects texts depth-first, in child order, into one list.
     */
    private fun texts(v: View): List<String> = mutableListOf<String>().also { collect(v, it) }
    private fun collect(view: View, out: MutableList<String>) {
        // Returning on a view that is not VISIBLE also skips all of its children, so text inside
        // hidden groups is never collected.
        if (view.visibility != View.VISIBLE) return
        // Blank texts are left out, so empty fields add no entries.
        if (view is TextView && !view.text.isNullOrBlank()) out.add(view.text.toString())
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }
}
