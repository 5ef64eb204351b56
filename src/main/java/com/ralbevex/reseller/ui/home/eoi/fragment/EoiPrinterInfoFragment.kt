/*
 * Shows the printer-information step of an end-of-installation flow. Product, serial number and
 * country are prefilled from the pending EOI held in the shared view model and cannot be edited;
 * the installation date is picked from a calendar bottom sheet. The Next button is enabled only
 * while product, country and date are non-empty. On Next, when BaseActivity.isInternetPopupLaunch
 * is false, updateSuccess runs straight away with "offline_save_partial"; otherwise a survey
 * request is sent, and the success LiveData calls updateSuccess with "save_online". updateSuccess
 * records the printer info and moves to the next step chosen by the pending EOI's support flags.
 */
package com.ralbevex.reseller.ui.home.eoi.fragment

import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.EditTextType
import com.ralbevex.reseller.data.model.ResellerTextInputModel
import com.ralbevex.reseller.data.model.eoi.PendingEOI
import com.ralbevex.reseller.data.model.eoi.request.EoiSurveyDetailRequest
import com.ralbevex.reseller.databinding.FragmentEoiPrinterInfoBinding
import com.ralbevex.reseller.presentation.viewmodel.AddCustomerPrinterViewModel
import com.ralbevex.reseller.presentation.viewmodel.EndOfInstallationViewModel
import com.ralbevex.reseller.ui.base.BaseActivity
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.common.bottomsheet.CalendarBottomSheetFragment
import com.ralbevex.reseller.ui.widget.ResellerTextInputLayout
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import com.ralbevex.reseller.utils.AppUtils
import com.ralbevex.reseller.utils.DateUtils

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

import java.text.SimpleDateFormat
import java.util.Calendar

