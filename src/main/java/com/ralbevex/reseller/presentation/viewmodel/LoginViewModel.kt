/*
 * Runs sign-in and organisation-context selection for the app. Public methods push events into
 * four Rx subjects. Each subject feeds a chain that `init` subscribes once: it shows progress on
 * the main thread, makes repository calls on io, stores the session token, expiry and context in
 * `SharedPreferenceManager`, logs analytics dimensions and may register the notification token.
 * Outcomes reach the UI through `LiveData` fields written with `postValue`. Some one-shot calls
 * (`orgList`, `getAndStoreUserDetails`) and confirmation subjects (`localDbDataMessage`,
 * `onSwitchAccount`) sit beside these chains, and every subscription is added to the base class's
 * disposables.
 */
package com.ralbevex.reseller.presentation.viewmodel

import android.util.Log
import android.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralbevex.reseller.application.GoogleAnalyticsConstants
import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.data.model.AuthResult
import com.ralbevex.reseller.data.model.ErrorState
import com.ralbevex.reseller.data.model.login.ContextSwitchRequest
import com.ralbevex.reseller.data.model.login.LoginContext
import com.ralbevex.reseller.data.model.login.LoginResponse
import com.ralbevex.reseller.data.model.login.User
import com.ralbevex.reseller.data.model.notification.NotificationRequest
import com.ralbevex.reseller.data.model.state.LoginState
import com.ralbevex.reseller.data.model.user.UserRoles
import com.ralbevex.reseller.manager.GoogleAnalyticsManager
import com.ralbevex.reseller.network.ErrorHandlerTransformer
import com.ralbevex.reseller.network.ResellerRepository
import com.ralbevex.reseller.network.ResponseHelper
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.widget.ConfirmationListener
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import retrofit2.HttpException
import timber.log.Timber

/**
 * The three collaborators are shared by every chain: the repository makes the network calls, the
 * preference manager holds the session state that later steps read back, and the analytics manager
 * receives dimensions once a context is chosen.
 */
