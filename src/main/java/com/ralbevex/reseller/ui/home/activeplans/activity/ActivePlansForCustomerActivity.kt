/*
 * Shows the active service plans of one customer, whose id arrives as the "customer_id" intent
 * extra, in a searchable list. onCreate asks the view model to load the plans, and the LiveData
 * observer hands each emitted list to the adapter, showing a no-plans message when it is empty.
 * Typing in the search field filters the adapter and, one second later, shows the same message if
 * no rows remain. Tapping a row opens PlanDetailActivity for that row's device; if that screen
 * returns OK with "refresh_customer_data" set to true while the search field is empty, the plans
 * are loaded again.
 */
package com.ralbevex.reseller.ui.home.activeplans.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.activeplans.PrinterPlanDetail
import com.ralbevex.reseller.databinding.FragmentRecylerWithSearchBinding
import com.ralbevex.reseller.presentation.viewmodel.ActivePlansViewModel
import com.ralbevex.reseller.ui.base.BaseActivity
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.home.activeplans.adapter.ActivePlansListAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class ActivePlansForCustomerActivity : BaseActivity() {

    private lateinit var binding: FragmentRecylerWithSearchBinding

    var activePlansListAdapter: ActivePlansListAdapter? = null

    private var customerId: String? = null

    private val activePlanViewModel: ActivePlansViewModel by viewModel()

    /**
     * Registered as a property initializer so the launcher exists before the activity is started,
     * as the Activity Result API requires.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent: Intent? = result.data
                val isRefresh = intent?.getBooleanExtra(
                    "refresh_customer_data", false
                ) == true
                if (isRefresh) {
                    // The row click handler clears the search field when it opens the detail
                    // screen, so on return this check normally passes and the full list is
                    // reloaded.
                    if (binding.etSearch.text.toString().isEmpty()) {
                        customerId?.let {
                            activePlanViewModel.getActivePlansListForCustomer(it)
                        }
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentRecylerWithSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Without the extra, customerId stays null, no load is requested and the list stays empty.
        if (intent.hasExtra("customer_id")) {
            customerId = intent.getStringExtra("customer_id")
        }
        customerId?.let {
            activePlanViewModel.getActivePlansListForCustomer(it)
        }
        initViews()
        setAdapter()
        initListeners()
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        // Both branches pass the list to the adapter, so an empty result also clears rows left
        // over from an earlier load.
        activePlanViewModel.activePlanListForCustomerLiveData.observe(this) { planList ->
            if (planList.isNotEmpty()) {
                activePlansListAdapter?.setItems(planList)
            } else {
                activePlansListAdapter?.setItems(planList)
                binding.textError.text = getString(R.string.no_active_plans_found)
                binding.textError.visibility = View.VISIBLE
            }
        }
    }

    private fun initListeners() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                // Hides any earlier no-results message; showNoResultsText decides again after the
                // delay.
                binding.textError.visibility = View.GONE
                // Filter the data in adapter
                activePlansListAdapter?.filter?.filter(text)
                // Each keystroke queues its own check and earlier ones are not removed, so fast
                // typing leads to several checks running one after another.
                val handler = Handler(Looper.getMainLooper())
                // check for an empty result once the filter has run
                handler.postDelayed({
                    showNoResultsText()
                }, 1000)
            }
        })
    }

    /**
     * Only ever shows the message when the adapter has no rows; hiding it is left to
     * afterTextChanged.
     */
    fun showNoResultsText() {
        if (activePlansListAdapter?.itemCount == 0) {
            binding.textError.text = getString(R.string.no_active_plans_found)
            binding.textError.visibility = View.VISIBLE
        }
    }

    private fun initViews() {
        binding.toolBar.findViewById<AppCompatTextView>(R.id.text_customer_name).text =
            getString(R.string.service_plan)
        binding.toolBar.findViewById<AppCompatImageView>(R.id.btn_info).visibility = View.GONE
        binding.toolBar.findViewById<AppCompatImageView>(R.id.btn_back).setOnClickListener {
            finish()
        }
        binding.etSearch.hint = getString(R.string.customer_printer_sn_)
        binding.btnAddSitePrep.visibility = View.GONE
        binding.stickyPrinterHeader.visibility = View.GONE
    }

    private fun setAdapter() {
        binding.recyclerview.layoutManager = LinearLayoutManager(context)
        // The click callback gets the row view, whose tag should hold the PrinterPlanDetail; rows
        // without such a tag or with a null deviceId do nothing.
        activePlansListAdapter = ActivePlansListAdapter { view ->
            val planDetail: PrinterPlanDetail? = view.tag as? PrinterPlanDetail
            val deviceId = planDetail?.deviceId
            deviceId?.let {
                openDetailScreen(it)
                // Clearing the search field fires afterTextChanged, which refilters with empty
                // text to show every row again.
                binding.etSearch.setText("")
            }
        }
        binding.recyclerview.itemAnimator = DefaultItemAnimator()
        binding.recyclerview.adapter = activePlansListAdapter
    }

    private fun openDetailScreen(deviceId: String) {
        // An empty device id opens nothing, so the result callback and its reload never run.
        if (deviceId.isNotEmpty()) {
            val intent = Intent(context, PlanDetailActivity::class.java)
            intent.putExtra("Device", deviceId)
            startForResult.launch(intent)
        }
    }

    override fun getViewModel(): BaseViewModel {
        return activePlanViewModel
    }

    override fun onResume() {
        super.onResume()
        // The same screen name is used to start tracking here and to stop it in onPause, so each
        // visit is timed from resume to pause.
        logScreenName("CUSTOMER_ACTIVE_PLAN_LIST_SCREEN")
        startTimeTracking("CUSTOMER_ACTIVE_PLAN_LIST_SCREEN")
    }

    override fun onPause() {
        super.onPause()
        stopTimeTrackingAndLog("CUSTOMER_ACTIVE_PLAN_LIST_SCREEN")
    }

}
