/*
 * Collects the file-upload step of the case elevation flow: two links and two attached files,
 * which are written into the ElevateCaseToHpRequest passed in the arguments and then forwarded to
 * the issue reproducibility screen. Uploads and deletions go through the activity-shared
 * ElevateCaseViewModel, and their results arrive as LiveData events. Each result is applied to
 * whichever file field was tapped last, held in selectedTextInputFile. The uploadedFile list maps
 * the file names shown in the fields back to server file ids. On entry, prefillData fills the
 * fields from the view model's request or from the argument request, depending on
 * isGeneralInfoStepDone.
 */
package com.ralbevex.reseller.ui.home.cases.elevatecase.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatEditText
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

class ElevateCaseUploadFileFragment
    : ElevateCaseUploadFileBaseFragment<FragmentElevateCaseUploadFileBinding>() {

    // Set by the touch listener just before a delete or upload starts. uploadCaseFile reads it to
    // choose the file type, and setFileName(String) reads it to choose the target field. While it
    // is null, setFileName(String) changes nothing.
    private var selectedTextInputFile: ResellerTextInputLayout? = null
    // Lookups go by display name, so if two entries share a name, the first match wins.
    val uploadedFile = arrayListOf<UploadedFile>()

    // The safe cast turns a missing or differently typed Parcelable into null. With a null
    // listener, back still navigates up, but next does not navigate.
    private val listener by lazy {
        arguments?.getParcelable<Parcelable>(
            "progress_value"
        ) as? ProgressIndicatorValueListener
    }

    private val elevateCaseViewModel by sharedViewModel<ElevateCaseViewModel>()
    // Read from the arguments in onCreate; this object is filled in and passed to the next screen.
    private var elevateCaseRequest: ElevateCaseToHpRequest? = null

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentElevateCaseUploadFileBinding {
        return FragmentElevateCaseUploadFileBinding.inflate(
            layoutInflater
        )
    }

    override val viewModel: BaseViewModel
        get() = elevateCaseViewModel

    override fun onClick(view: View, isImage: Boolean?) {
        when (view.id) {
            R.id.btn_next -> {
                // An empty URL field passes; only non-empty text that fails WEB_URL blocks the
                // step.
                if (isUrlInvalid(binding.textInputUrl1.editText) ||
                    isUrlInvalid(binding.textInputUrl2.editText)
                ) {
                    showErrorPopup(R.string.please_enter_valid_url)
                } else {
                    buildRequestAndNavigate()
                }
            }
            R.id.iv_back_arrow, R.id.btn_back -> {
                // -1 moves the progress indicator back one step before leaving.
                listener?.onValueUpdated(-1)

                val viewModelRequest=elevateCaseViewModel.elevateCaseRequest
                // When the general info step is not done, going back clears both links in the
                // fields and in the argument request, so a later prefill will not restore them;
                // file ids are kept.
                if (viewModelRequest!=null && !viewModelRequest.isGeneralInfoStepDone){
                    binding.textInputUrl1.editText.text?.clear()
                    binding.textInputUrl2.editText.text?.clear()
                    elevateCaseRequest?.internalServiceLink=null
                    elevateCaseRequest?.diagnosticPackageLink=null
                }

                findNavController().navigateUp()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            elevateCaseRequest = it.getParcelable<Parcelable>("elevate_case_data") as? ElevateCaseToHpRequest
        }
    }

    // If elevateCaseRequest is null, the apply block is skipped and null is still put in the
    // bundle.
    private fun buildRequestAndNavigate() {
        elevateCaseRequest?.apply {
            // Stored trimmed, as the URL check trims.
            internalServiceLink = binding.textInputUrl1.editText.text.toString().trim()
            internalServiceId = getFileId(binding.textInputSelectFile1.editText)
            diagnosticPackageLink = binding.textInputUrl2.editText.text.toString().trim()
            diagnosticPackageId = getFileId(binding.textInputSelectFile2.editText)
        }
        // Navigation happens only inside this let, so with no listener the fields are written but
        // the screen stays. Here 1 advances the progress indicator one step.
        listener?.let {
            it.onValueUpdated(1)
            Bundle().apply {
                putParcelable("progress_value", listener)
                putParcelable("elevate_case_data", elevateCaseRequest)
                findNavController().navigate(
                    R.id.elevateCaseIssueReproducibilityListFragment, this
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.baseHandler = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    private fun checkInputField() {
        // Runs on every text change in the four fields and sets the button enabled each time.
        binding.btnNext.isEnabled = true
    }

    // Example: the text "a.pdf" with an uploadedFile entry whose id is 7 gives [7]. A non-empty
    // name not found in the list gives [0], and empty text gives [].
    private fun getFileId(editText: AppCompatEditText): List<Int> {
        val fileName = editText.text.toString()
        val fileId = uploadedFile.find {
            it.name == fileName
        }?.fileId ?: 0
        return if (fileName.isNotEmpty()) {
            listOf(fileId)
        } else emptyList()
    }

    private fun initViews() {
        binding.apply {
            textTitle.visibility = View.GONE
            textSubtitle1.text = getString(R.string.service_plot)
            textSubtitle2.text = getString(R.string.diagnostic_plot)
            // Without focus in touch mode, a tap reaches the touch listener rather than opening
            // the keyboard.
            textInputSelectFile1.editText.isFocusableInTouchMode = false
            textInputSelectFile2.editText.isFocusableInTouchMode = false
            groupFileUpload3.visibility = View.GONE
        }

        // Text listeners are added before prefillData, so prefilled text also runs
        // afterTextChanged.
        setUpTextChangeListeners()
        checkInputField()
        setTouchListeners()
        prefillData()
    }

    // Elvis binds tighter than >, so null text counts as length 0 and is valid. The text is
    // trimmed before matching.
    private fun isUrlInvalid(editText: AppCompatEditText) =
        editText.text?.length ?: 0 > 0 &&
                !android.util.Patterns.WEB_URL.matcher(editText.text.toString().trim())
                    .matches()

    private fun prefillData() {
        elevateCaseViewModel.elevateCaseRequest?.apply {
            // A finished general info step takes files and links from the view model's request;
            // otherwise they come from the argument request.
            if (this.isGeneralInfoStepDone) {
                binding.apply {
                    elevateCaseViewModel.getFile(internalServiceId)?.let {
                        uploadedFile.add(it)
                        setFileName(it.name, textInputSelectFile1)
                    }
                    elevateCaseViewModel.getFile(diagnosticPackageId)?.let {
                        uploadedFile.add(it)
                        setFileName(it.name, textInputSelectFile2)
                    }
                    textInputUrl1.editText.setText(internalServiceLink)
                    textInputUrl2.editText.setText(diagnosticPackageLink)
                }

            } else {
                //prefill data if user comes back in between
                elevateCaseRequest?.apply {
                    internalServiceId?.let {
                        // A file not stored on the view model leaves the field "" with the
                        // attachment icon.
                        val fileName = elevateCaseViewModel.getFile(it)?.also { file ->
                            uploadedFile.add(file)
                        }?.name ?: ""
                        setFileName(fileName, binding.textInputSelectFile1)
                    }
                    diagnosticPackageId?.let {
                        val fileName = elevateCaseViewModel.getFile(it)?.also { file ->
                            uploadedFile.add(file)
                        }?.name ?: ""
                        setFileName(fileName, binding.textInputSelectFile2)
                    }
                    if (internalServiceLink != null) {
                        binding.textInputUrl1.editText.setText(internalServiceLink)
                    }
                    // A null diagnostic link returns from prefillData and leaves the field
                    // untouched.
                    binding.textInputUrl2.editText.setText(diagnosticPackageLink ?: return)
                }
            }
        }
    }

    // URL fields are validated as URL and file fields as OTHER, each only when focus leaves it.
    private fun setEditTextFocusListeners() {
        binding.apply {
            textInputUrl1.editText.setOnFocusChangeListener { _, hasFocus ->
                updateErrorMessage(EditTextType.URL, textInputUrl1, hasFocus)
            }

            textInputSelectFile1.editText.setOnFocusChangeListener { _, hasFocus ->
                updateErrorMessage(EditTextType.OTHER, textInputSelectFile1, hasFocus)
            }

            textInputUrl2.editText.setOnFocusChangeListener { _, hasFocus ->
                updateErrorMessage(EditTextType.URL, textInputUrl2, hasFocus)
            }

            textInputSelectFile2.editText.setOnFocusChangeListener { _, hasFocus ->
                updateErrorMessage(EditTextType.OTHER, textInputSelectFile2, hasFocus)
            }
        }
    }

    // The icon follows the text: delete when filled, attachment when empty. The touch listener
    // relies on this split to decide between delete and upload.
    private fun setFileName(fileInfo: String, textInputLayout: ResellerTextInputLayout) {
        textInputLayout.editText.setText(fileInfo)
        textInputLayout.setRightDrawable(
            if (fileInfo.isNotEmpty()) R.drawable.ic_delete_black else R.drawable.ic_attachment
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setTouchListener(layout: ResellerTextInputLayout) {
        layout.editText.apply {
            setOnTouchListener { _: View, motionEvent: MotionEvent ->

                if (motionEvent.action == MotionEvent.ACTION_UP) {
                    // A tap counts as on the end drawable when x is within that drawable's
                    // width of the view's right edge; with no drawable the width is 0.
                    val isDrawableRightTouched: Boolean =
                        motionEvent.x >= width - (compoundDrawables[2]?.bounds?.width() ?: 0)
                    //handle delete case
                    val isTextValid = !this.text.isNullOrBlank()
                    // A tap on the delete icon of a filled field asks the server to delete that
                    // file. The case id falls back to 0. A name missing from uploadedFile sends no
                    // request. The field itself is cleared later by the caseFileDeletedLiveData
                    // observer.
                    if (isDrawableRightTouched && isTextValid) {
                        selectedTextInputFile = layout
                        val fileName = text.toString()
                        val fileId = uploadedFile.find {
                            fileName == it.name
                        }?.fileId
                        fileId?.let { elevateCaseViewModel.deleteCaseFile(elevateCaseViewModel.caseDetail?.id ?: 0, it) }

                        return@setOnTouchListener false
                    }
                }

                // An empty field starts an upload on a tap anywhere; the delete branch above has
                // already returned for filled fields.
                if (motionEvent.action == MotionEvent.ACTION_UP && this.text.isNullOrBlank()) {
                    selectedTextInputFile = layout
                    // Empty field: pick a file to upload

                    onUploadClicked()
                }

                // Returning false lets the EditText's own touch handling run as well.
                return@setOnTouchListener false
            }

        }
    }

    private fun setTouchListeners() {
        setTouchListener(binding.textInputSelectFile1)
        setTouchListener(binding.textInputSelectFile2)
    }

    private fun setUpTextChangeListeners() {
        binding.apply {
            textInputSelectFile1.editText.addTextChangedListener(this@ElevateCaseUploadFileFragment)
            textInputUrl1.editText.addTextChangedListener(this@ElevateCaseUploadFileFragment)
            textInputSelectFile2.editText.addTextChangedListener(this@ElevateCaseUploadFileFragment)
            textInputUrl2.editText.addTextChangedListener(this@ElevateCaseUploadFileFragment)
        }
    }

    // Validation runs only on focus loss, so the error is not shown while typing.
    private fun updateErrorMessage(
        type: EditTextType,
        textInputLayout: ResellerTextInputLayout,
        hasFocus: Boolean
    ) {
        if (!hasFocus) {
            textInputLayout.validateEditTextInput(
                type,
                textInputLayout
            )
        }
    }


    override fun startObservingLiveData() {
        super.startObservingLiveData()

        // consume delivers each event once. A deleted id clears the last selected field, and the
        // matching entry is then removed from uploadedFile.
        elevateCaseViewModel.caseFileDeletedLiveData.observe(viewLifecycleOwner) {
            it.consume { deletedFileId ->
                if (deletedFileId != null) {
                    setFileName("")
                    val ids = uploadedFile.map { file -> file.fileId }
                    if (ids.contains(deletedFileId)) {
                        uploadedFile.remove(uploadedFile.find { file ->
                            file.fileId == deletedFileId
                        })
                        return@consume
                    }
                }
            }
        }

        // Only the first file in the response is used. It is recorded for later id lookups and
        // shown in the selected field.
        elevateCaseViewModel.uploadedCaseFileLiveData.observe(viewLifecycleOwner) {
            it.consume {
                val response = it.firstOrNull()
                if (response != null) {
                    uploadedFile.add(response)
                    setFileName(response.name)
                }
            }
        }
    }


    // Any selection other than the first file field, including null, is sent as
    // "diagnostic_package".
    override fun uploadCaseFile(uploadCaseFileRequest: UploadCaseFileRequest) {
        uploadCaseFileRequest.fileType = if (selectedTextInputFile == binding.textInputSelectFile1)
            "internal_service" else "diagnostic_package"
        elevateCaseViewModel.uploadCaseFile(uploadCaseFileRequest)
    }

    // The override the base class calls; it mirrors the two-argument version but targets
    // selectedTextInputFile.
    override fun setFileName(fileInfo: String) {
        selectedTextInputFile?.editText?.setText(fileInfo)
        selectedTextInputFile?.setRightDrawable(
            if (fileInfo.isNotEmpty()) R.drawable.ic_delete_black else R.drawable.ic_attachment
        )
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        //ignored
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        //ignored
    }

    // Fires after each edit of any of the four fields registered in setUpTextChangeListeners.
    override fun afterTextChanged(s: Editable?) {
        checkInputField()
    }
}
