/*
 * Shows and confirms the customer's company name, email, phone and address as one step of the
 * end-of-installation flow, then moves on to the owner info screen. onViewCreated registers the
 * observers and then fills the fields. When BaseActivity.isInternetPopupLaunch() is false (the
 * branch the code marks as offline), the fields come from the view model's pendingEoiItem.
 * Otherwise a contact request is sent, and its reply arrives through ownerContactLiveData. In the
 * online case, confirming sends a survey update, and the update event then calls updateSuccess.
 * Edits made in the company bottom sheet come back through editCompanyInfo.
 */
package com.ralbevex.reseller.ui.home.eoi.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.customer.CustomerInfo
import com.ralbevex.reseller.data.model.customer.Location
import com.ralbevex.reseller.data.model.customer.request.AddCustomerPrinterRequest
import com.ralbevex.reseller.data.model.customer.request.CompanySiteRequest
import com.ralbevex.reseller.data.model.eoi.SitePrepAddress
import com.ralbevex.reseller.data.model.eoi.request.EoiSurveyDetailRequest
import com.ralbevex.reseller.databinding.FragmentEoiCustomerInfoBinding
import com.ralbevex.reseller.presentation.viewmodel.EndOfInstallationViewModel
import com.ralbevex.reseller.ui.addcustomer.bottomsheet.BottomSheetEditListener
import com.ralbevex.reseller.ui.base.BaseActivity
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.home.eoi.bottomsheet.EoiEditCompanyInfoBottomSheetFragment
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Data binding sends clicks to onClick through BaseHandler. BottomSheetEditListener is how the
 * company bottom sheet returns its edited request.
 */
class EoiCustomerInfoFragment : BaseFragment(), BaseHandler<Boolean?>, BottomSheetEditListener {
    private lateinit var binding: FragmentEoiCustomerInfoBinding
    /**
     * Koin's sharedViewModel gives the activity-scoped instance, so ownerId, pendingEoiItem and
     * the LiveData are shared with the other steps of the flow.
     */
    private val eoiViewModel: EndOfInstallationViewModel by sharedViewModel()
    /**
     * Set only by the ownerContactLiveData observer. It stays null in the offline path, so the
     * edit sheet then gets no site or siteId.
     */
    private var companyInfo: CustomerInfo? = null
    private var addCustomerPrinterRequest: AddCustomerPrinterRequest? = null
    /**
     * The progress listener is read from the arguments. If it is missing, updateSuccess does
     * nothing at all, so neither confirm path navigates.
     */
    private val listener by lazy {
        arguments?.getParcelable<ProgressIndicatorValueListener>("progress_value")
    }
    private val prodNumber by lazy {
        arguments?.getString("eoi_product_number")
    }
    private val surveyId by lazy {
        // getInt returns 0 when the key is absent. The value is null only when the fragment has no
        // arguments.
        arguments?.getInt("eoi_survey_id", 0)
    }

