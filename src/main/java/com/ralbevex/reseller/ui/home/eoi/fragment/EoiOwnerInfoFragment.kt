/*
 * Runs the owner-contact step of an end-of-installation survey. It shows customer contacts from
 * the activity-scoped EndOfInstallationViewModel, lets the user pick one or add one through a
 * bottom sheet, and on Next either sends a survey update or saves a partial record and moves on.
 * The picked contact is kept in ownerInfo and its job titles in mJobTitlesKeys and mJobTitles.
 * Clicks and bottom-sheet callbacks fill these fields, and updateEoiDetailsToRequest and
 * updateSuccess read them. Observers are registered before initViews creates the adapter, so
 * handlers that touch customerListAdapter depend on LiveData delivering only once the view
 * lifecycle has started.
 */
package com.ralbevex.reseller.ui.home.eoi.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.customer.CustomerContact
import com.ralbevex.reseller.data.model.customer.CustomerInfo
import com.ralbevex.reseller.data.model.customer.JobTitleItem
import com.ralbevex.reseller.data.model.customer.request.AddCustomerPrinterRequest
import com.ralbevex.reseller.data.model.eoi.EoiSurveyUpdatedResponse
import com.ralbevex.reseller.data.model.eoi.request.EoiSurveyDetailRequest
import com.ralbevex.reseller.databinding.FragmentEoiOwnerInfoBinding
import com.ralbevex.reseller.presentation.event.Event
import com.ralbevex.reseller.presentation.viewmodel.EndOfInstallationViewModel
import com.ralbevex.reseller.ui.addcustomer.bottomsheet.BottomSheetEditListener
import com.ralbevex.reseller.ui.addcustomer.bottomsheet.EditCustomerInformationBottomSheetFragment
import com.ralbevex.reseller.ui.base.BaseActivity
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.home.siteprep.adapter.SitePrepCustomerListAdapter
import com.ralbevex.reseller.ui.home.siteprep.bottomsheet.OnCustomerContactListUpdate
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import io.realm.RealmList
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Layout click bindings reach onClick through BaseHandler, and the edit bottom sheet reports a new
 * contact back through BottomSheetEditListener.
 */
