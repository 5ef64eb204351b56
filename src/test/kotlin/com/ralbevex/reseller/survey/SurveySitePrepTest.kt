package com.ralbevex.reseller.survey

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.ralbevex.reseller.AppTest
import com.ralbevex.reseller.Host
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.siteprep.PrinterSuggestion
import com.ralbevex.reseller.data.model.siteprep.SitePreparation
import com.ralbevex.reseller.manager.GenericFileProvider
import com.ralbevex.reseller.ui.widget.ResellerTextInputLayout
import com.ralbevex.reseller.ui.home.activity.HomeActivity
import com.ralbevex.reseller.ui.home.fragment.HomeFragment
import com.ralbevex.reseller.ui.home.siteprep.activity.SitePrepInfoActivity
import com.ralbevex.reseller.ui.home.siteprep.activity.UploadSitePrepReportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Jobs 26, 28, 30: the site-preparation list, a site preparation's detail (delete, pair) and its report. */
class SurveySitePrepTest : AppTest() {

    /** Signs in, opens the site-prep tile and taps the row of [customer]; returns the detail screen. */
    private fun openSitePrep(customer: String): SitePrepInfoActivity {
        val home = launch(HomeActivity::class.java, signIn(TWO_ORGANIZATIONS), 3)
        (home.shown(R.id.nav_host_fragment) as HomeFragment).onSitePrepClicked()
        Host.idle(3)
        val row = find(home.window.decorView) { (it.tag as? SitePreparation)?.customerName == customer }!!
        row.performClick()
        val next = Host.nextStarted(home)!!
        return launch(SitePrepInfoActivity::class.java, next, 3)
    }

    private fun options(info: SitePrepInfoActivity): android.view.View {
        info.click(R.id.btn_options)
        return shadowOf(info.application).latestPopupWindow.contentView
    }

    @Test fun detailShowsTheSitePreparationAndDeleteRemovesIt() {
        val info = openSitePrep("Tulip Field Printing")
        val texts = Host.texts(info)
        Host.screenshot(info, "survey-siteprep-detail")
        println("detail: $texts")
        assertTrue(texts.toString(), texts.any { "Tulip Field Printing" in it } && texts.any { "Lumex LX 800" in it })

        options(info).findViewById<android.view.View>(R.id.container_delete).performClick()
        Host.idle(1)
        val dialog = info.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        dialog.requireView().findViewById<android.view.View>(R.id.btn_positive).performClick()
        Host.idle(3)
        assertTrue(info.isFinishing)
        val list = backendGet("services/site_preparation/api/v1/site_preparations")["result"].asJsonObject["site_preparations"].asJsonArray
        assertEquals(listOf("Harbor Lane Graphics", "Kestrel Wraps & Signs"), list.map { it.asJsonObject["customer_name"].asString }.sorted())
    }

    @Test fun aReadySitePreparationIsPairedToTheChosenPrinter() {
        val info = openSitePrep("Harbor Lane Graphics")
        options(info).findViewById<android.view.View>(R.id.container_pair_to_printer).performClick()
        Host.idle(3)
        val pair = info.shown(R.id.site_prep_nav_host_fragment)
        println("pair: " + Host.texts(info))
        Host.screenshot(info, "survey-siteprep-pair")
        // The pair button does nothing before a printer is chosen.
        info.click(R.id.btn_pair)
        assertEquals("null", backendGet("services/site_preparation/api/v1/site_preparations/printer_site_preparation?printer_id=dev-400")["result"].asJsonObject["site_preparation"].toString())
        val row = find(pair.requireView()) { (it.tag as? PrinterSuggestion)?.serialNumber == "SG01A0001" }!!
        row.performClick()
        Host.idle(1)
        info.click(R.id.btn_pair)
        Host.idle(2)
        val linked = backendGet("services/site_preparation/api/v1/site_preparations/printer_site_preparation?printer_id=dev-400")["result"].asJsonObject["site_preparation"].asJsonObject
        assertEquals(702, linked["id"].asInt)
    }

    @Test fun aPdfReportIsUploadedThroughTheFileProviderAndOtherFilesAreRefused() {
        Robolectric.setupContentProvider(GenericFileProvider::class.java)
        signIn(TWO_ORGANIZATIONS)
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        val upload = launch(UploadSitePrepReportActivity::class.java, Intent().putExtra("site_prep_details", SitePreparation(sitePrepId = 701, customerName = "Kestrel Wraps & Signs")))
        fun pick(name: String, body: String) {
            upload.findViewById<ResellerTextInputLayout>(R.id.text_select_file).editText.performClick()
            Host.idle(1)
            val chooser = shadowOf(upload).nextStartedActivityForResult
            val file = File(upload.cacheDir, name).apply { writeText(body) }
            val uri: Uri = GenericFileProvider.getUriForFile(upload, "com.ralbevex.reseller.provider", file)
            shadowOf(upload).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(uri))
            Host.idle(2)
        }
        pick("notes.txt", "not a report")
        assertFalse(upload.findViewById<android.view.View>(R.id.btn_done).isEnabled)
        pick("kestrel-site-report.pdf", "%PDF-1.4 site report")
        println("upload: " + Host.texts(upload))
        Host.screenshot(upload, "survey-siteprep-upload")
        assertTrue(upload.findViewById<android.view.View>(R.id.btn_done).isEnabled)
        upload.click(R.id.btn_done)
        Host.idle(2)
        assertTrue(upload.isFinishing)
        val prep = backendGet("services/site_preparation/api/v1/site_preparations/701/details")["result"].asJsonObject
        assertEquals("kestrel-site-report.pdf", prep["report_file_name"].asString)
    }
}
