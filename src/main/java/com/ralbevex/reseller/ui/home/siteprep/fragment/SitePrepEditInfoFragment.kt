/*
 * Shows and edits the company, customer, language and printer details held in one
 * AddCustomerPrinterRequest across the site preparation create, edit and survey flows. onCreate
 * reads the request, the flow flags and a progress listener from the fragment arguments, and
 * initViews then fills the bound views and chooses which buttons and sections appear for the flow.
 * The edit icons open bottom sheets that return an updated request through the
 * BottomSheetEditListener callbacks; these replace the held request and refresh the matching
 * views. The next and update buttons turn the request into a CreateSitePrepRequest sent through
 * SitePreparationViewModel, and the LiveData observers act on the results by navigating, reloading
 * the host activity or showing a toast.
 */
package com.ralbevex.reseller.ui.home.siteprep.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.customer.SiteItem
import com.ralbevex.reseller.data.model.customer.request.AddCustomerPrinterRequest
import com.ralbevex.reseller.data.model.customer.request.PrinterRequest
import com.ralbevex.reseller.data.model.siteprep.Language
import com.ralbevex.reseller.data.model.siteprep.SitePreparation
import com.ralbevex.reseller.data.model.siteprep.request.CreateSitePrepRequest
import com.ralbevex.reseller.data.model.siteprep.request.CustomerInfoRequest
import com.ralbevex.reseller.data.model.siteprep.request.PrinterInfo
import com.ralbevex.reseller.data.model.siteprep.survey.SitePrepSurveyResponse
import com.ralbevex.reseller.databinding.FragmentSitePrepEditInfoBinding
import com.ralbevex.reseller.presentation.viewmodel.SitePreparationViewModel
import com.ralbevex.reseller.ui.addcustomer.bottomsheet.BottomSheetEditListener
import com.ralbevex.reseller.ui.addcustomer.bottomsheet.EditCustomerInformationBottomSheetFragment
import com.ralbevex.reseller.ui.base.BaseBottomSheetFragment
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.common.comparator.SortbyAscending
import com.ralbevex.reseller.ui.home.eoi.bottomsheet.EoiEditCompanyInfoBottomSheetFragment
import com.ralbevex.reseller.ui.home.siteprep.activity.SitePrepInfoActivity
import com.ralbevex.reseller.ui.home.siteprep.bottomsheet.EditCustomerInfoBottomSheet
import com.ralbevex.reseller.ui.home.siteprep.bottomsheet.EditLanguageBottomSheet
import com.ralbevex.reseller.ui.home.siteprep.bottomsheet.EditPrinterInfoBottomSheetFragment
import com.ralbevex.reseller.ui.home.siteprep.survey.bottomsheet.SitePrepSurveyEditCustomerBottomSheetFragment
import com.ralbevex.reseller.ui.widget.CustomToast
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import com.ralbevex.reseller.utils.StringUtils
import java.util.Collections
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Receives clicks from the layout through BaseHandler. It also receives edited data from the
 * bottom sheets it launches, which call back through BottomSheetEditListener.
 */
