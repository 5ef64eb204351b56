/*
 * Presents case activities as a selectable list in a bottom sheet and hands the chosen ones back
 * to a listener. The title, empty-state text, applied filters, items and a type tag all come from
 * the fragment arguments. initViews marks the filters already applied as selected, and each toggle
 * then re-checks whether Done may be pressed. Pressing Done dismisses the sheet and then reports
 * the selection together with the type string. The listener is set only through the secondary
 * constructor.
 */
package com.ralbevex.reseller.ui.home.cases.elevatecase.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.cases.CaseActivity
import com.ralbevex.reseller.databinding.FragmentBottomSheetBinding
import com.ralbevex.reseller.ui.base.BaseBottomSheetFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.home.cases.adapter.CaseActivityListAdapter
import com.ralbevex.reseller.ui.home.cases.adapter.CaseActivityListType

class CaseActivityListBottomSheet() :
    BaseBottomSheetFragment(), BaseHandler<Boolean> {
    lateinit var listener: onCaseActvitySelectedListener
    private var shouldShowDuration: Boolean = false

    constructor(listener: onCaseActvitySelectedListener, shouldShowDuration: Boolean = false) : this() {
        this.listener = listener
        this.shouldShowDuration = shouldShowDuration
    }

    private lateinit var adapter: CaseActivityListAdapter
    private var itemList: LinkedHashMap<CaseActivity, Int>? = linkedMapOf()
    /**
     * Read from the arguments on each access; it is null when "filter" is missing or is not a
     * LinkedHashSet.
     */
    private val appliedFilters: LinkedHashSet<CaseActivity>?
        get() = arguments?.getSerializable("filter") as? LinkedHashSet<CaseActivity>

    private val sheetSubTitle: String?
        get() = arguments?.getString("sub_title")

    /**
     * If the argument is absent, the listener receives an empty string as the type.
     */
    private val type: String
        get() = arguments?.getString("type") ?: ""

    private lateinit var binding: FragmentBottomSheetBinding
    private val selectedItem = linkedSetOf<CaseActivity>()


    private fun initViews() {
        binding.textNoData.text =
            arguments?.getString("no_data")
                ?: getString(R.string.no_onsite_case_activity_found)

        binding.textSelectAll.visibility = View.GONE
        binding.searchView.visibility = View.GONE

        binding.title.text = arguments?.getString("title")

        // get the list of items from the arguments
        itemList = arguments?.getSerializable("items") as? LinkedHashMap<CaseActivity, Int>

        // Each row toggle re-evaluates the Done button through onItemClick.
        adapter = CaseActivityListAdapter(
            CaseActivityListType.SELECT,
            onItemClick = View.OnClickListener { updateApplyButtonState(it) },
            showDuration = shouldShowDuration
        )

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this.context)

        // set the items in the adapter
        val items = arrayListOf<CaseActivity>()
        // A null map and an empty map both show the no-data text and leave the adapter empty.
        if (itemList.isNullOrEmpty()) {
            binding.textNoData.visibility = View.VISIBLE
        } else {
            // Only the keys are shown, in the map's insertion order; the Int values are not used
            // here.
            for (caseActivity in itemList!!.keys) {
                // An activity starts selected when the applied filters contain it; with no
                // filters, every row starts unselected.
                caseActivity.isSelected = appliedFilters?.contains(caseActivity) == true
                items.add(caseActivity)

            }
            adapter.setItems(items)
            binding.textNoData.visibility = View.GONE
        }

        binding.btnApply.text = getText(R.string.done)
        binding.btnApply.visibility = View.VISIBLE
        // Enabled unless there are no applied filters and there are items. For example, 3 items
        // with no filters gives disabled, 3 items with one filter gives enabled, and an empty list
        // gives enabled, so Done can close with an empty result.
        binding.btnApply.isEnabled =
            (appliedFilters.isNullOrEmpty() && !itemList.isNullOrEmpty()).not()

    }

    private fun updateApplyButtonState(view: View) = with(binding) {
        // After any toggle, enabled only when at least one row is selected, whatever the initial
        // rule set.
        binding.btnApply.isEnabled = adapter.getSelectedItems().isEmpty().not()
    }

    private fun onApplyClicked() {
        // The selection is read before dismiss, then sent to the listener with the type tag.
        val result = adapter.getSelectedItems()
        dismiss()
        listener.onActivitySelected(result, type)
    }

    /**
     * Reached through the BaseHandler set on the binding; only the apply button is handled.
     */
    override fun onClick(view: View, item: Boolean?) {
        when (view.id) {
            R.id.btn_apply -> {
                onApplyClicked()
            }

            else -> {

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system after a rotation or restore, the sheet has no listener to report to.
        if (!::listener.isInitialized) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBottomSheetBinding.inflate(layoutInflater)
        // Lets layout click bindings call onClick on this sheet.
        binding.baseHandler = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
        binding.cancel.setOnClickListener { dismiss() }
    }
}
