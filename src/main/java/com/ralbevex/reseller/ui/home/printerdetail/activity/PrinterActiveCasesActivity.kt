/*
 * Lists the open support cases for one printer, identified by the deviceId of the serialized
 * printer extra. After the views and adapter exist, onCreate asks the view model for the cases.
 * Each emission is copied, stamped with the printer's name, sorted and handed to the adapter, or
 * replaced by a no-data message when empty. Tapping a case opens its detail screen for a result.
 * The list is re-requested only when that screen returns OK with the refresh flag set.
 */
package com.ralbevex.reseller.ui.home.printerdetail.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.cases.CasesItem
import com.ralbevex.reseller.data.model.printer.PrinterItem
import com.ralbevex.reseller.databinding.ActivityPrinterActiveCasesBinding
import com.ralbevex.reseller.presentation.viewmodel.PrinterViewModel
import com.ralbevex.reseller.ui.base.BaseActivity
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.common.comparator.SortbyAscending
import com.ralbevex.reseller.ui.customer.adapter.CustomerCasesAdapter
import com.ralbevex.reseller.ui.home.cases.activity.CaseDetailActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class PrinterActiveCasesActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityPrinterActiveCasesBinding

    private val printerViewModel: PrinterViewModel by viewModel()
    var mPrinterItem: PrinterItem? = null

    /**
     * This adapter is lateinit and assigned in initViews, so it must be set before any case list
     * arrives in onActiveCasesChanged.
     */
    private lateinit var customerCasesAdapter: CustomerCasesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrinterActiveCasesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (intent.hasExtra("printer_extra")) {
            mPrinterItem = intent.getSerializableExtra("printer_extra") as PrinterItem?
        }

        initViews()
        initListeners()

        // The request comes after initViews so the adapter is ready for the result. Without a
        // printer extra, the device id passed is null.
        printerViewModel.getActiveCasesList(mPrinterItem?.deviceId)
    }

    override fun getViewModel(): BaseViewModel? {
        return printerViewModel
    }

    private fun initViews() {
        binding.toolBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white))
        binding.toolBar.findViewById<AppCompatTextView>(R.id.text_customer_name).text = getString(R.string.active_cases)
        binding.toolBar.findViewById<AppCompatImageView>(R.id.btn_info).visibility = View.INVISIBLE

        customerCasesAdapter = CustomerCasesAdapter {
            onItemClick(it)
        }
        binding.recyclerviewCases.apply {
            layoutManager = LinearLayoutManager(this@PrinterActiveCasesActivity)
            adapter = customerCasesAdapter
        }
    }

    private fun initListeners() {
        binding.toolBar.findViewById<AppCompatImageView>(R.id.btn_back).setOnClickListener(this)
    }

    /**
     * The launcher is registered while the activity is being constructed, which is required
     * because registration is not allowed once the activity has started.
     */
    private val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onResult(it)
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        // toMutableList hands over a new list, so the sort below does not reorder the list held by
        // the LiveData. The item objects themselves are still shared.
        printerViewModel.activeCasesList.observe(this) { onActiveCasesChanged(it.toMutableList()) }
    }

    private fun onItemClick(view: View) {
        // The adapter stores the case in the row's tag. A tag that is not a CasesItem, or a case
        // without an id, makes the tap do nothing.
        val curCase = view.tag as? CasesItem
        if (curCase?.caseId != null) {
            // Start caseDetailActivity
            val activityIntent = Intent(this, CaseDetailActivity::class.java)
            activityIntent.putExtra("caseId", curCase.caseId)
            startForResult.launch(activityIntent)
        }
    }

    private fun onResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val resultIntent = activityResult.data
            // A cancelled result, or one without the refresh_customer_data flag, leaves the
            // current list unchanged.
            if (resultIntent?.getBooleanExtra("refresh_customer_data", false) == true) {
                printerViewModel.getActiveCasesList(mPrinterItem?.deviceId)
            }
        }
    }

    private fun onActiveCasesChanged(activeCasesList: MutableList<CasesItem>) {
        if (activeCasesList.isEmpty()) {
            binding.textNoData.visibility = View.VISIBLE
            binding.recyclerviewCases.visibility = View.GONE
        } else {
            activeCasesList.listIterator().forEach {
                // Every case shows the printer's name. If the printer or its name is null,
                // toString yields the text null.
                it.modelTypeDisplayName = mPrinterItem?.name.toString()
            }
            // The sort runs after the names are set, and the adapter only receives the sorted
            // list.
            activeCasesList.sortWith(SortbyAscending())
            binding.textNoData.visibility = View.GONE
            binding.recyclerviewCases.visibility = View.VISIBLE
            customerCasesAdapter.setItems(activeCasesList)
        }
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
}
