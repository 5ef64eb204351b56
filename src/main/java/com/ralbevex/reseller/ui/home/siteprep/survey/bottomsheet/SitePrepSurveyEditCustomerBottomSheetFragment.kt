/*
 * Lets the user pick which existing customer contact a site preparation should use, or add a new
 * one. The arguments are read in onCreate, the contact list is fetched once the view exists, and
 * the observed list fills the adapter with the request's current contact preselected. Pressing
 * Next sends the chosen contact id for the site preparation. The response's customer and company
 * details are copied into the shared request, which is then handed to the listener before the
 * sheet closes. The listener must be supplied through the secondary constructor before onCreate
 * runs.
 */
package com.ralbevex.reseller.ui.home.siteprep.survey.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.UpdateCustomerContactRequest
import com.ralbevex.reseller.data.model.customer.CustomerContact
import com.ralbevex.reseller.data.model.customer.request.AddCustomerPrinterRequest
import com.ralbevex.reseller.data.model.customer.request.CompanySiteRequest
import com.ralbevex.reseller.data.model.siteprep.SitePreparation
import com.ralbevex.reseller.data.model.siteprep.survey.UpdateCustomerContactResponse
import com.ralbevex.reseller.databinding.FragmentSitePrepCustomerInfoBinding
import com.ralbevex.reseller.presentation.viewmodel.SitePreparationViewModel
import com.ralbevex.reseller.ui.addcustomer.bottomsheet.BottomSheetEditListener
import com.ralbevex.reseller.ui.addcustomer.bottomsheet.EditCustomerInformationBottomSheetFragment
import com.ralbevex.reseller.ui.base.BaseBottomSheetFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.home.siteprep.adapter.SitePrepCustomerListAdapter
import com.ralbevex.reseller.utils.AppUtils
import com.ralbevex.reseller.utils.ViewUtils

import org.koin.androidx.viewmodel.ext.android.viewModel

