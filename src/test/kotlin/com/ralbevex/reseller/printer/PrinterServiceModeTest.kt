/*
 * Checks how the service tab handles scans: qr() builds a code in the column layout its comment
 * describes, scan() hands it to ServiceFragment as a scanner result, and the class of the started
 * activity shows whether it was accepted. A well-formed code opens the success screen with its
 * first field shown, and a malformed one opens the failure screen.
 */
package com.ralbevex.reseller.printer

import android.content.Intent
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralbevex.reseller.AppTest
import com.ralbevex.reseller.Host
import com.ralbevex.reseller.R
import com.ralbevex.reseller.ui.home.activity.HomeActivity
import com.ralbevex.reseller.ui.servicemode.activity.ServiceModeAuthFailureActivity
import com.ralbevex.reseller.ui.servicemode.activity.ServiceModeAuthSuccessActivity
import com.ralbevex.reseller.ui.servicemode.fragment.ServiceFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PrinterServiceModeTest : AppTest() {

    /** A service code as the printer shows it: 18 characters, the column count, then rows of one lead, a character per column and two fillers; '#' pads ended columns. */
    private fun qr(vararg fields: String): String {
        // The row count is the longest field's length; shorter fields are padded.
        val rows = fields.maxOf { it.length }
        val sb = StringBuilder("http://www.vendor.")
        for (r in 0 until rows) {
            // Worked case: qr("AB", "C") gives 2 rows, "2ACzz" then "xB#zz", appended after the
            // prefix.
            sb.append(if (r == 0) fields.size.toString() else "x")
            // getOrElse supplies '#' once a field has run out of characters.
            fields.forEach { sb.append(it.getOrElse(r) { '#' }) }
            sb.append("zz")
        }
        return sb.toString()
    }

    private fun scan(fragment: ServiceFragment, code: String): Intent {
        // onScanResult is called directly with the scanner's result extras, so no camera is
        // involved.
        fragment.onScanResult(Intent().putExtra("SCAN_RESULT", code).putExtra("SCAN_RESULT_FORMAT", "QR_CODE"))
        return Host.nextStarted(fragment.requireActivity())!!
    }

    @Test fun scannedCodeOpensSuccessWithItsCodeAndABadCodeOpensFailure() {
        val home = launch(HomeActivity::class.java, signIn(LOTTE))
        // Setting selectedItemId switches the bottom navigation to the service tab.
        home.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.serviceFragment
        val tab = settle(home)
        Host.screenshot(home, "service-mode-scan")
        assertTrue("the tab tells a person to scan the printer's code", tab.any { it.contains("QR code") })
        // The nav host's child manager holds the current destination; first() is cast to
        // ServiceFragment.
        val fragment = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.first() as ServiceFragment

        val ok = scan(fragment, qr("K7Q2", "SG01A0002", "LX800B", "2025/04/01"))
        assertEquals(ServiceModeAuthSuccessActivity::class.java.name, ok.component!!.className)
        val success = launch(ServiceModeAuthSuccessActivity::class.java, ok)
        val texts = settle(success)
        println("== ServiceModeAuthSuccess: " + texts.joinToString(" | "))
        Host.screenshot(success, "service-mode-success")
        // The first field of the scanned code shows as an exact text on success.
        assertTrue(texts.contains("K7Q2"))

        // The prefix is right but the rest does not follow the row layout, so the failure screen
        // starts.
        val bad = scan(fragment, "http://www.vendor.Xnot-a-code")
        assertEquals(ServiceModeAuthFailureActivity::class.java.name, bad.component!!.className)
        val failure = launch(ServiceModeAuthFailureActivity::class.java, bad)
        println("== ServiceModeAuthFailure: " + settle(failure).joinToString(" | "))
        Host.screenshot(failure, "service-mode-failure")
    }
}
