/*
 * Shows one case's customer contact, printer details, warranty coverage and device status on a
 * single screen, starting from a parcelable case detail in the intent. onCreate reads the case,
 * then asks PrinterViewModel for device detail, contract and print-care data by device id, and
 * asks AssignedCasesViewModel for the contact by contact id. startObservingLiveData binds each
 * LiveData result to the layout as it arrives. The printer response starts a second request for
 * the customer's printers, and that result picks the PrinterItem that a tap on the printer model
 * passes on. Child screens and the edit bottom sheet can set refreshCustomerData, which
 * onBackPressed returns to the caller together with the case id.
 */
package com.ralbevex.reseller.ui.home.cases.activity

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.cases.CaseContactInfoResponse
import com.ralbevex.reseller.data.model.cases.CaseDetail
import com.ralbevex.reseller.data.model.customer.request.AddCustomerPrinterRequest
import com.ralbevex.reseller.data.model.printer.PrinterItem
import com.ralbevex.reseller.data.model.printer.PrintersResponse
import com.ralbevex.reseller.data.model.printer.info.contract.ContractDetail
import com.ralbevex.reseller.databinding.ActivityCaseContactAndPrinterInfoBinding
import com.ralbevex.reseller.network.ResourceDataSource
import com.ralbevex.reseller.presentation.viewmodel.AssignedCasesViewModel
import com.ralbevex.reseller.presentation.viewmodel.PrinterViewModel
import com.ralbevex.reseller.ui.addcustomer.bottomsheet.BottomSheetEditListener
import com.ralbevex.reseller.ui.base.BaseActivity
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.customer.activity.CustomerInfoActivity
import com.ralbevex.reseller.ui.home.printerdetail.activity.PrinterDetailActivity
import com.ralbevex.reseller.ui.home.printerdetail.helper.StatusHistoryHelper
import com.ralbevex.reseller.ui.home.siteprep.bottomsheet.EditCustomerInfoBottomSheet
import com.ralbevex.reseller.utils.DateUtils
import com.ralbevex.reseller.utils.ViewUtils
import com.ralbevex.reseller.utils.setImage
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The activity acts as the data-binding click handler through BaseHandler and receives results
 * from the edit bottom sheet through BottomSheetEditListener.
 */
