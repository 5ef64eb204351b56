package com.ralbevex.reseller.survey

import com.ralbevex.reseller.AppTest
import com.ralbevex.reseller.Host
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.eoi.PendingEOI
import com.ralbevex.reseller.service.UploadLocalDataToServerService
import com.ralbevex.reseller.ui.home.activity.HomeActivity
import com.ralbevex.reseller.ui.home.eoi.activity.EoiSurveyActivity
import com.ralbevex.reseller.ui.home.eoi.fragment.EoiPrinterInfoFragment
import com.ralbevex.reseller.ui.home.eoi.fragment.EoiSuccessFragment
import com.ralbevex.reseller.ui.home.fragment.HomeFragment
import com.ralbevex.reseller.ui.widget.ResellerTextInputLayout
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Job 32: an EOI survey from the EOI list, online and with the network down (kept offline, uploaded when it returns). */
class SurveyEoiTest : AppTest() {

    private fun openSurvey(online: Boolean): EoiSurveyActivity {
        Realm.getDefaultInstance().executeTransaction { it.deleteAll() }
        val home = launch(HomeActivity::class.java, signIn(TWO_ORGANIZATIONS), 3)
        network(home, up = true)
        (home.shown(R.id.nav_host_fragment) as HomeFragment).onEoiClicked()
        Host.idle(3)
        if (!online) network(home, up = false)
        find(home.window.decorView) { (it.tag as? PendingEOI)?.serialNumber == "SG06C0004" }!!.performClick()
        val survey = launch(EoiSurveyActivity::class.java, Host.nextStarted(home), 2)
        survey.click(R.id.btn_understand)
        return survey
    }

    /** The installer step: a bad e-mail keeps Next off; a good one moves on to the printer step. */
    private fun installer(survey: EoiSurveyActivity) {
        survey.click(R.id.container_engineer_survey)
        fun type(id: Int, text: String) = survey.findViewById<ResellerTextInputLayout>(id).editText.setText(text)
        type(R.id.text_input_company_name, "Northwind Print Partners")
        type(R.id.text_input_first_name, "Mara")
        type(R.id.text_input_last_name, "Velden")
        type(R.id.text_input_phone, "+31205550100")
        type(R.id.text_input_email, "mara.velden")
        assertFalse(survey.findViewById<android.view.View>(R.id.btn_next).isEnabled)
        type(R.id.text_input_email, "mara.velden@northwind.example")
        assertTrue(survey.findViewById<android.view.View>(R.id.btn_next).isEnabled)
        survey.click(R.id.btn_next)
        Host.idle(2)
        assertTrue(survey.shown(R.id.eoi_nav_host_fragment) is EoiPrinterInfoFragment)
        survey.onBackPressed(); survey.onBackPressed()
        Host.idle(1)
    }

    private fun details() = backendGet("services/eoi/api/v1/eoi_product_information?printer_survey_id=800&serial_number=SG06C0004")["result"].asJsonObject["eoi_details"].asJsonObject

    @Test fun anEoiSurveyIsSavedStepByStepAndSubmitted() {
        val survey = openSurvey(online = true)
        println("eoi form: " + Host.texts(survey))
        Host.screenshot(survey, "survey-eoi-form")
        installer(survey)
        assertEquals("Northwind Print Partners", details()["partnerCompany"].asString)
        // The hub's submit handler (its button is enabled once both parts are signed; the other steps are not walked here).
        survey.click(R.id.btn_submit)
        Host.idle(2)
        assertTrue(survey.shown(R.id.eoi_nav_host_fragment) is EoiSuccessFragment)
        val pending = backendGet("services/core/users/api/v1/eois?page=1")["result"].asJsonObject["count"].asInt
        assertEquals(0, pending)
    }

    @Test fun anEoiSurveyFilledOfflineIsUploadedWhenTheNetworkReturns() {
        val survey = openSurvey(online = false)
        installer(survey)
        // The hub's submit handler, as above: offline it keeps the whole survey for the upload service.
        survey.click(R.id.btn_submit)
        Host.idle(2)
        assertTrue(survey.shown(R.id.eoi_nav_host_fragment) is EoiSuccessFragment)
        assertTrue(details().entrySet().none { it.key == "partnerCompany" })
        assertEquals("offline_save_full", Realm.getDefaultInstance().where(PendingEOI::class.java).equalTo("printerSurveyId", 800).findFirst()?.isSaveOffline)

        network(survey, up = true)
        Host.idle(2)
        val started = generateSequence { shadowOf(survey.application).nextStartedService }
            .firstOrNull { it.component?.className == UploadLocalDataToServerService::class.java.name }!!
        Robolectric.buildService(UploadLocalDataToServerService::class.java, started).create().startCommand(0, 1)
        Host.idle(3)
        assertEquals("Northwind Print Partners", details()["partnerCompany"].asString)
        assertEquals(null, Realm.getDefaultInstance().where(PendingEOI::class.java).equalTo("printerSurveyId", 800).findFirst())
    }
}
