/*
 * Lets the user choose a PDF report for a site preparation and upload it through
 * SitePreparationViewModel. Tapping the read-only field checks storage permission and opens a
 * system content picker. The picked document is checked for type and copied to a temporary file in
 * the background. It is then checked for size and shown as a name and size, which enables Done.
 * Done uploads the shared mUploadFile, and a non-empty report URL in the observed response closes
 * the screen with a refresh flag. onCreate must inflate the binding before initViews and
 * initListeners, because both read etSelectFile and binding.
 */
package com.ralbevex.reseller.ui.home.siteprep.activity

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.FileProvider
import com.google.android.material.snackbar.Snackbar
import com.ralbevex.reseller.R
import com.ralbevex.reseller.application.Constants
import com.ralbevex.reseller.data.model.EditTextType
import com.ralbevex.reseller.data.model.siteprep.SitePrepReportResponse
import com.ralbevex.reseller.data.model.siteprep.SitePreparation
import com.ralbevex.reseller.databinding.ActivityUploadSitePrepReportBinding
import com.ralbevex.reseller.manager.AppPermissionManager
import com.ralbevex.reseller.presentation.viewmodel.SitePreparationViewModel
import com.ralbevex.reseller.ui.base.BaseActivity
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.widget.ResellerTextInputLayout
import com.ralbevex.reseller.utils.AppUtils
import com.ralbevex.reseller.utils.CameraUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.io.File
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The activity is its own click listener and text watcher, so a single onClick handles both Cancel
 * and Done, and every edit of the file field re-runs the Done-button check.
 */
class UploadSitePrepReportActivity() : BaseActivity(), View.OnClickListener, TextWatcher {
    private lateinit var etSelectFile: AppCompatEditText

    /**
     * Accepted MIME types, matched case-insensitively in processSelectedFile; with only PDF
     * listed, a type of "APPLICATION/PDF" passes and "image/png" does not.
     */
    private val MIME_TYPES = arrayOf("application/pdf")

    private lateinit var binding : ActivityUploadSitePrepReportBinding

    /**
     * Request codes given to startActivityForResult and matched against requestCode in
     * onActivityResult.
     */
    private val CAMERA = 101
    private val FILE = 102

    /**
     * The field only ever shows a formatted name for an accepted file or is cleared, so non-empty
     * text means a file is ready and Done may be enabled.
     */
    private fun checkInputField() {
        binding.btnDone.isEnabled = etSelectFile.text.toString().length > 0
    }

    private fun onSelectFileEditTextClicked(v: View) {
        launchFileChooser()
    }

    /**
     * Filled from the "site_prep_details" extra in onCreate; if that extra is absent it stays
     * null, and the upload then receives a null id.
     */
    private var sitePreparation: SitePreparation? = null

    private val mSitePrepViewModel: SitePreparationViewModel by viewModel()
    override fun getViewModel(): BaseViewModel = mSitePrepViewModel

