/*
 * Lets the user edit one printer from a passed-in AddCustomerPrinterRequest inside a bottom sheet:
 * its model, serial number, location and whether it uses the print-cut option. The request arrives
 * in the "data" argument and pre-fills the fields. The model is picked in a BottomSheetFragment
 * that reports back through filterApplied, and the location in an
 * AddPrinterLocationBottomSheetFragment that reports back through selectedSite. The view model
 * supplies device types, print-cut model names, the customer's default site and a device check,
 * all through LiveData watched in startObservingLiveData. On Done, navigateToPreviewScreen
 * rebuilds the request with a single printer and, in edit mode, hands it to the listener and
 * closes the sheet.
 */
package com.ralbevex.reseller.ui.home.siteprep.bottomsheet

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.customer.DeviceState
import com.ralbevex.reseller.data.model.customer.SiteItem
import com.ralbevex.reseller.data.model.customer.request.AddCustomerPrinterRequest
import com.ralbevex.reseller.data.model.customer.request.PrinterRequest
import com.ralbevex.reseller.data.model.filter.DeviceType
import com.ralbevex.reseller.databinding.FragmentSitePrepPrinterInfoBinding
import com.ralbevex.reseller.presentation.viewmodel.AddCustomerPrinterViewModel
import com.ralbevex.reseller.ui.addcustomer.bottomsheet.AddPrinterLocationBottomSheetFragment
import com.ralbevex.reseller.ui.addcustomer.bottomsheet.BottomSheetEditListener
import com.ralbevex.reseller.ui.base.BaseBottomSheetFragment
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.widget.botttomSheet.BottomSheetFilterListener
import com.ralbevex.reseller.ui.widget.botttomSheet.BottomSheetFragment
import com.ralbevex.reseller.ui.widget.botttomSheet.BottomSheetPrinterLocationListener
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import com.ralbevex.reseller.utils.AppUtils
import com.ralbevex.reseller.utils.StringUtils
import com.ralbevex.reseller.utils.ViewUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Serves as the click handler, as the text watcher for the three input fields, and as the callback
 * for both picker sheets, so their results all come back into this same instance.
 */
