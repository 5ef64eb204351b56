/*
 * A bottom sheet that lists a customer organization's contacts so the user can pick one, and
 * copies the picked contact into the AddCustomerPrinterRequest passed in the "data" argument.
 * onCreate reads that request, onResume asks the view model for the organization's contacts, and
 * the observer in startObservingLiveData fills in the company fields, preselects the request's
 * current contact and loads the list. Pressing done either hands the request to the listener right
 * away, or, in the case flow, first updates the case's customer and reports only after the view
 * model signals success. Adding a contact opens a nested edit sheet whose callback refreshes the
 * list.
 */
package com.ralbevex.reseller.ui.home.siteprep.bottomsheet

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager

import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.customer.CustomerContact
import com.ralbevex.reseller.data.model.customer.CustomerInfo
import com.ralbevex.reseller.data.model.customer.request.AddCustomerPrinterRequest
import com.ralbevex.reseller.databinding.FragmentSitePrepCustomerInfoBinding
import com.ralbevex.reseller.presentation.viewmodel.SitePreparationViewModel
import com.ralbevex.reseller.ui.addcustomer.bottomsheet.BottomSheetEditListener
import com.ralbevex.reseller.ui.addcustomer.bottomsheet.EditCustomerInformationBottomSheetFragment
import com.ralbevex.reseller.ui.base.BaseBottomSheetFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.home.siteprep.adapter.SitePrepCustomerListAdapter

import org.koin.androidx.viewmodel.ext.android.viewModel

