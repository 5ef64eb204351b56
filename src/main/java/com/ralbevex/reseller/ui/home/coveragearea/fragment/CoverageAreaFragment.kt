/*
 * Lets the user pick one coverage-area filter from a list delivered by CoverageAreaViewModel and
 * activate it. The list observer fills a name-to-id map and preselects the item marked active.
 * Tapping the field opens CoverageAreaBottomSheetFragment, which reports the choice back through
 * filterApplied. Save sends mSelectedId to activateFilter, and the activation result stores the
 * printer count and pops the back stack. Both Save and the error text depend on whether the chosen
 * filter's printer count exceeds the stored limit for a seller that is not limitless.
 */
package com.ralbevex.reseller.ui.home.coveragearea.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.data.model.EditTextType
import com.ralbevex.reseller.data.model.coveragearea.FilterItem
import com.ralbevex.reseller.databinding.FragmentCoverageAreaBinding
import com.ralbevex.reseller.presentation.viewmodel.CoverageAreaViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.home.DashboardCountHelper
import com.ralbevex.reseller.ui.home.activity.HomeActivity
import com.ralbevex.reseller.ui.home.coveragearea.bottomsheet.CoverageAreaBottomSheetFragment
import com.ralbevex.reseller.ui.widget.ResellerTextInputLayout
import com.ralbevex.reseller.ui.widget.botttomSheet.BottomSheetFilterListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CoverageAreaFragment : BaseFragment(), View.OnClickListener,
    TextWatcher, BottomSheetFilterListener {

    private lateinit var binding: FragmentCoverageAreaBinding
    private lateinit var etSelectFilter: AppCompatEditText
    /**
     * Printer count of the selected filter; isError checks it, and it is stored in preferences
     * once activation succeeds.
     */
    private var mPrinterCount: Int = 0

    private val coverageAreaViewModel: CoverageAreaViewModel by viewModel()
    /**
     * Names of the applied filters, joined with ", " into the field text and handed to the bottom
     * sheet as its current selection.
     */
    private var mAppliedCoverageFilters: LinkedHashSet<String> = linkedSetOf()
    /**
     * Maps filter name to filter id, not to a count; it is sent to the bottom sheet as "items",
     * and a repeated name keeps the last id.
     */
    private var mCoverageCountMap: LinkedHashMap<String, Int> = linkedMapOf()
    /**
     * Holds the last non-empty list received, so an empty delivery does not wipe earlier items.
     */
    private var mCoverageList =  ArrayList<FilterItem>()
    /**
     * Id sent to activateFilter on Save; while it stays null, Save does nothing.
     */
    private var mSelectedId: Int? = null

    private val sharedPreferenceRepo: SharedPreferenceManager by inject()

    /**
     * Honoured only for the first list delivery, after which the observer resets it to false.
     */
    private var isOpenedFromSideMenu: Boolean = false

    private val coverageAreaFragmentArgs by navArgs<CoverageAreaFragmentArgs>()
    private var isLimitLessSeller: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentCoverageAreaBinding.inflate(inflater)
        isOpenedFromSideMenu = coverageAreaFragmentArgs.isOpenedFromSideMenu
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the preference yields null; this flag must be set before anything calls
        // isError.
        isLimitLessSeller = sharedPreferenceRepo.getIsLimitLess()!!
        initViews()
        initListeners()
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()

        coverageAreaViewModel.filterListLiveData.observe(viewLifecycleOwner) { coverageList ->

            if (coverageList != null) {
                // An empty list leaves mCoverageList unchanged, so the loop below still runs on
                // the cached items.
                if (coverageList.isNotEmpty()) {
                    mCoverageList.clear()
                    mCoverageList.addAll(coverageList)
                }

                if (mCoverageList.isNotEmpty()) {
                    val hasAppliedFilter = mAppliedCoverageFilters.isNotEmpty()
                    for (item in mCoverageList) {
                        mCoverageCountMap[item.filterName] = item.id
                        if (item.isActive && !hasAppliedFilter) {
                            mSelectedId = item.id
                            mPrinterCount = item.printerCount
                            // The active filter is taken only while no filter is applied yet, so
                            // a redelivered list keeps the filter chosen in the sheet.
                            mAppliedCoverageFilters.add(item.filterName)
                        }
                    }

                    // setText fires afterTextChanged, which enables Save for any non-empty text,
                    // so the next lines must apply the limit check after it.
                    etSelectFilter.setText(mAppliedCoverageFilters.joinToString(", "))
                    etSelectFilter.isEnabled = mCoverageCountMap.keys.isNotEmpty()
                    // For example, with a limit of 800, a count of 950 and a seller that is not
                    // limitless, isError is true and Save stays disabled.
                    binding.btnSave.isEnabled = (!mAppliedCoverageFilters.isNullOrEmpty() && !isError(mPrinterCount))
                    setError()
                }
            }

            // Unlike the block above, this uses the delivered list itself, so an empty delivery
            // disables the field even when cached items exist.
            etSelectFilter.isEnabled = !coverageList.isNullOrEmpty()
            binding.textSelectFilter.editText.setHintTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (etSelectFilter.isEnabled) R.color.color_gray_7 else R.color.color_gray_4
                )
            )
            etSelectFilter.isClickable = !coverageList.isNullOrEmpty()

            // Toolbar actions stay available when opened from the side menu or a valid filter is applied
            (activity as? HomeActivity)?.updateToolbarViews(
                (isOpenedFromSideMenu || (mAppliedCoverageFilters.isNotEmpty() && !isError(mPrinterCount)))
            )
            // Later deliveries base the toolbar state only on the applied filter.
            isOpenedFromSideMenu = false
        }

        // Any non-null value means activation finished.
        coverageAreaViewModel.activateFilterLiveData.observe(viewLifecycleOwner) {
            it?.let {
                sharedPreferenceRepo.storePrinterCount(mPrinterCount)
                DashboardCountHelper.getInstance()?.refreshRequired = true
                findNavController().popBackStack()
                // Resetting to null makes a redelivery of the same value do nothing, because the
                // let above skips null.
                coverageAreaViewModel._activateFilterLiveData.postValue(null)
            }
        }
    }

    /**
     * checkInputField runs here before initListeners attaches the text watcher, so Save starts
     * disabled while the field is empty.
     */
    private fun initViews() {
        etSelectFilter = binding.textSelectFilter.editText
        setEditTextFocusListeners()
        checkInputField()
    }

    private fun initListeners() {
        etSelectFilter.addTextChangedListener(this)
        etSelectFilter.setOnKeyListener(null)
        etSelectFilter.setOnClickListener(::onSelectFilterEditTextClicked)
        binding.btnSave.setOnClickListener(this)
    }

    private fun onSelectFilterEditTextClicked(v: View) {
        launchBottomSheet(
            mCoverageCountMap,
            mAppliedCoverageFilters,
            R.string.select_a_filter,
            R.string.printer_select_a_filter_to_apply_colon,
            "coverage_area"
        )
    }

    private fun setEditTextFocusListeners() {
        // With touch focus turned off, a tap goes to the click listener that opens the bottom
        // sheet instead of opening the keyboard.
        etSelectFilter.isFocusableInTouchMode = false

        etSelectFilter.setOnFocusChangeListener { _, hasFocus ->
            updateErrorMessage(
                EditTextType.OTHER,
                binding.textSelectFilter,
                hasFocus
            )
        }
    }

    /**
     * Validation runs only when focus leaves the field.
     */
    private fun updateErrorMessage(type: EditTextType, layout: ResellerTextInputLayout, hasFocus: Boolean) {
        if (!hasFocus) {
            layout.validateEditTextInput(type, layout)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        checkInputField()
    }

    /**
     * Runs on every text change, including programmatic setText calls, so callers that need the
     * limit check set btnSave again afterwards.
     */
    private fun checkInputField() {
        binding.btnSave.isEnabled = etSelectFilter.text.toString().isNotEmpty()
    }

    override fun onClick(v: View?) {
        // Only btn_save is handled; any other view id is ignored.
        when (v?.id) {
            R.id.btn_save -> {
                mSelectedId?.let {
                    coverageAreaViewModel.activateFilter(it)
                }
            }
        }
    }

    /**
     * implementation of [BottomSheetFilterListener]
     */
    override fun filterApplied(
        appliedSiteFilters: LinkedHashSet<String>,
        type: String
    ) {
        // Must match the type string passed in onSelectFilterEditTextClicked.
        when (type) {
            "coverage_area" -> {

                mAppliedCoverageFilters.clear()
                // From here on the field refers to the set passed in by the sheet.
                mAppliedCoverageFilters = appliedSiteFilters

                val filterText = appliedSiteFilters.joinToString(", ")

                // The joined text is compared with whole names, so only a single selection can
                // match. For example, {"North"} gives "North" and matches, while {"North",
                // "South"} gives "North, South" and matches nothing, which keeps the previous id
                // and count.
                for (filter in mCoverageList) {
                    if (filterText == filter.filterName) {
                        mSelectedId = filter.id
                        mPrinterCount = filter.printerCount
                    }
                }

                // An empty selection or an over-limit count disables Save and the toolbar actions.
                val isSelected = filterText.isNotEmpty() && !isError(mPrinterCount)
                etSelectFilter.setText(filterText)

                binding.btnSave.isEnabled = isSelected
                setError()

                (activity as? HomeActivity)?.updateToolbarViews(isSelected)
            }
        }
    }

    private fun launchBottomSheet(
        items: LinkedHashMap<String, Int>,
        filters: LinkedHashSet<String>,
        @StringRes titleId: Int,
        @StringRes subTitleId: Int = 0,
        type: String
    ) {
        val title = getString(titleId)
        val subTitle = getString(subTitleId)

        // These keys are the arguments handed to the bottom sheet; "selection" is fixed to
        // "single".
        val bundle = Bundle().apply {
            putSerializable("items", items)
            putString("title", title)
            putString("sub_title", subTitle)
            putSerializable("filter", filters)
            putString("type", type)
            putString("selection", "single")
        }

        // The fragment passes itself as the listener, so the sheet's result arrives in
        // filterApplied.
        CoverageAreaBottomSheetFragment(this).apply {
            arguments = bundle
        }.show(childFragmentManager, "BottomSheetDialog")
    }

    /**
     * Limitless sellers never count as over the limit; for others the count must be strictly
     * greater, so a count equal to the limit passes. The !! throws if no limit is stored.
     */
    fun isError(printerCount: Int): Boolean {
        return printerCount > sharedPreferenceRepo.getPrinterLimit()!! && !isLimitLessSeller
    }

    /**
     * The message text is set even when the view is hidden, with the stored limit filled into the
     * format string.
     */
    private fun setError() {
        binding.textError.visibility = if (isError(mPrinterCount)) View.VISIBLE else View.GONE
        binding.textError.text = String.format(
            getString(
                R.string.the_coverage_area_selected_exceeds_the_limit_of_800_printers_please_reduce_the_coverage_area_by_editing_the_filter,
                sharedPreferenceRepo.getPrinterLimit().toString()
            )
        )
    }

    /**
     * Hands BaseFragment the coverage-area view model as its shared view model.
     */
    override val viewModel: BaseViewModel get() = coverageAreaViewModel
}
