package com.ralbevex.reseller.cases

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.ralbevex.reseller.AppTest
import com.ralbevex.reseller.Host
import com.ralbevex.reseller.R
import com.ralbevex.reseller.network.ResellerRepository
import com.ralbevex.reseller.tap
import com.ralbevex.reseller.ui.home.account.SwitchAccountsFragment
import com.ralbevex.reseller.ui.home.cases.activity.CaseDetailActivity
import com.ralbevex.reseller.ui.home.cases.fragment.CaseInfoFragment
import com.ralbevex.reseller.ui.signin.LoginActivity
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

/** What the case tests share: signing in as Mara on Northwind, opening a case, reading what a person sees. */
abstract class CaseScreens : AppTest() {

    /** Signs in as Mara (two organizations) and picks Northwind on the account chooser; the intent of home. */
    fun signInNorthwind(): Intent {
        val login = Robolectric.buildActivity(LoginActivity::class.java,
            Intent().putExtra("launch_home_screen", true)).setup().get()
        login.sendTokens(BackendStandIn.issueTokens(TWO_ORGANIZATIONS))
        Host.idle(3)
        val accounts = login.supportFragmentManager.fragments.filterIsInstance<SwitchAccountsFragment>().single()
        val list = accounts.requireView().findViewById<RecyclerView>(R.id.list_account)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { row -> textsOf(row).any { it.contains("Northwind") } }.tap()
        return Host.nextStarted(login)!!
    }

    fun textsOf(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The row of [list] showing [text], clicked. */
    fun clickRow(list: RecyclerView, text: String) {
        if (list.childCount == 0) list.apply { measure(0, 0); layout(0, 0, 720, 4000) }
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { row -> textsOf(row).any { it.contains(text) } }.tap()
        frame()
    }

    /** Lets the next frames draw (the lists rebind their rows on a frame), as the device does between two taps. */
    fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** The fragment shown in the nav host [hostId] of [activity]. */
    fun shown(activity: FragmentActivity, hostId: Int): Fragment =
        (activity.supportFragmentManager.findFragmentById(hostId) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** The case [caseId] open on its detail screen (info tab), as the case list opens it. */
    fun caseDetail(caseId: String): Pair<CaseDetailActivity, CaseInfoFragment> {
        val detail = launch(CaseDetailActivity::class.java, Intent().putExtra("caseId", caseId), 3)
        return detail to shown(detail, R.id.case_detail_nav_host) as CaseInfoFragment
    }

    val repository: ResellerRepository get() = KoinJavaComponent.get(ResellerRepository::class.java)

    /** The case as the backend now holds it, read through the app's repository. */
    fun stored(id: Int) = repository.getCaseDetail(id).blockingFirst().caseDetail!!

    fun print(activity: Activity, what: String) = println("== $what: " + Host.texts(activity).joinToString(" | "))
}
