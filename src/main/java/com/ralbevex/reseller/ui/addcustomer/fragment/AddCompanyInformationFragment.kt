/*
 * Collects a new customer's company name, phone number and email, and enables Next only while all
 * three pass validation. Every text edit re-runs checkInputField through the TextWatcher
 * callbacks. Focus changes go through onFocusChanged to updateErrorMessage, which shows or clears
 * a styled error on the field's container. On Next, the values go into an
 * AddCustomerPrinterRequest, which is bundled with the progress listener and sent to one of two
 * location destinations chosen by the site_prep_flow argument. The progress listener gets -1 on
 * Back and +1 on Next.
 */
package com.ralbevex.reseller.ui.addcustomer.fragment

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
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.customer.request.AddCustomerPrinterRequest
import com.ralbevex.reseller.databinding.FragmentAddCompanyInformationBinding
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import com.ralbevex.reseller.utils.InputValidator

class AddCompanyInformationFragment : BaseFragment(), View.OnClickListener, TextWatcher {

    private lateinit var binding: FragmentAddCompanyInformationBinding

    /**
     * Null when there are no arguments or no parcelable under this key, so every call on it uses a
     * safe call. It is passed on unchanged to the next destination.
     */
    private val listener: ProgressIndicatorValueListener? by lazy {
        arguments?.getParcelable("progress_value")
    }

    /**
     * Falls back to false when the fragment has no arguments. It decides which location
     * destination onClick navigates to.
     */
    private val isSitePrepFlow: Boolean by lazy {
        arguments?.getBoolean("site_prep_flow") ?: false
    }

    companion object {
        @JvmStatic
        fun newInstance(): AddCompanyInformationFragment {
            return AddCompanyInformationFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddCompanyInformationBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The same screen key is used here and in onPause, so each start call pairs with the stop
        // call when the screen leaves the foreground.
        logScreenName("ADD_CUSTOMER_COMPANY_INFORMATION_SCREEN")
        startTimeTracking("ADD_CUSTOMER_COMPANY_INFORMATION_SCREEN")
    }

    override fun onPause() {
        super.onPause()
        stopTimeTrackingAndLog("ADD_CUSTOMER_COMPANY_INFORMATION_SCREEN")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Focus changes only show or hide error text; enabling Next is handled by the text
            // watchers.
            etCompanyName.setOnFocusChangeListener { v, hasFocus -> onFocusChanged(v, hasFocus) }
            etPhoneNumber.setOnFocusChangeListener { v, hasFocus -> onFocusChanged(v, hasFocus) }
            etEmail.setOnFocusChangeListener { v, hasFocus -> onFocusChanged(v, hasFocus) }
            textCompanyInformation.text = getString(R.string.company_information)
        }
        initViews()
        initListeners()
        // Runs once before any typing so that Next matches any text already in the fields.
        checkInputField()
    }

    private fun initViews() {
        binding.linearVip.visibility = View.GONE
        binding.cancel.visibility = View.GONE
        binding.title.visibility = View.GONE
    }

    private fun initListeners() {
        binding.btnBack.setOnClickListener(this)
        binding.btnNext.setOnClickListener(this)
        binding.etCompanyName.addTextChangedListener(this)
        binding.etPhoneNumber.addTextChangedListener(this)
        binding.etEmail.addTextChangedListener(this)
    }

