package com.ralbevex.reseller.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralbevex.reseller.data.model.alerts.ActionTypes
import com.ralbevex.reseller.data.model.alerts.ProactiveActionCustomerData
import com.ralbevex.reseller.data.model.alerts.ProactiveActionCustomerPrintersResponse
import com.ralbevex.reseller.data.model.alerts.ProactiveActionCustomersResponse
import com.ralbevex.reseller.data.model.alerts.ProactiveActionModel
import com.ralbevex.reseller.network.ResellerRepository
import com.ralbevex.reseller.network.ResponseHelper
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.home.proactivealerts.mapper.mapCustomerPrinterActions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class ProactiveAlertsViewModel(
    private val resellerRepository: ResellerRepository
) : BaseViewModel() {

    private val _proactiveActionCustomerList =
        MutableLiveData<List<ProactiveActionCustomerData>>()

    private val _proactiveActionCustomerPrinters =
        MutableLiveData<Pair<List<ProactiveActionModel>, Pair<List<ProactiveActionCustomerPrintersResponse>, Int>>>()

    /**
     * Retrieves the urgent action count by summing urgent counts from system errors,
     * firmware updates, targeted actions, and maintenances subcomponents.
     *
     * @param actionTypes The ActionType containing all alert categories.
     */
    private fun getUrgentActionCount(actionTypes: ActionTypes): Int {
        var totalUrgentCount = 0
        // A missing category or a null count adds nothing, so a customer with no data totals 0.
        // User and service maintenances are counted separately and both are added.
        actionTypes.systemErrors?.let {
            totalUrgentCount += it.urgentCount ?: 0
        }
        actionTypes.firmwareUpdates?.let {
            totalUrgentCount += it.urgentCount ?: 0
        }
        actionTypes.targetedActions?.let {
            totalUrgentCount += it.urgentCount ?: 0
        }
        actionTypes.maintenances?.userMaintenances?.let {
            totalUrgentCount += it.urgentCount ?: 0
        }
        actionTypes.maintenances?.serviceMaintenances?.let {
            totalUrgentCount += it.urgentCount ?: 0
        }
        return totalUrgentCount
    }

    /**
     * Retrieves the warning action count by summing warning counts from system errors,
     * firmware updates, targeted actions, and maintenances subcomponents.
     *
     * @param actionTypes The ActionType containing all alert categories.
     */
    private fun getWarningActionCount(actionTypes: ActionTypes): Int {
        var totalWarningCount = 0

        actionTypes.systemErrors?.let {
            totalWarningCount += it.warningCount ?: 0
        }
        actionTypes.firmwareUpdates?.let {
            totalWarningCount += it.warningCount ?: 0
        }
        actionTypes.targetedActions?.let {
            totalWarningCount += it.warningCount ?: 0
        }
        actionTypes.maintenances?.userMaintenances?.let {
            totalWarningCount += it.warningCount ?: 0
        }
        actionTypes.maintenances?.serviceMaintenances?.let {
            totalWarningCount += it.warningCount ?: 0
        }
        return totalWarningCount
    }

    /**
     * Maps the fetched customer proactive actions response to the list of ProactiveActionCustomerData,
     * calculates urgent and warning counts, and sorts the customers:
     * 1. By totalUrgentCountOfCustomer descending.
     * 2. By latestTimestamp descending (tie-breaker).
     * 3. Customers with 0 urgent action count appear at the bottom.
     *
     * @param response The network response containing the list of customers with their proactive actions.
     * @return Sorted list of mapped models.
     */
    private fun mapActionItems(response: ProactiveActionCustomersResponse): List<ProactiveActionCustomerData> {
        val proactiveActionCustomerList = ArrayList<ProactiveActionCustomerData>()
        // Copying into a new list keeps the sort from reordering response.customerData, but the
        // items are shared, so the totals written below also change the response's own objects.
        proactiveActionCustomerList.addAll(response.customerData)

        for (item in proactiveActionCustomerList) {

            // A customer with null actions keeps whatever totals it already had; they are not
            // reset to 0.
            item.actions?.let { actionTypes ->
                item.totalUrgentCountOfCustomer = getUrgentActionCount(actionTypes)
                item.totalWarningCountOfCustomer = getWarningActionCount(actionTypes)
            }
        }
        // Example: urgent counts 0, 3, 0, 1 sort to 3, 1, 0, 0. The zero section then starts at
        // index 2, and those two customers are reordered by warning count below.
        proactiveActionCustomerList.sortWith(
            compareByDescending<ProactiveActionCustomerData> { it.totalUrgentCountOfCustomer }
                .thenByDescending { it.latestTimestamp }
        )
        var zeroAreaLocationIndex = 0
        var zeroAreaFound = false
        // The descending sort puts zero-urgent customers at the end, so the first zero found marks
        // where that section begins. If no customer has zero, the index stays 0.
        proactiveActionCustomerList.forEachIndexed { index, model ->
            if (model.totalUrgentCountOfCustomer == 0 && !zeroAreaFound) {
                zeroAreaLocationIndex = index
                zeroAreaFound = true
            }
        }
        val topSectionOfCustomerList =
            proactiveActionCustomerList.subList(0, zeroAreaLocationIndex)
        val customerListWithZeroUrgent =
            proactiveActionCustomerList.subList(
                zeroAreaLocationIndex,
                proactiveActionCustomerList.size
            )

        val finalSortedList = ArrayList<ProactiveActionCustomerData>()

        // Assess whether there are any customers to move to the bottom section:
        // every customer in the list has a non-zero urgent action count and the
        // zero-urgent section spans the whole list.
        // In this case, we skip the sorting and keep the original descending order.
        val allCustomersUrgentCountGreaterThanZero =
            proactiveActionCustomerList.all { it.totalUrgentCountOfCustomer != 0 }

        // With no zero-urgent customer the index stays 0, so the zero-urgent view covers the whole
        // list. This check keeps the urgent-sorted order instead of re-sorting everyone by warning
        // count. An empty list also returns here, because all() is true for empty input.
        if (allCustomersUrgentCountGreaterThanZero && customerListWithZeroUrgent.size == proactiveActionCustomerList.size) {
            finalSortedList.addAll(proactiveActionCustomerList)
            return finalSortedList
        }

        // If the zero-urgent section is empty, an empty list is returned.
        if (customerListWithZeroUrgent.isEmpty()) {
            return finalSortedList
        }

        // Sort the zero-urgent section in descending order:
        // Tier 1: totalWarningCount descending.
        // Tier 2: latestTimestamp descending (tie-breaker).
        customerListWithZeroUrgent.sortWith(
            compareByDescending<ProactiveActionCustomerData> { it.totalWarningCountOfCustomer }
                .thenByDescending { it.latestTimestamp }
        )

        // Merge everything back in:
        // new sorted list = original top section + newly sorted zero-urgent section

        // Append the original top section
        finalSortedList.addAll(topSectionOfCustomerList)

        // Append the sorted zero-urgent section
        finalSortedList.addAll(customerListWithZeroUrgent)

        // Return sorted finalSortedList
        return finalSortedList
    }

    /**
     * Fetches customer proactive actions and customer detail counts concurrently,
     * merges the results to provide a combined list of printer actions for UI rendering.
     */
    fun fetchCustomerProactiveActions(customerId: String) {
        showProgress()
        compositeDisposable.add(
            Observable.zip(
                resellerRepository.getCustomerProactiveActionsUnsorted(customerId)
                    .subscribeOn(Schedulers.io()),
                resellerRepository.getCustomerDetailCount(customerId).subscribeOn(Schedulers.io()),

                // Combine the responses into a pair
                { proactiveActionModelList, customerDetailCount ->

                    val mappedList =
                        mapCustomerPrinterActions(
                            proactiveActionModelList
                        )

                    // Mapped actions paired with the raw printer list and the total active cases
                    Pair(
                        mappedList,
                        Pair(proactiveActionModelList, customerDetailCount.totalActiveCases)
                    )
                }
            )

                // Switch to main thread for delivering results
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { showProgress() }
                .doFinally { hideProgress() }

                // Subscribe to handle success and error events
                .subscribe(
                    {
                        // The Int in the inner pair is totalActiveCases from the detail count
                        // response.
                        _proactiveActionCustomerPrinters.postValue(it)
                    },
                    {
                        ResponseHelper.handleRestError(it) { errorState ->
                            setNetworkError(errorState)
                        }
                    }
                )
        )
    }

    fun fetchProactiveActionCustomerList() {
        showProgress()
        compositeDisposable.add(resellerRepository.getProactiveActionsCustomerList()
            .observeOn(AndroidSchedulers.mainThread()) // Transform data on main thread
            .map { response -> mapActionItems(response) }
            .doOnNext { showProgress() }
            .subscribeOn(Schedulers.io())
            .doFinally(::hideProgress)
            .subscribe(
                {
                    _proactiveActionCustomerList.postValue(it)
                },
                {
                    ResponseHelper.handleRestError(it) { errorState ->
                        setNetworkError(errorState)
                    }
                }
            ))
    }

    fun getProactiveActionCustomerList(): LiveData<List<ProactiveActionCustomerData>> {
        return _proactiveActionCustomerList
    }

    fun getProactiveActionCustomerPrinters(): LiveData<Pair<List<ProactiveActionModel>, Pair<List<ProactiveActionCustomerPrintersResponse>, Int>>> {
        return _proactiveActionCustomerPrinters
    }

    fun isFirmwareUpgrade(appliedFilter: String, alertType: String?): Boolean {
        // appliedFilter must match exactly and case-sensitively. alertType is matched
        // case-insensitively as a substring, and a null alertType always gives false.
        return appliedFilter == "FirmwareUpdate" &&
                (alertType?.contains("FWupgrade", ignoreCase = true) == true ||
                        alertType?.contains("FirmwareUpdate", ignoreCase = true) == true)
    }

    fun isSystemError(appliedFilter: String, alertType: String?): Boolean {
        // "SystemErrors" also contains "SystemError", so any alertType holding either spelling
        // passes.
        return appliedFilter == "SystemError" &&
                (alertType?.contains("SystemError", ignoreCase = true) == true ||
                        alertType?.contains("SystemErrors", ignoreCase = true) == true)
    }

    fun isTargetedAction(appliedFilter: String, alertType: String?): Boolean {
        // An alertType holding "TargetedActions" also contains "TargetedAction", so either
        // spelling passes.
        return appliedFilter == "TargetedActions" &&
                (alertType?.contains("TargetedActions", ignoreCase = true) == true ||
                        alertType?.contains("TargetedAction", ignoreCase = true) == true)
    }

    fun sortFilteredCustomer(
        proactiveActionCustomerList: ArrayList<ProactiveActionCustomerData>
    ): ArrayList<ProactiveActionCustomerData> {

        // Sorts the caller's list in place, so the argument is reordered even though a new list is
        // returned. The sectioning works as in mapActionItems, but uses the filtered urgent and
        // warning counts.
        proactiveActionCustomerList.sortWith(
            compareByDescending<ProactiveActionCustomerData> { it.totalFilteredUrgentCountOfCustomer }
                .thenByDescending { it.latestTimestamp }
        )

        var zeroAreaLocationIndex = 0
        var zeroAreaFound = false

        proactiveActionCustomerList.forEachIndexed { index, model ->
            if (model.totalFilteredUrgentCountOfCustomer == 0 && !zeroAreaFound) {
                zeroAreaLocationIndex = index
                zeroAreaFound = true
            }
        }
        val topSectionOfCustomerList =
            proactiveActionCustomerList.subList(0, zeroAreaLocationIndex)

        val customerListWithZeroUrgent =
            proactiveActionCustomerList.subList(
                zeroAreaLocationIndex,
                proactiveActionCustomerList.size
            )

        val finalSortedList = ArrayList<ProactiveActionCustomerData>()

        val allCustomersUrgentCountGreaterThanZero =
            proactiveActionCustomerList.all { it.totalFilteredUrgentCountOfCustomer != 0 }

        if (allCustomersUrgentCountGreaterThanZero && customerListWithZeroUrgent.size == proactiveActionCustomerList.size) {
            finalSortedList.addAll(proactiveActionCustomerList)
            return finalSortedList
        }

        if (customerListWithZeroUrgent.isEmpty()) {
            return finalSortedList
        }
        customerListWithZeroUrgent.sortWith(
            compareByDescending<ProactiveActionCustomerData> { it.totalFilteredWarningCountOfCustomer }
                .thenByDescending { it.latestTimestamp }
        )
        finalSortedList.addAll(topSectionOfCustomerList)
        finalSortedList.addAll(customerListWithZeroUrgent)
        return finalSortedList
    }

    companion object {
        const val TODAY = "Today"
        const val YESTERDAY = "Yesterday"
        const val OLDER = "Older"
    }
}
