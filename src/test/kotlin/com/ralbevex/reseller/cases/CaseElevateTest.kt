/*
 * Drives the case elevation flow of case SC503 from the elevation tab of its detail through every
 * step, then checks what BackendStandIn stored: the fields of the elevation request and the
 * uploaded files. The PickedFiles provider, registered under device.files, answers the app's file
 * picks with generated content, and attach() feeds its uris back as activity results. Each step is
 * the primary navigation fragment of the flow's nav host, looked up again on every call. So v,
 * edit, type and tap always act on the screen shown now, and at() checks by class name which
 * screen that is. The other tests cover a part order, required fields, a searched list, the
 * progress bar on back, rotation and restore, deleting a part image, a file read in pieces and a
 * sheet that is open during a recreation.
 */
package com.ralbevex.reseller.cases

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.widget.SearchView
import backend.BackendStandIn
import com.ralbevex.reseller.AppTest
import com.ralbevex.reseller.Host
import com.ralbevex.reseller.R
import com.ralbevex.reseller.tap
import com.ralbevex.reseller.ui.common.bottomsheet.CalendarBottomSheetFragment
import com.ralbevex.reseller.ui.home.cases.activity.CaseDetailActivity
import com.ralbevex.reseller.ui.home.cases.elevatecase.activity.ElevateCaseActivity
import com.ralbevex.reseller.ui.home.cases.fragment.CaseElevationInfoFragment
import com.ralbevex.reseller.ui.widget.ResellerFileInputLayout
import com.ralbevex.reseller.ui.widget.ResellerTextInputLayout
import com.ralbevex.reseller.utils.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog
import java.io.ByteArrayInputStream
import java.io.File
import java.io.SequenceInputStream
import java.util.Calendar

/** Elevating case SC503 (Jonas's) to the vendor, from the elevation tab of its detail through every step. */
class CaseElevateTest : AppTest() {

