/*
 * Gives screens a shared base that, once the view exists, observes the subclass's view model:
 * progress updates drive a loader, and error states become dialogs or open the coverage filter.
 * Subclasses opt in by overriding viewModel and add their own observers in startObservingLiveData,
 * which runs after the shared ones. onStop sets both LiveData values back to null, and the
 * observers skip nulls, so a handled state is not shown again when the view comes back. The class
 * also has helpers for nested fragment replacement, runtime permission requests, analytics logging
 * and screen-time tracking.
 */
package com.ralbevex.reseller.ui.base

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.data.model.ErrorState
import com.ralbevex.reseller.manager.AppPermissionManager
import com.ralbevex.reseller.manager.GoogleAnalyticsManager
import com.ralbevex.reseller.ui.home.activity.HomeActivity
import com.ralbevex.reseller.ui.widget.CustomDialogFragment
import com.ralbevex.reseller.utils.AppUtils
import com.ralbevex.reseller.utils.DialogUtils
import com.ralbevex.reseller.utils.TimeTracker
import org.koin.android.ext.android.inject
import timber.log.Timber
import java.util.Locale

abstract class BaseFragment : Fragment() {

    private val TAG = "BaseFragment"
    private val EVENTS_TAG = "RESELLER_EVENTS"
    private val mAnalyticsManager: GoogleAnalyticsManager by inject()
    private val mSharedPreferences: SharedPreferenceManager by inject()

