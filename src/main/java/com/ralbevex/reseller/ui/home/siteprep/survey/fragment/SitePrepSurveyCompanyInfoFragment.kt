/*
 * Collects company name, phone, email and address for a site preparation survey, and enables Next
 * only when all four fields are filled and the phone and email pass validation. Every edit re-runs
 * that check through the shared TextWatcher, and an inline error appears on a field when it loses
 * focus. The address is not typed; it is picked in a bottom sheet that calls back selectedSite,
 * and the text this writes sets off the same check. Back and Next report -1 or +1 to the progress
 * listener read from the "progress_value" argument, and Next passes that listener on to the
 * following screen.
 */
package com.ralbevex.reseller.ui.home.siteprep.survey.fragment

import android.annotation.SuppressLint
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
import com.ralbevex.reseller.data.model.customer.SiteItem
import com.ralbevex.reseller.databinding.FragmentSitePrepSurveyCompanyInfoBinding
import com.ralbevex.reseller.presentation.viewmodel.SitePreparationViewModel
import com.ralbevex.reseller.ui.addcustomer.bottomsheet.AddPrinterLocationBottomSheetFragment
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.widget.botttomSheet.BottomSheetPrinterLocationListener
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import com.ralbevex.reseller.utils.InputValidator
import org.koin.androidx.viewmodel.ext.android.viewModel

