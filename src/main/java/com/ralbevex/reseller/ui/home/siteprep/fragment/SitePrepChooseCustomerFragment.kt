/*
 * Lets the user pick one customer from a searchable list and then moves on to the customer info
 * screen. On view creation it builds the adapter, wires up the search box and asks the view model
 * for customers. The observer keeps only entries of type 0, gives them to the adapter as
 * single-selection items and then clears the LiveData. Tapping a row looks up that customer's id
 * by name, and Next is enabled only when the id is non-blank. Next and Back report a +1 or -1 step
 * to the progress listener taken from the arguments, and Next also forwards the flow flag, the
 * listener and the chosen id.
 */
package com.ralbevex.reseller.ui.home.siteprep.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.customer.CustomerItem
import com.ralbevex.reseller.data.model.customer.CustomerItemType
import com.ralbevex.reseller.data.model.eoi.SingleSelectionModel
import com.ralbevex.reseller.databinding.FragmentSitePrepChooseCustomerBinding
import com.ralbevex.reseller.presentation.viewmodel.CustomerViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.home.eoi.adapter.EoiPrintCutListAdapter
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class SitePrepChooseCustomerFragment : BaseFragment(), BaseHandler<Boolean> {
    private val customerViewModel by viewModel<CustomerViewModel>()
    private lateinit var binding: FragmentSitePrepChooseCustomerBinding
    private lateinit var customerListAdapter: EoiPrintCutListAdapter
    private var customerList: List<CustomerItem>? = null

    /**
     * Null until a row is tapped; after a tap it holds the matched id, or an empty string when no
     * loaded customer has that name.
     */
    private var customerOrganizationId: String? = null
    // Safe retrieval from arguments with default values
    private val listener: ProgressIndicatorValueListener? by lazy {
        arguments?.getParcelable("progress_value")
    }

    private val isSitePrepFlow: Boolean by lazy {
        arguments?.getBoolean("site_prep_flow") ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSitePrepChooseCustomerBinding.inflate(layoutInflater)
        binding.baseHandler = this
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
        customerViewModel.customerList()
    }

    /**
     * Initializes the UI components of the fragment.
     */
    private fun initViews() {
        with(binding) {
            recyclerviewCustomer.layoutManager = LinearLayoutManager(activity)
            customerListAdapter =
                EoiPrintCutListAdapter { view -> onCustomerSelected(view) }
            recyclerviewCustomer.adapter = customerListAdapter
            // On a first creation the id is null, so Next starts disabled until a customer is
            // tapped.
            btnNext.isEnabled = !customerOrganizationId.isNullOrBlank()
        }
    }



    private fun initListeners() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No implementation needed for this event
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // No implementation needed for this event
            }

            override fun afterTextChanged(s: Editable?) {
                val searchText = s.toString()
                binding.textError.visibility = View.GONE

                // The adapter filters asynchronously, so itemCount may not yet reflect this text
                // when the call returns.
                customerListAdapter.filter.filter(searchText)

                // Check for an empty result once the filter has had time to apply
                Handler(Looper.getMainLooper()).postDelayed(
                    Runnable {
                        // The check runs one second after each keystroke, and every keystroke
                        // posts its own check. The isVisible guard stops it from touching the
                        // binding after the fragment has left the screen.
                        if (isVisible) {
                            showNoResultsText()
                        }
                    }, 1000
                )
            }
        })
    }

    private fun onCustomerSelected(view: View) {
        val tag = view.tag as SingleSelectionModel
        val selectedCustomerName = tag.name
        // Matching is by display name, so when two customers share a name, the first one in the
        // list wins.
        var id =  customerList?.firstOrNull { it.name == selectedCustomerName }?.id
        customerOrganizationId=id?:""
        binding.btnNext.isEnabled = !customerOrganizationId.isNullOrBlank()
    }

    private fun showNoResultsText() {
        // This only shows the message. The search watcher hides it again on the next edit.
        if (customerListAdapter.itemCount == 0) {
            binding.textError.text = getString(R.string.no_results_found)
            binding.textError.visibility = View.VISIBLE
        }
    }

    /**
     * Observes and handles changes to the customer list.
     */
    private val _customerList = Observer<List<CustomerItemType>?> { response ->
        response?.let {
            // Drops every entry whose type is not 0, and every entry that is not a CustomerItem.
            val filteredList = it.filter { customer -> customer.customerItemType == 0 }.filterIsInstance<CustomerItem>()
            customerList = filteredList

            if (customerList?.isEmpty() == true) {
                binding.recyclerviewCustomer.visibility = View.GONE
                // The error view is shown here without setting its text, so it shows whatever text
                // it already holds.
                binding.textError.visibility = View.VISIBLE
            } else {
                // The current selection id is passed along with the customers to build the
                // adapter's single-selection items.
                val singleSelectList =
                    customerList?.let { customers ->
                        customerViewModel.mapCustomerToSingleSelection(customers, customerOrganizationId)
                    }
                binding.recyclerviewCustomer.visibility = View.VISIBLE
                binding.textError.visibility = View.GONE
                customerListAdapter.setItems(singleSelectList ?: emptyList())
            }
            // Clears the LiveData after use so that observing it again does not apply the same
            // list twice. The null that this posts is ignored by the response?.let check above.
            customerViewModel.get_customerList().postValue(null)
        }
    }

    override val viewModel: BaseViewModel get() = customerViewModel

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed, even if the
        // fragment itself lives on.
        customerViewModel.getCustomerList().observe(
            viewLifecycleOwner,
            _customerList
        )
    }

    override fun onClick(view: View, res: Boolean?) {
        when (view.id) {
            R.id.btn_next -> {
                // Without a progress listener in the arguments, tapping Next does nothing.
                if (listener != null) {
                    listener?.onValueUpdated(1)
                    val bundle = Bundle()
                    bundle.putBoolean("site_prep_flow", isSitePrepFlow)
                    bundle.putParcelable("progress_value", listener)
                    // Next is enabled only for a non-blank id, so the id sent here is normally the
                    // selected customer's.
                    bundle.putString("customer_organization_id", customerOrganizationId)
                    findNavController().navigate(R.id.sitePrepCustomerInfoFragment, bundle, null)
                }
            }

            R.id.btn_back -> {
                listener?.onValueUpdated(-1)
                findNavController().popBackStack()
            }
        }
    }




}
