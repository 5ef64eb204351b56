/*
 * Collects the installer's contact details (company, first name, last name, email and phone) for
 * an end-of-installation survey step, starting from values held in the shared view model's pending
 * item. Each text edit re-runs checkInputField, so Next is enabled only when all five fields are
 * filled and the email and phone pass validation. When a field loses focus, its error is shown.
 * When BaseActivity.isInternetPopupLaunch is false, Next goes straight to updateSuccess. Otherwise
 * it sends an EoiSurveyDetailRequest through the view model, and the observed response then calls
 * updateSuccess, which stores the fields, advances the progress listener and opens the printer
 * info screen.
 */
package com.ralbevex.reseller.ui.home.eoi.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.EditTextType
import com.ralbevex.reseller.data.model.eoi.EoiSurveyUpdatedResponse
import com.ralbevex.reseller.data.model.eoi.request.EoiSurveyDetailRequest
import com.ralbevex.reseller.databinding.FragmentEoiOwnerSurveyInfoBinding
import com.ralbevex.reseller.presentation.event.Event
import com.ralbevex.reseller.presentation.viewmodel.EndOfInstallationViewModel
import com.ralbevex.reseller.ui.base.BaseActivity
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.widget.ResellerTextInputLayout
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import com.ralbevex.reseller.utils.InputValidator
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The fragment is its own click handler, through BaseHandler, and a single TextWatcher shared by
 * all five inputs.
 */
class EoiInstallerInfoFragment : BaseFragment(), BaseHandler<Boolean>, TextWatcher {

    private lateinit var binding: FragmentEoiOwnerSurveyInfoBinding
    override val viewModel: BaseViewModel
        get() = eoiViewModel

    private val eoiViewModel: EndOfInstallationViewModel by sharedViewModel()

    /**
     * This value is only read to be passed on unchanged to the next screen's arguments.
     */
    private val prodNumber by lazy {
        arguments?.getString("eoi_product_number")
    }

    /**
     * When this is null, updateSuccess does nothing, so Next neither saves nor navigates.
     */
    private val listener by lazy {
        arguments?.getParcelable<ProgressIndicatorValueListener>("progress_value")
    }