class SitePrepSurveyCompanyInfoFragment : BaseFragment(), View.OnClickListener,
    TextWatcher, BottomSheetPrinterLocationListener {

    /**
     * Comes from Koin and is handed to BaseFragment through the viewModel override below.
     */
    private val sitePreparationViewModel: SitePreparationViewModel by viewModel()

    /**
     * Read from the arguments on first use. If no "progress_value" was passed it stays null, so
     * Back and Next skip the progress update and Next forwards null.
     */
    private val listener: ProgressIndicatorValueListener? by lazy {
        arguments?.getParcelable("progress_value")
    }
    private lateinit var binding: FragmentSitePrepSurveyCompanyInfoBinding
    /**
     * Holds the site chosen in the bottom sheet. It is null until selectedSite runs.
     */
    var mSelectedSiteItem: SiteItem? = null

    override val viewModel: BaseViewModel
        get() = sitePreparationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        containers: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSitePrepSurveyCompanyInfoBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.etCompanyName.onFocusChangeListener =
            View.OnFocusChangeListener { field, hasFocus -> onFocusChanged(field, hasFocus) }
        binding.etPhoneNumber.onFocusChangeListener =
            View.OnFocusChangeListener { field, hasFocus -> onFocusChanged(field, hasFocus) }
        binding.etEmail.onFocusChangeListener =
            View.OnFocusChangeListener { field, hasFocus -> onFocusChanged(field, hasFocus) }
        binding.etAddress.onFocusChangeListener =
            View.OnFocusChangeListener { field, hasFocus -> onFocusChanged(field, hasFocus) }

        initViews()
        initListeners()
        // Runs once at start so Next begins disabled when the fields are empty.
        checkInputField()
    }

    /**
     * Each emptiness test comes before its validator. Only the email is trimmed, so a name or
     * address made of spaces counts as filled. For example, a non-empty phone that fails
     * isPhoneValid keeps the button disabled even if every other field is valid.
     */
    private fun checkInputField() {
        val enableButton = binding.etCompanyName.text.toString().length > 0 &&
                binding.etPhoneNumber.text.toString().length > 0 &&
                InputValidator.isPhoneValid(binding.etPhoneNumber.text.toString()) &&
                binding.etEmail.text.toString().length > 0 &&
                Patterns.EMAIL_ADDRESS.matcher(binding.etEmail.text.toString().trim())
                    .matches() && binding.etAddress.text.toString().length > 0

        binding.btnNext.isEnabled = enableButton
    }


    private fun initListeners() {
        binding.btnBack.setOnClickListener(this)
        binding.btnNext.setOnClickListener(this)
        binding.etAddress.setOnClickListener(this)
        binding.containerAddress.setOnClickListener(this)
        binding.etAddress.setOnKeyListener(null)
        // All four fields share this fragment as their watcher, so a change to any of them calls
        // afterTextChanged and re-evaluates Next.
        binding.etCompanyName.addTextChangedListener(this)
        binding.etPhoneNumber.addTextChangedListener(this)
        binding.etEmail.addTextChangedListener(this)
        binding.etAddress.addTextChangedListener(this)

    }

    private fun initViews() {

    }

    override fun onClick(v: View?) {
        // A null view matches no branch and does nothing.
        when (v?.id) {
            R.id.btn_back -> {
                // The progress goes down by one before popping back to the previous screen.
                listener?.onValueUpdated(-1)
                findNavController().navigateUp()
            }

            R.id.btn_next -> {
                listener?.onValueUpdated(1)
                // The listener is passed on under the same key that this screen reads, so the next
                // screen can keep updating the same progress count.
                val args = Bundle().apply {
                    putParcelable("progress_value", listener)
                }
                findNavController().navigate(
                    R.id.sitePrepSurveyCustomerInfoFragment,
                    args
                )
            }

            // The field and its container both open the site picker. customer_id is copied only
            // when it is present, and this fragment is passed as the callback that receives the
            // choice.
            R.id.et_address, R.id.container_address -> {
                val bundle =  Bundle()
                arguments?.let {
                    if (it.containsKey("customer_id"))
                        bundle.putString("customer_id",
                            it.getString("customer_id"))
                }
                val bottomSheet = AddPrinterLocationBottomSheetFragment(this@SitePrepSurveyCompanyInfoFragment)
                bottomSheet.arguments = bundle
                bottomSheet.show(childFragmentManager, "")
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        checkInputField()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Maps each edit field to its own TextInputLayout. Focus changes on any other view are
     * ignored.
     */
    private fun onFocusChanged(field: View, hasFocus: Boolean) {
        when (field.id) {
            R.id.et_company_name -> {
                updateErrorMessage(
                    binding.containerCompanyName,
                    binding.etCompanyName,
                    hasFocus
                )
            }

            R.id.et_address -> updateErrorMessage(binding.containerAddress, binding.etAddress, hasFocus)
            R.id.et_phone_number -> updateErrorMessage(
                binding.containerPhoneNumber,
                binding.etPhoneNumber,
                hasFocus
            )

            R.id.et_email -> updateErrorMessage(binding.containerEmail, binding.etEmail, hasFocus)
        }
    }

    private fun isErrorState(view: TextInputEditText): Boolean {
        val isEmpty = view.text.isNullOrEmpty()
        return when {
            view.id == binding.etPhoneNumber.id && !isEmpty -> {
                !InputValidator.isPhoneValid(binding.etPhoneNumber.text.toString())
            }

            view.id == binding.etEmail.id && !isEmpty -> {
                !Patterns.EMAIL_ADDRESS.matcher(view.text.toString().trim()).matches()
            }

            else -> isEmpty
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun updateErrorMessage(
        textField: TextInputLayout,
        view: TextInputEditText,
        hasFocus: Boolean
    ) {
        // Errors are hidden while the field has focus and are judged only when focus leaves it.
        val showError = if (hasFocus) false else isErrorState(view)

        val isEmpty = view.text.isNullOrEmpty()

        // The leading "@" is a placeholder that gets replaced by the error icon
        val errorMessage = when {
            // These branches mirror isErrorState. A non-empty phone or email gets a format
            // message, and any empty field gets the cannot-be-empty message.
            view.id == binding.etPhoneNumber.id && !isEmpty -> {
                SpannableString("@ ${getString(R.string.enter_valid_phone_number)}")
            }

            view.id == binding.etEmail.id && !isEmpty -> {
                SpannableString("@ ${getString(R.string.enter_valid_email)}")
            }

            else -> {
                SpannableString("@ ${getString(R.string.field_cannot_be_empty)}")
            }
        }
        // The whole message, icon slot included, is tinted with this gray.
        val colorGray7 = ContextCompat.getColor(requireContext(), R.color.color_gray_7)

        errorMessage.setSpan(
            ForegroundColorSpan(colorGray7),
            0,
            errorMessage.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_unfilled_error)


        // The icon is drawn as a square whose side is the grid_20 dimension in pixels.
        val intrinsicHeight = resources.getDimensionPixelSize(R.dimen.grid_20)

        if (drawable != null) {
            drawable.setBounds(0, 0, intrinsicHeight, intrinsicHeight)
            val imageSpan = ImageSpan(drawable, ImageSpan.ALIGN_CENTER)
            // Every message starts with "@", so this finds index 0 and the span covers just the
            // first character, even if the string resource itself contains an "@".
            val start = errorMessage.toString().indexOf("@")
            val end = errorMessage.toString().indexOf("@") + 1
            errorMessage.setSpan(imageSpan, start, end, Spannable.SPAN_COMPOSING)
        }

        // Removes the layout's own error icon so only the inline image appears.
        textField.errorIconDrawable = null
        // Setting null clears any error shown earlier.
        textField.error = if (showError) errorMessage else null
    }

    /**
     * setText fires afterTextChanged, so picking a site re-evaluates the Next button.
     */
    override fun selectedSite(siteItem: SiteItem) {
        mSelectedSiteItem = siteItem
        binding.etAddress.setText(siteItem.address)
    }

    /**
     * Adds nothing beyond the base behavior.
     */
    override fun startObservingLiveData() {
        super.startObservingLiveData()
    }    }
