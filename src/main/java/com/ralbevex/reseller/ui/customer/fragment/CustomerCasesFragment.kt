/*
 * Shows one customer's cases in a sorted, searchable list and opens a case's detail screen when a
 * row is tapped. The customer id comes in through the fragment arguments, is read in onCreate and
 * starts the load in onViewCreated. Loaded lists come back through the view model's LiveData
 * observed in startObservingLiveData. Typing in the search box filters the adapter and, a second
 * later, shows the empty text if nothing is left. Coming back from the detail screen reloads the
 * cases when that screen asks for it and the search box is empty.
 */
package com.ralbevex.reseller.ui.customer.fragment

import android.annotation.SuppressLint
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
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.cases.CasesItem
import com.ralbevex.reseller.databinding.FragmentCustomerCasesBinding
import com.ralbevex.reseller.presentation.viewmodel.CustomerViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.common.comparator.SortbyAscending
import com.ralbevex.reseller.ui.customer.adapter.CustomerCasesAdapter
import com.ralbevex.reseller.ui.home.cases.activity.CaseDetailActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Collections

class CustomerCasesFragment : BaseFragment() {

    private val customerViewModel: CustomerViewModel by viewModel()
    private var customerId: String? = null
    lateinit var customerCasesAdapter: CustomerCasesAdapter
    lateinit var binding: FragmentCustomerCasesBinding

    companion object {
        @JvmStatic
        fun newInstance(customerId: String?): CustomerCasesFragment {
            return CustomerCasesFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one read in onCreate. A null id is stored as is, and
                    // the fragment then never requests cases.
                    putString("customer_id", customerId)
                }
            }
        }
    }


    override val viewModel: BaseViewModel
        get() = customerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            customerId = it.getString("customer_id")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCustomerCasesBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        initListeners()
        // With no customer id no request is made, so the list stays as the layout first shows it.
        customerId?.let { customerId ->
            customerViewModel.getCustomerCases(customerId)
        }
    }

    override fun onPause() {
        super.onPause()

        stopTimeTrackingAndLog("CUSTOMER_CASES_SCREEN")
    }

    override fun onResume() {
        super.onResume()

        logScreenName("CUSTOMER_CASES_SCREEN")
        startTimeTracking("CUSTOMER_CASES_SCREEN")
    }


    private fun initListeners() {
        binding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}


            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            // Each change posts its own delayed check. Earlier checks are not cancelled, so fast
            // typing queues several of them.
            override fun afterTextChanged(s: Editable?) {
                customerCasesAdapter.filter.filter(s.toString())

                // Hides any earlier no-data message at once, so it does not show while the new
                // filter result is still pending.
                binding.textNoData.visibility = View.GONE
                // Wait for the filter to finish before checking for an empty result
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    showNoResultsText()
                }, 1000)
            }

        })
    }

    private fun initViews() {
        customerCasesAdapter = CustomerCasesAdapter(View.OnClickListener { view ->
            onCaseItemClicked(view)
        })
        with(binding.recyclerviewCases) {
            layoutManager = LinearLayoutManager(activity)
            adapter = customerCasesAdapter
        }
    }

    private fun onCaseItemClicked(view: View) {
        // The adapter is expected to put the row's CasesItem in the view tag. A tap on a row with
        // no such tag, or with a null caseId, does nothing.
        val data = view.tag as? CasesItem
        data?.let {
            val caseId = data.caseId
            if (caseId != null) {
                val launchIntent = Intent(activity, CaseDetailActivity::class.java)
                launchIntent.putExtra("caseId", caseId)
                startForResult.launch(launchIntent)
                // Clearing the text fires afterTextChanged, which filters with an empty query. It
                // also leaves the box empty for the reload check in onCaseDetailResult when the
                // detail screen closes.
                binding.editSearch.setText("")
            }
        }

    }


    /**
     * The launcher is registered in a property initializer, so registration happens while the
     * fragment is constructed, before it is created, as the Activity Result API requires.
     */
    private val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onCaseDetailResult(result)
    }

    private fun onCaseDetailResult(result: ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                val intent = result.data
                val needToReloadCustomer =
                    intent?.getBooleanExtra("refresh_customer_data", false) ?: false
                // A reload happens only when the result is RESULT_OK, the refresh_customer_data
                // extra is true and no search text is present. Other result codes are ignored.
                if (needToReloadCustomer && binding.editSearch.text.toString().isEmpty()) {
                    customerId?.let {
                        customerViewModel.getCustomerCases(it)
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun startObservingLiveData() {
        super.startObservingLiveData()

        // The cast relies on the emitted list being mutable, because onCasesLoaded sorts it in
        // place.
        customerViewModel.getCustomerCases().observe(this) { customerCasesList ->
            onCasesLoaded(customerCasesList as MutableList<CasesItem>)
        }

    }

    private fun onCasesLoaded(customerCasesList: MutableList<CasesItem>) {
        if (customerCasesList.isEmpty()) {
            binding.recyclerviewCases.visibility = View.GONE
            binding.textNoData.visibility = View.VISIBLE
        } else {

            // Sorts the same list object the LiveData holds, before it reaches the adapter. The
            // order shown comes from SortbyAscending.
            Collections.sort(customerCasesList, SortbyAscending())
            binding.recyclerviewCases.visibility = View.VISIBLE
            binding.textNoData.visibility = View.GONE
            customerCasesAdapter.setItems(customerCasesList)
        }
    }

    fun showNoResultsText() {
        // Replaces the no-data text with the no_cases_assigned string whenever the adapter's
        // current count is zero.
        if (customerCasesAdapter.itemCount == 0) {
            binding.textNoData.text = getString(R.string.no_cases_assigned)
            binding.textNoData.visibility = View.VISIBLE
        }
    }


}
