/*
 * Robolectric tests that drive the app's site-preparation screens and then check the backend's
 * JSON, read back with backendGet, to confirm what each action stored. The tests cover the list,
 * the detail screen with delete, pair and edit, the creation wizard, report uploads, and how
 * screens behave when recreated or restored. openSitePrep and openNewSitePrep sign in with
 * TWO_ORGANIZATIONS, open the tile from HomeFragment and start the next screen from the intent the
 * home screen started. The wizard tests then chain printerLanguageAndSend and pick. Views are
 * found by their tags rather than by position, and after each tap Host.idle runs before the screen
 * or the backend is read.
 */
package com.ralbevex.reseller.survey

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.ralbevex.reseller.AppTest
import com.ralbevex.reseller.Host
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.siteprep.PrinterSuggestion
import com.ralbevex.reseller.data.model.siteprep.SitePreparation
import com.ralbevex.reseller.manager.GenericFileProvider
import com.ralbevex.reseller.tap
import com.ralbevex.reseller.ui.widget.ResellerTextInputLayout
import com.ralbevex.reseller.ui.home.activity.HomeActivity
import com.ralbevex.reseller.ui.home.fragment.HomeFragment
import com.ralbevex.reseller.printer.lastDownload
import com.ralbevex.reseller.printer.rows
import com.ralbevex.reseller.ui.customer.activity.CustomerDetailActivity
import com.ralbevex.reseller.printer.settle
import com.ralbevex.reseller.printer.tap
import com.ralbevex.reseller.ui.home.printerdetail.activity.PrinterDetailActivity
import com.ralbevex.reseller.ui.home.printerdetail.activity.PrinterDetailInfoActivity
import com.ralbevex.reseller.ui.addcustomer.fragment.AddCustomerInformationFragment
import com.ralbevex.reseller.ui.home.siteprep.activity.NewSitePrepActivity
import com.ralbevex.reseller.ui.home.siteprep.activity.SitePrepInfoActivity
import com.ralbevex.reseller.ui.home.eoi.bottomsheet.EoiEditCompanyInfoBottomSheetFragment
import com.ralbevex.reseller.ui.home.siteprep.bottomsheet.EditCustomerInfoBottomSheet
import com.ralbevex.reseller.ui.home.siteprep.bottomsheet.EditLanguageBottomSheet
import com.ralbevex.reseller.ui.home.siteprep.bottomsheet.EditPrinterInfoBottomSheetFragment
import com.ralbevex.reseller.ui.home.siteprep.fragment.SitePrepLanguageFragment
import com.ralbevex.reseller.ui.home.siteprep.fragment.SitePrepPrinterInfoFragment
import com.ralbevex.reseller.data.model.customer.CustomerContact
import com.ralbevex.reseller.data.model.eoi.SingleSelectionModel
import com.ralbevex.reseller.data.model.bottomSheet.FilterCustomerModel
import com.ralbevex.reseller.ui.home.siteprep.activity.UploadSitePrepReportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Signs in, opens the site-prep tile and taps the row of [customer]; returns the detail screen. */
fun AppTest.openSitePrep(customer: String): SitePrepInfoActivity {
    val home = launch(HomeActivity::class.java, signIn(AppTest.TWO_ORGANIZATIONS), 3)
    (home.shown(R.id.nav_host_fragment) as HomeFragment).onSitePrepClicked()
    Host.idle(3)
    // List rows are matched by their view tag, not by their text; the !! makes the test fail here
    // when no row carries a SitePreparation with that customer name.
    val row = find(home.window.decorView) { (it.tag as? SitePreparation)?.customerName == customer }!!
    row.tap()
    // Tapping the row only has the home screen start an intent; nextStarted reads that intent back
    // and launch starts the detail screen from it, so the detail screen gets whatever extras the
    // list put on it.
    val next = Host.nextStarted(home)!!
    return launch(SitePrepInfoActivity::class.java, next, 3)
}

/** The site-preparation list, creating one, a site preparation's detail (edit, delete, pair) and its report, also from the printer. */
class SurveySitePrepTest : AppTest() {

