/*
 * Shows a bottom sheet that opens fully expanded on a transparent container with no peek height.
 * It closes on any click routed through BaseHandler, or when it is dragged down past its midpoint.
 * onCreateDialog attaches the sheet setup to the show listener, and onSlide compares each offset
 * with the previous one kept in oldSlideOffSet.
 */
package com.ralbevex.reseller.ui.home.cases.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralbevex.reseller.R
import com.ralbevex.reseller.databinding.BottomSheetFeedbackCompleteBinding
import com.ralbevex.reseller.ui.base.BaseHandler

/**
 * Shown by CaseFeedbackSheetFragment once a feedback has been submitted. Its close icon and close
 * button only dismiss it.
 */
class CaseFeedbackCompleteBottomSheet : BottomSheetDialogFragment(), BaseHandler<Boolean> {

    private lateinit var binding: BottomSheetFeedbackCompleteBinding

    /**
     * Last offset seen by onSlide, compared with the next one to detect a drag below half height.
     */
    private var oldSlideOffSet = 0f

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener {
            setupBottomSheet(it)
        }
        return dialog
    }

    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        // If the sheet view is not found, setup stops here and the default behavior is kept.
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) ?: return
        val behavior = BottomSheetBehavior.from(bottomSheet)

        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
        // With a peek height of 0, a collapsed sheet shows nothing.
        behavior.peekHeight = 0
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            // Only a crossing of 0.5 triggers the dismissal. Going from 0.6 to 0.4 dismisses, but
            // 0.4 to 0.3 does not, because the previous value is not above 0.5.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // dismiss once the sheet is dragged below half its height
                if (slideOffset < 0.5f && oldSlideOffSet > .5f) {
                    // The dismissal is posted so it runs after the current slide callback returns.
                    Handler(Looper.getMainLooper()).post {
                        dismissAllowingStateLoss()
                    }
                    // Resetting to 0 stops further slide callbacks during the dismissal from
                    // triggering it again.
                    oldSlideOffSet = 0f
                } else {
                    oldSlideOffSet = slideOffset
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetFeedbackCompleteBinding.inflate(inflater)
        // Clicks bound in the layout reach onClick through this handler.
        binding.baseHandler = this
        return binding.root
    }

    override fun onClick(view: View, item: Boolean?) {
        // Every click dismisses the sheet, whatever the view or item.
        dismissAllowingStateLoss()
    }
}
