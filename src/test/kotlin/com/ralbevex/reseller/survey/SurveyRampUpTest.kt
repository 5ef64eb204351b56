package com.ralbevex.reseller.survey

import com.ralbevex.reseller.AppTest
import com.ralbevex.reseller.Host
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.eoru.PendingRampUp
import com.ralbevex.reseller.ui.home.activity.HomeActivity
import com.ralbevex.reseller.ui.home.eorampup.activity.EORampUpSurveyActivity
import com.ralbevex.reseller.ui.home.eorampup.fragment.EORampUpPrinterInfoFragment
import com.ralbevex.reseller.ui.home.fragment.HomeFragment
import com.ralbevex.reseller.ui.widget.ResellerTextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 34: a ramp-up survey from the ramp-up list; a step is saved, and submitting without the signatures is refused. */
class SurveyRampUpTest : AppTest() {

    private fun rampUps() = backendGet("services/eoi/api/v1/rampup_surveys?page=1")["result"].asJsonObject

    @Test fun theEngineerStepIsSavedAndTheSurveyNeedsBothSignatures() {
        val home = launch(HomeActivity::class.java, signIn(TWO_ORGANIZATIONS), 3)
        network(home, up = true)
        (home.shown(R.id.nav_host_fragment) as HomeFragment).onEoRampUpClicked()
        Host.idle(3)
        find(home.window.decorView) { (it.tag as? PendingRampUp)?.serialNumber == "SG01A0002" }!!.performClick()
        val survey = launch(EORampUpSurveyActivity::class.java, Host.nextStarted(home), 2)
        survey.click(R.id.btn_understand)
        println("eoru form: " + Host.texts(survey))
        Host.screenshot(survey, "survey-eoru-form")
        survey.click(R.id.container_engineer_survey)
        fun type(id: Int, text: String) = survey.findViewById<ResellerTextInputLayout>(id).editText.setText(text)
        type(R.id.text_input_company_name, "Northwind Print Partners")
        type(R.id.text_input_first_name, "Mara")
        type(R.id.text_input_last_name, "Velden")
        type(R.id.text_input_email, "mara.velden@northwind.example")
        type(R.id.text_input_phone, "+31205550177")
        survey.click(R.id.btn_next)
        Host.idle(2)
        assertTrue(survey.shown(R.id.eoru_nav_host_fragment) is EORampUpPrinterInfoFragment)
        val saved = rampUps()["rampup_surveys"].asJsonArray.single().asJsonObject["rampup_survey"].asJsonObject
        assertEquals("+31205550177", saved["engineer_phone_number"].asString)

        survey.onBackPressed(); survey.onBackPressed()
        Host.idle(1)
        survey.click(R.id.btn_submit)
        Host.idle(2)
        assertEquals(1, rampUps()["count"].asInt)
    }
}
