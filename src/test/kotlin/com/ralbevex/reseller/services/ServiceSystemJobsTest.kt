/*
 * Checks three app jobs that lean on the system: the home screen's no-internet banner as the
 * connection changes, content URIs and MIME types from the app's file provider, and the hits an
 * analytics Tracker records. network rewrites the active network's capabilities on the shadow
 * ConnectivityManager and only then broadcasts the connectivity change. The app therefore gets the
 * event and finds the new state already in place.
 */
package com.ralbevex.reseller.services

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.google.android.gms.analytics.Tracker
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralbevex.reseller.AppTest
import com.ralbevex.reseller.Host
import com.ralbevex.reseller.R
import com.ralbevex.reseller.manager.GenericFileProvider
import com.ralbevex.reseller.ui.home.activity.HomeActivity
import com.ralbevex.reseller.utils.CameraUtils
import com.ralbevex.reseller.utils.FileUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File

/** The no-internet banner, files through the file provider, analytics hits. */
class ServiceSystemJobsTest : AppTest() {

    private val app: Context get() = RuntimeEnvironment.getApplication()

    /** The device's part: the active network gains or loses internet, and the system says so. */
    private fun network(online: Boolean) {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // A new capabilities object holds no capabilities, so offline is that empty set. Online
        // adds INTERNET and nonzero link speeds.
        val caps = ShadowNetworkCapabilities.newInstance()
        if (online) shadowOf(caps).apply {
            addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            setLinkDownstreamBandwidthKbps(10_000)
            setLinkUpstreamBandwidthKbps(2_000)
        }
        // Set before the broadcast below, so anything that queries on receipt already sees the new
        // capabilities.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        // CONNECTIVITY_ACTION is deprecated, hence the suppression.
        @Suppress("DEPRECATION") app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        Host.idle(2)
    }

    @Test fun theNoInternetBannerFollowsTheConnection() {
        signIn(ONE_ORGANIZATION)
        val home = launch(HomeActivity::class.java)
        val banner = home.findViewById<View>(R.id.container_no_internet)
        network(false)
        Host.screenshot(home, "service-no-internet")
        // Offline shows the banner; online hides it with GONE, not INVISIBLE.
        assertEquals(View.VISIBLE, banner.visibility)
        network(true)
        assertEquals(View.GONE, banner.visibility)
    }

    @Test fun filesAreHandedOutThroughTheAppsFileProvider() {
        // The provider is created first so that getUriForFile and openInputStream can resolve its
        // authority.
        Robolectric.buildContentProvider(GenericFileProvider::class.java).create()
        val report = File(app.cacheDir, "reports/site-prep.pdf").apply { parentFile!!.mkdirs(); writeText("%PDF-1.4 report") }
        val uri = CameraUtils.getUriForFile(app, report)
        // The reports subfolder is kept under the cache segment: cacheDir/reports/site-prep.pdf
        // becomes provider/cache/reports/site-prep.pdf.
        assertEquals("content://com.ralbevex.reseller.provider/cache/reports/site-prep.pdf", uri.toString())
        assertEquals("%PDF-1.4 report", app.contentResolver.openInputStream(uri)!!.bufferedReader().readText())
        assertEquals("application/pdf", FileUtils.getContentType(app, report))
        // A null file gives a null type, not an exception.
        assertEquals(null, FileUtils.getContentType(app, null))
    }

    @Test fun screensAndEventsReachTheTracker() {
        signIn(ONE_ORGANIZATION)
        val home = launch(HomeActivity::class.java)
        // Selecting the customer tab is what must produce the ALL_CUSTOMER_LIST screen view.
        home.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.customerFragment
        Host.idle(2)
        val hits = get<Tracker>(Tracker::class.java).sentHits()
        // last takes the most recent matching hit in case the screen was sent more than once. Its
        // &cd2 must be the signed-in organization's id.
        val screen = hits.last { it["&t"] == "screenview" && it["&cd"] == "ALL_CUSTOMER_LIST" }
        assertEquals("org-bf", screen["&cd2"])
        assertTrue(hits.toString(), hits.any { it["&t"] == "event" })
    }
}
