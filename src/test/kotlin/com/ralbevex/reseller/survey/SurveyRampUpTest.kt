package com.ralbevex.reseller.survey

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import backend.BackendStandIn
import com.google.android.material.tabs.TabLayout
import com.ralbevex.reseller.AppTest
import com.ralbevex.reseller.Host
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.customer.CustomerContact
import com.ralbevex.reseller.data.model.eoru.PendingRampUp
import com.ralbevex.reseller.data.model.bottomSheet.FilterCustomerModel
import com.ralbevex.reseller.tap
import com.ralbevex.reseller.ui.customer.activity.CustomerDetailActivity
import com.ralbevex.reseller.ui.home.activity.HomeActivity
import com.ralbevex.reseller.ui.home.eorampup.activity.EORampUpSurveyActivity
import com.ralbevex.reseller.ui.home.eorampup.fragment.EORampUpCustomerInfoFragment
import com.ralbevex.reseller.ui.home.eorampup.fragment.EORampUpCustomerSurveySignatureFragment
import com.ralbevex.reseller.ui.home.eorampup.fragment.EORampUpDuration
import com.ralbevex.reseller.ui.home.eorampup.fragment.EORampUpEngineerInfoFragment
import com.ralbevex.reseller.ui.home.eorampup.fragment.EORampUpEngineerSurveySignatureFragment
import com.ralbevex.reseller.ui.home.eorampup.fragment.EORampUpFeedbackFragment
import com.ralbevex.reseller.ui.home.eorampup.fragment.EORampUpObstaclesFragment
import com.ralbevex.reseller.ui.home.eorampup.fragment.EORampUpOperationCheckListFragment
import com.ralbevex.reseller.ui.home.eorampup.fragment.EORampUpOperatorInfoFragment
import com.ralbevex.reseller.ui.home.eorampup.fragment.EORampUpPrinterInfoFragment
import com.ralbevex.reseller.ui.home.eorampup.fragment.EORampUpSuccessFragment
import com.ralbevex.reseller.ui.home.eorampup.fragment.EORampUpSurveyFormFragment
import com.ralbevex.reseller.ui.home.fragment.HomeFragment
import com.ralbevex.reseller.ui.home.printerdetail.activity.PrinterDetailActivity
import com.ralbevex.reseller.ui.home.printerdetail.activity.PrinterDetailInfoActivity
import com.ralbevex.reseller.ui.widget.ResellerTextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.util.Calendar
import com.google.gson.JsonParser

/** The ramp-up surveys listed and searched; one filled through all its steps and submitted. */
class SurveyRampUpTest : AppTest() {

    /**
     * Returns the "result" object of the list endpoint's first page. The full-flow test checks its
     * "count" to confirm that no pending ramp-up is left after submission.
     */
    private fun rampUps() = backendGet("services/eoi/api/v1/rampup_surveys?page=1")["result"].asJsonObject
    /**
     * single() throws when no stored row or more than one row has the device id, so every lookup
     * also checks that the row is unique.
     */
    private fun rampUp(deviceId: String) = BackendStandIn.rows("rampups").single { it["device_id"].asString == deviceId }

    /** Home, then the end-of-ramp-up tile, as Lotte (Northwind's one organization: signed in without the account chooser); [afterEoiList]: the EOI list is opened and left first. */
    private fun rampUpList(afterEoiList: Boolean = false): HomeActivity {
        val home = launch(HomeActivity::class.java, signIn("lotte.maes@northwind.example"), 3)
        network(home, up = true)
        // Opening and leaving the EOI list first makes its master lists get stored before the
        // ramp-up list loads. The search test depends on this to show that a second load does not
        // duplicate them.
        if (afterEoiList) {
            (home.shown(R.id.nav_host_fragment) as HomeFragment).onEoiClicked()
            Host.idle(3)
            // The back press must bring the home fragment back, because the cast below throws
            // ClassCastException on any other fragment.
            home.onBackPressedDispatcher.onBackPressed()
            Host.idle(1)
        }
        (home.shown(R.id.nav_host_fragment) as HomeFragment).onEoRampUpClicked()
        Host.idle(3)
        return home
    }

