/*
 * Collects a printer's model, serial number, location and optional print-cut answer for one step
 * of a multi-step printer setup flow, then packs them into an AddCustomerPrinterRequest and opens
 * the language step. The request arrives in the "data" argument in onCreate, and initViews
 * prefills the fields from it. The view model then feeds in device types for the model picker, the
 * customer's default site and the print-cut model names. The model and location are chosen in
 * bottom sheets that call back into filterApplied and selectedSite. Those callbacks, the checkbox
 * and the yes/no buttons all write shared fields that buildPrinterRequestAndNavigate reads when
 * Next is pressed.
 */
package com.ralbevex.reseller.ui.home.siteprep.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.DynamicDrawableSpan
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
import com.ralbevex.reseller.data.model.customer.DeviceState
import com.ralbevex.reseller.data.model.customer.SiteItem
import com.ralbevex.reseller.data.model.customer.request.AddCustomerPrinterRequest
import com.ralbevex.reseller.data.model.customer.request.PrinterRequest
import com.ralbevex.reseller.data.model.filter.DeviceType
import com.ralbevex.reseller.databinding.FragmentSitePrepPrinterInfoBinding
import com.ralbevex.reseller.presentation.viewmodel.AddCustomerPrinterViewModel
import com.ralbevex.reseller.ui.addcustomer.bottomsheet.AddPrinterLocationBottomSheetFragment
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.widget.botttomSheet.BottomSheetFilterListener
import com.ralbevex.reseller.ui.widget.botttomSheet.BottomSheetFragment
import com.ralbevex.reseller.ui.widget.botttomSheet.BottomSheetPrinterLocationListener
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.LinkedHashMap
import java.util.LinkedHashSet

/**
 * Implements the click, text, filter and location listener interfaces itself, so it can pass
 * `this` to the bottom sheets and to every input field.
 */
