/*
 * Shows a searchable list of assigned cases and opens a case's detail screen when a row is tapped.
 * onViewCreated sets up views, the adapter and the search listener, then asks the view model to
 * fetch. Results arrive through observed LiveData, are sorted and handed to the adapter. Typing
 * filters the adapter, and a delayed check shows a "no cases" message when nothing matches. A
 * detail screen that returns a refresh flag triggers a refetch.
 */
package com.ralbevex.reseller.ui.home.cases.fragment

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
import com.ralbevex.reseller.data.model.cases.AssignedCases
import com.ralbevex.reseller.databinding.FragmentRecylerWithSearchBinding
import com.ralbevex.reseller.presentation.viewmodel.AssignedCasesViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.common.comparator.SortbyAscending
import com.ralbevex.reseller.ui.home.cases.activity.CaseDetailActivity
import com.ralbevex.reseller.ui.home.cases.adapter.AssignedCasesListAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Collections

class AssignedCasesFragment : BaseFragment() {

    private lateinit var binding: FragmentRecylerWithSearchBinding
    private val caseViewModel by viewModel<AssignedCasesViewModel>()
    /**
     * Holds the row last tapped, taken from its view tag; it is null when the tag is not an
     * AssignedCases.
     */
    var caseItem: AssignedCases? = null
    private lateinit var assignedCasesAdapter: AssignedCasesListAdapter

    override val viewModel: BaseViewModel
        get() = caseViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Both the layout and the click handlers reach views through this lateinit binding, so
        // nothing may touch it before this runs.
        binding = FragmentRecylerWithSearchBinding.inflate(layoutInflater)
        return binding.root
    }

    // Activity result launcher for handling return from CaseDetailActivity
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), {
            // Only an OK result with data counts; a missing "refresh_customer_data" extra defaults
            // to false, so nothing is refetched.
            if (it.resultCode == Activity.RESULT_OK) {
                val data: Intent? = it.data
                if (data != null) {
                    // Check if refresh was requested
                    val refreshCustomerData =
                        data.getBooleanExtra("refresh_customer_data", false)
                    // The fetch is skipped while search text is present. The row click clears the
                    // search right after launching, so on return the box is normally empty and the
                    // refresh goes ahead.
                    if (refreshCustomerData) {
                        // Only refresh if search box is empty
                        if (binding.etSearch.text.toString().isEmpty()) {
                            // Refresh the cases list
                            caseViewModel.fetchAssignedCasesList()
                        }
                    }
                }
            }
        })


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setAdapter must precede initListeners, since the text watcher uses the lateinit adapter.
        // The fetch comes last, so results find the adapter ready.
        initViews()
        setAdapter()
        initListeners()
        caseViewModel.fetchAssignedCasesList()
    }

    private fun initListeners() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                binding.textError.visibility = View.GONE
                // Filtering finishes later, not within this call, so the item count cannot be
                // checked right away.
                assignedCasesAdapter.filter.filter(text)
                // Every keystroke posts its own one-second check, and earlier posts are not
                // cancelled. isAdded stops getString from running on a fragment that is no longer
                // attached.
                Handler(Looper.getMainLooper()).postDelayed({ //check for no result
                    if (isAdded) showNoResultsText()
                }, 1000)
            }
        })
    }

    private fun initViews() {
        binding.toolBar.visibility = View.GONE
        binding.etSearch.hint = getString(R.string.customer_printer_id_subject)
        binding.btnAddSitePrep.visibility = View.GONE
        binding.stickyPrinterHeader.visibility = View.GONE
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        // Binding the observer to viewLifecycleOwner stops updates once the view is destroyed.
        caseViewModel.assignedCasesListLiveData.observe(viewLifecycleOwner, ::onCasesLoaded)
    }

    private fun onCasesLoaded(assignedCaseList: List<AssignedCases>?) {
        // Null and empty both show the error text and hide the list. The return leaves the adapter
        // holding its previous items.
        if (assignedCaseList.isNullOrEmpty()) {
            binding.textError.visibility = View.VISIBLE
            binding.recyclerview.visibility = View.GONE
            return
        }
        // Sorts the received list in place
        Collections.sort(assignedCaseList, SortbyAscending())

        binding.textError.visibility = View.GONE
        binding.recyclerview.visibility = View.VISIBLE
        assignedCasesAdapter.setItems(assignedCaseList)
    }

    private fun openCaseDetail(caseId: String) {
        // An empty id does nothing, so no detail screen opens.
        if (caseId.isNotEmpty()) {
            val intent = Intent(activity, CaseDetailActivity::class.java).apply {
                putExtra("caseId", caseId)
            }
            startForResult.launch(intent)
        }
    }

    private fun setAdapter() {
        binding.recyclerview.layoutManager = LinearLayoutManager(activity)
        // A row whose tag is not an AssignedCases, or whose caseId is null, is ignored.
        assignedCasesAdapter = AssignedCasesListAdapter { v ->
            caseItem = v.tag as? AssignedCases
            if (caseItem != null) {
                caseItem?.caseId?.let {
                    openCaseDetail(it)
                    // Clearing the text fires the watcher, which resets the filter to show every
                    // case.
                    binding.etSearch.setText("")
                }
            }
        }
        binding.recyclerview.itemAnimator = DefaultItemAnimator()
        binding.recyclerview.adapter = assignedCasesAdapter
    }

    internal fun showNoResultsText() {
        // itemCount reflects the current filter, so this counts matches rather than the whole
        // list. The text is only made visible here; afterTextChanged hides it again.
        if (assignedCasesAdapter.itemCount == 0) {
            binding.textError.text = getString(R.string.no_cases_found)
            binding.textError.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        // Log screen view and start time tracking
        logScreenName("HOME_ASSIGNED_CASE_LIST_SCREEN")
        startTimeTracking("HOME_ASSIGNED_CASE_LIST_SCREEN")
    }

    override fun onPause() {
        // Tracking that onResume started under the same screen key is stopped and logged here.
        super.onPause()
        // Stop time tracking and log time event
        stopTimeTrackingAndLog("HOME_ASSIGNED_CASE_LIST_SCREEN")
    }

}
