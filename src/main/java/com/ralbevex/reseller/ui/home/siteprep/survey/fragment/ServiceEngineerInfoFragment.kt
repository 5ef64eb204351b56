/*
 * Collects a service engineer's company, first name, last name, phone and email for a site
 * preparation survey, prefilled from the survey passed in the fragment arguments. Arguments are
 * read in onCreate, so onViewCreated can fill the fields, attach focus and text listeners, and set
 * the confirm button's initial state. Each text change rechecks all five fields to enable or
 * disable confirm, while losing focus on a field shows or clears that field's inline error.
 * Confirm sends an update request through the view model, and the observed reply updates the held
 * survey and navigates to the site prep form with the arguments carried forward.
 */
package com.ralbevex.reseller.ui.home.siteprep.survey.fragment

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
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
import com.ralbevex.reseller.data.model.siteprep.SitePreparation
import com.ralbevex.reseller.data.model.siteprep.request.CompanyEngineerRequest
import com.ralbevex.reseller.data.model.siteprep.request.UpdateServiceEngineerRequest
import com.ralbevex.reseller.data.model.siteprep.survey.ServiceEngineer
import com.ralbevex.reseller.data.model.siteprep.survey.ServiceEngineerResponse
import com.ralbevex.reseller.data.model.siteprep.survey.SitePrepSurveyResponse
import com.ralbevex.reseller.databinding.FragmentServiceEngineerInfoBinding
import com.ralbevex.reseller.presentation.viewmodel.SitePreparationViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import com.ralbevex.reseller.utils.InputValidator
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as its own TextWatcher for all five inputs and its own click listener for the buttons, so
 * afterTextChanged and onClick serve everything registered in initListeners.
 */
class ServiceEngineerInfoFragment : BaseFragment(), TextWatcher, View.OnClickListener {

    private val sitePreparationViewModel: SitePreparationViewModel by viewModel()

    private lateinit var binding: FragmentServiceEngineerInfoBinding
    /**
     * Read lazily from the arguments only when first used, which is when the update reply is
     * handled; it is forwarded unchanged under the same key to the next screen and is null if the
     * key is absent.
     */
    private val listener: ProgressIndicatorValueListener? by lazy {
        arguments?.getParcelable<ProgressIndicatorValueListener>("progress_value")
    }
    /**
     * Set in onCreate and replaced in place when the update reply arrives; both this and
     * sitePreparation stay null if the caller did not pass them, and then no field is prefilled.
     */
    private var sitePrepSurveyResponse: SitePrepSurveyResponse? = null
    private var sitePreparation: SitePreparation? = null

    /**
     * BaseFragment receives the same Koin-provided view model through this override, so its base
     * handling and the updateServiceEngineer observation below share one instance.
     */
    override val viewModel: BaseViewModel get() = sitePreparationViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Errors are judged on focus changes, not while typing: gaining focus clears the field's
        // error and losing it runs the checks in updateErrorMessage.
        binding.etResellerCompany.setOnFocusChangeListener { v, hasFocus ->
            onFocusChanged(v, hasFocus)
        }
        binding.etFirstName.setOnFocusChangeListener { v, hasFocus ->
            onFocusChanged(v, hasFocus)
        }
        binding.etLastName.setOnFocusChangeListener { v, hasFocus ->
            onFocusChanged(v, hasFocus)
        }
        binding.etPhoneNumber.setOnFocusChangeListener { v, hasFocus ->
            onFocusChanged(v, hasFocus)
        }
        binding.etEmail.setOnFocusChangeListener { v, hasFocus ->
            onFocusChanged(v, hasFocus)
        }