    /** The serial numbers of the ramp-ups the list shows. */
    private fun shownSerials(home: HomeActivity): Set<String?> {
        // A set counts a serial only once, even when several views carry the same ramp-up. It is
        // nullable because a tagged ramp-up may have no serial.
        val out = mutableSetOf<String?>()
        fun walk(v: View) {
            // Views that are INVISIBLE or GONE are skipped along with their whole subtree, so rows
            // hidden by a search are not counted.
            if (v.visibility != View.VISIBLE) return
            (v.tag as? PendingRampUp)?.let { out.add(it.serialNumber) }
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(home.window.decorView)
        return out
    }

    private fun openSurvey(home: HomeActivity, serial: String): EORampUpSurveyActivity {
        // The !! fails the test with a NullPointerException when no visible row carries this
        // serial.
        find(home.window.decorView) { (it.tag as? PendingRampUp)?.serialNumber == serial }!!.tap()
        // The intent the tap started is launched as the survey. btn_understand is clicked at once,
        // so callers receive a survey that is already past that first prompt.
        return launch(EORampUpSurveyActivity::class.java, Host.nextStarted(home), 2).also { it.click(R.id.btn_understand) }
    }

    @Test fun theRampUpListIsNarrowedByTheSearchedText() {
        // An installation submitted at the office gives Tulip Field's printer a ramp-up too.
        backendPost("services/eoi/api/v1/submit_eoi_form?printer_survey_id=800")
        val home = rampUpList(afterEoiList = true)
        Host.screenshot(home, "survey-eoru-list")
        // The master lists the EOI list stored are replaced, not copied twice: no error over the list.
        val error = ShadowDialog.getShownDialogs().filter { it.isShowing }
            .mapNotNull { d -> find(d.window!!.decorView) { (it as? TextView)?.text?.toString() == home.getString(R.string.unknown_error_msg) } }
        assertTrue(error.toString(), error.isEmpty())
        // Comparing as sets means the order of the rows does not matter.
        assertEquals(setOf("SG01A0002", "SG06C0004"), shownSerials(home))

        val search = home.findViewById<EditText>(R.id.et_search)
        fun search(text: String): Set<String?> {
            // The query is typed and then the IME search action is fired, which is the same path
            // the keyboard's search key takes.
            search.setText(text); search.onEditorAction(EditorInfo.IME_ACTION_SEARCH); Host.idle(2)
            return shownSerials(home)
        }
        // A lowercase query still narrows the list to a single row.
        assertEquals(setOf("SG06C0004"), search("tulip"))
        // A query with an embedded space matches the other row.
        assertEquals(setOf("SG01A0002"), search("LX 800"))
        // Nothing matches: the list gives way to the no-results text.
        assertEquals(emptySet<String>(), search("Kestrel"))
        assertTrue(Host.texts(home).contains(home.getString(R.string.no_eoru_found)))
        // Clearing the text brings the whole list back.
        search.setText(""); Host.idle(2)
        assertEquals(setOf("SG01A0002", "SG06C0004"), shownSerials(home))
    }

    /** The checked mistakes: a too-short phone keeps the engineer step from going on; unsigned, the survey cannot be submitted. */
    @Test fun aBadPhoneIsRefusedAndTheSurveyNeedsBothSignatures() {
        val survey = openSurvey(rampUpList(), "SG01A0002")
        Host.screenshot(survey, "survey-eoru-form")
        survey.click(R.id.container_engineer_survey)
        // The engineer is the signed-in user; only the phone is typed.
        val step = survey.shown(R.id.eoru_nav_host_fragment).requireView()
        assertEquals("Northwind Print Partners", step.findViewById<ResellerTextInputLayout>(R.id.text_input_company_name).editText.text.toString())
        val phone = step.findViewById<ResellerTextInputLayout>(R.id.text_input_phone).editText
        // A five-digit number keeps Next disabled, while the full international number below
        // enables it.
        phone.setText("55501")
        assertFalse(step.findViewById<View>(R.id.btn_next).isEnabled)
        phone.setText("+31205550177")
        assertTrue(step.findViewById<View>(R.id.btn_next).isEnabled)

        // Back on the form, nothing is signed yet: submit stays off.
        survey.onBackPressed()
        Host.idle(1)
        assertTrue(survey.shown(R.id.eoru_nav_host_fragment) is EORampUpSurveyFormFragment)
        assertFalse(survey.findViewById<View>(R.id.btn_submit).isEnabled)
        // The toolbar's Cancel closes the survey.
        survey.findViewById<View>(R.id.toolbar).findViewById<View>(R.id.btn_cancel).tap()
        // isFinishing only shows that finish() was called; the activity is not yet destroyed at
        // this point.
        assertTrue(survey.isFinishing)
    }

    @Test fun aRampUpSurveyIsFilledThroughAllItsStepsAndSubmitted() {
        val home = rampUpList()
        val survey = openSurvey(home, "SG01A0002")

        // The engineer's part.
        survey.click(R.id.container_engineer_survey)
        // Each step call names the fragment type it expects, runs the fill block, and then uses
        // the button that leaves the step. That button is btn_next unless another id is given.
        survey.step<EORampUpEngineerInfoFragment> { type(R.id.text_input_phone, "+31205550177") }
        survey.step<EORampUpPrinterInfoFragment> {
            // The printer model is prefilled from the ramp-up that was opened; nothing is typed
            // into it.
            assertEquals("LX800B", requireView().findViewById<EditText>(R.id.et_printer_model).text.toString())
        }
        // The option is chosen by its localized text. It is stored as "2 days", as asserted after
        // submission.
        survey.step<EORampUpDuration> { row { it == getString(R.string.two_days) }.tap() }
        survey.step<EORampUpObstaclesFragment> {
            // Ticking yes reveals the first obstacle row (position 0) that obstacleRow() returns.
            tap(R.id.btn_yes_checkbox)
            obstacleRow().findViewById<ResellerTextInputLayout>(R.id.text_input_obstacle_cat).editText.tap()
            Host.idle(1)
            // The category sheet is found by its fragment tag, and the cast fails the test if no
            // dialog with that tag is open.
            val sheet = survey.supportFragmentManager.findFragmentByTag("BottomSheetDialog") as DialogFragment
            // The category is picked by its display name. The stored obstacle is later expected to
            // carry category id 3.
            find(sheet.dialog!!.window!!.decorView) { (it.tag as? FilterCustomerModel)?.name == "Operator unavailable" }!!.tap()
            Host.idle(1)
            obstacleRow().findViewById<ResellerTextInputLayout>(R.id.text_input_description).editText.setText("Second shift on leave")
            obstacleRow().findViewById<ResellerTextInputLayout>(R.id.text_input_case_info).editText.setText("Case 4711 for the training")
        }
        survey.step<EORampUpFeedbackFragment> { type(R.id.text_input_feedback, "Ramp-up went smoothly") }
        survey.step<EORampUpEngineerSurveySignatureFragment>(R.id.btn_done) {
            // The date callback is called directly with a one-element list instead of going
            // through the picker. The stored rampup_date is then expected in year-month-day form.
            onDateRangeSelected(listOf(Calendar.getInstance().apply { set(2026, Calendar.DECEMBER, 10) }))
            sign()
        }

        // The customer's part; its first step's Back goes back to the survey form.
        survey.click(R.id.container_customer_survey)
        // Back on the customer's first step leaves the part unfilled, which is why the container
        // is clicked a second time.
        survey.shown(R.id.eoru_nav_host_fragment).tap(R.id.btn_back)
        assertTrue(survey.shown(R.id.eoru_nav_host_fragment) is EORampUpSurveyFormFragment)
        survey.click(R.id.container_customer_survey)
        // The customer info is confirmed exactly as prefilled; the fill block is empty.
        survey.step<EORampUpCustomerInfoFragment>(R.id.btn_confirm) { }
        // The operator row is chosen by its contact's first name. The stored survey then carries
        // that contact's id as operator_id.
        survey.step<EORampUpOperatorInfoFragment> { row { (it as? CustomerContact)?.firstName == "Bram" }.tap() }
        survey.step<EORampUpDuration> { row { it == getString(R.string.one_day) }.tap() }
        survey.step<EORampUpOperationCheckListFragment> {
            // The satisfaction and confidence levels are picked from sheets by label. They are
            // stored as the integers 4 and 5.
            pick(R.id.text_input_satisfaction_level, "4")
            pick(R.id.text_input_confident_level, "5")
            type(R.id.text_input_comment, "Operators are confident")
        }
        survey.step<EORampUpCustomerSurveySignatureFragment>(R.id.btn_done) {
            // The checkbox tap is what makes hp_privacy_checked true in the stored survey.
            requireView().findViewById<View>(R.id.child_check_box).tap()
            sign()
        }

        // Finishing both signature steps returns to the form, which is where submit lives.
        assertTrue(survey.shown(R.id.eoru_nav_host_fragment) is EORampUpSurveyFormFragment)
        survey.click(R.id.btn_submit)
        Host.screenshot(survey, "survey-eoru-submitted")
        // OK on the success step finishes the survey activity.
        survey.step<EORampUpSuccessFragment>(R.id.btn_eoi_ok) { }
        assertTrue(survey.isFinishing)

        val x = rampUp("dev-401")
        println("eoru held: $x")
        assertEquals("completed", x["status"].asString)
        val s = x["rampup_survey"].asJsonObject
        assertEquals("+31205550177", s["engineer_phone_number"].asString)
        assertEquals("2 days", s["engineer_rampup_duration"].asString)
        assertEquals("1 day", s["customer_rampup_duration"].asString)
        val obstacle = s["rampup_survey_obstacles"].asJsonArray.single().asJsonObject
        assertEquals(3, obstacle["obstacle_category_id"].asInt)
        assertEquals("Second shift on leave", obstacle["obstacle_description"].asString)
        assertEquals("Case 4711 for the training", obstacle["case_description"].asString)
        assertEquals("Ramp-up went smoothly", s["engineer_feedback"].asString)
        assertEquals("2026-12-10", s["rampup_date"].asString)
        assertEquals("cc-251", s["operator_id"].asString)
        assertEquals(4, s["satisfaction_level"].asInt)
        assertEquals(5, s["confidence_level"].asInt)
        assertEquals("Operators are confident", s["customer_feedback"].asString)
        assertTrue(s["hp_privacy_checked"].asBoolean)
        // With the only pending ramp-up completed, the first page of the list now reports none.
        assertEquals(0, rampUps()["count"].asInt)

        // The printer's info screen now offers the ramp-up report and the survey report.
        val info = printerInfo("Finishing printer")
        println("printer info: " + Host.texts(info))
        assertTrue(info.findViewById<View>(R.id.btn_eoru_view_report).visibility == View.VISIBLE)
        assertTrue(info.findViewById<View>(R.id.btn_eoru_survey_view_report).visibility == View.VISIBLE)
    }

    /** The printer's info screen, opened from the customer's devices tab and the printer's detail. */
    private fun printerInfo(name: String, customerId: String = "cust-200"): PrinterDetailInfoActivity {
        // The customer detail is launched directly with a customer_id extra instead of being
        // reached through the UI.
        val customer = launch(CustomerDetailActivity::class.java, android.content.Intent().putExtra("customer_id", customerId))
        // Tab 1 is the devices tab. Selecting it does not lay out its rows, so layOut follows.
        customer.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        layOut(customer)
        // Only direct children of the recycler view match, so the tap lands on the whole row.
        // hasText still searches inside that row.
        find(customer.findViewById(R.id.recyclerview_printer)) { v -> v.parent === customer.findViewById(R.id.recyclerview_printer) && hasText(v, name) }!!.tap()
        val detail = launch(PrinterDetailActivity::class.java, Host.nextStarted(customer))
        layOut(detail)
        detail.findViewById<View>(R.id.linear_printer).tap()
        return launch(PrinterDetailInfoActivity::class.java, Host.nextStarted(detail)).also { layOut(it) }
    }

    /**
     * Matches any TextView in the subtree whose text contains the given text as a substring.
     */
    private fun hasText(v: View, text: String): Boolean =
        (v is android.widget.TextView && v.text?.contains(text) == true) ||
            (v is android.view.ViewGroup && (0 until v.childCount).any { hasText(v.getChildAt(it), text) })

    /**
     * Nothing is measured on its own here, so the decor view is measured and laid out at a fixed
     * 720 by 1280 to let list rows be created and found.
     */
    private fun layOut(activity: android.app.Activity) {
        Host.idle(2)
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 720, 1280)
    }

