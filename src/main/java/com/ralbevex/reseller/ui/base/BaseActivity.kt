/*
 * Provides the shared screen behaviour for the app's activities. It locks portrait, pins font
 * scale to 1, applies the app locale, and turns view-model progress and error states into loaders
 * and dialogs. Error handling runs from handleError or handleClientError into showError and then
 * showDefaultAlertDialog. The lifecycle callbacks pair their work: onStart subscribes to
 * app-update events and onStop disposes them, while onResume sets the static context and registers
 * the push receiver and onPause undoes both. Observers are attached only when a subclass calls one
 * of the setContentView overloads. Permission callbacks are parked in AppPermissionManager under
 * their request code until the result arrives.
 */
package com.ralbevex.reseller.ui.base

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.Notification
import com.ralbevex.reseller.data.manager.ConnectivityManager
import com.ralbevex.reseller.data.manager.NotificationManager
import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.data.model.ErrorState
import com.ralbevex.reseller.data.model.eoi.PendingEOI
import com.ralbevex.reseller.data.model.notification.NotificationData
import com.ralbevex.reseller.manager.AppPermissionManager
import com.ralbevex.reseller.manager.GoogleAnalyticsManager
import com.ralbevex.reseller.service.UploadLocalDataToServerService
import com.ralbevex.reseller.ui.home.activity.HomeActivity
import com.ralbevex.reseller.ui.home.eoi.activity.EoiSurveyActivity
import com.ralbevex.reseller.ui.home.eorampup.activity.EORampUpSurveyActivity
import com.ralbevex.reseller.ui.signin.LoginActivity
import com.ralbevex.reseller.ui.signin.SignInActivity
import com.ralbevex.reseller.ui.widget.CustomDialogFragment
import com.ralbevex.reseller.utils.AppUpdateUtil
import com.ralbevex.reseller.utils.AppUtils
import com.ralbevex.reseller.utils.DialogUtils
import com.ralbevex.reseller.utils.NotificationUtils
import com.ralbevex.reseller.utils.TimeTracker
import com.ralbevex.reseller.utils.UiHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.realm.Realm
import org.koin.android.ext.android.inject
import timber.log.Timber
import java.util.Locale

/**
 * Subclasses supply screen-specific behaviour by overriding getViewModel, startObservingLiveData
 * and the open dialog and progress methods.
 */
abstract class BaseActivity : AppCompatActivity(), BaseViewListener {

    companion object {
        /**
         * This flag is shared by every activity in the process. Because the property name starts
         * with "is", its default JVM getter would also be isInternetPopupLaunch(), which would
         * clash with the function below; the JvmName annotation renames the getter to avoid that.
         */
        @get:JvmName("getInternetPopupLaunch") var isInternetPopupLaunch = false
        // Callers also read the flag as isInternetPopupLaunch().
        fun isInternetPopupLaunch(): Boolean = isInternetPopupLaunch
        /**
         * Holds whichever BaseActivity is currently resumed: it is set in onResume and cleared in
         * onPause. handleError and the network handler test its type, so they act on the
         * foreground screen rather than on this instance.
         */
        @SuppressLint("StaticFieldLeak")
        var context: Context? = null

        /**
         * Changes only while HomeActivity, EoiSurveyActivity or EORampUpSurveyActivity is in the
         * foreground; on other screens it keeps its last value.
         */
        var isNetworkConnected = false
    }

    val TAG = "BaseActivity"
    /**
     * Koin resolves each injected dependency lazily on first access.
     */
    private val connectivityManager: ConnectivityManager by inject()
    private val mAnalyticsManager: GoogleAnalyticsManager by inject()
    private val EVENTS_TAG = "RESELLER_EVENTS"
    private val mSharedPreferences: SharedPreferenceManager by inject()
    /**
     * The delegate is kept as its own field so onDestroy can ask isInitialized(). Without that
     * check, closing the Realm would first open an instance just to close it.
     */
    private val mRealmDelegate = lazy { Realm.getDefaultInstance() }
    private val mRealm by mRealmDelegate
    val mAppUpdateUtil: AppUpdateUtil by inject()
    private var mAppUpdateDisposable: Disposable? = null
    private var mAppUpdateDialog: Dialog? = null
    /**
     * onStart reads this flag. A subclass must call setListenForAppUpdate(false) before onStart to
     * skip the update subscription.
     */
    private var mListenForAppUpdate = true

    /**
     * With the default null, no progress or error observers are attached; only the connectivity
     * observer is.
     */
    open fun getViewModel(): BaseViewModel? {
        return null
    }

