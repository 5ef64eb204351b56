/*
 * Shows one printer's details in five tabs, swapping the fragment for the chosen tab into the
 * frame layout. onCreate reads the printer and customer id from the launching intent. initViews
 * then builds the tabs and shows the info tab, and initListeners wires up the back button and tab
 * selection. When the printer's coverageStatus is false, the four history tabs are blocked in two
 * ways: touches on them are routed through a gesture detector that shows the coverage-required
 * error, and replaceFragment refuses them. Results from activities started through startForResult
 * either mark customer data for refresh, close this screen and pass a case result back, or return
 * to the info tab.
 */
package com.ralbevex.reseller.ui.home.printerdetail.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.ralbevex.reseller.R
import com.ralbevex.reseller.application.AppNavigator
import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.data.model.printer.PrinterItem
import com.ralbevex.reseller.databinding.ActivityPrinterDetailBinding
import com.ralbevex.reseller.ui.base.BaseActivity
import com.ralbevex.reseller.ui.home.printerdetail.fragment.PrinterAlertHistoryFragment
import com.ralbevex.reseller.ui.home.printerdetail.fragment.PrinterInfoFragment
import com.ralbevex.reseller.ui.home.printerdetail.fragment.PrinterPrintheadHistoryFragment
import com.ralbevex.reseller.ui.home.printerdetail.fragment.PrinterProactiveAlertsHistoryFragment
import com.ralbevex.reseller.ui.home.printerdetail.fragment.PrinterStatusHistoryFragment
import org.koin.android.ext.android.inject

/**
 * Implements CoverageClicked so the nested gesture listener can call back into this activity to
 * show the coverage error.
 */
class PrinterDetailActivity : BaseActivity(), View.OnClickListener, View.OnTouchListener, CoverageClicked {

    private lateinit var binding: ActivityPrinterDetailBinding

    /**
     * Stays null when the intent lacks the printer extra. In that case replaceFragment still shows
     * the info tab but silently ignores tabs 1 to 4.
     */
    var mPrinterItem: PrinterItem? = null
    private var customerId: String? = null
    /**
     * Set only by a result carrying refresh_customer_data, and read in onBackPressed to tell the
     * caller to reload customer data.
     */
    var refreshCustomerData = false

    private val appNavigator by inject<AppNavigator>()
    private val sharedPreferences: SharedPreferenceManager by inject()

    /**
     * Built on first use, which is the first touch on a blocked tab. Its listener reports both
     * single and double taps back through onCoverageClicked.
     */
    private val mSimpleOnGestureListener by lazy {
        GestureDetector(this, CoverageRequiredDialogGestureListener(this))
    }

