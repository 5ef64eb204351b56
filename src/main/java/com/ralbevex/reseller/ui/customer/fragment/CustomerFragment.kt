/*
 * Shows a scrollable customer list with a search box and a sticky header whose label follows the
 * first visible row. The view model's list LiveData decides whether the list or the empty-state
 * text is visible. The list loads when the view is created, reloads when the search box is
 * cleared, and is filtered on the keyboard search action. The add-customer, customer-detail,
 * success and EOI survey screens all start through one result launcher. Its callback reads the
 * returned extras to refresh the list, open the success screen, start the EOI survey or go home.
 */
package com.ralbevex.reseller.ui.customer.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.customer.CustomerItem
import com.ralbevex.reseller.data.model.customer.CustomerItemType
import com.ralbevex.reseller.data.model.eoi.PendingEOI
import com.ralbevex.reseller.databinding.FragmentCustomerBinding
import com.ralbevex.reseller.presentation.viewmodel.CustomerViewModel
import com.ralbevex.reseller.ui.addcustomer.activity.AddCustomerAndPrinterActivity
import com.ralbevex.reseller.ui.addcustomer.activity.AddCustomerSuccessActivity
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.customer.activity.CustomerDetailActivity
import com.ralbevex.reseller.ui.customer.adapter.CustomerListAdapter
import com.ralbevex.reseller.ui.home.eoi.activity.EoiSurveyActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class CustomerFragment : BaseFragment(), View.OnClickListener, TextWatcher, OnEditorActionListener {

    private val customerViewModel by viewModel<CustomerViewModel>()
    private lateinit var customerListAdapter: CustomerListAdapter
    private lateinit var binding: FragmentCustomerBinding
    /**
     * Header label currently on screen; it starts empty, so the sticky header shows no text until
     * a scroll finds a first visible item.
     */
    private var mCurrentlyShowingCustomerLabel = ""

    /**
     * Registered as a property initializer so it exists before the fragment starts, which the
     * Activity Result API requires; every screen this fragment opens reports back here.
     */
    val startForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The branches are checked in this order, so a result carrying several flags takes
            // only the first match; e.g. refresh with search text "ab" reruns
            // searchCustomerList("ab") instead of reloading everything.
            if (result.data?.getBooleanExtra("refresh_customer_data", false) == true) {
                if (binding.editSearch.text.toString().isEmpty()) {
                    customerViewModel.customerList()
                } else {
                    customerViewModel.searchCustomerList(binding.editSearch.text.toString())
                }
            } else if(result.data?.getBooleanExtra("add_customer_success", false) == true){
                // A missing registration id falls back to 0 before being passed on.
                openSuccessScreen(
                    result.data?.getStringExtra("extra_serial_number"),
                    result.data?.getStringExtra("product_number"),
                    result.data?.getIntExtra("registration_id", 0) ?: 0,
                )
            } else if (result.data?.getBooleanExtra("add_customer", false) == true){
                // The "data" string picks the next step; any other value, or none, leaves the
                // screen as it is.
                when(result.data?.getStringExtra("data")){
                    "start_eoi_page" -> {
                        startEoiScreen(
                            result.data?.getStringExtra("extra_serial_number"),
                            result.data?.getStringExtra("product_number"),
                            result.data?.getStringExtra("customer_id"),
                            result.data?.getIntExtra("registration_id", 0) ?: 0,
                        )
                    }
                    "eoi_page", "home_page" -> {
                        findNavController().navigate(R.id.homeFragment)
                    }
                }
            }
        }
    }


    override val viewModel: BaseViewModel get() = customerViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentCustomerBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
        // Initial full load; views and listeners are set up first so the observer's result has an
        // adapter to fill.
        customerViewModel.customerList()
    }


    override fun onResume() {
        super.onResume()
        logScreenName("ALL_CUSTOMER_LIST")
        // Paired with the stop in onPause under the same key, so each visible period is timed
        // separately.
        startTimeTracking("ALL_CUSTOMER_LIST")
    }

    override fun onPause() {
        super.onPause()
        stopTimeTrackingAndLog("ALL_CUSTOMER_LIST")
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        customerViewModel.getCustomerList().observe(this) {
            // An empty list hides both the header and the list but leaves the adapter's old items
            // in place, since setItems is only called for non-empty lists.
            if (it.isEmpty()) {
                // shows no customer found text view
                binding.stickyCustomerHeader.visibility = View.GONE
                binding.recyclerviewCustomer.visibility = View.GONE
                binding.textNoData.visibility = View.VISIBLE
            } else {
                // shows customer list
                binding.stickyCustomerHeader.visibility = View.VISIBLE
                binding.recyclerviewCustomer.visibility = View.VISIBLE
                binding.textNoData.visibility = View.GONE

                customerListAdapter.setItems(it)
            }
        }
    }

    private fun initViews() {
        customerListAdapter = CustomerListAdapter { view: View ->
            //click handling for the customer list
            val customerInfo = view.tag as CustomerItem
            logEvents(action = "Go to Customer detail page", label = "from customer list | ${customerInfo.id}")
            openCustomerDetail(customerInfo.id)
            // Clears the query and reloads the full list, so coming back from the detail screen
            // shows the unfiltered list.
            binding.editSearch.setText("")
            customerViewModel.customerList()
        }

        val recyclerview = binding.recyclerviewCustomer
        recyclerview.layoutManager = LinearLayoutManager(activity)
        recyclerview.adapter = customerListAdapter

        updateCustomerLabelStickyHeaderText(mCurrentlyShowingCustomerLabel)

        // keeps the sticky header in sync with the first visible item
        binding.recyclerviewCustomer.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // findFirstVisibleItemPosition gives -1 when nothing is visible, and getItem
                // returns a nullable type, so the null check below covers that case.
                val item: CustomerItemType? =
                    customerListAdapter.getItem((recyclerview.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())

                // The header is rewritten only when the label changes, e.g. when scrolling moves
                // the first visible row from one header group into the next, not on every scroll
                // pixel.
                if (item != null && mCurrentlyShowingCustomerLabel != item.getCustomerHeaderTitle()) {
                    mCurrentlyShowingCustomerLabel = item.getCustomerHeaderTitle()
                    updateCustomerLabelStickyHeaderText(mCurrentlyShowingCustomerLabel)
                }
            }
        })
    }

    private fun initListeners() {
        binding.btnAddCustomerAndPrinter.setOnClickListener(this)
        binding.editSearch.addTextChangedListener(this)
        binding.editSearch.setOnEditorActionListener(this)
    }

    private fun openCustomerDetail(customerId: String?) {
        // Blank or null ids open nothing, so the detail screen always receives a usable
        // customer_id.
        if (!customerId.isNullOrBlank() && customerId.isNotEmpty()) {
            startForResult.launch(
                Intent(activity, CustomerDetailActivity::class.java)
                    .putExtra("customer_id", customerId),
            )
        }
    }

    private fun openSuccessScreen(
        serialNumber: String?,
        productNumber: String?,
        registrationId: Int,
    ) {
        // Launched through the shared launcher so whatever the success screen returns is handled
        // by the same callback.
        startForResult.launch(
            Intent(
                requireActivity(),
                AddCustomerSuccessActivity::class.java,
            ).apply {
                putExtra("extra_serial_number", serialNumber)
                putExtra("product_number", productNumber)
                putExtra("registration_id", registrationId)
            },
        )
    }

    private fun updateCustomerLabelStickyHeaderText(label: String) {
        binding.stickyCustomerHeader.setHeaderLabelText(label)
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_add_customer_and_printer -> {
                startForResult.launch(
                    Intent(activity, AddCustomerAndPrinterActivity::class.java),
                )
            }
        }
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {

        // Only the keyboard search action with non-empty text filters the list; clearing the box
        // is handled in afterTextChanged instead.
        if (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH) {
            if (binding.editSearch.text.toString().isNotEmpty()) {
                customerViewModel.searchCustomerList(binding.editSearch.text.toString())
            }
        }
        // Returning false leaves the action unconsumed, so the keyboard's default handling still
        // runs after the search.
        return false
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        if (s.toString().isEmpty()) {
            // The full list reloads only when the field is emptied while it has focus, so clearing
            // it from code while it is unfocused triggers no extra load here.
            if (binding.editSearch.hasFocus()) {
                customerViewModel.customerList()
            }
        }
    }

    private fun startEoiScreen(
        serialNumber: String?,
        productNumber: String?,
        customerId: String?,
        registrationId: Int,
    ){
        val pendingEoiData = PendingEOI(
            registrationId = registrationId,
            customerOrganizationId = customerId,
            model = productNumber!!,
            serialNumber = serialNumber,

            )

        // The EOI survey is also launched through the shared launcher, and the flag tells it this
        // run follows adding a customer and printer.
        startForResult.launch(Intent(activity, EoiSurveyActivity::class.java).apply {
            putExtra("pending_eoi", pendingEoiData)
            putExtra("is_added_customer_and_printer", true)
        })
    }
}
