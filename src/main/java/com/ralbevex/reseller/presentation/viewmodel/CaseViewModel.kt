/*
 * Backs the case screens by loading organization users, printer alerts, maintenance entries and
 * proactive-action history from ResellerRepository, each into its own LiveData. Every fetch does
 * its network work on the io scheduler, delivers on the main thread, toggles progress through
 * BaseViewModel and registers its subscription in compositeDisposable. On failure a fetch posts an
 * empty list and forwards the error to setNetworkError. The remaining methods are pure helpers:
 * they build SingleSelectionModel lists for selection widgets, match rule-type strings, and map
 * case types to localized labels taken from resourceDataSource.
 */
package com.ralbevex.reseller.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.alerts.ProactiveActionModel
import com.ralbevex.reseller.data.model.cases.CaseDetail
import com.ralbevex.reseller.data.model.cases.Maintenance
import com.ralbevex.reseller.data.model.cases.PrinterAlert
import com.ralbevex.reseller.data.model.eoi.SingleSelectionModel
import com.ralbevex.reseller.data.model.printer.proactivealertshistory.ProactiveActionsHistoryItem
import com.ralbevex.reseller.data.model.user.OrganizationUser
import com.ralbevex.reseller.network.ResellerRepository
import com.ralbevex.reseller.network.ResourceDataSource
import com.ralbevex.reseller.network.ResponseHelper
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.home.printerdetail.helper.ProactiveActionsAlertsHelper
import com.ralbevex.reseller.ui.home.proactivealerts.mapper.mapCustomerPrinterActions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList

/**
 * Open so it can be subclassed; the repository supplies the remote data and resourceDataSource
 * supplies every localized string used in the labels.
 */