    private fun checkInputField() {

        binding.btnNext.isEnabled = if (
            binding.etCompanyName.length() > 0 &&
            binding.etPhoneNumber.length() > 0 &&
            InputValidator.isPhoneValid(binding.etPhoneNumber.text.toString()) &&
            binding.etEmail.length() > 0 &&
            Patterns.EMAIL_ADDRESS.matcher(binding.etEmail.text.toString().trim()).matches()
        ) {
            true
        } else {
            false
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Each edit in any of the three fields re-checks all three, not just the field that changed.
     */
    override fun afterTextChanged(s: Editable?) {
        checkInputField()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_back -> {
                // Steps the progress indicator back by one before leaving this screen.
                listener?.onValueUpdated(-1)
                findNavController().navigateUp()
            }
            R.id.btn_next -> {
                // Advances the progress indicator before building the request.
                listener?.onValueUpdated(1)
                val request =
                    AddCustomerPrinterRequest()
                request.companyName = binding.etCompanyName.text.toString()
                // Stored trimmed, matching the trimming used during validation.
                request.companyEmail = binding.etEmail.text.toString().trim()
                request.companyPhone = binding.etPhoneNumber.text.toString()
                val bundle = Bundle()
                // The normal flow sets isAddCustomerPrinterFlow and does not pass site_prep_flow.
                // The site-prep flow uses a different destination and passes the flag on as true.
                if (!isSitePrepFlow) {
                    request.isAddCustomerPrinterFlow = true
                    bundle.putParcelable("progress_value", listener)
                    bundle.putParcelable("data", request)
                    findNavController().navigate(
                        R.id.addCompanyLocationFragment,
                        bundle
                    )
                } else {
                    bundle.putParcelable("progress_value", listener)
                    bundle.putParcelable("data", request)
                    bundle.putBoolean("site_prep_flow", isSitePrepFlow)
                    findNavController().navigate(
                        R.id.addCompanyLocationFragment2,
                        bundle
                    )
                }
            }
        }
    }

    private fun onFocusChanged(view: View, hasFocus:Boolean) {
        // Views with any other id are ignored, so no error is changed.
        when (view.id) {
            R.id.et_company_name -> {
                updateErrorMessage(binding.containerCompanyName, binding.etCompanyName,hasFocus)
            }
            R.id.et_phone_number -> {
                updateErrorMessage(binding.containerPhoneNumber, binding.etPhoneNumber,hasFocus)
            }
            R.id.et_email -> {
                updateErrorMessage(binding.containerEmail, binding.etEmail,hasFocus)
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun updateErrorMessage(
        textInputLayout: TextInputLayout,
        textInputEditText: TextInputEditText,
        hasFocus: Boolean
    ) {
        // An empty field gets the generic message, while a non-empty phone or email field gets the
        // message for that field.
        val isEditTextEmpty = textInputEditText.text.isNullOrEmpty()
        // Errors only show once a field loses focus, and regaining focus clears them. Leaving
        // email as "abc" gives true; leaving phone empty falls to the else branch and gives true;
        // leaving a non-empty company name gives false.
        val showError = if (!hasFocus) {
            when {
                textInputEditText.id == binding.etPhoneNumber.id && !isEditTextEmpty -> !InputValidator.isPhoneValid(binding.etPhoneNumber.text.toString())
                textInputEditText.id == binding.etEmail.id && !isEditTextEmpty -> !Patterns.EMAIL_ADDRESS.matcher(textInputEditText.text.toString().trim()).matches()
                else -> textInputEditText.text.isNullOrEmpty()
            }
        } else {
            false
        }

        // Setting custom error message based on the field
        val errorMessage = when {
            // Each message starts with "@ " so the icon span below has one character to replace.
            textInputEditText.id == binding.etPhoneNumber.id && !isEditTextEmpty -> "@ ${getString(R.string.enter_valid_phone_number)}"
            textInputEditText.id == binding.etEmail.id && !isEditTextEmpty -> "@ ${getString(R.string.enter_valid_email)}"
            else -> "@ ${getString(R.string.field_cannot_be_empty)}"
        }

        // Apply dynamic error message to the container
        val spannableString = SpannableString(errorMessage)
        // Colours the whole message gray, including the "@" that the icon covers.
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_gray_7
                )
            ),
            0,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val drawable =
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_unfilled_error
            )
        // The icon is a square with each side equal to grid_20 in pixels.
        val width = resources.getDimensionPixelSize(R.dimen.grid_20)
        // If the drawable cannot be loaded, the literal "@" stays visible in the message.
        if (drawable != null) {
            drawable.setBounds(0, 0, width, width)
            val largeIcon: ImageSpan = ImageSpan(drawable, DynamicDrawableSpan.ALIGN_CENTER)
            // Because every message starts with "@", indexOf returns 0, so the span covers just
            // [0, 1).
            spannableString.setSpan(
                largeIcon,
                spannableString.toString().indexOf("@"),
                spannableString.toString().indexOf("@") + 1,
                Spannable.SPAN_COMPOSING
            )
        }
        textInputLayout.apply {
            // Removes the layout's own error icon so only the inline icon shows.
            errorIconDrawable = null
            // Setting null clears any error shown earlier.
            error = if (showError) spannableString else null
        }
    }


}
