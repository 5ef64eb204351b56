/*
 * Runs a multi-screen flow for opening a new case inside a navigation host and shows a step
 * progress bar above it. When the launching intent carries a case, the flow starts at the printer
 * function screen with a short step total. Otherwise it starts at the device type screen for the
 * given customer and uses the full total. Fragments report step changes through a listener passed
 * in their arguments. A destination listener, attached only while the activity is resumed, resets
 * or resizes the bar on each screen, and back presses step the bar down.
 */
package com.ralbevex.reseller.ui.home.cases.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.cases.HpCase
import com.ralbevex.reseller.databinding.ActivityCreateCaseBinding
import com.ralbevex.reseller.presentation.viewmodel.AssignedCasesViewModel
import com.ralbevex.reseller.ui.base.BaseActivity
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.home.DashboardCountHelper
import com.ralbevex.reseller.ui.widget.CustomDialogFragment
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.navigation.findNavController
import androidx.navigation.NavController
import androidx.navigation.NavDestination

class CreateCaseActivity : BaseActivity(), BaseHandler<Boolean> {

    private lateinit var binding: ActivityCreateCaseBinding
    private var customerId: String? = null
    private var hpCase: HpCase? = null
    /**
     * Set to true only in initViews when a case came with the intent; it changes how the info and
     * printer function screens treat the bar.
     */
    private var isFromProactiveAlert = false
    private val navController by lazy {
        findNavController(R.id.create_case_nav_host_fragment)
    }
    /**
     * Step shown on the bar. Listener deltas add to it, back presses subtract one, and some
     * destinations reset it to INITIAL_PROGRESS.
     */
    private var currentProgress: Int = INITIAL_PROGRESS
    private val caseViewModel by viewModel<AssignedCasesViewModel>()
    /**
     * Overwritten in initViews with 4 or 6 (case supplied) or 7 (no case). It is read only when
     * the printer function screen opens in the proactive flow.
     */
    private var createCaseTotalProgress: Int = PROGRESS_VALUE_FOR_CUTTER
    /**
     * Registered when the activity is constructed; the callback ignores the returned result.
     */
    val startForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        }

    companion object {

        const val INITIAL_PROGRESS: Int = 1

        const val PROGRESS_VALUE_FOR_CUTTER: Int = 6

        const val PROGRESS_VALUE_FOR_PRINTER: Int = 7

        const val PROGRESS_VALUE_FOR_PRINTER_CUTTER: Int = 8

        const val PROGRESS_FROM_PROACTIVE_SCREEN: Int = 4

        const val PROGRESS_FROM_PROACTIVE_SCREEN_FOR_TARGETED_ACTION: Int = 6

        const val PROGRESS_TOTAL: Int = 7

        /**
         * Both views are made visible first, so any destination not matched below keeps the bar
         * and cancel button showing with the current step and max unchanged.
         */
        private fun onNavDestinationChanged(
            context: CreateCaseActivity,
            navController: NavController,
            destination: NavDestination,
            arguments: Bundle?
        ) {
            context.binding.progressView.visibility = View.VISIBLE
            context.binding.btnCancel.visibility = View.VISIBLE
            when (destination.id) {
                R.id.newCaseDeviceTypeFragment -> {
                    context.binding.progressView.visibility = View.GONE
                }

                R.id.newCaseInfoFragment -> {
                    // A "data" argument on the destination takes priority over the intent case;
                    // the safe cast yields null for any other Parcelable type.
                    val hpCase =
                        if (arguments != null && arguments.containsKey("data")) {
                            arguments.getParcelable<Parcelable>("data") as? HpCase
                        } else {
                            context.hpCase
                        }
                    if (!context.isFromProactiveAlert) {
                        // Matches are case-sensitive. A visited "printer" location gives 8. A
                        // visited "cutter" location or device type "printer" gives 7. Anything
                        // else gives 6, including a null case, because the null-receiver equals
                        // returns false.
                        context.updateTotalProgress(
                            maxValue = if ((hpCase != null && hpCase.wasProblemLocationVisited
                                        && hpCase.problemLocation.equals(
                                    "printer",
                                    ignoreCase = false
                                ))
                            ) {
                                PROGRESS_VALUE_FOR_PRINTER_CUTTER
                            } else if ((hpCase != null
                                        && hpCase.wasProblemLocationVisited
                                        && hpCase.problemLocation.equals(
                                    "cutter",
                                    ignoreCase = false
                                ))
                                || hpCase?.deviceType.equals(
                                    "printer",
                                    ignoreCase = false
                                )
                            ) {
                                PROGRESS_VALUE_FOR_PRINTER
                            } else {
                                PROGRESS_VALUE_FOR_CUTTER
                            }
                        )
                    }
                }

                R.id.newCasePrinterFunctionFragment -> {
                    if (!context.isFromProactiveAlert) {
                        // In the new-case flow this screen leaves the bar untouched.
                        return
                    }
                    context.binding.progressView.apply {
                        // Restarts at step 1 against the total chosen in initViews, for example 1
                        // of 6 for a targeted-actions case.
                        context.currentProgress = INITIAL_PROGRESS
                        bindData(max = context.createCaseTotalProgress)
                        updateProgress(context.currentProgress)
                    }
                }

                R.id.newCaseProblemLocationFragment -> {
                    // Choosing a problem location can add steps, so the max grows to 8 while the
                    // current step is kept.
                    context.updateTotalProgress(PROGRESS_VALUE_FOR_PRINTER_CUTTER)
                }

                R.id.customerPrintersFragment -> {
                    // Resets to step 1 and stores it, leaving the max as it was.
                    context.binding.progressView.updateProgress(
                        INITIAL_PROGRESS.also {
                            context.currentProgress = it
                        }
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateCaseBinding.inflate(layoutInflater)
        binding.baseHandler = this
        setContentView(binding.root)

        if (intent.hasExtra("customer_id")) {
            customerId = intent.getStringExtra("customer_id")
        }

        if (intent.hasExtra("case_data")) {
            hpCase = intent.getParcelableExtra<Parcelable>("case_data") as? HpCase
        }

        // Marks dashboard counts for refresh; this is skipped when getInstance returns null.
        DashboardCountHelper.getInstance()?.refreshRequired = true

        initViews()
    }

    private fun initViews() {
        setUpToolBar()
        val arguments = Bundle()
        // The graph must be set before either navigate call below, or there is no destination to
        // navigate to.
        navController.navInflater.inflate(R.navigation.create_case_nav_graph).also {
            navController.graph = it
        }
        // A supplied case picks the proactive path. Its service type is compared case-sensitively
        // with a localized string resource.
        hpCase?.let {
            createCaseTotalProgress =
                if (it.serviceType.equals(getString(R.string.en_targeted_actions), ignoreCase = false)) {
                    PROGRESS_FROM_PROACTIVE_SCREEN_FOR_TARGETED_ACTION
                } else {
                    PROGRESS_FROM_PROACTIVE_SCREEN
                }
            isFromProactiveAlert = true
            arguments.run {
                // Fragments use this listener to push step deltas back to this activity's bar.
                putParcelable("progress_value", onProgressIndicatorValueUpdate)
                putParcelable("data", hpCase)
                putBoolean("initial_screen", true)
            }
            navController.navigate(
                R.id.newCasePrinterFunctionFragment,
                arguments
            )
            // Leaves initViews early so the new-case arguments and destination below are skipped;
            // the run block executes only when no case was supplied.
            return@initViews
        } ?: kotlin.run {
            createCaseTotalProgress = PROGRESS_TOTAL
        }
        arguments.run {
            putParcelable("progress_value", onProgressIndicatorValueUpdate)
            putString("customer_id", customerId)
            putBoolean("new_case", true)
        }
        navController.navigate(
            R.id.newCaseDeviceTypeFragment,
            arguments
        )
    }

    /**
     * Adds the reported delta to the stored step. For example, step 3 with value 1 becomes 4, and
     * a negative value moves the bar back.
     */
    private val onProgressIndicatorValueUpdate =
        object : ProgressIndicatorValueListener {
            override fun onValueUpdated(value: Int) {
                currentProgress += value
                binding.progressView.updateProgress(currentProgress)
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
            }
        }

    private fun setUpToolBar() {
        // The bar starts hidden; the destination listener shows it again on later screens.
        binding.progressView.visibility = View.GONE
        binding.textTitle.text = getString(R.string.open_a_new_case)
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, so navigation that happens while paused does not update the bar.
        navController.removeOnDestinationChangedListener(destinationChangedListener)
    }

    override fun onResume() {
        super.onResume()
        navController.addOnDestinationChangedListener(destinationChangedListener)
    }

    private val destinationChangedListener =
        NavController.OnDestinationChangedListener { controller: NavController,
                                                     destination: NavDestination,
                                                     arguments: Bundle? ->
            onNavDestinationChanged(this, controller, destination, arguments)
        }

    override fun onBackPressed() {
        // The step is lowered before the destination is checked, so it also drops on presses that
        // close the activity.
        currentProgress--
        binding.progressView.updateProgress(currentProgress)
        when (navController.currentDestination?.id) {
            // With a supplied case this screen is the first in the flow, so back leaves the
            // activity.
            R.id.newCasePrinterFunctionFragment -> if (hpCase != null) {
                finish()
            } else {
                super.onBackPressed()
            }

            // Without a case, the device type screen is the first in the flow, so back closes the
            // activity.
            R.id.newCaseDeviceTypeFragment -> if (hpCase == null) {
                finish()
            }

            else -> super.onBackPressed()
        }
    }

    /**
     * Only the cancel button is handled; clicks from other views do nothing.
     */
    override fun onClick(view: View, model: Boolean?) {
        when (view.id) {
            R.id.btn_cancel -> finish()
        }
    }

    /**
     * Shows an error dialog with an OK button; stringId must be a string resource for the message.
     */
    fun showErrorPopup(stringId: Int) {
        CustomDialogFragment.newInstance(
            getString(R.string.error),
            getString(stringId),
            positiveButtonLabel = R.string.ok
        ).show(supportFragmentManager, "")
    }

    /**
     * The current step is passed along with the new max, so the bar keeps its position when its
     * length changes.
     */
    fun updateTotalProgress(maxValue: Int) {
        binding.progressView.updateMaxValue(currentProgress, maxValue)
    }
}
