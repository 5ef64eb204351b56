package com.ralbevex.reseller.ui.addcustomer.fragment

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.ralbevex.reseller.R
import com.ralbevex.reseller.application.Constants
import com.ralbevex.reseller.data.FlowType
import com.ralbevex.reseller.data.model.customer.DeviceState
import com.ralbevex.reseller.data.model.customer.request.AddCustomerPrinterRequest
import com.ralbevex.reseller.data.model.customer.request.PrinterRequest
import com.ralbevex.reseller.data.model.filter.DefineCoverageResponse
import com.ralbevex.reseller.data.model.filter.DeviceType
import com.ralbevex.reseller.databinding.FragmentScanQrCodeBinding
import com.ralbevex.reseller.manager.AppPermissionManager
import com.ralbevex.reseller.presentation.viewmodel.AddCustomerPrinterViewModel
import com.ralbevex.reseller.ui.addcustomer.activity.AddCustomerAndPrinterActivity
import com.ralbevex.reseller.ui.addcustomer.bottomsheet.AddManualDataBottomSheetFragment
import com.ralbevex.reseller.ui.addcustomer.bottomsheet.BottomSheetEditListener
import com.ralbevex.reseller.ui.addcustomer.interfaces.ResumeScanner
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.widget.CustomDialogFragment
import com.ralbevex.reseller.ui.widget.CustomToast
import com.ralbevex.reseller.ui.widget.barcodescan.BarcodeScanner
import com.ralbevex.reseller.ui.widget.barcodescan.CaptureManager
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * This is the UI view class for the QR Code Scanner
 */
