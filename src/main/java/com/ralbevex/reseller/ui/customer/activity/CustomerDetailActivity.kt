/*
 * Shows one customer's detail screen: a toolbar with the customer name, a tab strip whose tabs
 * each swap a fragment into a single container, and buttons that open add-printer, new-case and
 * info screens. onCreate reads the id and name extras, builds the tabs and listeners, then asks
 * the view model for the customer's details. The observed results update the name and drive the
 * order-parts dialog flow. The info, add-printer, new-case and success screens are all launched
 * through startForResult, and onCustomerActivityResult reads their extras to refresh, chain on,
 * forward a result or show a created case.
 */
package com.ralbevex.reseller.ui.customer.activity

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.google.android.material.tabs.TabLayout
import com.ralbevex.reseller.R
import com.ralbevex.reseller.application.AppNavigator
import com.ralbevex.reseller.application.GoogleAnalyticsConstants
import com.ralbevex.reseller.data.FlowType
import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.data.model.cases.OrderPartResponse
import com.ralbevex.reseller.data.model.customer.CustomerDetailResponse
import com.ralbevex.reseller.databinding.ActivityCustomerDetailBinding
import com.ralbevex.reseller.presentation.viewmodel.CustomerViewModel
import com.ralbevex.reseller.ui.addcustomer.activity.AddCustomerAndPrinterActivity
import com.ralbevex.reseller.ui.addcustomer.activity.AddCustomerSuccessActivity
import com.ralbevex.reseller.ui.base.BaseActivity
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.customer.TabViewClickListener
import com.ralbevex.reseller.ui.customer.bottomsheet.AddCustomerAndPrinterSheetFragment
import com.ralbevex.reseller.ui.customer.fragment.CustomerCasesFragment
import com.ralbevex.reseller.ui.customer.fragment.CustomerOverviewFragment
import com.ralbevex.reseller.ui.customer.fragment.CustomerPrintersFragment
import com.ralbevex.reseller.ui.customer.fragment.CustomerProactiveAlertsFragment
import com.ralbevex.reseller.ui.customer.fragment.CustomerUsageFragment
import com.ralbevex.reseller.ui.home.cases.activity.CreateCaseActivity
import com.ralbevex.reseller.ui.widget.ConfirmationListener
import com.ralbevex.reseller.ui.widget.CustomDialogFragment
import com.ralbevex.reseller.utils.ResellerUtils

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import io.reactivex.subjects.PublishSubject

