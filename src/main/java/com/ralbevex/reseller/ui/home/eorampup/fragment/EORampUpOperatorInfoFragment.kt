/*
 * Shows the customer contacts of the pending ramp-up item, lets the user pick one as operator or
 * add a new one through a bottom sheet, then saves the choice and moves to the next step.
 * onViewCreated wires observers, builds the list adapter and requests contacts. The shared view
 * model's owner-contact LiveData then fills the list and preselects a contact. Next sends a survey
 * update whose success event calls updateSuccess. A progress listener from the arguments is moved
 * back or forward and handed to the next destination.
 */
package com.ralbevex.reseller.ui.home.eorampup.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.customer.CustomerContact
import com.ralbevex.reseller.data.model.customer.CustomerInfo
import com.ralbevex.reseller.data.model.customer.request.AddCustomerPrinterRequest
import com.ralbevex.reseller.data.model.eoru.EORUDetailRequest
import com.ralbevex.reseller.databinding.FragmentEoiOwnerInfoBinding
import com.ralbevex.reseller.presentation.viewmodel.EndORampUpViewModel
import com.ralbevex.reseller.ui.addcustomer.bottomsheet.BottomSheetEditListener
import com.ralbevex.reseller.ui.addcustomer.bottomsheet.EditCustomerInformationBottomSheetFragment
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.home.siteprep.adapter.SitePrepCustomerListAdapter
import com.ralbevex.reseller.ui.home.siteprep.bottomsheet.OnCustomerContactListUpdate
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EORampUpOperatorInfoFragment : BaseFragment(), BaseHandler<Boolean>, BottomSheetEditListener {

    /**
     * These edit callbacks do nothing here; a contact added in the bottom sheet returns through
     * onOperatorContactAdded.
     */
    override fun editPrinterInfo(request: AddCustomerPrinterRequest?) {}

    override fun editCustomerInfo(request: AddCustomerPrinterRequest?) {}

    override fun editCompanyInfo(request: AddCustomerPrinterRequest?) {}

    override fun editLanguageInfo(language: String) {}

    /**
     * sharedViewModel scopes the view model to the activity, so the pending item and survey state
     * are shared with the flow's other screens.
     */
    private val eoruViewModel: EndORampUpViewModel by sharedViewModel()

    /**
     * Read once, lazily, from the "progress_value" argument. When it is absent, Back skips the
     * progress step and updateSuccess does nothing.
     */
    private val listener: ProgressIndicatorValueListener? by lazy {
        arguments?.getParcelable<ProgressIndicatorValueListener>("progress_value")
    }

    override val viewModel: BaseViewModel
        get() = eoruViewModel

    private var operatorCompanyInfo: CustomerInfo? = null
    private var operatorInfo: CustomerContact? = null

    private lateinit var binding: FragmentEoiOwnerInfoBinding

    /**
     * The bottom sheet calls this after a contact is saved. An empty contact list leaves the
     * adapter untouched. Unlike the owner-contact observer, it changes neither operatorInfo nor
     * the Next button.
     */
    private val onOperatorContactAdded = object : OnCustomerContactListUpdate {
        override fun onCustomerContactUpdated(updatedCustomerInfo: CustomerInfo) {
            updatedCustomerInfo.customerContacts.takeIf { contactList -> contactList.isNotEmpty() }
                ?.run {
                    eoruViewModel.mapCustomerContactList(this)
                }?.let { list ->
                    customerListAdapter.setItems(list)
                }
        }
    }

    private fun getCustomerContactList() {
        // If the pending item has no customer or organization id, no fetch is made.
        val organizationId = eoruViewModel.getPendingEORUItem()?.customer?.organizationId
        organizationId?.let { eoruViewModel.fetchCustomerContactList(it, true) }
    }

    private fun setUpObservers() {
        eoruViewModel.apply {
            // Removing first keeps a second call on the same view lifecycle from registering
            // duplicate observers.
            eoiSurveyDetailsUpdatedLiveData.removeObservers(viewLifecycleOwner)
            ownerContactLiveData.removeObservers(viewLifecycleOwner)

            eoiSurveyDetailsUpdatedLiveData.observe(viewLifecycleOwner) { event ->
                event.consume { updateSuccess("save_online") }
            }

            // operatorCompanyInfo is always replaced, even by null. For example, with three
            // contacts and only the second flagged isSelected, operatorInfo becomes the second and
            // Next is enabled. A null or empty contact list keeps the previous operatorInfo and
            // list.
            ownerContactLiveData.observe(viewLifecycleOwner) { customerInfo: CustomerInfo? ->
                binding.btnAddCustomerContact.visibility = View.VISIBLE

                operatorCompanyInfo = customerInfo
                customerInfo?.customerContacts?.takeIf { contactList -> contactList.isNotEmpty() }
                    ?.run {
                        eoruViewModel.mapCustomerContactList(this)
                    }?.let { list ->
                        operatorInfo = list.firstOrNull { it.isSelected }
                        customerListAdapter.setItems(list)
                        binding.btnNext.isEnabled = list.any { it.isSelected }
                    }
            }

            // A true value refetches contacts and shows the add button; false hides it.
            internetConnection.observe(viewLifecycleOwner) { event ->
                if (event != null) {
                    if (event) {
                        getCustomerContactList()
                    }
                    binding.btnAddCustomerContact.visibility =
                        if (event) View.VISIBLE else View.GONE
                    // Posting null clears the value, and the null check above then ignores it.
                    _internetConnection.postValue(null)
                }
            }

        }
    }

    private fun initViews() {
        binding.textOwnerInfoTitle.text = getString(R.string.operator_info)
        binding.recyclerOwnerInfo.layoutManager = LinearLayoutManager(activity)
        // A row click reads its contact from the row view's tag, so rows must carry a
        // CustomerContact tag, or the cast throws.
        customerListAdapter =
            SitePrepCustomerListAdapter(onClickListener = { view ->
                operatorInfo = view.tag as CustomerContact
                binding.btnNext.isEnabled = true
            })
        binding.recyclerOwnerInfo.adapter = customerListAdapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEoiOwnerInfoBinding.inflate(inflater)
        // Routes data-bound clicks to onClick.
        binding.setBaseHandler(this)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // initViews must assign customerListAdapter before any observer callback uses it. LiveData
        // delivers only once the view lifecycle is started, which comes after this method.
        setUpObservers()
        initViews()
        getCustomerContactList()
    }

    override fun onClick(
        view: View,
        data: Boolean?
    ) {
        when (view.id) {
            R.id.btn_back -> {
                // Moves progress back one step before leaving the screen.
                listener?.onValueUpdated(-1)
                findNavController().navigateUp()
            }

            R.id.btn_next -> {
                updateEoiDetailsToRequest()
            }

            R.id.btn_add_customer_contact -> {
                // Prefills company email and phone from the last loaded company info; both are
                // null if none has loaded yet.
                val request = AddCustomerPrinterRequest(
                    companyEmail = operatorCompanyInfo?.companyEmail,
                    companyPhone = operatorCompanyInfo?.companyPhone,
                    customerOrganizationId = eoruViewModel.getPendingEORUItem()?.customer?.organizationId
                )

                val bundle = bundleOf("data" to request, "type" to true)
                EditCustomerInformationBottomSheetFragment(
                    this, onOperatorContactAdded
                ).apply {
                    arguments = bundle
                }.also {
                    // onOperatorContactAdded is passed to the bottom sheet so the list refreshes
                    // after a save.
                    it.show(childFragmentManager, "BottomSheetDialog")
                }
            }
        }
    }

    /**
     * Without a chosen operator, every operator field is null. The server result comes back
     * through eoiSurveyDetailsUpdatedLiveData, not here.
     */
    private fun updateEoiDetailsToRequest() {
        val eORUDetailRequest =
            EORUDetailRequest(
                checklistId = eoruViewModel.getPendingEORUItem()?.rampupChecklistId,
                customerSteps = arrayListOf("2"),
                operatorId = operatorInfo?.customerContactId,
                operatorFirstName = operatorInfo?.firstName,
                operatorLastName = operatorInfo?.lastName,
                operatorPhoneNumber = operatorInfo?.phone,
                operatorEmail = operatorInfo?.email,
                surveyFormType = "customer"
            )
        eoruViewModel.updateEORUSurvey(eORUDetailRequest)
    }

    /**
     * Only runs when a progress listener exists. It records the operator id with the given source,
     * moves progress forward one step and passes the same listener on with the customer_eoru flag.
     */
    fun updateSuccess(data: String?) {
        listener?.let { listener ->
            eoruViewModel.updateOperatorInfo(operatorInfo?.customerContactId, data)
            listener.onValueUpdated(1)

            val bundle = Bundle().apply {
                putParcelable("progress_value", listener)
                putBoolean("customer_eoru", true)
            }
            findNavController().navigate(R.id.EORampUpDuration, bundle)
        }
    }

    /**
     * Assigned in initViews; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var customerListAdapter: SitePrepCustomerListAdapter
}