class ScanQrCodeFragment : BaseFragment(), View.OnClickListener, CaptureManager.ResultCallback,
    BottomSheetEditListener {

    private val addCustomerPrinterViewModel: AddCustomerPrinterViewModel by viewModel()
    private lateinit var binding: FragmentScanQrCodeBinding
    private val sunspotModels = arrayListOf<String>()
    private val productNumberList = arrayListOf<String>()
    /**
     * The listener is null when no "progress_value" argument was passed, so every call on it is
     * null-safe.
     */
    private val listener by lazy {
        arguments?.getParcelable<ProgressIndicatorValueListener>("progress_value")
    }
    private var mBarcodeScanner: BarcodeScanner? = null

    /**
     * This starts as an empty request rather than null and is replaced by the first scan.
     */
    private var mPrinterRequest: PrinterRequest? = PrinterRequest()

    /**
     * addCustomerPrinterRequest is used to save the entered customer and printer data to this object
     */
    private var addCustomerPrinterRequest: AddCustomerPrinterRequest? = null
    override val viewModel: BaseViewModel
        get() = addCustomerPrinterViewModel

    /**
     * Initializes the barcode scanner with required configuration settings.
     *
     * This method sets up a barcode scanner that reports scan results to this fragment,
     * starts decoding and sets the color of the viewfinder.
     *
     * @throws UninitializedPropertyAccessException if [binding] is not initialized.
     */
    private fun initBarcodeScanner() {
        // Release any scanner still bound to a previous view before building a new one
        mBarcodeScanner?.destroy()
        // Initialize BarcodeScanner with necessary views and settings
        mBarcodeScanner = BarcodeScanner(binding.overlayView,
            binding.zxingBarcodeScanner,
            activity,
            this,
            BarcodeScanner.CodeType.QR_CODE
        ).apply {
            // Start decoding (scanning)
            startDecode()
        }
        binding.overlayView.setColor(binding.overlayView.let {
            ContextCompat.getColor(it.context, R.color.color_hp_blue)
        }) // Set the color of the viewfinder
    }

    /**
     * Collects the product numbers of all categories of the given device types.
     */
    private fun getDeviceProductNumberList(list: ArrayList<DeviceType>): ArrayList<String> {
        // Flattens every category value in order and keeps duplicates. Example: types with [A, B]
        // and [C] give [A, B, C].
        val productNumbers = arrayListOf<String>()
        list.forEach { deviceType ->
            deviceType.values.forEach { category ->
                productNumbers.add(category.value)
            }
        }
        return productNumbers
    }

    /**
     * Android lifecycle method(#onCreate)
     * This method set to initialize the request data
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The request stays null without a "data" argument. All later uses are null-safe and
        // simply do nothing.
        addCustomerPrinterRequest = arguments?.getParcelable<AddCustomerPrinterRequest>("data")
    }

    /**
     * Android lifecycle method(#onCreate View)
     * This method is used to create and return the root view of the fragment
     */
    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentScanQrCodeBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Handles the onDestroy lifecycle event.
     *
     * This method performs cleanup tasks when the associated component is being destroyed.
     * It ensures that resources like the barcode scanner are properly released and the reference
     * is nullified to avoid memory leaks.
     */
    public override fun onDestroy() {
        // The scanner is destroyed before super and the reference cleared. A later permission
        // grant will then build a new one instead of resuming a released one.
        mBarcodeScanner?.destroy()
        mBarcodeScanner = null
        super.onDestroy()
    }

    /**
     * Handles the onPause lifecycle event.
     *
     * This method is called when the associated component is pausing. It performs necessary
     * actions to pause ongoing operations, such as the barcode scanner, and ensures a smooth
     * transition to the paused state.
     */
    public override fun onPause() {
        super.onPause()
        // Scanning is resumed from onStart through the permission request, not from onResume.
        mBarcodeScanner?.pause()
        // stop time tracking and log time it was displayed for
        stopTimeTrackingAndLog("ADD_CUSTOMER_QR_SCAN_SCREEN")
    }

    /**
     * Handles the onResume lifecycle event.
     *
     * This method logs the screen name and starts tracking the time the screen is displayed.
     */
    public override fun onResume() {
        super.onResume()
        logScreenName("ADD_CUSTOMER_QR_SCAN_SCREEN")

        startTimeTracking("ADD_CUSTOMER_QR_SCAN_SCREEN")
    }

    /**
     * Handles the result of a barcode scan.
     *
     * This method is called by the barcode scanner when a scan operation completes.
     * It processes the scan result data passed via the provided [Intent].
     *
     * @param intent The [Intent] containing the result of the barcode scan.
     *               - `SCAN_RESULT`: The decoded barcode content.
     *               - `SCAN_RESULT_FORMAT`: The barcode format (unused).
     */
    override fun onScanResult(intent: Intent?) {
        // handleResult also runs for a null result, which ends up as unsupported.
        val result: String? = intent?.getStringExtra("SCAN_RESULT") // Extract scan result
        handleResult(result) // Process the scan result
    }

    /**
     * Handles the onStart lifecycle event and requests camera permissions.
     *
     * This method ensures that necessary permissions are granted before the component
     * is fully started.
     */
    public override fun onStart() {
        super.onStart()
        requestCameraPermission()
    }

    /**
     * Handles the post-creation setup of the fragment's view.
     *
     * This method is called after the view has been created and is responsible for initializing
     * UI components, setting up listeners, and preparing the fragment for interaction.
     *
     * @param view The View returned by [onCreateView].
     * @param savedInstanceState The saved state from the previous instance, if any.
     */
    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Check if arguments include a customer ID
        arguments?.let { args ->
            if (args.containsKey("customer_id")) {
                // Buttons are only hidden for a non-empty ID. An empty ID still counts as an
                // existing customer elsewhere.
                args.getString("customer_id")?.let { customerId ->
                    if (customerId.isNotEmpty()) {
                        // Hide back and next buttons for an existing customer
                        binding.btnBack.visibility = View.GONE
                        binding.btnNext.visibility = View.GONE
                    }
                }
            }
        }

        // Update progress for cutter if the flow is not part of site prep
        if (!isFromSitePrep()) {
            updateProgressForCutter()
        }

        // Fetch the device type list
        addCustomerPrinterViewModel.deviceTypeList(false)
        // Initialize click listeners and barcode scanner
        initListeners()
        initBarcodeScanner()
    }

    /**
     * Initializes LiveData observers for the fragment.
     *
     * This method sets up observers for LiveData fields in the `addCustomerPrinterViewModel`.
     */
    override fun startObservingLiveData() {
        // isValidDevice and filterData are observed with the fragment lifecycle, and the others
        // with the view lifecycle.
        super.startObservingLiveData()

        // Observe device validity
        addCustomerPrinterViewModel.isValidDevice.observe(
            this,
            { observeDeviceState(this, it) })

// Observe printer request data
        addCustomerPrinterViewModel.printerRequest.observe(
            viewLifecycleOwner,
            { onPrinterRequestChanged(this, it) })

// Observe device validation requests
        addCustomerPrinterViewModel.checkDeviceValidation.observe(
            viewLifecycleOwner,
            { onDeviceValidationRequested(this, it) })

// Observe barcode scan results
        addCustomerPrinterViewModel.barcodeScanLiveData.observe(
            viewLifecycleOwner,
            { onDecodeEnabledChanged(this, it) })

// Observe Sunspot models list
        addCustomerPrinterViewModel.sunspotModelsList.observe(
            viewLifecycleOwner,
            { onSunspotModelsLoaded(this, it) })

// Observe filter data
        addCustomerPrinterViewModel.filterData.observe(
            this,
            { onCoverageLoaded(this, it) })
    }

    /**
     * Initializes click listeners for the buttons.
     *
     * This method sets the current fragment as the `OnClickListener` for the
     * next, back, and manual entry buttons.
     */
    private fun initListeners() {
        binding.btnBack.setOnClickListener(this) // Back button
        binding.btnNext.setOnClickListener(this) // Next button
        binding.btnManual.setOnClickListener(this) // Manual entry button
    }

    /**
     * Handles click events for UI components.
     *
     * This method processes click actions based on the view ID, such as navigating
     * back or opening the manual data entry bottom sheet.
     *
     * @param v The view that was clicked.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_manual -> {
                val bundle = Bundle()
                bundle.putParcelable("progress_value", listener)

                // Handle customer flow: Add a new printer or manual entry
                if (!isFromSitePrep()) {
                    // Manual entry starts from an empty printer list in both customer cases. Only
                    // an existing customer is also flagged as existing.
                    if (arguments?.containsKey("customer_id") == true) {
                        // Clear existing printers and set the customer as existing
                        addCustomerPrinterRequest?.printers?.clear()
                        addCustomerPrinterRequest?.isExistingCustomer = true
                        bundle.putString("customer_id", arguments?.getString("customer_id"))
                    } else {
                        // Clear existing printers
                        addCustomerPrinterRequest?.printers?.clear()
                    }
                } else {
                    // Handle site-prep flow
                    bundle.putSerializable(
                        "flow_type",
                        FlowType.SITE_PREP_FLOW
                    )
                    bundle.putString("customer_id", arguments?.getString("customer_id"))
                }

                // Update printer request state
                addCustomerPrinterRequest?.apply {
                    // These flags are the inverse of those set after a scan in
                    // onPrinterRequestChanged.
                    editPrinterInfo = false
                    isPrinterDataEnteredManually = true
                    isQRCodeScanned = false
                }

                // Pass the printer request data to the bottom sheet
                bundle.putParcelable("data", addCustomerPrinterRequest)

                // Show the bottom sheet fragment for manual data entry
                val addManualDataBottomSheetFragment =
                    AddManualDataBottomSheetFragment(this, object : ResumeScanner {
                        // The sheet calls this so scanning can start decoding again.
                        override fun onResumeScanner() {
                            mBarcodeScanner?.startDecode()
                        }
                    })
                addManualDataBottomSheetFragment.arguments = bundle
                addManualDataBottomSheetFragment.show(childFragmentManager, null)
            }

            R.id.btn_back -> {
                // The -1 is reported to the progress listener before leaving, so the step count
                // moves back.
                listener?.onValueUpdated(-1)
                findNavController().navigateUp()
            }
        }
    }

    /**
     * Handles the result of a barcode scan.
     *
     * Processes the scanned result by extracting printer information, validating it,
     * and taking the necessary actions based on the flow type (e.g., customer flow, printer flow, or site preparation flow).
     *
     * @param result The scanned result string, typically a QR code or barcode value.
     */
    private fun handleResult(result: String?) {
        val printerRequest = addCustomerPrinterViewModel.getPrinterInfoFromScannedResult(result)
        // productNumberList is only filled once coverage data arrives in onCoverageLoaded. Until
        // then it is empty, and every scan is reported as unsupported. A null model is never
        // contained, so unparsable results also end here.
        if (!productNumberList.contains(printerRequest?.model)) {
            // Display error if the device is not supported
            showErrorPopup(getString(R.string.add_device_not_supported))
        } else {
            val isPrinterFlow =
                addCustomerPrinterRequest?.isAddCustomerPrinterFlow == true || arguments?.getSerializable(
                    "flow_type"
                ) == FlowType.ADD_PRINTER_FLOW
            // Sunspot models are only special-cased in the printer or site prep flows.
            // sunspotModels is requested after coverage loads, so it may still be empty when the
            // first scan comes in.
            val isSunspot =
                (isPrinterFlow || isFromSitePrep()) && sunspotModels.contains(printerRequest?.model)
            // A Sunspot model is rejected whenever a "customer_id" key is present, even if its
            // value is empty.
            if (isSunspot && arguments != null) {
                if (requireArguments().containsKey("customer_id")) {
                    showError(getString(R.string.this_printer_can_only_be_added))
                    return
                }
            }
            // Perform additional operations based on the printer request data
            performPostResultOperations(printerRequest)
        }
    }

    private fun performPostResultOperations(printerRequest: PrinterRequest?) {
        // The check only runs when a product number is expected. Example: a "product_number"
        // argument of "ABC" with a scanned model "abc" passes, but "XYZ" shows the mismatch toast
        // and stops. The site prep flow skips this check.
        if ((productNumberArg != null) && !productNumberArg.equals(
                printerRequest?.model,
                true
            ) && !isFromSitePrep()
        ) {
            CustomToast(
                requireContext(),
                getString(R.string.device_data_does_not_match_msg)
            ).showPopUp()
        } else {
            // The request is kept because validation finishes asynchronously. observeDeviceState
            // later reads it for the model match and for getPrinterModel.
            mPrinterRequest = printerRequest
            // Validate the scanned device
            addCustomerPrinterViewModel.onQrCodeScanned(printerRequest)
        }
    }

    private fun showError(message: String) {
        CustomToast(requireContext(), message).showPopUp()
    }

    private fun requestCameraPermission() {
        requestForAppPermission(
            Manifest.permission.CAMERA,
            Constants.PermissionRequestCode.CAMERA_PERMISSION_REQUEST_CODE,
            object : AppPermissionManager.AppPermissionListener {
                override fun onPermissionGranted() {
                    // The scanner already exists when onViewCreated ran before onStart, so it is
                    // resumed rather than rebuilt over the same views. It is only created when it
                    // was released or never built.
                    if (mBarcodeScanner != null) mBarcodeScanner?.resume()
                    else initBarcodeScanner()
                }

                override fun onPermissionDenied() {
                    // A false rationale means the system will not show the request dialog again.
                    // In that case the action sends the user to the app settings instead of asking
                    // again.
                    val showRationale = shouldShowPermissionRationale(Manifest.permission.CAMERA)
                    Snackbar.make(
                        binding.root,
                        R.string.camera_permission_qr_code_message,
                        Snackbar.LENGTH_INDEFINITE
                    )
                        .setAction(
                            if (showRationale) R.string.allow
                            else R.string.go_to_settings
                        )
                        {
                            // Asking again re-enters this method, so a further denial shows the
                            // snackbar again.
                            if (showRationale) requestCameraPermission()
                            else {
                                context?.let { launchAppPermissionSettings(it) }
                            }
                        }
                        .setDuration(5000)
                        .show()
                }
            })
    }

    private fun launchAppPermissionSettings(context: Context) {
        Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:com.ralbevex.reseller")
        ).apply {
            // NEW_TASK lets startActivity work even when the context passed is not an Activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(this)
        }
    }

    /**
     * Total steps: 2 for an existing customer with a cutter, 3 for an existing customer otherwise,
     * 5 for a new customer with a cutter, and CUSTOMER_TOTAL_PROGRESS for a new customer
     * otherwise.
     */
    private fun updateProgressForCutter() {
        (activity as? AddCustomerAndPrinterActivity)?.updateTotalProgress(
            if (isExistingCustomer()) {
                // For existing customer
                if (isCutter()) {
                    AddCustomerAndPrinterActivity.PROGRESS_VALUE_FOR_PRINTER_CUTTER
                } else {
                    AddCustomerAndPrinterActivity.PRINTER_TOTAL_PROGRESS
                }
            } else {
                // for new customer
                if (isCutter()) {
                    AddCustomerAndPrinterActivity.PROGRESS_VALUE_FOR_CUSTOMER_CUTTER
                } else {
                    AddCustomerAndPrinterActivity.CUSTOMER_TOTAL_PROGRESS
                }
            }
        )
    }

    /**
     * Only the presence of the key counts here. The buttons in onViewCreated, however, are only
     * hidden for a non-empty customer ID.
     */
    private fun isExistingCustomer(): Boolean {
        return (arguments != null) && (requireArguments().containsKey("customer_id"))
    }

    private fun isCutter(): Boolean {
        // The match is case-sensitive, and a null deviceType is not a cutter.
        return addCustomerPrinterRequest?.deviceType.equals("cutter", false)
    }

    override fun editCompanyInfo(addCustomerPrinterRequest: AddCustomerPrinterRequest) {}

    override fun editCustomerInfo(addCustomerPrinterRequest: AddCustomerPrinterRequest) {}

    override fun editPrinterInfo(addCustomerPrinterRequest: AddCustomerPrinterRequest) {}

    override fun editLanguageInfo(language: String) {}

    /**
     * Helper method checks the given data is correct or not
     * Device info matching is only applicable for site prep flow
     */
    private fun isDeviceInfoMatch(): Boolean =
        productNumberArg.equals(mPrinterRequest?.model, true)

    /**
     * Site prep compares against the model of the first printer already in the request. Other
     * flows use the "product_number" argument. The value is null when neither exists, and that
     * disables the check in performPostResultOperations.
     */
    private val productNumberArg: String?
        get() {
            var productNumber: String? = null
            if (isFromSitePrep()) {
                productNumber =
                    addCustomerPrinterRequest?.printers?.firstOrNull()?.model
            } else if (arguments != null) {
                if (requireArguments().containsKey("product_number")) {
                    productNumber = requireArguments().getString("product_number")
                }
            }
            return productNumber
        }

    private fun isFromSitePrep(): Boolean {
        // Both the key and the SITE_PREP_FLOW value are required; any other flow type returns
        // false.
        return arguments?.containsKey("flow_type") == true &&
                arguments?.getSerializable("flow_type") == FlowType.SITE_PREP_FLOW
    }

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment ScanQrCodeFragment.
         */
        @JvmStatic
        fun newInstance(): ScanQrCodeFragment = ScanQrCodeFragment()

        private fun observeDeviceState(fragment: ScanQrCodeFragment, deviceState: DeviceState?) {
            if (deviceState != null) {
                when (deviceState) {
                    is DeviceState.DeviceInvalid -> {
                        // The dialog is shown with OK only and no negative action.
                        CustomDialogFragment.newInstance(
                            title = fragment.getString(R.string.invalid_input),
                            description = fragment.getString(R.string.invalid_qr_code),
                            positiveButtonLabel = R.string.ok,
                            negativeButtonLabel = null,
                            clickSubject = fragment.addCustomerPrinterViewModel.startScan()
                        ).show(fragment.childFragmentManager, "")
                    }
                    is DeviceState.DeviceValid -> {
                        // Only a valid device whose eoiExists is explicitly false goes on. Because
                        // the nullable is compared with ==, a null eoiExists is treated the same
                        // as an existing one and shows the error.
                        if (!(deviceState.isValid && deviceState.eoiExists == false)) {
                            fragment.showError(
                                fragment.getString(R.string.error_en),
                                fragment.getString(
                                    R.string.pending_or_completed_eoi_exsits,
                                    deviceState.serialNumber ?: ""
                                )
                            )
                        } else {
                            // In the site prep flow the model is checked against the first printer
                            // in the request only here, after validation succeeds. Non-site-prep
                            // flows check it earlier in performPostResultOperations. The
                            // comparison ignores case. A null product number with a non-null model
                            // counts as a mismatch, while both null counts as a match.
                            if (fragment.isFromSitePrep() && !fragment.isDeviceInfoMatch()) {
                                CustomToast(
                                    fragment.requireContext(),
                                    fragment.getString(R.string.introduced_device_doesnt_match),
                                    backgroundColor = ContextCompat.getColor(
                                        fragment.requireContext(),
                                        R.color.color_red_6
                                    ))
                                    .showPopUp()
                            } else {
                                // Fetch the printer model
                                fragment.addCustomerPrinterViewModel.getPrinterModel(fragment.mPrinterRequest)
                            }
                        }
                    }
                }

                // Setting the LiveData back to null after handling marks the state as consumed. A
                // re-delivered value, for example when an observer attaches again, is null and
                // skipped by the check above, so the dialog or toast does not show twice.
                fragment.addCustomerPrinterViewModel._isValidDevice.postValue(null)
            }
        }

        private fun onDecodeEnabledChanged(fragment: ScanQrCodeFragment, shouldDecode: Boolean) {
            if (shouldDecode) {
                fragment.mBarcodeScanner?.startDecode()
            }
        }

        private fun onCoverageLoaded(fragment: ScanQrCodeFragment, filterResponse: DefineCoverageResponse?) {
            filterResponse?.let { coverageResponse ->
                fragment.productNumberList.addAll(
                    fragment.getDeviceProductNumberList(coverageResponse.deviceTypesList)
                )
                // Sunspot models are only requested after coverage arrives, so they load in that
                // order.
                fragment.addCustomerPrinterViewModel.getSunspotModels()
                // Clearing filterData prevents a second delivery from appending the same product
                // numbers to productNumberList again.
                fragment.addCustomerPrinterViewModel._filterData.postValue(null)
            }
        }

        private fun onPrinterRequestChanged(fragment: ScanQrCodeFragment, printerRequest: PrinterRequest?) {
            printerRequest?.let { request ->
                val fromSitePrep = fragment.isFromSitePrep()
                if (fromSitePrep) {
                    val addCustomerPrinterRequest = fragment.addCustomerPrinterRequest
                    if (request.siteItem == null) {
                        // When the scanned request has no site item, the site fields are copied
                        // from the first existing printer. This keeps the site prep context on the
                        // scanned device.
                        val addPrinterRequest = addCustomerPrinterRequest?.printers?.firstOrNull()
                        request.apply {
                            siteItem = addPrinterRequest?.siteItem
                            siteUniqueId = addPrinterRequest?.siteUniqueId
                            sitePrepId = addPrinterRequest?.sitePrepId
                            siteSource = addPrinterRequest?.siteSource
                            sameAsCompanyLocation = addPrinterRequest?.sameAsCompanyLocation == true
                        }
                    }
                    // In site prep the list is replaced, so it only ever holds the single scanned
                    // printer.
                    addCustomerPrinterRequest?.printers?.clear()
                    addCustomerPrinterRequest?.printers?.add(request)
                } else {
                    if (fragment.arguments?.containsKey("customer_id") == true) {
                        // For an existing customer a fresh request is built, which drops any data
                        // passed in "data", and only the scanned printer is kept.
                        fragment.addCustomerPrinterRequest = AddCustomerPrinterRequest()
                        fragment.addCustomerPrinterRequest?.printers?.add(request)
                        fragment.addCustomerPrinterRequest?.isExistingCustomer = true
                    } else {
                        // For a new customer the scanned printer is appended to the printers
                        // already entered.
                        fragment.addCustomerPrinterRequest?.printers?.add(request)
                    }
                }

                // These flags are the inverse of those set for manual entry in onClick, so the
                // sheet can tell how the data was entered.
                fragment.addCustomerPrinterRequest?.isPrinterDataEnteredManually = false
                fragment.addCustomerPrinterRequest?.isQRCodeScanned = true

                // The sheet gets the same progress listener and customer and flow arguments as the
                // manual path, plus "extra_scan_qr_code" to mark a scan.
                val bundle = Bundle()
                bundle.putParcelable("progress_value", fragment.listener)
                bundle.putParcelable("data", fragment.addCustomerPrinterRequest)
                bundle.putBoolean("extra_scan_qr_code", true)

                if (fragment.arguments?.containsKey("customer_id") == true) {
                    bundle.putString("customer_id", fragment.arguments?.getString("customer_id"))
                }

                if (fragment.isFromSitePrep()) {
                    bundle.putSerializable("flow_type", FlowType.SITE_PREP_FLOW)
                }

                val addManualDataBottomSheetFragment = AddManualDataBottomSheetFragment(
                    fragment, object : ResumeScanner {
                        override fun onResumeScanner() {
                            fragment.mBarcodeScanner?.startDecode()
                        }
                    })
                addManualDataBottomSheetFragment.arguments = bundle
                addManualDataBottomSheetFragment.show(fragment.childFragmentManager, null)

                // Consumed, like the other events, so the sheet is not reopened on re-delivery.
                fragment.addCustomerPrinterViewModel._printerRequest.postValue(null)
            }
        }

        private fun onDeviceValidationRequested(fragment: ScanQrCodeFragment, printerRequest: PrinterRequest?) {
            printerRequest?.let {
                fragment.addCustomerPrinterViewModel.isValidDevice(it.serialNumber, it.model)
                // Consumed after starting validation, so a re-delivery does not validate the same
                // device twice.
                fragment.addCustomerPrinterViewModel._checkDeviceValidation.postValue(null)
            }
        }

        private fun onSunspotModelsLoaded(fragment: ScanQrCodeFragment, filteredModels: List<String>) {
            fragment.sunspotModels.addAll(filteredModels)
        }
    }

}
