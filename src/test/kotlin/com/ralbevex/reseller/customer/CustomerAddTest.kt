/*
 * Walks the add-customer wizard from the home screen's customers tab through to submission, then
 * checks the customer, site, contact and printer rows the backend stored and what the success
 * screen shows. Small extension helpers type into fields, click with an assertion that names the
 * view, and read the step on screen from the nav host inside frameLayout. openWizard gets past the
 * intro, companyToItsContact fills in the company and its office address by hand, and
 * ownerAndFirstDeviceType fills in the contact step and chooses a device type. Tests chain these
 * in that order, because each one expects the step the one before it left on screen. The remaining
 * steps, scanning or manual entry, the preview and submit, are written out in each test.
 */
package com.ralbevex.reseller.customer

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.ralbevex.reseller.AppTest
import com.ralbevex.reseller.Host
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.googlelocation.PlaceInfo
import com.ralbevex.reseller.tap
import com.ralbevex.reseller.ui.addcustomer.activity.AddCustomerAndPrinterActivity
import com.ralbevex.reseller.ui.addcustomer.activity.AddCustomerSuccessActivity
import com.ralbevex.reseller.ui.addcustomer.bottomsheet.AddManualDataBottomSheetFragment
import com.ralbevex.reseller.ui.addcustomer.bottomsheet.AddPrinterLocationBottomSheetFragment
import com.ralbevex.reseller.ui.addcustomer.fragment.AddCompanyLocationFragment
import com.ralbevex.reseller.ui.addcustomer.fragment.AddCustomerInformationFragment
import com.ralbevex.reseller.ui.addcustomer.fragment.ScanQrCodeFragment
import com.ralbevex.reseller.ui.customer.activity.CustomerDetailActivity
import com.ralbevex.reseller.ui.home.activity.HomeActivity
import com.ralbevex.reseller.ui.widget.CustomDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

class CustomerAddTest : AppTest() {

