/*
 * Shows a customer's summary counts for printers, coverage, proactive actions, cases and usage,
 * and turns taps on four summary sections into tab indexes for the hosting context. newInstance
 * puts the customer id into the argument bundle, onCreate reads it back, and onViewCreated uses it
 * to request counts from the view model. The observer in startObservingLiveData fills the views
 * and keeps the latest response for the proactive-action analytics label. A stored flag hides the
 * action, case and usage sections and is also passed along with the count request. Screen logging
 * and time tracking are paired across onResume and onPause.
 */
package com.ralbevex.reseller.ui.customer.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.data.model.customer.CustomerDetailCountResponse
import com.ralbevex.reseller.databinding.FragmentCustomerOverviewBinding
import com.ralbevex.reseller.presentation.viewmodel.CustomerViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.customer.TabViewClickListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

class CustomerOverviewFragment : BaseFragment(), View.OnClickListener {

    private lateinit var binding: FragmentCustomerOverviewBinding
    private var customerId: String? = null
    /**
     * Starts as an empty response so onClick can build its label before any data arrives; each
     * non-null observed value replaces it.
     */
    private var countResponse: CustomerDetailCountResponse = CustomerDetailCountResponse()
    /**
     * Null when the host context does not implement TabViewClickListener; taps are then logged but
     * switch no tab.
     */
    private var customerView: TabViewClickListener? = null
    private val customerViewModel: CustomerViewModel by viewModel()
    private val sharedPreferences: SharedPreferenceManager by inject()


    override val viewModel: BaseViewModel
        get() = customerViewModel

    companion object {
        @JvmStatic
        fun newInstance(customerId: String?): CustomerOverviewFragment {
            val fragment = CustomerOverviewFragment()
            val args = Bundle()
            // The "customer_id" key must match the one read in onCreate; a null id is stored as
            // is.
            args.putString("customer_id", customerId)
            fragment.arguments = args
            return fragment
        }
    }

    private fun initListeners() {
        binding.linearPrinter.setOnClickListener(this)
        binding.linearProactiveAction.setOnClickListener(this)
        binding.linearCases.setOnClickListener(this)
        binding.linearUsage.setOnClickListener(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The as? cast leaves this null instead of throwing when the context is not a listener.
        customerView = context as? TabViewClickListener
    }


    /**
     * Maps sections to tab indexes 1 for printers, 2 for proactive actions, 3 for cases and 4 for
     * usage; any other view id returns before logging or notifying.
     */
    override fun onClick(v: View?) {
        var customerTab = 0
        when (v?.id) {
            R.id.linear_printer -> {
                logEvents(action = "customer_printers_tab_switch", label = "")
                customerTab = 1
            }

            R.id.linear_proactive_action -> {
                // With 3 urgent and 5 warning actions the label reads "3 pending action & 5
                // recommended action"; before data arrives it uses the default response's values.
                logEvents(
                    action = "customer_proactive_actions_tab_switch",
                    label = "${countResponse.urgentActionCount} pending action & ${countResponse.warningActionCount} recommended action"
                )
                customerTab = 2
            }

            R.id.linear_cases -> {
                logEvents(action = "customer_cases_tab_switch", label = "")
                customerTab = 3
            }

            R.id.linear_usage -> {
                logEvents(action = "customer_usage_tab_switch", label = "")
                customerTab = 4

            }

            else -> return
        }
        customerView?.tabClicked(customerTab) ?: return
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments customerId stays null, and onViewCreated then makes no count request.
        if (arguments != null) {
            customerId = requireArguments().getString("customer_id")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCustomerOverviewBinding.inflate(inflater)
        return binding.root

    }

    override fun onPause() {
        super.onPause()
        // Uses the same key as startTimeTracking in onResume, so each pause closes the interval
        // the matching resume opened.
        stopTimeTrackingAndLog("CUSTOMER_DETAILS_SCREEN")
    }

    override fun onResume() {
        super.onResume()
        logScreenName("CUSTOMER_DETAILS_SCREEN")
        startTimeTracking("CUSTOMER_DETAILS_SCREEN")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        // When true, only the printer section and its counts stay visible.
        val is2in1Flow = sharedPreferences.get2in1Type()
        binding.textProactiveAlertTitle.visibility = if(is2in1Flow) View.GONE else View.VISIBLE
        binding.linearProactiveAction.visibility = if (is2in1Flow) View.GONE else View.VISIBLE
        binding.textActiveCasesTitle.visibility = if(is2in1Flow) View.GONE else View.VISIBLE
        binding.linearCases.visibility =  if(is2in1Flow) View.GONE else View.VISIBLE
        binding.textUsageTitle.visibility = if(is2in1Flow) View.GONE else View.VISIBLE
        binding.linearUsage.visibility =  if(is2in1Flow) View.GONE else View.VISIBLE
        // Reads the flag from preferences a second time rather than reusing is2in1Flow.
        customerId?.let { customerViewModel.customerCount(it, sharedPreferences.get2in1Type()) }
    }

    @SuppressLint("SetTextI18n")
    override fun startObservingLiveData() {
        super.startObservingLiveData()
        // Observed with the fragment as lifecycle owner; a null emission is ignored and the
        // previous values stay on screen.
        customerViewModel.getCustomerCount().observe(this) {
            if (it != null) {
                countResponse = it
                with(this.binding) {
                    textTotalPrinter.text = "${it.printerCount}"
                    textCoveredPrinter.text = "${it.devicesUnderCoverage}"
                    textActionRequiredImmediateCount.text = "${it.urgentActionCount}"
                    textRecommendedActionCount.text = "${it.warningActionCount}"
                    textTotalCases.text = "${it.totalActiveCases}"
                    textElavtedCases.text =  "${it.elevatedActiveCases}"
                    // Adds up every value in the map, so 1.5 and 2.25 show as "3.75" followed by
                    // the unit; Locale.ENGLISH keeps the dot as decimal separator.
                    if (it.intUsage?.valuesMap != null) {
                        var total = 0.0
                        it.intUsage?.valuesMap!!.forEach {
                            total += it.value
                        }
                        textIntVolume.text =
                            String.format(Locale.ENGLISH, "%.2f", total) + " " + it.intUsage?.unit
                    } else {
                        // A dash marks a response with no usage map.
                        textIntVolume.text = "-"
                    }
                    // Same summing for subUsage, shown in textPrintVolume.
                    if (it.subUsage?.valuesMap != null) {
                        var total = 0.0
                        it.subUsage?.valuesMap!!.forEach {
                            total += it.value
                        }
                        textPrintVolume.text =
                            String.format(Locale.ENGLISH, "%.2f", total) + " " + it.subUsage?.unit
                    } else {
                        textPrintVolume.text = "-"
                    }
                }
            }
        }
    }
}
