/*
 * Signs the user in through a WebView that loads the OAuth callback address under the base URL of
 * the stored stack. The page's script passes tokens back through the "Android" bridge to
 * sendTokens, which forwards them only while the WebView shows a page with the same scheme, host
 * and port as that address. The view model stores the tokens and runs the auth login, then reports
 * through two LiveData streams. A success finishes the screen, and any other state shows an alert
 * whose OK button may open the account chooser. initViews must run before sendTokens can accept
 * anything, because it is what sets loginUrl.
 */
package com.ralbevex.reseller.ui.signin

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.ralbevex.reseller.R
import com.ralbevex.reseller.application.AppNavigator
import com.ralbevex.reseller.application.FragmentTagConstants
import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.data.model.login.LoginContext
import com.ralbevex.reseller.data.model.login.LoginResponse
import com.ralbevex.reseller.data.model.state.LoginState
import com.ralbevex.reseller.databinding.ActivityLoginBinding
import com.ralbevex.reseller.presentation.viewmodel.LoginViewModel
import com.ralbevex.reseller.ui.base.BaseActivity
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.home.account.SwitchAccountsFragment
import com.ralbevex.reseller.ui.home.activity.HomeActivity
import com.ralbevex.reseller.utils.AnimationUtils
import com.ralbevex.reseller.utils.AppUtils

