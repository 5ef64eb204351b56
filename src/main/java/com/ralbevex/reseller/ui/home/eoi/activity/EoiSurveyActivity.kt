/*
 * Runs the end-of-installation survey flow in a navigation host. It reads the launch extras, opens
 * the survey fragment with a start bundle, and drives a step progress bar as destinations change.
 * Fragments move the bar through a listener carried in that bundle, and back or up navigation
 * steps it down. The total step count comes from Realm lookups by printer model, which also flag
 * the matching sections on the pending item. The destination listener is attached only between
 * onResume and onPause, and the Realm is closed in onDestroy.
 */
package com.ralbevex.reseller.ui.home.eoi.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.eoi.Accessory
import com.ralbevex.reseller.data.model.eoi.ObstacleCategory
import com.ralbevex.reseller.data.model.eoi.PendingEOI
import com.ralbevex.reseller.data.model.eoi.PrintCutSolution
import com.ralbevex.reseller.data.model.eoi.Rip
import com.ralbevex.reseller.data.model.eoi.offline.OperatorsTrainingChecklistItem
import com.ralbevex.reseller.databinding.ActivityEoiSurveyBinding
import com.ralbevex.reseller.presentation.viewmodel.EndOfInstallationViewModel
import com.ralbevex.reseller.ui.base.BaseActivity
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.widget.CustomToast
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import io.realm.Realm
import kotlin.jvm.internal.Ref
import org.koin.androidx.viewmodel.ext.android.viewModel

class EoiSurveyActivity : BaseActivity(), BaseHandler<Boolean> {

    private lateinit var binding: ActivityEoiSurveyBinding

    companion object {
        // Step counts shown by the progress indicator
        const val CUSTOMER_EOI_TOTAL_PROGRESS = 5
        /**
         * The one-step difference is the operator training checklist step, which is dropped when
         * the pending item has no checklist.
         */
        const val CUSTOMER_EOI_TOTAL_PROGRESS_WITHOUT_OPERATOR_CHECKLIST = 4

        const val ENGINEER_EOI_PROGRESS = 5
        const val INITIAL_PROGRESS = 1

        /**
         * On these destinations the bar is hidden, and back or up navigation does not decrement
         * the step counter.
         */
        val NO_PROGRESS_VIEW_FRAGMENTS = listOf(
            R.id.eoiSuccessFragment,
            R.id.eoiSurveyFormFragment,
            R.id.eoiSurveyFragment
        )
    }

    private val navController: NavController by lazy { findNavController(R.id.eoi_nav_host_fragment) }

    private val slideIn: Animation by lazy { AnimationUtils.loadAnimation(this, R.anim.slide_down) }

    private val eoiViewModel: EndOfInstallationViewModel by viewModel()

    /**
     * The Lazy is kept separately so onDestroy can check isInitialized without opening a Realm
     * just to close it.
     */
    private val mRealmLazy = lazy { Realm.getDefaultInstance() }
    private val mRealm: Realm by mRealmLazy

    private var mSitePrepId: Int = 0
    private var prodNumber: String? = null
    private var surveyId: Int? = null
    private var isAddedCustomerAndPrinter = false
    private var pendingEoiItem: PendingEOI? = null
    /**
     * A 1-based step index that fragments change by relative amounts, not absolute values.
     */
    private var currentProgress = 1

    /**
     * This goes to fragments through the start bundle. The parcel methods write nothing, so only
     * the live object reference serves any purpose.
     */
    private val onProgressIndicatorValueUpdate = object : ProgressIndicatorValueListener {
        override fun describeContents(): Int = 0

        override fun onValueUpdated(progress: Int) {
            // Progress is a delta: at step 2, a call with 1 moves to 3 and a call with -1 moves
            // back to 1.
            currentProgress += progress
            binding.progressView.updateProgress(currentProgress)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
        }
    }

