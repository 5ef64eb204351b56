/*
 * Shows a bottom sheet for editing a company's name, phone, email and VIP flag on an
 * AddCustomerPrinterRequest taken from the "data" argument, then hands the edited request to a
 * BottomSheetEditListener. onViewCreated fills the fields from the request, attaches listeners,
 * and enables Done only while every field passes validation; losing focus shows an inline error on
 * a field. On Done, the "customer_info" argument picks the path: with it, the edits go to the
 * server through SitePreparationViewModel and the reply in companyInfoLiveData is copied into the
 * request before the listener is called; without it, the typed values are copied in at once. The
 * listener exists only when the secondary constructor was used.
 */
package com.ralbevex.reseller.ui.addcustomer.bottomsheet

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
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
import com.ralbevex.reseller.data.model.siteprep.request.CompanyUpdateRequest
import com.ralbevex.reseller.databinding.FragmentAddCompanyInformationBinding
import com.ralbevex.reseller.presentation.viewmodel.SitePreparationViewModel
import com.ralbevex.reseller.ui.base.BaseBottomSheetFragment
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.utils.AppUtils
import com.ralbevex.reseller.utils.InputValidator
import com.ralbevex.reseller.utils.ViewUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditCompanyInformationBottomSheetFragment() :
    BaseBottomSheetFragment(), View.OnClickListener, TextWatcher {
    /**
     * Assigned only by the secondary constructor and not kept in the arguments bundle, so a
     * recreated instance has it uninitialized until onCreate dismisses it.
     */
    lateinit var listener: BottomSheetEditListener

    constructor(listener: BottomSheetEditListener) : this() {
        this.listener = listener
    }

    private lateinit var binding: FragmentAddCompanyInformationBinding

    /**
     * Koin supplies the view model; the override below exposes it to the base class under the
     * BaseViewModel type.
     */
    private val sitePrepViewModel: SitePreparationViewModel by viewModel()
    override val viewModel: BaseViewModel
        get() = sitePrepViewModel

    private var addCustomerPrinterRequest: AddCustomerPrinterRequest? = null

    /**
     * Read once on first access; missing arguments or a missing key give false, which hides the
     * VIP row and selects the local-edit path in onClick.
     */
    private val isFromCustomerInfo: Boolean by lazy { arguments?.getBoolean("customer_info") ?: false }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system after a rotation or restore, it has no screen to report to
        if (!::listener.isInitialized) dismiss()
        arguments?.let {
            // May stay null, in which case every later apply on the request is skipped and the
            // listener receives null.
            addCustomerPrinterRequest = it.getParcelable("data")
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


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Focus changes only drive the inline error messages; enabling the Done button is left to
        // the text watcher.
        binding.etCompanyName.setOnFocusChangeListener { focusedView, focusState ->
            onFocusChanged(focusedView, focusState)
        }
        binding.etPhoneNumber.setOnFocusChangeListener { focusedView, focusState ->
            onFocusChanged(focusedView, focusState)
        }
        binding.etEmail.setOnFocusChangeListener { focusedView, focusState ->
            onFocusChanged(focusedView, focusState)
        }
        // initViews fills the fields before initListeners attaches the text watcher, so prefilling
        // triggers no validation; checkInputField then runs once so prefilled valid data enables
        // Done at once.
        initViews()
        initListeners()
        checkInputField()
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        // Only the server path leads here, so the request takes the values in the reply, not the
        // typed text. The VIP match is exact and case-sensitive: "VIP" gives false.
        sitePrepViewModel.companyInfoLiveData.observe(viewLifecycleOwner) { companyResponse ->
            companyResponse?.let {
                addCustomerPrinterRequest?.apply {
                    companyName = it.companyName
                    companyEmail = it.companyEmail
                    companyPhone = it.companyPhone
                    isVip = it.customerType == "vip"
                }
                listener.editCompanyInfo(addCustomerPrinterRequest)
                this.dismissAllowingStateLoss()
            }
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    /**
     * Every edit in any of the three fields re-runs the whole validation.
     */
    override fun afterTextChanged(s: Editable?) {
        checkInputField()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_back -> {
                findNavController().popBackStack()
            }

            R.id.cancel -> {
                dismissAllowingStateLoss()
            }

            R.id.btn_next -> {
                // If the request or its customerId is null nothing happens and the sheet stays
                // open; otherwise it stays open until the reply arrives in startObservingLiveData.
                if (isFromCustomerInfo) {
                    addCustomerPrinterRequest?.customerId?.let {
                        val companyName = binding.etCompanyName.text.toString()
                        val companyEmail = binding.etEmail.text.toString()
                        val companyPhone = binding.etPhoneNumber.text.toString()
                        val isVip = binding.switchVip.isChecked
                        val companyUpdateRequest = CompanyUpdateRequest(
                            companyName = companyName,
                            companyPhone = companyPhone,
                            companyEmail = companyEmail,
                            isVip = isVip
                        )
                        sitePrepViewModel.updateCompanyInfo(
                            id = it,
                            request = companyUpdateRequest
                        )
                    }
                } else {
                    // Mutates the same request object read from the arguments and returns it to
                    // the listener, then closes without a server call.
                    addCustomerPrinterRequest?.apply {
                        companyName = binding.etCompanyName.text.toString()
                        companyEmail = binding.etEmail.text.toString()
                        companyPhone = binding.etPhoneNumber.text.toString()
                        isVip = binding.switchVip.isChecked
                    }
                    listener.editCompanyInfo(addCustomerPrinterRequest)
                    this.dismissAllowingStateLoss()
                }
            }
        }
    }

    private fun checkInputField() {
        binding.btnNext.isEnabled = (binding.etCompanyName.length() > 0
                && binding.etPhoneNumber.length() > 0
                && InputValidator.isPhoneValid(binding.etPhoneNumber.text.toString())
                && binding.etEmail.length() > 0
                && Patterns.EMAIL_ADDRESS.matcher(binding.etEmail.text.toString().trim()).matches())
    }

    private fun initListeners() {
        binding.apply {
            cancel.setOnClickListener(this@EditCompanyInformationBottomSheetFragment)
            btnBack.setOnClickListener(this@EditCompanyInformationBottomSheetFragment)
            btnNext.setOnClickListener(this@EditCompanyInformationBottomSheetFragment)
            etCompanyName.addTextChangedListener(this@EditCompanyInformationBottomSheetFragment)
            etPhoneNumber.addTextChangedListener(this@EditCompanyInformationBottomSheetFragment)
            etEmail.addTextChangedListener(this@EditCompanyInformationBottomSheetFragment)
        }
    }

    private fun initViews() {
        binding.apply {
            // The VIP row is hidden and then set again from the flag, so its final visibility
            // depends only on isFromCustomerInfo.
            linearVip.visibility = View.GONE
            btnBack.visibility = View.GONE
            btnNext.text = getString(R.string.done)
            linearVip.visibility = if (isFromCustomerInfo) View.VISIBLE else View.GONE
            // Converts 16 dp to pixels for the current screen density and passes it as the last
            // margin argument.
            ViewUtils.addingMargin(btnNext, 0, 0, 0, AppUtils.dpToPx(requireContext(), 16))
        }

        // Plain let, not ?.let, so this block also runs for a null request; setText(null) then
        // leaves the field empty.
        addCustomerPrinterRequest.let { response ->
            binding.etCompanyName.setText(response?.companyName)
            response?.companyName?.let {
                binding.etCompanyName.setSelection(
                    it.length
                )
            }

            // Long phone numbers keep only their last 20 characters
            response?.companyPhone?.let {
                // For example, a 25-character number keeps characters 5 to 24 and the cursor goes
                // to position 20, the end of the kept text.
                if (it.length > 20) {
                    binding.etPhoneNumber.setText(it.subSequence(it.length - 20, it.length))
                    binding.etPhoneNumber.setSelection(20)
                } else {
                    binding.etPhoneNumber.setText(it)
                    binding.etPhoneNumber.setSelection(it.length)
                }
            }

            binding.etEmail.setText(response?.companyEmail)
            response?.companyEmail?.let {
                binding.etEmail.setSelection(
                    it.length
                )
            }

            // A null request leaves the switch off.
            binding.switchVip.isChecked = response?.isVip == true

        }
    }

    /**
     * Maps a field to the TextInputLayout that wraps it; any other view id returns without
     * touching errors.
     */
    private fun onFocusChanged(view: View, isFocused: Boolean) {
        val inputLayout: TextInputLayout
        val inputEditText: TextInputEditText
        when (view.id) {
            R.id.et_phone_number -> {
                inputLayout = binding.containerPhoneNumber
                inputEditText = binding.etPhoneNumber
            }

            R.id.et_email -> {
                inputLayout = binding.containerEmail
                inputEditText = binding.etEmail
            }
            R.id.et_company_name -> {
                inputLayout = binding.containerCompanyName
                inputEditText = binding.etCompanyName
            }

            else -> return
        }
        updateErrorMessage(inputLayout, inputEditText, isFocused)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun updateErrorMessage(
        inputLayout: TextInputLayout,
        inputEditText: TextInputEditText,
        isFocused: Boolean
    ) {
        val isEmpty = inputEditText.text.isNullOrEmpty()
        // A focused field never shows an error. A non-empty phone or email shows one only when its
        // format check fails, and any other field shows one only when it is empty. For example,
        // leaving the email as "abc" flags it, while leaving it blank falls through to the empty
        // case.
        val showError = when {
            isFocused -> false
            inputEditText.id == binding.etPhoneNumber.id && !isEmpty -> {
                !InputValidator.isPhoneValid(
                    binding.etPhoneNumber.text.toString()
                )
            }

            inputEditText.id == binding.etEmail.id && !isEmpty -> {
                !android.util.Patterns.EMAIL_ADDRESS.matcher(
                    inputEditText.text.toString().trim()
                ).matches()
            }

            else -> isEmpty
        }

        // The "@" placeholder is replaced by the error icon below
        val errorMessage = SpannableString(
            when {
                // Uses the same id and emptiness tests as showError, so the message text always
                // names the reason the error was raised.
                inputEditText.id ==
                        binding.etPhoneNumber.id && !isEmpty ->
                    "@ ${getString(R.string.enter_valid_phone_number)}"

                inputEditText.id ==
                        binding.etEmail.id && !isEmpty
                -> "@ ${getString(R.string.enter_valid_email)}"

                else -> "@ " + getString(R.string.field_cannot_be_empty)
            }
        )

        // Colors the whole message gray, including the placeholder character that the icon
        // replaces.
        errorMessage.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_gray_7
                )
            ), 0, errorMessage.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val drawable: Drawable? =
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_unfilled_error
            )
        // The icon is a square the size of the grid_20 dimension; its bounds must be set before it
        // goes into the ImageSpan or the span has no size.
        val imageSize = resources.getDimensionPixelSize(R.dimen.grid_20)
        drawable?.setBounds(0, 0, imageSize, imageSize)
        drawable?.let {
            val imageSpan = ImageSpan(it, ImageSpan.ALIGN_CENTER)
            // The message always starts with "@", so this index is 0 and the span covers exactly
            // that one character.
            val startIndexOfImage = errorMessage.toString().indexOf("@")
            errorMessage.setSpan(
                imageSpan,
                startIndexOfImage,
                errorMessage.toString().indexOf("@") + 1,
                Spannable.SPAN_COMPOSING
            )
        }

        // Show the error; its icon is part of the message
        inputLayout.errorIconDrawable = null
        // Passing null clears any error shown earlier, for example once the field gains focus
        // again.
        inputLayout.error = if (showError) errorMessage else null
    }
}