class EoiPrinterInfoFragment : BaseFragment(), BaseHandler<Boolean>,
    CalendarBottomSheetFragment.CalendarDateSelectionListener,
    TextWatcher {

    /**
     * Assigned in onCreateView, so reading it before then throws.
     */
    private lateinit var binding: FragmentEoiPrinterInfoBinding

    /**
     * Scoped to the host activity, so pendingEoiItem and the survey state carry across the EOI
     * step fragments.
     */
    private val eoiViewModel: EndOfInstallationViewModel by sharedViewModel()
    /**
     * Scoped to this fragment; only fetchCountries is called on it here.
     */
    private val addCustomerPrinterViewModel: AddCustomerPrinterViewModel by viewModel()

    /**
     * Read once from the arguments. The safe cast yields null when the entry is missing or of
     * another type, and both navigate helpers then do nothing.
     */
    private val listener: ProgressIndicatorValueListener? by lazy {
        arguments?.getParcelable<Parcelable>("progress_value") as? ProgressIndicatorValueListener?
    }
    private val prodNumber: String? by lazy {
        arguments?.getString("eoi_product_number")
    }

    /**
     * getInt falls back to 0 when the key is absent, so this is null only when there are no
     * arguments at all, and a 0 is forwarded on navigation.
     */
    private val surveyId: Int? by lazy {
        arguments?.getInt("eoi_survey_id", 0)
    }

    /**
     * Snapshot taken in onViewCreated and used for prefilling, routing and date comparison.
     */
    private var pendingEoi: PendingEOI? = null
    /**
     * Stays false unless the user picks a date; it is passed on as the string "true" or "false".
     */
    private var isDateChanged: Boolean = false

    /**
     * Gives the base fragment the shared EOI view model.
     */
    override val viewModel: BaseViewModel get() = eoiViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEoiPrinterInfoBinding.inflate(inflater)
        // The layout sends its clicks to onClick through this handler.
        binding.baseHandler = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before initViews, because prefillData reads this value.
        pendingEoi = eoiViewModel.pendingEoiItem
        addCustomerPrinterViewModel.fetchCountries()
        initViews()
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        // Observed with the view lifecycle, so a successful online save moves the flow forward
        // only while the view exists.
        eoiViewModel.eoiSurveyDetailsUpdatedLiveData.observe(
            viewLifecycleOwner
        ) { event ->
            event.consume {
                updateSuccess("save_online")
            }
        }
    }

    override fun onClick(view: View, item: Boolean?) {
        when (view.id) {
            R.id.btn_back -> {
                // Moves the progress indicator back one step before leaving.
                listener?.onValueUpdated(-1)
                findNavController().popBackStack()
            }

            R.id.btn_next -> {
                // No request is sent on this path; updateSuccess saves the data and navigates at
                // once.
                if (!BaseActivity.isInternetPopupLaunch)
                    updateSuccess("offline_save_partial")
                else
                    updateEoiDetailsToRequest()
            }
        }
    }

    override fun onDateRangeSelected(dateList: List<Calendar>) {
        // Only the first selected date is used; an empty list gives null, which setSelectedDate
        // ignores.
        setSelectedDate(dateList.firstOrNull())
    }

    /**
     * Any edit in the four watched fields recomputes whether Next is enabled.
     */
    override fun afterTextChanged(s: Editable?) {
        checkInputField()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Do nothing
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Do nothing
    }

    private fun initViews() {
        prefillData(pendingEoi)
        // Not focusable by touch, so a tap runs the click listener below and does not open a
        // keyboard.
        binding.textInputInstallationDate.editText.isFocusableInTouchMode = false
        binding.textInputCountry.editText.apply {
            isEnabled = false
            setTextColor(ContextCompat.getColor(requireContext(), R.color.color_gray_4))
        }
        binding.textInputPrinterProduct.editText.apply {
            isEnabled = false
            setTextColor(ContextCompat.getColor(requireContext(), R.color.color_gray_4))
        }
        binding.textInputPrinterSn.editText.apply {
            isEnabled = false
            setTextColor(ContextCompat.getColor(requireContext(), R.color.color_gray_4))
        }
        // Opens the calendar at the date already in the field, parsed as "dd MMM, yyyy", and falls
        // back to today when the field is blank or cannot be parsed.
        binding.textInputInstallationDate.editText.setOnClickListener {
            val dateList = ArrayList<Calendar>()

            val calendar = Calendar.getInstance()
            val date = if (binding.textInputInstallationDate.editText.text.toString()
                    .isNotBlank() && binding.textInputInstallationDate.editText.text.toString().length > 0) {
                DateUtils.getDateFromString(
                    binding.textInputInstallationDate.editText.text.toString(),
                    "dd MMM, yyyy"
                )
                    ?: Calendar.getInstance().time
            } else {
                Calendar.getInstance().time
            }
            calendar.time = date
            dateList.add(calendar)
            val calendarSheet = CalendarBottomSheetFragment.newInstance(dateList, true,
                getString(R.string.installation_date),
                getString(R.string.please_select)
            )
            calendarSheet.setDateSelectionListener(this)
            calendarSheet.show(childFragmentManager, "")
        }
        // The watchers are added after prefillData has set the text, so prefilling fires none of
        // them; the explicit checkInputField call sets the first button state.
        setUpTextChangeListeners()
        checkInputField()
        setEditTextFocusListeners()
    }

    private fun setEditTextFocusListeners() {
        with(binding) {
            // Each field is validated when it loses focus. The serial number uses the
            // SERIAL_NUMBER rule and the other fields use OTHER.
            textInputPrinterProduct.editText.setOnFocusChangeListener { v, hasFocus ->
                updateErrorMessage(EditTextType.OTHER, textInputPrinterProduct, hasFocus)
            }

            textInputPrinterSn.editText.setOnFocusChangeListener { v, hasFocus ->
                updateErrorMessage(EditTextType.SERIAL_NUMBER, textInputPrinterSn, hasFocus)
            }

            textInputCountry.editText.setOnFocusChangeListener { v, hasFocus ->
                updateErrorMessage(EditTextType.OTHER, textInputCountry, hasFocus)
            }

            textInputInstallationDate.editText.setOnFocusChangeListener { v, hasFocus ->
                updateErrorMessage(EditTextType.OTHER, textInputInstallationDate, hasFocus)
            }
        }
    }

    private fun setUpTextChangeListeners() {
        binding.textInputPrinterProduct.editText.addTextChangedListener(this)
        binding.textInputPrinterSn.editText.addTextChangedListener(this)
        binding.textInputCountry.editText.addTextChangedListener(this)
        binding.textInputInstallationDate.editText.addTextChangedListener(this)
    }

    /**
     * Called from the LiveData observer and from the offline Next path. The field date is
     * converted from "dd MMM, yyyy" to "yyyy-MM-dd" before it is stored with the date-changed flag
     * and the save type.
     */
    internal fun updateSuccess(saveType: String) {
        eoiViewModel.updatePrinterInfo(
            isDateChanged.toString(),
            DateUtils.stringToDate(
                binding.textInputInstallationDate.editText.text.toString(),
                "dd MMM, yyyy",
                "yyyy-MM-dd",
                false
            ),
            saveType
        )
        // The first flag that is true wins, in this order: print-and-cut, accessories, RIP. An EOI
        // with both the accessory and RIP flags therefore goes to accessories, and a null
        // pendingEoi goes to installation days.
        when {
            pendingEoi?.isPrintCutSupported == true -> navigateToPrintCutSolutionFragment()
            pendingEoi?.isAccessorySupported == true -> navigateToFragment(R.id.eoiAccessoriesFragment)
            pendingEoi?.isRipSupported == true -> navigateToFragment(R.id.eoiRIPFragment)
            else -> navigateToFragment(R.id.eoiInstallationDaysFragment)
        }
    }

    /**
     * Advances the progress indicator by one and forwards the listener, product number and survey
     * id to the destination. Nothing happens when there is no listener.
     */
    private fun navigateToFragment(id: Int) {
        if (listener != null) {
            listener?.onValueUpdated(1)
            bundleOf("progress_value" to listener, "eoi_product_number" to prodNumber).apply {
                surveyId?.let {
                    putInt("eoi_survey_id", it)
                }
                findNavController().navigate(id, this)
            }
        }
    }

    /**
     * Same forwarding as navigateToFragment, with the print-and-cut destination fixed.
     */
    private fun navigateToPrintCutSolutionFragment() {
        if (listener != null) {
            listener?.onValueUpdated(1)
            bundleOf("progress_value" to listener, "eoi_product_number" to prodNumber).apply {
                surveyId?.let {
                    putInt("eoi_survey_id", it)
                }
                findNavController().navigate(R.id.eoiPrintAndCutFragment, this)
            }
        }
    }

    private fun prefillData(eoi: PendingEOI?) {
        with(binding) {
            textInputPrinterProduct.bindData(ResellerTextInputModel(editTextValue = eoi?.model.orEmpty()))
            textInputPrinterSn.bindData(ResellerTextInputModel(editTextValue = eoi?.serialNumber.orEmpty()))
            // The country value is preferred; countryName is used only when country is null, and
            // an empty string only when both are missing.
            textInputCountry.bindData(ResellerTextInputModel(editTextValue = eoi?.printerSurvey?.country ?: eoi?.printerSurvey?.countryName.orEmpty()))
            // A stored yyyy-MM-dd date is shown as "dd MMM, yyyy". With no stored date, today is
            // formatted in the app's default locale, so the date field is never empty after
            // prefilling.
            textInputInstallationDate.bindData(
                ResellerTextInputModel(
                    editTextValue = if (eoi?.printerSurvey?.newFinalInstallationDate.isNullOrEmpty()
                            .not()
                    ) DateUtils.stringToDate(
                        eoi?.printerSurvey?.newFinalInstallationDate.orEmpty(),
                        "yyyy-MM-dd",
                        "dd MMM, yyyy",
                        false
                    ) else SimpleDateFormat("dd MMM, yyyy", AppUtils.getDefaultLocale()).format(
                        Calendar.getInstance().time
                    )
                )
            )
        }
    }

    private fun checkInputField() {
        with(binding) {
            // The serial number is not required for Next.
            btnNext.isEnabled = textInputPrinterProduct.editText.text.toString().length > 0
                    && textInputCountry.editText.text.toString().length > 0
                    && textInputInstallationDate.editText.text.toString().length > 0
        }
    }

    /**
     * Serial number, model and country come from the view model's current pendingEoiItem rather
     * than the pendingEoi snapshot. The date is sent as dd/MM/yyyy, or as null when the field is
     * empty.
     */
    private fun updateEoiDetailsToRequest() {
        val eoiItem = eoiViewModel.pendingEoiItem
        with(binding) {
            val request =
                EoiSurveyDetailRequest(
                    pendingEoi?.printerSurvey?.id,
                    "service",
                    arrayListOf("2"),
                    installationDate = if (textInputInstallationDate.editText.text.toString().length > 0)
                        DateUtils.formatDate(
                            textInputInstallationDate.editText.text.toString(),
                            "dd MMM, yyyy",
                            "dd/MM/yyyy"
                        ) else null,
                    serialNumber = eoiItem?.serialNumber,
                    model = eoiItem?.model,
                    isInstallationDateModified = isDateChanged.toString(),
                    country = eoiItem?.printerSurvey?.country
                        ?: eoiItem?.printerSurvey?.countryName)

            // When initialOfflineSEStep is 0 the request is sent as built. Otherwise it is first
            // passed through updateMultipleStepsEoiDetails together with the pending item.
            val shouldCompleteEou = eoiViewModel.pendingEoiItem?.initialOfflineSEStep == 0
            eoiViewModel.updateEoiSurvey(
                if (shouldCompleteEou.not()) eoiViewModel.updateMultipleStepsEoiDetails(
                    request,
                    eoiViewModel.pendingEoiItem
                )
                else request
            )
        }
    }

    private fun setSelectedDate(calendar: Calendar?) {
        // A null pick leaves both the field and isDateChanged unchanged.
        if (calendar != null) {
            binding.textInputInstallationDate.editText.setText(
                DateUtils.formatDate(
                    calendar,
                    "dd MMM, yyyy"
                )
            )
            // Recomputed on every pick by comparing the stored survey date string with the text
            // just set in the field, converted to the stored format.
            isDateChanged =
                pendingEoi?.printerSurvey?.newFinalInstallationDate != DateUtils.stringToDate(
                    binding.textInputInstallationDate.editText.text.toString(),
                    "dd MMM, yyyy",
                    "yyyy-MM-dd",
                    false
                )
        }
    }

    /**
     * Validation runs only when the field loses focus, so errors do not appear while the user is
     * typing.
     */
    private fun updateErrorMessage(
        type: EditTextType,
        view: ResellerTextInputLayout,
        hasFocus: Boolean
    ) {
        if (hasFocus.not()) {
            view.validateEditTextInput(type, view)
        }
    }
}
