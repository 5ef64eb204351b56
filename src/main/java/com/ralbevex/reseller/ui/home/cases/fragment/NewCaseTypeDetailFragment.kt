/*
 * Shows a single-choice list of error codes, maintenance tasks or targeted actions for the case
 * passed in the arguments, then stores the chosen entry on that case as its alert. onCreateView
 * reads the HpCase from "data". onViewCreated builds the list and, when the case has both product
 * and serial numbers, asks the shared view model for the printer's proactive actions. Each list it
 * emits is filtered by the case's service type and handed to setUpData to fill the adapter. A tap
 * stores selectedModel and may enable Next. Next turns the selection into a PrinterAlert and
 * navigates to the subject step, passing on the same progress listener and case.
 */
package com.ralbevex.reseller.ui.home.cases.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralbevex.reseller.R
import com.ralbevex.reseller.application.Constants
import com.ralbevex.reseller.data.model.alerts.ProactiveActionModel
import com.ralbevex.reseller.data.model.cases.HpCase
import com.ralbevex.reseller.data.model.cases.PrinterAlert
import com.ralbevex.reseller.data.model.eoi.SingleSelectionModel
import com.ralbevex.reseller.data.model.printer.proactivealertshistory.ProactiveActionsHistoryItem
import com.ralbevex.reseller.databinding.FragmentEoiInstallationDaysBinding
import com.ralbevex.reseller.presentation.viewmodel.AssignedCasesViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.customer.CaseHelper
import com.ralbevex.reseller.ui.home.eoi.adapter.EoiRIPListAdapter
import com.ralbevex.reseller.ui.home.eoi.adapter.OthersItemType
import com.ralbevex.reseller.ui.home.printerdetail.helper.ProactiveActionsAlertsHelper
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class NewCaseTypeDetailFragment : BaseFragment(), BaseHandler<Boolean> {

    private lateinit var binding: FragmentEoiInstallationDaysBinding
    private lateinit var adapter: EoiRIPListAdapter
    /**
     * Taken from the tag of the last tapped list view; null until the first tap. It decides
     * whether Next is enabled and which alert is built.
     */
    private var selectedModel: SingleSelectionModel? = null
    /**
     * The case under construction. Its alerts are replaced on Next, and the whole object is passed
     * on to the next step.
     */
    private var hpCaseRequest: HpCase? = null
    /**
     * The last resolved alert. It is kept between Next presses, so a null result from
     * resolvePrinterAlert reuses it.
     */
    private var printerAlert: PrinterAlert? = null

    /**
     * Read lazily from the "progress_value" argument. It is null when that argument is missing or
     * is not a ProgressIndicatorValueListener, and then Next does nothing.
     */
    private val listener: ProgressIndicatorValueListener? by lazy {
        arguments?.getParcelable<Parcelable>("progress_value") as? ProgressIndicatorValueListener
    }

    private var mAppliedCaseTypeDetailFilters = linkedMapOf<String, String>()

    private val caseViewModel: AssignedCasesViewModel by sharedViewModel()

    // Will contain all the proactive action list including maintenance or any other.
    private var actionRequiredHistoryList: List<ProactiveActionModel> = emptyList()

    // Will contain all the proactive action list.
    private var originalActionRequiredHistoryList: List<ProactiveActionsHistoryItem> =
        mutableListOf()

    override val viewModel: BaseViewModel get() = caseViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The case is read here, before onViewCreated, because initViews and the fetch both depend
        // on its serviceType.
        binding = FragmentEoiInstallationDaysBinding.inflate(inflater).apply {
            if (arguments?.containsKey("data") == true) {
                hpCaseRequest = arguments?.getParcelable("data")
            }
            // Lets clicks bound in the layout reach onClick.
            baseHandler = this@NewCaseTypeDetailFragment
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        val productNumber = hpCaseRequest?.productNumber
        val serialNumber = hpCaseRequest?.serialNumber
        // Without both numbers no request is made, so the list fills only if the shared
        // printerActionList already holds a value.
        if (productNumber != null && serialNumber != null) {
            caseViewModel.getPrinterProactiveActions(
                productNumber,
                serialNumber
            )
        }
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        // Bound to the view lifecycle, so updates stop once the view is destroyed.
        caseViewModel.printerActionList.observe(viewLifecycleOwner) { list ->
            onActionListChanged(list)
        }
    }


    @Suppress("UNCHECKED_CAST")
    private fun onActionListChanged(list: List<ProactiveActionsHistoryItem>) {
        // An empty list leaves the earlier lists as they were but still calls setUpData, so
        // targeted actions, which do not come from the history, still appear.
        if (list.isNotEmpty()) {
            originalActionRequiredHistoryList = list
            // Keeps only items of type 1 and casts them unchecked. A known service type then
            // replaces this result with filterProactiveAction's output.
            actionRequiredHistoryList = list.filter {
                it.proactiveActionsHistoryItemType == 1
            } as List<ProactiveActionModel>
            hpCaseRequest?.serviceType?.let {
                actionRequiredHistoryList = filterProactiveAction(it)
            }
        }
        setUpData()
    }


    private fun filterProactiveAction(
        serviceType: String
    ): List<ProactiveActionModel> {
        val proactiveActions: ArrayList<ProactiveActionsHistoryItem> = arrayListOf()

        // "All" with a non-empty history uses every item, including non-type-1 ones. Any other
        // case takes type-1 items that pass at least one of the four view-model checks and
        // converts them with getAlertsItems. For example, "All" with an empty history falls to the
        // else branch and yields no items.
        val list: List<ProactiveActionsHistoryItem> =
            if (serviceType == "All" && originalActionRequiredHistoryList.isNotEmpty()) {
                originalActionRequiredHistoryList
            } else {
                val alertItems = mutableListOf<ProactiveActionModel>()
                originalActionRequiredHistoryList.filter {
                    it.proactiveActionsHistoryItemType == 1
                }
                    .forEach { alert ->
                        if (caseViewModel.isMaintenance(alert, serviceType)
                            || caseViewModel.isTargetedAction(serviceType, alert)
                            || caseViewModel.isSystemError(serviceType, alert)
                            || caseViewModel.isFirmawareUpdate(serviceType, alert)
                        ) {
                            alertItems.add(alert as ProactiveActionModel)
                        }
                    }
                ProactiveActionsAlertsHelper.getAlertsItems(alertItems)
            }
        // Copied into an ArrayList because that is the type getFilteredModelList is given here.
        proactiveActions.addAll(list)
        return caseViewModel.getFilteredModelList(proactiveActions)
    }


    override fun onClick(view: View, value: Boolean?) {
        when (view.id) {
            // Back reports -1 to the progress listener before leaving this step.
            R.id.btn_back -> {
                listener?.onValueUpdated(-1)
                findNavController().navigateUp()
            }
            R.id.btn_next -> {
                // Next reports +1, sets the case's alerts to exactly one alert and forwards the
                // listener and case under the same argument keys this fragment read.
                if (listener != null) {
                    listener?.onValueUpdated(1)
                    hpCaseRequest?.alerts = listOf(getPrinterAlert())
                    findNavController().navigate(
                        R.id.newCaseSubjectFragment, Bundle().apply {
                            putParcelable("progress_value", listener)
                            putParcelable("data", hpCaseRequest)
                        }
                    )
                }
            }
        }
    }

    /**
     * A null serviceType, or a null result from resolvePrinterAlert, keeps the stored
     * printerAlert. If nothing was ever stored, an empty PrinterAlert is returned.
     */
    private fun getPrinterAlert(): PrinterAlert {
        val serviceType = hpCaseRequest?.serviceType
        if (serviceType != null) {
            resolvePrinterAlert(serviceType)?.let { printerAlert = it }
        }
        return printerAlert ?: PrinterAlert()
    }

    /**
     * Reads the service type and the currently selected model to build the correct [PrinterAlert].
     * Each service type has its own extraction logic; returns null when the stored alert is to be kept.
     */
    private fun resolvePrinterAlert(serviceType: String): PrinterAlert? {
        return when (serviceType) {
            "Break & Fix" -> {
                // With no selection or a blank id, null is returned, so the earlier alert is kept.
                val selectedId = selectedModel?.id ?: return null
                if (selectedId.isBlank()) return null

                // The existence check matches the id exactly and the lookup ignores case. An exact
                // match satisfies both, so selected is found. Otherwise the id is not among the
                // actions and the selection's name becomes the error code.
                if (actionRequiredHistoryList.any { it.actionId == selectedId }) {
                    val selected = actionRequiredHistoryList.firstOrNull {
                        it.actionId?.equals(selectedId, ignoreCase = true) == true
                    }
                    PrinterAlert(
                        errorCode     = selected?.errorCode,
                        actionId      = selected?.actionId,
                        timeStamp     = selected?.timeStamp,
                        eventName     = selected?.eventName,
                        userClosable  = selected?.userClosable
                    )
                } else {
                    PrinterAlert(
                        errorCode = selectedModel?.name,
                        timeStamp = null,
                        eventName = null
                    )
                }
            }

            "Firmware Update" -> {
                val selectedId = selectedModel?.id ?: return null
                if (selectedId.isBlank()) return null

                // The list items carry the action id, so the presence check and the lookup both
                // match actionId; an exact match always satisfies both and selected is non-null.
                if (actionRequiredHistoryList.any { it.actionId == selectedId }) {
                    val selected = actionRequiredHistoryList.firstOrNull {
                        it.actionId?.equals(selectedId, ignoreCase = true) == true
                    }
                    PrinterAlert(
                        errorCode = selected?.errorCode,
                        actionId     = selected?.actionId,
                        isSmartAlert = false,
                        eventName    = selected?.eventName,
                        userClosable = true
                    )
                } else {
                    // No matching action, so the selection's name fills both the error code and
                    // the event name.
                    PrinterAlert(
                        errorCode = selectedModel?.name,
                        isSmartAlert = false,
                        eventName = selectedModel?.name
                    )
                }
            }

            "Maintenance",
            "Targeted Actions" -> {
                val selectedId = selectedModel?.id ?: return null
                if (selectedId.isBlank()) return null

                // A case that came from a proactive alert with a targeted action type keeps its
                // own first alert rather than building a new one.
                if (isFromProactiveActionAndTargetedActionType()) {
                    // Coming from a proactive alert with a targeted action type:
                    // reuse the case's first alert and update its error code.
                    printerAlert = hpCaseRequest?.alerts?.firstOrNull()
                    // If the case has no alerts, printerAlert becomes null here and
                    // getPrinterAlert falls back to an empty PrinterAlert.
                    printerAlert?.errorCode = selectedModel?.name
                    null  // printerAlert has already been updated above
                } else if (actionRequiredHistoryList.any { it.actionId == selectedId }) {
                    val selected = actionRequiredHistoryList.firstOrNull {
                        it.actionId?.equals(selectedId, ignoreCase = true) == true
                    }
                    PrinterAlert(
                        errorCode    = selected?.errorCode,
                        actionId     = selected?.actionId,
                        isSmartAlert = false,
                        eventName    = selected?.eventName,
                        userClosable = selected?.userClosable
                    )
                } else {
                    PrinterAlert(
                        errorCode = selectedModel?.name,
                        isSmartAlert = false,
                        eventName = selectedModel?.name
                    )
                }
            }

            else -> null  // unknown service type
        }
    }


    // Returns the case types for a cutter or a printer problem location.
    private fun getCaseType(): LinkedHashMap<String, String> {
        return if (caseViewModel.isProblemLocationCutter(hpCaseRequest)) {
            CaseHelper.getCutterCaseType(requireContext())
        } else {
            CaseHelper.getPrinterCaseType(requireContext())
        }
    }

    /**
     * Compares serviceType with the localized en_targeted_actions string rather than with the
     * literal used in the when branches.
     */
    private fun isFromProactiveActionAndTargetedActionType() =
        hpCaseRequest != null &&
                hpCaseRequest?.isFromProactiveAlert == true && hpCaseRequest?.serviceType != null &&
                hpCaseRequest?.serviceType == getString(R.string.en_targeted_actions)


    // For targeted actions, marks the first alert's error code as retrofit or other.
    private fun getAlertItem(
        key: String,
        alerts: List<PrinterAlert>
    ): List<PrinterAlert> {
        when (key) {
            "Targeted Actions" -> {
                // The first alert's error code is compared with the localized retrofit string,
                // ignoring case. The list is changed in place and returned as it was given. Keys
                // other than "Targeted Actions" return it unchanged.
                val isRetrofit = alerts.firstOrNull()?.errorCode?.equals(
                    getString(R.string.retrofit), true
                ) == true
                alerts.firstOrNull()?.errorCode =
                    if (isRetrofit) Constants.INSTANCE.getRETROFIT() else Constants.INSTANCE.getOTHER()
            }
        }
        return alerts
    }

    private fun enableButton(isSelected: Boolean) {
        binding.btnNext.isEnabled = isSelected
    }

    private fun initViews() {
        binding.textInstallationTitle.text = getTitleText()
        binding.textInstallationSubtitle.visibility = View.GONE
        binding.recyclerInstallationDaysList.layoutManager = LinearLayoutManager(activity)
        // The item style follows the service type, and every item click goes to onTagViewClicked.
        adapter = EoiRIPListAdapter(mapCaseType()) { view ->
            onTagViewClicked(view)
        }
        binding.recyclerInstallationDaysList.adapter = adapter
    }

    /**
     * Any type other than the two named ones maps to TARGETED_ACTION, including null and "Firmware
     * Update".
     */
    private fun mapCaseType(): OthersItemType = when (hpCaseRequest?.serviceType) {
        "Break & Fix" -> OthersItemType.ERROR_CODE
        "Maintenance" -> OthersItemType.MAINTENANCE_TASK
        else -> OthersItemType.TARGETED_ACTION
    }

    private fun getTitleText() = when (hpCaseRequest?.serviceType) {
        "Break & Fix" -> getString(R.string.error_code)
        "Maintenance" -> getString(R.string.maintenance_task)
        else -> getString(R.string.targted_action_type)
    }


    private fun setUpData() {
        // Break & Fix and Maintenance build their entries from the filtered history. Every other
        // type uses the view model's targeted action list, which does not depend on the history.
        val values = when (hpCaseRequest?.serviceType) {
            "Break & Fix" -> caseViewModel.mapAlertToModel(actionRequiredHistoryList)
            "Maintenance" -> caseViewModel.mapMaintenanceToModel(actionRequiredHistoryList)
            else -> caseViewModel.getTargetedActionList()
        }

        var userClickable = false
        // Check whether the selected value is missing from the values list.
        val isMissing = values?.none { it.name == selectedModel?.name } ?: false
        // If it is missing, it was entered by the user.
        if (isMissing) {
            // A name that is not among the values is treated as free text only when it is
            // non-empty.
            userClickable = selectedModel?.name?.isNotEmpty() == true
        }
        val finalValues = values?.map {
            // An entry with a blank name is the free-text slot. When the user entered text, the
            // slot shows that text and is marked selected if any value's name differs from it.
            // Example: values "A" and "", selection "X": isMissing is true and userClickable is
            // true. The slot becomes "X", selected, because "A" differs from "X". Otherwise the
            // slot stays blank and unselected.
            if (it.name.isBlank()) {
                SingleSelectionModel(
                    it.id,
                    if (userClickable) selectedModel?.name.toString() else "",
                    if (userClickable) values.any { value -> value.name != selectedModel?.name } else false
                )
            } else {
                SingleSelectionModel(
                    it.id,
                    it.name,
                    checkIfSelected(it)
                )
            }
        }

        finalValues?.let {
            adapter.setItems(it)
        }

        // Next follows the stored selection's flag, so a selection made earlier keeps Next enabled
        // when the list is refilled.
        enableButton(selectedModel?.isSelected == true)
    }

    private fun checkIfSelected(model: SingleSelectionModel): Boolean = when (hpCaseRequest?.serviceType) {
        "Break & Fix",
        "Maintenance" -> {
            // Break & Fix and Maintenance entries must match both name and id, ignoring case.
            // Other types match on name only. With no selection, nothing is marked.
            selectedModel?.name?.equals(
                model.name,
                true
            ) == true &&
                    selectedModel?.id?.equals(
                        model.id,
                        true
                    ) == true
        }

        else -> {
            selectedModel?.name?.equals(
                model.name,
                true
            ) == true
        }
    }

    private fun onTagViewClicked(view: View) {
        // A tag of any other type clears the selection, which disables Next.
        selectedModel = view.tag as? SingleSelectionModel
        // Next requires a non-blank name and the selected flag, so deselecting an entry disables
        // it again.
        binding.btnNext.isEnabled =
            selectedModel?.name?.isNotBlank() == true && selectedModel?.isSelected == true
    }
}
