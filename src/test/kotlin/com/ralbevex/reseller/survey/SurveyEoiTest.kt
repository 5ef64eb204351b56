/*
 * Walks an EOI survey end to end. It goes from the home screen's EOI list into EoiSurveyActivity,
 * through the engineer's steps and the customer's steps, to submit. It then reads what
 * BackendStandIn holds for printer survey 800 and serial SG06C0004. openSurvey runs offline by
 * taking the network down after the list has loaded. engineerPart and customerPart fill each step
 * through step, which takes the fragment type, the button to press (Next by default) and the
 * filling code. Offline runs check that the survey is kept as a PendingEOI in Realm, and that
 * uploadWhenOnline sends it and removes that row.
 */
package com.ralbevex.reseller.survey

import android.app.Activity
import android.app.AlertDialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.provider.MediaStore
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ralbevex.reseller.AppTest
import com.ralbevex.reseller.Host
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.bottomSheet.FilterCustomerModel
import com.ralbevex.reseller.data.model.customer.CustomerContact
import com.ralbevex.reseller.data.model.eoi.Accessory
import com.ralbevex.reseller.data.model.eoi.PendingEOI
import com.ralbevex.reseller.data.model.eoi.SingleSelectionModel
import com.ralbevex.reseller.tap
import com.ralbevex.reseller.ui.addcustomer.bottomsheet.AddPrinterLocationBottomSheetFragment
import com.ralbevex.reseller.ui.home.activity.HomeActivity
import com.ralbevex.reseller.ui.home.eoi.activity.EoiSurveyActivity
import com.ralbevex.reseller.ui.home.eoi.bottomsheet.EoiEditCompanyInfoBottomSheetFragment
import com.ralbevex.reseller.ui.home.eoi.fragment.*
import com.ralbevex.reseller.ui.home.fragment.HomeFragment
import com.ralbevex.reseller.ui.widget.ResellerTextInputLayout
import com.ralbevex.reseller.utils.AppUtils
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Calendar

/** An EOI survey from the EOI list through all its steps, online and with the network down (kept offline, uploaded when it returns). */
class SurveyEoiTest : AppTest() {

    private fun openSurvey(online: Boolean): EoiSurveyActivity {
        // Realm is emptied so no PendingEOI from an earlier test shows in the list or is kept
        // offline.
        Realm.getDefaultInstance().executeTransaction { it.deleteAll() }
        // Two organizations, unlike the one used by the session tests; launch gets 3.
        val home = launch(HomeActivity::class.java, signIn(TWO_ORGANIZATIONS), 3)
        // The network is up while the EOI list loads, so the list has rows even when the survey
        // then runs offline.
        network(home, up = true)
        (home.shown(R.id.nav_host_fragment) as HomeFragment).onEoiClicked()
        Host.idle(3)
        // Taken down only after the list has loaded, so offline runs still open a row fetched
        // online.
        if (!online) network(home, up = false)
        // The row is found by the PendingEOI tag on its view, not by text; !! fails at once if
        // SG06C0004 is not listed.
        find(home.window.decorView) { (it.tag as? PendingEOI)?.serialNumber == "SG06C0004" }!!.tap()
        val survey = launch(EoiSurveyActivity::class.java, Host.nextStarted(home), 2)
        // Every caller goes on from the screen reached after the understand button.
        survey.click(R.id.btn_understand)
        return survey
    }

