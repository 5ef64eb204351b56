/*
 * Shows a customer's printers in a searchable list with a sticky site header, in one of two modes
 * set by the "new_case" argument. In browsing mode, tapping a non-cutter printer opens a detail
 * screen; in case-creation mode, tapping selects a printer and Next passes a filled-in case
 * request to the next step. onCreate reads the customer id and case request from the arguments,
 * onViewCreated builds the adapter and asks the view model for printers, and each observed list is
 * marked with the current selection before it reaches the adapter. Search text filters the
 * adapter, and a delayed check shows the empty-result message one second later.
 */
package com.ralbevex.reseller.ui.customer.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.FlowType
import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.data.model.cases.HpCase
import com.ralbevex.reseller.data.model.printer.CustomerPrinterType
import com.ralbevex.reseller.data.model.printer.PrinterItem
import com.ralbevex.reseller.databinding.FragmentCustomerPrintersBinding
import com.ralbevex.reseller.presentation.viewmodel.CustomerViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.customer.activity.CustomerDetailActivity
import com.ralbevex.reseller.ui.customer.adapter.CustomerPrinterAdapter
import com.ralbevex.reseller.ui.home.cases.activity.CreateCaseActivity
import com.ralbevex.reseller.ui.home.printerdetail.activity.PrinterDetailActivity
import com.ralbevex.reseller.ui.home.printerdetail.activity.PrinterDetailInfoActivity
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CustomerPrintersFragment : BaseFragment(), BaseHandler<Boolean>{

    private val customerViewModel: CustomerViewModel by viewModel()
    private val sharedPreferences by inject<SharedPreferenceManager>()

    /**
     * Null when the "progress_value" argument is missing or has another type; Next advances it and
     * passes it on to the next screen.
     */
    private val listener: ProgressIndicatorValueListener? by lazy {
        arguments?.getParcelable<Parcelable>("progress_value") as? ProgressIndicatorValueListener
    }
    /**
     * True only when the "new_case" argument exists and is true, so missing arguments mean
     * browsing mode.
     */
    private val isOpenFromNewCase: Boolean by lazy {
        arguments?.getBoolean("new_case") == true
    }
    /**
     * Last site label written to the sticky header; the scroll listener compares against it so the
     * header is only rewritten when the label changes.
     */
    private var mCurrentlyShowingCustomerLabel: String = ""

    /**
     * Replaced on every tap; it gates Next, supplies the fields copied by getCaseRequest, and is
     * re-marked as selected whenever a new list arrives.
     */
    private var selectedPrinter: PrinterItem? = null
    private lateinit var binding: FragmentCustomerPrintersBinding
    lateinit var customerPrinterAdapter: CustomerPrinterAdapter

    private var customerId: String? = null
    private var hpCaseRequest: HpCase? = null
    /**
     * Runs the delayed empty-result checks; onDestroyView clears it so no queued check touches the
     * binding after the view is gone.
     */
    private val noResultsHandler = Handler(Looper.getMainLooper())

    /**
     * Changes the case request from the arguments in place rather than copying it; a null customer
     * id becomes an empty string, and with no "data" argument the result is null.
     */
    private fun getCaseRequest(): HpCase? {
        hpCaseRequest?.apply {
            serialNumber = selectedPrinter?.serialNumber
            productNumber = selectedPrinter?.productNumber
            deviceId = selectedPrinter?.deviceId
            customerOrganizationId = customerId ?: ""
            flowType = FlowType.CUSTOMER_FLOW.name
        }
        return hpCaseRequest
    }

    private fun initListeners() {
        binding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()

                // An empty query shows the full list, so the sticky header returns; any other
                // query hides it. Both branches hide the no-data text until the delayed check
                // runs.
                if (TextUtils.isEmpty(text)) {
                    binding.stickyPrinterHeader.visibility = View.VISIBLE
                    binding.textNoData.visibility = View.GONE
                } else {
                    binding.stickyPrinterHeader.visibility = View.GONE
                    binding.textNoData.visibility = View.GONE
                }

                // Android's Filter does its work asynchronously, so the item count is read after a
                // one-second delay instead of right away.
                customerPrinterAdapter.filter.filter(text)

                // Every keystroke posts another check and earlier ones stay queued; each check
                // only shows the message when the adapter is empty at that moment.
                noResultsHandler.postDelayed({
                    showNoResultsText()
                }, 1000)
            }
        })
    }

    private fun initViews() {
        // The case-mode background changes are applied only when the drawable resolves; the title
        // text and the Next state below are set either way.
        if (isOpenFromNewCase) {
            ContextCompat.getDrawable(requireContext(), R.color.color_white)?.let { bg ->
                binding.btnContainer.visibility = View.VISIBLE
                binding.recyclerviewPrinter.background = bg
                binding.stickyPrinterHeader.setHeaderBackgroundColor(R.color.color_white)
                binding.containerPrinterList.background = bg
            }

            binding.textTitle.text = getString(R.string.device_model)
            // On first view creation selectedPrinter is null, so Next starts disabled until a
            // printer is tapped.
            binding.btnNext.isEnabled = selectedPrinter != null
        }

        binding.textTitle.visibility = if (isOpenFromNewCase) View.VISIBLE else View.GONE

        // The tapped PrinterItem comes from the view's tag. In browsing mode, cutter models open
        // nothing, and get2in1Type chooses between the info screen and the detail screen. The
        // launch goes through the host's launcher, so nothing opens unless the host is a
        // CustomerDetailActivity.
        customerPrinterAdapter = CustomerPrinterAdapter(isOpenFromNewCase, View.OnClickListener { view ->
            selectedPrinter = view.tag as PrinterItem
            if (isOpenFromNewCase) {
                binding.btnNext.isEnabled = selectedPrinter?.isSelected == true
            } else if (selectedPrinter?.isCutterModel == false) {
                (activity as? CustomerDetailActivity)?.startForResult?.launch(
                    Intent(
                        requireContext(),
                        if (sharedPreferences.get2in1Type()) PrinterDetailInfoActivity::class.java
                        else PrinterDetailActivity::class.java
                    ).apply {
                        putExtra("printer_extra", selectedPrinter)
                        putExtra("customer_id", customerId)
                    }
                )
                // Clearing the search runs afterTextChanged with empty text, which restores the
                // unfiltered list and the sticky header for when the user returns.
                binding.editSearch.setText("")
            }
        })
        binding.recyclerviewPrinter.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = customerPrinterAdapter
        }

        // update initial text on the sticky header
        updateCustomerLabelStickyHeaderText(mCurrentlyShowingCustomerLabel)

        // keep the sticky header label in step with the scrolled position
        binding.recyclerviewPrinter.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // The header follows the site label of the first visible row; a null item leaves the
            // label unchanged.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val item: CustomerPrinterType? =
                    customerPrinterAdapter.getItem((binding.recyclerviewPrinter.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
                if (item != null && mCurrentlyShowingCustomerLabel != item.getSiteLabelText()) {
                    mCurrentlyShowingCustomerLabel = item.getSiteLabelText()
                    updateCustomerLabelStickyHeaderText(mCurrentlyShowingCustomerLabel)
                }
            }
        })

    }

    /**
     * Only ever shows the message and never hides it; hiding happens in afterTextChanged and in
     * the list observer.
     */
    fun showNoResultsText() {
        if (customerPrinterAdapter.itemCount == 0) {
            binding.textNoData.text = getString(R.string.no_printers_found)
            binding.textNoData.visibility = View.VISIBLE
        }
    }

    private fun updateCustomerLabelStickyHeaderText(text: String?) {
        (binding.stickyPrinterHeader).setHeaderLabelText(text)
    }

    /**
     * Gives the base class the customer view model through the shared BaseViewModel type.
     */
    override val viewModel: BaseViewModel
        get() = customerViewModel

    /**
     * Receives clicks routed by data binding through baseHandler; the Boolean value is not used.
     */
    override fun onClick(view: View, value: Boolean?) {
        when (view.id) {
            R.id.btn_back -> {
                if (isOpenFromNewCase) {
                    // The comparison is case-sensitive, and a null device type is false. Only for
                    // "printer_and_cutter" is the creation progress set to 7 before going back.
                    if (hpCaseRequest?.deviceType.equals("printer_and_cutter", ignoreCase = false)) {
                        ((activity as? CreateCaseActivity))?.run {
                            updateTotalProgress(7)
                        }
                    }
                    requireActivity().onBackPressed()
                } else {
                    // Browsing mode lives inside a navigation graph, so back pops that stack
                    // instead of the activity.
                    findNavController().popBackStack()
                }
            }
            R.id.btn_next -> {
                // Progress advances by one step before navigating, and the same listener travels
                // in the bundle so the next screen can keep updating it.
                listener?.onValueUpdated(1)
                val bundle = Bundle()
                bundle.apply {
                    putParcelable("progress_value", listener)
                    putParcelable("data", getCaseRequest())
                }
                logEvents(action = "Click next on device model", label = " ")
                val destination =
                    (when {
                        // "printer" or "cutter" goes to the printer-function step; anything else,
                        // including null and "printer_and_cutter", goes to the problem-location
                        // step.
                        hpCaseRequest?.deviceType.equals("printer", ignoreCase = false) ||
                                hpCaseRequest?.deviceType.equals("cutter", ignoreCase = false) -> {
                            R.id.newCasePrinterFunctionFragment
                        }
                        else -> {
                            R.id.newCaseProblemLocationFragment
                        }
                    })
                findNavController().navigate(destination, bundle)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            customerId = it.getString("customer_id")
        }

        // hpCaseRequest stays null unless the "data" key is present, and then getCaseRequest
        // returns null as well.
        if (arguments != null && arguments?.containsKey("data") == true) {
            hpCaseRequest = arguments?.getParcelable<HpCase>("data")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // baseHandler wires the layout's click bindings to onClick.
        binding = FragmentCustomerPrintersBinding.inflate(inflater)
        binding.baseHandler = this
        return binding.root
    }

    override fun onDestroyView() {
        // Drops pending empty-result checks before the view and binding go away.
        noResultsHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Uses the same screen names as onResume so that each timing started there is stopped
        // here.
        stopTimeTrackingAndLog(if (isOpenFromNewCase) "CREATE_CASE_PRINTER_SELECTION_SCREEN" else "CUSTOMER_PRINTERS_SCREEN")
    }

    override fun onResume() {
        super.onResume()
        val screenName =
            if (isOpenFromNewCase) "CREATE_CASE_PRINTER_SELECTION_SCREEN" else "CUSTOMER_PRINTERS_SCREEN"
        logScreenName(screenName)
        startTimeTracking(screenName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        initListeners()

        // Printers are fetched only when a customer id was passed. The mode is sent twice, as a
        // Boolean and as the string "true" or "false", along with the case's device type.
        customerId?.run {
            customerViewModel.getCustomerPrinters(
                this,
                isOpenFromNewCase,
                hpCaseRequest?.deviceType,
                if (isOpenFromNewCase) "true" else "false"
            )
        }
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        // Observes with the fragment itself as lifecycle owner, and each emission replaces the
        // adapter's whole list.
        customerViewModel.getCustomerPrinters().observe(this) { list ->
            if (list.isEmpty()) {
                // No text is set here, so the no-data view shows whatever text the layout or an
                // earlier search left in it.
                binding.stickyPrinterHeader.visibility = View.GONE
                binding.recyclerviewPrinter.visibility = View.GONE
                binding.textNoData.visibility = View.VISIBLE
            } else {
                binding.stickyPrinterHeader.visibility = View.VISIBLE
                binding.recyclerviewPrinter.visibility = View.VISIBLE
                binding.textNoData.visibility = View.GONE
                // Only PrinterItem entries are checked; the fresh item whose id matches the
                // earlier selection is marked, so the selection survives a reload.
                list.forEach { item ->
                    (item as? PrinterItem)?.run {
                        if (id == selectedPrinter?.id) {
                            isSelected = true
                        }
                    }
                }
                customerPrinterAdapter.setItems(list)
            }
        }
    }

    /**
     * Puts only "customer_id" in the arguments; with no "new_case" key the fragment opens in
     * browsing mode.
     */
    companion object {
        @JvmStatic
        fun newInstance(customerId: String?) =
            CustomerPrintersFragment().apply {
                arguments = Bundle().apply {
                    putString("customer_id", customerId)
                }
            }
    }

}
