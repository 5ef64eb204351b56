/*
 * Shows the details of one site preparation passed in the fragment arguments and lets the user
 * move it forward. onCreate reads the model; onViewCreated then requests the sunspot model list,
 * wires the click listeners, fills the view model's display model and button labels, and binds the
 * step view. Clicks expand or collapse the two info sections, download or request upload of the
 * report, start the survey through the host, or launch the add-customer flow. Results from that
 * flow and from the success screen both return through startForResult, which either opens the
 * success screen or finishes the host activity with redirection extras.
 */
package com.ralbevex.reseller.ui.home.siteprep.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.FlowType
import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.data.model.siteprep.SitePrepCompanyInfo
import com.ralbevex.reseller.data.model.siteprep.SitePrepInfoModel
import com.ralbevex.reseller.data.model.siteprep.SitePreparation
import com.ralbevex.reseller.databinding.FragmentSitePrepInfoBinding
import com.ralbevex.reseller.presentation.viewmodel.SitePreparationViewModel
import com.ralbevex.reseller.ui.addcustomer.activity.AddCustomerAndPrinterActivity
import com.ralbevex.reseller.ui.addcustomer.activity.AddCustomerSuccessActivity
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.home.siteprep.activity.SitePrepSurvey
import com.ralbevex.reseller.ui.widget.CustomDialogFragment
import com.ralbevex.reseller.ui.widget.verticalStepView.VerticalStepViewModel
import com.ralbevex.reseller.utils.DateUtils
import com.ralbevex.reseller.utils.DownloadManagerHelper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Listens for its own clicks through onClick, so every listener set in initListeners routes
 * through one when on the view id.
 */
