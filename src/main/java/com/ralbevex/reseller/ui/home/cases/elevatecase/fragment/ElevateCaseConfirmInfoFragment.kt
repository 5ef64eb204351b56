/*
 * Collects the data that starts an elevation request: contact name, email and phone, an issue type
 * picked from a bottom sheet, and an organization site picked from a sheet or passed from the
 * previous screen. On view creation it fills the issue type map and prefills the form from an
 * existing request or from the case owner. It also asks the shared view model for the printer
 * detail and the site list, and the two LiveData observers fill the company fields and auto-pick a
 * site. checkInputField runs after every change that can affect validity and gates Confirm.
 * Confirm writes the form into the stored request, creating one if none exists, and opens the
 * checklist with the progress listener.
 */
package com.ralbevex.reseller.ui.home.cases.elevatecase.fragment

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
import com.ralbevex.reseller.data.model.cases.CaseDetail
import com.ralbevex.reseller.data.model.cases.ElevateCaseToHpRequest
import com.ralbevex.reseller.data.model.cases.OrganizationSite
import com.ralbevex.reseller.data.model.customer.request.SiteRequest
import com.ralbevex.reseller.databinding.FragmentElevateCaseConfirmInfoBinding
import com.ralbevex.reseller.presentation.viewmodel.ElevateCaseViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.home.cases.elevatecase.bottomsheet.onCaseSiteSelectedListener
import com.ralbevex.reseller.ui.widget.ResellerTextInputLayout
import com.ralbevex.reseller.ui.widget.botttomSheet.BottomSheetFilterListener
import com.ralbevex.reseller.ui.widget.botttomSheet.BottomSheetFragment
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import com.ralbevex.reseller.utils.InputValidator
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * First screen of case elevation: shows the customer's company information, lets the user pick
 * the organization site and the issue type and check the case contact. Confirm starts the
 * elevation request and opens the checklist.
 */
class ElevateCaseConfirmInfoFragment : BaseFragment(), BaseHandler<Boolean>, TextWatcher {

    /**
     * Shared with the other elevation screens; the request stored here is what the checklist and
     * its steps read.
     */
    private val elevateCaseViewModel: ElevateCaseViewModel by sharedViewModel()
    private lateinit var binding: FragmentElevateCaseConfirmInfoBinding
    private val args by lazy { ElevateCaseConfirmInfoFragmentArgs.fromBundle(requireArguments()) }
    /**
     * Read from the generated args on each access; unlike caseDetail it has no view model
     * fallback.
     */
    private val listener: ProgressIndicatorValueListener
        get() = args.listener
    /**
     * Prefers the case passed in the arguments and falls back to the one held by the view model.
     */
    private val caseDetail: CaseDetail?
        get() = args.caseDetail ?: elevateCaseViewModel.caseDetail

    /**
     * Filled by the site list observer; until that list arrives, the site sheet opens with no
     * items and no site can be auto-picked.
     */
    private var siteList: List<OrganizationSite> = listOf()
    /**
     * A null value keeps Confirm disabled and lets both observers auto-pick a site.
     */
    private var selectedSite: OrganizationSite? = null
    /**
     * Issue type labels shown in the sheet, mapped to the values sent to the backend.
     */
    private val issueTypes = linkedMapOf<String, String>()
    /**
     * Holds at most one label, since setIssueType clears it before adding; the label is a key into
     * issueTypes.
     */
    private val appliedIssueType = linkedSetOf<String>()

