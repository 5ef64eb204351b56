/*
 * Drives one step of a case-elevation wizard. It asks whether parts were replaced and, if so,
 * whether to import them from logged case activities or to type a part number by hand. Activities
 * arrive through the shared view model's LiveData, and each arrival refills the list and restores
 * earlier answers. Clicks on Yes, No, Next and Back reach onClick through the layout binding, a
 * bottom sheet picks the data source, and checkInputFields enables Next only when the current
 * answers are complete. Next writes the answers into the request and navigates forward with it and
 * the progress listener, while Back clears them and pops.
 */
package com.ralbevex.reseller.ui.home.cases.elevatecase.fragment

import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.cases.CaseActivity
import com.ralbevex.reseller.data.model.cases.ElevateCaseToHpRequest
import com.ralbevex.reseller.databinding.FragmentElevateCaseAboutOnsiteVisitBinding
import com.ralbevex.reseller.presentation.viewmodel.ElevateCaseViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.home.cases.adapter.CaseActivityListAdapter
import com.ralbevex.reseller.ui.home.cases.adapter.CaseActivityListType
import com.ralbevex.reseller.ui.widget.botttomSheet.BottomSheetFilterListener
import com.ralbevex.reseller.ui.widget.botttomSheet.BottomSheetFragment
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Implements BaseHandler<Boolean> so that click bindings in the layout land in onClick; the
 * Boolean item argument is never read.
 */
class ElevateCaseAboutPartsFragment : BaseFragment(), BaseHandler<Boolean> {

    private lateinit var binding: FragmentElevateCaseAboutOnsiteVisitBinding
    /**
     * sharedViewModel gives this step the same view model instance as the other wizard steps, so
     * caseDetail and elevateCaseRequest set earlier are visible here.
     */
    private val elevateCaseViewModel: ElevateCaseViewModel by sharedViewModel()
    override val viewModel: BaseViewModel
        get() = elevateCaseViewModel
    /**
     * Read once, on first use. It is null when the argument is missing or of another type; then
     * Next never navigates and Back does not update progress.
     */
    private val listener: ProgressIndicatorValueListener? by lazy {
        arguments?.getParcelable<Parcelable>("progress_value") as? ProgressIndicatorValueListener
    }

    /**
     * Replaced as a whole on each LiveData emission; the restore and selection code changes each
     * item's isSelected flag in place.
     */
    private var partReplacedActivityList = ArrayList<CaseActivity>()

    /**
     * Null means not answered yet, true means Yes and false means No.
     */
    private var isReplaced: Boolean? = null
    /**
     * Null until a source is chosen; false means import from the logged case and true means a
     * manually typed part number.
     */
    private var isDataEnteredManually: Boolean? = null

    /**
     * Taken from the arguments. btn_next writes answers into it, and updateViews reads earlier
     * answers back from it.
     */
    private var elevateCaseRequest: ElevateCaseToHpRequest? = null
    private lateinit var caseActivityListAdapter: CaseActivityListAdapter

