package com.ralbevex.reseller.survey

import com.ralbevex.reseller.AppTest
import com.ralbevex.reseller.Host
import com.ralbevex.reseller.data.model.eoi.PendingEOI
import com.ralbevex.reseller.data.model.eoi.PrinterSurvey
import com.ralbevex.reseller.service.UploadLocalDataToServerService
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** Job 53: surveys saved offline reach the stand-in and leave the local store. */
class SurveyOfflineUploadTest : AppTest() {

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
            r.insertOrUpdate(PendingEOI(printerSurveyId = 900, serialNumber = "XX", model = "LX 700", isSaveOffline = "save_online"))
        }
        Robolectric.buildService(UploadLocalDataToServerService::class.java).create().startCommand(0, 1)
        Host.idle(4)

        val eois = backendGet("services/core/users/api/v1/eois?page=1")["result"].asJsonObject["pending_eois"].asJsonArray
        assertTrue(eois.toString(), eois.none { it.asJsonObject["printer_survey_id"].asInt in listOf(800, 801) })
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
        assertEquals(mapOf(801 to "save_online", 900 to "save_online"), left)
    }
}
