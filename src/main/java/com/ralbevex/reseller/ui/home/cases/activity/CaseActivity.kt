/*
 * Hosts a navigation graph of case-activity screens under one toolbar and step progress bar, and
 * offers edit, share and delete actions from a popup menu. onCreate loads the case id and detail
 * from the intent into the view model, then initViews starts the graph with a progress listener as
 * its argument. A destination listener, attached only while resumed, sets toolbar buttons, titles
 * and progress visibility for each screen. The progress counter is shared: fragments raise it
 * through the listener and back presses lower it. The flags isCaseActivityEdit, shareViaOptionMenu
 * and refreshData, set by the menu, the observers and result callbacks, choose titles, cancel
 * behaviour and the result returned to the caller.
 */
package com.ralbevex.reseller.ui.home.cases.activity

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Parcel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.cases.CaseDetail
import com.ralbevex.reseller.databinding.ActivityCaseBinding
import com.ralbevex.reseller.presentation.viewmodel.AssignedCasesViewModel
import com.ralbevex.reseller.ui.base.BaseActivity
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.home.cases.fragment.CaseActivityFragmentArgs
import com.ralbevex.reseller.ui.widget.CustomDialogFragment
import com.ralbevex.reseller.ui.widget.CustomToast
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import com.ralbevex.reseller.ui.widget.progress.handProgressTo
import com.ralbevex.reseller.utils.capitalizeString
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as the binding's BaseHandler, so toolbar clicks from the layout arrive in onClick with an
 * optional Boolean.
 */
class CaseActivity : BaseActivity(), BaseHandler<Boolean> {

    companion object {
        /**
         * Step the counter restarts from whenever the log screen is entered.
         */
        const val INITIAL_PROGRESS = 1

        /**
         * Number of steps the progress view is bound to for the log flow, so the bar runs from
         * step 1 of 3.
         */
        const val LOG_ACTIVITY_TOTAL_PROGRESS = 3

        // Destinations that do not take part in the step progress
        val NO_PROGRESS_VIEW_FRAGMENTS = listOf(
            R.id.caseActivityDetailFragment,
            R.id.caseActivityFragment,
        )
    }

    /**
     * Resolved lazily so the lookup runs only after setContentView in onCreate has added the nav
     * host view.
     */
    private val navController: NavController by lazy {
        Navigation.findNavController(this, R.id.case_activity_nav_host_fragment)
    }

    /**
     * Step counter shared by the progress listener and onBackPressed; for example it starts at 1,
     * a fragment reporting 1 makes it 2, and a back press returns it to 1.
     */
    private var currentProgress = INITIAL_PROGRESS

    private lateinit var binding: ActivityCaseBinding

    private val caseViewModel: AssignedCasesViewModel by viewModel()

    /**
     * After onCreate this holds an empty string rather than null when the extra is missing, so the
     * let blocks below still run in that case.
     */
    var caseId: String? = null

    /**
     * When true, leaving through back or the back button returns RESULT_OK with
     * refresh_site_prep_data set.
     */
    var refreshData = false

    /**
     * Set by the edit and share menu actions; it switches titles to the edit form and makes cancel
     * ask for confirmation.
     */
    var isCaseActivityEdit = false

    /**
     * Marks that the share screen was opened from the menu, which hides the progress bar there and
     * skips the cancel confirmation.
     */
    var shareViaOptionMenu = false

    /**
     * Built in setUpPopUpWindow during onCreate, before any options click can reach it.
     */
    private lateinit var caseActivityOptionWindow: PopupWindow

    /**
     * Implements a Parcelable interface so the same instance can travel in navigation argument
     * bundles to the fragments.
     */
    private val onProgressIndicatorValueUpdate = object : ProgressIndicatorValueListener {
        override fun onValueUpdated(progress: Int) {
            // Adds the reported delta to the counter, e.g. counter 2 plus 1 shows step 3 on the
            // bar.
            currentProgress += progress
            binding.progressView.updateProgress(currentProgress)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
        }
    }

