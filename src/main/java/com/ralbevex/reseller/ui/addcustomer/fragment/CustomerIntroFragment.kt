/*
 * Shows the intro screen of the add-customer flow, whose Start button leads to the
 * company-information step. The click listener is attached in onViewCreated, after onCreateView
 * has inflated the binding. The progress listener read from the arguments is forwarded unchanged
 * in the navigation bundle.
 */
package com.ralbevex.reseller.ui.addcustomer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.ralbevex.reseller.R
import com.ralbevex.reseller.databinding.FragmentCustomerIntroBinding
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener

class CustomerIntroFragment :
    BaseFragment(),
    View.OnClickListener {
    private lateinit var binding: FragmentCustomerIntroBinding
    /**
     * Lazily read from the arguments; it is null when the caller passed none.
     */
    private val listener: ProgressIndicatorValueListener? by lazy {
        arguments?.getParcelable("progress_value")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
    }

    /**
     * Needs the binding, so it must run only after onCreateView.
     */
    private fun initListeners() {
        binding.btnStart.setOnClickListener(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentCustomerIntroBinding.inflate(inflater)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Ends the timing started in onResume for the same screen name.
        stopTimeTrackingAndLog("ADD_CUSTOMER_PRINTER_INTRO_SCREEN")
    }

    override fun onResume() {
        super.onResume()
        logScreenName("ADD_CUSTOMER_PRINTER_INTRO_SCREEN")
        startTimeTracking("ADD_CUSTOMER_PRINTER_INTRO_SCREEN")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_start -> {
                val bundle =
                    Bundle().apply {
                        // Progress is not advanced here; the listener is only passed on to the
                        // next step.
                        putParcelable("progress_value", listener)
                    }
                findNavController().navigate(R.id.addCompanyInformationFragment, bundle)
            }
        }
    }

    companion object {
        /**
         * Makes an instance with no arguments, so its listener is null and null is forwarded on
         * Start.
         */
        @JvmStatic
        fun newInstance() = CustomerIntroFragment()
    }
}
