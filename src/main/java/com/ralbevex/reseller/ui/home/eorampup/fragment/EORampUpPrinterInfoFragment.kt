/*
 * Shows the device details step of the ramp-up flow: the product number and serial number come
 * from the shared EndORampUpViewModel's pending item and are displayed read-only. onViewCreated
 * sets the labels and hides the edit-title, location and print-cut sections. It then fills and
 * locks the fields, wires the Back and Next buttons, and enables Next only when both fields hold
 * text. The ProgressIndicatorValueListener taken from the arguments is moved by +1 or -1 on
 * navigation and passed on in the bundle, so the next step keeps the same progress indicator.
 */
package com.ralbevex.reseller.ui.home.eorampup.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ralbevex.reseller.R
import com.ralbevex.reseller.databinding.FragmentSitePrepPrinterInfoBinding
import com.ralbevex.reseller.presentation.viewmodel.EndORampUpViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EORampUpPrinterInfoFragment : BaseFragment(), View.OnClickListener, TextWatcher {
    /**
     * Koin's sharedViewModel scopes this to the host activity, so the pendingEORUItem read in
     * initViews is whatever an earlier step of the same activity stored.
     */
    private val eoruViewModel by sharedViewModel<EndORampUpViewModel>()
    private lateinit var binding: FragmentSitePrepPrinterInfoBinding
    /**
     * Read lazily from the "progress_value" argument; when it is absent this is null and the safe
     * calls in onClick skip the progress update.
     */
    private val listener by lazy {
        arguments?.getParcelable<ProgressIndicatorValueListener>("progress_value")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSitePrepPrinterInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.textTitle.visibility = View.VISIBLE
        binding.textSubtitle.text = getString(R.string.confirm_device_info)
        binding.textSubtitle.visibility = View.VISIBLE
        binding.groupEditTitle.visibility = View.GONE
        binding.titleSerialNumber.text = getString(R.string.device_serial_number_mandatory)
        binding.titlePrinterModel.text = getString(R.string.label_device_product)

        binding.groupPrinterLocation.visibility = View.GONE

        // initViews runs before checkInputField, so the Next button's state already reflects the
        // prefilled text.
        updatePrintCutOptionVisibility()
        initViews()
        initListener()
        checkInputField()
    }

    /**
     * Hands the shared view model to BaseFragment.
     */
    override val viewModel: BaseViewModel get() = eoruViewModel

    override fun onClick(btn: View?) {
        when (btn?.id) {
            R.id.btn_next -> {
                // Moving forward adds 1 to the progress value before the same listener is put in
                // the bundle, so the duration screen continues from the updated count.
                listener?.onValueUpdated(1)
                val bundle = Bundle()
                bundle.putParcelable("progress_value", listener)
                // The duration destination receives "customer_eoru" as false from this path.
                bundle.putBoolean("customer_eoru", false)
                findNavController().navigate(R.id.EORampUpDuration, bundle)
            }

            R.id.btn_back -> {
                // Going back subtracts 1, undoing the +1 applied when this step was entered.
                listener?.onValueUpdated(-1)
                findNavController().navigateUp()
            }
        }
    }

    private fun updatePrintCutOptionVisibility() {
        binding.apply {
            containerYesNo.visibility = View.GONE
            titlePrintCut.visibility = View.GONE
        }
    }

    private fun initViews() {
        disableEditText(binding.etPrinterModel)
        disableEditText(binding.etSerialNumber)
        disableOuterEditTextView(binding.containerPrinterModel)
        disableOuterEditTextView(binding.containerSerialNumber)

        // When there is no pending item, both fields stay empty and checkInputField leaves Next
        // disabled.
        eoruViewModel.pendingEORUItem?.run {
            binding.etPrinterModel.setText(productNumber)
            binding.etSerialNumber.setText(serialNumber)
        }
    }

    /**
     * Disabling alone keeps the field's normal look, so the text and background are also set to
     * gray and any compound drawables are removed.
     */
    private fun disableEditText(editText: TextInputEditText) {
        editText.apply {
            isEnabled = false
            setTextColor(ContextCompat.getColor(requireContext(), R.color.color_gray_4))
            setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            background = ContextCompat.getDrawable(requireContext(), R.color.color_gray_0)
        }
    }

    private fun disableOuterEditTextView(outerView: TextInputLayout) {
        outerView.apply {
            // Zero stroke widths, no box background and a transparent stroke together remove the
            // outline in both the focused and unfocused states.
            boxStrokeWidth = resources.getDimensionPixelSize(R.dimen.grid_0)
            boxStrokeWidthFocused = resources.getDimensionPixelSize(R.dimen.grid_0)
            boxBackgroundMode = TextInputLayout.BOX_BACKGROUND_NONE
            setBoxStrokeColor(ContextCompat.getColor(requireContext(), R.color.color_transparent))
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun updateErrorMessage(til: TextInputLayout, et: TextInputEditText, onTextChanged: Boolean) {
        // The error is set only when onTextChanged is false and the field is empty; for example,
        // calling it with false on an empty serial field shows the empty-field message, and any
        // non-empty field clears the error.
        val errorLength = (!onTextChanged && et.text.isNullOrEmpty())

        // The leading "@" is replaced by the error icon below.
        val tempSB = when {
            // A non-empty serial field selects the invalid-serial text; every other case selects
            // the empty-field text.
            et.id == binding.etSerialNumber.id && !et.text.isNullOrEmpty() ->
                SpannableString("@ " + getString(R.string.the_sn_is_not_valid_please_check_again))

            else -> SpannableString("@ " + getString(R.string.field_cannot_be_empty))
        }

        // The gray colour span covers the whole message, including the placeholder.
        tempSB.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(requireContext(), R.color.color_gray_7)
            ), 0, tempSB.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val errorIconDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_unfilled_error)
        val errorIconSize = resources.getDimensionPixelSize(R.dimen.grid_20)

        // When the drawable cannot be loaded, the "@" stays in the message as plain text.
        errorIconDrawable?.run {
            setBounds(0, 0, errorIconSize, errorIconSize)
            // The "@" sits at index 0 because of the prefix, so the image replaces exactly that
            // one character.
            tempSB.setSpan(
                ImageSpan(this, ImageSpan.ALIGN_CENTER),
                tempSB.toString().indexOf("@"),
                tempSB.toString().indexOf("@") + 1,
                256
            )
        }
        // Clearing the layout's own error icon keeps the inline icon as the only one shown.
        til.errorIconDrawable = null
        til.error = if (errorLength) tempSB else null
    }

    private fun checkInputField() {
        // Any character counts, including spaces, so whitespace-only text also enables Next.
        binding.btnNext.isEnabled =
            binding.etPrinterModel.text.toString().length > 0 && binding.etSerialNumber.text.toString().length > 0
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    /**
     * Each edit re-runs the same check that onViewCreated ran.
     */
    override fun afterTextChanged(s: Editable?) {
        checkInputField()
    }

    private fun initListener() {
        binding.btnBack.setOnClickListener(this)
        binding.btnNext.setOnClickListener(this)
    }
}
