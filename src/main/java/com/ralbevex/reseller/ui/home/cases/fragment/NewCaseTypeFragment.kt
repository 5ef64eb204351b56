/*
 * Runs the case-type step of case creation. It offers a read-only field that opens a single-select
 * bottom sheet of case types, picking the cutter or printer list through the shared view model's
 * problem-location check. The sheet reports the choice back through filterApplied, and Next is
 * enabled only while a non-empty first selection exists. On Next, the chosen type and its
 * proactive/origin flags are written into the HpCase taken from the "data" argument, and the case
 * moves on with the progress listener. onCreateView must read the case before onViewCreated builds
 * the type map, because that map depends on the case.
 */
package com.ralbevex.reseller.ui.home.cases.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.cases.HpCase
import com.ralbevex.reseller.databinding.FragmentNewCaseInfoBinding
import com.ralbevex.reseller.presentation.viewmodel.AssignedCasesViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.customer.CaseHelper
import com.ralbevex.reseller.ui.home.cases.activity.CreateCaseActivity
import com.ralbevex.reseller.ui.home.cases.bottomsheet.CaseStatusBottomSheetFragment
import com.ralbevex.reseller.ui.widget.botttomSheet.BottomSheetFilterListener
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import com.ralbevex.reseller.utils.getKeyFromValue
import com.ralbevex.reseller.utils.getValueFromKey
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.LinkedHashMap
import java.util.LinkedHashSet

