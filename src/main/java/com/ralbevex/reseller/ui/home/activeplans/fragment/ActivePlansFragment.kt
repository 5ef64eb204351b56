/*
 * Hosts the active plans list with a search box. onViewCreated asks the view model to load plans,
 * then sets up the views, the adapter and the search listener in that order. The observed LiveData
 * passes each loaded list to the adapter and shows the no-plans message when the list is empty.
 * Typing runs the adapter's filter, and a second later the no-results text appears if no rows
 * remain. Tapping a row opens PlanDetailActivity for its device id, and a returned refresh flag
 * reloads the list.
 */
package com.ralbevex.reseller.ui.home.activeplans.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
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

class ActivePlansFragment : BaseFragment() {
    private val activePlanViewModel: ActivePlansViewModel by viewModel()
    private var activePlansListAdapter: ActivePlansListAdapter? = null
    private lateinit var binding: FragmentRecylerWithSearchBinding
    /**
     * A reload needs both an OK result and the "refresh_customer_data" extra set to true. It is
     * skipped while the search box holds text, since setItems would show the unfiltered list under
     * that query.
     */
    private val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            val shouldRefresh = data?.getBooleanExtra("refresh_customer_data", false) ?: false
            if (shouldRefresh) {
                if (binding.etSearch.text.toString().isEmpty()) {
                    activePlanViewModel.getActivePlansList()
                }
            }
        }
    }

    override val viewModel: BaseViewModel?
        get() = activePlanViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRecylerWithSearchBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * The same screen key is used here and in onResume, so each resume starts the timing that the
     * next pause stops and logs.
     */
    override fun onPause() {
        super.onPause()
        stopTimeTrackingAndLog("HOME_ACTIVE_PLAN_LIST_SCREEN")
    }

    override fun onResume() {
        super.onResume()
        logScreenName("HOME_ACTIVE_PLAN_LIST_SCREEN")
        startTimeTracking("HOME_ACTIVE_PLAN_LIST_SCREEN")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activePlanViewModel.getActivePlansList()
        initViews()
        setAdapter()
        initListeners()
    }

    private fun initListeners() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // The error text is hidden at once on every change. Filtering is asynchronous, so the
            // empty check is posted 1000 ms later on the main thread. Each keystroke posts its own
            // check, and the null view test skips it once the fragment's view is gone.
            override fun afterTextChanged(editable: Editable?) {
                val searchedText = editable.toString()
                binding.textError.visibility = View.GONE
                activePlansListAdapter?.filter?.filter(searchedText)
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    if (view != null) showNoResultsText()
                }, 1000)
            }
        })
    }

    private fun initViews() {
        binding.toolBar.visibility = View.GONE
        binding.etSearch.hint = getString(R.string.customer_printer_sn_)
        binding.btnAddSitePrep.visibility = View.GONE
        binding.stickyPrinterHeader.visibility = View.GONE
    }

    /**
     * An empty id opens nothing; otherwise the id goes under the "Device" extra, and the result
     * comes back through startForResult.
     */
    private fun openDetailScreen(deviceId: String) {
        if (deviceId.isNotEmpty()) {
            val intent = Intent(requireContext(), PlanDetailActivity::class.java)
            intent.putExtra("Device", deviceId)
            startForResult.launch(intent)
        }
    }

    private fun setAdapter() {
        binding.recyclerview.layoutManager = LinearLayoutManager(activity)
        // The record is read from the tapped row's tag, and rows whose record has no device id
        // ignore the tap. Clearing the search afterwards fires the text watcher with an empty
        // query, which restores the full list.
        activePlansListAdapter = ActivePlansListAdapter(onItemClick = { view ->
            (view.tag as? PrinterPlanDetail)?.deviceId?.let {
                openDetailScreen(it)
                binding.etSearch.setText("")
            }
        })
        binding.recyclerview.itemAnimator = DefaultItemAnimator()
        binding.recyclerview.adapter = activePlansListAdapter
    }

    /**
     * Only shows the message when no rows are displayed. Hiding it is left to afterTextChanged.
     */
    fun showNoResultsText() {
        if (activePlansListAdapter?.itemCount == 0) {
            binding.textError.text = getString(R.string.no_active_plans_found)
            binding.textError.visibility = View.VISIBLE
        }
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        // Both branches load the list into the adapter, including an empty one, so stale rows are
        // cleared. Only the empty branch also shows the no-plans message.
        activePlanViewModel.activePlanListLiveData.observe(viewLifecycleOwner) { printerPlanList ->
            if (printerPlanList.isNotEmpty()) {
                activePlansListAdapter?.setItems(printerPlanList)
            } else {
                activePlansListAdapter?.setItems(printerPlanList)
                binding.textError.text = getString(R.string.no_active_plans_found)
                binding.textError.visibility = View.VISIBLE
            }
        }
    }
}
