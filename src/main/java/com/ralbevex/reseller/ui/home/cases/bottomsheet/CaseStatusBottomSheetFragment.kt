/*
 * Shows a list of case filter or status options as a bottom sheet and reports the chosen option to
 * a BottomSheetFilterListener. initViews reads the "type" argument to set the header, search view
 * and apply button, then builds rows from the "items" map for BottomSheetItemAdapter. For types
 * outside FRAGMENTS_WITH_BUTTON, tapping a row dismisses the sheet and reports at once. For the
 * listed types, the choice waits for the apply button, which reaches onClick through the binding's
 * handler. applySelectedFilter maps the picked row name back to the matching map value before
 * calling the listener.
 */
package com.ralbevex.reseller.ui.home.cases.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.bottomSheet.FilterCustomerModel
import com.ralbevex.reseller.databinding.FragmentBottomSheetBinding
import com.ralbevex.reseller.ui.base.BaseBottomSheetFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.widget.ConfirmationType
import com.ralbevex.reseller.ui.widget.CustomDialogFragment
import com.ralbevex.reseller.ui.widget.botttomSheet.BottomSheetFilterListener
import com.ralbevex.reseller.ui.widget.botttomSheet.BottomSheetItemAdapter
import com.ralbevex.reseller.utils.DialogUtils

