/*
 * Shows one printer's details and manages its site-preparation report. onCreate reads the
 * PrinterItem extra and starts five view-model requests by device id. Their LiveData results go to
 * the static handlers in the companion object, which fill in the bound views and set which report
 * buttons are visible. Uploading runs click, storage permission, PDF chooser, onActivityResult, a
 * background copy, a size check, then uploadSitePrepReportForPrinter; the upload response is fed
 * back through setSitePreparation. Downloads build a URL from the selected stack's base URL and
 * pass the session token to DownloadManagerHelper.
 */
package com.ralbevex.reseller.ui.home.printerdetail.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.ralbevex.reseller.R
import com.ralbevex.reseller.application.Constants
import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.data.model.eoru.RampUpStatusResponse
import com.ralbevex.reseller.data.model.printer.PrinterItem
import com.ralbevex.reseller.data.model.printer.PrinterPrintCareResponse
import com.ralbevex.reseller.data.model.printer.PrintersResponse
import com.ralbevex.reseller.data.model.printer.SitePreparationForPrinterResponse
import com.ralbevex.reseller.data.model.printer.UploadSitePreparationReportForPrinterResponse
import com.ralbevex.reseller.data.model.printer.info.contract.ContractDetail
import com.ralbevex.reseller.data.model.printer.info.contract.PrinterContract
import com.ralbevex.reseller.data.model.siteprep.SitePreparation
import com.ralbevex.reseller.databinding.ActivityPrinterDetailInfoBinding
import com.ralbevex.reseller.manager.AppPermissionManager
import com.ralbevex.reseller.presentation.viewmodel.PrinterViewModel
import com.ralbevex.reseller.ui.base.BaseActivity
import com.ralbevex.reseller.ui.base.BaseResponse
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.utils.AppUtils
import com.ralbevex.reseller.utils.CameraUtils
import com.ralbevex.reseller.utils.DateUtils
import com.ralbevex.reseller.utils.DownloadManagerHelper
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.Callable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PrinterDetailInfoActivity : BaseActivity(), View.OnClickListener {

    /**
     * Every screen request and every LiveData stream comes from this view model; getViewModel
     * hands the same instance to BaseActivity.
     */
    private val printerViewModel: PrinterViewModel by viewModel()
    private val sharedPreferences: SharedPreferenceManager by inject()
    private lateinit var binding: ActivityPrinterDetailInfoBinding
    /**
     * Set only from the "printer_extra" intent extra in onCreate. While it is null, no request is
     * made and the download and upload paths do nothing.
     */
    private var mPrinterItem: PrinterItem? = null
    /**
     * The current site preparation, replaced by each site-prep response and by each upload
     * response. Upload, view-report and delete all read their id or URL from it.
     */
    var mSitePreparation: SitePreparation? = null
    /**
     * The file picked for upload. It is cleared when the chooser is cancelled or the file is over
     * the size limit.
     */
    private var mUploadFile: File? = null

    /**
     * Allow-list checked case-insensitively by processSelectedFile; a picked document whose MIME
     * type is not in it is never copied.
     */
    private val MIME_TYPES = arrayOf("application/pdf")
    /**
     * Request code for the PDF chooser; onActivityResult only processes a successful result that
     * carries this code.
     */
    val FILE = 102

    private fun downloadRampUpReport(
        downloadUrl: String,
        url: String,
        description: String,
        deviceId: String?,
        btn: LinearLayout
    ) {
        // Example: deviceId "D1" gives base +
        // "services/eoi/api/v1/rampup_checklists/download?device_id=D1". The query key is appended
        // here, so every downloadUrl passed in must end with "?".
        val finalUrl =
            AppUtils.getBaseUrlForStackChange(sharedPreferences.selectedStack) + downloadUrl + "device_id=" + deviceId
        DownloadManagerHelper.startDownload(
            this,
            finalUrl,
            sharedPreferences.sessionToken,
            description,
            btn
        )
    }

    /**
     * Every control routes to the single onClick below, which tells them apart by view id.
     */
    private fun initListeners() {
        binding.toolBar.findViewById<AppCompatImageView>(R.id.btn_back).setOnClickListener(this)
        binding.imgDelete.setOnClickListener(this)
        binding.btnSitePrepUpload.setOnClickListener(this)
        binding.btnSitePrepViewReport.setOnClickListener(this)
        binding.btnEoiViewReport.setOnClickListener(this)
        binding.btnEoruViewReport.setOnClickListener(this)
        binding.btnEoruSurveyViewReport.setOnClickListener(this)
    }

    private fun initViews() {
        binding.toolBar.findViewById<AppCompatTextView>(R.id.text_customer_name).text =
            getString(R.string.printer_detail_info)
        binding.toolBar.findViewById<AppCompatImageView>(R.id.btn_info).visibility =
            View.INVISIBLE
    }

    override fun getViewModel(): BaseViewModel {
        return printerViewModel
    }

    /**
     * The settings screen is opened for a fixed package name, not for the running context's
     * package. FLAG_ACTIVITY_NEW_TASK is needed because the caller passes an application context,
     * and a non-activity context cannot start an activity without it.
     */
    fun launchAppPermissionSettings(context: Context) {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:com.ralbevex.reseller")
        )
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * Asks for the storage permission before opening the chooser. On denial, the rationale check
     * picks the next step: if a rationale should be shown, the "Allow" action calls this method
     * again. Otherwise the permission is treated as blocked, and the action opens the system app
     * settings instead.
     */
    fun launchFileChooser() {
        requestForAppPermission(
            AppUtils.storageMediaPermission,
            Constants.PermissionRequestCode.READ_EXTERNAL_STORAGE_REQUEST_CODE,
            object : AppPermissionManager.AppPermissionListener {
                override fun onPermissionDenied() {
                    if (shouldShowPermissionRationale(AppUtils.storageMediaPermission)) {
                        val snackBar = Snackbar.make(
                            binding.btnSitePrepUpload,
                            R.string.storage_permission_required_to_choose_file,
                            Snackbar.LENGTH_INDEFINITE
                        )
                        snackBar.setAction(R.string.allow) {
                            retryFileChooser(this@PrinterDetailInfoActivity, it)
                        }
                        // Overrides the LENGTH_INDEFINITE given to make, so the bar closes after
                        // 5000 ms.
                        snackBar.setDuration(5000)
                        snackBar.show()
                    } else {
                        val applicationContext = binding.btnSitePrepUpload.context.applicationContext
                        val snackBar = Snackbar.make(
                            binding.btnSitePrepUpload,
                            R.string.storage_permission_required_to_choose_file,
                            Snackbar.LENGTH_INDEFINITE
                        )
                        snackBar.setAction(R.string.go_to_settings) {
                            openAppPermissionSettings(
                                this@PrinterDetailInfoActivity,
                                applicationContext,
                                it
                            )
                        }
                        snackBar.setDuration(5000)
                        snackBar.show()
                    }
                }

                override fun onPermissionGranted() {
                    // ACTION_GET_CONTENT filtered to PDF. The result comes back to
                    // onActivityResult under the FILE request code.
                    val intent = Intent(Intent.ACTION_GET_CONTENT)
                    intent.type = "application/pdf"
                    try {
                        startActivityForResult(intent, FILE)
                    } catch (anfe: ActivityNotFoundException) {
                        // No installed app can handle the intent; the user gets a short snackbar
                        // instead of a crash.
                        anfe.printStackTrace()
                        showSnackBar(getString(R.string.no_application_to_complete_action), Snackbar.LENGTH_SHORT)
                    }
                }
            },
        )
    }

    /**
     * Runs on an io thread from the Rx chain in onActivityResult. It copies the chosen document
     * into a temp file through CameraUtils. A null intent, a null URI, an empty MIME type or a
     * type not in MIME_TYPES all return the placeholder File from the first line.
     * updateSelectedFile then rejects that placeholder through its length check.
     */
    private fun processSelectedFile(data: Intent?): File {
        var result = File("")
        if (data == null) return result
        val fileUri = data.data
        val context = binding.btnSitePrepUpload.context
        if (fileUri == null || context == null) return result
        val applicationContext = context.applicationContext
        val mimeType = CameraUtils.getMimeType(applicationContext, fileUri)
        val fileName = CameraUtils.getFileName(applicationContext, fileUri)
        var isAllowedFile = false
        if (!TextUtils.isEmpty(mimeType)) {
            val iterator: Iterator<String> = MIME_TYPES.iterator()
            // The loop stops at the first case-insensitive match, with isAllowedFile left true. If
            // nothing matches, it ends with the flag holding the last comparison, false. Example:
            // "APPLICATION/PDF" matches the only entry, so the file is copied.
            while (iterator.hasNext() && !iterator.next().equals(
                    mimeType,
                    true
                ).also { isAllowedFile = it }) {
            }
            if (isAllowedFile) {
                result = CameraUtils.createTempFileForUpload(fileUri, applicationContext, fileName)
            }
            return result
        }
        return result
    }

    /**
     * The view model maps the object to a state number. Only states 1, 2 and 3 change the views;
     * any other value, or a null argument, only updates the field.
     */
    private fun setSitePreparation(sitePreparation: SitePreparation?) {
        mSitePreparation = sitePreparation
        mSitePreparation?.run {
            when (printerViewModel.getSitePrepState(this)) {
                1 -> {
                    binding.textSitePrep.text = String.format(
                        getString(R.string.customer_informed_s),
                        DateUtils.getConvertedTimeZoneDateString(
                            informedDate, DateUtils.formatBasedOnRegion
                        )
                    )
                    binding.btnSitePrepUpload.visibility = View.GONE
                    binding.btnSitePrepViewReport.visibility = View.GONE
                }
                2 -> {
                    binding.textSitePrep.text = String.format(
                        getString(R.string.verification_ongoing_s),
                        DateUtils.getConvertedTimeZoneDateString(
                            informedDate, DateUtils.formatBasedOnRegion
                        )
                    )
                    binding.btnSitePrepUpload.visibility = View.GONE
                    binding.btnSitePrepViewReport.visibility = View.GONE
                }
                3 -> {
                    binding.textSitePrep.text = String.format(
                        getString(R.string.ready_to_install_s),
                        DateUtils.getConvertedTimeZoneDateString(
                            informedDate, DateUtils.formatBasedOnRegion)
                    )
                    // State 3 sets the text and then hides it, so only one of the two buttons
                    // stays visible. View report appears when reportUrl is non-empty; upload
                    // appears when reportUrl is null or empty.
                    binding.textSitePrep.visibility = View.GONE
                    var isEmpty = reportUrl?.isEmpty() ?: true
                    if (!isEmpty) {
                        binding.btnSitePrepViewReport.visibility = View.VISIBLE
                        binding.btnSitePrepUpload.visibility = View.GONE
                    } else {
                        binding.btnSitePrepUpload.visibility = View.VISIBLE
                        binding.btnSitePrepViewReport.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Colors textCoverage and sets its left compound drawable; a drawable id of 0 leaves no icon.
     */
    private fun setTextColorAndDrawable(color: Int, drawable: Int) {
        binding.textCoverage.setTextColor(ContextCompat.getColor(this, color))
        binding.textCoverage.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)
    }

    private fun setWarrantyEndDate(contractDetail: ContractDetail) {
        // The contract end date arrives as "yyyy-MM-dd" and is reformatted to the region's date
        // format before being placed in the "until" string.
        val date = DateUtils.formatDate(
            contractDetail.endDate, "yyyy-MM-dd", DateUtils.formatBasedOnRegion
        )
        binding.textCoverageDate.visibility = View.VISIBLE
        binding.textCoverageDate.text = getString(R.string.until_s, date)
    }

    fun showSnackBar(message: String, duration: Int) {
        // Any value other than the three Snackbar constants falls back to short. For example, a
        // raw 5000 becomes LENGTH_SHORT here.
        val snackBarDuration =
            if (duration == Snackbar.LENGTH_INDEFINITE || duration == Snackbar.LENGTH_LONG || duration == Snackbar.LENGTH_SHORT)
                duration
            else Snackbar.LENGTH_SHORT
        Snackbar.make(binding.btnSitePrepUpload, message, snackBarDuration).show()
    }

    /**
     * Despite the name, this validates the selected file's size and then starts the upload. The
     * upload needs both mSitePreparation and mPrinterItem to be non-null. When mUploadFile is
     * null, nothing runs, and the cancel path in onActivityResult relies on that.
     */
    private fun updateFileName() {
        mUploadFile?.let {
            val bytes = mUploadFile?.length() ?: 0L
            // Integer division happens before the float conversion. Example: 10,500,000 bytes
            // gives 10500 KB and 10.5 MB, which is over the 10 MB limit, so the file is dropped
            // with an error. 1,999 bytes gives 1 KB, and 999 bytes gives 0 KB and falls to the
            // bytes case.
            val kiloBytes = (bytes / 1000).toFloat()
            val megaBytes = kiloBytes / 1000f
            var fileSize = ""
            if (megaBytes > 10) {
                mUploadFile = null
                showError(null,getString(R.string.file_10mb_error_message))
            } else {
                fileSize = when {
                    megaBytes >= 1.0f -> String.format(AppUtils.defaultLocale, "%.2f MB", megaBytes)
                    kiloBytes >= 1.0f -> String.format(AppUtils.defaultLocale, "%.2f KB", kiloBytes)
                    else -> String.format(AppUtils.defaultLocale, "%d bytes", bytes)

                }
                val fileName = mUploadFile?.name
                var fileType: String? = null
                if (mUploadFile != null) {
                    val context = binding.btnSitePrepUpload.context.applicationContext
                    // The MIME type is read back from the copied temp file through a content URI,
                    // and that type is sent with the upload.
                    fileType = CameraUtils.getMimeType(
                        context, CameraUtils.getUriForFile(context, mUploadFile!!)
                    )
                }
                mSitePreparation?.let { sitePreparation ->
                    mPrinterItem?.let { printerItem ->
                        printerViewModel.uploadSitePrepReportForPrinter(
                            sitePreparation.sitePrepId, printerItem.deviceId, fileType,
                            mUploadFile
                        )
                    }
                }
            }
        }
    }

    private fun updateSelectedFile(selectedFile: File) {
        // A file of zero length counts as no selection. This covers the failure placeholder
        // returned by processSelectedFile.
        mUploadFile = if (selectedFile.length() > 0) selectedFile else null
        if (mUploadFile == null) {
            showError(null,getString(R.string.site_prep_file_selection_invalid))
            return
        }
        updateFileName()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelling clears any earlier selection; updateFileName then returns at once because
        // mUploadFile is null.
        if (resultCode == Activity.RESULT_CANCELED) {
            mUploadFile = null
            updateFileName()
        } else if (resultCode == Activity.RESULT_OK) {
            if (requestCode == FILE) {
                // onSuccess is empty because the success work runs in doOnSuccess on the main
                // thread. Failures from the copy, or from that main-thread step, reach onError and
                // show the invalid-selection message.
                val observer = object : DisposableSingleObserver<File>() {
                    override fun onSuccess(file: File) {
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        showError(null, getString(R.string.site_prep_file_selection_invalid))
                    }
                }
                // Copies the picked document off the main thread, then validates and uploads it on the main thread.
                Single.fromCallable(Callable { passThroughIntent(data) }).observeOn(Schedulers.io())
                    .flatMap { createSelectedFileObservable(this, data, it) }.observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess { file: File -> handleSelectedFileResult(this, file) }
                    .subscribe(observer)
                // The subscription is handed to the view model instead of being kept in this
                // activity.
                printerViewModel.addToDisposable(observer)
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_back -> onBackPressed()
            R.id.img_delete -> {
                // The delete action calls confirmDeleteSitePrep. Its LiveData result then triggers
                // refreshSitePrepAfterDelete, which fetches the site prep again.
                showDefaultAlertDialog(getString(
                    R.string.delete_site_preparation_title),
                    getString(R.string.delete_site_preparation_message),
                    getString(R.string.delete),
                    { dialog, which -> confirmDeleteSitePrep(this, dialog, which) },
                    getString(R.string.cancel),
                    { dialog, which -> dismissDialog(dialog, which) },
                    false)
            }
            R.id.btn_site_prep_upload -> {
                // Logs the upload, then goes through the permission flow before the chooser opens.
                logEvents(action = "Upload site preparation report", label = "from printer detail" + mPrinterItem?.productNumber + " | " + mPrinterItem?.serialNumber)
                launchFileChooser()
            }
            R.id.btn_site_prep_view_report -> {
                mSitePreparation?.let {
                    logEvents(action = "Download Site preparation report", label = "from printer detail" + mPrinterItem?.productNumber + " | " + mPrinterItem?.serialNumber)
                    // reportUrl is passed as-is; unlike the EOI and ramp-up reports, no stack base
                    // URL is added in front of it.
                    DownloadManagerHelper.startDownload(
                        this,
                        it.reportUrl,
                        sharedPreferences.sessionToken,
                        getString(R.string.site_preparation_report),
                        binding.btnSitePrepViewReport
                    )
                }
            }
            R.id.btn_eoi_view_report -> {
                mPrinterItem?.let {
                    // Example: model "P1" and serial "S1" give base +
                    // "services/eoi/api/v1/download?model=P1&serial_number=S1".
                    val sb = StringBuilder()
                    sb.append(AppUtils.getBaseUrlForStackChange(sharedPreferences.selectedStack))
                    sb.append("services/eoi/api/v1/download?")
                    sb.append("model=")
                    sb.append(it.productNumber)
                    sb.append("&serial_number=")
                    sb.append(it.serialNumber)
                    val finalUrl = sb.toString()

                    DownloadManagerHelper.startDownload(
                        this,
                        finalUrl,
                        sharedPreferences.sessionToken,
                        String.format(
                            getString(
                                R.string.eoi_survey_report_s_s,
                                it.productNumber,
                                it.serialNumber
                            )
                        ),
                        binding.btnEoiViewReport
                    )
                    logEvents(action = "Download EOI", label = "from printer detail" + mPrinterItem?.productNumber + " | " + mPrinterItem?.serialNumber)
                }
            }
            R.id.btn_eoru_view_report -> {
                mPrinterItem?.let {
                    // The inner it is the non-null device id; a printer without a device id makes
                    // this button do nothing.
                    it.deviceId?.let {
                        downloadRampUpReport(
                            "services/eoi/api/v1/rampup_checklists/download?",
                            "services/eoi/api/v1/rampup_checklists/download?",
                            getString(
                                R.string.eoru_checklist_report_s_s,
                                mPrinterItem?.productNumber,
                                mPrinterItem?.serialNumber
                            ),
                            it,
                            binding.btnEoruViewReport
                        )
                    }
                }
            }
            R.id.btn_eoru_survey_view_report -> {
                mPrinterItem?.let {
                    // Same flow as the checklist above, but against the surveys endpoint and the
                    // survey button.
                    it.deviceId?.let { deviceId ->
                        downloadRampUpReport(
                            "services/eoi/api/v1/rampup_surveys/download?",
                            "services/eoi/api/v1/rampup_surveys/download?",
                            getString(
                                R.string.eoru_survey_report_s_s,
                                it.productNumber,
                                it.serialNumber
                            ),
                            deviceId,
                            binding.btnEoruSurveyViewReport
                        )
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrinterDetailInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The extra is read only when present. Without it, mPrinterItem stays null and no request
        // below is made.
        if (intent.hasExtra("printer_extra")) {
            mPrinterItem =
                intent.getSerializableExtra("printer_extra") as PrinterItem?
        }
        initViews()
        initListeners()
        mPrinterItem?.let {
            // The first call asserts deviceId is non-null, so a printer with no device id throws
            // here before any request is sent. Each response is handled by the observers
            // registered in startObservingLiveData.
            printerViewModel.getDetail(it.deviceId!!)
            printerViewModel.getContractInfo(it.deviceId)
            printerViewModel.getSitePrepForPrinter(it.deviceId)
            printerViewModel.getPrinterPrintCare(it.deviceId)
            it.deviceId?.let { it1 -> printerViewModel.getRampUpStatus(it1) }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the timer that onResume started under the same screen key, so each visible period
        // is measured once.
        stopTimeTrackingAndLog("PRINTER_DETAILS_INFO")
    }

    override fun onResume() {
        super.onResume()
        logScreenName("PRINTER_DETAILS_INFO")
        startTimeTracking("PRINTER_DETAILS_INFO")
    }

    /**
     * Each stream is bound to a static handler that takes the activity explicitly; lifecycle-bound
     * observe limits delivery to while this activity is active.
     */
    override fun startObservingLiveData() {
        super.startObservingLiveData()
        printerViewModel.printersResponse.observe(this, Observer { handlePrintersResponse(this, it) })
        printerViewModel.printerContract.observe(this, Observer { handleContractResponse(this, it) })
        printerViewModel.sitePrepForPrinterResponse.observe(this, Observer { handleSitePrepForPrinterResponse(this, it) })
        printerViewModel.deleteSitePrepReportForPrinterResponse.observe(
            this,
            Observer { refreshSitePrepAfterDelete(this, it) }
        )
        printerViewModel.uploadSitePrepReportForPrinterResponse.observe(
            this,
            Observer { handleUploadSitePrepResponse(this, it) }
        )
        printerViewModel.printerPrintCareResponse.observe(
            this,
            Observer { handlePrintCareResponse(this, it) }
        )
        printerViewModel.rampUpStatusResponse.observe(
            this,
            Observer { handleRampUpStatusResponse(this, it) }
        )
    }

    companion object {

        /**
         * Status value compared case-insensitively against both ramp-up fields to decide whether a
         * report button is shown.
         */
        val DOWNLOAD = "download"


        /**
         * Wraps processSelectedFile in a deferred Single. Because it is subscribed inside flatMap
         * after observeOn(io), the copy runs on an io thread.
         */
        private fun createSelectedFileObservable(
            activity: PrinterDetailInfoActivity,
            data: Intent?,
            intent: Intent?
        ): SingleSource<File> {
            val callable: Callable<File> = Callable { resolveSelectedFile(activity, data) }
            return Single.fromCallable(callable)
        }
        /**
         * Fills the firmware and IPS version fields straight from the print-care response.
         */
        private fun handlePrintCareResponse(activity: PrinterDetailInfoActivity, response: PrinterPrintCareResponse) {
            activity.binding.textFirmware.text = response.firmwareVersion
            activity.binding.textIpsVersion.text = response.ipsVersion
        }
        /**
         * The delete response body is ignored; a fresh site-prep request redraws the section
         * through handleSitePrepForPrinterResponse.
         */
        private fun refreshSitePrepAfterDelete(activity: PrinterDetailInfoActivity, baseResponse: BaseResponse?) {
            activity.mPrinterItem?.let { activity.printerViewModel.getSitePrepForPrinter(it.deviceId) }
        }
        /**
         * The customer and site fields are filled only when both the response and its printer are
         * present. The printerView block asserts the response is non-null.
         */
        private fun handlePrintersResponse(activity: PrinterDetailInfoActivity, printersResponse: PrintersResponse?) {
            with(activity.binding) {
                printersResponse?.let {
                    it.printer?.let {
                        textCompanyName?.text = it.customer?.companyName
                        textAddress?.text = it.siteDetail?.address
                        textCity?.text = it.siteDetail?.locality
                        textPostalCode?.text = it.siteDetail?.postalCode
                        textCountry?.text = it.siteDetail?.country
                    }
                }
                printersResponse!!.printerView?.let {
                    textPrinterModel?.text = it.displayName
                    textSerialNumber?.text = it.serialNumber
                    textProductNumber?.text = it.productNumber
                    // An EOI status of "done", in any case, swaps the placeholder text for the
                    // download button; any other value, or null, shows the text.
                    if (it.eoiStatus?.equals("done", true) == true
                    ) {
                        btnEoiViewReport?.visibility = View.VISIBLE
                        textEoi?.visibility = View.GONE
                    } else {
                        btnEoiViewReport?.visibility = View.GONE
                        textEoi?.visibility = View.VISIBLE
                    }
                }
            }
        }

        /**
         * Each of the two statuses toggles its own button and text pair on its own, so the
         * checklist and survey reports can be available separately.
         */
        private fun handleRampUpStatusResponse(
            activity: PrinterDetailInfoActivity,
            it: RampUpStatusResponse?
        ) {
            with(activity.binding) {
                it?.let {
                    if (it.rampupStatus?.equals(
                            DOWNLOAD,
                            true
                        ) == true
                    ) {
                        btnEoruViewReport.visibility = View.VISIBLE
                        textEoru.visibility = View.GONE
                    } else {
                        btnEoruViewReport.visibility = View.GONE
                        textEoru.visibility = View.VISIBLE
                    }
                    if (it.rampupSurveyStatus?.equals(
                            DOWNLOAD,
                            true
                        ) == true
                    ) {
                        btnEoruSurveyViewReport.visibility = View.VISIBLE
                        textEoruSurvey.visibility = View.GONE
                    } else {
                        btnEoruSurveyViewReport.visibility = View.GONE
                        textEoruSurvey.visibility = View.VISIBLE
                    }
                }
            }
        }

        /**
         * The contract status picks the style. "Covered" gets green with the warranty icon, plus
         * the end date when present. "Not covered" gets red and hides the date. Any other status
         * is green with no icon and still shows an end date if one exists.
         */
        private fun handleContractResponse(activity: PrinterDetailInfoActivity, contract: PrinterContract?) {
            with(activity.binding) {
                contract?.contractDetails?.let {
                    textCoverage?.text = it.status
                    when {
                        it.status?.equals("Covered", true) == true -> {
                            activity.setTextColorAndDrawable(R.color.warranty_green, R.drawable.ic_warranty)
                            if (!it.endDate.isNullOrEmpty()) {
                                activity.setWarrantyEndDate(it)
                            }
                        }

                        it.status?.equals("Not covered", true) == true -> {
                            activity.setTextColorAndDrawable(R.color.warranty_red, R.drawable.ic_no_warranty)
                            textCoverageDate.visibility = View.GONE
                        }

                        else -> {
                            activity.setTextColorAndDrawable(R.color.warranty_green, 0)
                            if (!it.endDate.isNullOrEmpty()) {
                                activity.setWarrantyEndDate(it)
                            }
                        }
                    }
                    // Missing description, offer and package codes show "-"; start and end dates
                    // are parsed as "yyyy-MM-dd" and shown in the region format.
                    textDescription?.text = it.description ?: "-"
                    textOfferCode?.text = it.offerCodes ?: "-"
                    textPackageCode?.text = it.packageCodes ?: "-"
                    textStartDate?.text = DateUtils.stringToDate(
                        it.startDate ?: "",
                        "yyyy-MM-dd",
                        DateUtils.formatBasedOnRegion, false
                    )
                    textEndDate?.text = DateUtils.stringToDate(
                        it.endDate ?: "",
                        "yyyy-MM-dd",
                        DateUtils.formatBasedOnRegion, false
                    )
                    textProduct?.text = if (it.productNumber.isNullOrEmpty()) activity.getString(R.string.hiphen) else it.productNumber
                }
            }
        }

        /**
         * A non-null response goes to setSitePreparation first. If it has no site preparation, the
         * section is then reset to "-" with both buttons hidden. The response itself is asserted
         * non-null.
         */
        private fun handleSitePrepForPrinterResponse(activity: PrinterDetailInfoActivity, response: SitePreparationForPrinterResponse?) {
            response?.let {
                activity.setSitePreparation(it.sitePreparations)
            }
            if (response!!.sitePreparations == null) {
                with(activity.binding) {
                    textSitePrep?.text = activity.getString(R.string.hiphen)
                    textSitePrep?.visibility = View.VISIBLE
                    btnSitePrepUpload?.visibility = View.GONE
                    btnSitePrepViewReport?.visibility = View.GONE
                }
            }
        }

        /**
         * Shows the server message in a dialog with an OK button. It then builds a new
         * SitePreparation from the returned id and status plus the top-level reportUrl, and
         * setSitePreparation recomputes the section from it. informedDate is not set on the new
         * object.
         */
        private fun handleUploadSitePrepResponse(activity: PrinterDetailInfoActivity, response: UploadSitePreparationReportForPrinterResponse?) {
            response?.let {
                activity.showDefaultAlertDialog(null, it.message, activity.getString(R.string.ok), {
                    it,_ -> it.dismiss() }, null,null, false)
                it.sitePreparations?.let {
                    activity.setSitePreparation(SitePreparation().apply {
                        sitePrepId = it.id
                        status = it.status
                        reportUrl = response.reportUrl
                    })
                }
            }
        }
        private fun dismissDialog(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
        private fun confirmDeleteSitePrep(activity: PrinterDetailInfoActivity, dialog: DialogInterface, which: Int) {
            // Without a current site preparation, id 0 is sent.
            activity.printerViewModel.deleteSitePrepReportForPrinter(activity.mSitePreparation?.sitePrepId ?: 0)
        }
        /**
         * Thin static bridges so the Rx lambdas and dialog and snackbar callbacks reach the
         * activity's private members through an explicit activity argument.
         */
        private fun resolveSelectedFile(activity: PrinterDetailInfoActivity, data: Intent?): File {
            return activity.processSelectedFile(data)
        }
        private fun handleSelectedFileResult(activity: PrinterDetailInfoActivity, file: File) {
            activity.updateSelectedFile(file)
        }
        /**
         * Seeds the Rx chain with the result intent so the later steps can run off the main
         * thread.
         */
        private fun passThroughIntent(data: Intent?): Intent? = data
        private fun retryFileChooser(
            activity: PrinterDetailInfoActivity,
            view: View
        ) {
            activity.launchFileChooser()
        }
        private fun openAppPermissionSettings(
            activity: PrinterDetailInfoActivity,
            context: Context,
            view: View
        ) {
            activity.launchAppPermissionSettings(context)
        }
    }
}
