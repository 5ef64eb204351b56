/*
 * Lets a user attach a PDF or image to the current elevated case, either by picking a document or
 * by taking a photo, then checks the file and hands it to the subclass for upload. onUploadClicked
 * offers the two choices in a dialog, and each choice asks for runtime permissions before starting
 * a system activity; if a permission is refused, a snackbar offers to retry or to open app
 * settings. Results come back in onActivityResult. A picked document is turned into a local file
 * off the main thread and checked by updateSelectedFile, while a photo reuses the file stored in
 * mUploadFile before the camera was started. updateFileName applies the 10 MB limit and calls
 * makeRequestForUploadFile, which builds an UploadCaseFileRequest for the shared view model's case
 * and passes it to the abstract uploadCaseFile. Subclasses supply the binding, the file-name
 * display and the upload itself.
 */
package com.ralbevex.reseller.ui.home.cases.elevatecase.fragment

import android.Manifest
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.databinding.ViewDataBinding
import com.google.android.material.snackbar.Snackbar
import com.ralbevex.reseller.R
import com.ralbevex.reseller.application.Constants
import com.ralbevex.reseller.data.model.cases.UploadCaseFileRequest
import com.ralbevex.reseller.manager.AppPermissionManager
import com.ralbevex.reseller.presentation.viewmodel.ElevateCaseViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.widget.CustomDialogFragment
import com.ralbevex.reseller.utils.AppUtils
import com.ralbevex.reseller.utils.CameraUtils
import com.ralbevex.reseller.utils.FileUtils
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.io.File

/**
 * Base Fragment class for components related to file upload for Elevate Case feature
 */

private const val CAMERA = 101
/**
 * CAMERA and FILE are request codes given to startActivityForResult, so onActivityResult can tell
 * a photo capture from a document pick.
 */
private const val FILE = 102

