/*
 * Handles the step of an elevate-case flow where the user attaches an original file and may give a
 * URL. The fragment takes the request and a progress listener from its arguments, then fills its
 * fields from the shared view model's request or from its own copy. Uploads go through the shared
 * view model, and the observed result sets the shown file name and icon. Next checks the URL,
 * writes the trimmed link and the file id into the request, and passes both to the site-condition
 * step. Back or cancel sends -1 through the listener and pops.
 */
package com.ralbevex.reseller.ui.home.cases.elevatecase.fragment

import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.util.Patterns
import android.view.LayoutInflater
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

class ElevateCaseImageIssueUploadOriginalFileFragment : ElevateCaseUploadFileBaseFragment<FragmentElevateCaseUploadFileBinding>() {

    private val elevateCaseViewModel: ElevateCaseViewModel by sharedViewModel()
    /**
     * Read lazily from the "progress_value" argument and null when it is missing or not a
     * ProgressIndicatorValueListener; buildRequestAndNavigate moves forward only when it is
     * non-null.
     */
    private val listener: ProgressIndicatorValueListener? by lazy { arguments?.getParcelable("progress_value") as? ProgressIndicatorValueListener }
    /**
     * Argument copy that buildRequestAndNavigate changes in place and then passes on in the next
     * step's bundle.
     */
    private var elevateCaseRequest: ElevateCaseToHpRequest? = null
    /**
     * The field setFileName writes into; while it is null, setFileName does nothing.
     */
    private var selectedTextInputFile: ResellerTextInputLayout? = null
    private var uploadedFile: UploadedFile? = null
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentElevateCaseUploadFileBinding {
        // Inflates with the fragment's own layoutInflater rather than the given inflater, and
        // attaches to no container.
        return FragmentElevateCaseUploadFileBinding.inflate(layoutInflater)
    }

    override val viewModel: BaseViewModel
        get() = elevateCaseViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The as? cast leaves the request null when the argument is absent or of another type.
            elevateCaseRequest = it.getParcelable<Parcelable>("elevate_case_data") as? ElevateCaseToHpRequest
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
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

    private fun initViews() {
        // Must run before prefillData, because prefillData reaches the field through setFileName.
        selectedTextInputFile = binding.textInputSelectFile1
        prefillData()
        binding.textTitle.text = getString(R.string.upload_the_origina_filel)
        setUpTextChangeListeners()
        setEditTextFocusListeners()

        // Stops the file field from taking focus by touch, so its text comes only from
        // setFileName.
        binding.textInputSelectFile1.editText.isFocusableInTouchMode = false
    }

    private fun prefillData() {
        elevateCaseViewModel.elevateCaseRequest?.let {
           // Once the image-quality step is done, the name and link come from the view model's
           // request; otherwise they come from the argument copy.
           if (it.isImageQualityStepDone) {
               setFileName(elevateCaseViewModel.getFileName(it.originalFileId))
               binding.textInputUrl1.editText.setText(
                   it.originalFileLink
               )
           }
            else {
               elevateCaseRequest?.let { originalFile ->
                   if (originalFile.originalFileId != null) {
                       // Only the name of the file the upload observer stored is used, so before
                       // any upload the field gets an empty name and the attachment icon.
                       setFileName(uploadedFile?.name ?: "")
                   }
               }

               elevateCaseRequest?.originalFileLink?.let {
                   binding.textInputUrl1.editText.setText(it)
               }
           }
        }
    }

    private fun setUpTextChangeListeners() {
        binding.textInputSelectFile1.editText.addTextChangedListener(this)
        binding.textInputUrl1.editText.addTextChangedListener(this)
    }

    private fun setEditTextFocusListeners() {

        binding.textInputUrl1.editText.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                updateErrorMessage(EditTextType.URL, binding.textInputUrl1, hasFocus)
            }

        binding.textInputSelectFile1.editText.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                updateErrorMessage(EditTextType.OTHER, binding.textInputSelectFile1, hasFocus)
            }
    }

    private fun updateErrorMessage(
        type: EditTextType,
        textInputLayout: ResellerTextInputLayout,
        hasFocus: Boolean
    ) {
        // Checks a field only when it loses focus, so no error shows while the user is still
        // typing.
        if (!hasFocus)
            textInputLayout.validateEditTextInput(type, textInputLayout)

    }

    override fun onClick(view: View, isChecked: Boolean?) {
        when (view.id) {
            R.id.btn_next -> {
                // The URL is optional. An empty field goes straight on, and a filled one must
                // match Patterns.WEB_URL after trimming. The check trims the text, and the stored
                // link is the trimmed text.
                if (binding.textInputUrl1.editText.text?.isNotEmpty() == true) {
                    // For example, "  example.com  " is trimmed and passes, while "not a url"
                    // shows the error popup and stays on this screen.
                    if (Patterns.WEB_URL.matcher(binding.textInputUrl1.editText.text.toString()
                            .trim()).matches()) {
                        buildRequestAndNavigate()
                    } else
                        showErrorPopup(R.string.please_enter_valid_url)
                } else
                   buildRequestAndNavigate()
            }
            R.id.ivCancel, R.id.btn_back -> {
                if (listener != null)
                    // Sends -1 through the listener before leaving.
                    listener!!.onValueUpdated(-1)
                findNavController().popBackStack()
            }
        }
    }

    override fun setFileName(fileInfo: String) {
        selectedTextInputFile?.editText?.setText(fileInfo)
        // Shows the delete icon while a name is present and the attachment icon when the name is
        // empty.
        if (fileInfo.isNotEmpty()) {
            selectedTextInputFile?.setRightDrawable(R.drawable.ic_delete_black)
        } else {
            selectedTextInputFile?.setRightDrawable(R.drawable.ic_attachment)
        }
    }

    /**
     * Empty TextWatcher callbacks: this fragment does nothing on text changes.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        elevateCaseViewModel.uploadedCaseFileLiveData.observe(viewLifecycleOwner) { event ->
            event.consume {
                // Only the first uploaded file is kept; an empty result clears the name.
                uploadedFile = it.firstOrNull()
                setFileName(uploadedFile?.name ?: "")
            }
        }
    }

    override fun uploadCaseFile(uploadCaseFileRequest: UploadCaseFileRequest) {
        // Tags each upload from this step as "original_file" before the view model sends it.
        uploadCaseFileRequest.fileType = "original_file"
        elevateCaseViewModel.uploadCaseFile(uploadCaseFileRequest)
    }

    private fun buildRequestAndNavigate() {
        elevateCaseRequest?.let { originalRequest ->
            binding.textInputUrl1.editText.text.toString().let {
                // The link is stored trimmed, and an empty field stores an empty string.
                originalRequest.originalFileLink = it.trim()
            }
           // When no file has been uploaded, the request stores [0] as the original file ids.
           originalRequest.originalFileId = listOf(uploadedFile?.fileId ?: 0)
        }
        // Without a listener the request is still updated, but the screen does not move on.
        if (listener != null) {
            val bundle = Bundle().apply {
                putParcelable("progress_value", listener)
                putParcelable("elevate_case_data", elevateCaseRequest)
            }
            findNavController().navigate(R.id.elevateCaseSiteConditionFragment, bundle)
        }
    }
}
