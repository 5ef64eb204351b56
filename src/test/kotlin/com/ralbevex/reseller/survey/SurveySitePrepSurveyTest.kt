package com.ralbevex.reseller.survey

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.github.gcacace.signaturepad.views.SignaturePad
import com.ralbevex.reseller.AppTest
import com.ralbevex.reseller.Host
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.customer.CustomerContact
import com.ralbevex.reseller.data.model.siteprep.survey.Checklist
import com.ralbevex.reseller.tap
import com.ralbevex.reseller.ui.addcustomer.bottomsheet.EditCustomerInformationBottomSheetFragment
import com.ralbevex.reseller.ui.widget.CustomDialogFragment
import com.ralbevex.reseller.ui.home.siteprep.survey.bottomsheet.SitePrepSurveyEditCustomerBottomSheetFragment
import com.ralbevex.reseller.ui.home.siteprep.survey.activity.SitePrepSuccessActivity
import com.ralbevex.reseller.ui.home.siteprep.survey.activity.SitePrepSurveyActivity
import com.ralbevex.reseller.ui.home.siteprep.survey.adapter.SitePrepSurveyChecklistAdapter
import com.ralbevex.reseller.ui.home.siteprep.survey.fragment.CheckListQuestionsFragment
import com.ralbevex.reseller.ui.home.siteprep.survey.fragment.ServiceEngineerInfoFragment
import com.ralbevex.reseller.ui.home.siteprep.survey.fragment.SitePrepFormFragment
import com.ralbevex.reseller.ui.home.siteprep.survey.fragment.SitePrepSurveyChecklistFragment
import com.ralbevex.reseller.ui.home.siteprep.survey.fragment.SitePrepSurveyOperatorListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The whole site-preparation survey, from the detail screen's "start" to the success screen. */
class SurveySitePrepSurveyTest : AppTest() {

    private fun SitePrepSurveyActivity.step() = shown(R.id.frameLayout)
    private fun SitePrepSurveyActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    /**
     * The !! fails with a NullPointerException when no view in the current step matches. The idle
     * lets the resulting navigation settle before the next lookup.
     */
    private fun SitePrepSurveyActivity.tap(match: (View) -> Boolean) {
        find(step().requireView(), match)!!.tap()
        Host.idle(1)
    }

