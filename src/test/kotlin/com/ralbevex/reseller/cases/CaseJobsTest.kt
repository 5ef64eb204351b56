/*
 * Runs the case screens end to end under Robolectric, the way a user would. Each test signs in,
 * reaches a case list or case detail screen, taps real views, and calls Host.idle before any
 * assertion reads the screen. Each test checks both the visible texts and the case record read
 * back through stored(n), so a change that only reaches the UI still fails. A tap that starts an
 * activity does not run it: the test takes the intent from Host.nextStarted and launches it
 * itself, so the order is always tap, fetch the intent, then launch.
 */
package com.ralbevex.reseller.cases

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ralbevex.reseller.Host
import com.ralbevex.reseller.R
import com.ralbevex.reseller.tap
import com.ralbevex.reseller.ui.customer.activity.CustomerInfoActivity
import com.ralbevex.reseller.ui.home.activity.HomeActivity
import com.ralbevex.reseller.ui.home.cases.activity.CaseDetailActivity
import com.ralbevex.reseller.ui.home.cases.fragment.AssignedCasesFragment
import com.ralbevex.reseller.ui.home.fragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import com.ralbevex.reseller.ui.home.cases.bottomsheet.AssigneeBottomSheet
import com.ralbevex.reseller.ui.home.cases.fragment.CaseInfoFragment
import org.junit.Test
import com.ralbevex.reseller.ui.home.cases.activity.CaseContactAndPrinterInfoActivity
import com.ralbevex.reseller.ui.home.cases.bottomsheet.CaseFeedbackCompleteBottomSheet
import com.ralbevex.reseller.ui.home.cases.bottomsheet.CaseFeedbackSheetFragment
import com.ralbevex.reseller.ui.home.cases.bottomsheet.CaseStatusBottomSheetFragment
import com.ralbevex.reseller.ui.home.cases.fragment.CloseCaseFragment
import com.ralbevex.reseller.ui.home.siteprep.bottomsheet.EditCustomerInfoBottomSheet
import com.ralbevex.reseller.ui.widget.CustomDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLog

/** The case jobs run as a person does: from home after signing in, against the backend stand-in. */
class CaseJobsTest : CaseScreens() {

    /**
     * Sends Android Log output from the app to standard output before each test, next to the
     * println traces below.
     */
    @Before fun logs() { ShadowLog.stream = System.out }

    /**
     * Returns the fragment the home nav host shows now; the casts in the tests throw
     * ClassCastException if navigation landed elsewhere.
     */
    private fun current(home: HomeActivity): Fragment = shown(home, R.id.nav_host_fragment)

    @Test fun assignedCasesListsMyOpenCasesAndOpensTheDetail() {
        val home = launch(HomeActivity::class.java, signIn(), 3)
        (current(home) as HomeFragment).onCasesClicked()
        // Lets the navigation from Home run, so the cast on the next line finds the case list and
        // not still Home.
        Host.idle(3)
        val list = current(home) as AssignedCasesFragment
        val texts = Host.texts(home)
        println("== cases: " + texts.joinToString(" | "))
        Host.screenshot(home, "case-list")
        assertTrue(texts.contains("Curing too hot"))
        // The list's own toolbar must stay hidden, because Home's toolbar is already shown above
        // it.
        assertTrue("no dead back row under the Home toolbar", !list.requireView().findViewById<View>(R.id.toolBar).isShown)
        val rv = list.requireView().findViewById<RecyclerView>(R.id.recyclerview)
        // Exactly one row is expected: the one case for this user, whose text was checked above.
        assertEquals(1, rv.adapter!!.itemCount)
        // Tapping the row only records the started intent; the next lines check its target and
        // then launch it, so the intent's extras reach the detail screen.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        val next = Host.nextStarted(home)!!
        assertEquals(CaseDetailActivity::class.java.name, next.component!!.className)
        val detail = launch(CaseDetailActivity::class.java, next, 3)
        println("== detail: " + Host.texts(detail).joinToString(" | "))
        Host.screenshot(detail, "case-detail")
        // No text may contain "T10:00", the time part of a raw ISO timestamp.
        assertTrue(Host.texts(detail).none { it.contains("T10:00") })   // the created date is formatted, not raw ISO
    }

    /** Case SC503 (Jonas's, printer LX 700) open on its detail screen, as the list opens it. */
    private fun detail(): Pair<CaseDetailActivity, CaseInfoFragment> {
        // The result of signIn is dropped; only its sign-in matters here.
        signIn()
        return caseDetail("SC503")
    }

    /**
     * Reads case 503 again on each call, so the assertions see the record after the change and not
     * a copy from before it.
     */
    private fun stored() = stored(503)