class CaseContactAndPrinterInfoActivity : BaseActivity(), BaseHandler<Boolean>,
    BottomSheetEditListener {

    private val printerViewModel: PrinterViewModel by viewModel()
    private val caseViewModel: AssignedCasesViewModel by viewModel()

    /**
     * Stays null when the intent has no "case_detail" extra, and then no printer or contact
     * request is made.
     */
    private var caseDetail: CaseDetail? = null
    private var printerDetail: PrintersResponse? = null
    private var printerItem: PrinterItem? = null
    private var caseCustomerContactId: String? = null
    /**
     * Becomes true after a child screen or the edit sheet reports a change, and decides whether
     * onBackPressed sets a result.
     */
    private var refreshCustomerData = false
    /**
     * Shared launcher for the printer detail and customer info screens. Only an OK result carrying
     * "refresh_customer_data" reloads both sections and marks the refresh for the caller.
     */
    val startForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                if (data != null) {
                    if (data.getBooleanExtra("refresh_customer_data", false)) {
                        refreshCustomerData = true
                        // Uses the last id stored by getContactInfo, which may be an id returned
                        // by the edit sheet rather than the case's own. If no id was ever stored,
                        // no request is made.
                        getContactInfo(caseCustomerContactId)
                        getPrinterInfo()
                    }
                }
            }
        }

    private val mResourceManager: ResourceDataSource by inject()

    private lateinit var binding: ActivityCaseContactAndPrinterInfoBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCaseContactAndPrinterInfoBinding.inflate(layoutInflater)
        binding.baseHandler = this
        setContentView(binding.root)

        if (intent.hasExtra("case_detail")) {
            caseDetail = intent.getParcelableExtra("case_detail")
        }

        initViews()
        initListeners()
        getPrinterInfo()
        getContactInfo(caseDetail?.customerContactId)

    }

    private fun initListeners() {

    }

    /**
     * Sends three requests for the same device id, and their results arrive through separate
     * observers. A null device id sends nothing.
     */
    private fun getPrinterInfo() {
        caseDetail?.deviceId?.let {
            printerViewModel.getDetail(it)
            printerViewModel.getContractInfo(it)
            printerViewModel.getPrinterPrintCare(it)
        }
    }

    private fun getContactInfo(caseCustomerContactId: String?) {
        caseCustomerContactId?.let {
            // Stores the id before requesting, so the launcher callback can reload the same
            // contact later. A null argument leaves the stored id unchanged.
            this.caseCustomerContactId = it
            caseViewModel.getCaseContactInfo(it)

        }
    }

    /**
     * Only the printer view model is handed to the base class here.
     */
    override fun getViewModel(): BaseViewModel = printerViewModel

    override fun startObservingLiveData() {
        super.startObservingLiveData()

        // Each missing field, including a missing nested customer or location, falls back to the
        // hyphen string resource.
        caseViewModel.caseContactInfoLivedata.observe(this) { response ->
            response?.let { contactInfo ->
                with(binding) {
                    textCompanyName.text = contactInfo.caseCustomerInfo?.companyName ?: getString(R.string.hiphen)
                    textFirstName.text = contactInfo.firstName ?: getString(R.string.hiphen)
                    textLastName.text = contactInfo.lastName ?: getString(R.string.hiphen)
                    textCoEmail.text = contactInfo.email ?: getString(R.string.hiphen)
                    textCoPhone.text = contactInfo.phone ?: getString(R.string.hiphen)
                    textJobTitle.text = contactInfo.jobTitle ?: getString(R.string.hiphen)
                    textAddress.text = contactInfo.caseCustomerInfo?.customerLocation?.adressline1 ?: getString(R.string.hiphen)
                    textCity.text = contactInfo.caseCustomerInfo?.customerLocation?.locality ?: getString(R.string.hiphen)
                    textPostalCode.text = contactInfo.caseCustomerInfo?.customerLocation?.postalCode ?: getString(R.string.hiphen)
                    textCountry.text = contactInfo.caseCustomerInfo?.customerLocation?.country ?: getString(R.string.hiphen)
                }
            }
        }

        printerViewModel.printersResponse.observe(this) { printerResponse ->

            if (printerResponse != null) {
                // Kept so the customer printers observer and the click handlers can read the
                // printer id and customer id later.
                this.printerDetail = printerResponse

            }
            val printerView = printerResponse.printerView

            printerView?.let {

                printerView.customerId?.let {
                    // Its result arrives in the customerPrinters observer, which matches against
                    // the printer stored just above.
                    printerViewModel.getCustomerPrinters(it)
                }

                binding.imagePrinter.setImage(printerView.printerImageUrl)
                binding.textPrinterModel.text = printerView.displayName
                binding.textSerialNumber.text = printerView.serialNumber
                binding.textProductNumber.text = printerView.productNumber

            }
            binding.textUserMaintenance.text = printerResponse.customerMaintenances.toString()
            binding.textServiceMaintenance.text = printerResponse.serviceMaintenances.toString()
        }

        printerViewModel.printerContract.observe(this) { result ->
            result?.contractDetails?.let { contractDetail ->
                binding.textCoverage.text = contractDetail.status
                // Status is compared ignoring case. "COVERED" gets green text and the warranty
                // icon. "not covered" gets red text, the no-warranty icon and a hidden date. Any
                // other status gets green text with the icon cleared (resource 0), and the end
                // date is shown if present.
                when {
                    "Covered".equals(contractDetail.status, ignoreCase = true) -> {
                        setTextColorAndDrawable(R.color.warranty_green, R.drawable.ic_warranty)
                        // With an empty end date, the date view keeps whatever visibility it
                        // already had.
                        if (contractDetail.endDate.isNullOrEmpty().not()) {
                            setWarrantyEndDate(contractDetail)
                        }
                    }

                    "Not covered".equals(contractDetail.status, ignoreCase = true) -> {
                        setTextColorAndDrawable(R.color.warranty_red, R.drawable.ic_no_warranty)
                        binding.textCoverageDate.visibility = View.GONE
                    }

                    else -> {
                        setTextColorAndDrawable(R.color.warranty_green, 0)
                        if (contractDetail.endDate.isNullOrEmpty().not()) {
                            setWarrantyEndDate(contractDetail)
                        }
                    }
                }
            }
        }

        // Flattens every group's printer list and keeps the first item whose id equals the stored
        // printer id. The result is null if nothing matches or the printer response has not
        // arrived yet.
        printerViewModel.customerPrinters.observe(this) { list ->
            val printerItemList = ArrayList<PrinterItem>()
            for (item in list) {
                printerItemList.addAll(item.printer)
            }
            this.printerItem = printerItemList.find {
                it.id == this.printerDetail?.printer?.id
            }
        }


        printerViewModel.printerPrintCareResponse.observe(this) { response ->
            response.deviceStatus?.let {
                // Shows the raw status first; setStatusColor then replaces it with the mapped name
                // or clears it.
                binding.textStatus.text = it
                setStatusColor(it)
            }
        }


    }

    private fun initViews() {


        binding.textCustomerName.text = getString(R.string.contact_and_printer_info)


    }

    /**
     * The helper's resource manager is assigned on the helper itself before each lookup, because
     * the lookup reads it from there. An empty mapped name clears both the text and the icon.
     * Otherwise a circle drawable is tinted with the mapped colour and placed left of the text
     * with 8dp padding.
     */
    private fun setStatusColor(status: String) {
        StatusHistoryHelper.mResourceManager = mResourceManager
        val statusPair = StatusHistoryHelper.getStatusHistory2DColorAndName(status)
        val statusName = statusPair.first
        val statusColor = statusPair.second
        if (statusName.isNullOrEmpty()) {
            binding.textStatus.text = ""
            binding.textStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            binding.textStatus.text = statusName
            val circleDrawable = ContextCompat.getDrawable(binding.textStatus.context, R.drawable.circle)
            circleDrawable?.setColorFilter(statusColor, PorterDuff.Mode.SRC_IN)
            binding.textStatus.setCompoundDrawablesWithIntrinsicBounds(circleDrawable, null, null, null)
            val drawablePaddingInPixels = ViewUtils.dipToPixels(binding.textStatus.context, 8f).toInt()
            binding.textStatus.compoundDrawablePadding = drawablePaddingInPixels
        }
    }

    /**
     * A drawable id of 0 removes the left icon.
     */
    private fun setTextColorAndDrawable(colorResId: Int, drawableResId: Int) {
        binding.textCoverage.setTextColor(ContextCompat.getColor(this, colorResId))
        binding.textCoverage.setCompoundDrawablesWithIntrinsicBounds(drawableResId, 0, 0, 0)
    }

    /**
     * Converts the end date from DATE_FORMAT into the region-based format from DateUtils and fills
     * the end_on_s template. It also makes the date view visible, because the "not covered" branch
     * may have hidden it.
     */
    private fun setWarrantyEndDate(contractDetail: ContractDetail) {
        val dateStr = DateUtils.formatDate(
            contractDetail.endDate,
            DATE_FORMAT,
            DateUtils.getFormatBasedOnRegion()
        )
        binding.textCoverageDate.visibility = View.VISIBLE
        binding.textCoverageDate.text = getString(R.string.end_on_s, dateStr)
    }

    /**
     * The Boolean item from data binding is not used; the view id alone picks the action.
     */
    override fun onClick(v: View, item: Boolean?) {

        when (v.id) {

            R.id.text_back, R.id.image_back -> {
                onBackPressed()
            }

            R.id.text_printer_model -> {

                // Cutter devices do not open the printer detail screen. For other devices,
                // printerItem may still be null if the customer printers have not loaded.
                if ("cutter".equals(caseDetail?.deviceType, ignoreCase = true).not()) {
                    logEvents(label = "from case detail page ${printerItem?.id}", action = "Go to printer info ")
                    val intent = Intent(this, PrinterDetailActivity::class.java)
                    intent.putExtra("printer_extra", printerItem)
                    startForResult.launch(intent)
                }
            }

            R.id.text_company_name -> {
                // The customer id comes from the printer response, so it is null until that
                // response arrives.
                logEvents(label = "from case detail page ${this.printerDetail?.printerView?.customerId}", action = "Go to customer  ")

                val intent = Intent(this, CustomerInfoActivity::class.java)
                intent.putExtra("customer_id", printerDetail?.printerView?.customerId)
                startForResult.launch(intent)

            }

            R.id.image_edit_contact -> {

                val bundle = Bundle()
                // The printer's customerId fills both the customer and organization ids, and a
                // missing contact id is sent as an empty string.
                bundle.putParcelable(
                    "data", AddCustomerPrinterRequest(
                        customerId = printerDetail?.printerView?.customerId,
                        customerOrganizationId = printerDetail?.printerView?.customerId,
                        customerContactId = caseCustomerContactId ?: ""
                    )
                )
                bundle.putBoolean("case_flow", true)
                // toString on a null id produces the text "null".
                bundle.putString("caseId", caseDetail?.id.toString())

                // The sheet reports its changes back through the listener methods below, such as
                // editCustomerInfo.
                val dialogFragment = EditCustomerInfoBottomSheet(this)
                dialogFragment.arguments = bundle
                dialogFragment.show(supportFragmentManager, "BottomSheetDialog")

            }
        }
    }

    /**
     * Joins first and last name with one space only when both are present. For example, first "A"
     * and last "B" give "A B", first "A" with an empty last name gives "A", and both empty give
     * null.
     */
    private fun getContactName(response: CaseContactInfoResponse): String? {

        val nameBuilder = StringBuilder()

        // Check first name
        if (response.firstName.isNullOrEmpty().not()) {
            nameBuilder.append(response.firstName)
        }

        // Check last name
        if (response.lastName.isNullOrEmpty().not()) {
            if (nameBuilder.isNotEmpty()) {
                nameBuilder.append(" ")
            }
            nameBuilder.append(response.lastName)
        }

        return when {
            nameBuilder.isNotEmpty() -> nameBuilder.toString()
            else -> null
        }

    }

    override fun editCompanyInfo(editCustomerRequest: AddCustomerPrinterRequest?) {

    }

    override fun editPrinterInfo(editCustomerRequest: AddCustomerPrinterRequest?) {

    }

    /**
     * A returned contact id is stored and its contact info reloaded. Whatever the comparison with
     * the case's own contact id yields, the flag is true when this method ends.
     */
    override fun editCustomerInfo(editCustomerRequest: AddCustomerPrinterRequest?) {
        editCustomerRequest?.customerContactId?.let {
            refreshCustomerData = caseDetail?.customerContactId.isNullOrBlank() ||
                caseDetail?.customerContactId.equals(it, ignoreCase = true).not()
            getContactInfo(it)
        }
        refreshCustomerData = true
    }

    override fun editLanguageInfo(language: String) {

    }

    companion object {
        private const val DATE_FORMAT = "yyyy-MM-dd"
    }

    /**
     * A result is set only when refreshCustomerData is true; otherwise the caller receives no
     * RESULT_OK. The activity ends with finish() rather than the superclass back handling.
     */
    override fun onBackPressed() {
        if (refreshCustomerData) {
            val intent = Intent()
            intent.putExtra("refresh_customer_data", true)
            intent.putExtra("caseId", caseDetail?.id)
            setResult(RESULT_OK, intent)
        }
        finish()
    }

    /**
     * Starts screen-time tracking under the same key that onPause stops, so each visible period is
     * logged once.
     */
    override fun onResume() {
        super.onResume()
        logScreenName("CASE_CONTACT_INFO_SCREEN")
        startTimeTracking("CASE_CONTACT_INFO_SCREEN")
    }

    override fun onPause() {
        super.onPause()
        stopTimeTrackingAndLog("CASE_CONTACT_INFO_SCREEN")
    }


}
