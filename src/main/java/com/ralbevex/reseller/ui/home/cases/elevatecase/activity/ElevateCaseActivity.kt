/*
 * Runs a multi-step case elevation flow inside a navigation host, and switches a progress bar and
 * the toolbar title to match each screen. onCreate first hands a progress listener to
 * handProgressTo. It then reads a CaseDetail from the intent and, only when one is present, gives
 * it to the view model and starts the graph with the listener and case as start arguments.
 * Fragments report progress as deltas through that listener, while the destination listener,
 * attached only between onResume and onPause, resets the count and binds a value per screen. The
 * activity finishes once the view model's cancelElevationLiveData emits true.
 */
package com.ralbevex.reseller.ui.home.cases.elevatecase.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.cases.CaseDetail
import com.ralbevex.reseller.databinding.ActivityElevateCaseBinding
import com.ralbevex.reseller.presentation.viewmodel.ElevateCaseViewModel
import com.ralbevex.reseller.ui.base.BaseActivity
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseConfirmInfoFragmentArgs
import com.ralbevex.reseller.ui.widget.CustomDialogFragment
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import com.ralbevex.reseller.ui.widget.progress.handProgressTo
import org.koin.androidx.viewmodel.ext.android.viewModel

class ElevateCaseActivity(): BaseActivity(), BaseHandler<Boolean> {
    private val elevateCaseViewModel: ElevateCaseViewModel by viewModel()
    private val navController: NavController by lazy { findNavController(R.id.elevate_case_nav_host_fragment) }
    private lateinit var binding: ActivityElevateCaseBinding
    private var caseDetail: CaseDetail? = null
    var caseId: String? = null
    /**
     * Set by startForResult and never cleared; onBackPressed forwards it to the caller as
     * RESULT_OK with the same extra.
     */
    var refreshData = false
    private var currentProgress = INITIAL_PROGRESS

