/*
 * Shows and dismisses one tracked alert dialog and one loader fragment for the whole app. Both are
 * held through weak references, so a dialog whose screen is gone can be collected and later calls
 * just find nothing to dismiss. showLoader and dismissLoader share the mIsShowing flag, so a
 * repeated showLoader does nothing until dismissLoader runs. showDefaultAlertDialog instead checks
 * whether its tracked dialog is still on screen.
 */
package com.ralbevex.reseller.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.ralbevex.reseller.R
import com.ralbevex.reseller.ui.widget.loader.LoaderDialog
import java.lang.ref.WeakReference

object DialogUtils {
    private var mDialogWeakReference: WeakReference<Dialog>? = null
    private var mLoaderWeakReference: WeakReference<DialogFragment>? = null
    /**
     * Set only by showLoader and cleared only by dismissLoader.
     */
    private var mIsShowing = false

    /**
     * Dropping the reference makes the next showDefaultAlertDialog build a new dialog.
     */
    fun cancelDefaultAlertDialog() {
        mDialogWeakReference?.get()?.let {
            if (it.isShowing) it.dismiss()
        }
        mDialogWeakReference = null
    }

    fun dismissLoader() {
        try {
            // The flag is cleared before the dismiss, so a failure there still lets the next
            // showLoader run.
            mIsShowing = false
            mLoaderWeakReference?.get()?.dismissAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showDefaultAlertDialog(
        context: Context?, title: CharSequence?,
        message: CharSequence?,
        positiveButton: CharSequence?,
        positiveListener: DialogInterface.OnClickListener?,
        negativeButton: CharSequence?,
        negativeListener: DialogInterface.OnClickListener?,
        isCancelable: Boolean
    ): Dialog? {
        // If the tracked dialog is still showing on the same activity, it is returned unchanged
        // and the new arguments are ignored.
        var dialog = mDialogWeakReference?.get()
        // ownerActivity is compared by identity. A non-Activity context never becomes owner, so
        // such a caller always gets a new dialog.
        if (dialog == null || !dialog.isShowing || dialog.ownerActivity !== context) {
            val alertDialogBuilder = AlertDialog.Builder(context!!).apply {
                // A null or empty title or message is not set on the builder.
                if (!TextUtils.isEmpty(title))
                    setTitle(title)
                if (!TextUtils.isEmpty(message))
                    setMessage(message)
                setCancelable(isCancelable)
                setPositiveButton(positiveButton, positiveListener)
                setNegativeButton(negativeButton, negativeListener)
            }
            dialog = alertDialogBuilder.create()
            if (context is Activity) dialog.setOwnerActivity(context)
            mDialogWeakReference = WeakReference(dialog)
            dialog.show()
        }
        return dialog
    }

    fun showLoader(activity: FragmentActivity?) {
        showLoader(activity, "", false)
    }

    fun showLoader(activity: FragmentActivity?, message: String, isCancelable: Boolean) {
        try {
            // The flag is set only once the loader is shown, and stays set until dismissLoader.
            if (mIsShowing) return
            val loader = LoaderDialog()
            // With a null activity nothing is shown and the flag stays false.
            activity?.supportFragmentManager?.let {
                loader.isCancelable = isCancelable
                val args = Bundle()
                args.putString("msg", message)
                loader.arguments = args
                mLoaderWeakReference = WeakReference(loader)
                loader.show(it, "loader")
                mIsShowing = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A non-cancelable alert with a single OK button whose listener only dismisses it, and no
     * negative button text.
     */
    fun showNetworkErrorDialog(context: Context) {
        showDefaultAlertDialog(
            context, context.getString(R.string.no_network),
            context.getString(R.string.please_check_internet_connection),
            context.getString(R.string.ok),
            DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() },
            null, null, false
        )
    }

    /**
     * The same alert, with the caller's listener on OK.
     */
    fun showNetworkErrorDialog(context: Context, dialogClickListener: DialogInterface.OnClickListener?) {
        showDefaultAlertDialog(
            context, context.getString(R.string.no_network),
            context.getString(R.string.please_check_internet_connection), context.getString(R.string.ok), dialogClickListener, null,
            null, false
        )
    }
}