open class CaseViewModel(
    private val resellerRepository: ResellerRepository,
    private val resourceDataSource: ResourceDataSource
) : BaseViewModel() {

    /**
     * Each private mutable LiveData is written only inside this class and exposed through a
     * read-only getter, so observers cannot post values.
     */
    private var _organizationUserListLiveData = MutableLiveData<List<OrganizationUser>>()
    val organizationUserListLiveData: LiveData<List<OrganizationUser>>
        get() = _organizationUserListLiveData

    private var _alertListLiverData = MutableLiveData<List<PrinterAlert>>()
    val alertListLiverData: LiveData<List<PrinterAlert>>
        get() = _alertListLiverData

    private var _maintenanceLiveData = MutableLiveData<List<Maintenance>>()
    val maintenanceLiveData: LiveData<List<Maintenance>>
        get() = _maintenanceLiveData

    private var _printerActionList = MutableLiveData<List<ProactiveActionsHistoryItem>>()
    val printerActionList: LiveData<List<ProactiveActionsHistoryItem>>
        get() = _printerActionList

    /**
     * Progress is shown before subscribing and again on each emission, and doFinally hides it on
     * completion, error or disposal. subscribeOn takes effect wherever it sits in the chain, so
     * the request runs on io while the subscriber runs on the main thread.
     */
    fun fetchOrganizationUsers() {
        showProgress()
        resellerRepository
            .organizationUsers
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { showProgress() }
            .subscribeOn(Schedulers.io())
            .doFinally { hideProgress() }
            .subscribe({ _organizationUserListLiveData.postValue(it.users) }, { throwable ->
                _organizationUserListLiveData.postValue(emptyList())
                // handleRestError calls back with an error value, and that value is passed to
                // setNetworkError so the base class can surface it.
                ResponseHelper.handleRestError(throwable) { err ->
                    setNetworkError(err)
                }
            })
            .addTo(compositeDisposable)
    }

    /**
     * Same pipeline as fetchOrganizationUsers, keyed by product and serial number; a successful
     * response posts its printerAlerts.
     */
    fun fetchErrorCodes(productNumber: String, serialNumber: String) {
        showProgress()
        resellerRepository
            .getPrinterAlerts(
                productNumber, serialNumber
            ).observeOn(AndroidSchedulers.mainThread())
            .doOnNext { showProgress() }
            .subscribeOn(Schedulers.io())
            .doFinally { hideProgress() }
            .subscribe({ _alertListLiverData.postValue(it.printerAlerts) }, { throwable ->
                _alertListLiverData.postValue(emptyList())
                ResponseHelper.handleRestError(throwable) { err ->
                    setNetworkError(err)
                }
            })
            .addTo(compositeDisposable)
    }

    /**
     * Same pipeline again; a successful response posts printerMaintenanceList, and a failure posts
     * an empty list so observers still receive a value.
     */
    fun fetchMaintenance(productNumber: String, serialNumber: String) {
        showProgress()
        resellerRepository
            .getPrinterMaintenance(
                productNumber,
                serialNumber
            ).observeOn(AndroidSchedulers.mainThread())
            .doOnNext { showProgress() }
            .subscribeOn(Schedulers.io())
            .doFinally { hideProgress() }
            .subscribe({ _maintenanceLiveData.postValue(it.printerMaintenanceList) }, { throwable ->
                _maintenanceLiveData.postValue(emptyList())
                ResponseHelper.handleRestError(throwable) { err ->
                    setNetworkError(err)
                }
            })
            .addTo(compositeDisposable)

    }

    /**
     * Maps up to five proactive actions to selection models, followed by the
     * "no error code" entry and an empty entry.
     */
    fun mapAlertToModel(
        proactiveActionList: List<ProactiveActionModel>?
    ): ArrayList<SingleSelectionModel>? {
        // A null input leaves this null, so both safe-call adds below are skipped and the method
        // returns null.
        var proactiveActionModelList: ArrayList<SingleSelectionModel>? = null
        if (proactiveActionList != null) {
            // Caps the list at five entries. For 7 actions, ids come from the first five
            // actionIds, followed by entries "7" and "8".
            proactiveActionModelList =
                proactiveActionList.take(if (proactiveActionList.size > 5) 5 else proactiveActionList.size)
                    .mapIndexed { _, proactiveAction ->
                        SingleSelectionModel(
                            proactiveAction.actionId.orEmpty(), proactiveAction.errorCode.orEmpty(), false
                        )
                    }.toCollection(ArrayList())
        }

        // The id is the full input size, not the capped count. For 3 actions it is "3", and for 7
        // it is still "7".
        proactiveActionModelList?.add(
            SingleSelectionModel(
                proactiveActionList?.size.toString(),
                resourceDataSource.getString(R.string.there_is_no_error_code).orEmpty(),
                false
            )
        )

        // The id is one past the input size. An empty input gives ids "0" and "1" for these two
        // trailing entries.
        proactiveActionModelList?.add(
            SingleSelectionModel(
                ((proactiveActionList?.size ?: 0) + 1).toString(),
                "",
                false
            )
        )
        return proactiveActionModelList
    }

    /**
     * Unlike mapAlertToModel, this never returns null and adds no "no error code" entry; it adds
     * only one trailing entry with an empty label.
     */
    fun mapMaintenanceToModel(
        proactiveActionList: List<ProactiveActionModel>
    ): ArrayList<SingleSelectionModel> {
        val proactiveActionModelList = arrayListOf<SingleSelectionModel>()
        if (proactiveActionList.isNotEmpty()) {
            proactiveActionModelList.addAll(
                proactiveActionList.take(if (proactiveActionList.size > 5) 5 else proactiveActionList.size)
                    .mapIndexed { _, modelList ->
                        SingleSelectionModel(
                            modelList.actionId.orEmpty(),
                            modelList.errorCode.orEmpty(),
                            false
                        )
                    }.toCollection(ArrayList())
            )
            // The trailing id is the full input size. For 3 actions the result is their three ids
            // followed by "3".
            proactiveActionModelList.add(
                SingleSelectionModel(
                    proactiveActionList.size.toString(),
                    "",
                    false
                )
            )
        } else {
            // For empty input the list is still empty, so inserting at index 0 yields a single
            // entry with id "0".
            proactiveActionModelList.add(
                0,
                SingleSelectionModel(proactiveActionList.size.toString(), "", false)
            )
        }

        return proactiveActionModelList
    }

    /**
     * Returns two fixed options with ids "1" and "2"; the !! throws if either string resource
     * comes back null.
     */
    fun getTargetedActionList(): ArrayList<SingleSelectionModel> {
        return arrayListOf(
            SingleSelectionModel(
                "1",
                resourceDataSource.getString(R.string.retrofit)!!,
                false
            ),
            SingleSelectionModel(
                "2",
                resourceDataSource.getString(R.string.other)!!,
                false
            )
        )
    }

    /**
     * The ids come from a counter that starts at zero, so ["a","b"] yields ids "0" and "1" in
     * array order.
     */
    fun mapDurationToModel(durationList: Array<String>): ArrayList<SingleSelectionModel> {
        var iterator = 0
        return durationList.mapIndexed { _, firmwareUpdateRecommendation ->
            SingleSelectionModel(
                iterator++.toString(),
                firmwareUpdateRecommendation,
                false
            )
        }.toCollection(ArrayList())
    }

    fun getFilteredModelList(proactiveList: java.util.ArrayList<ProactiveActionsHistoryItem>): List<ProactiveActionModel> {
        // Type 1 marks printer proactive actions
        return proactiveList.filter { it.proactiveActionsHistoryItemType == 1 } as List<ProactiveActionModel>

    }

    /**
     * Progress is shown on subscription rather than before it. Because map sits after observeOn,
     * the two mapping helpers run on the main thread before the result is posted.
     */
    fun getPrinterProactiveActions(
        productNumber: String, serialNumber: String
    ) {
        resellerRepository.getCaseProactiveActions(
            productNumber, serialNumber
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Paired with hideProgress in doFinally, so the indicator clears on success, error
                // or disposal.
                showProgress()
            }.map { proactiveActionsHistoryItems ->
                ProactiveActionsAlertsHelper.getAlertsItems(
                    mapCustomerPrinterActions(
                        proactiveActionsHistoryItems
                    )
                )
            }.doFinally {
                hideProgress()
            }.subscribe({ _printerActionList.postValue(it) }, { throwable ->
                _printerActionList.postValue(java.util.ArrayList())
                ResponseHelper.handleRestError(throwable) { err ->
                    setNetworkError(err)
                }
            }).addTo(compositeDisposable)
    }


    /**
     * Takes the text after the first "C", or the whole id if there is none: "C123" gives 123 and
     * "45" gives 45. A non-numeric remainder such as "C12A" throws NumberFormatException.
     */
    fun getCaseId(id: String): Int = id.substringAfter("C", id).toInt()
    /**
     * Returns true when either deviceType or problemLocation equals "cutter", ignoring case. A
     * null detail or null fields give false.
     */
    fun isCutter(detail: CaseDetail?): Boolean {
        if (detail?.deviceType?.equals("cutter", true) == true) {
            return true
        }
        if (detail?.problemLocation?.equals(
                "cutter", true
            ) == true
        ) {
            return true
        }

        return false
    }

    /**
     * "FWupgrade" and "Firmware Update" match in any case, while "FirmwareUpdate" matches only
     * with exact case. Null gives false.
     */
    fun isFirmwareUpgradeRuleType(item: String?): Boolean {
        return item != null
                && (item.equals(
            "FWupgrade", true
        ) || item.equals("Firmware Update", true) || item == "FirmwareUpdate")
    }

    /**
     * Returns true only for a ProactiveActionModel whose ruleType is "Maintenance" in any case
     * while the filter is exactly "Maintenance". Any other item type, or a null ruleType, returns
     * false through the elvis return.
     */
    fun isMaintenance(item: ProactiveActionsHistoryItem, appliedFilter: String): Boolean {
        return (item as? ProactiveActionModel)?.ruleType?.let {
            it.equals(
                "Maintenance", true
            ) && appliedFilter == "Maintenance"
        } ?: return false
    }

    /**
     * Single-argument overload that compares a plain string to "Break & Fix", ignoring case; the
     * overload below checks rule types instead.
     */
    fun isSystemError(item: String?): Boolean {
        return item != null && item.equals(
            "Break & Fix", true
        )
    }

    /**
     * Same pattern as the firmware check: two spellings match in any case, while "TargetedActions"
     * must match exactly.
     */
    fun isTargetedActionRuleType(item: String?): Boolean {
        return item != null
                && (item.equals(
            "TargetedAction", true
        ) || item.equals("Targeted Actions", true) || item == "TargetedActions")
    }

    /**
     * The branches compare caseType, ignoring case, against localized resource strings in order,
     * and the first match wins. Unmatched values fall to the "other" mandatory label.
     */
    fun getCaseTypeValueLabel(caseType: String?): String? {
        val title = when {
            caseType.equals(
                resourceDataSource.getString(R.string.en_break_amp_fix),
                true
            ) -> resourceDataSource.getString(R.string.error_code_mandatory)

            caseType.equals(
                resourceDataSource.getString(R.string.en_maintenance),
                true
            ) -> resourceDataSource.getString(R.string.maintenance_mandatory)

            caseType.equals(
                resourceDataSource.getString(R.string.en_firmware_update), true
            ) -> resourceDataSource.getString(R.string.firmware_update_small_mandatory)

            caseType.equals(
                resourceDataSource.getString(R.string.en_targeted_actions),
                true
            ) -> resourceDataSource.getString(R.string.targeted_action_small_mandatory)

            else -> resourceDataSource.getString(R.string.other_mandatory)
        }
        return title
    }

    /**
     * Uses the same branch order as getCaseTypeValueLabel but returns the plain titles, so both
     * methods must be kept in step.
     */
    fun getCaseTypeTitle(caseType: String?): String? {
        val title = when {
            caseType.equals(
                resourceDataSource.getString(R.string.en_break_amp_fix),
                true
            ) -> resourceDataSource.getString(R.string.error_code)

            caseType.equals(
                resourceDataSource.getString(R.string.en_maintenance),
                true
            ) -> resourceDataSource.getString(R.string.maintenance)

            caseType.equals(
                resourceDataSource.getString(R.string.en_firmware_update), true
            ) -> resourceDataSource.getString(R.string.firmware_update)

            caseType.equals(
                resourceDataSource.getString(R.string.en_targeted_actions),
                true
            ) -> resourceDataSource.getString(R.string.targeted_action)

            else -> resourceDataSource.getString(R.string.other)
        }
        return title
    }

    /**
     * Matches the ruleType "SystemError" or "SystemErrors" in any case, but the filter must equal
     * "Break & Fix" exactly. Items that are not ProactiveActionModel return false.
     */
    fun isSystemError(appliedFilter: String, item: ProactiveActionsHistoryItem): Boolean {
        return (item as? ProactiveActionModel)?.let {
            ((it.ruleType?.equals(
                "SystemError", true
            ) == true || it.ruleType?.equals(
                "SystemErrors", true
            ) == true) && appliedFilter == "Break & Fix")
        } ?: false
    }

    /**
     * The ruleType may be "TargetedActions" or "TargetedAction" in any case, while the filter must
     * be exactly "Targeted Actions".
     */
    fun isTargetedAction(appliedFilter: String, item: ProactiveActionsHistoryItem): Boolean {
        return (item as? ProactiveActionModel)?.let {
            ((it.ruleType?.equals(
                "TargetedActions", true
            ) == true || it.ruleType?.equals(
                "TargetedAction", true
            ) == true) && appliedFilter == "Targeted Actions")
        } ?: false
    }

    /**
     * Unlike isFirmwareUpgradeRuleType, this does not accept "Firmware Update" as a ruleType; only
     * "FirmwareUpdate" and "FWupgrade" match, in any case.
     */
    fun isFirmawareUpdate(appliedFilter: String, item: ProactiveActionsHistoryItem): Boolean {
        return (item as? ProactiveActionModel)?.let {
            (appliedFilter == "Firmware Update" && (it.ruleType?.equals(
                "FirmwareUpdate", true
            ) == true || it.ruleType?.equals(
                "FWupgrade", true
            ) == true))
        } ?: false
    }

}