    /**
     * The !! fails the test if frameLayout holds no nav host fragment or no step is primary.
     */
    private fun FragmentActivity.current(): Fragment =
        supportFragmentManager.findFragmentById(R.id.frameLayout)!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * setText fires the field's TextWatchers, just as typing would.
     */
    private fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)

    /**
     * The assertion message carries the view's resource entry name, so a click that is not handled
     * reports which button failed.
     */
    private fun Activity.click(id: Int) = assertTrue("click ${resources.getResourceEntryName(id)}", findViewById<View>(id).tap())

    /**
     * Prints the visible texts, labelled with the step's class name, and saves a screenshot under
     * a name built from the step.
     */
    private fun show(a: FragmentActivity, step: String) {
        println("== $step (${a.current().javaClass.simpleName}): " + Host.texts(a).joinToString(" | "))
        Host.screenshot(a, "customer-add-$step")
    }

    /** From the customers tab of [home], opens the add-customer wizard past its intro; returns its intent and the wizard. */
    private fun openWizard(home: HomeActivity): Pair<Intent, FragmentActivity> {
        // Setting selectedItemId goes through the bottom navigation's selection listener, the same
        // as tapping the customers tab.
        home.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.customerFragment
        Host.idle(2)
        home.click(R.id.btn_add_customer_and_printer)
        // The started intent is returned along with the wizard, so a test can later relay the
        // wizard's result to home against it.
        val started = Host.nextStarted(home)!!
        val wizard = launch(AddCustomerAndPrinterActivity::class.java, started) as FragmentActivity
        wizard.click(R.id.btn_start); Host.idle(1)
        return started to wizard
    }

    /** Fills the contact step with the customer's owner, then picks the first device type. */
    private fun ownerAndFirstDeviceType(wizard: FragmentActivity, first: String, last: String, email: String, phone: String) {
        wizard.type(R.id.et_first_name, first)
        wizard.type(R.id.et_last_name, last)
        wizard.type(R.id.et_email, email)
        wizard.type(R.id.et_phone_number, phone)
        (wizard.current() as AddCustomerInformationFragment).filterApplied(linkedSetOf("Owner"), "job_title")
        wizard.click(R.id.btn_next); Host.idle(2)

        // The first device type followed by Next is expected to land on the scan step, which the
        // callers cast current() to.
        wizard.findViewById<RecyclerView>(R.id.recycler_printer_function_list).findViewHolderForAdapterPosition(0)!!.itemView.tap()
        wizard.click(R.id.btn_next); Host.idle(3)
    }

    /**
     * The first email lacks a dot after the @ and must keep Next disabled. The address comes from
     * a picked autocomplete suggestion, and the printer comes from a QR scan.
     */
    @Test fun registersANewCustomerWithAScannedPrinter() {
        val home = launch(HomeActivity::class.java, signIn("lotte.maes@northwind.example"))
        val (started, wizard) = openWizard(home)

        wizard.type(R.id.et_company_name, "Dune Print Studio")
        wizard.type(R.id.et_phone_number, "+31 70 555 0300")
        wizard.type(R.id.et_email, "info@duneprint")
        assertFalse("a bad email can't go on", wizard.findViewById<View>(R.id.btn_next).isEnabled)
        wizard.type(R.id.et_email, "info@duneprint.example")
        wizard.click(R.id.btn_next); Host.idle(2)

        // The address autocomplete suggests from the places stand-in; the picked place fills the fields
        val address = wizard.findViewById<AutoCompleteTextView>(R.id.et_address)
        // idleMainLooper advances the main looper by 600 ms, so any delayed work queued by the
        // typing runs before the suggestions are read.
        address.setText("Vogelweg"); ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS); Host.idle(3)
        // The adapter items are PlaceInfo objects, and each one's placeName is what the suggestion
        // shows.
        val suggestions = (0 until address.adapter.count).map { (address.adapter.getItem(it) as PlaceInfo).placeName }
        println("   suggestions: $suggestions")
        assertTrue(suggestions.isNotEmpty() && suggestions.all { it.contains("Vogelweg") })
        // The click listener is called directly with position 0, which picks the first suggestion.
        // The filled postal code is checked below.
        address.onItemClickListener.onItemClick(null, address, 0, 0); Host.idle(2)
        wizard.type(R.id.et_site_name, "Dune studio")
        show(wizard, "3-location")
        assertEquals("3511 AA", wizard.findViewById<TextView>(R.id.et_postal_code).text.toString())
        wizard.click(R.id.btn_next); Host.idle(2)

        ownerAndFirstDeviceType(wizard, "Noor", "Bakker", "noor@duneprint.example", "+31 70 555 0301")

        // The camera hands its results to the scanner's callback: first a model the seller can't add, then a supported one
        val scan = wizard.current() as ScanQrCodeFragment
        // The intent has the shape a scanner returns. The pn and sn query parameters carry the
        // product and serial numbers, and the product ZZ999 is expected to be refused with a
        // dialog.
        scan.onScanResult(Intent().putExtra("SCAN_RESULT", "http://www.vendor.example?pn=ZZ999&sn=SG09Z0009").putExtra("SCAN_RESULT_FORMAT", "QR_CODE"))
        Host.idle(1)
        // The refusal dialog is shown in the wizard's own fragment manager. It is dismissed so it
        // does not stay over the next scan.
        val refused = wizard.supportFragmentManager.fragments.filterIsInstance<CustomDialogFragment>().single()
        assertEquals(wizard.getString(R.string.add_device_not_supported), refused.requireView().findViewById<TextView>(R.id.dialog_description).text.toString())
        refused.dismiss()
        scan.onScanResult(Intent().putExtra("SCAN_RESULT", "http://www.vendor.example?pn=LX700A&sn=SG09Z0001").putExtra("SCAN_RESULT_FORMAT", "QR_CODE"))
        Host.idle(3)
        // The sheet opens already filled from the scan: the model label matched by pn, and the
        // serial from sn.
        val sheet = scan.childFragmentManager.fragments.filterIsInstance<AddManualDataBottomSheetFragment>().single().requireView()
        assertEquals("LX 700 (LX700A)", sheet.findViewById<TextView>(R.id.et_printer_model).text.toString())
        assertEquals("SG09Z0001", sheet.findViewById<TextView>(R.id.et_serial_number).text.toString())
        sheet.findViewById<CompoundButton>(R.id.checkbox_same_company_location).isChecked = true
        assertTrue(sheet.findViewById<View>(R.id.btn_next).tap()); Host.idle(2)

        show(wizard, "7-preview")
        // containsAll needs each value to be the whole text of one visible TextView, not part of a
        // longer text.
        assertTrue(Host.texts(wizard).containsAll(listOf("Dune Print Studio", "Noor", "Bakker", "Owner", "LX700A", "SG09Z0001")))
        wizard.click(R.id.btn_submit); Host.idle(3)
        assertTrue(wizard.isFinishing)
        // As in the add-printer test, the result goes back to home by hand, and home is expected
        // to start the success screen.
        shadowOf(home).receiveResult(started, shadowOf(wizard).resultCode, shadowOf(wizard).resultIntent)
        val success = launch(AddCustomerSuccessActivity::class.java, Host.nextStarted(home))
        assertEquals("SG09Z0001", success.intent.getStringExtra("extra_serial_number"))
        println("== 8-success: " + Host.texts(success).joinToString(" | ")); Host.screenshot(success, "customer-add-8-success")
        assertTrue("each text below the title says something", listOf(R.id.text_sub_message, R.id.text_customer_dont_receive_invitation,
            R.id.text_spam_inbox, R.id.text_resend_invitation).all { success.findViewById<TextView>(it).text.isNotBlank() })

        // The rows are joined by id: the printer's customer_id must be the new customer's
        // organization_id.
        val customer = BackendStandIn.rows("customers").single { it.get("name").asString == "Dune Print Studio" }
        val printer = BackendStandIn.rows("printers").single { it.get("serial_number").asString == "SG09Z0001" }
        assertEquals(customer.get("organization_id").asString, printer.get("customer_id").asString)
        assertEquals("LX700A", printer.get("product_number").asString)
        // The site is found through the printer's site_id and must carry the site name typed on
        // the location step.
        val site = BackendStandIn.rows("sites").single { it.get("site_unique_id").asString == printer.get("site_id").asString }
        assertEquals("Dune studio", site.get("name").asString)
        // The contact entered with the owner is linked to the same organization_id as the
        // customer.
        assertEquals(customer.get("organization_id").asString, BackendStandIn.rows("contacts")
            .single { it.get("email").asString == "noor@duneprint.example" }.get("customer_id").asString)
    }

    /**
     * The printer's site is created from the location sheet before the customer exists. After
     * submit, the test checks that the site now belongs to the new customer and that the printer
     * appears on the customer's devices tab.
     */
    @Test fun registersANewCustomerWithItsPrinterAtAnAddressTypedOnTheLocationSheet() {
        val wizard = companyToItsContact("Marsh Print Works", "info@marshprint.example")
        ownerAndFirstDeviceType(wizard, "Sem", "Visser", "sem@marshprint.example", "+31 20 555 0401")
        val scan = wizard.current() as ScanQrCodeFragment
        wizard.click(R.id.btn_manual); Host.idle(2)
        val manual = scan.childFragmentManager.fragments.filterIsInstance<AddManualDataBottomSheetFragment>().single()
        val sheet = manual.requireView()
        manual.filterApplied(linkedSetOf("LX 700 (LX700A)"), "device")
        sheet.findViewById<TextView>(R.id.et_serial_number).text = "SG09Z0005"

        // The printer stands elsewhere: a new address typed on the printer-location sheet is accepted
        assertTrue(sheet.findViewById<View>(R.id.et_printer_location).tap()); Host.idle(2)
        // The location sheet is nested in the manual sheet's child manager, one level deeper than
        // the manual sheet itself.
        val location = manual.childFragmentManager.fragments.filterIsInstance<AddPrinterLocationBottomSheetFragment>().single()
        val form = location.requireView()
        form.findViewById<TextView>(R.id.et_site_name).text = "Marsh print hall"
        form.findViewById<TextView>(R.id.et_address).text = "Polderweg 12"
        // the typed street sits below the "Address" label, where the sheet's other fields put their text
        assertEquals(form.findViewById<TextView>(R.id.et_site_name).compoundPaddingTop, form.findViewById<TextView>(R.id.et_address).compoundPaddingTop)
        form.findViewById<TextView>(R.id.et_city).text = "Alphen aan den Rijn"
        form.findViewById<TextView>(R.id.et_state_region_province).text = "Zuid-Holland"
        form.findViewById<TextView>(R.id.et_postal_code).text = "2404 HC"
        // The country is picked by its label, and it is expected to be stored as the code NL.
        location.filterApplied(linkedSetOf("Netherlands"), "country")
        // Tapping Add on this sheet saves the site at once, which is why its row can be read
        // before the wizard is submitted.
        assertTrue(form.findViewById<View>(R.id.btn_add).tap()); Host.idle(3)
        // No dialog in the wizard means saving the site raised no error.
        assertTrue(wizard.supportFragmentManager.fragments.none { it is CustomDialogFragment })
        // Other site rows can hold a JSON null name, and asString throws on JsonNull, so null
        // names are skipped before comparing.
        val hall = BackendStandIn.rows("sites").single { it.get("name")?.takeUnless { n -> n.isJsonNull }?.asString == "Marsh print hall" }
        assertEquals(listOf("Polderweg 12", "Alphen aan den Rijn", "Zuid-Holland", "2404 HC", "NL"),
            listOf("adressline1", "locality", "region", "postal_code", "country_code").map { hall.get(it).asString })
        // The manual sheet's location field takes the saved street as its text.
        assertEquals("Polderweg 12", sheet.findViewById<TextView>(R.id.et_printer_location).text.toString())

        assertTrue(sheet.findViewById<View>(R.id.btn_next).tap()); Host.idle(2)
        show(wizard, "new-location-preview")
        wizard.click(R.id.btn_submit); Host.idle(3)
        assertTrue(wizard.isFinishing)
        val printer = BackendStandIn.rows("printers").single { it.get("serial_number").asString == "SG09Z0005" }
        assertEquals(hall.get("site_unique_id").asString, printer.get("site_id").asString)

        // The site added before the customer existed is the new customer's now, and the printer shows on its devices tab
        val customer = BackendStandIn.rows("customers").single { it.get("name").asString == "Marsh Print Works" }
        // The two JsonElements are compared directly, which compares their content. This also
        // checks that the site's customer_id was filled in after the customer was created.
        assertEquals(customer.get("organization_id"), hall.get("customer_id"))
        assertFalse("the company's own site stays its default", hall.get("is_customer_default_site").asBoolean)
        // The named argument seconds sets how long launch runs before returning.
        val detail = launch(CustomerDetailActivity::class.java, Intent().putExtra("customer_id", customer.get("organization_id").asString), seconds = 3)
        // Tab index 1 is the devices tab, whose rows are read after it is selected.
        detail.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select(); Host.idle(3)
        val devices = Host.texts(detail)
        println("== new customer's devices: " + devices.joinToString(" | "))
        Host.screenshot(detail, "customer-add-new-location-devices")
        // Each string must be the exact text of one view: the serial with its SN prefix, and the
        // address as street, postal code, city.
        assertTrue("SN SG09Z0005" in devices && "Polderweg 12, 2404 HC, Alphen aan den Rijn" in devices)
    }

    /** Types the company with this e-mail and its own office address, field by field; stops at the contact step. */
    private fun companyToItsContact(company: String, email: String): FragmentActivity {
        // Each test that uses this signs in and opens the wizard afresh.
        val home = launch(HomeActivity::class.java, signIn("lotte.maes@northwind.example"))
        val (_, wizard) = openWizard(home)
        wizard.type(R.id.et_company_name, company)
        wizard.type(R.id.et_phone_number, "+31 20 555 0500")
        wizard.type(R.id.et_email, email)
        wizard.click(R.id.btn_next); Host.idle(2)
        wizard.type(R.id.et_address, "Dijkweg 9")
        wizard.type(R.id.et_city, "Gouda")
        wizard.type(R.id.et_state_region_province, "Zuid-Holland")
        wizard.type(R.id.et_postal_code, "2805 AC")
        (wizard.current() as AddCompanyLocationFragment).filterApplied(linkedSetOf("Netherlands"), "country")
        // The office site name is built from the company name.
        wizard.type(R.id.et_site_name, "$company office")
        wizard.click(R.id.btn_next); Host.idle(2)
        return wizard
    }

    /**
     * The company email is typed with a trailing space and must be stored without it.
     */
    @Test fun storesTheCompanyEmailWithoutTheSpaceTypedAfterIt() {
        val wizard = companyToItsContact("Reed Print Lab", "info@reedprint.example ")
        ownerAndFirstDeviceType(wizard, "Lina", "Smit", "lina@reedprint.example", "+31 20 555 0501")
        val scan = wizard.current() as ScanQrCodeFragment
        wizard.click(R.id.btn_manual); Host.idle(2)
        val manual = scan.childFragmentManager.fragments.filterIsInstance<AddManualDataBottomSheetFragment>().single()
        manual.filterApplied(linkedSetOf("LX 700 (LX700A)"), "device")
        manual.requireView().findViewById<TextView>(R.id.et_serial_number).text = "SG09Z0006"
        manual.requireView().findViewById<CompoundButton>(R.id.checkbox_same_company_location).isChecked = true
        assertTrue(manual.requireView().findViewById<View>(R.id.btn_next).tap()); Host.idle(2)
        wizard.click(R.id.btn_submit); Host.idle(3)
        assertTrue(wizard.isFinishing)
        val customer = BackendStandIn.rows("customers").single { it.get("name").asString == "Reed Print Lab" }
        assertEquals("info@reedprint.example", customer.get("company_email").asString)
    }

    /**
     * The step counter must read 4/6 on the device-type step and 3/6 after Back returns to the
     * contact step. Each is matched as a whole text.
     */
    @Test fun goesBackFromTheDeviceTypeStepToTheContactStep() {
        val wizard = companyToItsContact("Reed Print Lab", "info@reedprint.example")
        wizard.type(R.id.et_first_name, "Lina")
        wizard.type(R.id.et_last_name, "Smit")
        wizard.type(R.id.et_email, "lina@reedprint.example")
        wizard.type(R.id.et_phone_number, "+31 20 555 0501")
        (wizard.current() as AddCustomerInformationFragment).filterApplied(linkedSetOf("Owner"), "job_title")
        wizard.click(R.id.btn_next); Host.idle(2)
        show(wizard, "5-device-type")
        assertTrue("4/6" in Host.texts(wizard))
        wizard.click(R.id.btn_back); Host.idle(2)
        assertTrue(wizard.current() is AddCustomerInformationFragment)
        assertTrue("3/6" in Host.texts(wizard))
    }
}
