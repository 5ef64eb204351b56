/*
 * Collects the first part-order step of case elevation on top of
 * ElevateCaseUploadFileBaseFragment. It supplies the binding through createViewBinding and handles
 * the file name and upload hooks through setFileName and uploadCaseFile. Text edits go through
 * afterTextChanged to the description helper and the Next button. The part image can be a link,
 * checked as a web address only on Next, or one uploaded file kept in uploadedFile. Uploads and
 * deletes go through the shared view model, and their results return as events consumed in
 * startObservingLiveData.
 */
package com.ralbevex.reseller.ui.home.cases.elevatecase.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.Html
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
import com.ralbevex.reseller.databinding.FragmentElevateCasePartOrderDetailBinding
import com.ralbevex.reseller.presentation.viewmodel.ElevateCaseViewModel
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * First part-order step of case elevation: the accessory serial number, a description of the
 * part (20-100 characters), an optional image of it (uploaded file or link) and optional shipping
 * details. Next passes the request on to the part-order address step.
 */
class ElevateCasePartOrderDetailFragment :
    ElevateCaseUploadFileBaseFragment<FragmentElevateCasePartOrderDetailBinding>() {

    /**
     * Obtained through Koin's sharedViewModel, so the case detail, the shared request and the file
     * results are shared with the other elevation steps.
     */
    private val elevateCaseViewModel: ElevateCaseViewModel by sharedViewModel()
    private var elevateCaseRequest: ElevateCaseToHpRequest? = null
    /**
     * The current part image. It is set by prefill or an upload result and cleared by a matching
     * delete, and its id becomes partImageId on Next.
     */
    var uploadedFile: UploadedFile? = null
    /**
     * Read lazily from the arguments; when it is absent or of another type it is null, and Next
     * then fills the request without navigating.
     */
    private val listener: ProgressIndicatorValueListener? by lazy {
        arguments?.getParcelable<Parcelable>("progress_value") as? ProgressIndicatorValueListener
    }

    override val viewModel: BaseViewModel
        get() = elevateCaseViewModel

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentElevateCasePartOrderDetailBinding {
        return FragmentElevateCasePartOrderDetailBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        elevateCaseRequest = arguments?.getParcelable<Parcelable>("elevate_case_data") as? ElevateCaseToHpRequest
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
        binding.apply {
            // Prefill runs before the watchers are attached, so updateHelperText and
            // checkInputField are called explicitly at the end.
            prefillData()
            textAccessoriesSn.editText.addTextChangedListener(this@ElevateCasePartOrderDetailFragment)
            etPartDesc.addTextChangedListener(this@ElevateCasePartOrderDetailFragment)
            textInputPartImageUrl.editText.addTextChangedListener(this@ElevateCasePartOrderDetailFragment)
            // The serial number and the link are validated each time they lose focus, with the URL
            // rule applied to the link.
            textAccessoriesSn.editText.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) textAccessoriesSn.validateEditTextInput(EditTextType.OTHER, textAccessoriesSn)
            }
            textInputPartImageUrl.editText.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) textInputPartImageUrl.validateEditTextInput(EditTextType.URL, textInputPartImageUrl)
            }
            etPartDesc.setOnFocusChangeListener { _, _ -> }
            // Text only arrives through setFileName; a tap uploads or deletes.
            textInputPartImageFile.editText.isFocusableInTouchMode = false
            setTouchListener()
            updateHelperText()
            checkInputField()
        }
    }

    /**
     * Uses the shared request once the part-order step is done, otherwise the copy from the
     * arguments; with neither, every field stays empty.
     */
    private fun prefillData() {
        val request = elevateCaseViewModel.elevateCaseRequest?.takeIf { it.isPartOrderStepDone }
            ?: elevateCaseRequest ?: return
        binding.textAccessoriesSn.editText.setText(request.accessorySN)
        binding.etPartDesc.setText(request.partDescription)
        binding.etDetails.setText(request.shippingAddress)
        binding.textInputPartImageUrl.editText.setText(request.partImageLink)
        // The file is looked up by the saved partImageId. A null result leaves uploadedFile null
        // and empties the file field.
        uploadedFile = elevateCaseViewModel.getFile(request.partImageId)
        setFileName(uploadedFile?.name ?: "")
    }

    private fun updateHelperText() {
        val length = binding.etPartDesc.length()
        // Example: 0 characters shows the requirement string, 50 shows a green 50, and 120 shows a
        // red 120.
        val color = if (length in 20..100) "#1C7A17" else "#BE1313"
        binding.textPartDescHelper.text = if (length <= 0) getString(R.string.characters_are_req_20_100)
        else Html.fromHtml(
            "<font color='$color'>$length</font>${getString(R.string.number_of_charcter_remaining_)}",
            Html.FROM_HTML_MODE_COMPACT
        )
    }

    private fun checkInputField() {
        // The link, the image and the shipping details are not required. The serial number is
        // trimmed, so a value of only spaces keeps Next disabled.
        binding.btnNext.isEnabled = binding.textAccessoriesSn.editText.text.toString().trim().isNotEmpty() &&
                binding.etPartDesc.length() in 20..100
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        updateHelperText()
        checkInputField()
    }

    override fun onClick(view: View, value: Boolean?) {
        when (view.id) {
            R.id.btn_back -> {
                listener?.onValueUpdated(-1)
                findNavController().popBackStack()
            }

            R.id.btn_next -> {
                val link = binding.textInputPartImageUrl.editText.text.toString().trim()
                // The link is optional, but a filled one must be a web address.
                if (link.isNotEmpty() && !Patterns.WEB_URL.matcher(link).matches()) {
                    showErrorPopup(R.string.please_enter_valid_url)
                    return
                }
                elevateCaseRequest?.apply {
                    accessorySN = binding.textAccessoriesSn.editText.text.toString()
                    partDescription = binding.etPartDesc.text.toString()
                    shippingAddress = binding.etDetails.text.toString()
                    partImageLink = link
                    // No upload gives an empty list and one upload gives a single-element list.
                    partImageId = uploadedFile?.fileId?.let { listOf(it) } ?: listOf()
                }
                // Without a progress listener the request is filled but not forwarded.
                listener?.let {
                    it.onValueUpdated(1)
                    val bundle = Bundle().apply {
                        putParcelable("progress_value", listener)
                        putParcelable("elevate_case_data", elevateCaseRequest)
                    }
                    findNavController().navigate(R.id.elevateCasePartsOrderFragment, bundle, null)
                }
            }
        }
    }

    override fun setFileName(fileName: String) {
        binding.textInputPartImageFile.editText.setText(fileName)
        // The end icon follows the field: a delete icon for a named file and an attachment icon
        // when it is empty. The touch listener treats taps on that icon as delete requests.
        binding.textInputPartImageFile.setRightDrawable(
            if (fileName.isNotEmpty()) R.drawable.ic_delete_black else R.drawable.ic_attachment
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setTouchListener() {
        val editText = binding.textInputPartImageFile.editText
        // A tap on the end drawable of a filled field deletes the file; a tap on an empty field
        // starts the upload.
        editText.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                // Index 2 of compoundDrawables is the right-hand drawable, and its width is
                // measured back from the field's right edge. Example: a field 600 wide with a
                // 48-wide icon treats taps at x >= 552 as taps on the icon.
                val rightDrawableStart = editText.width - (editText.compoundDrawables[2]?.bounds?.width() ?: 0)
                // A tap elsewhere in a filled field does nothing. A delete tap only asks the view
                // model, with case id 0 when there is no case detail, and the field is cleared
                // later by the delete observer.
                if (!editText.text.isNullOrBlank()) {
                    if (motionEvent.x >= rightDrawableStart) {
                        uploadedFile?.fileId?.let {
                            elevateCaseViewModel.deleteCaseFile(elevateCaseViewModel.caseDetail?.id ?: 0, it)
                        }
                    }
                } else {
                    onUploadClicked()
                }
            }
            // Returning false leaves the touch to the view's own handling as well.
            false
        }
    }

    override fun uploadCaseFile(uploadFileRequest: UploadCaseFileRequest) {
        // Tags the upload as a part image before the view model sends it.
        uploadFileRequest.fileType = "part_image"
        elevateCaseViewModel.uploadCaseFile(uploadFileRequest)
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        elevateCaseViewModel.caseFileDeletedLiveData.observe(viewLifecycleOwner) { event ->
            event.consume {
                // A null id means the delete failed and the file stays.
                if (it != null && it == uploadedFile?.fileId) {
                    // Clearing the file also resets the end icon to the attachment icon through
                    // setFileName.
                    uploadedFile = null
                    setFileName("")
                }
            }
        }
        elevateCaseViewModel.uploadedCaseFileLiveData.observe(viewLifecycleOwner) { event ->
            event.consume {
                // An empty list marks a failed upload and clears the field.
                uploadedFile = it.firstOrNull()
                setFileName(uploadedFile?.name ?: "")
            }
        }
    }
}
