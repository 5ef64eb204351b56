/*
 * Builds a confirmation dialog from values packed into its arguments bundle and reports button
 * presses through an optional RxJava subject. The companion factory writes the texts, label
 * resource ids and flags into a Bundle and attaches the subject directly to the new instance. Once
 * the view exists, initUI reads the arguments lazily, fills and hides views, then wires the two
 * buttons. The negative button dismisses the dialog before emitting. The positive button hands the
 * subscriber a callback that dismisses, so the subscriber controls when the dialog closes.
 */
package com.ralbevex.reseller.ui.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.ralbevex.reseller.R
import io.reactivex.subjects.PublishSubject
import java.io.Serializable

class CustomDialogFragment : DialogFragment() {

    /**
     * Each lazy field reads the arguments on first access, which happens only from initUI after
     * the view exists; with no arguments at all every field is null.
     */
    private val title: String? by lazy { arguments?.getString(KEY_TITLE) }
    private val alertDescription: String? by lazy { arguments?.getString(KEY_DESCRIPTION) }
    private val alertInfo: String? by lazy { arguments?.getString(KEY_INFO) }
    /**
     * Bundle.getInt returns 0 for a missing key, so a label not passed to newInstance reads as 0
     * rather than null and setUIData hides that button.
     */
    private val labelPositiveButton: Int? by lazy { arguments?.getInt(KEY_POSITIVE_BUTTON_LABEL) }
    private val labelNegativeButton: Int? by lazy { arguments?.getInt(KEY_NEGATIVE_BUTTON_LABEL) }
    private val errorTitle: String? by lazy { arguments?.getString(KEY_ERROR_CODE) }
    private val confirmationType: Serializable? by lazy { arguments?.getSerializable(KEY_CONFIRMATION_TYPE) }
    private val showProgressIndicator: Boolean? by lazy { arguments?.getBoolean(KEY_IS_SHOW_PROGRESS_INDICATOR) }
    /**
     * The subject is held only as a field on this instance; newInstance sets it and never puts it
     * in the arguments bundle.
     */
    private var clickSubject: PublishSubject<ConfirmationListener>? = null
    /**
     * A missing key falls back to false, so the dialog is not cancelable unless the flag was set
     * to true.
     */
    private val isCancelableValue: Boolean? by lazy { arguments?.getBoolean(KEY_IS_CANCELABLE, false) }
    private val defaultFocusPositiveButton: Boolean? by lazy { arguments?.getBoolean(KEY_DEFAULT_FOCUS) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.layout_alert_dialog, container)
        // A transparent window background leaves only what the inflated layout itself draws
        // visible around the dialog content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    private fun initUI() {
        // Only an explicit true makes the dialog cancelable; null arguments or a false value both
        // give false.
        isCancelable = if (isCancelableValue == true) {
            true
        } else {
            false
        }
        // Texts and visibility are set before the click listeners are attached.
        setUIData()

        requestFocusForCTAButton()
        requireView().findViewById<AppCompatButton>(R.id.btn_positive).setOnClickListener {
            onPositiveClick(it)
        }