class SitePrepEditInfoFragment : BaseFragment(), BaseHandler<Boolean?>,
    BottomSheetEditListener {

    private lateinit var binding: FragmentSitePrepEditInfoBinding
    /**
     * Site preparation from the arguments. In the survey flow its isNewCustomer decides which
     * customer sheet opens, and its customerContactId takes precedence over the request's own
     * contact id.
     */
    private var sitePreparation: SitePreparation? = null
    /**
     * Survey details from the arguments. They are only forwarded to the next screen, never read
     * here.
     */
    private var sitePrepSurveyResponse: SitePrepSurveyResponse? = null
    private val sitePrepViewModel by viewModel<SitePreparationViewModel>()
    /**
     * Progress indicator from the arguments. Forward steps call onValueUpdated(1) and back calls
     * onValueUpdated(-1), so a null listener just skips these updates. In the create flow a null
     * listener also prevents the request from being sent.
     */
    private val listener: ProgressIndicatorValueListener? by lazy {
        arguments?.getParcelable("progress_value")
    }
    /**
     * The request that every view and every outgoing request is built from. The edit callbacks
     * replace it, and several click paths mutate it in place before handing it to a bottom sheet.
     */
    private var addCustomerPrinterRequest: AddCustomerPrinterRequest? = null
    /**
     * A true value puts the screen into preview mode: confirm buttons instead of the update
     * button, and Next sends a new site preparation.
     */
    private val isCreateSitePrepFlow by lazy {
        arguments?.getBoolean("site_prep_flow") ?: false
    }
    private val isEditSitePrepFlow by lazy {
        arguments?.getBoolean("edit_site_prep_flow") ?: false
    }
    private val isSitePrepSurveyFlow by lazy {
        arguments?.getBoolean("site_prep_survey_flow") ?: false
    }
    /**
     * Reads the same argument key as isCreateSitePrepFlow, so the two flags always hold the same
     * value.
     */
    private val isSitePrepFlow by lazy {
        arguments?.getBoolean("site_prep_flow") ?: false
    }
    /**
     * Customer id from the arguments. It is forwarded to the survey screens and the customer
     * sheets.
     */
    private var customerId : String? = null
    /**
     * Display labels built from the language list. The list is replaced only when a non-empty list
     * arrives.
     */
    private var languageList = ArrayList<String>()
    /**
     * Raw language entries from the last non-empty list. They are searched for the request's
     * languageCode so the matching label can be shown.
     */
    private var mLanguageList = ArrayList<Language?>()

    override val viewModel: BaseViewModel?
        get() = sitePrepViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSitePrepEditInfoBinding.inflate(layoutInflater)
        // Setting this handler routes the layout's click bindings to onClick below.
        binding.baseHandler = this
        binding.sitePrepViewModel = sitePrepViewModel
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so the request is already loaded when initViews fills the
        // views.
        arguments?.let {bundle ->
            sitePrepSurveyResponse = bundle.getParcelable("site_prep_survey_details")
            sitePreparation = bundle.getParcelable("site_prep_details")
            addCustomerPrinterRequest = arguments?.getParcelable("data")
            customerId = bundle.getString("customer_id")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onResume() {
        super.onResume()
        // Screen name reflects only the create flag; both edit and survey sessions are logged as
        // the edit screen.
        if (isCreateSitePrepFlow) {
            logScreenName("SITE_PREPARATION_PREVIEW_SCREEN")
        } else {
            logScreenName("SITE_PREPARATION_EDIT_SCREEN")
        }
    }

    /**
     * Fills every section from addCustomerPrinterRequest. Null or empty text fields show "-", but
     * a null request leaves those views with null text.
     */
    private fun initViews() {
        if (isSitePrepFlow) {
            binding.textInfo.text = getString(R.string.confirm_the)
        }
        // Applied after the site prep message, so the survey wording wins when both flags are set.
        if (isSitePrepSurveyFlow) {
            binding.textInfo.text = getString(R.string.confirm_the_customer_information_below)
        }
        // company details
        binding.textCompanyName.text = addCustomerPrinterRequest?.companyName?.ifEmpty { "-" }
        binding.textCoPhone.text = addCustomerPrinterRequest?.companyPhone?.ifEmpty { "-" }
        binding.textCoEmail.text = addCustomerPrinterRequest?.companyEmail?.ifEmpty { "-" }
        val companySite = addCustomerPrinterRequest?.companySite
 
        // Joins the non-empty company site parts with ", ". For example, locationName "HQ", city
        // "Paris" and zip "75001" give "HQ, Paris, 75001".
        val address = StringBuilder()
        // Appended without a separator because it is always the first part.
        companySite?.locationName?.let { if (it.isNotEmpty()) address.append(it) }
        companySite?.address?.let { if (it.isNotEmpty()) address.appendToString(it) }
        companySite?.city?.let { if (it.isNotEmpty()) address.appendToString(it) }
        companySite?.state?.let { if (it.isNotEmpty()) address.appendToString(it) }
        companySite?.country?.let { if (it.isNotEmpty()) address.appendToString(it) }
        // Zip is preferred; postal_code is used only when zip is null or empty.
        if (!companySite?.zip.isNullOrEmpty()) address.appendToString(companySite?.zip)
        else if (!companySite?.postal_code.isNullOrEmpty()) address.appendToString(companySite?.postal_code)
        binding.textAddress.text = address.toString().ifEmpty { "-" }

        // customer details
        binding.textFirstName.text = addCustomerPrinterRequest?.firstName?.ifEmpty { "-" }
        binding.textLastName.text = addCustomerPrinterRequest?.lastName?.ifEmpty { "-" }
        binding.textCustomerEmail.text = addCustomerPrinterRequest?.email?.ifEmpty { "-" }
        binding.textPrimaryPhone.text = addCustomerPrinterRequest?.phone?.ifEmpty { "-" }
        binding.textJobTitle.text =
            addCustomerPrinterRequest?.jobTitlesList?.joinToString(", ")?.ifEmpty { "-" }
        val language = addCustomerPrinterRequest?.language ?: ""
        val code = addCustomerPrinterRequest?.languageCode ?: ""
        // Language and code are passed as format arguments to the resource string. An empty code
        // still produces the resource's surrounding text.
        binding.textLanguage.text = String.format(getString(R.string.s_braces_s_braces, language, code))

        // Three layouts: create shows the confirm button row, edit shows the update button, and
        // survey hides the printer and language sections and relabels Next.
        if (isCreateSitePrepFlow) {
            binding.btnUpdateSiteInfo.visibility = View.GONE
            binding.btnContainer.visibility = View.VISIBLE
            binding.textInfo.text = getString(R.string.confirm_the)
        } else if (!isSitePrepSurveyFlow) {
            binding.btnContainer.visibility = View.GONE
            binding.btnUpdateSiteInfo.visibility = View.VISIBLE
            // Only the edit layout fetches languages. The observer then replaces textLanguage with
            // the label of the entry whose code matches the request.
            sitePrepViewModel.getLanguageList()
        } else {
            binding.printerInfo.visibility = View.GONE
            binding.languageInfo.visibility = View.GONE
            binding.btnNext.text = getString(R.string.next)
        }
        prefillSitePrepDetails()
    }

    /**
     * Shows the first printer only; any further printers are ignored. The whole request is also
     * handed to the ViewModel for its own prefilled state.
     */
    private fun prefillSitePrepDetails() {
        addCustomerPrinterRequest?.let { addCustomerPrinterRequest ->
            sitePrepViewModel.prefillCustomerSitePrepInfo(addCustomerPrinterRequest)
            binding.textPrinterModel.text =
                addCustomerPrinterRequest.printers.firstOrNull()?.modelName ?: "-"
            binding.textSerialNumber.text =
                addCustomerPrinterRequest.printers.firstOrNull()?.serialNumber ?: "-"
            binding.textLocation.text =
                getPrinterAddress(addCustomerPrinterRequest.printers.firstOrNull()?.siteItem)
                    ?: "-"
        }
    }

    /**
     * When the postal code appears inside the address string, the address alone is shown, to avoid
     * repeating it. Otherwise name, address, locality, region, country and postal code are joined
     * with ", ". For example, address "1 Rue X 75001" with postalCode "75001" gives just "1 Rue X
     * 75001".
     */
    private fun getPrinterAddress(siteItem: SiteItem?): String? {
        if (siteItem == null) return null
        val address = StringBuilder()
        val postalCode = siteItem.postalCode ?: ""
        val addressStr = siteItem.address ?: ""
        // An empty postal code always takes the full join branch, because every string contains
        // "".
        if (postalCode.isNotEmpty() && addressStr.contains(postalCode)) {
            if (addressStr.isNotEmpty()) {
                address.append(siteItem.address)
            }
        } else {
            if (!siteItem.name.isNullOrEmpty()) {
                address.append(siteItem.name)
            }
            if (!siteItem.address.isNullOrEmpty()) {
                address.appendToString(siteItem.address)
            }
            if (!TextUtils.isEmpty(siteItem.locality)) {
                address.appendToString(siteItem.locality)
            }
            if (!TextUtils.isEmpty(siteItem.region)) {
                address.appendToString(siteItem.region)
            }
            if (!TextUtils.isEmpty(siteItem.country)) {
                address.appendToString(siteItem.country)
            }
            if (!siteItem.postalCode.isNullOrBlank()) {
                address.appendToString(siteItem.postalCode)
            }
        }
        return address.toString()
    }

    /**
     * Skips null or empty parts and adds the ", " separator only when the builder already has
     * text, so the result never starts or ends with a separator.
     */
    private fun StringBuilder.appendToString(part: String?) {
        if (part.isNullOrEmpty()) return
        if (this.isEmpty()) {
            append(part)
        } else {
            append(", ").append(part)
        }
    }

    override fun onClick(view: View, flag: Boolean?) {
        when (view.id) {
            R.id.btn_next -> {
                // Carries the progress listener and the flow flags onward. Flags are copied only
                // when the incoming arguments had the key, so absent keys stay absent downstream.
                val bundle = Bundle()
                listener?.let {
                    bundle.putParcelable("progress_value", it)
                }
                arguments?.let {
                    if (it.containsKey("site_prep_flow")) {
                        bundle.putBoolean("site_prep_flow", isSitePrepFlow)
                    }
                    // In the survey flow, every piece of state the operator list screen reads is
                    // forwarded with the flag.
                    if (it.containsKey("site_prep_survey_flow")){
                        bundle.putBoolean("site_prep_survey_flow", isSitePrepSurveyFlow)
                        bundle.putString("customer_id", customerId)
                        bundle.putParcelable("data", addCustomerPrinterRequest)
                        bundle.putParcelable("site_prep_survey_details", sitePrepSurveyResponse)
                        bundle.putParcelable("site_prep_details", sitePreparation)
                    }
                    if (it.containsKey("site_prep_survey_details")) {
                        bundle.putParcelable("site_prep_survey_details", sitePrepSurveyResponse)
                    }
                }
                // Create sends the request only when a progress listener exists. Navigation then
                // happens in the createSitePrepLiveData observer once the server replies, not
                // here.
                if (isCreateSitePrepFlow) {
                    listener?.let {
                        val request = buildSitePrepRequest(false)
                        sitePrepViewModel.createSitePrep(request)
                    }
                } else if (arguments?.containsKey("site_prep_survey_flow") == true) {
                    listener?.onValueUpdated(1)
                    findNavController().navigate(
                        R.id.sitePrepSurveyOperatorListFragment,
                        bundle,
                        null
                    )
                }
            }
            R.id.image_edit_company -> {
                createAndLaunchBottomSheet(
                    EoiEditCompanyInfoBottomSheetFragment(this)
                )
            }
            R.id.image_edit_customer -> {
                if (arguments?.containsKey("site_prep_survey_flow") == true) {
                    // A new customer edits the full customer form in edit mode; an existing
                    // customer gets the survey-specific sheet together with the site preparation.
                    // Both paths set isExistingCustomer to match before launching.
                    if (sitePreparation?.isNewCustomer == true) {
                        val bundle = Bundle()
                        bundle.putBoolean("site_prep_survey_flow", true)
                        bundle.putBoolean("is_edit", true)
                        bundle.putString("customer_id", customerId)
                        addCustomerPrinterRequest?.let { addCustomerPrinterRequest ->
                            addCustomerPrinterRequest.isExistingCustomer = false
                            // Contact id precedence is the site preparation's id, then the
                            // request's current id, then "", so the sheet never receives null
                            // here.
                            addCustomerPrinterRequest.customerContactId =
                                sitePreparation?.customerContactId
                                    ?: addCustomerPrinterRequest.customerContactId
                                    ?: ""
                        }
                        bundle.putParcelable("data", addCustomerPrinterRequest)
                        val bottomSheet = EditCustomerInformationBottomSheetFragment(this)
                        bottomSheet.arguments = bundle
                        bottomSheet.show(childFragmentManager, "BottomSheetDialog")
                    } else {
                        addCustomerPrinterRequest?.let { addCustomerPrinterRequest ->
                            addCustomerPrinterRequest.isExistingCustomer = true
                            addCustomerPrinterRequest.customerContactId =
                                sitePreparation?.customerContactId
                                    ?: addCustomerPrinterRequest.customerContactId
                                    ?: ""
                        }
                        val bundle = Bundle()
                        bundle.putString("customer_id", customerId)
                        bundle.putParcelable("data", addCustomerPrinterRequest)
                        bundle.putParcelable("site_prep_details", sitePreparation)
                        val bottomSheet  = SitePrepSurveyEditCustomerBottomSheetFragment(this)
                        bottomSheet.arguments = bundle
                        bottomSheet.show(childFragmentManager, "BottomSheetDialog")
                    }
                } else {
                    // Outside the survey flow, the sheet is chosen from the request's own
                    // isExistingCustomer flag.
                    createAndLaunchBottomSheet(
                        if (addCustomerPrinterRequest?.isExistingCustomer == true)
                            EditCustomerInfoBottomSheet(this)
                        else
                            EditCustomerInformationBottomSheetFragment(this)
                    )
                }
            }
            R.id.image_edit_language -> {
                val bundle = Bundle()
                // The current label text is passed so the sheet can preselect it; the chosen label
                // comes back through editLanguageInfo.
                bundle.putString("site_prep_language", binding.textLanguage.text.toString())
                val editLanguageBottomSheet = EditLanguageBottomSheet(this)
                editLanguageBottomSheet.arguments = bundle
                editLanguageBottomSheet.show(childFragmentManager, "BottomSheetDialog")
            }
            R.id.image_edit_printer -> {
                // Sets the flag on the shared request before launching, so the printer sheet sees
                // it through the bundled request.
                addCustomerPrinterRequest?.editPrinterInfo = true
                createAndLaunchBottomSheet(
                    EditPrinterInfoBottomSheetFragment(this)
                )
            }
            R.id.btn_update_site_info -> {
                // Does nothing when the request has no sitePrepId. Otherwise the edit result
                // arrives through the editSitePrepInfo observer.
                addCustomerPrinterRequest?.sitePrepId?.let {
                    val request = buildSitePrepRequest(true)
                    sitePrepViewModel.editSitePreparationInfo(it, request)
                }
            }
            R.id.btn_back -> {
                listener?.onValueUpdated(-1)
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Builds the create or update payload from the first printer only, so the request always
     * carries exactly one PrinterInfo. Printer location is sent either as full address fields or
     * as a site id, depending on whether it differs from the company site.
     */
    private fun buildSitePrepRequest(isUpdate: Boolean): CreateSitePrepRequest {
        // A non-blank request siteId wins; otherwise the company site's id is used, which may also
        // be null.
        val siteId =
            if (!addCustomerPrinterRequest?.siteId.isNullOrBlank()) addCustomerPrinterRequest?.siteId else addCustomerPrinterRequest?.companySite?.siteId

        // site of the first printer, falling back to its unique site identifier
        val printerId = addCustomerPrinterRequest?.printers?.firstOrNull()?.siteItem?.siteId
            ?: addCustomerPrinterRequest?.printers?.firstOrNull()?.siteUniqueId
        val sameAsCompanyAddress = addCustomerPrinterRequest?.printers?.firstOrNull()?.sameAsCompanyLocation
        val serialNumber = addCustomerPrinterRequest?.printers?.firstOrNull()?.serialNumber
        val model = addCustomerPrinterRequest?.printers?.firstOrNull()?.model
        val printCutSolution = addCustomerPrinterRequest?.isPrintCutSolution

        // The first constructor argument carries the customer id when creating and null when
        // updating; the update call passes the site prep id separately.
        val sitePrepId = if (isUpdate) null else addCustomerPrinterRequest?.customerId
        val companyName = addCustomerPrinterRequest?.companyName
        val companyEmail = addCustomerPrinterRequest?.companyEmail
        val companyPhone = addCustomerPrinterRequest?.companyPhone
        val language = addCustomerPrinterRequest?.languageCode

        val customerInfo = CustomerInfoRequest(
            addCustomerPrinterRequest?.firstName,
            addCustomerPrinterRequest?.lastName,
            addCustomerPrinterRequest?.email,
            addCustomerPrinterRequest?.phone,
            addCustomerPrinterRequest?.customerContactId,
            addCustomerPrinterRequest?.jobTitlesKeys,
        )
        val printerInfo = PrinterInfo().apply {
            // If the printer's site differs from the company site and is not marked as the same
            // address, the full address is sent. For example, siteId "S1", printer site "S2" and
            // sameAsCompanyLocation false send the address fields with no siteId. A printer site
            // of "S1" sends siteId "S1" instead.
            if (printerId != siteId && sameAsCompanyAddress != true) {
                siteName = addCustomerPrinterRequest?.printers?.firstOrNull()?.siteItem?.name
                addressline1 =
                    addCustomerPrinterRequest?.printers?.firstOrNull()?.siteItem?.address
                locality =
                    addCustomerPrinterRequest?.printers?.firstOrNull()?.siteItem?.locality
                region =
                    addCustomerPrinterRequest?.printers?.firstOrNull()?.siteItem?.region
                country =
                    addCustomerPrinterRequest?.printers?.firstOrNull()?.siteItem?.country
                this.postalCode =
                    addCustomerPrinterRequest?.printers?.firstOrNull()?.siteItem?.postalCode
                this.phone =
                    addCustomerPrinterRequest?.printers?.firstOrNull()?.siteItem?.phone
            } else {
                // Falls back to the printer's site id when no company site id was found.
                this.siteId = siteId ?: printerId
            }
            this.serialNumber = serialNumber
            this.productNumber = model
            this.printcutSolution = printCutSolution
        }
        return CreateSitePrepRequest(
            sitePrepId,
            companyName,
            companyEmail,
            companyPhone,
            siteId,
            customerInfo,
            language,
            listOf(printerInfo)
        )
    }

    /**
     * Prepares the shared bundle for the generic edit sheets and mutates the held request to match
     * the journey. The customer id from the arguments becomes both customerId and
     * customerOrganizationId, and the request is marked as an edit whenever this is not the create
     * flow.
     */
    private fun createAndLaunchBottomSheet(bottomSheetBase: BaseBottomSheetFragment) {
        var bundle = Bundle()
        arguments?.let {journeyBundle ->
            if (journeyBundle.containsKey("customer_id")) {
                bundle.putString("customer_id", journeyBundle.getString("customer_id"))
                // The cast requires the stored value to be a String; a null value under the key
                // would throw here.
                addCustomerPrinterRequest?.customerId = journeyBundle.getString("customer_id") as String
                addCustomerPrinterRequest?.customerContactId = sitePreparation?.customerContactId
                    ?: addCustomerPrinterRequest?.customerContactId
                            ?: ""
                addCustomerPrinterRequest?.customerOrganizationId = journeyBundle.getString("customer_id") as String
            }
        }
        if (isSitePrepSurveyFlow)
            bundle.putBoolean("site_prep_survey_flow", isSitePrepSurveyFlow)
        if (isEditSitePrepFlow) {
            bundle.putBoolean("edit_site_prep_flow", isEditSitePrepFlow)
        }
        if (!isCreateSitePrepFlow) {
            addCustomerPrinterRequest?.isEditSitePrepFlow = true
        }
        bundle.putParcelable("data", addCustomerPrinterRequest)
        // Always written, even as false, unlike the survey and edit flags above.
        bundle.putBoolean("site_prep_flow", isCreateSitePrepFlow)
        bottomSheetBase.arguments = bundle
        bottomSheetBase.show(childFragmentManager, "BottomSheetDialog")
    }

    override fun startObservingLiveData() {
        // Consumed values are reset to null, and the null check skips them, so a re-attached
        // observer does not navigate a second time.
        sitePrepViewModel.createSitePrepLiveData.observe(viewLifecycleOwner) { result ->
            result?.let { createSitePrepResponse ->
                navigateToGuideSendFragment(createSitePrepResponse.newSitePrepId)
                sitePrepViewModel._createSitePrepLiveData.postValue(null)
            }
        }
        // The list is sorted in place with SortbyAscending before labels are built, so label order
        // follows the comparator.
        sitePrepViewModel.languageListLiveData.observe(viewLifecycleOwner) { result ->
            result?.let { dataList ->
                Collections.sort(
                    dataList,
                    SortbyAscending()
                )
                // An empty result keeps the previous mLanguageList and languageList, and the code
                // lookup below runs against those.
                if (dataList.isNotEmpty()) {
                    mLanguageList.clear()
                    mLanguageList.addAll(dataList)
                    val languages = ArrayList<String>(dataList.size)

                    for (language in dataList) {
                        languages.add(
                            String.format(
                                getString(R.string.s_braces_s_braces),
                                language?.language,
                                language?.code
                            )
                        )
                    }
                    languageList = languages
                }
                val addCustomerPrinterRequest = this.addCustomerPrinterRequest

                if (addCustomerPrinterRequest != null) {
                    // Every entry is checked and no loop exits early, so if several entries share
                    // the code, the last match sets the label. No match leaves the label
                    // initialFigures set unchanged.
                    for (list in mLanguageList) {
                        if (list?.code.equals(addCustomerPrinterRequest.languageCode)) {
                            binding.textLanguage.text =
                                String.format(
                                    getString(
                                        R.string.s_braces_s_braces,
                                        list?.language,
                                        list?.code
                                    )
                                )
                        }
                    }
                }
                sitePrepViewModel._languageListLiveData.postValue(null)
            }
        }
        // Reset to Pair(false, null) after a successful emission.
        sitePrepViewModel.editSitePrepInfo.observe(viewLifecycleOwner) { result ->
            if (result?.first == true) {
                logEvents(
                    action = "Edit site preparation",
                    label = "mobile site preparation id : ${addCustomerPrinterRequest?.sitePrepId} | ${addCustomerPrinterRequest?.printers?.firstOrNull()?.model}"
                )
                // Pops first and then calls the host. The cast requires the fragment to be hosted
                // by SitePrepInfoActivity and throws otherwise.
                findNavController().popBackStack()
                (activity as SitePrepInfoActivity).callSitePrepDetailApi(
                    true,
                    result.second
                )
                CustomToast(
                    requireContext(),
                    getString(R.string.site_prep_update),
                    textSize = resources.getDimension(R.dimen.text_14)
                ).showPopUp()
                sitePrepViewModel._editSitePrepInfo.postValue(Pair(false, null))
            }
        }
    }

    /**
     * Advances the progress before navigating and forwards the listener. A null id from the
     * response is sent as 0, and the first printer's model becomes the product number.
     */
    private fun navigateToGuideSendFragment(sitePrepId: Int?) {
        listener?.onValueUpdated(1)
        val bundle = Bundle().apply {
            putParcelable("progress_value", listener)
            putBoolean("site_prep_flow", isCreateSitePrepFlow)
            putInt("site_prep_id", sitePrepId ?: 0)
            putString(
                "eoi_product_number",
                addCustomerPrinterRequest?.printers?.firstOrNull()?.model
            )
        }
        findNavController().navigate(
            R.id.sitePrepGuideSendFragment,
            bundle,
            null
        )
    }

    /**
     * Replaces the held request and refreshes the company section. Null values show as "" here,
     * not "-". Flags on the request then copy company email, phone and location into the customer
     * and printer fields, so the views and the next outgoing request agree.
     */
    override fun editCompanyInfo(addCustomerPrinterRequest: AddCustomerPrinterRequest?) {
        this.addCustomerPrinterRequest = addCustomerPrinterRequest
        binding.textCompanyName.text = addCustomerPrinterRequest?.companyName ?: ""
        binding.textCoPhone.text = addCustomerPrinterRequest?.companyPhone ?: ""
        binding.textCoEmail.text = addCustomerPrinterRequest?.companyEmail ?: ""
        binding.textAddress.text =
            binding.sitePrepViewModel?.getCompanyAddress(addCustomerPrinterRequest?.companySite)
        if (addCustomerPrinterRequest != null && addCustomerPrinterRequest.sameEmail) {
            binding.textCustomerEmail.text = addCustomerPrinterRequest.companyEmail?: ""
            addCustomerPrinterRequest.email = addCustomerPrinterRequest.companyEmail ?: ""
        }
        if (addCustomerPrinterRequest != null && addCustomerPrinterRequest.samePhone) {
            binding.textPrimaryPhone.text = addCustomerPrinterRequest.companyPhone?: ""
            addCustomerPrinterRequest.phone = addCustomerPrinterRequest.companyPhone ?: ""
        }
        // When the first printer shares the company location, its siteItem is rebuilt from
        // companySite. siteId falls back to the request's siteId and then "", and postalCode
        // prefers zip over postal_code, as in initViews.
        if (addCustomerPrinterRequest != null && addCustomerPrinterRequest.printers.firstOrNull()?.sameAsCompanyLocation == true) {
            binding.textLocation.text =
                sitePrepViewModel.getCompanyAddress(addCustomerPrinterRequest.companySite)
            addCustomerPrinterRequest.printers.firstOrNull()?.siteItem = SiteItem().apply {
                siteId =
                    addCustomerPrinterRequest.companySite?.siteId
                        ?: (addCustomerPrinterRequest?.siteId ?: "")
                name = addCustomerPrinterRequest.companySite?.locationName ?: ""
                address = addCustomerPrinterRequest.companySite?.address ?: ""
                locality = addCustomerPrinterRequest.companySite?.city ?: ""
                region = addCustomerPrinterRequest.companySite?.state ?: ""
                country = addCustomerPrinterRequest.companySite?.country ?: ""
                postalCode = addCustomerPrinterRequest.companySite?.zip
                    ?: (addCustomerPrinterRequest.companySite?.postal_code ?: "")
            }
        }
    }

    /**
     * Replaces the held request and refreshes the customer section. The company section is
     * refreshed too when the returned company name differs from the displayed text, so a company
     * edit made from inside the customer sheet is shown.
     */
    override fun editCustomerInfo(addCustomerPrinterRequest: AddCustomerPrinterRequest?) {
        this.addCustomerPrinterRequest = addCustomerPrinterRequest
        val companyName = addCustomerPrinterRequest?.companyName
        if (addCustomerPrinterRequest != null && companyName != null) {
            if (!companyName.equals(binding.textCompanyName.text)) {
                editCompanyInfo(addCustomerPrinterRequest)
            }
        }
        binding.textFirstName.text = addCustomerPrinterRequest?.firstName
        binding.textLastName.text = addCustomerPrinterRequest?.lastName
        binding.textCustomerEmail.text = addCustomerPrinterRequest?.email
        binding.textPrimaryPhone.text = addCustomerPrinterRequest?.phone
        // An empty job title list shows "-", but a null list leaves the view with null text.
        binding.textJobTitle.text =
            if (addCustomerPrinterRequest?.jobTitlesList?.isEmpty() == true) "-"
            else addCustomerPrinterRequest?.jobTitlesList?.joinToString(", ")
    }

    /**
     * Parses a label shaped like "Name (code)". For example, "French (fr)" splits on "(" into
     * "French " and "fr)", giving name "French" and code "fr". A label without "(" stores "" for
     * both the language and the code.
     */
    override fun editLanguageInfo(language: String) {
        binding.textLanguage.text = language
        var code = ""
        var languageName = ""

        if (binding.textLanguage.text.toString()
                .contains("(") && binding.textLanguage.text.toString()
                .split("(").isNotEmpty()
        ) {
            code = binding.textLanguage.text.toString().split("(")[1].replace(")", "").trim()
            languageName = binding.textLanguage.text.toString().split("(")[0].trim()
        }

        this.addCustomerPrinterRequest?.language = languageName
        this.addCustomerPrinterRequest?.languageCode = code
    }

    /**
     * Refreshes only from the first printer, and only when the list is non-empty. A null or empty
     * request still replaces the held one but leaves the printer views unchanged.
     */
    override fun editPrinterInfo(addCustomerPrinterRequest: AddCustomerPrinterRequest?) {
        this.addCustomerPrinterRequest = addCustomerPrinterRequest
        if (addCustomerPrinterRequest != null && addCustomerPrinterRequest.printers.isNotEmpty()) {
            val request = addCustomerPrinterRequest.printers[0]
            binding.textPrinterModel.text = request?.modelName
            binding.textSerialNumber.text = request?.serialNumber
            this.setPrinterLocation(request)
        }
    }

    private fun setPrinterLocation(printer: PrinterRequest?) {
        var location = printer?.siteItem
        // The location text comes from StringUtils.concatSiteAddress, not from getPrinterAddress,
        // so its format can differ from the prefilled one.
        binding.textLocation.text = StringUtils.concatSiteAddress(printer?.siteItem)
    }
}