    override val viewModel: BaseViewModel
        get() = elevateCaseViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentElevateCaseConfirmInfoBinding.inflate(layoutInflater)
        binding.baseHandler = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A site picked on the choose-site screen comes with the arguments.
        selectedSite = arguments?.getSerializable("selected_site") as? OrganizationSite
        // Must run before initViews, which looks up a stored issue type among these values.
        setUpIssueTypes()
        initViews()
        // Printer detail is only requested when the case has a device id.
        caseDetail?.deviceId?.let { elevateCaseViewModel.getPrinterDetail(it) }
        elevateCaseViewModel.getOrganizationSites()
    }

    private fun setUpIssueTypes() {
        // Cleared first because the fragment instance, and with it this map, outlives its view, so
        // each rebuild would otherwise add to old entries.
        issueTypes.clear()
        // Cutter cases get only Cutter and Other. Other cases get image quality, firmware and the
        // combined type, then part order when supported, then Other. The insertion order is the
        // order in which the labels are passed to the sheet.
        if (elevateCaseViewModel.isCutter(caseDetail)) {
            issueTypes[getString(R.string.cutter)] = "Cutter"
        } else {
            issueTypes[getString(R.string.printed_image_quality)] = "printed_image_quality"
            issueTypes[getString(R.string.firmware)] = "firmware"
            issueTypes[getString(R.string.printed_image_quality_and_firmware)] = "printed_image_quality_and_firmware"
            // Parts can only be ordered for cases that support it.
            if (caseDetail?.supportsPartOrder == true) {
                issueTypes[getString(R.string.parts_order)] = "part_order"
            }
        }
        issueTypes[getString(R.string.other)] = "other"
    }

    private fun initViews() = with(binding) {
        // Not focusable on touch, so a tap opens the sheet instead of the keyboard.
        textInputChooseIssueType.editText.isFocusableInTouchMode = false
        textInputChooseIssueType.editText.setOnClickListener { launchIssueTypeSheet() }
        textInputChooseSite.editText.isFocusableInTouchMode = false
        textInputChooseSite.editText.setOnClickListener { launchSiteSheet() }
        siteEditText.setOnClickListener { launchSiteSheet() }

        // Restores an earlier confirm, otherwise starts from the case owner.
        val request = elevateCaseViewModel.elevateCaseRequest
        if (request != null) {
            textInputFirstName.editText.setText(request.contactName)
            textInputLastName.editText.setText(request.surname)
            textInputEmail.editText.setText(request.contactEmail)
            textInputPhone.editText.setText(request.contactPhone)
            // The label is found by its backend value; if the stored type is not in the current
            // map, no issue type is selected.
            issueTypes.entries.find { it.value == request.issueType }?.let { setIssueType(it.key) }
        } else {
            val owner = caseDetail?.ownerInfo
            textInputFirstName.editText.setText(owner?.firstName)
            textInputLastName.editText.setText(owner?.lastName)
            textInputEmail.editText.setText(owner?.email)
            // Keeps only the last 20 characters of the owner's phone number; shorter numbers pass
            // unchanged.
            textInputPhone.editText.setText(owner?.phoneNumber?.takeLast(20))
        }
        textInputContact.editText.setText(caseDetail?.ownerName)
        textCompanyName.text = caseDetail?.companyName ?: getString(R.string.hiphen)
        // Shows a site passed in the arguments; showSite also re-runs checkInputField.
        selectedSite?.let { showSite(it) }

        // Watchers are added after the prefill, so the setText calls above do not fire them; the
        // checkInputField call at the end covers the prefilled values.
        listOf(textInputFirstName, textInputLastName, textInputEmail, textInputPhone).forEach {
            it.editText.addTextChangedListener(this@ElevateCaseConfirmInfoFragment)
        }
        // Field errors appear only when focus leaves a field, while Confirm is re-checked on every
        // keystroke through afterTextChanged.
        textInputFirstName.editText.setOnFocusChangeListener { _, hasFocus ->
            updateErrorMessage(EditTextType.OTHER, textInputFirstName, hasFocus)
        }
        textInputLastName.editText.setOnFocusChangeListener { _, hasFocus ->
            updateErrorMessage(EditTextType.OTHER, textInputLastName, hasFocus)
        }
        textInputEmail.editText.setOnFocusChangeListener { _, hasFocus ->
            updateErrorMessage(EditTextType.EMAIL, textInputEmail, hasFocus)
        }
        textInputPhone.editText.setOnFocusChangeListener { _, hasFocus ->
            updateErrorMessage(EditTextType.PHONE, textInputPhone, hasFocus)
        }
        checkInputField()
    }

    /**
     * Gaining focus does nothing, so validation only runs as the user leaves the field.
     */
    private fun updateErrorMessage(type: EditTextType, layout: ResellerTextInputLayout, hasFocus: Boolean) {
        if (!hasFocus) {
            layout.validateEditTextInput(type, layout)
        }
    }

    private fun setIssueType(label: String) {
        appliedIssueType.clear()
        appliedIssueType.add(label)
        binding.textInputChooseIssueType.editText.setText(label)
        checkInputField()
    }

    private fun showSite(site: OrganizationSite) {
        selectedSite = site
        binding.textInputChooseSite.editText.setText(site.name)
        binding.siteEditText.text = site.name
        // Joins the non-null, non-blank parts in street, locality, region, country, postal code
        // order. Example: street "1 Main St", locality null and country "US" give "1 Main St, US";
        // no usable parts give the hiphen string.
        binding.textAddress.text = listOfNotNull(
            site.address?.addressLine1, site.address?.locality, site.address?.region,
            site.address?.country, site.address?.postalCode
        ).filter { it.isNotBlank() }.joinToString(", ").ifEmpty { getString(R.string.hiphen) }
        checkInputField()
    }

    private fun checkInputField() = with(binding) {
        // Confirm needs a site, an issue type, non-empty first and last names, a trimmed email
        // matching Patterns.EMAIL_ADDRESS and a phone accepted by InputValidator. The names are
        // not trimmed, so a lone space counts as filled.
        btnConfirm.isEnabled = selectedSite != null && appliedIssueType.isNotEmpty() &&
                textInputFirstName.editText.length() > 0 && textInputLastName.editText.length() > 0 &&
                Patterns.EMAIL_ADDRESS.matcher(textInputEmail.editText.text.toString().trim()).matches() &&
                InputValidator.isPhoneValid(textInputPhone.editText.text.toString())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        checkInputField()
    }

    private val onIssueTypeSelected = object : BottomSheetFilterListener {
        override fun filterApplied(appliedFilter: LinkedHashSet<String>, type: String) {
            // Only the first applied label is used; an empty set keeps the current choice.
            appliedFilter.firstOrNull()?.let { setIssueType(it) }
        }
    }

    private fun launchIssueTypeSheet() {
        // Each label is passed to the sheet with the value 0.
        val items = linkedMapOf<String, Int>()
        issueTypes.keys.forEach { items[it] = 0 }
        val title = getString(R.string.case_type)
        BottomSheetFragment(onIssueTypeSelected).apply {
            arguments = Bundle().apply {
                putSerializable("items", items)
                putString("title", title)
                // A new set copied from the current choice is passed, so the sheet works on its
                // own set and the choice comes back only through onIssueTypeSelected.
                putSerializable("filter", LinkedHashSet(appliedIssueType))
                putString("type", "issue_type")
                putString("selection", "single")
            }
        }.show(childFragmentManager, "BottomSheetDialog")
    }

    /**
     * Only the first picked site is shown; an empty pick keeps the current one.
     */
    private val onSiteSelected = onCaseSiteSelectedListener { sites, _ ->
        sites.firstOrNull()?.let { showSite(it) }
    }

    private fun launchSiteSheet() {
        val items = linkedMapOf<OrganizationSite, Int>()
        siteList.forEach { items[it] = 0 }
        val title = getString(R.string.company_location)
        SiteListBottomSheet(onSiteSelected, selectedSite?.name).apply {
            arguments = Bundle().apply {
                putSerializable("items", items)
                putString("title", title)
                // The current site, if any, is passed as the preselected filter; with no site this
                // is an empty set.
                putSerializable("filter", linkedSetOf<OrganizationSite>().apply { selectedSite?.let { add(it) } })
                putString("type", "site")
            }
        }.show(childFragmentManager, "BottomSheetDialog")
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        // Company phone and email come only from the printer's customer; the company name falls
        // back to the case and then to the hiphen string.
        elevateCaseViewModel.printersResponse.observe(viewLifecycleOwner) { response ->
            val company = response?.printer?.customer
            binding.textCompanyName.text = company?.companyName ?: caseDetail?.companyName ?: getString(R.string.hiphen)
            binding.textCoPhoneNumber.text = company?.telephone ?: getString(R.string.hiphen)
            binding.textCoEmail.text = company?.email ?: getString(R.string.hiphen)
            // The printer's own site is offered first when no site was picked yet.
            if (selectedSite == null) {
                // This match needs siteList, so it only picks a site if the site list arrived
                // first; otherwise the list observer below does it.
                siteList.find { it.siteId == response?.printer?.siteId }?.let { showSite(it) }
            }
        }
        elevateCaseViewModel.organizationSiteListLiveData.observe(viewLifecycleOwner) { list ->
            siteList = list
            if (selectedSite == null) {
                // Example: printer site id 7 picks the site with id 7. With no match, a one-item
                // list picks that item, while two or more unmatched items leave the choice to the
                // user.
                val printerSiteId = elevateCaseViewModel.printersResponse.value?.printer?.siteId
                (list.find { it.siteId == printerSiteId } ?: list.singleOrNull())?.let { showSite(it) }
            }
        }
    }

    override fun onClick(view: View, item: Boolean?) {
        when (view.id) {
            R.id.btn_back -> activity?.onBackPressed()
            R.id.image_edit_company_info -> launchSiteSheet()
            R.id.btn_confirm -> {
                val site = selectedSite ?: return
                // Reuses the stored request, so step flags and data set from the checklist survive
                // a second confirm; only the fields below are overwritten.
                val request = elevateCaseViewModel.elevateCaseRequest ?: ElevateCaseToHpRequest()
                request.caseId = caseDetail?.id?.toString()
                // Maps the shown label back to its backend value; with no label this is null,
                // which is also a case where Confirm stays disabled.
                request.issueType = issueTypes[appliedIssueType.firstOrNull()]
                request.contactName = binding.textInputFirstName.editText.text.toString()
                request.surname = binding.textInputLastName.editText.text.toString()
                request.contactEmail = binding.textInputEmail.editText.text.toString().trim()
                request.contactPhone = binding.textInputPhone.editText.text.toString()
                request.site = SiteRequest().apply {
                    siteId = site.siteId
                    // Missing name or address parts are sent as empty strings.
                    locationName = site.name.orEmpty()
                    locationAddress = site.address?.addressLine1.orEmpty()
                    city = site.address?.locality.orEmpty()
                    state = site.address?.region.orEmpty()
                    country = site.address?.country.orEmpty()
                    postalCode = site.address?.postalCode.orEmpty()
                }
                // Stored before navigating, since the checklist reads the request from the shared
                // view model in its initViews.
                elevateCaseViewModel.elevateCaseRequest = request
                findNavController().navigate(
                    R.id.elevateCaseChecklistFragment,
                    Bundle().apply { putParcelable("progress_value", listener) },
                    null
                )
            }
        }
    }
}