    override val viewModel: BaseViewModel
        get() = eoiViewModel

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding must be set here, before onViewCreated and the observers touch it.
        binding = FragmentEoiCustomerInfoBinding.inflate(inflater)
        binding.setBaseHandler(this)
        return binding.root
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are registered before any fetch, so the reply to getCustomerContactList is
        // not missed.
        setUpObservers()
        if (!BaseActivity.isInternetPopupLaunch()) {
            //save offline
            prefillData(null)
            binding.imageEditCompanyInfo.visibility = View.GONE
        } else {
            //save online
            getCustomerContactList()
        }
        initViews()
    }

    private fun getCustomerContactList() {
        // The second argument is true only when ownerId equals the pending item's
        // customerOrganizationId.
        eoiViewModel.fetchCustomerContactList(eoiViewModel.ownerId,
                eoiViewModel.ownerId == eoiViewModel.pendingEoiItem?.customerOrganizationId)
    }

    private fun initViews() {
        binding.textCompanyNameLabel.text = getString(R.string.company_name)
        checkInputData()
    }

    private fun setUpObservers() {
        // Removing first means a repeated call on the same view lifecycle does not attach a second
        // observer, which would fire updateSuccess twice.
        eoiViewModel.eoiSurveyDetailsUpdatedLiveData.removeObservers(viewLifecycleOwner)
        eoiViewModel.ownerContactLiveData.removeObservers(viewLifecycleOwner)
        // On a survey update event, the block passed to consume calls updateSuccess with
        // "save_online", and that navigates forward.
        eoiViewModel.eoiSurveyDetailsUpdatedLiveData.observe(viewLifecycleOwner) { event ->
            event.consume {
                updateSuccess("save_online")
            }
        }
        // The server contact replaces the fallback data, and the edit icon becomes visible because
        // companyInfo now exists.
        eoiViewModel.ownerContactLiveData.observe(viewLifecycleOwner) { customerInfo ->
            this.companyInfo = customerInfo
            binding.imageEditCompanyInfo.visibility = View.VISIBLE
            prefillData(customerInfo)
        }
        // A change to true refetches the contact list. The value is then reset to null, which the
        // let skips, so a re-attached observer does not handle the same change again.
        eoiViewModel.internetConnection.observe(viewLifecycleOwner) { internetConnection ->
            internetConnection?.let {
                if (it) {
                    getCustomerContactList()
                }
                binding.imageEditCompanyInfo.visibility = if (it) View.VISIBLE else View.GONE
                eoiViewModel._internetConnection.postValue(null)
            }
        }
    }

    override fun onClick(view: View, arg: Boolean?) {
        when (view.id) {
            R.id.btn_confirm -> {
                // Offline, nothing is sent. The step is recorded with the "offline_save_partial"
                // response and the flow moves forward.
                if (!BaseActivity.isInternetPopupLaunch()) {
                    updateSuccess("offline_save_partial")
                } else {
                    updateEoiDetailsToRequest()
                }
            }
            R.id.image_edit_company_info -> {
                //Company Information Bottom Sheet
                binding.textCoEmail.apply {
                    val email = text.toString()
                    binding.textCoPhoneNumber.apply {
                        val phone = text.toString()
                        val companyName = binding.textCompanyName.text.toString()
                        // This is null whenever companyInfo or its location is null, for example
                        // before the contact reply arrives.
                        val companyLocation = companyInfo?.location?.let {
                            eoiViewModel.getCompanySite(it)
                        }
                        val projectId = eoiViewModel.pendingEoiItem?.customerOrganizationId
                        val registrationId = eoiViewModel.pendingEoiItem?.registrationId
                        val uuid = companyInfo?.location?.siteUniqueId
                        addCustomerPrinterRequest = AddCustomerPrinterRequest(
                                companyName = companyName,
                                companyEmail = email,
                                companyPhone = phone,
                                companySite = companyLocation,
                                customerOrganizationId = projectId,
                                registrationId = registrationId,
                                siteId = uuid)
                        val bundle = Bundle()
                        bundle.putParcelable("data", addCustomerPrinterRequest)
                        bundle.putBoolean("customer_eoi", true)
                        // The fragment passes itself as the listener, so a saved edit comes back
                        // through editCompanyInfo.
                        val companyInfoBottomSheetFragment = EoiEditCompanyInfoBottomSheetFragment(this@EoiCustomerInfoFragment)
                        companyInfoBottomSheetFragment.arguments = bundle
                        companyInfoBottomSheetFragment.show(childFragmentManager, "BottomSheetDialog")
                    }
                }
            }
            R.id.btn_back -> {
                // -1 steps the progress indicator back. It mirrors the +1 that updateSuccess sends
                // when moving forward.
                listener?.onValueUpdated(-1)
                findNavController().popBackStack()
            }
        }
    }

    private fun checkInputData() {
        // Online, all four fields must be non-blank. The "-" placeholder counts as filled, so a
        // prefill with no phone still enables confirm, while the empty strings from
        // editCompanyInfo do not. Offline, confirm is always enabled.
        binding.btnConfirm.isEnabled = if (BaseActivity.isInternetPopupLaunch()) {
            !binding.textCompanyName.text.isNullOrBlank() &&
                    !binding.textCoEmail.text.isNullOrBlank() &&
                    !binding.textCoPhoneNumber.text.isNullOrBlank() &&
                    !binding.textAddress.text.isNullOrBlank()
        } else true
    }

    private fun updateEoiDetailsToRequest() {
        // Builds the request from the values currently on screen, not from companyInfo, so
        // bottom-sheet edits are included.
        val eoiRequest = EoiSurveyDetailRequest(
                surveyId = surveyId,
                userType = "customer",
                print_step_no = arrayListOf("1"),
                customer_company_name = binding.textCompanyName.text.toString(),
                customer_company_email = binding.textCoEmail.text.toString(),
                customer_company_phone = binding.textCoPhoneNumber.text.toString(),
                customer_location = binding.textAddress.text.toString())
        // The plain request is sent only when a pending item exists and its
        // initialOfflineCustomerStep is 0. If there is no pending item, or the step has any other
        // value, the request goes through updateMultipleStepsEoiDetails first.
        val finalRequest = if (eoiViewModel.pendingEoiItem != null && eoiViewModel.pendingEoiItem?.initialOfflineCustomerStep == 0) eoiRequest
        else {
            //In case of multiple steps
            eoiViewModel.updateMultipleStepsEoiDetails(eoiRequest, eoiViewModel.pendingEoiItem)
        }
        eoiViewModel.updateEoiSurvey(finalRequest)
    }

    /**
     * message is stored as eoiSurveyResponse ("save_online" or "offline_save_partial"). The
     * listener, product number and survey id are passed on, so the owner info screen gets the same
     * arguments.
     */
    internal fun updateSuccess(message: String) {
        listener?.let {
            eoiViewModel.updateCustomerInfo(
                    customerName = binding.textCompanyName.text.toString(),
                    customerEmail = binding.textCoEmail.text.toString(),
                    customerAddress = binding.textAddress.text.toString(),
                    customerPhone = binding.textCoPhoneNumber.text.toString(),
                    eoiSurveyResponse = message)
            it.onValueUpdated(1)
            val bundle = Bundle()
            bundle.putParcelable("progress_value", listener)
            bundle.putString("eoi_product_number", prodNumber)
            // The survey id is skipped only when it is null, meaning the fragment had no
            // arguments.
            surveyId?.let { surveyIdValue -> bundle.putInt("eoi_survey_id", surveyIdValue) }
            findNavController().navigate(R.id.eoiOwnerInfoFragment, bundle)
        }
    }

    private fun prefillData(customerInfo: CustomerInfo?) {
        // Each field uses the server value first and then the pending item. Phone and email fall
        // back to "-". Company name and address have no placeholder and can be left null.
        binding.textCompanyName.text = customerInfo?.companyName
                ?: eoiViewModel.pendingEoiItem?.companyName
        binding.textCoPhoneNumber.text = customerInfo?.companyPhone
                ?: eoiViewModel.pendingEoiItem?.phoneNumber ?: "-"
        binding.textCoEmail.text = customerInfo?.companyEmail
                ?: eoiViewModel.pendingEoiItem?.email ?: "-"
        binding.textAddress.text = customerInfo?.location?.let {
            getAddress(it)
        } ?: eoiViewModel.pendingEoiItem?.address?.let {
            getAddress(it)
        }
        checkInputData()
    }

    override fun editCustomerInfo(addCustomerPrinterRequest: AddCustomerPrinterRequest?) {
        //Ignore
    }

    override fun editPrinterInfo(addCustomerPrinterRequest: AddCustomerPrinterRequest?) {
        //Ignore
    }

    override fun editCompanyInfo(addCustomerPrinterRequest: AddCustomerPrinterRequest?) {
        // Kept so that reopening the sheet starts from the built request, although onClick
        // rebuilds it from the screen.
        this.addCustomerPrinterRequest = addCustomerPrinterRequest
        // Missing values become "" here rather than "-", so a cleared field disables confirm when
        // online.
        binding.textCompanyName.text = addCustomerPrinterRequest?.companyName
                ?: ""
        binding.textCoPhoneNumber.text = addCustomerPrinterRequest?.companyPhone
                ?: ""
        binding.textCoEmail.text = addCustomerPrinterRequest?.companyEmail
                ?: ""
        // Unlike prefillData, the address is built from the CompanySiteRequest that the sheet
        // returns.
        binding.textAddress.text = getCompanyAddress(addCustomerPrinterRequest?.companySite)
        checkInputData()
    }

    override fun editLanguageInfo(language: String) {
        //Ignore
    }

    /**
     * Joins the non-empty parts in order, with ", " between them. For example, an empty
     * locationName, address "12 Main St", city "Springfield" and other parts empty give "12 Main
     * St, Springfield". A null site gives the hiphen string, and a site with every part empty
     * gives "".
     */
    private fun getCompanyAddress(companySite: CompanySiteRequest?): String {
        return companySite?.let {
            with(java.lang.StringBuilder()) {
                // isEmpty() checks the builder, so the first non-empty part gets no leading
                // separator.
                if (!TextUtils.isEmpty(companySite.locationName)) {
                    append(companySite.locationName)
                }
                if (!TextUtils.isEmpty(companySite.address)) {
                    append(if (isEmpty()) companySite.address else ", ${companySite.address}")
                }
                if (!TextUtils.isEmpty(companySite.city)) {
                    append(if (isEmpty()) companySite.city else ", ${companySite.city}")
                }
                if (!TextUtils.isEmpty(companySite.state)) {
                    append(if (isEmpty()) companySite.state else ", ${companySite.state}")
                }
                if (!TextUtils.isEmpty(companySite.country)) {
                    append(if (isEmpty()) companySite.country else ", ${companySite.country}")
                }
                if (!TextUtils.isEmpty(companySite.postal_code)) {
                    append(if (isEmpty()) companySite.postal_code else ", ${companySite.postal_code}")
                }
                toString()
            }
        } ?: getString(R.string.hiphen)
    }

    /**
     * Accepts a Location or a SitePrepAddress and joins name, locality, region, country and postal
     * code with ", ", skipping empty parts. For example, name "HQ", locality empty and region
     * "North" give "HQ, North". Any other type returns "-", and an address with every field empty
     * returns "".
     */
    private fun getAddress(address: Any): String {
        return StringBuilder().run {
            when (address) {
                is Location -> {
                    if (!TextUtils.isEmpty(address.name)) {
                        append(address.name)
                    }
                    if (!TextUtils.isEmpty(address.locality)) {
                        append(if (isEmpty()) address.locality else ", ${address.locality}")
                    }
                    if (!TextUtils.isEmpty(address.region)) {
                        append(if (isEmpty()) address.region else ", ${address.region}")
                    }
                    if (!TextUtils.isEmpty(address.country)) {
                        append(if (isEmpty()) address.country else ", ${address.country}")
                    }
                    if (!TextUtils.isEmpty(address.postalCode)) {
                        append(if (isEmpty()) address.postalCode else ", ${address.postalCode}")
                    }
                }
                is SitePrepAddress -> {
                    if (!TextUtils.isEmpty(address.name)) {
                        append(address.name)
                    }
                    if (!TextUtils.isEmpty(address.locality)) {
                        append(if (isEmpty()) address.locality else ", ${address.locality}")
                    }
                    if (!TextUtils.isEmpty(address.region)) {
                        append(if (isEmpty()) address.region else ", ${address.region}")
                    }
                    if (!TextUtils.isEmpty(address.country)) {
                        append(if (isEmpty()) address.country else ", ${address.country}")
                    }
                    if (!TextUtils.isEmpty(address.postalCode)) {
                        append(if (isEmpty()) address.postalCode else ", ${address.postalCode}")
                    }
                }
                else -> return "-"
            }
            toString()
        }
    }

}
