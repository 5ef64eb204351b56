/*
 * Shows a screen after a failed scan and sends the user's choice back to the screen that launched
 * it for a result. Both buttons go through one click handler. It returns RESULT_OK with a boolean
 * extra named either "service_mode_cancel" or "service_mode_try_again", then closes the activity.
 */
package com.ralbevex.reseller.ui.servicemode.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ralbevex.reseller.R
import com.ralbevex.reseller.databinding.ActivityServiceModeAuthFailureBinding
import com.ralbevex.reseller.ui.base.BaseActivity

class ServiceModeAuthFailureActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityServiceModeAuthFailureBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityServiceModeAuthFailureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initListeners()
    }

    private fun initListeners() {
        binding.btnCancel.setOnClickListener(this)
        binding.btnTryAgain.setOnClickListener(this)
    }

    /**
     * Both choices return RESULT_OK, so the caller must check which extra is set to tell cancel
     * from retry. A click on any other view does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
           R.id.btn_cancel -> {
               val returnIntent = Intent()
               returnIntent.putExtra("service_mode_cancel", true)
               setResult(Activity.RESULT_OK, returnIntent)
               finish()
           }
            R.id.btn_try_again -> {
                val returnIntent = Intent()
                returnIntent.putExtra("service_mode_try_again", true)
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
            }
        }
    }
}
