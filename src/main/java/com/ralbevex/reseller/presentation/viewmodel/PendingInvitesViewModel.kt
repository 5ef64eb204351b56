/*
 * Loads, selects and resends pending invitations for one screen. fetchPendingCustomers gets
 * invitations from the repository on an IO thread and publishes them through pendingInvitesList,
 * or an empty list on error. updatePendingInviteList mirrors the UI selection into a token list.
 * resendInvites sends those tokens and reports the outcome through resendInviteLiveData. Every
 * subscription is added to compositeDisposable from BaseViewModel.
 */
package com.ralbevex.reseller.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralbevex.reseller.data.model.invites.PendingInvitation
import com.ralbevex.reseller.data.model.invites.ResendInvitationRequest
import com.ralbevex.reseller.network.ResellerRepository
import com.ralbevex.reseller.network.ResponseHelper
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.widget.ConfirmationListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class PendingInvitesViewModel(private val resellerRepository: ResellerRepository) : BaseViewModel() {

    private val _pendingInvitesList = MutableLiveData<List<PendingInvitation>>()
    val pendingInvitesList: LiveData<List<PendingInvitation>> get() = _pendingInvitesList

    /**
     * First is the success flag; second is the number of invites sent as text on success, or an
     * empty string on error.
     */
    private val _resendInviteLiveData = MutableLiveData<Pair<Boolean, String>>()
    val resendInviteLiveData: LiveData<Pair<Boolean, String>> get() = _resendInviteLiveData
    /**
     * Selected invitation tokens in insertion order, kept free of duplicates by the contains check
     * before each add.
     */
    private val inviteList = ArrayList<String>()

    fun clearInviteList() {
        inviteList.clear()
    }

    fun fetchPendingCustomers() {
        // Progress is shown before subscribing, and doFinally hides it on both success and error.
        showProgress()
        resellerRepository.getPendingCustomers()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { showProgress() }
            .subscribeOn(Schedulers.io())
            .doFinally { hideProgress() }
            .subscribe({
                _pendingInvitesList.postValue(it.pendingInvitations)
            }, { throwable ->
                _pendingInvitesList.postValue(listOf())
                // The empty list is posted before the error is mapped, so observers drop rows from
                // an earlier fetch.
                ResponseHelper.handleRestError(throwable) { state -> setNetworkError(state) }
            })
            .addTo(compositeDisposable)

    }

    /**
     * Each call builds a new subject with its own subscription, so callers must emit on the
     * returned instance. Events other than PositiveButtonClicked are ignored.
     */
    fun onReload(): PublishSubject<ConfirmationListener> = PublishSubject.create<ConfirmationListener>().apply {
        subscribe {
            when (it) {
                is ConfirmationListener.PositiveButtonClicked -> {
                    fetchPendingCustomers()
                    it.dismissModal()
                }
                else -> {}
            }
        }.addTo(compositeDisposable)
    }

    // Drops the tokens no longer selected, then adds those not yet held.
    fun updatePendingInviteList(itemList: HashSet<PendingInvitation>) {
        // Example: held [a, b], selection {b, c}; retainAll leaves [b], then the loop appends c,
        // giving [b, c]. Null or empty tokens are never added.
        inviteList.retainAll(itemList.mapNotNull { it.token }.toSet())
        for (item in itemList) {
            if (!item.token.isNullOrEmpty()) {
                if (!inviteList.contains(item.token)) {
                    inviteList.add(item.token!!)
                }
            }
        }
    }
    fun resendInvites() {
        showProgress()
        // With no selection the request carries no tokens, and success reports "0".
        val resendInviteRequest = ResendInvitationRequest(inviteList)
        val sentCount = inviteList.size
        resellerRepository.resendInvitation(resendInviteRequest)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                showProgress()
            }
            .subscribeOn(Schedulers.io())
            .doFinally { hideProgress() }
            .subscribe({
                // The count is read when the request is built, so it reflects the invites sent
                // rather than the list when the response arrives.
                _resendInviteLiveData.postValue(Pair(true, sentCount.toString()))
            }, { throwable ->
                _resendInviteLiveData.postValue(Pair(false,""))
                ResponseHelper.handleRestError(throwable) { state -> setNetworkError(state) }
            })
            .addTo(compositeDisposable)
    }
}
