/*
 * Supplies a base for bottom-sheet dialogs that open expanded at full screen height, dismiss
 * themselves when dragged down past the midpoint, and turn a subclass view model's output into UI.
 * Once the view exists, onViewCreated runs initSetup, which subscribes to the view model's
 * uiLiveData and errorLiveData for the view lifecycle and then calls the subclass hook
 * startObservingLiveData. Progress flags become loader show or hide calls. Error states become
 * alert dialogs, a network dialog or a coverage-filter call on the home activity. Sizing of the
 * sheet waits for the dialog's show listener, and analytics, time-tracking, permission and
 * child-fragment helpers are also provided.
 */
package com.ralbevex.reseller.ui.base

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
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
import com.ralbevex.reseller.utils.UiHelper
import org.koin.android.ext.android.inject
import java.util.Locale

abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {
    private val TAG = "BaseBottomSheetFragment"

    private val mAnalyticsManager: GoogleAnalyticsManager by inject()

    private val EVENTS_TAG = "RESELLER_EVENTS"

    private val mSharedPreferences: SharedPreferenceManager by inject()

    /**
     * Last offset reported by onSlide, used to spot a drag that crosses 0.5 going down; it starts
     * at 0f, so the sheet must first report an offset above half before any dismiss can trigger.
     */
    @JvmField
    protected var oldSlideOffSet = 0f

    /**
     * Runs after the base observers are attached; subclasses override it to observe their own
     * LiveData.
     */
    open fun startObservingLiveData() {
    }

    /**
     * Subclasses return their view model here; while it is null, observeLiveData attaches nothing.
     */
    open val viewModel: BaseViewModel?
        get() = null

    fun getDefaultLocale(): Locale {
        return AppUtils.getDefaultLocale()
    }

    open fun showProgress(message: String? = null) {
        DialogUtils.showLoader(getActivity())
    }

    open fun hideProgress() {
        DialogUtils.dismissLoader()
    }


    /**
     * Base observers are registered before the subclass hook runs.
     */
    private fun initSetup() {
        observeLiveData()
        startObservingLiveData()
    }

    open fun shouldShowPermissionRationale(permission: String?): Boolean {
        return AppPermissionManager.shouldShowRationale(getActivity(), permission)
    }

    open fun requestForAppPermission(
        permission: String,
        requestCode: Int,
        appPermissionListener: AppPermissionManager.AppPermissionListener
    ) {
        // An already-granted permission calls the listener at once; otherwise the listener is
        // stored under requestCode in the shared PERMISSION_LISTENERS map, where the
        // permission-result handling can look it up.
        if (AppPermissionManager.hasPermission(getContext(), permission)) {
            appPermissionListener.onPermissionGranted()
        } else {
            AppPermissionManager.requestForPermission(getActivity(), permission, requestCode)
            AppPermissionManager.PERMISSION_LISTENERS.put(requestCode, appPermissionListener)
        }
    }

    private fun observeLiveData() {
        viewModel?.apply {
            // Observing with viewLifecycleOwner ties these observers to the view, so they are
            // removed when the view is destroyed; a null UiHelper is ignored.
            uiLiveData.observe(
                viewLifecycleOwner
            ) { helper: UiHelper? ->
                helper?.apply {
                    // Each UiHelper both opens and closes the loader: true shows it with
                    // progressMessage, false hides it.
                    if (showProgress) this@BaseBottomSheetFragment.showProgress(this.progressMessage) else this@BaseBottomSheetFragment.hideProgress()
                }
            }
            // Maps each error state to one UI reaction; IncorrectDateAndTime does nothing here,
            // and unmatched states get the generic unknown-error message.
            errorLiveData.observe(viewLifecycleOwner) { state: ErrorState? ->
                state?.apply {
                    when (this) {
                        is ErrorState.ClientError ->
                            showError(this.errorTitle, this.errorMessage)

                        is ErrorState.NoNetworkError ->
                            DialogUtils.showNetworkErrorDialog(requireContext())

                        is ErrorState.IncorrectDateAndTime -> {

                        }

                        is ErrorState.DefaultError -> showError("", getString(R.string.unknown_error_msg))
                        is ErrorState.OpenCoverageArea -> {
                            // The printer count and limit carried by the error are saved to
                            // preferences before the coverage filter is opened.
                            mSharedPreferences.storePrinterCount(printerCount = this.printerCount)
                            mSharedPreferences.storePrinterLimit(printerlimit = this.printerLimit)
                            // The filter opens only when the static BaseActivity.context is a
                            // HomeActivity; otherwise only the counts are stored.
                            if (BaseActivity.context is HomeActivity)
                                (BaseActivity.context as HomeActivity).openCoverageFilter()

                        }

                        else -> showError("", getString(R.string.unknown_error_msg))
                    }
                }
            }
        }
    }

    /**
     * Shows a dialog with no title and an OK button that has no click subject attached.
     */
    open fun showErrorPopup(message: String?) {
        CustomDialogFragment.newInstance(
            null, message, positiveButtonLabel = R.string.ok, clickSubject = null
        ).show(requireActivity().supportFragmentManager, "")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet view exists only once the dialog is shown, so sizing and behavior setup wait
        // for this listener.
        dialog.setOnShowListener { di ->
            val bottomSheetDialog = di as BottomSheetDialog
            setupBottomSheet(bottomSheetDialog)
        }
        return dialog
    }


    private fun setupBottomSheet(bottomSheetDialog: BottomSheetDialog?) {
        // If the dialog has no design_bottom_sheet view, setup stops and the sheet keeps its
        // default size and behavior.
        val bottomSheet = bottomSheetDialog!!.findViewById<View?>(R.id.design_bottom_sheet)
            ?: return
        val layoutParams = bottomSheet.layoutParams
        if (layoutParams != null) {
            // Stretches the sheet to the full display height from windowHeight.
            layoutParams.height = windowHeight
        }
        bottomSheet.layoutParams = layoutParams

        val behavior = BottomSheetBehavior.from(bottomSheet)

        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With a peek height of 0, the collapsed state shows nothing of the sheet.
        behavior.peekHeight = 0
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                var slideOffset = slideOffset
                // Dismiss once the sheet is dragged from above half to below half
                if (slideOffset < 0.5f && this@BaseBottomSheetFragment.oldSlideOffSet > 0.5f) {
                    // Posting runs the dismiss after this slide callback returns;
                    // dismissAllowingStateLoss does not throw if the state has already been saved.
                    Handler(Looper.getMainLooper()).post { dismissAllowingStateLoss() }
                    slideOffset = 0f
                }
                this@BaseBottomSheetFragment.oldSlideOffSet = slideOffset
            }
        })
    }

    /**
     * Height in pixels of the default display, read through the context cast to an Activity.
     */
    private val windowHeight: Int
        private get() {
            // Calculate window height for fullscreen use
            val displayMetrics = DisplayMetrics()
            (context as Activity?)!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics.heightPixels
        }

    /**
     * The alert uses a single OK button whose listener dismisses the dialog, and it cannot be
     * cancelled.
     */
    open fun showError(title: CharSequence?, message: CharSequence?) {
        showDefaultAlertDialog(
            title,
            message,
            getString(R.string.ok),
            DialogInterface.OnClickListener { dialog: DialogInterface, which: Int -> dialog.dismiss() },
            null,
            null,
            false
        )
    }

    open fun showDefaultAlertDialog(title: CharSequence?,
                                         message: CharSequence?,
                                         positiveText: CharSequence?,
                                         positiveListener: DialogInterface.OnClickListener?,
                                         negativeText: CharSequence?,
                                         negativeListener: DialogInterface.OnClickListener?,
                                         cancelable: Boolean) {
        // A null or blank title falls back to R.string.error.
        CustomDialogFragment.newInstance(
            if (title.isNullOrBlank()) getString(R.string.error) else title.toString(), "$message",
            positiveButtonLabel = R.string.ok, clickSubject = null
        ).show(requireActivity().supportFragmentManager, "")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Sends the event to analytics and mirrors it to the debug log under EVENTS_TAG.
     */
    open fun logEvents(category: String = "reseller-portal-mobile", action: String, label: String) {
        mAnalyticsManager.logEvent(category, action, label)
        Log.d(EVENTS_TAG, "action: $action, label: $label")
    }

    open fun startTimeTracking(screenName: String?) {
        TimeTracker.getInstance().startTimeTracking(screenName)
    }

    open fun stopTimeTrackingAndLog(screenName: String?) {
        val timeElapsed = TimeTracker.getInstance().stopTimeTracking(screenName)
        // Time is logged only when stopTimeTracking returns something other than -1.
        if (timeElapsed != -1L) {
            mAnalyticsManager.logTimeEvent("reseller-portal-mobile", timeElapsed, screenName, null)
            Log.d(EVENTS_TAG, "timeSpent: $timeElapsed, screenName:$screenName ")
        }
    }

    open fun logScreenName(screenName: String?) {
        mAnalyticsManager.logScreenName(screenName)
        Log.d(EVENTS_TAG, "screenName:$screenName ")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSetup()
    }

    fun replaceFragment(
        containerId: Int,
        fragment: Fragment,
        args: Bundle? = null,
        addToBackStack: Boolean = false,
        tag: String? = null
    ) {
        val activity = getActivity()
        // Nothing is committed once the host activity is finishing.
        if (activity != null && activity.isFinishing) {
            return
        }
        args?.let {
            // Existing fragment arguments are replaced only when args is non-null.
            fragment.arguments = args
        }
        // The commit goes through childFragmentManager, so containerId must lie inside this
        // fragment's own view; any back-stack entry is added without a name.
        childFragmentManager.commit {
            replace(containerId, fragment, tag)
            if (addToBackStack) {
                addToBackStack(null)
            }
        }
    }
}
