/*
 * Shows a printer's firmware details from a FirmwareUpdateModel passed as a fragment argument.
 * newInstance stores the model in the arguments bundle, and the lazy model property reads it back
 * on first use, which happens when onViewCreated runs initUI and then setUIData. Each text field
 * falls back to R.string.hiphen when its model value is null.
 */
package com.ralbevex.reseller.ui.home.activeplans.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.printer.FirmwareUpdateModel
import com.ralbevex.reseller.databinding.DialogFragmentFirmwareupdateBinding

class FirmwareUpdateDialogFragment : DialogFragment() {

    companion object {
        private const val KEY_MODEL = "KEY_TITLE"
        fun newInstance(
            model: FirmwareUpdateModel? = null, isSinglePrinter: Boolean = false
        ): FirmwareUpdateDialogFragment {
            val dialog = FirmwareUpdateDialogFragment()
            val bundle = Bundle()
            // A null model leaves the bundle empty, so model resolves to null and every field
            // shows the fallback.
            model?.let { bundle.putParcelable(KEY_MODEL, it) }
            dialog.arguments = bundle
            return dialog
        }
    }

    private val model: FirmwareUpdateModel? by lazy {
        arguments?.getParcelable<FirmwareUpdateModel>(KEY_MODEL)
    }

    private lateinit var binding: DialogFragmentFirmwareupdateBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentFirmwareupdateBinding.inflate(inflater)
        // Clears the window's default background so only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    private fun initUI() {
        // Back presses and outside touches no longer dismiss the dialog, so the imgClose listener
        // is the only dismiss path.
        this.isCancelable = false
        setUIData()

        binding.imgClose.setOnClickListener {
            dismiss()
        }
    }

    private fun setUIData() {
        binding.textCompanyName.setText(model?.companyName ?: getString(R.string.hiphen))

        // Both name and product number present: show them combined, otherwise whichever is available
        val productNumber = when {
            !model?.displayName.isNullOrEmpty() && !model?.productNumber.isNullOrEmpty() ->
                getString(R.string.s_braces_s_braces, model?.displayName, model?.productNumber)
            !model?.productNumber.isNullOrEmpty() -> model?.productNumber ?: getString(R.string.hiphen)
            else -> model?.displayName ?: getString(R.string.hiphen)
        }
        binding.textProductNumber.text = productNumber
        binding.textSerialNumber.setText(model?.serialNumber ?: getString(R.string.hiphen))
        binding.textCurrentVersion.setText(model?.currentVersion ?: getString(R.string.hiphen))
        binding.textRequiredVersion.setText(model?.minRequiredVersion ?: getString(R.string.hiphen))
    }
}
