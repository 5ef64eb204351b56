/*
 * Shows a bottom sheet where the user enters or edits one printer's model, serial number and
 * location, then either hands the edited request back to the listener or navigates to the printer
 * preview screen. onCreate reads the request from the arguments, onViewCreated fills and locks the
 * fields and asks the view model for device types, and LiveData observers feed back the device
 * types, the customer's default site and the device-validity result. The Next button either goes
 * straight to the preview (QR path) or asks the view model to validate, and a valid result leads
 * to navigateToPreviewScreen. That method rebuilds the shared addCustomerPrinterRequest with a
 * single PrinterRequest before passing it on.
 */
package com.ralbevex.reseller.ui.addcustomer.bottomsheet

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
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
import com.ralbevex.reseller.data.model.customer.DeviceState
import com.ralbevex.reseller.data.model.customer.SiteItem
import com.ralbevex.reseller.data.model.customer.request.AddCustomerPrinterRequest
import com.ralbevex.reseller.data.model.customer.request.PrinterRequest
import com.ralbevex.reseller.data.model.filter.DeviceType
import com.ralbevex.reseller.databinding.FragmentAddManualDataBottomSheetBinding
import com.ralbevex.reseller.presentation.viewmodel.AddCustomerPrinterViewModel
import com.ralbevex.reseller.ui.addcustomer.fragment.AddCustomerPrinterPreviewFragment
import com.ralbevex.reseller.ui.addcustomer.interfaces.ResumeScanner
import com.ralbevex.reseller.ui.base.BaseBottomSheetFragment
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.widget.botttomSheet.BottomSheetFilterListener
import com.ralbevex.reseller.ui.widget.botttomSheet.BottomSheetFragment
import com.ralbevex.reseller.ui.widget.botttomSheet.BottomSheetPrinterLocationListener
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import com.ralbevex.reseller.utils.StringUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as its own click, text-change, model-picker and location-picker callback, so the two child
 * sheets report their choices back through filterApplied and selectedSite.
 */
