/*
 * Collects the customer contact (first name, last name, email, phone) for one step of the
 * elevate-case flow and stores it in the request held by the activity-shared ElevateCaseViewModel.
 * On a new flow the fields are prefilled from the case owner's info; on a revisit they are
 * restored from the request. Once the organization users arrive, they feed a bottom sheet whose
 * selection overwrites all four fields. Each text change re-runs checkInputField to gate the
 * confirm button, and a field's error shows only when it loses focus. Confirm copies the fields
 * into the request, marks the step done and pops back to the checklist.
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
import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.data.model.EditTextType
import com.ralbevex.reseller.data.model.cases.CaseDetail
import com.ralbevex.reseller.data.model.user.OrganizationUser
import com.ralbevex.reseller.databinding.FragmentElevateCaseContactInfoBinding
import com.ralbevex.reseller.presentation.viewmodel.AssignedCasesViewModel
import com.ralbevex.reseller.presentation.viewmodel.ElevateCaseViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.home.cases.bottomsheet.AssigneeBottomSheet
import com.ralbevex.reseller.ui.home.cases.bottomsheet.AssigneeBottomSheetListener
import com.ralbevex.reseller.ui.widget.ResellerTextInputLayout
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import com.ralbevex.reseller.utils.InputValidator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Clicks reach onClick because the layout binding gets this fragment as baseHandler, and this same
 * instance is the TextWatcher on all four fields.
 */
class ElevateCaseContactInfoFragment : BaseFragment(), BaseHandler<Boolean>, TextWatcher {

    /**
     * Activity-scoped through sharedViewModel, so its elevateCaseRequest persists across the
     * steps; caseViewModel is scoped to this fragment and is used here only to map users for the
     * bottom sheet.
     */
    private val elevateCaseViewModel by sharedViewModel<ElevateCaseViewModel>()
    private val caseViewModel by viewModel<AssignedCasesViewModel>()
    private var caseDetail: CaseDetail? = null
    /**
     * Null when the argument is missing or is not a ProgressIndicatorValueListener; confirm then
     * stores the data but does not navigate.
     */
    private val listener by lazy {
        arguments?.getParcelable("progress_value") as? ProgressIndicatorValueListener
    }
    /**
     * Holds at most one name, that of the currently chosen user, and is passed to the bottom sheet
     * as its "filter".
     */
    private var mAppliedAssigneeFilters = linkedSetOf<String>()
    /**
     * Replaced as a whole, never merged, each time a non-empty user list is observed.
     */
    private var mAssigneeBottomSheetItemsMap = linkedMapOf<String, String>()
    /**
     * Stays as it was when an empty list is observed, so an empty emission never clears earlier
     * users.
     */
    private var userList: List<OrganizationUser>? = listOf()
    private var selectedUser: OrganizationUser? = null

    private val sharedPreference: SharedPreferenceManager by inject<SharedPreferenceManager>()

    private val onAssigneeSelected = object : AssigneeBottomSheetListener {
        override fun onAssigneeSelected(selectedItem: Pair<String, String>) {
            // The pair's first value is matched against userId; if nothing matches, selectedUser
            // is null and all four fields below become empty strings.
            selectedUser = userList?.find { it.userId == selectedItem.first }
            mAppliedAssigneeFilters.clear()
            mAppliedAssigneeFilters.add(selectedUser?.name ?: "")

            binding.textInputFirstName.editText!!.setText(selectedUser?.firstName?:"")
            binding.textInputLastName.editText!!.setText(selectedUser?.lastName?:"")
            binding.textInputEmail.editText!!.setText(selectedUser?.email?:"")
            // Long phone numbers are cut down to their last 20 characters
            val length = selectedUser?.phoneNumber?.length ?: 0
            // Example: a 23-character number gives subSequence(3, 23), keeping the last 20
            // characters.
            if (length > 20) {
                binding.textInputPhone.editText!!.setText(selectedUser?.phoneNumber?.subSequence(length - 20, length))
            } else {
                binding.textInputPhone.editText!!.setText(selectedUser?.phoneNumber ?: "")
            }

            // The setText calls above have already run checkInputField through the text watcher;
            // passing hasFocus false here shows the error for each blank value straight away.
            val firstName = selectedUser?.firstName
            if (firstName.isNullOrBlank()) {
                updateErrorMessage(EditTextType.OTHER, binding.textInputFirstName,false)
            }

            val lastName = selectedUser?.lastName
            if (lastName.isNullOrBlank()) {
                updateErrorMessage(EditTextType.OTHER, binding.textInputLastName,false)
            }
            
            val email = selectedUser?.email
            if (email.isNullOrBlank()) {
                updateErrorMessage(EditTextType.EMAIL, binding.textInputEmail,false)
            }

            val phone = selectedUser?.phoneNumber
            if (phone.isNullOrBlank()) {
                updateErrorMessage(EditTextType.PHONE, binding.textInputPhone,false)
            }
        }
    }