    @Suppress("DEPRECATION")
    private fun initViews() {
        // A missing or invalid id stays 0, which is also passed to getEoiDetails.
        if (intent.hasExtra("site_prep_id"))
            mSitePrepId = intent.getIntExtra("site_prep_id", 0)

        if (intent.hasExtra("is_added_customer_and_printer"))
            isAddedCustomerAndPrinter = intent.getBooleanExtra("is_added_customer_and_printer", false)

        val bundle = Bundle()

        if (intent.hasExtra("pending_eoi")) {
            pendingEoiItem = intent.getParcelableExtra("pending_eoi")
            eoiViewModel.setSelectedPendingEoiItem(pendingEoiItem, showProgress = false)
            prodNumber = pendingEoiItem?.model
            // This falls back to 0 when the item has no printerSurvey, so eoi_survey_id is always
            // put whenever pending_eoi was present.
            surveyId = pendingEoiItem?.printerSurvey?.id ?: 0
            bundle.putString("eoi_product_number", prodNumber)
            surveyId?.let { bundle.putInt("eoi_survey_id", it) }
        }

        bundle.putParcelable("progress_value", onProgressIndicatorValueUpdate)

        //only calling this api when from add customer screen
        if (prodNumber != null) {
            // Details are fetched only when a model, a serial number and the
            // added-customer-and-printer flag are all present.
            if (pendingEoiItem?.serialNumber != null && isAddedCustomerAndPrinter) {
                eoiViewModel.getEoiDetails(prodNumber!!, pendingEoiItem?.serialNumber!!, mSitePrepId)
            }
        }

        navController.navigate(
            R.id.eoiSurveyFragment,
            bundle,
            null
        )

        // The bar stays hidden until the destination listener shows it for a step fragment.
        binding.progressView.setVisibility(View.GONE)
        binding.toolbar.btnInfo.setVisibility(View.INVISIBLE)
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        // Null emissions are ignored, so the last known item is kept for the progress
        // calculations.
        eoiViewModel.eoiLiveData.observe(this) { pendingEoi ->
            if (pendingEoi != null) {
                pendingEoiItem = pendingEoi
            }
        }
    }

    override fun getViewModel(): BaseViewModel = eoiViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEoiSurveyBinding.inflate(layoutInflater)
        binding.baseHandler = this
        setContentView(binding.root)

        initViews()