    /**
     * Kept in step with the adapter's click callback; the contains checks stop the same item from
     * being added twice.
     */
    private val selectedActivity = ArrayList<CaseActivity>()
    /**
     * Bottom sheet options keyed by label. Insertion order matters: the sheet listener treats the
     * last key as the manual option, so for keys [import, manual], picking manual yields
     * isDataEnteredManually = true.
     */
    private val partReplacedEntries = linkedMapOf<String, Int>()
    /**
     * Holds at most one label, the current source choice, which is passed to the sheet as its
     * preselected filter.
     */
    private val appliedEntry = linkedSetOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Safe cast: if the argument is absent this stays null, so updateViews does nothing and
        // Next stores no answers.
        elevateCaseRequest = arguments?.getParcelable<Parcelable>("elevate_case_data") as? ElevateCaseToHpRequest
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setting baseHandler makes the layout's click bindings call onClick on this fragment.
        binding = FragmentElevateCaseAboutOnsiteVisitBinding.inflate(layoutInflater).apply {
            baseHandler = this@ElevateCaseAboutPartsFragment
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Activities are requested only when a case detail exists; the result comes back through
        // partsActivitiesLiveData.
        elevateCaseViewModel.caseDetail?.let {
            elevateCaseViewModel.getCasePartsActivities(it.id.toString())
        }
        // These two puts must keep this order so that the manual option is the last key.
        partReplacedEntries[getString(R.string.import_from_logged_case)] = 1
        partReplacedEntries[getString(R.string.enter_date_manually)] = 2
        binding.textTitle.text = getString(R.string.parts_replaced_info)
        binding.textSubTitle.text = getString(R.string.were_there_any_parts)
        binding.textTestPerformedTitle.text = getString(R.string.parts_number_mandatory)
        with(binding.textInputImport) {
            setLabel(getString(R.string.tell_us_about_parts))
            binding.label.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_16))
        }
        binding.textTestPerformedHelper.text = getString(R.string.user_commas_to_separate)
        // The test-result group stays hidden here and is hidden again in every manual branch.
        binding.groupTestResult.visibility = View.GONE
        initViews()
        // The adapter is lateinit and must exist before updateViews, prefillData or the sheet
        // listener call setItems.
        setUpAdapter()
        addListeneres()
    }

    /**
     * SELECT-mode list. The callback reads the tapped CaseActivity from the view tag and mirrors
     * its isSelected flag into selectedActivity, then re-evaluates Next.
     */
    private fun setUpAdapter() = with(binding.recyclerCases) {
        layoutManager = LinearLayoutManager(requireContext())
        caseActivityListAdapter = CaseActivityListAdapter(
            CaseActivityListType.SELECT,
            { view ->
                val item = view.tag as? CaseActivity
                // A view without a CaseActivity tag changes nothing, but Next is still
                // re-evaluated.
                if (item != null) {
                    if (item.isSelected) {
                        if (!selectedActivity.contains(item))
                            selectedActivity.add(item)
                    } else if (selectedActivity.contains(item))
                        selectedActivity.remove(item)
                }
                checkInputFields()
            },
            null, true
        )
        adapter = caseActivityListAdapter
    }

    private fun addListeneres() {
        with(binding) {
            // initViews makes this field non-focusable in touch mode, so a tap opens the sheet
            // instead of the keyboard.
            textInputImport.editText.setOnClickListener {
                launchBottomSheet()
            }
            // Every edit of the part number re-evaluates Next.
            etTestPerformed.addTextChangedListener(testPerformedWatcher)
        }
    }

    private val onEntrySelected = object : BottomSheetFilterListener {
        // Only the first applied label is kept. An empty set stores "" and makes
        // isDataEnteredManually null, because firstOrNull gives null and ?.equals then yields
        // null.
        override fun filterApplied(appliedFilter: LinkedHashSet<String>, type: String) {
            appliedEntry.clear()
            appliedEntry.add(appliedFilter.firstOrNull() ?: "")
            // The last entry is the manual input option
            isDataEnteredManually = appliedFilter.firstOrNull()?.equals(partReplacedEntries.keys.lastOrNull())
            // Visibility is updated before the field text is set to the chosen label.
            updateViewsVisibilityAndSelection()
            binding.textInputImport.editText.setText(appliedEntry.firstOrNull())
        }
    }

    private fun launchBottomSheet() {
        val title = getString(R.string.parts_replaced_info)
        BottomSheetFragment(onEntrySelected).apply {
            arguments = Bundle().apply {
                // The live map and set are passed; LinkedHashMap and LinkedHashSet are
                // Serializable.
                putSerializable("items", partReplacedEntries)
                putString("title", title)
                putSerializable("filter", appliedEntry)
                putString("type", "onsite_visit")
            }
        }.show(
            requireActivity().supportFragmentManager, "BottomSheetDialog"
        )
    }

    private fun initViews() = with(binding) {
        btnNext.text = getString(R.string.next)
        // Stops the keyboard from opening on the source field.
        textInputImport.editText.isFocusableInTouchMode = false
        textInputImport.visibility = View.GONE
        recyclerCases.visibility = View.GONE
        groupManualData.visibility = View.GONE
    }

    /**
     * Restores the UI from the argument request for the current flags and runs on every activity
     * emission. Activities whose ids appear in selectedPartsCaseActivityIds are re-marked as
     * selected. With both flags null, no branch applies and checkInputFields leaves Next disabled.
     */
    private fun updateViews() {
        elevateCaseRequest?.let {
            if (isReplaced == true && isDataEnteredManually == false) {
                updateButtonBackground(true)
                selectedActivity.clear()
                partReplacedActivityList.forEach { actvity ->
                    if (it.selectedPartsCaseActivityIds.contains(actvity.id)) {
                        actvity.isSelected = true
                        selectedActivity.add(actvity)
                    }
                }
                if (partReplacedActivityList.isEmpty()) {
                    binding.textNoCaseFound.visibility = View.VISIBLE
                } else {
                    binding.textNoCaseFound.visibility = View.GONE
                    caseActivityListAdapter.setItems(partReplacedActivityList)
                }
                binding.recyclerCases.visibility = View.VISIBLE
                binding.groupManualData.visibility = View.GONE
                binding.textInputImport.visibility = View.VISIBLE
                binding.textInputImport.editText.setText(getString(R.string.import_from_logged_case))
                binding.btnNext.isEnabled = !selectedActivity.isNullOrEmpty()
            }
            if (isReplaced == true && isDataEnteredManually == true) {
                updateButtonBackground(true)
                binding.recyclerCases.visibility = View.GONE
                binding.groupManualData.visibility = View.VISIBLE
                binding.groupTestResult.visibility = View.GONE
                binding.textInputImport.visibility = View.VISIBLE
                binding.textNoCaseFound.visibility = View.GONE
                binding.textInputImport.editText.setText(getString(R.string.enter_date_manually))
                // The elvis keeps the field empty when no part number is stored; afterTextChanged
                // then re-evaluates Next.
                binding.etTestPerformed.setText(it.partNumber ?: "")
            }
            // With Yes chosen but no source, no branch applies, so Next stays disabled until a
            // source is picked.
            if (isReplaced == false) {
                updateButtonBackground(false)
                enableButton()
            }
            checkInputFields()
        }
    }

    /**
     * Restores answers from the view model's request, but only when the previous step is marked
     * done. isPartsReplaced is compared with the literals "Yes"/"No", and importPartsActivity with
     * the localized yes/no strings, matching what btn_next writes.
     */
    private fun prefillData() {
        val elevateCaseRequest = elevateCaseViewModel.elevateCaseRequest
        if (elevateCaseRequest != null && elevateCaseRequest.isPreviousActionStepDone) {
            if (elevateCaseRequest.isPartsReplaced == "Yes") {
                isReplaced = true
                updateButtonBackground(isReplaced == true)
                binding.textInputImport.visibility = View.VISIBLE
                // For example, a stored R.string.yes means the import path, because btn_next
                // stores yes exactly when isDataEnteredManually is false.
                if (elevateCaseRequest.importPartsActivity == getString(R.string.yes)) {
                    isDataEnteredManually = false
                    appliedEntry.clear()
                    appliedEntry.add(getString(R.string.import_from_logged_case))
                    selectedActivity.clear()
                    partReplacedActivityList.forEach { actvity ->
                        if (elevateCaseRequest.selectedPartsCaseActivityIds.contains(actvity.id)) {
                            actvity.isSelected = true
                            selectedActivity.add(actvity)
                        }
                    }
                    if (partReplacedActivityList.isEmpty())
                        binding.textNoCaseFound.visibility = View.VISIBLE
                    else {
                        binding.textNoCaseFound.visibility = View.GONE
                        caseActivityListAdapter.setItems(partReplacedActivityList)
                    }
                    binding.recyclerCases.visibility = View.VISIBLE
                    binding.groupManualData.visibility = View.GONE
                    binding.groupTestResult.visibility = View.GONE
                }
                if (elevateCaseRequest.importPartsActivity == getString(R.string.no)) {
                    appliedEntry.clear()
                    appliedEntry.add(getString(R.string.manually_enter_data))
                    isDataEnteredManually = true
                    binding.textNoCaseFound.visibility = View.GONE
                    binding.recyclerCases.visibility = View.GONE
                    binding.groupManualData.visibility = View.VISIBLE
                    binding.groupTestResult.visibility = View.GONE
                    binding.etTestPerformed.setText(elevateCaseRequest.partNumber ?: "")
                }
            } else if (elevateCaseRequest.isPartsReplaced == "No") {
                isReplaced = false
                updateButtonBackground(isReplaced == true)
                enableButton()
            }
            // Reached only for a non-null request whose previous step is done.
            checkInputFields()
        }
    }

    override fun onClick(view: View, items: Boolean?) {
        when (view.id) {
            // Yes keeps any earlier source choice, so Next reflects whichever source was already
            // picked.
            R.id.btn_yes -> {
                isReplaced = true
                updateButtonBackground(true)
                binding.textInputImport.visibility = View.VISIBLE
                checkInputFields()
            }

            // No resets the source: it clears the field, then the typed text or the selection
            // depending on the old source, then appliedEntry, and sets the flag back to null so
            // that a later Yes starts fresh.
            R.id.btn_no -> {
                isReplaced = false
                updateButtonBackground(false)
                binding.textNoCaseFound.visibility = View.GONE
                enableButton()
                binding.textInputImport.visibility = View.GONE
                binding.textInputImport.editText.text?.clear()
                if (isDataEnteredManually == true) {
                    binding.etTestPerformed.text?.clear()
                    binding.groupManualData.visibility = View.GONE
                }
                if (isDataEnteredManually == false) {
                    binding.recyclerCases.visibility = View.GONE
                    selectedActivity.clear()
                }
                appliedEntry.clear()
                isDataEnteredManually = null
                checkInputFields()
            }

            R.id.btn_next -> {
                elevateCaseRequest?.let {
                    // A null isReplaced is stored as "No".
                    it.isPartsReplaced = if (isReplaced == true) "Yes" else "No"
                    // Any state other than import stores no, including a No answer where the
                    // source flag is null.
                    it.importPartsActivity =
                        if (isDataEnteredManually == false) getString(R.string.yes) else getString(R.string.no)
                    // Only the chosen source's field is overwritten; the other keeps its previous
                    // value.
                    if (isDataEnteredManually == false)
                        it.selectedPartsCaseActivityIds = selectedActivity.map { activity -> activity.id }
                    if (isDataEnteredManually == true)
                        it.partNumber = binding.etTestPerformed.text.toString()
                }
                // Without a listener, Next stores the answers but stays on this screen.
                if (listener != null) {
                    // Progress moves up by one here; Back moves it down by one.
                    listener?.onValueUpdated(1)
                    val args = Bundle().apply {
                        // The listener is Parcelable, as the cast in its lazy initializer
                        // requires, so it is passed on to the next step.
                        putParcelable("progress_value", listener)
                        putParcelable("elevate_case_data", elevateCaseRequest)
                    }
                    findNavController().navigate(
                        R.id.elevateCaseDiagnosticAndAssessmentFragment, args, null
                    )
                }
            }

            R.id.btn_back -> {
                listener?.onValueUpdated(-1)
                // The else branch covers both true and null, so a null source clears partNumber.
                elevateCaseRequest?.let {
                    it.isPartsReplaced = null
                    appliedEntry.clear()
                    if (isDataEnteredManually == false)
                        it.selectedPartsCaseActivityIds = emptyList()
                    else
                        it.partNumber = null
                }
                findNavController().popBackStack()
            }

        }
    }

    /**
     * Keeps Yes and No as a toggle pair: exactly one of them gets the selected background and
     * isSelected.
     */
    private fun updateButtonBackground(isYesSelected: Boolean) {
        binding.btnYes.background = ContextCompat.getDrawable(
            requireContext(),
            if (isYesSelected) R.drawable.item_selected_bg else R.drawable.item_unselected_bg
        )
        binding.btnNo.background = ContextCompat.getDrawable(
            requireContext(),
            if (isYesSelected) R.drawable.item_unselected_bg else R.drawable.item_selected_bg
        )
        binding.btnYes.isSelected = isYesSelected
        binding.btnNo.isSelected = !isYesSelected
    }

    /**
     * Used for a No answer, which needs no further input.
     */
    private fun enableButton() {
        binding.btnNext.isEnabled = true
    }

    /**
     * Yes with manual needs non-empty text, and Yes with import needs at least one selected
     * activity. In every other case Next is enabled only for No, so isReplaced = true with a null
     * source gives false.
     */
    private fun checkInputFields() {
        binding.btnNext.isEnabled = if (isReplaced == true && isDataEnteredManually == true) {
            binding.etTestPerformed.text?.isNotEmpty() == true
        } else if (isReplaced == true && isDataEnteredManually == false) {
            !selectedActivity.isNullOrEmpty()
        } else isReplaced == false
    }

    /**
     * Choosing import clears every item's isSelected flag and the selection, so earlier picks are
     * not kept. Choosing manual clears the typed part number.
     */
    private fun updateViewsVisibilityAndSelection() {
        if (isDataEnteredManually == false) {
            partReplacedActivityList.forEach { actvity ->
                actvity.isSelected = false
            }
            selectedActivity.clear()
            if (partReplacedActivityList.isEmpty())
                binding.textNoCaseFound.visibility = View.VISIBLE
            else {
                binding.textNoCaseFound.visibility = View.GONE
                caseActivityListAdapter.setItems(partReplacedActivityList)
            }
            binding.recyclerCases.visibility = View.VISIBLE
            binding.groupManualData.visibility = View.GONE
            binding.textInputImport.visibility = View.VISIBLE
            checkInputFields()
        }
        if (isDataEnteredManually == true) {
            binding.recyclerCases.visibility = View.GONE
            binding.textNoCaseFound.visibility = View.GONE
            binding.etTestPerformed.text?.clear()
            binding.groupManualData.visibility = View.VISIBLE
            binding.groupTestResult.visibility = View.GONE
            binding.textInputImport.visibility = View.VISIBLE
            checkInputFields()
        }
    }

    /**
     * Only afterTextChanged does anything; it keeps Next in step with the typed text.
     */
    private val testPerformedWatcher = object : TextWatcher {
        override fun beforeTextChanged(text: CharSequence, p1: Int, p2: Int, p3: Int) {

        }

        override fun onTextChanged(text: CharSequence, p1: Int, p2: Int, p3: Int) {
        }

        override fun afterTextChanged(text: Editable) {
            checkInputFields()
        }
    }

    /**
     * On each emission, a value that is not an ArrayList, including null, becomes an empty list,
     * which shows the no-case text in import mode. updateViews runs first and prefillData second,
     * so prefillData's values win where both set the same view.
     */
    override fun startObservingLiveData() {
        super.startObservingLiveData()
        elevateCaseViewModel.partsActivitiesLiveData.observe(viewLifecycleOwner) {
            partReplacedActivityList = (it as? ArrayList<CaseActivity>) ?: ArrayList()
            updateViews()
            elevateCaseViewModel.elevateCaseRequest?.let {
                if (it.isPreviousActionStepDone) {
                    prefillData()
                }
            }
        }
    }

}
