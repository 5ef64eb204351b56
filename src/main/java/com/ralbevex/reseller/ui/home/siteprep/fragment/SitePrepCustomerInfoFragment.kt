/*
 * Lists an organization's customer contacts during site preparation, lets the user pick one, and
 * passes a printer request built from the company and contact data to the next screen.
 * onCreateView asks the view model for the contacts; each observed result rebuilds the request
 * from the company fields and fills the list. Picking a row stores that contact and enables Next.
 * Next copies the contact into the request before navigating, and the progress listener from the
 * arguments is moved up on forward steps and down on back, then handed on in the bundle.
 */
package com.ralbevex.reseller.ui.home.siteprep.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.customer.CustomerContact
import com.ralbevex.reseller.data.model.customer.CustomerInfo
import com.ralbevex.reseller.data.model.customer.request.AddCustomerPrinterRequest
import com.ralbevex.reseller.databinding.FragmentSitePrepCustomerInfoBinding
import com.ralbevex.reseller.presentation.viewmodel.SitePreparationViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.home.siteprep.activity.NewSitePrepActivity
import com.ralbevex.reseller.ui.home.siteprep.adapter.SitePrepCustomerListAdapter
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener

import org.koin.androidx.viewmodel.ext.android.viewModel

class SitePrepCustomerInfoFragment : BaseFragment(), BaseHandler<Boolean> {
    /**
     * Defaults to false when there are no arguments, and is passed on unchanged to both next
     * screens.
     */
    private val isSitePrepFlow by lazy {
        arguments?.getBoolean("site_prep_flow") ?: false
    }
    override val viewModel: SitePreparationViewModel by viewModel()
    private lateinit var binding: FragmentSitePrepCustomerInfoBinding
    private lateinit var customerListAdapter: SitePrepCustomerListAdapter
    private var selectedCustomerContact: CustomerContact? = null
    /**
     * Null unless the "progress_value" argument implements ProgressIndicatorValueListener; forward
     * navigation is skipped while it is null.
     */
    private val listener: ProgressIndicatorValueListener? by lazy {
        val value = arguments?.getParcelable<Parcelable>("progress_value")
        if (value is ProgressIndicatorValueListener) {
            return@lazy value
        }
        return@lazy null
    }
    /**
     * An empty string when the argument is absent, and it is still used for the fetch and for the
     * request.
     */
    private val customerOrganizationId: String by lazy {
        arguments?.getString("customer_organization_id").orEmpty()
    }

    /**
     * Stays null until the first customer info arrives, so Next before that navigates with a null
     * "data" value.
     */
    private var addCustomerPrinterRequest: AddCustomerPrinterRequest? = null

    override fun onClick(v: View, value: Boolean?) {
        when (v.id) {
            R.id.btn_add_customer_contact -> {
                if (listener == null) return
                listener?.onValueUpdated(1)
                // The selection is dropped when the user goes to add a new contact.
                selectedCustomerContact = null
                (activity as? NewSitePrepActivity)?.updateTotalProgress(6)
                val bundle = Bundle().apply {
                    putParcelable("progress_value", listener)
                    putString("flow_type", "site prep")
                    putBoolean("site_prep_flow", isSitePrepFlow)
                    putBoolean("site_prep_customer", true)
                    putParcelable("data", addCustomerPrinterRequest)
                }
                findNavController().navigate(
                    R.id.addCustomerInformationFragment_site_prep,
                    bundle
                )

            }

            R.id.btn_next -> {
                // Only fills the request when one exists; the copied contact fields can still be
                // null, except customerContactId, which becomes an empty string.
                addCustomerPrinterRequest?.let {
                    it.firstName = selectedCustomerContact?.firstName
                    it.lastName = selectedCustomerContact?.lastName
                    it.email = selectedCustomerContact?.email
                    it.phone = selectedCustomerContact?.phone
                    it.jobTitlesList = viewModel.getJobTitleList(selectedCustomerContact)
                    it.jobTitlesKeys = viewModel.getJobKeyList(selectedCustomerContact)
                    it.customerContactId =
                        selectedCustomerContact?.customerContactId.orEmpty()
                    it.editPrinterInfo = true
                }
                if (listener == null) return
                listener?.onValueUpdated(1)
                (activity as? NewSitePrepActivity)?.updateTotalProgress(5)
                val bundle = Bundle().apply {
                    putParcelable("progress_value", listener)
                    putBoolean("site_prep_flow", isSitePrepFlow)
                    putParcelable("data", addCustomerPrinterRequest)
                }
                findNavController().navigate(
                    R.id.sitePrepPrinterInfoFragment,
                    bundle
                )

            }

            R.id.btn_back -> {
                // Back uses a safe call, so it pops the back stack even without a listener and
                // moves progress down by one.
                listener?.onValueUpdated(-1)
                findNavController().popBackStack()

            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSitePrepCustomerInfoBinding.inflate(layoutInflater)
        binding.baseHandler = this
        // The fetch starts here, before the view exists; its result only arrives through
        // customerContactInfoLiveData.
        viewModel.fetchCustomerContactList(customerOrganizationId)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    private fun initViews() {
        binding.btnContainer.visibility = View.VISIBLE
        binding.btnDone.visibility = View.GONE
        binding.recyclerCustomerInfo.layoutManager = LinearLayoutManager(activity)
        customerListAdapter =
            SitePrepCustomerListAdapter { view -> onCustomerContactSelected(view) }
        binding.recyclerCustomerInfo.adapter = customerListAdapter
        // On return to this screen, a contact that is still held re-enables Next; Add contact
        // cleared it first.
        binding.btnNext.isEnabled = selectedCustomerContact != null
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        viewModel.customerContactInfoLiveData.observe(viewLifecycleOwner) { customerInfo ->
            bindCustomerInfo(customerInfo)
        }
    }

    private fun onCustomerContactSelected(view: View) {
        // Each list row view must carry its CustomerContact as its tag, or this cast throws.
        selectedCustomerContact = view.tag as CustomerContact
        binding.btnNext.isEnabled = true
    }

    private fun bindCustomerInfo(customerInfo: CustomerInfo?) {
        if (customerInfo != null) {
            val cInfo: CustomerInfo = customerInfo
            val companyName = cInfo.companyName
            val companyEmail = cInfo.companyEmail
            val companyPhone = cInfo.companyPhone
            val companySite = viewModel.getCompanySite(cInfo.location)
            // A new request replaces the old one on every non-null emission, and both
            // customerOrganizationId and customerId get the organization id.
            addCustomerPrinterRequest = AddCustomerPrinterRequest(
                companyName = companyName,
                companyEmail = companyEmail,
                companyPhone = companyPhone,
                companySite = companySite,
                customerOrganizationId = customerOrganizationId,
                customerId = customerOrganizationId
            )
            val contactsList: List<CustomerContact> = cInfo.customerContacts
            // Marks the held contact again, matched by id, so a reloaded list shows it as
            // selected.
            contactsList.forEach { customerContact ->
                if (customerContact.customerContactId == selectedCustomerContact?.customerContactId) {
                    customerContact.isSelected = true
                }
            }
            if (contactsList.isNotEmpty()) {
                customerListAdapter.setItems(contactsList)
            } else {
                // With no contacts the adapter is not updated and Next is disabled.
                binding.btnNext.isEnabled = false
            }
            // Clear the consumed value so it is not delivered again
            viewModel._customerContactInfoLiveData.postValue(null)
        }
    }
}
