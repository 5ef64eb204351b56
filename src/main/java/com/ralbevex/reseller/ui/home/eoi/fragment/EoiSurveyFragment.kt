/*
 * Shows the introduction step of the end-of-installation survey and hands its inputs on to the
 * form step. The product number, serial number, survey id and a progress listener come in through
 * the fragment arguments and are read lazily on first use. Cancel closes the hosting
 * EoiSurveyActivity, while the understand button copies these values into a new bundle and
 * navigates to the form fragment. The view model is shared at activity scope and exposed to the
 * base class as its viewModel.
 */
package com.ralbevex.reseller.ui.home.eoi.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.ralbevex.reseller.R
import com.ralbevex.reseller.databinding.FragmentEoiSurveyBinding
import com.ralbevex.reseller.presentation.viewmodel.EndOfInstallationViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.home.eoi.activity.EoiSurveyActivity
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EoiSurveyFragment : BaseFragment(), BaseHandler<Boolean> {

    private lateinit var binding: FragmentEoiSurveyBinding
    /**
     * sharedViewModel returns the instance scoped to the hosting activity, so other fragments in
     * that activity see the same state.
     */
    private val eoiViewModel: EndOfInstallationViewModel by sharedViewModel()
    private val surveyId: Int? by lazy { arguments?.getInt("eoi_survey_id", 0) }
    override val viewModel: BaseViewModel
        get() = eoiViewModel
    /**
     * The stored Parcelable is cast with as?, so a missing key or an object of another type gives
     * null.
     */
    private val listener: ProgressIndicatorValueListener? by lazy {
        arguments?.getParcelable<Parcelable>(
            "progress_value"
        ) as? ProgressIndicatorValueListener
    }
    /**
     * Empty defaults mean the forwarded bundle never holds null for these two strings.
     */
    private val prodNumber by lazy { arguments?.getString("eoi_product_number") ?: "" }
    private val serialNumber by lazy { arguments?.getString("extra_serial_number") ?: "" }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEoiSurveyBinding.inflate(inflater)
        binding.baseHandler = this
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        logScreenName("EOI_INTRO_SCREEN")
    }

    override fun onClick(view: View, data: Boolean?) {
        when (view.id) {
            R.id.btn_cancel_survey -> {
                (activity as? EoiSurveyActivity)?.finishUI()
            }

            R.id.btn_understand -> {
                // With no listener the tap does nothing and no navigation happens.
                listener?.let {
                    val bundle = Bundle()
                    // Stored under the same keys it was read from, so the form fragment can read
                    // them the same way.
                    bundle.putParcelable("progress_value", it)
                    bundle.putString("eoi_product_number", prodNumber)
                    bundle.putString("extra_serial_number", serialNumber)
                    // This branch runs only with a listener, which requires arguments, and with
                    // arguments getInt returns at least its default 0, so surveyId is not null
                    // here.
                    bundle.putInt("eoi_survey_id", surveyId!!)
                    findNavController().navigate(R.id.eoiSurveyFormFragment, bundle)
                }
            }
        }
    }
}