    /** The installer step: a bad e-mail keeps Next off; a good one moves on to the printer step. */
    private fun installer(survey: EoiSurveyActivity) {
        survey.click(R.id.container_engineer_survey)
        // Types into the inner edit text of each ResellerTextInputLayout.
        fun type(id: Int, text: String) = survey.findViewById<ResellerTextInputLayout>(id).editText.setText(text)
        type(R.id.text_input_company_name, "Northwind Print Partners")
        type(R.id.text_input_first_name, "Mara")
        type(R.id.text_input_last_name, "Velden")
        type(R.id.text_input_phone, "+31205550100")
        // An address with no @ and no domain.
        type(R.id.text_input_email, "mara.velden")
        assertFalse(survey.findViewById<android.view.View>(R.id.btn_next).isEnabled)
        type(R.id.text_input_email, "mara.velden@northwind.example")
        assertTrue(survey.findViewById<android.view.View>(R.id.btn_next).isEnabled)
        survey.click(R.id.btn_next)
        Host.idle(2)
        assertTrue(survey.shown(R.id.eoi_nav_host_fragment) is EoiPrinterInfoFragment)
        // Two back presses leave the printer step and then the installer step, so engineerPart
        // starts from the hub.
        survey.onBackPressed(); survey.onBackPressed()
        Host.idle(1)
    }

    /**
     * The eoi_details object for survey 800 and serial SG06C0004, read afresh on each call.
     */
    private fun details() = backendGet("services/eoi/api/v1/eoi_product_information?printer_survey_id=800&serial_number=SG06C0004")["result"].asJsonObject["eoi_details"].asJsonObject

    /**
     * Fixes the nav host to the survey's own, so callers give only the fragment type, the button
     * and the filling code.
     */
    private inline fun <reified T : Fragment> EoiSurveyActivity.step(next: Int = R.id.btn_next, fill: T.() -> Unit) =
        step(R.id.eoi_nav_host_fragment, next, fill)