        // Order matters: initViews fills the fields before the text watchers are added, so
        // prefilling does not trigger afterTextChanged, and checkInputField then runs once to
        // enable confirm when the prefilled data already passes.
        initViews()
        initListeners()
        checkInputField()
    }

    /**
     * The method to initialize views
     */
    private fun initViews() {
        // Each field is set only when the stored engineer has a non-null value, and the cursor is
        // moved to the end of the inserted text.
        val engineer = sitePrepSurveyResponse?.serviceEngineer
        engineer?.name?.let {
            binding.etResellerCompany.apply {
                setText(it)
                setSelection(it.length)
            }
        }
        engineer?.firstName?.let {
            binding.etFirstName.apply {
                setText(it)
                setSelection(it.length)
            }
        }
        engineer?.lastName?.let {
            binding.etLastName.apply {
                setText(it)
                setSelection(it.length)
            }
        }
        engineer?.email?.let {
            binding.etEmail.apply {
                setText(it)
                setSelection(it.length)
            }
        }
        engineer?.telephone?.let {
            // Phone numbers longer than 20 characters keep only their last 20; for a 23-character
            // value, subSequence(3, 23) is shown and the cursor placed at 20.
            if (it.length > 20) {
                binding.etPhoneNumber.apply {
                    setText(it.subSequence(it.length - 20, it.length))
                    setSelection(20)
                }
            } else {
                binding.etPhoneNumber.apply {
                    setText(it)
                    setSelection(it.length)
                }
            }
        }
    }

    /**
     * The method to validate error message display
     */
    private fun onFocusChanged(view: View, hasFocus: Boolean) {
        // Views whose id matches none of the five fields are ignored.
        when (view.id) {
            R.id.et_reseller_company -> {
                updateErrorMessage(
                    layout = binding.containerResellerCompany,
                    editText = binding.etResellerCompany,
                    hasFocus = hasFocus
                )
            }
            R.id.et_first_name -> {
                updateErrorMessage(
                    layout = binding.containerFirstName,
                    editText = binding.etFirstName,
                    hasFocus = hasFocus
                )
            }
            R.id.et_last_name -> {
                updateErrorMessage(
                    layout = binding.containerLastName,
                    editText = binding.etLastName,
                    hasFocus = hasFocus
                )
            }
            R.id.et_phone_number -> {
                updateErrorMessage(
                    layout = binding.containerPhoneNumber,
                    editText = binding.etPhoneNumber,
                    hasFocus = hasFocus
                )
            }
            R.id.et_email -> {
                updateErrorMessage(
                    layout = binding.containerEmail,
                    editText = binding.etEmail,
                    hasFocus = hasFocus
                )
            }
        }
    }

    /**
     * The method to update error message display
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun updateErrorMessage(
        layout: TextInputLayout,
        editText: TextInputEditText,
        hasFocus: Boolean
    ) {
        // No error is shown while the field has focus
        val isError = if (hasFocus) {
            false
        } else if (editText.id == binding.etPhoneNumber.id && !editText.text.isNullOrEmpty()) {
            // A non-empty phone is an error when InputValidator rejects it, and a non-empty email
            // when its trimmed text fails the platform email pattern; other fields, and an empty
            // phone or email, fall to the emptiness check below.
            InputValidator.isPhoneValid(binding.etPhoneNumber.text.toString()).not()
        } else if (editText.id == binding.etEmail.id && !editText.text.isNullOrEmpty()) {
            Patterns.EMAIL_ADDRESS.matcher(editText.text.toString().trim()).matches().not()
        } else {
            editText.text.isNullOrEmpty()
        }

        // The leading "@" is replaced by the error icon below
        val errorMessage = if (editText.id == binding.etPhoneNumber.id) {
            // The wording follows emptiness, so an empty phone or email says it cannot be empty
            // while a filled but invalid one asks for a valid value.
            if (!editText.text.isNullOrEmpty()) {
                "@ " + getString(R.string.enter_valid_phone_number)
            } else {
                "@ " + getString(R.string.field_cannot_be_empty)
            }
        } else if (editText.id == binding.etEmail.id) {
            if (!editText.text.isNullOrEmpty()) {
                "@ " + getString(R.string.enter_valid_email)
            } else {
                "@ " + getString(R.string.field_cannot_be_empty)
            }
        } else {
            "@ " + getString(R.string.field_cannot_be_empty)
        }

        val errorText = SpannableString(errorMessage)

        // The whole message, placeholder included, is tinted with the gray color resource.
        val color = ContextCompat.getColor(requireContext(), R.color.color_gray_7)
        errorText.setSpan(
            ForegroundColorSpan(color), 0, errorText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The icon is sized to the grid_20 dimension in pixels and drawn over the single "@"
        // character; since every message starts with "@ ", the span covers index 0 to 1 and the
        // space stays as a gap before the text. If the drawable is missing, the raw "@" remains
        // visible.
        val icon: Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.ic_unfilled_error)
        val iconSize = resources.getDimensionPixelSize(R.dimen.grid_20)
        icon?.let {
            it.setBounds(0, 0, iconSize, iconSize)
            val imageSpan = ImageSpan(it, ImageSpan.ALIGN_CENTER)
            errorText.setSpan(
                imageSpan,
                errorText.toString().indexOf("@"),
                errorText.toString().indexOf("@") + 1,
                Spanned.SPAN_INTERMEDIATE
            )
        }
        // Removes the layout's own error icon so only the inline span icon appears; setting error
        // to null hides the message entirely.
        layout.setErrorIconDrawable(null)
        layout.error = if (isError) errorText else null
    }

    /**
     * The method to initialize listeners
     */
    private fun initListeners() {
        binding.btnBack.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)
        binding.etResellerCompany.addTextChangedListener(this)
        binding.etFirstName.addTextChangedListener(this)
        binding.etLastName.addTextChangedListener(this)
        binding.etPhoneNumber.addTextChangedListener(this)
        binding.etEmail.addTextChangedListener(this)
    }

    /**
     * The method to check input field validation
     */
    private fun checkInputField() {
        // Confirm is enabled only when all five fields are non-empty, the phone passes
        // InputValidator and the trimmed email matches the pattern; this runs after initial setup
        // and after every text change.
        binding.btnConfirm.isEnabled =
            binding.etResellerCompany.length() > 0
                    && binding.etFirstName.length() > 0
                    && binding.etLastName.length() > 0
                    && binding.etPhoneNumber.length() > 0
                    && InputValidator.isPhoneValid(binding.etPhoneNumber.text.toString())
                    && binding.etEmail.length() > 0
                    && Patterns.EMAIL_ADDRESS.matcher(binding.etEmail.text.toString().trim()).matches()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view exists, so the survey and site prep objects are ready for
        // initViews; missing arguments leave both null.
        this.arguments.apply {
            sitePrepSurveyResponse = this?.getParcelable("site_prep_survey_details")
            sitePreparation = this?.getParcelable("site_prep_details")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The binding is assigned here and must exist before onViewCreated, which uses it
        // throughout.
        binding = FragmentServiceEngineerInfoBinding.inflate(inflater)
        return binding.root
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        // Each reply emitted for the confirm request goes to handleServiceEngineerResponse; the
        // observer follows the fragment's own lifecycle.
        sitePreparationViewModel.updateServiceEngineer.observe(this) { response ->
            handleServiceEngineerResponse(response)
        }
    }

    /**
     * The method to handle service engineer response
     */
    private fun handleServiceEngineerResponse(response: ServiceEngineerResponse?) {
        // Nothing happens unless the reply carries form data; the first returned engineer then
        // replaces the one in the held survey, so the next screen receives the saved values.
        response?.sectionInformation?.formData?.let {
            sitePrepSurveyResponse?.apply {
                serviceEngineer = ServiceEngineer().apply {
                    name = it.serviceEngineer[0].name
                    firstName = it.serviceEngineer[0].firstName
                    lastName = it.serviceEngineer[0].lastName
                    email = it.serviceEngineer[0].email
                    telephone = it.serviceEngineer[0].telephone
                }
            }
            // The service_engineer_eoi flag is passed as true together with the progress listener
            // and both site prep objects.
            val bundle = Bundle().apply {
                putParcelable("progress_value", listener)
                putBoolean("service_engineer_eoi", true)
                putParcelable("site_prep_survey_details", sitePrepSurveyResponse)
                putParcelable("site_prep_details", sitePreparation)
            }
            // customer_id is forwarded only when the caller supplied it.
            if (arguments?.containsKey("customer_id") == true) {
                bundle.putString("customer_id", arguments?.getString("customer_id"))
            }
            findNavController().navigate(
                R.id.action_serviceEngineerInfoFragment_to_sitePrepFormFragment,
                bundle
            )
        }
    }

    /**
     * Only afterTextChanged does work among the three watcher callbacks.
     */
    override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // Do nothing
    }

    override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // Do nothing
    }

    /**
     * One watcher serves all five fields, so any edit in any of them rechecks the confirm button.
     */
    override fun afterTextChanged(text: Editable?) {
        checkInputField()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.back_btn -> {
                findNavController().navigateUp()
            }
            // Builds a request for the field_engineer_info section holding one engineer taken from
            // the current field text, with jobTitle null and the filled flag set; the phone is
            // sent as shown in the field.
            R.id.btn_confirm -> {
                val request = UpdateServiceEngineerRequest().apply {
                    this.sectionKey = "field_engineer_info"
                    this.companyEngineerRequest = CompanyEngineerRequest().apply {
                        this.serviceEngineer.add(
                            ServiceEngineer().apply {
                                this.name = binding.etResellerCompany.text.toString()
                                this.firstName = binding.etFirstName.text.toString()
                                this.lastName = binding.etLastName.text.toString()
                                this.email = binding.etEmail.text.toString()
                                this.telephone = binding.etPhoneNumber.text.toString()
                                this.jobTitle = null
                            }
                        )
                    }
                    this.isServiceEngineerFilled = true
                }
                // sitePrepId is null when no site prep object was passed; the reply returns
                // through the updateServiceEngineer LiveData observed in startObservingLiveData.
                sitePreparationViewModel.updateServiceEngineer(
                    sitePreparation?.sitePrepId,
                    request
                )
            }
        }
    }
}