class SitePrepPrinterInfoFragment : BaseFragment(), View.OnClickListener,
    BottomSheetFilterListener, TextWatcher, BottomSheetPrinterLocationListener {

    /**
     * Read once from the arguments, defaulting to false, and passed unchanged to the language
     * step.
     */
    private val isSitePrepFlow by lazy { arguments?.getBoolean("site_prep_flow") ?: false }

    private lateinit var binding: FragmentSitePrepPrinterInfoBinding

    /**
     * Cached from the view model's default-site LiveData; used for the location only when the
     * checkbox is checked and a "customer_id" argument exists.
     */
    private var defaultCustomerSite: SiteItem? = null

    private val addCustomerPrinterViewModel: AddCustomerPrinterViewModel by viewModel()

    /**
     * Print-cut model names from the view model, with a null name stored as an empty string; a
     * chosen model is checked against this list to decide whether the print-cut question is shown.
     */
    private var printcutModelList: ArrayList<String> = ArrayList()

    /**
     * Set only by selectedSite; it becomes the printer's site when the same-as-company checkbox is
     * unchecked.
     */
    private var mSelectedSiteItem: SiteItem? = null

    private var mDeviceTypeList = ArrayList<DeviceType>()

    /**
     * Keyed by the DeviceType objects themselves and passed to the model bottom sheet as its
     * "items".
     */
    private val mDeviceCountMap: LinkedHashMap<Any, Int> = LinkedHashMap()

    /**
     * Holds the formatted model strings the model sheet should show as selected; it is seeded from
     * the prefilled model, from device types flagged selected, and is replaced by each device
     * selection.
     */
    private var mAppliedDeviceFilters: LinkedHashSet<String> = LinkedHashSet()

    /**
     * Null when the argument is missing or is not a ProgressIndicatorValueListener; in that case
     * Back reports no progress and Next does not navigate.
     */
    private val progressListener by lazy {
        arguments?.getParcelable<Parcelable>("progress_value") as? ProgressIndicatorValueListener
    }

    /**
     * Null means the print-cut question has no answer or does not apply; true and false come from
     * the yes/no buttons or from the incoming request.
     */
    private var isPrintCut: Boolean? = null

    /**
     * The incoming request; buildPrinterRequestAndNavigate replaces it with a new one when a
     * "customer_id" argument exists.
     */
    private var addCustomerPrinterRequest: AddCustomerPrinterRequest? = null

    /**
     * Each observer handles a non-null value and then posts null, so a value is acted on once and
     * the null that follows is ignored by the null checks.
     */
    override fun startObservingLiveData() {
        super.startObservingLiveData()
        addCustomerPrinterViewModel.initPlaceDetailSubject()
        addCustomerPrinterViewModel.initValidateAddressSubject()

        addCustomerPrinterViewModel.filterData.observe(viewLifecycleOwner) {
            if (it != null) {
                updateDeviceTypes(it.deviceTypesList)
                addCustomerPrinterViewModel._filterData.postValue(null)
            }
        }
        addCustomerPrinterViewModel.defaultCustomerSite.observe(viewLifecycleOwner) {
            if (it != null) {
                defaultCustomerSite = it
                setCompanyAddressAsDefault(it)
                // While the customer's default site is shown, the location field cannot be edited
                // by hand.
                binding.etPrinterLocation.isEnabled = false
                addCustomerPrinterViewModel._defaultCustomerSite.postValue(null)
            }
        }
        // Only a DeviceValid state whose isValid is true leads on to building the request; an
        // invalid device is not acted on here.
        addCustomerPrinterViewModel.isValidDevice.observe(viewLifecycleOwner) {
            if (it != null) {
                when (it) {
                    is DeviceState.DeviceInvalid -> {}

                    is DeviceState.DeviceValid -> {
                        if (it.isValid) {
                            buildPrinterRequestAndNavigate()
                        }
                    }
                }
                addCustomerPrinterViewModel._isValidDevice.postValue(null)
            }
        }
        // Names are appended without clearing the list. initViews runs the same print-cut check,
        // but against whatever the list holds at that moment, so this observer repeats it in edit
        // mode once the names have arrived.
        addCustomerPrinterViewModel.printcutModelsList.observe(viewLifecycleOwner) {
            printcutModelList.addAll(it.map { printCutModel -> printCutModel.name ?: "" })
            if (addCustomerPrinterRequest != null && addCustomerPrinterRequest?.printers?.isNotEmpty() == true) {
                val deviceModel = getDeviceType(addCustomerPrinterRequest?.printers?.get(0))
                // Restores the stored answer only when editing and when the request already
                // carries a print-cut value.
                if (addCustomerPrinterRequest?.editPrinterInfo == true && addCustomerPrinterRequest?.isPrintCutSolution != null) {
                    if (addCustomerPrinterViewModel.isPrintCutModelPresent(
                            deviceModel, printcutModelList
                        )
                    ) {
                        updatePrintCutOptionVisibility(true)
                        isPrintCut = addCustomerPrinterRequest?.isPrintCutSolution
                        updateYesNoOption(addCustomerPrinterRequest?.isPrintCutSolution ?: false)
                    }
                }
            }
        }
    }


    /**
     * The request is read here, before the view exists, so initViews can prefill from it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
        addCustomerPrinterRequest =
            arguments?.getParcelable("data")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSitePrepPrinterInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * The order matters. The print-cut option is hidden first, which also resets its buttons.
     * initViews then fills the fields before the text watchers are added, so checkInputField is
     * called directly to set Next for the prefilled text. The device types are requested last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textTitle.visibility = View.VISIBLE
        binding.groupEditTitle.visibility = View.GONE
        addCustomerPrinterViewModel.getPrintCutModels()
        updatePrintCutOptionVisibility(false)
        initViews()
        initListener()
        checkInputField()
        addCustomerPrinterViewModel.deviceTypeList(true)

    }

    override val viewModel: BaseViewModel get() = addCustomerPrinterViewModel


    /**
     * With no request or no printers, only the focus listeners are set. Otherwise, edit mode shows
     * the location as either the company address or the saved site's address. Outside edit mode,
     * the prefilled model and serial are locked.
     */
    private fun initViews() {
        val printerRequest = addCustomerPrinterRequest?.printers
        if (addCustomerPrinterRequest != null && printerRequest?.isNotEmpty() == true) {
            val printerData = printerRequest[0]
            val deviceModel = getDeviceType(printerData)
            // Marks the current model as selected, so the model sheet opens with it chosen.
            mAppliedDeviceFilters.add(deviceModel)
            binding.etPrinterModel.setText(deviceModel)
            binding.etSerialNumber.setText(printerData?.serialNumber)
            if (addCustomerPrinterRequest?.isPrintCutSolution != null) {
                if (addCustomerPrinterViewModel.isPrintCutModelPresent(
                        deviceModel, printcutModelList
                    )
                ) {
                    updatePrintCutOptionVisibility(true)
                    isPrintCut = addCustomerPrinterRequest?.isPrintCutSolution
                    updateYesNoOption(addCustomerPrinterRequest?.isPrintCutSolution ?: false)
                }
            }

            if (addCustomerPrinterRequest?.editPrinterInfo == true) {
                if (printerData?.sameAsCompanyLocation == true) {
                    // The checked-change listener is not attached yet when this runs, so the
                    // background, the enabled state and the company address are set by hand here.
                    binding.checkboxSameCompanyLocation.isChecked =
                        printerData.sameAsCompanyLocation
                    binding.parentSameCompanyLocation.background = ContextCompat.getDrawable(
                        requireContext(), R.drawable.item_selected_bg
                    )
                    binding.etPrinterLocation.isEnabled = !printerData.sameAsCompanyLocation
                    setCompanyAddress()

                } else {
                    binding.etPrinterLocation.isEnabled = true
                    binding.etPrinterLocation.setText(getPrinterAddress(printerData?.siteItem) ?: "")
                }

            } else {
                binding.etPrinterModel.isEnabled = false
                binding.etSerialNumber.isEnabled = false

            }
        }

        // Each of the three fields shows its empty-field error when it loses focus (see
        // updateErrorMessage).
        binding.etPrinterModel.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus -> onFocusChanged(v, hasFocus) }

        binding.etSerialNumber.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus -> onFocusChanged(v, hasFocus) }

        binding.etPrinterLocation.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus -> onFocusChanged(v, hasFocus) }


    }

    /**
     * Hiding the option also clears both button highlights, but it leaves isPrintCut unchanged;
     * callers set it themselves.
     */
    private fun updatePrintCutOptionVisibility(show: Boolean) {
        binding.run {
            containerYesNo.visibility = if (show) View.VISIBLE else View.GONE
            titlePrintCut.visibility = if (show) View.VISIBLE else View.GONE
        }
        if (!show) {
            resetSelection()
        }
    }

    /**
     * Joins the non-empty company-site parts with ", ", adding a separator only once text exists.
     * For example, locationName "HQ", an empty address, city "Lyon" and zip "69001" give "HQ,
     * Lyon, 69001". With no companySite the field is cleared.
     */
    private fun setCompanyAddress() {
        val printerAddress = StringBuilder()
        addCustomerPrinterRequest?.companySite?.apply {
            locationName?.apply {
                if (isNotEmpty()) {
                    printerAddress.append(locationName)
                }
            }
            address?.apply {
                if (isNotEmpty()) {
                    printerAddress.append(if (printerAddress.isEmpty()) address else ", $address")
                }
            }
            if (TextUtils.isEmpty(city).not()) printerAddress.append(
                if (printerAddress.isEmpty()) city else ", $city"
            )

            if (TextUtils.isEmpty(state).not()) printerAddress.append(
                if (printerAddress.isEmpty()) state else ", $state"
            )

            if (TextUtils.isEmpty(country).not()) printerAddress.append(
                if (printerAddress.isEmpty()) country else ", $country"
            )

            if (TextUtils.isEmpty(zip).not()) printerAddress.append(
                if (printerAddress.isEmpty()) zip else ", $zip"
            )
        }
        binding.etPrinterLocation.setText(printerAddress.toString())

    }


    /**
     * Joins address, locality, region, country and postal code the same way as setCompanyAddress.
     * It returns null only for a null site, which callers turn into ""; a site whose parts are all
     * empty gives "".
     */
    private fun getPrinterAddress(siteData: SiteItem?): String? {
        if (siteData == null) return null
        val builder = StringBuilder()
        if (TextUtils.isEmpty(siteData.address).not()) builder.append(siteData.address)
        if (TextUtils.isEmpty(siteData.locality).not()) builder.append(
            if (builder.isEmpty()) siteData.locality else ", ${siteData.locality}"
        )

        if (TextUtils.isEmpty(siteData.region).not()) builder.append(
            if (builder.isEmpty()) siteData.region else ", ${siteData.region}"
        )

        if (TextUtils.isEmpty(siteData.country).not()) builder.append(
            if (builder.isEmpty()) siteData.country else ", ${siteData.country}"
        )

        if (TextUtils.isEmpty(siteData.postalCode).not()) builder.append(
            if (builder.isEmpty()) siteData.postalCode else ", ${siteData.postalCode}"
        )
        return builder.toString()
    }

    /**
     * Every text change re-runs checkInputField. The key listeners of the model and location
     * fields are set to null.
     */
    private fun initListener() {
        binding.btnBack.setOnClickListener(this)
        binding.btnNext.setOnClickListener(this)
        binding.btnPrintCutNo.setOnClickListener(this)
        binding.btnPrintCutYes.setOnClickListener(this)
        binding.etPrinterModel.setOnClickListener(this)
        binding.containerPrinterModel.setOnClickListener(this)
        binding.etPrinterLocation.setOnClickListener(this)
        binding.containerPrinterLocation.setOnClickListener(this)
        binding.etPrinterModel.setOnKeyListener(null)
        binding.etPrinterLocation.setOnKeyListener(null)
        binding.etPrinterModel.addTextChangedListener(this)
        binding.etSerialNumber.addTextChangedListener(this)
        binding.etPrinterLocation.addTextChangedListener(this)
        // Checking the box fills the location from the customer's default site, or from the
        // request's company site when there is no customer id. Unchecking it clears the field,
        // which through the text watcher disables Next.
        binding.checkboxSameCompanyLocation.setOnCheckedChangeListener { _, isChecked ->
            binding.parentSameCompanyLocation.background = ContextCompat.getDrawable(
                requireContext(),
                if (isChecked) R.drawable.item_selected_bg else R.drawable.bg_rounded_corner_border_gray
            )
            if (isChecked) {
                if (arguments?.containsKey("customer_id") == true) {
                    if (defaultCustomerSite != null) {
                        setCompanyAddressAsDefault(defaultCustomerSite)
                    } else {
                        // The location field is updated once the default site has been loaded
                        addCustomerPrinterViewModel.getDefaultCustomerSite(arguments?.getString("customer_id"))
                        // Returning here skips the enabled toggle below; the default-site observer
                        // disables the field once the site arrives.
                        return@setOnCheckedChangeListener
                    }
                } else {
                    setCompanyAddress()
                }
            } else {
                binding.etPrinterLocation.setText("")
            }
            binding.etPrinterLocation.isEnabled = !isChecked
        }

    }

    /**
     * Back reports -1 to the progress indicator before leaving. Location clicks open the location
     * sheet, whose result comes back through selectedSite. Model clicks open the filter sheet,
     * whose result comes back through filterApplied.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_back -> {
                progressListener?.onValueUpdated(-1)
                findNavController().navigateUp()
            }

            R.id.btn_next -> buildPrinterRequestAndNavigate()

            R.id.et_printer_location, R.id.container_printer_location -> {
                val bundle = Bundle()
                if (arguments?.containsKey("customer_id") == true) {
                    bundle.apply {
                        putString(
                            "customer_id",
                            arguments?.getString("customer_id")
                        )
                    }
                }
                // The customer id is forwarded only when this screen received one.
                bundle.putBoolean("is_add", true)
                val modalSheet =
                    AddPrinterLocationBottomSheetFragment(this)
                modalSheet.arguments = bundle
                modalSheet.show(childFragmentManager, "")
            }

            R.id.btn_print_cut_no -> {
                isPrintCut = false
                updateYesNoOption(false)
            }

            R.id.btn_print_cut_yes -> {
                isPrintCut = true
                updateYesNoOption(true)
            }

            R.id.et_printer_model, R.id.container_printer_model -> launchBottomSheet(
                mDeviceCountMap, mAppliedDeviceFilters, R.string.device_model
            )

        }
    }

    /**
     * Called by Next and by the device-validity observer. The site comes from one of three
     * sources: the customer's default site (checkbox checked and a customer id present), a
     * SiteItem built from the request's company site (checkbox checked, no customer id), or the
     * site picked in the location sheet.
     */
    private fun buildPrinterRequestAndNavigate() {
        if (arguments?.containsKey("customer_id") == true) {
            // With a customer id, the incoming request is replaced by a new one, so nothing from
            // it carries into the built request.
            addCustomerPrinterRequest = AddCustomerPrinterRequest()
        }
        val printerRequest = PrinterRequest()
        printerRequest.serialNumber = binding.etSerialNumber.text.toString()
        printerRequest.modelName = getModelName()
        printerRequest.model = getProductNumber()
        when {
            binding.checkboxSameCompanyLocation.isChecked && arguments?.containsKey("customer_id") == true -> {
                printerRequest.siteUniqueId = defaultCustomerSite?.siteId
                printerRequest.siteSource = defaultCustomerSite?.siteSource
                printerRequest.siteItem = defaultCustomerSite
            }

            binding.checkboxSameCompanyLocation.isChecked -> {
                val siteItem = SiteItem()
                // The site id falls back from the company site's id to the request's own siteId,
                // then to "".
                val id =
                    addCustomerPrinterRequest?.companySite?.siteId
                        ?: addCustomerPrinterRequest?.siteId ?: ""
                siteItem.siteId = id
                siteItem.name = addCustomerPrinterRequest?.companySite?.locationName ?: ""
                siteItem.address = addCustomerPrinterRequest?.companySite?.address ?: ""
                siteItem.locality = addCustomerPrinterRequest?.companySite?.city ?: ""
                siteItem.region = addCustomerPrinterRequest?.companySite?.state ?: ""
                siteItem.country = addCustomerPrinterRequest?.companySite?.country ?: ""
                // zip is preferred; postal_code is used only when zip is null.
                val postalCode =
                    addCustomerPrinterRequest?.companySite?.zip
                        ?: addCustomerPrinterRequest?.companySite?.postal_code
                        ?: ""
                siteItem.postalCode = postalCode
                printerRequest.siteItem = siteItem
            }

            else -> {
                printerRequest.siteSource = mSelectedSiteItem?.siteSource
                printerRequest.siteUniqueId = mSelectedSiteItem?.siteId
                printerRequest.siteItem = mSelectedSiteItem
            }
        }

        printerRequest.sameAsCompanyLocation = binding.checkboxSameCompanyLocation.isChecked
        // Clearing first leaves the request holding just this one printer.
        addCustomerPrinterRequest?.printers?.clear()
        addCustomerPrinterRequest?.printers?.add(printerRequest)
        addCustomerPrinterRequest?.isPrintCutSolution = isPrintCut
        // The language fields are blanked here and set again by the language step.
        addCustomerPrinterRequest?.languageCode = ""
        addCustomerPrinterRequest?.language = ""

        navigateToLanguageFragment()

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        //not used
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        //not used
    }

    override fun afterTextChanged(s: Editable?) {
        checkInputField()
    }

    /**
     * Keeps the model text before the first "("; for example, "Alpha(X1)" gives "Alpha". Text
     * without "(" is returned whole.
     */
    private fun getModelName(): String {
        return if (binding.etPrinterModel.text.toString().isNotEmpty()) {
            binding.etPrinterModel.text.toString().substringBefore("(")
        } else {
            ""
        }
    }

    /**
     * Keeps the text between the first "(" and the ")" after it; "Alpha(X1)" gives "X1". With no
     * "(", substringAfter returns the whole text, and so does substringBefore when there is no
     * ")".
     */
    private fun getProductNumber(): String {
        val input = binding.etPrinterModel.text.toString()
        return if (input.isNotEmpty()) {
            input.substringAfter("(").substringBefore(")")
        } else {
            ""
        }
    }

    /**
     * Next needs a model and a location; the serial number is not checked here.
     */
    private fun checkInputField() {
        binding.btnNext.isEnabled =
            binding.etPrinterModel.length() > 0 && binding.etPrinterLocation.length() > 0

    }

    private fun resetSelection() {
        binding.btnPrintCutYes.background = ContextCompat.getDrawable(
            requireContext(), R.drawable.item_unselected_bg
        )

        binding.btnPrintCutNo.background = ContextCompat.getDrawable(
            requireContext(), R.drawable.item_unselected_bg
        )
    }


    /**
     * Exactly one of the two buttons gets the selected background.
     */
    private fun updateYesNoOption(isYesOption: Boolean) {
        binding.btnPrintCutYes.background = ContextCompat.getDrawable(
            requireContext(), if (isYesOption) R.drawable.item_selected_bg
            else R.drawable.item_unselected_bg
        )
        binding.btnPrintCutNo.background = ContextCompat.getDrawable(
            requireContext(), if (isYesOption) R.drawable.item_unselected_bg
            else R.drawable.item_selected_bg
        )
    }

    /**
     * The error shows only when the field has lost focus and is empty; gaining focus or having
     * text clears it. The leading "@" in the message is covered by an error-icon image span, and
     * the whole text is tinted gray.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun updateErrorMessage(
        containerInputLayout: TextInputLayout,
        etTarget: TextInputEditText,
        hasFocused: Boolean
    ) {
        val shouldShowError = !hasFocused && etTarget.text.isNullOrEmpty()
        val errorMessage = when (etTarget.id) {
            binding.etSerialNumber.id -> {
                if (etTarget.text.isNullOrEmpty()) {
                    "@ " + getString(R.string.field_cannot_be_empty)
                } else {
                    "@ " + getString(R.string.the_sn_is_not_valid_please_check_again)
                }
            }

            else -> {
                "@ " + getString(R.string.field_cannot_be_empty)

            }

        }

        val errorSpannable = SpannableString(errorMessage).apply {
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(requireContext(), R.color.color_gray_7)
                ), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        val drawable = ContextCompat.getDrawable(
            requireContext(), R.drawable.ic_unfilled_error
        )

        val iconSize = resources.getDimensionPixelSize(R.dimen.grid_20)

        // The "@" placeholder is replaced by the error icon
        drawable?.apply {
            setBounds(0, 0, iconSize, iconSize)
            val imageSpan = ImageSpan(this, DynamicDrawableSpan.ALIGN_CENTER)

            errorSpannable.setSpan(
                imageSpan,
                errorSpannable.toString().indexOf("@"),
                errorSpannable.toString().indexOf("@") + 1,
                Spanned.SPAN_COMPOSING
            )
        }
        // Clearing the layout's own error icon leaves the inline icon as the only one shown.
        containerInputLayout.errorIconDrawable = null
        containerInputLayout.error = if (shouldShowError) errorSpannable else null
    }

    /**
     * Each field id is paired with its own TextInputLayout; other views are ignored.
     */
    private fun onFocusChanged(view: View, hasFocus: Boolean) {
        when (view.id) {
            R.id.et_printer_model -> updateErrorMessage(
                binding.containerPrinterModel, binding.etPrinterModel, hasFocus
            )


            R.id.et_serial_number -> updateErrorMessage(
                binding.containerSerialNumber, binding.etSerialNumber, hasFocus
            )

            R.id.et_printer_location -> updateErrorMessage(
                binding.containerPrinterLocation, binding.etPrinterLocation, hasFocus
            )


        }
    }

    /**
     * Stores the picked site for the request and shows its address; the field is cleared if the
     * address is null.
     */
    override fun selectedSite(siteItem: SiteItem) {
        mSelectedSiteItem = siteItem
        binding.etPrinterLocation.setText(getPrinterAddress(siteItem) ?: "")
    }

    /**
     * Only "device" results are handled. The sheet's set replaces the current one and is joined
     * with no separator into the model field. A model in the print-cut list shows the question
     * with Yes preselected; any other model hides it and clears the answer. An empty set leaves
     * the field unchanged.
     */
    override fun filterApplied(appliedSiteFilters: LinkedHashSet<String>, type: String) {
        if (type == "device") {
            mAppliedDeviceFilters.clear()
            mAppliedDeviceFilters = appliedSiteFilters
            if (mAppliedDeviceFilters.size > 0) {
                binding.etPrinterModel.setText(mAppliedDeviceFilters.joinToString(""))
                if (addCustomerPrinterViewModel.isPrintCutModelPresent(
                        appliedSiteFilters.first(), printcutModelList
                    )
                ) {
                    updatePrintCutOptionVisibility(true)
                    isPrintCut = true
                    updateYesNoOption(true)
                } else {
                    updatePrintCutOptionVisibility(false)
                    isPrintCut = null
                    resetSelection()
                }

            }
        }
    }


    /**
     * Builds the model field's text from the trimmed model name and product number, using the same
     * string resource as the sheet entries, so prefilled and picked models match.
     */
    private fun getDeviceType(printerData: PrinterRequest?): String {
        val model = printerData?.modelName?.trim()
        val productNumber = printerData?.model?.trim()
        return String.format(getString(R.string.s_braces_s_braces), model, productNumber)
    }

    /**
     * Counts each DeviceType that has at least one value, keyed by the object. Two equal entries
     * A, A give {A: 2}, and a type with no values is left out. As a side effect, every value
     * flagged selected is added to mAppliedDeviceFilters.
     */
    private fun getDeviceCount(list: java.util.ArrayList<DeviceType>): LinkedHashMap<Any, Int> {
        val deviceMap: LinkedHashMap<Any, Int> = LinkedHashMap()
        list.forEach {
            it.values.forEach { d ->
                if (d.selected) {
                    mAppliedDeviceFilters.add(
                        String.format(
                            getString(R.string.s_braces_s_braces), d.name, d.value
                        )
                    )
                }
            }
            if (it.values.size > 0) {
                deviceMap[it] = (if (deviceMap.containsKey(it)) deviceMap[it]!! + 1 else 1)
            }
        }
        return deviceMap
    }

    /**
     * Clears and refills both the list and the map, so a new emission replaces the old device
     * types instead of adding to them.
     */
    private fun updateDeviceTypes(deviceTypeArrayList: ArrayList<DeviceType>) {
        mDeviceTypeList.clear()
        mDeviceTypeList.addAll(deviceTypeArrayList)
        mDeviceCountMap.clear()
        mDeviceCountMap.putAll(getDeviceCount(mDeviceTypeList))
    }

    /**
     * Opens a single-selection "device" sheet on the activity's fragment manager, passing the
     * counted types and the current selection; the choice returns through filterApplied.
     */
    private fun launchBottomSheet(
        locationMap: LinkedHashMap<Any, Int>, filters: LinkedHashSet<String>, title: Int
    ) {
        val bottomSheetTitle = getString(title)
        val bundle = Bundle()
        bundle.apply {
            putSerializable("items", locationMap)
            putString("title", bottomSheetTitle)
            putSerializable("filter", filters)
            putString("type", "device")
            putString("selection", "single")
            putString("hint", getString(R.string.printer_model))
        }
        val modalSheet =
            BottomSheetFragment(this)
        modalSheet.arguments = bundle
        requireActivity().supportFragmentManager.let { modalSheet.show(it, "BottomSheetDialog") }
    }

    /**
     * A null site leaves the location field unchanged.
     */
    private fun setCompanyAddressAsDefault(siteData: SiteItem?) = siteData?.let {
        binding.etPrinterLocation.setText(getPrinterAddress(it) ?: "")
    }

    /**
     * With no progress listener nothing happens. Otherwise progress moves forward by 1, and the
     * listener, the flow flag and the built request are passed to the language step.
     */
    private fun navigateToLanguageFragment() {
        if (progressListener != null) {
            progressListener?.onValueUpdated(1)
            val bundle = Bundle().apply {
                putParcelable("progress_value", progressListener)
                putBoolean("site_prep_flow", isSitePrepFlow)
                putParcelable("data", addCustomerPrinterRequest)

            }
            findNavController().navigate(R.id.sitePrepLanguageFragment, bundle, null)
        }
    }

    companion object {
        private val PRINT_CUT_LIST = listOf("Latex 115", "Latex 315", "Latex 335")
    }
}