import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginActivity : BaseActivity() {

    companion object {
        /**
         * Replaces the content container with the account chooser for each response the view model
         * pushes through its accounts-dialog LiveData.
         */
        private fun onAccountsDialogChanged(activity: LoginActivity, response: LoginResponse) = activity.showChooseAccountDialog(response)
        private fun onLoginStateChanged(activity: LoginActivity, state: LoginState) {
            // ShowAccountDialog shows the alert first and opens the chooser only after OK is
            // pressed; every state other than LoginSuccess shows the same alert with no follow-up.
            when (state) {
                is LoginState.LoginSuccess -> {
                    activity.onLoginSuccess()
                }
                is LoginState.ShowAccountDialog -> {
                    activity.showInvalidLoginMessage(true, state.loginResponse)
                }
                else -> activity.showInvalidLoginMessage(false)
            }
        }

        private fun saveTokensAndLogin(tokens: String, activity: LoginActivity) {
            try {
                // A string that is not JSON throws here and is only printed, so neither the save
                // nor the login happens. Missing keys do not throw: optString gives an empty
                // string and optLong gives 0.
                val json = JSONObject(tokens)
                val sessionId = json.optString("guuid")
                val expiryInMilliSeconds = json.optLong("expires_in")
                val ucid = json.optString("token")
                activity.loginViewModel.saveToken(sessionId, expiryInMilliSeconds, ucid)
                activity.loginViewModel.performAuthLogin()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


    }

    private val loginViewModel: LoginViewModel by viewModel()
    private val sharedPreferences: SharedPreferenceManager by inject()
    private val appNavigator: AppNavigator by inject()

    /**
     * A null response is ignored, so no account is selected.
     */
    private fun onAccountSelected(response: LoginResponse?, loginContext: LoginContext) {
        if (response != null) {
            loginViewModel.selectAccount(response, loginContext)
        }
    }

    private fun onLoginSuccess() {
        // Only when the launch flag is true does it open HomeActivity with the notification
        // message and clear the other activities of this affinity. With the extra absent, the
        // default false just closes this screen.
        if (intent.getBooleanExtra("launch_home_screen", false)) {
            val intent = Intent(this@LoginActivity, HomeActivity::class.java)
            intent.putExtra("remote_msg", this@LoginActivity.getNotificationMsgFromIntent())
            startActivity(intent)
            finishAffinity()
        }
        finish()
    }

    override fun getViewModel(): BaseViewModel = loginViewModel
    private fun showChooseAccountDialog(response: LoginResponse) {
        // Nothing is shown when the user is missing or has no login contexts, because a null
        // anywhere in the chain makes the check false.
        if (response.user?.loginContexts?.isNotEmpty() == true) {
            val fragment = SwitchAccountsFragment.newInstance(response)
            appNavigator.replaceFragment(
                supportFragmentManager,
                R.id.fragment_container,
                fragment,
                "",
                FragmentTagConstants.INSTANCE.getSWITCH_ACCOUNT_FRAGMENT()
            )
        }
    }

    /**
     * When showChooseAccountDialog is true, loginResponse must be non-null, since OK forces it
     * with !!. onLoginStateChanged passes the state's response in exactly that case.
     */
    private fun showInvalidLoginMessage(showChooseAccountDialog: Boolean, loginResponse: LoginResponse? = null) {
        this.showDefaultAlertDialog(
            "",
            getString(R.string.invalid_login_message),
            getString(R.string.ok),
            { dialog, _ ->
                dialog.dismiss()
                if (showChooseAccountDialog) {
                    showChooseAccountDialog(loginResponse!!)
                }
            },
            null,
            null,
            false
        )
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        // Both observers are bound to this activity's lifecycle and send every update to the
        // companion handlers.
        loginViewModel.accountsDialogLiveData.observe(this@LoginActivity) { onAccountsDialogChanged(this@LoginActivity, it) }
        loginViewModel.loginStateLiveData.observe(this@LoginActivity) { onLoginStateChanged(this@LoginActivity, it) }
    }

    // Called by the login page's JavaScript with the tokens as a JSON string.
    @JavascriptInterface
    fun sendTokens(tokens: String) {
        // Bridge calls arrive off the main thread, but the WebView's url must be read on it, so
        // both the origin check and the save run on the UI thread.
        runOnUiThread {
            if (isLoginOrigin(binding.wvLogin.url)) {
                saveTokensAndLogin(tokens, this@LoginActivity)
            }
        }
    }

    /**
     * Null until initViews runs; while it is null, isLoginOrigin rejects every page.
     */
    private var loginUrl: String? = null

    private fun isLoginOrigin(pageUrl: String?): Boolean {
        val expected = loginUrl ?: return false
        if (pageUrl == null) return false
        val page = Uri.parse(pageUrl)
        val base = Uri.parse(expected)
        // Uri.getPort returns -1 when no port is written. A page with no explicit port therefore
        // does not match a base that names port 443, even over https. Path and query are not
        // compared.
        return page.host != null &&
            page.scheme.equals(base.scheme, ignoreCase = true) &&
            page.host.equals(base.host, ignoreCase = true) &&
            page.port == base.port
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initViews() {
        AnimationUtils.setEnterTransitionDuration(this)
        binding.wvLogin.apply {
            // Exposes this activity to the page's script under the name Android, which is how
            // sendTokens is reached.
            addJavascriptInterface(this@LoginActivity, "Android")
            settings.javaScriptEnabled = true

            settings.domStorageEnabled = true

            CookieManager.getInstance().setAcceptCookie(true)
            // Applies to this WebView only; the call before it enables cookies for the whole app.
            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true);
        }
        val baseUrl = AppUtils.getBaseUrlForStackChange(sharedPreferences.getSelectedStack())
        val trackerUrl = "${baseUrl}services/core/oauth/callback"
        // The same address that is loaded is kept as the origin that sendTokens checks against.
        loginUrl = trackerUrl
        binding.wvLogin.webViewClient = object : WebViewClient() {

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
            }


            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            override fun shouldOverrideUrlLoading(webView: WebView, urlNewString: WebResourceRequest): Boolean {
                val urlAsString = urlNewString.url.toString()
                webView.loadUrl(urlAsString)
                return true
            }

            @Suppress("OverridingDeprecatedMember")
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                view.loadUrl(url!!)
                return true
            }
        }

        binding.wvLogin.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Progress runs from 0 to 100; the bar stays visible for any value below 100 and
                // is hidden once the page reports 100.
                binding.progressBar.progress = newProgress
                if (newProgress == 100) {
                    binding.progressBar.visibility = View.GONE
                } else {
                    binding.progressBar.visibility = View.VISIBLE
                }
            }
        }

        binding.wvLogin.loadUrl(trackerUrl)
    }


    private lateinit var binding: ActivityLoginBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }
}
