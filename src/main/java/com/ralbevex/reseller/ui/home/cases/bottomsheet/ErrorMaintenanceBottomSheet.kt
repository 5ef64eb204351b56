/*
 * Shows a bottom sheet list built from the "items", "filter", "type" and "title" arguments, marks
 * items already named in the applied filters, and reports the chosen names and ids to a listener
 * when Done is pressed. The "Targeted action" type uses EoiRIPListAdapter, where each click
 * replaces the selection with the clicked item. Other types use ElevateCaseErrorCodeListAdapter,
 * whose selected data is read again on every change. Either way, selectedModelList holds the
 * current choice until onApplyClicked turns it into a name-to-id map for the listener. The
 * listener has to come through the secondary constructor, since onCreate dismisses the sheet
 * without it.
 */
package com.ralbevex.reseller.ui.home.cases.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.eoi.SingleSelectionModel
import com.ralbevex.reseller.databinding.FragmentBottomSheetBinding
import com.ralbevex.reseller.ui.base.BaseBottomSheetFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.home.cases.elevatecase.adapter.ElevateCaseErrorCodeListAdapter
import com.ralbevex.reseller.ui.home.eoi.adapter.EoiRIPListAdapter
import com.ralbevex.reseller.ui.home.eoi.adapter.OthersItemType
import com.ralbevex.reseller.ui.widget.botttomSheet.ErrorCodeBottomSheetFilterListener
import java.util.LinkedHashMap