    /** Answers the checklist section [title]: every yes/no question "yes", every text question [answer]. */
    private fun SitePrepSurveyActivity.answer(title: String, answer: String) {
        tap { (it.tag as? Checklist)?.title == title }
        // A section is answered in at most four passes. Because repeat is inline, the return
        // leaves answer() as soon as the step is no longer a questions screen, that is, once the
        // section has closed.
        repeat(4) {
            if (step() !is CheckListQuestionsFragment) return
            val list = step().requireView().findViewById<RecyclerView>(R.id.recycler_view)
            // The list is measured 720 wide and at most 4000 high, then laid out, so the first
            // view holder exists before it is read.
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 720, list.measuredHeight)
            // Only position 0 is answered on each pass, and Next then moves on to the following
            // question.
            val question = list.findViewHolderForAdapterPosition(0)!!
            if (question.itemViewType == SitePrepSurveyChecklistAdapter.ITEM_YES_NO) question.itemView.findViewById<View>(R.id.btn_yes).tap()
            else question.itemView.findViewById<EditText>(R.id.et_answer).setText(answer)
            Host.idle(1)
            click(R.id.btn_next)
        }
    }

    private fun sign(pad: SignaturePad) {
        val t = SystemClock.uptimeMillis()
        // Event i comes i times 40 ms after t and 10 px lower: for example the UP event is at
        // t+120 ms, x=260, y=90.
        listOf(MotionEvent.ACTION_DOWN to 40f, MotionEvent.ACTION_MOVE to 120f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_UP to 260f)
            .forEachIndexed { i, (action, x) -> pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 40, action, x, 60f + i * 10, 0)) }
    }

    @Test fun theWholeSurveyIsFilledSignedAndStored() {
        val info = openSitePrep("Tulip Field Printing")
        info.startSitePrepSurvey()
        // The started intent is kept so the survey's result can be fed back to the info screen
        // later.
        val started = Host.nextStarted(info)!!
        val survey = launch(SitePrepSurveyActivity::class.java, started, 2)
        survey.click(R.id.btn_start)
        assertTrue(survey.step() is SitePrepFormFragment)
        // Submit stays disabled until the survey's sections are filled.
        assertFalse(survey.findViewById<View>(R.id.btn_submit).isEnabled)
        Host.screenshot(survey, "survey-siteprep-form")

        // Company and customer information, then the operators: Next waits for one to be ticked.
        survey.click(R.id.container_customer_survey)
        val shown = Host.texts(survey)
        println("customer: $shown")
        assertTrue(shown.toString(), shown.contains("Tulip Field Printing") && shown.contains("Pieter"))
        survey.click(R.id.btn_next)
        assertTrue(survey.step() is SitePrepSurveyOperatorListFragment)
        assertFalse(survey.findViewById<View>(R.id.btn_next).isEnabled)
        // "Add operator": the sheet shows one Done, and the operator is stored as the customer's contact.
        survey.click(R.id.btn_add_operator)
        // The add-operator sheet lives in the current step's child fragment manager, not in the
        // activity's.
        val sheet = survey.step().childFragmentManager.findFragmentByTag("BottomSheetDialog") as EditCustomerInformationBottomSheetFragment
        val form = sheet.requireView()
        // The form's own Done is not shown at first; its Next is what saves the new contact.
        assertFalse(form.findViewById<View>(R.id.btn_done).isShown)
        listOf(R.id.et_first_name to "Sanne", R.id.et_last_name to "Vos", R.id.et_email to "sanne@tulipfield.example", R.id.et_phone_number to "+31205550123")
            .forEach { (id, text) -> form.findViewById<EditText>(id).setText(text) }
        // The job title sheet comes with "Operator" ticked: Done takes it.
        form.findViewById<View>(R.id.et_job_title).tap(); Host.idle(1)
        // single() also asserts that exactly one dialog, the job title sheet, is open inside the
        // form sheet.
        sheet.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single().requireView().findViewById<View>(R.id.btn_apply).tap(); Host.idle(1)
        form.findViewById<View>(R.id.btn_next).tap(); Host.idle(2)
        // The new contact is stored against the survey's customer.
        assertEquals("cust-202", BackendStandIn.rows("contacts").single { it["first_name"].asString == "Sanne" }["customer_id"].asString)
        // An existing contact is ticked as the operator, so the saved survey later holds just that
        // one operator.
        survey.tap { (it.tag as? CustomerContact)?.firstName == "Pieter" }
        survey.click(R.id.btn_next)

        // The service engineer is saved only with a valid email.
        survey.click(R.id.container_engineer_survey)
        assertTrue(survey.step() is ServiceEngineerInfoFragment)
        // back_btn returns to the form without saving the engineer.
        survey.click(R.id.back_btn)
        assertTrue(survey.step() is SitePrepFormFragment)
        survey.click(R.id.container_engineer_survey)
        survey.type(R.id.et_reseller_company, "Northwind Print Partners")
        survey.type(R.id.et_first_name, "Mara")
        survey.type(R.id.et_last_name, "Velden")
        survey.type(R.id.et_phone_number, "+31205550100")
        // An email that ends at the @ keeps Confirm disabled.
        survey.type(R.id.et_email, "mara.velden@")
        assertFalse(survey.findViewById<View>(R.id.btn_confirm).isEnabled)
        survey.type(R.id.et_email, "mara.velden@northwind.example")
        survey.click(R.id.btn_confirm)

        // The checklist: each section's questions, then Done once all are complete.
        survey.click(R.id.container_checklist)
        // Back on a section's first question returns to the sections.
        survey.tap { (it.tag as? Checklist)?.title == "Space and access" }
        survey.click(R.id.btn_reset)
        assertTrue(survey.step() is SitePrepSurveyChecklistFragment)
        survey.answer("Space and access", "95")
        // Done stays disabled while one section is still unanswered.
        assertFalse(survey.findViewById<View>(R.id.btn_done).isEnabled)
        survey.answer("Power and network", "")
        // Both sections are already stored as completed before Done is pressed, so answers are
        // saved as each section finishes.
        assertEquals(listOf("completed", "completed"), backendGet("services/site_preparation/api/v1/site_preparations/site_preparation_survey?site_prep_id=700")["result"]
            .asJsonObject["checklist"].asJsonArray.map { it.asJsonObject["status"].asString })
        println("checklist: " + Host.texts(survey))
        survey.click(R.id.btn_done)
        assertTrue(survey.step() is SitePrepFormFragment)
        assertTrue(survey.findViewById<View>(R.id.btn_submit).isEnabled)

        // The signature: an empty pad is refused, a signed one submits and the success screen opens.
        survey.click(R.id.btn_submit)
        // Done on an empty pad leaves a CustomDialogFragment open instead of submitting.
        survey.click(R.id.btn_done)
        assertTrue(survey.supportFragmentManager.fragments.any { it is CustomDialogFragment })
        sign(survey.findViewById(R.id.sp_signature))
        survey.click(R.id.btn_done)
        Host.idle(2)
        assertTrue(survey.isFinishing)
        // The activity result is not delivered automatically here. Passing the survey's result
        // code and intent to the info screen makes it start the success activity.
        shadowOf(info).receiveResult(started, shadowOf(survey).resultCode, shadowOf(survey).resultIntent)
        assertEquals(SitePrepSuccessActivity::class.java.name, Host.nextStarted(info)!!.component!!.className)

        val saved = backendGet("services/site_preparation/api/v1/site_preparations/site_preparation_survey?site_prep_id=700")["result"].asJsonObject
        assertEquals("mara.velden@northwind.example", saved["service_engineer"].asJsonObject["email"].asString)
        assertEquals("Pieter", saved["operators"].asJsonArray.single().asJsonObject["first_name"].asString)
        assertTrue(saved["is_checklist_filled"].asBoolean && saved["is_customer_info_filled"].asBoolean)
        val prep = backendGet("services/site_preparation/api/v1/site_preparations/700/details")["result"].asJsonObject
        // Submitting the survey moves the site preparation's status to ready.
        assertEquals("ready", prep["status"].asString)
    }

    @Test fun checklistDoneWhileTheConnectionIsDownStaysOnTheChecklist() {
        val info = openSitePrep("Tulip Field Printing")
        info.startSitePrepSurvey()
        val survey = launch(SitePrepSurveyActivity::class.java, Host.nextStarted(info)!!, 2)
        survey.click(R.id.btn_start)
        survey.click(R.id.container_checklist)
        survey.answer("Space and access", "95")
        survey.answer("Power and network", "")
        assertTrue(survey.findViewById<View>(R.id.btn_done).isEnabled)
        // The connection drops before Done: the checklist is not saved, so the screen stays.
        BackendStandIn.stop()
        survey.click(R.id.btn_done)
        // On failure the message names the fragment that is shown instead.
        assertTrue(survey.step().javaClass.simpleName, survey.step() is SitePrepSurveyChecklistFragment)
    }

    @Test fun theCustomerSheetClosesWhenTheSurveyIsRecreatedAndOpensAgainForTheNewScreen() {
        val info = openSitePrep(kestrelSitePrep()).get()
        info.startSitePrepSurvey()
        // A controller is used instead of launch so the activity can be recreated. Every later
        // lookup goes through controller.get(), so it reaches the current instance.
        val controller = Robolectric.buildActivity(SitePrepSurveyActivity::class.java, Host.nextStarted(info)!!).setup()
        Host.idle(2)
        fun customerSheet(): DialogFragment {
            // The helper repeats the whole path from the start button each time, so it also works
            // on the instance created after recreation.
            controller.get().click(R.id.btn_start)
            controller.get().click(R.id.container_customer_survey)
            controller.get().click(R.id.image_edit_customer)
            return controller.get().step().childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        }
        assertTrue(customerSheet() is SitePrepSurveyEditCustomerBottomSheetFragment)
        // Turning the device while the sheet is open: the survey comes back without the sheet.
        controller.recreate()
        Host.idle(2)
        // Collects fragments recursively through every child manager, so a sheet nested inside a
        // step fragment is also found.
        fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        assertFalse(all(controller.get().supportFragmentManager).any { it is SitePrepSurveyEditCustomerBottomSheetFragment })
        // Opened again, the sheet reports the chosen contact to the recreated screen.
        val sheet = customerSheet()
        println("customer sheet: " + Host.texts(controller.get()))
        find(sheet.requireView()) { (it.tag as? CustomerContact)?.firstName == "Noor" }!!.tap()
        sheet.tap(R.id.btn_next)
        Host.idle(2)
        // Next closes the sheet; no dialog is left among the step's child fragments.
        assertTrue(controller.get().step().childFragmentManager.fragments.none { it is DialogFragment })
        // The chosen contact's name appears on the recreated screen, which shows the reopened
        // sheet reports to the new instance.
        assertEquals("Noor", controller.get().findViewById<android.widget.TextView>(R.id.text_first_name).text.toString())
    }
}
