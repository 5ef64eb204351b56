/*
 * Shows the operator-contact step of the end-of-installation survey: the user picks contacts from
 * a list, can add a contact through a bottom sheet, and then saves and moves on. When online,
 * onViewCreated asks the shared view model for the contact list, and ownerContactLiveData fills
 * the adapter. When offline, the list is built from the pending EOI item. The selected contacts
 * are kept in operatorInfo, which adapter clicks, the live data and the bottom-sheet callback all
 * overwrite. Next either saves a partial result offline at once or sends a request and waits for
 * eoiSurveyDetailsUpdatedLiveData, and both paths end in updateSuccess, which navigates onward.
 */
package com.ralbevex.reseller.ui.home.eoi.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.customer.CustomerContact
import com.ralbevex.reseller.data.model.customer.CustomerInfo
import com.ralbevex.reseller.data.model.customer.request.AddCustomerPrinterRequest
import com.ralbevex.reseller.data.model.eoi.request.EoiSurveyDetailRequest
import com.ralbevex.reseller.databinding.FragmentEoiOwnerInfoBinding
import com.ralbevex.reseller.presentation.viewmodel.EndOfInstallationViewModel
import com.ralbevex.reseller.ui.addcustomer.bottomsheet.BottomSheetEditListener
import com.ralbevex.reseller.ui.addcustomer.bottomsheet.EditCustomerInformationBottomSheetFragment
import com.ralbevex.reseller.ui.base.BaseActivity
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.home.eoi.adapter.EoiOperatorListAdapter
import com.ralbevex.reseller.ui.home.siteprep.bottomsheet.OnCustomerContactListUpdate
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * BaseHandler<Boolean> is what the layout's baseHandler binding calls into for button clicks, and
 * BottomSheetEditListener is only needed so this can be passed to the bottom sheet.
 */
