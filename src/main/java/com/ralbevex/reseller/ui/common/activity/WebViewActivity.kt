/*
 * Shows a web page whose URL and toolbar title come from the launching intent, and keeps link
 * navigation inside the same WebView. Each page start shows the loader and arms a 15-second
 * fallback on a main-thread handler. Each page finish hides the loader and cancels that fallback.
 * onStop and onDestroy also cancel any pending fallback. Back presses step through the WebView's
 * history before leaving the activity.
 */
package com.ralbevex.reseller.ui.common.activity

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ralbevex.reseller.databinding.ActivityWebViewBinding
import com.ralbevex.reseller.ui.base.BaseActivity

class WebViewActivity : BaseActivity() {
    private lateinit var binding: ActivityWebViewBinding

    // Hides the loader if a page takes too long to finish loading
    private val mDismissLoaderRunnable = Runnable {
        dismissLoader()
    }
    /**
     * Bound to the main looper, so the fallback runnable runs on the UI thread where the loader is
     * shown.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    private fun initToolbar(title: String?) {
        // A missing title extra leaves the toolbar with empty text.
        binding.textToolbarTitle.text = title ?: ""
    }

    override fun onBackPressed() {
        if (binding.wvHpDetail.canGoBack()) {
            binding.wvHpDetail.goBack()
        } else {
            super.onBackPressed()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val title = intent.getStringExtra("extra_toolbar_title")
        val url = intent.getStringExtra("extra_url")
        initToolbar(title)

        binding.wvHpDetail.settings.javaScriptEnabled = true
        binding.wvHpDetail.settings.domStorageEnabled = true
        binding.wvHpDetail.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                dismissLoader()
                // Cancelling here stops a leftover timer from hiding the loader while a later page
                // is still loading.
                mHandler.removeCallbacks(mDismissLoaderRunnable)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                showLoader()
                // Removing before posting keeps at most one fallback pending. When redirects start
                // several pages in a row, the 15 seconds count from the latest start.
                mHandler.removeCallbacks(mDismissLoaderRunnable)
                mHandler.postDelayed(mDismissLoaderRunnable, 15000)
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // Loading the URL here and returning true keeps tapped links in this WebView
                // instead of handing them to another app.
                view.loadUrl(request.url.toString())
                return true
            }

            // The String overload serves older platform versions that do not call the
            // WebResourceRequest variant.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }
        }

        // Without a URL extra, the WebView stays blank beneath the title.
        url?.let { binding.wvHpDetail.loadUrl(it) }
    }

    override fun onDestroy() {
        // Stops a delayed dismiss from running after the activity is destroyed.
        mHandler.removeCallbacks(mDismissLoaderRunnable)
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        mHandler.removeCallbacks(mDismissLoaderRunnable)
    }
}
