/*
 * Lets the user pick earlier printer cases to attach to a case elevation and moves the wizard
 * forward or back. The shared view model loads the case list for the current product and serial
 * number. Each list it publishes replaces onsiteActivityList and re-marks cases whose ids are in
 * the request's previousCaseIds. Row taps keep selectedOnsiteVisit in step with each case's
 * isSelected flag. Next writes the chosen ids into the request passed in the arguments, bumps the
 * progress listener by one and passes both on to the image upload step.
 */
package com.ralbevex.reseller.ui.home.cases.elevatecase.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.cases.ElevateCaseToHpRequest
import com.ralbevex.reseller.data.model.cases.PrinterCase
import com.ralbevex.reseller.databinding.FragmentElevateCaseSelectCaseBinding
import com.ralbevex.reseller.presentation.viewmodel.ElevateCaseViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.home.cases.elevatecase.adapter.SelectCaseActivityListAdapter
import com.ralbevex.reseller.ui.home.cases.elevatecase.adapter.SelectCaseActivityListType
import com.ralbevex.reseller.ui.home.cases.elevatecase.bottomsheet.onCaseSelectedListener
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ElevateCaseSelectCaseFragment :
    BaseFragment(),
    BaseHandler<Boolean> {
    private val elevateCaseViewModel: ElevateCaseViewModel by sharedViewModel()
    private lateinit var binding: FragmentElevateCaseSelectCaseBinding
    /**
     * Filled from the bottom-sheet callback and from getCaseItemList; a LinkedHashSet keeps
     * first-insertion order and drops repeats by equality.
     */
    private var selectedCase: LinkedHashSet<PrinterCase> = LinkedHashSet()
    private lateinit var caseListAdapter: SelectCaseActivityListAdapter
    private var elevateCaseRequest: ElevateCaseToHpRequest? = null
    /**
     * Read lazily from the "progress_value" argument; when it is absent, Next and Skip return
     * without navigating, while Back still pops.
     */
    private val listener: ProgressIndicatorValueListener? by lazy {
        arguments?.getParcelable<ProgressIndicatorValueListener>("progress_value")
    }
    override val viewModel: BaseViewModel
        get() = elevateCaseViewModel

    /**
     * Copies the set into a new list in insertion order, so the adapter gets its own list rather
     * than the set.
     */
    private fun getAllSelectedItems(selectedCase: LinkedHashSet<PrinterCase>): ArrayList<PrinterCase> {
        val itemList = arrayListOf<PrinterCase>()
        selectedCase.forEach {
            itemList.add(it)
        }
        return itemList
    }

    private val onCaseItemSelected =
        object : onCaseSelectedListener {
            override fun onCaseSelected(
                itemList: List<PrinterCase>,
                type: String,
            ) {
                // Only the "case_item" type is handled, and an empty list is ignored, so the
                // current selection stays. For a result [A, B, A], the set becomes {A, B}, the
                // list is shown and Skip is hidden.
                if (type == "case_item") {
                    if (itemList.isNotEmpty()) {
                        selectedCase.clear()
                        selectedCase.addAll(itemList)
                        val list = getAllSelectedItems(selectedCase)
                        binding.recyclerCases.visibility = View.VISIBLE
                        binding.btnSkip.visibility = View.GONE
                        caseListAdapter.setItems(list)
                    }
                }
            }
        }

    /**
     * Next is enabled from the start, so the user can go on with no case chosen; previousCaseIds
     * then becomes an empty list.
     */
    private fun initViews() {
        binding.recyclerCases.visibility = View.VISIBLE
        binding.btnNext.isEnabled = true
    }

    companion object {
        /**
         * Sits in the companion but takes the fragment as a parameter, so it can still reach its
         * private lists. The tapped row's tag must be a PrinterCase whose isSelected has already
         * been flipped; the list then gains or loses that case without duplicates.
         */
        private fun onCaseTagClicked(
            fragment: ElevateCaseSelectCaseFragment,
            view: View,
        ) {
            val printercase = view.tag as? PrinterCase
            if (printercase != null) {
                if (printercase.isSelected) {
                    if (!fragment.selectedOnsiteVisit.contains(printercase)) {
                        fragment.selectedOnsiteVisit.add(printercase)
                    }
                } else {
                    if (fragment.selectedOnsiteVisit.contains(printercase)) {
                        fragment.selectedOnsiteVisit.remove(printercase)
                    }
                }
            }
        }

        private fun onCaseListChanged(
            fragment: ElevateCaseSelectCaseFragment,
            caseList: List<PrinterCase>?,
        ) {
            // A null list or one that is not an ArrayList leaves an empty list, and updateViews
            // then shows the no-case text.
            if (caseList is ArrayList)
                fragment.onsiteActivityList = caseList
            else
                fragment.onsiteActivityList = arrayListOf()
            fragment.updateViews()
            val elevateCaseRequest = fragment.elevateCaseViewModel.elevateCaseRequest
            // The view model's request is applied on top of the argument request only after its
            // general info step is done, so its previousCaseIds decide the final selection.
            if (elevateCaseRequest != null && elevateCaseRequest.isGeneralInfoStepDone) {
                fragment.prefillData()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing argument or one of another type leaves the request null; updateViews then
            // does nothing and Next writes no ids.
            elevateCaseRequest = it.getParcelable<Parcelable>("elevate_case_data") as? ElevateCaseToHpRequest
        }
    }

    /**
     * Same steps as updateViews but driven by the view model's request. Clearing first stops
     * repeated list updates from adding the same case twice; non-matching cases keep whatever
     * isSelected they already had.
     */
    private fun prefillData() {
        elevateCaseViewModel.elevateCaseRequest?.let { request ->
            selectedOnsiteVisit.clear()

            onsiteActivityList.forEach {
                if (request.previousCaseIds.contains(it.caseId?.toLong())) {
                    it.isSelected = true
                    selectedOnsiteVisit.add(it)
                }
            }

            if (onsiteActivityList.isEmpty()) {
                binding.noCaseText.visibility = View.VISIBLE
            } else {
                binding.noCaseText.visibility = View.GONE
                caseListAdapter.setItems(onsiteActivityList)
            }

            binding.recyclerCases.visibility = View.VISIBLE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Setting this fragment as baseHandler is what lets the layout's buttons reach onClick
        // below.
        binding = FragmentElevateCaseSelectCaseBinding.inflate(layoutInflater)
        binding.baseHandler = this
        return binding.root
    }

    /**
     * The last list published by the view model; selectedOnsiteVisit is the subset whose ids are
     * written on Next.
     */
    private var onsiteActivityList = arrayListOf<PrinterCase>()
    private var selectedOnsiteVisit = arrayListOf<PrinterCase>()

    private fun updateViews() {
        elevateCaseRequest?.let { request ->
            selectedOnsiteVisit.clear()
            onsiteActivityList.forEach {
                // A case matches when its caseId, turned into a Long, is in previousCaseIds. For
                // example, ids [12, 40] mark the cases with ids 12 and 40 and nothing else.
                if (request.previousCaseIds.contains(it.caseId?.toLong())) {
                    it.isSelected = true
                    selectedOnsiteVisit.add(it)
                }
            }

            if (onsiteActivityList.isEmpty()) {
                binding.noCaseText.visibility = View.VISIBLE
            } else {
                binding.noCaseText.visibility = View.GONE
                caseListAdapter.setItems(onsiteActivityList)
            }

            binding.recyclerCases.visibility = View.VISIBLE
        }
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        elevateCaseViewModel.caseListLiveData.observe(viewLifecycleOwner) {
            // Each new list goes through the companion handler, which rebuilds the selection and
            // may prefill from the view model.
            onCaseListChanged(this, it)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // No case list is requested unless both numbers are present.
        val productNumber = elevateCaseViewModel.caseDetail?.productNumber
        val serialNumber = elevateCaseViewModel.caseDetail?.serialNumber
        if (productNumber != null && serialNumber != null)
            elevateCaseViewModel.getPrinterCasesList(productNumber, serialNumber)
        initViews()
        setUpAdapter()
    }

    private fun setUpAdapter() {
        binding.recyclerCases.layoutManager =
            LinearLayoutManager(requireContext())
        // The SELECT type and the tap callback tie each row tap to onCaseTagClicked, which updates
        // selectedOnsiteVisit.
        caseListAdapter =
            SelectCaseActivityListAdapter(
                SelectCaseActivityListType.SELECT,
                { view -> onCaseTagClicked(this, view) },
            )
        binding.recyclerCases.adapter = caseListAdapter
        binding.recyclerCases.adapter = caseListAdapter
    }

    override fun onClick(
        view: View,
        aBoolean: Boolean?,
    ) {
        when (view.id) {
            R.id.btn_next -> {
                // Overwrites previousCaseIds with the current selection in list order; every
                // selected case must have a non-null caseId here.
                elevateCaseRequest?.let { request ->
                    request.previousCaseIds =
                        selectedOnsiteVisit.map {
                            it.caseId!!.toLong()
                        }
                }
                if (listener == null) return
                listener?.onValueUpdated(1)
                findNavController().navigate(R.id.elevateCaseUploadImageFragment, bundleOf("progress_value" to listener, "elevate_case_data" to elevateCaseRequest))
            }

            R.id.btn_back -> {
                // Going back clears the chosen ids and moves the progress down one before popping
                // this step.
                elevateCaseRequest?.let { request ->
                    request.previousCaseIds = emptyList()
                }
                listener?.onValueUpdated(-1)
                findNavController().popBackStack()
            }

            // Skip forwards the request unchanged, so any previousCaseIds it already held are
            // kept.
            R.id.btn_skip -> {
                if (listener == null) return
                listener?.onValueUpdated(1)
                findNavController().navigate(R.id.elevateCaseUploadImageFragment, bundleOf("progress_value" to listener, "elevate_case_data" to elevateCaseRequest))
            }

            else -> {
                // No implementation
            }
        }
    }

    /**
     * Counts how often each equal case occurs and keeps first-seen order: [A, B, A] gives {A: 2,
     * B: 1}. Any case flagged isSelected is also added to selectedCase as a side effect.
     */
    private fun getCaseItemList(response: ArrayList<PrinterCase>): LinkedHashMap<PrinterCase, Int> {
        val itemList = linkedMapOf<PrinterCase, Int>()

        response.forEach {
            itemList[it] = if (itemList.containsKey(it)) itemList[it]!! + 1 else 1
            if (it.isSelected) {
                selectedCase.add(it)
            }
        }
        return itemList
    }
}