class ErrorMaintenanceBottomSheet() :
    BaseBottomSheetFragment(), BaseHandler<Boolean> {
    lateinit var listener: ErrorCodeBottomSheetFilterListener

    constructor(listener: ErrorCodeBottomSheetFilterListener) : this() {
        this.listener = listener
    }

    private lateinit var binding: FragmentBottomSheetBinding
    private lateinit var adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>
    /**
     * Current choice, replaced by whichever click handler the adapter calls and read only when
     * Done is pressed.
     */
    private var selectedModelList: ArrayList<SingleSelectionModel> = arrayListOf()
    /**
     * Maps item name to id in the order the items were selected, and is cleared before each fill.
     */
    private val appliedFilters: LinkedHashMap<String, String> = linkedMapOf()
    private var itemList: ArrayList<SingleSelectionModel>? = arrayListOf()
    override fun onClick(view: View, data: Boolean?) {
        when (view.id) {
            R.id.btn_apply -> {
                onApplyClicked()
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
    ): View? {
        binding = FragmentBottomSheetBinding.inflate(layoutInflater)
        binding.baseHandler = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
        binding.cancel.setOnClickListener { dismissAllowingStateLoss() }
    }

    private fun initViews() = with(binding) {
        textSelectAll.text = getString(R.string.please_select)
        textSelectAll.visibility = View.VISIBLE
        title.text = arguments?.getString("title")
        searchView.visibility = View.GONE
        btnApply.text = getText(R.string.done)
        btnApply.visibility = View.VISIBLE
        // Done starts enabled only if the "filter" argument exists and every entry in it is
        // non-blank, so ["E12", ""] gives false and a missing list gives false.
        btnApply.isEnabled = getAppliedFilters()?.all { filter -> filter.isNotEmpty() && !filter.isBlank() } ?: false
        itemList =
            arguments?.getSerializable("items") as? ArrayList<SingleSelectionModel>
        val isOtherSelected = isOtherItemSelected()
        // An item with a blank name stands for the free-text "other" entry
        val modelList = itemList?.map {
            if (!it.name!!.isBlank()) {
                SingleSelectionModel(it.id, it.name, checkIfSelected(it))
            } else {
                // With items "A" and a blank one and filters ["A", "xyz"], the blank item shows
                // "xyz" as selected; with no unmatched filter it stays empty and unselected.
                SingleSelectionModel(it.id, if (isOtherSelected) getOtherItemName() else "" , isOtherSelected)
            }
        }
        // The casts below repeat this same type check, so the adapter choice and the casts must
        // change together.
        adapter = if (getType() != "Targeted action"){ ElevateCaseErrorCodeListAdapter(
            mapCaseType()
        ) { view -> updateApplyButton(view) }} else {
            EoiRIPListAdapter(mapCaseType()) { view -> onItemClicked(view) }
        }

        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)
        if (modelList != null) {
            if (getType() != "Targeted action") (adapter as ElevateCaseErrorCodeListAdapter).setItems(
                ArrayList(modelList)
            ) else (adapter as EoiRIPListAdapter).setItems(modelList)
        }
    }

    private fun onItemClicked(view: View) = with(binding) {
        val model = view.tag as? SingleSelectionModel ?: SingleSelectionModel()
        selectedModelList.clear()
        selectedModelList.add(model)
        // Only one item is ever held, and Done needs it to be both selected and named.
        btnApply.isEnabled = !model.name!!.isBlank() && model.isSelected!!
    }
    private fun onApplyClicked() = with(binding) {
        // Read before dismissing; with nothing selected the sheet closes and the listener is not
        // called.
        val shouldClear = selectedModelList.isEmpty()
        dismissAllowingStateLoss()
        if(shouldClear) return@with
        appliedFilters.clear()
        // Items with the same name overwrite each other, so the last id wins while the first
        // position is kept.
        selectedModelList.forEach {
            appliedFilters[it.name!!] = it.id!!
        }
        // A missing type is passed to the listener as an empty string.
        listener.filterApplied(appliedFilters, getType() ?: "")
    }

    private fun checkIfSelected(model: SingleSelectionModel): Boolean {
        if(getType() =="Targeted action" || model.name!!.contains(getString(R.string.there_is_no_error_code))){
            // Matches applied filter names case-insensitively, and a missing filter list means not
            // selected.
            return getAppliedFilters()?.any { it.equals(model.name, true) } ?: false
        }
        return getAppliedFilters()?.any { it.equals(model.name, true) } ?: false
    }

    private fun getAppliedFilters() = arguments?.getStringArrayList(
        "filter"
    )

    private fun getAppliedFiltersId() = arguments?.getStringArrayList("filter_id")

    private fun getType() = arguments?.getString("type")

    private fun updateApplyButton(view: View) = with(binding) {
        // Takes the whole selection from the adapter again; any other adapter gives an empty list,
        // which disables Done.
        selectedModelList = (adapter as? ElevateCaseErrorCodeListAdapter)?.getSelectedData() ?: arrayListOf()
        btnApply.isEnabled = selectedModelList.isNotEmpty() && selectedModelList.all { it.isSelected!! && !it.name!!.isBlank() }
    }

    // Applied filters that match no listed item were entered as free text
    private fun isOtherItemSelected(): Boolean {
        val itemNames = itemList?.map { it.name }.orEmpty()
        // This match is exact and case-sensitive, unlike the case-insensitive match in
        // checkIfSelected.
        val otherFilters = getAppliedFilters()?.filterNot { it in itemNames }
        return otherFilters?.isNotEmpty() ?: false
    }

    private fun getOtherItemName(): String {
        val itemNames = itemList?.map { it.name }.orEmpty()
        val otherFilters = getAppliedFilters()?.filterNot { it in itemNames }
        // Only the first unmatched filter is shown, and an empty string is returned when there is
        // none.
        return otherFilters?.firstOrNull() ?: ""
    }

    /**
     * A missing or unrecognised type falls back to MAINTENANCE_TASK.
     */
    private fun mapCaseType(): OthersItemType = when {
        (getType() == "error") -> OthersItemType.ERROR_CODE
        (getType() == "Targeted action") -> OthersItemType.TARGETED_ACTION
        (getType() == "Firmware upgrade") -> OthersItemType.FIRMWARE_UPGRADE
        else -> OthersItemType.MAINTENANCE_TASK
    }

}
