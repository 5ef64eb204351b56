/*
 * Embeds a ZXing scanner in an existing DecoratedBarcodeView. The constructor builds the same scan
 * Intent that IntentIntegrator would build (formats, flags and extras), but it does not start an
 * activity with it; it hands the Intent to a CaptureManager bound to the view. The host then calls
 * pause, resume, startDecode and destroy from its own lifecycle. startDecode also attaches a
 * pre-draw listener that copies the view's framing rectangle into mScannerRect and the focus
 * overlay. destroy drops the manager and view references, so later calls do nothing and a pending
 * listener detaches itself.
 */
package com.ralbevex.reseller.ui.widget.barcodescan

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.ViewTreeObserver
import com.google.zxing.integration.android.IntentIntegrator
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.CaptureActivity
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.ralbevex.reseller.ui.widget.CameraFocusRectView

class BarcodeScanner(
    cameraFocusRectView: CameraFocusRectView?,
    decoratedBarcodeView: DecoratedBarcodeView,
    activity: Activity?,
    callback: CaptureManager.ResultCallback?,
    type: CodeType?
) {

    /**
     * Nullable so destroy can release it; every lifecycle method checks it first.
     */
    private var mCaptureManager: CaptureManager? = null
    private var mDecoratedBarcodeView: DecoratedBarcodeView?
    private var mCameraFocusRectView: CameraFocusRectView?
    var mScannerRect: Rect? = null

    init {
        mDecoratedBarcodeView = decoratedBarcodeView
        mCameraFocusRectView = cameraFocusRectView
        decoratedBarcodeView.setStatusText("")
        mCaptureManager = CaptureManager(activity, decoratedBarcodeView)
        // The callback is passed on as given, including null.
        mCaptureManager!!.setCallBack(callback)
        // 是否为扫描二维码
        val isQRCode = type === CodeType.QR_CODE
        // Used only to collect formats, the capture activity class and extras; the Intent built
        // from it goes to initializeFromIntent and is never started.
        val builder = IntentIntegrator(activity)
        // Only QR_CODE selects QR formats; ALL leaves the formats unrestricted; BAR_CODE and a null
        // type fall back to the non-QR (one-dimensional) set.
        val formats: Collection<String>? = if (isQRCode) listOf(IntentIntegrator.QR_CODE) else if (type === CodeType.ALL) IntentIntegrator.ALL_CODE_TYPES else IntentIntegrator.ONE_D_CODE_TYPES
        builder.setDesiredBarcodeFormats(formats)
        // 未指定扫描界面时使用默认的CaptureActivity
        if (builder.captureActivity == null) {
            builder.setCaptureActivity(CaptureActivity::class.java)
        }
        val intentScan = Intent(activity, builder.captureActivity)
        intentScan.setAction("com.google.zxing.client.android.SCAN")

        //设置扫描条形码类型
        if (formats != null) {
            // Joins the names with commas and no trailing separator, so a single QR format gives
            // just its name.
            val joinedFormats = StringBuilder()
            for (format in formats!!) {
                if (joinedFormats.length > 0) {
                    joinedFormats.append(',')
                }
                joinedFormats.append(format!!)
            }
            intentScan.putExtra("SCAN_FORMATS", joinedFormats.toString())
        }
        //FLAG_ACTIVITY_CLEAR_TOP如果设置，并且此Activity已在当前任务中运行，则除此Activity以上的所有Activity都将关闭，然后此Intent将作为new传递到（现在位于顶部）Activity。
        intentScan.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        //FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET如果设置，则在任务被重置时，此Activity及其以上的所有Activity都将被清除。
        intentScan.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET)

        //存储其他额外扫描参数
        for (entry in builder.moreExtras!!.entries) {
            val value = entry.value
            val key = entry.key
            // Each extra uses the typed putExtra overload that matches its runtime class; any
            // other type is stored as its toString text.
            if (value is Bundle) {
                intentScan.putExtra(key, value as Bundle?)
            } else if (value is Int) {
                intentScan.putExtra(key, value as Int?)
            } else if (value is Long) {
                intentScan.putExtra(key, value as Long?)
            } else if (value is Boolean) {
                intentScan.putExtra(key, value as Boolean?)
            } else if (value is Double) {
                intentScan.putExtra(key, value as Double?)
            } else if (value is Float) {
                intentScan.putExtra(key, value as Float?)
            } else {
                intentScan.putExtra(key, value.toString())
            }
        }
        // The second argument is null, so no saved instance state is restored.
        mCaptureManager?.initializeFromIntent(intentScan, null)
    }

    /**
     * Runs its body once; a second call finds the manager null. Clearing mCameraFocusRectView also
     * tells a waiting pre-draw listener to remove itself.
     */
    fun destroy() {
        if (mCaptureManager != null) {
            mCaptureManager!!.onDestroy()
            mCaptureManager = null
            mDecoratedBarcodeView = null
            mCameraFocusRectView = null
        }
    }

    /**
     * Like resume, this only forwards the call while the scanner has not been destroyed.
     */
    fun pause() {
        if (mCaptureManager != null) {
            mCaptureManager!!.onPause()
        }
    }

    fun resume() {
        if (mCaptureManager != null) {
            mCaptureManager!!.onResume()
        }
    }

    /**
     * decode runs at once, even if the framing rectangle is not known yet.
     */
    fun startDecode() {
        if (mScannerRect == null && mDecoratedBarcodeView != null && mCameraFocusRectView != null) {
            val barcodeView: BarcodeView? = mDecoratedBarcodeView!!.barcodeView
            if (barcodeView != null) {
                // Posting defers the listener registration until the view's queued work runs.
                barcodeView.post { attachPreDrawListener(barcodeView,this)
                }
            }
        }
        if (mCaptureManager != null) {
            mCaptureManager!!.decode()
        }
    }

    enum class CodeType {
        QR_CODE,
        BAR_CODE,
        ALL
    }

    companion object {
        /**
         * Kept in the companion object, so the scanner is passed in and read through its public
         * and private fields.
         */
        fun attachPreDrawListener(barcodeView : BarcodeView, barcodeScanner: BarcodeScanner) {
            barcodeView.getViewTreeObserver().addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // framingRect stays null until the view has been laid out, so the listener
                    // stays attached and retries on every pre-draw until a rectangle is available,
                    // then removes itself. It also removes itself once the scanner is destroyed.
                    if (barcodeScanner.mCameraFocusRectView == null) {
                        barcodeView.getViewTreeObserver().removeOnPreDrawListener(this)
                        return true
                    }
                    // This is assigned on every pre-draw, so a null result replaces any earlier
                    // value.
                    barcodeScanner.mScannerRect = barcodeView.framingRect
                    if (barcodeScanner.mScannerRect != null) {
                        barcodeScanner.mCameraFocusRectView!!.setRect(barcodeScanner.mScannerRect)
                        // After this, mScannerRect is non-null, so later startDecode calls skip
                        // attaching a listener.
                        barcodeView.getViewTreeObserver().removeOnPreDrawListener(this)
                    }
                    return true
                }
            })
        }
    }
}
