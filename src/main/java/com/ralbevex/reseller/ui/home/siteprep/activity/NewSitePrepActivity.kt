/*
 * Hosts the site preparation navigation flow under a shared toolbar and step progress bar. A
 * progress listener is handed over before super.onCreate and also sent to the first destination as
 * the parcelable progress_value. Fragments move the bar by calling onValueUpdated, and back or up
 * moves it down by one. A destination listener is active only between onResume and onPause. It
 * sets the title, the bar and the cancel button for each screen. currentProgress survives
 * recreation through the saved state.
 */
package com.ralbevex.reseller.ui.home.siteprep.activity

import android.os.Bundle
import android.os.Parcel
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.ralbevex.reseller.R
import com.ralbevex.reseller.databinding.ActivityNewSitePrepBinding
import com.ralbevex.reseller.ui.base.BaseActivity
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import com.ralbevex.reseller.ui.widget.progress.handProgressTo

class NewSitePrepActivity : BaseActivity(), BaseHandler<Boolean> {
    private lateinit var binding: ActivityNewSitePrepBinding

    private val navController by lazy { findNavController(R.id.new_site_prep_nav_host_fragment) }

    /**
     * The current step shown on the bar, counted from INITIAL_PROGRESS.
     */
    private var currentProgress = INITIAL_PROGRESS

    private val onProgressIndicatorValueUpdate = object : ProgressIndicatorValueListener {
        override fun describeContents(): Int {
            return 0
        }

        // The value is added to the current step, so a negative value moves the bar back.
        override fun onValueUpdated(value: Int) {
            currentProgress += value
            binding.progressView.updateProgress(currentProgress)
        }

        // Nothing is written, so the object passes only through the in-memory bundle.
        override fun writeToParcel(dest: Parcel, flags: Int) {}
    }

    private val destinationChangedListener =
        NavController.OnDestinationChangedListener { _, destination, _ ->
            setToolbarTitle(getString(R.string.site_prep_title))
            binding.progressView.visibility = View.VISIBLE
            binding.toolBar.btnCancel.visibility = View.VISIBLE

            when (destination.id) {
                R.id.newSitePrepFragment -> {
                    setToolbarTitle(getString(R.string.new_site_prep_title))
                    binding.progressView.visibility = View.GONE
                }

                // Starting the customer step resets the bar to step 1 of
                // NEW_CUSTOMER_TOTAL_PROGRESS.
                R.id.sitePrepChooseCustomerFragment, R.id.addCompanyInformationFragment2 -> {
                    binding.progressView.run {
                        currentProgress = INITIAL_PROGRESS
                        bindData(NEW_CUSTOMER_TOTAL_PROGRESS)
                        updateProgress(currentProgress)
                    }
                }

                R.id.sitePrepGuideSendFragment -> {
                    binding.progressView.visibility = View.GONE
                    // The cancel button is shown again on every other destination.
                    binding.toolBar.btnCancel.visibility = View.GONE
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so the listener is handed over before the base class and
        // any restored fragments are set up.
        handProgressTo(onProgressIndicatorValueUpdate)
        super.onCreate(savedInstanceState)
        binding = ActivityNewSitePrepBinding.inflate(layoutInflater)
        binding.baseHandler = this
        setContentView(binding.root)
        setUpToolBarView()
        // The first screen is opened only on a fresh start; after recreation only the saved step
        // is read back.
        if (savedInstanceState == null) {
            initViews()
        } else {
            currentProgress = savedInstanceState.getInt(KEY_CURRENT_PROGRESS, INITIAL_PROGRESS)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_CURRENT_PROGRESS, currentProgress)
    }

    private fun setToolbarTitle(title: String) {
        binding.toolBar.textTitle.text = title
    }

    private fun initViews() {
        val bundle = Bundle().apply {
            putParcelable("progress_value", onProgressIndicatorValueUpdate)
        }
        navController.navigate(R.id.newSitePrepFragment, bundle)
        binding.progressView.visibility = View.GONE
    }

    private fun setUpToolBarView() = with(binding.toolBar) {
        btnBack.visibility = View.GONE
        btnCancel.visibility = View.VISIBLE
        btnOptions.visibility = View.INVISIBLE
    }

    override fun onBackPressed() {
        // The bar is not moved back on screens where it is hidden.
        if (!NO_PROGRESS_VIEW_FRAGMENTS.contains(navController.currentDestination?.id)) {
            currentProgress--
            binding.progressView.updateProgress(currentProgress)
        }
        // Back from the first screen closes the activity instead of leaving an empty host.
        if (navController.currentDestination?.id == R.id.newSitePrepFragment) finish()
        else super.onBackPressed()
    }

    override fun onClick(view: View, data: Boolean?) {
        when (view.id) {
            R.id.btn_back -> {
                // This pop does not move the progress bar back, unlike the system back and up
                // paths.
                navController.popBackStack()
            }

            R.id.btn_cancel -> {
                finish()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        if (!NO_PROGRESS_VIEW_FRAGMENTS.contains(navController.currentDestination?.id)) {
            currentProgress--
            binding.progressView.updateProgress(currentProgress)
        }
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    fun updateTotalProgress(totalVal: Int) {
        // Changes the total number of steps and keeps the current step as it is.
        binding.progressView.updateMaxValue(currentProgress, totalVal)
    }

    override fun onResume() {
        super.onResume()
        // androidx Navigation calls a newly added listener at once for the current destination, so
        // this runs again on every resume.
        navController.addOnDestinationChangedListener(destinationChangedListener)
    }

    override fun onPause() {
        super.onPause()
        navController.removeOnDestinationChangedListener(destinationChangedListener)
    }

    companion object {
        val NO_PROGRESS_VIEW_FRAGMENTS = listOf(
            R.id.newSitePrepFragment,
            R.id.sitePrepGuideSendFragment,
        )
        const val INITIAL_PROGRESS = 1
        /**
         * The number of steps in the new-customer path, used as the bar's maximum.
         */
        const val NEW_CUSTOMER_TOTAL_PROGRESS = 6
        private const val KEY_CURRENT_PROGRESS = "current_progress"
    }
}