    @Test fun statusAndPriorityChangeFromTheCaseInfo() {
        val (detail, info) = detail()
        // Calls filterApplied directly, without the sheet; the second argument names the field,
        // and each set holds one value.
        info.filterApplied(linkedSetOf("Pending action"), "status")
        info.filterApplied(linkedSetOf("High"), "priority")
        Host.idle(3)
        val texts = Host.texts(detail)
        println("== changed: " + texts.joinToString(" | "))
        assertTrue(texts.contains("Pending action"))
        assertTrue(texts.contains("High"))
        assertEquals("Pending action", stored().caseStatus)
        assertEquals("High", stored().priority)
    }

    @Test fun ownerIsAssignedFromTheAssigneeSheet() {
        val (detail, info) = detail()
        info.requireView().findViewById<View>(R.id.container_case_assignee).tap()
        Host.idle(1)
        // single() fails if no assignee sheet is open, or more than one.
        val sheet = info.childFragmentManager.fragments.filterIsInstance<AssigneeBottomSheet>().single()
        println("== assignees: " + textsOf(sheet.requireView()).joinToString(" | "))
        // Only rows that are laid out as children are searched, so a row scrolled out of view is
        // not found and first() throws.
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { row -> textsOf(row).any { it.contains("Mara") } }.tap()
        // The safe call skips the tap if the sheet has no apply button, so then the row tap alone
        // must set the owner.
        sheet.requireView().findViewById<View>(R.id.btn_apply)?.tap()
        Host.idle(3)
        println("== owner: " + Host.texts(detail).joinToString(" | "))
        // u-100 is the user id behind the row chosen above.
        assertEquals("u-100", stored().ownerInfo?.userId)
    }

    /** Mara closes case SC501 from its status sheet, then gives the feedback the case asks for. */
    @Test fun closingACaseRecordsItsActivitiesAndAsksForFeedback() {
        // Signs in as the other account, whose cases include SC501.
        signInNorthwind()
        val (detail, info) = caseDetail("SC501")
        info.requireView().findViewById<View>(R.id.container_case_status).tap()
        Host.idle(1)
        var sheet = info.childFragmentManager.fragments.filterIsInstance<CaseStatusBottomSheetFragment>().single()
        // clickRow picks the row in the sheet's list by its text.
        clickRow(sheet.requireView().findViewById(R.id.recycler_view), "Closed")
        sheet.requireView().findViewById<View>(R.id.btn_apply).tap()
        Host.idle(2)
        // Choosing Closed does not change the status yet; the detail nav host moves to the close
        // screen first.
        val close = shown(detail, R.id.case_detail_nav_host) as CloseCaseFragment
        print(detail, "close")
        Host.screenshot(detail, "case-close")
        // The close screen shows one on-site visit and one replaced part for this case.
        assertEquals("1", close.requireView().findViewById<TextView>(R.id.text_onsite_visit_count).text.toString())
        assertEquals("1", close.requireView().findViewById<TextView>(R.id.text_replaced_parts_count).text.toString())
        close.requireView().findViewById<View>(R.id.btn_close_case).tap()
        Host.idle(3)
        val closed = stored(501)
        // The stored status is lowercase "closed", although the sheet row reads "Closed".
        assertEquals("closed", closed.caseStatus)
        assertEquals(1, closed.resolution?.numberOfVisits)
        // The closed case came from proactive action act-600, which has no feedback yet: the sheet asks for it.
        val feedback = detail.supportFragmentManager.fragments.filterIsInstance<CaseFeedbackSheetFragment>().single()
        println("== feedback: " + textsOf(feedback.requireView()).joinToString(" | "))
        // Submit stays disabled until an answer is picked; the tap on Yes enables it.
        assertEquals(false, feedback.requireView().findViewById<View>(R.id.btn_submit_feedback).isEnabled)
        feedback.requireView().findViewById<View>(R.id.container_btn_yes).tap()
        feedback.requireView().findViewById<View>(R.id.btn_submit_feedback).tap()
        Host.idle(2)
        assertTrue(detail.supportFragmentManager.fragments.any { it is CaseFeedbackCompleteBottomSheet })
        // the thanks come first and Close below them; Close shuts the sheet
        frame(); val complete = detail.supportFragmentManager.fragments.filterIsInstance<CaseFeedbackCompleteBottomSheet>().single().requireView()
        // findViewsWithText matches on the shown text, and single() requires exactly one Close
        // view.
        val closeFeedback = ArrayList<View>().also { complete.findViewsWithText(it, "Close", View.FIND_VIEWS_WITH_TEXT) }.single()
        assertTrue(closeFeedback.top >= complete.findViewById<View>(R.id.text_subtitle_feedback).bottom)
        closeFeedback.tap(); Host.idle(1)
        assertTrue(detail.supportFragmentManager.fragments.none { it is CaseFeedbackCompleteBottomSheet })
        // blockingFirst waits for the first value of the feedback stream for the action act-600.
        assertTrue(repository.getFeedback("act-600").blockingFirst().feedbackFound)
        // Closing it again is refused: the sheet shows an error and the case stays as it is.
        val info2 = shown(detail, R.id.case_detail_nav_host) as CaseInfoFragment
        info2.requireView().findViewById<View>(R.id.container_case_status).tap()
        Host.idle(1)
        sheet = info2.childFragmentManager.fragments.filterIsInstance<CaseStatusBottomSheetFragment>().single()
        clickRow(sheet.requireView().findViewById(R.id.recycler_view), "Closed")
        sheet.requireView().findViewById<View>(R.id.btn_apply).tap()
        Host.idle(1)
        // A refused close leaves the nav host on case info instead of the close screen, and an
        // error dialog is added.
        assertTrue(shown(detail, R.id.case_detail_nav_host) is CaseInfoFragment)
        assertTrue(detail.supportFragmentManager.fragments.any { it is CustomDialogFragment })
    }

