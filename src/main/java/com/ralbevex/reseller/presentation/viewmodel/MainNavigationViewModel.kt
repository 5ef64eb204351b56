/*
 * Drives the home screen. Each public action starts an RxJava chain on the io scheduler, shows
 * progress while it is subscribed, and posts its result to a private MutableLiveData that the
 * screen reads through a read-only LiveData. getDashCount runs five repository calls one after
 * another, and each appends to one shared RealmList, so the slot order of dashboardCount follows
 * the order of those calls. Every subscription is added to compositeDisposable from BaseViewModel,
 * and every REST failure goes to ResponseHelper.handleRestError with setNetworkError. Logout
 * starts only after the confirmation subject emits a positive click.
 */
package com.ralbevex.reseller.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.data.model.ResellerPrinterLimitResponse
import com.ralbevex.reseller.data.model.alerts.ProactiveActionCustomersResponse
import com.ralbevex.reseller.data.model.dasdboard.DashboardActivePlanEORUCountResponse
import com.ralbevex.reseller.data.model.dasdboard.DashboardPendingEoiSiteCountResponse
import com.ralbevex.reseller.data.model.dasdboard.DashboardPendingInvitationsCountResponse
import com.ralbevex.reseller.data.model.printer.PrinterItem
import com.ralbevex.reseller.network.ResellerRepository
import com.ralbevex.reseller.network.ResponseHelper
import com.ralbevex.reseller.ui.base.BaseActivity
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.home.DashboardCountHelper
import com.ralbevex.reseller.ui.widget.ConfirmationListener
import com.ralbevex.reseller.utils.ResellerUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.realm.Realm
import io.realm.RealmList

/**
 * Serves the home screen: the toolbar state, the dashboard counts, the reseller printer limit, the
 * printer opened from a notification and the logout.
 */