class EoiOperatorInfoFragment : BaseFragment(), BaseHandler<Boolean>,
    BottomSheetEditListener {

    /**
     * Set in onCreateView, so it must not be touched before the view exists.
     */
    private lateinit var binding: FragmentEoiOwnerInfoBinding

    /**
     * Read from the arguments and forwarded to the next screen in updateSuccess; when it is null,
     * updateSuccess neither saves nor navigates.
     */
    private val listener: ProgressIndicatorValueListener? by lazy {
        arguments?.getParcelable<ProgressIndicatorValueListener>("progress_value")
    }

    private val eoiViewModel: EndOfInstallationViewModel by sharedViewModel()

    /**
     * Currently selected contacts; null until a list or a selection has been loaded, and sent both
     * in the survey request and in updateOperatorInfo.
     */
    private var operatorInfo: ArrayList<CustomerContact>? = null

    /**
     * Last value from ownerContactLiveData, used only to prefill company email and phone when
     * adding a contact.
     */
    private var operatorCompanyInfo: CustomerInfo? = null

    private lateinit var customerListAdapter: EoiOperatorListAdapter

    private val prodNumber: String? by lazy {
        arguments?.getString("eoi_product_number")
    }

    /**
     * Nullable only when there are no arguments; a missing key gives 0.
     */
    private val surveyId by lazy {
        arguments?.getInt("eoi_survey_id", 0)
    }

    override fun onClick(view: View, data: Boolean?) {
        when (view.id) {
            R.id.btn_add_customer_contact -> {
                // Customer organization and registration come from the pending EOI item, so both
                // stay null when there is no pending item.
                val customerRequest = AddCustomerPrinterRequest(
                    companyEmail = operatorCompanyInfo?.companyEmail,
                    companyPhone = operatorCompanyInfo?.companyPhone,
                    customerOrganizationId = eoiViewModel.getPendingEoiItem()?.customerOrganizationId,
                    registrationId = eoiViewModel.getPendingEoiItem()?.registrationId
                )
                val bundle = Bundle().apply {
                    putParcelable("data", customerRequest)
                    putBoolean("type", true)
                }
                // The sheet reports new contacts through onOperatorContactAdded, which refreshes
                // the list here.
                val nestedFragment = EditCustomerInformationBottomSheetFragment(
                    listener = this,
                    onCustomerInfoUpdatedListener = onOperatorContactAdded
                )
                nestedFragment.listener
                nestedFragment.arguments = bundle
                nestedFragment.show(childFragmentManager, "BottomSheetDialog")
            }

            R.id.btn_next -> {
                // Offline, no request is sent and the step is saved locally as partial; online,
                // navigation waits for the survey-updated event from the view model.
                if (!BaseActivity.isInternetPopupLaunch()) {
                    updateSuccess("offline_save_partial")
                } else {
                    updateEoiDetailsToRequest()
                }
            }

            R.id.btn_back -> {
                // Steps the progress indicator back by one, mirroring the +1 in updateSuccess.
                listener?.onValueUpdated(-1)
                findNavController().navigateUp()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEoiOwnerInfoBinding.inflate(inflater)
        binding.baseHandler = this
        return binding.root
    }

    private fun setUpObservers() {
        // Clears observers this view owner already registered on these two LiveData before new
        // ones are added.
        eoiViewModel.eoiSurveyDetailsUpdatedLiveData.removeObservers(viewLifecycleOwner)
        eoiViewModel.ownerContactLiveData.removeObservers(viewLifecycleOwner)
        // The handler runs inside consume, so a successful online save leads to updateSuccess with
        // "save_online".
        eoiViewModel.eoiSurveyDetailsUpdatedLiveData.observe(viewLifecycleOwner) { event ->
            event.consume {
                updateSuccess("save_online")
            }
        }

        eoiViewModel.ownerContactLiveData.observe(viewLifecycleOwner) {
            operatorCompanyInfo = it
            val customerContacts = it?.customerContacts
            // The list is replaced only when contacts exist and the device is online. For example,
            // three mapped contacts with one selected give operatorInfo of size 1 and an enabled
            // Next.
            if (!customerContacts.isNullOrEmpty() && BaseActivity.isInternetPopupLaunch()) {
                val contactList = eoiViewModel.mapCustomerContactList(customerContacts, true)
                operatorInfo =
                    contactList.filter { customerContact -> customerContact.isSelected } as ArrayList<CustomerContact>
                customerListAdapter.setItems(contactList)
                binding.btnNext.isEnabled = contactList.any { customerContact -> customerContact.isSelected }
            }
            // Adding contacts stays possible unless offline with contacts already listed
            binding.btnAddCustomerContact.visibility =
                if (customerListAdapter.itemCount > 0 && !BaseActivity.isInternetPopupLaunch()) View.GONE else View.VISIBLE
        }
        // A null value is skipped, and posting null afterwards keeps the same connection change
        // from being handled again.
        eoiViewModel.internetConnection.observe(viewLifecycleOwner) {
            it?.let { isConnected ->
                if (isConnected) {
                    getCustomerContactList()
                }
                binding.btnAddCustomerContact.visibility = if (isConnected) View.VISIBLE else View.GONE
                eoiViewModel._internetConnection.postValue(null)
            }
        }
    }

    private fun getCustomerContactList() {
        // The flag is true when the owner id matches the pending item's organization id ignoring
        // case, so "ABC" and "abc" match, and it is also true when both are null.
        val ownerId = eoiViewModel.getOwnerId()
        eoiViewModel.fetchCustomerContactList(
            ownerId,
            ownerId.equals(eoiViewModel.getPendingEoiItem()?.customerOrganizationId, true)
        )
    }

    private fun initViews() {
        binding.textOwnerInfoTitle.text = getString(R.string.operator_info)
        binding.recyclerOwnerInfo.layoutManager =
            LinearLayoutManager(activity)
        // Any selection change replaces operatorInfo with the adapter's selection; if the cast
        // fails, operatorInfo becomes null and Next is disabled.
        customerListAdapter = EoiOperatorListAdapter(
            onClickListener = {
                val selectedItems = customerListAdapter.getSelectedItems() as? ArrayList<CustomerContact>
                operatorInfo = selectedItems
                binding.btnNext.isEnabled = !selectedItems.isNullOrEmpty()
            }
        )
        binding.recyclerOwnerInfo.adapter = customerListAdapter
    }

    private fun updateEoiDetailsToRequest() {
        // Contacts with a null id are sent as empty strings, and a null operatorInfo sends a null
        // operatorList.
        val request = EoiSurveyDetailRequest(
            surveyId = surveyId,
            userType = "customer",
            print_step_no = arrayListOf("3"),
            operatorList = operatorInfo?.map { it.customerContactId.orEmpty() } as ArrayList<String>?,
            operatorContact = eoiViewModel.mapCustomerToOperatorContact(
                operatorInfo
            ),
        )
        // Only an initial offline step of exactly 0 sends the request unchanged; any other value,
        // including a missing pending item, merges it with earlier steps through
        // updateMultipleStepsEoiDetails.
        eoiViewModel.updateEoiSurvey(
            eoiSurveyDetailRequest = if (eoiViewModel.getPendingEoiItem()?.initialOfflineCustomerStep == 0) {
                request
            } else {
                eoiViewModel.updateMultipleStepsEoiDetails(request, eoiViewModel.getPendingEoiItem())
            }
        )
    }

    /**
     * Stores the selected ids and contacts in the view model, tagged with saveOperation, then
     * advances progress and navigates. It goes to the signature screen when the pending item has
     * no training checklist and to the checklist screen otherwise.
     */
    internal fun updateSuccess(saveOperation: String) {
        listener?.let {
            eoiViewModel.updateOperatorInfo(
                operatorInfo?.map { contact -> contact.customerContactId.orEmpty() }
                    ?: emptyList(),
                operatorInfo,
                saveOperation
            )
            it.onValueUpdated(1)
            val data = Bundle().apply {
                putParcelable("progress_value", listener)
                putBoolean("customer_eoi", true)
                putString("eoi_product_number", prodNumber)
                // The survey id is forwarded only when it could be read, so the next screen falls
                // back to its own default.
                surveyId?.let { id ->
                    putInt("eoi_survey_id", id)
                }
            }
            findNavController().navigate(
                if (eoiViewModel.getPendingEoiItem()?.operatorsTrainingChecklist.isNullOrEmpty()
                ) R.id.eoiCustomerSurveySignatureFragment else R.id.operatorsTrainingChecklistFragment,
                data
            )
        }
    }

    /**
     * Observers are set before initViews, but customerListAdapter is lateinit and created in
     * initViews, so any code that touches the adapter must run after initViews.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpObservers()
        initViews()
        // Offline sources are tried in order: the survey's own customerContacts, then
        // operatorIdList, then a single contact id or first name; if none is present, only the add
        // button is shown.
        if (!BaseActivity.isInternetPopupLaunch()) {
            if (eoiViewModel.getPendingEoiItem()?.printerSurvey?.customerContacts.isNullOrEmpty()) {
                if (eoiViewModel.getPendingEoiItem()?.printerSurvey?.operatorIdList.isNullOrEmpty()
                        .not()
                ) {
                    eoiViewModel.mapCustomerOperator(true, true).let { list ->
                        if (list.isEmpty()) {
                            binding.btnAddCustomerContact.visibility = View.VISIBLE
                        } else {
                            operatorInfo = list.filter { it.isSelected } as ArrayList<CustomerContact>
                            customerListAdapter.setItems(
                                list
                            )
                            binding.btnNext.isEnabled = list.any { it.isSelected }
                            // Offline with contacts already listed, adding is hidden, which
                            // matches the rule in the contact observer.
                            binding.btnAddCustomerContact.visibility = View.GONE
                        }
                    }
                } else {
                    if (eoiViewModel.getPendingEoiItem()?.printerSurvey?.customerContactId.isNullOrEmpty()
                            .not()
                        || eoiViewModel.getPendingEoiItem()?.printerSurvey?.customerFirstName.isNullOrEmpty()
                            .not()
                    ) {
                        eoiViewModel.mapCustomerOperator(false, false).let { list ->
                            if (list.isEmpty()) {
                                binding.btnAddCustomerContact.visibility = View.VISIBLE
                            } else {
                                operatorInfo =
                                    list.filter { it.isSelected } as ArrayList<CustomerContact>
                                customerListAdapter.setItems(
                                    list
                                )
                                binding.btnNext.isEnabled = list.any { it.isSelected }
                                binding.btnAddCustomerContact.visibility = View.GONE
                            }
                        }
                    } else {
                        binding.btnAddCustomerContact.visibility = View.VISIBLE
                    }
                }
            } else {
                eoiViewModel.mapCustomerContactsList(true).let { list ->
                    operatorInfo = list.filter { it.isSelected } as ArrayList<CustomerContact>
                    customerListAdapter.setItems(
                        list
                    )
                    binding.btnNext.isEnabled = list.any { it.isSelected }
                    binding.btnAddCustomerContact.visibility = View.GONE
                }
            }
        } else {
            // Online, the list arrives later through ownerContactLiveData.
            getCustomerContactList()
        }
    }

    /**
     * An update with no contacts is ignored and leaves the current list and selection unchanged.
     */
    private val onOperatorContactAdded = object : OnCustomerContactListUpdate {
        override fun onCustomerContactUpdated(updatedCustomerInfo: CustomerInfo) {
            if (updatedCustomerInfo.customerContacts.isNullOrEmpty()
                    .not()
            ) {
                // The adapter, the Next button and operatorInfo are refreshed here; operatorInfo
                // also changes when a contact is clicked in the adapter.
                updatedCustomerInfo.customerContacts?.let { customerContacts ->
                    eoiViewModel.mapCustomerContactList(
                        customerContacts,
                        true
                    )
                }?.let { contactList ->
                    operatorInfo =
                        contactList.filter { it.isSelected } as ArrayList<CustomerContact>
                    customerListAdapter.setItems(
                        contactList
                    )
                    binding.btnNext.isEnabled =
                        contactList.any { it.isSelected }
                }
            }
        }
    }

    /**
     * Exposes the shared EOI view model as this fragment's base view model.
     */
    override val viewModel: BaseViewModel get() = eoiViewModel
    /**
     * Edits from the bottom sheet are ignored here; new contacts reach this screen only through
     * onOperatorContactAdded.
     */
    override fun editCompanyInfo(request: AddCustomerPrinterRequest?) {}

    override fun editCustomerInfo(request: AddCustomerPrinterRequest?) {}

    override fun editPrinterInfo(request: AddCustomerPrinterRequest?) {}

    override fun editLanguageInfo(language: String) {}
}
