/*
 * Walks the new-case flow from a customer's detail screen through device type, printer, printer
 * state, case type, subject, contact and assignee, then checks what was stored under the returned
 * case id. The step is the fragment shown in CreateCaseActivity's nav host and is read again on
 * every access. next() taps Next and idles, so the following step is in place before the next
 * lookup. The second test follows a proactive action from a printer's alerts to its case, and
 * checks that an action without a case offers no case to view.
 */
package com.ralbevex.reseller.cases

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralbevex.reseller.Host
import com.ralbevex.reseller.R
import com.ralbevex.reseller.printer.LOTTE
import com.ralbevex.reseller.printer.printerDetail
import com.ralbevex.reseller.printer.rows
import com.ralbevex.reseller.printer.settle
import com.ralbevex.reseller.tap
import com.ralbevex.reseller.ui.customer.activity.CustomerDetailActivity
import com.ralbevex.reseller.ui.customer.fragment.CustomerPrintersFragment
import com.ralbevex.reseller.ui.home.cases.activity.CaseDetailActivity
import com.ralbevex.reseller.ui.home.cases.activity.CreateCaseActivity
import com.ralbevex.reseller.ui.home.cases.bottomsheet.CaseStatusBottomSheetFragment
import com.ralbevex.reseller.ui.home.cases.fragment.NewCaseDeviceTypeFragment
import com.ralbevex.reseller.ui.home.printerdetail.activity.ProactiveActionDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** A new case through the whole flow, and the case of a proactive action. */
class CaseCreateTest : CaseScreens() {

    private lateinit var create: CreateCaseActivity
    /**
     * The getter is evaluated on each access, so it always names the step on screen at that
     * moment.
     */
    private val step get() = shown(create, R.id.create_case_nav_host_fragment)
    private fun <T : View> find(id: Int): T = step.requireView().findViewById(id)
    /**
     * A field given by a wrapping layout's id resolves to the first EditText found depth-first
     * inside it. A view with no EditText makes first() throw.
     */
    private fun editOf(id: Int): EditText = find<View>(id).let { if (it is EditText) it else edits(it).first() }
    private fun edits(v: View): List<EditText> = if (v is EditText) listOf(v) else
        (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { edits(g.getChildAt(it)) } } ?: emptyList()
    /**
     * The two-second idle lets the navigation and any background call settle before the next step
     * is looked up.
     */
    private fun next() { find<View>(R.id.btn_next).tap(); Host.idle(2) }

    @Test fun aNewCaseIsOpenedFromTheCustomerThroughEveryStep() {
        signIn(LOTTE)
        val customer = launch(CustomerDetailActivity::class.java, Intent().putExtra("customer_id", "cust-200"))
        customer.openNewCase()
        create = launch(CreateCaseActivity::class.java, Host.nextStarted(customer)!!, 2)
        // the toolbar's Cancel and its title "Open a new case" read apart
        frame(); assertTrue(create.findViewById<View>(R.id.btn_cancel).let { it.isShown && it.right < create.findViewById<View>(R.id.text_title).left })
        // device type, then the customer's printer
        clickRow(find(R.id.recycler_printer_function_list), "Printer")
        next()
        print(create, "printers")
        // Back on the printers goes back to the device type
        find<View>(R.id.btn_back).tap(); Host.idle(1)
        assertTrue(step is NewCaseDeviceTypeFragment)
        clickRow(find(R.id.recycler_printer_function_list), "Printer")
        next()
        clickRow(find(R.id.recyclerview_printer), "Finishing printer")
        next()
        // Back on the printer's state goes back to the printers
        find<View>(R.id.btn_back).tap(); Host.idle(1)
        assertTrue(step is CustomerPrintersFragment)
        clickRow(find(R.id.recyclerview_printer), "Finishing printer")
        next()
        // the printer's state, then the case type
        clickRow(find(R.id.recycler_printer_function_list), "Printer is down")
        next()
        editOf(R.id.text_input_case_type).tap()
        Host.idle(1)
        val types = step.childFragmentManager.fragments.filterIsInstance<CaseStatusBottomSheetFragment>().single()
        clickRow(types.requireView().findViewById(R.id.recycler_view), "Break")
        Host.idle(1)
        next()
        // subject: Next stays off until the subject and the details are given
        assertFalse(find<View>(R.id.btn_next).isEnabled)
        editOf(R.id.text_input_case_subject).setText("Carriage crash at start-up")
        assertFalse(find<View>(R.id.btn_next).isEnabled)
        find<EditText>(R.id.et_details).setText("The carriage hits the left side after power on.")
        next()
        // the case contact, then the assignee
        clickRow(find(R.id.recycler_owner_info), "Iris")
        next()
        print(create, "assignees")
        clickRow(find(R.id.recyclerview_customer), "Mara")
        next()
        // The last Next finishes the activity and hands the new case's id back as the caseId
        // extra. 0 is the default if the extra is missing.
        assertTrue(create.isFinishing)
        val result = shadowOf(create).resultIntent
        val id = result.getIntExtra("caseId", 0)
        val case = stored(id)
        println("== created: $id ${case.caseDetailsSubject} ${case.deviceId} ${case.customerContactId} ${case.ownerInfo?.userId}")
        assertEquals("Carriage crash at start-up", case.caseDetailsSubject)
        // The device, contact and owner ids checked here follow from the printer, contact and
        // assignee rows picked above. The case type picked as Break is stored as Break & Fix.
        assertEquals("dev-401", case.deviceId)
        assertEquals("cc-250", case.customerContactId)
        assertEquals("u-100", case.ownerInfo?.userId)
        assertEquals("Break & Fix", case.serviceType)
        assertEquals("Printer is down", case.deviceStatus)
    }

    @Test fun theCaseOfAProactiveActionOpensFromIt() {
        val detail = printerDetail("Finishing printer")
        val alerts = detail.findViewById<RecyclerView>(R.id.rv_alerts)
        println("== alerts: " + rows(alerts, "").map { textsOf(it) })
        // The first row that mentions either text is tapped, and first() fails if no row does.
        rows(alerts, "").first { row -> textsOf(row).any { it.contains("Printhead") || it.contains("86:01") } }.tap()
        val action = launch(ProactiveActionDetailActivity::class.java, Host.nextStarted(detail))
        println("== action: " + settle(action).joinToString(" | "))
        assertTrue(Host.texts(action).contains("View case ID"))
        action.findViewById<View>(R.id.btn_open_case).tap()
        val opened = Host.nextStarted(action)!!
        // Opening the case must start CaseDetailActivity with the case id passed as a string
        // extra.
        assertEquals(CaseDetailActivity::class.java.name, opened.component!!.className)
        assertEquals("SC501", opened.getStringExtra("caseId"))
        // An action with no case offers to open one instead.
        val other = printerDetail("Hall printer 1")
        rows(other.findViewById(R.id.rv_alerts), "Cleaning roll nearly used up").first().tap()
        val noCase = launch(ProactiveActionDetailActivity::class.java, Host.nextStarted(other))
        println("== no case: " + settle(noCase).joinToString(" | "))
        // For an action with no case, the View case ID text is not on the screen.
        assertFalse(Host.texts(noCase).contains("View case ID"))
    }
}