    /**
     * The reified T lets the shared step helper check the fragment type. The fragments are always
     * read from the survey's navigation host.
     */
    private inline fun <reified T : Fragment> EORampUpSurveyActivity.step(next: Int = R.id.btn_next, fill: T.() -> Unit) =
        step(R.id.eoru_nav_host_fragment, next, fill)
    /**
     * Always row 0, which is the first obstacle.
     */
    private fun Fragment.obstacleRow(): View = row { it == 0 }

    /** Taps the field [id] and picks [item] on the sheet it opens. */
    private fun Fragment.pick(id: Int, item: String) {
        // Tapping the field's edit text is what opens the option sheet, and the idle lets it
        // appear before the lookup.
        requireView().findViewById<ResellerTextInputLayout>(id).editText.tap()
        Host.idle(1)
        val sheet = requireActivity().supportFragmentManager.findFragmentByTag("BottomSheetDialog") as DialogFragment
        find(sheet.dialog!!.window!!.decorView) { (it.tag as? FilterCustomerModel)?.name == item }!!.tap()
        Host.idle(1)
    }

    /** A finger drawing a stroke on the signature pad. */
    private fun Fragment.sign() {
        val pad = requireView().findViewById<View>(R.id.sp_signature)
        val t = SystemClock.uptimeMillis()
        // All four events share the down time t. Event i comes i times 30 ms later and 10 px
        // lower: for example the UP event is at t+90 ms, x=160, y=70.
        listOf(MotionEvent.ACTION_DOWN to 20f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_MOVE to 120f, MotionEvent.ACTION_UP to 160f)
            .forEachIndexed { i, (action, x) -> pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 30L, action, x, 40f + i * 10, 0)) }
    }

    /** An office call to the stand-in's API, as Mara. */
    private fun backendPost(path: String) {
        // A token is issued for the two-organization account, and its "token" field is read from
        // the returned JSON.
        val token = JsonParser.parseString(BackendStandIn.issueTokens(TWO_ORGANIZATIONS)).asJsonObject["token"].asString
        val c = URL(BackendStandIn.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Authorization", "Bearer $token"); c.setRequestProperty("Content-Type", "application/json")
        // An empty JSON object is sent as the body, since the endpoint takes its input from the
        // query string.
        c.outputStream.use { it.write("{}".toByteArray()) }
        // Reading responseCode is what completes the request. Any status below 400, including
        // redirects, passes.
        assertTrue("POST $path: ${c.responseCode}", c.responseCode < 400)
    }

    /** Two obstacles, both with a case opened: Next waits until each has its case info, not only the one typed last. */
    @Test fun nextWaitsForTheCaseInfoOfEveryObstacleWithACaseOpened() {
        val survey = openSurvey(rampUpList(), "SG01A0002")
        survey.click(R.id.container_engineer_survey)
        survey.step<EORampUpEngineerInfoFragment> { type(R.id.text_input_phone, "+31205550177") }
        survey.step<EORampUpPrinterInfoFragment> { }
        survey.step<EORampUpDuration> { row { it == getString(R.string.two_days) }.tap() }
        val step = survey.shown(R.id.eoru_nav_host_fragment) as EORampUpObstaclesFragment
        // The row is looked up again on every call, so row 1 is found after "add obstacle" creates
        // it.
        fun field(row: Int, id: Int) = step.row { it == row }.findViewById<ResellerTextInputLayout>(id).editText
        fun obstacle(row: Int, category: String, description: String) {
            field(row, R.id.text_input_obstacle_cat).tap()
            Host.idle(1)
            val sheet = survey.supportFragmentManager.findFragmentByTag("BottomSheetDialog") as DialogFragment
            find(sheet.dialog!!.window!!.decorView) { (it.tag as? FilterCustomerModel)?.name == category }!!.tap()
            Host.idle(1)
            field(row, R.id.text_input_description).setText(description)
        }
        step.tap(R.id.btn_yes_checkbox)
        obstacle(0, "Operator unavailable", "Second shift on leave")
        step.tap(R.id.btn_add_obstacle)
        obstacle(1, "Missing parts", "Cutter blade not delivered")
        // Only the second obstacle gets its case info here, which leaves the first one incomplete
        // for the assertion below.
        field(1, R.id.text_input_case_info).setText("Case 4712 for the blade")
        val next = step.requireView().findViewById<View>(R.id.btn_next)
        assertFalse("next is on while the first obstacle's case has no info", next.isEnabled)
        field(0, R.id.text_input_case_info).setText("Case 4711 for the training")
        // Once both obstacles have case info, Next turns on.
        assertTrue(next.isEnabled)
    }
}