    /** The device's file picker: the documents it hands back, by name, with their type. */
    class PickedFiles : ContentProvider() {
        override fun onCreate() = true
        /**
         * On first use, a file named by the uri's last segment is created in filesDir with 3000
         * bytes, and it is reused afterwards, so every pick of the same name reads the same
         * content.
         */
        private fun file(uri: Uri) = File(context!!.filesDir, uri.lastPathSegment!!).apply { if (!exists()) writeBytes(ByteArray(3000) { (it % 251).toByte() }) }
        /**
         * The type is decided by the extension alone: .pdf counts as a PDF, and every other name
         * counts as a PNG.
         */
        override fun getType(uri: Uri) = if (uri.lastPathSegment!!.endsWith(".pdf")) "application/pdf" else "image/png"
        /**
         * Every query, whatever projection it asks for, answers with one row that holds only the
         * display name, taken from the uri's last segment.
         */
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DISPLAY_NAME)).apply { addRow(arrayOf(uri.lastPathSegment)) }
        /**
         * The file is always opened read-only, and the requested mode is ignored.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)
        /**
         * Nothing can be written through this provider: insert returns null, and delete and update
         * report 0 rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    private lateinit var act: ElevateCaseActivity

    /**
     * Runs before each test. Logs go to standard out, the picker provider is registered under
     * device.files so that the uris built in attach resolve to it, and the application is granted
     * the storage media permission.
     */
    @Before fun device() {
        ShadowLog.stream = System.out
        Robolectric.setupContentProvider(PickedFiles::class.java, "device.files")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AppUtils.storageMediaPermission)
    }

    /**
     * The nav host's primary navigation fragment is the step on screen. The !! fails the test at
     * once if the host has none.
     */
    private fun step(): Fragment = (act.supportFragmentManager.findFragmentById(R.id.elevate_case_nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!
    /**
     * A missing view fails with its resource name, the step's class and every text on that step,
     * which shows which screen the flow really reached.
     */
    private fun v(id: Int): View = step().requireView().findViewById<View?>(id)
        ?: throw AssertionError("${act.resources.getResourceEntryName(id)} not on ${step().javaClass.simpleName}: " + texts(step().requireView()))
    /**
     * The custom input layouts are unwrapped to their inner EditText. Any other view must itself
     * be an EditText, or the cast throws.
     */
    private fun edit(id: Int): EditText = when (val x = v(id)) {
        is ResellerTextInputLayout -> x.editText
        is ResellerFileInputLayout -> x.editText
        else -> x as EditText
    }
    /**
     * The fields are filled in the order given, and each one is looked up on the current step.
     */
    private fun type(vararg fields: Pair<Int, String>) = fields.forEach { (id, text) -> edit(id).setText(text) }
    private fun tap(id: Int, seconds: Int = 1) { v(id).tap(); Host.idle(seconds) }
    /**
     * Collects texts depth-first. Unlike Host.texts, it ignores visibility and blank texts, so
     * hidden and empty views count as well.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
    /**
     * Taps the first attached child whose texts contain the given text. Rows that have no view
     * attached to the list cannot be found.
     */
    private fun row(list: RecyclerView, text: String) = (0 until list.childCount).map { list.getChildAt(it) }
        .first { r -> texts(r).any { it.contains(text) } }.tap()
    private fun row(listId: Int, text: String) { row(v(listId) as RecyclerView, text); Host.idle(1) }

    /** Opens the picker sheet of a field and taps the entry, then Apply when the sheet waits for it. */
    private fun pick(fieldId: Int, text: String) {
        edit(fieldId).tap(); Host.idle(1)
        // A sheet may be added to the step's child fragment manager or to the activity's, so both
        // are searched and the sheet added last is taken.
        val dialogs = (step().childFragmentManager.fragments + act.supportFragmentManager.fragments).filterIsInstance<DialogFragment>()
        val sheet = dialogs.filterIsInstance<BottomSheetDialogFragment>().last()
        row(sheet.requireView().findViewById<RecyclerView>(R.id.recycler_view), text); Host.idle(1)
        // A sheet may close itself on the tap. Only a sheet that is still added and shows an Apply
        // button gets Apply tapped, so both kinds of sheet work.
        if (sheet.isAdded) sheet.requireView().findViewById<View>(R.id.btn_apply)?.takeIf { it.isShown }?.tap()
        Host.idle(1)
    }

    /** Taps an empty file field, chooses "select a file" and hands back [name] from the device's files. */
    private fun attach(fieldId: Int, name: String) {
        // A lone ACTION_UP at (1, 1), near the left edge, opens the chooser.
        // partImageIsDeletedFromItsIcon uses the right edge instead.
        edit(fieldId).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0)); Host.idle(1)
        // Item 0 of the latest alert dialog is clicked, and the pick it starts for a result is
        // taken next.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); Host.idle(1)
        val pick = shadowOf(act).nextStartedActivityForResult
        // The result hands back a device.files uri, so the app reads the name, type and bytes from
        // PickedFiles.
        shadowOf(act).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://device.files/$name")))
        Host.idle(3)
        // The field must then show the picked display name, which the app can only get from
        // PickedFiles' query.
        assertEquals(name, edit(fieldId).text.toString())
    }

    /**
     * Compares simple class names, so the check works without importing each step class.
     */
    private fun at(name: String) = assertEquals(name, step().javaClass.simpleName)

    /** Case SC503 on its elevation tab; the elevate button opens the flow, whose activity is returned. */
    private fun openFlow(): Pair<CaseDetailActivity, Intent> {
        signIn()
        val detail = launch(CaseDetailActivity::class.java, Intent().putExtra("caseId", "SC503"), 3)
        // Tab 1 opens CaseElevationInfoFragment as the primary fragment of the detail's nav host,
        // or the cast below fails.
        detail.tabClicked(1); Host.idle(2)
        val host = detail.supportFragmentManager.findFragmentById(R.id.case_detail_nav_host) as NavHostFragment
        val tab = host.childFragmentManager.primaryNavigationFragment as CaseElevationInfoFragment
        tab.requireView().findViewById<View>(R.id.btn_elevate_to_hp).tap()
        // The elevate button starts the flow for a result. Its intent is returned, so tests can
        // relaunch the flow and hand its result back to the detail.
        val started = shadowOf(detail).nextStartedActivityForResult.intent
        act = launch(ElevateCaseActivity::class.java, started, 3)
        return detail to started
    }

    /**
     * The stored case row whose integer id is 503. first() fails if BackendStandIn has none.
     */
    private fun stored() = BackendStandIn.rows("cases").first { it["id"].asInt == 503 }

    /** Fills the error info step (TA-3, printing, high, a description) and goes on to the diagnostic step. */
    private fun issueInfoUpToTheDiagnosticStep() {
        tap(R.id.container_issue_info); at("ElevateCaseErrorInfoFragment")
        pick(R.id.text_input_error_code, "TA-3")
        pick(R.id.text_input_printer_function, act.getString(R.string.printing_with))
        pick(R.id.text_issue_severity, act.getString(R.string.high))
        type(R.id.text_input_describe_issue_2 to "Banding on every third pass")
        tap(R.id.btn_next); at("ElevateCaseUploadDiagnosticFileFragment")
    }

    @Test fun caseIsElevatedThroughEveryStep() {
        val (detail, started) = openFlow()
        // The flow opens on the confirm-info step. Choosing an issue type and confirming leads to
        // the checklist, to which every section below returns.
        at("ElevateCaseConfirmInfoFragment")
        println("== confirm: " + Host.texts(act).joinToString(" | "))
        pick(R.id.text_input_choose_issue_type, "Printed image quality and firmware")
        tap(R.id.btn_confirm)
        at("ElevateCaseChecklistFragment")

        tap(R.id.container_case_contact); at("ElevateCaseContactInfoFragment")
        type(R.id.text_input_phone to "+47 22 55 01 99"); tap(R.id.btn_confirm)

        issueInfoUpToTheDiagnosticStep()
        attach(R.id.text_input_select_file_1, "diagnostic-package.pdf")
        tap(R.id.btn_next); at("ElevateCaseUrgencyFragment")
        type(R.id.et_details to "Trade fair order ships on Friday")
        tap(R.id.btn_next); at("ElevateCaseErrorInfoFragment")
        type(R.id.textInputSubject to "Banding across the whole print width", R.id.text_input_steps to "Print the test chart in 8 pass mode twice")
        tap(R.id.btn_next); at("ElevateCaseUploadFileFragment")
        // The diagnostic package uploaded two steps back shows in its field.
        assertEquals("diagnostic-package.pdf", edit(R.id.text_input_select_file_2).text.toString())
        attach(R.id.text_input_select_file_1, "service-report.pdf")
        Host.screenshot(act, "elevate-upload-file")
        type(R.id.text_input_url_2 to "https://files.example/diag/503")
        tap(R.id.btn_next); at("ElevateCaseIssueReproducibilityListFragment")
        row(R.id.recycler_duration, "Every time")
        type(R.id.text_input_issue_freq to "Twice a day")
        (step() as CalendarBottomSheetFragment.CalendarDateSelectionListener)
            .onDateRangeSelected(listOf(Calendar.getInstance().apply { set(2026, Calendar.DECEMBER, 1) }))
        tap(R.id.btn_next); at("ElevateCasePrinterCountListFragment")
        row(R.id.recycler_duration, "3")
        // This Next gets two seconds to settle, because the step after it lists cases.
        tap(R.id.btn_next, 2); at("ElevateCaseSelectCaseFragment")
        println("== cases: " + texts(v(R.id.recycler_cases)).joinToString(" | "))
        row(R.id.recycler_cases, "503")
        tap(R.id.btn_next); at("ElevateCaseUploadImageFragment")
        attach(R.id.text_input_select_file_1, "banding.png")
        tap(R.id.btn_next); at("ElevateCaseChecklistFragment")

        tap(R.id.container_img_quality_issue); at("ElevateCasePrinterSettingsFragment")
        type(R.id.text_input_paper_profile to "Glossy vinyl 200", R.id.text_input_print_mode to "8 pass 120%")
        tap(R.id.btn_next); at("ElevateCaseMediaFragment")
        tap(R.id.btn_yes)
        type(R.id.text_input_media_type to "Vinyl", R.id.text_input_media_name to "Glossy vinyl 200")
        tap(R.id.btn_next); at("ElevateCaseImageIssueUploadFileFragment")
        attach(R.id.text_input_select_file_2, "original.pdf")
        attach(R.id.text_input_select_file_3, "diagnostic-plot.png")
        tap(R.id.btn_next); at("ElevateCaseJobSubmissionFragment")
        tap(R.id.btn_no); tap(R.id.btn_next); at("ElevateCaseSiteConditionFragment")
        type(R.id.text_input_temperature to "24", R.id.text_input_humidity to "45")
        tap(R.id.btn_celsius); tap(R.id.btn_next); at("ElevateCaseErrorInfoFragment")
        // The flow passes through ElevateCaseErrorInfoFragment once more, and its Next leads on to
        // the consumable condition step.
        tap(R.id.btn_next); at("ElevateCaseConsumableConditionFragment")
        type(R.id.et_details to "New ink cartridges since Monday")
        tap(R.id.btn_next); at("ElevateCaseChecklistFragment")

        tap(R.id.container_firmware); at("ElevateCaseFirmwareChangesFragment")
        type(R.id.et_details to "Firmware updated to 5.2 last week")
        tap(R.id.btn_next); at("ElevateCaseFirmwareDetailsFragment")
        type(R.id.et_details to "Windows 11 on the RIP station", R.id.et_sub_details to "Wired LAN behind a firewall")
        tap(R.id.btn_next); at("ElevateCaseJobSubmissionFragment")
        tap(R.id.btn_yes)
        // Each field is labelled as what it is sent as: the first as the version, the second as the name.
        fun label(id: Int) = (v(id) as ResellerTextInputLayout).binding.label.text.toString()
        assertEquals(act.getString(R.string.version_mandatory), label(R.id.text_input_media_type))
        assertEquals(act.getString(R.string.name_mandatory_req), label(R.id.text_input_media_name))
        type(R.id.text_input_media_type to "5.2.1", R.id.text_input_media_name to "Fjordlight RIP")
        tap(R.id.btn_next); at("ElevateCaseFirmwareReproducibilityFragment")
        type(R.id.et_details to "Send the job from the RIP after a restart")
        tap(R.id.btn_next); at("ElevateCaseChecklistFragment")

        tap(R.id.container_previous_action); at("ElevateCaseAboutOnsiteVisitFragment")
        tap(R.id.btn_yes); pick(R.id.text_input_import, act.getString(R.string.enter_date_manually))
        type(R.id.et_test_performed to "Cleaned the printheads")
        tap(R.id.btn_next); at("ElevateCaseWasPartsReplacedFragment")
        tap(R.id.btn_yes); tap(R.id.btn_next); at("ElevateCaseAboutPartsFragment")
        tap(R.id.btn_yes); pick(R.id.text_input_import, act.getString(R.string.enter_date_manually))
        type(R.id.et_test_performed to "CZ129A")
        tap(R.id.btn_next); at("ElevateCaseDiagnosticAndAssessmentFragment")
        type(R.id.et_details to "Banding points to the carriage encoder")
        tap(R.id.btn_next); at("ElevateCaseChecklistFragment")

        println("== checklist: " + Host.texts(act).joinToString(" | "))
        Host.screenshot(act, "elevate-checklist")
        // All five sections have been filled by this point, and Submit must be enabled before it
        // is tapped.
        assertTrue(v(R.id.btn_submit).isEnabled)
        tap(R.id.btn_submit, 3)
        assertTrue(act.isFinishing)

        // What the flow sent is read back from the stored case's elevation_request JSON object,
        // not from the screens.
        val sent = stored()["elevation_request"].asJsonObject
        println("== stored: $sent")
        // The issue type is stored as a snake_case key, not as the label picked on screen.
        assertEquals("printed_image_quality_and_firmware", sent["issue_type"].asString)
        assertEquals("+47 22 55 01 99", sent["contact_phone"].asString)
        assertEquals("TA-3", sent["error_codes"].asJsonArray[0].asString)
        // The chosen day is stored as text in year-month-day form.
        assertEquals("2026-12-01", sent["issue_start_date"].asString)
        assertEquals("Every time", sent["reproducibility"].asString)
        // The printer count and the temperature are both stored as strings.
        assertEquals("3", sent["printers_affected"].asString)
        assertEquals("24", sent["temperature_on_site"].asString)
        assertEquals("5.2.1", sent["firmware_version"].asString)
        assertEquals("CZ129A", sent["part_number"].asString)
        val files = BackendStandIn.rows("files").filter { it["owner"].asString == "case:503" }.map { it["name"].asString }
        // containsAll leaves room for other files that case:503 may own.
        assertTrue(files.containsAll(listOf("diagnostic-package.pdf", "service-report.pdf", "banding.png", "original.pdf", "diagnostic-plot.png")))
        val diagnostic = BackendStandIn.rows("files").single { it["owner"].asString == "case:503" && it["name"].asString == "diagnostic-package.pdf" }
        // The diagnostic package is referred to by the id of its stored file row, inside a
        // one-element array. single() also shows that it was uploaded only once.
        assertEquals(listOf(diagnostic["id"].asInt), sent["diagnostic_package_id"].asJsonArray.map { it.asInt })

        // The flow's result code and intent are handed back to the detail as its activity result,
        // which lets the detail show the new elevation.
        shadowOf(detail).receiveResult(started, shadowOf(act).resultCode, shadowOf(act).resultIntent)
        Host.idle(3)
        val shown = Host.texts(detail)
        println("== elevated: " + shown.joinToString(" | "))
        Host.screenshot(detail, "case-elevated")
        // The elevation id stored on the case must appear among the detail's texts.
        assertTrue(shown.contains(stored()["elevation_id"].asString))
    }

    @Test fun partOrderIsSentFromTheAddressStep() {
        openFlow()
        pick(R.id.text_input_choose_issue_type, act.getString(R.string.parts_order))
        tap(R.id.btn_confirm)
        tap(R.id.container_part_order); at("ElevateCasePartOrderDetailFragment")
        type(R.id.text_accessories_sn to "SG04B0007", R.id.et_part_desc to "Belt torn")
        // "Belt torn" has 9 characters, below the 20 that a description needs, so Next stays off.
        // The 34-character text typed next lets it on.
        assertFalse(v(R.id.btn_next).isEnabled) // a description needs 20-100 characters
        type(R.id.et_part_desc to "Carriage belt torn at the left end", R.id.et_details to "Deliver to the back door")
        tap(R.id.btn_next); at("ElevateCasePartOrderAddressFragment")
        type(R.id.et_address_line_1 to "Bryggen 12", R.id.et_address_line_2 to "Fjordlight print shop",
            R.id.et_city to "Bergen", R.id.et_state_region_province to "Vestland", R.id.et_postal_code to "5003")
        Host.idle(1)
        // The country is picked by its name, and the assertions below expect it stored as NO.
        pick(R.id.et_country, "Norway")
        tap(R.id.btn_next, 3)
        assertTrue(act.isFinishing)

        val sent = stored()["elevation_request"].asJsonObject
        println("== stored: $sent")
        assertEquals("part_order", sent["issue_type"].asString)
        assertEquals("SG04B0007", sent["accessory_sn"].asString)
        assertEquals("Carriage belt torn at the left end", sent["part_description"].asString)
        // The note typed into et_details is sent as shipping_address.
        assertEquals("Deliver to the back door", sent["shipping_address"].asString)
        assertEquals("Bryggen 12", sent["address_line1"].asString)
        assertEquals("NO", sent["country"].asString)
        val site = sent["site"].asJsonObject
        assertEquals(listOf("Fjordlight print shop", "Bryggen 12", "Bergen", "Vestland", "5003", "NO"),
            listOf("location_name", "location_address", "city", "state", "postal_code", "country").map { site[it].asString })
    }

    @Test fun anEmptyRequiredFieldStopsTheStep() {
        openFlow()
        pick(R.id.text_input_choose_issue_type, "Printed image quality and firmware")
        // Emptying the first name turns Confirm off, and typing it back turns Confirm on again.
        type(R.id.text_input_first_name to "")
        assertFalse(v(R.id.btn_confirm).isEnabled)
        type(R.id.text_input_first_name to "Jonas")
        assertTrue(v(R.id.btn_confirm).isEnabled)
        tap(R.id.btn_confirm)
        tap(R.id.container_issue_info)
        pick(R.id.text_input_error_code, "TA-3")
        pick(R.id.text_issue_severity, act.getString(R.string.high))
        // With an error code and a severity chosen but no printer function or description yet,
        // Next stays off.
        assertFalse(v(R.id.btn_next).isEnabled)
        pick(R.id.text_input_printer_function, act.getString(R.string.printing_with))
        type(R.id.text_input_describe_issue_2 to "Banding on every third pass")
        tap(R.id.btn_next); at("ElevateCaseUploadDiagnosticFileFragment")
        tap(R.id.btn_back); at("ElevateCaseErrorInfoFragment") // the shared layout's back button
        // The toolbar's Cancel asks first; confirmed, the elevation closes unsent.
        act.findViewById<View>(R.id.toolbar).findViewById<View>(R.id.btn_cancel).tap(); Host.idle(1)
        // single() fails if the Cancel tap opened no dialog fragment or more than one.
        val ask = act.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        // A positive height shows that the dialog was laid out, as one a person could see and tap.
        assertTrue(ask.requireDialog().window!!.decorView.height > 0)
        ask.requireView().findViewById<View>(R.id.btn_positive).tap(); Host.idle(1)
        assertTrue(act.isFinishing)
        // The stored case has no elevation_request key, so nothing was sent.
        assertFalse(stored().has("elevation_request"))
    }

    @Test fun aSearchedSeverityListKeepsTheChoiceAndTakesAQuickTap() {
        openFlow()
        pick(R.id.text_input_choose_issue_type, "Printed image quality and firmware")
        tap(R.id.btn_confirm)
        tap(R.id.container_issue_info)
        // Medium is chosen first, so the reopened sheet has a selection to keep while it filters.
        pick(R.id.text_issue_severity, act.getString(R.string.medium))
        edit(R.id.text_issue_severity).tap(); Host.idle(1)
        val sheet = step().childFragmentManager.fragments.filterIsInstance<BottomSheetDialogFragment>().last().requireView()
        val list = sheet.findViewById<RecyclerView>(R.id.recycler_view)
        val search = sheet.findViewById<SearchView>(R.id.search_view)
        // Medium, the chosen one, moves up to the first row and is still shown chosen.
        search.setQuery("m", false); Host.idle(1)
        // After the query "m", the first attached row must be Medium with its check box still
        // checked.
        assertTrue(list.getChildAt(0).findViewById<CompoundButton>(R.id.check_box_single_selection).isChecked)
        // A row tapped right after the next letter, before the list is laid out again, does not crash the app.
        search.setQuery("me", false)
        row(list, act.getString(R.string.medium)); Host.idle(1)
    }

    /**
     * The bar is read from the activity rather than from the step, so the same view is compared
     * across every step.
     */
    private fun progress() = act.findViewById<TextView>(R.id.text_progress).text.toString()

    @Test fun backFromAStepShowsTheProgressItWasEnteredWith() {
        openFlow()
        pick(R.id.text_input_choose_issue_type, "Printed image quality and firmware")
        tap(R.id.btn_confirm)
        issueInfoUpToTheDiagnosticStep()
        // The bar text shown on entering the diagnostic step, kept to compare after going forward
        // and coming back.
        val diagnostic = progress()
        // A link is given here instead of a file, and the next tap moves on to the urgency step.
        type(R.id.text_input_url_1 to "https://files.example/diag/503")
        tap(R.id.btn_next); at("ElevateCaseUrgencyFragment")
        assertTrue(progress() != diagnostic)
        tap(R.id.btn_back); at("ElevateCaseUploadDiagnosticFileFragment")
        assertEquals(diagnostic, progress())
        tap(R.id.btn_next); at("ElevateCaseUrgencyFragment")
        tap(R.id.btn_next); at("ElevateCaseErrorInfoFragment")
        type(R.id.textInputSubject to "Banding across the whole print width", R.id.text_input_steps to "Print the test chart in 8 pass mode twice")
        tap(R.id.btn_next); at("ElevateCaseUploadFileFragment")
        val files = progress()
        tap(R.id.btn_next); at("ElevateCaseIssueReproducibilityListFragment")
        tap(R.id.btn_back); at("ElevateCaseUploadFileFragment")
        assertEquals(files, progress())
    }

    @Test fun theStepBarMovesOnAfterARotationAndAfterARestore() {
        val (_, started) = openFlow()
        // Builds a fresh flow activity from the same intent and goes on to the checklist. act is
        // reassigned so that the helpers act on this activity.
        fun toTheChecklist(): org.robolectric.android.controller.ActivityController<ElevateCaseActivity> =
            Robolectric.buildActivity(ElevateCaseActivity::class.java, started).setup().also {
                act = it.get(); Host.idle(3)
                pick(R.id.text_input_choose_issue_type, "Printed image quality and firmware")
                tap(R.id.btn_confirm); at("ElevateCaseChecklistFragment")
            }
        // Turning the device on the checklist, then filling the issue info: the bar shown moves to step 2.
        val turned = toTheChecklist()
        turned.recreate(); act = turned.get(); Host.idle(2)
        issueInfoUpToTheDiagnosticStep()
        // After the issue info section, the bar must read 2/6 on the recreated activity as well.
        assertEquals("2/6", progress())
        // The process is killed in the background on the checklist and the flow restored from its saved state.
        val saved = android.os.Bundle().also { toTheChecklist().pause().stop().saveInstanceState(it) }
        val parcel = android.os.Parcel.obtain().apply { writeBundle(saved); setDataPosition(0) }
        act = Robolectric.buildActivity(ElevateCaseActivity::class.java, started).setup(parcel.readBundle(javaClass.classLoader)).get()
        Host.idle(3); at("ElevateCaseChecklistFragment")
        issueInfoUpToTheDiagnosticStep()
        assertEquals("2/6", progress())
    }

    @Test fun partImageIsDeletedFromItsIcon() {
        openFlow()
        pick(R.id.text_input_choose_issue_type, act.getString(R.string.parts_order))
        tap(R.id.btn_confirm)
        tap(R.id.container_part_order); at("ElevateCasePartOrderDetailFragment")
        attach(R.id.text_input_part_image_file, "belt.png")
        val field = edit(R.id.text_input_part_image_file)
        // The ACTION_UP lands one pixel inside the field's right edge. Afterwards the field must
        // be empty and the stored file row gone.
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, field.width - 1f, 1f, 0)); Host.idle(2)
        assertEquals("", field.text.toString())
        assertFalse(BackendStandIn.rows("files").any { it["owner"].asString == "case:503" && it["name"].asString == "belt.png" })
    }

    @Test fun aPickedFileThatComesInPiecesIsUploadedWhole() {
        openFlow()
        pick(R.id.text_input_choose_issue_type, act.getString(R.string.parts_order))
        tap(R.id.btn_confirm)
        tap(R.id.container_part_order); at("ElevateCasePartOrderDetailFragment")
        // A provider that streams the document (a cloud drive, say) has only a part of it ready at the first read.
        val bytes = ByteArray(3000) { (it % 251).toByte() }
        // The resolver hands out a stream that yields the first 1000 bytes and only then the other
        // 2000, so a single read returns at most the first part.
        shadowOf(act.contentResolver).registerInputStreamSupplier(Uri.parse("content://device.files/belt.png")) {
            SequenceInputStream(ByteArrayInputStream(bytes, 0, 1000), ByteArrayInputStream(bytes, 1000, 2000))
        }
        attach(R.id.text_input_part_image_file, "belt.png")
        val kept = BackendStandIn.rows("files").single { it["owner"].asString == "case:503" && it["name"].asString == "belt.png" }
        // All 3000 bytes must be stored, so the upload must have kept reading until the stream
        // ended.
        assertEquals(3000, kept["size"].asInt)
    }

    /**
     * The open bottom sheets from both fragment managers a step's sheet may be added to.
     */
    private fun sheets() = (step().childFragmentManager.fragments + act.supportFragmentManager.fragments).filterIsInstance<BottomSheetDialogFragment>()

    /** Turning the device while a sheet of the first step is open closes the sheet; the step stays, and its sheets open again and report to it. */
    @Test fun aSheetOpenWhenTheScreenIsRecreatedClosesAndTheStepGoesOn() {
        val (_, started) = openFlow()
        // The same flow once more, on a screen the test can turn.
        val screen = Robolectric.buildActivity(ElevateCaseActivity::class.java, started).setup()
        act = screen.get(); Host.idle(3)
        at("ElevateCaseConfirmInfoFragment")
        edit(R.id.text_input_choose_issue_type).tap(); Host.idle(1)
        assertEquals(1, sheets().size)
        // After recreate() with the issue-type sheet open, neither manager holds a sheet and the
        // step is still the confirm step.
        screen.recreate(); act = screen.get(); Host.idle(2)
        at("ElevateCaseConfirmInfoFragment")
        assertTrue(sheets().isEmpty())
        edit(R.id.text_input_choose_site).tap(); Host.idle(1)
        assertEquals(1, sheets().size)
        screen.recreate(); act = screen.get(); Host.idle(2)
        assertTrue(sheets().isEmpty())
        // After two recreations the sheets still hand their choice to the step, and each field
        // shows the chosen entry.
        pick(R.id.text_input_choose_issue_type, act.getString(R.string.printed_image_quality))
        assertEquals(act.getString(R.string.printed_image_quality), edit(R.id.text_input_choose_issue_type).text.toString())
        pick(R.id.text_input_choose_site, "Fjordlight hall")
        assertEquals("Fjordlight hall", edit(R.id.text_input_choose_site).text.toString())
        tap(R.id.btn_confirm); at("ElevateCaseChecklistFragment")
    }
}
