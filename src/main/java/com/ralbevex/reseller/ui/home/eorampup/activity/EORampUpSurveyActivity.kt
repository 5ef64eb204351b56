/*
 * Runs a multi-step ramp-up survey inside a navigation host and keeps a step counter in sync with
 * a progress view. On creation it reads an optional pending ramp-up from the intent and hands it
 * to the view model. It then opens the survey start fragment, passing a parcelable listener that
 * fragments use to advance the counter. While the activity is resumed, a destination listener
 * resets the counter and total on the customer and engineer info screens and hides the bar on
 * survey, form and success screens. Back and up steps lower the counter, and finishing returns a
 * result intent with refresh or dashboard flags.
 */
package com.ralbevex.reseller.ui.home.eorampup.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.eoi.ObstacleCategory
import com.ralbevex.reseller.data.model.eoru.PendingRampUp
import com.ralbevex.reseller.databinding.ActivityEoruSurveyBinding
import com.ralbevex.reseller.presentation.viewmodel.EndORampUpViewModel
import com.ralbevex.reseller.ui.base.BaseActivity
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.home.DashboardCountHelper
import com.ralbevex.reseller.ui.widget.CustomToast
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import io.realm.Realm
import org.koin.androidx.viewmodel.ext.android.viewModel

class EORampUpSurveyActivity : BaseActivity(), BaseHandler<Boolean> {

    private lateinit var binding: ActivityEoruSurveyBinding

    private val navController by lazy {
        Navigation.findNavController(this, R.id.eoru_nav_host_fragment)
    }

    private var pendingEORU: PendingRampUp? = null
    private val endORampUpViewModel: EndORampUpViewModel by viewModel()

    /**
     * Shared by the parcel listener, back/up handling and updateTotalProgress; it is not clamped,
     * so repeated back presses pass values below 1 straight to the progress view.
     */
    private var currentProgress = 1

    private val slideIn by lazy { AnimationUtils.loadAnimation(this, R.anim.slide_down) }

    companion object {
        const val INITIAL_PROGRESS = 1
        const val EORU_CUSTOMER_TOTAL_PROGRESS = 5
        const val EORU_ENGINEER_PROGRESS = 6
        /**
         * Screens where back/up leaves the counter alone and where the destination listener hides
         * the progress view.
         */
        val NO_PROGRESS_VIEW_FRAGMENTS = listOf(
            R.id.EORampUpSuccessFragment, R.id.EORampUpSurveyFragment,
            R.id.EORampUpSurveyFormFragment
        )
    }