    val defaultLocale: Locale
        get() = AppUtils.getDefaultLocale()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so the observers are bound to the current
        // viewLifecycleOwner and are removed along with that view.
        initSetup()
    }

    private fun initSetup() {
        observeLiveData()
        startObservingLiveData()
    }

    private fun observeLiveData() {

        // With the default null viewModel, no shared observers are attached.
        viewModel?.apply {
            uiLiveData.observe(
                viewLifecycleOwner
            ) { helper ->
                helper?.let {
                    when (it.showProgress) {
                        true -> {
                            // The default showProgress ignores the message and shows the common
                            // loader.
                            this@BaseFragment.showProgress(helper.progressMessage)
                        }
                        false -> {
                            this@BaseFragment.hideProgress()
                        }
                    }
                }
            }

            errorLiveData.observe(
                viewLifecycleOwner
            ) { state ->
                state?.let {
                    // ClientError keeps its own title, while the troubleshoot and default cases
                    // pass an empty title, which showDefaultAlertDialog replaces with
                    // R.string.error.
                    when (it) {
                        is ErrorState.ClientError -> {
                            showError(it.errorTitle, it.errorMessage)
                        }
                        is ErrorState.NoNetworkError -> {
                            DialogUtils.showNetworkErrorDialog(requireContext())
                        }
                        is ErrorState.IncorrectDateAndTime -> {
                            // No dialog is shown for this state.
                        }
                        is ErrorState.TroubleShootSolutionError -> {
                            showError("", it.errorMessage)
                        }
                        is ErrorState.DefaultError -> {
                            showError("", getString(R.string.unknown_error_msg))
                        }

                        is ErrorState.OpenCoverageArea -> {
                            // The printer count and limit are stored first; the filter opens only
                            // when BaseActivity.context is a HomeActivity, and otherwise the
                            // values are just saved.
                            mSharedPreferences.storePrinterCount(it.printerCount)
                            mSharedPreferences.storePrinterLimit(it.printerLimit)

                            if (BaseActivity.context is HomeActivity) {
                                (BaseActivity.context as HomeActivity).openCoverageFilter()
                            }
                        }
                        else -> {
                            showError("", getString(R.string.unknown_error_msg))
                        }
                    }
                }
            }
        }
    }

    /**
     * Hook for subclass observers; it is called after the shared error and progress observers are
     * registered.
     */
    open fun startObservingLiveData() {}

    /**
     * Override to return the screen's view model so that its progress and error LiveData are
     * handled here.
     */
    open val viewModel: BaseViewModel?
        get() = null

    open fun showDefaultAlertDialog(
        title: CharSequence?,
        message: CharSequence?,
        positiveButtonText: CharSequence?,
        positiveButtonAction: DialogInterface.OnClickListener?,
        negativeButtonText: CharSequence?,
        negativeButtonAction: DialogInterface.OnClickListener?,
        cancellable: Boolean
    ) {
        // A null or blank title falls back to R.string.error, so the empty title passed for
        // DefaultError gives that header.
        val headerTitle = if (title != null && !title.isBlank()) {
            title.toString()
        } else {
            getString(R.string.error)
        }

        val dialogFragment = CustomDialogFragment.newInstance(
            title = headerTitle,
            description = message.toString(),
            positiveButtonLabel = R.string.ok
        )

        // Uses the host activity's fragment manager with an empty tag; requireActivity throws if
        // this fragment is not attached.
        dialogFragment.show(
            requireActivity().supportFragmentManager,
            ""
        )
    }

    open fun showError(title: CharSequence?, message: CharSequence?) {
        showDefaultAlertDialog(
            title,
            message,
            getString(R.string.ok),
            { dialog, _ -> dialog.dismiss() },
            null,
            null,
            false
        )
    }

    /**
     * Unlike showError, the title stays null, so the dialog gets no fallback header.
     */
    open fun showErrorPopup(message: String?) {
        val dialogFragment = CustomDialogFragment.newInstance(
            title = null,
            description = message,
            positiveButtonLabel = R.string.ok
        )

        dialogFragment.show(
            requireActivity().supportFragmentManager,
            ""
        )
    }

    open fun showProgress(message: String? = null) {
        DialogUtils.showLoader(activity)
    }

    open fun hideProgress() {
        DialogUtils.dismissLoader()
    }

    fun replaceFragment(
        @IdRes parentViewId: Int,
        fragment: Fragment,
        bundle: Bundle? = null,
        addToBackStack: Boolean = false,
        tag: String? = null
    ) {
        // Returns early while the host activity is finishing, so no transaction is started on a
        // closing screen.
        if (activity?.isFinishing == true) return

        // A null bundle leaves any arguments already set on the fragment unchanged.
        bundle?.let {
            fragment.arguments = it
        }
        // The child manager nests the fragment inside this fragment, so parentViewId must be a
        // container in this fragment's layout.
        val fragmentTransaction = childFragmentManager.beginTransaction()
        fragmentTransaction.replace(parentViewId, fragment, tag)
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(null)
        }
        fragmentTransaction.commit()
    }

    open fun requestForAppPermission(
        appPermission: String?,
        requestCode: Int,
        appPermissionListener: AppPermissionManager.AppPermissionListener
    ) {
        // If the permission is missing, the listener is kept in PERMISSION_LISTENERS under
        // requestCode for when the result arrives; the !! throws when the permission string is
        // null.
        if (!AppPermissionManager.hasPermission(context, appPermission)) {
            AppPermissionManager.requestForPermission(activity, appPermission!!, requestCode)
            AppPermissionManager.PERMISSION_LISTENERS.put(requestCode, appPermissionListener)
        } else {
            // When the permission is already granted, the listener is called right away without a
            // system request.
            appPermissionListener.onPermissionGranted()
        }
    }

    open fun shouldShowPermissionRationale(permission: String?): Boolean =
        AppPermissionManager.shouldShowRationale(activity, permission)

    open fun startTimeTracking(screenName: String?) {
        TimeTracker.getInstance().startTimeTracking(screenName)
    }

    open fun stopTimeTrackingAndLog(screenName: String?) {
        val screenTime = TimeTracker.getInstance().stopTimeTracking(screenName)
        // A returned -1 is treated as no measured time, and nothing is logged or sent.
        if (screenTime != -1L) {
            mAnalyticsManager.logTimeEvent("reseller-portal-mobile", screenTime, screenName, null)
            Timber.tag(EVENTS_TAG).d("timeSpent: $screenTime, screenName:$screenName ")
        }
    }

    open fun logScreenName(screenName: String?) {
        mAnalyticsManager.logScreenName(screenName)
        Log.d(EVENTS_TAG, "screenName:$screenName ")
    }

    /**
     * Category defaults to the app's portal name and label to an empty string, so a call only
     * needs the action.
     */
    open fun logEvents(category: String = "reseller-portal-mobile", action: String, label: String = "") {
        mAnalyticsManager.logEvent(category, action, label)
        Log.d(EVENTS_TAG, "action: $action, label: $label")
    }

    override fun onStop() {
        super.onStop()
        // Read once into a local because viewModel is an open getter.
        val currentViewModel = viewModel
        // Clearing to null means a re-attached observer receives null and skips it, instead of
        // showing the last loader or error again.
        currentViewModel?.uiLiveData?.value = null
        currentViewModel?.errorLiveData?.value = null
    }
}
