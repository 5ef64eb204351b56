/*
 * Drives one step of a case-activity wizard. For the two text categories it collects a detail
 * text, and for every other category it collects file attachments, then forwards the updated
 * request to the share step. Arguments supply the request, the category, an edit flag and a
 * progress listener. The shared view model supplies the stored activity, which is used for
 * prefilling and for detecting edits. A picked file goes through processSelectedFile on an IO
 * thread, then updateSelectedFile and updateFileName; a photo goes only through updateFileName.
 * Either way the result lands in fileList at selectedPosition and is added to totalSize.
 * mCurrentUploadedFile carries the pending file across the external activity.
 */
package com.ralbevex.reseller.ui.home.cases.fragment

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.DefaultItemAnimator
import com.google.android.material.snackbar.Snackbar
import com.ralbevex.reseller.R
import com.ralbevex.reseller.application.Constants
import com.ralbevex.reseller.data.model.EditTextType
import com.ralbevex.reseller.data.model.cases.CaseFile
import com.ralbevex.reseller.data.model.cases.CreateCaseActivityRequest
import com.ralbevex.reseller.databinding.FragmentCaseActivityUploadDetailBinding
import com.ralbevex.reseller.manager.AppPermissionManager
import com.ralbevex.reseller.presentation.viewmodel.AssignedCasesViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.home.cases.adapter.CaseActivityFileListAdapter
import com.ralbevex.reseller.ui.home.cases.adapter.OnDeleteFile
import com.ralbevex.reseller.ui.widget.CustomDialogFragment
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import com.ralbevex.reseller.utils.AppUtils
import com.ralbevex.reseller.utils.CameraUtils
import com.ralbevex.reseller.utils.FileUtils
import com.ralbevex.reseller.utils.capitalizeString
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.ArrayList
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Serves as the layout's click handler through BaseHandler, as the text watcher of the detail
 * field, and as the adapter's delete callback.
 */