    /**
     * Resets the shared toolbar state first and then applies per-destination overrides, so a
     * screen that sets nothing inherits the defaults below.
     */
    private val destinationChangedListener =
        NavController.OnDestinationChangedListener { _, destination, _ ->

            binding.toolBar.btnOptions.visibility = View.GONE
            binding.progressView.visibility = View.VISIBLE
            binding.toolBar.btnCancel.visibility = View.VISIBLE
            binding.toolBar.btnBack.visibility = View.VISIBLE

            setToolbarTitle("${destination.label}")

            when (destination.id) {
                R.id.logCaseActivityFragment -> {
                    if (isCaseActivityEdit) {
                        val activityType = caseViewModel.getCaseActivity()?.activityType
                        setToolbarTitle(
                            getString(
                                R.string.edit_toolbar_title,
                                activityType.capitalizeString()
                            )
                        )
                    }

                    // Entering the log screen always restarts the flow at step 1 of 3, whatever
                    // the counter held before.
                    currentProgress = INITIAL_PROGRESS
                    binding.progressView.bindData(LOG_ACTIVITY_TOTAL_PROGRESS)
                    binding.progressView.updateProgress(INITIAL_PROGRESS)

                    binding.toolBar.btnBack.visibility = View.GONE
                }

                // The upload details screen keeps the progress bar but, like the log screen, shows
                // an edit title when editing and hides back.
                R.id.caseActivityUploadDetailsFragment -> {
                    if (isCaseActivityEdit) {
                        val activityType = caseViewModel.getCaseActivity()?.activityType
                        setToolbarTitle(
                            getString(
                                R.string.edit_toolbar_title,
                                activityType.capitalizeString()
                            )
                        )
                    }
                    binding.toolBar.btnBack.visibility = View.GONE
                }

                // The activity list is the root screen, so it shows neither progress nor cancel.
                R.id.caseActivityFragment -> {
                    binding.progressView.visibility = View.GONE
                    binding.toolBar.btnCancel.visibility = View.GONE
                }

                R.id.shareCaseActivityFragment -> {
                    // Title depends on how the share screen was reached; see
                    // setShareScreenToolbarTitle.
                    setShareScreenToolbarTitle(destination)
                    binding.progressView.visibility = if (shareViaOptionMenu) View.GONE else
                        View.VISIBLE
                    binding.toolBar.btnBack.visibility = View.GONE
                }

                // The detail screen shows the options button and titles itself with the activity
                // type instead of the destination label.
                R.id.caseActivityDetailFragment -> {
                    binding.toolBar.btnOptions.visibility = View.VISIBLE
                    binding.progressView.visibility = View.GONE
                    binding.toolBar.btnCancel.visibility = View.GONE
                    setToolbarTitle(caseViewModel.getCaseActivity()?.activityType.capitalizeString())

                    // For a closed case the options button is greyed and disabled; otherwise it is
                    // tinted primary and enabled again, since the same view is reused across
                    // visits.
                    if (caseViewModel.isCaseClosed()) {
                        binding.toolBar.btnOptions.setColorFilter(
                            ContextCompat.getColor(this, R.color.color_gray_4),
                            PorterDuff.Mode.SRC_IN
                        )
                        binding.toolBar.btnOptions.isEnabled = false
                    } else {
                        binding.toolBar.btnOptions.setColorFilter(
                            ContextCompat.getColor(this, R.color.colorPrimary),
                            PorterDuff.Mode.SRC_IN
                        )
                        binding.toolBar.btnOptions.isEnabled = true
                    }
                }

                in NO_PROGRESS_VIEW_FRAGMENTS -> {
                    binding.progressView.visibility = View.GONE
                }

                else -> {
                    // Any other destination keeps the progress bar but hides back.
                    binding.toolBar.btnBack.visibility = View.GONE
                }
            }
        }

    /**
     * Order matters: toolbar defaults first, then the graph (started with the progress listener as
     * its arguments, only when caseId is non-null), then the popup the options button needs.
     */
    private fun initViews() {
        setUpToolBar()

        caseId?.let {
            navController.setGraph(
                R.navigation.case_activity_graph,
                CaseActivityFragmentArgs(onProgressIndicatorValueUpdate).toBundle()
            )
        }

        setUpPopUpWindow()
    }

    private fun setUpPopUpWindow() {
        applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)

        val popupView: View =
            LayoutInflater.from(this).inflate(R.layout.popup_options_site_prep, null, false)

