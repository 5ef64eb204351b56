package com.ralbevex.reseller.home

import com.ralbevex.reseller.AppTest
import com.ralbevex.reseller.Host
import com.ralbevex.reseller.ui.home.activity.HomeActivity
import org.junit.Test

class HomeDashboardTest : AppTest() {

    @Test fun dashboardShowsCounts() {
        val home = launch(HomeActivity::class.java, signIn(TWO_ORGANIZATIONS), seconds = 4)
        println("== HOME: " + Host.texts(home).joinToString(" | "))
        Host.screenshot(home, "home-dashboard")
    }
}
