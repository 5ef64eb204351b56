package com.ralbevex.reseller.survey

import android.content.Intent
import android.widget.EditText
import com.ralbevex.reseller.AppTest
import com.ralbevex.reseller.Host
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.siteprep.SitePreparation
import com.ralbevex.reseller.ui.home.siteprep.activity.SitePrepInfoActivity
import com.ralbevex.reseller.ui.home.siteprep.survey.activity.SitePrepSurveyActivity
import com.ralbevex.reseller.ui.home.siteprep.survey.fragment.ServiceEngineerInfoFragment
import com.ralbevex.reseller.ui.home.siteprep.survey.fragment.SitePrepFormFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 29: the site-preparation survey, from the detail screen's "start" through the service engineer's step. */
class SurveySitePrepSurveyTest : AppTest() {

    @Test fun theServiceEngineerIsSavedOnlyWithAValidEmail() {
        signIn(TWO_ORGANIZATIONS)
        val prep = SitePreparation(sitePrepId = 700, customerId = "cust-202", customerName = "Tulip Field Printing", modelName = "Lumex LX 800", status = "informed", createdAt = "2026-11-28T10:00:00.000Z")
        val info = launch(SitePrepInfoActivity::class.java, Intent().putExtra("site_prep_details", prep), 3)
        info.startSitePrepSurvey()
        val survey = launch(SitePrepSurveyActivity::class.java, Host.nextStarted(info), 2)
        survey.click(R.id.btn_start)
        assertTrue(survey.shown(R.id.frameLayout) is SitePrepFormFragment)
        println("form: " + Host.texts(survey))
        Host.screenshot(survey, "survey-siteprep-form")
        survey.click(R.id.container_engineer_survey)
        assertTrue(survey.shown(R.id.frameLayout) is ServiceEngineerInfoFragment)
        fun type(id: Int, text: String) = survey.findViewById<EditText>(id).setText(text)
        type(R.id.et_reseller_company, "Northwind Print Partners")
        type(R.id.et_first_name, "Mara")
        type(R.id.et_last_name, "Velden")
        type(R.id.et_phone_number, "+31205550100")
        type(R.id.et_email, "mara.velden@")
        assertFalse(survey.findViewById<android.view.View>(R.id.btn_confirm).isEnabled)
        type(R.id.et_email, "mara.velden@northwind.example")
        assertTrue(survey.findViewById<android.view.View>(R.id.btn_confirm).isEnabled)
        survey.click(R.id.btn_confirm)
        Host.idle(2)
        assertTrue(survey.shown(R.id.frameLayout) is SitePrepFormFragment)
        val saved = backendGet("services/site_preparation/api/v1/site_preparations/site_preparation_survey?site_prep_id=700")["result"].asJsonObject
        assertEquals("mara.velden@northwind.example", saved["service_engineer"].asJsonObject["email"].asString)
        assertTrue(saved["is_service_engineer_filled"].asBoolean)
    }
}
