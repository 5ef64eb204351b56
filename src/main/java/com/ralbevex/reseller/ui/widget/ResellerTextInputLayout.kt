/*
 * A compound input widget: a label, an edit text and a helper line are inflated from a binding and
 * added as this layout's only child. The init block copies styled attributes into properties that
 * only this class can write, applies them to the views, and installs a watcher that restores the
 * normal background once text is non-empty. Callers then use bindData, setHelperText, setErrorMsg
 * or validateEditTextInput. All of these write the same helper view, so whichever ran last decides
 * its text, icon, colour and visibility.
 */
package com.ralbevex.reseller.ui.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.EditTextType
import com.ralbevex.reseller.data.model.ResellerTextInputModel
import com.ralbevex.reseller.databinding.TextInputLayoutBinding
import com.ralbevex.reseller.ui.base.BaseView
import com.ralbevex.reseller.utils.InputValidator

/**
 * Labelled input field, configured from XML attributes or through [bindData].
 */
class ResellerTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr),
    BaseView<ResellerTextInputModel> {

    /**
     * Inflated with attachToParent false and added in init. Because this property is declared
     * above init, the child views already exist when init configures them.
     */
    val binding =
        TextInputLayoutBinding.inflate(LayoutInflater.from(context), this, false)

    var labelText = ""
        private set
    var helperText = ""
        private set
    var hintText = ""
        private set
    var hintTextColor: Int
        private set
    var drawableIcon: Int?
        private set
    var inputType: String?
        private set

    /**
     * These properties are assigned before setLabel and setHelperText run. bindData later falls
     * back to these values, so they must hold the XML values and not the ones shown at the moment.
     */
    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ResellerTextInputLayout)

        labelText = array.getString(R.styleable.ResellerTextInputLayout_labelText).orEmpty()
        helperText = array.getString(R.styleable.ResellerTextInputLayout_helperText).orEmpty()
        hintText = array.getString(R.styleable.ResellerTextInputLayout_hintText).orEmpty()
        hintTextColor =
            array.getColor(
                R.styleable.ResellerTextInputLayout_hintTextColor,
                ContextCompat.getColor(context, R.color.color_gray_7)
            )
        // Defaults to 0 when the attribute is absent, so the value from init is never null.
        // Passing 0 to setRightDrawable clears the end drawable.
        drawableIcon =
            array.getResourceId(R.styleable.ResellerTextInputLayout_drawableEndICon, 0)
        inputType = array.getString(R.styleable.ResellerTextInputLayout_inputType)

        setLabel(labelText)
        setHelperText(helperText)
        setRightDrawable(drawableIcon)

        binding.editText.hint = hintText
        binding.editText.setHintTextColor(hintTextColor)

        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Only non-empty text resets the state. Clearing the field leaves an error background
            // in place. Typing shows the helper line only when the XML helperText is non-empty,
            // whatever text the helper line currently holds.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!s.isNullOrEmpty()) {
                    binding.textHelper.isVisible = helperText.isNullOrEmpty().not()
                    binding.editText.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.bg_edit_text
                    )
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // A null or unmatched inputType attribute falls through to plain text.
        binding.editText.inputType = inputType.getInputType()
        // Copies this layout's id, which the superclass constructor has already read from XML,
        // onto the inner edit text.
        binding.editText.id = id
        // Must stay after the last read from the array.
        array.recycle()
        addView(binding.root)
    }

    /**
     * Compares against localized string resources. A null receiver equals none of them, so it
     * yields TYPE_CLASS_TEXT.
     */
    private fun String?.getInputType(): Int {
        return when {
            this.equals(context.getString(R.string.phone)) -> {
                InputType.TYPE_CLASS_PHONE
            }
            this.equals(context.getString(R.string.email)) -> {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            }
            this.equals(context.getString(R.string.number)) -> {
                InputType.TYPE_CLASS_NUMBER
            }
            else -> InputType.TYPE_CLASS_TEXT
        }
    }

    /**
     * Builds a single length filter: 13 characters for the phone type and 100 for anything else,
     * including null.
     */
    private fun String?.setMaxlength(): Array<InputFilter> {
        return when {
            this.equals(context.getString(R.string.phone)) -> {
                arrayOf(
                    InputFilter.LengthFilter(13)
                )
            }
            else -> arrayOf(
                InputFilter.LengthFilter(100)
            )
        }
    }

    /**
     * A null model field falls back to the value read in init. Label visibility is left as
     * setLabel last set it. For example, a model helperText of " " with an empty XML helper sets
     * the text but keeps the line gone.
     */
    override fun bindData(data: ResellerTextInputModel) {
        binding.label.text = data.labelText ?: labelText
        // setText triggers the watcher, so a non-empty value also restores the normal background.
        binding.editText.setText(data.editTextValue)
        binding.textHelper.text = data.helperText ?: helperText
        binding.textHelper.isGone =
            data.helperText.isNullOrBlank() && helperText.isEmpty()
    }

    val editText: AppCompatEditText get() = binding.editText

    fun getEditTextByTag(tag: String): AppCompatEditText = findViewWithTag(tag)


    val helperTextView: AppCompatTextView get() = binding.textHelper

    /**
     * The error background stays until text changes to something non-empty. The grey colour and
     * the icon stay until a later call replaces them.
     */
    fun setErrorMsg(errorMsg: String, iconId: Int = R.drawable.ic_error_without_fill) {
        binding.textHelper.apply {
            text = errorMsg
            setTextColor(ContextCompat.getColor(context, R.color.color_gray_10))
            setCompoundDrawablesWithIntrinsicBounds(iconId, 0, 0, 0)
            visibility = View.VISIBLE
            binding.editText.background = ContextCompat.getDrawable(
                this@ResellerTextInputLayout.context,
                R.drawable.bg_edit_text_error
            )
        }
    }

    /**
     * The icon and colour are applied only when passed. For example, setHelperText("Hi") after
     * setErrorMsg keeps the error icon and grey text. Drawables are cleared only for null or empty
     * text.
     */
    fun setHelperText(
        text: String?,
        @DrawableRes icon: Int? = null,
        @ColorRes textColor: Int? = null
    ) {
        binding.textHelper.text = text
        binding.textHelper.isGone = text.isNullOrEmpty()
        if (text.isNullOrEmpty()) {
            binding.textHelper.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        icon?.let {
            binding.textHelper.setCompoundDrawablesWithIntrinsicBounds(it, 0, 0, 0)
        }
        textColor?.let {
            binding.textHelper.setTextColor(ContextCompat.getColor(context, it))
        }
    }

    fun setLabel(value: String) {
        binding.label.text = value
        binding.label.isGone = value.isEmpty()
    }

    /**
     * Null leaves all drawables untouched. Any value, including 0, replaces all four compound
     * drawables, so start, top and bottom drawables are removed.
     */
    fun setRightDrawable(@DrawableRes iconId: Int?) {
        iconId?.let {
            binding.editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconId, 0)
        }
    }

    fun setSpannableHelperText(text: Spanned?) {
        binding.textHelper.text = text
        // Uses the blank check, so whitespace-only text hides the line, unlike the empty check in
        // setHelperText.
        binding.textHelper.isGone = text.isNullOrBlank()
    }

    fun validateEditTextInput(type: EditTextType, layout: ResellerTextInputLayout) {
        val text = layout.editText.text
        val invalidInput = when {
            text.isNullOrEmpty() -> true
            type == EditTextType.EMAIL -> !Patterns.EMAIL_ADDRESS
                .matcher(layout.editText.text.toString().trim())
                .matches()
            type == EditTextType.PHONE -> !InputValidator.isPhoneValid(
                layout.editText.text.toString()
            )
            type == EditTextType.URL -> !Patterns.WEB_URL.matcher(layout.editText.text.toString().trim())
                .matches()
            else -> false
        }

        // Chosen even when the input is valid. Types not listed here can only fail by being empty,
        // which the fallback covers.
        val errorText = context.getString(
            when {
                text.isNullOrEmpty() -> R.string.field_cannot_be_empty
                type == EditTextType.PHONE -> R.string.enter_valid_phone_number
                type == EditTextType.EMAIL -> R.string.enter_valid_email
                type == EditTextType.URL -> R.string.enter_valid_url
                else -> R.string.field_cannot_be_empty
            }
        )

        if (invalidInput) {
            setErrorMsg(errorText)
        } else {
            // A pass hides the helper line but keeps the current background and helper colour.
            binding.textHelper.isVisible = false
        }
    }

}
