/*
 * Shows the final success screen of the ramp-up survey. When OK is tapped, it tells the host
 * survey activity that the survey is done and logs an analytics event labelled with the product
 * and serial numbers from the arguments. Clicks reach onClick through the BaseHandler set on the
 * data binding.
 */
package com.ralbevex.reseller.ui.home.eorampup.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralbevex.reseller.R
import com.ralbevex.reseller.databinding.FragmentEoiSuccessBinding
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.home.eorampup.activity.EORampUpSurveyActivity

class EORampUpSuccessFragment : BaseFragment(), BaseHandler<Boolean> {
    private lateinit var binding: FragmentEoiSuccessBinding
    private val surveyId by lazy { arguments?.getInt("eoi_survey_id", 0) }
    private val prodNumber by lazy { arguments?.getString("eoi_product_number") }
    /**
     * Each argument is read lazily, only once; a missing value is null and then appears as "null"
     * in the logged label.
     */
    private val serialNumber by lazy { arguments?.getString("extra_serial_number") }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEoiSuccessBinding.inflate(inflater)
        // The handler must be attached here, or taps in the layout never reach onClick.
        binding.setBaseHandler(this)
        initViews()
        return binding.root
    }

    private fun initViews() {
        binding.textSuccessMsg.text = getString(R.string.the_eoru_was)
    }

    override fun onClick(view: View, item: Boolean?) {
        if (view.id == R.id.btn_eoi_ok) {
            // The activity is notified only when it is an EORampUpSurveyActivity; under any other
            // host only the event is logged.
            if (activity is EORampUpSurveyActivity) (activity as EORampUpSurveyActivity).onRampUpSurveyComplete()
            logEvents(
                action = "eoru_completed_ok_tap",
                label = "mobile eoru survey | product number: $prodNumber | serial number: $serialNumber"
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning to the screen logs the screen name again.
        logScreenName("EORU_SUCCESS_SCREEN")
    }
}
