/*
 * A bottom sheet offers two actions, opening a new case or adding a printer, and each one
 * dismisses the sheet and then calls the matching method on the CustomerDetailListener passed to
 * the secondary constructor. When the dialog is shown, the sheet is forced fully expanded, with a
 * transparent background and zero peek height. A slide callback closes the sheet once a drag takes
 * it from above half its height to below half. The listener must be set before onCreate, and an
 * instance built through the no-argument constructor dismisses itself there.
 */
package com.ralbevex.reseller.ui.customer.bottomsheet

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
import com.ralbevex.reseller.databinding.BottomSheetAddCustomerAndPrinterBinding
import com.ralbevex.reseller.ui.customer.activity.CustomerDetailListener

class AddCustomerAndPrinterSheetFragment() : BottomSheetDialogFragment(),
    View.OnClickListener {
    /**
     * Assigned only by the secondary constructor, and onCreate tests it with isInitialized.
     */
    lateinit var customerDetailListener: CustomerDetailListener

    constructor(customerDetailListener: CustomerDetailListener) : this() {
        this.customerDetailListener = customerDetailListener
    }

    private lateinit var binding: BottomSheetAddCustomerAndPrinterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system after a rotation or restore, it has no screen to report to
        if (!::customerDetailListener.isInitialized) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetAddCustomerAndPrinterBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
    }

    private fun initListener() {
        binding.btnOpenCase.setOnClickListener(this)
        binding.btnAddPrinter.setOnClickListener(this)
    }

    /**
     * Holds the offset from the previous onSlide call, so a crossing of 0.5 can be seen across two
     * callbacks; it is reset to 0 after a dismissal is posted.
     */
    private var oldSlideOffSet = 0f

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Setup runs on show, when the dialog's design_bottom_sheet view can be looked up; if that
        // view is absent, setupBottomSheet returns without changing anything.
        dialog.setOnShowListener {
            setupBottomSheet(it)
        }
        return dialog
    }

    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) ?: return
        val behavior = BottomSheetBehavior.from(bottomSheet)

        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        // With a peek height of 0, the sheet has no partly visible resting state below expanded.
        bottomSheetBehavior.setPeekHeight(0)
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // dismiss once the sheet is dragged below half its height
                if (slideOffset < 0.5f && oldSlideOffSet > .5f) {
                    // The dismissal is posted to the main looper instead of running inside the
                    // slide callback, so it runs after the current callback returns.
                    android.os.Handler(Looper.getMainLooper()).post {
                        dismissAllowingStateLoss()
                    }
                    oldSlideOffSet = 0f
                } else {
                    oldSlideOffSet = slideOffset
                }
            }
        })
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_open_case -> {
                // dismissAllowingStateLoss lets the dismissal go through even if the host's state
                // has already been saved.
                dismissAllowingStateLoss()
                customerDetailListener.openNewCase()
            }

            R.id.btn_add_printer -> {
                dismissAllowingStateLoss()
                customerDetailListener.addPrinter()
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
