/*
 * Lists the active printer plans of one customer, whose id comes from the "customer_id" argument
 * set by newInstance. onViewCreated requests the list from ActivePlansViewModel, and the LiveData
 * observer either fills ActivePlansListAdapter or shows a no-plans message for an empty list.
 * Typing in the search box filters the adapter and, one second later, shows the same message if
 * nothing matches. Tapping a plan opens PlanDetailActivity for its device id, and the list is
 * requested again when that activity returns OK with "refresh_customer_data" set to true while the
 * search box is empty.
 */
package com.ralbevex.reseller.ui.customer.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.activeplans.PrinterPlanDetail
import com.ralbevex.reseller.databinding.FragmentRecylerWithSearchBinding
import com.ralbevex.reseller.presentation.viewmodel.ActivePlansViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.home.activeplans.activity.PlanDetailActivity
import com.ralbevex.reseller.ui.home.activeplans.adapter.ActivePlansListAdapter

import org.koin.androidx.viewmodel.ext.android.viewModel

class CustomerActivePlansFragment : BaseFragment() {

    var activePlansListAdapter: ActivePlansListAdapter? = null
    /**
     * Read lazily from the arguments on first use; it is null when the key is missing, and then no
     * list is ever requested.
     */
    private val customerId: String? by lazy { arguments?.getString("customer_id") }
    private lateinit var binding: FragmentRecylerWithSearchBinding
    private val activePlanViewModel: ActivePlansViewModel by viewModel()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRecylerWithSearchBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        // Because the observer is bound to viewLifecycleOwner, LiveData removes it when the
        // fragment's view is destroyed.
        activePlanViewModel.activePlanListForCustomerLiveData.observe(viewLifecycleOwner, this::onPlanListChanged)
    }

    override val viewModel: BaseViewModel?
        get() = activePlanViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null customerId skips the request, leaving the list empty and no message shown.
        customerId?.let {
            activePlanViewModel.getActivePlansListForCustomer(it)
        }
        initViews()
        setAdapter()
        initListeners()
    }

    private fun initListeners() {
        with(binding) {
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    //do nothing
                }

                override fun afterTextChanged(s: Editable?) {
                    val text = s.toString()
                    // The message is hidden first, so it reappears only if the delayed check below
                    // still finds zero items.
                    binding.textError.visibility = View.GONE
                    activePlansListAdapter?.filter?.filter(text)

                    // The one-second delay gives the adapter's filter, which publishes its results
                    // asynchronously, time to update itemCount; each text change posts its own
                    // check.
                    Handler(Looper.getMainLooper()).postDelayed({
                        showNoResultsText()
                    }, 1000)
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    //do nothing

                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // The same screen key starts the time tracking here, and onPause stops and logs it.
        logScreenName("CUSTOMER_ACTIVE_PLAN_LIST_SCREEN")
        startTimeTracking("CUSTOMER_ACTIVE_PLAN_LIST_SCREEN")
    }

    private fun initViews() {
        with(binding) {
            toolBar.visibility = View.VISIBLE
            etSearch.hint = getString(R.string.customer_printer_sn_)
            btnAddSitePrep.visibility = View.GONE
            stickyPrinterHeader.visibility = View.GONE
        }
    }

    override fun onPause() {
        super.onPause()
        stopTimeTrackingAndLog("CUSTOMER_ACTIVE_PLAN_LIST_SCREEN")
    }


    private fun openDetailScreen(deviceId: String) {
        // An empty device id launches nothing.
        if (deviceId.isNotEmpty()) {
            val intentActivePlan = Intent(requireContext(), PlanDetailActivity::class.java)
            intentActivePlan.putExtra("Device", deviceId)
            startForResult.launch(intentActivePlan)
        }
    }

    /**
     * The launcher is registered in a property initializer, so it exists before the fragment is
     * created, as the Activity Result API requires registration before the STARTED state.
     */
    private val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onDetailResult)

    fun showNoResultsText() {
        // With a null adapter, itemCount is null rather than 0, so no message is shown.
        if (activePlansListAdapter?.itemCount == 0) {
            binding.textError.text = getString(R.string.no_active_plans_found)
            binding.textError.visibility = View.VISIBLE
        }
    }

    private fun onDetailResult(result: ActivityResult) {
        if (result.resultCode == AppCompatActivity.RESULT_OK) {
            if (result?.data?.getBooleanExtra("refresh_customer_data", false) == true) {
                // onItemClick clears the search box when it opens the detail screen, so this check
                // normally passes when that screen returns.
                if (binding.etSearch.text.toString().isEmpty())
                    customerId?.let {
                        activePlanViewModel.getActivePlansListForCustomer(it)
                    }
            }
        }
    }

    private fun setAdapter() {
        binding.recyclerview.layoutManager = LinearLayoutManager(activity)
        // The adapter receives onItemClick as its click callback, and onItemClick expects the
        // clicked view's tag to hold a PrinterPlanDetail.
        activePlansListAdapter = ActivePlansListAdapter(::onItemClick)

        binding.recyclerview.run {
            itemAnimator = DefaultItemAnimator()
            adapter = activePlansListAdapter
        }
    }

    private fun onPlanListChanged(response: List<PrinterPlanDetail>) {
        // An empty response leaves the adapter's previous items in place and only shows the
        // message.
        if (response.isNotEmpty()) {
            activePlansListAdapter?.setItems(response)
        } else {
            binding.textError.text = getString(R.string.no_active_plans_found)
            binding.textError.visibility = View.VISIBLE
        }
    }

    private fun onItemClick(view: View) {
        (view.tag as? PrinterPlanDetail)?.let {
            it.deviceId?.let { deviceId ->
                openDetailScreen(deviceId)
                // Clearing the text fires afterTextChanged with an empty string, which resets the
                // filter and schedules the no-results check.
                binding.etSearch.setText("")
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(customerId: String?): CustomerActivePlansFragment {
            return CustomerActivePlansFragment().apply {
                arguments = Bundle().apply {
                    putString("customer_id", customerId)
                }
            }
        }
    }
}
