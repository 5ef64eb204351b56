/*
 * Shows a modal loading dialog whose layout is bound to a LoaderView. The dialog starts the view's
 * colour rotation when its view is created and stops it when the fragment is destroyed. An
 * optional "msg" argument replaces the loading text.
 */
package com.ralbevex.reseller.ui.widget.loader

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.ralbevex.reseller.R
import com.ralbevex.reseller.databinding.LoaderDialogBinding

class LoaderDialog : DialogFragment() {

    /**
     * Kept as a field so onDestroy can stop the timer that this same instance started.
     */
    private var mLoaderView: LoaderView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: LoaderDialogBinding = DataBindingUtil.inflate(inflater, R.layout.loader_dialog,
            container, false)
        initView(binding)
        mLoaderView?.startRotation()
        return binding.root
    }

    /**
     * Initialization of view
     */
    private fun initView(binding: LoaderDialogBinding) {
        //Intializing loader
        mLoaderView = LoaderView(context)
        binding.loader = mLoaderView

        // When no "msg" argument is given, the text from the layout stays as it is.
        val message = arguments?.getString("msg")
        if (message != null) {
            binding.loadingText.text = message
        }
        dialog?.apply {
            // Taps outside the dialog do not dismiss it, so the loader stays until code closes it.
            setCanceledOnTouchOutside(false)
            window?.apply {
                // A fully transparent colour, so only the layout's own background shows.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                requestFeature(Window.FEATURE_NO_TITLE)
            }
        }
    }

    override fun onDestroy() {
        mLoaderView?.destroy()
        super.onDestroy()
    }
}
