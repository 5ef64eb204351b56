package com.ralbevex.reseller.cases

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendStandIn
import com.ralbevex.reseller.ui.home.account.SwitchAccountsFragment
import com.ralbevex.reseller.ui.signin.LoginActivity
import org.robolectric.Robolectric
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.ralbevex.reseller.AppTest
import com.ralbevex.reseller.Host
import com.ralbevex.reseller.R
import com.ralbevex.reseller.ui.home.activity.HomeActivity
import com.ralbevex.reseller.ui.home.cases.activity.CaseDetailActivity
import com.ralbevex.reseller.ui.home.cases.fragment.AssignedCasesFragment
import com.ralbevex.reseller.ui.home.fragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import com.ralbevex.reseller.network.ResellerRepository
import com.ralbevex.reseller.ui.home.cases.bottomsheet.AssigneeBottomSheet
import com.ralbevex.reseller.ui.home.cases.bottomsheet.CaseChatWithCustomerBottomSheet
import com.ralbevex.reseller.ui.home.cases.fragment.CaseInfoFragment
import org.koin.java.KoinJavaComponent
import org.junit.Test
import org.robolectric.shadows.ShadowLog
import org.robolectric.Shadows.shadowOf

/** The case jobs run as a person does: from home after signing in, against the backend stand-in. */
class CaseJobsTest : AppTest() {

    @Before fun logs() { ShadowLog.stream = System.out }

    /** Signs in as Mara (two organizations) and picks Northwind on the account chooser, as a person does. */
    private fun home(): HomeActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java,
            Intent().putExtra("launch_home_screen", true)).setup().get()
        login.sendTokens(BackendStandIn.issueTokens(TWO_ORGANIZATIONS))
        Host.idle(3)
        val accounts = login.supportFragmentManager.fragments.filterIsInstance<SwitchAccountsFragment>().single()
        val list = accounts.requireView().findViewById<RecyclerView>(R.id.list_account)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { row -> textsOf(row).any { it.contains("Northwind") } }.performClick()
        return launch(HomeActivity::class.java, Host.nextStarted(login)!!, 3)
    }

    private fun textsOf(view: View): List<String> = when {
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun current(home: HomeActivity): Fragment =
        (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    @Test fun assignedCasesListsMyOpenCasesAndOpensTheDetail() {
        val home = launch(HomeActivity::class.java, signIn(), 3)
        (current(home) as HomeFragment).onCasesClicked()
        Host.idle(3)
        val list = current(home) as AssignedCasesFragment
        val texts = Host.texts(home)
        println("== cases: " + texts.joinToString(" | "))
        Host.screenshot(home, "case-list")
        assertTrue(texts.contains("Curing too hot"))
        val rv = list.requireView().findViewById<RecyclerView>(R.id.recyclerview)
        assertEquals(1, rv.adapter!!.itemCount)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = Host.nextStarted(home)!!
        assertEquals(CaseDetailActivity::class.java.name, next.component!!.className)
        val detail = launch(CaseDetailActivity::class.java, next, 3)
        println("== detail: " + Host.texts(detail).joinToString(" | "))
        Host.screenshot(detail, "case-detail")
    }

    /** Case SC503 (Jonas's, printer LX 700) open on its detail screen, as the list opens it. */
    private fun detail(): Pair<CaseDetailActivity, CaseInfoFragment> {
        signIn()
        val detail = launch(CaseDetailActivity::class.java, Intent().putExtra("caseId", "SC503"), 3)
        val host = detail.supportFragmentManager.findFragmentById(R.id.case_detail_nav_host) as NavHostFragment
        return detail to host.childFragmentManager.primaryNavigationFragment as CaseInfoFragment
    }

    /** The case as the backend now holds it, read through the app's repository. */
    private fun stored() = KoinJavaComponent.get<ResellerRepository>(ResellerRepository::class.java)
        .getCaseDetail(503).blockingFirst().caseDetail!!

    @Test fun statusAndPriorityChangeFromTheCaseInfo() {
        val (detail, info) = detail()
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
        info.requireView().findViewById<View>(R.id.container_case_assignee).performClick()
        Host.idle(1)
        val sheet = info.childFragmentManager.fragments.filterIsInstance<AssigneeBottomSheet>().single()
        println("== assignees: " + textsOf(sheet.requireView()).joinToString(" | "))
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { row -> textsOf(row).any { it.contains("Mara") } }.performClick()
        sheet.requireView().findViewById<View>(R.id.btn_apply)?.performClick()
        Host.idle(3)
        println("== owner: " + Host.texts(detail).joinToString(" | "))
        assertEquals("u-100", stored().ownerInfo?.userId)
    }

}