class LoginViewModel(private val resellerRepository: ResellerRepository,
                     private val sharedPreferenceManager: SharedPreferenceManager,
                     private val googleAnalyticsManager: GoogleAnalyticsManager) : BaseViewModel() {

    /**
     * The payload is ignored. Each `performAuthLogin` pushes a new `Any()` that starts one run of
     * the auth chain.
     */
    private val mAuthSubject: Subject<Any> = BehaviorSubject.create<Any>()

    /**
     * Fed by `selectAccount(LoginResponse, LoginContext)` and consumed by the chain built in
     * `initChooseAccountSubject`.
     */
    private val mChooseAccountSubject: Subject<Pair<LoginResponse, LoginContext>> = BehaviorSubject.create<Pair<LoginResponse, LoginContext>>()

    /**
     * Fed by `selectAccount(LoginContext)`. The request carries only the chosen context's id, and
     * the context itself rides along for storing once the switch succeeds.
     */
    private val mSelectAccountSubject: Subject<Pair<ContextSwitchRequest, LoginContext>> = BehaviorSubject.create<Pair<ContextSwitchRequest, LoginContext>>()

    /**
     * Fed by `selectAccountAtLogin`. The inner pair's first value may be null because that method
     * takes a nullable response. `fetchUserDetailsAtLogin` replaces it with a new `LoginResponse`.
     */
    private val mSelectAccountAtLoginSubject: Subject<Pair<ContextSwitchRequest, Pair<LoginResponse, LoginContext>>> = BehaviorSubject.create<Pair<ContextSwitchRequest, Pair<LoginResponse, LoginContext>>>()

    //Observable for activity to know which dialog window to show
    private val _accountsDialogLiveData = MutableLiveData<LoginResponse>()

    /**
     * Receives `LoginSuccess`, `ShowAccountDialog` or `InvalidLogin`. `postValue` is used because
     * some writers run on io threads.
     */
    private val _loginStateLiveData = MutableLiveData<LoginState>()

    /**
     * Set to true by both switch chains once the switch and token step have emitted.
     */
    private val _accountSelectionLiveData = MutableLiveData<Boolean>()

    /**
     * Filled by `orgList()`. On failure it receives an empty list, so observers always get a
     * value.
     */
    private val _orgList = MutableLiveData<List<LoginContext>>()

    /**
     * True when `getAndStoreUserDetails` succeeds and false when it fails.
     */
    private val _userDetailFetched = MutableLiveData<Boolean>()

    /**
     * Writable from outside. `onSwitchAccount` posts the chosen context here after a positive
     * confirmation.
     */
    var _switchAccount = MutableLiveData<LoginContext>()

    /**
     * Written only in `onUserDetailsLoaded` with the freshly fetched user.
     */
    private var user: User? = null

    /**
     * Replaced by a new subject on every `localDbDataMessage` call.
     */
    var localDbSubject: BehaviorSubject<ConfirmationListener>? = null

    /**
     * Replaced by a new subject on every `onSwitchAccount` call.
     */
    var switchAccountSubject: PublishSubject<ConfirmationListener>? = null

    var multipleLoginContexts = false

    val switchAccount: LiveData<LoginContext>
        get() = _switchAccount

    val orgList: LiveData<List<LoginContext>>
        get() = _orgList

    val accountsDialogLiveData: LiveData<LoginResponse>
        get() = _accountsDialogLiveData

    val accountSelectionLiveData: LiveData<Boolean>
        get() = _accountSelectionLiveData

    val loginStateLiveData: LiveData<LoginState>
        get() = _loginStateLiveData

    val userDetailFetched: LiveData<Boolean>
        get() = _userDetailFetched

    val isChangeStackCredentials: Boolean
        get() = false

    /**
     * Builds a new lambda on each call that forwards an `ErrorState` to `setNetworkError`. It is
     * used both by `ErrorHandlerTransformer` inside the chains and by
     * `ResponseHelper.handleRestError` in the observers.
     */
    private fun handleError(): (ErrorState) -> Unit {
        return {
            setNetworkError(it)
        }
    }

    /**
     * All four subject chains are subscribed here, so an event pushed by a public method always
     * has a subscriber. Because the subjects are `BehaviorSubject`s, a value pushed before
     * subscription would still be replayed.
     */
    init {
        initAuthSubject()

        initChooseAccountSubject()

        switchAccount()

        switchAccountAtLogin()
    }


    private fun initAuthSubject() {
        // The thread hops are main for progress, io for the organisation request and context
        // switch, and main again for the result. A list of one organisation switches straight into
        // it and ends in `LoginSuccess`. A longer list posts the accounts dialog and emits
        // nothing, so `onNext` is skipped.
        mAuthSubject
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { o: Any -> showProgressOnAuth(o) }
            .observeOn(Schedulers.io())
            .flatMap(Function { o: Any -> userOrganizationsRequest(o) })
            .flatMap(Function { pair: Pair<Boolean, LoginResponse> -> loadAccountsFromOrgs(pair) })
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { e: Throwable -> hideProgressOnAuthError(e) }
            .subscribeWith(object : DisposableObserver<Any>() {
                // `doOnError` has already hidden progress before this runs. Rx ends the
                // subscription on error, so values pushed into `mAuthSubject` afterwards are no
                // longer observed.
                override fun onError(e: Throwable) {
                    ResponseHelper.handleRestError(e, handleError())
                }

                // Reached only when the switch path emitted. The dialog and invalid-login paths
                // finish empty and never get here.
                override fun onNext(o: Any) {
                    hideProgress()
                    _loginStateLiveData.postValue(LoginState.LoginSuccess)
                }

                override fun onComplete() {}
            }).run { addToDisposable(this)  }
    }

    private fun initChooseAccountSubject() {
        // A non-Channel context clears preferences and reopens the account dialog without
        // emitting. A Channel context switches the session and loads user details, and its
        // emission posts `LoginSuccess` here.
        mChooseAccountSubject
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { pair: Pair<LoginResponse, LoginContext> -> showProgressOnChoose(pair) }
            .observeOn(Schedulers.io())
            .flatMap(Function { pair: Pair<LoginResponse, LoginContext> ->
                chooseAccount(pair)
            })
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { e: Throwable -> hideProgressOnChooseError(e) }
            .subscribeWith(object : DisposableObserver<Any>() {
                override fun onError(e: Throwable) {
                    ResponseHelper.handleRestError(e, handleError())
                }

                override fun onNext(o: Any) {
                    hideProgress()
                    _loginStateLiveData.postValue(LoginState.LoginSuccess)
                }

                override fun onComplete() {}
            }).run { addToDisposable(this) }
    }

    fun switchAccount() {
        // Called once from `init`. Each further call subscribes another chain to the same subject,
        // so one selection would then run once per subscription.
        mSelectAccountSubject.observeOn(AndroidSchedulers.mainThread())
                .doOnNext { pair: Pair<ContextSwitchRequest, LoginContext> -> showProgressOnSwitch(pair) }
                .observeOn(Schedulers.io())
                .flatMap(Function { pair: Pair<ContextSwitchRequest, LoginContext> -> switchAccountRequest(pair) })
                .flatMap(Function { loginContext: LoginContext -> sendTokenAfterSwitch(loginContext) })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { e: Throwable -> hideProgressOnSwitchError(e) }
                .subscribeWith(object : DisposableObserver<Any>() {
                    override fun onError(e: Throwable) {
                        ResponseHelper.handleRestError(e, handleError())

                    }

                    // `refreshCustomerData(true)` runs after the success flag is posted, once the
                    // new session token is already stored.
                    override fun onNext(o: Any) {
                        hideProgress()
                        _accountSelectionLiveData.postValue(true)
                        resellerRepository.refreshCustomerData(true)
                    }

                    override fun onComplete() {}
                }).run { addToDisposable(this) }
    }

    fun switchAccountAtLogin() {
        // Steps in order: switch the context and store the session (`applySessionAtLogin`), fetch
        // user details and merge them, send the token or log analytics, fetch and log user roles,
        // then send the notification token again for sellers. A failed roles request still
        // continues with an empty `UserRoles`.
        mSelectAccountAtLoginSubject.observeOn(AndroidSchedulers.mainThread())
                .doOnNext { pair: Pair<ContextSwitchRequest, Pair<LoginResponse, LoginContext>> -> showProgressAtLogin(pair) }
                .observeOn(Schedulers.io())
                .flatMap(Function { pair: Pair<ContextSwitchRequest, Pair<LoginResponse, LoginContext>> -> switchAccountAtLoginRequest(pair) })
                .flatMap(Function { data: Pair<LoginResponse, LoginContext> -> switchAccountAtLoginDetails(data) })
                .flatMap(Function { any: Any -> fetchUserRolesAtLogin(any) })
                .flatMap(Function { userRoles: UserRoles -> sendTokenAtLogin(userRoles) })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { e: Throwable -> hideProgressAtLoginError(e) }
                .subscribeWith(object : DisposableObserver<Any>() {
                    override fun onError(e: Throwable) {
                        ResponseHelper.handleRestError(e, handleError())
                    }

                    // Same outcome as the mid-session switch: the success flag, then a
                    // customer-data refresh.
                    override fun onNext(o: Any) {
                        hideProgress()
                        _accountSelectionLiveData.postValue(true)
                        resellerRepository.refreshCustomerData(true)
                    }

                    override fun onComplete() {}
                }).run { addToDisposable(this) }
    }

    // Non-channel accounts clear stored data and show the account dialog; channel accounts switch context directly
    private fun chooseAccount(pair: Pair<LoginResponse, LoginContext>): ObservableSource<Any> {
        val loginResponse = pair.first
        val loginContext = pair.second
        // The comparison ignores case, so "channel" and "CHANNEL" also take the direct-switch
        // branch.
        return if (!loginContext.type.equals("Channel", true)) {
            // The preference wipe runs on the io thread before the hop to main, so the dialog
            // state is posted after stored data is gone.
            Observable.just(pair)
                .doOnNext { clearPreferencesOnChoose(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap<Any> { showAccountDialogState(loginResponse) }
        } else {
            switchContextAndLogAnalytics(loginResponse, loginContext)
        }
    }

    /**
     * The pair is not used. Every stored preference is cleared, including the session token.
     */
    private fun clearPreferencesOnChoose(pair: Pair<LoginResponse, LoginContext>) {
        sharedPreferenceManager.clearAllPreferenceData()
    }

    /**
     * Returning `Observable.empty()` ends this branch without a value, so the chain's `onNext`
     * does not post `LoginSuccess` as well.
     */
    private fun showAccountDialogState(loginResponse: LoginResponse): ObservableSource<Any> {
        hideProgress()
        _loginStateLiveData.postValue(LoginState.ShowAccountDialog(loginResponse))
        return Observable.empty()
    }

    private fun showProgressOnSwitch(pair: Pair<ContextSwitchRequest, LoginContext>) {
        showProgress()
    }

    private fun showProgressOnAuth(o: Any) {
        showProgress()
    }

    /**
     * Only a 401 is turned into the invalid-login state. Any other error passes to
     * `ErrorHandlerTransformer`. `showInvalidLoginState` returns the organisation-list type so
     * both branches of the resume lambda match the upstream type.
     */
    private fun userOrganizationsRequest(o: Any): ObservableSource<Pair<Boolean, LoginResponse>> {
        return resellerRepository.userOrganizations()
            // The server refuses the sign-in page's tokens with 401: the invalid-login message.
            .onErrorResumeNext { e: Throwable ->
                if ((e as? HttpException)?.code() == 401) Observable.just(e).observeOn(AndroidSchedulers.mainThread()).flatMap { showInvalidLoginState() }
                else Observable.error(e)
            }
            .compose(ErrorHandlerTransformer(handleError()))
            .map {
                // Example: three organisations give `Pair(true, response)` and the dialog. One
                // organisation gives `Pair(false, response)` and a direct switch.
                accountsFromOrgs(it)
            }
    }

    /**
     * Posts the invalid-login state and ends this emission without a value, like the dialog
     * states above.
     */
    private fun showInvalidLoginState(): Observable<List<LoginContext>> {
        // Progress is hidden here because no value reaches the chain's `onNext`, which would
        // otherwise hide it.
        hideProgress()
        _loginStateLiveData.postValue(LoginState.InvalidLogin)
        return Observable.empty()
    }

    /**
     * The first value is the "more than one organisation" flag built by `accountsFromOrgs`.
     */
    private fun loadAccountsFromOrgs(pair: Pair<Boolean, LoginResponse>): ObservableSource<Any> {
        val response = pair.second
        return if (pair.first) {
            // The dialog is posted from the main thread. The stream then returns to io, although
            // nothing flows because `showAccountsDialog` emits nothing.
            Observable.just(response)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap<Any> { showAccountsDialog(it) }
                .observeOn(Schedulers.io())
        } else {
            // Starts from the response's own context. With zero organisations the first-element
            // pick is skipped and that value is passed on unchanged.
            var loginContext = response.loginContext
            val user = response.user
            if (user != null) {
                val loginContexts = user.loginContexts
                if (user.loginContexts.isNotEmpty()) {
                    // With a single organisation, that organisation becomes the context to switch
                    // into.
                    loginContext = loginContexts[0]
                }
            }
            switchContextAndLogAnalytics(response, loginContext)
        }
    }

    /**
     * Uses the separate accounts `LiveData` instead of the login-state one, so the activity can
     * choose which dialog to show.
     */
    private fun showAccountsDialog(response: LoginResponse): ObservableSource<Any> {
        hideProgress()
        _accountsDialogLiveData.postValue(response)
        return Observable.empty()
    }

    private fun showProgressOnChoose(pair: Pair<LoginResponse, LoginContext>) {
        showProgress()
    }

    /**
     * The four `hideProgress…Error` helpers run through `doOnError` before the observer's
     * `onError`, so progress is hidden on every failing chain.
     */
    private fun hideProgressOnAuthError(e: Throwable) {
        hideProgress()
    }

    private fun hideProgressOnChooseError(e: Throwable) {
        hideProgress()
    }

    private fun hideProgressOnSwitchError(e: Throwable) {
        hideProgress()
    }

    private fun hideProgressAtLoginError(e: Throwable) {
        hideProgress()
    }

    /**
     * Runs inside `switchContextAndLogAnalytics` before `ErrorHandlerTransformer` sees the error,
     * so a failed context switch leaves no stored preferences.
     */
    private fun clearPreferencesOnSwitchError(e: Throwable) {
        sharedPreferenceManager.clearAllPreferenceData()
    }

    private fun showProgressAtLogin(pair: Pair<ContextSwitchRequest, Pair<LoginResponse, LoginContext>>) {
        showProgress()
    }

    /**
     * The context is stored only when the response carries one, but the fetched flag is posted as
     * true either way.
     */
    private fun storeUserDetailsSuccess(response: LoginResponse) {
        Log.d("AAA", response.loginContext?.internalId.toString())
        Log.d("AAA", response.loginContext?.name.toString())
        Log.d("AAA", response.loginContext?.organizationId.toString())
        response.loginContext?.let {
            sharedPreferenceManager.putLoginContext(it)
        }
        _userDetailFetched.postValue(true)
    }

    /**
     * The error itself is not reported. Observers only see false.
     */
    private fun onUserDetailError(e: Throwable) {
        _userDetailFetched.postValue(false)
    }

    /**
     * The user-details request runs only after `applySessionAtLogin` has stored the new token, so
     * it is made under the switched context.
     */
    private fun switchAccountAtLoginDetails(data: Pair<LoginResponse, LoginContext>): ObservableSource<Any> {
        return resellerRepository.getUserDetails()
            .compose(ErrorHandlerTransformer(handleError()))
            .flatMap<Any> {
                fetchUserDetailsAtLogin(data, it)
            }
    }

    /**
     * On success, `applySessionContext2` stores the new token and context and passes the context
     * on to `sendTokenAfterSwitch`.
     */
    private fun switchAccountRequest(pair: Pair<ContextSwitchRequest, LoginContext>): ObservableSource<LoginContext> {

        return resellerRepository.changeResellerContext(pair.first)
            .compose(ErrorHandlerTransformer(handleError()))
            .map {
                applySessionContext2(pair, it)
            }
    }

    private fun sendTokenAfterSwitch(loginContext: LoginContext): ObservableSource<Any> {
        // The seller flag read here was written by `storeUserDetails` during an earlier login.
        return if (sharedPreferenceManager.getSellerType()) {
            val token = sharedPreferenceManager.getNotificationToken()
            val sellerId: String? = sharedPreferenceManager.getSellerIdFromPreference()
            val notificationRequest = NotificationRequest()
                .apply {
                    this.registrationToken = token
                    this.deviceType = "android"
                    this.serializationId = sellerId
                }
            // On success the server's reply is emitted. On failure the context is emitted instead,
            // so a token error never fails the switch.
            resellerRepository.sendNotificationTokenToServer(notificationRequest)
                .onErrorResumeNext(Function<Throwable, ObservableSource<Any>> { Observable.just(loginContext) })
        } else {
            // Non-sellers skip registration and pass the context straight through.
            Observable.just(loginContext)
        }
    }

    private fun switchAccountAtLoginRequest(pair: Pair<ContextSwitchRequest, Pair<LoginResponse, LoginContext>>): ObservableSource<Pair<LoginResponse, LoginContext>> {
        // Same request as the mid-session switch, but the result is mapped through
        // `applySessionAtLogin`, which returns the inner response and context pair.
        return resellerRepository.changeResellerContext(pair.first)
            .compose(ErrorHandlerTransformer(handleError()))
            .map {
                applySessionAtLogin(pair, it)
            }

    }

    /**
     * Each call creates and subscribes a fresh subject and returns it for the dialog to push
     * clicks into. Only `PositiveButtonClicked` starts `selectAccount` and then dismisses the
     * modal. Other events are ignored.
     */
    fun localDbDataMessage(loginContext: LoginContext): BehaviorSubject<ConfirmationListener>? {
        localDbSubject = BehaviorSubject.create()

        localDbSubject!!
            .subscribe(
                {
                    if (it is ConfirmationListener.PositiveButtonClicked) {
                        selectAccount(loginContext)
                        it.dismissModal.invoke()
                    }

                },
                {
                    // Errors from the dialog side are only logged.
                    Timber.e(it)
                }
            )
            .run {
                compositeDisposable.add(this)
            }

        return localDbSubject
    }

    /**
     * A `PublishSubject` delivers only events pushed after subscription. The subscription is made
     * before the subject is returned, so every click the caller pushes is seen.
     */
    fun onSwitchAccount(loginContext: LoginContext): PublishSubject<ConfirmationListener>? {
        switchAccountSubject = PublishSubject.create()

        switchAccountSubject!!
            .subscribe(
                {
                    if (it is ConfirmationListener.PositiveButtonClicked) {
                        // Only posts the context. The actual switch is left to whoever observes
                        // `switchAccount`.
                        _switchAccount.postValue(loginContext)
                        it.dismissModal.invoke()
                    }
                },
                {
                    Timber.e(it)
                }
            )
            .run {
                compositeDisposable.add(this)
            }

        return switchAccountSubject
    }


    private fun applySessionAtLogin(pair: Pair<ContextSwitchRequest, Pair<LoginResponse, LoginContext>>, response: AuthResult): Pair<LoginResponse, LoginContext> {
        // The stored token gets the "Bearer " prefix. The expiry is stored as the server value
        // minus 5 in string form, for example exp 1000 becomes "995".
        sharedPreferenceManager.putSessionTokenToPreference("Bearer " + response.token)
        sharedPreferenceManager.putExpiryToPreference((java.lang.Long.valueOf(response.exp) - 5).toString())
        sharedPreferenceManager.putSessionTokenToPreference("Bearer " + response.token)
        // A null 2-in-1 flag is stored as false, and a null context id is stored as an empty
        // seller id.
        sharedPreferenceManager.store2in1Type(pair.second?.second?.isIs2in1Organization ?: false)
        sharedPreferenceManager.storeBUContexts(pair.second?.second?.buType)
        if (pair.second != null) {
            sharedPreferenceManager.putSellerIdIntoPreference(pair.second?.second?.id ?: "")
            sharedPreferenceManager.putLoginContext(pair.second.second)
        }

        // Analytics dimensions come from the chosen context: organisation id, a fixed entity type
        // of "Device" and the organisation type, followed by the client id.
        googleAnalyticsManager.setBuContext(pair.second.second.buType)
        googleAnalyticsManager.logDimension(GoogleAnalyticsConstants.Dimensions.ORGANISATION_ID, pair.second.second.id)
        googleAnalyticsManager.logDimension(GoogleAnalyticsConstants.Dimensions.ENTITY_TYPE, "Device")
        googleAnalyticsManager.logDimension(GoogleAnalyticsConstants.Dimensions.ORGANISATION_TYPE, pair.second.second.type)
        googleAnalyticsManager.logClientId()
        // Returns the inner pair so the next step can merge user details into that response.
        return pair.second
    }

    private fun applySessionContext2(pair: Pair<ContextSwitchRequest, LoginContext>, response: AuthResult): LoginContext {
        // Same token and expiry rule as `applySessionAtLogin`: exp 1000 is stored as "995".
        sharedPreferenceManager.putSessionTokenToPreference("Bearer " + response.token)
        sharedPreferenceManager.putExpiryToPreference((java.lang.Long.valueOf(response.exp) - 5).toString())

        val loginContext = pair.second
        sharedPreferenceManager.store2in1Type(loginContext?.isIs2in1Organization ?: false)
        sharedPreferenceManager.storeBUContexts(loginContext?.buType)
        // Seller id, stored context and the analytics organisation id are all updated from the
        // context chosen for the switch.
        loginContext?.let {
            sharedPreferenceManager.putSellerIdIntoPreference(it.id ?: "")
            sharedPreferenceManager.putLoginContext(loginContext)
            googleAnalyticsManager.setOrganisationId(it.id)
        }

       googleAnalyticsManager.setBuContext(loginContext!!.buType)
        googleAnalyticsManager.logDimension(GoogleAnalyticsConstants.Dimensions.ORGANISATION_ID, loginContext.id)
        googleAnalyticsManager.logDimension(GoogleAnalyticsConstants.Dimensions.ENTITY_TYPE, "Device")
        googleAnalyticsManager.logDimension(GoogleAnalyticsConstants.Dimensions.ORGANISATION_TYPE, loginContext.type)
        googleAnalyticsManager.logClientId()

        return loginContext
    }

    private fun applySessionContext(response: LoginResponse, loginContext: LoginContext?, response2: AuthResult): ObservableSource<Any> {
        // Only the token and expiry are stored here. The context is stored later by
        // `storeUserDetails` once user details arrive.
        sharedPreferenceManager.putSessionTokenToPreference("Bearer " + response2.token)
        sharedPreferenceManager.putExpiryToPreference((java.lang.Long.valueOf(response2.exp) - 5).toString())
        return getUserDetails(response, loginContext)
    }

    private fun getUserDetails(response: LoginResponse, loginContext: LoginContext?): ObservableSource<Any> {
        // Errors are reported through `ErrorHandlerTransformer` before the details are merged in
        // `onUserDetailsLoaded`.
        return resellerRepository.getUserDetails()
            .compose(ErrorHandlerTransformer(handleError()))
            .flatMap<Any> { userDetails ->
                onUserDetailsLoaded(response, loginContext, userDetails)
            }
    }

    /**
     * Merges the fetched user into the login response. The organisation list is copied from the
     * old user before the user is replaced, then put back on the new one. Example: an old user
     * with three contexts yields a fetched user carrying those three. If the fetched user is null,
     * the list is dropped.
     */
    private fun onUserDetailsLoaded(loginResponse: LoginResponse, loginContext: LoginContext?, userDetails: LoginResponse): ObservableSource<Any> {
        loginResponse.loginContext = loginContext
        sharedPreferenceManager.store2in1Type(loginContext != null && loginContext.isIs2in1Organization)
        loginResponse.loginContext?.buType = loginContext?.buType
        // Setting `isSeller` here means `onLoginResponseCountries` takes the notification-token
        // branch for this response.
        loginResponse.isSeller = true
        val logins = ArrayList<LoginContext>()
        if (loginResponse.user != null) {
            logins.addAll(loginResponse.user!!.loginContexts)
        }
        loginResponse.user = userDetails.user
        loginResponse.user?.loginContexts = logins

        user = userDetails.user
        user?.let {
            googleAnalyticsManager.setUserId(userDetails.user?.userId)
        }
        // The stored user object already carries the merged organisation list.
        sharedPreferenceManager.storeUserObject(loginResponse.user)
        storeUserDetails(loginResponse, loginContext)
        return getCountriesAndLogAnalyticsObservable(loginResponse)
    }

    /**
     * The expression body applies to `buType`, so `this` is the BU type and is also the return
     * value. The seller id and context are stored only when both the context and its id are
     * non-null.
     */
    private fun storeUserDetails(response: LoginResponse, loginContext: LoginContext?) =
        response.loginContext?.buType.apply {
            sharedPreferenceManager.storeBUContexts(this)
            sharedPreferenceManager.storeSellerType(response.isSeller)
            loginContext?.let {
                it.id?.let { id ->
                    sharedPreferenceManager.putSellerIdIntoPreference(id)
                    sharedPreferenceManager.putLoginContext(loginContext)
                }
            }
        }

    fun getAndStoreUserDetails() {
        // `doOnNext` shows progress after the first emission on main, and `doFinally` hides it on
        // success, error or disposal.
        resellerRepository.getUserDetails()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { showProgress() }
                .doFinally { hideProgress() }
                .subscribe(Consumer<LoginResponse> { response: LoginResponse -> storeUserDetailsSuccess(response) },
                        Consumer<Throwable> { e: Throwable -> onUserDetailError(e) }).run { compositeDisposable.add(this) }
    }

    fun orgList() {
        // Progress is shown before subscribing and again on emission. `doFinally` hides it in
        // every outcome.
        showProgress()
        resellerRepository.userOrganizations()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { showProgress() }
                .doFinally { hideProgress() }
                .subscribe(Consumer<List<LoginContext>> { list -> _orgList.postValue(list) },
                        Consumer<Throwable> { e: Throwable -> onOrgListError(e) }).run { compositeDisposable.add(this) }
    }

    private fun onOrgListError(throwable: Throwable) {
        // The empty list is posted before the error is reported, so list observers are updated
        // first.
        _orgList.postValue(ArrayList())
        ResponseHelper.handleRestError(throwable) { state -> setNetworkError(state) }
    }

    private fun getCountriesAndLogAnalyticsObservable(response: LoginResponse): Observable<Any> {
        // `fromCallable` defers the work until subscription. Both arguments passed on are the same
        // object.
        return Observable.fromCallable { response }
                .flatMap<Any> { loginResponse ->
                    onLoginResponseCountries(response, loginResponse)
                }
    }

    private fun onLoginResponseCountries(response: LoginResponse, loginResponse: LoginResponse): ObservableSource<Any> {
        // Seller responses register the notification token, and a failure becomes an empty string
        // so the chain still emits. Other responses go through `logAnalytics`.
        return if (response.isSeller) {
            val token = sharedPreferenceManager.getNotificationToken()
            val sellerId: String? = sharedPreferenceManager.getSellerIdFromPreference()
            val notificationRequest = NotificationRequest()
                .apply {
                    this.registrationToken = token
                    this.deviceType = "android"
                    this.serializationId = sellerId
                }
            resellerRepository.sendNotificationTokenToServer(notificationRequest).onErrorReturnItem("")
        } else {
            logAnalytics(response)
        }
    }

    private fun logAnalytics(loginResponse: LoginResponse): Observable<Any> {
        // The BU context is read back from preferences, so `storeUserDetails` must have run first.
        googleAnalyticsManager.setBuContext(sharedPreferenceManager.getBUContexts())
        return if (loginResponse.user != null) {
            googleAnalyticsManager.logDimension(GoogleAnalyticsConstants.Dimensions.USER_ID, loginResponse.user!!.userId)
            // A failed details request is replaced by a response with a null user. The details are
            // not used, and the chain continues to the role logging.
            resellerRepository.getUserDetails()
                .onErrorReturn { throwable: Throwable -> emptyUserDetails(throwable) }
                .flatMap<Any> { response: LoginResponse -> logAnalyticsUser(response) }
        } else {
            logOrganizationAndUserRoles()
        }
    }

    private fun emptyUserDetails(throwable: Throwable): LoginResponse {
        val response = LoginResponse()
        response.user = null
        return response
    }

    private fun logAnalyticsUser(userDetailsResponse: LoginResponse): ObservableSource<Any> {
        return logOrganizationAndUserRoles()
    }

    private fun logOrganizationAndUserRoles(): Observable<Any> {
        // Organisation dimensions are logged only when a context was stored. The client id and
        // roles are logged in every case.
        val loginContext: LoginContext? = sharedPreferenceManager.getLoginContext()
        if (loginContext != null) {
            googleAnalyticsManager.logDimension(GoogleAnalyticsConstants.Dimensions.ORGANISATION_ID, loginContext.id)
            googleAnalyticsManager.logDimension(GoogleAnalyticsConstants.Dimensions.ENTITY_TYPE, "Device")
            googleAnalyticsManager.logDimension(GoogleAnalyticsConstants.Dimensions.ORGANISATION_TYPE, loginContext.type)
        }
        googleAnalyticsManager.logClientId()
        // A failed roles request becomes a `UserRoles` with null roles, which is logged as an
        // empty string, so the chain still emits.
        return resellerRepository.getUserRoles()
            .onErrorReturn { throwable: Throwable -> emptyUserRoles(throwable) }
            .map<Any> { organizationUserRolesResponse: UserRoles -> logOrganizationRoles(organizationUserRolesResponse) }
    }

    private fun emptyUserRoles(throwable: Throwable): UserRoles {
        val roles = UserRoles()
        roles.userRoles = null
        return roles
    }

    private fun logOrganizationRoles(organizationUserRolesResponse: UserRoles): Any {
        // Null roles are logged as an empty string.
        googleAnalyticsManager.logDimension(GoogleAnalyticsConstants.Dimensions.USER_ROLES, organizationUserRolesResponse.userRoles ?: "")
        return organizationUserRolesResponse
    }

    fun performAuthLogin() {
        // Starts one auth run. Progress is shown by the chain itself on the main thread.
        mAuthSubject.onNext(Any())
    }

    private fun accountsFromOrgs(orgs: List<LoginContext>): Pair<Boolean, LoginResponse> {
        // Builds a response whose user holds only the fetched organisation list, for the dialog or
        // the single-context switch.
        val loginResponse = LoginResponse()
        val user = User()
        user.loginContexts = orgs
        loginResponse.user = user
        // Runs on the io thread as a side effect of every organisation fetch.
        resellerRepository.refreshCustomerData(true)
        // The flag is true only for more than one organisation. Zero and one both give false.
        val switch = user.loginContexts.size > 1

        return Pair(switch, loginResponse)

    }

    fun selectAccount(loginContext: LoginContext) {
        // Progress is shown at once, and again when the chain's `doOnNext` runs on main.
        showProgress()
        val request = ContextSwitchRequest()
            .apply {
                this.setId(loginContext.id)
            }

        mSelectAccountSubject.onNext(Pair(request, loginContext))
    }

    fun selectAccount(loginResponse: LoginResponse, loginContext: LoginContext) {
        // Shows no progress here. The choose chain shows it on main.
        mChooseAccountSubject.onNext(Pair(loginResponse, loginContext))
    }

    fun selectAccountAtLogin(loginContext: LoginContext, response: LoginResponse?) {
        // Only the context id goes into the request. The possibly null response is carried along
        // for merging user details.
        showProgress()
        val request = ContextSwitchRequest()
            .apply {
                this.setId(loginContext.id)
            }

        mSelectAccountAtLoginSubject.onNext(Pair(request, Pair(response, loginContext)))
    }

    private fun switchContextAndLogAnalytics(loginResponse: LoginResponse, loginContext: LoginContext?): ObservableSource<Any> {
        // A null context gives a request with a null id.
        val request = ContextSwitchRequest()
            .apply {
                this.setId(loginContext?.id)
            }

        // The order matters: preferences are wiped on error before `ErrorHandlerTransformer`
        // reports it. On success `applySessionContext` stores the session and loads user details.
        return resellerRepository.changeResellerContext(request)
            .doOnError { t: Throwable -> clearPreferencesOnSwitchError(t) }
            .compose(ErrorHandlerTransformer(handleError()))
            .flatMap<Any> { response: AuthResult -> applySessionContext(loginResponse, loginContext, response) }
    }

    fun saveToken(guuId: String, expTime: Long, token: String) {
        // Same format as the chain steps: a "Bearer " prefix, and expiry minus 5, so expTime 1000
        // is stored as "995".
        sharedPreferenceManager.putSessionTokenToPreference("Bearer $token")
        sharedPreferenceManager.putExpiryToPreference((expTime - 5).toString())
        sharedPreferenceManager.putGuuidToPreference(guuId)

    }

    private fun fetchUserDetailsAtLogin(pair: Pair<LoginResponse, LoginContext>, userDetails: LoginResponse): ObservableSource<Any> {
        // A null response from `selectAccountAtLogin` is replaced by a new one here.
        val response = pair.first ?: LoginResponse()
        val loginContext = pair.second
        response.loginContext = loginContext
        sharedPreferenceManager.store2in1Type(loginContext != null && loginContext.isIs2in1Organization)
        response.loginContext?.buType = loginContext?.buType
        response.isSeller = true
        // As in `onUserDetailsLoaded`, the organisation list is saved before the user is replaced
        // and then reattached to the fetched user.
        val logins = ArrayList<LoginContext>()
        if(response.user != null) {
            logins.addAll(response.user!!.loginContexts)
        }
        response.user = userDetails.user
        response.user?.loginContexts = logins

        // Unlike `onUserDetailsLoaded`, this also sets the analytics organisation id and BU
        // context, but leaves the `user` field unchanged.
        googleAnalyticsManager.setUserId(userDetails.user?.userId)
        googleAnalyticsManager.setOrganisationId(loginContext.id)
        googleAnalyticsManager.setBuContext(loginContext.buType)

        sharedPreferenceManager.storeUserObject(response.user)

        storeUserDetails(response, loginContext)

        // `isSeller` was set to true above, so this leads to the notification-token branch.
        return getCountriesAndLogAnalyticsObservable(response)
    }

    private fun fetchUserRolesAtLogin(any: Any): ObservableSource<UserRoles> {
        // The incoming value is ignored. A failed request becomes a default `UserRoles`, so the
        // login continues.
        return resellerRepository.getUserRoles()
                .onErrorResumeNext(Function<Throwable, ObservableSource<UserRoles>> {
                    Timber.e("Unable to fetch user roles")
                    Observable.just(UserRoles())
                })
                .map { organizationUserRolesResponse: UserRoles -> logRolesAtSwitch(organizationUserRolesResponse) }
    }

    private fun logRolesAtSwitch(organizationUserRolesResponse: UserRoles): UserRoles {
        googleAnalyticsManager.logDimension(GoogleAnalyticsConstants.Dimensions.USER_ROLES,
                organizationUserRolesResponse.userRoles ?: "")
        return organizationUserRolesResponse
    }

    // Registers the notification token for sellers; errors fall back to the fetched roles
    private fun sendTokenAtLogin(userRoles: UserRoles): ObservableSource<Any> {
        // Non-sellers, and sellers with a null or empty token, skip the request and pass the roles
        // through.
        if (sharedPreferenceManager.getSellerType()) {
            val notificationToken = sharedPreferenceManager.getNotificationToken()
            if (!notificationToken.isNullOrEmpty()) {
                val token = sharedPreferenceManager.getNotificationToken()
                val sellerId: String? = sharedPreferenceManager.getSellerIdFromPreference()
                val notificationRequest = NotificationRequest()
                    .apply {
                        this.registrationToken = token
                        this.deviceType = "android"
                        this.serializationId = sellerId
                    }
                return resellerRepository.sendNotificationTokenToServer(notificationRequest)
                    .onErrorResumeNext(Function<Throwable, ObservableSource<Any>> { Observable.just(userRoles) })
            }
            return Observable.just(userRoles)
        }
        return Observable.just(userRoles)
    }

    /**
     * Returns true when the two pins differ. Two nulls, or two equal strings, give false.
     */
    fun shouldEnableButton(selectedPin: String?, pinToRemove: String?) = selectedPin != pinToRemove
}
