/*
 * Runs the attachment step of elevating a case, with one file field and one external-link field.
 * The Next button is enabled while either field holds non-blank text. Request data comes from the
 * "elevate_case_data" argument and from the shared ElevateCaseViewModel, and prefilling prefers
 * the view model's request once its general-info step is done. Uploads and deletions go through
 * the view model, and its LiveData observers write the resulting file name back into the file
 * field. On Next, a non-empty URL is checked against Patterns.WEB_URL, the request is completed
 * and stored with setStepTwoData, and the progress listener is told before popping back to the
 * checklist.
 */
package com.ralbevex.reseller.ui.home.cases.elevatecase.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.util.Patterns
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.EditTextType
import com.ralbevex.reseller.data.model.cases.ElevateCaseToHpRequest
import com.ralbevex.reseller.data.model.cases.UploadCaseFileRequest
import com.ralbevex.reseller.data.model.cases.UploadedFile
import com.ralbevex.reseller.databinding.FragmentElevateCaseUploadFileBinding
import com.ralbevex.reseller.presentation.viewmodel.ElevateCaseViewModel
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.widget.ResellerTextInputLayout
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ElevateCaseUploadImageFragment :
    ElevateCaseUploadFileBaseFragment<FragmentElevateCaseUploadFileBinding>() {

    /**
     * Read from arguments in onCreate; stays null if the argument is absent or of another type,
     * and then setStepTwoData receives null.
     */
    private var elevateCaseRequest: ElevateCaseToHpRequest? = null

    /**
     * Obtained with Koin's sharedViewModel, so it is scoped to the host activity and shared with
     * the other elevate-case screens.
     */
    private val elevateCaseViewModel: ElevateCaseViewModel by sharedViewModel()

    /**
     * Set from uploadedCaseFileLiveData; its fileId becomes the request's caseIssueId and is the
     * id sent when deleting.
     */
    var uploadedFile: UploadedFile? = null

    /**
     * Resolved once from arguments; used both for progress updates and for forwarding in
     * navigation bundles.
     */
    private val listener: ProgressIndicatorValueListener? by lazy {
        arguments?.getParcelable("progress_value") as? ProgressIndicatorValueListener
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentElevateCaseUploadFileBinding {
        return FragmentElevateCaseUploadFileBinding.inflate(layoutInflater)
    }

    override val viewModel: BaseViewModel
        get() = elevateCaseViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            elevateCaseRequest = it.getParcelable<Parcelable>("elevate_case_data") as? ElevateCaseToHpRequest
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.setBaseHandler(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        binding.apply {

            textSubtitle1.text = getString(R.string.upload_any_relevant)
            textTitle.visibility = View.GONE
            groupFileUpload2.visibility = View.GONE
            groupFileUpload3.visibility = View.GONE
            btnNext.text = getString(R.string.done)

            // Prefill runs before the text watchers are attached, so its setText calls don't
            // trigger them; checkInputField then sets the initial button state explicitly.
            prefillData()
            setUpTextChangeListeners()
            checkInputField()
            // Keeps taps from focusing the file field for typing, so the touch listener decides
            // between uploading and deleting.
            textInputSelectFile1.editText.isFocusableInTouchMode = false
            setTouchListener()
        }
    }

    private fun prefillData() {
        elevateCaseViewModel.elevateCaseRequest?.let {
            binding.apply {
                // After the general-info step, both fields come from the view model's request, and
                // the file name is looked up from its caseIssueId.
                if (it.isGeneralInfoStepDone) {
                    setFileName(elevateCaseViewModel.getFileName(it.caseIssueId))
                    textInputUrl1.editText.setText(it.externalLink)
                } else {
                    if (elevateCaseRequest != null && elevateCaseRequest!!.caseIssueId != null) {
                        // uploadedFile is only set by the upload observer, so before any upload
                        // this writes an empty name.
                        setFileName(uploadedFile?.name ?: "")
                    }
                    // A null externalLink leaves the apply block early, so the URL field is left
                    // untouched.
                    textInputUrl1.editText.setText(
                        elevateCaseRequest?.externalLink ?: return@apply
                    )
                }
            }

        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Both fields register this fragment as their watcher, so an edit in either one re-evaluates
     * the button.
     */
    override fun afterTextChanged(s: Editable?) {
        checkInputField()

    }

    /**
     * Example: URL "  " and an empty file field both trim to empty, so the button is disabled; a
     * file name "a.png" alone enables it.
     */
    private fun checkInputField() {
        binding.apply {
            btnNext.isEnabled =
                textInputUrl1.editText.text.toString().trim().isNotEmpty() ||
                        textInputSelectFile1.editText.text.toString().trim().isNotEmpty()
        }
    }

    private fun setUpTextChangeListeners() {
        binding.apply {
            textInputSelectFile1.editText.addTextChangedListener(this@ElevateCaseUploadImageFragment)
            textInputUrl1.editText.addTextChangedListener(this@ElevateCaseUploadImageFragment)
        }
    }

    override fun onClick(view: View, value: Boolean?) {

        when (view.id) {

            R.id.btn_next -> {
                binding.apply {
                    // An empty URL skips validation, so a file alone is enough to continue.
                    if (textInputUrl1.editText.text?.isNotEmpty() == true &&
                        !Patterns.WEB_URL.matcher(textInputUrl1.editText.text.toString().trim())
                            .matches()
                    ) {
                        showErrorPopup(R.string.please_enter_valid_url)
                    } else {
                        buildRequestAndNavigate()
                    }
                }
            }

            R.id.iv_back, R.id.btn_back -> {
                // Steps the progress indicator back by one.
                listener?.onValueUpdated(-1)

                // The URL is cleared only when a request exists and its step is not yet done; a
                // null request compares unequal to false, so the text is kept.
                if (elevateCaseViewModel.elevateCaseRequest?.isGeneralInfoStepDone == false) {
                    binding.textInputUrl1.editText.text?.clear()
                }
                findNavController().popBackStack()

            }


        }
    }

    private fun buildRequestAndNavigate() {
        elevateCaseRequest?.apply {
            this.externalLink = binding.textInputUrl1.editText.text.toString().trim()
            // Priority: the new upload's id as a one-item list, such as [42] for fileId 42;
            // otherwise the ids already on a completed view-model request; otherwise [0].
            this.caseIssueId = uploadedFile?.fileId?.let { listOf(it) }
                ?: elevateCaseViewModel.elevateCaseRequest?.takeIf { it.isGeneralInfoStepDone }?.caseIssueId
                ?: listOf(0)
            this.isGeneralInfoStepDone = true
        }

        elevateCaseViewModel.setStepTwoData(elevateCaseRequest)
        // Popping back to the checklist happens only when a progress listener was passed in; with
        // no listener the request is stored but the screen stays.
        listener?.let {
            it.onValueUpdated(1)
            val bundle = Bundle()
            bundle.putParcelable("progress_value", listener)
            // Returns to the checklist screen that is already on the back stack
            findNavController().popBackStack(R.id.elevateCaseChecklistFragment, false)
        }
    }



    /**
     * The right icon mirrors the field: a delete icon when a name is shown, an attachment icon
     * when it is empty. The touch listener's hit area depends on this icon.
     */
    override fun setFileName(fileInfo: String) {
        binding.apply {
            textInputSelectFile1.editText.setText(fileInfo)
            if (fileInfo.isNotEmpty()) textInputSelectFile1.setRightDrawable(R.drawable.ic_delete_black) else textInputSelectFile1.setRightDrawable(
                R.drawable.ic_attachment
            )
        }
    }

    private fun navigateToNextFLow() {
        val action = Bundle()
        action.putParcelable("progress_value", listener)
        val caseDetails = elevateCaseViewModel.elevateCaseRequest

        // Null or unlisted issue types match no branch, so no navigation occurs.
        when (caseDetails?.issueType) {
            "Cutter" -> {
                findNavController().navigate(
                    R.id.elevateCaseAboutOnsiteVisitFragment, action,null
                )
            }

            "printed_image_quality" -> {
                findNavController().navigate(R.id.elevateCasePrinterSettingsFragment, action, null)
            }

            "firmware" -> {
                findNavController().navigate(R.id.elevateCaseFirmwareChangesFragment, action, null)
            }

            "part_order" -> {
                findNavController().navigate(R.id.elevateCasePartsOrderFragment, action, null)
            }

            "printed_image_quality_and_firmware" -> {
                findNavController().navigate(R.id.elevateCasePrinterSettingsFragment, action, null)
            }

            "other" -> {
                findNavController().navigate(R.id.elevateCaseAboutOnsiteVisitFragment, action, null)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setTouchListener() {
        val editText = binding.textInputSelectFile1.editText

        editText.setOnTouchListener { _, motionEvent ->
            // A tap on the right-hand drawable deletes the attached file
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                // compoundDrawables[2] is the right-hand drawable. Example: width 600 and a
                // 48-wide icon give a hit zone from x 552. With no drawable, the zone starts at
                // the full width.
                val rightDrawableStart = editText.width - (editText.compoundDrawables[2]?.bounds?.width() ?: 0)
                if (motionEvent.x >= rightDrawableStart) {
                    if (!editText.text.isNullOrBlank()) {
                        // Deletion runs only when a fileId is known; a missing case detail sends
                        // case id 0.
                        uploadedFile?.fileId?.let {
                            elevateCaseViewModel.deleteCaseFile(
                                elevateCaseViewModel.caseDetail?.id ?: 0,
                                it
                            )
                        }
                        // Returning here skips the upload branch below; false leaves the event
                        // unconsumed for default handling.
                        return@setOnTouchListener false
                    }
                }
            }
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                // A release anywhere on an empty field opens the upload flow.
                if (editText.text.isNullOrBlank()) {
                  onUploadClicked()
                }
            }
            false
        }
    }

    private fun setEditTextFocusListeners() {
        binding.apply {
            textInputUrl1.editText.setOnFocusChangeListener { _, hasFocus ->
                updateErrorMessage(EditTextType.URL, binding.textInputUrl1, hasFocus)
            }
            textInputSelectFile1.editText.setOnFocusChangeListener { _, hasFocus ->
                updateErrorMessage(EditTextType.OTHER, binding.textInputSelectFile1, hasFocus)
            }
        }
    }

    private fun updateErrorMessage(
        editTextType: EditTextType,
        editText: ResellerTextInputLayout,
        hasFocus: Boolean
    ) {
        // Input is validated only when focus leaves the field.
        if (!hasFocus) {
            editText.validateEditTextInput(editTextType, editText)
        }
    }

    override fun uploadCaseFile(uploadCaseFileRequest: UploadCaseFileRequest) {
        uploadCaseFileRequest.apply {
            // Every upload from this screen is tagged as a case-issue file before it is handed to
            // the view model.
            fileType = "case_issue"
        }
        elevateCaseViewModel.uploadCaseFile(uploadCaseFileRequest)
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        elevateCaseViewModel.apply {
            caseFileDeletedLiveData.observe(viewLifecycleOwner) { event ->
                event.consume {
                    if (it != null) {
                        // Clearing the name switches the icon back to the attachment icon, and
                        // through the watcher it re-evaluates the Next button.
                        setFileName("")
                    }
                }
            }
            uploadedCaseFileLiveData.observe(viewLifecycleOwner) { event ->
                event.consume {
                    // Only the first uploaded file is kept; an empty list yields null and an empty
                    // name.
                    uploadedFile = it.firstOrNull()

                    setFileName(uploadedFile?.name ?: "")
                }
            }
        }
    }
}