    /**
     * The options button opens a popup window rather than a dialog; the shadow application keeps
     * the latest popup, and its content view is where the tests find the edit, delete and pair
     * rows.
     */
    private fun options(info: SitePrepInfoActivity): android.view.View {
        info.click(R.id.btn_options)
        return shadowOf(info.application).latestPopupWindow.contentView
    }

    @Test fun detailShowsTheSitePreparationAndDeleteRemovesIt() {
        val info = openSitePrep("Tulip Field Printing")
        val texts = Host.texts(info)
        Host.screenshot(info, "survey-siteprep-detail")
        println("detail: $texts")
        // The assertion message is the whole text list, so a failure shows what the screen
        // actually displayed.
        assertTrue(texts.toString(), texts.any { "Tulip Field Printing" in it } && texts.any { "Lumex LX 800" in it })

        options(info).findViewById<android.view.View>(R.id.container_delete).tap()
        Host.idle(1)
        // Delete first asks for confirmation in a DialogFragment; single() fails the test if there
        // is no such dialog or more than one.
        val dialog = info.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        dialog.requireView().findViewById<android.view.View>(R.id.btn_positive).tap()
        Host.idle(3)
        // After confirming, the detail screen finishes. The names of the two remaining site
        // preparations are sorted before comparing, so the order the backend returns them in does
        // not matter.
        assertTrue(info.isFinishing)
        val list = backendGet("services/site_preparation/api/v1/site_preparations")["result"].asJsonObject["site_preparations"].asJsonArray
        assertEquals(listOf("Harbor Lane Graphics", "Kestrel Wraps & Signs"), list.map { it.asJsonObject["customer_name"].asString }.sorted())
    }

    @Test fun aReadySitePreparationIsPairedToTheChosenPrinter() {
        val info = openSitePrep("Harbor Lane Graphics")
        options(info).findViewById<android.view.View>(R.id.container_pair_to_printer).tap()
        Host.idle(3)
        val pair = info.shown(R.id.site_prep_nav_host_fragment)
        println("pair: " + Host.texts(info))
        Host.screenshot(info, "survey-siteprep-pair")
        // The pair button does nothing before a printer is chosen.
        info.click(R.id.btn_pair)
        // Before any suggestion row is chosen, pairing must leave printer dev-400 without a site
        // preparation; Gson prints a JSON null as the string null.
        assertEquals("null", backendGet("services/site_preparation/api/v1/site_preparations/printer_site_preparation?printer_id=dev-400")["result"].asJsonObject["site_preparation"].toString())
        // The suggestion row is picked by the serial number in its PrinterSuggestion tag. After
        // pairing, the test expects dev-400 to report site preparation 702, the one opened for
        // Harbor Lane Graphics.
        val row = find(pair.requireView()) { (it.tag as? PrinterSuggestion)?.serialNumber == "SG01A0001" }!!
        row.tap()
        Host.idle(1)
        info.click(R.id.btn_pair)
        Host.idle(2)
        val linked = backendGet("services/site_preparation/api/v1/site_preparations/printer_site_preparation?printer_id=dev-400")["result"].asJsonObject["site_preparation"].asJsonObject
        assertEquals(702, linked["id"].asInt)
    }

