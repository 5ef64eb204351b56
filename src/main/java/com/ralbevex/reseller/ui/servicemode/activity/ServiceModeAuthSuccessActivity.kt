/*
 * Shows the outcome of a successful scan and then hands control back to the launching screen. The
 * text passed in the "data" extra is shown as it is; when that extra is absent, the layout's own
 * text stays. Pressing done returns RESULT_OK with a "service_mode_done" flag and closes the
 * activity.
 */
package com.ralbevex.reseller.ui.servicemode.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ralbevex.reseller.R
import com.ralbevex.reseller.databinding.ActivityServiceModeAuthSuccessBinding
import com.ralbevex.reseller.ui.base.BaseActivity

class ServiceModeAuthSuccessActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityServiceModeAuthSuccessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityServiceModeAuthSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if(intent.hasExtra("data")) {
            binding.tvCode.text = intent.getStringExtra("data")
        }
        initListeners()
    }

    private fun initListeners() {
        binding.btnDone.setOnClickListener(this)
    }

    /**
     * Only the done button registers this listener, so other ids fall through with no effect.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_done -> {
                val returnIntent = Intent()
                returnIntent.putExtra("service_mode_done", true)
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
            }
        }
    }

}
