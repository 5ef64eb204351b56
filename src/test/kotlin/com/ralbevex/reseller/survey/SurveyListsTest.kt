package com.ralbevex.reseller.survey

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.ralbevex.reseller.AppTest
import com.ralbevex.reseller.Host
import com.ralbevex.reseller.R
import com.ralbevex.reseller.ui.home.activity.HomeActivity
import com.ralbevex.reseller.ui.home.fragment.HomeFragment
import org.junit.Assert.assertTrue
import org.junit.Test

/** Jobs 26, 31, 33: the site-preparation, EOI and ramp-up lists opened from the home tiles. */
class SurveyListsTest : AppTest() {

    private fun openFromHome(tile: HomeFragment.() -> Unit): Pair<HomeActivity, Fragment> {
        val home = launch(HomeActivity::class.java, signIn(TWO_ORGANIZATIONS), 3)
        network(home, up = true)
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        (host.childFragmentManager.primaryNavigationFragment as HomeFragment).tile()
        Host.idle(3)
        return home to host.childFragmentManager.primaryNavigationFragment!!
    }

    @Test fun sitePrepListShowsTheResellersSitePreparations() {
        val (home, _) = openFromHome { onSitePrepClicked() }
        val texts = Host.texts(home)
        Host.screenshot(home, "survey-siteprep-list")
        println("site preps: $texts")
        assertTrue(texts.toString(), texts.any { "Tulip Field Printing" in it } && texts.any { "Kestrel Wraps" in it })
    }

    @Test fun eoiListShowsOnlyThePendingInstallations() {
        val (home, _) = openFromHome { onEoiClicked() }
        val texts = Host.texts(home)
        Host.screenshot(home, "survey-eoi-list")
        println("eois: $texts")
        assertTrue(texts.toString(), texts.any { "Tulip Field Printing" in it } && texts.none { "Harbor Lane" in it })
    }

    @Test fun rampUpListShowsThePendingRampUps() {
        val (home, _) = openFromHome { onEoRampUpClicked() }
        val texts = Host.texts(home)
        Host.screenshot(home, "survey-eoru-list")
        println("ramp-ups: $texts")
        assertTrue(texts.toString(), texts.any { "SG01A0002" in it })
    }
}
