package com.ralbevex.reseller.cases

import android.content.Intent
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
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The case jobs run as a person does: from home after signing in, against the backend stand-in. */
class CaseJobsTest : AppTest() {

    private fun home(email: String = TWO_ORGANIZATIONS): HomeActivity {
        val next = signIn(email)
        println("signIn -> " + next?.component)
        return launch(HomeActivity::class.java, next, 3)
    }

    private fun current(home: HomeActivity): Fragment =
        (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    @Test fun assignedCasesListsMyOpenCasesAndOpensTheDetail() {
        val home = home()
        (current(home) as HomeFragment).onCasesClicked()
        Host.idle(3)
        val list = current(home) as AssignedCasesFragment
        val texts = Host.texts(home)
        println("== cases: " + texts.joinToString(" | "))
        Host.screenshot(home, "case-list")
        assertTrue(texts.contains("Banding on long prints"))
        assertTrue(texts.contains("Printhead error 86:01"))
        val rv = list.requireView().findViewById<RecyclerView>(R.id.recyclerview)
        assertEquals(2, rv.adapter!!.itemCount)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = Host.nextStarted(home)!!
        assertEquals(CaseDetailActivity::class.java.name, next.component!!.className)
        val detail = launch(CaseDetailActivity::class.java, next, 3)
        println("== detail: " + Host.texts(detail).joinToString(" | "))
        Host.screenshot(detail, "case-detail")
    }
}
