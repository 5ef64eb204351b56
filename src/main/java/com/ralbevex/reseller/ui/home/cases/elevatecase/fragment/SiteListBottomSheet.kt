/*
 * Shows a bottom sheet listing organization sites and reports the user's selection to a listener.
 * onCreateView binds the layout with this class as its click handler. initViews then reads the
 * "items" map from the arguments, turns its keys into the list and marks entries selected against
 * the "filter" set. The adapter's selection callback keeps Apply enabled only while something is
 * selected. Apply dismisses the sheet and passes the selection and the "type" argument to the
 * listener.
 */
package com.ralbevex.reseller.ui.home.cases.elevatecase.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.cases.OrganizationSite
import com.ralbevex.reseller.databinding.FragmentBottomSheetBinding
import com.ralbevex.reseller.ui.base.BaseBottomSheetFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.home.cases.elevatecase.adapter.CaseSiteListAdapterNew
import com.ralbevex.reseller.ui.home.cases.elevatecase.bottomsheet.onCaseSiteSelectedListener

class SiteListBottomSheet() : BaseBottomSheetFragment(), BaseHandler<Boolean> {
    lateinit var listener: onCaseSiteSelectedListener
    var siteName: String? = null

    /**
     * Only this constructor sets the listener; the no-argument constructor leaves it unset.
     */
    constructor(listener: onCaseSiteSelectedListener, siteName: String?) : this() {
        this.listener = listener
        this.siteName = siteName
    }

    private lateinit var binding: FragmentBottomSheetBinding
    private lateinit var adapter: CaseSiteListAdapterNew
    /**
     * initViews replaces this value with the "items" argument, which becomes null when that
     * argument is missing or has another type.
     */
    private var itemListCountMap: LinkedHashMap<OrganizationSite, Int>? = LinkedHashMap()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system after a rotation or restore, the sheet has no listener to report to.
        if (!::listener.isInitialized) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentBottomSheetBinding.inflate(layoutInflater)
        binding.baseHandler = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
        binding.cancel.setOnClickListener { dismiss() }
    }


    private fun getAppliedFilters(): LinkedHashSet<OrganizationSite>? {
        // The safe cast gives null when "filter" is absent or is not a LinkedHashSet; the element
        // type is not checked at runtime.
        return arguments?.getSerializable("filter") as? LinkedHashSet<OrganizationSite>
    }

    private fun getSheetSubTitle(): String? {
        return arguments?.getString("sub_title")
    }

    private fun getType(): String {
        return arguments?.getString("type") ?: ""
    }

    private fun initViews() {
        (binding.recyclerView.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            setMargins(
                leftMargin,
                resources.getDimensionPixelSize(R.dimen.grid_12),
                rightMargin,
                bottomMargin
            )
        }
        binding.apply {
            textSelectAll.isVisible = false
            searchView.isVisible = false
            btnApply.text = getText(R.string.done)

            btnApply.isVisible = true
            // Apply starts enabled only when filters were passed in, so a pre-selected sheet can
            // be confirmed without any tap.
            btnApply.isEnabled = !getAppliedFilters().isNullOrEmpty()

            binding.title.text = arguments?.getString("title")
            binding.textNoData.text = getString(R.string.no_related_case_found)

            // Apply is only enabled while at least one site is selected
            adapter = CaseSiteListAdapterNew(true) {
                binding.btnApply.isEnabled = adapter.selectedItems.isNotEmpty()
            }
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(context)
        }

        itemListCountMap = arguments?.getSerializable("items") as? LinkedHashMap<OrganizationSite, Int>
        val updatedList = ArrayList<OrganizationSite>()
        if (!itemListCountMap.isNullOrEmpty()) {
            // Keys of a LinkedHashMap iterate in insertion order, so the list keeps the order the
            // caller used.
            itemListCountMap?.keys?.forEach { site ->
                site.apply { isSelected = isCaseSelected(this) }
                updatedList.add(site)
            }
            adapter.setItems(updatedList)
            binding.textNoData.isVisible = false
        }else{
            binding.textNoData.isVisible = true
        }

    }

    private fun isCaseSelected(site: OrganizationSite): Boolean {
        // With filters {A, B}, only a site whose siteId equals B's is marked. With an empty or
        // missing set, the else branch yields false, because the null-safe contains is compared to
        // true.
        return if (getAppliedFilters()?.firstOrNull() != null) {
            (getAppliedFilters()?.lastOrNull()?.siteId == site.siteId)
        } else {
            getAppliedFilters()?.contains(site) == true
        }
    }


    override fun onClick(v: View, data: Boolean?) {
        // Only btn_apply is handled here; the Boolean data argument is ignored.
        when (v.id) {
            R.id.btn_apply -> {
                onApplyClicked()
            }
        }
    }

    private fun onApplyClicked() {
        dismiss()
        // getType returns an empty string when no "type" argument was given.
        listener.onCaseSelected(adapter.selectedItems, getType())
    }
}
