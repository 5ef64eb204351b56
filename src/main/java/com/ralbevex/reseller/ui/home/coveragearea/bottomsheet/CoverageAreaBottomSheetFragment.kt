/*
 * Shows a list of filter options as a bottom sheet and reports the ones the user picks to a
 * listener. The option names with their counts, the filters already applied, the titles, the type
 * and the selection mode all come from the fragment's arguments. The getters read those arguments
 * again on each access. The listener must be passed through the secondary constructor before the
 * sheet is created. The apply button's click goes through data binding to onClick, then to
 * onApplyClicked, which sends the adapter's selection to the listener.
 */
package com.ralbevex.reseller.ui.home.coveragearea.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.bottomSheet.FilterCustomerModel
import com.ralbevex.reseller.databinding.FragmentBottomSheetBinding
import com.ralbevex.reseller.ui.base.BaseBottomSheetFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.widget.CustomDialogFragment
import com.ralbevex.reseller.ui.widget.botttomSheet.BottomSheetFilterListener
import com.ralbevex.reseller.ui.widget.botttomSheet.BottomSheetItemAdapter

class CoverageAreaBottomSheetFragment() :
    BaseBottomSheetFragment(),
    BaseHandler<Boolean>
{
    /**
     * Set only by the secondary constructor, so a sheet built with the no-argument constructor has
     * no listener, and onCreate dismisses it.
     */
    lateinit var listener: BottomSheetFilterListener

    constructor(listener: BottomSheetFilterListener) : this() {
        this.listener = listener
    }

    private lateinit var binding: FragmentBottomSheetBinding
    private lateinit var adapter: BottomSheetItemAdapter
    /**
     * The arguments must hold a LinkedHashSet under "filter", because a missing value fails the
     * non-null cast.
     */
    private val appliedCaseStatusFilters: LinkedHashSet<String>
        get() {
            return arguments?.getSerializable("filter")
                    as LinkedHashSet<String>
        }

    /**
     * Filled from the "items" argument in initViews. Key order sets the row order, and each value
     * is that row's count.
     */
    private lateinit var itemListCountMap: LinkedHashMap<Any, Int>

    private val sheetSubTitle: String?
        get() = arguments?.getString("sub_title")

    private val type: String
        get() = arguments?.getString("type") ?: ""

    private val selection: String
        get() = arguments?.getString("selection") ?: "single"

    /**
     * Data binding sends clicks here because baseHandler is set to this. Views other than
     * btn_apply are ignored.
     */
    override fun onClick(v: View, data: Boolean?) {
        if (v.id == R.id.btn_apply) {
            onApplyClicked()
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
        binding.baseHandler = this
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
        binding.apply {
            // Cancelling closes the sheet without calling the listener.
            cancel.setOnClickListener {
                dismissAllowingStateLoss()
            }
        }

    }

    private fun initViews() {
        binding.run {
            textSelectAll.text = sheetSubTitle
            textSelectAll.visibility = if (textSelectAll.text.isNullOrEmpty()) GONE else VISIBLE
            searchView.visibility = GONE
            btnApply.visibility = VISIBLE
            btnApply.text = getText(R.string.done)
            // Apply starts disabled when no filter is applied yet. Clicking a row with a name
            // enables it.
            btnApply.isEnabled = appliedCaseStatusFilters.isNotEmpty()
            itemListCountMap =
                arguments?.getSerializable("items") as LinkedHashMap<Any, Int>

            val sheetTitle = arguments?.getString("title")
            adapter=
                BottomSheetItemAdapter(
                    ArrayList(
                        itemListCountMap.keys.map {
                            // Each key must be a String. For example, items {"Open"→3, "Closed"→5}
                            // with applied {"Closed"} give the rows Open (3, unchecked) and Closed
                            // (5, checked). A missing count becomes 0.
                            FilterCustomerModel(
                                it as String,
                                itemListCountMap[it] ?: 0,
                                appliedCaseStatusFilters.contains(it),
                                false
                            )
                        }
                    ),
                    type,selection
                ) { view ->
                    // Enable the apply button only when the clicked item has a name
                    val model = view.tag as FilterCustomerModel
                    LinkedHashSet<String?>().add(model.name)
                    binding.btnApply.isEnabled = !model.name.isNullOrBlank()
                }
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(context)
            title.text = sheetTitle.toString()
            searchView.queryHint = sheetTitle.toString()

        }
    }

    /**
     * The sheet closes before the listener is called. The type is passed along so the caller knows
     * which filter produced the selection.
     */
    private fun onApplyClicked() {
        val selectedFilters =
            adapter.getSelectedData()
        // Nothing happens when the selection is empty or its first entry is null, and the sheet
        // stays open.
        if (selectedFilters.firstOrNull() != null) {
            dismissAllowingStateLoss()
            listener.filterApplied(selectedFilters, type)
        }
    }

    private fun showErrorPopup(message: Int) {
        CustomDialogFragment.newInstance(
            title = getString(R.string.error),
            description = getString(message),
            positiveButtonLabel = R.string.ok
        ).show(requireActivity().supportFragmentManager, "")
    }

    /**
     * True for any type other than "status" or "priority", including an empty type.
     */
    private val isNotCasePriorityOrStatus: Boolean
        get() = type != "status" &&
                type != "priority"
}
