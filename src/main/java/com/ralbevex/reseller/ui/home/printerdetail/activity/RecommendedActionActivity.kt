/*
 * Loads and lists the recommended maintenance actions for one printer. onCreate reads a
 * serializable PrinterItem from the "printer_extra" intent extra, sets up the toolbar and a
 * vertical RecyclerView, and then asks PrinterViewModel for recommended maintenance by the
 * printer's product and serial numbers. The result arrives through recommendedActionResponse,
 * observed in startObservingLiveData, which builds a MaintenanceListAdapter and switches between
 * the list and the no-data text. getViewModel hands the Koin-injected view model to BaseActivity.
 */
package com.ralbevex.reseller.ui.home.printerdetail.activity

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.printer.PrinterItem
import com.ralbevex.reseller.data.model.printer.info.maintenance.MaintenanceKitResponse
import com.ralbevex.reseller.databinding.ActivityRecommendedActionBinding
import com.ralbevex.reseller.presentation.viewmodel.PrinterViewModel
import com.ralbevex.reseller.ui.base.BaseActivity
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.home.printerdetail.adapter.MaintenanceListAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class RecommendedActionActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityRecommendedActionBinding
    /**
     * Provided by Koin and created lazily on first access; the same instance is returned by
     * getViewModel.
     */
    private val printerViewModel by viewModel<PrinterViewModel>()
    /**
     * Stays null when the extra is absent or holds null, and in that case no maintenance request
     * is made.
     */
    var mPrinterItem: PrinterItem? = null

    override fun getViewModel(): BaseViewModel = printerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRecommendedActionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (intent.hasExtra("printer_extra")) {
            mPrinterItem = intent.getSerializableExtra("printer_extra") as PrinterItem?
        }

        initViews()
        initListeners()
        // Runs after the views are set up; the item's productNumber and serialNumber identify the
        // printer for the request.
        mPrinterItem?.apply { printerViewModel.getPrinterRecommendedMaintenance(productNumber, serialNumber) }
    }

    private fun initListeners() {
        binding.toolBar.findViewById<AppCompatImageView>(R.id.btn_back)
            .setOnClickListener(this)
    }

    private fun initViews() {
        binding.toolBar.setBackgroundColor(
            ContextCompat.getColor(this, R.color.color_white)
        )
        binding.toolBar.findViewById<AppCompatTextView>(R.id.text_customer_name)
            .text = getString(R.string.recommended_actions)
        binding.toolBar.findViewById<AppCompatImageView>(R.id.btn_info).visibility = View.INVISIBLE
        // Only the layout manager is set here; the adapter is attached when a response arrives.
        binding.rvRecommendedAction.layoutManager = LinearLayoutManager(this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onClick(view: View?) {
        val viewId: Int = view?.id ?: 0
        if (viewId == R.id.btn_back) {
            onBackPressed()
        }
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        // The observer is bound to this activity's lifecycle, so it receives updates only while
        // the activity is active.
        printerViewModel.recommendedActionResponse.observe(this) { recommendedActionResponse: MaintenanceKitResponse? ->
            recommendedActionResponse?.apply {
                // Each response creates a new adapter on its maintenances list, which replaces any
                // earlier one.
                binding.rvRecommendedAction.adapter = MaintenanceListAdapter(this.maintenances, true)
                // Exactly one of the no-data text and the list is visible: an empty maintenances
                // list shows the text and hides the list.
                binding.textNoData.visibility = if (this.maintenances.isNotEmpty()) View.GONE else View.VISIBLE
                binding.rvRecommendedAction.visibility = if (this.maintenances.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }
    }
}