    /** A finger drawing a stroke on the signature pad. */
    private fun Fragment.sign() {
        val pad = requireView().findViewById<View>(R.id.sp_signature)
        // One down time for the whole stroke, with events at 0, 30, 60 and 90 ms after it.
        val t = SystemClock.uptimeMillis()
        // x runs 20, 60, 120, 160 and y runs 40, 50, 60, 70, so the pad gets a drawn line rather
        // than a single point.
        listOf(MotionEvent.ACTION_DOWN to 20f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_MOVE to 120f, MotionEvent.ACTION_UP to 160f)
            .forEachIndexed { i, (action, x) -> pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 30L, action, x, 40f + i * 10, 0)) }
    }

    /** The device's picture picker: one PNG photo the person picks. */
    class DevicePhotos : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri) = "image/png"
        /**
         * One row with display name site.png whatever the URI or projection asked; the test
         * expects that name back as obstacleImageName1.
         */
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DISPLAY_NAME)).apply { addRow(arrayOf("site.png")) }
        /**
         * Serves the file in photo read-only. photo must be set before a picked URI is read, or
         * lateinit throws.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(photo, ParcelFileDescriptor.MODE_READ_ONLY)
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
        /**
         * Kept in the companion because the provider instance is created by the framework, not by
         * the test, which then sets the file here.
         */
        companion object { lateinit var photo: File }
    }

    /** Every step of the engineer's part, as the person fills them. */
    private fun engineerPart(survey: EoiSurveyActivity, online: Boolean = true) {
        // A real 8 x 8 PNG, so the uploaded picture can be decoded and its width checked as 8.
        DevicePhotos.photo = File.createTempFile("site", ".png").apply {
            writeBytes(ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray())
        }
        // Registered under device.photos, the authority of the URI returned to the survey as the
        // picked photo.
        Robolectric.setupContentProvider(DevicePhotos::class.java, "device.photos")
        // Granted before any step reaches the picture field.
        shadowOf(survey.application).grantPermissions(AppUtils.getStorageMediaPermission())

        // The engineer's part.
        survey.click(R.id.container_engineer_survey)
        survey.step<EoiInstallerInfoFragment> {
            // The company is cleared first and filled again at the end of this block, to check
            // that it is required.
            type(R.id.text_input_company_name, "")
            type(R.id.text_input_first_name, "Mara"); type(R.id.text_input_last_name, "Velden")
            type(R.id.text_input_phone, "+31205550100"); type(R.id.text_input_email, "mara.velden@northwind.example")
            // The company is required: left empty, the step cannot go on.
            assertFalse(requireView().findViewById<View>(R.id.btn_next).isEnabled)
            type(R.id.text_input_company_name, "Northwind Print Partners")
        }
        // The date goes straight to the step's callback rather than through a picker; the upload
        // expects it day first, as checked in the online test.
        survey.step<EoiPrinterInfoFragment> { onDateRangeSelected(listOf(Calendar.getInstance().apply { set(2026, Calendar.DECEMBER, 10) })) }
        // The first row whose item is a SingleSelectionModel; the upload expects
        // printcut_solution_id 2.
        survey.step<EoiPrintAndCutFragment> { row { it is SingleSelectionModel }.findViewById<View>(R.id.item_container).tap() }
        survey.step<EoiAccessoriesFragment> {
            val spindle = row { (it as? Accessory)?.name == "Spindle set" }
            spindle.findViewById<View>(R.id.btn_checkbox).tap()
            // The spindle set needs its serial number before the step can go on.
            assertFalse(requireView().findViewById<View>(R.id.btn_next).isEnabled)
            row { (it as? Accessory)?.name == "Spindle set" }.findViewById<EditText>(R.id.text_other_rip).setText("SP630-0042")
        }
        // Back from the next step: the ticked spindle set shows its serial number again, and Next sends it once more.
        survey.step<EoiRIPFragment>(R.id.btn_back) { }
        survey.step<EoiAccessoriesFragment> {
            assertEquals("SP630-0042", row { (it as? Accessory)?.name == "Spindle set" }.findViewById<EditText>(R.id.text_other_rip).text.toString())
        }
        // The RIP picked by name; the upload expects rip_id 4.
        survey.step<EoiRIPFragment> { row { (it as? SingleSelectionModel)?.name == "FlexiPrint RIP" }.tap() }
        // Matched against the two string resource; the upload expects success as the text 2.
        survey.step<EoiInstallationDaysFragment> { row { it == getString(R.string.two) }.tap() }
        survey.step<EoiObstaclesFragment> {
            // Yes opens the obstacle rows; row 0 is the first obstacle.
            tap(R.id.btn_yes_checkbox)
            row { it == 0 }.findViewById<ResellerTextInputLayout>(R.id.text_input_obstacle_cat).editText.tap()
            Host.idle(1)
            // The category list is a dialog fragment tagged BottomSheetDialog on the activity's
            // fragment manager.
            val sheet = survey.supportFragmentManager.findFragmentByTag("BottomSheetDialog") as DialogFragment
            // Site not ready is expected to go up as obstacleCategory1Id 1.
            find(sheet.dialog!!.window!!.decorView) { (it.tag as? FilterCustomerModel)?.name == "Site not ready" }!!.tap()
            Host.idle(1)
            // Offline the picture field is off: no photo is picked.
            if (online) {
                row { it == 0 }.findViewById<ResellerTextInputLayout>(R.id.text_input_select_pic).editText.tap()
                // Item 0 of the source choice starts the ACTION_GET_CONTENT picker, as asserted
                // next.
                shadowOf(ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).clickOnItem(0)
                val picker = shadowOf(survey).nextStartedActivityForResult
                assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
                // The result carries the device.photos URI, so the survey reads the PNG through
                // DevicePhotos.
                shadowOf(survey).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://device.photos/site.png")))
                Host.idle(2)
            }
            // The description is set on both runs, with or without a photo.
            row { it == 0 }.findViewById<ResellerTextInputLayout>(R.id.text_input_description).editText.setText("Floor not level")
        }
        survey.step<EoiSparePartsFragment> {
            tap(R.id.btn_yes_checkbox)
            // Expected back as the first entry of part_numbers.
            type(R.id.text_input_part, "CQ869-67091")
        }
        survey.step<EoiFeedbackFragment> { type(R.id.text_input_feedback, "Installed in two days") }
        // Done instead of Next ends the engineer's part once the pad is signed.
        survey.step<EoiEngineerSurveySignatureFragment>(R.id.btn_done) { sign() }
    }

    /** Every step of the customer's part; the owner and operators come from the customer's contacts online, offline the owner is added by hand. */
    private fun customerPart(survey: EoiSurveyActivity, online: Boolean = true) {
        // Online the owner is an existing contact; offline it is the one added by hand just below.
        val owner = if (online) "Pieter" else "Noor"
        survey.click(R.id.container_customer_survey)
        // Confirm accepts the customer info as loaded, with nothing filled.
        survey.step<EoiCustomerInfoFragment>(R.id.btn_confirm) { }
        survey.step<EoiOwnerInfoFragment> {
            // First name, last name, phone and e-mail, added with the Owner role; offline these
            // reach the upload as customer_last_name, customer_contact and customer_email.
            if (!online) addContact(listOf("Noor", "Bakker", "+31705550301", "noor@duneprint.example"), "Owner")
            row { (it as? CustomerContact)?.firstName == owner }.tap()
        }
        survey.step<EoiOperatorInfoFragment> {
            // Offline the owner added by hand is offered as an operator by the whole name.
            if (!online) assertTrue(Host.texts(survey).toString(), Host.texts(survey).contains("Noor Bakker"))
            // The same person is ticked as operator.
            row { (it as? CustomerContact)?.firstName == owner }.tap()
        }
        survey.step<OperatorsTrainingChecklistFragment> {
            tap(R.id.container_confirmation)
            type(R.id.text_input_comment, "Both shifts trained")
        }
        survey.step<EoiCustomerSurveySignatureFragment>(R.id.btn_done) { sign() }
    }

    @Test fun anEoiSurveyIsFilledThroughAllItsStepsAndSubmitted() {
        val first = openSurvey(online = true)
        // The toolbar's Cancel closes the survey; the same row opens it again.
        first.findViewById<View>(R.id.toolbar).findViewById<View>(R.id.btn_cancel).tap()
        assertTrue(first.isFinishing)
        val survey = launch(EoiSurveyActivity::class.java, first.intent, 2).also { it.click(R.id.btn_understand) }
        engineerPart(survey)
        customerPart(survey)

        // After both parts the hub shows the form fragment with the submit button.
        assertTrue(survey.shown(R.id.eoi_nav_host_fragment) is EoiSurveyFormFragment)
        survey.click(R.id.btn_submit)
        Host.idle(2)
        Host.screenshot(survey, "survey-eoi-submitted")
        assertTrue(survey.shown(R.id.eoi_nav_host_fragment) is EoiSuccessFragment)

        val d = details()
        // Logs each field cut to 60 characters; nothing is asserted on this output.
        println("eoi details: " + d.entrySet().associate { it.key to it.value.toString().take(60) })
        assertEquals("Northwind Print Partners", d["partnerCompany"].asString)
        assertEquals("10/12/2026", d["newFinalInstallationDate"].asString)
        assertEquals(2, d["printcut_solution_id"].asInt)
        assertEquals("SP630-0042", d["accessories"].asJsonArray[0].asJsonObject["serial_number"].asString)
        assertEquals(4, d["rip_id"].asInt)
        assertEquals("2", d["success"].asString)
        assertEquals(1, d["obstacleCategory1Id"].asInt)
        assertEquals("site.png", d["obstacleImageName1"].asString)
        // The photo picked goes up as the picture itself (8 x 8 pixels here).
        assertEquals(8, Base64.decode(d["obstacleImage1"].asString, Base64.DEFAULT).let { BitmapFactory.decodeByteArray(it, 0, it.size) }.width)
        assertEquals("CQ869-67091", d["part_numbers"].asJsonArray[0].asString)
        assertEquals("Installed in two days", d["feedback"].asString)
        assertEquals("Tulip Field Printing", d["customer_company_name"].asString)
        // cc-253 is both the customer contact and the only operator, the person ticked in both
        // steps.
        assertEquals("cc-253", d["customer_contact_id"].asString)
        assertEquals("cc-253", d["operator_id_list"].asJsonArray[0].asString)
        assertEquals("Both shifts trained", d["comments"].asString)
        // Each part was closed by its signature.
        assertTrue(d["service_engg_signature"].asString.isNotEmpty() && d["customer_signature"].asString.isNotEmpty())
        assertTrue(d["service_survey_completed"].asBoolean && d["customer_survey_completed"].asBoolean)
        // The eois list reports a count of 0 once this survey is submitted.
        assertEquals(0, backendGet("services/core/users/api/v1/eois?page=1")["result"].asJsonObject["count"].asInt)
    }

    @Test fun anEoiSurveyFilledOfflineIsUploadedWhenTheNetworkReturns() {
        val survey = openSurvey(online = false)
        // Offline, the installer step is visited and left with two back presses before
        // engineerPart.
        installer(survey)
        engineerPart(survey, online = false)
        customerPart(survey, online = false)
        // The hub's submit handler, as above: offline it keeps the whole survey for the upload service.
        survey.click(R.id.btn_submit)
        Host.idle(2)
        assertTrue(survey.shown(R.id.eoi_nav_host_fragment) is EoiSuccessFragment)
        // Nothing has reached the backend yet: partnerCompany is absent from the details.
        assertTrue(details().entrySet().none { it.key == "partnerCompany" })
        // The kept survey is marked offline_save_full in Realm under printer survey 800.
        assertEquals("offline_save_full", Realm.getDefaultInstance().where(PendingEOI::class.java).equalTo("printerSurveyId", 800).findFirst()?.isSaveOffline)

        uploadWhenOnline(survey)
        // Read again after uploadWhenOnline; the same details now hold the answers.
        val d = details()
        println("eoi details: " + d.entrySet().associate { it.key to it.value.toString().take(60) })
        assertEquals("Northwind Print Partners", d["partnerCompany"].asString)
        // Every answer kept offline goes up as the online steps send it.
        assertEquals("10/12/2026", d["newFinalInstallationDate"].asString)
        assertEquals("SP630-0042", d["accessories"].asJsonArray[0].asJsonObject["serial_number"].asString)
        // The owner added by hand goes up whole.
        assertEquals("Bakker", d["customer_last_name"].asString)
        assertEquals("+31705550301", d["customer_contact"].asString)
        assertEquals("noor@duneprint.example", d["customer_email"].asString)
        assertEquals("owner", d["customer_job_title_key"].asJsonArray.single().asString)
        // The Realm row is gone once its upload has been made.
        assertEquals(null, Realm.getDefaultInstance().where(PendingEOI::class.java).equalTo("printerSurveyId", 800).findFirst())
    }

    @Test fun anEoiSurveyFilledOfflineWithoutAnOwnerUploadsOnlyTheOperatorPicked() {
        val survey = openSurvey(online = false)
        // No installer step first, unlike the other offline test.
        engineerPart(survey, online = false)
        survey.click(R.id.container_customer_survey)
        survey.step<EoiCustomerInfoFragment>(R.id.btn_confirm) { }
        // No owner is added: Next lets the person on all the same.
        survey.step<EoiOwnerInfoFragment> { }
        var operatorId: String? = null
        survey.step<EoiOperatorInfoFragment> {
            // The owner not added is no blank "-" row; the person adds the operator.
            assertFalse(Host.texts(survey).toString(), Host.texts(survey).contains("-"))
            addContact(listOf("Joost", "Visser", "+31715550302", "joost@tulipfield.example"))
            // The id is read from the row's tag before the tap, because the test does not fix it
            // in advance.
            row { (it as? CustomerContact)?.firstName == "Joost" }.also { operatorId = (it.tag as CustomerContact).customerContactId }.tap()
        }
        survey.step<OperatorsTrainingChecklistFragment> { tap(R.id.container_confirmation) }
        survey.step<EoiCustomerSurveySignatureFragment>(R.id.btn_done) { sign() }
        survey.click(R.id.btn_submit)

        uploadWhenOnline(survey)
        // Exactly this one id, with no entry for the owner that was never added.
        assertEquals(listOf(operatorId), details()["operator_id_list"].asJsonArray.map { it.asString })
    }

    /** An operator ticked and then unticked again: none is left, so the step cannot go on. */
    @Test fun anOperatorUntickedAgainLeavesNoneAndNextOff() {
        val survey = openSurvey(online = true)
        survey.click(R.id.container_customer_survey)
        survey.step<EoiCustomerInfoFragment>(R.id.btn_confirm) { }
        survey.step<EoiOwnerInfoFragment> { row { (it as? CustomerContact)?.firstName == "Pieter" }.tap() }
        // Held directly so the same Next view is checked before and after the second tap.
        val step = survey.shown(R.id.eoi_nav_host_fragment) as EoiOperatorInfoFragment
        val next = step.requireView().findViewById<View>(R.id.btn_next)
        // The first tap ticks Pieter as operator.
        step.row { (it as? CustomerContact)?.firstName == "Pieter" }.tap(); Host.idle(1)
        assertTrue(next.isEnabled)
        step.row { (it as? CustomerContact)?.firstName == "Pieter" }.tap(); Host.idle(1)
        assertFalse("next is on with no operator ticked", next.isEnabled)
    }

    @Test fun theCompanySheetClosesWhenTheSurveyIsRecreatedAndOpensAgain() {
        // Same path as openSurvey, but through a controller so the survey can be recreated.
        Realm.getDefaultInstance().executeTransaction { it.deleteAll() }
        val home = launch(HomeActivity::class.java, signIn(TWO_ORGANIZATIONS), 3)
        network(home, up = true)
        (home.shown(R.id.nav_host_fragment) as HomeFragment).onEoiClicked()
        Host.idle(3)
        find(home.window.decorView) { (it.tag as? PendingEOI)?.serialNumber == "SG06C0004" }!!.tap()
        val controller = Robolectric.buildActivity(EoiSurveyActivity::class.java, Host.nextStarted(home)).setup()
        Host.idle(2)
        controller.get().click(R.id.btn_understand)
        controller.get().click(R.id.container_customer_survey)
        fun step() = controller.get().shown(R.id.eoi_nav_host_fragment) as EoiCustomerInfoFragment
        fun sheets() = step().childFragmentManager.fragments.filterIsInstance<EoiEditCompanyInfoBottomSheetFragment>()

        // The company sheet, and the location sheet over it, are gone when the screen is recreated
        step().tap(R.id.image_edit_company_info)
        // Tapping the address field opens the location sheet as a child of the company sheet.
        sheets().single().requireView().findViewById<ResellerTextInputLayout>(R.id.text_input_address).editText.tap(); Host.idle(2)
        // single fails unless exactly one location sheet is open before recreation.
        sheets().single().childFragmentManager.fragments.filterIsInstance<AddPrinterLocationBottomSheetFragment>().single()
        controller.recreate(); Host.idle(2)
        // The recreated survey starts again at its first page, with no sheet left
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        assertTrue(all(controller.get().supportFragmentManager).none { it is EoiEditCompanyInfoBottomSheetFragment || it is AddPrinterLocationBottomSheetFragment })

        // Opened again, the sheet reports to the recreated step
        controller.get().click(R.id.btn_understand)
        controller.get().click(R.id.container_customer_survey)
        step().tap(R.id.image_edit_company_info)
        sheets().single().type(R.id.text_input_company_name, "Tulip Field Printing B.V.")
        sheets().single().tap(R.id.btn_done); Host.idle(2)
        // Done closes the sheet.
        assertTrue(sheets().isEmpty())
        // The recreated step shows the company name typed in the sheet.
        assertEquals("Tulip Field Printing B.V.", step().requireView().findViewById<android.widget.TextView>(R.id.text_company_name).text.toString())
    }
}
