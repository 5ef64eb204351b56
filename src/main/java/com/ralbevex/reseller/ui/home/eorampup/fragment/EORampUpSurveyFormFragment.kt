/*
 * Shows the end-of-ramp-up survey hub, where two tiles open the customer and engineer sub-forms, a
 * tick marks each finished one, and a submit button sends the survey. The fragment uses an
 * EndORampUpViewModel that Koin scopes to the host activity. That shared model supplies the
 * pending item, takes the submit request and reports the result through LiveData. Each tile click
 * passes on the progress listener from this fragment's arguments. A successful submit deletes the
 * local record and opens the success screen with the item's product and serial numbers.
 */
package com.ralbevex.reseller.ui.home.eorampup.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.eoru.EORUDetailRequest
import com.ralbevex.reseller.databinding.FragmentEoiSurveyFormBinding
import com.ralbevex.reseller.presentation.viewmodel.EndORampUpViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.home.eorampup.activity.EORampUpSurveyActivity
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.TimeZone

class EORampUpSurveyFormFragment : BaseFragment(), BaseHandler<Boolean> {

    private lateinit var binding: FragmentEoiSurveyFormBinding
    private val eoruViewModel by sharedViewModel<EndORampUpViewModel>()
    /**
     * Read lazily from the arguments under "progress_value". When the key is absent this is null
     * and both survey tiles ignore clicks.
     */
    private val listener by lazy<ProgressIndicatorValueListener?> { arguments?.getParcelable("progress_value") }

    /**
     * Hands the shared EndORampUpViewModel to BaseFragment so the base class can work with it.
     */
    override val viewModel: BaseViewModel get() = eoruViewModel

    override fun onClick(view: View, item: Boolean?) {
        when (view.id) {
            R.id.btn_cancel -> {
                // Cancel only does something when the host is EORampUpSurveyActivity; under any
                // other host the click does nothing.
                if (activity is EORampUpSurveyActivity) {
                    (activity as EORampUpSurveyActivity).finishUI()
                }

            }

            R.id.container_customer_survey -> {
                // The listener is passed on under the same "progress_value" key, so the customer
                // form gets the same object this fragment received.
                listener?.let {
                    val bundle = Bundle().apply {
                        putParcelable("progress_value", it)
                    }
                    findNavController().navigate(
                        R.id.EORampUpCustomerInfoFragment, bundle
                    )
                }

            }

            R.id.container_engineer_survey -> {
                // This works the same way as the customer tile, but it opens the engineer info
                // screen.
                listener?.let {
                    val bundle = Bundle().apply {
                        putParcelable("progress_value", it)
                    }
                    findNavController().navigate(
                        R.id.EORampUpEngineerInfoFragment, bundle
                    )
                }
            }

            R.id.btn_submit -> {
                // The request is filled from the shared pending item. If there is no pending item
                // or no rampUpSurvey, checklistId is sent as null.
                val eoruDetailRequest = EORUDetailRequest()
                eoruDetailRequest.checklistId =
                    eoruViewModel.pendingEORUItem?.rampUpSurvey?.rampupChecklistId
                eoruDetailRequest.surveyFormType = "submit"
                // This is the device's zone ID, for example "Europe/Berlin", taken when submit is
                // tapped.
                eoruDetailRequest.timezone = TimeZone.getDefault().getID()
                eoruViewModel.updateEORUSurvey(eoruDetailRequest)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentEoiSurveyFormBinding.inflate(inflater)
        binding.baseHandler = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tiles start from the pending item's rampUpSurvey flags. With no pending item, both
        // the tiles and the description are left as the layout defines them.
        eoruViewModel.pendingEORUItem?.let {
            initUi(
                it.rampUpSurvey?.customerSurveyCompleted == true,
                it.rampUpSurvey?.serviceSurveyCompleted == true
            )
            binding.textEoiDescription.text = getString(R.string.this_form_contains_eoru)

        }
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        eoruViewModel.eoiSurveyDetailsUpdatedLiveData.observe(viewLifecycleOwner,
            Observer { event ->
                event.consume {
                    // The local pending record is deleted first. The bundle is then built from
                    // pendingEORUItem as the view model holds it after that call.
                    eoruViewModel.deleteFromLocalDB()
                    val bundle = Bundle().apply {
                        putString(
                            "eoi_product_number", eoruViewModel.pendingEORUItem?.productNumber
                        )
                        putString(
                            "extra_serial_number", eoruViewModel.pendingEORUItem?.serialNumber
                        )
                    }
                    findNavController().navigate(
                        R.id.EORampUpSuccessFragment, bundle
                    )
                }
            })
        // Unlike onViewCreated, this observer reads the printerSurvey flags, and it redraws the
        // tiles whenever eoiLiveData emits.
        eoruViewModel.eoiLiveData.observe(viewLifecycleOwner,
            Observer { eoi ->
                initUi(
                    eoi.printerSurvey?.customerSurveyCompleted == true,
                    eoi.printerSurvey?.serviceSurveyCompleted == true
                )
            })
    }

    /**
     * This only ever applies the completed look and never resets it. A false flag leaves its tile
     * as it was, so a tile that was ticked earlier stays ticked.
     */
    private fun initUi(customerSurveyCompleted: Boolean, engineerSurveyCompleted: Boolean) {
        if (customerSurveyCompleted) {
            binding.containerCustomerSurvey.background = ContextCompat.getDrawable(
                requireContext(), R.drawable.item_selected_bg
            )
            binding.customerImageArrow.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(), R.drawable.ic_tick
                )
            )
        }
        if (engineerSurveyCompleted) {
            binding.containerEngineerSurvey.background = ContextCompat.getDrawable(
                requireContext(), R.drawable.item_selected_bg
            )
            binding.engineerImageArrow.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(), R.drawable.ic_tick
                )
            )
        }
        // Submit is enabled only when both flags are true, for example (true, true). A case like
        // (true, false) leaves the button in its current state, because nothing here disables it.
        if (customerSurveyCompleted && engineerSurveyCompleted) {
            binding.btnSubmit.isEnabled = true
        }
    }

}