    private lateinit var binding: FragmentElevateCaseContactInfoBinding
    override val viewModel: BaseViewModel
        get() = elevateCaseViewModel

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        // Runs on each emission from fetchOrganizationUsers and picks the user whose name goes
        // into the filter.
        elevateCaseViewModel.organizationUserListLiveData.observe(viewLifecycleOwner, { list ->
            if (list.isNotEmpty()) {
                this.userList = list
                mAssigneeBottomSheetItemsMap = caseViewModel.mapUserToLinkedList(list)
            }

            // A null request gives null == false, which is false, so it takes the revisit branch,
            // unlike prefillData, which checks for null separately.
            val isNewFlow =
                elevateCaseViewModel.elevateCaseRequest?.isContactInfoStepDone == false
            if (isNewFlow) {
                val userId = sharedPreference.getUserObject()?.userId
                // Leaves the lambda without touching the filter when the logged-in user is not in
                // the list.
                val selectedUser = this.userList?.find { it.userId == userId } ?: return@observe
                mAppliedAssigneeFilters.clear()
                mAppliedAssigneeFilters.add(this.userList?.find { it.userId == userId }?.name ?: "")
            } else {
                val name = elevateCaseViewModel.elevateCaseRequest?.contactName ?: ""
                // Matches contactName against firstName, so the first user with that first name
                // wins when several share it.
                val selectedUser = this.userList?.find { it.firstName == name } ?: return@observe
                mAppliedAssigneeFilters.clear()
                mAppliedAssigneeFilters.add(this.userList?.find { it.firstName == name }?.name ?: "")
            }
        })
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's own layoutInflater and not attached to the container; the
        // root is returned for the framework to add.
        binding = FragmentElevateCaseContactInfoBinding.inflate(layoutInflater)
        binding.baseHandler = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before initViews, because prefillData depends on it; users are fetched only after
        // the views and listeners are in place.
        caseDetail = elevateCaseViewModel.getCaseDetail()
        initViews()
        elevateCaseViewModel.fetchOrganizationUsers()
    }

    private fun initViews() {
        // Prefilling before the text watchers are added avoids a validation pass per setText;
        // checkInputField then runs once to set the button's starting state.
        prefillData()
        setUpTextChangeListeners()
        checkInputField()
        setEditTextFocusListeners()
    }

    private fun prefillData() {
        val elevateCaseRequest = elevateCaseViewModel.elevateCaseRequest
        val isNewFlow =
            elevateCaseRequest != null && elevateCaseRequest.isContactInfoStepDone == false
        if (isNewFlow) {
            // With no case detail, a new flow leaves every field empty and shows no errors.
            if (caseDetail != null) {
                if (caseDetail!!.ownerInfo?.firstName.isNullOrBlank()) {

                    updateErrorMessage(EditTextType.OTHER, binding.textInputFirstName,false)
                }else{
                    binding.textInputFirstName.editText!!.setText(caseDetail!!.ownerInfo?.firstName)
                }
                if (caseDetail!!.ownerInfo?.lastName.isNullOrBlank()) {
                    updateErrorMessage(EditTextType.OTHER, binding.textInputLastName,false)
                }else{
                    binding.textInputLastName.editText!!.setText(caseDetail!!.ownerInfo?.lastName)
                }
                if (caseDetail!!.ownerInfo?.email.isNullOrBlank()) {
                    updateErrorMessage(EditTextType.EMAIL, binding.textInputEmail,false)
                }else{
                    binding.textInputEmail.editText!!.setText(caseDetail!!.ownerInfo?.email)
                }
                if (caseDetail!!.ownerInfo?.phoneNumber.isNullOrBlank()) {

                    updateErrorMessage(EditTextType.PHONE, binding.textInputPhone,false)

                }else{
                    // Same last-20-characters cut as in the assignee listener.
                    val length = caseDetail!!.ownerInfo?.phoneNumber?.length ?: 0
                    if (length > 20) {
                        binding.textInputPhone.editText!!.setText(
                            caseDetail!!.ownerInfo?.phoneNumber?.subSequence(
                                length - 20,
                                length
                            ))
                    } else {
                        binding.textInputPhone.editText!!.setText(
                            caseDetail!!.ownerInfo?.phoneNumber ?: "")
                    }
                }
            }
        } else {
            // Revisit branch: restores the values saved on the last confirm, with no blank checks.
            binding.textInputFirstName.editText!!.setText(elevateCaseViewModel.elevateCaseRequest?.contactName)
            binding.textInputLastName.editText!!.setText(elevateCaseViewModel.elevateCaseRequest?.surname)
            binding.textInputEmail.editText!!.setText(elevateCaseViewModel.elevateCaseRequest?.contactEmail)
            binding.textInputPhone.editText!!.setText(elevateCaseViewModel.elevateCaseRequest?.contactPhone)
        }
    }

    private fun setUpTextChangeListeners() {
        binding.textInputFirstName.editText!!.addTextChangedListener(this)
        binding.textInputLastName.editText!!.addTextChangedListener(this)
        binding.textInputEmail.editText!!.addTextChangedListener(this)
        binding.textInputPhone.editText!!.addTextChangedListener(this)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Each edit in any of the four fields rechecks all of them, because the same watcher is
     * registered on each.
     */
    override fun afterTextChanged(s: Editable?) {
        checkInputField()
    }

    private fun checkInputField() {
        // Enabled only when both names are non-empty, the trimmed email matches
        // Patterns.EMAIL_ADDRESS and the phone passes InputValidator.isPhoneValid; the email is
        // stored trimmed.
        binding.btnConfirm.isEnabled =
            binding.textInputFirstName.editText!!.length() > 0 && binding.textInputLastName.editText!!.length() > 0
                    && binding.textInputEmail.editText!!.length() > 0 && Patterns.EMAIL_ADDRESS.matcher(
                binding.textInputEmail.editText!!.text.toString().trim()
            ).matches()
                    && InputValidator.isPhoneValid(binding.textInputPhone.editText!!.text.toString())

    }

    /**
     * Each assignment replaces any focus listener the field already had.
     */
    private fun setEditTextFocusListeners() {
        binding.textInputPhone.editText!!.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                updateErrorMessage(EditTextType.PHONE, binding.textInputPhone, hasFocus)
            }
        binding.textInputFirstName.editText!!.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                updateErrorMessage(EditTextType.OTHER, binding.textInputFirstName, hasFocus)
            }
        binding.textInputLastName.editText!!.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                updateErrorMessage(EditTextType.OTHER, binding.textInputLastName, hasFocus)
            }
        binding.textInputEmail.editText!!.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                updateErrorMessage(EditTextType.EMAIL, binding.textInputEmail, hasFocus)
            }
    }

    // Validation runs only once the field has lost focus
    private fun updateErrorMessage(
        type: EditTextType,
        editText: ResellerTextInputLayout,
        hasFocus: Boolean
    ) {
        // Gaining focus does nothing, so an error already shown stays until the field loses focus
        // again.
        if (!hasFocus) {
            editText.validateEditTextInput(type, editText)
        }
    }

    override fun onClick(view: View, item: Boolean?) {
        when (view.id) {
            R.id.btn_close, R.id.btn_back -> {
                // Reports -1 to the progress listener before leaving, on both close and back.
                listener?.onValueUpdated(-1)
                findNavController().navigateUp()
            }
            R.id.btn_confirm -> {
                val elevateCaseRequest = elevateCaseViewModel.elevateCaseRequest
                // Without a request nothing is stored, yet the pop below still happens when a
                // listener exists.
                if (elevateCaseRequest != null) {
                    elevateCaseRequest.contactName =
                        binding.textInputFirstName.editText!!.text.toString()
                    elevateCaseRequest.surname = binding.textInputLastName.editText!!.text.toString()
                    elevateCaseRequest.contactEmail =
                        binding.textInputEmail.editText!!.text.toString().trim()
                    elevateCaseRequest.contactPhone =
                        binding.textInputPhone.editText!!.text.toString()
                    elevateCaseRequest.isContactInfoStepDone = true
                }
                if (listener != null) {
                    val args = Bundle()
                    args.putParcelable("progress_value", listener)
                    // Returns to the checklist and keeps it on the stack, because inclusive is
                    // false.
                    findNavController().popBackStack(R.id.elevateCaseChecklistFragment, false)
                }
            }
            R.id.btn_change_customer_contact -> {
                // The bottom sheet gets the user map, a title and the current filter; its choice
                // comes back through onAssigneeSelected.
                val title = getString(R.string.case_contact_for_hp)

                val args = Bundle()
                args.putSerializable("items", mAssigneeBottomSheetItemsMap)
                args.putString("title", title)
                args.putSerializable("filter", mAppliedAssigneeFilters)

                val bottomSheetDialog = AssigneeBottomSheet(onAssigneeSelected)
                bottomSheetDialog.arguments = args
                bottomSheetDialog.show(childFragmentManager, "BottomSheetDialog")
            }
        }
    }

    /**
     * Navigates forward to the error-info step, passing the progress listener (possibly null)
     * under "progress_value".
     */
    private fun navigateToNextFLow() {
        val listener = this.listener
        val args = Bundle()
        args.putParcelable("progress_value", listener)
        val elevateCaseRequest = elevateCaseViewModel.elevateCaseRequest
        elevateCaseRequest?.issueType == "Cutter"
        findNavController().navigate(
            R.id.elevateCaseErrorInfoFragment,
            args,
            null
        )
    }
}