class SitePrepInfoFragment : BaseFragment(), View.OnClickListener {
    private lateinit var binding: FragmentSitePrepInfoBinding
    override val viewModel: SitePreparationViewModel by viewModel()
    /**
     * Stays null when the arguments lack "site_prep_details"; initViews, setUpStepProgress and the
     * report and step clicks then do nothing.
     */
    private var sitePreparationModel: SitePreparation? = null
    /**
     * Each click flips this flag, so the first click shows the section; the flag assumes the
     * section starts hidden.
     */
    private var isCompanyInfoVisible: Boolean = false
    private var isCustomerInfoVisible: Boolean = false
    /**
     * Assigned in onAttach; null when the host does not implement SitePrepSurvey, in which case
     * survey start and report upload clicks are ignored.
     */
    private var sitePrepSurvey: SitePrepSurvey? = null
    /**
     * Only ever appended to by the observer, so repeated emissions add duplicates; that does not
     * affect the contains check in onClick. While it is still empty, the sunspot dialog never
     * shows.
     */
    private val sunspotModels = ArrayList<String?>()
    private val sharedPreferences: SharedPreferenceManager by inject()
    /**
     * Registered as a property so registration happens while the fragment is being constructed.
     * Both the add-customer activity and the success screen are launched with it, so their results
     * arrive in this one callback.
     */
    val startForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A missing result intent or extra counts as false.
                val isAddCustomer =
                    result.data?.getBooleanExtra("add_customer_success", false)
                        ?: false
                if (isAddCustomer) {
                    val serialNumber =
                        result.data?.getStringExtra("extra_serial_number")
                    val productNumber =
                        result.data?.getStringExtra("product_number")
                    val customerId =
                        result.data?.getStringExtra("customer_id")
                    // The success screen goes through the same launcher, so its result re-enters
                    // this callback and can trigger the redirection branch below.
                    openSuccessScreen(
                        serialNumber = serialNumber,
                        productNumber = productNumber,
                        customerId = customerId
                    )

                }else {
                    // Reached only when the add-customer flag is false. Nothing happens unless
                    // "add_customer" is true.
                    val isNeedToRedirectToAddCustomer =
                        result.data?.getBooleanExtra(
                            "add_customer", false
                        ) ?: false

                    if (isNeedToRedirectToAddCustomer) {
                        // Only "start_eoi_page", "eoi_page" and "home_page" are copied on. A null
                        // or other value still finishes the activity, with only "add_customer"
                        // set.
                        val targetRedirection = result.data?.getStringExtra("data")
                        val successResultIntent = Intent().apply {
                            putExtra("add_customer", true)
                            targetRedirection?.let {
                                when (it) {
                                    "start_eoi_page" -> {
                                        val serialNumber = result.data?.getStringExtra("extra_serial_number")
                                        val productNumber  = result.data?.getStringExtra("product_number")
                                        val customerId = result.data?.getStringExtra("customer_id")
                                        // Missing int extras become 0, and 0 is forwarded as is.
                                        val sitePrepId = result.data?.getIntExtra("site_prep_id", 0) ?: 0
                                        val registrationId = result.data?.getIntExtra("registration_id", 0) ?: 0

                                        putExtra("data", "start_eoi_page")
                                        putExtra("extra_serial_number", serialNumber)
                                        putExtra("registration_id", registrationId)
                                        putExtra("site_prep_id", sitePrepId)
                                        putExtra("product_number", productNumber)
                                        putExtra("customer_id", customerId)
                                    }
                                    "eoi_page" -> putExtra(
                                        "data",
                                        "eoi_page"
                                    )
                                    "home_page" -> putExtra(
                                        "data",
                                        "home_page"
                                    )
                                }
                            }
                        }
                        // Passes the result to whoever started the host activity, then closes it.
                        // This fragment therefore never sees the redirection target itself.
                        requireActivity().setResult(Activity.RESULT_OK, successResultIntent)
                        requireActivity().finish()
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            sitePreparationModel = this.getParcelable("site_prep_details")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without a parent, so the root is returned unattached for the fragment manager
        // to add.
        binding = FragmentSitePrepInfoBinding.inflate(layoutInflater)
        // Gives the layout's data binding access to the view model, which receives the display
        // model built in initViews.
        binding.sitePrepViewModel = viewModel
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        logScreenName("SITE_PREPARATION_DETAIL_SCREEN")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only triggers the load; the list reaches sunspotModels later through the
        // sunspotModelsList observer.
        viewModel.getSunspotModels()
        initListeners()
        // Runs before setUpStepProgress, so the step view gets its progress value before its
        // labels are bound.
        initViews()
        setUpStepProgress()
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        viewModel.sunspotModelsList.observe(viewLifecycleOwner) {
            // A null emission adds nothing because of orEmpty.
            sunspotModels.addAll(it.orEmpty())
        }
    }

    private fun initListeners() {
        binding.btnStep.setOnClickListener(this)
        binding.btnUploadReport.setOnClickListener(this)
        binding.companyInfoDropDown.setOnClickListener(this)
        binding.customerInfoDropDown.setOnClickListener(this)
    }

    private fun initViews() {
        // Every field that may be missing falls back to the hyphen string, except the customer
        // email case noted below.
        sitePreparationModel?.let { sitePrep ->
            var customerName: String? = null
            var customerJob: String = getString(R.string.hiphen)
            var customerEmail:String = getString(R.string.hiphen)
            var customerPhoneNumber:String = getString(R.string.hiphen)

            sitePrep.customerInfo?.let { customerInfo ->
                // Get the name
                if (!customerInfo.firstName.isNullOrEmpty()) {
                    // Name example: first "A" and last "B" give "A B"; only last gives "B";
                    // neither leaves null, shown as a hyphen.
                    customerName = customerInfo.firstName
                }
                if (!customerInfo.lastName.isNullOrEmpty()) {
                    customerName = if (customerName != null) "$customerName ${customerInfo.lastName}" else customerInfo.lastName
                }

                // Get the job
                val jobInfo = customerInfo.jobTitle
                if (jobInfo != null) {
                    // Job titles are joined by their names, e.g. two entries named "X" and "Y"
                    // become "X, Y"; a null or empty list shows a hyphen.
                    customerJob = if (jobInfo.isNotEmpty()) {
                        jobInfo.joinToString(", ") { it.name }
                    } else {
                        getString(R.string.hiphen)
                    }
                }
            }

            // The same state value also picks the button label and the step view progress below.
            val stepState = viewModel.getSitePrepState(sitePrep)
            val companyName = sitePrep.companyInfo?.companyName ?: getString(R.string.hiphen)
            val companyPhone = sitePrep.companyInfo?.phone ?: getString(R.string.hiphen)
            val companyEmail = sitePrep.companyInfo?.email ?: getString(R.string.hiphen)
            val companyAddress =
                getCompanyAddress(sitePrep.companyInfo) ?: getString(R.string.hiphen)
            val printerName = sitePrep.modelName ?: getString(R.string.hiphen)
            val serial = sitePrep.serialNumber ?: getString(R.string.hiphen)
            // The site field wins, then the address built by getPrinterAddress. Because sitePrep
            // is non-null here, that call returns a string, possibly empty.
            val installLocation = sitePrep.site ?: getPrinterAddress(sitePrep) ?: getString(R.string.hiphen)
            // Requires createdAt to be non-null, otherwise the !! throws. The input must match the
            // UTC ISO pattern with milliseconds and is reformatted for the region.
            val codaCreatedDate = String.format(
                getString(R.string.created_date), DateUtils.stringToDate(
                    sitePrep.createdAt!!,
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    DateUtils.getFormatBasedOnRegion(),
                    false
                )
            )
            val phoneNumber = sitePrep.customerInfo?.telephone

            // The email is shown only when a phone number exists. A blank phone hides both; a
            // phone with a null email shows an empty string, not a hyphen.
            if (phoneNumber.isNullOrBlank()) {
                customerPhoneNumber = getString(R.string.hiphen)
                customerEmail = getString(R.string.hiphen)
            } else {
                customerPhoneNumber = phoneNumber
                val email = sitePrep.customerInfo?.email
                customerEmail = email ?: ""
            }

            // Pushes everything as one model, so the layout reads its text from the view model
            // rather than from views set here.
            viewModel.updateSitePrepInfo(
                SitePrepInfoModel(
                    steps = stepState,
                    companyName = companyName,
                    companyPhone = companyPhone,
                    companyEmail = companyEmail,
                    companyAddress = companyAddress,
                    printerModel = printerName,
                    serialNumber = serial,
                    printerLocation = installLocation,
                    createdDate = codaCreatedDate,
                    customerName = customerName ?: getString(R.string.hiphen),
                    customerEmail = customerEmail,
                    jobTitle = customerJob,
                    customerPhone = customerPhoneNumber
                )
            )

            // States 1 and 2 fill the step number "2" into the start or continue template; state 3
            // shows the installation label. Any other state keeps the layout's text.
            when (viewModel.getSitePrepState(sitePrep)) {
                1 -> {
                    val stepText = getString(R.string.start_step)
                    binding.btnStep.text = String.format(stepText, "2")
                }

                2 -> {
                    val stepText = getString(R.string.continue_step)
                    binding.btnStep.text = String.format(stepText, "2")
                }

                3 -> {
                    binding.btnStep.text = getString(R.string.continue_to_installation)
                }

                else -> {}
            }

            // Uses the same reportUrl test as the report click, so the label always matches the
            // action it triggers.
            val buttonStringId = if (sitePrep.reportUrl.isNullOrEmpty()) {
                R.string.upload_a_site_preparation_report
            } else {
                R.string.view_a_site_preparation_report
            }
            val text = SpannableString(getString(buttonStringId))
            // Underlines the whole label, from 0 to its full length.
            text.setSpan(UnderlineSpan(), 0, text.length, 0)
            binding.btnUploadReport.text = text

            // Update step progress
            binding.stepView.updateProgress(viewModel.getSitePrepState(sitePrep))
        }
    }

    /**
     * Returns silently when detached or when there is no report URL.
     */
    private fun downloadSitePrepReport(sitePreparation: SitePreparation?) {
        // Check context
        val context = context ?: return

        // Check if model is not null and site prep report url is not null or empty
        if (sitePreparation != null && !sitePreparation.reportUrl.isNullOrEmpty()) {
            // Hands the application context to the download helper, so the download is not tied to
            // this fragment's context.
            val applicationContext = context.applicationContext
            // Sends the stored session token as authorization and falls back to the "n/a" string
            // when there is no file name.
            DownloadManagerHelper.startDownload(
                context = applicationContext,
                url = sitePreparation.reportUrl,
                authorization = sharedPreferences.getSessionToken(),
                title = sitePreparation.reportFileName ?: getString(R.string.na_),
                view = binding.btnUploadReport
            )

            logEvents(
                action = "Download Site preparation report",
                label = "mobile site preparation id : ${sitePreparation.sitePrepId} | ${sitePreparation.model}"
            )
        }
    }

    /**
     * Joins the non-empty parts in a fixed order: site name, address, city, state, country, zip. A
     * comma and space go only between parts, so "X" and "Y" give "X, Y". It returns null only for
     * null info, and an empty string when every part is empty.
     */
    private fun getCompanyAddress(companyInfo: SitePrepCompanyInfo?): String? {
        companyInfo ?: return null

        val address = StringBuilder()
        if (!companyInfo.siteName.isNullOrEmpty()) {
            address.append(companyInfo.siteName)
        }
        if (!companyInfo.address.isNullOrEmpty()) {
            address.append(if (address.isEmpty()) companyInfo.address else ", ${companyInfo.address}")
        }
        if (!companyInfo.city.isNullOrEmpty()) {
            address.append(if (address.isEmpty()) companyInfo.city else ", ${companyInfo.city}")
        }
        if (!companyInfo.state.isNullOrEmpty()) {
            address.append(if (address.isEmpty()) companyInfo.state else ", ${companyInfo.state}")
        }
        if (!companyInfo.country.isNullOrEmpty()) {
            address.append(if (address.isEmpty()) companyInfo.country else ", ${companyInfo.country}")
        }
        if (!companyInfo.zip.isNullOrEmpty()) {
            address.append(if (address.isEmpty()) companyInfo.zip else ", ${companyInfo.zip}")
        }
        return address.toString()
    }

    /**
     * When the postal code is non-empty and appears inside siteAddress, siteAddress is taken as
     * the full address and used alone. For example, postal "P" in address "Q P" gives "Q P".
     * Otherwise the parts are joined like getCompanyAddress.
     */
    private fun getPrinterAddress(sitePreparation: SitePreparation?): String? {
        sitePreparation ?: return null

        val address = StringBuilder()
        val postalCode =  sitePreparation.sitePostalCode ?: ""
        val sitePrepAddress = sitePreparation.siteAddress ?: ""
        if (postalCode.isNotEmpty() && sitePrepAddress.contains(postalCode)) {
            // Display customer address from coda sitePrepAddress if sitePostCode exist
            if (sitePrepAddress.isNotEmpty()) {
                address.append(sitePreparation.siteAddress)
            }
        } else {
            // TextUtils.isEmpty treats null and "" alike, matching isNullOrEmpty in
            // getCompanyAddress.
            if (!TextUtils.isEmpty(sitePreparation.siteName)) {
                address.append(sitePreparation.siteName)
            }
            if (!TextUtils.isEmpty(sitePreparation.siteAddress)) {
                address.append(if (address.isEmpty()) sitePreparation.siteAddress else ", ${sitePreparation.siteAddress}")
            }
            if (!TextUtils.isEmpty(sitePreparation.siteLocality)) {
                address.append(if (address.isEmpty()) sitePreparation.siteLocality else ", ${sitePreparation.siteLocality}")
            }
            if (!TextUtils.isEmpty(sitePreparation.siteRegion)) {
                address.append(if (address.isEmpty()) sitePreparation.siteRegion else ", ${sitePreparation.siteRegion}")
            }
            if (!TextUtils.isEmpty(sitePreparation.siteCountry)) {
                address.append(if (address.isEmpty()) sitePreparation.siteCountry else ", ${sitePreparation.siteCountry}")
            }
            if (!TextUtils.isEmpty(sitePreparation.sitePostalCode)) {
                address.append(if (address.isEmpty()) sitePreparation.sitePostalCode else ", ${sitePreparation.sitePostalCode}")
            }
        }
        return address.toString()
    }

    /**
     * Requires informedDate to be non-null. When the reformatted date is empty, step one shows
     * only its label, without ": date".
     */
    private fun setUpStepProgress() {
        sitePreparationModel?.let { sitePrep ->
            val formattedDate = DateUtils.stringToDate(
                sitePrep.informedDate!!, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", DateUtils.getFormatBasedOnRegion(), false
            )
            binding.stepView.bindData(
                VerticalStepViewModel(
                    stepOne = getString(R.string.step_1_prep_guide) + (if (formattedDate.isNotEmpty()) ": $formattedDate" else ""),
                    stepTwo = getString(R.string.step_2_checkList),
                    stepThree = getString(R.string.step_3_ready)
                )
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast, so a host that does not implement SitePrepSurvey leaves the field null
        // instead of throwing.
        sitePrepSurvey = context as? SitePrepSurvey
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.customer_info_drop_down -> {
                // The icon is chosen from the state before the flip: a collapsed section gets the
                // up arrow as it opens.
                updateDropDownButtonIcon(
                    binding.customerInfoDropDown,
                    if (isCustomerInfoVisible) R.drawable.ic_arrow_down else R.drawable.ic_arrow_up
                )
                isCustomerInfoVisible = !isCustomerInfoVisible
                binding.subContainerOperatorInfoItems.visibility =
                    if (isCustomerInfoVisible) View.VISIBLE else View.GONE
            }

            R.id.company_info_drop_down -> {
                // Same toggle order as the customer section: the icon comes from the old state,
                // then the flag flips and sets visibility.
                updateDropDownButtonIcon(
                    binding.companyInfoDropDown,
                    if (isCompanyInfoVisible) R.drawable.ic_arrow_down else R.drawable.ic_arrow_up
                )
                isCompanyInfoVisible = !isCompanyInfoVisible
                binding.subContainerCompanyInfoItems.visibility =
                    if (isCompanyInfoVisible) View.VISIBLE else View.GONE
            }

            // With a report URL it downloads; otherwise it asks the host to upload. It reads the
            // model held since onCreate.
            R.id.btn_upload_report -> {
                sitePreparationModel?.let { model ->
                    if (!model.reportUrl.isNullOrEmpty()) {
                        downloadSitePrepReport(model)
                    } else {
                        sitePrepSurvey?.uploadSitePrepReport()
                    }
                }
            }

            R.id.btn_step -> {
                sitePreparationModel?.let { model ->
                    when (viewModel.getSitePrepState(model)) {
                        // States 1 and 2 hand control to the host to run the survey; any other
                        // state goes toward installation.
                        1, 2 -> {
                            sitePrepSurvey?.startSitePrepSurvey()
                        }

                        else -> {
                            // Blocks the flow when the printer model is in the sunspot list and
                            // the customer is not flagged new (null counts as not new). The dialog
                            // has an empty title and tag.
                            if (sunspotModels.contains(model.model) && model.isNewCustomer != true) {
                                val dialog = CustomDialogFragment.newInstance(
                                    title = "",
                                    description = getString(R.string.this_printer_can_only_be_added),
                                    positiveButtonLabel = R.string.ok
                                )
                                dialog.show(requireActivity().supportFragmentManager, "")
                            } else {
                                // Continue to printer installation
                                val customerInfo = viewModel.getCustomerInfo(model)
                                // Always maps with newCustomer = false, so this path treats the
                                // customer as existing.
                                val sitePrepList = viewModel.mapSitePrepList(
                                    sitePreparation = model,
                                    customerInfo = customerInfo,
                                    newCustomer = false
                                )
                                // Logs the first mapped printer; both parts print "null" when the
                                // list is empty.
                                logEvents(
                                    action = "Continue to printer installation",
                                    label = "mobile site preparation id : ${sitePrepList.printers.firstOrNull()?.sitePrepId} | ${sitePrepList.printers.firstOrNull()?.model}"
                                )
                                // The flow type tells the add-customer activity it started from
                                // site prep. Its result comes back through startForResult.
                                val intent = Intent(requireActivity(), AddCustomerAndPrinterActivity::class.java).apply {
                                    putExtra("data", sitePrepList)
                                    putExtra("customer_id", sitePreparationModel?.customerId)
                                    putExtra("flow_type", FlowType.SITE_PREP_FLOW)
                                }
                                startForResult.launch(intent)
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * The site prep id comes from this fragment's model, not from the result. A null model sends a
     * null id.
     */
    private fun openSuccessScreen(
        serialNumber: String?,
        productNumber: String?,
        customerId: String?,
    ) {
        val intent = Intent(requireContext(), AddCustomerSuccessActivity::class.java).apply {
            putExtra("customer_id", customerId)
            putExtra("extra_serial_number", serialNumber)
            putExtra("product_number", productNumber)
            putExtra("site_prep_id", sitePreparationModel?.sitePrepId )
        }
        startForResult.launch(intent)
    }

    /**
     * Resolves the drawable against the current context, so it must be called while attached.
     */
    private fun updateDropDownButtonIcon(
        button: AppCompatImageView,
        @DrawableRes icon: Int
    ) {
        button.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                icon
            )
        )
    }
}
