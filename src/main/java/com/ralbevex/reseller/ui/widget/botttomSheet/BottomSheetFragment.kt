/*
 * Shows a full-height bottom sheet of filter options and reports the chosen values back to a
 * BottomSheetFilterListener. The fragment arguments drive everything: initViews reads "type" to
 * set up the header text, the search box and the apply button. It then turns the "items" map into
 * rows, where String keys become plain rows and DeviceType keys become groups with sub-items. A
 * tap can report one value straight away and close the sheet. Otherwise the adapter keeps the
 * picks until the apply button reaches onClick, which reads them from whichever adapter initViews
 * built. Typing in the search box filters that same adapter.
 */
package com.ralbevex.reseller.ui.widget.botttomSheet

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.bottomSheet.FilterCustomerModel
import com.ralbevex.reseller.data.model.bottomSheet.SubCategoryModel
import com.ralbevex.reseller.data.model.filter.DeviceType
import com.ralbevex.reseller.databinding.FragmentBottomSheetBinding
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.widget.multiSelectionBottomSheet.ExpandableBottomSheetAdapter
import java.util.Locale

/**
 * The empty constructor lets the system rebuild the fragment, and the secondary constructor is the
 * one that supplies the listener.
 */
class BottomSheetFragment() :
    BottomSheetDialogFragment(),
    BaseHandler<Boolean> {
    /**
     * Must be set through the secondary constructor before the fragment is created; onCreate
     * closes the sheet when it is not.
     */
    lateinit var listener: BottomSheetFilterListener

    constructor(listener: BottomSheetFilterListener) : this() {
        this.listener = listener
    }

    private lateinit var binding: FragmentBottomSheetBinding
    /**
     * Holds only the DeviceType group rows, unfiltered; the expandable search filters from it and
     * goes back to it when the query is cleared.
     */
    private var mOriginalList = ArrayList<FilterCustomerModel>()
    /**
     * Keys are either String or DeviceType and each value is the count shown for that key; other
     * key types produce no row.
     */
    private lateinit var itemListCountMap: LinkedHashMap<Any, Int>
    /**
     * Set only for the "CHOOSE ISSUE" type; it keeps the apply button visible and stops a tap from
     * applying straight away.
     */
    private var chooseIssue = false

    companion object {
        /**
         * Types listed here keep the apply button even in single selection, because
         * shouldShowButton returns false for them.
         */
        val FRAGMENTS_WITH_BUTTON =
            listOf("language")
    }

    private val sheetSubTitle: String?
        get() = arguments?.getString("sub_title")

    /**
     * A missing "selection" argument counts as single selection.
     */
    private val selection: String
        get() = arguments?.getString("selection") ?: "single"

    private val windowHeight: Int
        get() {
            val displayMetrics = DisplayMetrics()
            (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics.heightPixels
        }

    private val queryHint: String
        get() {
            // Uses "hint" if given, then "title", then an empty string.
            return arguments?.getString("hint") ?: (arguments?.getString("title") ?: "")
        }

    private val type: String
        get() {
            return arguments?.getString("type") ?: ""
        }

    private val sunspotModels: ArrayList<String>
        get() {
            return arguments?.getStringArrayList("sunspot models") ?: ArrayList()
        }

    private val appliedCaseStatusFilters: LinkedHashSet<String>
        get() = arguments?.getSerializable("filter") as LinkedHashSet<String>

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
        // Routes clicks declared in the layout to onClick below.
        binding.baseHandler = this
        return binding.root
    }

    private lateinit var adapter: RecyclerView.Adapter<*>
    private fun initViews() {
        when (type) {
            "status", "priority" -> {
                binding.textSelectAll.text = sheetSubTitle
                binding.textSelectAll.isVisible = !binding.textSelectAll.text.isNullOrEmpty()
                binding.searchView.visibility = View.GONE
                binding.btnApply.isVisible = true
                // The button starts enabled only if at least one filter is already applied.
                binding.btnApply.isEnabled = appliedCaseStatusFilters.size > 0
                binding.btnApply.text = getText(R.string.done)
            }

            "issue_severity", "case_type", "activity_category", "function" -> {
                binding.textSelectAll.visibility = View.VISIBLE
                binding.textSelectAll.text = getText(R.string.please_select)
                binding.searchView.visibility = View.GONE
                binding.btnApply.text = getText(R.string.done)
            }

            "CHOOSE ISSUE" -> {
                binding.textSelectAll.visibility = View.GONE
                binding.searchView.visibility = View.GONE
                binding.btnApply.isVisible = true
                binding.btnApply.isEnabled = appliedCaseStatusFilters.size > 0
                binding.btnApply.text = getText(R.string.done)
                chooseIssue = true
            }

            "job_title" -> {
                binding.textSelectAll.visibility = View.VISIBLE
                binding.searchView.visibility = View.GONE
                binding.btnApply.text = getText(R.string.done)
            }

            "obstacles", "onsite_visit" -> {
                binding.textSelectAll.visibility = View.VISIBLE
                binding.textSelectAll.text = getText(R.string.please_select)
                binding.searchView.visibility = View.GONE
                binding.btnApply.visibility = View.GONE
            }

            "satisfaction level",
            "confidence level",
            -> {
                binding.textSelectAll.text = sheetSubTitle
                binding.textSelectAll.isVisible = !binding.textSelectAll.text.isNullOrEmpty()
                binding.searchView.visibility = View.GONE
                binding.btnApply.visibility = View.GONE
            }

            "language" -> {
                binding.textSelectAll.text = sheetSubTitle
                binding.textSelectAll.isVisible = !binding.textSelectAll.text.isNullOrEmpty()
                binding.searchView.visibility = View.GONE
                binding.btnApply.isVisible = true
                binding.btnApply.isEnabled = appliedCaseStatusFilters.size > 0
                binding.btnApply.text = getText(R.string.done)
            }

            else -> {
                binding.textSelectAll.visibility = View.GONE
                binding.searchView.visibility = View.VISIBLE
                binding.btnApply.text = getText(R.string.apply)
            }
        }
        // Runs after the type switch so it can override what the switch set. In single selection
        // for any type other than status, priority and language, the button is hidden because a
        // tap on a row applies at once.
        if (chooseIssue) {
            binding.btnApply.text = getText(R.string.done)
            binding.btnApply.isEnabled = appliedCaseStatusFilters.size > 0
            binding.btnApply.isVisible = true
        } else {
            if (selection == "single" && isNotCasePriorityOrStatus() && shouldShowButton()) {
                binding.btnApply.visibility = View.GONE
            }
        }
        itemListCountMap = arguments?.getSerializable("items") as LinkedHashMap<Any, Int>
        val title = arguments?.getString("title")
        val filterCustomerModels = ArrayList<FilterCustomerModel>()
        // Iterates over an array copy of the keys while reading counts from the map.
        for (queryItem in itemListCountMap.keys.toTypedArray()) {
            if (queryItem is String) {
                filterCustomerModels.add(
                    FilterCustomerModel(
                        queryItem, itemListCountMap[queryItem]!!,
                        appliedCaseStatusFilters.contains(queryItem), false
                    )
                )
            }
            // Each value becomes a sub-item keyed by the formatted "name (value)" style string,
            // and that key is matched against both the applied filters and the sunspot models. The
            // group counts as selected only when every sub-item is applied. For example, three
            // values with all three applied gives selected, while two of three does not. A group
            // with no values gives 0 == 0, so it counts as selected.
            if (queryItem is DeviceType) {
                var frequency = 0
                val subCategoryFilterCustomerModels = ArrayList<SubCategoryModel>()
                for (category in queryItem.values) {
                    val s =
                        String.format(
                            getString(R.string.s_braces_s_braces),
                            category.name,
                            category.value
                        )

                    subCategoryFilterCustomerModels.add(
                        SubCategoryModel(
                            category.name,
                            category.value,
                            0,
                            appliedCaseStatusFilters.contains(s),
                            sunspotModels.contains(s)
                        )
                    )
                    if (appliedCaseStatusFilters.contains(s)) {
                        frequency++
                    }
                }
                val filterCustomerModel = FilterCustomerModel(
                    queryItem.deviceType,
                    itemListCountMap[queryItem]!!,
                    frequency == queryItem.values.size,
                    false,
                    subCategoryFilterCustomerModels
                )
                filterCustomerModels.add(
                    filterCustomerModel
                )
                // Only device groups are kept here, so the String rows do not take part in the
                // expandable search.
                mOriginalList.add(filterCustomerModel)
            }
        }
        // Only "device" gets the expandable adapter. For other types, any DeviceType groups built
        // above go to the flat adapter.
        if (type == "device") {
            adapter = ExpandableBottomSheetAdapter(
                requireContext(),
                filterCustomerModels,
                selection
            ) { onView ->

                val myData = onView.tag as SubCategoryModel
                // Rebuilds the same formatted key used when the rows were built, so the listener
                // receives values in the same form as the applied filter set.
                val s =
                    String.format(
                        getString(R.string.s_braces_s_braces),
                        myData.name,
                        myData.value
                    )
                val selectedData = LinkedHashSet<String>()
                selectedData.add(s)
                // Here the sheet closes before the listener is called, which is the reverse of the
                // order in the flat-adapter path.
                dismiss()
                listener.filterApplied(selectedData, type)
            }
        } else {
            adapter =
                BottomSheetItemAdapter(
                    filterCustomerModels,
                    type,
                    selection
                ) { view ->
                    val myData = view.tag as FilterCustomerModel
                    val selectedData = LinkedHashSet<String>()
                    selectedData.add(myData.name)
                    // selectedData always holds one entry at this point, so any tap enables the
                    // button.
                    binding.btnApply.isEnabled = selectedData.size > 0
                    // Applies at once only for types that have no apply button. Otherwise the
                    // adapter keeps the selection until Done or Apply is pressed.
                    if (isNotCasePriorityOrStatus() && shouldShowButton() && !chooseIssue) {
                        listener.filterApplied(selectedData, type)
                        dismiss()
                    }
                }
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.title.text = title.orEmpty()
        binding.searchView.queryHint = queryHint
    }

    private fun shouldShowButton() = !FRAGMENTS_WITH_BUTTON.any { it == type }

    private fun isNotCasePriorityOrStatus() = type != "status" && type != "priority"

    private fun onApplyClicked() {
        // Any adapter that is not BottomSheetItemAdapter is treated as the expandable one, which
        // matches the only two adapters initViews creates.
        val selectedData = when (adapter) {
            is BottomSheetItemAdapter -> {
                (adapter as BottomSheetItemAdapter).getSelectedData()
            }

            else -> {
                (adapter as ExpandableBottomSheetAdapter).getSelectedData()
            }
        }
        listener.filterApplied(selectedData, type)
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The bottom sheet container can only be found once the dialog is shown, so the resizing
        // waits until then.
        dialog.setOnShowListener {
            setupFullHeight(it as BottomSheetDialog)
        }
        return dialog
    }

    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        val behavior = BottomSheetBehavior.from(bottomSheet)
        val layoutParams = bottomSheet.layoutParams
        // Setting the height to the full window height and then expanding keeps the sheet from
        // resting at its half-collapsed peek height.
        layoutParams?.height = windowHeight
        bottomSheet.layoutParams = layoutParams
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs here because the binding only exists after onCreateView.
        initViews()
        binding.cancel.setOnClickListener {
            // Closes the sheet even if the fragment state has already been saved, and the listener
            // is not called.
            dismissAllowingStateLoss()
        }

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning false leaves submit to the SearchView's default handling; the
                // filtering happens on each text change.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // The flat adapter uses its own Filter, while the expandable list is filtered here
                // by sub-item name.
                when (adapter) {
                    is BottomSheetItemAdapter -> {
                        (adapter as BottomSheetItemAdapter).filter.filter(newText)
                    }

                    is ExpandableBottomSheetAdapter -> {
                        val filteredModelList: MutableList<FilterCustomerModel>
                        // The match is a case-insensitive substring using Locale.ROOT. For
                        // example, the query "pro" keeps a sub-item named "Pro Max" and drops
                        // "Mini". Groups left with no matching sub-items are removed.
                        if (newText != null && newText.isNotEmpty()) {
                            filteredModelList = ArrayList()
                            for (item in mOriginalList) {
                                val expList = ArrayList<SubCategoryModel>()
                                for (subCategoryItem in item.subCategoryItems) {
                                    if (subCategoryItem.name.lowercase(Locale.ROOT).contains(
                                            newText.lowercase(
                                                Locale.ROOT
                                            )
                                        )
                                    ) {
                                        // Builds copies so the filtered rows never share
                                        // SubCategoryModel objects with mOriginalList.
                                        expList.add(
                                            SubCategoryModel(
                                                subCategoryItem.name,
                                                subCategoryItem.value,
                                                subCategoryItem.count,
                                                subCategoryItem.isSelected, subCategoryItem.isSunSpot
                                            )
                                        )
                                    }
                                }
                                if (!expList.isEmpty()) {
                                    // Matching groups are rebuilt with the fourth argument set to
                                    // true, where initViews passes false.
                                    filteredModelList.add(
                                        FilterCustomerModel(
                                            item.name,
                                            item.count,
                                            item.isSelected,
                                            true,
                                            expList
                                        )
                                    )
                                }
                            }
                            (adapter as ExpandableBottomSheetAdapter).filterList(filteredModelList)
                        } else {
                            // A null or empty query restores the full group list.
                            filteredModelList = mOriginalList
                            (adapter as ExpandableBottomSheetAdapter).filterList(filteredModelList)
                        }
                    }
                }
                // Returning true marks every text change as handled.
                return true
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(view: View, item: Boolean?) {
        // Reached through the layout's baseHandler binding; only the apply button has an action,
        // and other views are ignored.
        when (view.id) {
            R.id.btn_apply -> onApplyClicked()
        }
    }

}
