/*
 * Collects the general-information step of case elevation on two navigation destinations that
 * share this class. The error-info destination shows three tap-to-pick fields (error codes, device
 * functioning, severity) and a free description. The symptom destination shows the subject and
 * steps fields, with live character-count helpers. Picker choices are kept in the applied sets,
 * which launchSheet fills from a BottomSheetFragment callback, while text edits go through
 * afterTextChanged to the helpers and the Next button. On Next, the request from the arguments
 * takes the current destination's fields and is forwarded with the progress listener to a
 * destination chosen by screen, previous destination and device type.
 */
package com.ralbevex.reseller.ui.home.cases.elevatecase.fragment

import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.findNavController
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.cases.ElevateCaseToHpRequest
import com.ralbevex.reseller.databinding.FragmentElevateCaseErrorInfoBinding
import com.ralbevex.reseller.presentation.viewmodel.ElevateCaseViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.widget.botttomSheet.BottomSheetFilterListener
import com.ralbevex.reseller.ui.widget.botttomSheet.BottomSheetFragment
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * General information of case elevation. On the error-info destination it asks for the error
 * codes, how the device functions and the issue severity; on the symptom destination for the
 * subject (20-100 characters) and the steps that led to the issue (20-500 characters).
 */
class ElevateCaseErrorInfoFragment : BaseFragment(), BaseHandler<Boolean>, TextWatcher {

    /**
     * Obtained through Koin's sharedViewModel, so the case detail, the shared request and the
     * alert list are the same instances the other elevation steps read.
     */
    private val elevateCaseViewModel: ElevateCaseViewModel by sharedViewModel()
    private lateinit var binding: FragmentElevateCaseErrorInfoBinding
    /**
     * Read lazily from the arguments; when it is absent or not a ProgressIndicatorValueListener it
     * is null, and Next then updates the request without navigating anywhere.
     */
    private val listener: ProgressIndicatorValueListener? by lazy {
        arguments?.getParcelable<Parcelable>("progress_value") as? ProgressIndicatorValueListener
    }
    /**
     * The request handed in under "elevate_case_data". Next writes into it and forwards it, while
     * prefillData falls back to it only when the shared request has not completed this step.
     */
    private var elevateCaseRequest: ElevateCaseToHpRequest? = null

    /**
     * Lazy, so the current destination is read once, on first use; it decides which fields are
     * shown, which rule checkInputField applies and where Next leads.
     */
    private val isSymptomScreen: Boolean by lazy {
        findNavController().currentDestination?.id == R.id.elevateCaseSymtomInfoFragment
    }

    /**
     * Each picker pairs an ordered map of choices with an ordered set of applied choices. The Int
     * values are always 0 here. The sheet shows the maps, while checkInputField and Next read the
     * sets.
     */
    private val errorCodes = linkedMapOf<String, Int>()
    private val appliedErrorCodes = linkedSetOf<String>()
    private val deviceStatuses = linkedMapOf<String, Int>()
    private val appliedDeviceStatus = linkedSetOf<String>()
    private val severities = linkedMapOf<String, Int>()
    private val appliedSeverity = linkedSetOf<String>()

