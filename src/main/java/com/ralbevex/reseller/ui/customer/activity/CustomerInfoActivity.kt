/*
 * Shows one customer's company details, sites and primary contact, and lets the user edit the
 * company and contact data in bottom sheets. onCreate reads the customer id from the intent, sets
 * up the views and click listeners, then asks CustomerViewModel for the details. The observer in
 * startObservingLiveData fills the labels and then rebuilds addCustomerPrinterRequest from them.
 * Each edit sheet receives that request, and its callbacks replace it and update the labels.
 * Company and contact edits set refreshCustomerData, and onBackPressed turns that flag into a
 * RESULT_OK intent that also carries the customer name.
 */
package com.ralbevex.reseller.ui.customer.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.customer.CustomerDetailResponse
import com.ralbevex.reseller.data.model.customer.CustomerInfo
import com.ralbevex.reseller.data.model.customer.request.AddCustomerPrinterRequest
import com.ralbevex.reseller.databinding.ActivityCustomerInfoBinding
import com.ralbevex.reseller.presentation.viewmodel.CustomerViewModel
import com.ralbevex.reseller.ui.addcustomer.bottomsheet.BottomSheetEditListener
import com.ralbevex.reseller.ui.addcustomer.bottomsheet.EditCompanyInformationBottomSheetFragment
import com.ralbevex.reseller.ui.addcustomer.bottomsheet.EditCustomerInformationBottomSheetFragment
import com.ralbevex.reseller.ui.base.BaseActivity
import com.ralbevex.reseller.ui.base.BaseBottomSheetFragment
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.customer.adapter.CustomerInfoSitesAdapter
import com.ralbevex.reseller.ui.home.siteprep.bottomsheet.OnCustomerContactListUpdate
import com.ralbevex.reseller.utils.getTextOrEmpty
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as its own click handler for the toolbar and card buttons, and as the
 * BottomSheetEditListener that the edit sheets report back to.
 */
class CustomerInfoActivity : BaseActivity(), View.OnClickListener, BottomSheetEditListener {

    private lateinit var binding: ActivityCustomerInfoBinding
    private val customerViewModel: CustomerViewModel by viewModel()
    private lateinit var customerInfoSitesAdapter: CustomerInfoSitesAdapter
    /**
     * Holds the latest loaded details. initData reads the primary contact's id and job titles from
     * it, because the labels do not show them.
     */
    private var customerDetailResponse: CustomerDetailResponse? = null
    /**
     * Shared with the bottom sheets as their starting data. It stays null until the first load
     * finishes, and it is replaced whole by each edit callback.
     */
    private var addCustomerPrinterRequest: AddCustomerPrinterRequest? = null

    /**
     * Stays null when the intent has no "customer_id" extra, and then no load is ever requested.
     */
    var customerID: String? = null
    /**
     * Returned to the caller on back. It is set only from a non-empty loaded name or from a
     * company edit.
     */
    var customerName: String? = null
    /**
     * Marks that the caller's copy of this customer is out of date. Once set, it is never cleared
     * while the screen lives.
     */
    var refreshCustomerData = false

