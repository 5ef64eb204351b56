/*
 * Runs the first step of logging or editing a case activity. It collects a category, date,
 * duration and note, packs them into a CreateCaseActivityRequest, and navigates to the
 * upload-details destination. Category and duration come from bottom sheets that report back
 * through filterApplied, and the date comes from a calendar sheet through onDateRangeSelected.
 * Each text change, date pick and sheet result reruns checkInputField, which gates the Next
 * button. In edit mode the fields are prefilled from the shared view model's caseActivity, the
 * category is locked, and Next also reports whether the date, note or duration changed.
 */
package com.ralbevex.reseller.ui.home.cases.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.FlowType
import com.ralbevex.reseller.data.model.ResellerTextInputModel
import com.ralbevex.reseller.data.model.cases.CaseActivity
import com.ralbevex.reseller.data.model.cases.CreateCaseActivityRequest
import com.ralbevex.reseller.databinding.FragmentLogCaseActivityBinding
import com.ralbevex.reseller.presentation.viewmodel.AssignedCasesViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.common.bottomsheet.CalendarBottomSheetFragment
import com.ralbevex.reseller.ui.customer.CaseHelper
import com.ralbevex.reseller.ui.home.cases.adapter.CaseActivityFileListAdapter
import com.ralbevex.reseller.ui.home.cases.bottomsheet.CaseStatusBottomSheetFragment
import com.ralbevex.reseller.ui.home.cases.bottomsheet.DurationBottomSheet
import com.ralbevex.reseller.ui.widget.botttomSheet.BottomSheetFilterListener
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import com.ralbevex.reseller.utils.AppUtils
import com.ralbevex.reseller.utils.DateUtils
import com.ralbevex.reseller.utils.capitalizeString
import com.ralbevex.reseller.utils.getKeyFromValue
import com.ralbevex.reseller.utils.getValueFromKey

import java.text.SimpleDateFormat
import java.util.Calendar

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Serves as its own click handler, calendar listener, sheet result listener and text watcher, so
 * every callback routes back into these members.
 */