    override val viewModel: BaseViewModel
        get() = elevateCaseViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        elevateCaseRequest = arguments?.getParcelable<Parcelable>("elevate_case_data") as? ElevateCaseToHpRequest
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentElevateCaseErrorInfoBinding.inflate(layoutInflater)
        binding.baseHandler = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The device labels depend on whether the case is for a cutter. Both maps are cleared
        // first because onViewCreated runs again each time the view is recreated, while these
        // fields live as long as the fragment.
        val isCutter = elevateCaseViewModel.isCutter(elevateCaseViewModel.caseDetail)
        deviceStatuses.clear()
        deviceStatuses[getString(if (isCutter) R.string.cutter_is_down else R.string.printer_is_down)] = 0
        deviceStatuses[getString(if (isCutter) R.string.cutting_with_difficulties else R.string.printing_with)] = 0
        severities.clear()
        listOf(R.string.critical, R.string.high, R.string.medium, R.string.low).forEach {
            severities[getString(it)] = 0
        }
        initViews()
        // Only the error-info destination needs the error codes, and nothing is fetched when
        // caseDetail is null. Null product or serial numbers are sent as empty strings, and the
        // result arrives through alertListLiverData in startObservingLiveData.
        if (!isSymptomScreen) {
            elevateCaseViewModel.caseDetail?.let {
                elevateCaseViewModel.fetchErrorCodes(it.productNumber.orEmpty(), it.serialNumber.orEmpty())
            }
        }
    }

    private fun initViews() = with(binding) {
        val pickerVisibility = if (isSymptomScreen) View.GONE else View.VISIBLE
        val symptomVisibility = if (isSymptomScreen) View.VISIBLE else View.GONE
        // The pickers and the free description show only on the error-info destination; the
        // subject and steps blocks show only on the symptom destination.
        listOf(textInputErrorCode, textInputPrinterFunction, textIssueSeverity, textInputDescribeIssue2)
            .forEach { it.visibility = pickerVisibility }
        listOf(textInputDescribeIssue, containerDetail, textDetailHelper, textStepsTitle, containerSteps, textStepsHelper)
            .forEach { it.visibility = symptomVisibility }
        textTitle.text = getString(R.string.general_info)
        textInputErrorCode.setLabel(getString(R.string.error_code))
        textInputPrinterFunction.setLabel(getString(R.string.device_functioning))
        textIssueSeverity.setLabel(getString(R.string.case_priority))
        textStepsTitle.text = getString(R.string.what_are_the_steps)

        // The pickers open their sheets on tap instead of the keyboard.
        listOf(
            textInputErrorCode to ::launchErrorCodeSheet,
            textInputPrinterFunction to ::launchDeviceStatusSheet,
            textIssueSeverity to ::launchSeveritySheet
        ).forEach { (layout, launch) ->
            layout.editText.isFocusableInTouchMode = false
            layout.editText.setOnClickListener { launch() }
        }
        textInputSubject.setOnFocusChangeListener { _, _ -> }
        textInputSteps.setOnFocusChangeListener { _, _ -> }

        // Prefill runs before the watchers are attached, so its setText calls do not reach
        // afterTextChanged. That is why updateHelperTexts and checkInputField are called
        // explicitly at the end.
        prefillData()
        textInputSubject.addTextChangedListener(this@ElevateCaseErrorInfoFragment)
        textInputSteps.addTextChangedListener(this@ElevateCaseErrorInfoFragment)
        // Changes to the free description refresh the helpers and the button, although
        // checkInputField does not look at this field.
        textInputDescribeIssue2.editText.addTextChangedListener(this@ElevateCaseErrorInfoFragment)
        updateHelperTexts()
        checkInputField()
    }

    private fun prefillData() {
        // The shared request is used once this step was done; otherwise the copy from the
        // arguments.
        val request = elevateCaseViewModel.elevateCaseRequest?.takeIf { it.isGeneralInfoStepDone }
            ?: elevateCaseRequest ?: return
        // The applied sets are filled as well as the fields, because checkInputField and Next read
        // the sets, not the text. For example, saved codes A and B show as "A, B" and enable the
        // error-code requirement.
        appliedErrorCodes.clear()
        appliedErrorCodes.addAll(request.errorCodes)
        binding.textInputErrorCode.editText.setText(request.errorCodes.joinToString(", "))
        // A null status or severity leaves both its set and its field untouched.
        request.deviceStatus?.let {
            appliedDeviceStatus.clear()
            appliedDeviceStatus.add(it)
            binding.textInputPrinterFunction.editText.setText(it)
        }
        request.issueSeverity?.let {
            appliedSeverity.clear()
            appliedSeverity.add(it)
            binding.textIssueSeverity.editText.setText(it)
        }
        binding.textInputDescribeIssue2.editText.setText(request.technicalIssue)
        binding.textInputSubject.setText(request.subject)
        binding.textInputSteps.setText(request.actionSteps)
    }

    /**
     * An empty field shows the requirement string. Otherwise the length is shown in green when it
     * lies within 20..max and in red when it does not, followed by the remaining-text string.
     * Example: 15 characters with max 100 gives a red 15, while 20 gives a green 20.
     */
    private fun updateHelper(helper: AppCompatTextView, length: Int, max: Int, emptyText: Int, remaining: Int) {
        val color = if (length in 20..max) "#1C7A17" else "#BE1313"
        helper.text = if (length <= 0) getString(emptyText)
        else Html.fromHtml("<font color='$color'>$length</font>${getString(remaining)}", Html.FROM_HTML_MODE_COMPACT)
    }

    private fun updateHelperTexts() {
        updateHelper(
            binding.textDetailHelper, binding.textInputSubject.length(), 100,
            R.string.characters_are_req_20_100, R.string.number_of_charcter_remaining_
        )
        updateHelper(
            binding.textStepsHelper, binding.textInputSteps.length(), 500,
            R.string.characters_are_req_20_500, R.string.number_of_charcter_remaining_500
        )
    }

    /**
     * On the symptom destination, Next needs a subject of 20-100 and steps of 20-500 characters.
     * On the error-info destination it needs at least one choice in each picker.
     */
    private fun checkInputField() {
        binding.btnNext.isEnabled = if (isSymptomScreen) {
            binding.textInputSubject.length() in 20..100 && binding.textInputSteps.length() in 20..500
        } else {
            appliedErrorCodes.isNotEmpty() && appliedDeviceStatus.isNotEmpty() && appliedSeverity.isNotEmpty()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        updateHelperTexts()
        checkInputField()
    }

    /**
     * Configures a BottomSheetFragment through its arguments. The current choices are passed as a
     * new set, and the "selection" value tells the sheet whether one or several items may be
     * picked.
     */
    private fun launchSheet(
        items: LinkedHashMap<String, Int>, applied: LinkedHashSet<String>, title: Int,
        selection: String, onApplied: (LinkedHashSet<String>) -> Unit
    ) {
        val sheetTitle = getString(title)
        BottomSheetFragment(object : BottomSheetFilterListener {
            override fun filterApplied(appliedFilter: LinkedHashSet<String>, type: String) {
                // The applied set is replaced rather than merged, so deselected items drop out.
                // The button is rechecked because the sets decide it on the error-info
                // destination.
                applied.clear()
                applied.addAll(appliedFilter)
                onApplied(applied)
                checkInputField()
            }
        }).apply {
            arguments = Bundle().apply {
                putSerializable("items", items)
                putString("title", sheetTitle)
                putSerializable("filter", LinkedHashSet(applied))
                putString("type", "error_info")
                putString("selection", selection)
            }
        }.show(childFragmentManager, "BottomSheetDialog")
    }

    /**
     * Error codes allow several choices and are shown comma-joined. The two other pickers are
     * single choice and show the first applied item.
     */
    private fun launchErrorCodeSheet() = launchSheet(errorCodes, appliedErrorCodes, R.string.error_code, "multiple") {
        binding.textInputErrorCode.editText.setText(it.joinToString(", "))
    }

    private fun launchDeviceStatusSheet() =
        launchSheet(deviceStatuses, appliedDeviceStatus, R.string.device_functioning, "single") {
            binding.textInputPrinterFunction.editText.setText(it.firstOrNull())
        }

    private fun launchSeveritySheet() = launchSheet(severities, appliedSeverity, R.string.case_priority, "single") {
        binding.textIssueSeverity.editText.setText(it.firstOrNull())
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        // The printer's recent alerts give the error codes to pick from, followed by the
        // "no error code" entry.
        elevateCaseViewModel.alertListLiverData.observe(viewLifecycleOwner) { alerts ->
            errorCodes.clear()
            // Null and blank codes are dropped, and a repeated code keeps a single entry because
            // the map is keyed by the code. The no-error-code entry is added last, after the
            // codes. Until this arrives, the error-code sheet gets an empty map.
            alerts.mapNotNull { it.errorCode }.filter { it.isNotBlank() }.forEach { errorCodes[it] = 0 }
            errorCodes[getString(R.string.there_is_no_error_code)] = 0
        }
    }

    override fun onClick(view: View, item: Boolean?) {
        when (view.id) {
            R.id.btn_back -> {
                // The progress moves back one step before the destination is popped.
                listener?.onValueUpdated(-1)
                findNavController().popBackStack()
            }

            R.id.btn_next -> {
                // Only the current destination's fields are written, so values stored earlier by
                // the other destination stay as they were.
                elevateCaseRequest?.apply {
                    if (isSymptomScreen) {
                        subject = binding.textInputSubject.text.toString()
                        actionSteps = binding.textInputSteps.text.toString()
                    } else {
                        errorCodes = appliedErrorCodes.toList()
                        deviceStatus = appliedDeviceStatus.firstOrNull()
                        issueSeverity = appliedSeverity.firstOrNull()
                        technicalIssue = binding.textInputDescribeIssue2.editText.text.toString()
                    }
                }
                // Without a progress listener the request is updated but no navigation happens.
                val progress = listener ?: return
                progress.onValueUpdated(1)
                val bundle = Bundle().apply {
                    putParcelable("progress_value", progress)
                    putParcelable("elevate_case_data", elevateCaseRequest)
                }
                when {
                    // After the site conditions of the image-quality step, the consumables follow.
                    isSymptomScreen && findNavController().previousBackStackEntry?.destination?.id ==
                            R.id.elevateCaseSiteConditionFragment ->
                        findNavController().navigate(R.id.elevateCaseConsumableConditionFragment, bundle, null)

                    // Any other symptom path leads to the file upload step.
                    isSymptomScreen -> findNavController().navigate(R.id.elevateCaseUploadFileFragment, bundle, null)

                    // A cutter has no diagnostic package, so the urgency step follows at once and
                    // the progress moves one extra step.
                    elevateCaseViewModel.isCutter(elevateCaseViewModel.caseDetail) -> {
                        progress.onValueUpdated(1)
                        // Tells the urgency step that it was reached directly from error info.
                        bundle.putBoolean("is_error_info", true)
                        findNavController().navigate(R.id.elevateCaseUrgencyFragment, bundle, null)
                    }

                    else -> findNavController().navigate(R.id.elevateCaseUploadDiagnosticFileFragment, bundle, null)
                }
            }
        }
    }
}