    /**
     * getInt falls back to 0 when the key is missing, so this is null only when the fragment has
     * no arguments at all.
     */
    private val surveyId by lazy {
        arguments?.getInt("eoi_survey_id", 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEoiOwnerSurveyInfoBinding.inflate(inflater)
        // Clicks bound in the layout are routed through this handler to onClick.
        binding.baseHandler = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        binding.textInfoTitle.text = getString(R.string.installer_info)
        binding.textInputCompanyName.visibility = View.VISIBLE
        // Prefill runs before the text watchers are attached, so setText does not trigger
        // checkInputField. The explicit checkInputField call below sets the initial button state
        // instead.
        prefillData()
        setUpTextChangeListeners()
        checkInputField()
        setEditTextFocusListeners()
    }

    private fun prefillData() {
        val pendingItem = eoiViewModel.pendingEoiItem
        val surveyData = pendingItem?.printerSurvey

        binding.run {
            textInputCompanyName.editText.setText(surveyData?.partnerCompany)
            textInputFirstName.editText.setText(surveyData?.partnerInfo)
            textInputLastName.editText.setText(surveyData?.partnerLastName)
            textInputEmail.editText.setText(surveyData?.partnerEmail)
            val phoneStr = surveyData?.partnerPhoneNumber
            // For example, a 25-character number keeps subSequence(5, 25), which is its last 20
            // characters. A null number gives length 0 and takes the else branch, which shows an
            // empty field.
            val length = phoneStr?.length ?: 0
            // Longer numbers are cut down to their last 20 characters
            if (length > 20) {
                textInputPhone.editText.setText(
                    surveyData?.partnerPhoneNumber?.subSequence(
                        length - 20,
                        length
                    ) ?: ""
                )
            } else {
                textInputPhone.editText.setText(surveyData?.partnerPhoneNumber ?: "")
            }
        }
    }

    private fun setEditTextFocusListeners() {
        // All five handlers funnel into updateErrorMessage. Company and both name fields use
        // EditTextType.OTHER, while email and phone use their own types.
        binding.textInputCompanyName.editText.onFocusChangeListener =
            View.OnFocusChangeListener(::onCompanyNameFocusChanged)
        binding.textInputPhone.editText.onFocusChangeListener =
            View.OnFocusChangeListener(::onPhoneFocusChanged)
        binding.textInputEmail.editText.onFocusChangeListener =
            View.OnFocusChangeListener(::onEmailFocusChanged)
        binding.textInputLastName.editText.onFocusChangeListener =
            View.OnFocusChangeListener(::onLastNameFocusChanged)
        binding.textInputFirstName.editText.onFocusChangeListener =
            View.OnFocusChangeListener(::onFirstNameFocusChanged)
    }

    private fun onCompanyNameFocusChanged(v: View, flag: Boolean) {
        updateErrorMessage(
            EditTextType.OTHER,
            binding.textInputCompanyName, flag
        )
    }

    private fun onLastNameFocusChanged(v: View, flag: Boolean) {
        updateErrorMessage(
            EditTextType.OTHER,
            binding.textInputLastName, flag
        )
    }

    private fun onFirstNameFocusChanged(v: View, flag: Boolean) {
        updateErrorMessage(
            EditTextType.OTHER,
            binding.textInputFirstName, flag
        )
    }

    private fun onEmailFocusChanged(v: View, flag: Boolean) {
        updateErrorMessage(
            EditTextType.EMAIL,
            binding.textInputEmail, flag
        )
    }

    private fun onPhoneFocusChanged(v: View, flag: Boolean) {
        updateErrorMessage(
            EditTextType.PHONE,
            binding.textInputPhone, flag
        )
    }

    private fun updateErrorMessage(
        editText: EditTextType,
        textInput: ResellerTextInputLayout,
        flag: Boolean,
    ) {
        // Validation runs only when the field loses focus, so errors do not appear while the user
        // is still typing.
        if (!flag) {
            textInput.validateEditTextInput(editText, textInput)
        }
    }

    private fun setUpTextChangeListeners() {
        binding.run {
            textInputCompanyName.editText.addTextChangedListener(this@EoiInstallerInfoFragment)
            textInputFirstName.editText.addTextChangedListener(this@EoiInstallerInfoFragment)
            textInputLastName.editText.addTextChangedListener(this@EoiInstallerInfoFragment)
            textInputEmail.editText.addTextChangedListener(this@EoiInstallerInfoFragment)
            textInputPhone.editText.addTextChangedListener(this@EoiInstallerInfoFragment)
        }
    }

    private fun updateEoiDetailsToRequest() {
        // The survey id, "service" and the list containing "1" are fixed positional values. Only
        // the partner fields come from the inputs.
        val request = EoiSurveyDetailRequest(
            surveyId,
            "service",
            arrayListOf("1"),
            partnerInfo = binding.textInputFirstName.editText.text.toString(),
            partnerLastName = binding.textInputLastName.editText.text.toString(),
            partnerCompany = binding.textInputCompanyName.editText.text.toString(),
            partnerEmail = binding.textInputEmail.editText.text.toString(),
            partnerPhoneNumber = binding.textInputPhone.editText.text.toString()
        )
        eoiViewModel.run {
            // A null pendingEoiItem makes this comparison false, so the else branch runs and
            // passes null to updateMultipleStepsEoiDetails.
            if (pendingEoiItem?.initialOfflineSEStep == 0) {
                updateEoiSurvey(request)
            } else {
                updateEoiSurvey(updateMultipleStepsEoiDetails(eoiReq = request, pendingEoiItem))
            }
        }
    }

    private fun checkInputField() {
        binding.btnNext.isEnabled = binding.textInputCompanyName.editText.text.toString().length > 0
                && binding.textInputFirstName.editText.text.toString().length > 0
                && binding.textInputLastName.editText.text.toString().length > 0
                && binding.textInputEmail.editText.text.toString().length > 0
                && (Patterns.EMAIL_ADDRESS.matcher(
            binding.textInputEmail.editText.text.toString().trim()
        ).matches())
                && binding.textInputPhone.editText.text.toString().length > 0
                && InputValidator.isPhoneValid(binding.textInputPhone.editText.text.toString())
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        // This is registered with viewLifecycleOwner so the observer is removed when the view is
        // destroyed. Without that, a recreated view would receive a second callback.
        eoiViewModel.eoiSurveyDetailsUpdatedLiveData.observe(
            viewLifecycleOwner,
            ::observeEvent
        )
    }

    private fun observeEvent(event: Event<EoiSurveyUpdatedResponse>) {
        // The response payload is not read. Receiving the event is taken as a successful online
        // save.
        event.consume {
            updateSuccess("save_online")
        }
    }

    private fun updateSuccess(progressStep: String) {
        if (listener != null) {
            // The current field text is written back to the view model together with a progress
            // step label. Online saves pass "save_online" and offline saves pass
            // "offline_save_partial".
            eoiViewModel.updatePartnerInfo(
                partnerInfo = binding.textInputFirstName.editText.text.toString(),
                partnerLastName = binding.textInputLastName.editText.text.toString(),
                partnerCompany = binding.textInputCompanyName.editText.text.toString(),
                partnerEmail = binding.textInputEmail.editText.text.toString(),
                partnerPhoneNumber = binding.textInputPhone.editText.text.toString(),
                progressStep = progressStep
            )
            // The progress bar moves forward by one here, and the back button in onClick moves it
            // back by one. This keeps the count matched to the navigation stack.
            listener?.onValueUpdated(1)
            val bundle = Bundle()
            // The same listener, product number and survey id are forwarded so the next screen
            // receives identical arguments.
            bundle.putParcelable("progress_value", listener)
            bundle.putString("eoi_product_number", prodNumber)
            surveyId?.run {
                bundle.putInt("eoi_survey_id", this)
            }
            findNavController().navigate(R.id.eoiPrinterInfoFragment, bundle, null)
        }
    }

    override fun onClick(v: View, data: Boolean?) {
        when (v.id) {
            R.id.btn_back -> {
                listener?.onValueUpdated(-1)
                findNavController().popBackStack()
            }
            R.id.btn_next -> {
                // When the flag is false, nothing is sent and only local state is updated before
                // moving on. When it is true, navigation waits for the survey update response.
                if (!BaseActivity.isInternetPopupLaunch) {
                    updateSuccess("offline_save_partial")
                } else {
                    updateEoiDetailsToRequest()
                }
            }
        }
    }

    /**
     * This single callback serves all five fields, so any edit re-evaluates the whole form.
     */
    override fun afterTextChanged(editable: Editable?) {
        checkInputField()
    }

    /**
     * This is empty because TextWatcher requires it and only afterTextChanged is used.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
