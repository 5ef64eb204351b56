/*
 * Shows how many on-site visits and replaced parts a case has, and lets the user close the case.
 * When the view is created it asks the shared AssignedCasesViewModel for the close-activity
 * details of its current caseId, and the details observer stores them and fills two text views.
 * Tapping the close button sets closeRequested and sends a status update of "closed" that carries
 * the stored part numbers and visit count. The next caseDetailLiveData emission then clears the
 * flag and navigates to the case info screen with feedback true.
 */
package com.ralbevex.reseller.ui.home.cases.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.cases.CloseCaseActivityDetail
import com.ralbevex.reseller.data.model.cases.UpdateCaseStatusRequest
import com.ralbevex.reseller.databinding.FragmentCloseCaseBinding
import com.ralbevex.reseller.presentation.viewmodel.AssignedCasesViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CloseCaseFragment : BaseFragment(), BaseHandler<Boolean> {
    private lateinit var binding: FragmentCloseCaseBinding
    private var closeCaseDetails: CloseCaseActivityDetail? = null
    /**
     * This is true only from closeCase until the next caseDetailLiveData emission. Until then,
     * emissions from the shared view model do not trigger navigation.
     */
    private var closeRequested = false
    /**
     * Read lazily from the fragment arguments on first access. It is null when there are no
     * arguments or no "progress_value" entry.
     */
    private val listener by lazy {
        arguments?.getParcelable<ProgressIndicatorValueListener>("progress_value")
    }

    /**
     * Koin's sharedViewModel scopes this to the host activity, so caseId and the LiveData are
     * shared with other fragments of that activity.
     */
    private val caseViewModel: AssignedCasesViewModel by sharedViewModel()

    private fun initViews() {
    }

    override val viewModel: BaseViewModel
        get() = caseViewModel

    override fun startObservingLiveData() {
        super.startObservingLiveData()

        caseViewModel.closeCaseDetailsLiveData.observe(viewLifecycleOwner) { details ->
            if (details != null) {
                closeCaseDetails = details
                setData(details)
            }
        }
        // LiveData hands its current value to a new observer. That value is ignored unless this
        // screen has asked to close the case.
        caseViewModel.caseDetailLiveData.observe(viewLifecycleOwner) {
            if (!closeRequested) return@observe
            // The flag is cleared before navigating, so a later caseDetailLiveData emission does
            // not navigate a second time.
            closeRequested = false
            // Once the case status is updated, open the case info screen with feedback enabled.
            caseViewModel.caseId?.let { caseId ->
                val bundle = CaseInfoFragmentArgs(caseId, true).toBundle()
                // The bundle holds caseId and feedback true under the keys that
                // CaseInfoFragmentArgs.fromBundle reads. If caseId is null, the flag is still
                // cleared and no navigation happens.
                findNavController().navigate(R.id.action_closeCaseFragment_to_caseInfoFragment, bundle, null)
            }
        }
    }

    override fun onClick(view: View, value: Boolean?) {
        when (view.id) {
            // Only the close button's id is handled. Other view ids and the value argument are
            // ignored.
            R.id.btn_close_case -> {
                // Handle the close case button click.
                caseViewModel.caseId?.let { closeCase(it) }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCloseCaseBinding.inflate(inflater)
        binding.baseHandler = this

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        stopTimeTrackingAndLog("CLOSE_CASE_CASE_RESOLUTION_SCREEN")
    }

    override fun onResume() {
        super.onResume()
        logScreenName("CLOSE_CASE_CASE_RESOLUTION_SCREEN")
        startTimeTracking("CLOSE_CASE_CASE_RESOLUTION_SCREEN")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // When caseId is null, nothing is fetched, so the counts keep whatever the layout shows.
        caseViewModel.caseId?.let { caseViewModel.fetchCloseActivityDetails(it) }
    }

    private fun setData(details: CloseCaseActivityDetail) {
        binding.textOnsiteVisitCount.text = details.noOfOnsiteVisits.toString()
        binding.textReplacedPartsCount.text = details.partNumberCount.toString()
    }

    private fun closeCase(caseId: String) {
        // The flag is set before the request is sent, so it is already true when the status update
        // causes caseDetailLiveData to emit.
        closeRequested = true
        caseViewModel.updateCaseStatus(caseId, UpdateCaseStatusRequest().apply {
            status = "closed"
            // If the close details have not arrived yet, the request carries an empty part list
            // and zero visits.
            partNumber = closeCaseDetails?.partNumbers ?: arrayListOf()
            numberOfVisits = closeCaseDetails?.noOfOnsiteVisits ?: 0
        })
    }
}
