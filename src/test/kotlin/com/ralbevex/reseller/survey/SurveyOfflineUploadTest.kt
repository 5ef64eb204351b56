package com.ralbevex.reseller.survey

import android.view.View
import android.widget.TextView
import backend.BackendStandIn
import com.ralbevex.reseller.AppTest
import com.ralbevex.reseller.Host
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.customer.CustomerContact
import com.ralbevex.reseller.data.model.eoi.PendingEOI
import com.ralbevex.reseller.data.model.eoi.PrinterSurvey
import com.ralbevex.reseller.service.UploadLocalDataToServerService
import com.ralbevex.reseller.tap
import com.ralbevex.reseller.ui.home.activity.HomeActivity
import com.ralbevex.reseller.ui.home.eoi.activity.EoiSurveyActivity
import com.ralbevex.reseller.ui.home.eoi.fragment.EoiCustomerInfoFragment
import com.ralbevex.reseller.ui.home.eoi.fragment.EoiOperatorInfoFragment
import com.ralbevex.reseller.ui.home.eoi.fragment.EoiOwnerInfoFragment
import com.ralbevex.reseller.ui.home.fragment.HomeFragment
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** Surveys saved offline reach the stand-in and leave the local store. */
class SurveyOfflineUploadTest : AppTest() {

    /**
     * The three seeded rows cover the three save states: a full offline survey, a partial offline
     * one and one marked `save_online`.
     */
    @Test fun offlineSurveysAreSubmittedAndRemovedFromTheLocalStore() {
        signIn(TWO_ORGANIZATIONS)
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction { r ->
            r.deleteAll()
            r.insertOrUpdate(PendingEOI(printerSurveyId = 800, serialNumber = "SG06C0004", model = "LX630C", isSaveOffline = "offline_save_full",
                companyName = "Tulip Field Printing", email = "print@tulipfield.example", phoneNumber = "+31 20 555 0299",
                printerSurvey = PrinterSurvey(id = 800, saveOffline = "offline_save_full", feedback = "Installed in one day", ripId = 1,
                    obstacleCategory1Id = 1, obstacleDescription1 = "Floor not level", obstacleImageName1 = "site.png",
                    customerInfo = "Bollenlaan 40, 2311 EZ Leiden", comments = "Both shifts trained", acknowledge = "true", contactPreference = true)))
            r.insertOrUpdate(PendingEOI(printerSurveyId = 801, serialNumber = "SG01A0002", model = "LX800B", isSaveOffline = "offline_save_partial",
                printerSurvey = PrinterSurvey(id = 801, saveOffline = "offline_save_partial", feedback = "Operators still to train")))
            // The online row carries no survey, and the final check expects it to stay untouched.
            r.insertOrUpdate(PendingEOI(printerSurveyId = 900, serialNumber = "XX", model = "LX 700", isSaveOffline = "save_online"))
        }
        // The service is built and started without any network step; `startCommand(0, 1)` passes
        // no flags and start id 1.
        Robolectric.buildService(UploadLocalDataToServerService::class.java).create().startCommand(0, 1)
        Host.idle(4)

        // Neither uploaded survey may still be listed as pending on the first page.
        val eois = backendGet("services/core/users/api/v1/eois?page=1")["result"].asJsonObject["pending_eois"].asJsonArray
        assertTrue(eois.toString(), eois.none { it.asJsonObject["printer_survey_id"].asInt in listOf(800, 801) })
        // The details of one survey are looked up by both its survey id and its serial number.
        val details = backendGet("services/eoi/api/v1/eoi_product_information?printer_survey_id=800&serial_number=SG06C0004")["result"].asJsonObject["eoi_details"].asJsonObject
        assertEquals("Installed in one day", details["feedback"].asString)
        // Each answer the offline survey holds goes up as its online step sends it.
        assertEquals("site.png", details["obstacleImageName1"].asString)
        assertEquals("print@tulipfield.example", details["customer_company_email"].asString)
        assertEquals("+31 20 555 0299", details["customer_company_phone"].asString)
        assertEquals("Bollenlaan 40, 2311 EZ Leiden", details["customer_location"].asString)
        assertEquals("Both shifts trained", details["comments"].asString)
        assertTrue(details["acknowledge"].asBoolean)
        assertTrue(details["printer_placed_in_correct_location"].asBoolean)
        // The full offline survey is gone, the partial one now counts as online, the online one is untouched.
        val left = realm.where(PendingEOI::class.java).findAll().associate { it.printerSurveyId to it.isSaveOffline }
        // The map keys each remaining row by survey id, with its save state as the value. Survey
        // 800 must be gone, and 801 must remain with its state changed to `save_online`.
        assertEquals(mapOf(801 to "save_online", 900 to "save_online"), left)
    }

