/*
 * Shows a bottom sheet form for editing a customer's company name, phone, email and site address,
 * prefilled from an AddCustomerPrinterRequest passed under "data". The Done button is enabled only
 * while every field passes validation, which runs again after each text change. Tapping the
 * address opens a child location sheet, and the site it picks comes back through selectedSite. On
 * Done, the create-site-prep flow hands the updated request straight to the listener. Other flows
 * send a company update through the view model and report to the listener only once
 * companyInfoLiveData emits.
 */
package com.ralbevex.reseller.ui.home.eoi.bottomsheet

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatEditText

import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.EditTextType
import com.ralbevex.reseller.data.model.customer.SiteItem
import com.ralbevex.reseller.data.model.customer.request.AddCustomerPrinterRequest
import com.ralbevex.reseller.data.model.customer.request.CompanySiteRequest
import com.ralbevex.reseller.data.model.siteprep.request.CompanyUpdateRequest
import com.ralbevex.reseller.databinding.FragmentBottomSheetEoiEditCompanyInfoBinding
import com.ralbevex.reseller.presentation.viewmodel.SitePreparationViewModel
import com.ralbevex.reseller.ui.addcustomer.bottomsheet.AddPrinterLocationBottomSheetFragment
import com.ralbevex.reseller.ui.addcustomer.bottomsheet.BottomSheetEditListener
import com.ralbevex.reseller.ui.base.BaseBottomSheetFragment
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.widget.ResellerTextInputLayout
import com.ralbevex.reseller.ui.widget.botttomSheet.BottomSheetPrinterLocationListener
import com.ralbevex.reseller.utils.InputValidator

import org.koin.androidx.viewmodel.ext.android.viewModel

