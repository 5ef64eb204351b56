/*
 * Runs a camera QR scanner for service mode, decodes each scanned code and routes to a success or
 * failure screen. The scanner is built once the view exists and is paused in onPause. It is
 * resumed or rebuilt when the camera permission, requested in onStart, is granted, and it is
 * destroyed in onDestroy. A non-empty first entry from QrCodeDecrypt opens the success screen, and
 * anything else opens the failure screen. Both screens return through one result launcher, where
 * any of the three result flags restarts decoding.
 */
package com.ralbevex.reseller.ui.servicemode.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.ralbevex.reseller.R
import com.ralbevex.reseller.application.Constants
import com.ralbevex.reseller.databinding.FragmentServiceBinding
import com.ralbevex.reseller.manager.AppPermissionManager
import com.ralbevex.reseller.presentation.viewmodel.ServiceViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.servicemode.activity.ServiceModeAuthFailureActivity
import com.ralbevex.reseller.ui.servicemode.activity.ServiceModeAuthSuccessActivity
import com.ralbevex.reseller.ui.widget.CustomDialogFragment
import com.ralbevex.reseller.ui.widget.barcodescan.BarcodeScanner
import com.ralbevex.reseller.ui.widget.barcodescan.CaptureManager
import com.ralbevex.reseller.utils.QrCodeDecrypt
import org.koin.androidx.viewmodel.ext.android.viewModel

class ServiceFragment :
    BaseFragment() ,CaptureManager.ResultCallback{
    lateinit var binding: FragmentServiceBinding
    var mBarcodeScanner: BarcodeScanner? = null
    /**
     * Gives the base fragment the Koin-injected ServiceViewModel as its view model.
     */
    override val viewModel: BaseViewModel
        get() = serviceViewModel

    private val serviceViewModel: ServiceViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentServiceBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        // Decoding restarts only when the view model posts true; false values are ignored.
        // Observing with viewLifecycleOwner ties the subscription to the view's lifetime, not the
        // fragment's.
        serviceViewModel.scanLiveData.observe(viewLifecycleOwner) {
            if (it) {
                mBarcodeScanner?.startDecode()
            }
        }

    }

    internal fun initBarcodeScanner() {
        // Any earlier scanner is destroyed first, so calling this again, for example from
        // onPermissionGranted, does not leave an old instance undestroyed.
        mBarcodeScanner?.destroy()
        mBarcodeScanner = BarcodeScanner(binding.overlayView, binding.zxingBarcodeScanner,activity,this,BarcodeScanner.CodeType.QR_CODE)
        startBarcode()
    }

    private fun startBarcode() {
        mBarcodeScanner?.startDecode()
    }

    private fun initViews() {
        initBarcodeScanner()
        binding.overlayView.setColor(ContextCompat.getColor(binding.overlayView.context,R.color.color_hp_blue))
    }

    override fun onDestroy() {
        // Clearing the reference after destroy keeps the later null-safe calls from reaching a
        // destroyed scanner.
        mBarcodeScanner?.destroy()
        mBarcodeScanner = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The matching resume() is in onPermissionGranted, reached through the permission request
        // made in onStart.
        mBarcodeScanner?.pause()
    }

    override fun onScanResult(resultData: Intent?) {
        // Both values are null when the scanner passes no intent.
        var result = resultData?.getStringExtra("SCAN_RESULT")
        var resultType = resultData?.getStringExtra("SCAN_RESULT_FORMAT")

        // An unreadable code leaves the list empty and leads to the failure screen
        var decryptedData = listOf<String>()
        // Any exception from decryption is printed and swallowed, so a bad code cannot crash the
        // fragment here.
        try {
            decryptedData = QrCodeDecrypt.decrypt(result)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Only the first decoded entry is used. For ["ABC123", "x"] the success screen shows
        // ABC123, while [] or [""] opens the failure screen.
        if(decryptedData.isNotEmpty() && decryptedData[0].length>0) {
            val intent = Intent(requireActivity(), ServiceModeAuthSuccessActivity::class.java)
            intent.putExtra("data", decryptedData[0])
            startForResult.launch(intent)
        } else {
           openFailureScreen()
        }
    }

    private fun openFailureScreen() {
        val intent = Intent(requireActivity(), ServiceModeAuthFailureActivity::class.java)
        startForResult.launch(intent)
    }

    /**
     * Registered as a property initialiser so that registration happens before the fragment is
     * created, as the Activity Result API requires. A RESULT_CANCELED return, such as from a back
     * press, does not restart decoding.
     */
    val startForResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if ((result.resultCode == Activity.RESULT_OK)) {
                if (result.data?.getBooleanExtra("service_mode_cancel", false) == true) {
                    mBarcodeScanner?.startDecode()
                } else if (result.data?.getBooleanExtra("service_mode_try_again", false) == true) {
                    mBarcodeScanner?.startDecode()
                } else if (result.data?.getBooleanExtra("service_mode_done", false) == true) {
                    mBarcodeScanner?.startDecode()
                }
            }
        }
    override fun onStart() {
        super.onStart()
        // The permission is requested on every start, so coming back from settings or another
        // screen checks it again before the scanner resumes.
        requestCameraPermission()
    }

    internal fun requestCameraPermission() {
        requestForAppPermission(
            Manifest.permission.CAMERA,
            Constants.PermissionRequestCode.CAMERA_PERMISSION_REQUEST_CODE,
            object : AppPermissionManager.AppPermissionListener {
                override fun onPermissionDenied() {
                    val customSnackBar = Snackbar.make(
                        binding.root,
                        R.string.camera_permission_qr_code_message, Snackbar.LENGTH_INDEFINITE
                    )
                    val showRationale = shouldShowPermissionRationale(
                        Manifest.permission.CAMERA
                    )
                    // When no rationale should be shown, the action opens the app's settings page
                    // instead of asking again.
                    customSnackBar.setAction(
                        if (showRationale) R.string.allow else R.string.go_to_settings
                    ) {
                        if (showRationale) {
                            requestCameraPermission()
                        } else {
                            context?.let { launchAppPermissionSettings(it) }
                        }
                    }
                    // Setting the duration replaces LENGTH_INDEFINITE, so the bar hides after 5000
                    // ms.
                    customSnackBar.duration =5000
                    customSnackBar.show()
                }

                override fun onPermissionGranted() {
                    // An existing scanner is resumed; otherwise one is built, which also starts
                    // decoding.
                    if (mBarcodeScanner != null) {
                        mBarcodeScanner?.resume()
                    } else {
                        initBarcodeScanner()
                    }
                }
            })
    }

    internal fun launchAppPermissionSettings(context: Context) {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // Opens the details page in system settings for the hardcoded package. NEW_TASK is set
        // because the context passed in need not be an activity.
        val uri = Uri.parse("package:com.ralbevex.reseller")
        intent.data = uri
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * Shows an error dialog whose click handling comes from serviceViewModel.startScan().
     */
    private fun showInvalidQrCodeMessage() {
        CustomDialogFragment.newInstance(
            title = getString(R.string.invalid_input),
            description = getString(R.string.invalid_qr_code),
            positiveButtonLabel = R.string.ok,
            clickSubject = serviceViewModel.startScan()
        )
            .show(childFragmentManager, "")
    }


}
