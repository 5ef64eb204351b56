/*
 * Collects up to three supporting files and three links for the image-quality step of elevating a
 * case, then passes them on to the job-submission screen. The case request and a progress listener
 * arrive as fragment arguments. Fields are prefilled either from the shared view model's request,
 * when that step is already done, or from the argument request. Tapping a file field starts an
 * upload or deletes the attached file. The view model reports each result through live data, and
 * the fragment then updates `uploadedFile` and the field stored in `selectedTextInputFile`. That
 * field must be set by the touch handler before any result arrives, because it decides which field
 * a result lands in.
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

import java.util.ArrayList

class ElevateCaseImageIssueUploadFileFragment : ElevateCaseUploadFileBaseFragment<FragmentElevateCaseUploadFileBinding>() {

    /**
     * Koin's `sharedViewModel` scopes this to the host activity, so the request and uploads here
     * are shared with the other fragments of the elevate-case flow.
     */
    private val elevateCaseViewModel by sharedViewModel<ElevateCaseViewModel>()
    /**
     * Holds the file field the user last tapped, and stays null until the first tap.
     * `uploadCaseFile` and the one-argument `setFileName` both route through it.
     */
    private var selectedTextInputFile: ResellerTextInputLayout? = null
    /**
     * A copy of the request read from the arguments in `onCreate`. `buildRequestAndNavigate` fills
     * it and forwards it to the next screen.
     */
    private var elevateCaseRequest: ElevateCaseToHpRequest? = null
    /**
     * Read lazily from the arguments and null if absent. When it is null, Next still writes the
     * links and ids into the request but does not navigate.
     */
    private val listener by lazy<ProgressIndicatorValueListener?> {
        arguments?.getParcelable<ProgressIndicatorValueListener>("progress_value")
    }

    /**
     * Files known to this screen. `getFileId` and the touch handler match entries by name, and the
     * delete observer matches them by id, so with duplicate names the first entry wins.
     */
    var uploadedFile: ArrayList<UploadedFile> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The safe cast leaves the request null when the parcelable is of another type.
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

    override fun onClick(view: View, flag: Boolean?) {
        when (view.id) {
            R.id.btn_next -> {
                // `isUrlInvalid` treats an empty field as valid, so three empty link fields pass
                // and only a non-empty link that fails the pattern blocks navigation.
                if (isUrlInvalid(binding.textInputUrl1.editText!!) || isUrlInvalid(binding.textInputUrl2.editText!!) || isUrlInvalid(binding.textInputUrl3.editText!!)) {
                    showErrorPopup(R.string.please_enter_valid_url)
                } else {
                    buildRequestAndNavigate()
                }
            }

            R.id.ivBack, R.id.btn_back -> {
                // Steps the progress indicator back by one before leaving.
                listener?.onValueUpdated(-1)
                // The comparison with `false` skips the clearing when the view model has no
                // request. It clears only the links: the file ids in the request stay as they are.
                if (elevateCaseViewModel.elevateCaseRequest?.isImageQualityStepDone == false) {
                    binding.textInputUrl1.editText!!.text?.clear()
                    binding.textInputUrl2.editText!!.text?.clear()
                    binding.textInputUrl3.editText!!.text?.clear()
                    elevateCaseRequest?.diagnosticPlotLink = null
                    elevateCaseRequest?.originalFileLink = null
                    elevateCaseRequest?.printedImageFileLink = null
                }
                findNavController().popBackStack()
            }
        }
    }

    private fun buildRequestAndNavigate() {
        // Field 1 is the printed image, field 2 the original file and field 3 the diagnostic plot.
        // Links are stored trimmed, and an empty field is stored as "".
        elevateCaseRequest?.apply {
            diagnosticPlotLink = binding.textInputUrl3.editText!!.text.toString().trim()
            diagnosticPlotId = getFileId(binding.textInputSelectFile3.editText!!)
            originalFileLink = binding.textInputUrl2.editText!!.text.toString().trim()
            originalFileId = getFileId(binding.textInputSelectFile2.editText!!)
            printedImageFileLink = binding.textInputUrl1.editText!!.text.toString().trim()
            printedImageFileId = getFileId(binding.textInputSelectFile1.editText!!)
        }
        listener?.let {
            it.onValueUpdated(1)
            val bundle = Bundle()
            bundle.putParcelable("progress_value", listener)
            bundle.putParcelable("elevate_case_data", elevateCaseRequest)
            bundle.putString("elevate_case_flow", "image_quality")
            findNavController().navigate(R.id.elevateCaseJobSubmissionFragment, bundle, null)
        }
    }

    /**
     * Returns an empty list for an empty field. Otherwise it returns a one-element list holding
     * the id of the first uploaded file with that name, or 0 when no name matches. For example, a
     * field showing "scan.png" with a matching entry of id 42 gives [42], and an unmatched name
     * gives [0].
     */
    private fun getFileId(editText: AppCompatEditText): List<Int> {
        val fileName = editText.text.toString()
        if (fileName.isEmpty()) {
            return emptyList()
        }
        return listOf(uploadedFile.firstOrNull { it.name == fileName }?.fileId ?: 0)
    }

    private fun checkInputField() {
        // Runs on every text change but always enables Next; the link check happens only when Next
        // is tapped.
        binding.btnNext.isEnabled = true
    }

    private fun initViews() {
        // Prefill runs before the text watchers are added, so its `setText` calls do not trigger
        // `afterTextChanged`, and `checkInputField` is called explicitly afterwards.
        prefillData()
        with(binding) {
            textTitle.text = getString(R.string.supporting_images)
            textSubtitle1.text =
                getString(R.string.upload_a_scanned_or_a_photo_of_issue)
            textSubtitle2.text =
                getString(R.string.upload_the_origina_filel)
            textSubtitle3.text =
                getString(R.string.upload_a_diagnostic_plot)
            // File fields cannot take focus by touch, so taps reach the touch listener instead of
            // opening the keyboard.
            textInputSelectFile1.editText!!.isFocusableInTouchMode = false
            textInputSelectFile2.editText!!.isFocusableInTouchMode = false
            textInputSelectFile3.editText!!.isFocusableInTouchMode = false
        }
        setUpTextChangeListeners()
        checkInputField()
        setTouchListeners()
    }

    private fun isUrlInvalid(editText: AppCompatEditText): Boolean {
        // Emptiness is checked on the untrimmed text and the pattern on the trimmed text, so a
        // field of only spaces counts as non-empty and is matched as an empty string.
        return !editText.text.isNullOrEmpty() && !Patterns.WEB_URL.matcher(
            editText.text.toString().trim()
        ).matches()
    }


    private fun prefillData() {
        elevateCaseViewModel.elevateCaseRequest?.run {
            // After the step is done, files are looked up by id through the view model and added
            // to `uploadedFile`, so that `getFileId` and the delete tap can later find them by
            // name.
            if (isImageQualityStepDone) {
                with(binding) {
                    elevateCaseViewModel.getFile(this@run.diagnosticPlotId)?.let {
                        uploadedFile.add(it)
                        setFileName(it.name, textInputSelectFile3)
                    }
                    elevateCaseViewModel.getFile(this@run.originalFileId)?.let {
                        uploadedFile.add(it)
                        setFileName(it.name, textInputSelectFile2)
                    }
                    elevateCaseViewModel.getFile(this@run.printedImageFileId)?.let {
                        uploadedFile.add(it)
                        setFileName(it.name, textInputSelectFile1)
                    }

                    textInputUrl3.editText!!.setText(this@run.diagnosticPlotLink)
                    textInputUrl2.editText!!.setText(this@run.originalFileLink)
                    textInputUrl1.editText!!.setText(this@run.printedImageFileLink)
                }
            } else {
                // Otherwise the argument request is used. Its ids are resolved only against
                // `uploadedFile`, and an id with no entry yields "", which sets an empty text and
                // the attachment icon on that field.
                this@ElevateCaseImageIssueUploadFileFragment.elevateCaseRequest?.let { request ->
                    request.diagnosticPlotId?.let { ids ->
                        setFileName(
                            uploadedFile.find { ids.contains(it.fileId) }?.name ?: "",
                            binding.textInputSelectFile3
                        )
                    }
                    request.originalFileId?.let { ids ->
                        setFileName(
                            uploadedFile.find { ids.contains(it.fileId) }?.name ?: "",
                            binding.textInputSelectFile2
                        )
                    }
                    request.printedImageFileId?.let { ids ->
                        setFileName(
                            uploadedFile.find { ids.contains(it.fileId) }?.name ?: "",
                            binding.textInputSelectFile1
                        )
                    }
                    request.diagnosticPlotLink?.let {
                        binding.textInputUrl3.editText!!.setText(it)
                    }
                    request.originalFileLink?.let {
                        binding.textInputUrl2.editText!!.setText(it)
                    }
                    request.printedImageFileLink?.let {
                        binding.textInputUrl1.editText!!.setText(it)
                    }
                }
            }
        }
    }

    override fun uploadCaseFile(uploadCaseFileRequest: UploadCaseFileRequest) {
        // Field 1 maps to "printed_file" and field 2 to "original_file". Field 3, or no field
        // selected, falls to "diagnostic_plot".
        uploadCaseFileRequest.fileType = when (selectedTextInputFile) {
            binding.textInputSelectFile1 -> "printed_file"
            binding.textInputSelectFile2 -> "original_file"
            else -> "diagnostic_plot"
        }
        elevateCaseViewModel.uploadCaseFile(uploadCaseFileRequest)
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        // A deletion clears the selected field even before the id is checked against
        // `uploadedFile`. The matching entry is then dropped so it no longer resolves by name.
        elevateCaseViewModel.caseFileDeletedLiveData.observe(viewLifecycleOwner) { event ->
            event.consume { deletedFileId ->
                deletedFileId?.let { id ->
                    setFileName("")
                    if (uploadedFile.map { it.fileId }.contains(id)) {
                        uploadedFile.remove(uploadedFile.find { it.fileId == id })
                    }
                }
            }
        }

        elevateCaseViewModel.uploadedCaseFileLiveData.observe(viewLifecycleOwner) { event ->
            event.consume { files ->
                files.firstOrNull()?.let {
                    uploadedFile.add(it)
                    setFileName(it.name)
                }
            }
        }
    }

    override val viewModel: BaseViewModel
        get() = elevateCaseViewModel
    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentElevateCaseUploadFileBinding = FragmentElevateCaseUploadFileBinding.inflate(
        layoutInflater
    )

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    /**
     * Called for changes in any of the six fields registered in `setUpTextChangeListeners`.
     */
    override fun afterTextChanged(p0: Editable?) {
        checkInputField()
    }

    private fun setTouchListeners() {
        setTouchListener(binding.textInputSelectFile1)
        setTouchListener(binding.textInputSelectFile2)
        setTouchListener(binding.textInputSelectFile3)
    }

    // A tap on the right drawable of a filled field deletes its file; a tap on an empty field starts an upload.
    @SuppressLint("ClickableViewAccessibility")
    private fun setTouchListener(textInputFile: ResellerTextInputLayout) {
        val selectFileEt = textInputFile.editText!!
        selectFileEt.setOnTouchListener { _, motionEvent ->

            if (motionEvent.action == MotionEvent.ACTION_UP && motionEvent.x >= (selectFileEt.width - (selectFileEt.compoundDrawables[2]?.bounds?.width()
                    ?: 0)) && selectFileEt.text.isNullOrBlank().not()
            ) {
                selectedTextInputFile = textInputFile
                val fileName = selectFileEt.text.toString()
                // A delete request is sent only when the shown name matches an uploaded file. The
                // case id falls back to 0 when `caseDetail` is null.
                uploadedFile.find { fileName == it.name }?.let { file ->
                    elevateCaseViewModel.deleteCaseFile(
                        elevateCaseViewModel.caseDetail?.id ?: 0,
                        file.fileId
                    )
                }
                // Returning false leaves the event unconsumed, like the final branch below.
                return@setOnTouchListener false
            }

            // On an empty field a tap anywhere, not just on the icon, calls the base class's
            // `onUploadClicked`.
            if (motionEvent.action == MotionEvent.ACTION_UP && selectFileEt.text.isNullOrBlank()) {
                selectedTextInputFile = textInputFile
                onUploadClicked()
            }
            false
        }
    }

    private fun setUpTextChangeListeners() {
        binding.textInputSelectFile1.editText!!.addTextChangedListener(this)
        binding.textInputUrl1.editText!!.addTextChangedListener(this)
        binding.textInputSelectFile2.editText!!.addTextChangedListener(this)
        binding.textInputUrl2.editText!!.addTextChangedListener(this)
        binding.textInputSelectFile3.editText!!.addTextChangedListener(this)
        binding.textInputUrl3.editText!!.addTextChangedListener(this)
    }


    /**
     * Each field validates its content as a link or as plain input when it loses focus.
     */
    private fun setEditTextFocusListeners() {
        binding.textInputUrl1.editText!!.setOnFocusChangeListener { _, hasFocus ->
            updateErrorMessage(EditTextType.URL, binding.textInputUrl1, hasFocus)
        }

        binding.textInputSelectFile1.editText!!.setOnFocusChangeListener { _, hasFocus ->
            updateErrorMessage(EditTextType.OTHER, binding.textInputSelectFile1, hasFocus)
        }

        binding.textInputUrl2.editText!!.setOnFocusChangeListener { _, hasFocus ->
            updateErrorMessage(EditTextType.URL, binding.textInputUrl2, hasFocus)
        }

        binding.textInputSelectFile2.editText!!.setOnFocusChangeListener { _, hasFocus ->
            updateErrorMessage(EditTextType.OTHER, binding.textInputSelectFile2, hasFocus)
        }
        binding.textInputUrl3.editText!!.setOnFocusChangeListener { _, hasFocus ->
            updateErrorMessage(
                EditTextType.URL,
                binding.textInputUrl3, hasFocus
            )
        }

        binding.textInputSelectFile3.editText!!.setOnFocusChangeListener { _, hasFocus ->
            updateErrorMessage(EditTextType.OTHER, binding.textInputSelectFile3, hasFocus)
        }

    }

    private fun updateErrorMessage(
        inputType: EditTextType,
        textInputEditText: ResellerTextInputLayout,
        hasFocus: Boolean
    ) {
        // Validation runs only on focus loss, so the error does not change while the user is
        // typing.
        if (hasFocus.not()) {
            textInputEditText.validateEditTextInput(inputType, textInputEditText)
        }
    }

    /**
     * Sets the text of a given field. The delete icon for a filled field and the attachment icon
     * for an empty one match the two branches of the touch handler.
     */
    private fun setFileName(fileName: String, textInputLayout: ResellerTextInputLayout) {
        textInputLayout.editText!!.setText(fileName)
        textInputLayout.setRightDrawable(
            if (fileName.isNotEmpty()) {
                R.drawable.ic_delete_black
            } else {
                R.drawable.ic_attachment
            }
        )
    }

    /**
     * Same as the two-argument version but targets `selectedTextInputFile`, and does nothing when
     * no field has been tapped yet.
     */
    override fun setFileName(fileName: String) {
        selectedTextInputFile?.editText?.setText(fileName)
        selectedTextInputFile?.setRightDrawable(
            if (fileName.isNotEmpty()) {
                R.drawable.ic_delete_black
            } else {
                R.drawable.ic_attachment
            }
        )
    }
}
