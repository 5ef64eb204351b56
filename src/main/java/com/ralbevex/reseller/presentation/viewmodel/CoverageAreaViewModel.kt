/*
 * Loads the coverage-area filter list as soon as the ViewModel is built and lets the screen
 * activate one filter, publishing both results through LiveData. Each request goes through
 * ResellerRepository, routes stream errors to setNetworkError via ErrorHandlerTransformer, and is
 * added to compositeDisposable from BaseViewModel. Progress is shown before each request starts
 * and hidden when its stream terminates.
 */
package com.ralbevex.reseller.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralbevex.reseller.data.model.ErrorState
import com.ralbevex.reseller.data.model.coveragearea.FilterItem
import com.ralbevex.reseller.data.model.coveragearea.SaveCoverageAreaResponse
import com.ralbevex.reseller.network.ErrorHandlerTransformer
import com.ralbevex.reseller.network.ResellerRepository
import com.ralbevex.reseller.network.ResponseHelper
import com.ralbevex.reseller.ui.base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CoverageAreaViewModel(private val resellerRepository: ResellerRepository) :
  BaseViewModel() {
  /**
   * Both backing fields are public var, so callers can replace them. The getters at the bottom
   * return whichever instance is current at the time they are read.
   */
  var _filterListLiveData = MutableLiveData<List<FilterItem>>()
  var _activateFilterLiveData = MutableLiveData<SaveCoverageAreaResponse>()

  private fun showActivateFilterProgress(response: SaveCoverageAreaResponse) {
    showProgress()
  }

  private fun hideActivateFilterProgress() {
    hideProgress()
  }

  private fun postActivateFilterResult(response: SaveCoverageAreaResponse) {
    _activateFilterLiveData.postValue(response)
  }

  private fun handleActivateFilterError(throwable: Throwable) =
    ResponseHelper.handleRestError(throwable) { networkError -> setNetworkError(networkError) }

  private fun showFilterListProgress(filterList: List<FilterItem>?) {
    showProgress()
  }

  private fun hideFilterListProgress() {
    hideProgress()
  }

  private fun postFilterList(filterList: List<FilterItem>) {
    _filterListLiveData.postValue(filterList)
  }

  private fun postFilterListError(throwable: Throwable) {
    // A failed load still posts an empty list, so observers get an update instead of nothing.
    _filterListLiveData.postValue(emptyList())
    ResponseHelper.handleRestError(throwable) { networkError -> setNetworkError(networkError) }
  }

  /**
   * Builds a new lambda on each call; both requests hand it to ErrorHandlerTransformer so that
   * stream errors reach setNetworkError.
   */
  private fun handleError() = { networkError: ErrorState ->
    setNetworkError(networkError)
  }

  /**
   * Loading starts on construction, so the list is requested once per ViewModel without the screen
   * asking for it.
   */
  init {
    fetchFilterList()
  }

  fun fetchFilterList() {
    showProgress()
    // The chain subscribes on the io scheduler and runs the result, progress and termination hooks
    // on the main thread. doOnTerminate hides the progress on both success and error.
    compositeDisposable.add(
      resellerRepository.getFilterList()
        .compose(ErrorHandlerTransformer<List<FilterItem>>(handleError()))
        .observeOn(AndroidSchedulers.mainThread()).doOnNext(::showFilterListProgress)
        .subscribeOn(Schedulers.io())
        .doOnTerminate(::hideFilterListProgress)
        .subscribe(::postFilterList, ::postFilterListError)
    )
  }

  /**
   * filterId is passed to the repository unchanged, including null.
   */
  fun activateFilter(filterId: Int?) {
    showProgress()
    compositeDisposable.add(
      resellerRepository.activateFilter(filterId)
        .compose(ErrorHandlerTransformer<SaveCoverageAreaResponse>(handleError()))
        .observeOn(AndroidSchedulers.mainThread()).doOnNext(::showActivateFilterProgress)
        .subscribeOn(Schedulers.io())
        .doOnTerminate(::hideActivateFilterProgress)
        .subscribe(::postActivateFilterResult, ::handleActivateFilterError)
    )
  }

  /**
   * Read-only views of the mutable fields, exposed for observers.
   */
  val filterListLiveData: LiveData<List<FilterItem>>
    get() = _filterListLiveData

  val activateFilterLiveData: LiveData<SaveCoverageAreaResponse>
    get() = _activateFilterLiveData
}
