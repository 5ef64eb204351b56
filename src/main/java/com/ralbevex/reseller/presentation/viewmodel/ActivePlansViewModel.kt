/*
 * Fetches plan data on the IO scheduler and posts each kind to its own LiveData: every active
 * plan, the plans of one customer organization, and one device's plan detail paired with its print
 * care data. Each call shows progress before subscribing, hides it in doFinally and adds its
 * subscription to compositeDisposable. The list calls turn a failure into an empty list and report
 * it through ResponseHelper. The detail call posts a pair of nulls instead.
 */
package com.ralbevex.reseller.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralbevex.reseller.data.model.activeplans.PrinterPlanDetail
import com.ralbevex.reseller.data.model.activeplans.PrinterPlanDetailResponse
import com.ralbevex.reseller.data.model.printer.PrinterPrintCareResponse
import com.ralbevex.reseller.network.ResellerRepository
import com.ralbevex.reseller.network.ResponseHelper
import com.ralbevex.reseller.ui.base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class ActivePlansViewModel(private val resellerRepository: ResellerRepository) : BaseViewModel() {

    private var _activePlanListLiveData = MutableLiveData<List<PrinterPlanDetail>>()
    val activePlanListLiveData: LiveData<List<PrinterPlanDetail>> get() = _activePlanListLiveData
    private var _activePlanListForCustomerLiveData = MutableLiveData<List<PrinterPlanDetail>>()
    val activePlanListForCustomerLiveData: LiveData<List<PrinterPlanDetail>> get() = _activePlanListForCustomerLiveData
    /**
     * First is the plan detail and second is the print care response; a failure anywhere in the
     * detail chain posts both as null, so observers must null-check each side.
     */
    private var _planDetailLiveData = MutableLiveData<Pair<PrinterPlanDetailResponse?, PrinterPrintCareResponse?>>()
    val planDetailLiveData: LiveData<Pair<PrinterPlanDetailResponse?, PrinterPrintCareResponse?>> get() = _planDetailLiveData

    fun getActivePlansList() {
        showProgress()
        // onNext runs for every emission of the repository stream, and each one replaces the
        // posted list with that response's printerDetails.
        resellerRepository.getActivePlanList()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { showProgress() }
            .subscribeOn(Schedulers.io())
            .doFinally { hideProgress() }
            .subscribeBy(onNext = {
                _activePlanListLiveData.postValue(it.printerDetails)
            }, onError = {
                _activePlanListLiveData.postValue(emptyList())
                ResponseHelper.handleRestError(it, ::setNetworkError)
            })
            .addTo(compositeDisposable)
    }

    /**
     * Same flow as getActivePlansList, but filtered by customerOrgId and posted to a separate
     * LiveData, so the two lists never overwrite each other.
     */
    fun getActivePlansListForCustomer(customerOrgId: String) {
        showProgress()
        resellerRepository.getActivePlanList(customerOrgId)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { showProgress() }
            .subscribeOn(Schedulers.io())
            .doFinally { hideProgress() }
            .subscribeBy(onNext = {
                _activePlanListForCustomerLiveData.postValue(it.printerDetails)
            }, onError = {
                _activePlanListForCustomerLiveData.postValue(emptyList())
                ResponseHelper.handleRestError(it, ::setNetworkError)
            })
            .addTo(compositeDisposable)
    }

    fun getActivePlansDetail(deviceId: String) {
        showProgress()
        // For each plan detail, flatMap starts a print care request for the same deviceId and
        // pairs the two results, for example (planDetail, careResponse). An error from either
        // request goes to onError, which posts Pair(null, null) without calling ResponseHelper, so
        // no network error is set.
        resellerRepository.getPlanDetails(deviceId)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { showProgress() }
            .subscribeOn(Schedulers.io())
            // Load the print care details and pair them with the plan details
            .flatMap { planDetail ->
                resellerRepository.getPrinterPrintCare(deviceId).subscribeOn(Schedulers.io())
                    .map { firmwareDetail -> Pair(planDetail, firmwareDetail) }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { hideProgress() }
            .subscribeBy(onNext = {
                _planDetailLiveData.postValue(it)
            },
                onError = {
                    _planDetailLiveData.postValue(Pair(null, null))
                })
            .addTo(compositeDisposable)
    }

}