class EditCustomerInfoBottomSheet() :
    BaseBottomSheetFragment(), BaseHandler<Boolean>, BottomSheetEditListener,
    TextWatcher, LifecycleObserver {
    /**
     * Set only through the secondary constructor; onCreate dismisses the sheet when it was never
     * set.
     */
    lateinit var listener: BottomSheetEditListener

    constructor(listener: BottomSheetEditListener) : this() {
        this.listener = listener
    }

    private lateinit var binding: FragmentSitePrepCustomerInfoBinding
    private val sitePreparationViewModel: SitePreparationViewModel by viewModel()

    private var customerContact: CustomerContact? = null
    /**
     * Becomes true only when the observer finds the request's contact in the fetched list and is
     * never set back to false; each emission copies it onto the done button.
     */
    var isBtnEnabled = false

    private var addCustomerPrinterRequest: AddCustomerPrinterRequest? = null

    private lateinit var customerListAdapter: SitePrepCustomerListAdapter

    override val viewModel: BaseViewModel?
        get() = sitePreparationViewModel

    /**
     * False when there are no arguments or no "case_flow" key.
     */
    private val isFromCaseFlow by lazy {
        arguments?.getBoolean("case_flow") == true
    }
    private val caseId by lazy {
        arguments?.getString("caseId")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        // In the case flow the header asks for a case contact and the print subtitle is hidden.
        if (isFromCaseFlow) {
            binding.textCustomerInfoTitle.text = getString(R.string.select_a_case_contact)
            binding.textPrintSubtitle.visibility = View.GONE
        }
        binding.btnContainer.visibility = View.GONE
        binding.btnDone.visibility = View.VISIBLE
        binding.groupBottomSheetHeader.visibility = View.VISIBLE

        binding.recyclerCustomerInfo.layoutManager =
            LinearLayoutManager(activity)
        // Tapping a contact selects it and enables the done button
        customerListAdapter = SitePrepCustomerListAdapter(onClickListener = { view ->
            customerContact = view.tag as CustomerContact
            binding.btnDone.isEnabled = true
        })
        binding.recyclerCustomerInfo.adapter = customerListAdapter
    }

    /**
     * Click bindings reach this method through the baseHandler set in onCreateView.
     */
    override fun onClick(v: View, aBoolean: Boolean?) {
        when (v.id) {
            R.id.cancel -> dismissAllowingStateLoss()
            R.id.btn_done -> {
                // Nothing is copied when no contact is selected or the request is null. A contact
                // with null or empty jobTitles gets an empty list, and a null contact id becomes
                // "".
                customerContact?.let {
                    addCustomerPrinterRequest?.apply {
                        firstName = it.firstName
                        lastName = it.lastName
                        email = it.email
                        phone = it.phone
                        jobTitlesList =
                            if (it.jobTitles.isNullOrEmpty().not())
                                it.jobTitles?.map { item -> item.name } as ArrayList<String>
                            else
                                arrayListOf()
                        customerContactId = it.customerContactId ?: ""
                    }
                }

                if (isFromCaseFlow) {
                    customerContact?.also { customerContact ->

                        val customerContactId = customerContact.customerContactId
                        // A contact without an id or a missing caseId does nothing, and the sheet
                        // stays open.
                        if (customerContactId != null) {
                            caseId?.let { caseId ->
                                val actualCaseId = caseId.substringAfter("C", caseId).toInt()
                                sitePreparationViewModel.updateCaseCustomer(
                                    caseId = actualCaseId, customerContactId = customerContactId
                                )
                            }

                        }
                    }
                } else {
                    // Outside the case flow the updated request is reported and the sheet closes
                    // at once.
                    listener.editCustomerInfo(addCustomerPrinterRequest)
                    dismissAllowingStateLoss()
                }
            }

            R.id.btn_add_customer_contact -> {
                val args = Bundle()
                args.putParcelable("data", addCustomerPrinterRequest)
                args.putBoolean("add_customer", true)
                // Passing this as the listener means the nested sheet's editCustomerInfo call
                // replaces the request held here. onCustomerContactAdded refreshes the list.
                val bottomSheet =
                    EditCustomerInformationBottomSheetFragment(this, onCustomerContactAdded)
                bottomSheet.arguments = args
                bottomSheet.show(childFragmentManager, "BottomSheetDialog")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout's click bindings call onClick through this handler.
        binding = FragmentSitePrepCustomerInfoBinding.inflate(layoutInflater).apply {
            baseHandler = this@EditCustomerInfoBottomSheet
        }
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system after a rotation or restore, it has no listener to report to.
        if (!::listener.isInitialized) dismiss()
        // Registers the fragment so the lifecycle sends ON_RESUME to the annotated onResume.
        lifecycle.addObserver(this)
        // If the "data" argument is missing, the request stays null and every later fill-in is
        // skipped.
        arguments?.apply {
            addCustomerPrinterRequest =
                getParcelable("data")
        }
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()

        sitePreparationViewModel.customerContactInfoLiveData.observe(
            viewLifecycleOwner
        ) { info: CustomerInfo? ->
            info ?: return@observe
            addCustomerPrinterRequest?.apply {
                companyName = info.companyName
                companyEmail = info.companyEmail
                companyPhone = info.companyPhone
                // The view model derives the site from the customer's location.
                companySite =
                    sitePreparationViewModel.getCompanySite(info.location)
            }
            val contactList = info.customerContacts
            if (contactList.isNotEmpty()) {
                // Preselects the contact whose id equals the request's customerContactId. A
                // request id of "" matches no contact with a real id, so nothing is preselected.
                contactList.find { item -> item.customerContactId == addCustomerPrinterRequest?.customerContactId }
                    ?.let { data ->
                        customerContact = data
                        contactList.forEach { item ->
                            if (item.customerContactId == data.customerContactId) {
                                item.isSelected = true
                                isBtnEnabled = true
                            }
                        }
                    }

                // An empty contact list leaves the adapter's existing items in place, but the
                // button state below is still applied.
                customerListAdapter.setItems(contactList)
            }

            binding.btnDone.isEnabled = isBtnEnabled
        }

        sitePreparationViewModel.caseCustomerUpdateLiveData.observe(
            viewLifecycleOwner
        ) { success ->
            if (success) {
                listener.editCustomerInfo(addCustomerPrinterRequest)
                dismissAllowingStateLoss()
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume() {
        super.onResume()
        // Fetches only when the request has an organization id. The result arrives through
        // customerContactInfoLiveData, so the list is reloaded on each resume.
        addCustomerPrinterRequest?.customerOrganizationId?.also {
            sitePreparationViewModel.fetchCustomerContactList(it)
        }
    }

    override fun editCustomerInfo(addCustomerPrinterRequest: AddCustomerPrinterRequest?) {
        // Called by the nested edit sheet. Later done presses write the selected contact into this
        // new request object.
        this.addCustomerPrinterRequest = addCustomerPrinterRequest
    }

    override fun editCompanyInfo(addCustomerPrinterRequest: AddCustomerPrinterRequest?) {

    }

    override fun editLanguageInfo(language: String) {

    }

    override fun editPrinterInfo(addCustomerPrinterRequest: AddCustomerPrinterRequest?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {}

    /**
     * Replaces the adapter's items when the nested sheet reports an updated customer. An empty
     * contact list is ignored, and neither the selection nor the done button changes here.
     */
    private val onCustomerContactAdded = object : OnCustomerContactListUpdate {
        override fun onCustomerContactUpdated(updatedCustomerInfo: CustomerInfo) {
            updatedCustomerInfo.customerContacts.run {
                if (isNotEmpty()) customerListAdapter.setItems(this)
            }
        }
    }
}
