/*
 * Shows the result screen after a customer or device has been added and reports the user's next
 * step back to the caller. A customer_id extra switches it to device wording and selects the
 * screen name for analytics, which starts in onResume and stops under the same name in onPause.
 * Each button and the back press set RESULT_OK and finish; the buttons mark add_customer and name
 * a destination page in data, while back sends only refresh_customer_data.
 */
package com.ralbevex.reseller.ui.addcustomer.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ralbevex.reseller.R
import com.ralbevex.reseller.databinding.ActivityAddCustomerSuccessBinding
import com.ralbevex.reseller.ui.base.BaseActivity
import com.ralbevex.reseller.ui.home.DashboardCountHelper

class AddCustomerSuccessActivity : BaseActivity(), View.OnClickListener {

  private lateinit var binding: ActivityAddCustomerSuccessBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityAddCustomerSuccessBinding.inflate(layoutInflater)
    setContentView(binding.root)
    initViews()
    initListeners()

  }

  override fun onResume() {
    super.onResume()
    // onPause makes the same choice, so time tracking starts and stops under one name.
    val screenName = if (!intent.hasExtra("customer_id"))
      "ADD_CUSTOMER_SUCCESS_SCREEN" else "ADD_DEVICE_SUCCESS_SCREEN"
    logScreenName(screenName)
    startTimeTracking(screenName)
  }

  override fun onPause() {
    super.onPause()
    stopTimeTrackingAndLog(if (!intent.hasExtra("customer_id"))
      "ADD_CUSTOMER_SUCCESS_SCREEN"
    else "ADD_DEVICE_SUCCESS_SCREEN")
  }

  private fun initViews() {
    // The dashboard counts change after an add.
    DashboardCountHelper.getInstance()?.refreshRequired = true
    if (intent.hasExtra("customer_id")) {
      binding.textToolbarTitle.text = getString(R.string.add_a_device)
      binding.textTitle.text = getString(R.string.a_printos_email_was_sent)
      binding.textSubMessage.text = getString(R.string.printos_sent_email_to_notify_your_customer_for_adding_device)
      binding.textCustomerDontReceiveInvitation.text = getString(R.string.take_end_of_installation_survey_to_complete_the_installation)
      // The spam and resend hints are hidden for devices; the customer flow keeps the layout's own
      // texts.
      binding.textSpamInbox.visibility = View.GONE
      binding.textResendInvitation.visibility = View.GONE
    }
  }

  private fun initListeners() {
    binding.btnStartEoi.setOnClickListener(this)
    binding.btnTakeEoiLater.setOnClickListener(this)
    binding.btnDontNeed.setOnClickListener(this)
  }

  override fun onBackPressed() {
    // Unlike the buttons, back sends no add_customer or data extra.
    val intent = Intent()
    intent.putExtra("refresh_customer_data", true)
    setResult(Activity.RESULT_OK, intent)
    finish()
  }

  override fun onClick(v: View?) {
    when (v?.id) {
      R.id.btn_start_eoi -> {
        // This local intent shadows the activity's intent, so the incoming extras are read through
        // getIntent().
        val intent = Intent()
        intent.apply {
          putExtra("add_customer", true)
          putExtra("data", "start_eoi_page")
          // Each identifier is copied only when the launching intent carries it, so absent keys
          // stay absent in the result and never arrive as null or 0.
          if (getIntent().hasExtra("extra_serial_number")) {
            putExtra(
              "extra_serial_number",
              getIntent().getStringExtra("extra_serial_number")
            )
          }
          if (getIntent().hasExtra("product_number")) {
            putExtra(
              "product_number",
              getIntent().getStringExtra("product_number")
            )
          }
          if (getIntent().hasExtra("customer_id")) {
            putExtra(
              "customer_id",
              getIntent().getStringExtra("customer_id")
            )
          }
          if (getIntent().hasExtra("registration_id")) {
            putExtra(
              "registration_id",
              getIntent().getIntExtra("registration_id", 0)
            )
          }
          if (getIntent().hasExtra("site_prep_id")) {
            putExtra(
              "site_prep_id",
              getIntent().getIntExtra("site_prep_id", 0)
            )
          }
        }

        setResult(Activity.RESULT_OK, intent)
        finish()
      }
      // Defers the survey: the caller gets eoi_page and none of the identifiers.
      R.id.btn_take_eoi_later -> {
        val intent = Intent()
        intent.putExtra("add_customer", true)
        intent.putExtra("data", "eoi_page")
        setResult(Activity.RESULT_OK, intent)
        finish()
      }
      // Sends home_page with no identifiers.
      R.id.btn_dont_need -> {
        val intent = Intent()
        intent.putExtra("add_customer", true)
        intent.putExtra("data", "home_page")
        setResult(Activity.RESULT_OK, intent)
        finish()
      }
    }
  }
}
