/*
 * Shows the sign-in start screen. The login button asks the navigator to launch the login screen,
 * and a change-stack control opens stack selection after a quick burst of taps. mCounter, mHandler
 * and mResetCounter hold the shared tap state. The listener given to the selection fragment
 * rebuilds this activity once a stack is chosen.
 */
package com.ralbevex.reseller.ui.signin

import android.os.Bundle
import android.os.Handler
import android.view.View

import com.ralbevex.reseller.R
import com.ralbevex.reseller.application.AppNavigator
import com.ralbevex.reseller.application.ResellerApplication
import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.databinding.ActivitySignInBinding
import com.ralbevex.reseller.listener.StackChangeListener
import com.ralbevex.reseller.presentation.viewmodel.LoginViewModel
import com.ralbevex.reseller.ui.base.BaseActivity
import com.ralbevex.reseller.ui.signin.stackselect.StackSelectionFragment

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SignInActivity : BaseActivity() {
    companion object {
        // Five taps within three seconds open the stack selection screen.
        private fun onChangeStackClicked(activity: SignInActivity, view: View) {
            // The first tap of a burst schedules the reset 3000 ms later. With taps at 0, 1, 2, 3
            // and 3.5 s, only four land before the reset fires, so the 3.5 s tap starts a new
            // count at 1.
            if (activity.mCounter == 0) {
                activity.mHandler.postDelayed(activity.mResetCounter, 3000)
            }
            activity.mCounter = activity.mCounter + 1
            if (activity.mCounter == 5) {
                // Cancelling the pending reset and zeroing the count keeps later taps from being
                // counted into a finished burst.
                activity.mHandler.removeCallbacks(activity.mResetCounter)
                activity.mCounter = 0
                activity.appNavigator.replaceFragment(activity.supportFragmentManager,
                    R.id.fragment_container,
                    StackSelectionFragment.newInstance(activity.listener),
                    "",
                    "stack_selection_fragment")
            }
        }

        private fun onLoginClicked(activity: SignInActivity, view: View) = activity.onClick()

    }

    private val loginViewModel: LoginViewModel by viewModel()
    private val appNavigator: AppNavigator by inject()
    private val sharedPreferenceManager: SharedPreferenceManager by inject()
    private fun onClick() {
        appNavigator.launchLoginActivityFrom(this)
    }

    private var mCounter = 0
    /**
     * Created while the activity is constructed, so it posts to the main thread's looper.
     */
    private val mHandler = Handler()
    private val mResetCounter = Runnable {
        this.mCounter = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySignInBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnLogin.setOnClickListener { onLoginClicked(this, it) }
        binding.changeStack.setOnClickListener { onChangeStackClicked(this, it) }
    }

    private val listener = object : StackChangeListener {
        override fun onStackSelected() {
            // Pops the selection fragment, calls loadOrUnloadModule, then recreates the activity
            // so it is built again after the stack change.
            this@SignInActivity.onBackPressed()
            ResellerApplication.loadOrUnloadModule()
            recreate()
        }
    }


}
