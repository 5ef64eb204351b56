/*
 * Runs the diagnostic-file step of the elevate-case flow, where the user attaches a file, enters a
 * URL, or both, before going on to the urgency step. The request comes in through the fragment
 * arguments and is prefilled either from the shared ElevateCaseViewModel or from that argument.
 * Uploads and deletes go through the shared view model, and its live-data events set or clear
 * uploadedFile and the file field's text. On Next the request is updated and passed on in a new
 * bundle. The progress listener gets +1 when moving forward and -1 when going back.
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
import android.view.View.OnFocusChangeListener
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

class ElevateCaseUploadDiagnosticFileFragment : ElevateCaseUploadFileBaseFragment<FragmentElevateCaseUploadFileBinding>() {
    private val elevateCaseViewModel: ElevateCaseViewModel by sharedViewModel()
    /**
     * Read lazily from the arguments. When it is null, Next still updates the request but never
     * navigates, while back still pops.
     */
    private val listener: ProgressIndicatorValueListener? by lazy {
        arguments?.getParcelable<ProgressIndicatorValueListener>("progress_value")
    }
    /**
     * Set only by the upload event and cleared by the delete event. Its fileId drives both
     * deletion and the request's package ids.
     */
    private var uploadedFile: UploadedFile? = null
    private var elevateCaseRequest: ElevateCaseToHpRequest? = null
    override fun startObservingLiveData() {
        super.startObservingLiveData()
        elevateCaseViewModel.caseFileDeletedLiveData.observe(viewLifecycleOwner) { event ->
            event.consume {
                // Only a non-null delete result clears the stored file and the field.
                if (it != null) {
                    uploadedFile = null
                    setFileName("")
                }
            }
        }
        elevateCaseViewModel.uploadedCaseFileLiveData.observe(viewLifecycleOwner) { event ->
            event.consume {
                // Only the first returned file is kept; an empty list clears the field.
                uploadedFile = it.firstOrNull()
                setFileName(uploadedFile?.name ?: "")
            }
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentElevateCaseUploadFileBinding {
        return FragmentElevateCaseUploadFileBinding.inflate(layoutInflater)
    }

    override val viewModel: BaseViewModel
        get() = elevateCaseViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The safe cast leaves the request null if the argument is missing or has another
            // type. The apply block in buildRequestAndNavigate then does nothing.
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
        binding.textTitle.text = getString(R.string.upload_a_diagnostic_file)
        prefillData()
        setUpTextChangeListeners()
        checkInputField()
        setEditTextFocusListeners()
        // Touches do not focus this field, so it cannot be typed into by tapping. The touch
        // listener handles the tap instead.
        binding.textInputSelectFile1.editText.isFocusableInTouchMode = false
        setTouchListener()
    }

    private fun prefillData() {
        // Once the general info step is done, the view model's request wins over the argument.
        if (elevateCaseViewModel.elevateCaseRequest?.isGeneralInfoStepDone == true) {
            val request = elevateCaseViewModel.elevateCaseRequest ?: return
            setFileName(elevateCaseViewModel.getFileName(request.diagnosticPackageId))
            binding.textInputUrl1.editText.setText(request.diagnosticPackageLink)
        } else {
            if (elevateCaseRequest?.diagnosticPackageId != null) {
                // uploadedFile starts null, so this sets the name only if an upload event has
                // already filled it.
                setFileName(uploadedFile?.name ?: "")
            }
            // The elvis return leaves the URL field untouched when the argument has no link.
            binding.textInputUrl1.editText.setText(elevateCaseRequest?.diagnosticPackageLink ?: return)
        }
    }

    private fun setEditTextFocusListeners() {
        binding.textInputUrl1.editText.onFocusChangeListener =
            OnFocusChangeListener { view, haveFocus ->
                updateErrorMessage(EditTextType.URL, binding.textInputUrl1, haveFocus)
            }
        binding.textInputSelectFile1.editText.onFocusChangeListener =
            OnFocusChangeListener { view, haveFocus ->
                updateErrorMessage(EditTextType.OTHER, binding.textInputSelectFile1, haveFocus)
            }
    }

    /**
     * Validation runs only when the field loses focus, never while it is being edited.
     */
    private fun updateErrorMessage(type: EditTextType, view: ResellerTextInputLayout, haveFocus: Boolean) {
        if (!haveFocus)
            view.validateEditTextInput(type, view)
    }

    override fun setFileName(fileInfo: String) {
        binding.textInputSelectFile1.editText.setText(fileInfo)
        // The end drawable doubles as the delete control once a name is shown. The touch listener
        // measures this drawable.
        binding.textInputSelectFile1.setRightDrawable(
            if (fileInfo.isNotEmpty()) R.drawable.ic_delete_black else R.drawable.ic_attachment
        )
    }

    override fun uploadCaseFile(uploadCaseFileRequest: UploadCaseFileRequest) {
        // Tags the request so the shared upload call files it as a diagnostic package.
        uploadCaseFileRequest.fileType = "diagnostic_package"
        elevateCaseViewModel.uploadCaseFile(uploadCaseFileRequest)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setTouchListener() = with(binding.textInputSelectFile1.editText) {
        setOnTouchListener { _, event ->
            // A tap on the end drawable of a filled field deletes its file; a tap on an empty field opens the picker
            if (event.action == MotionEvent.ACTION_UP) {
                // A tap counts as hitting the end drawable when x lies within the drawable's width
                // from the right edge. For example, with width 600 and a 48-wide icon, any x of
                // 552 or more counts. With no drawable, only x at or past the width qualifies.
                if (event.x >= width - (compoundDrawables[2]?.bounds?.width() ?: 0)) {
                    if (!text.isNullOrBlank()) {
                        uploadedFile?.fileId?.let {
                            // If the field has text but no uploadedFile, the tap does nothing. A
                            // missing case detail sends id 0.
                            elevateCaseViewModel.deleteCaseFile(elevateCaseViewModel.caseDetail?.id ?: 0, it)
                        }
                        return@setOnTouchListener false
                    }
                }
            }
            // Opens the picker only for an empty field. A tap on a filled field away from the icon
            // does nothing. Returning false lets the EditText handle the event too.
            if (event.action == MotionEvent.ACTION_UP) {
                if (text.isNullOrBlank()) {
                    onUploadClicked()
                }
            }

            false
        }
    }

    private fun setUpTextChangeListeners() {
        binding.textInputSelectFile1.editText.addTextChangedListener(this)
        binding.textInputUrl1.editText.addTextChangedListener(this)
    }

    override fun afterTextChanged(editable: Editable?) {
        checkInputField()
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun onClick(view: View, allInputIsValid: Boolean?) {
        when (view.id) {
            R.id.btn_next -> {
                // An empty URL skips the check. A non-empty one must match WEB_URL after trimming.
                if ((binding.textInputUrl1.editText.text.isNullOrEmpty().not()) &&
                    Patterns.WEB_URL.matcher(binding.textInputUrl1.editText.text.toString().trim()).matches().not()
                ) {
                    showErrorPopup(R.string.please_enter_valid_url)
                } else {
                    buildRequestAndNavigate()
                }
            }
            R.id.img_cross_button, R.id.btn_back -> {
                // The listener is told of the backward step before the pop.
                listener?.onValueUpdated(-1)
                findNavController().popBackStack()
            }
        }
    }

    private fun buildRequestAndNavigate() {
        elevateCaseRequest?.apply {
            diagnosticPackageLink = binding.textInputUrl1.editText.text.toString().trim()
            // With no uploaded file the request gets [0] as its package ids.
            diagnosticPackageId = listOf(uploadedFile?.fileId ?: 0)
        }
        // Passes the same listener forward, along with the updated request, after reporting the
        // forward step.
        listener?.let {
            it.onValueUpdated(1)
            val bundle = Bundle().apply {
                putParcelable("progress_value", listener)
                putParcelable("elevate_case_data", elevateCaseRequest)
            }
            findNavController().navigate(R.id.elevateCaseUrgencyFragment, bundle)
        }
    }

    private fun checkInputField() {
        // Next is enabled when either field has text. The file field holds the uploaded name, so
        // an attached file alone is enough.
        binding.btnNext.isEnabled = binding.textInputUrl1.editText.text.toString().isEmpty().not() || binding.textInputSelectFile1.editText.text.toString().isEmpty().not()
    }

}