class EditPrinterInfoBottomSheetFragment() :
    BaseBottomSheetFragment(), View.OnClickListener,
    BottomSheetFilterListener, TextWatcher,
    BottomSheetPrinterLocationListener {
    /**
     * Receives the edited request in navigateToPreviewScreen. It is lateinit and only set by the
     * secondary constructor, so a sheet built with the no-argument constructor never has it;
     * onCreate checks for that case.
     */
    lateinit var listener: BottomSheetEditListener

    constructor(listener: BottomSheetEditListener) : this() {
        this.listener = listener
    }

    private lateinit var binding: FragmentSitePrepPrinterInfoBinding

    /**
     * Also exposed to BaseBottomSheetFragment through the viewModel override below.
     */
    private val addCustomerPrinterViewModel: AddCustomerPrinterViewModel by viewModel()
    /**
     * Read lazily from the "progress_value" argument on first access; it is null when that
     * argument is absent.
     */
    private val progressIndicatorValueListener: ProgressIndicatorValueListener? by lazy {
        arguments?.getParcelable("progress_value")
    }
    /**
     * The request being edited, taken from the "data" argument in onCreate. While it is null the
     * fields stay empty and navigateToPreviewScreen returns without doing anything.
     */
    private var addCustomerPrinterRequest: AddCustomerPrinterRequest? = null

    /**
     * Cache of the customer's default site, filled by the defaultCustomerSite observer, so ticking
     * the checkbox a second time needs no new fetch.
     */
    private var defaultCustomerSite: SiteItem? = null

    /**
     * Latest device types from filterData; replaced in place by updateDeviceTypes.
     */
    private var mDeviceTypeList: ArrayList<DeviceType> = ArrayList<DeviceType>()
    /**
     * Items for the model picker, keyed by DeviceType with a count per key. It is a val, so the
     * instance sent by launchBottomSheet is always this one, refilled in place.
     */
    private val mDeviceCountMap: LinkedHashMap<Any, Int> = LinkedHashMap<Any, Int>()
    /**
     * Current model selection sent to the picker as "filter". It is seeded from the request in
     * initViews and replaced by the picker's result in filterApplied.
     */
    private var mAppliedDeviceFilters: LinkedHashSet<String> = LinkedHashSet<String>()

    /**
     * Names of models that support print-cut. The list is empty until printcutModelsList emits.
     */
    private var printcutModelList = ArrayList<String>()

    /**
     * True or false once the user taps Yes or No, and null after a model without print-cut is
     * chosen. It is copied into isPrintCutSolution on Done.
     */
    private var isPrintCut: Boolean? = false
    /**
     * Site picked in the location sheet; navigateToPreviewScreen uses it only while the
     * same-as-company checkbox is unticked.
     */
    var mSelectedSiteItem: SiteItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system after a rotation or restore, it has no listener to report to.
        if (!::listener.isInitialized) dismiss()
        arguments?.let {
            // The request to edit; the fields are pre-filled from it later in initViews.
            addCustomerPrinterRequest = it.getParcelable("data")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container; the bottom sheet dialog hosts the returned root.
        binding = FragmentSitePrepPrinterInfoBinding.inflate(inflater)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissAllowingStateLoss()
    }

    /**
     * Gives BaseBottomSheetFragment access to the view model.
     */
    override val viewModel: BaseViewModel get() = addCustomerPrinterViewModel

    /**
     * The order of steps matters. initViews fills the fields and may tick the checkbox before
     * initListener attaches the text watchers and the checkbox listener, so the prefilled values
     * trigger neither. checkInputField is then called once by hand to set the Next button for that
     * text. Print-cut names are requested first, but they arrive later through printcutModelsList.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Swaps the plain title for the edit header and hides the back button.
        binding.textTitle.visibility = View.GONE
        binding.groupEditTitle.visibility = View.VISIBLE
        binding.btnBack.visibility = View.GONE
        // Adds a 16 dp bottom margin to the Next button; the 0 values leave the other sides
        // without margin.
        ViewUtils.addingMargin(binding.btnNext, 0, 0, 0, AppUtils.dpToPx(requireContext(), 16))

        // Fetch printcut model list
        addCustomerPrinterViewModel.getPrintCutModels()

        // Hide Option list
        updatePrintCutOptionVisibility(isVisible = false)

        // Initialize view
        initViews()

        // Initialize Listener
        initListener()

        // Check Input is valid or not
        checkInputField()

        // Fetch Printer Models or Device Types
        addCustomerPrinterViewModel.deviceTypeList(true)
    }

    private fun initListener() {
        binding.apply {
            cancel.setOnClickListener(this@EditPrinterInfoBottomSheetFragment)
            btnNext.setOnClickListener(this@EditPrinterInfoBottomSheetFragment)
            btnPrintCutYes.setOnClickListener(this@EditPrinterInfoBottomSheetFragment)
            btnPrintCutNo.setOnClickListener(this@EditPrinterInfoBottomSheetFragment)
            etPrinterModel.setOnClickListener(this@EditPrinterInfoBottomSheetFragment)
            containerPrinterModel.setOnClickListener(this@EditPrinterInfoBottomSheetFragment)
            etPrinterLocation.setOnClickListener(this@EditPrinterInfoBottomSheetFragment)
            containerPrinterLocation.setOnClickListener(this@EditPrinterInfoBottomSheetFragment)
            etPrinterModel.setOnKeyListener(null)
            etPrinterLocation.setOnKeyListener(null)
            // After each edit, all three fields rerun checkInputField. This includes text set by
            // code, such as picker results and the company address.
            etPrinterModel.addTextChangedListener(this@EditPrinterInfoBottomSheetFragment)
            etSerialNumber.addTextChangedListener(this@EditPrinterInfoBottomSheetFragment)
            etPrinterLocation.addTextChangedListener(this@EditPrinterInfoBottomSheetFragment)

            // Fills the location from a company or customer site when the box is ticked, and
            // clears it when the box is unticked.
            checkboxSameCompanyLocation.setOnCheckedChangeListener { _, isChecked ->
                val isHasCustomerModule = arguments?.containsKey("customer_id") == true
                // This flag stays true except while the default site is being fetched. During the
                // fetch the field is left alone, and the defaultCustomerSite observer disables it
                // once the site arrives.
                var isSetDisabledAndEnabled = true
                if (isChecked) {
                    if (isHasCustomerModule) {
                        if (defaultCustomerSite != null) {
                            setCompanyAddressAsDefault(defaultCustomerSite)
                        } else {
                            // Asynchronous; the result lands in the defaultCustomerSite observer,
                            // which caches it and fills the field.
                            addCustomerPrinterViewModel.getDefaultCustomerSite(arguments?.getString("customer_id"))
                            isSetDisabledAndEnabled = false
                        }
                    } else {
                        // Without a customer_id, the address comes from the request's companySite.
                        setCompanyAddress()
                    }
                } else {
                    // Unticking clears the location and re-enables the field so another site can
                    // be picked.
                    binding.etPrinterLocation.setText("")
                }
                if (isSetDisabledAndEnabled) {
                    binding.etPrinterLocation.isEnabled = !isChecked
                }
                val drawable = if (isChecked) R.drawable.item_selected_bg else R.drawable.bg_rounded_corner_border_gray
                binding.parentSameCompanyLocation.background = ContextCompat.getDrawable(requireContext(), drawable)
            }
        }
    }

    /**
     * Next is enabled only when both model and location hold non-blank text; the serial number is
     * optional. For example, model "A (1)" with location "  " gives false.
     */
    private fun checkInputField() {
        val isEditTextNotEmpty = binding.etPrinterModel.text.toString().trim().length > 0 &&
                binding.etPrinterLocation.text.toString().trim().length > 0
        binding.btnNext.isEnabled = isEditTextNotEmpty
    }

    private fun initViews() {
        val request = addCustomerPrinterRequest

        if (request != null) {
            // Only the first printer of the request is shown; an empty or missing list leaves
            // every field blank.
            if (request.printers != null && request.printers?.isNotEmpty() == true) {
                val printer = request.printers!![0]

                // Set printer model
                val deviceType = getDeviceType(printer)
                // Seeding the selection with the current model makes the model picker open with it
                // already chosen.
                mAppliedDeviceFilters.add(deviceType)
                binding.etPrinterModel.setText(deviceType)
                binding.etSerialNumber.setText(printer?.serialNumber)

                // Set Enable
                binding.etPrinterModel.isEnabled = true
                binding.etSerialNumber.isEnabled = true

                // Print-cut state and location are restored only in edit mode, and the title and
                // button switch to Edit and Done.
                if (request.editPrinterInfo) {
                    isPrintCut = request.isPrintCutSolution
                    // This check may run before the print-cut names have arrived. The
                    // printcutModelsList observer repeats the same check once they do.
                    request.isPrintCutSolution?.let { isPrintCutSolution ->
                        if (addCustomerPrinterViewModel.isPrintCutModelPresent(
                                deviceType,
                                printcutModelList
                            )
                        ) {
                            updatePrintCutOptionVisibility(isVisible = true)
                            updateYesNoOption(isPrintCutSolution)
                        }
                    }
                    setPrinterLocation(printer)

                    binding.title.text = getString(R.string.edit)
                    binding.btnNext.text = getString(R.string.done)
                }
            }
        }
        // All three fields route focus changes to onFocusChanged, which shows or clears the inline
        // error.
        binding.etPrinterModel.onFocusChangeListener =
            OnFocusChangeListener { view: View, hasFocus: Boolean ->
                onFocusChanged(view, hasFocus)
            }
        binding.etSerialNumber.onFocusChangeListener =
            OnFocusChangeListener { view: View, hasFocus: Boolean ->
                onFocusChanged(view, hasFocus)
            }
        binding.etPrinterLocation.onFocusChangeListener =
            OnFocusChangeListener { view: View, hasFocus: Boolean ->
                onFocusChanged(view, hasFocus)
            }
    }

    /**
     * Maps the focused view to its layout and field by id. Ids other than these three are ignored.
     */
    private fun onFocusChanged(view: View, isFocused: Boolean) {
        val textInputLayout: TextInputLayout
        val editText: TextInputEditText
        when (view.id) {
            R.id.et_printer_location -> {
                textInputLayout = binding.containerPrinterLocation
                editText = binding.etPrinterLocation
            }
            R.id.et_printer_model -> {
                textInputLayout = binding.containerPrinterModel
                editText = binding.etPrinterModel
            }
            R.id.et_serial_number -> {
                textInputLayout = binding.containerSerialNumber
                editText = binding.etSerialNumber
            }
            else -> return
        }
        updateErrorMessage(textInputLayout, editText, isFocused)
    }

    /**
     * Shows an inline error under a field that has just lost focus while empty. The error is gray
     * text starting with an icon.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun updateErrorMessage(
        textInputLayout: TextInputLayout,
        editText: TextInputEditText,
        isFocused: Boolean
    ) {
        var isShowError = false
        var errorText: SpannableString
        // Focusing a field always clears its error. Leaving it with text also clears the error.
        if (!isFocused) { // If view lost focus.
            if (editText.text.isNullOrEmpty()) {
                if (editText.id == binding.etSerialNumber.id && !editText.text.isNullOrEmpty()){
                    errorText = SpannableString("@ ${getString(R.string.the_sn_is_not_valid_please_check_again)}")
                }else {
                    errorText = SpannableString("@ ${getString(R.string.field_cannot_be_empty)}")
                }
                // The gray color covers the whole text, including the "@" placeholder at index 0.
                errorText.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_gray_7
                        )
                    ), 0, errorText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // On screen, the "@" is replaced by the error icon scaled to a grid_20 square. If
                // the drawable cannot be loaded, the "@" stays as plain text.
                val drawable =
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_unfilled_error)
                val dimenSize = resources.getDimensionPixelSize(R.dimen.grid_20)
                if (drawable != null) {
                    drawable.setBounds(0, 0, dimenSize, dimenSize)
                    val imageSpan = ImageSpan(drawable, ImageSpan.ALIGN_CENTER)
                    errorText.setSpan(
                        imageSpan,
                        errorText.toString().indexOf("@"),
                        errorText.toString().indexOf("@") + 1,
                        Spanned.SPAN_COMPOSING
                    )
                }

                isShowError = true
            } else {
                errorText = SpannableString("")
            }
        } else {
            errorText = SpannableString("")
        }

        // Removing the layout's own error icon leaves the inline ImageSpan as the only icon shown.
        textInputLayout.errorIconDrawable = null
        textInputLayout.error = if (isShowError) {
            errorText
        } else {
            null
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.cancel -> {
                dismissAllowingStateLoss()
            }

            // Done goes straight to navigateToPreviewScreen. The isValidDevice observer also calls
            // it when a device check passes.
            R.id.btn_next -> {
                navigateToPreviewScreen()
            }

            // Tapping either the field or its container opens the single-choice model picker.
            R.id.et_printer_model,
            R.id.container_printer_model -> {
                launchBottomSheet(
                    mDeviceCountMap,
                    mAppliedDeviceFilters,
                    R.string.printer_model,
                    "device",
                    "single"
                )
            }

            R.id.et_printer_location,
            R.id.container_printer_location -> {
                val bundle = Bundle()
                // The customer_id is forwarded only when this sheet received one.
                if (arguments?.containsKey("customer_id") == true) {
                    bundle.putString("customer_id", arguments?.getString("customer_id"))
                }
                // Shown as a child sheet; the chosen site returns through selectedSite.
                val dialog = AddPrinterLocationBottomSheetFragment(this)
                dialog.arguments = bundle
                dialog.show(childFragmentManager, "")
            }

            // Records the choice and highlights only the tapped button.
            R.id.btn_print_cut_no -> {
                isPrintCut = false
                updateYesNoOption(isSelectedYes = false)
            }

            R.id.btn_print_cut_yes -> {
                isPrintCut = true
                updateYesNoOption(isSelectedYes = true)
            }
        }
    }

    // Launch Bottom Sheet
    private fun launchBottomSheet(
        selectedDeviceCount: LinkedHashMap<Any, Int>,
        selectedFilterList: LinkedHashSet<String>,
        title: Int,
        filterType: String,
        viewType: String
    ) {
        // Sends the count map as "items" and the current selection as "filter". The type "device"
        // is passed back to filterApplied so it can tell this picker's result apart. The sheet is
        // shown on the activity's fragment manager, not the child one.
        val resourceString = requireActivity().getString(title)
        val args = Bundle()
        args.putSerializable("items", selectedDeviceCount)
        args.putString("title", resourceString)
        if (filterType == "device") {
            args.putString("hint", getString(R.string.printer_model))
        }
        args.putSerializable("filter", selectedFilterList)
        args.putString("type", filterType)
        args.putString("selection", viewType)
        val bottomSheetFragment = BottomSheetFragment(this)
        bottomSheetFragment.arguments = args
        bottomSheetFragment.show(
            requireActivity().supportFragmentManager, "BottomSheetDialog"
        )
    }

    /**
     * Builds the picker items. Each DeviceType with a non-empty values list becomes a map key with
     * a count. As a side effect, every selected value, formatted with s_braces_s_braces from its
     * name and value, is added to mAppliedDeviceFilters. Because keys are DeviceType objects, a
     * second equal entry raises that key's count to 2. Types with no values are left out.
     */
    private fun getDeviceCount(deviceTypeList: ArrayList<DeviceType>): LinkedHashMap<Any, Int> {
        val selectedDeviceCount: LinkedHashMap<Any, Int> = LinkedHashMap<Any, Int>()
        for (index in deviceTypeList.indices) {
            val deviceType: DeviceType = deviceTypeList[index]
            for (value in deviceType.values) {
                if (value.selected) {
                    val model = String.format(
                        getString(R.string.s_braces_s_braces),
                        value.name,
                        value.value
                    )
                    mAppliedDeviceFilters.add(model)
                }
            }

            if (deviceType.values.isNotEmpty() && deviceType.values.size > 0) {
                var count = 1
                if (selectedDeviceCount.containsKey(deviceType)) count =
                    selectedDeviceCount[deviceType]!! + 1
                selectedDeviceCount[deviceType] = count
            }
        }
        return selectedDeviceCount
    }

    /**
     * Clears and refills both collections in place instead of assigning new ones.
     */
    private fun updateDeviceTypes(deviceTypes: ArrayList<DeviceType>) {
        mDeviceTypeList.clear()
        mDeviceTypeList.addAll(deviceTypes)
        mDeviceCountMap.clear()
        mDeviceCountMap.putAll(getDeviceCount(mDeviceTypeList))
    }

    /**
     * Hiding the options also clears both Yes/No highlights, but isPrintCut itself is left
     * unchanged.
     */
    private fun updatePrintCutOptionVisibility(isVisible: Boolean) {
        binding.containerYesNo.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.titlePrintCut.visibility = if (isVisible) View.VISIBLE else View.GONE
        if (!isVisible)
            resetSelection()
    }

    private fun resetSelection() {
        binding.btnPrintCutYes.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.item_unselected_bg)
        binding.btnPrintCutNo.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.item_unselected_bg)
    }

    /**
     * Exactly one of the two buttons gets the selected background.
     */
    private fun updateYesNoOption(isSelectedYes: Boolean) {
        binding.btnPrintCutYes.background = ContextCompat.getDrawable(
            requireContext(),
            if (isSelectedYes) R.drawable.item_selected_bg else R.drawable.item_unselected_bg
        )
        binding.btnPrintCutNo.background = ContextCompat.getDrawable(
            requireContext(),
            if (isSelectedYes) R.drawable.item_unselected_bg else R.drawable.item_selected_bg
        )
    }

    override fun filterApplied(
        appliedSiteFilters: java.util.LinkedHashSet<String>,
        type: String
    ) {
        // Handle the applied filters here
        when (type) {
            "device" -> {
                mAppliedDeviceFilters.clear()
                // The picker's set becomes the current selection, so the next launch opens with
                // it.
                mAppliedDeviceFilters = appliedSiteFilters
                // An empty result leaves the model text and the print-cut state as they were. The
                // selection is joined with no separator, and only its first entry drives the
                // print-cut check.
                if (appliedSiteFilters.size > 0) {
                    binding.etPrinterModel.setText(appliedSiteFilters.joinToString(""))

                    val isPrintCutModel =
                        addCustomerPrinterViewModel.isPrintCutModelPresent(
                            appliedSiteFilters.first(),
                            printcutModelList
                        )
                    // A print-cut model shows Yes/No with Yes preselected. Any other model hides
                    // the options and sets isPrintCut to null, so Done writes null into
                    // isPrintCutSolution.
                    if (isPrintCutModel) {
                        updatePrintCutOptionVisibility(isVisible = true)
                        isPrintCut = true
                        updateYesNoOption(isSelectedYes = true)
                    } else {
                        updatePrintCutOptionVisibility(isVisible = false)
                        isPrintCut = null
                        resetSelection()
                    }
                }
            }
        }
    }

    /**
     * This runs from initViews before initListener, so ticking the checkbox here does not fire its
     * listener. That is why the background, the disabled field and the company address are set
     * directly. Otherwise the saved site's address is shown, or empty text when the printer has no
     * site.
     */
    private fun setPrinterLocation(printer: PrinterRequest?) {
        if (printer != null && printer.sameAsCompanyLocation) {
            binding.checkboxSameCompanyLocation.isChecked = printer.sameAsCompanyLocation
            binding.parentSameCompanyLocation.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.item_selected_bg)
            binding.etPrinterLocation.isEnabled = false
            setCompanyAddress()
        } else {
            binding.etPrinterLocation.setText(getPrinterAddress(printer?.siteItem) ?: "")
        }
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        addCustomerPrinterViewModel.initPlaceDetailSubject()
        addCustomerPrinterViewModel.initValidateAddressSubject()
        // Each observer below ignores null and posts null back after handling a value, so a
        // consumed value is not handled again when observation restarts.
        addCustomerPrinterViewModel.filterData.observe(this) { coverage ->
            if (coverage != null) {
                updateDeviceTypes(coverage.deviceTypesList)
                addCustomerPrinterViewModel._filterData.postValue(null)
            }
        }

        // Arrives after the checkbox requested it and is cached for later ticks. The field is
        // disabled here because the checkbox listener left it enabled during the fetch.
        addCustomerPrinterViewModel.defaultCustomerSite.observe(this) { defaultCustomerSite ->
            if (defaultCustomerSite != null) {
                this@EditPrinterInfoBottomSheetFragment.defaultCustomerSite = defaultCustomerSite
                setCompanyAddressAsDefault(defaultCustomerSite)

                binding.etPrinterLocation.isEnabled = false
                addCustomerPrinterViewModel._defaultCustomerSite.postValue(null)
            }
        }

        addCustomerPrinterViewModel.isValidDevice.observe(this) { isValid ->
            if (isValid != null) {
                if (isValid is DeviceState.DeviceInvalid) {
                    // Nothing to do for an invalid device.
                } else if (isValid is DeviceState.DeviceValid) {
                    // A DeviceValid whose isValid is false means an expression of interest already
                    // exists. The error text names the serial number, or uses empty text when it
                    // is null.
                    if (isValid.isValid) {
                        // Valid device: continue with the entered data.
                        navigateToPreviewScreen()
                    } else {
                        // Show Error.
                        showError(
                            getString(R.string.error_en),
                            getString(R.string.pending_or_completed_eoi_exsits, isValid.serialNumber ?: "")
                        )
                    }
                }
                addCustomerPrinterViewModel._isValidDevice.postValue(null)
            }
        }

        // Names are appended to the list, with null names stored as empty strings. The edit-mode
        // print-cut check from initViews is then repeated against the filled list.
        addCustomerPrinterViewModel.printcutModelsList.observe(viewLifecycleOwner) { printCutModels ->
            printcutModelList.addAll(
                printCutModels.map { model ->
                    model.name.orEmpty()
                }
            )

            // Find Printer is support printcut solution or not if editPrinterInfo is enable.
            addCustomerPrinterRequest?.let { requestData ->
                if (requestData.printers?.isNotEmpty() == true) {
                    val deviceType =
                        getDeviceType(requestData.printers!![0])
                    if (requestData.editPrinterInfo) {
                        val printCutStatus = requestData.isPrintCutSolution
                        if (printCutStatus != null) {
                            if (addCustomerPrinterViewModel.isPrintCutModelPresent(
                                    deviceType,
                                    printcutModelList
                                )
                            ) {
                                updatePrintCutOptionVisibility(isVisible = true)
                                updateYesNoOption(isSelectedYes = printCutStatus)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the model field's text before the first "(". For example, "Alpha (A1)" gives "Alpha
     * " with the space kept, and "Alpha" with no parenthesis gives "Alpha".
     */
    private fun getModelName(): String {
        val model = binding.etPrinterModel.text.toString()
        return if (model.isNotEmpty()) model.substringBefore("(") else ""
    }

    /**
     * Returns the text between the first "(" and the next ")". For example, "Alpha (A1)" gives
     * "A1". Without a "(", the whole text is kept, so "Alpha" gives "Alpha".
     */
    private fun getProductNumber(): String {
        val model = binding.etPrinterModel.text.toString()
        return if (model.isNotEmpty()) model.substringAfter("(", model).substringBefore(")") else ""
    }

    /**
     * Builds the model text used by the field and the picker selection from the trimmed model name
     * and model. getModelName and getProductNumber parse it back by its parentheses.
     */
    private fun getDeviceType(printer: PrinterRequest?): String {
        val modelName = printer?.modelName?.trim()
        val model = printer?.model?.trim()
        return String.format(getString(R.string.s_braces_s_braces), modelName, model)
    }

    private fun setCompanyAddressAsDefault(defaultCustomerSite: SiteItem?) {
        binding.etPrinterLocation.setText(defaultCustomerSite?.address)
    }

    /**
     * Formats the request's companySite into one line with StringUtils.concatSiteAddress.
     */
    private fun setCompanyAddress() {
        val companyAddress = addCustomerPrinterRequest?.companySite
        binding.etPrinterLocation.setText(StringUtils.concatSiteAddress(companyAddress))
    }

    private fun navigateToPreviewScreen() {
        // Without a request there is nothing to update.
        val addCustomerPrinterRequest = addCustomerPrinterRequest ?: return

        // Update Printer Request
        val printerRequest = PrinterRequest(
            serialNumber = binding.etSerialNumber.text.toString(),
            modelName = getModelName(),
            model = getProductNumber()
        )
        // The model, serial number and checkbox state are read from the screen. sitePrepId is
        // carried over from the first existing printer.
        printerRequest.sameAsCompanyLocation = binding.checkboxSameCompanyLocation.isChecked
        printerRequest.sitePrepId = addCustomerPrinterRequest.printers?.firstOrNull()?.sitePrepId

        val isHasCustomerModule = arguments?.containsKey("customer_id") == true

        // Chooses the location source: the default customer site, a site built from companySite,
        // the site picked in the location sheet, or the first existing printer's site.
        if (binding.checkboxSameCompanyLocation.isChecked) {
            // With a customer_id and outside edit mode, the cached default site is used. It is
            // null if the default site was never loaded; the fallback below then covers that case.
            if (isHasCustomerModule && addCustomerPrinterRequest != null && !addCustomerPrinterRequest.editPrinterInfo) {
                printerRequest.apply {
                    siteUniqueId = defaultCustomerSite?.siteId
                    siteSource = defaultCustomerSite?.siteSource
                    siteItem = defaultCustomerSite
                }

            } else {
                // Builds the site field by field from companySite, turning each missing part into
                // empty text. The siteId is the request's siteId, or empty text.
                val siteItem = SiteItem().apply {
                    name = addCustomerPrinterRequest.companySite?.locationName?.toString().orEmpty()
                    address = addCustomerPrinterRequest.companySite?.address?.toString().orEmpty()
                    locality = addCustomerPrinterRequest.companySite?.city?.toString().orEmpty()
                    region = addCustomerPrinterRequest.companySite?.state?.toString().orEmpty()
                    country = addCustomerPrinterRequest.companySite?.country?.toString().orEmpty()
                    postalCode = addCustomerPrinterRequest.companySite?.zip?.toString().orEmpty()
                    siteId = addCustomerPrinterRequest.siteId ?: ""
                }
                printerRequest.siteItem = siteItem
            }
        } else {
            // When unticked, a site picked in the location sheet takes priority. Without one, the
            // first existing printer's site is kept.
            if (mSelectedSiteItem != null) {
                printerRequest.siteSource = mSelectedSiteItem?.siteSource
                printerRequest.siteUniqueId = mSelectedSiteItem?.siteId
                printerRequest.siteItem = mSelectedSiteItem
            } else {
                val printer = addCustomerPrinterRequest.printers
                if (printer != null && printer.isNotEmpty()) {
                    val printers = addCustomerPrinterRequest.printers!![0]
                    printerRequest.siteSource = printers?.siteSource
                    printerRequest.siteUniqueId = printers?.siteUniqueId
                    printerRequest.siteItem = printers?.siteItem
                }
            }
        }

        // When no site was resolved, all site fields fall back to the first existing printer.
        if (printerRequest.siteItem == null) {
            printerRequest.siteItem = addCustomerPrinterRequest.printers?.firstOrNull()?.siteItem
            printerRequest.siteUniqueId =
                addCustomerPrinterRequest.printers?.firstOrNull()?.siteUniqueId
            printerRequest.sitePrepId = addCustomerPrinterRequest.printers?.firstOrNull()?.sitePrepId
            printerRequest.siteSource =
                addCustomerPrinterRequest.printers?.firstOrNull()?.siteSource
        }

        // The request's printers list is replaced by this single entry, dropping any further
        // printers it held.
        val printers = ArrayList<PrinterRequest?>()
        printers.add(printerRequest)

        addCustomerPrinterRequest?.isPrintCutSolution = isPrintCut
        addCustomerPrinterRequest?.printers = printers

        // Only in edit mode is the request handed to the listener and the sheet closed. Otherwise
        // the request object is updated and the sheet stays open.
        if (addCustomerPrinterRequest != null && addCustomerPrinterRequest.editPrinterInfo) {
            listener.editPrinterInfo(addCustomerPrinterRequest)
            dismissAllowingStateLoss()
        }
    }

    /**
     * Callback from AddPrinterLocationBottomSheetFragment. Setting the text also reruns
     * checkInputField through the text watcher.
     */
    override fun selectedSite(siteItem: SiteItem) {
        mSelectedSiteItem = siteItem
        binding.etPrinterLocation.setText(siteItem.address)
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    /**
     * Revalidates Next after every change in any of the three watched fields.
     */
    override fun afterTextChanged(p0: Editable?) {
        checkInputField()
    }

    /**
     * A null site gives null, which setPrinterLocation turns into empty text.
     */
    private fun getPrinterAddress(siteItem: SiteItem?): String? {
        return siteItem?.let {
            StringUtils.concatSiteAddress(siteItem)
        }
    }

    companion object{
        private val PRINT_CUT_LIST = listOf("Latex 115", "Latex 315", "Latex 335")
    }

}