class AddManualDataBottomSheetFragment() : BaseBottomSheetFragment(),
    View.OnClickListener,
    BottomSheetFilterListener,
    TextWatcher, BottomSheetPrinterLocationListener {
    /**
     * Only the secondary constructor sets this; in edit mode navigateToPreviewScreen calls
     * editPrinterInfo on it, and onViewCreated checks whether it is the preview fragment.
     */
    lateinit var listener: BottomSheetEditListener
    /**
     * Told to resume scanning whenever this sheet is dismissed; null when the caller passes none.
     */
    var scanListener: ResumeScanner? = null

    constructor(listener: BottomSheetEditListener, scanListener: ResumeScanner? = null) : this() {
        this.listener = listener
        this.scanListener = scanListener
    }

    private val addCustomerPrinterViewModel: AddCustomerPrinterViewModel by viewModel()

    private lateinit var binding: FragmentAddManualDataBottomSheetBinding
    /**
     * Latest device types from the view model; also passed to getSunspotModelList when a customer
     * id is present.
     */
    private var mDeviceTypeList = arrayListOf<DeviceType>()
    /**
     * One entry per device type that has at least one value, handed to the model picker as its
     * item list.
     */
    private val mDeviceCountMap = LinkedHashMap<DeviceType, Int>()
    /**
     * Labels of the selected models, built with the s_braces_s_braces format; it seeds the
     * picker's current filter and is replaced by the picker's result.
     */
    private var mAppliedDeviceFilters: LinkedHashSet<String> = linkedSetOf()

    /**
     * Read lazily from the arguments; set to 1 when moving on to the preview, and forwarded to it
     * in the bundle.
     */
    private val progressIndicatorValueListener: ProgressIndicatorValueListener? by lazy {
        arguments?.getParcelable("progress_value")
    }

    /**
     * False when there are no arguments or the key is absent; lets a cutter edit both model and
     * serial number outside edit mode.
     */
    private val isCutter: Boolean by lazy {
        arguments?.getBoolean("is_cutter") ?: false
    }

    /**
     * Null when the fragment has no arguments at all, which onCreate treats the same as false.
     */
    private val isComingFromQrCodeScreen: Boolean? by lazy {
        arguments?.getBoolean("extra_scan_qr_code", false)
    }

    /**
     * True when either the argument flag or the request's own isQRCodeScanned flag is set; it
     * locks model and serial number and makes Next skip server validation.
     */
    private var isComingFromQrCode: Boolean = false
    private var addCustomerPrinterRequest: AddCustomerPrinterRequest? = null
    private var defaultCustomerSite: SiteItem? = null
    /**
     * Set only by the location picker; used by navigateToPreviewScreen when the
     * same-company-location box is unchecked.
     */
    var mSelectedSiteItem: SiteItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system after a rotation or restore, it has no screen to report to
        if (!::listener.isInitialized) dismiss()
        // Without arguments, the request stays null and the QR flag stays false, so initViews
        // fills no fields.
        if (arguments != null) {
            addCustomerPrinterRequest = arguments?.getParcelable("data")
            isComingFromQrCode =
                isComingFromQrCodeScreen == true || addCustomerPrinterRequest?.isQRCodeScanned == true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddManualDataBottomSheetBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListener()
        checkInputField()
        // Shimmer is requested only in edit mode and only when the caller is not the preview
        // fragment, e.g. editPrinterInfo true with some other listener gives true.
        val shouldShowShimmer = listener !is AddCustomerPrinterPreviewFragment && addCustomerPrinterRequest?.editPrinterInfo == true
        val shouldFilterModels = addCustomerPrinterRequest?.shouldFilterModels ?: false
        // A missing device type is sent as empty text; the result comes back through the
        // filterData observer.
        addCustomerPrinterViewModel.deviceTypeList(shouldShowShimmer, shouldFilterModels, addCustomerPrinterRequest?.deviceType ?: "")
    }

    private fun initListener() {
        binding.cancel.setOnClickListener(this)
        binding.btnNext.setOnClickListener(this)
        binding.etPrinterModel.setOnClickListener(this)
        binding.containerPrinterModel.setOnClickListener(this@AddManualDataBottomSheetFragment)
        binding.etPrinterLocation.setOnClickListener(this)
        binding.containerPrinterLocation.setOnClickListener(this@AddManualDataBottomSheetFragment)
        binding.etPrinterModel.setOnKeyListener(null)
        binding.etPrinterLocation.setOnKeyListener(null)
        // Each edit in these three fields re-runs checkInputField through afterTextChanged.
        binding.etPrinterModel.addTextChangedListener(this)
        binding.etSerialNumber.addTextChangedListener(this)
        binding.etPrinterLocation.addTextChangedListener(this)
        // With a customer id, the cached default site is used if already loaded, otherwise it is
        // requested and the defaultCustomerSite observer fills and locks the field. Without one,
        // the request's company site is used. Unchecking clears the location and unlocks it.
        binding.checkboxSameCompanyLocation.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (arguments?.containsKey("customer_id") == true) {
                    val customerSite = defaultCustomerSite
                    if (customerSite == null) {
                        // The location field is updated once the default site has been loaded
                        addCustomerPrinterViewModel.getDefaultCustomerSite(
                            arguments?.getString(
                                "customer_id"
                            )
                        )
                    } else {
                        setCompanyAddressAsDefault(customerSite)
                        binding.etPrinterLocation.isEnabled = !isChecked
                    }
                } else {
                    setCompanyAddress()
                    binding.etPrinterLocation.isEnabled = !isChecked
                }
            } else {
                binding.etPrinterLocation.setText("")
                binding.etPrinterLocation.isEnabled = !isChecked
            }
            binding.parentSameCompanyLocation.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    if (isChecked) R.drawable.item_selected_bg else R.drawable.bg_rounded_corner_border_gray
                )
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cancel -> {
                dismissAllowingStateLoss()
            }
            // QR-scanned printers keep their model, so the picker is not opened.
            R.id.et_printer_model, R.id.container_printer_model -> {
                if (!isComingFromQrCode) {
                    launchBottomSheet(mDeviceCountMap, mAppliedDeviceFilters, R.string.device_model)
                }
            }
            R.id.et_printer_location, R.id.container_printer_location -> {
                // The customer id is forwarded so the location picker can list that customer's
                // sites; its choice returns through selectedSite.
                val siteBundle = Bundle()
                if (arguments?.containsKey("customer_id") == true) {
                    siteBundle.putString("customer_id", arguments?.getString("customer_id"))
                }
                AddPrinterLocationBottomSheetFragment(this).apply {
                    arguments = siteBundle
                }.show(childFragmentManager, "")
            }
            // Manually entered data is checked first: the serial number and the product number
            // parsed from the model text go to the view model, and the isValidDevice observer
            // decides whether to continue.
            R.id.btn_next -> {
                if (isComingFromQrCode) {
                    navigateToPreviewScreen()
                } else {
                    addCustomerPrinterViewModel.isValidDevice(
                        binding.etSerialNumber.text.toString(), getProductNumber()
                    )
                }
            }
        }
    }

    /**
     * Formats the request's company site into one line of text for the location field.
     */
    private fun setCompanyAddress() {
        val companySite = addCustomerPrinterRequest?.companySite
        binding.etPrinterLocation.setText(StringUtils.concatSiteAddress(companySite))
    }

    /**
     * Uses only the site's address field, unlike setCompanyAddress which formats the whole site.
     */
    private fun setCompanyAddressAsDefault(siteItem: SiteItem) {
        binding.etPrinterLocation.setText(siteItem.address)
    }

    /**
     * Returns null for a null site; setPrinterLocation turns that into empty text.
     */
    private fun getPrinterAddress(siteItem: SiteItem?): String? {
        return if (siteItem == null) null else StringUtils.concatSiteAddress(siteItem)
    }

    /**
     * Fields are filled only when the request has at least one printer, and only the first printer
     * is used. The first block sets locking by QR and manual-entry flags. Outside edit mode the
     * second block then decides again, e.g. a non-QR, non-site-prep, non-cutter printer ends with
     * both model and serial locked even if the first block enabled them.
     */
    private fun initViews() {
        val printerRequest = addCustomerPrinterRequest
        val item = printerRequest?.printers
        if (printerRequest != null && !item.isNullOrEmpty()) {
            val printer = item[0]
            val modelName = String.format(
                getString(R.string.s_braces_s_braces),
                printer?.modelName?.trim(),
                printer?.model?.trim()
            )
            // Registering the current model label lets the picker open with it as the applied
            // filter.
            mAppliedDeviceFilters.add(modelName)
            binding.etPrinterModel.setText(modelName)
            binding.etSerialNumber.setText(printer?.serialNumber)
            when {
                isComingFromQrCode -> {
                    disableModel()
                    disableSerialNumber()
                }
                else -> {
                    when {
                        printerRequest.isPrinterDataEnteredManually -> {
                            when {
                                printerRequest.isAddCustomerPrinterFlow -> {
                                    binding.etPrinterModel.isEnabled = true
                                }
                                else -> {
                                    disableModel()
                                }
                            }
                        }
                        else -> binding.etPrinterModel.isEnabled = true
                    }
                    binding.etSerialNumber.isEnabled = true
                }
            }
            when {
                printerRequest.editPrinterInfo -> {
                    setPrinterLocation(printer)
                    binding.title.text = getString(R.string.edit)
                    binding.btnNext.text = getString(R.string.done)
                }
                else -> {
                    when {
                        isFromSitePrep() && !isComingFromQrCode -> {
                            disableModel()
                            binding.etSerialNumber.isEnabled = true
                        }
                        isCutter && !isComingFromQrCode -> {
                            binding.etPrinterModel.isEnabled = true
                            binding.etSerialNumber.isEnabled = true
                        }
                        else -> {
                            disableModel()
                            disableSerialNumber()
                        }
                    }
                }
            }
            // In the site-prep flow the location is filled from the printer even outside edit
            // mode.
            if (isFromSitePrep()) {
                setPrinterLocation(printer)
            }
        }
        // Each field shows its empty-field error when it loses focus.
        binding.etPrinterModel.setOnFocusChangeListener { view, hasFocus ->
            onFocusChanged(view, hasFocus)
        }
        binding.etSerialNumber.setOnFocusChangeListener { view, hasFocus ->
            onFocusChanged(view, hasFocus)
        }
        binding.etPrinterLocation.setOnFocusChangeListener { view, hasFocus ->
            onFocusChanged(view, hasFocus)
        }
    }

    /**
     * Grays the text as well, since disabled fields keep their normal color otherwise.
     */
    private fun disableModel() {
        binding.etPrinterModel.apply {
            isEnabled = false
            setTextColor(ContextCompat.getColor(requireContext(), R.color.color_gray_4))
        }
    }

    private fun disableSerialNumber() {
        binding.etSerialNumber.apply {
            isEnabled = false
            setTextColor(ContextCompat.getColor(requireContext(), R.color.color_gray_4))
        }
    }

    /**
     * Each observer ignores null and posts null after handling, so a value that has been handled
     * is not acted on again if the LiveData delivers it once more.
     */
    override fun startObservingLiveData() {
        super.startObservingLiveData()
        addCustomerPrinterViewModel.initPlaceDetailSubject()
        addCustomerPrinterViewModel.initValidateAddressSubject()
        addCustomerPrinterViewModel.filterData.observe(this) { response ->
            if (response != null) {
                updateDeviceTypes(response.deviceTypesList)
                // Clearing the value after use means the device list is rebuilt only when a new
                // response arrives.
                addCustomerPrinterViewModel._filterData.postValue(null)
            }
        }
        addCustomerPrinterViewModel.defaultCustomerSite.observe(this) { siteItem ->
            if (siteItem != null) {
                // Caching the site lets later checkbox toggles fill the location without another
                // request.
                defaultCustomerSite = siteItem
                setCompanyAddressAsDefault(siteItem)
                binding.etPrinterLocation.isEnabled = false
                addCustomerPrinterViewModel._defaultCustomerSite.postValue(null)
            }
        }
        addCustomerPrinterViewModel.isValidDevice.observe(this) { state ->
            if (state != null) {
                when (state) {
                    is DeviceState.DeviceInvalid -> { /* no-op */ }
                    is DeviceState.DeviceValid -> {
                        // An EOI flag of null counts as none; e.g. isValid true with eoiExists
                        // true shows the pending-or-completed EOI error naming the serial number
                        // instead of navigating.
                        if (state.isValid && (state.eoiExists == false || state.eoiExists == null)) {
                            navigateToPreviewScreen()
                        } else {
                            showError(
                                getString(R.string.error_en),
                                getString(
                                    R.string.pending_or_completed_eoi_exsits, state.serialNumber.orEmpty()
                                )
                            )
                        }
                    }
                }
                addCustomerPrinterViewModel._isValidDevice.postValue(null)
            }
        }
    }

    /**
     * Builds the picker's item map and, as a side effect, adds a label for every selected value to
     * mAppliedDeviceFilters. Types with no values are left out; a type equal to one already
     * counted gets its count raised, e.g. the same type twice gives 2.
     */
    private fun getDeviceCount(typeList: ArrayList<DeviceType>): LinkedHashMap<DeviceType, Int> {
        val countMap = LinkedHashMap<DeviceType, Int>()
        typeList.forEach {
            it.values.filter { device -> device.selected }.forEach { device ->
                mAppliedDeviceFilters.add(
                    String.format(
                        getString(R.string.s_braces_s_braces),
                        device.name,
                        device.value
                    )
                )
            }
            if (it.values.size > 0) {
                val count = if (countMap.containsKey(it)) countMap[it]?.plus(1) ?: 1 else 1
                countMap[it] = count
            }
        }
        return countMap
    }

    /**
     * The picker is shown on the activity's fragment manager in single-selection mode and reports
     * back through filterApplied with type "device".
     */
    private fun launchBottomSheet(
        map: LinkedHashMap<DeviceType, Int>,
        set: LinkedHashSet<String>,
        titleRes: Int
    ) {
        val title = requireActivity().getString(titleRes)
        val bundle = Bundle()
        bundle.putSerializable("items", map)
        bundle.putString("title", title)
        bundle.putString("hint", getString(R.string.printer_model))
        // The extra model list is sent only when a customer id is present.
        if (arguments?.containsKey("customer_id") == true) {
            bundle.putSerializable(
                "sunspot models",
                addCustomerPrinterViewModel.getSunspotModelList(mDeviceTypeList)
            )
        }
        bundle.putSerializable("filter", set)
        bundle.putString("type", "device")
        bundle.putString("selection", "single")
        BottomSheetFragment(this).apply {
            arguments = bundle
        }.show(requireActivity().supportFragmentManager, "BottomSheetDialog")
    }

    /**
     * The picker's set replaces the field outright; an empty result leaves the model text
     * unchanged, and types other than "device" are ignored.
     */
    override fun filterApplied(filters: LinkedHashSet<String>, type: String) {
        when (type) {
            "device" -> {
                mAppliedDeviceFilters.clear()
                mAppliedDeviceFilters = filters
                if (mAppliedDeviceFilters.size > 0) {
                    // With single selection the set holds one label, so joining gives that label
                    // as the model text.
                    binding.etPrinterModel.setText(mAppliedDeviceFilters.joinToString(""))
                }
            }
        }
    }

    /**
     * Next is enabled only when model, serial number and location all have text; e.g. a filled
     * model and serial with an empty location keeps it disabled.
     */
    private fun checkInputField() {
        binding.btnNext.isEnabled = binding.etPrinterModel.length() > 0
                && binding.etSerialNumber.length() > 0
                && binding.etPrinterLocation.length() > 0
    }

    /**
     * Maps the edit text to its layout so the error appears under the right field; other views are
     * ignored.
     */
    private fun onFocusChanged(view: View, hasFocus: Boolean) {
        val inputLayout: TextInputLayout
        val inputEditText: TextInputEditText
        when (view.id) {
            R.id.et_printer_model -> {
                inputLayout = binding.containerPrinterModel
                inputEditText = binding.etPrinterModel
            }
            R.id.et_serial_number -> {
                inputLayout = binding.containerSerialNumber
                inputEditText = binding.etSerialNumber
            }
            R.id.et_printer_location -> {
                inputLayout = binding.containerPrinterLocation
                inputEditText = binding.etPrinterLocation
            }
            else -> return
        }
        updateErrorMessage(inputLayout, inputEditText, hasFocus)
    }

    override fun afterTextChanged(s: Editable?) {
        checkInputField()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Runs on every dismissal, including cancel and the navigation path, so the scanner resumes in
     * each case.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        scanListener?.onResumeScanner()
        dismissAllowingStateLoss()
    }

    /**
     * An error is shown only when the field has lost focus and is empty. The leading "@" is a
     * placeholder that the ImageSpan replaces with the error icon, sized to grid_20 on both sides,
     * while the color span tints the whole message.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun updateErrorMessage(
        errorContainer: TextInputLayout,
        etView: TextInputEditText,
        hasFocus: Boolean
    ) {
        val showError = !hasFocus && etView.text.isNullOrEmpty()
        val errorMessage =
            if (etView.id == binding.etSerialNumber.id && etView.text.isNullOrEmpty().not()) {
                SpannableString("@ ${getString(R.string.the_sn_is_not_valid_please_check_again)}")
            } else {
                SpannableString("@ ${getString(R.string.field_cannot_be_empty)}")
            }
        // Update span color
        errorMessage.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_gray_7
                )
            ), 0, errorMessage.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val errorDrawable =
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_unfilled_error)
        val errorDrawableSize = resources.getDimensionPixelSize(R.dimen.grid_20)
        errorDrawable?.let {
            errorDrawable.setBounds(0, 0, errorDrawableSize, errorDrawableSize)
            val imageSpan = ImageSpan(errorDrawable, ImageSpan.ALIGN_CENTER)
            errorMessage.setSpan(
                imageSpan, errorMessage.indexOf("@"), errorMessage.indexOf("@") + 1,
                Spannable.SPAN_COMPOSING
            )
        }
        // Removes the layout's own error icon so only the inline icon from the span is shown.
        errorContainer.setErrorIconDrawable(null)
        errorContainer.error = if (showError) errorMessage else null
    }

    /**
     * Builds a single PrinterRequest from the fields. The site is taken from the checkbox path
     * first, then from the location picker, then from the request's first printer. In the
     * site-prep flow a still-missing site, including sitePrepId, is copied from that first
     * printer.
     */
    private fun navigateToPreviewScreen() {
        val printerRequest = addCustomerPrinterRequest
        val addPrinterRequest = PrinterRequest()
        addPrinterRequest.serialNumber = binding.etSerialNumber.text.toString()
        addPrinterRequest.modelName = getModelName()
        addPrinterRequest.model = getProductNumber()

        if (binding.checkboxSameCompanyLocation.isChecked) {
            // The loaded default customer site is used only for an existing customer outside edit
            // mode. Otherwise a SiteItem is built from companySite, where a null field becomes
            // empty text.
            if (arguments?.containsKey("customer_id") == true
                && printerRequest?.editPrinterInfo == false) {
                addPrinterRequest.siteUniqueId = defaultCustomerSite?.siteId
                addPrinterRequest.siteSource = defaultCustomerSite?.siteSource
                addPrinterRequest.siteItem = defaultCustomerSite
            } else {
                addPrinterRequest.siteItem = SiteItem().apply {
                    name = printerRequest?.companySite?.locationName?.toString().orEmpty()
                    address = printerRequest?.companySite?.address?.toString().orEmpty()
                    locality = printerRequest?.companySite?.city?.toString().orEmpty()
                    region = printerRequest?.companySite?.state?.toString().orEmpty()
                    country = printerRequest?.companySite?.country?.toString().orEmpty()
                    postalCode = printerRequest?.companySite?.zip?.toString().orEmpty()
                    siteId = printerRequest?.siteId.orEmpty()
                }
            }
        } else if (mSelectedSiteItem != null) {
            addPrinterRequest.siteSource = mSelectedSiteItem?.siteSource
            addPrinterRequest.siteUniqueId = mSelectedSiteItem?.siteId
            addPrinterRequest.siteItem = mSelectedSiteItem
        } else if (printerRequest != null && !printerRequest.printers.isNullOrEmpty()) {
            addPrinterRequest.siteSource = printerRequest.printers?.firstOrNull()?.siteSource
            addPrinterRequest.siteUniqueId = printerRequest.printers?.firstOrNull()?.siteUniqueId
            addPrinterRequest.siteItem = printerRequest.printers?.firstOrNull()?.siteItem
        }
        addPrinterRequest.sameAsCompanyLocation = binding.checkboxSameCompanyLocation.isChecked
        if (addPrinterRequest.siteItem == null && isFromSitePrep()) {
            addPrinterRequest.siteItem = printerRequest?.printers?.firstOrNull()?.siteItem
            addPrinterRequest.siteUniqueId = printerRequest?.printers?.firstOrNull()?.siteUniqueId
            addPrinterRequest.sitePrepId = printerRequest?.printers?.firstOrNull()?.sitePrepId
            addPrinterRequest.siteSource = printerRequest?.printers?.firstOrNull()?.siteSource
        }
        val requestList = ArrayList<PrinterRequest?>()
        requestList.add(addPrinterRequest)
        // The request's printer list is replaced by this one entry, so whatever receives the
        // request sees only the edited printer.
        printerRequest?.printers = requestList
        // Edit mode returns the updated request to the listener. Otherwise the progress is set to
        // 1 and the request is passed to the preview screen.
        if (addCustomerPrinterRequest?.editPrinterInfo == true) {
            listener.editPrinterInfo(addCustomerPrinterRequest)
            dismissAllowingStateLoss()
        } else {
            progressIndicatorValueListener?.onValueUpdated(1)
            val siteBundle = Bundle()
            siteBundle.putParcelable("progress_value", progressIndicatorValueListener)
            siteBundle.putParcelable("data", addCustomerPrinterRequest)
            if (isFromSitePrep()) {
                siteBundle.putSerializable("flow_type", FlowType.SITE_PREP_FLOW)
            }
            if (arguments?.containsKey("customer_id") == true) {
                siteBundle.putString("customer_id", arguments?.getString("customer_id"))
            }
            siteBundle.putParcelable("data", addCustomerPrinterRequest)
            dismissAllowingStateLoss()
            findNavController().navigate(R.id.addCustomerPrinterPreviewFragment, siteBundle, null)
        }
    }

    /**
     * True only when a flow_type argument is present and equals SITE_PREP_FLOW.
     */
    private fun isFromSitePrep(): Boolean {
        return if (arguments?.containsKey("flow_type") == true) {
            arguments?.getSerializable("flow_type") == FlowType.SITE_PREP_FLOW
        } else false
    }

    /**
     * Replaces, rather than merges, the type list and the picker map on each response.
     */
    private fun updateDeviceTypes(filterTypes: ArrayList<DeviceType>) {
        mDeviceTypeList.clear()
        mDeviceTypeList.addAll(filterTypes)
        mDeviceCountMap.clear()
        mDeviceCountMap.putAll(getDeviceCount(mDeviceTypeList))
    }

    /**
     * Called by the location picker; the checkbox is left unchanged, so navigateToPreviewScreen
     * uses this site only while the box is unchecked.
     */
    override fun selectedSite(siteItem: SiteItem) {
        mSelectedSiteItem = siteItem
        binding.etPrinterLocation.setText(siteItem.address)
    }

    /**
     * Exposes this screen's view model to the base class.
     */
    override val viewModel: BaseViewModel
        get() = addCustomerPrinterViewModel

    /**
     * Takes the text before the first "(", e.g. "ModelX(ABC)" gives "ModelX"; text without "(" is
     * returned whole.
     */
    private fun getModelName(): String {
        return if (binding.etPrinterModel.text.toString().isNotEmpty()) {
            binding.etPrinterModel.text.toString().substringBefore("(")
        } else ""
    }

    /**
     * Takes the text between the first "(" and the next ")", e.g. "ModelX(ABC)" gives "ABC"; with
     * no "(" the whole text is returned, because the fallback of substringAfter is the full text.
     */
    private fun getProductNumber(): String {
        return if (binding.etPrinterModel.text.toString().isNotEmpty()) {
            binding.etPrinterModel.text.toString().substringAfter(
                "(", binding.etPrinterModel.text.toString()
            ).substringBefore(")")
        } else ""
    }

    /**
     * initViews runs before initListener, so checking the box here does not fire its listener; the
     * background, the lock and the company address are therefore set here directly.
     */
    private fun setPrinterLocation(printer: PrinterRequest?) {
        if (printer?.sameAsCompanyLocation == true) {
            binding.checkboxSameCompanyLocation.isChecked = true
            binding.parentSameCompanyLocation.setBackground(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.item_selected_bg
                )
            )
            binding.etPrinterLocation.isEnabled = false
            setCompanyAddress()
        } else {
            binding.etPrinterLocation.setText(getPrinterAddress(printer?.siteItem).orEmpty())
        }
    }
}