    /**
     * Every setContentView overload calls this, so calling setContentView twice attaches a second
     * set of observers and each event is then handled twice.
     */
    private fun initSetup() {
        observeLiveData()
        startObservingLiveData()
    }

    private fun observeLiveData() {
        getViewModel()?.let { viewModel ->
            viewModel.uiLiveData.observe(this, onUiHelperChanged())
            viewModel.errorLiveData.observe(this, onErrorChanged())
        }
        // This observer is attached even when getViewModel returns null.
        connectivityManager.activeNetworkStatusMLD.observe(this, onNetworkStatusChanged())
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Only the layout-resource overload clears the tray notification named by the launching
        // intent; the View overloads skip that step.
        clearPushNotificationFromTray(intent)
        initSetup()
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun setContentView(view: View) {
        super.setContentView(view)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        initSetup()
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun setContentView(view: View, params: ViewGroup.LayoutParams) {
        super.setContentView(view, params)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        initSetup()
    }

    fun setListenForAppUpdate(listenForAppUpdate: Boolean) {
        mListenForAppUpdate = listenForAppUpdate
    }

    /**
     * The current activity is not finished here. Instead, the NOTIFY_LOG_OUT broadcast to
     * NotificationManager observers is what reaches the other screens.
     */
    private fun launchLoginScreen() {
        //Clear All activity and navigate to Login Screen
        val intent = Intent(this, SignInActivity::class.java).apply {
            putExtra("launch_home_screen", true)
            putExtra("clear_token", true)
        }
        startActivity(intent)
        NotificationManager.getInstance().notifyObservers(Notification.NOTIFY_LOG_OUT, null)
    }

    open fun startObservingLiveData() {

    }

    /**
     * A null or blank title falls back to R.string.error. For example, showError passes "", so
     * every error dialog gets that title. The dialog is built from the title and message with a
     * fixed OK label.
     */
    open fun showDefaultAlertDialog(
        title: CharSequence?,
        message: CharSequence?,
        positiveBtnTxt: CharSequence?,
        positiveClickListener: DialogInterface.OnClickListener?,
        negativeBtnTxt: CharSequence?,
        negativeClickListener: DialogInterface.OnClickListener?,
        isCancelable: Boolean
    ) {
        val titleValue = if (title.isNullOrBlank()) getString(R.string.error) else title.toString()
        CustomDialogFragment.newInstance(
            title = titleValue,
            description = message.toString(),
            positiveButtonLabel = R.string.ok,
            clickSubject = null
        ).show(supportFragmentManager, "")
    }

    /**
     * Any system font scale other than 1 is forced back to 1. For example, 1.15 becomes 1, and
     * scaledDensity then equals density, so sp units render the same as dp.
     */
    open fun adjustFontScale(context: Context, configuration: Configuration) {

        if (configuration.fontScale != 1f) {
            // 0.85 small size, 1 normal, 1.15 big etc
            configuration.fontScale = 1.toFloat()
            val metrics = context.resources.displayMetrics
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // The display metrics are refreshed before scaledDensity is overwritten, so density
            // reflects the current display.
            wm.defaultDisplay.getMetrics(metrics)
            metrics.scaledDensity = configuration.fontScale * metrics.density
            context.resources.updateConfiguration(configuration, metrics)
        }
    }

    /**
     * Mutates this activity's resource configuration in place with AppUtils.getDefaultLocale(),
     * overriding the device locale for later string lookups.
     */
    private fun setLocale() {
        val locale: Locale = AppUtils.getDefaultLocale()
        val resources: Resources = this.resources
        val conf = resources.configuration
        val dm = resources.displayMetrics
        conf.setLocale(locale)

        Log.d("Text", this.toString())

        resources.updateConfiguration(conf, dm)
    }

    /**
     * A configuration change can bring back the system font scale and locale, so both overrides
     * are applied again.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        adjustFontScale(this, resources.configuration)
        setLocale()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These overrides run after super.onCreate but before a subclass inflates its layout, so
        // the inflated views pick up the overridden scale and locale.
        adjustFontScale(this, resources.configuration)
        setLocale()
    }

    override fun onBackPressed() {
        // Fragment transactions on the back stack are popped one per back press; the activity
        // itself is only left once the stack is empty.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * This method will log events to Google Analytics
     *
     * @param category category of event
     * @param action type of action
     * @param label parameter
     */
    open fun logEvents(category: String = "reseller-portal-mobile", action: String, label: String = "") {
        mAnalyticsManager.logEvent(category, action, label)
        Log.d(EVENTS_TAG, "action: $action, label: $label")
    }

    /**
     * This method will log screen name to Google Analytics
     *
     * @param screenName screenName to be track
     */
    open fun logScreenName(screenName: String?) {

        mAnalyticsManager.logScreenName(screenName)
        Log.d(EVENTS_TAG, "screenName:$screenName ")
    }

    override fun onStart() {
        super.onStart()
        // The observer is unregistered in onDestroy, not in onStop, so it stays registered across
        // stop and start cycles.
        connectivityManager.registerConnectionObserver(this)

        if (mListenForAppUpdate) startListeningForAppUpdate()
    }

    override fun onDestroy() {
        connectivityManager.unregisterConnectionObserver(this)
        if (mRealmDelegate.isInitialized()) mRealm.close()
        super.onDestroy()
    }

    /**
     * Runs on every resume, so the static context always points to the activity most recently
     * brought to the front.
     */
    override fun onResume() {
        super.onResume()
        context = this

        // Clears the app's notifications whenever a screen comes to the foreground.
        NotificationUtils.clearNotifications(this)

        // registering the receiver for new notification
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver, IntentFilter("pushNotification"))
    }

    override fun onStop() {
        // Disposes the subscription made in onStart, so the force-update dialog cannot open while
        // the screen is not visible.
        stopListeningForAppUpdate()
        super.onStop()
    }

    private fun onErrorChanged(): Observer<in ErrorState?> {

        // Null error states are ignored.
        return Observer {
            val errorState = it
            if (errorState != null) handleError(errorState)
        }
    }

    /**
     * For OpenCoverageArea, the printer count and limit are always stored, but the coverage filter
     * opens only if the foreground activity is HomeActivity.
     */
    private fun handleError(errorState: ErrorState) {
        when (errorState) {
            is ErrorState.NoNetworkError -> {
                showNoNetworkError()
            }
            is ErrorState.IncorrectDateAndTime -> {
                showIncorrectDeviceDateTimeError()
            }
            is ErrorState.DefaultError -> {
                showError("", getString(R.string.unknown_error_msg))
            }

            is ErrorState.TroubleShootSolutionError -> {
                showError("", errorState.errorMessage)
            }
            is ErrorState.ClientError -> {
                handleClientError(errorState)
            }
            is ErrorState.OpenCoverageArea -> {
                mSharedPreferences.storePrinterCount(errorState.printerCount)
                mSharedPreferences.storePrinterLimit(errorState.printerLimit)

                if (context is HomeActivity) (context as HomeActivity).openCoverageFilter()
            }
            else -> {
                Timber.e("context or error object is null")
            }
        }

    }

    private fun handleClientError(clientError: ErrorState.ClientError) {

        // Routes by error code. For example, 503 shows the server-down string and 401 goes to the
        // session-expiry path. Only code 8 shows the server's title. Codes 3, 106, 500, 400 and
        // any code not listed here, such as 404, show the raw message.
        when (clientError.errorCode) {

            2 -> {
                showNoNetworkError()
            }

            401 -> {
                handleSessionExpired(clientError.errorMessage)
            }

            3, 106, 500, 400 -> {

                showError("", clientError.errorMessage)
            }
            503 -> {
                showServerDownMessage()
            }
            504 -> {
                showServerTimeoutMessage()
            }
            4 -> {
                showLocationValidationFailureMessage()
            }
            5 -> {
                showPlaceDetailFailureMessage()
            }

            8 -> {
                showError(clientError.errorTitle, clientError.errorMessage)
            }

            else -> {
                showError("", clientError.errorMessage)
            }
        }
    }

    override fun showServerDownMessage() {
        showError("", getString(R.string.server_down_message))
    }

    override fun showServerTimeoutMessage() {
        showError("", getString(R.string.server_timeout_message))
    }

    override fun showLocationValidationFailureMessage() {
        showError("", getString(R.string.unable_to_validate_address))
    }

    override fun showPlaceDetailFailureMessage() {
        showError("", getString(R.string.unable_to_get_place_detail))
    }

    override fun showNoNetworkError() {

        DialogUtils.showNetworkErrorDialog(this)
    }

    /**
     * msg to be displayed if device date and time is incorrect
     */
    override fun showIncorrectDeviceDateTimeError() {
        showError("", getString(R.string.incorrect_device_date_time))
    }

    override fun showNoFilterToShow() {
        showError("", getString(R.string.no_filters_to_show))
    }

    /**
     * A null title becomes "", which showDefaultAlertDialog then replaces with the generic error
     * title.
     */
    override fun showError(title: CharSequence?, message: CharSequence?) {
        showDefaultAlertDialog(title ?: "", message, getString(R.string.ok), DialogInterface.OnClickListener { dialog, _ ->
            dialog.dismiss()
        }, null, null, false)
    }

    private fun showNotificationDialog(notificationData: NotificationData) {
        // Uses the app name as the title, so push messages are not shown under the generic error
        // title.
        showDefaultAlertDialog(getString(R.string.app_name), notificationData.message, getString(R.string.ok), DialogInterface.OnClickListener { dialog, _ ->
            dialog.dismiss()
        }, null, null, true)
    }


    /***
     * Shows an error message in a dialog with an OK button.
     */
    open fun showErrorPopup(message: String?) {
        // Goes straight to CustomDialogFragment with a null title, bypassing the fallback title
        // applied by showDefaultAlertDialog.
        CustomDialogFragment.newInstance(title = null, description = message, positiveButtonLabel = R.string.ok, clickSubject = null).show(supportFragmentManager, "")
    }

    override fun showDefaultErrorMessage() {
        showError("", getString(R.string.unknown_error_msg))
    }

    private fun onUiHelperChanged(): Observer<in UiHelper?> {
        return Observer {
            it?.let {
                // The progress message is passed along, but the base showProgress shows the shared
                // loader without using it; a subclass override can use it.
                when (it.showProgress) {
                    true -> showProgress(it.progressMessage)
                    false -> hideProgress()
                }
            }
        }
    }

    private fun onNetworkStatusChanged(): Observer<in Boolean> {
        return Observer {
            onNetworkStatusChangedInternal(it)
        }
    }

    /**
     * Reacts to connection status changes only on screens that sync offline data:
     * HomeActivity, EORampUpSurveyActivity and EoiSurveyActivity
     */
    private fun onNetworkStatusChangedInternal(isNetworkAvailable: Boolean) {
        // Reads the static foreground activity, not this instance. Between one screen's onPause
        // and the next screen's onResume it is null, so a status change in that gap does nothing.
        val context = BaseActivity.context
        if (context is HomeActivity ||
            context is EoiSurveyActivity ||
            context is EORampUpSurveyActivity) {
            showInternetConnectivityMessage(isNetworkAvailable)
            isNetworkConnected = isNetworkAvailable
        }
    }

    open fun showInternetConnectivityMessage(isNetworkAvailable: Boolean) {
        // Nothing is queried when the network is down or when shared preferences say the upload
        // service is already running.
        if (!mSharedPreferences.getLocalDataServiceRunning() && isNetworkAvailable) {
            // The transaction block runs on a Realm background thread. The upload service starts
            // only when at least one PendingEOI has isSaveOffline offline_save_full or
            // offline_save_partial, and never while the running flag in shared preferences is set.
            mRealm.executeTransactionAsync({ realm ->
                val query = realm.where(PendingEOI::class.java)
                query.equalTo("isSaveOffline", "offline_save_full")
                query.or()
                query.equalTo("isSaveOffline", "offline_save_partial")
                val pendingResult = query.findAll()

                // The service is started from the Realm background thread, once per transaction in
                // which matching records exist.
                if (pendingResult.isValid && !pendingResult.isEmpty()) {
                    val uploadIntent = Intent(this, UploadLocalDataToServerService::class.java)
                    startService(uploadIntent) // uploads the locally saved survey data

                }
            })
        }
    }

    /**
     * The message parameter is unused here; the loader comes from the shared DialogUtils instance,
     * and hideProgress dismisses it.
     */
    open fun showProgress(message: String? = null) {
        DialogUtils.showLoader(this)
    }

    override fun showLoader() {
        showProgress()
    }


    override fun dismissLoader() {
        hideProgress()
    }

    open fun hideProgress() {
        DialogUtils.dismissLoader()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        AppPermissionManager.apply {
            // A result whose request code has no stored listener is ignored. Otherwise the
            // listener is called at most once and then removed, so a repeated result for the same
            // code does nothing.
            if (PERMISSION_LISTENERS.containsKey(requestCode)) {
                val listener: AppPermissionManager.AppPermissionListener? = PERMISSION_LISTENERS.get(requestCode)
                listener?.apply {

                    // AppPermissionManager.isPermissionGranted decides from the grant results
                    // array which callback runs.
                    val isPermissionGranted = isPermissionGranted(grantResults)

                    if (isPermissionGranted)
                        onPermissionGranted()
                    else
                        onPermissionDenied()
                }

                //removing listener from collection
                PERMISSION_LISTENERS.remove(requestCode)
            }
        }
    }

    open fun requestForAppPermission(permission: String, requestCode: Int, appPermissionListener: AppPermissionManager.AppPermissionListener) {

        AppPermissionManager.apply {

            // If the permission is already held, the listener is called at once and nothing is
            // stored.
            val hasPermission: Boolean = hasPermission(context, permission)

            if (!hasPermission) {
                requestForPermission(activity = this@BaseActivity, permission = permission, requestCode = requestCode)

                // The listener is stored after the request is made and is keyed only by
                // requestCode. A second request with the same code replaces the earlier listener
                // before its result arrives.
                PERMISSION_LISTENERS.put(requestCode, appPermissionListener)

            } else
                appPermissionListener.onPermissionGranted()

        }
    }

    open fun shouldShowPermissionRationale(permission: String): Boolean {
        return AppPermissionManager.shouldShowRationale(activity = this@BaseActivity, permission = permission)
    }

    override fun onPause() {
        super.onPause()
        // Clearing the static context makes the type checks in handleError and the network handler
        // fail until the next activity resumes.
        context = null
        // With the receiver unregistered, push-message dialogs appear only on a resumed screen.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver)
    }

    /**
     * Overriding this method and switch to login page on session Expire.
     */
    override fun handleSessionExpired(message: String?) {
        // On LoginActivity the message is shown instead of relaunching sign-in, which would open
        // the sign-in flow on top of itself.
        if (this is LoginActivity) {
            showError("", message)
        } else {
            launchLoginScreen()
        }
    }

    open fun showAppForceUpdateDialog() {

        // Each true emission from the update subject would otherwise stack another dialog, so a
        // new one is created only when none is showing.
        if (mAppUpdateDialog == null || !mAppUpdateDialog!!.isShowing) {
            mAppUpdateDialog = DialogUtils.showDefaultAlertDialog(this,
                getString(R.string.new_version_available),
                getString(R.string.app_update_description),
                getString(R.string.update),
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    // The dialog is not cancelable, so the update button is its only exit.
                    mAppUpdateUtil.updateApp(this)
                },
                null,
                null,
                false)
        }
    }

