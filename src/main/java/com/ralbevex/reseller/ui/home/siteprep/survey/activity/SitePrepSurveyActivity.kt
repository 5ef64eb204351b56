/*
 * Runs the site preparation survey as a navigation graph inside frameLayout and starts it at the
 * beginning fragment. That fragment receives the customer id, the site preparation details and a
 * Parcelable progress listener. Any screen holding the listener can call onValueUpdated, which
 * adds to currentProgress and redraws the progress view. Back and up navigation take away one
 * step, except on destinations listed in NO_PROGRESS_VIEW_FRAGMENTS. A destination listener,
 * attached only while the activity is resumed, shows or hides the progress view and resets it on
 * the edit-info screen. Cancelling, or going back from the first screen, returns RESULT_OK with a
 * "call api" flag.
 */
package com.ralbevex.reseller.ui.home.siteprep.survey.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.ralbevex.reseller.R
import com.ralbevex.reseller.application.AppNavigator
import com.ralbevex.reseller.data.model.siteprep.SitePreparation
import com.ralbevex.reseller.databinding.ActivitySitePrepSurveyBinding
import com.ralbevex.reseller.presentation.viewmodel.SitePreparationViewModel
import com.ralbevex.reseller.ui.base.BaseActivity
import com.ralbevex.reseller.ui.home.siteprep.survey.fragment.CheckListQuestionsFragment
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SitePrepSurveyActivity : BaseActivity(), View.OnClickListener {
    /**
     * Lazy because the nav host inside frameLayout exists only after setContentView has run in
     * onCreate.
     */
    private val navController by lazy {
        findNavController(R.id.frameLayout)
    }

    private val appNavigator: AppNavigator by inject()

    private val sitePreparationViewModel: SitePreparationViewModel by viewModel()

    private lateinit var binding: ActivitySitePrepSurveyBinding

    /**
     * Assigned through initListeners in onCreate, which runs before onResume adds the listener;
     * reading it any earlier would throw because it is lateinit.
     */
    private lateinit var destinationChangedListener: NavController.OnDestinationChangedListener

    var customerId: String? = null
    var customerName: String? = null

    var sitePreparation: SitePreparation? = null

    /**
     * Goes up through the progress listener and down on back or up presses; it returns to
     * INITIAL_PROGRESS only when the edit-info destination is entered.
     */
    private var currentProgress: Int = INITIAL_PROGRESS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySitePrepSurveyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (intent.hasExtra("customer_id")) {
            customerId = intent.getStringExtra("customer_id")
        }

        if (intent.hasExtra("site_prep_details")) {
            sitePreparation = intent.getParcelableExtra("site_prep_details")
        }

        if (intent.hasExtra("customer_name")) {
            customerName = intent.getStringExtra("customer_name")
            binding.textToolbarTitle.text = String.format(
                getString(R.string.site_prep_colon_s),
                customerName
            )
        }

        initListeners()
        val bundle = Bundle()
        // The listener travels as a Parcelable so it fits in the argument bundle; its
        // writeToParcel stores no state.
        bundle.putParcelable("progress_value", onProgressIndicatorValueUpdate)
        if (intent.hasExtra("customer_id")) {
            bundle.putString("customer_id", intent.getStringExtra("customer_id"))
        }

        // sitePreparation may be null here when the intent carried no details, and putParcelable
        // accepts null.
        bundle.putParcelable("site_prep_details", sitePreparation)

        // TOTAL_PROGRESS is a mutable companion value shared by every instance, so each new survey
        // resets it to 2 before the edit-info screen binds the progress view with it.
        TOTAL_PROGRESS = 2

        navController.navigate(
            R.id.sitePrepSurveyBeginningFragment,
            bundle
        )
    }

    override fun onResume() {
        super.onResume()
        navController.addOnDestinationChangedListener(destinationChangedListener)
    }

    override fun onPause() {
        super.onPause()
        navController.removeOnDestinationChangedListener(destinationChangedListener)
    }

    companion object {
        /**
         * Back and up presses on these destinations leave currentProgress unchanged.
         */
        val NO_PROGRESS_VIEW_FRAGMENTS = listOf(
            R.id.sitePrepSurveyBeginningFragment,
            R.id.sitePrepFormFragment,
            R.id.serviceEngineerInfoFragment,
            R.id.sitePrepSurveyChecklistFragment,
            R.id.checkListQuestionsFragment,
            R.id.sitePrepSurveySignatureFragment
        )

        var TOTAL_PROGRESS = 2
        const val INITIAL_PROGRESS = 1
    }

    private fun initListeners() {
        binding.btnCancel.setOnClickListener(this)


        setDestinationChangeListener()
    }

    private fun setDestinationChangeListener() {
        destinationChangedListener =
            NavController.OnDestinationChangedListener { _, destination, _ ->
                when (destination.id) {
                    // These screens show the bar but keep the current step count, so the progress
                    // carries over from earlier screens.
                    R.id.sitePrepSurveyCompanyInfoFragment,
                    R.id.sitePrepSurveyOperatorListFragment,
                    R.id.sitePrepSurveyCustomerInfoFragment -> {
                        binding.progressView.visibility = View.VISIBLE
                    }

                    R.id.sitePrepEditInfoFragment -> {
                        binding.progressView.visibility = View.VISIBLE
                        // Entering edit info always restarts the bar, for example currentProgress
                        // becomes 1 and bindData(2) shows step 1 of 2.
                        currentProgress = INITIAL_PROGRESS
                        binding.progressView.bindData(TOTAL_PROGRESS)
                        binding.progressView.updateProgress(currentProgress)
                    }

                    // Destinations not listed in any branch keep whatever visibility the bar
                    // already had.
                    R.id.sitePrepSurveyBeginningFragment, R.id.serviceEngineerInfoFragment,
                    R.id.sitePrepSurveySignatureFragment, R.id.sitePrepSurveyChecklistFragment,
                    R.id.checkListQuestionsFragment, R.id.sitePrepFormFragment -> binding.progressView.visibility =
                        View.GONE
                }
            }
    }


    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_cancel -> {
                val intent = Intent()
                // The key contains a space, so the caller must read exactly "call api".
                intent.putExtra("call api", true)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The step is taken away before navigateUp, while currentDestination is still the screen
        // being left; for example, leaving company info at step 2 gives step 1.
        if (!NO_PROGRESS_VIEW_FRAGMENTS.contains(navController.currentDestination?.id)) {
            currentProgress--
            binding.progressView.updateProgress(currentProgress)
        }
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun onBackPressed() {
        if (!NO_PROGRESS_VIEW_FRAGMENTS.contains(navController.currentDestination?.id)) {
            currentProgress--
            binding.progressView.updateProgress(currentProgress)
        }
        // This check runs after any decrement, so the destination is still the one the back press
        // started on.
        when (navController.currentDestination?.id) {
            R.id.sitePrepSurveyBeginningFragment -> {
                val intent = Intent()
                intent.putExtra("call api", true)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

            // On the checklist questions screen the back press goes to the fragment's backClicked
            // instead of popping the stack. The first fragment in the nav host's child manager is
            // taken as the shown one. If it is not a CheckListQuestionsFragment, nothing happens.
            R.id.checkListQuestionsFragment -> {
                val fragment =
                    this.supportFragmentManager.findFragmentById(R.id.frameLayout)
                val navHost =
                    fragment?.childFragmentManager
                val currentFragment =
                    navHost?.fragments?.get(0)
                if (currentFragment is CheckListQuestionsFragment) {
                    currentFragment.backClicked()
                }
            }

            else -> {
                super.onBackPressed()
            }
        }
    }


    private val onProgressIndicatorValueUpdate = object : ProgressIndicatorValueListener {

        override fun onValueUpdated(value: Int) {
            // The value is signed and added as is; for example, step 1 with value 1 gives step 2,
            // and a negative value moves the bar back.
            currentProgress += value
            binding.progressView.updateProgress(currentProgress)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // No state to write
        }
    }

}