    /**
     * Registered while the activity is being constructed, as the result API requires registration
     * before the activity starts; a missing extra or missing result data leaves refreshData
     * unchanged.
     */
    val startForResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.data?.getBooleanExtra("refresh_site_prep_data", false) == true) refreshData = true
    }

    /**
     * Progress is kept as a running sum, e.g. from INITIAL_PROGRESS a delta of 1 gives 2 and a
     * further delta of 2 gives 4, and each change is redrawn. The Parcel methods are needed
     * because this object is placed in the navigation argument bundle.
     */
    private val onProgressIndicatorValueUpdate = object : ProgressIndicatorValueListener {
        override fun onValueUpdated(delta: Int){
            currentProgress += delta
            binding.progressView.updateProgress(currentProgress)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
        }
    }

    override fun getViewModel(): BaseViewModel = elevateCaseViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, which is where any saved fragments are recreated.
        handProgressTo(onProgressIndicatorValueUpdate)
        super.onCreate(savedInstanceState)
        binding = ActivityElevateCaseBinding.inflate(layoutInflater)
        binding.baseHandler = this
        setContentView(binding.root)

        // With no "case_detail" extra, initViews sets no graph and the view model receives no
        // case.
        caseDetail = intent?.getParcelableExtra("case_detail")
        initViews()
    }

    private fun initViews(){
        setUpToolBar()
        caseDetail?.let {
            elevateCaseViewModel.setCaseDetail(it)
            // The start destination receives both the progress listener and the case as arguments.
            navController.setGraph(
                R.navigation.elevate_case_nav_graph,
                ElevateCaseConfirmInfoFragmentArgs(onProgressIndicatorValueUpdate, caseDetail).toBundle()
            )
        }
    }

    private fun setUpToolBar(){
        // Hidden until the destination listener makes it visible again.
        binding.progressView.setVisibility(View.GONE)
        setToolbarTitle(R.string.elevate_to_hp)
    }

    private fun setToolbarTitle(@StringRes title: Int){
        binding.toolbar.toolbarTitle.text = getString(title)
    }

    private fun showCancelDialog(){
        CustomDialogFragment.newInstance(
            title = getString(R.string.are_you_sure_you_want_to_cancel_elevation),
            description = getString(R.string.you_cant_undo),
            positiveButtonLabel = R.string.cancel,
            negativeButtonLabel = R.string.no,
            clickSubject = elevateCaseViewModel.onCancelElevationClicked(),
            isCancelable = false
        ).show(supportFragmentManager, "")
    }

    /**
     * Only the cancel button is handled; the Boolean item is ignored.
     */
    override fun onClick(view: View, item: Boolean?) {
        when(view.id){
            R.id.btn_cancel -> {
                showCancelDialog()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Navigation calls a newly added listener with the current destination, so toolbar and
        // progress state are reapplied after each resume.
        navController.addOnDestinationChangedListener(destinationChangedListener)
    }

    override fun onPause() {
        super.onPause()
        // Removed on pause, so destination changes made while paused are not reflected until the
        // next resume.
        navController.removeOnDestinationChangedListener(destinationChangedListener)
    }

    private val destinationChangedListener =
        NavController.OnDestinationChangedListener { controller, destination, arguments ->
            with(binding) {
                // The bar is shown first for every destination; only the checklist branch and the
                // NO_PROGRESS_VIEW_FRAGMENTS branch hide it again. Destinations matching no branch
                // keep the previous binding and title.
                progressView.setVisibility(View.VISIBLE)
                when (destination.id) {
                    // Matches before the NO_PROGRESS_VIEW_FRAGMENTS branch, even though the
                    // checklist is also in that list, so it also resets the title to
                    // elevate_to_hp.
                    R.id.elevateCaseChecklistFragment -> setUpToolBar()

                    R.id.elevateCaseContactInfoFragment -> {
                        // Each stepped screen restarts the count at INITIAL_PROGRESS before
                        // binding its own value, so progress from a previous screen never carries
                        // over.
                        currentProgress = INITIAL_PROGRESS
                        progressView.bindData(1)
                        progressView.updateProgress(currentProgress)
                        setToolbarTitle(R.string.case_contact_for_hp)
                    }

                    R.id.elevateCasePartsOrderFragment -> {
                        currentProgress = INITIAL_PROGRESS
                        progressView.bindData(PART_ORDER)
                        progressView.updateProgress(currentProgress)
                        setToolbarTitle(R.string.restricted_part_order)
                    }
                    R.id.elevateCaseAboutOnsiteVisitFragment -> {
                        currentProgress = INITIAL_PROGRESS
                        progressView.bindData(PREVIOUS_ACTION_INFO_PROGRESS)
                        progressView.updateProgress(currentProgress)
                        setToolbarTitle(R.string.previous_actions_info)
                    }
                    R.id.elevateCaseFirmwareChangesFragment -> {
                        currentProgress = INITIAL_PROGRESS
                        progressView.bindData(FIRMWARE)
                        progressView.updateProgress(currentProgress)
                        setToolbarTitle(R.string.firmware)
                    }
                    R.id.elevateCaseErrorInfoFragment -> {
                        currentProgress = INITIAL_PROGRESS
                        // The bound value depends on the case, e.g. 5 for a cutter and 6
                        // otherwise.
                        if (elevateCaseViewModel.isCutter(caseDetail)) {
                            progressView.bindData(ISSUE_INFO_PROGRESS_CUTTER)
                        } else {
                            progressView.bindData(ISSUE_INFO_PROGRESS_PRINTER)
                        }
                        progressView.updateProgress(currentProgress)
                        setToolbarTitle(R.string.general_info)
                    }
                    R.id.elevateCasePrinterSettingsFragment -> {
                        currentProgress = INITIAL_PROGRESS
                        progressView.bindData(IMG_QUALITY_ISSUE_PROGRESS)
                        progressView.updateProgress(currentProgress)
                        setToolbarTitle(R.string.printer_image_quality)
                    }

                    in NO_PROGRESS_VIEW_FRAGMENTS -> progressView.setVisibility(View.GONE)
                }
            }
        }

    override fun startObservingLiveData(){
        super.startObservingLiveData()
        // Tied to the activity lifecycle; a false value keeps the activity open.
        elevateCaseViewModel.cancelElevationLiveData.observe(this, Observer { shouldCancel ->
            if(shouldCancel) finish()
        })
    }

    private fun showErrorPopup(@StringRes msg: Int) {
        CustomDialogFragment.newInstance(
            getString(R.string.error),
            getString(msg),
            positiveButtonLabel = R.string.ok,
            clickSubject = null
        ).show(supportFragmentManager, "")
    }

    override fun onBackPressed() {
        // The result is set before the destination check, so it is already in place when the
        // cancel dialog later leads to finish.
        if(refreshData){
            setResult(RESULT_OK, Intent().apply { putExtra("refresh_site_prep_data", true) })
        }
        val currentDestination = navController.currentDestination
        // for the fragment: confirm_info and checklist, it will show cancel elevation dialog
        if(currentDestination?.id == R.id.elevateCaseConfirmInfoFragment
            || currentDestination?.id == R.id.elevateCaseChecklistFragment){
            showCancelDialog()
        } else {
            super.onBackPressed()
        }
    }

    fun updateTotalProgress(progress: Int) {
        // Passes the current count together with the new maximum, e.g. a current count of 3 and a
        // maximum of 8.
        binding.progressView.updateMaxValue(currentProgress, progress)
    }

    companion object{
        const val INITIAL_PROGRESS = 1
        const val PART_ORDER = 2
        const val PREVIOUS_ACTION_INFO_PROGRESS = 3
        const val FIRMWARE = 4
        const val ISSUE_INFO_PROGRESS_CUTTER = 5
        /**
         * ISSUE_INFO_PROGRESS_PRINTER and IMG_QUALITY_ISSUE_PROGRESS share the value 6.
         */
        const val ISSUE_INFO_PROGRESS_PRINTER = 6
        const val IMG_QUALITY_ISSUE_PROGRESS = 6

        /**
         * Destinations on which the progress bar is hidden.
         */
        val NO_PROGRESS_VIEW_FRAGMENTS = listOf(
            R.id.elevateCaseChooseSiteFragment,
            R.id.elevateCaseConfirmInfoFragment,
            R.id.elevateCaseChecklistFragment,
            R.id.elevateCaseImageQualityFragment
        )
    }
}
