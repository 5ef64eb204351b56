/*
 * Shows a read-only summary of a customer-and-printer request before it is sent, then submits it
 * either as a new registration or as a device added to a known customer. The request arrives as
 * the "data" argument in onCreate and initViews draws it into the binding. Each time an edit
 * callback hands back an edited request from one of the bottom sheets opened by the edit icons,
 * that request replaces the stored one. On submit, the site-prep flow and a non-empty customer_id
 * argument decide whether the view model's addDevice or addPspRegistration is called.
 * startObservingLiveData observes the view model's two LiveData results; a successful result is
 * packed into an Intent, set as RESULT_OK on the host activity, and the activity finishes.
 */
package com.ralbevex.reseller.ui.addcustomer.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.FlowType
import com.ralbevex.reseller.data.model.customer.AddCustomerPrinterResponse
import com.ralbevex.reseller.data.model.customer.AddDeviceResponse
import com.ralbevex.reseller.data.model.customer.request.AddCustomerPrinterRequest
import com.ralbevex.reseller.data.model.customer.request.AddDeviceRequest
import com.ralbevex.reseller.data.model.customer.request.PrinterRequest
import com.ralbevex.reseller.databinding.FragmentAddCustomerPrinterPreviewBinding
import com.ralbevex.reseller.presentation.viewmodel.AddCustomerPrinterViewModel
import com.ralbevex.reseller.ui.addcustomer.activity.AddCustomerAndPrinterActivity
import com.ralbevex.reseller.ui.addcustomer.bottomsheet.AddManualDataBottomSheetFragment
import com.ralbevex.reseller.ui.addcustomer.bottomsheet.BottomSheetEditListener
import com.ralbevex.reseller.ui.addcustomer.bottomsheet.EditCompanyInformationBottomSheetFragment
import com.ralbevex.reseller.ui.addcustomer.bottomsheet.EditCustomerInformationBottomSheetFragment
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import com.ralbevex.reseller.utils.StringUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as the click listener for the five views wired in initListeners and as the
 * BottomSheetEditListener handed to each edit sheet.
 */
