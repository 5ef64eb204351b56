/*
 * Collects an operator's first name, last name, email and phone number in a bottom sheet, and
 * enables Next only while every field passes its check. Each text edit re-runs checkInputField,
 * while focus changes show or clear an inline error on the field's TextInputLayout through
 * onFocusChanged and updateErrorMessage. Next reports the value 1 to a listener taken from the
 * arguments and dismisses the sheet; Back only dismisses it. Next sends only that number and none
 * of the entered text.
 */
package com.ralbevex.reseller.ui.home.siteprep.survey.bottomsheet

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ralbevex.reseller.R
import com.ralbevex.reseller.databinding.BottomSheetSitePrepOperatorInfoBinding
import com.ralbevex.reseller.ui.base.BaseBottomSheetFragment
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import com.ralbevex.reseller.utils.InputValidator

class SitePrepSurveyOperatorInfoBottomSheetFragment : BaseBottomSheetFragment(), View.OnClickListener, TextWatcher{

    private lateinit var binding: BottomSheetSitePrepOperatorInfoBinding

    /**
     * Read lazily from the "progress_value" argument. It is null when there are no arguments or
     * the parcelable is not a ProgressIndicatorValueListener, and then Next just dismisses.
     */
    private val listener : ProgressIndicatorValueListener? by lazy {
        arguments?.getParcelable("progress_value") as? ProgressIndicatorValueListener
    }

    override val viewModel: BaseViewModel? get() = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetSitePrepOperatorInfoBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every field routes focus changes to onFocusChanged, which picks the matching layout by
        // view id.
        binding.etFirstName.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus -> onFocusChanged(v, hasFocus) }
        binding.etLastName.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus -> onFocusChanged(v, hasFocus) }
        binding.etEmail.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus -> onFocusChanged(v, hasFocus) }
        binding.etPhoneNumber.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus -> onFocusChanged(v, hasFocus) }
        initViews()
        initListeners()
        // Runs once at setup so Next starts in the right state before any text change fires.
        checkInputField()
    }

    private fun initViews() {

    }

    private fun initListeners() {
        binding.btnBack.setOnClickListener(this)
        binding.btnNext.setOnClickListener(this)
        // The fragment itself is the TextWatcher for all four fields; only afterTextChanged does
        // work.
        binding.etFirstName.addTextChangedListener(this)
        binding.etLastName.addTextChangedListener(this)
        binding.etEmail.addTextChangedListener(this)
        binding.etPhoneNumber.addTextChangedListener(this)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.btn_next -> {
                // The progress value is sent before dismissing. dismissAllowingStateLoss still
                // works after the state has been saved.
                listener?.onValueUpdated(1)
                dismissAllowingStateLoss()
            }

            R.id.btn_back -> {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(text: Editable?) {
        // Re-evaluates the whole form after every edit, whichever field changed.
        checkInputField()
    }

    private fun checkInputField(){
        binding.btnNext.isEnabled = !(binding.etFirstName.length() <= 0 || binding.etLastName.length() <= 0 || binding.etPhoneNumber.length() <= 0 || !InputValidator.isPhoneValid(
            binding.etPhoneNumber.text.toString()
        ) || binding.etEmail.length() <= 0 || !Patterns.EMAIL_ADDRESS.matcher(binding.etEmail.text.toString().trim()).matches())

    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun updateErrorMessage(layout: TextInputLayout, edittext: TextInputEditText, hasFocus: Boolean){

        // A focused field never shows an error. When focus leaves, a non-empty phone or email
        // field gets a format check, and any other case gets an error only if the field is empty.
        var inputIsNotValid = false

        when {
            hasFocus -> {
                inputIsNotValid = false
            }

            edittext.id == binding.etPhoneNumber.id && !edittext.text.isNullOrEmpty() -> {
                inputIsNotValid = !InputValidator.isPhoneValid(binding.etPhoneNumber.text.toString())
            }

            edittext.id == binding.etEmail.id && !edittext.text.isNullOrEmpty() -> {
                inputIsNotValid = !Patterns.EMAIL_ADDRESS.matcher(edittext.text.toString().trim()).matches()
            }

            else -> {
                inputIsNotValid = edittext.text.isNullOrEmpty()
            }
        }

        // The leading "@" is a placeholder that gets replaced by the error icon below
        var errorMessage = SpannableString("@ " + getString(R.string.field_cannot_be_empty))

        // Picks the text to match the validity branch above. A non-empty phone or email field gets
        // a format message, and anything else gets "cannot be empty". The message is built even
        // for valid input but is shown only when inputIsNotValid is true.
        when {
            edittext.id == binding.etPhoneNumber.id && !edittext.text.isNullOrEmpty() -> {
                errorMessage = SpannableString("@ " + getString(R.string.enter_valid_phone_number))
            }

            edittext.id == binding.etEmail.id && !edittext.text.isNullOrEmpty() -> {
                errorMessage = SpannableString("@ " + getString(R.string.enter_valid_email))
            }
        }

        // Grey covers the whole message, including the placeholder position.
        errorMessage.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_gray_7)), 0, errorMessage.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val errorIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_unfilled_error)
        // The icon is a square whose sides equal the grid_20 dimension in pixels.
        val heightPx = resources.getDimensionPixelSize(R.dimen.grid_20)
        if (errorIcon != null) {
            errorIcon.setBounds(0, 0, heightPx, heightPx)
            val imageSpan = ImageSpan(errorIcon, DynamicDrawableSpan.ALIGN_CENTER)
            // The span covers the first "@", which is always index 0 because of the prefix. If
            // getDrawable returns null, the literal "@" stays visible.
            errorMessage.setSpan(imageSpan, errorMessage.toString().indexOf("@"), errorMessage.toString().indexOf("@") + 1, Spannable.SPAN_COMPOSING)
        }
        // Removes the layout's own trailing error icon so that only the inline icon appears.
        layout.errorIconDrawable = null
        // Setting the error to null clears any error shown earlier, for example once the user
        // refocuses the field.
        layout.error = if (inputIsNotValid) errorMessage else null
    }

    /**
     * Maps the field's id to its container layout; ids not listed are ignored. apply makes the
     * layout `this` for the call.
     */
    private fun onFocusChanged(view: View, hasFocus: Boolean){
        when(view.id){
            R.id.et_first_name -> {
                binding.containerFirstName.apply {
                    updateErrorMessage(this, binding.etFirstName, hasFocus)
                }
            }

            R.id.et_last_name -> {
                binding.containerLastName.apply {
                    updateErrorMessage(this, binding.etLastName, hasFocus)
                }
            }

            R.id.et_phone_number -> {
                binding.containerPhoneNumber.apply {
                    updateErrorMessage(this, binding.etPhoneNumber, hasFocus)
                }
            }

            R.id.et_email -> {
                binding.containerEmail.apply {
                    updateErrorMessage(this, binding.etEmail, hasFocus)
                }
            }
        }
    }
}
