package com.ralbevex.reseller.ui.widget.barcodescan

import android.app.Activity
import android.content.Intent
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DecoratedBarcodeView

/**
 * zxing-android-embedded's CaptureManager that hands a decoded code to [ResultCallback] instead
 * of setting it as the activity's result and finishing the activity, so the scanner can live in
 * a fragment.
 */
class CaptureManager(activity: Activity?, barcodeView: DecoratedBarcodeView) :
    com.journeyapps.barcodescanner.CaptureManager(activity, barcodeView) {

    private var callback: ResultCallback? = null

    fun setCallBack(callback: ResultCallback?) {
        this.callback = callback
    }

    /**
     * The intent carries SCAN_RESULT and SCAN_RESULT_FORMAT, as the library's result intent does.
     */
    override fun returnResult(rawResult: BarcodeResult) {
        callback?.onScanResult(resultIntent(rawResult, null))
    }

    interface ResultCallback {
        fun onScanResult(resultData: Intent?)
    }
}