class AddCustomerPrinterPreviewFragment : BaseFragment(),
    View.OnClickListener, BottomSheetEditListener {
    /**
     * Resolved through Koin; the viewModel override exposes this same instance to the base class,
     * so the base works with the view model whose results are observed here.
     */
    private val addCustomerPrinterViewModel by viewModel<AddCustomerPrinterViewModel>()
    /**
     * Set in onCreateView. The init methods and every edit callback write to it, so none of them
     * may run before the view is created, or the lateinit access throws.
     */
    private lateinit var binding: FragmentAddCustomerPrinterPreviewBinding
    /**
     * The request being previewed. It is read from arguments in onCreate and replaced by each edit
     * callback, and submit sends whatever state it holds at that moment.
     */
    private var addCustomerPrinterRequest: AddCustomerPrinterRequest? = null
    /**
     * Null when the progress_value argument is missing or isn't a ProgressIndicatorValueListener;
     * the back button then just pops without reporting progress.
     */
    private val listener by lazy {
        arguments?.getParcelable<Parcelable>("progress_value") as? ProgressIndicatorValueListener
    }
    /**
     * Case-sensitive match: a deviceType of "cutter" gives true, while "Cutter" or a null
     * deviceType gives false.
     */
    private val isCutter : Boolean
    get() {
        return addCustomerPrinterRequest?.deviceType.equals("cutter", false)
    }
    companion object {
        @JvmStatic
        fun newInstance(): AddCustomerPrinterPreviewFragment {
            return AddCustomerPrinterPreviewFragment()
        }
    }

    /**
     * Ignores null responses and responses whose freshPrintersList is null or empty, which leaves
     * the screen open. Otherwise it returns the first fresh printer to the host. For example, if
     * the first entry has serial S1, the result carries extra_serial_number S1 plus that entry's
     * product number, the customer id and registrationId.
     */
    private fun onAddCustomerPrinterResponse(addCustomerPrinterResponse: AddCustomerPrinterResponse?) {
        if (addCustomerPrinterResponse != null && !addCustomerPrinterResponse.freshPrintersList.isNullOrEmpty()) {
            logEvents(
                label = "mobile add customer printer flow | product number: ${addCustomerPrinterResponse.freshPrintersList!![0].productNumber} | serial number: ${addCustomerPrinterResponse.freshPrintersList!![0].serialNumber} ",
                action = "add_customer_and_printer"
            )
            val intent = Intent()
            intent.putExtra("add_customer_success", true)
            if (addCustomerPrinterResponse.freshPrintersList.size > 0) {
                intent.putExtra(
                    "extra_serial_number",
                    addCustomerPrinterResponse.freshPrintersList[0].serialNumber
                )
                intent.putExtra(
                    "product_number",
                    addCustomerPrinterResponse.freshPrintersList[0].productNumber
                )

                // The customer_id argument wins; the request's own customerId is used only when
                // the argument is absent.
                intent.putExtra(
                    "customer_id",
                    customerId ?: addCustomerPrinterRequest?.customerId
                )
                intent.putExtra(
                    "registration_id",
                    addCustomerPrinterResponse.registrationId
                )
            }
            // The result is set before finish so the calling screen receives it.
            requireActivity().setResult(Activity.RESULT_OK, intent)
            requireActivity().finish()
        }
    }

    /**
     * Success needs a non-empty validDeviceList. If that list is empty but invalidDeviceList has
     * entries, the first entry's reason is shown as an error and the screen stays open. A null
     * response, or two empty lists, does nothing. Unlike the registration path, no registration_id
     * is returned.
     */
    private fun onAddDeviceResponse(addDeviceResponse: AddDeviceResponse?) {
        if (addDeviceResponse != null && !addDeviceResponse.validDeviceList.isNullOrEmpty()) {
            logEvents(
                label = "from customer detail | ${customerId ?: addCustomerPrinterRequest?.customerId} | product number: ${addDeviceResponse.validDeviceList!![0]?.productNumber}  | serial number: ${addDeviceResponse.validDeviceList!![0]?.serialNumber}",
                action = "Device added for customer"
            )
            val intent = Intent()
            intent.putExtra("add_customer_success", true)
            if (addDeviceResponse.validDeviceList.size > 0) {
                intent.putExtra(
                    "extra_serial_number",
                    addDeviceResponse.validDeviceList[0]?.serialNumber
                )
                intent.putExtra(
                    "product_number",
                    addDeviceResponse.validDeviceList[0]?.productNumber
                )

                intent.putExtra(
                    "customer_id",
                    customerId ?: addCustomerPrinterRequest?.customerId
                )

            }
            requireActivity().setResult(Activity.RESULT_OK, intent)
            requireActivity().finish()
        } else if (addDeviceResponse != null && !addDeviceResponse.invalidDeviceList.isNullOrEmpty()) {
            showError(
                getString(R.string.error),
                addDeviceResponse.invalidDeviceList.firstOrNull()?.reason
            )
        }
    }

    /**
     * Null when the argument is absent. The key being present doesn't guarantee a non-empty value,
     * which is why callers test isNullOrEmpty.
     */
    private val customerId: String? by lazy {
        if (arguments?.containsKey("customer_id") == true) {
            arguments?.getString("customer_id")
        } else null
    }

    private fun getCompanyAddress(addCustomerPrinterRequest: AddCustomerPrinterRequest?): String {
        val locationData = addCustomerPrinterRequest?.companySite

        val addressBuilder = StringBuilder()

        locationData?.locationName?.let {
            if (it.isNotEmpty()) {
                addressBuilder.append(it)
            }
        }
        locationData?.address?.let {
            if (it.isNotEmpty()) {
                addressBuilder.append(if (addressBuilder.isEmpty()) "$it" else ", $it")
            }
        }
        locationData?.city?.let {
            if (it.isNotEmpty()) {
                addressBuilder.append(if (addressBuilder.isEmpty()) "$it" else ", $it")
            }
        }
        locationData?.state?.let {
            if (it.isNotEmpty()) {
                addressBuilder.append(if (addressBuilder.isEmpty()) "$it" else ", $it")
            }
        }
        locationData?.country?.let {
            if (it.isNotEmpty()) {
                addressBuilder.append(if (addressBuilder.isEmpty()) "$it" else ", $it")
            }
        }
        locationData?.zip?.let {
            if (it.isNotEmpty()) {
                addressBuilder.append(if (addressBuilder.isEmpty()) "$it" else ", $it")
            }
        }
        if (locationData?.zip.isNullOrEmpty()) {
            locationData?.postal_code?.let {
                if (it.isNotEmpty()) {
                    addressBuilder.append(if (addressBuilder.isEmpty()) "$it" else ", $it")
                }
            }
        }

        return if (addressBuilder.isNotEmpty()) "$addressBuilder" else ""
    }


    /**
     * Listener callback from the company edit sheet. The edited request replaces the stored one.
     * When sameEmail or samePhone is set, the company value is copied into both the contact field
     * and the request. For example, companyEmail a@b with sameEmail true sets email to a@b.
     */
    override fun editCompanyInfo(addCustomerPrinterRequest: AddCustomerPrinterRequest?) {
        this.addCustomerPrinterRequest = addCustomerPrinterRequest
        binding.textCompanyName.setText(this.addCustomerPrinterRequest?.companyName)
        binding.textPhoneNumber.setText(this.addCustomerPrinterRequest?.companyPhone)
        binding.textCompanyEmail.setText(this.addCustomerPrinterRequest?.companyEmail)
        if (this.addCustomerPrinterRequest != null && this.addCustomerPrinterRequest?.sameEmail == true) {
            binding.textEmail.setText(this.addCustomerPrinterRequest?.companyEmail)
            this.addCustomerPrinterRequest?.email = this.addCustomerPrinterRequest?.companyEmail
        }
        if (this.addCustomerPrinterRequest != null && this.addCustomerPrinterRequest?.samePhone == true) {
            binding.textPrimaryPhone.setText(this.addCustomerPrinterRequest?.companyPhone)
            this.addCustomerPrinterRequest?.phone = this.addCustomerPrinterRequest?.companyPhone
        }
    }

    /**
     * Replaces the stored request and refreshes only the contact fields. Job titles are shown
     * comma-joined, so [Owner, Buyer] becomes "Owner, Buyer".
     */
    override fun editCustomerInfo(addCustomerPrinterRequest: AddCustomerPrinterRequest?) {
        this.addCustomerPrinterRequest = addCustomerPrinterRequest
        this.addCustomerPrinterRequest?.let {
            binding.textFirstName.setText(it.firstName)
            binding.textLastName.setText(it.lastName)
            binding.textEmail.setText(it.email)
            binding.textPrimaryPhone.setText(it.phone)
            binding.textJobTitle.setText(it.jobTitlesList?.joinToString(", "))
        }
    }

    override fun editLanguageInfo(language: String) {
    }

    /**
     * Replaces the stored request and redraws only the first printer; a null or empty printer list
     * leaves the printer fields as they were.
     */
    override fun editPrinterInfo(addCustomerPrinterRequest: AddCustomerPrinterRequest?) {
        this.addCustomerPrinterRequest = addCustomerPrinterRequest
        if (!this.addCustomerPrinterRequest?.printers.isNullOrEmpty()) {
            this.addCustomerPrinterRequest?.printers!![0].let {
                binding.textPrinterModel.setText(it?.modelName)
                binding.textProductNumber.setText(it?.model)
                binding.textSerialNumber.setText(it?.serialNumber)
                setPrinterLocation(it)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_back -> {
                // Reports -1 to the progress listener before leaving; with no listener only the
                // pop happens.
                listener?.onValueUpdated(-1)
                findNavController().popBackStack()
            }

            // There are three submit paths. In site prep, an existing customer goes to addDevice
            // and a new customer falls through to registration. A non-empty customer_id argument
            // goes to addDevice. Anything else becomes a new registration. The returns keep the
            // addDevice paths from also reaching addPspRegistration below.
            R.id.btn_submit -> {
                if (isFromSitePrep()) {
                    addCustomerPrinterRequest?.run {
                        // Inside run the request is the nearest receiver, so this calls the
                        // request's own isExistingCustomer, not the fragment's check of the
                        // customer_id argument.
                        if (isExistingCustomer) {
                            val request = AddDeviceRequest().apply {
                                // Prefers the customer_id argument and falls back to the request's
                                // customerId.
                                customerId = this@AddCustomerPrinterPreviewFragment.customerId
                                    ?: this@run.customerId
                                // Only the first printer is copied; with no printers, the device
                                // request is sent without a printer added.
                                if (!this@run.printers.isNullOrEmpty()) {
                                    val printerRequest = PrinterRequest().apply {
                                        model = this@run.printers!![0]?.model
                                        siteUniqueId = this@run.printers!![0]?.siteUniqueId
                                        serialNumber = this@run.printers!![0]?.serialNumber
                                        sameAsCompanyLocation =
                                            this@run.printers!![0]?.sameAsCompanyLocation == true
                                        siteSource = this@run.printers!![0]?.siteSource
                                        // Unlike the customer-detail path below, the site-prep
                                        // device request carries the request's sitePrepId.
                                        sitePrepId = this@run.sitePrepId
                                    }
                                    this.printers.add(printerRequest)
                                }
                            }
                            addCustomerPrinterViewModel.addDevice(request)
                            return
                        } else {
                            // New customer in the site-prep flow: the first printer's siteItem is
                            // cleared and sitePrepId is set on it. Control then falls through to
                            // addPspRegistration with the modified request.
                            if (!printers.isNullOrEmpty()) {
                                printers!![0]?.apply {
                                    siteItem = null
                                    sitePrepId = addCustomerPrinterRequest?.sitePrepId
                                }
                            }
                        }
                    }
                } else if (!customerId.isNullOrEmpty()) {
                    // Adding to a known customer outside site prep: only the argument's customerId
                    // is used, and the printer carries no sitePrepId.
                    val request = AddDeviceRequest().apply {
                        customerId = this@AddCustomerPrinterPreviewFragment.customerId
                        addCustomerPrinterRequest?.run {
                            if (!printers.isNullOrEmpty()) {
                                val printerRequest = PrinterRequest().apply {
                                    model = printers!![0]?.model
                                    siteUniqueId = printers!![0]?.siteUniqueId
                                    serialNumber = printers!![0]?.serialNumber
                                    sameAsCompanyLocation = printers!![0]?.sameAsCompanyLocation == true
                                    siteSource = printers!![0]?.siteSource
                                }
                                // The label is needed because inside run an unlabeled printers
                                // would be the source request's list, not the AddDeviceRequest's.
                                this@apply.printers.add(printerRequest)
                            }
                        }
                    }
                    addCustomerPrinterViewModel.addDevice(request)
                    return
                } else{
                    // New registration: the first printer's siteItem is cleared before sending,
                    // and the printer location text on screen is not redrawn.
                    if (!addCustomerPrinterRequest?.printers.isNullOrEmpty()) {
                        addCustomerPrinterRequest?.printers!![0]?.siteItem = null
                    }
                }
                // Reached by the site-prep new-customer path and by the plain registration path.
                addCustomerPrinterViewModel.addPspRegistration(addCustomerPrinterRequest)
            }

            // Each edit icon opens a bottom sheet with the current request under the "data" key
            // and this fragment as its listener, so the matching edit callback can hand back the
            // change.
            R.id.img_company_edit -> {
                val bundle = Bundle()
                bundle.putParcelable("data", addCustomerPrinterRequest)
                val businessInformationFragment =
                    EditCompanyInformationBottomSheetFragment(this@AddCustomerPrinterPreviewFragment)
                businessInformationFragment.arguments = bundle
                businessInformationFragment.show(
                    this@AddCustomerPrinterPreviewFragment.childFragmentManager,
                    "BottomSheetDialog"
                )
            }

            R.id.img_customer_edit -> {
                val bundle = Bundle()
                bundle.putParcelable("data", addCustomerPrinterRequest)
                val customerInformationFragment =
                    EditCustomerInformationBottomSheetFragment(this@AddCustomerPrinterPreviewFragment)
                customerInformationFragment.arguments = bundle
                customerInformationFragment.show(
                    this@AddCustomerPrinterPreviewFragment.childFragmentManager,
                    "BottomSheetDialog"
                )

            }

            R.id.img_printer_edit -> {
                // The flag is set on the stored request itself, so it stays set after the sheet is
                // opened.
                addCustomerPrinterRequest?.editPrinterInfo = true
                val bundle = Bundle()
                bundle.putParcelable("data", addCustomerPrinterRequest)
                val printerInformationFragment =
                    AddManualDataBottomSheetFragment(this@AddCustomerPrinterPreviewFragment)
                printerInformationFragment.arguments = bundle
                printerInformationFragment.show(
                    this@AddCustomerPrinterPreviewFragment.childFragmentManager,
                    ""
                )
            }

        }
    }


    override val viewModel: BaseViewModel get() = addCustomerPrinterViewModel
    /**
     * Loads the request before any view exists, so initViews in onViewCreated can draw it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            addCustomerPrinterRequest = getParcelable("data")
        }
    }

    /**
     * Checks only that the customer_id key exists, not the request's isExistingCustomer property;
     * it is used to choose the cutter progress value.
     */
    private fun isExistingCustomer() : Boolean {
        return arguments?.containsKey("customer_id") == true

    }

    /**
     * True only when flow_type is present and equals SITE_PREP_FLOW; a missing or different flow
     * type gives false.
     */
    private fun isFromSitePrep() : Boolean{
        return arguments?.containsKey("flow_type")==true &&
                arguments?.getSerializable("flow_type") == FlowType.SITE_PREP_FLOW
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAddCustomerPrinterPreviewBinding.inflate(inflater)
        return binding.root
    }


    /**
     * Stops the timer using the same name rule as onResume. The name is ADD_DEVICE_PREVIEW_SCREEN
     * only when customer_id is non-empty and the request is null or marked as an existing
     * customer; otherwise it is ADD_CUSTOMER_PREVIEW_SCREEN. The two names match as long as the
     * request's isExistingCustomer flag hasn't changed between resume and pause.
     */
    override fun onPause() {
        super.onPause()
        val tabName = if(!customerId.isNullOrEmpty()){
            if(addCustomerPrinterRequest != null && !addCustomerPrinterRequest!!.isExistingCustomer){
                "ADD_CUSTOMER_PREVIEW_SCREEN"
            }else{
                "ADD_DEVICE_PREVIEW_SCREEN"
            }
        }else{
            "ADD_CUSTOMER_PREVIEW_SCREEN"
        }
        stopTimeTrackingAndLog(tabName)
    }

    /**
     * Fills the company and contact fields; the company location is formatted by
     * StringUtils.concatSiteAddress.
     */
    private fun updateCustomerInfo(addCustomerPrinterRequest: AddCustomerPrinterRequest?) {
        binding.textCompanyName.setText(addCustomerPrinterRequest?.companyName)
        binding.textPhoneNumber.setText(addCustomerPrinterRequest?.companyPhone)
        binding.textCompanyEmail.setText(addCustomerPrinterRequest?.companyEmail)
        binding.textLocation.setText(
            StringUtils.concatSiteAddress(addCustomerPrinterRequest?.companySite)
        )
        binding.textFirstName.setText(addCustomerPrinterRequest?.firstName)
        binding.textLastName.setText(addCustomerPrinterRequest?.lastName)
        binding.textEmail.setText(addCustomerPrinterRequest?.email)
        binding.textPrimaryPhone.setText(addCustomerPrinterRequest?.phone)
        binding.textJobTitle.setText(addCustomerPrinterRequest?.jobTitlesList?.joinToString(", "))
    }

    /**
     * Shows the printer's own siteItem address, which is separate from the company site shown in
     * textLocation.
     */
    private fun setPrinterLocation(printer:PrinterRequest?){
        val locationData = printer?.siteItem
        binding.textPrinterLocation.setText(StringUtils.concatSiteAddress(locationData))
    }

    /**
     * Logs the screen and starts the timer that onPause stops; onPause describes how the name is
     * chosen.
     */
    override fun onResume() {
        super.onResume()
        val tabName = if(!customerId.isNullOrEmpty()){
            if(addCustomerPrinterRequest != null && !addCustomerPrinterRequest!!.isExistingCustomer){
                "ADD_CUSTOMER_PREVIEW_SCREEN"
            }else{
                "ADD_DEVICE_PREVIEW_SCREEN"
            }
        }else{
            "ADD_CUSTOMER_PREVIEW_SCREEN"
        }
        logScreenName(tabName)
        startTimeTracking(tabName)
    }

    /**
     * Does nothing when the host isn't AddCustomerAndPrinterActivity. With a customer_id argument
     * the printer-cutter total is used, otherwise the customer-cutter total.
     */
    private fun updateProgressForCutter(){
        val addCutterActivity = (activity as? AddCustomerAndPrinterActivity)
        addCutterActivity?.updateTotalProgress(
            if(isExistingCustomer()) AddCustomerAndPrinterActivity.PROGRESS_VALUE_FOR_PRINTER_CUTTER
            else AddCustomerAndPrinterActivity.PROGRESS_VALUE_FOR_CUSTOMER_CUTTER
        )
    }

    private fun initViews() {
        // A local copy lets the nullable property be smart-cast after the null check below.
        val addCustomerPrinterRequest = addCustomerPrinterRequest
        if (!customerId.isNullOrEmpty()) {
            // Adding a device to a known customer: only the printer section is shown
            if (addCustomerPrinterRequest==null || addCustomerPrinterRequest.isExistingCustomer || isFromSitePrep()){
                binding.apply {
                    textCompanyInfo.visibility = View.GONE
                    imgCompanyEdit.visibility = View.GONE
                    textCompanyNameLabel.visibility = View.GONE
                    textCompanyName.visibility = View.GONE
                    dividerCompanyName.visibility = View.GONE
                    textPhoneNumberLabel.visibility = View.GONE
                    textPhoneNumber.visibility = View.GONE
                    dividerPhoneNumber.visibility = View.GONE
                    textCompanyEmailLabel.visibility = View.GONE
                    textCompanyEmail.visibility = View.GONE
                    dividerCompanyEmail.visibility = View.GONE
                    textLocationLabel.visibility = View.GONE
                    textLocation.visibility = View.GONE
                    dividerLocation.visibility = View.GONE
                    textCustomerInfo.visibility = View.GONE
                    imgCustomerEdit.visibility = View.GONE
                    textFirstNameLabel.visibility = View.GONE
                    textFirstName.visibility = View.GONE
                    dividerFirstName.visibility = View.GONE
                    textLastNameLabel.visibility = View.GONE
                    textLastName.visibility = View.GONE
                    dividerLastName.visibility = View.GONE
                    textEmailLabel.visibility = View.GONE
                    textEmail.visibility = View.GONE
                    dividerEmail.visibility = View.GONE
                    textPrimaryPhoneLabel.visibility = View.GONE
                    textPrimaryPhone.visibility = View.GONE
                    dividerPrimaryPhone.visibility = View.GONE
                    textJobTitleLabel.visibility = View.GONE
                    textJobTitle.visibility = View.GONE
                    dividerJobTitle.visibility = View.GONE
                    // The printer edit icon is hidden too, so in this mode nothing on the screen
                    // can be edited.
                    imgPrinterEdit.visibility = View.GONE
                }
            }else{
                // A new customer entered while a customer_id argument is present still gets the
                // full summary.
                updateCustomerInfo(addCustomerPrinterRequest = addCustomerPrinterRequest)
            }
        }else{
            updateCustomerInfo(addCustomerPrinterRequest = addCustomerPrinterRequest)
        }
        // Printer fields are drawn in every mode, but only the first printer is shown.
        if (!addCustomerPrinterRequest?.printers.isNullOrEmpty()) {
            addCustomerPrinterRequest?.printers!![0].let { printerRequest ->
                binding.textPrinterModel.setText(printerRequest?.modelName)
                binding.textProductNumber.setText(printerRequest?.model)
                binding.textSerialNumber.setText(printerRequest?.serialNumber)
                setPrinterLocation(printerRequest)
            }
        }

    }

    private fun initListeners() {
        binding.apply {
            imgCompanyEdit.setOnClickListener(this@AddCustomerPrinterPreviewFragment)
            imgCustomerEdit.setOnClickListener(this@AddCustomerPrinterPreviewFragment)
            imgPrinterEdit.setOnClickListener(this@AddCustomerPrinterPreviewFragment)
            btnBack.setOnClickListener(this@AddCustomerPrinterPreviewFragment)
            btnSubmit.setOnClickListener(this@AddCustomerPrinterPreviewFragment)
        }
    }

    /**
     * The cutter progress is set before the views are drawn. initViews relies on onCreate having
     * already loaded the request.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(isCutter){
            updateProgressForCutter()
        }
        initViews()
        initListeners()

    }

    /**
     * Each LiveData emission goes to its handler with this fragment as the lifecycle owner; both
     * handlers finish the activity on success.
     */
    override fun startObservingLiveData() {
        super.startObservingLiveData()
        addCustomerPrinterViewModel.addCustomerPrinterResponse.observe(this) { response ->
            onAddCustomerPrinterResponse(response)
        }
        addCustomerPrinterViewModel.addDeviceResponse.observe(this) { response ->
            onAddDeviceResponse(response)
        }
    }
}
