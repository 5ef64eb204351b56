/*
 * Covers the troubleshooting screen a person reaches by tapping an alert on a printer's overview.
 * troubleshoot() opens the printer, taps the alert row and launches the screen the row starts. The
 * test sends negative feedback, opens an existing case, builds a new case for an alert without
 * one, and, after a model setting is changed in BackendStandIn, marks an alert solved; the backend
 * rows are read to check what was saved.
 */
package com.ralbevex.reseller.printer

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import backend.BackendStandIn
import com.ralbevex.reseller.AppTest
import com.ralbevex.reseller.Host
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.cases.HpCase
import com.ralbevex.reseller.tap
import com.ralbevex.reseller.ui.home.cases.activity.CaseDetailActivity
import com.ralbevex.reseller.ui.home.cases.activity.CreateCaseActivity
import com.ralbevex.reseller.ui.home.printerdetail.activity.ProactiveActionDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PrinterTroubleshootTest : AppTest() {

    /** An alert of the printer's overview opened as a person taps it. */
    private fun troubleshoot(printer: String, alert: String): ProactiveActionDetailActivity {
        val detail = printerDetail(printer)
        rows(detail.findViewById(R.id.rv_alerts), alert).first().tap()
        return launch(ProactiveActionDetailActivity::class.java, Host.nextStarted(detail)).also { settle(it) }
    }

    @Test fun solutionFeedbackCasesAndMarkingTheAlertSolved() {
        val action = troubleshoot("Finishing printer", "Printhead 3 failure")
        val texts = settle(action)
        println("== Troubleshoot: " + texts.joinToString(" | "))
        Host.screenshot(action, "printer-troubleshoot")
        assertTrue(texts.containsAll(listOf("Printhead 3 failure", "Printhead reports failure", "Troubleshooting instructions")))

        // No without a reason can't be sent; with a reason and a thought it is saved
        action.findViewById<View>(R.id.btn_no).tap()
        // Submit stays disabled right after No until a reason is picked.
        assertFalse(action.findViewById<View>(R.id.btn_submit).isEnabled)
        settle(action)
        rows(action.findViewById(R.id.rv_alerts_feedback), "The solution was unclear").first().tap()
        // The surrounding spaces are there so the saved comment can be checked for trimming.
        action.findViewById<EditText>(R.id.et_thoughts).setText("  Step 3 is missing  ")
        action.findViewById<View>(R.id.btn_submit).tap()
        settle(action)
        // single() requires exactly one stored feedback row.
        val saved = BackendStandIn.rows("feedback").single()
        assertEquals("act-600", saved["action_id"].asString)
        // The chosen reason is stored as the number 2.
        assertEquals(2, saved["feedback"].asInt)
        assertEquals("Step 3 is missing", saved["comments"].asString)
        assertFalse(saved["was_alert_helpful"].asBoolean)
        // The feedback panel hides once the feedback is sent.
        assertEquals(View.GONE, action.findViewById<View>(R.id.parent_feedback).visibility)

        // the alert's case (SC501) is opened from here
        action.findViewById<View>(R.id.btn_open_case).tap()
        val case = Host.nextStarted(action)!!
        assertEquals(CaseDetailActivity::class.java.name, case.component!!.className)
        assertEquals("SC501", case.getStringExtra("caseId"))

        // an alert without a case opens a new one for it
        val roll = troubleshoot("Hall printer 1", "Cleaning roll nearly used up")
        // The button's label shows an alert with no case offers to open one.
        assertEquals("Open a case", roll.findViewById<android.widget.TextView>(R.id.btn_open_case).text.toString())
        roll.findViewById<View>(R.id.btn_open_case).tap()
        val create = Host.nextStarted(roll)!!
        assertEquals(CreateCaseActivity::class.java.name, create.component!!.className)
        // HpCase carries the alert's action id and the printer's serial number to the create-case
        // screen.
        val hpCase = create.getParcelableExtra<HpCase>("case_data")!!
        assertEquals(listOf("act-601"), hpCase.alerts.map { it.actionId })
        assertEquals("SG01A0001", hpCase.serialNumber)

        // on a model whose cases aren't handled here, the button marks the alert solved after a confirmation
        BackendStandIn.rows("models").first { it["value"].asString == "LX700A" }.addProperty("case_supported", false)
        val solve = troubleshoot("Hall printer 1", "Cleaning roll nearly used up")
        solve.findViewById<View>(R.id.btn_open_case).tap()
        settle(solve)
        // The newest DialogFragment is the confirmation shown by the tap.
        val dialog = solve.supportFragmentManager.fragments.last { it is DialogFragment } as DialogFragment
        dialog.requireView().findViewById<View>(R.id.btn_positive).tap()
        // A longer settle leaves time for the close request before the activity finishes.
        settle(solve, 3)
        assertTrue(solve.isFinishing)
        // The backend's alert row now records the alert as closed and solved.
        val alert = BackendStandIn.rows("alerts").first { it["action_id"].asString == "act-601" }
        assertEquals("Closed", alert["status"].asString)
        assertEquals("Solved", alert["close_reason"].asString)
    }
}