class CustomerDetailActivity : BaseActivity(), View.OnClickListener, TabViewClickListener,
    CustomerDetailListener {

    private val appNavigator: AppNavigator by inject()
    private val sharedPreferences: SharedPreferenceManager by inject()
    private lateinit var binding: ActivityCustomerDetailBinding
    private val customerViewModel: CustomerViewModel by viewModel()
    /**
     * Starts as the intent's value and is later replaced by the loaded details or by a name
     * returned from a child screen; the toolbar title is rewritten each time it changes.
     */
    var customerName: String? = null
    var customerId: String? = null
    /**
     * Used only in analytics labels; showSuccessToast sets it from the case id a child screen
     * returns.
     */
    private var caseId: Int? = 0
    /**
     * Becomes true once a child screen returns refresh_customer_data, so that onBackPressed can
     * tell this screen's caller to reload too.
     */
    var refreshCustomerData = false
    /**
     * Stays false while initViews runs, because initListeners runs after it; openCustomerCaseTab
     * reads it to know whether select() will reach replaceFragment.
     */
    private var tabListenerAttached = false

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onCustomerActivityResult(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCustomerDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // customerId and customerName must be read before initViews, which puts the name in the
        // toolbar and passes the id to the first fragment.
        if (intent.hasExtra("customer_id")) {
            customerId = intent.getStringExtra("customer_id")
        }
        if (intent.hasExtra("customer_name")) {
            customerName = intent.getStringExtra("customer_name")
        }
        // initViews runs before initListeners, so the first fragment is loaded directly rather
        // than through the tab listener.
        initViews()
        initListeners()
        customerViewModel.getCustomerInfo(customerId)
    }

    private fun initListeners() {
        binding.toolBar.findViewById<AppCompatImageView>(R.id.btn_back).setOnClickListener(this)
        binding.toolBar.findViewById<AppCompatImageView>(R.id.btn_info).setOnClickListener(this)
        binding.btnAddPrinter.setOnClickListener(this)
        binding.btnAdd.setOnClickListener(this)
        tabListenerAttached = true
        // Only a change of selection loads a fragment; reselecting the current tab does nothing,
        // so tapping it again does not rebuild its fragment.
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                replaceFragment(tab.position)
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun initViews() {
        binding.toolBar.setBackgroundColor(
            ContextCompat.getColor(
                this@CustomerDetailActivity, R.color.color_white
            )
        )
        binding.toolBar.findViewById<AppCompatTextView>(R.id.text_customer_name).also {
            it.text = customerName
        }
        // Tabs must be added in this order because their positions, 0 overview through 4 usage,
        // are the cases that replaceFragment switches on.
        binding.tabs.newTab().also {
            it.text = getString(R.string.overview)
            binding.tabs.addTab(it)
        }
        binding.tabs.newTab().also {
            it.text = getString(R.string.devices)
            binding.tabs.addTab(it)
        }
        // 2-in-1 accounts only get the overview and devices tabs
        if (!sharedPreferences.get2in1Type()) {
            binding.tabs.newTab().also {
                it.text = getString(R.string.proactive_alerts_)
                binding.tabs.addTab(it)
            }
            binding.tabs.newTab().also {
                it.text = getString(R.string.cases)
                binding.tabs.addTab(it)
            }
            binding.tabs.newTab().also {
                it.text = getString(R.string.usage)
                binding.tabs.addTab(it)
            }
            binding.btnAdd.visibility = View.VISIBLE
            binding.btnAddPrinter.visibility = View.GONE
        } else {
            binding.btnAdd.visibility = View.GONE
            binding.btnAddPrinter.visibility = View.VISIBLE
        }
        // Scrollable mode lets up to five tabs keep their full width instead of being squeezed to
        // fit.
        binding.tabs.tabMode = TabLayout.MODE_SCROLLABLE
        // A launch from a proactive action opens the cases tab first; otherwise the overview
        // fragment at position 0 is shown.
        if (intent.hasExtra("is_from_proactive_action") && intent.getBooleanExtra(
                "is_from_proactive_action",
                false
            )
        ) {
            openCustomerCaseTab()
        } else {
            replaceFragment(0)
        }
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        customerViewModel.getCustomerDetails().observe(this, ::onCustomerDetailsLoaded)
        customerViewModel.getCsdpResponse().observe(this, ::onOrderPartResponse)
        customerViewModel.getCsdpError().observe(this, ::onCsdpErrorReceived)
    }

    /**
     * The subscription is made before the subject is handed to the dialog because a PublishSubject
     * does not replay, so a click emitted before subscribing would be lost.
     */
    private fun launchCSDPWebPage(url: String?): PublishSubject<ConfirmationListener> {
        val callback = PublishSubject.create<ConfirmationListener>()
        callback.subscribe {
            onCsdpWebPageConfirmed(url, it)
        }
        return callback
    }

    /**
     * Only the positive button acts: it logs, opens the URL in a web view titled with the
     * order-part string and closes the modal. A null url skips the web view but still closes the
     * modal, and any other emission is ignored.
     */
    private fun onCsdpWebPageConfirmed(url: String?, listener: ConfirmationListener?) {
        if (listener is ConfirmationListener.PositiveButtonClicked) {
            logEvents(
                action = GoogleAnalyticsConstants.EventAction.INSTANCE.getCONTINUE_CLICKED(), label = "from create case |${caseId}"
            )
            url?.let {
                ResellerUtils.lanuchWebview(
                    BaseActivity.context,
                    getString(R.string.order_part),
                    it
                )
            }
            listener.dismissModal.invoke()
        }
    }

    private fun openCustomerCaseTab() {
        // Positions follow the order tabs are added in initViews, where 3 is the cases tab.
        // replaceFragment is called directly only when select() will not load it, as while the
        // tab listener is unattached during initViews or when the tab is already selected.
        val tab = binding.tabs.getTabAt(3)
        // Example: from a proactive launch the listener is not attached yet, so this is false and
        // select() only marks the tab while replaceFragment(3) loads it. After a case is added
        // while the overview is selected, this is true and the listener does the load, so the
        // cases fragment is not built twice.
        val listenerWillLoad = tabListenerAttached && tab != null && !tab.isSelected
        tab?.select()
        if (!listenerWillLoad) {
            replaceFragment(3)
        }
    }

    /**
     * Launched for result so that this screen's own outcome also comes back through
     * onCustomerActivityResult.
     */
    private fun openSuccessScreen(serialNumber: String?, productNumber: String?) {
        startForResult.launch(
            Intent(this, AddCustomerSuccessActivity::class.java).apply {
                // The customer id is taken from the intent that started this activity, not from
                // the customerId field.
                putExtra(
                    "customer_id",
                    intent.getStringExtra("customer_id")
                )
                putExtra("extra_serial_number", serialNumber)
                putExtra("product_number", productNumber)
            },
        )
    }

    /**
     * The dialog cannot be cancelled, so it closes only through Done or Order parts; both click
     * handlers restore the add button and dismiss it.
     */
    private fun showOrderParts(caseId: String) {
        val builder = AlertDialog.Builder(this)
        builder.apply {
            setCancelable(false)
            val view = layoutInflater.inflate(R.layout.dialog_order_part, null)
            val orderParts = view.findViewById<AppCompatButton>(R.id.btn_order_parts)
            val done = view.findViewById<AppCompatButton>(R.id.btn_done)
            val orderPartDescription =
                view.findViewById<AppCompatTextView>(R.id.order_part_description)
            setView(view)
            orderPartDescription.text =
                getString(R.string.the_case_id_has_been_successfully_created, caseId)
            val dialog = create()
            dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            dialog.show()
            done.setOnClickListener {
                onOrderPartsDismissed(dialog, it)
            }
            orderParts.setOnClickListener {
                onGoToCsdpClicked(dialog, it)
            }
        }
    }

    private fun onOrderPartsDismissed(dialog: AlertDialog, view: View?) {
        shouldHideAdd(false)
        dialog.dismiss()
    }

    private fun onGoToCsdpClicked(dialog: AlertDialog, view: View?) {
        shouldHideAdd(false)
        val userDetails = sharedPreferences.loginContext
        logEvents(action = "Go to CSDP Clicked", label = "from create case |${caseId}")
        // Missing login fields are sent as empty strings; the answer arrives later through the
        // observed getCsdpResponse, not as a return value.
        customerViewModel.getOrderPartDetail(
            userDetails?.internalId ?: "",
            userDetails?.name ?: "",
            userDetails?.organizationId ?: ""
        )
        dialog.dismiss()
    }

    /**
     * Hides the add button while the dialog is up; for example, a caseId of 1234 is shown as
     * "SC1234".
     */
    private fun showSuccessToast(caseId: Int?) {
        shouldHideAdd(true)
        this.caseId = caseId
        showOrderParts("SC$caseId")
    }

    private fun onCustomerActivityResult(result: ActivityResult) {
        // Any result that is not RESULT_OK is ignored. Otherwise the first matching branch wins in
        // this order: refresh, add success, add_customer, case_added. A result that carries both
        // refresh_customer_data and case_added therefore only refreshes.
        if (result.resultCode == RESULT_OK) {
            // This local shadows the field of the same name, which is why the branch below
            // qualifies the field with this@.
            val refreshCustomerData = result.data?.getBooleanExtra("refresh_customer_data", false) ?: false
            when {
                refreshCustomerData == true -> {
                    this@CustomerDetailActivity.refreshCustomerData = true
                    if (result.data?.hasExtra("customer_name") == true) {
                        customerName = result.data?.getStringExtra("customer_name")
                        binding.toolBar.findViewById<AppCompatTextView>(R.id.text_customer_name)
                            .also {
                                it.text = customerName
                            }
                    }
                    // Rebuilds the currently selected tab's fragment so that it reloads the
                    // changed customer.
                    replaceFragment(binding.tabs.selectedTabPosition)
                }

                result.data?.getBooleanExtra("add_customer_success", false) == true -> {
                    openSuccessScreen(
                        result.data?.getStringExtra("extra_serial_number"),
                        result.data?.getStringExtra("product_number"),
                    )
                }

                // Copies the requested destination into this activity's own result and finishes,
                // leaving navigation to whichever screen started this one. An unrecognised data
                // value yields a result that carries only add_customer.
                result.data?.getBooleanExtra("add_customer", false) == true -> {
                    val type = result.data?.getStringExtra("data")
                    Intent().apply {
                        putExtra("add_customer", true)
                        type?.let {
                            when (it){
                                "start_eoi_page"-> {
                                    putExtra(
                                        "data", "start_eoi_page",
                                    )
                                    putExtra("extra_serial_number",  result.data?.getStringExtra("extra_serial_number"))
                                    putExtra("product_number",  result.data?.getStringExtra("product_number"))
                                    putExtra("customer_id", result.data?.getStringExtra("customer_id"))

                                }
                                "eoi_page" -> {
                                    putExtra(
                                        "data", "eoi_page",
                                    )
                                }
                                "home_page" -> {
                                    putExtra(
                                        "data", "home_page",
                                    )
                                }
                            }
                        }

                    }.also {
                        setResult(RESULT_OK, it)
                        finish()
                    }

                }

                // The dialog is shown first, and then openCustomerCaseTab switches to the cases
                // tab.
                result.data?.getBooleanExtra("case_added", false) == true -> {
                    showSuccessToast(result.data?.getIntExtra("caseId", 0))
                    openCustomerCaseTab()
                }
            }
        }
    }

    private fun onCustomerDetailsLoaded(customerResponse: CustomerDetailResponse?) {
        // A null response leaves the name taken from the intent in place.
        customerResponse?.let {
            customerName = it.name
            binding.toolBar.findViewById<AppCompatTextView>(R.id.text_customer_name)
                .also { tv -> tv.text = customerName }
        }
    }

    private fun onOrderPartResponse(response: OrderPartResponse?) {
        response?.let {
            // Shows a non-cancellable warning with only a continue button. Its clicks go into the
            // subject built by launchCSDPWebPage, which holds this response's url.
            CustomDialogFragment.newInstance(
                title = getString(R.string.leaving_print_os),
                description = getString(R.string.warning_error_msg),
                positiveButtonLabel = R.string.continue_btn,
                negativeButtonLabel = null,
                clickSubject = launchCSDPWebPage(it.url),
                isCancelable = false
            ).show(supportFragmentManager, "")
        }
    }

    private fun onCsdpErrorReceived(error: String) {
        // Blank errors are ignored. Two known messages are logged with a case-insensitive match,
        // and any other text is dropped without effect.
        if (error.isBlank().not()) {
          if (error.equals("Country not available", ignoreCase = true)) {
                logEvents(
                    action = "Country not available error",
                    label = "from create case | $caseId"
                )
            }
            if (error.equals("Access required", ignoreCase = true)) {
                logEvents(action = "Access required error", label = "from create case | $caseId")
            }
        }
    }


    /**
     * Each position builds a new fragment for customerId and hands it to appNavigator with the
     * frameLayout container and a per-tab tag. Every position except 0 also logs an analytics
     * event, and positions outside 0 to 4 do nothing.
     */
    fun replaceFragment(tabPosition: Int) {
        when (tabPosition) {
            0 -> {
                appNavigator.replaceFragment(
                    supportFragmentManager,
                    R.id.frameLayout,
                    CustomerOverviewFragment.newInstance(customerId),
                    "",
                    "customer_detail_overview_fragment"
                )
            }

            1 -> {
                logEvents(action = "customer_printers_card_tap", label = "")
                appNavigator.replaceFragment(
                    supportFragmentManager,
                    R.id.frameLayout,
                    CustomerPrintersFragment.newInstance(customerId),
                    "",
                    "customer_detail_printer_fragment"
                )
            }

            2 -> {
                logEvents(action = "customer_proactive_actions_card_tap", label = "")
                appNavigator.replaceFragment(
                    supportFragmentManager,
                    R.id.frameLayout,
                    CustomerProactiveAlertsFragment.newInstance(customerId),
                    "",
                    "customer_detail_proactive_alert_fragment"
                )
            }

            3 -> {
                logEvents(action = "customer_cases_card_tap", label = "")
                appNavigator.replaceFragment(
                    supportFragmentManager,
                    R.id.frameLayout,
                    CustomerCasesFragment.newInstance(customerId),
                    "",
                    "customer_detail_cases_fragment"
                )
            }

            4 -> {
                logEvents(action = "View print volume and ink usage", label = "")
                appNavigator.replaceFragment(
                    supportFragmentManager,
                    R.id.frameLayout,
                    CustomerUsageFragment.newInstance(customerId),
                    "",
                    "customer_detail_usage_fragment"
                )
            }
        }
    }

    fun shouldHideAdd(shouldHide: Boolean) {
        // Only btnAdd is changed; btnAddPrinter keeps the visibility that initViews gave it.
        binding.btnAdd.visibility = if (shouldHide) View.GONE else View.VISIBLE
    }

    override fun getViewModel(): BaseViewModel {
        return customerViewModel
    }

    override fun onBackPressed() {
        // Without a refresh no result is set, so the caller gets the default cancelled result.
        if (refreshCustomerData) {
            setResult(RESULT_OK, Intent().apply {
                putExtra("refresh_customer_data", true)
            })
        }
        // Finishes directly instead of calling super, so the result set above is the one
        // delivered.
        finish()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_add, R.id.btn_add_printer -> {
                // In 2-in-1 mode either button goes straight to adding a printer. Otherwise a
                // bottom sheet opens and receives this activity as its listener.
                if (sharedPreferences.get2in1Type()) {
                    addPrinter()
                    return
                }
                val bottomSheet = AddCustomerAndPrinterSheetFragment(this)
                bottomSheet.show(supportFragmentManager, "")
            }

            R.id.btn_back -> {
                onBackPressed()
            }

            R.id.btn_info -> {
                // Launched for result so that edits made on the info screen can return through
                // refresh_customer_data and customer_name.
                startForResult.launch(
                    Intent(this, CustomerInfoActivity::class.java)
                        .putExtra("customer_id", customerId),
                )
            }
        }
    }

    override fun addPrinter() {
        logEvents(action = "add_device", label = "from customer |$customerId")
        // The customer id and the add-printer flow type tell the shared add screen to add a device
        // to this customer.
        startForResult.launch(
            Intent(this, AddCustomerAndPrinterActivity::class.java).apply {
                putExtra("customer_id", customerId)
                putExtra("flow_type", FlowType.ADD_PRINTER_FLOW)
            },
        )
    }

    override fun openNewCase() {
        logEvents(action = "open_a_new_case", label = "from customer |$customerId")
        // A case created there comes back as case_added with a caseId, which opens the order-parts
        // dialog and then the cases tab.
        startForResult.launch(
            Intent(
                this,
                CreateCaseActivity::class.java
            ).apply {
                putExtra("customer_id", customerId)
                putExtra("flow_type", FlowType.CUSTOMER_FLOW)

            },
        )
    }

    override fun tabClicked(position: Int) {
        // A position with no tab is ignored. Selecting a different tab loads its fragment through
        // the tab listener, while selecting the current tab changes nothing.
        binding.tabs.getTabAt(position)?.select()
    }

}