class CaseActivityUploadDetailFragment : BaseFragment(), BaseHandler<Boolean>, TextWatcher,
    OnDeleteFile {

    /**
     * Request received from the previous step; on Next it is given either the description or the
     * file list, then passed on under "data".
     */
    var caseActivity: CreateCaseActivityRequest? = null
    /**
     * Becomes true once an edit is detected. It starts from the arguments, and onDeleted and
     * isCheckingCaseDetailUpdate can later set it.
     */
    var isCaseDetailUpdate: Boolean = false
    /**
     * Pending file between picking or capturing and being placed in the list; it is cleared after
     * placement, cancellation or rejection.
     */
    var mCurrentUploadedFile: CaseFile? = null
    var mDeletingFile: CaseFile? = null
    /**
     * Backing file of the latest capture or copied pick; the camera writes the photo into it
     * through EXTRA_OUTPUT.
     */
    private var mUploadFile: File? = null

    lateinit var fileListAdapter: CaseActivityFileListAdapter

    private lateinit var binding: FragmentCaseActivityUploadDetailBinding

    var alertDialog: AlertDialog? = null

    /**
     * Progress listener from the arguments; it receives -1 on Back and 1 on Next, and is forwarded
     * in the bundle to the next step.
     */
    private val listener: ProgressIndicatorValueListener? by lazy { arguments?.getParcelable("progress_value") as? ProgressIndicatorValueListener }
    private val isEditCaseActivity: Boolean by lazy { arguments?.getBoolean("case_edit") ?: false }
    private val activityCategory: String? by lazy { arguments?.getString("case_category") }
    private val caseViewModel: AssignedCasesViewModel by sharedViewModel()
    /**
     * Running sum of accepted attachment sizes in the MB figure computed by updateFileName, and
     * reduced by fileSize on delete. Adding rows and uploading are refused once it reaches 50.
     */
    var totalSize: Double = 0.0
    /**
     * Rows shown by the adapter; a CaseFile with an empty name is a blank slot still waiting for a
     * file.
     */
    var fileList: ArrayList<CaseFile> = arrayListOf()
    /**
     * Accepted types for chosen files. processSelectedFile treats a type as accepted when one of
     * these entries contains it, ignoring case: "image/PNG" passes, while "text/plain" gives an
     * empty-path file.
     */
    private val MIME_TYPES = arrayOf(
        "application/pdf",
        "image/jpg",
        "image/jpeg",
        "image/png",
        "application/zip",
        "application/x-zip",
        "application/x-zip-compressed"
    )
    /**
     * Request codes that tell camera results from chooser results in onActivityResult.
     */
    private val CAMERA = 101
    private val FILE = 102
    /**
     * Index of the row whose upload was tapped; updateFileName writes the new file there, so it
     * must be set before a result arrives.
     */
    private var selectedPosition: Int = -1

    /**
     * Every edit to the detail text re-checks whether Next may be enabled.
     */
    override fun afterTextChanged(s: Editable?) {
        checkInputFields()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override val viewModel: BaseViewModel
        get() = caseViewModel

    override fun onClick(view: View, nullable: Boolean?) {
        when (view.id) {
            R.id.btn_back -> {
                // Moves the progress indicator back one step before leaving.
                listener?.onValueUpdated(-1)
                findNavController().navigateUp()
            }
            R.id.btn_next -> {
                listener?.onValueUpdated(1)
                // In edit mode, compares the current input with the view-model activity unless a
                // change is already known.
                if (!isCaseDetailUpdate && isEditCaseActivity) isCheckingCaseDetailUpdate()
                // Text categories forward only the description; the others forward a new list
                // holding the adapter's CaseFile objects.
                if (NO_ATTACHMENT_ACTIVITY.contains(activityCategory)) {
                    caseActivity?.description = binding.textInputDetail.editText.text.toString()
                } else {
                    caseActivity?.fileList = ArrayList(fileListAdapter.fileList)
                }
                val bundle = Bundle().apply {
                    putParcelable(
                        "progress_value",
                        listener
                    )
                    putParcelable("data", caseActivity)
                    putBoolean("case_edit", isEditCaseActivity)
                    // The update flag is added only when editing and a change was found, so the
                    // next step sees no key otherwise.
                    if (isEditCaseActivity) {
                        if (isCaseDetailUpdate) putBoolean(
                            "edit_case_detail_update",
                            isCaseDetailUpdate
                        )
                    }
                }
                findNavController().navigate(
                    R.id.shareCaseActivityFragment,
                    bundle
                )
            }
            R.id.btn_add_more_file -> {
                // Add-more is disabled at once, so another blank row can't be added before this
                // one gets a file; updateFileName or onDeleted re-enables it.
                enableButtonListener(false)
                // A blank slot is added only while there are fewer than five rows; with five rows
                // the tap does nothing further.
                if (fileList.size < 5) {
                    if (totalSize < 50) {
                        fileList.add(CaseFile(0, null, ""))
                        fileListAdapter.setData(fileList)
                    } else showMessage(getString(R.string.maximum_attachment_size_reached_))
                }
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The request and the update flag come from the arguments before any view exists, so
        // initViews can read caseActivity.
        if (arguments != null) {
            isCaseDetailUpdate = arguments?.getBoolean("edit_case_detail_update") ?: false
            caseActivity = arguments?.getParcelable("data") as? CreateCaseActivityRequest
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCaseActivityUploadDetailBinding.inflate(inflater)
        binding.baseHandler = this
        return binding.root
    }

    /**
     * Called by the adapter. Deleting a saved file (id not 0) marks the activity as changed, and
     * the file's size is taken back out of totalSize.
     */
    override fun onDeleted(position: Int, caseFile: CaseFile) {
        caseFile.let {
            if (it.id != 0) this.isCaseDetailUpdate = true
            totalSize -= it.fileSize
        }
        fileListAdapter.removeItem(position)
        if (position < fileList.size) fileList.removeAt(position)
        // Add-more is re-enabled only under five rows, under 50 in total and with no blank slot;
        // for example rows [a.pdf, ""] keep it disabled.
        if (fileListAdapter.list.size < 5 && totalSize < 50.0) {
            binding.btnAddMoreFile.isEnabled = true
            var enable = true
            for (file in fileList) {
                if (file.name.isEmpty()) {
                    enable = false
                }
            }
            enableButtonListener(enable)
        } else {
            enableButtonListener(false)
            binding.btnAddMoreFile.isEnabled = false
        }

        // If the last row was removed, one blank slot is restored, so the list never shows zero
        // rows.
        if (fileListAdapter.fileList.isEmpty()) {
            fileList.clear()
            fileList.add(CaseFile(0, null, ""))
            fileListAdapter.setData(fileList)
            enableButtonListener(false)
        }
        checkInputFields()
    }


    override fun onPause() {
        super.onPause()
        // Stops the timer that onResume starts for the same screen name.
        stopTimeTrackingAndLog(getScreenName())
    }

    override fun onResume() {
        super.onResume()
        logScreenName(getScreenName())
        startTimeTracking(getScreenName())
    }


    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        prefillData()
        setFocusListener()
        checkInputFields()
    }

    private fun getScreenName(): String {
        // The category, passed through capitalizeString, picks the analytics screen name; any
        // other value uses the upload-screen name.
        return when (activityCategory.capitalizeString()) {
            "Parts order" -> "CASE_ACTIVITY_PARTS_ORDER_SCREEN"
            "Return parts" -> "CASE_ACTIVITY_RETURN_PART_SCREEN"
            else -> "CASE_ACTIVITY_UPLOAD_FILE_SCREEN"
        }
    }

    /**
     * Runs after initViews and, when the stored activity has attachments, replaces the seeded
     * blank slot with them. It switches on the stored activityType, not the argument category.
     * Add-more stays enabled only while fewer than five attachments are stored.
     */
    private fun prefillData() {
        caseViewModel.getCaseActivity()?.let { activity ->
            when (activity.activityType.capitalizeString()) {
                "Onsite visit" -> {
                    if (!activity.hpCaseAttachment.isNullOrEmpty()) {
                        fileList.clear()
                        fileList.addAll(activity.hpCaseAttachment)
                        setUpAdapter(fileList, true)
                        enableButtonListener(activity.hpCaseAttachment.size < 5)
                        updateRecyclerViewVisibility(true)
                    }
                }
                "Parts order", "Return parts" -> {
                    // The text watcher is attached only later, in setFocusListener, so this
                    // setText doesn't reach checkInputFields; onViewCreated calls it explicitly
                    // afterwards.
                    binding.textInputDetail.setHelperText("")
                    binding.textInputDetail.setLabel(
                        getString(
                            if (activity.activityType.capitalizeString() == "Parts order")
                                R.string.gcsn_order_mandatory
                            else
                                R.string.tracking_id_mandatory

                        )
                    )
                    binding.textInputDetail.editText.setText(activity.description)
                    updateRecyclerViewVisibility(false, true)
                }
                else -> {
                    if (!activity.hpCaseAttachment.isNullOrEmpty()) {
                        fileList.clear()
                        fileList.addAll(activity.hpCaseAttachment)
                        setUpAdapter(fileList, false)
                        enableButtonListener(activity.hpCaseAttachment.size < 5)
                        updateRecyclerViewVisibility(true)
                    }
                }
            }
        }
    }

    private fun showSnackBar(message: String, length: Int) {
        // An unknown duration value falls back to a short snackbar.
        val length = if (length == Snackbar.LENGTH_SHORT ||
            length == Snackbar.LENGTH_LONG ||
            length == Snackbar.LENGTH_INDEFINITE
        ) length else Snackbar.LENGTH_SHORT
        view?.let { Snackbar.make(it, message, length).show() }
    }

    private fun setFocusListener() {
        // The field is validated when it loses focus, while the text watcher keeps the Next state
        // current on every change.
        binding.textInputDetail.editText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                binding.textInputDetail.validateEditTextInput(EditTextType.OTHER, binding.textInputDetail)
            }
        }
        binding.textInputDetail.editText.addTextChangedListener(this)
    }

    /**
     * Three rules. A text category needs non-empty text. "Onsite visit" needs at least one row
     * with a file name. Any other category enables Next outright, since its upload is optional.
     */
    private fun checkInputFields() {
        if (NO_ATTACHMENT_ACTIVITY.contains(activityCategory)) {
            binding.btnNext.isEnabled = binding.textInputDetail.editText.text.toString().isNotEmpty()
        } else if (activityCategory!!.contains("Onsite visit")) {
            var notEmpty = false
            fileListAdapter.list.forEach { if (it.name.isNotEmpty()) notEmpty = true }
            binding.btnNext.isEnabled = notEmpty
        } else {
            enableNextButton()
        }
    }

    private fun launchAppPermissionSettings(context: Context) {
        // Opens this app's system settings page; FLAG_ACTIVITY_NEW_TASK is needed because the
        // caller passes an application context, not an activity.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:com.ralbevex.reseller"))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    private fun launchFileChooser() {
        // On denial, Allow retries this method while rationale may still be shown; otherwise the
        // action leads to settings. On grant, any file type may be picked, and filtering happens
        // later in processSelectedFile.
        requestForAppPermission(AppUtils.getStorageMediaPermission(), Constants.PermissionRequestCode.READ_EXTERNAL_STORAGE_REQUEST_CODE, object : AppPermissionManager.AppPermissionListener {
            override fun onPermissionDenied() {
                val snackbar = Snackbar.make(
                    view!!, R.string.storage_permission_required_to_choose_file, Snackbar.LENGTH_INDEFINITE
                )
                if (shouldShowPermissionRationale(AppUtils.getStorageMediaPermission())) {
                    snackbar.setAction(R.string.allow)
                    { v -> launchFileChooser() }
                } else {
                    val applicationContext = context!!.applicationContext
                    snackbar.setAction(R.string.go_to_settings)
                    { v ->
                        launchAppPermissionSettings(applicationContext)
                    }
                }
                // The 5000 ms duration replaces LENGTH_INDEFINITE, so the snackbar hides itself
                // after five seconds.
                snackbar.duration = 5000
                snackbar.show()
            }

            override fun onPermissionGranted() {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "*/*"
                try {
                    // If no installed app handles ACTION_GET_CONTENT, a short snackbar is shown
                    // instead of crashing.
                    startActivityForResult(intent, FILE)

                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                    val message = this@CaseActivityUploadDetailFragment.getString(
                        R.string.no_application_to_complete_action
                    )
                    showSnackBar(message, Snackbar.LENGTH_SHORT)
                }
            }
        })
    }

    private fun onSelectClick() {
        onUploadClicked()
    }

    /**
     * Shared by both denials in takePhotoFromCamera; Allow always restarts the whole chain, which
     * asks for camera and storage permission again.
     */
    private fun onPermissionDeniedAction(permission: String) {
        val snackbar = Snackbar.make(
            requireView(),
            R.string.camera_and_storage_permission_required_to_capture_a_photo,
            Snackbar.LENGTH_INDEFINITE
        )
        if (shouldShowPermissionRationale(permission)) {
            snackbar.setAction(R.string.allow) { v -> takePhotoFromCamera() }
        } else {
            val applicationContext = requireContext().applicationContext
            snackbar.setAction(R.string.go_to_settings)
            { v -> launchAppPermissionSettings(applicationContext) }
        }
        snackbar.duration = 5000
        snackbar.show()
    }

    /**
     * Offers "select a file" (item 0) or "capture photo" (item 1). Any dialog still open is
     * dismissed first, so only one is ever shown.
     */
    private fun onUploadClicked() {
        if (fileListAdapter.list.size <= 5) {
            if (totalSize < 50) {
                alertDialog?.dismiss()
                val builder: AlertDialog.Builder =
                    AlertDialog.Builder(context)
                builder.setTitle(R.string.select_action)
                builder.setItems(
                    arrayOf(getString(R.string.select_a_file), getString(R.string.capture_photo))
                ) { dialog, which ->
                    when (which) {
                        0 -> {
                            dialog.dismiss()
                            launchFileChooser()
                        }
                        1 -> {
                            dialog.dismiss()
                            takePhotoFromCamera()
                        }
                    }
                }
                alertDialog = builder.create()
                alertDialog?.show()
            } else showMessage(getString(R.string.maximum_attachment_size_reached_))
        }
    }

    /**
     * Camera permission is asked first and storage permission inside it, so capture starts only
     * once both are granted.
     */
    private fun takePhotoFromCamera() {
        requestForAppPermission(Manifest.permission.CAMERA, Constants.PermissionRequestCode.CAMERA_PERMISSION_REQUEST_CODE, object : AppPermissionManager.AppPermissionListener {
            override fun onPermissionDenied() {
                onPermissionDeniedAction(Manifest.permission.CAMERA)
            }

            override fun onPermissionGranted() {
                requestForAppPermission(AppUtils.getStorageMediaPermission(), Constants.PermissionRequestCode.READ_EXTERNAL_STORAGE_REQUEST_CODE, object : AppPermissionManager.AppPermissionListener {
                    override fun onPermissionDenied() {
                        onPermissionDeniedAction(AppUtils.getStorageMediaPermission())
                    }

                    override fun onPermissionGranted() {
                        val camera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        val context = this@CaseActivityUploadDetailFragment.context
                        // The capture target is exposed through FileProvider under the authority
                        // packageName + ".provider", which must match a provider declared for the
                        // app.
                        mUploadFile = CameraUtils.getCameraCaptureFile(requireContext())
                        val photoURI: Uri? = mUploadFile?.let { it1 ->
                            FileProvider.getUriForFile(
                                requireContext(),
                                context!!.applicationContext.packageName + ".provider",
                                it1
                            )
                        }
                        // The pending file is filled in before launch because the camera result
                        // carries no file, and onActivityResult relies on this object for CAMERA.
                        if (mCurrentUploadedFile != null) {
                            mCurrentUploadedFile?.file = mUploadFile
                            mCurrentUploadedFile?.contentType =
                                FileUtils.getContentType(requireContext(), mUploadFile) ?: ""
                            mCurrentUploadedFile?.name = mUploadFile?.name ?: ""
                        } else {
                            mCurrentUploadedFile = CaseFile()
                            mCurrentUploadedFile?.file = mUploadFile
                            mCurrentUploadedFile?.contentType =
                                FileUtils.getContentType(requireContext(), mUploadFile) ?: ""
                            mCurrentUploadedFile?.name = mUploadFile?.name ?: ""
                        }
                        camera.putExtra(
                            MediaStore.EXTRA_OUTPUT,
                            photoURI
                        ).run {
                            startActivityForResult(camera, CAMERA)
                        }
                    }
                })

            }
        })
    }

    /**
     * Text categories show the text field and hide the list. Other categories seed one blank slot
     * on a fresh list and build the adapter, with files mandatory only for "Onsite visit".
     * Add-more starts enabled only if the incoming request already has files.
     */
    private fun initViews() {
        when (activityCategory.capitalizeString()) {
            "Parts order" -> {
                binding.textActivityDetailTitle.text =
                    getString(R.string.gcsn_order)
                binding.textInputDetail.setHelperText("")
                binding.textInputDetail.setLabel(getString(R.string.gcsn_order_mandatory))
                updateRecyclerViewVisibility(false, true)
            }
            "Return parts" -> {
                binding.textActivityDetailTitle.text =
                    getString(R.string.tracking_id_for)
                binding.textInputDetail.setHelperText("")
                binding.textInputDetail.setLabel(getString(R.string.tracking_id_mandatory))
                updateRecyclerViewVisibility(false, true)
            }
            "Onsite visit" -> {
                binding.textActivityDetailTitle.text =
                    getString(R.string.field_service_report_on_site)
                caseActivity?.let { enableButtonListener(it.fileList.isNotEmpty()) }
                if (fileList.isEmpty()) {
                    fileList.clear()
                    fileList.add(CaseFile(0, null, ""))
                }
                setUpAdapter(fileList, true)
                updateRecyclerViewVisibility(true)
            }
            else -> {
                binding.textActivityDetailTitle.text =
                    getString(R.string.upload_a_file_optional)
                caseActivity?.let { enableButtonListener(it.fileList.isNotEmpty()) }
                if (fileList.isEmpty()) {
                    fileList.clear()
                    fileList.add(CaseFile(0, null, ""))
                }
                setUpAdapter(fileList, false)
                updateRecyclerViewVisibility(true)
            }
        }
    }


    /**
     * Sets isCaseDetailUpdate when the input differs from the stored activity, and does nothing
     * when the view model has none. For text categories, identical text returns unchanged. For
     * files with the same count, any row with id 0 or an id missing from the stored ids marks a
     * change: stored 12,34 and rows 12,0 set the flag. A different count falls through and marks a
     * change.
     */
    private fun isCheckingCaseDetailUpdate() {
        val caseActivity = caseViewModel.getCaseActivity()
        if (caseActivity != null) {
            if (NO_ATTACHMENT_ACTIVITY.contains(activityCategory)) {
                if (binding.textInputDetail.editText.text.toString() == caseActivity.description) return
            } else if (fileListAdapter.fileList.size == caseActivity.hpCaseAttachment.size) {
                fileListAdapter.fileList.forEach { itCaseFile ->
                    if (itCaseFile.id == 0 || !caseActivity.hpCaseAttachment.joinToString(",")
                            { it.id.toString() }.contains(itCaseFile.id.toString())
                    )
                        this.isCaseDetailUpdate = true
                }
                return
            }
            this.isCaseDetailUpdate = true
        }
    }

    /**
     * Runs on an IO thread. The content is copied into a temporary file only when the MIME type
     * resolves and is accepted; otherwise it returns an empty-path file, which updateSelectedFile
     * rejects through its zero length.
     */
    private fun processSelectedFile(data: Intent?): File {
        var file = File("")
        if (data != null) {
            val contentURI = data.data
            val context = context
            if (contentURI != null && context != null) {
                val ctx = context.applicationContext
                val mimeType = CameraUtils.getMimeType(ctx, contentURI)
                val fileName = CameraUtils.getFileName(ctx, contentURI)
                var found = false
                if (!mimeType.isNullOrEmpty()) {
                    for (filter in MIME_TYPES) {
                        if (filter.contains(mimeType, true)) {
                            found = true
                            break
                        }
                    }
                    if (found) file =
                        CameraUtils.createTempFileForUpload(contentURI, ctx, fileName)
                }
            }
        }
        return file
    }

    private fun resetFileDisplayName() {
        mCurrentUploadedFile = null
    }

    ///Setup file adapter to show all files
    private fun setUpAdapter(fileList: ArrayList<CaseFile>?, fileIsMandatory: Boolean) {
        // A new adapter is built on each call, and fileListAdapter is assigned only here; text
        // categories never call this and never touch the adapter.
        fileList?.let {
            binding.recyclerActivityDetail.layoutManager = LinearLayoutManager(activity)
            binding.recyclerActivityDetail.itemAnimator = DefaultItemAnimator()
            fileListAdapter = CaseActivityFileListAdapter(
                fileIsMandatory,
                fileList,
                {
                }, {
                    onSelectClick()
                    // Assigned after the chooser dialog opens but before any result can arrive,
                    // since a result needs the user to act in another activity.
                    selectedPosition = it
                }, this
            )
            binding.recyclerActivityDetail.adapter = fileListAdapter
            binding.recyclerActivityDetail.setHasFixedSize(true)
        }
    }

    /**
     * Size is computed in steps of 1000: 2,500,000 bytes gives kb 2500 and mb 2.5. The file is
     * rejected if mb alone, or totalSize plus mb, exceeds 50; for example 48.0 plus 3.2 gives 51.2
     * and shows the limit message. An accepted file is added to totalSize and written into
     * fileList at selectedPosition.
     */
    private fun updateFileName() {
        val file: File? = mCurrentUploadedFile?.file
        if (file != null) {
            //show file size
            val length = file.length()
            // Long division runs before the float conversion, so files under 1000 bytes count as 0
            // MB towards totalSize.
            val kb = (length / 1000).toFloat()
            val mb = kb / 1000
            val fileSize = totalSize + mb
            mCurrentUploadedFile?.fileSize = mb.toDouble()
            if (!(fileSize > 50.0 || mb > 50f)) {
                val displaySize = when {
                    mb >= 1f -> String.format(AppUtils.getDefaultLocale(), "%.2f MB", mb)
                    kb >= 1f -> String.format(AppUtils.getDefaultLocale(), "%.2f KB", kb)
                    else -> String.format(AppUtils.getDefaultLocale(), "%d bytes", length)
                }
                totalSize += mb.toDouble()
                this.fileList[selectedPosition] = mCurrentUploadedFile!!
                this.fileListAdapter.setData(fileList)
                // Below five rows, Next is enabled and add-more follows the total size; at five
                // rows both stay off.
                if (fileListAdapter.list.size < 5) {
                    enableNextButton()
                    enableButtonListener(totalSize < 50.0)
                } else {
                    enableButtonListener(false)
                    binding.btnAddMoreFile.isEnabled = false
                }
                mCurrentUploadedFile = null
            } else {
                mCurrentUploadedFile = null
                resetFileDisplayName()
                showMessage(getString(R.string.maximum_attachment_size_reached_))
            }
        } else resetFileDisplayName()
    }

    private fun enableButtonListener(isValid: Boolean) {
        binding.btnAddMoreFile.isEnabled = isValid
    }

    private fun enableNextButton() {
        binding.btnNext.isEnabled = true
    }

    // The add-more button is only shown together with the file list and when not hidden explicitly
    private fun updateRecyclerViewVisibility(isShow: Boolean, hideAddButton: Boolean = false) {
        // The file list and the text input are mutually exclusive; showing one always hides the
        // other.
        binding.recyclerActivityDetail.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.btnAddMoreFile.visibility = if (isShow && !hideAddButton) View.VISIBLE else View.GONE
        binding.textInputDetail.visibility = if (isShow) View.GONE else View.VISIBLE
    }

    /**
     * Runs on the main thread after the copy. A non-empty file becomes the pending file; an empty
     * one clears it and shows the invalid-selection message. updateFileName runs either way and,
     * with nothing pending, only resets.
     */
    private fun updateSelectedFile(file: File) {
        if (file.length() > 0) {
            mUploadFile = file;
            if (mCurrentUploadedFile == null) {
                mCurrentUploadedFile = CaseFile()
                mCurrentUploadedFile!!.file = mUploadFile;
            } else mCurrentUploadedFile!!.file = file;
            mCurrentUploadedFile?.contentType =
                FileUtils.getContentType(requireContext(), mUploadFile) ?: ""
            mCurrentUploadedFile?.name = mUploadFile?.name ?: ""
        } else mUploadFile = null

        if (mUploadFile == null) {
            mCurrentUploadedFile = null
            showMessage(getString(R.string.case_activity_file_selection_invalid))
        }
        updateFileName()
    }

    /**
     * Shows a single-button dialog through the child fragment manager, so it is tied to this
     * fragment.
     */
    fun showMessage(message: String) {
        val customDialogFragment = CustomDialogFragment.newInstance(
            null, message,
            positiveButtonLabel = R.string.ok
        )
        customDialogFragment.show(childFragmentManager, "")
    }

    /**
     * A cancelled result drops the pending file. For FILE, the copy runs on IO and the result goes
     * to updateSelectedFile on the main thread. A null intent or a failed copy reaches onError and
     * ends in the invalid-file message. The disposable is registered with the view model. For
     * CAMERA, the photo already sits in the pending file prepared before launch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_CANCELED) {
            if (mCurrentUploadedFile != null) mCurrentUploadedFile = null
        } else if (resultCode == Activity.RESULT_OK) {
            if (requestCode == FILE) {
                caseViewModel.addToDisposable(
                    Observable.fromCallable { data }
                        .observeOn(Schedulers.io())
                        .flatMap { Observable.fromCallable { processSelectedFile(data) } }
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext { selectedFile -> updateSelectedFile(selectedFile) }
                        .firstOrError()
                        .subscribeWith(object : DisposableSingleObserver<File>() {
                            // The work happens in doOnNext; firstOrError only turns the stream
                            // into a Single so this observer can report errors.
                            override fun onSuccess(file: File) {
                            }

                            override fun onError(e: Throwable) {
                                e.printStackTrace()
                                updateSelectedFile(File(""))
                            }
                        })
                )
            } else if (requestCode == CAMERA) {
                updateFileName()
            }
        }
    }

    companion object {
        /**
         * Categories that take text instead of attachments; membership is checked against the raw
         * category argument, without capitalizeString.
         */
        val NO_ATTACHMENT_ACTIVITY = listOf("Parts order", "Return parts")
    }
}
