/*
 * Supplies a base for plain dialog fragments that maps a subclass view model's progress and error
 * LiveData to loader and alert-dialog calls. onViewCreated attaches observers tied to the view
 * lifecycle and then calls the startObservingLiveData hook. onStop sets both LiveData values to
 * null, which the observers ignore, so a progress or error state seen before stopping is not shown
 * again when observing resumes.
 */
package com.ralbevex.reseller.ui.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.ErrorState
import com.ralbevex.reseller.ui.widget.CustomDialogFragment
import com.ralbevex.reseller.utils.DialogUtils
import com.ralbevex.reseller.utils.UiHelper

open class BaseDialogFragment : DialogFragment() {

    open fun startObservingLiveData() {

    }

    /**
     * Subclasses return their view model here; while it is null, no observers are attached and
     * onStop clears nothing.
     */
    open val viewModel: BaseViewModel?
        get() = null

    open fun showProgress(message: String? = null) {
        DialogUtils.showLoader(getActivity())
    }

    open fun hideProgress() {
        DialogUtils.dismissLoader()
    }

    private fun initSetup() {
        observeLiveData()
        startObservingLiveData()
    }

    private fun observeLiveData() {
        viewModel?.apply {
            uiLiveData.observe(viewLifecycleOwner) { helper: UiHelper? ->
                helper?.apply {
                    // True shows the loader with progressMessage and false hides it.
                    if (showProgress) this@BaseDialogFragment.showProgress(this.progressMessage) else this@BaseDialogFragment.hideProgress()
                }
            }
            errorLiveData.observe(viewLifecycleOwner) { state: ErrorState? ->
                state?.apply {
                    // OpenCoverageArea and every other unlisted state fall to the else branch,
                    // where TroubleShootSolutionError shows its own message and the rest show the
                    // generic unknown-error text.
                    when (this) {
                        is ErrorState.ClientError ->
                            showError(this.errorTitle, this.errorMessage)

                        is ErrorState.NoNetworkError ->
                            DialogUtils.showNetworkErrorDialog(requireContext())

                        is ErrorState.IncorrectDateAndTime -> {

                        }

                        else -> showError(
                            "",
                            if (this is ErrorState.TroubleShootSolutionError) this.errorMessage
                            else getString(R.string.unknown_error_msg)
                        )
                    }
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Clearing both values here means the observers attached again in onViewCreated receive
        // null rather than the last state.
        viewModel?.apply {
            uiLiveData.value = null
            errorLiveData.value = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSetup()
    }

    open fun showError(title: CharSequence?, message: CharSequence?) {
        showDefaultAlertDialog(
            title,
            message,
            getString(R.string.ok),
            DialogInterface.OnClickListener { dialog: DialogInterface, which: Int -> dialog.dismiss() },
            null, null, false
        )
    }

    open fun showDefaultAlertDialog(title: CharSequence?,
                                         message: CharSequence?,
                                         positiveText: CharSequence?,
                                         positiveListener: DialogInterface.OnClickListener?,
                                         negativeText: CharSequence?,
                                         negativeListener: DialogInterface.OnClickListener?,
                                         cancelable: Boolean) {
        // A null or blank title falls back to R.string.error, and the dialog always shows an OK
        // button.
        CustomDialogFragment.newInstance(
            if (title.isNullOrBlank()) getString(R.string.error) else title.toString(), "$message",
            positiveButtonLabel = R.string.ok, clickSubject = null
        ).show(requireActivity().supportFragmentManager, "")
    }
}