class EoiOwnerInfoFragment :
    BaseFragment(),
    BaseHandler<Boolean>,
    BottomSheetEditListener {
    private lateinit var binding: FragmentEoiOwnerInfoBinding
    private lateinit var customerListAdapter: SitePrepCustomerListAdapter
    /**
     * Shared with the activity, so ownerId and pendingEoiItem carry over between the steps of the
     * flow.
     */
    private val eoiViewModel: EndOfInstallationViewModel by sharedViewModel()
    override val viewModel: BaseViewModel
        get() = eoiViewModel
    /**
     * Null when the argument is missing or has another type; then updateSuccess does nothing, and
     * the back button only navigates up.
     */
    private val listener: ProgressIndicatorValueListener? by lazy {
        arguments?.getParcelable("progress_value") as? ProgressIndicatorValueListener
    }
    private val prodNumber: String? by lazy { arguments?.getString("eoi_product_number") }
    /**
     * Because getInt has a default of 0, this is null only when there are no arguments at all, and
     * a missing key gives 0.
     */
    private val surveyId: Int? by lazy { arguments?.getInt("eoi_survey_id", 0) }

    /**
     * Stays null until a contact is picked or preselected; a request built while it is null
     * carries empty name, phone and email strings.
     */
    private var ownerInfo: CustomerContact? = null
    private var ownerCompanyInfo: CustomerInfo? = null

    /**
     * These two lists run in parallel, so index i of the keys matches index i of the names;
     * handleOwnerContactClick clears them before refilling, while editCustomerInfo only appends.
     */
    private val mJobTitlesKeys = RealmList<String>()
    private val mJobTitles = RealmList<String>()

    /**
     * Runs after the bottom sheet saves a contact. It swaps in the mapped list and takes the first
     * contact marked selected as the owner. When the returned contact list is empty, the adapter,
     * owner and Next button are all left as they were.
     */
    private val onOwnerContactAdded =
        object : OnCustomerContactListUpdate {
            override fun onCustomerContactUpdated(updatedCustomerInfo: CustomerInfo) {
                if (updatedCustomerInfo.customerContacts.isNotEmpty()) {
                    val customerContactList =
                        eoiViewModel.mapCustomerContactList(
                            updatedCustomerInfo.customerContacts
                        )
                    ownerInfo = customerContactList.firstOrNull { it.isSelected }
                    customerListAdapter.setItems(customerContactList, true)
                    binding.btnNext.isEnabled = customerContactList.any { it.isSelected }
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEoiOwnerInfoBinding.inflate(inflater)
        binding.baseHandler = this
        return binding.root
    }

    /**
     * Passes the owner id plus a flag that is the result of comparing that id with the pending
     * item's organization id.
     */
    private fun getCustomerContactList() {
        val ownerId = eoiViewModel.ownerId
        val organizationId = eoiViewModel.pendingEoiItem?.customerOrganizationId
        eoiViewModel.fetchCustomerContactList(
            ownerId,
            ownerId.equals(organizationId)
        )
    }

    override fun onClick(
        v: View,
        selected: Boolean?
    ) {
        when (v.id) {
            R.id.btn_next -> {
                // The true branch sends the update and advances only when
                // eoiSurveyDetailsUpdatedLiveData fires; the other branch saves locally and
                // advances at once.
                if (BaseActivity.isInternetPopupLaunch()) {
                    updateEoiDetailsToRequest()
                } else {
                    updateSuccess("offline_save_partial")
                }
            }

            // Prefills the company email and phone from the last value of ownerContactLiveData,
            // which is null until handleCompanyInfo has run.
            R.id.btn_add_customer_contact -> {
                val args = Bundle()
                args.putParcelable(
                    "data",
                    AddCustomerPrinterRequest(
                        companyEmail = ownerCompanyInfo?.companyEmail,
                        companyPhone = ownerCompanyInfo?.companyPhone,
                        customerOrganizationId = eoiViewModel.pendingEoiItem?.customerOrganizationId,
                        registrationId = eoiViewModel.pendingEoiItem?.registrationId
                    )
                )
                args.putBoolean("owner_flow", true)
                val editCustomerInformationBottomSheetFragment =
                    EditCustomerInformationBottomSheetFragment(this, onOwnerContactAdded)
                editCustomerInformationBottomSheetFragment
                    .listener
                editCustomerInformationBottomSheetFragment.arguments = args
                editCustomerInformationBottomSheetFragment.show(
                    childFragmentManager,
                    "BottomSheetDialog"
                )
            }

            // Lowers the progress by one step before leaving, mirroring the +1 in updateSuccess.
            R.id.btn_back -> {
                listener?.onValueUpdated(-1)
                findNavController().navigateUp()
            }
        }
    }

    private fun initViews() {
        binding.recyclerOwnerInfo.layoutManager = LinearLayoutManager(activity)
        // Each row passes its view to handleOwnerContactClick, which reads the contact from the
        // view's tag.
        customerListAdapter =
            SitePrepCustomerListAdapter { view ->
                handleOwnerContactClick(this, view)
            }
        binding.recyclerOwnerInfo.adapter = customerListAdapter
    }

    /**
     * Builds the request for survey step "2" from ownerInfo and the stored job title keys.
     */
    private fun updateEoiDetailsToRequest() {
        val jobTitlesKeys = ArrayList<String>()
        jobTitlesKeys.addAll(mJobTitlesKeys)
        val eoiDetails =
            EoiSurveyDetailRequest(
                surveyId = surveyId,
                userType = "customer",
                print_step_no = arrayListOf("2"),
                customerFirstName = ownerInfo?.firstName ?: "",
                customerLastName = ownerInfo?.lastName ?: "",
                customerContact = ownerInfo?.phone ?: "",
                customerEmail = ownerInfo?.email ?: "",
                customerContactId = ownerInfo?.customerContactId,
                customer_job_title_key = jobTitlesKeys
            )
        // The request is sent as-is only when initialOfflineCustomerStep equals 0. Any other
        // value, including a null pendingEoiItem, merges it with the pending item through
        // updateMultipleStepsEoiDetails.
        val multiStepRequest =
            if (eoiViewModel.pendingEoiItem?.initialOfflineCustomerStep == 0) {
                eoiDetails
            } else {
                eoiViewModel.updateMultipleStepsEoiDetails(
                    eoiDetails, eoiViewModel.pendingEoiItem
                )
            }
        eoiViewModel.updateEoiSurvey(multiStepRequest)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setUpObservers()
        initViews()
        // When the check returns false, the list comes from the saved pending survey. A full
        // contact list is tried first, then a single contact found by id or first name, and
        // otherwise only the add button is shown. Whenever a list is shown, the add button is
        // hidden.
        if (!BaseActivity.isInternetPopupLaunch()) {
            val data = eoiViewModel.pendingEoiItem?.printerSurvey
            if (data?.customerContacts?.isNotEmpty() == true) {
                val contactsList = eoiViewModel.mapCustomerContactsList(false)
                ownerInfo = contactsList.firstOrNull { it.isSelected }
                customerListAdapter.setItems(contactsList)
                binding.btnNext.isEnabled = contactsList.any { it.isSelected }
                binding.btnAddCustomerContact.visibility = GONE
            } else if (!data?.customerContactId.isNullOrEmpty() ||
                !data?.customerFirstName.isNullOrEmpty()
            ) {
                val itemList = eoiViewModel.mapCustomerOperator(false, true)
                if (itemList.isNotEmpty()) {
                    ownerInfo = itemList.firstOrNull { it.isSelected }
                    customerListAdapter.setItems(itemList)
                    binding.btnNext.isEnabled = itemList.any { it.isSelected }
                    binding.btnAddCustomerContact.visibility = GONE
                } else {
                    binding.btnAddCustomerContact.visibility = VISIBLE
                }
            } else {
                binding.btnAddCustomerContact.visibility = VISIBLE
            }
        } else {
            // When the check returns true, the contacts are fetched through the view model
            // instead.
            getCustomerContactList()
        }
    }

    private fun setUpObservers() {
        // Each observer hands the value to a companion handler together with this fragment.
        eoiViewModel.run {
            eoiSurveyDetailsUpdatedLiveData.removeObservers(viewLifecycleOwner)
            ownerContactLiveData.removeObservers(viewLifecycleOwner)
            eoiSurveyDetailsUpdatedLiveData.observe(
                viewLifecycleOwner,
                Observer { event ->
                    handleEvent(this@EoiOwnerInfoFragment, event)
                }
            )
            ownerContactLiveData.observe(
                viewLifecycleOwner,
                Observer { companyDetails ->
                    handleCompanyInfo(this@EoiOwnerInfoFragment, companyDetails)
                }
            )
            internetConnection.observe(
                viewLifecycleOwner,
                Observer { state ->
                    handleInternetConnection(this@EoiOwnerInfoFragment, state)
                }
            )
        }
    }

    /**
     * Stores the owner in the view model under saveType and raises the progress by one. It then
     * forwards the same listener, product number and survey id to the operator step, leaving out
     * the survey id when it is null.
     */
    internal fun updateSuccess(saveType: String) {
        listener?.let {
            val nextBundle = Bundle()
            eoiViewModel.updateOwnerInfo(
                ownerInfo?.firstName ?: "",
                ownerInfo?.lastName ?: "",
                ownerInfo?.phone ?: "",
                ownerInfo?.email ?: "",
                ownerInfo?.customerContactId,
                mJobTitlesKeys,
                mJobTitles,
                saveType
            )
            listener?.onValueUpdated(1)
            nextBundle.putParcelable("progress_value", listener)
            nextBundle.putString("eoi_product_number", prodNumber)
            surveyId?.let { id ->
                nextBundle.putInt("eoi_survey_id", id)
            }
            findNavController().navigate(
                R.id.eoiOperatorInfoFragment,
                nextBundle
            )
        }
    }

    companion object {
        @JvmStatic
        private fun handleEvent(
            fragment: EoiOwnerInfoFragment,
            event: Event<EoiSurveyUpdatedResponse>
        ) {
            // The response content is not used; handling the event only advances with
            // "save_online".
            event.consume {
                fragment.updateSuccess("save_online")
            }
        }

        @JvmStatic
        private fun handleCompanyInfo(
            fragment: EoiOwnerInfoFragment,
            companyDetails: CustomerInfo?
        ) {
            // Stores the company info first so the add-contact sheet can prefill it even when no
            // contacts are shown.
            fragment.ownerCompanyInfo = companyDetails
            companyDetails?.customerContacts?.let {
                if (it.isNotEmpty() && BaseActivity.isInternetPopupLaunch()) {
                    val customerContactList =
                        fragment.eoiViewModel.mapCustomerContactList(it)
                    fragment.ownerInfo = customerContactList.firstOrNull { contact -> contact.isSelected }
                    fragment.customerListAdapter.setItems(customerContactList)
                    fragment.binding.btnNext.isEnabled = customerContactList.any { contact -> contact.isSelected }
                }
            }
            // The add button is hidden only when the adapter has rows and the check returns false.
            // For example, when the check returns true, the button is always visible.
            fragment.binding.btnAddCustomerContact.visibility =
                if (fragment.customerListAdapter.itemCount > 0 && !BaseActivity.isInternetPopupLaunch()) GONE else VISIBLE
        }

        @JvmStatic
        private fun handleOwnerContactClick(
            fragment: EoiOwnerInfoFragment,
            view: View
        ) {
            // Throws ClassCastException if the row's tag is not a CustomerContact. Picking any row
            // enables Next and replaces the stored job titles with that contact's titles.
            fragment.ownerInfo = view.tag as CustomerContact
            fragment.binding.btnNext.isEnabled = true
            fragment.ownerInfo?.let { ownerInfo ->
                fragment.mJobTitlesKeys.clear()
                fragment.mJobTitles.clear()
                ownerInfo.jobTitles.forEach { job ->
                    fragment.mJobTitlesKeys.add(job.key)
                    fragment.mJobTitles.add(job.name)
                }
            }
        }

        @JvmStatic
        private fun handleInternetConnection(
            fragment: EoiOwnerInfoFragment,
            state: Boolean?
        ) {
            // A null state is ignored. After a value is handled, the LiveData is reset to null, so
            // a later observer receives null and does nothing with it.
            state?.let {
                if (it) {
                    fragment.getCustomerContactList()
                }
                // The list is refetched only on true, but the add button's visibility follows the
                // state either way.
                fragment.binding.btnAddCustomerContact.visibility = if (it) VISIBLE else GONE
                fragment.eoiViewModel._internetConnection.postValue(null)
            }
        }
    }

    /**
     * Builds one contact from the bottom-sheet request, pairing names with keys by index, so
     * jobTitlesList must be at least as long as jobTitlesKeys. The titles are appended to the
     * stored lists without clearing them. Next stays disabled until a row is tapped, and a null
     * request only shows the add button again.
     */
    override fun editCustomerInfo(request: AddCustomerPrinterRequest?) {
        val customerContactList = ArrayList<CustomerContact>()
        request?.let {
            val jobTitleList = ArrayList<JobTitleItem>()
            request.jobTitlesKeys.indices.forEach { index ->
                val jobTitle = JobTitleItem()
                jobTitle.name = request.jobTitlesList[index]
                jobTitle.key = request.jobTitlesKeys[index]
                jobTitleList.add(jobTitle)
                mJobTitlesKeys.add(request.jobTitlesKeys[index])
                mJobTitles.add(request.jobTitlesList[index])
            }
            val customerContact =
                CustomerContact(
                    0,
                    request.firstName,
                    request.lastName,
                    request.email,
                    request.phone,
                    "",
                    false,
                    jobTitleList,
                    false
                )
            customerContactList.add(customerContact)
        }
        if (customerContactList.isNotEmpty()) {
            customerListAdapter.setItems(customerContactList)
            binding.btnNext.isEnabled = false
            binding.btnAddCustomerContact.visibility = GONE
        } else {
            binding.btnAddCustomerContact.visibility = VISIBLE
        }
    }

    /**
     * The remaining listener callbacks have no effect on this screen.
     */
    override fun editCompanyInfo(request: AddCustomerPrinterRequest?) {
    }

    override fun editPrinterInfo(request: AddCustomerPrinterRequest?) {
    }

    override fun editLanguageInfo(language: String) {
    }
}
