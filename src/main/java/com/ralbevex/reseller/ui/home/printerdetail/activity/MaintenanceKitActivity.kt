/*
 * Shows a printer's maintenance kit items split into a user tab and a service tab. The printer and
 * options arrive as intent extras. initViews asks the view model for the maintenance list once,
 * and only when a printer was passed. Each emission observed in startObservingLiveData rebuilds
 * the pager's two pages in onResponse and reopens the page chosen by the intent. The order of the
 * pages there must match the MaintenanceType ordinals.
 */
package com.ralbevex.reseller.ui.home.printerdetail.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.printer.PrinterItem
import com.ralbevex.reseller.data.model.printer.info.maintenance.MaintenanceKitResponse
import com.ralbevex.reseller.databinding.ActivityMaintenanceKitBinding
import com.ralbevex.reseller.presentation.viewmodel.PrinterViewModel
import com.ralbevex.reseller.ui.base.BaseActivity
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.home.printerdetail.adapter.MaintenancePagerAdapter
import com.ralbevex.reseller.ui.home.printerdetail.fragment.MaintenanceListFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class MaintenanceKitActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityMaintenanceKitBinding

    private val printerViewModel: PrinterViewModel by viewModel()

    var mPrinterItem: PrinterItem? = null
    private var isUserTab: Boolean = false

    private var mPagerAdapter: MaintenancePagerAdapter? = null

    /**
     * The stored int is used as an index into the enum values, so 0 means CUSTOMER and 1 means
     * SERVICE. When the extra is absent, the user tab is the default.
     */
    private fun getMaintenanceType(): MaintenanceType {
        return if (intent.hasExtra("maintenance_type"))
            MaintenanceType.values()[intent.getIntExtra("maintenance_type", MaintenanceType.CUSTOMER.ordinal)]
        else
            MaintenanceType.CUSTOMER
    }

    companion object {
        /**
         * Each constant's ordinal doubles as the pager index, because onResponse adds the user
         * page first and the service page second.
         */
        enum class MaintenanceType {
            CUSTOMER,
            SERVICE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMaintenanceKitBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This must be read before initViews, which uses the printer to request the list. Without
        // the extra, no request is made and the pager is never filled.
        if (intent.hasExtra("printer_extra"))
            mPrinterItem = intent.getSerializableExtra("printer_extra") as PrinterItem?

        initViews()
        initListeners()
    }

    private fun initViews() {
        binding.toolBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white))
        binding.toolBar.findViewById<AppCompatImageView>(R.id.btn_info).visibility = View.INVISIBLE
        binding.toolBar.findViewById<AppCompatTextView>(R.id.text_customer_name).text = getString(R.string.maintenance)

        // The null check makes sure the adapter and the data request are created only once per
        // activity instance.
        if (mPagerAdapter == null) {
            mPagerAdapter = MaintenancePagerAdapter(supportFragmentManager)
            // The tabs are linked here, before the pager has an adapter. Their titles come from
            // the adapter that onResponse assigns later.
            binding.tabs.setupWithViewPager(binding.viewpager)

            mPrinterItem?.apply {
                printerViewModel.getMaintenanceList(productNumber, serialNumber, isPoleStar)
            }
        }

        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab's title is compared with the localised user string. Any other tab is
                // logged as the service view.
                val strEvent = if (tab.text?.equals(getString(R.string.user)) == true) {
                    "View user maintenance details"
                } else {
                    "View service maintenance Details"
                }
                // When no printer was passed, both halves of the label render as the text null.
                logEvents(action = strEvent, label = "${mPrinterItem?.productNumber} | ${mPrinterItem?.serialNumber}")
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * This is false both when the extra is missing and when it is explicitly false.
     */
    private val isPoleStar: Boolean
        get() {
            return if (intent.hasExtra("isPoleStar"))
                intent.getBooleanExtra("isPoleStar", false)
            else false
        }

    private fun initListeners() {
        binding.toolBar.findViewById<AppCompatImageView>(R.id.btn_back).setOnClickListener(this)
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        printerViewModel.maintenanceKitResponse.observe(this) { onResponse(it) }
    }

    /**
     * This runs on every emission. It clears the adapter first so the pages are replaced, not
     * added again.
     */
    private fun onResponse(maintenanceKitResponse: MaintenanceKitResponse) {
        mPagerAdapter?.clear()

        // The user page always gets false for its second argument. The service page gets the
        // intent's isPoleStar value.
        mPagerAdapter?.add(getString(R.string.user), MaintenanceListFragment.newInstance(maintenanceKitResponse.customerMaintenanceList, false, true))
        mPagerAdapter?.add(getString(R.string.service), MaintenanceListFragment.newInstance(maintenanceKitResponse.serviceMaintenanceList, isPoleStar, false))

        binding.viewpager.adapter = mPagerAdapter
        // Each emission jumps back to the page chosen by the intent, so the tab the user had
        // selected is not kept.
        binding.viewpager.currentItem = getMaintenanceType().ordinal

        isUserTab = getMaintenanceType() == MaintenanceType.CUSTOMER
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_back -> {
                onBackPressed()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun getViewModel(): BaseViewModel? {
        return printerViewModel
    }
}