        // Full-width popup sized to its content; the final true makes it focusable so it takes
        // input while shown.
        caseActivityOptionWindow =
            PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .WRAP_CONTENT, true)

        val editOptionLayout = popupView.findViewById<LinearLayout>(R.id.container_edit)
        val deleteOptionLayout = popupView.findViewById<LinearLayout>(R.id.container_delete)

        val shareOptionLayout =
            popupView.findViewById<LinearLayout>(R.id.container_pair_to_printer)

        // The row with the pair-to-printer ids is relabelled as Share by swapping its icon, text
        // and text color.
        val shareIcon =
            popupView.findViewById<AppCompatImageView>(R.id.img_pair_to_printer)
        val text = popupView.findViewById<AppCompatTextView>(R.id.text_pair_to_printer)
        shareIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_share))
        text.text = getString(R.string.share)
        text.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))

        setOptionMenuClickListeners(editOptionLayout, shareOptionLayout, deleteOptionLayout)
    }

    private fun setOptionMenuClickListeners(
        editOptionLayout: LinearLayout,
        shareOptionLayout: LinearLayout,
        deleteOptionLayout: LinearLayout,
    ) {
        // Edit is refused for a closed case; otherwise it opens the log screen in edit mode with
        // the shared progress listener. The popup is dismissed in both cases.
        editOptionLayout.setOnClickListener {
            if (caseViewModel.isCaseClosed()) {
                showErrorPopup(R.string.closed_case_cannot_be_modified)
            } else {
                isCaseActivityEdit = true
                shareViaOptionMenu = false
                val bundle = Bundle().apply {
                    putParcelable("progress_value",
                        onProgressIndicatorValueUpdate)
                    putBoolean("case_edit", true)
                }

                navController.navigate(
                    R.id.logCaseActivityFragment,
                    bundle, null
                )
            }
            caseActivityOptionWindow.dismiss()
        }

        // The dialog receives the subject from onDeleteClicked; a confirmed delete comes back
        // through activityDeleteLiveData observed in startObservingLiveData.
        deleteOptionLayout.setOnClickListener {
            caseId?.let {
                CustomDialogFragment.newInstance(
                    title = getString(R.string.delete),
                    description = getString(R.string.permanently_delete_activity),
                    positiveButtonLabel = R.string.delete,
                    negativeButtonLabel = R.string.cancel,
                    clickSubject = caseViewModel.onDeleteClicked(it)
                ).show(supportFragmentManager, "")
                caseActivityOptionWindow.dismiss()
            }
        }

        // Share sets both flags, so the destination listener hides the progress bar and
        // setShareScreenToolbarTitle picks the share title.
        shareOptionLayout.setOnClickListener {
            if (caseViewModel.isCaseClosed()) {
                showErrorPopup(R.string.closed_case_cannot_be_shared)
            } else {
                isCaseActivityEdit = true
                shareViaOptionMenu = true
                val bundle = Bundle().apply {
                    putParcelable("progress_value",
                        onProgressIndicatorValueUpdate)
                    putBoolean("case_edit", true)
                    putBoolean("case_share", true)
                }

                navController.navigate(
                    R.id.shareCaseActivityFragment,
                    bundle, null
                )
            }
            caseActivityOptionWindow.dismiss()
        }
    }

    /**
     * Shows a one-button error dialog with the given string resource as its text.
     */
    private fun showErrorPopup(textResId: Int) {
        CustomDialogFragment.newInstance(
            title = getString(R.string.error),
            description = getString(textResId),
            positiveButtonLabel = R.string.ok
        ).show(supportFragmentManager, "")
    }

    private fun setToolbarTitle(title: String?) {
        binding.toolBar.textTitle.text = title
    }

    private fun setUpToolBar() {
        binding.progressView.visibility = View.GONE
        binding.toolBar.btnOptions.visibility = View.GONE
        binding.toolBar.textTitle.text = getString(R.string.case_activity_small)
    }

    private fun setShareScreenToolbarTitle(destination: NavDestination) {
        // Checks shareViaOptionMenu before isCaseActivityEdit because the share action sets both;
        // with both true the share title wins, and with neither the destination label is used.
        val title = when {
            shareViaOptionMenu -> {
                getString(
                    R.string.share_toolbar_tile,
                    caseViewModel.getCaseActivity()?.activityType.capitalizeString()
                )
            }

            isCaseActivityEdit -> {
                getString(
                    R.string.edit_toolbar_title,
                    caseViewModel.getCaseActivity()?.activityType.capitalizeString()
                )
            }

            else -> "${destination.label}"
        }
        setToolbarTitle(title)
    }

    /**
     * Registered as a property initializer so it exists before the activity starts; a child result
     * with refresh_site_prep_data true reloads the case and sets refreshData, so this activity
     * passes the refresh on to its own caller.
     */
    val startForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.data?.getBooleanExtra("refresh_site_prep_data", false) ==
                true
            ) {
                callCaseDetailApi(true)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The progress listener is handed over before super.onCreate runs.
        handProgressTo(onProgressIndicatorValueUpdate)
        super.onCreate(savedInstanceState)
        binding = ActivityCaseBinding.inflate(layoutInflater)
        binding.baseHandler = this
        setContentView(binding.root)
        // A missing extra becomes an empty string, so setCaseId is always called.
        caseId = intent?.getStringExtra("caseId") ?: ""
        caseId?.let { caseViewModel.setCaseId(it) }
        // The case detail may be absent from the intent, in which case null is passed on.
        caseViewModel.setCaseDetail(
            intent.getParcelableExtra<CaseDetail>(
                "case_detail"
            )
        )
        // Runs last because it needs the binding, the content view for the nav host and the case
        // data already in the view model.
        initViews()
    }

    override fun onPause() {
        super.onPause()
        // Detaching here and reattaching in onResume limits toolbar updates to the time the
        // activity is in front.
        navController.removeOnDestinationChangedListener(destinationChangedListener)
    }

    override fun onResume() {
        super.onResume()
        // NavController calls a newly added listener with the current destination, so the toolbar
        // is brought up to date on every resume.
        navController.addOnDestinationChangedListener(destinationChangedListener)
    }

    override fun onBackPressed() {
        // Only screens in the step flow lower the counter; for example leaving the log screen at
        // step 2 shows step 1.
        if (navController.currentDestination?.id !in NO_PROGRESS_VIEW_FRAGMENTS) {
            --currentProgress
            binding.progressView.updateProgress(currentProgress)
        }
        if (refreshData) {
            val intent = Intent().apply {
                putExtra("refresh_site_prep_data", true)
            }
            setResult(RESULT_OK, intent)
        }

        // Leaving the detail screen clears both menu flags so later screens use their plain
        // titles.
        if (navController.currentDestination?.id == R.id.caseActivityDetailFragment) {
            isCaseActivityEdit = false
            shareViaOptionMenu = false
        }
        // The activity list is the root, so back there closes the activity instead of popping the
        // graph.
        if (navController.currentDestination?.id == R.id.caseActivityFragment) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Returns to the activity list, passing the progress listener again whenever caseId is
     * non-null.
     */
    private fun navigateToActivityList() {
        navController.navigate(
            R.id.caseActivityFragment, caseId?.let {
                CaseActivityFragmentArgs(onProgressIndicatorValueUpdate)
                    .toBundle()
            }, null
        )
    }

    override fun onClick(view: View, isData: Boolean?) {
        when (view.id) {
            // On the detail screen the back button acts like the system back; elsewhere it closes
            // the activity, returning the refresh result if refreshData is set.
            R.id.btn_back -> {
                if (navController.currentDestination?.id == R.id.caseActivityDetailFragment) {
                    onBackPressed()
                } else {
                    if (refreshData) {
                        setResult(RESULT_OK, Intent().apply {
                            putExtra("refresh_site_prep_data", true)
                        })
                    }
                    finish()
                }
            }

            R.id.btn_cancel -> {
                // Only an edit started from the menu's edit action asks for confirmation, and the
                // answer arrives through onCancelClickedLiveData; any other cancel clears the
                // flags and returns to the list directly.
                if (isCaseActivityEdit && !shareViaOptionMenu) {
                    CustomDialogFragment.newInstance(
                        title = getString(R.string.cancel),
                        description = getString(R.string.cancelling_wont_save_the_chnages),
                        positiveButtonLabel = R.string.yes,
                        negativeButtonLabel = R.string.no,
                        clickSubject = caseViewModel.onCancelClicked()
                    ).show(supportFragmentManager, "")
                } else {
                    isCaseActivityEdit = false
                    shareViaOptionMenu = false
                    navigateToActivityList()
                }
            }

            R.id.btn_options -> {
                // The popup opens only for an open case, matching the disabled button state set in
                // the destination listener.
                if (!caseViewModel.isCaseClosed()) {
                    caseActivityOptionWindow.showAsDropDown(view)
                }
            }
        }
    }

    /**
     * Records whether the caller should be told to refresh and starts a case detail fetch for a
     * non-null caseId.
     */
    fun callCaseDetailApi(refreshData: Boolean) {
        this.refreshData = refreshData
        caseId?.let {
            caseViewModel.fetchCaseDetails(it)
        }
    }

    /**
     * Reacts to outcomes of the delete and cancel dialogs opened above.
     */
    override fun startObservingLiveData() {
        super.startObservingLiveData()
        caseViewModel.apply {
            activityDeleteLiveData.observe(
                this@CaseActivity,
                Observer { success ->
                    if (success) {
                        // Setting refreshData before onBackPressed makes that back press return
                        // the refresh result while it leaves the deleted activity's screen.
                        refreshData = true
                        onBackPressed()
                        CustomToast(
                            this@CaseActivity,
                            getString(R.string.activity_deleted), textSize = resources.
                            getDimension(
                                R
                                    .dimen.text_14
                            )
                        ).showPopUp()
                    }
                }
            )
            onCancelClickedLiveData.observe(
                this@CaseActivity,
                Observer<Boolean> { shouldCancel ->
                    if (shouldCancel) {
                        // A confirmed cancel leaves edit mode and returns to the activity list;
                        // shareViaOptionMenu is already false here because the dialog is only
                        // shown for non-share edits.
                        isCaseActivityEdit = false
                        navigateToActivityList()
                    }
                }
            )
        }
    }
}
