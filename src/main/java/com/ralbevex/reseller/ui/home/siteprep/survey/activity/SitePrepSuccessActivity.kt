/*
 * Shows the screen that confirms a finished site preparation survey, with the customer name from
 * the launching intent in the toolbar title. The OK button and the back button both close the
 * activity with RESULT_OK and a "refresh_site_prep_data" flag so the caller can reload; the OK
 * path first passes an event action and label to logEvents. onCreate must inflate the binding
 * before initViews and initListeners use it.
 */
package com.ralbevex.reseller.ui.home.siteprep.survey.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ralbevex.reseller.R
import com.ralbevex.reseller.databinding.ActivitySitePrepSuccessBinding
import com.ralbevex.reseller.ui.base.BaseActivity

class SitePrepSuccessActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivitySitePrepSuccessBinding

    var customerName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySitePrepSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()
        initListeners()
    }

    private fun initViews() {
        // The title is set only when the extra is present; otherwise the layout's own title text
        // stays.
        if (intent.hasExtra("customer_name")) {
            customerName = intent.getStringExtra("customer_name")
            binding.textToolbarTitle.text = String.format(
                getString(R.string.site_prep_colon_s),
                customerName
            )
        }
    }

    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("refresh_site_prep_data", true)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun initListeners() {
        binding.btnOk.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_ok -> {

                // A missing "site_prep_id" or "eoi_product_number" extra appears as the text
                // "null" in the label, because Kotlin string templates print null that way.
                logEvents(
                    action = "site_prep_survey_completed_ok_tap",
                    label = "mobile site preparation id : ${intent.getStringExtra("site_prep_id")} | ${intent.getStringExtra("eoi_product_number")}"
                )

                // This local intent hides the activity's intent property, so the launching
                // intent's extras must be read before this line, as the log call above does.
                val intent = Intent()
                intent.putExtra("refresh_site_prep_data", true)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }
}