class SitePrepSurveyEditCustomerBottomSheetFragment() :
    BaseBottomSheetFragment(), BaseHandler<Boolean>, BottomSheetEditListener {
    /**
     * Only the one-argument constructor sets this, and onUpdateContactResponse calls it
     * unconditionally, so an instance made without it must never reach that point.
     */
    lateinit var listener: BottomSheetEditListener

    constructor(listener: BottomSheetEditListener) : this() {
        this.listener = listener
    }

    /**
     * Taken from the "customer_id" argument; while null, no contact list is ever requested.
     */
    private var customerId: String? = null
    /**
     * The request received under "data"; it is mutated in place and passed back through the
     * listener.
     */
    private var addCustomerPrinterRequest: AddCustomerPrinterRequest? = null
    private var sitePreparation: SitePreparation? = null
    /**
     * Tracks the current pick only to enable Next; the Next handler reads the adapter's selection
     * instead.
     */
    private var customerContact: CustomerContact? = null
    private lateinit var binding: FragmentSitePrepCustomerInfoBinding
    private lateinit var customerListAdapter: SitePrepCustomerListAdapter
    private val sitePreparationViewModel: SitePreparationViewModel by viewModel()

    /**
     * Exposes the site preparation view model to the base sheet as its generic view model.
     */
    override val viewModel: BaseViewModel get() = sitePreparationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system after a rotation or restore, it has no listener to report to.
        if (!::listener.isInitialized) dismiss()
        // Each key is read independently, so an absent key leaves its field null rather than
        // failing.
        if (arguments != null) {
            addCustomerPrinterRequest = requireArguments().getParcelable("data")
            customerId = requireArguments().getString("customer_id")
            sitePreparation = requireArguments().getParcelable("site_prep_details")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSitePrepCustomerInfoBinding.inflate(inflater)
        // Layout click bindings call onClick through this handler.
        binding.baseHandler = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        customerId?.let {
            sitePreparationViewModel.fetchCustomerContactList(it)
        }
    }

    override fun onClick(v: View, value: Boolean?) {
        when (v.id) {
            // Both cancel controls close the sheet without notifying the listener.
            R.id.cancel, R.id.btn_cancel -> dismissAllowingStateLoss()
            R.id.btn_add_customer_contact -> {
                val bundle = Bundle()
                bundle.putBoolean("site_prep_survey_flow", true)
                bundle.putBoolean("is_existing_customer_flow_site_prep_survey", true)
                bundle.putString("customer_id", customerId)
                // The flag is set on this fragment's own request before it is bundled for the
                // child sheet.
                addCustomerPrinterRequest?.isExistingCustomer = true
                bundle.putParcelable("data", addCustomerPrinterRequest)
                val editCustomerInformationBottomSheetFragment =
                    EditCustomerInformationBottomSheetFragment(this)
                editCustomerInformationBottomSheetFragment.arguments = bundle
                editCustomerInformationBottomSheetFragment.show(
                    childFragmentManager, "BottomSheetDialog"
                )
            }
            R.id.btn_next -> {
                // If the adapter reports no selected contact, an error is shown instead of sending
                // an update.
                customerListAdapter.selectedItem()?.let { selectedContact: CustomerContact ->
                    val updateCustomerContactRequest = UpdateCustomerContactRequest()
                    updateCustomerContactRequest.customerContactId = selectedContact.customerContactId
                    // sitePrepId is passed as-is, which is null when "site_prep_details" was not
                    // supplied.
                    sitePreparationViewModel.updateExistingCustomerContact(
                        sitePreparation?.sitePrepId,
                        updateCustomerContactRequest
                    )
                } ?: showError(null, getString(R.string.please_choose_customer))
            }
        }
    }

    private fun initViews() {
        binding.groupBottomSheetHeader.visibility = View.VISIBLE
        binding.title.visibility = View.VISIBLE
        binding.cancel.visibility = View.VISIBLE
        binding.btnBack.visibility = View.GONE
        binding.btnNext.text = getString(R.string.done)
        // The margin is given in pixels, converted from 16 dp for the current screen density.
        ViewUtils.addingMargin(binding.btnNext, 0, 0, 0, AppUtils.dpToPx(requireContext(), 16))
        binding.recyclerCustomerInfo.layoutManager = LinearLayoutManager(activity)
        // Rows report the clicked view, and the contact is read from its tag.
        customerListAdapter = SitePrepCustomerListAdapter { view -> onContactItemClicked(view) }
        binding.recyclerCustomerInfo.adapter = customerListAdapter
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()

        sitePreparationViewModel.customerContactList.observe(viewLifecycleOwner) { contactList ->
            onContactListChanged(contactList.filterNotNull())
        }
        sitePreparationViewModel.updateExistingCustomerContact.observe(viewLifecycleOwner) { response ->
            onUpdateContactResponse(response)
        }
    }

    /**
     * If the response carries no contact, or the request is null, nothing is copied, but the
     * listener is still called and the sheet still closes.
     */
    private fun onUpdateContactResponse(response: UpdateCustomerContactResponse) {
        response.customerContact?.customerInfo?.let {
            addCustomerPrinterRequest?.apply {
                firstName = it.firstName
                lastName = it.lastName
                email = it.email
                phone = it.telephone
                jobTitlesList = if (it.jobTitle.isNullOrEmpty().not()) {
                    // A job title string such as "Manager, Buyer" becomes ["Manager", "Buyer"];
                    // null or empty gives an empty list.
                    ArrayList(it.jobTitle!!.split(", "))
                } else {
                    ArrayList()
                }
            }
        }
        response.customerContact?.companyInfo?.let {
            addCustomerPrinterRequest?.apply {
                companyName = it.companyName
                companyEmail = it.email
                companyPhone = it.telephone
                val companySite = CompanySiteRequest()
                companySite.locationName = it.siteName
                companySite.siteId = it.siteId
                companySite.address = it.streetAddress
                companySite.city = it.city
                companySite.state = it.state
                companySite.country = it.country
                companySite.postal_code = it.postalCode
                // The same postal code fills both the postal_code and zip fields.
                companySite.zip = it.postalCode
                // The view model builds the address from the site already filled with the street,
                // city and other parts, and its result replaces the street value.
                companySite.address = sitePreparationViewModel.getCompanyAddress(companySite)
                this.companySite = companySite
            }
        }
        // The listener gets the updated request before the sheet is dismissed.
        listener.editCustomerInfo(addCustomerPrinterRequest)
        dismissAllowingStateLoss()
    }

    private fun onContactListChanged(contactList: List<CustomerContact>) {
        val isListEmpty = contactList.isEmpty()
        if (isListEmpty.not()) {
            // Preselect the contact already attached to the request, if it is in the list
            val customerContact =
                contactList.firstOrNull { it.customerContactId == addCustomerPrinterRequest?.customerContactId }
            customerContact?.let {
                this.customerContact = it
                // Every entry sharing the matched id is flagged, not just the first one.
                contactList.forEach { contact ->
                    if (contact.customerContactId == it.customerContactId) {
                        contact.isSelected = true
                    }
                }
            }
            customerListAdapter.setItems(contactList)
            // With no match, Next stays disabled until the user taps a row.
            binding.btnNext.isEnabled = customerContact != null
            binding.textError.visibility = View.GONE
            binding.recyclerCustomerInfo.visibility = View.VISIBLE
            return
        }
        // An empty list only swaps the visible views; the adapter keeps its old items and Next
        // keeps its state.
        binding.textError.visibility = View.VISIBLE
        binding.recyclerCustomerInfo.visibility = View.GONE
    }

    private fun onContactItemClicked(customerContact: View) {
        // A tag that is not a CustomerContact yields null and disables Next.
        this.customerContact = customerContact.tag as? CustomerContact
        binding.btnNext.isEnabled = this.customerContact != null
    }

    override fun editCompanyInfo(addCustomerPrinterRequest: AddCustomerPrinterRequest?) {

    }

    /**
     * The request argument is ignored; the refreshed list reruns preselection against this
     * fragment's own request.
     */
    override fun editCustomerInfo(addCustomerPrinterRequest: AddCustomerPrinterRequest?) {
        customerId?.let {
            sitePreparationViewModel.fetchCustomerContactList(it)
        }
    }

    override fun editPrinterInfo(addCustomerPrinterRequest: AddCustomerPrinterRequest?) {

    }

    override fun editLanguageInfo(language: String) {

    }
}