class EoiEditCompanyInfoBottomSheetFragment() :
    BaseBottomSheetFragment(), View.OnClickListener, TextWatcher, BottomSheetPrinterLocationListener {
    lateinit var listener: BottomSheetEditListener

    /**
     * Only this constructor sets the listener; the no-argument one leaves it uninitialized, which
     * onCreate checks for.
     */
    constructor(listener: BottomSheetEditListener) : this() {
        this.listener = listener
    }

    /**
     * Holds the site last picked in the location sheet; it stays null until selectedSite runs.
     */
    private var mSelectedSiteItem: SiteItem? = null
    private lateinit var binding: FragmentBottomSheetEoiEditCompanyInfoBinding
    private val sitePrepViewModel: SitePreparationViewModel by viewModel()
    /**
     * Each flow flag reads its key from the arguments once, on first use, and is false when
     * arguments or the key are missing.
     */
    private val isCreateSitePrepFlow by lazy { arguments?.getBoolean("site_prep_flow") ?: false }
    private val isSitePrepSurveyFlow by lazy { arguments?.getBoolean("site_prep_survey_flow") ?: false }
    private val isEoiFlow by lazy { arguments?.getBoolean("customer_eoi") ?: false }
    /**
     * Both prefills the form and collects the edited values; it is also forwarded to the location
     * sheet, so that sheet sees the current state.
     */
    private var addCustomerPrinterRequest: AddCustomerPrinterRequest? = null
    private lateinit var etCompanyName: AppCompatEditText
    private lateinit var etPhoneNumber: AppCompatEditText
    private lateinit var etEmail: AppCompatEditText
    private lateinit var etAddress: AppCompatEditText
    /**
     * Starts from the request's companySite in initViews and is replaced whenever a new site is
     * picked.
     */
    private var companySiteRequest: CompanySiteRequest? = null

    override val viewModel: BaseViewModel get() = sitePrepViewModel

    /**
     * Left empty; validation runs from afterTextChanged, after the text has already changed.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system after a rotation or restore, it has no screen to report to
        if (!::listener.isInitialized) dismiss()
        arguments
        // When "data" is absent the form starts blank, and Done creates a new request.
        addCustomerPrinterRequest = arguments?.getParcelable("data")

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The four edit texts are cached here, so every later step depends on onCreateView having
        // run first.
        binding = FragmentBottomSheetEoiEditCompanyInfoBinding.inflate(inflater)
        etCompanyName = binding.textInputCompanyName.editText
        etPhoneNumber = binding.textInputPhone.editText
        etEmail = binding.textInputEmail.editText
        etAddress = binding.textInputAddress.editText
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Prefill happens after the listeners are attached, so the final checkInputField call sees
        // the prefilled text and sets the button state to match it.
        setEditTextFocusListeners()
        initViews()
        initListeners()
        checkInputField()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        checkInputField()
    }

    /**
     * Callback from the location sheet; setting the address text also triggers afterTextChanged,
     * so Done is re-evaluated.
     */
    override fun selectedSite(siteItem: SiteItem) {
        mSelectedSiteItem = siteItem
        etAddress.setText(siteItem.address)
        companySiteRequest = sitePrepViewModel.getCompanySite(printerSite = siteItem)
        // Storing the site on the request means a reopened location sheet receives it through
        // "data".
        addCustomerPrinterRequest?.companySite = companySiteRequest
    }
    private fun checkInputField() {
        // Done is enabled only if name and phone are non-empty, the phone passes InputValidator,
        // the address is non-blank after trimming, and the trimmed email matches the platform
        // email pattern. For example, an address of only spaces trims to empty and leaves the
        // button disabled.
        binding.btnDone.isEnabled = if (etCompanyName.text.toString().isNotEmpty() &&
            etPhoneNumber.text.toString().isNotEmpty() && etAddress.text.toString().trim()
                .isNotEmpty() && InputValidator.isPhoneValid(etPhoneNumber.text.toString()) &&
            etEmail.text.toString().isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(
                etEmail.text.toString().trim()
            ).matches()
        ) {
            true
        } else {
            false
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_done -> {
                if(addCustomerPrinterRequest == null) {
                    // Without prefilled data, a fresh request is created so the edited values have
                    // somewhere to go.
                    addCustomerPrinterRequest = AddCustomerPrinterRequest()
                }
                addCustomerPrinterRequest?.apply {
                    companyName = etCompanyName.text.toString()
                    companyEmail = etEmail.text.toString()
                    companyPhone = etPhoneNumber.text.toString()
                    companySite =  companySiteRequest
                    // A blank or missing picked site id keeps whatever siteId the request already
                    // had.
                    siteId = if (mSelectedSiteItem?.siteId.isNullOrBlank())  addCustomerPrinterRequest?.siteId else mSelectedSiteItem?.siteId
                }
                if(isCreateSitePrepFlow){
                    listener.editCompanyInfo(addCustomerPrinterRequest)
                } else {
                    // Falls back to the registration id when no customer id is known yet
                    val customerId = addCustomerPrinterRequest?.customerId ?: addCustomerPrinterRequest?.registrationId.toString()
                    val companyRequest = CompanyUpdateRequest(companyName = etCompanyName.text.toString(), companyPhone = etPhoneNumber.text.toString(),
                        companyEmail = etEmail.text.toString(), companySite = companySiteRequest )
                    // The last argument is true only when customerId came from the request's
                    // customerId and not from the registration id fallback.
                    sitePrepViewModel.updateCompanyInfo(customerId, companyRequest, customerId == addCustomerPrinterRequest?.customerId)
                    // Returns without dismissing; the sheet closes from the companyInfoLiveData
                    // observer once the update reports back.
                    return
                }
            }
            // Cancel has no work of its own and falls through to the dismiss below, as does Done
            // in the create-site-prep flow.
            R.id.btn_cancel -> {}
            else -> return
        }
        dismissAllowingStateLoss()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListeners() {
        binding.btnCancel.setOnClickListener(this)
        binding.btnDone.setOnClickListener(this)
        // The address can't be typed into, because touch focus is turned off; a click opens the
        // site picker instead.
        etAddress.setOnClickListener {
            onLocationEditTextClicked(it)
        }
        etCompanyName.addTextChangedListener(this)
        etPhoneNumber.addTextChangedListener(this)
        etEmail.addTextChangedListener(this)
        etAddress.addTextChangedListener(this)
        etAddress.setOnKeyListener(null)
    }

    /**
     * Leaves every field empty when no request was passed in; each prefilled field puts its cursor
     * at the end of its text.
     */
    private fun initViews() {
        if(addCustomerPrinterRequest != null){
            etCompanyName.setText(addCustomerPrinterRequest?.companyName)
            addCustomerPrinterRequest?.companyName?.let {
                etCompanyName.setSelection(
                    it.length)
            }
            etPhoneNumber.setText(addCustomerPrinterRequest?.companyPhone)
            addCustomerPrinterRequest?.companyPhone?.let {
                etPhoneNumber.setSelection(
                    it.length)
            }
            etEmail.setText(addCustomerPrinterRequest?.companyEmail)
            addCustomerPrinterRequest?.companyEmail?.let {
                etEmail.setSelection(
                    it.length)
            }
            companySiteRequest = addCustomerPrinterRequest?.companySite
            // Comma separated address built from the non-empty site parts
            val site = StringBuilder()
            // Each null or empty part is skipped, and the separator is added only after some text
            // exists. For example, locationName "Depot", a blank address, and city "X" give
            // "Depot, X".
            if (companySiteRequest?.locationName != null && companySiteRequest?.locationName?.isNotEmpty() == true) {
                site.append("${companySiteRequest?.locationName}")
            }
            if (companySiteRequest?.address != null && companySiteRequest?.address?.isNotEmpty() == true) {
                site.append("${if (site.toString().isEmpty()) "" else ", "}${companySiteRequest?.address}")
            }
            if (companySiteRequest?.city != null && companySiteRequest?.city?.isNotEmpty() == true) {
                site.append("${if (site.toString().isEmpty()) "" else ", "}${companySiteRequest?.city}")
            }
            if (companySiteRequest?.state != null && companySiteRequest?.state?.isNotEmpty() == true) {
                site.append("${if (site.toString().isEmpty()) "" else ", "}${companySiteRequest?.state}")
            }
            if (companySiteRequest?.country != null && companySiteRequest?.country?.isNotEmpty() == true) {
                site.append("${if (site.toString().isEmpty()) "" else ", "}${companySiteRequest?.country}")
            }
            if (companySiteRequest?.zip != null && companySiteRequest?.zip?.isNotEmpty() == true) {
                site.append("${if (site.toString().isEmpty()) "" else ", "}${companySiteRequest?.zip}")
            }
            etAddress.setText(site.toString())
        }
    }

    private fun onLocationEditTextClicked(view: View) {
        val bundle = Bundle()
        bundle.putParcelable("data", addCustomerPrinterRequest)
        // customer_id is forwarded only when the caller supplied it.
        if(arguments != null && arguments?.containsKey("customer_id") == true)
            bundle.putString("customer_id", arguments?.getString("customer_id"))
        // The survey flag is added only when it is true, unlike customer_eoi, which is always set.
        if (isSitePrepSurveyFlow) {
            bundle.putBoolean("site_prep_survey_flow", isSitePrepSurveyFlow)
        }
        bundle.putBoolean("customer_eoi",isEoiFlow)
        bundle.putBoolean("company_info" ,true)
        bundle.putBoolean("is_add", false)
        // Passing this registers the fragment as the listener, so the picked site comes back
        // through selectedSite.
        val locationFragment = AddPrinterLocationBottomSheetFragment(this)
        locationFragment.arguments = bundle
        // The location sheet is shown on the child fragment manager, so it is tied to this sheet.
        locationFragment.show(childFragmentManager, "")
    }

    private fun setEditTextFocusListeners() {
        // With touch focus off, a tap fires the click listener instead of opening the keyboard.
        etAddress.isFocusableInTouchMode = false
        etCompanyName.setOnFocusChangeListener { v, hasFocus ->
            updateErrorMessage(
                EditTextType.OTHER,
                binding.textInputCompanyName,
                hasFocus
            )
        }
        etPhoneNumber.setOnFocusChangeListener { v, hasFocus ->
            updateErrorMessage(
                EditTextType.PHONE,
                binding.textInputPhone,
                hasFocus
            )
        }
        etEmail.setOnFocusChangeListener { v, hasFocus ->
            updateErrorMessage(
                EditTextType.EMAIL,
                binding.textInputEmail,
                hasFocus
            )
        }
        etAddress.setOnFocusChangeListener { v, hasFocus ->
            updateErrorMessage(
                EditTextType.OTHER,
                binding.textInputAddress,
                hasFocus
            )
        }
    }

    private fun updateErrorMessage(
        editTextType: EditTextType,
        textInputLayout: ResellerTextInputLayout, hasFocus: Boolean
    ) {
        // Validation runs only when a field loses focus, so no error appears while the user is
        // still typing.
        if (!hasFocus) textInputLayout.validateEditTextInput(editTextType, textInputLayout)
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        // The observer is tied to the view lifecycle, so emissions after the view is destroyed
        // aren't delivered.
        sitePrepViewModel.companyInfoLiveData.observe(viewLifecycleOwner) {
            if (isSitePrepSurveyFlow) {
                // In the survey flow, the form values are copied onto the request. siteId is taken
                // from the current site request, not from the picked site item.
                addCustomerPrinterRequest?.apply {
                    companyName = etCompanyName.text.toString()
                    companyEmail = etEmail.text.toString()
                    companyPhone = etPhoneNumber.text.toString()
                    companySite = companySiteRequest
                    siteId = companySiteRequest?.siteId
                }
            }
            listener.editCompanyInfo(addCustomerPrinterRequest)
            dismissAllowingStateLoss()
        }
    }

}
