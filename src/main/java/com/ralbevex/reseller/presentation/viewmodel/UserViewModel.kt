/*
 * Loads the country list and updates the user profile through the repository, publishing results
 * on LiveData. Both requests run on the io scheduler, deliver on the main thread, show progress
 * while pending and pass failures to setNetworkError. A returned profile is merged with stored
 * values and saved before it is posted, and sendBack turns a positive confirmation into a true on
 * successLiveData.
 */
package com.ralbevex.reseller.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.data.model.ErrorState
import com.ralbevex.reseller.data.model.login.User
import com.ralbevex.reseller.data.model.user.UserProfileUpdateRequest
import com.ralbevex.reseller.network.ErrorHandlerTransformer
import com.ralbevex.reseller.network.ResellerRepository
import com.ralbevex.reseller.network.ResponseHelper
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.widget.ConfirmationListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class UserViewModel(
    val resellerRepository: ResellerRepository,
    val sharedPreferenceManager: SharedPreferenceManager
) : BaseViewModel() {

    private val _profileUpdateSuccessLiveData = MutableLiveData<User>()
    val profileUpdateSuccessLiveData: LiveData<User> get() = _profileUpdateSuccessLiveData

    /**
     * A LinkedHashMap keeps the insertion order of the repository's country entries.
     */
    private val _countries = MutableLiveData<LinkedHashMap<String, String>>()
    val countries: LiveData<LinkedHashMap<String, String>> get() = _countries

    private val _successLiveData = MutableLiveData<Boolean>()
    val successLiveData: LiveData<Boolean> get() = _successLiveData

    /**
     * Builds the callback given to ErrorHandlerTransformer in updateUserDetails, forwarding each
     * ErrorState to setNetworkError.
     */
    private fun handleError(): (ErrorState) -> Unit {
        return { errorState ->
            setNetworkError(errorState)
        }
    }

    fun fetchCountries() {
        // progress is shown on subscribe and hidden once the request ends
        resellerRepository
            .getCountries()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribe(
                { result ->
                    _countries.postValue(result)
                },
                { throwable ->
                    _countries.postValue(LinkedHashMap())
                    // An empty map is posted before the error is reported, so an observer waiting
                    // on countries still receives a value on failure.
                    ResponseHelper.handleRestError(throwable) {
                        setNetworkError(it)
                    }
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Returns a fresh subject for a confirmation dialog to emit into; it is subscribed before
     * being returned, so no click is missed.
     */
    fun sendBack(): PublishSubject<ConfirmationListener> {
        val subject: PublishSubject<ConfirmationListener> = PublishSubject.create<ConfirmationListener>()
        subject.subscribe {
            // Only PositiveButtonClicked reacts, posting true and closing the modal; every other
            // event is ignored.
            when (it) {
                is ConfirmationListener.PositiveButtonClicked -> {
                    _successLiveData.postValue(true)
                    it.dismissModal()
                }
                else -> {}
            }
        }.addTo(compositeDisposable)
        return subject
    }

    fun updateUserDetails(userId: String, userProfileRequest: UserProfileUpdateRequest) {
        // progress is shown on subscribe and hidden once the request ends
        resellerRepository
            .updateUserProfile(userId, userProfileRequest)
            .compose(ErrorHandlerTransformer<User>(handleError()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribe(
            { result ->
                result.userId = sharedPreferenceManager.getUserObject()?.userId ?: ""
                // userId and isUpselling come from the stored user, falling back to an empty
                // string and false when no user is stored.
                result.isUpselling =
                    sharedPreferenceManager.getUserObject()?.isUpselling ?: false
                // companyName is taken from the login context name and stays null when there is no
                // login context.
                result.companyName = sharedPreferenceManager.getLoginContext()?.name
                sharedPreferenceManager.storeUserObject(result)
                _profileUpdateSuccessLiveData.postValue(result)
            },
            { throwable ->
                ResponseHelper.handleRestError(throwable) {
                    setNetworkError(it)
                }
            }
        )
            .addTo(compositeDisposable)
    }

}