    /**
     * Sent to the start fragment as "progress_value"; each call adds the reported delta, so a
     * counter of 2 and a value of 1 shows step 3.
     */
    private val onProgressIndicatorValueUpdate = object : ProgressIndicatorValueListener {
        override fun onValueUpdated(value: Int) {
            currentProgress += value
            binding.progressView.updateProgress(currentProgress)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEoruSurveyBinding.inflate(layoutInflater)
        binding.baseHandler = this
        setContentView(binding.root)
        initViews()
        // isInternetPopupLaunch belongs to the base activity: showInternetConnectivityMessage
        // clears it while offline and sets it again when the connection returns.
        if (isInternetPopupLaunch) {
            endORampUpViewModel.fetchJobTitle()
            endORampUpViewModel.fetchAllJsonList()
        }

    }

    override fun onResume() {
        super.onResume()
        // Registered here and removed in onPause so binding updates run only while the activity is
        // in the foreground; NavController also calls a newly added listener for the current
        // destination.
        navController.addOnDestinationChangedListener(destinationChangedListener)

    }

    override fun onPause() {
        super.onPause()
        navController.removeOnDestinationChangedListener(destinationChangedListener)
    }

    override fun onSupportNavigateUp(): Boolean {
        // A null destination also counts as a progress screen; for example, up from step 3 on the
        // engineer info screen shows 2 before navigating.
        if (navController.currentDestination == null
            || !NO_PROGRESS_VIEW_FRAGMENTS.contains(navController.currentDestination!!.id)
        ) {
            currentProgress--
            binding.progressView.updateProgress(currentProgress)
        }
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun onBackPressed() {
        if (navController.currentDestination == null
            || !NO_PROGRESS_VIEW_FRAGMENTS.contains(navController.currentDestination!!.id)
        ) {
            currentProgress--
            binding.progressView.updateProgress(currentProgress)
        }
        // Leaving from the start fragment goes through finishUI so the caller still gets the
        // refresh flag instead of a plain back result.
        if (navController.currentDestination?.id == R.id.EORampUpSurveyFragment) {
            finishUI()
        } else {
            super.onBackPressed()
        }
    }

    private val destinationChangedListener =
        NavController.OnDestinationChangedListener { controller, destination, arguments ->
            binding.progressView.visibility = View.VISIBLE
            binding.toolbar.toolbarTitle.text = destination.label
            when (destination.id) {
                R.id.EORampUpCustomerInfoFragment -> {
                    binding.progressView.bindData(EORU_CUSTOMER_TOTAL_PROGRESS)
                    currentProgress = INITIAL_PROGRESS
                    binding.progressView.updateProgress(currentProgress)
                }

                R.id.EORampUpEngineerInfoFragment -> {
                    // Runs the Realm check before the engineer total of 6 is bound.
                    getServiceEngineerTotalProgress()
                    binding.progressView.bindData(EORU_ENGINEER_PROGRESS)
                    currentProgress = INITIAL_PROGRESS
                    binding.progressView.updateProgress(currentProgress)
                }

                R.id.EORampUpDuration -> {
                    // True only when the arguments hold "customer_eoru" set to true; missing
                    // arguments choose the engineer title, which replaces the label set above.
                    val rampUpAsCustomerRep = destination.id == R.id.EORampUpDuration
                            && arguments != null && arguments?.getBoolean("customer_eoru") == true
                    binding.toolbar.toolbarTitle.text = getString(
                        if (rampUpAsCustomerRep)
                            R.string.customer_survey else R.string.engineer_survey
                    )
                }

                else -> {
                    if (NO_PROGRESS_VIEW_FRAGMENTS.contains(destination.id)) {
                        binding.progressView.visibility = View.GONE
                    }
                }

            }
        }

    private fun initViews() {
        val bundle = Bundle().apply {
            putParcelable("progress_value", onProgressIndicatorValueUpdate)
        }
        if (intent.hasExtra("pending_end_of_ramp_up")) {
            // Kept so getServiceEngineerTotalProgress can look up obstacle categories for its
            // product number.
            pendingEORU = intent.getParcelableExtra("pending_end_of_ramp_up")
            endORampUpViewModel.setSelectedPendingEoiItem(pendingEORU, false)
        }
        navController.navigate(
            R.id.EORampUpSurveyFragment,
            bundle,
            null
        )
        // Hidden at start because the first screen is the survey fragment, which shows no
        // progress.
        binding.progressView.visibility = View.GONE
    }

    override fun onClick(v: View, callback: Boolean?) {
        when (v.id) {
            R.id.btn_cancel -> {
                finishUI()
            }
        }
    }

    fun finishUI() {
        val intent = Intent()
        // Tells the caller whether customer data needs reloading, as decided by the view model.
        intent.putExtra("refresh_customer_data", endORampUpViewModel.isRefresh)
        setResult(RESULT_OK, intent)
        finish()
    }

    fun onRampUpSurveyComplete() {
        with(Intent()) {
            // The safe call skips the dashboard refresh flag when no helper instance exists.
            DashboardCountHelper.getInstance()?.refreshRequired = true
            putExtra("goto dashboard", true)
            setResult(RESULT_OK, this)
            finish()
        }
    }

    /**
     * Offline: posts false, clears the popup flag and slides the banner in, making it visible when
     * the animation ends. Online: hides the banner, and shows the restored toast only if the flag
     * was cleared, so it appears once per outage.
     */
    override fun showInternetConnectivityMessage(isInternetConnected: Boolean) {
        super.showInternetConnectivityMessage(isInternetConnected)
        if (!isInternetConnected) {
            endORampUpViewModel._internetConnection.postValue(false)
            isInternetPopupLaunch = false
            binding.containerNoInternet.startAnimation(slideIn)
            slideIn.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    binding.containerNoInternet.visibility = View.VISIBLE
                }
            })
        } else {
            binding.containerNoInternet.visibility = View.GONE
        }

        // Show Internet Connectivity Alert
        if (isInternetConnected && !isInternetPopupLaunch) {
            endORampUpViewModel._internetConnection.postValue(true)
            isInternetPopupLaunch = true
            CustomToast(
                context = this,
                toastMessage = getString(R.string.connection_restored),
                textSize = resources.getDimension(R.dimen.text_14)
            ).showPopUp()
        }
    }

    override fun getViewModel(): BaseViewModel {
        return endORampUpViewModel
    }

    /**
     * Keeping the delegate lets onDestroy close Realm only if something opened it, rather than
     * opening an instance just to close it.
     */
    private val mRealmDelegate = lazy {
        Realm.getDefaultInstance()
    }
    private val mRealm: Realm by mRealmDelegate

    override fun onDestroy() {
        if (mRealmDelegate.isInitialized()) {
            mRealm.close()
        }
        super.onDestroy()
    }

    fun getServiceEngineerTotalProgress() {
        // Does nothing when the intent carried no pending ramp-up; the flag is only ever set to
        // true here and never cleared.
        pendingEORU?.let { eoru ->
            // Marks the ramp-up as obstacle-supported when a category lists its product number
            mRealm.executeTransaction { realm ->
                val obstacleCategory = realm.where(ObstacleCategory::class.java)
                obstacleCategory.equalTo("supportedModels", eoru.productNumber)
                val obstacleCategoryList = obstacleCategory.findAll()
                // Results from a synchronous query inside a transaction are loaded, so only an
                // empty result leaves the flag unset.
                if (obstacleCategoryList.isLoaded) {
                    if (!obstacleCategoryList.isEmpty()) {
                        eoru.isObstacleSupported = true
                    }
                }
            }
        }
    }

    /**
     * Passes the current step together with the new maximum so the progress view can rescale
     * without resetting the counter.
     */
    fun updateTotalProgress(totalProgress: Int) {
        binding.progressView.updateMaxValue(currentProgress, totalProgress)
    }


}
