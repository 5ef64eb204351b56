/*
 * A screen in the end-of-installation survey asks whether spare parts were used and collects their
 * part numbers through an EoiSparePartsListAdapter. When the view is created it sets up the list,
 * then prefills the Yes/No choice and the parts from the pending item held by the shared
 * EndOfInstallationViewModel. The layout sends clicks to onClick. Next either sends an update
 * request, whose completion comes back as an event through observed LiveData, or goes straight to
 * updateSuccess tagged "offline_save_partial". updateSuccess stores the parts in the view model,
 * moves the progress listener forward by one and opens the feedback screen with the same
 * arguments, while Back reports -1 and pops.
 */
package com.ralbevex.reseller.ui.home.eoi.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.eoi.EoiSurveyUpdatedResponse
import com.ralbevex.reseller.data.model.eoi.request.EoiSurveyDetailRequest
import com.ralbevex.reseller.databinding.FragmentEoiSparePartsBinding
import com.ralbevex.reseller.presentation.event.Event
import com.ralbevex.reseller.presentation.viewmodel.EndOfInstallationViewModel
import com.ralbevex.reseller.ui.base.BaseActivity
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.home.eoi.adapter.EoiSparePartsListAdapter
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EoiSparePartsFragment : BaseFragment(), BaseHandler<Boolean> {

    private lateinit var binding: FragmentEoiSparePartsBinding

    lateinit var sparePartListAdapter: EoiSparePartsListAdapter

    private var partNumberList: ArrayList<String> = arrayListOf()

    /**
     * Progress listener passed under "progress_value". It gets +1 on success and -1 on back, and
     * is handed on to the next screen.
     */
    private val listener by lazy { arguments?.getParcelable<ProgressIndicatorValueListener>("progress_value") }

    private val eoiViewModel: EndOfInstallationViewModel by sharedViewModel()

    private val prodNumber by lazy { arguments?.getString("eoi_product_number") }
    /**
     * This is null only when arguments are null, and 0 when the key is missing. Only null keeps
     * the id out of the next screen's bundle.
     */
    private val surveyId by lazy { arguments?.getInt("eoi_survey_id", 0) }
    /**
     * Runs for each update-completed event from the view model. The block given to consume
     * finishes the step with source "save_online", which ends in navigation.
     */
    private fun onSurveyUpdateEvent(surveyUpdateListener: Event<EoiSurveyUpdatedResponse>) {
        surveyUpdateListener.consume {
            updateSuccess("save_online")
        }
    }

    override val viewModel: BaseViewModel get() = eoiViewModel

    /**
     * Setting baseHandler lets the layout's data binding route button clicks to onClick.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEoiSparePartsBinding.inflate(inflater)
        binding.baseHandler = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews must run before prefillData, because prefillData uses the lateinit adapter.
        initViews()
        prefillData()
    }

    private fun initViews() {
        binding.recyclerPartsList.layoutManager = LinearLayoutManager(activity)
        binding.recyclerPartsList.itemAnimator = DefaultItemAnimator()
        // The adapter reports whether part text has been entered, and that drives both the add and
        // Next buttons.
        sparePartListAdapter = EoiSparePartsListAdapter { enableButtonListener(it) }
        binding.recyclerPartsList.adapter = sparePartListAdapter
        binding.recyclerPartsList.setHasFixedSize(true)
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        // Observed with viewLifecycleOwner, so delivery stops when the view is destroyed.
        eoiViewModel.eoiSurveyDetailsUpdatedLiveData.observe(viewLifecycleOwner) { event ->
            onSurveyUpdateEvent(event)
        }
    }

    private fun prefillData() {
        eoiViewModel.getPendingEoiItem().let { eoi ->
            val printerSurvey = eoi?.printerSurvey
            // The match ignores case, so "yes" counts. A null parts value gives false.
            val isSpareParts = printerSurvey?.parts.equals("Yes", true)
            updateSelection(isSpareParts)
            val sparePartsList = printerSurvey?.partNumbers?.let { ArrayList(it) }
            // Example: parts "Yes" with ["A1"] shows the list and enables Next. "No", or "Yes"
            // with an empty or null list, only disables the add button and leaves Next as it is.
            if (isSpareParts && !sparePartsList.isNullOrEmpty()) {
                partNumberList = sparePartsList
                with(binding) {
                    btnAddParts.visibility = View.VISIBLE
                    btnAddParts.isEnabled = true
                    recyclerPartsList.visibility = View.VISIBLE
                    enableNextButton(true)
                    sparePartListAdapter.setParts(sparePartsList)
                }
            } else
                binding.btnAddParts.isEnabled = false
        }
    }

    override fun onClick(view: View, data: Boolean?) {
        when(view.id) {
            R.id.btn_next -> {
                // When this returns true, the request is sent and navigation waits for the
                // observed event. Otherwise the step finishes at once as an offline partial save.
                if (BaseActivity.isInternetPopupLaunch()) {
                    updateEoiDetailsToRequest()
                } else {
                    updateSuccess("offline_save_partial")
                }
            }
            R.id.btn_back -> {
                listener?.onValueUpdated(-1)
                findNavController().popBackStack()
            }
            // "No" clears the adapter and the local list, hides the add button and allows moving
            // on.
            R.id.btn_no_checkbox -> {
                updateSelection(false)
                enableNextButton(true)
                binding.btnAddParts.visibility = View.GONE
                sparePartListAdapter.deleteItem()
                partNumberList = arrayListOf()
            }
            R.id.btn_yes_checkbox -> {
                updateSelection(true)
                binding.btnAddParts.visibility = View.GONE
                binding.btnAddParts.isEnabled = false
                // Only when no parts are held is one empty entry seeded, which gives one input
                // row, and Next stays disabled until the adapter reports text. Parts that are
                // already held are kept.
                if (partNumberList.isEmpty()) {
                    enableNextButton(false)
                    partNumberList = arrayListOf("")
                    sparePartListAdapter.setParts(partNumberList)
                }
            }
            R.id.btn_add_parts -> {
                // Adds a row. The add button stays disabled until the adapter callback enables it
                // again.
                sparePartListAdapter.updateItemCount()
                binding.btnAddParts.isEnabled = false
            }
            else -> {}
        }
    }

    private fun enableButtonListener(isTextEntered: Boolean) {
        binding.btnAddParts.visibility = if (isTextEntered.not()) View.GONE else View.VISIBLE
        binding.btnAddParts.isEnabled = isTextEntered
        enableNextButton(isTextEntered)
    }

    private fun enableNextButton(isTextEntered: Boolean) {
        binding.btnNext.isEnabled = isTextEntered
    }

    private fun updateEoiDetailsToRequest() {
        // The adapter's current list is the source of truth: "Yes" only when it is non-empty. Step
        // number "8" is fixed.
        val isPartsAvailable = if (sparePartListAdapter.sparePartList.isNotEmpty()) "Yes" else "No"
        val partNumberList = sparePartListAdapter.sparePartList
        val eoiUpdateRequest = EoiSurveyDetailRequest(
            surveyId = surveyId,
            userType = "service",
            print_step_no = arrayListOf("8"),
            parts = isPartsAvailable,
            partNumbers = partNumberList.ifEmpty { arrayListOf() }
        )

        eoiViewModel.getPendingEoiItem().let { eoi ->
            if (eoi?.initialOfflineSEStep == 0) {
                eoiViewModel.updateEoiSurvey(eoiUpdateRequest)
            } else {
                eoiViewModel.updateEoiSurvey(
                    eoiViewModel.updateMultipleStepsEoiDetails(eoiUpdateRequest, eoiViewModel.getPendingEoiItem())
                )
            }
        }
    }

    internal fun updateSuccess(source: String) {
        // With no progress listener nothing is saved and no navigation happens.
        listener?.let {
            val isPartsAvailable = if (sparePartListAdapter.sparePartList.isNotEmpty()) "Yes" else "No"
            val partNumberList = sparePartListAdapter.sparePartList
            eoiViewModel.updateSpareParts(isPartsAvailable, partNumberList.ifEmpty { arrayListOf() }, source)
            it.onValueUpdated(1)
            val eoiBundle = Bundle()
            eoiBundle.putParcelable("progress_value", it)
            eoiBundle.putString("eoi_product_number", prodNumber)
            // The survey id is forwarded only when it is non-null.
            surveyId?.let { id -> eoiBundle.putInt("eoi_survey_id", id) }
            findNavController().navigate(R.id.eoiFeedbackFragment, eoiBundle, null)
        }
    }

    private fun updateSelection(isSelected: Boolean) {
        // The four drawables swap between the Yes and No sides, so exactly one side looks
        // selected.
        if (isSelected)
            updateDrawables(
                R.drawable.ic_radio_selected,
                R.drawable.ic_uncheck_circle,
                R.drawable.item_selected_bg,
                R.drawable.item_unselected_bg
            )
        else
            updateDrawables(
                R.drawable.ic_uncheck_circle,
                R.drawable.ic_radio_selected,
                R.drawable.item_unselected_bg,
                R.drawable.item_selected_bg)
    }

    private fun updateDrawables(
        btnYesCheckboxBg: Int, btnNoCheckboxBg: Int,
        btnYesContainerBg: Int, btnNoContainerBg: Int
    ) {
        binding.layoutOption.btnYesCheckbox.background = ContextCompat.getDrawable(requireContext(), btnYesCheckboxBg)
        binding.layoutOption.btnNoCheckbox.background = ContextCompat.getDrawable(requireContext(), btnNoCheckboxBg)
        binding.layoutOption.btnYesContainer.background = ContextCompat.getDrawable(requireContext(), btnYesContainerBg)
        binding.layoutOption.btnNoContainer.background = ContextCompat.getDrawable(requireContext(), btnNoContainerBg)
    }

}
