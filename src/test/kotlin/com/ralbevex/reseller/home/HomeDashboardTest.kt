package com.ralbevex.reseller.home

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.ralbevex.reseller.AppTest
import com.ralbevex.reseller.Host
import com.ralbevex.reseller.R
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.ralbevex.reseller.signin.textsOf
import com.ralbevex.reseller.tap
import com.ralbevex.reseller.ui.home.activity.HomeActivity
import com.ralbevex.reseller.ui.signin.LoginActivity
import org.robolectric.Robolectric
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The device's network coming up, as Android reports it to the callbacks registered for it: the
 * active network gains internet capability and each registered callback hears onAvailable.
 */
fun networkUp(seconds: Int = 4) = Host.networkUp(seconds)

/**
 * Signs in (choosing Northwind on the account chooser when the person has two organizations), opens
 * home as the sign-in does and lets the network come up.
 */
fun AppTest.home(email: String = AppTest.TWO_ORGANIZATIONS): HomeActivity {
    val login = Robolectric.buildActivity(LoginActivity::class.java, Intent().putExtra("launch_home_screen", true)).setup().get()
    login.sendTokens(BackendStandIn.issueTokens(email))
    Host.idle(3)
    login.findViewById<RecyclerView>(R.id.list_account)?.let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.first { Host.textsOf(it).contains("Northwind Print Partners") }.tap()
    }
    return launch(HomeActivity::class.java, Host.nextStarted(login), seconds = 2).also { networkUp() }
}

/** The text after [label] on the screen (the count a card shows next to its title). */
fun List<String>.countBefore(label: String): String = this[indexOf(label) - 1]

class HomeDashboardTest : AppTest() {

    /** The counts of Mara's organization (Northwind) as the stand-in's data gives them. */
    @Test fun dashboardShowsTheOrganizationsCounts() {
        val home = home()
        val texts = Host.texts(home)
        Host.screenshot(home, "home-dashboard")
        assertEquals("2", texts.countBefore("Cases"))                       // SC-500, SC-501 assigned to Mara and open
        assertEquals("1", texts.countBefore("Action required immediate"))   // urgent open alert on dev-401
        assertEquals("2", texts.countBefore("Action required next"))        // warnings on dev-400, dev-403
        assertEquals("1", texts.countBefore("End of installation"))         // dev-403 pending
        assertEquals("1", texts.countBefore("End of ramp-up"))              // dev-401 pending
        assertEquals("2", texts.countBefore("PrintOS pending invites"))     // inv-900, inv-901
        assertTrue(texts.contains("Reseller"))
    }

    /** The counts of the other organization: Jonas (Bluefjord) sees his own counts. */
    @Test fun countsFollowTheSignedInOrganization() {
        val texts = Host.texts(home(ONE_ORGANIZATION))
        assertEquals("1", texts.countBefore("Cases"))
        assertEquals("0", texts.countBefore("Action required immediate"))
        assertEquals("1", texts.countBefore("Action required next"))
        assertEquals("1", texts.countBefore("PrintOS pending invites"))
    }

    /** Each tile, the bottom navigation and the side menu open their screens. */
    @Test fun tilesBottomBarAndSideMenuOpenTheirScreens() {
        val home = home()
        val nav = home.findNavController(R.id.nav_host_fragment)
        fun card(id: Int, index: Int = 0): View {
            val list = mutableListOf<View>()
            fun walk(v: View) { if (v.id == id) list.add(v); if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
            walk(home.findViewById(R.id.home_recycler))
            return list[index]
        }
        fun opens(dest: Int, click: () -> Unit) {
            click(); Host.idle(2)
            assertEquals(home.resources.getResourceEntryName(dest), home.resources.getResourceEntryName(nav.currentDestination!!.id))
            nav.popBackStack(R.id.homeFragment, false); Host.idle(1)
        }
        opens(R.id.proActiveAlertFragment) { card(R.id.linear_proactive_action).tap() }
        opens(R.id.eoiFragment) { card(R.id.container_eoi).tap() }
        opens(R.id.sitePrepFragment) { card(R.id.site_prep).tap() }
        opens(R.id.endOfRampUpListFragment) { card(R.id.container_eoru).tap() }
        opens(R.id.pendingInviteFragment) { card(R.id.case_container, 1).tap() }
        val drawer = home.findViewById<NavigationView>(R.id.side_nav_view)
        opens(R.id.coverageAreaFragment) { drawer.menu.performIdentifierAction(R.id.coverageAreaFragment, 0) }
        // A person opens the side menu first; the drawer slides in as frames are drawn, which Robolectric leaves to the host.
        fun openDrawer() { home.findViewById<View>(R.id.btn_drawer).tap(); ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); Host.screenshot(home, "home-side-menu"); Host.idle(1) }
        opens(R.id.editProfileFragment) { openDrawer(); drawer.getHeaderView(0).findViewById<View>(R.id.btn_edit).tap() }
        opens(R.id.aboutFragment) { openDrawer(); home.findViewById<View>(R.id.btn_about_service_center).tap() }
        openDrawer(); home.findViewById<View>(R.id.btn_about_service_center).tap(); Host.idle(2)
        home.findViewById<View>(R.id.btnBack).tap(); Host.idle(1)  // the toolbar back: HomeActivity.onClick navigates up
        assertEquals("homeFragment", home.resources.getResourceEntryName(nav.currentDestination!!.id))
        opens(R.id.customerFragment) { home.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.customerFragment }
        opens(R.id.serviceFragment) { home.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.serviceFragment }
    }

    /** A tile's screen is not logged as a tap on the Customers tab. */
    @Test fun aTileScreenIsNotLoggedAsTheCustomersTab() {
        val home = home()
        val tiles = mutableListOf<View>()
        fun walk(v: View) { if (v.id == R.id.case_container) tiles.add(v); if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
        walk(home.findViewById(R.id.home_recycler))
        tiles[1].tap(); Host.idle(2)  // the pending invites tile
        assertEquals(R.id.pendingInviteFragment, home.findNavController(R.id.nav_host_fragment).currentDestination!!.id)
        val events = org.koin.java.KoinJavaComponent.get<com.google.android.gms.analytics.Tracker>(com.google.android.gms.analytics.Tracker::class.java)
            .sentHits().filter { it["&t"] == "event" }.map { it["&ea"] }
        assertTrue(events.toString(), "Customers tab tapped" !in events)
    }
}
