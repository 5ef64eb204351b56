/*
 * Final step of case escalation, which uploads supporting files into six slots. The slots that
 * show depend on the case: one group is hidden for cutter devices, and another shows only for
 * printed image-quality issue types. Each upload request goes to the shared view model. Its
 * results arrive once each through uploadedCaseFileLiveData and are handed to a FileAddedObserver
 * built with this fragment, which reads and changes the fragment's public list, count and size.
 * Done stays disabled while any slot is uploading, and it returns to the checklist screen.
 */
package com.ralbevex.reseller.ui.home.cases.elevatecase.fragment

import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.cases.UploadCaseFileRequest
import com.ralbevex.reseller.data.model.cases.UploadedFile
import com.ralbevex.reseller.databinding.FragmentElevateCaseSupportFilesBinding
import com.ralbevex.reseller.presentation.viewmodel.ElevateCaseViewModel
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.widget.ResellerFileInputLayout
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Supporting files of case elevation: up to six file slots (internal service, diagnostic
 * package, diagnostic plot, printed file, original file, case issue). The file observers beside
 * this class update the slots, the uploaded list, the total size and the attachment summary.
 */
class ElevateCaseSupportFilesFragment :
    ElevateCaseUploadFileBaseFragment<FragmentElevateCaseSupportFilesBinding>() {

    private val elevateCaseViewModel: ElevateCaseViewModel by sharedViewModel()
    private val listener: ProgressIndicatorValueListener? by lazy {
        arguments?.getParcelable<Parcelable>("progress_value") as? ProgressIndicatorValueListener
    }

    /**
     * Files uploaded on this screen, in upload order.
     */
    val uploadedFile = arrayListOf<UploadedFile>()
    /**
     * Public and mutable, like uploadedFile, so the observer holding this fragment can keep the
     * attachment summary current.
     */
    var attCount = 0
    var attSize = ""

    /**
     * Builds a new list of all six slots, in slot order, on each read, and needs the binding to
     * exist.
     */
    val textInputFileList: List<ResellerFileInputLayout>
        get() = with(binding) {
            listOf(
                textInputSelectFile1, textInputSelectFile2, textInputSelectFile3,
                textInputSelectFile4, textInputSelectFile5, textInputSelectFile6
            )
        }

    override val viewModel: BaseViewModel
        get() = elevateCaseViewModel

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentElevateCaseSupportFilesBinding {
        return FragmentElevateCaseSupportFilesBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is used right after this call, so the base class must create it first; the
        // view it returns is not used.
        super.onCreateView(inflater, container, savedInstanceState)
        binding.setBaseHandler(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A cutter hides the slots meant for other devices.
        val isCutter = elevateCaseViewModel.isCutter(elevateCaseViewModel.caseDetail)
        val issueType = elevateCaseViewModel.elevateCaseRequest?.issueType
        binding.groupFileForNotCutter.visibility = if (isCutter) View.GONE else View.VISIBLE
        // Only these two issue-type strings show the image-quality slots; any other value, or a
        // null request, hides them.
        binding.groupFileForImageQuality.visibility =
            if (issueType == "printed_image_quality" || issueType == "printed_image_quality_and_firmware") View.VISIBLE else View.GONE
        binding.btnNext.text = getString(R.string.done)
        // Sets the initial Done state from the slots as they are now.
        checkFileProgressToEnableDone()
    }

    /**
     * Done is enabled only while no slot is still uploading.
     */
    fun checkFileProgressToEnableDone() {
        // Each slot is asked about its own progress by passing itself; with six slots, one active
        // upload disables Done.
        enableButton(textInputFileList.none { it.isUploadInProgress(it) })
    }

    fun enableButton(isEnabled: Boolean) {
        binding.btnNext.isEnabled = isEnabled
    }

    override fun setFileName(fileName: String) {
    }

    /**
     * The result comes back through uploadedCaseFileLiveData, which is observed in
     * startObservingLiveData.
     */
    override fun uploadCaseFile(uploadFileRequest: UploadCaseFileRequest) {
        elevateCaseViewModel.uploadCaseFile(uploadFileRequest)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun onClick(view: View, value: Boolean?) {
        when (view.id) {
            R.id.btn_back -> {
                listener?.onValueUpdated(-1)
                findNavController().popBackStack()
            }

            R.id.btn_next -> {
                listener?.onValueUpdated(1)
                // Passing false keeps the checklist screen and removes every escalation step above
                // it from the back stack.
                findNavController().popBackStack(R.id.elevateCaseChecklistFragment, false)
            }
        }
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        val onFileAdded = FileAddedObserver(this)
        // The observer is tied to the view lifecycle, and consume hands each result over only
        // once, so a redelivered event does not add a file twice.
        elevateCaseViewModel.uploadedCaseFileLiveData.observe(viewLifecycleOwner) { event ->
            event.consume { onFileAdded(it) }
        }
    }
}
