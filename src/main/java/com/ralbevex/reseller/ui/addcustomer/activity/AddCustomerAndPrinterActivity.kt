/*
 * Runs the add-customer and add-device wizard: the activity hosts a navigation graph in
 * R.id.frameLayout, picks its start destination from the launching intent, and keeps a step
 * indicator matched to navigation. Fragments receive a Parcelable listener in their arguments and
 * push step changes through it, while back and up navigation each take one step off. A destination
 * listener, added in onResume and removed in onPause, hides, shows or resets the indicator when a
 * flow's first screen is reached. onCreate sets the shared CUSTOMER_TOTAL_PROGRESS before the
 * first navigation, so the listener reads the total for the current flow.
 */
package com.ralbevex.reseller.ui.addcustomer.activity

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.FlowType
import com.ralbevex.reseller.data.model.customer.request.AddCustomerPrinterRequest
import com.ralbevex.reseller.databinding.ActivityAddCustomerAndPrinterBinding
import com.ralbevex.reseller.ui.base.BaseActivity
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener

class AddCustomerAndPrinterActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityAddCustomerAndPrinterBinding

    /**
     * Looked up lazily because the nav host exists only once setContentView has run; the first use
     * is the navigate call at the end of onCreate.
     */
    private val navController by lazy { findNavController(R.id.frameLayout) }

    /**
     * One-based step shown by progressView; fragments add to it, back and up subtract one, and
     * reaching a flow's first screen resets it to INITIAL_PROGRESS.
     */
    private var currentProgress: Int = INITIAL_PROGRESS

    /**
     * Stays null when the intent has no customer_id extra, which is the new-customer flow.
     */
    var customerId: String? = null

    /**
     * Built by initListeners from onCreate, so it is set before onResume first adds it.
     */
    private lateinit var destinationChangedListener: NavController.OnDestinationChangedListener

    private val onProgressIndicatorValueUpdate =
        object : ProgressIndicatorValueListener {
            override fun describeContents(): Int {
                return 0
            }

            // The value is a change, not an absolute step: at step 2, onValueUpdated(1) moves the
            // indicator to 3, and a negative value moves it back.
            override fun onValueUpdated(value: Int) {
                currentProgress += value
                binding.progressView.updateProgress(currentProgress)
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivityAddCustomerAndPrinterBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        if (intent.hasExtra("customer_id")) {
            customerId = intent.getStringExtra("customer_id")
        }
        initListeners()

        // Arguments for the start destination; every flow passes the progress listener under
        // progress_value.
        val bundle = Bundle()
        bundle.putParcelable("progress_value", onProgressIndicatorValueUpdate)
        if (intent.hasExtra("customer_id"))
            bundle.putString(
                "customer_id",
                intent.getStringExtra("customer_id")
            )
        // Any customer_id sets the total to PRINTER_TOTAL_PROGRESS (3); a site-prep flow_type then
        // opens on QR scanning with the passed data, otherwise on device type. Without customer_id
        // the flow opens on the customer intro with a total of 6.
        val destinationId = if (intent.hasExtra("customer_id")) {
            // This field lives on the companion object and is shared by all instances, so each
            // onCreate writes it again before the destination listener reads it.
            CUSTOMER_TOTAL_PROGRESS = PRINTER_TOTAL_PROGRESS
            if (isFromSitePrep()) {
                bundle.putParcelable(
                    "data",
                    intent.getParcelableExtra("data")
                )
                bundle.putSerializable("flow_type", FlowType.SITE_PREP_FLOW)
                R.id.scanQrCodeFragment
            } else {
                // A missing flow_type is passed on as an empty string, not null.
                bundle.putSerializable(
                    "flow_type",
                    intent.getSerializableExtra("flow_type") ?: ""
                )
                R.id.addDeviceTypeFragment
            }
        } else {
            CUSTOMER_TOTAL_PROGRESS = 6
            R.id.customerIntroFragment
        }
        navController.navigate(
            destinationId,
            bundle
        )
    }

    private fun initListeners() {
        binding.btnCancel.setOnClickListener(this)
        setDestinationChangeListener()

    }

    override fun onResume() {
        super.onResume()
        // The Navigation library calls a newly added listener at once for the current destination,
        // so each resume applies the indicator state for the screen shown.
        navController.addOnDestinationChangedListener(destinationChangedListener)

    }

    override fun onPause() {
        super.onPause()
        navController.removeOnDestinationChangedListener(destinationChangedListener)

    }

    override fun onSupportNavigateUp(): Boolean {
        // The customer intro hides the indicator, so no step is taken off there; on other
        // destinations one step is removed before navigating up.
        if (!NO_PROGRESS_VIEW_FRAGMENTS.contains(navController.currentDestination?.id)) {
            currentProgress--
            binding.progressView.updateProgress(currentProgress)
        }
        // Falls back to the superclass when the graph has nothing to pop.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    private fun isFromSitePrep(): Boolean {
        // Both conditions must hold, so a missing or different flow_type gives false.
        return intent.hasExtra("flow_type") && intent.getSerializableExtra("flow_type") == FlowType.SITE_PREP_FLOW
    }

    private fun isNewCustomer(): Boolean {
        // True only when data is an AddCustomerPrinterRequest whose isExistingCustomer is false; a
        // missing extra or another type gives false through the safe cast.
        return intent.hasExtra("data") && ((intent.getParcelableExtra<Parcelable>(
            "data"
        ) as? AddCustomerPrinterRequest)?.isExistingCustomer == false)
    }

    private fun setDestinationChangeListener() {
        destinationChangedListener =
            NavController.OnDestinationChangedListener { _, destination, _ ->
                when (destination.id) {
                    // First screen of the new-customer flow: the indicator is hidden but reset to
                    // step 1 of CUSTOMER_TOTAL_PROGRESS, so coming back here starts the count
                    // over.
                    R.id.customerIntroFragment -> {
                        binding.progressView.visibility = View.GONE
                        currentProgress = INITIAL_PROGRESS
                        binding.progressView.bindData(CUSTOMER_TOTAL_PROGRESS)
                        binding.progressView.updateProgress(currentProgress)
                    }
                    R.id.addCompanyInformationFragment -> {
                        binding.progressView.visibility = View.VISIBLE
                    }
                    R.id.addCompanyLocationFragment -> {
                        binding.textToolbarTitle.text = getString(R.string.add_customer_and_device)
                        binding.progressView.visibility = View.VISIBLE
                    }
                    R.id.addCustomerInformationFragment -> {
                        binding.progressView.visibility = View.VISIBLE
                    }
                    R.id.addDeviceTypeFragment -> {
                        binding.progressView.visibility = View.VISIBLE
                        // Only the add-device flow starts on this screen; in the new-customer flow
                        // it sits mid-wizard and keeps its count.
                        if (intent.hasExtra("customer_id")) {
                            binding.textToolbarTitle.text = getString(R.string.add_a_device)
                            currentProgress = INITIAL_PROGRESS
                            with(binding.progressView) {
                                bindData(CUSTOMER_TOTAL_PROGRESS)
                                updateProgress(currentProgress)
                            }

                        }
                    }
                    R.id.addCustomerPrinterPreviewFragment -> {
                        binding.progressView.visibility = View.VISIBLE
                    }
                    R.id.scanQrCodeFragment -> {
                        // In the site-prep flow QR scanning is the first step, and its total is
                        // PROGRESS_VALUE_FOR_PRINTER_CUTTER (2) in place of
                        // CUSTOMER_TOTAL_PROGRESS.
                        if (isFromSitePrep() && intent.hasExtra("customer_id")) {
                            binding.textToolbarTitle.text = getString(R.string.add_a_device)
                            binding.progressView.visibility = View.VISIBLE
                            currentProgress = INITIAL_PROGRESS
                            with(binding.progressView) {
                                bindData(PROGRESS_VALUE_FOR_PRINTER_CUTTER)
                                updateProgress(currentProgress)
                            }

                        }
                    }
                }
            }
    }

    fun updateTotalProgress(total: Int) {
        // Changes the total while keeping the current step. A step restored while onCreate still
        // inflates the layout calls this before the binding is set; onCreate then starts the flow again.
        if (!::binding.isInitialized) return
        binding.progressView.updateMaxValue(currentProgress, total)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnCancel -> {
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // Same one-step decrement as onSupportNavigateUp, applied even when this press then closes
        // the activity.
        if (!NO_PROGRESS_VIEW_FRAGMENTS.contains(navController.currentDestination?.id)) {
            currentProgress--
            binding.progressView.updateProgress(currentProgress)
        }

        // Each flow's start destination finishes the activity instead of popping the graph: QR
        // scanning for site prep, device type when customer_id is present, the customer intro
        // otherwise, matching the choice made in onCreate.
        if (isFromSitePrep()) {
            if (navController.currentDestination?.id != R.id.scanQrCodeFragment)
                super.onBackPressed()
            else
                finish()
        } else {
            if (intent.hasExtra("customer_id")) {
                if (navController.currentDestination?.id != R.id.addDeviceTypeFragment)
                    super.onBackPressed()
                else
                    finish()
            } else {
                if (navController.currentDestination?.id != R.id.customerIntroFragment)
                    super.onBackPressed()
                else
                    finish()
            }
        }
    }

    companion object {
        const val INITIAL_PROGRESS = 1
        var CUSTOMER_TOTAL_PROGRESS = 6
        const val PRINTER_TOTAL_PROGRESS = 3

        /**
         * Total bound when the site-prep flow opens on QR scanning.
         */
        const val PROGRESS_VALUE_FOR_PRINTER_CUTTER = 2

        const val PROGRESS_VALUE_FOR_CUSTOMER_CUTTER = 5

        // Destinations on which going back does not step the progress indicator
        val NO_PROGRESS_VIEW_FRAGMENTS = listOf(
            R.id.customerIntroFragment
        )

    }
}