    val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_CANCELED) {
            return@registerForActivityResult
        }
        if (result.resultCode == RESULT_OK) {
            if (result.resultCode == FILE) {
                mSitePrepViewModel.addToDisposable(
                    Observable.fromCallable { result.data }
                        .observeOn(Schedulers.io())
                        .flatMap { Observable.fromCallable { processSelectedFile(result.data) } }
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext { selectedFile -> updateSelectedFile(selectedFile) }
                        .singleOrError()
                        .subscribeWith(object : DisposableSingleObserver<File>() {
                            override fun onSuccess(file: File) {
                            }

                            override fun onError(e: Throwable) {
                                e.printStackTrace()
                            }
                        })
                )
            } else if (result.resultCode == CAMERA) {
                updateFileName()
            }
        }
    }

    /**
     * Runs after the binding is inflated and before initListeners, which needs the lateinit
     * etSelectFile assigned here; the final check starts Done disabled while the field is empty.
     */
    private fun initViews() {
        etSelectFile = binding.textSelectFile.editText
        setEditTextFocusListeners()
        checkInputField()
    }

    private fun setEditTextFocusListeners() {
        // With touch focus off, a tap is delivered as a click that opens the chooser instead of
        // placing a cursor for typing.
        etSelectFile.isFocusableInTouchMode = false
        // Hands every focus change to updateErrorMessage, which validates only when focus is lost.
        etSelectFile.onFocusChangeListener =
            View.OnFocusChangeListener { v: View, hasFocus: Boolean ->
                updateErrorMessage(
                    EditTextType.OTHER,
                    binding.textSelectFile,
                    hasFocus
                )
            }
    }

    private fun initListeners() {
        etSelectFile.setOnClickListener { v: View -> onSelectFileEditTextClicked(v) }
        etSelectFile.addTextChangedListener(this)
        etSelectFile.setOnKeyListener(null)
        binding.btnDone.setOnClickListener(this)
        binding.cancel.setOnClickListener(this)
    }

    private fun getContentType(file: File?): String? {
        return if (file != null) {
            CameraUtils.getMimeType(applicationContext, CameraUtils.getUriForFile(applicationContext, file))
        } else {
            null
        }
    }

    /**
     * Opens the system app-details screen for this app's own package; the new-task flag is needed
     * because the caller passes the application context, not an activity.
     */
    private fun launchAppPermissionSettings(context: Context) {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:com.ralbevex.reseller")
        )
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * Permission-gated entry point; the chooser is launched only from onPermissionGranted, and a
     * denial ends in a snackbar offering a retry or the settings screen.
     */
    private fun launchFileChooser() {
        requestForAppPermission(
            AppUtils.storageMediaPermission,
            Constants.PermissionRequestCode.READ_EXTERNAL_STORAGE_REQUEST_CODE,
            object : AppPermissionManager.AppPermissionListener {
                override fun onPermissionGranted() {
                    val intent = Intent(Intent.ACTION_GET_CONTENT)
                    // The wildcard type lets the picker show any document; restricting to PDF
                    // happens afterwards in processSelectedFile.
                    intent.type = "*/*"
                    try {
                        startActivityForResult(intent, FILE)
                    } catch (ex: ActivityNotFoundException) {
                        ex.printStackTrace()
                        showSnackBar(getString(R.string.no_application_to_complete_action), -1)
                    }

                }

                override fun onPermissionDenied() {
                    // When the rationale should be shown, the user can still be asked, so Allow
                    // calls launchFileChooser again; otherwise the action sends the user to the
                    // app settings instead.
                    if (shouldShowPermissionRationale(AppUtils.storageMediaPermission)) {
                        val snackbar = Snackbar.make(
                            binding.btnDone,
                            R.string.storage_permission_required_to_choose_file,
                            -2
                        )
                        snackbar.setAction(R.string.allow, View.OnClickListener { launchFileChooser() })
                        // This 5000 ms duration replaces the one passed to make, so the snackbar
                        // disappears after five seconds.
                        snackbar.setDuration(5000)
                        snackbar.show()
                    } else {
                        val context = applicationContext
                        val snackbar = Snackbar.make(
                            binding.btnDone,
                            R.string.storage_permission_required_to_choose_file,
                            -2
                        )
                        snackbar.setAction(
                            R.string.go_to_settings,
                            View.OnClickListener { launchAppPermissionSettings(context) }
                        )
                        snackbar.setDuration(5000)
                        snackbar.show()
                    }
                }
            })
    }

    /**
     * Called on the IO thread from onActivityResult. It returns a temporary copy only when the
     * Intent carries a URI whose resolved MIME type is in MIME_TYPES; in every other case it
     * returns the initial placeholder unchanged.
     */
    private fun processSelectedFile(intent: Intent?): File {
        var selectedFile = File("")
        if (intent != null) {
            val fileUri = intent.data
            val context = applicationContext
            if (fileUri != null && context != null) {
                val applicationContext = context.applicationContext
                val mimeType = CameraUtils.getMimeType(applicationContext, fileUri)
                val originalFileName = CameraUtils.getFileName(applicationContext, fileUri)
                // An unresolved or empty MIME type skips the type check entirely and leaves the
                // placeholder.
                if (!TextUtils.isEmpty(mimeType)) {
                    var isValidFile = false
                    for (i in MIME_TYPES.indices) {
                        if (MIME_TYPES[i].equals(mimeType, ignoreCase = true)) {
                            isValidFile = true
                            break
                        }
                    }
                    if (isValidFile) {
                        // Copies the chosen content to a temporary file under its original display
                        // name, so the later size check and upload work on a local File rather
                        // than the content URI.
                        selectedFile =
                            CameraUtils.createTempFileForUpload(
                                fileUri,
                                applicationContext,
                                originalFileName
                            )
                    }
                    return selectedFile
                }
            }
        }
        return selectedFile
    }

    /**
     * Runs on the main thread with the result of processSelectedFile, which never returns null,
     * hence the non-null assertion. A file of zero length is treated as no file and reported as an
     * invalid selection.
     */
    private fun updateSelectedFile(selectedFile: File?) {
        mUploadFile = if (selectedFile!!.length() <= 0) {
            null
        } else {
            selectedFile
        }
        if (mUploadFile == null) {
            showError(null, getString(R.string.invalid_file_selection_invalid))
        } else {
            updateFileName()
        }
    }

    /**
     * Clearing the text fires afterTextChanged, which disables Done, so the button and mUploadFile
     * go empty together.
     */
    private fun resetFileDisplayName() {
        mUploadFile = null
        etSelectFile.setText("")
    }

    /**
     * Shows the file's name and size in decimal units, or rejects it if it is too large. For
     * example, 2,500,000 bytes gives 2500 KB and 2.5 MB, which displays as "report.pdf - 2.50 MB".
     */
    private fun updateFileName() {
        val file = mUploadFile
        if (file != null) {
            val fileLength = file.length()
            // Sizes use decimal units (1 KB = 1000 bytes)
            val sizeInKb = fileLength.toFloat() / 1000
            val sizeInMb = sizeInKb / 1000
            // Files over 10 MB are rejected: 12,000,000 bytes gives 12 MB, so the selection is
            // cleared and an error is shown.
            if (sizeInMb > 10f) {
                resetFileDisplayName()
                showError(null, getString(R.string.maximum_attachment_size_reached))
            } else {
                // The largest unit that reaches 1 is used. For example, 45,000 bytes is 0.045 MB
                // but 45 KB, so it prints "45.00 KB"; 500 bytes is 0.5 KB, so it prints "500
                // bytes".
                val fileSize: String = when {
                    sizeInMb >= 1 -> String.format(AppUtils.getDefaultLocale(), "%.2f MB", sizeInMb)
                    sizeInKb >= 1 -> String.format(AppUtils.getDefaultLocale(), "%.2f KB", sizeInKb)
                    else -> String.format(AppUtils.getDefaultLocale(), "%d bytes", fileLength)
                }
                val displayName = file.name + " - " + fileSize
                etSelectFile.setText(displayName)
            }
        } else {
            resetFileDisplayName()
        }
    }

    private fun takePhotoFromCamera() {
        requestForAppPermission(
            Manifest.permission.CAMERA,
            Constants.PermissionRequestCode.CAMERA_PERMISSION_REQUEST_CODE,
            object : AppPermissionManager.AppPermissionListener {
                override fun onPermissionGranted() {
                    requestForAppPermission(
                        AppUtils.storageMediaPermission,
                        Constants.PermissionRequestCode.READ_EXTERNAL_STORAGE_REQUEST_CODE,
                        object : AppPermissionManager.AppPermissionListener {
                            override fun onPermissionGranted() {
                                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                                mUploadFile = CameraUtils.getCameraCaptureFile(this@UploadSitePrepReportActivity)

                                val selectedImage: Uri? = mUploadFile?.let {
                                    FileProvider.getUriForFile(
                                        this@UploadSitePrepReportActivity,
                                        "${applicationContext.packageName}.provider",
                                        it
                                    )
                                }
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, selectedImage)
                                startActivityForResult(intent, CAMERA)
                            }

                            override fun onPermissionDenied() {
                                val snackbar: Snackbar
                                val listener: View.OnClickListener
                                val actionText: Int
                                if (shouldShowPermissionRationale(AppUtils.storageMediaPermission)) {
                                    snackbar = Snackbar.make(
                                        binding.btnDone,
                                        R.string.camera_and_storage_permission_required_to_capture_a_photo,
                                        -2
                                    )
                                    listener = View.OnClickListener { takePhotoFromCamera() }
                                    actionText = R.string.allow
                                } else {
                                    snackbar = Snackbar.make(
                                        binding.btnDone,
                                        R.string.camera_and_storage_permission_required_to_capture_a_photo,
                                        -2
                                    )
                                    listener = View.OnClickListener {
                                        launchAppPermissionSettings(applicationContext)
                                    }
                                    actionText = R.string.go_to_settings
                                }
                                snackbar.setAction(actionText, listener)
                                snackbar.setDuration(5000)
                                snackbar.show()
                            }
                        })
                }

                override fun onPermissionDenied() {
                    val snackbar: Snackbar
                    val listener: View.OnClickListener
                    val actionText: Int
                    if (shouldShowPermissionRationale(Manifest.permission.CAMERA)) {
                        snackbar = Snackbar.make(
                            binding.btnDone,
                            R.string.camera_and_storage_permission_required_to_capture_a_photo,
                            -2
                        )
                        listener = View.OnClickListener { takePhotoFromCamera() }
                        actionText = R.string.allow
                    } else {
                        snackbar = Snackbar.make(
                            binding.btnDone,
                            R.string.camera_and_storage_permission_required_to_capture_a_photo,
                            -2
                        )
                        listener = View.OnClickListener {
                            launchAppPermissionSettings(applicationContext)
                        }
                        actionText = R.string.go_to_settings
                    }
                    snackbar.setAction(actionText, listener)
                    snackbar.setDuration(5000)
                    snackbar.show()
                }
            })
    }

    /**
     * Handles the chooser and camera results by requestCode. A cancelled result returns early and
     * leaves any earlier selection and field text untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_CANCELED) {
            return
        }
        val dataToSend = data
        if (resultCode == RESULT_OK) {
            if (requestCode == FILE) {
                mSitePrepViewModel.addToDisposable(
                    Observable.fromCallable { dataToSend }
                        .observeOn(Schedulers.io())
                        .flatMap { Observable.fromCallable { processSelectedFile(dataToSend) } }
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext { selectedFile -> updateSelectedFile(selectedFile) }
                        .singleOrError()
                        .subscribeWith(object : DisposableSingleObserver<File>() {
                            override fun onSuccess(file: File) {
                            }

                            // Covers failures in the lookup or the copy, and a null Intent, all of
                            // which are reported as an invalid selection.
                            override fun onError(e: Throwable) {
                                e.printStackTrace()
                                showError(null, getString(R.string.invalid_file_selection_invalid))
                            }
                        })
                )
            } else if (requestCode == CAMERA) {
                // For the camera path, mUploadFile was pointed at the capture file before launch,
                // so only the display and the size check need refreshing here.
                updateFileName()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUploadSitePrepReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The site preparation passed by the caller is optional, and its id is used only when
        // uploading.
        if (intent.hasExtra("site_prep_details"))
            sitePreparation = intent.getParcelableExtra("site_prep_details")
        // initViews assigns etSelectFile, which initListeners then uses, so this order must be
        // kept.
        initViews()
        initListeners()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        checkInputField()
    }

    /**
     * Cancel just goes back, and Done uploads only when a file is held. A Done click with no file
     * does nothing, although the button is normally disabled then.
     */
    override fun onClick(view: View?) {
        val id = view?.id
        val file = mUploadFile
        if (id != null && id == R.id.cancel) {
            onBackPressed()
        } else if (id != null && id == R.id.btn_done && file != null) {
            // The MIME type is taken from the temporary file's own URI, not from the picked
            // content URI.
            val mimeType = CameraUtils.getMimeType(
                applicationContext,
                CameraUtils.getUriForFile(
                    applicationContext,
                    file
                )
            )
            // The upload runs in the view model, and its outcome comes back through sitePrepReport
            // to onReportUploaded.
            mSitePrepViewModel.uploadSitePrepReport(sitePreparation?.sitePrepId, mimeType, file)
        }
    }

    private fun updateErrorMessage(
        editTextType: EditTextType,
        textInputLayout: ResellerTextInputLayout,
        hasFocus: Boolean
    ) {
        // Validation runs only when the field loses focus, so no error appears while the user is
        // interacting with it.
        if (!hasFocus) {
            textInputLayout.validateEditTextInput(editTextType, textInputLayout)
        }
    }

    /**
     * Holds the currently selected file, shared by the chooser result, the camera path, the size
     * display and the Done handler; null means nothing is selected.
     */
    private var mUploadFile: File? = null

    /**
     * Any duration other than the three Snackbar length constants is replaced with LENGTH_SHORT
     * before the snackbar is shown.
     */
    private fun showSnackBar(message: String, duration: Int) {
        var snackDuration = duration
        if (snackDuration != Snackbar.LENGTH_LONG && snackDuration != Snackbar.LENGTH_SHORT
            && snackDuration != Snackbar.LENGTH_INDEFINITE
        ) {
            snackDuration = Snackbar.LENGTH_SHORT
        }
        Snackbar.make(binding.btnDone, message, snackDuration).show()
    }

    /**
     * Subscribes to upload responses with this activity as lifecycle owner, so they are delivered
     * only while the screen is active.
     */
    override fun startObservingLiveData() {
        super.startObservingLiveData()
        mSitePrepViewModel.sitePrepReport.observe(
            this
        ) { response -> onReportUploaded(response) }
    }

    private fun onReportUploaded(response: SitePrepReportResponse) {
        // Only a response with a non-empty report URL counts as success; it returns RESULT_OK with
        // "refresh_site_prep_data" to the caller, while an empty URL leaves the screen open.
        if (!TextUtils.isEmpty(response.reportUrl)) {
            val dataToSend: Intent = Intent()
            dataToSend.putExtra("refresh_site_prep_data", true)
            setResult(RESULT_OK, dataToSend)
            finish()
        }
    }
}