    /**
     * Registered as a property initializer, so the launcher exists before the activity starts. A
     * returned result with the refresh flag reloads the details, and the observer then repaints
     * every label.
     */
    val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                val shouldRefresh =
                    data?.getBooleanExtra("refresh_customer_data", false)
                // shouldRefresh is null when the result has no intent, so the comparison with true
                // treats a missing intent as no refresh.
                if (shouldRefresh == true) {
                    refreshCustomerData = true
                    customerID?.let { id ->
                        customerViewModel.getCustomerInfo(id)
                    }
                }
            }
        }

    private var mCountryCountMap: LinkedHashMap<String, Int> = LinkedHashMap()
    private var mCountriesMap = LinkedHashMap<String, String>()

    /**
     * Callback for the contact edit sheet. It shows the first contact flagged as primary. If no
     * contact has that flag, every contact label is set to null.
     */
    private val onPrimaryContactAdded =
        object : OnCustomerContactListUpdate {
            override fun onCustomerContactUpdated(updatedCustomerInfo: CustomerInfo) {
                refreshCustomerData = true
                val customerContacts = updatedCustomerInfo.customerContacts
                val primaryContact =
                    customerContacts.find { customerContact -> customerContact.isPrimaryContact }
                binding.apply {
                    textFirstName.setText(primaryContact?.firstName)
                    textLastName.setText(primaryContact?.lastName)
                    textEmail.setText(primaryContact?.email)
                    textPrimaryPhone.setText(primaryContact?.phone)
                    // Joins the names of the job titles, so the titles "A" and "B" show as "A, B".
                    textJobTitle.setText(primaryContact?.jobTitles?.joinToString(", ") { it.name })
                }
            }

        }

    /**
     * Builds the request from the text the labels currently show, so it has to run after the
     * labels are filled. A label showing the hyphen placeholder is read as that text, after
     * getTextOrEmpty.
     */
    private fun initData() {
        addCustomerPrinterRequest = AddCustomerPrinterRequest().apply {
            // The customer id and the organization id both take the same customer id, or an empty
            // string when there is none.
            customerId = customerID ?: ""
            customerOrganizationId = customerID ?: ""
            companyName = binding.textCompanyName.text.toString().getTextOrEmpty()
            companyPhone = binding.textCustomerPhone.text.toString().getTextOrEmpty()
            companyEmail = binding.textCustomerEmail.text.toString().getTextOrEmpty()
            // isVip is true only when the trimmed VIP label equals the localized yes string
            // exactly.
            isVip = binding.textVip.text.trim().contentEquals(getString(R.string.yes))
            firstName = binding.textFirstName.text.toString().getTextOrEmpty()
            lastName = binding.textLastName.text.toString().getTextOrEmpty()
            email = binding.textEmail.text.toString().getTextOrEmpty()
            phone = binding.textPrimaryPhone.text.toString().getTextOrEmpty()
            // The contact id and the job titles are set only when the loaded details have a
            // primary contact. Otherwise the request keeps its defaults.
            customerDetailResponse?.primaryContact?.let {
                customerContactId = it.customerContactId ?: ""
                jobTitlesList = it.jobTitles as ArrayList<String>
            }
        }
    }

    private fun initViews() {
        binding.toolBar.apply {
            setBackgroundColor(ContextCompat.getColor(this@CustomerInfoActivity, R.color.color_F5F5F5))
            findViewById<AppCompatTextView>(R.id.text_customer_name).text =
                getString(R.string.customer_info)
            // INVISIBLE hides the info button but keeps its space, so the toolbar layout does not
            // shift.
            findViewById<AppCompatImageView>(R.id.btn_info).visibility = View.INVISIBLE

        }
        // The adapter must exist before the observer calls setItems on it.
        customerInfoSitesAdapter = CustomerInfoSitesAdapter()
        binding.recyclerViewSites.apply {
            layoutManager = LinearLayoutManager(this@CustomerInfoActivity)
            adapter = customerInfoSitesAdapter
        }
    }

    /**
     * All four buttons route to onClick, which tells them apart by view id.
     */
    private fun initListeners() {
        binding.toolBar.findViewById<AppCompatImageView>(R.id.btn_back).setOnClickListener(this)
        binding.btnSeeMore.setOnClickListener(this)
        binding.btnEditCompanyInfo.setOnClickListener(this)
        binding.btnEditPrimaryContact.setOnClickListener(this)
    }

    override fun getViewModel(): BaseViewModel = customerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCustomerInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // If the extra is absent, customerID stays null and the screen shows only its initial
        // labels.
        if (intent.hasExtra("customer_id")) {
            customerID = intent.getStringExtra("customer_id")
        }
        initViews()
        initListeners()
        // Starts the load, and the result arrives through the getCustomerDetails observer.
        customerID?.let { customerViewModel.getCustomerInfo(it) }
    }

    /**
     * Each new details value repaints the whole screen and then rebuilds the edit request.
     */
    override fun startObservingLiveData() {
        super.startObservingLiveData()
        customerViewModel.apply {
            getCustomerDetails().observe(this@CustomerInfoActivity) { customerDetailResponse ->
                this@CustomerInfoActivity.customerDetailResponse = customerDetailResponse
                // A null or empty name shows the hyphen and leaves customerName unchanged. Only a
                // real name updates it.
                binding.textCompanyName.text = if (TextUtils.isEmpty(customerDetailResponse?.name)) {
                    getString(R.string.hiphen)
                } else {
                    customerName = customerDetailResponse?.name
                    customerDetailResponse?.name
                }
                binding.textCustomerPhone.text =
                    customerDetailResponse.companyPhone ?: getString(R.string.hiphen)
                binding.textCustomerEmail.text =
                    customerDetailResponse.companyEmail ?: getString(R.string.hiphen)
                // Shows the number of sites, for example "3" for three sites.
                binding.textNoOfSites.text = "${customerDetailResponse.sites.size}"
                binding.textNoOfPrinters.text =
                    if (TextUtils.isEmpty(customerDetailResponse.devicesCount.toString())) {
                        getString(R.string.hiphen)
                    } else {
                        customerDetailResponse.devicesCount.toString()
                    }
                // The match is case-sensitive, so "vip" shows yes while "VIP" or an empty type
                // shows no.
                binding.textVip.text =
                    if (TextUtils.isEmpty(customerDetailResponse.customerType) || !customerDetailResponse.customerType.equals(
                            "vip", ignoreCase = false
                        )
                    ) {
                        getString(R.string.no)
                    } else {
                        getString(R.string.yes)
                    }
                // The adapter receives every site, and its showMore state decides how many of them
                // it displays.
                customerInfoSitesAdapter.setItems(customerDetailResponse.sites)
                // The "see more" toggle is only offered when there are more than two sites
                if (customerDetailResponse.sites.size > 2) {
                    binding.dividerSeeMore.visibility = View.VISIBLE
                    binding.btnSeeMore.visibility = View.VISIBLE
                } else {
                    binding.dividerSeeMore.visibility = View.GONE
                    binding.btnSeeMore.visibility = View.GONE
                }
                val primaryContact = customerDetailResponse.primaryContact
                // Missing contact fields show the hyphen, but the job title line below has no
                // fallback and is null when there is no primary contact.
                binding.textFirstName.text = primaryContact?.firstName ?: getString(R.string.hiphen)
                binding.textLastName.text = primaryContact?.lastName ?: getString(R.string.hiphen)
                binding.textPrimaryPhone.text = primaryContact?.phone ?: getString(R.string.hiphen)
                binding.textEmail.text = primaryContact?.email ?: getString(R.string.hiphen)
                binding.textJobTitle.text = primaryContact?.jobTitles?.joinToString(", ")

                // Called last so the request mirrors the freshly shown values, not the ones from
                // the previous load.
                initData()
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Goes through onBackPressed so that any pending refresh result is set before the
            // screen finishes.
            R.id.btn_back -> onBackPressed()
            R.id.btn_edit_company_info -> {
                val editCompanyInformationBottomSheetFragment =
                    EditCompanyInformationBottomSheetFragment(this)
                launchBottomSheetFragment(editCompanyInformationBottomSheetFragment)
            }

            R.id.btn_edit_primary_contact -> {
                // The contact sheet also gets onPrimaryContactAdded, which lets it push the
                // updated contact list back to this screen.
                val editCompanyInformationBottomSheetFragment =
                    EditCustomerInformationBottomSheetFragment(this, onPrimaryContactAdded)
                launchBottomSheetFragment(editCompanyInformationBottomSheetFragment)
            }

            // Flips the adapter between its short and full list. The button label names the action
            // the next tap will perform.
            R.id.btn_see_more -> {
                if (customerInfoSitesAdapter.isShowMore) {
                    binding.btnSeeMore.text = getString(R.string.see_more)
                    customerInfoSitesAdapter.showMore(false)
                } else {
                    customerInfoSitesAdapter.showMore(true)
                    binding.btnSeeMore.text = getString(R.string.see_less)
                }
            }
        }

    }

    /**
     * Hands the current request to the sheet under "data", and may hand over null before the first
     * load. The "customer_info" flag is always true from this screen.
     */
    private fun launchBottomSheetFragment(fragment: BaseBottomSheetFragment) {
        val args = Bundle().apply {
            putParcelable("data", addCustomerPrinterRequest)
            putBoolean("customer_info", true)
        }
        fragment.arguments = args
        fragment.show(supportFragmentManager, "BottomSheetDialog")
    }

    /**
     * Replacing the shared request means the next sheet opens with the edited values. customerName
     * follows companyName even when that is null.
     */
    override fun editCompanyInfo(addCustomerPrinterRequest: AddCustomerPrinterRequest?) {
        this.addCustomerPrinterRequest = addCustomerPrinterRequest
        refreshCustomerData = true
        addCustomerPrinterRequest?.let {
            customerName = addCustomerPrinterRequest.companyName
            binding.apply {
                textCompanyName.text = addCustomerPrinterRequest.companyName ?: getString(R.string.hiphen)
                textCustomerPhone.text = addCustomerPrinterRequest.companyPhone ?: getString(R.string.hiphen)
                textCustomerEmail.text = addCustomerPrinterRequest.companyEmail ?: getString(R.string.hiphen)
                // isVip is nullable, so only an explicit true shows yes, and both false and null
                // show no.
                textVip.text = if(addCustomerPrinterRequest.isVip == true) getString(R.string.yes) else getString(R.string.no)
            }
        }
    }

    /**
     * Contact fields here have no hyphen fallback, so a null field clears its label.
     */
    override fun editCustomerInfo(addCustomerPrinterRequest: AddCustomerPrinterRequest?) {
        this.addCustomerPrinterRequest = addCustomerPrinterRequest
        refreshCustomerData = true
        addCustomerPrinterRequest?.let {
            binding.apply {
                textFirstName.text =
                    addCustomerPrinterRequest.firstName
                textLastName.text =
                    addCustomerPrinterRequest.lastName
                textEmail.text =
                    addCustomerPrinterRequest.email
                textPrimaryPhone.text = addCustomerPrinterRequest.phone
                textJobTitle.text =
                    addCustomerPrinterRequest.jobTitlesList.joinToString(", ")
            }
        }
    }

    override fun editPrinterInfo(addCustomerPrinterRequest: AddCustomerPrinterRequest?) {

    }

    override fun editLanguageInfo(
        language: String
    ) {
    }


    override fun onPause() {
        super.onPause()
        // Closes the time tracking that onResume opened under the same screen key.
        stopTimeTrackingAndLog("CUSTOMER_INFO_SCREEN")
    }

    override fun onResume() {
        super.onResume()
        logScreenName("CUSTOMER_INFO_SCREEN")
        // The timing started here is stopped and logged in onPause.
        startTimeTracking("CUSTOMER_INFO_SCREEN")

    }
    /**
     * The result is set only after a change. Otherwise finish runs without setResult, and the
     * caller receives RESULT_CANCELED with no data.
     */
    override fun onBackPressed() {
        if (refreshCustomerData) {
            val intent = Intent()
            intent.putExtra(
                "refresh_customer_data",
                true
            )
            intent.putExtra("customer_name", customerName)
            setResult(RESULT_OK, intent)
        }
        finish()
    }
}
