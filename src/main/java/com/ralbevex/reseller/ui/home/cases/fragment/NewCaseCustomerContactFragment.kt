/*
 * Lets the user pick an optional contact for a new case, then carries the case on to the
 * user-assignment step. When the view is created it registers an observer on the activity-shared
 * AssignedCasesViewModel, asks it for the contacts of the case's organization, and builds the list
 * and its adapter. The chosen contact is copied into the HpCase argument, and that case is handed
 * on together with the progress listener. A bottom sheet can add a contact, and it pushes the
 * updated list straight into the adapter.
 */
package com.ralbevex.reseller.ui.home.cases.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.cases.HpCase
import com.ralbevex.reseller.data.model.customer.CustomerContact
import com.ralbevex.reseller.data.model.customer.CustomerInfo
import com.ralbevex.reseller.data.model.customer.request.AddCustomerPrinterRequest
import com.ralbevex.reseller.databinding.FragmentEoiOwnerInfoBinding
import com.ralbevex.reseller.presentation.viewmodel.AssignedCasesViewModel
import com.ralbevex.reseller.ui.addcustomer.bottomsheet.BottomSheetEditListener
import com.ralbevex.reseller.ui.addcustomer.bottomsheet.EditCustomerInformationBottomSheetFragment
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.home.siteprep.adapter.SitePrepCustomerListAdapter
import com.ralbevex.reseller.ui.home.siteprep.bottomsheet.OnCustomerContactListUpdate
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class NewCaseCustomerContactFragment : BaseFragment(), BaseHandler<Boolean>, BottomSheetEditListener {

    private lateinit var binding: FragmentEoiOwnerInfoBinding
    /**
     * Koin's sharedViewModel scopes this to the hosting activity, so the other case-creation
     * screens work with the same instance and its LiveData.
     */
    private val caseViewModel by sharedViewModel<AssignedCasesViewModel>()

    /**
     * This is read from the same key that the next step writes in onClick, so the listener travels
     * along the whole flow.
     */
    private val listener: ProgressIndicatorValueListener? by lazy {
        arguments?.getParcelable("progress_value") as? ProgressIndicatorValueListener
    }
    private val hpCaseRequest: HpCase? by lazy {
        arguments?.getParcelable("data") as? HpCase
    }

    /**
     * This lives on the fragment rather than the view, so it survives view recreation while the
     * fragment waits on the back stack.
     */
    private var selectedCustomerContact: CustomerContact? = null
    private var ownerCompanyInfo: CustomerInfo? = null
    private lateinit var customerListAdapter: SitePrepCustomerListAdapter

    override val viewModel: BaseViewModel
        get() = caseViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEoiOwnerInfoBinding.inflate(inflater)
        binding.baseHandler = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpObservers()
        // The contacts are fetched only when the case has an organization id; otherwise the list
        // stays empty.
        hpCaseRequest?.customerOrganizationId?.let {
            caseViewModel.fetchCustomerContactList(it)
        }
        initViews()
    }

    private fun initViews() {
        binding.textAddCustomer.text = getString(R.string.add_new_contact)
        binding.textOwnerInfoTitle.text = getString(R.string.select_a_case_contact_optional)
        binding.btnNext.text = getString(R.string.skip)
        binding.btnNext.isEnabled = true
        binding.recyclerOwnerInfo.layoutManager = LinearLayoutManager(activity)
        customerListAdapter = SitePrepCustomerListAdapter(
            onClickListener = { view ->
                selectedCustomerContact = view.tag as CustomerContact
                binding.btnNext.text = getString(R.string.next)
            }
        )
        binding.recyclerOwnerInfo.adapter = customerListAdapter
        // When the user returns to a rebuilt view with a contact already picked, the button shows
        // Next instead of Skip.
        if (selectedCustomerContact != null) {
            binding.btnNext.text = getString(R.string.next)
        }
    }

    private val onOwnerContactAdded = object : OnCustomerContactListUpdate {
        override fun onCustomerContactUpdated(updatedCustomerInfo: CustomerInfo) {
            // An empty update is ignored, so the list already shown stays in place.
            if(updatedCustomerInfo.customerContacts.isNotEmpty()) {
                customerListAdapter.setItems(updatedCustomerInfo.customerContacts)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        logScreenName("CREATE_CASE_CONTACT_SELECTION_SCREEN")
        // This is paired with stopTimeTrackingAndLog in onPause under the same screen name, so
        // each visible stretch is timed once.
        startTimeTracking("CREATE_CASE_CONTACT_SELECTION_SCREEN")
    }

    override fun onPause() {
        super.onPause()
        stopTimeTrackingAndLog("CREATE_CASE_CONTACT_SELECTION_SCREEN")
    }

    override fun onClick(view: View, data: Boolean?) {
        when (view.id) {
            R.id.btn_next -> {
                // The whole forward step runs only when a progress listener was passed in; without
                // one, tapping the button does nothing.
                listener?.run {
                    onValueUpdated(1)
                    // When the user skips, this writes null, which clears any contact id the case
                    // held before.
                    hpCaseRequest?.customerContactId = selectedCustomerContact?.customerContactId
                    logEvents(
                        action = if (hpCaseRequest?.customerContactId.isNullOrEmpty())
                            "Click on skip in case contact" else "Click on next in case contact", label = ""
                    )
                    val bundle = Bundle().apply {
                        putParcelable("progress_value", listener)
                        putParcelable("data", hpCaseRequest)
                    }
                    findNavController().navigate(
                        R.id.newCaseAssignUserFragment, bundle
                    )
                }

            }
            R.id.btn_back -> {
                // This moves progress back one step to match the +1 sent when going forward, and
                // the selection is dropped.
                listener?.onValueUpdated(-1)
                selectedCustomerContact = null
                findNavController().popBackStack()
            }
            R.id.btn_add_customer_contact -> {
                // The request is prefilled with the company email and phone from the last fetched
                // contact list; these stay null if that list hasn't loaded yet.
                val request = AddCustomerPrinterRequest(companyEmail = ownerCompanyInfo?.companyEmail, companyPhone = ownerCompanyInfo?.companyPhone, customerOrganizationId = hpCaseRequest?.customerOrganizationId)
                val bundle = Bundle().apply {
                    putParcelable("data", request)
                    putBoolean("add_customer", true)
                }
                // The bottom sheet reports edits back through this fragment and reports added
                // contacts through onOwnerContactAdded.
                val fragment = EditCustomerInformationBottomSheetFragment(this, onOwnerContactAdded)
                fragment.listener
                fragment.arguments = bundle
                fragment.show(childFragmentManager, "BottomSheetDialog")
            }
        }
    }

    private fun setUpObservers() {
        // This removes any observer already bound to this view lifecycle, so that only one is
        // attached.
        caseViewModel.customerContactListLiveData.removeObservers(viewLifecycleOwner)
        // LiveData delivers only once the view lifecycle is started, which is after initViews has
        // created the adapter used here.
        caseViewModel.customerContactListLiveData.observe(viewLifecycleOwner) { customerInfo ->
            ownerCompanyInfo = customerInfo
            val customerContacts = customerInfo.customerContacts
            // Mark the previously chosen contact as selected in the refreshed list
            customerContacts.forEach {
                it.isSelected = it.id == selectedCustomerContact?.id
            }
            customerListAdapter.setItems(customerContacts)
        }
    }

    override fun editCustomerInfo(request: AddCustomerPrinterRequest) {

    }

    override fun editCompanyInfo(request: AddCustomerPrinterRequest) {

    }

    override fun editLanguageInfo(language: String) {

    }

    override fun editPrinterInfo(request: AddCustomerPrinterRequest) {

    }

}
