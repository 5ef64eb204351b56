/*
 * Shows a bottom sheet that lists the printer cases passed in the "items" argument, pre-checks
 * those whose ids appear in the "filter" argument, and hands the checked cases plus the "type"
 * argument to a listener when the apply button is pressed. When the system recreates the sheet
 * without a listener, onCreate dismisses it at once. Otherwise onCreateView binds this class as
 * the layout's click handler and onViewCreated builds the list in initViews. Each adapter click
 * then re-evaluates whether apply is enabled.
 */
package com.ralbevex.reseller.ui.home.cases.elevatecase.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.cases.PrinterCase
import com.ralbevex.reseller.databinding.FragmentBottomSheetBinding
import com.ralbevex.reseller.ui.base.BaseBottomSheetFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.home.cases.elevatecase.adapter.CaseListAdapter

/**
 * The no-argument constructor leaves listener uninitialized, which is the case onCreate checks
 * for; only the listener constructor gives a sheet that can report a selection.
 */
class CaseListBottomSheet() : BaseBottomSheetFragment(), BaseHandler<Boolean> {
    lateinit var listener: onCaseSelectedListener

    constructor(listener: onCaseSelectedListener) : this() {
        this.listener = listener
    }

    private var itemListCountMap: LinkedHashMap<PrinterCase, Int>? = LinkedHashMap()
    private val selectedCase = LinkedHashSet<PrinterCase>()
    private lateinit var adapter: CaseListAdapter
    private lateinit var binding: FragmentBottomSheetBinding

    /**
     * Maps the PrinterCase set under "filter" to Int ids, so that a missing argument or one of
     * another type yields an empty set. The "filter" argument is deserialized again on every call,
     * including once per item in initViews.
     */
    private fun getAppliedFilters(): LinkedHashSet<Int> {
        val list = arguments?.getSerializable("filter") as? LinkedHashSet<PrinterCase> ?: LinkedHashSet()
        return LinkedHashSet<Int>().apply {
            list.forEach { item ->
                add(item.id.toInt())
            }
        }
    }

    private fun getSheetSubTitle(): String? {
        return arguments?.getString("sub_title")
    }

    /**
     * An absent "type" becomes an empty string; the value is only passed back to the listener with
     * the selection.
     */
    private fun getType(): String {
        return arguments?.getString("type") ?: ""
    }

    private fun initViews() = binding.run {
        // Adjust margins for recyclerView
        val layoutParams = recyclerView.layoutParams as? ViewGroup.MarginLayoutParams
        layoutParams?.let {
            val newTopMargin = requireContext().resources.getDimensionPixelSize(R.dimen.grid_24)
            it.setMargins(it.leftMargin, newTopMargin, it.rightMargin, it.bottomMargin)
        }

        // Hide filter options
        textSelectAll.visibility = View.GONE
        searchView.visibility = View.GONE

        searchView.visibility = View.GONE
        // Show done button
        btnApply.text = getText(R.string.done)
        btnApply.visibility = View.VISIBLE
        // Apply starts enabled only if some filter was already applied; after that,
        // refreshApplyButton tracks the adapter's live selection.
        btnApply.isEnabled = getAppliedFilters().isNotEmpty()

        // Set title and placeholder
        title.text = arguments?.getString("title")
        textNoData.text = getString(R.string.no_related_case_found)

        // Initialize adapter
        adapter = CaseListAdapter(View.OnClickListener { refreshApplyButton(it) }, true)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)

        // Get data from arguments
        itemListCountMap = arguments?.getSerializable("items") as? LinkedHashMap<PrinterCase, Int>

        // Populate and display list
        val list = ArrayList<PrinterCase>()
        if (!itemListCountMap.isNullOrEmpty()) {
            itemListCountMap?.keys?.forEach { key ->
                key.isSelected = getAppliedFilters().contains(key.id.toInt())
                list.add(key)
            }
            adapter.setItems(list)
            textNoData.visibility = View.GONE
        } else {
            textNoData.visibility = View.VISIBLE
        }
    }

    /**
     * Reports the adapter's currently selected items together with the sheet's type.
     */
    private fun onApplyClicked() {
        dismiss()
        listener.onCaseSelected(adapter.getSelectedItems(), getType())
    }

    /**
     * Reached through the binding's baseHandler; the Boolean parameter is not read, and only the
     * apply button's id leads to an action.
     */
    override fun onClick(view: View, param: Boolean) {
        if (view.id == R.id.btn_apply)
            onApplyClicked()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system after a rotation or restore, the sheet has no listener to report to.
        if (!::listener.isInitialized) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBottomSheetBinding.inflate(layoutInflater)
        binding.baseHandler = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
        binding.cancel.setOnClickListener { onCancelClick() }
    }

    fun onCancelClick(){
        dismiss()
    }

    /**
     * Enables apply exactly when the adapter holds at least one selected item; the clicked view is
     * not consulted.
     */
    fun refreshApplyButton(view: View?){
        binding.run {
            btnApply.isEnabled = adapter.getSelectedItems().isNotEmpty()
        }
    }
}