    /**
     * Registered as a property initializer, so it exists before the activity is started, as the
     * result API requires. The branches are checked in order, so a result carrying both
     * refresh_customer_data and case_added only sets the refresh flag.
     */
    val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            if (result.data?.getBooleanExtra("refresh_customer_data", false) == true) {
                refreshCustomerData = true
            } else if (result.data?.getBooleanExtra("case_added", false) == true) {
                val intent = Intent().apply {
                    putExtra("case_added", true)
                    putExtra("user_assigned", result.data?.getBooleanExtra("user_assigned", false))
                }
                setResult(RESULT_OK, intent)
                // Closes this screen right away so the activity that opened it receives case_added
                // and user_assigned.
                finish()
            } else {
                if (result.data?.getBooleanExtra("is_from_proactive_action", false) == true) {
                    // A proactive-action result sends the user back to the info fragment, and the
                    // info tab is selected to match.
                    replaceFragment(0)
                    binding.tabs.getTabAt(0)?.select()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrinterDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The casts are nullable, so a missing or null extra leaves mPrinterItem null rather than
        // throwing.
        if (intent.hasExtra(PRINTER_EXTRA_KEY)) {
            mPrinterItem = (intent.getSerializableExtra(PRINTER_EXTRA_KEY) as PrinterItem?)
        }
        if (intent.hasExtra(CUSTOMER_ID_EXTRA_KEY)) {
            customerId = (intent.getSerializableExtra(CUSTOMER_ID_EXTRA_KEY) as String?)
        }

        // initViews runs before initListeners, so the tabs are added while no selection listener
        // exists. For that reason initViews shows the first fragment itself.
        initViews()
        initListeners()
    }

    private fun initListeners() {
        val btnBack = binding.toolBar.findViewById<AppCompatImageView>(R.id.btn_back)
        btnBack.setOnClickListener(this)

        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = tab.position
                if (position == 0) {
                    replaceFragment(position)
                } else {
                    // Only an explicit false coverageStatus counts as blocked. A null printer
                    // falls through to replaceFragment, which returns early for these tabs.
                    if (mPrinterItem?.coverageStatus?.not() == true) {
                        showError(null, getString(R.string.service_coverage_required_message))
                        ((binding.tabs.getChildAt(0) as LinearLayout).getChildAt(tab.position)).setOnTouchListener(object : View.OnTouchListener {
                            @SuppressLint("ClickableViewAccessibility")
                            override fun onTouch(v: View, event: MotionEvent): Boolean {
                                return true
                            }

                        })
                    } else {
                        replaceFragment(tab.position)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    private fun initViews() {
        binding.toolBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white))

        val textCustomerName = binding.toolBar.findViewById<AppCompatTextView>(R.id.text_customer_name)
        textCustomerName.text = mPrinterItem?.name

        // The info button in the shared toolbar is hidden on this screen.
        binding.toolBar.findViewById<AppCompatImageView>(R.id.btn_info).visibility = View.GONE

        binding.tabs.addTab(binding.tabs.newTab().also { it.text = getString(R.string.info) })
        binding.tabs.addTab(binding.tabs.newTab().also { it.text = getString(R.string.proactive_actions_history) })
        binding.tabs.addTab(binding.tabs.newTab().also { it.text = getString(R.string.alert_history) })
        binding.tabs.addTab(binding.tabs.newTab().also { it.text = getString(R.string.printhead_history) })
        binding.tabs.addTab(binding.tabs.newTab().also { it.text = getString(R.string.status_history) })

        binding.tabs.tabMode = TabLayout.MODE_SCROLLABLE
        binding.tabs.tabIndicatorAnimationMode = TabLayout.INDICATOR_ANIMATION_MODE_ELASTIC

        // Needed because the tab listener is attached later, so adding the first tab does not load
        // any fragment.
        replaceFragment(0)

        // intercept touches on every tab but the info tab when the printer has no service coverage
        if (mPrinterItem?.coverageStatus?.not() == true) {
            // The TabLayout's first child is the strip that holds one view per tab. Starting the
            // loop at 1 leaves the info tab touchable.
            val childAt = binding.tabs.getChildAt(0)
            if (childAt is ViewGroup) {
                for (i in 1 until childAt.childCount) {
                    // With this activity as the touch listener, taps on a blocked tab are consumed
                    // and show the error instead of selecting the tab.
                    childAt.getChildAt(i)?.setOnTouchListener(this)
                }
            }
        }
    }

    /**
     * Logs an event and shows the fragment for a tab index from 0 to 4; any other index does
     * nothing. Tab 0 always loads, even with a null printer. Tabs 1 to 4 require a non-null
     * printer with coverageStatus true, and otherwise show the coverage error. Each fragment gets
     * its own tag.
     */
    private fun replaceFragment(position: Int) {
        when (position) {
            0 -> {
                logEvents(action = "Troubleshooting go to printer info",
                    label = "mobile printer product number: ${mPrinterItem?.productNumber} | serial number: ${mPrinterItem?.serialNumber}")
                appNavigator.replaceFragment(supportFragmentManager,
                    R.id.frameLayout,
                    PrinterInfoFragment.newInstance(mPrinterItem, customerId),
                    "",
                    "printer_detail_info_fragment"
                )
            }
            1 -> {
                // With no printer this returns without any message. The same holds for tabs 2 to
                // 4.
                val printerItem = mPrinterItem ?: return
                if (printerItem.coverageStatus) {
                    logEvents(action = "Troubleshooting go to action required history",
                        label = "mobile printer product number: ${mPrinterItem?.productNumber} | serial number: ${mPrinterItem?.serialNumber}")
                    // Only the info and proactive-actions fragments receive customerId; the other
                    // history fragments get the printer alone.
                    appNavigator.replaceFragment(supportFragmentManager,
                        R.id.frameLayout,
                        PrinterProactiveAlertsHistoryFragment.newInstance(printerItem, customerId),
                        "",
                        "printer_detail_proactive_alerts_history_fragment"
                    )
                } else {
                    showError(null, getString(R.string.service_coverage_required_message))
                }
            }
            2 -> {
                val printerItem = mPrinterItem ?: return
                if (printerItem.coverageStatus) {
                    logEvents(action = "Troubleshooting go to alert history",
                        label = "mobile printer product number: ${mPrinterItem?.productNumber} | serial number: ${mPrinterItem?.serialNumber}")
                    appNavigator.replaceFragment(supportFragmentManager,
                        R.id.frameLayout,
                        PrinterAlertHistoryFragment.newInstance(printerItem),
                        "",
                        "printer_detail_alert_history_fragment"
                    )
                } else {
                    showError(null, getString(R.string.service_coverage_required_message))
                }
            }
            3 -> {
                val printerItem = mPrinterItem ?: return
                if (printerItem.coverageStatus) {
                    logEvents(action = "Troubleshooting go to printhead history",
                        label = "mobile printer product number: ${mPrinterItem?.productNumber} | serial number: ${mPrinterItem?.serialNumber}")
                    appNavigator.replaceFragment(supportFragmentManager,
                        R.id.frameLayout,
                        PrinterPrintheadHistoryFragment.newInstance(printerItem),
                        "",
                        "printer_detail_printhead_history_fragment"
                    )
                } else {
                    showError(null, getString(R.string.service_coverage_required_message))
                }
            }
            4 -> {
                val printerItem = mPrinterItem ?: return
                if (printerItem.coverageStatus) {
                    logEvents(action = "Troubleshooting go to status history",
                        label = "mobile printer product number: ${mPrinterItem?.productNumber} | serial number: ${mPrinterItem?.serialNumber}")
                    appNavigator.replaceFragment(supportFragmentManager,
                        R.id.frameLayout,
                        PrinterStatusHistoryFragment.newInstance(printerItem),
                        "",
                        "printer_detail_status_history_fragment"
                    )
                } else {
                    showError(null, getString(R.string.service_coverage_required_message))
                }
            }
        }
    }

    /**
     * The result is set only when refreshCustomerData is true. Otherwise finish() leaves the
     * default canceled result, for example after a plain back press with no intervening child
     * result.
     */
    override fun onBackPressed() {
        if (refreshCustomerData) {
            val intent = Intent().apply {
                putExtra("refresh_customer_data", true)
            }
            setResult(RESULT_OK, intent)
        }
        finish()
    }

    /**
     * The back button is the only view registered with this click listener.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_back -> {
                onBackPressed()
            }
        }
    }

    /**
     * Always returns true, so the tab view never handles the touch and never becomes selected. The
     * gesture detector decides whether the touch was a tap.
     */
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        mSimpleOnGestureListener.onTouchEvent(event)
        return true
    }

    /**
     * Called by the gesture listener once per recognized tap gesture on a blocked tab.
     */
    override fun onCoverageClicked() {
        showError(null, getString(R.string.service_coverage_required_message))
    }

    /**
     * Handles onSingleTapConfirmed rather than onSingleTapUp, so a double tap triggers only
     * onDoubleTap. As a result, one gesture shows the error once, not twice.
     */
    open class CoverageRequiredDialogGestureListener(val coverageClicked: CoverageClicked): GestureDetector.SimpleOnGestureListener() {

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            coverageClicked.onCoverageClicked()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            coverageClicked.onCoverageClicked()
            return true
        }
    }

    /**
     * onCreate reads the launching intent with these keys, so callers must put their extras under
     * the same strings.
     */
    companion object {
        private const val CUSTOMER_ID_EXTRA_KEY = "customer_id"
        private const val PRINTER_EXTRA_KEY = "printer_extra"
    }
}