    private fun stopListeningForAppUpdate() {
        mAppUpdateDisposable?.dispose()
    }

    private fun startListeningForAppUpdate() {
        // Emissions are delivered on the main thread because the dialog must be created there. The
        // previous disposable is replaced on each onStart, after onStop has disposed it.
        mAppUpdateDisposable = mAppUpdateUtil.getAppUpdateSubject()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                onForceUpdateChanged(it)
            }
    }

    private val mRegistrationBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            // The tray entry is cleared first; a dialog follows only if the remote_msg extra
            // parses to data whose message is non-null.
            if (action != null && action == "pushNotification") {
                clearPushNotificationFromTray(intent)
                if (intent.extras != null && intent.extras!!.containsKey("remote_msg")) {
                    val notificationData: NotificationData? = intent.getParcelableExtra("remote_msg")
                    notificationData?.apply {
                        if (message != null) {
                            showNotificationDialog(this)
                        }
                    }
                }
            }
        }
    }

    fun clearPushNotificationFromTray(intent: Intent) {
        if (intent.extras != null && intent.extras!!.containsKey("notification_id")) {
            // The ID is read only when the extra is present, which avoids getInt's default of 0
            // naming an unrelated notification.
            val notificationId = intent.extras!!.getInt("notification_id")

            Log.e("TAG", "NotificationId$notificationId")
            NotificationUtils.clearNotificationsForId(this, notificationId)
        }
    }

    open fun getNotificationMsgFromIntent(): NotificationData? {
        // Returns null unless the launching intent carries a remote_msg extra.
        if (this.intent != null && intent.extras != null && intent.extras!!.containsKey("remote_msg")) {
            return intent.getParcelableExtra("remote_msg")
        }
        return null
    }

    private fun onForceUpdateChanged(showUpdate: Boolean) {

        if (showUpdate) showAppForceUpdateDialog()
    }

    open fun startTimeTracking(screenName: String?) {
        // Must be paired with stopTimeTrackingAndLog using the same screen name for a duration to
        // be logged.
        TimeTracker.getInstance().startTimeTracking(screenName)
    }

    open fun stopTimeTrackingAndLog(screenName: String?) {
        val timeTaken = TimeTracker.getInstance().stopTimeTracking(screenName)
        // A result of -1 is skipped, so no analytics event or log line is written for it.
        if (timeTaken != -1L) {
            mAnalyticsManager.logTimeEvent("reseller-portal-mobile", timeTaken, screenName, null)
            Log.d(EVENTS_TAG, "timeSpent: $timeTaken, screenName:$screenName ")
        }
    }
}