    /** Opens [serial] from the EOI list with the network down and adds its owner by hand; [back] goes Back over the owner step once. */
    private fun keepOwner(home: HomeActivity, serial: String, owner: List<String>, title: String, back: Boolean) {
        // The EOI row is found by the `PendingEOI` in its tag, and the survey screen is launched
        // from the intent the home activity started.
        find(home.window.decorView) { (it.tag as? PendingEOI)?.serialNumber == serial }!!.tap()
        val survey = launch(EoiSurveyActivity::class.java, Host.nextStarted(home), 2)
        survey.click(R.id.btn_understand)
        survey.click(R.id.container_customer_survey)
        // The customer step needs no input; its confirm button is tapped as it stands.
        survey.step<EoiCustomerInfoFragment>(R.id.eoi_nav_host_fragment, R.id.btn_confirm) { }
        survey.step<EoiOwnerInfoFragment>(R.id.eoi_nav_host_fragment, R.id.btn_next) {
            addContact(owner, title)
            // The contact just added is chosen by the first name in its row tag, which enables
            // Next.
            row { (it as? CustomerContact)?.firstName == owner[0] }.tap()
        }
        // Going back to the owner step checks that the added contact and its job title survive the
        // return.
        if (back) {
            survey.step<EoiOperatorInfoFragment>(R.id.eoi_nav_host_fragment, R.id.btn_back) { }
            survey.step<EoiOwnerInfoFragment>(R.id.eoi_nav_host_fragment, R.id.btn_next) {
                // The kept owner shows its job title again, and picking it keeps them.
                val kept = row { (it as? CustomerContact)?.firstName == owner[0] }
                Host.screenshot(survey, "survey-eoi-offline-owner-back")
                assertEquals(title, kept.findViewById<TextView>(R.id.text_customer_role).text.toString())
                kept.tap()
            }
        }
        // Cancelling from the toolbar leaves the survey unfinished. The later upload checks that
        // it was kept locally anyway.
        survey.findViewById<View>(R.id.toolbar).findViewById<View>(R.id.btn_cancel).tap()
        Host.idle(1)
    }

    @Test fun eachSurveyKeptOfflineUploadsItsOwnOwner() {
        BackendStandIn.rows("printer_surveys").first { it["id"].asInt == 801 }.addProperty("status", "pending")
        Realm.getDefaultInstance().executeTransaction { it.deleteAll() }
        val home = launch(HomeActivity::class.java, signIn(TWO_ORGANIZATIONS), 3)
        network(home, up = true)
        (home.shown(R.id.nav_host_fragment) as HomeFragment).onEoiClicked()
        Host.idle(3)
        // The network goes down only after the list has loaded, so both surveys are opened and
        // filled offline.
        network(home, up = false)
        val noor = listOf("Noor", "Bakker", "+31705550301", "noor@duneprint.example")
        val daan = listOf("Daan", "Verhoef", "+31105550302", "daan@harborlane.example")
        keepOwner(home, "SG06C0004", noor, "Owner", back = true)
        keepOwner(home, "SG01A0002", daan, "Production manager", back = false)

        // Restoring the network starts the upload service the way the app starts it, and the
        // service then runs.
        uploadWhenOnline(home)
        // The helper returns each field's JSON text, quotes included, or null when the field is
        // absent. The job title comes as an array of keys.
        fun owner(id: Int, serial: String) = backendGet("services/eoi/api/v1/eoi_product_information?printer_survey_id=$id&serial_number=$serial")["result"]
            .asJsonObject["eoi_details"].asJsonObject.let { d -> listOf("customer_last_name", "customer_contact", "customer_email", "customer_job_title_key").map { d[it]?.toString() } }
        // The title shown as "Owner" goes up as the key `owner`; the next line maps "Production
        // manager" to `production_manager`.
        assertEquals(listOf("\"Bakker\"", "\"+31705550301\"", "\"noor@duneprint.example\"", "[\"owner\"]"), owner(800, "SG06C0004"))
        assertEquals(listOf("\"Verhoef\"", "\"+31105550302\"", "\"daan@harborlane.example\"", "[\"production_manager\"]"), owner(801, "SG01A0002"))
    }

    @Test fun aSurveyTheServerRefusesStaysInTheLocalStore() {
        signIn(TWO_ORGANIZATIONS)
        // The server no longer holds survey 801, so it refuses that upload; 800 goes up as usual.
        BackendStandIn.rows("printer_surveys").removeIf { it["id"].asInt == 801 }
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction { r ->
            r.deleteAll()
            r.insertOrUpdate(PendingEOI(printerSurveyId = 800, serialNumber = "SG06C0004", model = "LX630C", isSaveOffline = "offline_save_full",
                printerSurvey = PrinterSurvey(id = 800, saveOffline = "offline_save_full", feedback = "Installed in one day")))
            r.insertOrUpdate(PendingEOI(printerSurveyId = 801, serialNumber = "SG01A0002", model = "LX800B", isSaveOffline = "offline_save_partial",
                printerSurvey = PrinterSurvey(id = 801, saveOffline = "offline_save_partial", feedback = "Operators still to train")))
        }
        Robolectric.buildService(UploadLocalDataToServerService::class.java).create().startCommand(0, 1)
        Host.idle(4)

        // The uploaded survey leaves the store; the refused one is kept as it was, to be sent again.
        val left = realm.where(PendingEOI::class.java).findAll().associate { it.printerSurveyId to it.isSaveOffline }
        // Survey 800 is removed once uploaded. Survey 801 stays with its original partial state
        // instead of becoming `save_online` as in the first test.
        assertEquals(mapOf(801 to "offline_save_partial"), left)
    }
}