class MainNavigationViewModel(
    private val resellerRepository: ResellerRepository,
    private val sharedPreferenceManager: SharedPreferenceManager
) : BaseViewModel() {

    private val _toolbarLiveData = MutableLiveData<ToolbarModel>()
    val toolbarLiveData: LiveData<ToolbarModel> get() = _toolbarLiveData

    private val _performLogout = MutableLiveData<Boolean>()
    val performLogout: LiveData<Boolean> get() = _performLogout

    private val _logoutLiveData = MutableLiveData<Boolean>()
    val logoutLiveData: LiveData<Boolean> get() = _logoutLiveData

    /**
     * First is the PrinterItem and second the printer's customer id.
     */
    private val _printersResponse = MutableLiveData<Pair<PrinterItem, String?>>()
    val printersResponse: LiveData<Pair<PrinterItem, String?>> get() = _printersResponse

    /**
     * Posted by the activity on connectivity changes; observers reset it to null after handling.
     */
    val _internetConnection = MutableLiveData<Boolean?>()
    val internetConnection: LiveData<Boolean?> get() = _internetConnection

    val _resellerPrinterLimitData = MutableLiveData<ResellerPrinterLimitResponse?>()
    val resellerPrinterLimitData: LiveData<ResellerPrinterLimitResponse?> get() = _resellerPrinterLimitData

    /**
     * Count slots: 0 cases, 1 immediate actions, 2 next actions, 3 eoi, 4 site prep, 5 invites,
     * 6 eoru (see HomeScreenAdapter).
     */
    private val _dashboardCount = MutableLiveData<List<Int>>()
    val dashboardCount: LiveData<List<Int>> get() = _dashboardCount

    fun updateToolbarViews(toolbarModel: ToolbarModel) {
        // postValue lets this be called from any thread; if several models are posted before the
        // main thread runs, observers receive only the last one.
        _toolbarLiveData.postValue(toolbarModel)
    }

    /**
     * Returns the subject for the logout confirmation dialog. A positive click dismisses the
     * dialog and logs out.
     */
    fun onLogoutClicked(): PublishSubject<ConfirmationListener> {
        // Each call creates a new subject and subscribes to it before returning it. A
        // PublishSubject does not replay, so only clicks emitted after this point are handled. The
        // subscription lives until compositeDisposable is cleared.
        val subject = PublishSubject.create<ConfirmationListener>()
        subject.subscribe {
            when (it) {
                is ConfirmationListener.PositiveButtonClicked -> {
                    // The dialog is dismissed before logout starts, so the progress shown by
                    // logout is not covered by the modal.
                    it.dismissModal()
                    logout()
                }
                else -> {}
            }
        }.addTo(compositeDisposable)
        return subject
    }

    /**
     * The server logout and the stored preferences are cleared by the repository; the local
     * database is cleared here before the screen is told to leave.
     */
    private fun logout() {
        // doFinally hides the progress on success, on error and on disposal alike, so it never
        // stays shown after the chain ends.
        resellerRepository.resetAppDataOnLogout()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribe({
                // This runs only after the repository call succeeds. On failure the local database
                // is kept and the screen gets a network error instead of performLogout.
                ResellerUtils.clearLocalDB()
                _performLogout.postValue(true)
            }, {
                ResponseHelper.handleRestError(it, ::setNetworkError)
            })
            .addTo(compositeDisposable)
    }

    /**
     * Loads the printer and posts it with its customer id, so the screen can open its detail.
     */
    fun getPrinterDetail(printerId: String) {
        // The map below runs on the io thread, before observeOn switches to the main thread.
        resellerRepository.printers(printerId)
            .subscribeOn(Schedulers.io())
            .map { printersResponse ->
                val item = PrinterItem()
                // Every field is read through a safe call, so a response without a printer yields
                // an item with null fields rather than an error.
                item.id = printersResponse.printer?.id
                item.deviceId = printersResponse.printer?.deviceId
                item.modelType = printersResponse.printer?.model
                item.name = printersResponse.printer?.name
                item.deviceStatus = printersResponse.printer?.deviceStatus
                item.productNumber = printersResponse.printer?.productNumber
                item.serialNumber = printersResponse.printer?.serialNumber
                item.customerName = printersResponse.printer?.customer?.companyName
                // warranty is set only while BaseActivity.context is non-null; otherwise it keeps
                // the PrinterItem default.
                BaseActivity.context?.let { context ->
                    item.warranty = ResellerUtils.setContractStatus(
                        context,
                        printersResponse.printerView?.warrantyEndDate,
                        printersResponse.printerView?.contractsEndDate,
                    )
                }
                item.imageUrl = printersResponse.printerView?.printerImageUrl
                // The customer id is null when the printer or its customerId is missing; the pair
                // is still posted.
                Pair(item, printersResponse.printer?.customerId)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribe({
                _printersResponse.postValue(it)
            }, {
                ResponseHelper.handleRestError(it, ::setNetworkError)
            })
            .addTo(compositeDisposable)
    }

    /**
     * Stores the reseller's printer count and limit, then posts the response; the home screen
     * opens the coverage area when its message says the limit is exceeded.
     */
    fun resellerPrinterLimit() {
        resellerRepository.resellerPrinterLimit()
            .subscribeOn(Schedulers.io())
            .map { response ->
                sharedPreferenceManager.storePrinterCount(response.printerCount)
                sharedPreferenceManager.storePrinterLimit(response.printerLimit)
                sharedPreferenceManager.storeIsLimitLess(response.isLimitlessSeller)
                response
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribe({
                _resellerPrinterLimitData.postValue(it)
            }, {
                ResponseHelper.handleRestError(it, ::setNetworkError)
            })
            .addTo(compositeDisposable)
    }

    /**
     * Loads the counts one request after another into one list, posts it and keeps a copy in the
     * local database for the offline dashboard.
     */
    fun getDashCount() {
        // One list instance is passed through every step, and each step appends and returns it.
        // For example, caseCount 3, urgent 2, warning 5, eoi 1, site prep 0, invites 4 and rampup
        // 6 give [3, 2, 5, 1, 0, 4, 6].
        val counts = RealmList<Int>()
        // The flatMaps start each request only after the previous one succeeds, so the requests
        // run strictly in sequence and never in parallel.
        resellerRepository.caseCount()
            .subscribeOn(Schedulers.io())
            .map { response ->
                counts.add(response.caseCount)
                counts
            }
            .flatMap { list ->
                resellerRepository.getProactiveActionsCustomerList()
                    .map { response -> handleProactiveActionCustomers(list, response) }
            }
            .flatMap { list ->
                resellerRepository.eoiSitePrepCount()
                    .map { response -> mapPendingEoiSiteCount(list, response) }
            }
            .flatMap { list ->
                resellerRepository.pendingInvitationsCount()
                    .map { response -> updatePendingInvitesCount(list, response) }
            }
            .flatMap { list ->
                resellerRepository.activePlanEORUCount()
                    .map { response -> mapActivePlanCountResponse(list, response) }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribe({ list ->
                onDashboardCountLoaded(list)
            }, {
                // A failure at any step ends the whole chain, so neither dashboardCount nor the
                // stored copy changes and no partial list is posted.
                ResponseHelper.handleRestError(it, ::setNetworkError)
            })
            .addTo(compositeDisposable)
    }

    /**
     * Adds the immediate (urgent) and next (warning) action totals over all customers.
     */
    private fun handleProactiveActionCustomers(
        list: RealmList<Int>,
        response: ProactiveActionCustomersResponse
    ): RealmList<Int> {
        // Customers with null actions add nothing, and each missing action type or count counts as
        // 0. For example, urgent counts of 1 (system errors) and 2 (firmware) on one customer plus
        // 3 (user maintenance) on another give 6.
        var urgentCount = 0
        var warningCount = 0
        response.customerData.forEach { customer ->
            customer.actions?.let { actionTypes ->
                urgentCount += (actionTypes.systemErrors?.urgentCount ?: 0) +
                        (actionTypes.firmwareUpdates?.urgentCount ?: 0) +
                        (actionTypes.targetedActions?.urgentCount ?: 0) +
                        (actionTypes.maintenances?.userMaintenances?.urgentCount ?: 0) +
                        (actionTypes.maintenances?.serviceMaintenances?.urgentCount ?: 0)
                warningCount += (actionTypes.systemErrors?.warningCount ?: 0) +
                        (actionTypes.firmwareUpdates?.warningCount ?: 0) +
                        (actionTypes.targetedActions?.warningCount ?: 0) +
                        (actionTypes.maintenances?.userMaintenances?.warningCount ?: 0) +
                        (actionTypes.maintenances?.serviceMaintenances?.warningCount ?: 0)
            }
        }
        // The totals are also written onto the response, but the chain passes on only the list.
        response.totalUrgentCount = urgentCount
        response.totalWarningCount = warningCount
        // Urgent must be appended before warning to fill slots 1 and 2 in that order.
        list.add(urgentCount)
        list.add(warningCount)
        return list
    }

    private fun mapPendingEoiSiteCount(
        list: RealmList<Int>,
        response: DashboardPendingEoiSiteCountResponse
    ): RealmList<Int> {
        // The EOI count comes before site prep, which fills slots 3 and 4.
        list.add(response.pendingEoiCount)
        list.add(response.pendingSitePrepCount)
        return list
    }

    private fun updatePendingInvitesCount(
        list: RealmList<Int>,
        response: DashboardPendingInvitationsCountResponse
    ): RealmList<Int> {
        // This is slot 5, so it relies on the four earlier appends having succeeded.
        list.add(response.pendingInvitationsCount)
        return list
    }

    private fun mapActivePlanCountResponse(
        list: RealmList<Int>,
        response: DashboardActivePlanEORUCountResponse
    ): RealmList<Int> {
        // The rampup count fills the last slot, 6.
        list.add(response.rampupCount)
        return list
    }

    private fun onDashboardCountLoaded(list: RealmList<Int>) {
        // The screen is updated first; the database write below follows on the same main thread.
        _dashboardCount.postValue(list)
        // use closes the Realm instance after the transaction. All existing DashboardCountHelper
        // rows are deleted first, so after the transaction one helper holds the latest counts,
        // with refreshRequired false.
        Realm.getDefaultInstance().use { it.executeTransaction { realm ->
            realm.delete(DashboardCountHelper::class.java)
            val helper = DashboardCountHelper()
            helper.dashboardCountList = list
            helper.refreshRequired = false
            realm.copyToRealm(helper)
        } }
    }
}
