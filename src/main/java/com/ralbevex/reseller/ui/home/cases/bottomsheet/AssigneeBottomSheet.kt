/*
 * Bottom sheet that lets the user pick one assignee from a map of ids to names passed in the
 * arguments, then reports the pick to a listener. initViews reads the arguments and builds one row
 * per map entry. Rows whose name appears in the applied-filter set start marked, and the sheet
 * records whichever row is tapped. Done hands the recorded id and name to the listener and closes
 * the sheet. The listener must be set through the one-argument constructor before the sheet is
 * shown.
 */
package com.ralbevex.reseller.ui.home.cases.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.bottomSheet.FilterCustomerModel
import com.ralbevex.reseller.databinding.FragmentBottomSheetBinding
import com.ralbevex.reseller.ui.base.BaseBottomSheetFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.home.cases.adapter.AssigneeBottomSheetItemAdapter

@Suppress("UNCHECKED_CAST")
class AssigneeBottomSheet() : BaseBottomSheetFragment(), BaseHandler<kotlin.Boolean> {
    /**
     * Set only by the secondary constructor; the no-argument constructor lets the system recreate
     * the fragment.
     */
    lateinit var listener: AssigneeBottomSheetListener

    constructor(listener: AssigneeBottomSheetListener) : this() {
        this.listener = listener
    }

    /**
     * Holds at most one entry, the last row tapped; rows pre-marked from the arguments are never
     * added here.
     */
    private val appliedFilters = LinkedHashSet<FilterCustomerModel>()
    private lateinit var binding: FragmentBottomSheetBinding
    private var adapter: AssigneeBottomSheetItemAdapter? = null
    private lateinit var itemListCountMap : LinkedHashMap<String, String>

    /**
     * Expects "filter" to hold a serializable set of names; it is read again for every row while
     * the list is built.
     */
    private fun getAppliedCaseStatusFilters(): LinkedHashSet<String> {
        return this.arguments?.getSerializable("filter") as LinkedHashSet<String>
    }

    private fun getSheetSubTitle(): String? {
        return this.arguments?.getString("sub_title")
    }

    private fun initViews() {
        with(binding)
        {
            val lp = recyclerView.layoutParams
            if (lp is ViewGroup.MarginLayoutParams) {
                val topMargin = requireContext().resources?.getDimensionPixelSize(R.dimen.grid_12) ?: 0
                lp.setMargins(lp.leftMargin, topMargin, lp.rightMargin, lp.bottomMargin)
            }
            // The sub-title row is hidden when the argument is missing or empty.
            textSelectAll.text = getSheetSubTitle()
            val selectAllText = textSelectAll.text
            textSelectAll.isVisible = selectAllText != null && selectAllText.isNotEmpty()
            searchView.visibility = View.GONE
            btnApply.text = getText(R.string.done)
            btnApply.visibility = View.VISIBLE
            // "items" maps each assignee id (key) to its display name (value), and the map's order
            // sets the row order.
            itemListCountMap = arguments?.getSerializable("items") as LinkedHashMap<String, String>
            val title = arguments?.getString("title")
            val itemList = if (itemListCountMap.keys.toTypedArray().isEmpty()) {
                ArrayList()
            }else{
                itemListCountMap.map {
                    // The row name is the map value and the id is the key; the row starts selected
                    // when its name is already in the applied-filter set.
                    FilterCustomerModel(
                        it.value,
                        0,
                        getAppliedCaseStatusFilters().contains(it.value),
                        false,
                        id = it.key
                    )
                }
            }
            adapter = AssigneeBottomSheetItemAdapter(itemList as ArrayList<FilterCustomerModel>) { v ->
                // Only a single assignee can be selected at a time
                val filter = v.tag as FilterCustomerModel
                appliedFilters.clear()
                appliedFilters.add(filter)
            }
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(context)
            binding.title.text = "$title"

        }
    }

    /**
     * Clicks routed through the binding's handler arrive here, and only the Done button is
     * handled.
     */
    override fun onClick(view: View,item: kotlin.Boolean?) {
        when (view.id) {
            R.id.btn_apply -> {
               onApplyClicked()
            }
        }
    }

    /**
     * With a recorded id the sheet closes and reports the id and name. Otherwise it only closes,
     * so pressing Done when only a pre-marked row is selected reports nothing.
     */
    private fun onApplyClicked() {
        val assignedToItem = appliedFilters.firstOrNull()
        if (assignedToItem?.id != null){
            // The sheet is dismissed before the callback runs, allowing state loss so dismissal
            // still goes through after state is saved.
            this.dismissAllowingStateLoss()
            listener.onAssigneeSelected(Pair(assignedToItem.id!!, assignedToItem.name))
        }else{
            this.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system after a rotation or restore, the sheet has no listener to report to.
        if (!::listener.isInitialized) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBottomSheetBinding.inflate(layoutInflater)
        // Registers this sheet as the binding's handler, which leads into onClick.
        binding.setBaseHandler(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
        // Cancel closes the sheet without calling the listener.
        binding.cancel.setOnClickListener {
            this.dismissAllowingStateLoss()
        }
    }

}
