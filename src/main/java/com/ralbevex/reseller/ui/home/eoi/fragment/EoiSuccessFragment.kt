/*
 * Shows the end-of-installation success screen: it inflates its layout, registers itself as the
 * click handler, and logs a screen name on each resume. Tapping OK closes the hosting
 * EoiSurveyActivity and logs a completion event whose label carries the survey id, product number
 * and serial number, read lazily from the fragment arguments.
 */
package com.ralbevex.reseller.ui.home.eoi.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralbevex.reseller.R
import com.ralbevex.reseller.databinding.FragmentEoiSuccessBinding
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.home.eoi.activity.EoiSurveyActivity

class EoiSuccessFragment : BaseFragment(), BaseHandler<Boolean> {

    private lateinit var binding: FragmentEoiSuccessBinding
    /**
     * getInt with default 0 gives 0 for a missing key; the value is null only when the fragment
     * has no arguments at all.
     */
    private val surveyId: Int? by lazy { arguments?.getInt("eoi_survey_id", 0) }
    /**
     * Unlike the survey fragment these have no empty default, so an absent value appears as "null"
     * inside the log label.
     */
    private val prodNumber by lazy { arguments?.getString("eoi_product_number") }
    private val serialNumber by lazy { arguments?.getString("extra_serial_number") }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEoiSuccessBinding.inflate(inflater)
        binding.baseHandler = this
        initViews()
        return binding.root
    }

    private fun initViews() {
    }

    override fun onResume() {
        super.onResume()
        logScreenName("EOI_SUCCESS_SCREEN")
    }

    override fun onClick(view: View, data: Boolean?) {
        when (view.id) {
            R.id.btn_eoi_ok -> {
                (activity as? EoiSurveyActivity)?.finishUI()
                logEvents(
                    action = "eoi_completed_ok_tap",
                    label = "mobile printer survey id: $surveyId | product number: $prodNumber | serial number: $serialNumber",
                )
            }
        }
    }
}