        // This is a shared static flag. The job title and JSON lists are fetched only while it
        // marks connectivity as available.
        if (BaseActivity.isInternetPopupLaunch) {
            eoiViewModel.fetchJobTitle()
            eoiViewModel.fetchAllJsonList()
        }
    }

    override fun onClick(view: View, model: Boolean?) {
        when (view.id) {
            R.id.btn_cancel -> finishUI()
        }
    }

    /**
     * The bar is made visible first, and the success and no-progress branches then hide it again.
     * Adding this listener dispatches the current destination at once, so the start destination is
     * handled too.
     */
    private val destinationChangedListener = NavController.OnDestinationChangedListener { controller, destination, arguments ->
        binding.progressView.setVisibility(View.VISIBLE)
        binding.toolbar.toolbarTitle.setText(destination.label)

        when (destination.id) {
            R.id.eoiCustomerInfoFragment -> {
                // Marks the supported sections on the pending item before the checklist is read
                getServiceEngineerTotalProgress()
                binding.progressView.apply {
                    // With no checklist template the total is 4; with one, it is 5.
                    val totalProgress = if (pendingEoiItem?.operatorsTrainingChecklist.isNullOrEmpty()) {
                        CUSTOMER_EOI_TOTAL_PROGRESS_WITHOUT_OPERATOR_CHECKLIST
                    } else {
                        CUSTOMER_EOI_TOTAL_PROGRESS
                    }
                    bindData(totalProgress)
                    currentProgress = INITIAL_PROGRESS
                    updateProgress(currentProgress)
                }
            }

            R.id.eoiInstallerInfoFragment -> {
                binding.progressView.apply {
                    currentProgress = INITIAL_PROGRESS
                    // Example: a model with print-cut, RIP, accessory and obstacle matches gives
                    // 5+1+1+1+2 = 10. For a cutter model, RIP and accessory are skipped, giving 8.
                    bindData(getServiceEngineerTotalProgress())
                    updateProgress(currentProgress)
                }
            }

            R.id.eoiObstaclesFragment -> {
                // This keeps the current step while recomputing the maximum.
                updateTotalProgress(getServiceEngineerTotalProgress())
            }

            // Success is also in NO_PROGRESS_VIEW_FRAGMENTS. The first matching branch wins, so
            // this branch, which hides more controls, is the one taken.
            R.id.eoiSuccessFragment -> {
                binding.progressView.setVisibility(View.GONE)
                binding.toolbar.btnCancel.setVisibility(View.GONE)
                binding.containerNoInternet.setVisibility(View.GONE)
            }

            in NO_PROGRESS_VIEW_FRAGMENTS -> {
                binding.progressView.setVisibility(View.GONE)
            }
        }
    }

    fun updateTotalProgress(totalProgressValue: Int) {
        binding.progressView.updateMaxValue(currentProgress, totalProgressValue)
    }

    override fun showInternetConnectivityMessage(isNetworkAvailable: Boolean) {
        super.showInternetConnectivityMessage(isNetworkAvailable)

        if (!isNetworkAvailable) {
            // Clearing the shared flag makes the next connected callback post true and show the
            // restored toast once.
            eoiViewModel._internetConnection.postValue(false)
            BaseActivity.isInternetPopupLaunch = false
            binding.containerNoInternet.startAnimation(slideIn)
            // The listener is set after startAnimation, and the banner becomes visible only when
            // the slide animation ends.
            slideIn.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) {
                }

                override fun onAnimationEnd(p0: Animation?) {
                    binding.containerNoInternet.setVisibility(View.VISIBLE)
                }

                override fun onAnimationRepeat(p0: Animation?) {
                }
            })
        } else {
            binding.containerNoInternet.setVisibility(View.GONE)
        }

        if (isNetworkAvailable) {
            // This runs only after a recorded loss, so repeated connected callbacks do not repeat
            // the toast.
            if (!BaseActivity.isInternetPopupLaunch) {
                eoiViewModel._internetConnection.postValue(true)
                BaseActivity.isInternetPopupLaunch = true
                CustomToast(this, getString(R.string.connection_restored), textSize = resources.getDimension(R.dimen.text_14)).showPopUp()
            }
        }
    }

    override fun onBackPressed() {
        // The step is decremented before leaving a step fragment. From eoiSurveyFragment, which is
        // in the list, there is no decrement and the activity finishes with a result.
        if (navController.currentDestination?.id !in NO_PROGRESS_VIEW_FRAGMENTS) {
            --currentProgress
            binding.progressView.updateProgress(currentProgress)
        }
        if (navController.currentDestination?.id == R.id.eoiSurveyFragment) {
            finishUI()
        } else {
            super.onBackPressed()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        if (navController.currentDestination?.id !in NO_PROGRESS_VIEW_FRAGMENTS) {
            --currentProgress
            binding.progressView.updateProgress(currentProgress)
        }
        // If the controller cannot navigate up, the activity's default up handling is used.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    /**
     * The result is always RESULT_OK, carrying the view model's refresh flag for the caller.
     */
    fun finishUI() {
        val intent = Intent().apply {
            putExtra("refresh_customer_data", eoiViewModel.isRefresh)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Because the listener is removed in onPause, destination changes while paused are not
        // handled until the next resume re-dispatches the current one.
        navController.addOnDestinationChangedListener(destinationChangedListener)
    }

    override fun onPause() {
        super.onPause()
        navController.removeOnDestinationChangedListener(destinationChangedListener)
    }

    override fun onDestroy() {
        if (mRealmLazy.isInitialized()) {
            mRealm.close()
        }
        super.onDestroy()
    }

    /**
     * The total starts at 5 and is raised by the matches found for the model. With no pending item
     * it stays 5 and nothing is flagged. The IntRef lets the transaction lambda change the count.
     */
    fun getServiceEngineerTotalProgress(): Int {
        val totalProgressValue = Ref.IntRef()
        totalProgressValue.element = ENGINEER_EOI_PROGRESS
        pendingEoiItem?.let { pendingEoi ->
            mRealm.executeTransaction { realm ->
                checkProductSupport(pendingEoi, totalProgressValue, realm)
            }
        }
        return totalProgressValue.element
    }

    /**
     * Each query matches the supportedModels field against the item's model. Flags are only ever
     * set to true here, never cleared, and the checklist lookup adds no steps.
     */
    private fun checkProductSupport(
        pendingEoi: PendingEOI,
        totalProgressValue: Ref.IntRef,
        realm: Realm
    ) {
        realm.where(PrintCutSolution::class.java).apply {
            equalTo("supportedModels", pendingEoi.model)
        }.findAll().apply {
            if (this.isLoaded && this.isNotEmpty()) {
                totalProgressValue.element = totalProgressValue.element + 1
                pendingEoi.isPrintCutSupported = true
            }
        }

        realm.where(Rip::class.java).apply {
            equalTo("supportedModels", pendingEoi.model)
        }.findAll().apply {
            // RIP and accessory steps are skipped when the view model marks the model as a cutter.
            if (this.isLoaded && this.isNotEmpty() && !eoiViewModel.isCutterModel) {
                totalProgressValue.element = totalProgressValue.element + 1
                pendingEoi.isRipSupported = true
            }
        }

        realm.where(Accessory::class.java).apply {
            equalTo("supportedModels", pendingEoi.model)
        }.findAll().apply {
            if (this.isLoaded && this.isNotEmpty() && !eoiViewModel.isCutterModel) {
                totalProgressValue.element = totalProgressValue.element + 1
                pendingEoi.isAccessorySupported = true
            }
        }

        realm.where(ObstacleCategory::class.java).apply {
            equalTo("supportedModels", pendingEoi.model)
        }.findAll().apply {
            if (this.isLoaded && this.isNotEmpty()) {
                // Obstacles count as two steps.
                totalProgressValue.element = totalProgressValue.element + 2
                pendingEoi.isObstaclesSupported = true
            }
        }

        realm.where(OperatorsTrainingChecklistItem::class.java).apply {
            equalTo("supportedModels", pendingEoi.model)
        }.findFirst().apply {
            if (this != null && this.isValid) {
                pendingEoi.operatorsTrainingChecklist = this.template
            }
        }
    }
}