abstract class ElevateCaseUploadFileBaseFragment<BINDING : ViewDataBinding> : BaseFragment(),
    BaseHandler<Boolean>, TextWatcher {

    /**
     * Koin's sharedViewModel scopes this to the host activity, so other fragments there share it;
     * it supplies the case id for uploads, keeps the Rx disposables and is exposed as viewModel.
     */
    private val elevateCaseViewModel: ElevateCaseViewModel by sharedViewModel()

    /**
     * Only these types are accepted after a pick; processSelectedFile compares them ignoring case.
     */
    private val MIME_TYPES =
        arrayOf("application/pdf", "image/jpg", "image/jpeg", "image/png")

    /**
     * File waiting to be uploaded; the camera flow sets it before the capture activity starts, and
     * a document pick sets it in updateSelectedFile. It is cleared when the file is empty or over
     * the size limit.
     */
    var mUploadFile: File? = null

    /**
     * This variable holds the currently opened Alert Dialog, which asks for option selection
     */
    var alertDialog: AlertDialog? = null

    /**
     * onUploadClicked offers a new attachment only while this stays below 10.0.
     */
    var totalSize = 0.0

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: BINDING? = null

    /**
     * Binding for this fragment
     */
    val binding
        get() = _binding!!


    fun deleteCaseFile() {
    }

    /**
     * Launches chooser
     */
    open fun launchFileChooser() {


        // The storage permission is requested first, and the picker opens only from
        // onPermissionGranted.
        requestForAppPermission(
            AppUtils.storageMediaPermission,
            Constants.PermissionRequestCode.READ_EXTERNAL_STORAGE_REQUEST_CODE, object : AppPermissionManager.AppPermissionListener {

                override fun onPermissionDenied() {

                    val snackbar = Snackbar.make(
                        view!!,
                        R.string.storage_permission_required_to_choose_file,
                        Snackbar.LENGTH_INDEFINITE
                    )

                    // If a rationale can be shown, the action calls launchFileChooser again, which
                    // repeats the request; otherwise the action opens the app's settings so the
                    // user can grant the permission there.
                    if (shouldShowPermissionRationale(AppUtils.storageMediaPermission)) {

                        snackbar.setAction(R.string.allow) {
                            launchFileChooser()
                        }

                    } else {

                        val applicationContext = context!!.applicationContext
                        snackbar.setAction(R.string.go_to_settings) {
                            launchAppPermissionSettings(applicationContext)
                        }
                    }

                    // A duration of 5000 ms replaces LENGTH_INDEFINITE, so the snackbar hides
                    // after five seconds.
                    snackbar.duration = 5000
                    snackbar.show()
                }

                override fun onPermissionGranted() {
                    val intent = Intent(Intent.ACTION_GET_CONTENT)

                    // Every type is allowed here; narrowing to PDF and images happens after the
                    // pick, in processSelectedFile.
                    intent.type = "*/*"

                    try {
                        // If no app can handle ACTION_GET_CONTENT, the exception is caught and a
                        // short snackbar tells the user.
                        startActivityForResult(intent, FILE)
                    } catch (ex: ActivityNotFoundException) {
                        ex.printStackTrace()
                        val message = getString(R.string.no_application_to_complete_action)
                        showSnackBar(message, Snackbar.LENGTH_SHORT)
                    }
                }
            })
    }

    /**
     * Opens the system settings screen of this app so that permissions can be granted
     */
    fun launchAppPermissionSettings(context: Context) {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:com.ralbevex.reseller")
        )
        // FLAG_ACTIVITY_NEW_TASK is needed because the caller passes an application context, which
        // has no activity task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * Shows a snack bar explaining that the given permission is required
     * @param permission Permission which was denied
     */
    fun onPermissionDeniedAction(permission: String) {
        val snackbar = Snackbar.make(
            requireView(),
            R.string.camera_and_storage_permission_required_to_capture_a_photo,
            Snackbar.LENGTH_INDEFINITE
        )

        // Whichever permission was refused, the retry action goes through takePhotoFromCamera,
        // which asks for the camera permission and then storage again.
        if (shouldShowPermissionRationale(permission)) {
            snackbar.setAction(R.string.allow) {
                takePhotoFromCamera()
            }
        } else {
            val applicationContext = requireContext().applicationContext
            snackbar.setAction(R.string.go_to_settings) {
                launchAppPermissionSettings(applicationContext)
            }
        }

        snackbar.duration = 5000
        snackbar.show()
    }

    /**
     * Function invoked when the upload button is clicked
     */
    open fun onUploadClicked() {

        // For example, with totalSize at 9.5 the dialog opens; at 10.0 only the size-limit error
        // is shown.
        if (totalSize < 10.0) {
            // The previous dialog is dismissed first, so repeated clicks don't stack dialogs.
            alertDialog?.dismiss()

            val builder: AlertDialog.Builder =
                AlertDialog.Builder(context)

            builder.setTitle(R.string.select_action)

            val items: Array<String> = arrayOf(
                getString(R.string.select_a_file),
                getString(R.string.capture_photo)
            )

            // The value of which follows the order of items: 0 picks a file and 1 takes a photo.
            builder.setItems(items) { dialog, which ->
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
        } else {
            showErrorPopup(R.string.maximum_attachment_size_reached_)
        }
    }

    /**
     * Makes reqeust for file upload
     */
    open fun makeRequestForUploadFile() {

        val uploadFileRequest = UploadCaseFileRequest()

        // If no case detail is loaded, the request carries case id 0.
        uploadFileRequest.caseId = elevateCaseViewModel.getCaseDetail()?.id ?: 0

        uploadFileRequest.caseFile = mUploadFile

        val contentType = FileUtils.getContentType(requireContext(), mUploadFile)

        // A null content type is sent as an empty string.
        uploadFileRequest.contentType = contentType ?: ""

        uploadCaseFile(uploadFileRequest)
    }

    /**
     * Uploads the file for the current Elevate Case
     * @param uploadFileRequest Request containing the file for the current Elevate Case
     */
    abstract fun uploadCaseFile(uploadFileRequest: UploadCaseFileRequest)

    /**
     * Sets the updated file name/title
     * @param fileName New title of the file
     */
    abstract fun setFileName(fileName: String)

    /**
     * Updates the given file
     */
    private fun updateSelectedFile(selectedFile: File) {

        // A zero-length file counts as an invalid choice: mUploadFile is cleared, the error is
        // shown and nothing is uploaded.
        mUploadFile = if (selectedFile.length() > 0) selectedFile else null

        if (mUploadFile == null) {
            showError(null, getString(R.string.invalid_file_selection_for_elevate_case))
            return
        }

        updateFileName()
    }

    /**
     * Processes the given selected file
     * @param intent Intent containing the file to process
     */

    private fun processSelectedFile(intent: Intent?): File {

        // Returned unchanged when the intent, context, URI or MIME type is missing, or when the
        // type isn't in MIME_TYPES.
        var newFile = File("")

        if (intent == null) return newFile

        val uri = intent.data

        val context = context ?: return newFile

        // The application context is used because this runs on an Rx io thread and may finish
        // after the fragment is detached.
        val uploadFileContext = context.applicationContext

        var validRequest = false

        if (uri != null) {
            val mimeType = CameraUtils.getMimeType(uploadFileContext, uri)
            val fileName = CameraUtils.getFileName(uploadFileContext, uri)
            if (mimeType != null && mimeType.isNotEmpty()) {
                // For example, "IMAGE/PNG" matches "image/png", while "image/gif" leaves
                // validRequest false and no temp file is created.
                validRequest = MIME_TYPES.any { it.equals(mimeType, true) }
                if (validRequest) {
                    newFile = CameraUtils.createTempFileForUpload(uri, uploadFileContext, fileName)
                }
            }
        }

        return newFile
    }

    /**
     * Function to be invoked to take photo
     * */
    open fun takePhotoFromCamera() {

        // The camera permission comes first, and storage is requested inside its grant callback;
        // the capture starts only when both are granted, and either refusal goes to
        // onPermissionDeniedAction.
        requestForAppPermission(
            Manifest.permission.CAMERA, Constants.PermissionRequestCode.CAMERA_PERMISSION_REQUEST_CODE,
            object : AppPermissionManager.AppPermissionListener {

                override fun onPermissionDenied() {
                    onPermissionDeniedAction(Manifest.permission.CAMERA)
                }

                override fun onPermissionGranted() {
                    requestForAppPermission(
                        AppUtils.storageMediaPermission,
                        Constants.PermissionRequestCode.READ_EXTERNAL_STORAGE_REQUEST_CODE,
                        object : AppPermissionManager.AppPermissionListener {

                            override fun onPermissionDenied() {
                                onPermissionDeniedAction(AppUtils.storageMediaPermission)
                            }

                            override fun onPermissionGranted() {
                                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                                val context = this@ElevateCaseUploadFileBaseFragment.context
                                // mUploadFile points at the capture target before launch, so the
                                // CAMERA branch of onActivityResult can read the photo through
                                // updateFileName. The camera writes to it through a FileProvider
                                // URI whose authority is the package name plus ".provider", and
                                // that authority must match the provider declared in the manifest.
                                mUploadFile = CameraUtils.getCameraCaptureFile(requireContext())
                                val photoURI: Uri? = mUploadFile?.let {
                                    FileProvider.getUriForFile(
                                        requireContext(),
                                        context!!.applicationContext.packageName + ".provider",
                                        it
                                    )
                                }
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                                startActivityForResult(intent, CAMERA)
                            }
                        })
                }
            })
    }

    /**
     * Shows the snack bar with the given message and the display duration
     * @param message Message to be displayed on the snack bar
     * @param duration Duration for which the snackbar should be displayed
     *(LENGTH_INDEFINITE, LENGTH_SHORT or LENGTH_LONG)
     */
    fun showSnackBar(message: String, duration: Int) {
        // If the length is invalid, consider default value
        val snackBarDuration = when (duration) {
            // Any value outside these three, such as 3000, falls back to LENGTH_SHORT.
            Snackbar.LENGTH_INDEFINITE,
            Snackbar.LENGTH_SHORT,
            Snackbar.LENGTH_LONG -> duration
            else -> Snackbar.LENGTH_SHORT
        }

        // Display the snack bar only if view is not null
        view?.let { rootView ->
            Snackbar.make(rootView, message, snackBarDuration).show()
        }
    }

    /**
     * Shows the error dialog
     */
    fun showErrorPopup(message: Int) {
        // Shown with the activity's fragment manager, so it doesn't depend on this fragment's
        // child fragments.
        CustomDialogFragment.newInstance(
            getString(R.string.error),
            getString(message),
            null, null, R.string.ok, null, null,
            null
        ).show(requireActivity().supportFragmentManager, "")
    }

    override val viewModel: BaseViewModel
        get() = elevateCaseViewModel

    /**
     * Clears the name shown by the subclass and drops the pending file.
     */
    private fun resetFileDisplayName() {
        "".also { setFileName(it) }
        mUploadFile = null
    }

    private fun updateFileName() {
        val uploadFile = mUploadFile
        if (uploadFile != null) {

            val sizeInBytes = uploadFile.length()
            // The byte count is divided as a Long before conversion; for example, 2,500,000 bytes
            // gives 2500.0 KB and 2.5 MB, and 1,500 bytes gives 1.0 KB.
            val sizeInKB = (sizeInBytes / 1000).toFloat()
            val sizeInMB = sizeInKB / 1000

            // For example, 10,400,000 bytes gives 10.4 MB, so the file is dropped and the
            // size-limit error is shown without uploading.
            if (sizeInMB > 10) {
                resetFileDisplayName()
                showErrorPopup(R.string.maximum_attachment_size_reached_)
                return
            }

            val sizeTobeShown = when {
                sizeInMB >= 1 -> {
                    "%.2f MB".format(AppUtils.defaultLocale, sizeInMB)
                }
                sizeInKB >= 1 -> {
                    "%.2f KB".format(AppUtils.defaultLocale, sizeInKB)
                }
                else -> {
                    "%d bytes".format(AppUtils.defaultLocale, sizeInBytes)
                }
            }

            val fileName = uploadFile.name


            // The upload starts as soon as the file passes the size check, with no separate
            // confirmation step.
            makeRequestForUploadFile()

        } else {
            resetFileDisplayName()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled pick or capture returns here without changing any state.
        if (resultCode == RESULT_CANCELED) {
            return
        }

        if (resultCode == RESULT_OK) {
            when (requestCode) {
                FILE -> {

                    val disposable = object : DisposableSingleObserver<File>() {

                        override fun onSuccess(t: File) {

                        }

                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                            if (isAdded) {
                                showError(null, getString(R.string.invalid_file_selection_for_elevate_case))
                            }
                        }
                    }

                    // The intent is handed to an io thread, where processSelectedFile reads the
                    // URI and creates the file; the result then goes back to the main thread. Any
                    // exception thrown on the way reaches onError, which shows the
                    // invalid-selection message only while the fragment is still added.
                    Single.fromCallable { data }
                        .subscribeOn(Schedulers.io())
                        .flatMap {
                            Single.fromCallable {
                                processSelectedFile(data)
                            }
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess {
                            // observeOn places this on the main thread, so updateSelectedFile and
                            // any dialog it opens run there.
                            updateSelectedFile(it)
                        }
                        .subscribeWith(disposable)

                    // Kept in the shared view model's disposables so the subscription can be
                    // disposed together with them.
                    elevateCaseViewModel.addToDisposable(disposable)
                }
                CAMERA -> {
                    // The photo was written to the file already held in mUploadFile, so only the
                    // size check and upload remain.
                    updateFileName()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each subclass inflates its own binding through createViewBinding.
        _binding = createViewBinding(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Method to create view binding
     * @return Binding for the respective fragment
     */
    abstract fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): BINDING

}
