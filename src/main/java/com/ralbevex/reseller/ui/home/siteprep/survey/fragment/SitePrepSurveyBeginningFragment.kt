/*
 * Shows the start screen of a site preparation report, with the printer model name and image.
 * onCreate reads the survey response and site preparation details from the fragment arguments.
 * initViews reads sitePreparation, so it depends on onCreate having run before onViewCreated.
 * Pressing start clears three stored survey-status flags and navigates to the form screen, passing
 * the progress listener along unchanged.
 */
package com.ralbevex.reseller.ui.home.siteprep.survey.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.data.model.siteprep.SitePreparation
import com.ralbevex.reseller.data.model.siteprep.survey.SitePrepSurveyResponse
import com.ralbevex.reseller.databinding.FragmentSitePrepSurveyBeginningBinding
import com.ralbevex.reseller.ui.addcustomer.fragment.CustomerIntroFragment
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener

import org.koin.android.ext.android.inject

class SitePrepSurveyBeginningFragment : BaseFragment(), View.OnClickListener {

    companion object {

        /**
         * Keys passed to storeSurveyStatus, one for each survey step's completion flag.
         */
        private const val KEY_CUSTOMER_SURVEY = "customer_survey"
        private const val KEY_ENGINEER_SURVEY = "engineer_survey"
        private const val KEY_CHECKLIST_SURVEY = "checkList_survey"

        @JvmStatic
        fun newInstance(): CustomerIntroFragment {
            return CustomerIntroFragment()
        }
    }

    /**
     * Read from the "progress_value" argument on first access. It is null when there are no
     * arguments or no such entry.
     */
    private val listener: ProgressIndicatorValueListener? by lazy {
        arguments?.getParcelable<ProgressIndicatorValueListener>("progress_value")
    }

    private val sharedPreference: SharedPreferenceManager by inject()

    /**
     * Assigned in onCreateView, so any access before the view is created throws.
     */
    private lateinit var binding: FragmentSitePrepSurveyBeginningBinding

    private var sitePrepSurveyResponse: SitePrepSurveyResponse? = null
    private var sitePreparation: SitePreparation? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSitePrepSurveyBeginningBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        logScreenName("SITE_PREPARATION_REPORT_START_SCREEN")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments both fields stay null. The printer name and image are then left unset,
        // and a null customer id and null details are sent on.
        arguments?.let {
            sitePrepSurveyResponse =
                it.getParcelable("site_prep_survey_details")
            sitePreparation =
                it.getParcelable("site_prep_details")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
    }

    private fun initViews() {
        // Views are filled only when details were supplied. Glide loads imageUrl into imgPrinter
        // using that view's context.
        if (sitePreparation != null) {
            binding.textPrinterName.text = sitePreparation?.modelName

            Glide.with(binding.imgPrinter.context)
                .load(sitePreparation?.imageUrl)
                .into(binding.imgPrinter)
        }
    }

    private fun initListeners() = binding.apply {
        // The this@ label is needed because inside apply, this refers to the binding, not the
        // fragment that implements OnClickListener.
        btnStart.setOnClickListener(this@SitePrepSurveyBeginningFragment)
    }

    override fun onClick(view: View?) {
        // A null view gives a null id, so no branch runs.
        when (view?.id) {
            R.id.btn_start -> {
                // Starting a new report resets the progress of every survey step
                sharedPreference.storeSurveyStatus(KEY_CUSTOMER_SURVEY, false)
                sharedPreference.storeSurveyStatus(KEY_ENGINEER_SURVEY, false)
                sharedPreference.storeSurveyStatus(KEY_CHECKLIST_SURVEY, false)
                // These keys match the ones this fragment reads, so the form screen receives the
                // same listener and details.
                val bundle = Bundle().apply {
                    putParcelable("progress_value", listener)
                    putString("customer_id", sitePreparation?.customerId)
                    putParcelable("site_prep_details", sitePreparation)
                }
                // Passing null NavOptions navigates with the defaults for that destination.
                findNavController().navigate(R.id.sitePrepFormFragment, bundle, null)
            }
        }
    }

}