class LogCaseActivityFragment : BaseFragment(), BaseHandler<Boolean>,
    CalendarBottomSheetFragment.CalendarDateSelectionListener, BottomSheetFilterListener,
    TextWatcher {

    private lateinit var binding: FragmentLogCaseActivityBinding
    lateinit var fileListAdapter: CaseActivityFileListAdapter

    /**
     * Scoped to the host activity by sharedViewModel, so caseActivity set by an earlier screen can
     * be read here for prefill.
     */
    private val caseViewModel: AssignedCasesViewModel by sharedViewModel()
    /**
     * Holds the chosen category value, not its display text. Selection is single, so only the
     * first element is used when Next builds its bundle.
     */
    private var mAppliedCategoryFilters = LinkedHashSet<String>()
    /**
     * Chosen duration label, handed back to the duration sheet as the current selection.
     */
    private var mAppliedDurationFilters = LinkedHashSet<String>()
    /**
     * Listener supplied by the caller, forwarded unchanged to the next destination. It is null
     * when the argument is absent, and every call on it is skipped through the safe call.
     */
    private val listener by lazy {
        arguments?.getParcelable<ProgressIndicatorValueListener>("progress_value")

    }

    /**
     * Defaults to false when the fragment has no arguments, which means the screen logs a new
     * activity.
     */
    private val isEditCaseActivity by lazy {
        arguments?.getBoolean("case_edit") ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater without attaching to container; the root
        // is returned for the framework to attach.
        binding = FragmentLogCaseActivityBinding.inflate(layoutInflater)
        // The layout's click bindings call onClick through this handler.
        binding.baseHandler = this
        return binding.root
    }

    override fun onDateRangeSelected(dateList: List<Calendar>) {
        // Only the first calendar in the list is used. An empty list gives null and leaves the
        // date field unchanged.
        setSelectedDate(dateList.firstOrNull())
        checkInputField()
    }

    override val viewModel: BaseViewModel
        get() = caseViewModel

    override fun onResume() {
        super.onResume()
        // The same screen key is used for start and stop, so each resume is paired with the time
        // logged on pause.
        logScreenName("CASE_ACTIVITY_CATEGORY_INFO_SCREEN")
        startTimeTracking("CASE_ACTIVITY_CATEGORY_INFO_SCREEN")
    }

    override fun onPause() {
        super.onPause()
        stopTimeTrackingAndLog("CASE_ACTIVITY_CATEGORY_INFO_SCREEN")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Prefill runs after initViews, so the stored date overwrites the today default that
        // initViews writes.
        if (isEditCaseActivity) {
            prefillData()
            binding.btnBack.visibility = View.GONE
        }
        // Text watchers are attached after prefill, so prefill's setText calls never reach them.
        // The explicit check below sets the button state for the initial values.
        setFocusListeners()
        checkInputField()
    }

    private fun setFocusListeners() {
        // Only the detail field shows an empty-field error, and only from focus changes.
        binding.etDetail.setOnFocusChangeListener { _, hasFocus -> handleDetailFocusChange(hasFocus) }

        binding.textInputCategory.editText?.addTextChangedListener(this)
        binding.textInputDate.editText?.addTextChangedListener(this)
        binding.etDetail.addTextChangedListener(this)
    }

    private fun checkInputField() {
        // Duration is not required here. Category and date must hold text, and the note must have
        // at least one character.
        binding.btnNext.isEnabled =
            binding.textInputCategory.editText.text.isNullOrEmpty().not() && binding.textInputDate.editText.text.isNullOrEmpty().not() && binding.etDetail.length() > 0
    }

    /**
     * Rebuilds the form from the stored activity. The type is capitalized and mapped to its
     * display key through the activity type map. The filter set keeps the capitalized value so the
     * category sheet opens with it selected. The stored date is converted from the ISO-style UTC
     * pattern to the display pattern. A null type or duration adds an empty string to its filter
     * set.
     */
    private fun prefillData() {
        val data = caseViewModel.caseActivity
        data?.let {
            it.activityType.capitalizeString()?.let { value ->
                binding.textInputCategory.editText?.setText(
                    value.getKeyFromValue(
                        CaseHelper.getCaseActivityTypes(requireContext())
                    )
                )
            }
            // The category cannot be changed while editing, which is why it is left out of the
            // change check in onClick.
            binding.textInputCategory.editText?.isEnabled = false
            binding.textInputCategory.editText?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_gray_4
                )
            )
            mAppliedCategoryFilters.add(it.activityType.capitalizeString() ?: "")
            data.activityDate?.let { date ->
                binding.textInputDate.editText?.setText(
                    DateUtils.stringToDate(
                        date,
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        "dd MMM, yyyy",
                        false
                    )
                )
            }
            binding.textInputDuration.editText?.setText(it.duration)
            mAppliedDurationFilters.add(it.duration ?: "")
            binding.etDetail.setText(it.note)
        }
    }

    private fun initViews() {
        // Defaults the date to today in the display pattern, which is the same pattern
        // handleDateClick parses and onClick converts.
        binding.textInputDate.bindData(
            ResellerTextInputModel(
                editTextValue = SimpleDateFormat(
                    "dd MMM, yyyy",
                    AppUtils.defaultLocale
                ).format(Calendar.getInstance().time)
            )
        )
        // Not focusable in touch mode, so the first tap fires the click listener and opens a sheet
        // instead of focusing the field or raising the keyboard.
        binding.textInputCategory.editText?.isFocusableInTouchMode = false
        binding.textInputDate.editText?.isFocusableInTouchMode = false
        binding.textInputDuration.editText?.isFocusableInTouchMode = false

        binding.textInputCategory.editText?.setOnClickListener { onSelectCategoryClicked(it) }
        binding.textInputDuration.editText?.setOnClickListener { onSelectDurationClicked(it) }
        binding.textInputDate.editText?.setOnClickListener { handleDateClick() }
    }

    private fun handleDateClick() {
        val dateList: ArrayList<Calendar> = ArrayList()
        val calendar = Calendar.getInstance()
        // Preselects today when the field is empty. Otherwise the displayed text is parsed with
        // the same pattern and locale that wrote it.
        val date =
            if (binding.textInputDate.editText.text.isNullOrEmpty()) Calendar.getInstance().time else SimpleDateFormat(
                "dd MMM, yyyy", AppUtils.defaultLocale
            ).parse(binding.textInputDate.editText.text.toString())
        calendar.time = date
        dateList.add(calendar)
        // The calendar opens with the single current date preselected.
        val calendarBottomSheetFragment = CalendarBottomSheetFragment.newInstance(
            dateList,
            true,
            getString(R.string.choose_date),
            getString(R.string.please_select),
            FlowType.LOG_NEW_CASE_ACTIVITY
        )
        calendarBottomSheetFragment.setDateSelectionListener(this)
        calendarBottomSheetFragment.show(childFragmentManager, "")
    }

    private fun setSelectedDate(dateSelected: Calendar?) {
        dateSelected?.let {
            val date = DateUtils.formatDate(it, "dd MMM, yyyy")
            binding.textInputDate.editText?.setText(date)
        }
    }

    override fun onClick(view: View, value: Boolean?) {
        when (view.id) {
            R.id.btn_next -> {
                // The progress listener is told 1 before the screen moves on.
                listener?.onValueUpdated(1)
                var hasChanged = false
                if (isEditCaseActivity) {
                    caseViewModel.caseActivity?.let {
                        // Compares the displayed date with the stored date converted to the same
                        // display pattern. A null stored date compares with null, which is never
                        // equal, so the date counts as changed.
                        val isSameDate =
                            binding.textInputDate.editText.text.toString().equals(
                                it.activityDate?.let { date ->
                                    DateUtils.stringToDate(
                                        date,
                                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                        "dd MMM, yyyy",
                                        false
                                    ) ?: ""
                                }
                            )
                        val isSameNote =
                            binding.etDetail.text.toString() == (it.note ?: "")

                        val isSameDuration =
                            binding.textInputDuration.editText.text.toString() == (it.duration ?: "")

                        // Any difference in date, note or duration marks the edit as changed.
                        // Category is excluded because it is locked in edit mode.
                        hasChanged = !isSameDate || !isSameNote || !isSameDuration
                    }
                }
                // The lowercased display text is looked up as a key in the activity type map to
                // get the value sent in the request.
                val categoryValue =
                    binding.textInputCategory.editText.text.toString().lowercase()
                val cat =
                    CaseHelper.getCaseActivityTypes(requireContext()).getValueFromKey(categoryValue)
                // The case id comes from the host activity's caseId through the view model. An
                // empty string is passed when the host is not that activity class.
                val data = CreateCaseActivityRequest(
                    caseId = caseViewModel.getCaseId(
                        (activity as? com.ralbevex.reseller.ui.home.cases.activity.CaseActivity)?.caseId ?: ""
                    ),
                    activityType = cat,
                    note = binding.etDetail.text.toString(),
                    date = DateUtils.formatDate(
                        binding.textInputDate.editText?.text.toString(),
                        "dd MMM, yyyy",
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                    ), duration = binding.textInputDuration.editText.text.toString()
                )
                val bundle = Bundle().apply {
                    putString("case_category", mAppliedCategoryFilters.firstOrNull())
                    putParcelable("progress_value", listener)
                    putParcelable("data", data)
                    putBoolean("case_edit", isEditCaseActivity)
                    if (isEditCaseActivity) {
                        // This flag is added only in edit mode, so the next screen finds it only
                        // when editing.
                        putBoolean("edit_case_detail_update", hasChanged)
                    }
                }
                findNavController().navigate(R.id.caseActivityUploadDetailsFragment, bundle)
            }

            R.id.btn_back -> {
                findNavController().popBackStack()
            }

            else -> {}
        }
    }

    private fun onSelectCategoryClicked(view: View) {
        val categoryMap =
            CaseHelper.getCaseActivityTypes(requireContext())
        launchBottomSheet(
            categoryMap,
            mAppliedCategoryFilters,
            R.string.category,
            R.string.please_select
        )
    }

    /**
     * Builds the single-selection sheet. The type string comes back in filterApplied and picks the
     * category branch there.
     */
    private fun launchBottomSheet(
        items: LinkedHashMap<String, String>,
        filters: LinkedHashSet<String>,
        title: Int,
        info: Int = 0
    ) {
        val titleText = getString(title)
        val infoText = getString(info)
        val bundle = Bundle().apply {
            putSerializable("items", items)
            putString("title", titleText)
            putString("sub_title", infoText)
            putSerializable("filter", filters)
            putString("type", "activity_category")
            putString("selection", "single")
        }

        // Passing this fragment to the sheet routes the selection back to filterApplied.
        val dialog = CaseStatusBottomSheetFragment(this)
        dialog.arguments = bundle
        dialog.show(
            childFragmentManager, "BottomSheetDialog"
        )
    }

    private fun onSelectDurationClicked(view: View) {
        // Duration labels come from a string array resource, and the view model maps them into the
        // sheet's item model.
        val durationItems = resources.getStringArray(R.array.duration_array)
        val items = caseViewModel.mapDurationToModel(durationItems)

        val sheet = DurationBottomSheet(this)
        val bundle = Bundle().apply {
            putSerializable("items", items)
            putSerializable("filter", mAppliedDurationFilters)
        }
        sheet.arguments = bundle
        sheet.show(childFragmentManager, "BottomSheetDialog")

    }


    @SuppressLint("UseCompatLoadingForDrawables")
    private fun updateErrorMessage(
        tvError: com.google.android.material.textfield.TextInputLayout,
        inputText: TextInputEditText,
        hasFocus: Boolean
    ) {
        // The error is shown only when the field has lost focus while empty
        val showError = !hasFocus && inputText.text.isNullOrEmpty()
        // "@" marks the place of the error icon before the message
        val errorMsg = "@ " + getString(R.string.field_cannot_be_empty)
        // Tints the whole message, including the placeholder character, gray.
        val arrowSpannable = SpannableString(errorMsg)
        arrowSpannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_gray_7
                )
            ),
            0,
            arrowSpannable.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Size the error icon
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_unfilled_error)
        val iconSize = resources.getDimensionPixelSize(R.dimen.grid_20)
        drawable?.setBounds(0, 0, iconSize, iconSize)

        // The icon is centered against the text line.
        val imageSpan = drawable?.let { ImageSpan(it, ImageSpan.ALIGN_CENTER) }

        // The image span covers the single "@" character at the start of the message, so the icon
        // is drawn in its place.
        imageSpan?.let {
            arrowSpannable.setSpan(
                it,
                arrowSpannable.toString().indexOf("@"),
                arrowSpannable.toString().indexOf("@") + 1,
                Spanned.SPAN_COMPOSING
            )
        }

        // Clears the layout's own error icon so only the inline icon appears.
        tvError.errorIconDrawable = null

        // Setting null removes the message once the field has focus or holds text.
        tvError.error = if (showError) arrowSpannable else null
    }

    private fun handleDetailFocusChange(hasFocus: Boolean) {
        updateErrorMessage(binding.containerDetail, binding.etDetail, hasFocus)
    }

    /**
     * Runs the check first. The setText calls below then fire afterTextChanged on the watched
     * category field, which runs the check again with the new text.
     */
    override fun filterApplied(selectedFilters: LinkedHashSet<String>, type: String) {
        checkInputField()

        when (type) {
            "activity_category" -> {
                // The sheet's set replaces the stored one. Its first value is mapped back to its
                // display key before it is shown.
                mAppliedCategoryFilters.clear()
                mAppliedCategoryFilters = selectedFilters
                if (mAppliedCategoryFilters.size > 0) {
                    val value = mAppliedCategoryFilters.firstOrNull()
                    value?.let {
                        binding.textInputCategory.editText?.setText(
                            it.getKeyFromValue(
                                CaseHelper.getCaseActivityTypes(requireContext())
                            )
                        )
                    }
                }
            }

            "activity_duartion" -> {
                // Handles the type string sent for duration results. The first selected label is
                // written into the duration field as is.
                mAppliedDurationFilters.clear()
                mAppliedDurationFilters = selectedFilters
                if (mAppliedDurationFilters.size > 0) {
                    binding.textInputDuration.editText?.setText(mAppliedDurationFilters.firstOrNull())
                }
            }
        }

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // Every edit to the category, date or detail field re-evaluates whether Next is enabled.
        checkInputField()
    }
}