class NewCaseTypeFragment : BaseFragment(), BottomSheetFilterListener,
    BaseHandler<Boolean> {

    private lateinit var binding: FragmentNewCaseInfoBinding
    /**
     * Lazily read from the "progress_value" argument and null when it is absent or of another
     * type; with no listener, Back only navigates up and Next updates the case without navigating.
     */
    private val listener: ProgressIndicatorValueListener? by lazy {
        arguments?.getParcelable(
            "progress_value"
        ) as? ProgressIndicatorValueListener
    }

    /**
     * Selected case-type entries as returned by the bottom sheet; only the first element is ever
     * read, both to fill the field and to decide whether Next is enabled.
     */
    private var mAppliedCaseTypeFilters: LinkedHashSet<String> = linkedSetOf()
    /**
     * Entries handed to the bottom sheet as "items"; starts empty and is filled from getCaseType
     * in onViewCreated.
     */
    private var mCaseTypeCountMap: LinkedHashMap<String, String> = linkedMapOf()

    private var hpCaseRequest: HpCase? = null
    private var previousCaseFilter: String? = null

    private fun initViews() {
        binding.textFillInfoTitle.text = getString(R.string.case_information)
        binding.groupCaseTypeError.visibility = View.GONE

        if (!mAppliedCaseTypeFilters.firstOrNull().isNullOrEmpty()) {
            updateViewVisibility(mAppliedCaseTypeFilters)
        }

        // Keeping the field unfocusable in touch mode makes a tap run the click listener that
        // opens the sheet instead of bringing up the keyboard.
        binding.textInputCaseType.editText.isFocusableInTouchMode = false
        binding.textInputCaseType.editText.hint = getString(R.string.select)
        binding.textInputCaseType.editText.setOnClickListener {
            launchBottomSheet(
                mCaseTypeCountMap,
                mAppliedCaseTypeFilters,
                R.string.case_type
            )
        }
        // Runs after the click listener is set so it can lock the field, and before
        // checkInputFields so that Next already counts a preset targeted-action selection.
        updateViewsForTargetedAction()
        checkInputFields()
    }

    private fun updateViewsForTargetedAction() {
        if (isFromProactiveActionAndTargetedActionType()) {
            binding.textInputCaseType.editText.setText(getString(R.string.targeted_action))
            // Adding the entry here is what enables Next, since checkInputFields looks only at
            // this set and not at the field text.
            mAppliedCaseTypeFilters.add("Targeted Actions")
            previousCaseFilter = mAppliedCaseTypeFilters.firstOrNull()
            updateViewVisibility(mAppliedCaseTypeFilters)
            binding.textInputCaseType.editText.isClickable = false
            binding.textInputCaseType.editText.isFocusableInTouchMode = false
            binding.textInputCaseType.editText.isEnabled = false
        }
    }

    private fun isFromProactiveActionAndTargetedActionType(): Boolean {
        // False when no case was passed, because both safe calls then fail the == true and
        // equality checks.
        return hpCaseRequest?.isFromProactiveAlert == true &&
                hpCaseRequest?.serviceType == getString(R.string.en_targeted_actions)
    }

    private fun launchBottomSheet(
        value: LinkedHashMap<String, String>,
        appliedFilter: LinkedHashSet<String>,
        title: Int
    ) {
        // Passing this as the listener makes the sheet call filterApplied with the "case_type"
        // type set in the bundle below.
        val bottomSheet = CaseStatusBottomSheetFragment(this)
        val titleText = getString(title)
        val bundle = Bundle()
        bundle.putSerializable("items", value)
        bundle.putString("title", titleText)
        bundle.putSerializable("filter", appliedFilter)
        bundle.putString("type", "case_type")
        bundle.putString("selection", "single")
        bottomSheet.arguments = bundle
        bottomSheet.show(this.childFragmentManager, "BottomSheetDialog")
    }

    private fun updateViewVisibility(appliedFilters: LinkedHashSet<String>) {
        binding.groupCaseTypeError.visibility = View.GONE
    }

    private fun shouldHideCaseTypeDetail(caseType: String?): Boolean {
        return caseType == getString(R.string.en_other) ||
                caseType?.startsWith(getString(R.string.en_firmware_update), true) == true ||
                caseViewModel.isProblemLocationCutter(hpCaseRequest)
    }

    override fun filterApplied(selectedFilters: LinkedHashSet<String>, type: String) {
        when (type) {
            "case_type" -> {
                previousCaseFilter = mAppliedCaseTypeFilters.firstOrNull()
                // The old selection is cleared first, so an empty or blank pick leaves the set
                // empty and disables Next, while the field keeps its previous text.
                mAppliedCaseTypeFilters.clear()
                if (!selectedFilters.firstOrNull().isNullOrBlank()) {
                    mAppliedCaseTypeFilters = selectedFilters
                    selectedFilters.firstOrNull()?.let {
                        // The field shows getKeyFromValue of the picked entry against the current
                        // type map; Next turns this text back with getValueFromKey.
                        binding.textInputCaseType.editText.setText(
                            it.getKeyFromValue(
                                getCaseType()
                            )
                        )
                    }
                    updateViewVisibility(mAppliedCaseTypeFilters)
                }
            }
        }
        checkInputFields()
    }

    private fun checkInputFields() {
        // isNullOrEmpty here differs from the isNullOrBlank check in filterApplied, but a blank
        // pick never reaches the set, so both agree in practice.
        binding.btnNext.isEnabled = !mAppliedCaseTypeFilters.firstOrNull().isNullOrEmpty()
    }

    private val caseViewModel: AssignedCasesViewModel by sharedViewModel()

    /**
     * For example, a case whose problem location the view model treats as a cutter gets the cutter
     * list and any other case the printer list; this needs an attached context and a case already
     * read from the arguments.
     */
    fun getCaseType(): LinkedHashMap<String, String> = if (caseViewModel.isProblemLocationCutter(hpCaseRequest)) {
        CaseHelper.getCutterCaseType(requireContext())
    } else {
        CaseHelper.getPrinterCaseType(requireContext())
    }

    /**
     * Inflates the layout, reads the case passed in the arguments
     * and registers this fragment as the click handler
     * @param inflater initializes from which view has to be placed
     * @param container nullable value container
     * @param savedInstanceState nullable saved instance state
     * @return returns the final [View]
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNewCaseInfoBinding.inflate(inflater)
        arguments?.let {
            if (it.containsKey("data")) {
                // Read here so that getCaseType in onViewCreated already sees the incoming case.
                hpCaseRequest = it.getParcelable("data")
            }
        }
        binding.baseHandler = this
        return binding.root
    }

    /**
     * Loads the case types and initializes the views
     * @param view view available after creation
     * @param savedInstanceState nullable saved instance state
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mCaseTypeCountMap = getCaseType()
        initViews()
    }

    /**
     * Handles the back and next buttons of the case type screen
     * @param view clicked view
     * @param value value passed with the click
     */
    override fun onClick(view: View, value: Boolean?) {
        when (view.id) {
            R.id.btn_back -> {

                // Steps the shared progress back by one before leaving, mirroring the +1 sent on
                // Next.
                listener?.onValueUpdated(-1)
                findNavController().navigateUp()
            }
            R.id.btn_next -> {
                if (hpCaseRequest == null) {
                    // A missing "data" argument still yields a case to fill in, so the steps below
                    // always have a target.
                    hpCaseRequest = HpCase()
                }
                val selectedCaseType = binding.textInputCaseType.editText.text.toString()
                val isCutter = caseViewModel.isProblemLocationCutter(hpCaseRequest)
                // Cutter cases are never marked proactive or system-originated; printer cases take
                // both flags from isSystemError of the same mapped service type.
                if (isCutter) {
                    hpCaseRequest?.serviceType =
                        selectedCaseType.getValueFromKey(CaseHelper.getCutterCaseType(requireContext()))
                    hpCaseRequest?.isProactive = false
                    hpCaseRequest?.origin = false
                } else {
                    val issueType = selectedCaseType.getValueFromKey(
                        CaseHelper.getPrinterCaseType(
                            requireContext()
                        )
                    )
                    hpCaseRequest?.serviceType = issueType
                    hpCaseRequest?.isProactive =
                        caseViewModel.isSystemError(
                            selectedCaseType.getValueFromKey(
                                CaseHelper.getPrinterCaseType(
                                    requireContext()
                                )
                            )
                        )
                    hpCaseRequest?.origin = caseViewModel.isSystemError(
                            selectedCaseType.getValueFromKey(
                                CaseHelper.getPrinterCaseType(
                                    requireContext()
                                )
                            )
                        )
                }

                logEvents(action = "Click on next in case type", label = "")

                // Progress moves forward by one, and the listener and updated case travel together
                // in the bundle to the next screen.
                listener?.let {
                    it.onValueUpdated(1)
                    val bundle = Bundle()
                    bundle.putParcelable("progress_value", it)
                    bundle.putParcelable("data", hpCaseRequest)
                    // Proactive-alert cases go to the detail screen without touching the total.
                    // Otherwise the total is 8 or 7 when the problem location was visited and 7 or
                    // 6 when not, the lower value applying to cutters and to "Firmware Update" or
                    // "Other" types. For example, a visited printer case with "Other" gets 7.
                    if (hpCaseRequest?.isFromProactiveAlert == true) {
                        findNavController()
                            .navigate(R.id.newCaseTypeDetailFragment, bundle)
                    } else if (hpCaseRequest?.wasProblemLocationVisited == true) {
                        if (!caseViewModel.isProblemLocationCutter(hpCaseRequest) &&
                            hpCaseRequest?.serviceType != "Firmware Update" &&
                            hpCaseRequest?.serviceType != "Other"
                        ) {
                            (activity as? CreateCaseActivity)?.updateTotalProgress(8)
                        } else {
                            (activity as? CreateCaseActivity)?.updateTotalProgress(7)
                        }
                        findNavController()
                            .navigate(R.id.newCaseSubjectFragment, bundle)
                    } else {
                        if (hpCaseRequest?.serviceType != "Firmware Update" &&
                            hpCaseRequest?.serviceType != "Other" &&
                            !caseViewModel.isProblemLocationCutter(hpCaseRequest)
                        ) {
                            (activity as? CreateCaseActivity)?.updateTotalProgress(7)
                        } else {
                            (activity as? CreateCaseActivity)?.updateTotalProgress(6)
                        }
                        findNavController()
                            .navigate(R.id.newCaseSubjectFragment, bundle)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Timing starts under the same screen name that onPause stops, so each visible span is
        // measured separately.
        logScreenName("CREATE_CASE_SERVICE_TYPE_SELECTION_SCREEN")
        startTimeTracking("CREATE_CASE_SERVICE_TYPE_SELECTION_SCREEN")
    }

    override fun onPause() {
        super.onPause()
        stopTimeTrackingAndLog("CREATE_CASE_SERVICE_TYPE_SELECTION_SCREEN")
    }

    /**
     * Gives BaseFragment the activity-shared case view model rather than a separate instance.
     */
    override val viewModel: BaseViewModel get() = caseViewModel
}