class CaseStatusBottomSheetFragment() :
    BaseBottomSheetFragment(), BaseHandler<Boolean> {
    /**
     * Set only by the secondary constructor, so a sheet created through the empty constructor
     * dismisses itself in onCreate.
     */
    lateinit var listener: BottomSheetFilterListener

    constructor(listener: BottomSheetFilterListener) : this() {
        this.listener = listener
    }

    private lateinit var binding: FragmentBottomSheetBinding
    private lateinit var adapter: BottomSheetItemAdapter
    /**
     * Keys are the row names shown in the list; values are what the listener receives and what
     * appliedCaseStatusFilters is matched against. It is assigned in initViews, so
     * applySelectedFilter must not run before the view is created.
     */
    private lateinit var itemListCountMap: LinkedHashMap<Any, String>

    companion object {
        // Types listed here keep the sheet open after a row tap and only report through the apply
        // button.
        val FRAGMENTS_WITH_BUTTON = listOf(
            "priority",
            "status",
            "proactive filter"
        )
    }

    private val appliedCaseStatusFilters: LinkedHashSet<String>
        get() {
            // Callers must put a "filter" set in the arguments, because the cast to a non-null set
            // fails when the argument is absent.
            return arguments?.getSerializable("filter") as LinkedHashSet<String>
        }

    private val sheetSubTitle: String?
        get() {
            return arguments?.getString("sub_title")
        }

    private val selection: String
        get() {
            // Falls back to "single" when no mode is given; the value is passed straight to the
            // adapter.
            return arguments?.getString("selection") ?: "single"
        }

    private val type: String
        get() {
            return arguments?.getString("type") ?: ""
        }

    private fun showErrorPopup(errorMsg: Int) {
        CustomDialogFragment.newInstance(
            getString(R.string.error),
            getString(errorMsg), null, null,
            R.string.ok, null, null, null, false, ConfirmationType.Exit, false
        ).show(requireActivity().supportFragmentManager, "")
    }

    /**
     * Uses only the first selected name, so the set must not be empty. For example, items {"Open"
     * -> "OPEN"} with selection {"Open"} report {"OPEN"} plus the type. A name with no matching
     * key reports a set holding an empty string.
     */
    private fun applySelectedFilter(selectedList: LinkedHashSet<String>) {
        // single selection
        val innerFilterText = itemListCountMap.entries.firstOrNull {
            (it.key as? String) == selectedList.iterator().next()
        }?.value ?: ""

        val list = LinkedHashSet<String>()
        list.add(innerFilterText)
        listener.filterApplied(list, type)
    }

    private fun initViews() {
        // Each type only switches header, search and button visibility; the rows are built the
        // same way for all types afterwards.
        when (type) {
            "activity_category" -> {
                binding.textSelectAll.isVisible = true
                binding.textSelectAll.text = getText(R.string.please_select)
                binding.searchView.isVisible = false
                binding.btnApply.isVisible = false
            }

            "case_type" -> {
                binding.textSelectAll.isVisible = true
                binding.textSelectAll.text = getText(R.string.please_select)
                binding.searchView.isVisible = false
                binding.btnApply.isVisible = false
            }

            "priority",
            "status",
            -> {
                binding.textSelectAll.text = sheetSubTitle
                binding.textSelectAll.isVisible = binding.textSelectAll.text?.isNotEmpty() ?: false
                binding.searchView.isVisible = false
                binding.btnApply.isVisible = true
                binding.btnApply.text = getText(R.string.done)
                // Starts enabled only when an applied filter exists and its first entry is
                // non-blank; a row tap enables it later.
                binding.btnApply.isEnabled = appliedCaseStatusFilters.isNotEmpty() && appliedCaseStatusFilters.firstOrNull()?.isNotBlank() ?: false
            }

            "proactive filter" -> {
                binding.textSelectAll.isVisible = true
                binding.textSelectAll.text = sheetSubTitle
                binding.searchView.isVisible = false
                binding.btnApply.text = getText(R.string.done)
                binding.btnApply.isVisible = true
            }

            else -> {
                // This branch changes the button's text but leaves its visibility as the layout
                // sets it.
                binding.textSelectAll.isVisible = false
                binding.searchView.isVisible = true
                binding.btnApply.text = getText(R.string.apply)
            }
        }

        // Keys must be Strings, because each key is cast to String when the rows are built below.
        itemListCountMap =
            arguments?.getSerializable("items") as LinkedHashMap<Any, String>
        val title = arguments?.getString("title")

        val list = ArrayList<FilterCustomerModel>()

        // A row starts checked when its map value, not its shown name, is among the applied
        // filters.
        itemListCountMap.entries.forEach {
            list.add(
                FilterCustomerModel(
                    it.key as String,
                    0,
                    appliedCaseStatusFilters.contains(it.value),
                    false,
                    isClickable = isClickable((it.key as String))
                )
            )
        }

        adapter = BottomSheetItemAdapter(
            list,
            type,
            selection,
            { view ->
                val item = view.tag as FilterCustomerModel
                binding.btnApply.isEnabled = true

                val selectedList = LinkedHashSet<String>()
                selectedList.add(item.name)

                // Without an apply button the tap is final: the sheet closes and the tapped row is
                // reported straight away.
                if (!shouldShowButton()) {
                    dismiss()
                    applySelectedFilter(selectedList)
                }
            }
        )

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        binding.title.text = title.toString()
        binding.searchView.queryHint = title.toString()
    }

    /**
     * Rows whose name contains the "new" text or equals the "elevated" text (case ignored) are
     * built as not clickable.
     */
    private fun isClickable(name: String): Boolean {
        return !(name.contains(getString(R.string.new_)) || name.equals(
            (getString(R.string.elevated)),
            ignoreCase = true
        ))
    }

    private fun onApplyClicked() {
        // Reads the selection from the adapter rather than a tapped row, and acts only on its
        // first entry.
        val selectedValue = adapter.getSelectedData()
        selectedValue.firstOrNull()?.let {
            // Choosing "closed" never reports to the listener. It shows an error if the case is
            // already closed, and otherwise opens closeCaseFragment while leaving this sheet in
            // place.
            if (it == getString(R.string.closed)) {
                val appliedStatus = appliedCaseStatusFilters.firstOrNull()
                if (appliedStatus == getString(R.string.closed)) {
                    showErrorPopup(R.string.closed_case_cannot_be_modified)
                } else {
                    findNavController().navigate(R.id.closeCaseFragment, null, null)
                }
            } else if (it == getString(R.string.cancel)) {
                // "cancel" needs confirmation; only "yes" closes the sheet and reports the choice.
                DialogUtils.showDefaultAlertDialog(
                    context, null, getContext()?.getString(
                        R.string.do_you_really_want_to_cancel_case
                    ),
                    getContext()?.getString(R.string.yes), { dialog, _ ->
                        dialog.dismiss()
                        dismissAllowingStateLoss()
                        applySelectedFilter(selectedValue)
                    },
                    getContext()?.getString(R.string.no), DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                    }, false
                )
            } else {
                dismissAllowingStateLoss()
                applySelectedFilter(selectedValue)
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
        // Registers this fragment as the layout's click handler, which is how the apply button
        // reaches onClick.
        binding.setBaseHandler(this)
        return binding.root
    }

    override fun onClick(view: View, item: Boolean?) {
        // Only the apply button is handled here; the cancel view gets its own listener in
        // onViewCreated.
        when (view.id) {
            R.id.btn_apply -> onApplyClicked()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
        // Closes the sheet without reporting anything to the listener.
        binding.cancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    private fun shouldShowButton(): Boolean {
        return FRAGMENTS_WITH_BUTTON.contains(type)
    }
}
