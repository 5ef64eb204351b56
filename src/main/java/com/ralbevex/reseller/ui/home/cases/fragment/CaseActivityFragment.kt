/*
 * Shows the activities logged on the case held by the activity-scoped AssignedCasesViewModel, and
 * opens either an activity's detail screen or the screen for logging a new one. On view creation
 * it reads the case id from the view model, asks the view model to fetch that case's activities
 * and builds the list adapter. The observer of caseActivitiesListLiveData then either fills the
 * adapter or shows the no-data text. Both navigation paths pass on the progress listener received
 * through CaseActivityFragmentArgs, under the key "progress_value". Screen-time tracking runs from
 * onResume to onPause under one screen key.
 */
package com.ralbevex.reseller.ui.home.cases.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.cases.CaseActivity
import com.ralbevex.reseller.databinding.FragmentCaseActivityBinding
import com.ralbevex.reseller.presentation.viewmodel.AssignedCasesViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.home.cases.adapter.CaseActivityListAdapter
import com.ralbevex.reseller.ui.home.cases.adapter.CaseActivityListType
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CaseActivityFragment : BaseFragment(), BaseHandler<Boolean> {

    /**
     * sharedViewModel scopes the view model to the host activity, so the case id, the case detail
     * and the selected activity are shared with other fragments of that activity.
     */
    private val caseViewModel: AssignedCasesViewModel by sharedViewModel()
    override val viewModel: BaseViewModel
        get() = caseViewModel
    private lateinit var binding: FragmentCaseActivityBinding
    private val caseActivityFragmentArgs: CaseActivityFragmentArgs by navArgs()
    private lateinit var activityListAdapter: CaseActivityListAdapter
    /**
     * Stays null when the view model has no case id, and then no fetch is made.
     */
    private var caseId: String? = null
    private lateinit var listener: ProgressIndicatorValueListener
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCaseActivityBinding.inflate(layoutInflater)
        // Hands this fragment to the layout as its baseHandler variable.
        binding.baseHandler = this
        return binding.root
    }

    override fun onPause() {
        super.onPause()
         // Uses the same key as startTimeTracking in onResume, so each visible period is measured
         // and logged once.
         stopTimeTrackingAndLog("CASE_ACTVITIES_LIST_SCREEN")
    }
    override fun onResume() {
        super.onResume()
         logScreenName("CASE_ACTVITIES_LIST_SCREEN")
        startTimeTracking("CASE_ACTVITIES_LIST_SCREEN")
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        caseId = caseViewModel.getCaseId()
        // The navArgs delegate builds the args from the fragment arguments, and reading them
        // throws if "listener" is missing or null.
        listener = caseActivityFragmentArgs.listener
        caseId?.let {
            caseViewModel.fetchCaseActivities(it)
        }

        setUpAdapter()
    }

    private fun setUpAdapter() {
        binding.recyclerCaseActivities.layoutManager = LinearLayoutManager(context)
        activityListAdapter = CaseActivityListAdapter(
            CaseActivityListType.NAVIGATE,
            { view ->
                // Opens the detail screen for the tapped activity
                val activity =  view.tag as? CaseActivity

                activity?.let {
                    caseViewModel.setSelectedCaseActivity(it)
                }
                val bundle = Bundle()
                bundle.putParcelable("progress_value", listener)

                findNavController().navigate(R.id.caseActivityDetailFragment, bundle)
            },
            showDuration = true
        )
        binding.recyclerCaseActivities.adapter = activityListAdapter
    }

    override fun onClick(view: View, data: Boolean?) {
        when (view.id) {
            R.id.btn_log_new_case_activity -> {
                // Clears any activity picked from the list before the status checks, whichever
                // branch is then taken.
                caseViewModel.setSelectedCaseActivity(null)
                val caseDetail = caseViewModel.caseDetail
                val ownerInfo = caseDetail?.ownerInfo
                when {
                    // The status is compared with exact lowercase strings. If caseDetail is null,
                    // neither check matches and the else branch navigates to the log screen.
                    caseViewModel.caseDetail?.caseStatus == "closed" -> {
                        (getString(R.string.error) to (getString(R.string.case_cannot_be_modified_since_it_is_already_closed))).let { (title, message) ->
                            showError(
                                title,
                                message
                            )
                        }
                    }

                    caseViewModel.caseDetail?.caseStatus == "cancel" -> {
                        (getString(R.string.error) to (getString(R.string.case_cannot_be_modified_since_it_is_already_cancelled))).let { (title, message) ->
                            showError(
                                title,
                                message
                            )
                        }
                    }

                    else -> {
                        (activity as? com.ralbevex.reseller.ui.home.cases.activity.CaseActivity)?.isCaseActivityEdit = false
                        val bundle = Bundle()
                        bundle.putParcelable("progress_value", listener)

                        findNavController().navigate(
                                R.id.logCaseActivityFragment, bundle
                            )
                    }
                }


            }

            else -> {}
        }
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        caseViewModel.apply {
            // When an empty list arrives, the adapter is not updated. Its old items remain but the
            // recycler is hidden. A non-empty list needs activityListAdapter to have been assigned
            // in setUpAdapter already.
            caseActivitiesListLiveData.observe(viewLifecycleOwner) { activities ->
                if (activities.isEmpty()) {
                    updateNoDataUI(true)
                } else {
                    updateNoDataUI(false)
                    activityListAdapter.setItems(activities)
                }
            }
        }
    }

    /**
     * Exactly one of the recycler and the no-data text is visible at a time.
     */
    private fun updateNoDataUI(needShowNoDataUi: Boolean) {
        binding.recyclerCaseActivities.visibility = if (needShowNoDataUi) View.GONE else View.VISIBLE
        binding.textNoData.visibility = if (needShowNoDataUi) View.VISIBLE else View.GONE

    }

}
