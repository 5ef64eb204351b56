/*
 * Shows the three site-preparation survey sections (customer, engineer, checklist) and routes taps
 * to each section's screen or to signing. Once the view exists it requests the survey detail for
 * the site-prep id from its arguments. The observed response fills the completion flags, and
 * initUi redraws from them. Every navigation passes the shared progress listener, the latest
 * survey response and the site preparation onward. Submit turns on only when all three sections
 * report complete.
 */
package com.ralbevex.reseller.ui.home.siteprep.survey.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.customer.request.AddCustomerPrinterRequest
import com.ralbevex.reseller.data.model.customer.request.CompanySiteRequest
import com.ralbevex.reseller.data.model.siteprep.SitePreparation
import com.ralbevex.reseller.data.model.siteprep.survey.SitePrepSurveyResponse
import com.ralbevex.reseller.databinding.FragmentSitePrepFormBinding
import com.ralbevex.reseller.presentation.viewmodel.SitePreparationViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class SitePrepFormFragment : BaseFragment(), BaseHandler<Boolean>{

    private val sitePreparationViewModel: SitePreparationViewModel by viewModel()
    /**
     * Read lazily from the "progress_value" argument. It is null if absent or of another type, and
     * it is forwarded unchanged to every destination.
     */
    private val listener: ProgressIndicatorValueListener? by lazy {
        arguments?.getParcelable("progress_value") as? ProgressIndicatorValueListener
    }

    private lateinit var binding: FragmentSitePrepFormBinding
    /**
     * Stays null until the survey observer first emits, so a tap before then forwards null
     * details.
     */
    private var sitePrepSurveyResponse: SitePrepSurveyResponse? = null
    /**
     * These three flags copy the response's filled flags and start false, so no tile is marked
     * complete before the response arrives.
     */
    private var isCustomerSurveyComplete = false
    private var isEngineerSurveyComplete = false
    private var isCheckListSurveyComplete = false

    private var sitePreparation: SitePreparation? = null

    override val viewModel: BaseViewModel
        get() = sitePreparationViewModel

    override fun onClick(view: View, data: Boolean?) {
        when(view.id){
            R.id.container_engineer_survey -> {
                val bundle = Bundle()
                bundle.putParcelable("progress_value", listener)
                bundle.putParcelable("site_prep_survey_details", sitePrepSurveyResponse)
                bundle.putParcelable("site_prep_details", sitePreparation)
                // customer_id is copied only when the caller supplied it. The submit branch does
                // not copy it at all.
                if (arguments?.containsKey("customer_id") == true) {
                    bundle.putString("customer_id", arguments?.getString("customer_id"))
                }
                findNavController().navigate(R.id.serviceEngineerInfoFragment, bundle)
            }
            R.id.container_customer_survey -> {
                // Prefilled from the survey response when one has loaded. Otherwise an empty
                // request is sent to the edit screen.
                val addCustomerPrinterRequest = AddCustomerPrinterRequest()
                sitePrepSurveyResponse?.let {
                    addCustomerPrinterRequest.companyName = it.companyInfo?.companyName
                    addCustomerPrinterRequest.companyEmail = it.companyInfo?.email
                    addCustomerPrinterRequest.companyPhone = it.companyInfo?.telephone

                    addCustomerPrinterRequest.companySite = CompanySiteRequest().apply {
                        locationName = it.companyInfo?.siteName
                        siteId = it.companyInfo?.siteId
                        address = it.companyInfo?.streetAddress
                        city = it.companyInfo?.city
                        state = it.companyInfo?.state
                        country = it.companyInfo?.country
                        postal_code = it.companyInfo?.postalCode
                        // The single postal code fills both the postal_code and zip fields.
                        zip = it.companyInfo?.postalCode
                    }

                    addCustomerPrinterRequest.firstName = it.customerInfo?.firstName
                    addCustomerPrinterRequest.lastName = it.customerInfo?.lastName
                    addCustomerPrinterRequest.email = it.customerInfo?.email
                    addCustomerPrinterRequest.phone = it.customerInfo?.telephone
                    // Job titles are stored as a single comma-separated string
                    val jobTitleString = it.customerInfo?.jobTitle
                    // Splits on comma plus space exactly. "Manager, Engineer" gives [Manager,
                    // Engineer], but "Manager,Engineer" stays one entry. Null or empty gives an
                    // empty list.
                    addCustomerPrinterRequest.jobTitlesList = if (!jobTitleString.isNullOrEmpty()) {
                        ArrayList(jobTitleString.split(", "))
                    } else {
                        ArrayList()
                    }
                }
                val bundle = Bundle()
                bundle.putParcelable("progress_value", listener)
                bundle.putBoolean("site_prep_survey_flow", true)
                bundle.putParcelable("site_prep_survey_details", sitePrepSurveyResponse)
                bundle.putParcelable("data", addCustomerPrinterRequest)
                bundle.putParcelable("site_prep_details", sitePreparation)
                if (arguments?.containsKey("customer_id") == true) {
                    bundle.putString("customer_id", arguments?.getString("customer_id"))
                }
                findNavController().navigate(R.id.sitePrepEditInfoFragment, bundle)
            }
            R.id.container_checklist -> {
                val bundle = Bundle()
                bundle.putParcelable("progress_value", listener)
                bundle.putParcelable("site_prep_survey_details", sitePrepSurveyResponse)
                bundle.putParcelable("site_prep_details", sitePreparation)
                if (arguments?.containsKey("customer_id") == true) {
                    bundle.putString("customer_id", arguments?.getString("customer_id"))
                }
                findNavController().navigate(R.id.sitePrepSurveyChecklistFragment, bundle)
            }
            R.id.btn_submit -> {
                val bundle = Bundle()
                bundle.putParcelable("progress_value", listener)
                bundle.putParcelable("site_prep_survey_details", sitePrepSurveyResponse)
                bundle.putParcelable("site_prep_details", sitePreparation)
                findNavController().navigate(R.id.sitePrepSurveySignatureFragment, bundle)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
        // Read here so the id is ready when onViewCreated issues the detail request.
        sitePreparation = arguments?.getParcelable("site_prep_details")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSitePrepFormBinding.inflate(inflater).apply {
            baseHandler = this@SitePrepFormFragment
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        logScreenName("SITE_PREPARATION_REPORT_CHECKLIST_SCREEN")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no site preparation or id, no request is made, so all flags stay false and submit
        // stays disabled.
        sitePreparation?.sitePrepId?.let {
            sitePreparationViewModel.sitePrepSurveyDetail(it)
        }
        // Draws the current flags right away, which are all false on first creation. The observer
        // redraws once data arrives.
        initUi()
    }

    private fun initUi() {
        // Only applies the completed look. Nothing here reverts a tile whose flag later turns
        // false.
        if(isCustomerSurveyComplete){
            binding.containerCustomerSurvey.background = ContextCompat.getDrawable(requireContext(), R.drawable.item_selected_bg)
            binding.customerImageArrow.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_tick))
        }
        if (isEngineerSurveyComplete) {
            binding.containerEngineerSurvey.background = ContextCompat.getDrawable(requireContext(), R.drawable.item_selected_bg)
            binding.engineerImageArrow.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_tick))
        }

        if (isCheckListSurveyComplete) {
            binding.containerChecklist.background = ContextCompat.getDrawable(requireContext(), R.drawable.item_selected_bg)
            binding.checklistImageArrow.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_tick))
        }
        // Submit is enabled only when every section is complete. Otherwise it keeps whatever state
        // the layout gives it.
        if(isCustomerSurveyComplete && isEngineerSurveyComplete && isCheckListSurveyComplete){
            binding.btnSubmit.isEnabled = true
        }
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        // Each emission replaces the stored response and all three flags, then redraws, so the
        // latest server state drives both the tiles and the bundles built on click.
        sitePreparationViewModel.sitePrepSurvey.observe(this) {
            sitePrepSurveyResponse = it
            isCustomerSurveyComplete = it.isCustomerInfoFilled
            isEngineerSurveyComplete = it.isServiceEngineerFilled
            isCheckListSurveyComplete = it.isCheckListFilled
            initUi()
        }
    }
}