    @Test fun aPdfReportIsUploadedThroughTheFileProviderAndOtherFilesAreRefused() {
        // The provider is registered first so that getUriForFile in pick gives content URIs the
        // upload screen can open.
        Robolectric.setupContentProvider(GenericFileProvider::class.java)
        signIn(TWO_ORGANIZATIONS)
        // Both read permissions are granted before the screen starts, so pick can expect its tap
        // on the file field to start an activity for result.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        val upload = launch(UploadSitePrepReportActivity::class.java, Intent().putExtra("site_prep_details", SitePreparation(sitePrepId = 701, customerName = "Kestrel Wraps & Signs")))
        // Writes a cache file with the given name and body, turns it into a content URI through
        // GenericFileProvider, and returns it as the chooser's RESULT_OK data, as if the user had
        // chosen it.
        fun pick(name: String, body: String) {
            upload.findViewById<ResellerTextInputLayout>(R.id.text_select_file).editText.tap()
            Host.idle(1)
            val chooser = shadowOf(upload).nextStartedActivityForResult
            val file = File(upload.cacheDir, name).apply { writeText(body) }
            val uri: Uri = GenericFileProvider.getUriForFile(upload, "com.ralbevex.reseller.provider", file)
            shadowOf(upload).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(uri))
            Host.idle(2)
        }
        pick("notes.txt", "not a report")
        // A .txt file whose body is plain text leaves Done disabled. The next pick has both a .pdf
        // name and a body that starts with the PDF header, so this test does not show which of the
        // two enables Done.
        assertFalse(upload.findViewById<android.view.View>(R.id.btn_done).isEnabled)
        pick("kestrel-site-report.pdf", "%PDF-1.4 site report")
        println("upload: " + Host.texts(upload))
        Host.screenshot(upload, "survey-siteprep-upload")
        assertTrue(upload.findViewById<android.view.View>(R.id.btn_done).isEnabled)
        upload.click(R.id.btn_done)
        Host.idle(2)
        assertTrue(upload.isFinishing)
        // The report is stored on site preparation 701, the id carried in the intent extra, under
        // the picked file's name.
        val prep = backendGet("services/site_preparation/api/v1/site_preparations/701/details")["result"].asJsonObject
        assertEquals("kestrel-site-report.pdf", prep["report_file_name"].asString)
    }

    /** Signs in, opens the site-prep tile and taps "start new site preparation". */
    private fun openNewSitePrep(): NewSitePrepActivity {
        val home = launch(HomeActivity::class.java, signIn(TWO_ORGANIZATIONS), 3)
        (home.shown(R.id.nav_host_fragment) as HomeFragment).onSitePrepClicked()
        Host.idle(3)
        home.click(R.id.btn_add_site_prep)
        return launch(NewSitePrepActivity::class.java, Host.nextStarted(home), 2)
    }

    /**
     * The search is limited to the view of the fragment currently shown in the wizard's nav host,
     * so views from earlier steps cannot match; !! fails the test when nothing does.
     */
    private fun NewSitePrepActivity.tap(match: (android.view.View) -> Boolean) {
        find(shown(R.id.new_site_prep_nav_host_fragment).requireView(), match)!!.tap()
        Host.idle(1)
    }

    /** Printer, language, preview and the guide sent: the steps both customer kinds share. */
    private fun NewSitePrepActivity.printerLanguageAndSend(model: String, language: String) {
        val printer = shown(R.id.new_site_prep_nav_host_fragment) as SitePrepPrinterInfoFragment
        // The model is applied by calling filterApplied on the printer fragment directly, with the
        // model label and the device key, instead of going through a picker sheet.
        printer.filterApplied(linkedSetOf(model), "device")
        findViewById<android.widget.EditText>(R.id.et_serial_number).setText("LX07Z0042")
        findViewById<android.widget.CompoundButton>(R.id.checkbox_same_company_location).isChecked = true
        println("printer: " + Host.texts(this))
        click(R.id.btn_next)
        // Next on the printer step must land on the language step, whose own Next stays disabled
        // until a language is chosen.
        assertTrue(shown(R.id.new_site_prep_nav_host_fragment) is SitePrepLanguageFragment)
        assertFalse(findViewById<android.view.View>(R.id.btn_next).isEnabled)
        click(R.id.et_language)
        // Clicking the language field opens a list as a child dialog of the language fragment, and
        // pick taps the row with this label.
        pick(shown(R.id.new_site_prep_nav_host_fragment), language)
        click(R.id.btn_next)
        println("preview: " + Host.texts(this))
        Host.screenshot(this, "survey-siteprep-new-preview")
        // The second Next leaves the preview; once the send has run, the OK button is what
        // finishes the wizard.
        click(R.id.btn_next)
        Host.idle(2)
        println("sent: " + Host.texts(this))
        click(R.id.btn_site_prep_ok)
        assertTrue(isFinishing)
    }

    /**
     * Returns every site preparation the backend lists for the signed-in session as JSON objects,
     * so tests can look one up by its fields.
     */
    private fun sitePreps() = backendGet("services/site_preparation/api/v1/site_preparations")["result"].asJsonObject["site_preparations"].asJsonArray.map { it.asJsonObject }

    @Test fun aSitePreparationIsCreatedForAnExistingCustomer() {
        val first = openNewSitePrep()
        // The toolbar's Cancel closes the screen; the tile's button opens it again.
        first.findViewById<android.view.View>(R.id.toolBar).findViewById<android.view.View>(R.id.btn_cancel).tap()
        assertTrue(first.isFinishing)
        // Relaunching with the finished screen's own intent gives a fresh wizard from the same
        // start.
        val new = launch(NewSitePrepActivity::class.java, first.intent, 2)
        new.click(R.id.container_existing_customer)
        assertFalse(new.findViewById<android.view.View>(R.id.btn_next).isEnabled)
        // Customer rows carry their SingleSelectionModel tag on the row view, while the clickable
        // item_container is its child, so the match goes through the parent and the tap lands on
        // the container.
        new.tap { (it.parent as? android.view.View)?.let { row -> (row.tag as? SingleSelectionModel)?.name == "Kestrel Wraps & Signs" } == true && it.id == R.id.item_container }
        new.click(R.id.btn_next)
        println("contacts: " + Host.texts(new))
        // Contacts are matched by the first name in their CustomerContact tag.
        new.tap { (it.tag as? CustomerContact)?.firstName == "Noor" }
        new.click(R.id.btn_next)
        new.printerLanguageAndSend("Lumex LX 700 (LX700A)", "Nederlands (nl)")
        // Kestrel Wraps & Signs already has site preparation 701, so the new one is told apart by
        // its id; single() fails if none or more than one was created.
        val made = sitePreps().single { it["customer_name"].asString == "Kestrel Wraps & Signs" && it["id"].asInt != 701 }
        assertEquals("LX700A", made["model"].asString)
        assertEquals("nl", made["language"].asString)
        // The contact and customer ids of the chosen records are stored on the new site
        // preparation, and is_new_customer stays false.
        assertEquals("cc-252", made["customer_contact_id"].asString)
        assertEquals("cust-201", made["customer_id"].asString)
        assertFalse(made["is_new_customer"].asBoolean)
    }

    @Test fun aSitePreparationIsCreatedForANewCustomerThroughTheAddCustomerSteps() {
        val new = openNewSitePrep()
        fun type(id: Int, text: String) = new.findViewById<android.widget.EditText>(id).setText(text)
        new.click(R.id.container_new_customer)
        type(R.id.et_company_name, "Dune Print Studio")
        type(R.id.et_phone_number, "+31 70 555 0300")
        type(R.id.et_email, "info@duneprint")
        // An e-mail address with no dot in its domain keeps Next disabled; the .example address
        // that follows lets the step go on.
        assertFalse(new.findViewById<android.view.View>(R.id.btn_next).isEnabled)
        type(R.id.et_email, "info@duneprint.example")
        new.click(R.id.btn_next)
        val address = new.findViewById<android.widget.AutoCompleteTextView>(R.id.et_address)
        address.setText("Havenstraat")
        // Moves the main looper's clock on by 600 ms, so tasks that were posted with a delay up to
        // that long run before the suggestions are used.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS)
        Host.idle(3)
        // Calls the click listener directly, with a null parent and position 0, so the first
        // suggestion is chosen without any drop-down being shown.
        address.onItemClickListener.onItemClick(null, address, 0, 0)
        Host.idle(2)
        type(R.id.et_site_name, "Dune studio")
        println("location: " + Host.texts(new))
        new.click(R.id.btn_next)
        Host.idle(2)
        type(R.id.et_first_name, "Noor")
        type(R.id.et_last_name, "Bakker")
        type(R.id.et_email, "noor@duneprint.example")
        type(R.id.et_phone_number, "+31 70 555 0301")
        (new.shown(R.id.new_site_prep_nav_host_fragment) as AddCustomerInformationFragment).filterApplied(linkedSetOf("Owner"), "job_title")
        println("contact: " + Host.texts(new))
        new.click(R.id.btn_next)
        new.printerLanguageAndSend("Lumex LX 800 (LX800B)", "English (en)")
        // The new company's name appears only once in the backend list, so single() finds the site
        // preparation just created.
        val made = sitePreps().single { it["customer_name"].asString == "Dune Print Studio" }
        assertEquals("LX800B", made["model"].asString)
        assertEquals("Dune studio", made["site_name"].asString)
        assertTrue(made["is_new_customer"].asBoolean)
    }

    /** Taps the row named [name] in the pick list that [owner] opened. */
    private fun pick(owner: androidx.fragment.app.Fragment, name: String) {
        // Takes the newest DialogFragment among the owner's children, so when a sheet is opened on
        // top of another, the top one is searched.
        val sheet = owner.childFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        val root = sheet.requireDialog().window!!.decorView
        find(root) { (it.tag as? FilterCustomerModel)?.name == name }!!.tap()
        Host.idle(1)
        // Some lists take the choice on tap and others need Apply, so Apply is tapped only when
        // the sheet has it and it is shown.
        root.findViewById<android.view.View>(R.id.btn_apply)?.takeIf { it.isShown }?.tap()
        Host.idle(1)
    }

    @Test fun anInformedSitePreparationIsEditedAndSaved() {
        val info = openSitePrep("Tulip Field Printing")
        options(info).findViewById<android.view.View>(R.id.container_edit).tap()
        Host.idle(3)
        val edit = info.shown(R.id.site_prep_nav_host_fragment)
        println("edit: " + Host.texts(info))
        Host.screenshot(info, "survey-siteprep-edit")
        assertTrue(Host.texts(info).toString(), Host.texts(info).contains("English (en)"))
        info.click(R.id.image_edit_language)
        // Each edit icon adds its bottom sheet as a child of the edit fragment, which is why the
        // sheets are looked up in that fragment's childFragmentManager.
        val sheet = edit.childFragmentManager.fragments.filterIsInstance<EditLanguageBottomSheet>().single()
        sheet.requireView().findViewById<android.view.View>(R.id.et_language).tap()
        Host.idle(1)
        // Here the owner passed to pick is the language sheet itself, because the language list
        // opens as a child of that sheet.
        pick(sheet, "Norsk (nb)")
        sheet.requireView().findViewById<android.view.View>(R.id.btn_done).tap()
        Host.idle(1)
        assertTrue(Host.texts(info).toString(), Host.texts(info).contains("Norsk (nb)"))
        info.click(R.id.image_edit_company)
        val company = edit.childFragmentManager.fragments.filterIsInstance<EoiEditCompanyInfoBottomSheetFragment>().single()
        company.requireView().findViewById<ResellerTextInputLayout>(R.id.text_input_phone).editText.setText("+31 71 555 0299")
        company.requireView().findViewById<android.view.View>(R.id.btn_done).tap()
        Host.idle(3)
        // The new phone number must show on the edit screen as soon as the company sheet closes,
        // before anything has been saved.
        assertTrue(Host.texts(info).contains("+31 71 555 0299"))
        info.click(R.id.btn_update_site_info)
        Host.idle(2)
        // Only the update button saves. The backend then holds the language code nb and the new
        // phone number, while the model, which was not edited, stays LX800B.
        val saved = backendGet("services/site_preparation/api/v1/site_preparations/700/details")["result"].asJsonObject
        assertEquals("nb", saved["language"].asString)
        assertEquals("+31 71 555 0299", saved["company_info"].asJsonObject["phone"].asString)
        assertEquals("LX800B", saved["model"].asString)
    }

    @Test fun thePrintersSitePrepReportIsUploadedThereAndItsLinkDownloadsIt() {
        Robolectric.setupContentProvider(GenericFileProvider::class.java)
        signIn(ONE_ORGANIZATION)
        val customer = launch(CustomerDetailActivity::class.java, Intent().putExtra("customer_id", "cust-203"))
        // Selecting the second tab brings up the customer's printer list, which is searched below.
        customer.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        settle(customer)
        rows(customer.findViewById(R.id.recyclerview_printer), "Hall printer").first().tap()
        val detail = launch(PrinterDetailActivity::class.java, Host.nextStarted(customer)).also { settle(it) }
        // tap returns the intent the printer detail screen started, and that intent opens the
        // printer info screen.
        val info = launch(PrinterDetailInfoActivity::class.java, tap(detail, R.id.linear_printer))
        settle(info)
        val view = info.findViewById<android.view.View>(R.id.btn_site_prep_view_report)
        // With no report yet, the view-report button is gone; after the upload it must turn
        // visible. The same view reference is checked both times.
        assertEquals(android.view.View.GONE, view.visibility)
        shadowOf(info.application).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        info.click(R.id.btn_site_prep_upload)
        val chooser = shadowOf(info).nextStartedActivityForResult
        val file = File(info.cacheDir, "fjordlight-site-report.pdf").apply { writeText("%PDF-1.4 Fjordlight report") }
        shadowOf(info).receiveResult(chooser.intent, Activity.RESULT_OK,
            Intent().setData(GenericFileProvider.getUriForFile(info, "com.ralbevex.reseller.provider", file)))
        Host.idle(3)
        println("printer info: " + settle(info))
        Host.screenshot(info, "survey-siteprep-printer-report")
        assertEquals(android.view.View.VISIBLE, view.visibility)
        info.click(R.id.btn_site_prep_view_report)
        // The report is stored on site preparation 703 of ONE_ORGANIZATION, and the view button
        // downloads exactly its report_url, which lastDownload reads back.
        val prep = backendGet("services/site_preparation/api/v1/site_preparations/703/details", ONE_ORGANIZATION)["result"].asJsonObject
        assertEquals("fjordlight-site-report.pdf", prep["report_file_name"].asString)
        assertEquals(prep["report_url"].asString, lastDownload(info))
    }

    @Test fun aNewSitePreparationKeepsItsStepWhenTheScreenIsRecreated() {
        val home = launch(HomeActivity::class.java, signIn(TWO_ORGANIZATIONS), 3)
        (home.shown(R.id.nav_host_fragment) as HomeFragment).onSitePrepClicked()
        Host.idle(3)
        home.click(R.id.btn_add_site_prep)
        // The activity is built through a Robolectric controller rather than launch so that the
        // test can call recreate on it.
        val controller = Robolectric.buildActivity(NewSitePrepActivity::class.java, Host.nextStarted(home)).setup()
        Host.idle(2)
        controller.get().click(R.id.container_existing_customer)
        // Only the class of the shown step is compared, because recreation replaces the fragment
        // instances.
        val step = controller.get().shown(R.id.new_site_prep_nav_host_fragment).javaClass
        // Turning the device recreates the screen: the customer step stays shown.
        controller.recreate()
        Host.idle(2)
        assertEquals(step, controller.get().shown(R.id.new_site_prep_nav_host_fragment).javaClass)
    }

    @Test fun theEditSheetsCloseWhenTheScreenIsRecreatedAndOpenAgainForTheNewScreen() {
        // This call passes kestrelSitePrep() instead of a customer name, and its result is used as
        // an activity controller that is recreated below.
        val controller = openSitePrep(kestrelSitePrep())
        fun edit() {
            options(controller.get()).findViewById<android.view.View>(R.id.container_edit).tap()
            Host.idle(3)
        }
        fun sheets() = controller.get().shown(R.id.site_prep_nav_host_fragment).childFragmentManager.fragments.filterIsInstance<DialogFragment>()
        // Walks each fragment and, recursively, its children, so a sheet left behind at any depth
        // would still be found.
        fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        // Turning the device while a sheet is open: the screen comes back without the sheet.
        for ((button, sheet) in listOf(R.id.image_edit_customer to EditCustomerInfoBottomSheet::class.java,
                R.id.image_edit_language to EditLanguageBottomSheet::class.java, R.id.image_edit_printer to EditPrinterInfoBottomSheetFragment::class.java)) {
            edit()
            controller.get().click(button)
            // Each edit icon must open exactly one sheet, and it must be of the expected class.
            assertTrue(sheet.isInstance(sheets().single()))
            controller.recreate()
            Host.idle(2)
            assertEquals(listOf<androidx.fragment.app.Fragment>(), all(controller.get().supportFragmentManager).filter { sheet.isInstance(it) })
        }
        // Opened again, each sheet reports to the recreated screen.
        val info = controller.get()
        edit()
        info.click(R.id.image_edit_customer)
        val customer = sheets().single() as EditCustomerInfoBottomSheet
        find(customer.requireView()) { (it.tag as? CustomerContact)?.firstName == "Noor" }!!.tap()
        customer.tap(R.id.btn_done)
        assertEquals(listOf<DialogFragment>(), sheets())
        // The chosen contact's first name must reach the screen that exists now, not the destroyed
        // one.
        assertEquals("Noor", info.findViewById<TextView>(R.id.text_first_name).text.toString())
        info.click(R.id.image_edit_language)
        val language = sheets().single()
        language.tap(R.id.et_language)
        pick(language, "Norsk (nb)")
        language.tap(R.id.btn_done)
        assertTrue(Host.texts(info).toString(), Host.texts(info).contains("Norsk (nb)"))
        info.click(R.id.image_edit_printer)
        val printer = sheets().single()
        printer.requireView().findViewById<android.widget.EditText>(R.id.et_serial_number).setText("LX07Z0077")
        // On the printer sheet the confirm button is btn_next; it closes the sheet and puts the
        // new serial number on the edit screen.
        printer.tap(R.id.btn_next)
        Host.idle(2)
        println("recreated edit: " + Host.texts(info))
        assertEquals(listOf<DialogFragment>(), sheets())
        assertEquals("LX07Z0077", info.findViewById<TextView>(R.id.text_serial_number).text.toString())
    }

    @Test fun theStepBarOfANewSitePreparationMovesOnAfterARotationAndAfterARestore() {
        val home = launch(HomeActivity::class.java, signIn(TWO_ORGANIZATIONS), 3)
        (home.shown(R.id.nav_host_fragment) as HomeFragment).onSitePrepClicked()
        Host.idle(3)
        home.click(R.id.btn_add_site_prep)
        val intent = Host.nextStarted(home)
        val controller = Robolectric.buildActivity(NewSitePrepActivity::class.java, intent).setup()
        Host.idle(2)
        controller.get().click(R.id.container_existing_customer)
        // Reads the step bar's text, such as 2/6 for the second of six steps.
        fun NewSitePrepActivity.bar() = findViewById<android.view.View>(R.id.progress_view).findViewById<TextView>(R.id.text_progress).text.toString()
        fun NewSitePrepActivity.chooseAndGoOn() {
            tap { (it.parent as? android.view.View)?.let { row -> (row.tag as? SingleSelectionModel)?.name == "Kestrel Wraps & Signs" } == true && it.id == R.id.item_container }
            click(R.id.btn_next)
        }
        // Turning the device on the customer step, then going on: the bar shown moves to step 2.
        controller.recreate()
        Host.idle(2)
        controller.get().chooseAndGoOn()
        assertEquals("2/6", controller.get().bar())
        // The process is killed in the background on the customer step and the screen restored from its saved state.
        controller.get().onBackPressed()
        Host.idle(1)
        // The state is saved after pause and stop, written into a Parcel and read back, so only
        // what survives parceling reaches the new instance. That instance is built from the same
        // intent and restored through setup(bundle).
        val saved = android.os.Bundle().also { controller.pause().stop().saveInstanceState(it) }
        val parcel = android.os.Parcel.obtain().apply { writeBundle(saved); setDataPosition(0) }
        val restored = Robolectric.buildActivity(NewSitePrepActivity::class.java, intent).setup(parcel.readBundle(javaClass.classLoader)).get()
        Host.idle(2)
        // The restored screen shows 1/6 and must move to 2/6 once the customer is chosen again.
        assertEquals("1/6", restored.bar())
        restored.chooseAndGoOn()
        assertEquals("2/6", restored.bar())
    }
}