        requireView().findViewById<AppCompatButton>(R.id.btn_negative).setOnClickListener {
            onNegativeClick(it)
        }
    }

    private fun requestFocusForCTAButton() {
    }

    /**
     * The title and info views are hidden when their text is null or empty. The description view
     * is always shown, even when its text is empty.
     */
    private fun setUIData() {
        requireView().findViewById<AppCompatTextView>(R.id.dialog_title).text = title
        requireView().findViewById<AppCompatTextView>(R.id.dialog_title).isVisible = !requireView().findViewById<AppCompatTextView>(R.id.dialog_title).text.isNullOrEmpty()
        requireView().findViewById<AppCompatTextView>(R.id.dialog_description).text = alertDescription
        requireView().findViewById<AppCompatTextView>(R.id.dialog_info).text = alertInfo
        requireView().findViewById<AppCompatTextView>(R.id.dialog_info).isVisible = !alertInfo.isNullOrEmpty()

        // A positive resource id sets the button text. A value of 0 or less hides the button and
        // the shared vertical divider. For example, newInstance(negativeButtonLabel = R.string.x)
        // leaves the positive label at 0, giving a single negative button with no divider.
        labelPositiveButton?.let {
            if (it > 0) {
                requireView().findViewById<AppCompatButton>(R.id.btn_positive).text =
                    getString(it)
            } else {
                requireView().findViewById<AppCompatButton>(R.id.btn_positive).visibility =
                    View.GONE
                requireView().findViewById<View>(R.id.vertical_divider).visibility =
                    View.GONE
            }
        }
        // The divider is shared between the two buttons, so hiding either button also hides it.
        labelNegativeButton?.let {
            if (it > 0) {
                requireView().findViewById<AppCompatButton>(R.id.btn_negative).text =
                    getString(it)
            } else {
                requireView().findViewById<AppCompatButton>(R.id.btn_negative).visibility =
                    View.GONE
                requireView().findViewById<View>(R.id.vertical_divider).visibility =
                    View.GONE
            }
        }
    }

    /**
     * The dialog dismisses before the event is emitted; without a subject the click only
     * dismisses.
     */
    private fun onNegativeClick(view: View) {
        dismiss()
        clickSubject?.onNext(ConfirmationListener.NegativeButtonClicked)
    }

    private fun onPositiveClick(view: View) {
        // Without a listener the dialog closes itself; otherwise the listener decides when to dismiss.
        clickSubject?.let {
            // The lambda inside PositiveButtonClicked is the dismiss action, which the subscriber
            // invokes after finishing its work.
            it.onNext(ConfirmationListener.PositiveButtonClicked {
                dismiss()
            })
        } ?: kotlin.run {
            dismiss()
        }
    }

    companion object {

        private const val KEY_CONFIRMATION_TYPE = "KEY_CONFIRMATION_TYPE"
        private const val KEY_TITLE = "KEY_TITLE"
        private const val KEY_DESCRIPTION = "KEY_DESCRIPTION"
        private const val KEY_INFO = "KEY_INFO"
        private const val KEY_ERROR_CODE = "KEY_ERROR_CODE"
        private const val KEY_IS_SHOW_PROGRESS_INDICATOR = "KEY_IS_SHOW_PROGRESS_INDICATOR"
        private const val KEY_POSITIVE_BUTTON_LABEL = "KEY_POSITIVE_BUTTON_LABEL"
        private const val KEY_NEGATIVE_BUTTON_LABEL = "KEY_NEGATIVE_BUTTON_LABEL"
        private const val KEY_IS_CANCELABLE = "KEY_IS_CANCELABLE"
        private const val KEY_DEFAULT_FOCUS = "KEY_DEFAULT_FOCUS_LABEL"
        /**
         * Optional values are written to the bundle only when they are non-null. The flags and
         * confirmationType are always written, so their defaults reach the dialog.
         */
        fun newInstance(
            title: String? = null,
            description: String? = null,
            info: String? = null,
            errorCode: String? = null,
            positiveButtonLabel: Int? = null,
            negativeButtonLabel: Int? = null,
            defaultFocusPositiveButton: Boolean? = null,
            clickSubject: PublishSubject<ConfirmationListener>? = null,
            isCancelable: Boolean = false,
            confirmationType: ConfirmationType = ConfirmationType.Exit,
            showProgressIndicator: Boolean = false
        ): CustomDialogFragment {
            val dialogFragment = CustomDialogFragment()
            // The subject is assigned as a plain field because a PublishSubject is not put into
            // the bundle.
            dialogFragment.clickSubject = clickSubject
            val bundle = Bundle()
            title?.let { bundle.putString(KEY_TITLE, title) }
            description?.let {
                bundle.putString(KEY_DESCRIPTION, description)
            }

            info?.let {
                bundle.putString(KEY_INFO, info)
            }

            errorCode?.let {
                bundle.putString(KEY_ERROR_CODE, errorCode)
            }

            positiveButtonLabel?.let {
                bundle.putInt(KEY_POSITIVE_BUTTON_LABEL, positiveButtonLabel)
            }

            negativeButtonLabel?.let {
                bundle.putInt(KEY_NEGATIVE_BUTTON_LABEL, negativeButtonLabel)
            }

            defaultFocusPositiveButton?.let {
                bundle.putBoolean(KEY_DEFAULT_FOCUS, it)
            }

            bundle.putBoolean(KEY_IS_SHOW_PROGRESS_INDICATOR, showProgressIndicator)
            bundle.putBoolean(KEY_IS_CANCELABLE, isCancelable)
            // confirmationType is stored as a Serializable, and the dialog reads it back with
            // getSerializable.
            bundle.putSerializable(KEY_CONFIRMATION_TYPE, confirmationType)

            dialogFragment.arguments = bundle
            return dialogFragment
        }
    }
}