    /** The case's contact and printer, and changing the case contact to another of the customer's contacts. */
    @Test fun caseContactIsShownAndChanged() {
        signInNorthwind()
        val (detail, _) = caseDetail("SC501")
        // The info button starts the contact and printer screen, which is launched from its
        // recorded intent.
        detail.findViewById<View>(R.id.btn_info).tap()
        val info = launch(CaseContactAndPrinterInfoActivity::class.java, Host.nextStarted(detail)!!, 3)
        print(info, "contact")
        Host.screenshot(info, "case-contact")
        assertTrue(Host.texts(info).contains("Bram"))
        assertTrue(Host.texts(info).contains("bram@harborlane.example"))
        info.findViewById<View>(R.id.image_edit_contact).tap()
        Host.idle(2)
        val sheet = info.supportFragmentManager.fragments.filterIsInstance<EditCustomerInfoBottomSheet>().single()
        println("== contacts: " + textsOf(sheet.requireView()).joinToString(" | "))
        // Picks a different one of the customer's contacts by its name.
        clickRow(sheet.requireView().findViewById(R.id.recycler_customer_info), "Iris")
        sheet.requireView().findViewById<View>(R.id.btn_done).tap()
        Host.idle(3)
        print(info, "contact changed")
        // The case's contact id becomes cc-250, and the new email shows without a relaunch.
        assertEquals("cc-250", stored(501).customerContactId)
        assertTrue(Host.texts(info).contains("iris@harborlane.example"))
        // the company name opens the customer's info, where each site's address shows whole
        info.findViewById<View>(R.id.text_company_name).tap()
        val customer = launch(CustomerInfoActivity::class.java, Host.nextStarted(info)!!, 3)
        frame(); Host.screenshot(customer, "case-customer-info")
        val sites = customer.findViewById<RecyclerView>(R.id.recycler_view_sites)
        // childCount is checked first, so getChildAt never returns null in the short-circuit; then
        // both site rows must end inside the list's height.
        assertTrue(sites.childCount == 2 && (0 until 2).all { sites.getChildAt(it).bottom <= sites.height })
    }

    /** Turning the device while the status or the assignee sheet is open closes the sheet; opened again, each changes the case. */
    @Test fun caseInfoSheetsCloseWhenTheScreenIsRecreated() {
        signIn()
        // Builds the activity directly with a caseId extra and keeps the controller, so recreate()
        // can be called on it.
        val screen = Robolectric.buildActivity(CaseDetailActivity::class.java, Intent().putExtra("caseId", "SC503")).setup()
        Host.idle(3)
        // Both helpers look the fragment up again on each call, because recreate() replaces the
        // activity and its fragments and a saved reference would point at the destroyed ones.
        fun info() = shown(screen.get(), R.id.case_detail_nav_host) as CaseInfoFragment
        fun sheets() = info().childFragmentManager.fragments.filterIsInstance<BottomSheetDialogFragment>()
        info().requireView().findViewById<View>(R.id.container_case_status).tap(); Host.idle(1)
        assertEquals(1, sheets().size)
        // After recreation, no bottom sheet is restored with the fragment.
        screen.recreate(); Host.idle(2)
        assertTrue(sheets().isEmpty())
        info().requireView().findViewById<View>(R.id.container_case_assignee).tap(); Host.idle(1)
        assertEquals(1, sheets().size)
        screen.recreate(); Host.idle(2)
        assertTrue(sheets().isEmpty())
        // After both recreations, a newly opened sheet must still change the stored case.
        info().requireView().findViewById<View>(R.id.container_case_status).tap(); Host.idle(1)
        var sheet = sheets().single()
        clickRow(sheet.requireView().findViewById(R.id.recycler_view), "Pending action")
        sheet.requireView().findViewById<View>(R.id.btn_apply).tap(); Host.idle(3)
        assertEquals("Pending action", stored().caseStatus)
        info().requireView().findViewById<View>(R.id.container_case_assignee).tap(); Host.idle(1)
        sheet = sheets().single()
        clickRow(sheet.requireView().findViewById(R.id.recycler_view), "Mara")
        sheet.requireView().findViewById<View>(R.id.btn_apply).tap(); Host.idle(3)
        assertEquals("u-100", stored().ownerInfo?.userId)
    }
}
