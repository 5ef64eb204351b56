/*
 * Shows a Material bottom sheet dialog whose only setup is inflating the choose-issue layout as
 * its content view.
 */
package com.ralbevex.reseller.ui.widget.botttomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralbevex.reseller.R

class BottomSheetChooseFragment : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog fragment adds the returned view itself.
        return inflater.inflate(R.layout.fragment_bottom_sheet_choose_issue, container, false)
    }



    override fun onDestroyView() {
        super.onDestroyView()
    }

}
