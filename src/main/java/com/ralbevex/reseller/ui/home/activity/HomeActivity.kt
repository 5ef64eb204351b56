/*
 * Hosts the main navigation graph behind a side drawer and a bottom navigation bar, and keeps the
 * shared toolbar, drawer lock and bottom bar in step with whichever destination is showing.
 * onCreate inflates the binding, starts a Play update check, sets the content view and then runs
 * initView, which wires the drawer, bottom bar and click listeners and finally posts handling of
 * any notification carried by the launch intent. A destination listener, attached in onResume and
 * detached in onPause, pushes a ToolbarModel into MainNavigationViewModel on every navigation.
 * LiveData observers feed logout, printer lookups and connectivity changes back into the screen,
 * and back presses are held on the coverage area while the stored printer count is over its limit.
 */
package com.ralbevex.reseller.ui.home.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.ralbevex.reseller.R
import com.ralbevex.reseller.application.AppNavigator
import com.ralbevex.reseller.data.Notification
import com.ralbevex.reseller.data.manager.NotificationManager
import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.databinding.ActivityHomeBinding
import com.ralbevex.reseller.presentation.viewmodel.MainNavigationViewModel
import com.ralbevex.reseller.presentation.viewmodel.ToolbarModel
import com.ralbevex.reseller.ui.base.BaseActivity
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.customer.activity.CustomerDetailActivity
import com.ralbevex.reseller.ui.home.DashboardCountHelper
import com.ralbevex.reseller.ui.home.cases.activity.CaseDetailActivity
import com.ralbevex.reseller.ui.home.coveragearea.fragment.CoverageAreaFragmentArgs
import com.ralbevex.reseller.ui.home.fragment.HomeFragment
import com.ralbevex.reseller.ui.home.printerdetail.activity.PrinterDetailActivity
import com.ralbevex.reseller.ui.home.printerdetail.activity.PrinterDetailInfoActivity
import com.ralbevex.reseller.ui.widget.CustomDialogFragment
import com.ralbevex.reseller.ui.widget.CustomToast
import com.ralbevex.reseller.utils.AppUtils

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import java.io.Serializable

/**
 * Registered as the binding's baseHandler, so clicks on views that call it arrive in onClick with
 * the view and an isRequesting flag, which that method does not read.
 */
class HomeActivity : BaseActivity(), BaseHandler<Boolean> {

    private lateinit var binding: ActivityHomeBinding

    companion object {
        const val FIRST_VIEW = 0
        /**
         * Consulted only in the listener's else branch. serviceFragment has its own branch, so
         * there it is customerFragment that keeps the bottom bar visible.
         */
        val BOTTOM_VIEW_FRAGMENTS = listOf(
            R.id.customerFragment,
            R.id.serviceFragment
        )

        val DASHBOARD_FRAGMENTS = listOf(
            R.id.assignedCasesFragment,
            R.id.eoiFragment,
            R.id.sitePrepFragment,
            R.id.pendingInviteFragment
        )
    }

    /**
     * Used as the fragment manager tag when the logout dialog is shown.
     */
    private var HOME_TAG = HomeActivity::class.java.simpleName

    private val mainNavViewModel: MainNavigationViewModel by viewModel()
    /**
     * Resolved on first use, which happens in initView after setContentView, so the nav host view
     * already exists when it is looked up.
     */
    private val navController by lazy { findNavController(R.id.nav_host_fragment) }

    private val appNavigator: AppNavigator by inject()
    private val sharedPreferenceRepo: SharedPreferenceManager by inject()

    /**
     * Loaded once and reused for every offline banner, so showInternetConnectivityMessage replaces
     * its single animation listener on each call.
     */
    private val slideIn: Animation by lazy {
        AnimationUtils.loadAnimation(this, R.anim.slide_down)
    }

    private lateinit var appUpdateManager: AppUpdateManager
    /**
     * Kept in a field so that onPause removes the same instance onResume added. Each branch
     * decides three things: the drawer lock, the bottom bar visibility and the toolbar model.
     */
    private val destinationChangedListener =
        NavController.OnDestinationChangedListener { _, destination, bundle ->
            when (destination.id) {
                R.id.coverageAreaFragment -> {
                    disableDrawer()
                    binding.bottomNavView.visibility = View.GONE
                    // A null bundle counts as opened from the side menu, so the back button stays
                    // enabled. openCoverageFilter always passes false explicitly, leaving the
                    // back button to the count check: count 8 with limit 10 enables it, count 12
                    // disables it.
                    val isOpenedFromSideNav = if (bundle == null) true
                    else bundle.getBoolean("isOpenedFromSideMenu")
                    // The printer count and limit are read only when isOpenedFromSideNav is false,
                    // because || short-circuits. When they are read, both are unwrapped with !!,
                    // so a missing value throws a NullPointerException instead of falling back to
                    // a default.
                    mainNavViewModel.updateToolbarViews(
                        ToolbarModel(
                            destination.label as String,
                            isMenuVisible = GONE,
                            isBackButtonVisible = VISIBLE,
                            backButtonText = getString(R.string.home),
                            isTitleVisible = GONE,
                            isFragmentTitleVisible = VISIBLE,
                            isInfoVisible = INVISIBLE,
                            isBackButtonEnabled = isOpenedFromSideNav || sharedPreferenceRepo.getPrinterCount()!!
                                .toInt() <= sharedPreferenceRepo.getPrinterLimit()!!.toInt()
                        )
                    )
                }

                // The title comes from the "toolbarTitle" argument when present and falls back to
                // the destination label. The back button always starts enabled and carries no
                // text.
                R.id.proActiveActionListFragment -> {
                    disableDrawer()
                    binding.bottomNavView.visibility = View.GONE
                    val toolbarTitle = bundle?.getString("toolbarTitle")
                    mainNavViewModel.updateToolbarViews(
                        ToolbarModel(
                            toolbarTitle ?: destination.label as String,
                            isMenuVisible = GONE,
                            isBackButtonVisible = VISIBLE,
                            backButtonText = "",
                            isTitleVisible = GONE,
                            isFragmentTitleVisible = VISIBLE,
                            isInfoVisible = INVISIBLE,
                            isBackButtonEnabled = true
                        )
                    )
                }

                // When getInstance returns null the refresh flag is not set, and the rest of the
                // branch still runs.
                R.id.assignedCasesFragment -> {
                    DashboardCountHelper.getInstance()?.refreshRequired = true
                    binding.bottomNavView.visibility = View.GONE
                    disableDrawer()
                    mainNavViewModel.updateToolbarViews(
                        ToolbarModel(
                            destination.label as String,
                            isMenuVisible = GONE,
                            isBackButtonVisible = VISIBLE,
                            backButtonText = getString(R.string.home),
                            isTitleVisible = GONE,
                            isFragmentTitleVisible = VISIBLE,
                            isOptionTextVisible = GONE,
                            isInfoVisible = INVISIBLE
                        )
                    )
                }

                // The bottom bar stays visible on this tab. The back button is hidden but keeps
                // its space (INVISIBLE), and the info icon is shown, which opens the service mode
                // popup through onClick.
                R.id.serviceFragment -> {
                    logEvents(action = "Service Mode tab tapped", label = "")
                    disableDrawer()
                    binding.bottomNavView.visibility = View.VISIBLE
                    mainNavViewModel.updateToolbarViews(
                        ToolbarModel(
                            destination.label as String,
                            isMenuVisible = GONE,
                            isBackButtonVisible = INVISIBLE,
                            backButtonText = getString(R.string.home),
                            isTitleVisible = GONE,
                            isFragmentTitleVisible = VISIBLE,
                            isOptionTextVisible = GONE,
                            isInfoVisible = VISIBLE
                        )
                    )
                }

                // enableDrawer also makes the bottom bar visible, which is why this branch does
                // not set it. The title is empty because the home layout shows its own title and
                // menu button instead of a fragment title.
                R.id.homeFragment -> {
                    DashboardCountHelper.getInstance()?.refreshRequired = true
                    logEvents(action = "Home tab tapped", label = "")
                    enableDrawer()
                    mainNavViewModel.updateToolbarViews(
                        ToolbarModel(
                            "",
                            isMenuVisible = View.VISIBLE,
                            isBackButtonVisible = View.GONE,
                            backButtonText = getString(R.string.home),
                            isTitleVisible = View.VISIBLE,
                            isFragmentTitleVisible = View.GONE,
                            isInfoVisible = View.GONE
                        )
                    )
                }

                else -> {
                    if (destination.id == R.id.customerFragment) {
                        logEvents(action = "Customers tab tapped", label = "")
                    }
                    if (destination.id in BOTTOM_VIEW_FRAGMENTS) {
                        binding.bottomNavView.visibility = View.VISIBLE
                    } else {
                        binding.bottomNavView.visibility = View.GONE
                    }
                    // Every destination in this branch locks the drawer closed, so swiping it open
                    // works only on the home fragment.
                    disableDrawer()
                    mainNavViewModel.updateToolbarViews(
                        ToolbarModel(
                            (destination.label as String),
                            isMenuVisible = View.GONE,
                            isBackButtonVisible = if (destination.id == R.id.customerFragment) INVISIBLE else VISIBLE,
                            backButtonText = getString(R.string.home),
                            isTitleVisible = GONE,
                            isFragmentTitleVisible = VISIBLE,
                            isOptionTextVisible = GONE,
                            isInfoVisible = if (destination.id == R.id.serviceFragment) VISIBLE else INVISIBLE,
                        )
                    )
                }
            }
        }

    /**
     * The service item is removed before setBottomNavigation runs, so for the 2-in-1 type the bar
     * is wired to the navigation controller without that tab. startObservingLiveDataPrinter picks
     * the detail screen by the same flag.
     */
    private fun initView() {
        if (sharedPreferenceRepo.get2in1Type()) {
            binding.bottomNavView.menu.removeItem(R.id.serviceFragment)
        }
        setDrawerView()
        setBottomNavigation()
        initListeners()
        comingFromNotification()
    }

    /**
     * Attach click listener to buttons
     */
    private fun initListeners() {
        binding.btnAboutServiceCenter.setOnClickListener {
            // Goes straight to the about screen with no arguments or navigation options.
            navController.navigate(R.id.aboutFragment, null, null)
        }
    }

    /**
     * Handle the service by clicking on notifications
     */
    private fun comingFromNotification() {
        // Posting to a Handler on the current thread defers the work until the current main-thread
        // task, including the rest of onCreate, has finished.
        Handler().post {
            handleNotificationIntent()
        }
    }

    /**
     * Handle intent from notifications
     */
    private fun handleNotificationIntent() {
        // With no notification message, nothing happens and the intent is left untouched. A
        // message runs only when both event and id are non-empty. An event not matched below still
        // reaches resetIntent.
        getNotificationMsgFromIntent()?.let { notificationData ->
            val id = notificationData.id
            val event = notificationData.event
            if (!TextUtils.isEmpty(event) && !TextUtils.isEmpty(id) && event != null) {
                when (event) {
                    "EVENT_LF_SERVICE_CENTER_MY_CASE_UPDATE", "EVENT_LF_SERVICE_CENTER_CASE_UPDATE" -> {
                        // Case updates open the case detail screen directly. The printer events
                        // below instead go through the view model, and their screen opens when
                        // printersResponse emits.
                        id.let { notificationLaunchCaseDetail(it) }
                    }

                    "EVENT_LF_SERVICE_CENTER_SERVICE_MAINTENANCE_UPDATE", "EVENT_LF_SERVICE_CENTER_RAMP_UP", "EVENT_LF_SERVICE_CENTER_CUSTOMER_MAINTENANCE_UPDATE", "EVENT_LF_SERVICE_CENTER_CONTRACT_AND_WARRANTY_UPDATE" -> {
                        id.let { notificationLaunchPrinterDetail(it) }
                    }

                    "EVENT_LF_SERVICE_CENTER_CUSTOMER_INFO_REQUIRED" -> {
                        id.let { notificationLaunchCustomerDetail(it) }
                    }

                    "EVENT_LF_SERVICE_CENTER_PROACTIVE_REQUIRED_ACTIONS",
                    "EVENT_LF_SERVICE_CENTER_PROACTIVE_RECOMMENDED_ACTIONS" -> {
                        // Only the proactive events are logged before opening the printer detail.
                        // The other printer events take the same path without logging.
                        logEvents(
                            action = "proactive_notification_tap",
                            label = "Proactive action notification click"
                        )

                        id.let { notificationLaunchPrinterDetail(it) }
                    }
                }
            }
            // Clears the "remote_msg" extra whenever a message was found, whether or not its event
            // matched a case above.
            resetIntent()
        }
    }

    /**
     * Checks Google Play for an available update and marks the update as required.
     */
    private fun checkForAppUpdates() {
        // The check is asynchronous. The flag is raised only when an update is available and
        // either immediate or flexible installs are allowed, and it is never cleared here.
        appUpdateManager.appUpdateInfo.apply {
            addOnSuccessListener { updateInfo ->
                val isUpdateAvailable = updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                if ((updateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) || updateInfo.isUpdateTypeAllowed(
                        AppUpdateType.FLEXIBLE
                    )) && isUpdateAvailable
                ) {
                    mAppUpdateUtil.setAppUpdateRequired(true)
                }
            }

            // A failed query is ignored, leaving the update flag as it was.
            addOnFailureListener { }
        }
    }

    private fun setDrawerView() {
        binding.sideNavView.let { navView ->
            navView.setupWithNavController(navController)
            // Header index 0 is the only header this code reads, both here and in
            // setUserDetailsOnSideMenu.
            val headerView = navView.getHeaderView(0)
            setUserDetailsOnSideMenu()
            headerView.findViewById<AppCompatTextView>(R.id.btn_edit).setOnClickListener {
                navController.navigate(R.id.editProfileFragment, null, null)
            }
            // The logout item is found by position, so reordering the drawer menu changes which
            // item triggers it. Returning true consumes the click, so the item is not passed on to
            // the navigation listener set up above.
            binding.sideNavView.menu.getItem(2).setOnMenuItemClickListener {
                closeDrawer()
                logoutPopup()
                true
            }
        }
    }

    /**
     * Public so it can be called again after profile changes. A missing user shows an empty name,
     * while a missing login context sets the company text to null.
     */
    fun setUserDetailsOnSideMenu() {
        val headerView = binding.sideNavView.getHeaderView(0)
        val user = sharedPreferenceRepo.getUserObject()
        val loginContext = sharedPreferenceRepo.getLoginContext()

        headerView.findViewById<AppCompatTextView>(R.id.user_name).text = user?.displayName ?: ""
        headerView.findViewById<AppCompatTextView>(R.id.company_name).text = loginContext?.name
    }

    private fun logoutPopup() {
        // Button clicks in the dialog are reported through the subject returned by
        // onLogoutClicked, and the view model decides what follows from them.
        CustomDialogFragment.newInstance(
            title = getString(R.string.logging_out),
            description = getString(R.string.logout_confirmation_description),
            negativeButtonLabel = R.string.cancel,
            positiveButtonLabel = R.string.yes,
            clickSubject = mainNavViewModel.onLogoutClicked()
        ).show(supportFragmentManager, HOME_TAG)
    }

    /**
     * The emitted value is not inspected. Cookies are cleared and logout observers are notified
     * before the sign-in screen starts and this activity finishes.
     */
    private fun startObservingLiveDataLogout(performLogout: Boolean?) {
        AppUtils.clearCookies(this)
        NotificationManager.getInstance().notifyObservers(Notification.NOTIFY_LOG_OUT, null)
        appNavigator.launchSignInActivity(this)
        finish()
    }

    /**
     * Expects a Pair of a Serializable printer and a String customer id. Values of other types
     * make the casts throw ClassCastException. A null response does nothing.
     */
    private fun startObservingLiveDataPrinter(printerResponse: Pair<*, *>?) {
        printerResponse?.let {
            startActivity(
                Intent(
                    this, if (sharedPreferenceRepo.get2in1Type()) {
                        PrinterDetailInfoActivity::class.java
                    } else {
                        PrinterDetailActivity::class.java
                    }
                ).apply {
                    putExtra("printer_extra", printerResponse.first as Serializable?)
                    putExtra("customer_id", printerResponse.second as String?)
                })
        }
    }

    private fun setBottomNavigation() {
        binding.bottomNavView.setupWithNavController(navController)
    }

    private fun resetIntent() {
        intent.removeExtra("remote_msg")
    }

    /**
     * A null id is ignored silently, and the same applies in the printer and customer variants
     * below.
     */
    private fun notificationLaunchCaseDetail(caseId: String?) {
        if (caseId != null) {
            val toCaseDetail = Intent(this, CaseDetailActivity::class.java)
            toCaseDetail.putExtra("caseId", caseId)
            startActivity(toCaseDetail)
        }
    }

    private fun notificationLaunchPrinterDetail(printerId: String?) {
        if (printerId != null) {
            // The lookup runs in the view model, and the screen is opened later by
            // startObservingLiveDataPrinter when printersResponse emits.
            mainNavViewModel.getPrinterDetail(printerId)
        }
    }

    private fun notificationLaunchCustomerDetail(customerId: String?) {
        if (customerId != null) {
            val toCustomerDetail = Intent(this, CustomerDetailActivity::class.java)
            toCustomerDetail.putExtra("customer_id", customerId)
            startActivity(toCustomerDetail)
        }
    }

    fun closeDrawer() {
        binding.drawerLayout.closeDrawers()
    }

    fun disableDrawer() {
        // Unlike enableDrawer, this leaves the bottom bar alone, so each caller sets its
        // visibility itself.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

    }

    fun enableDrawer() {
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        binding.bottomNavView.visibility = View.VISIBLE
    }

    /**
     * Holds the last installed toggle so the next openDrawer can detach it before adding a new
     * one, which keeps one slide listener at a time.
     */
    private var drawerToggle: ActionBarDrawerToggle? = null

    /**
     * Each call opens the drawer and installs a fresh toggle. While the drawer slides, the home
     * content shifts right with it, for example a 300 px drawer at offset 0.5 moves homeContainer
     * 150 px.
     */
    private fun openDrawer() {
        binding.drawerLayout.openDrawer(binding.sideNavView)
        val toggle: ActionBarDrawerToggle = object : ActionBarDrawerToggle(
            this, binding.drawerLayout, R.string.app_name, R.string.app_name
        ) {
            @SuppressLint("NewApi")
            override fun onDrawerSlide(
                drawerView: View, slideOffset: Float
            ) {
                super.onDrawerSlide(drawerView, slideOffset)
                val slideX = binding.sideNavView.width * slideOffset
                binding.homeContainer.translationX = slideX
            }
        }
        // Set the drawer toggle as the DrawerListener
        drawerToggle?.let { binding.drawerLayout.removeDrawerListener(it) }
        binding.drawerLayout.addDrawerListener(toggle)
        drawerToggle = toggle
    }

    override fun onBackPressed() {
        // Back is swallowed on the coverage area while the stored printer count is above the
        // limit, e.g. count 12 with limit 10. This is the same comparison that disables the back button
        // there.
        if (((navController.currentDestination
                ?.id == R.id.coverageAreaFragment) && sharedPreferenceRepo.getPrinterCount()!!
                .toInt() > sharedPreferenceRepo.getPrinterLimit()!!.toInt())
        ) return
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is created before setContentView so its handler, view model and lifecycle
        // owner are set before the layout is attached. The lifecycle owner lets bound LiveData
        // update the views.
        binding = ActivityHomeBinding.inflate(layoutInflater)
        binding.baseHandler = this

        binding.mainNavViewModel = mainNavViewModel
        binding.lifecycleOwner = this

        // Must be created before checkForAppUpdates and onResume, since both read this lateinit
        // field.
        appUpdateManager = AppUpdateManagerFactory.create(applicationContext)

        checkForAppUpdates()
        setContentView(binding.root)
        initView()
    }

    /**
     * performLogout and logoutLiveData take separate paths: the first performs the logout
     * directly, and the second only shows the confirmation popup when it emits true.
     */
    override fun startObservingLiveData() {
        super.startObservingLiveData()
        mainNavViewModel.performLogout.observe(this@HomeActivity, this::startObservingLiveDataLogout)
        mainNavViewModel.logoutLiveData.observe(this) {
            if (it) {
                logoutPopup()
            }
        }
        mainNavViewModel.printersResponse.observe(this@HomeActivity, this::startObservingLiveDataPrinter)
        mainNavViewModel.internetConnection.observe(this@HomeActivity, this::startObservingLiveDataHome)
    }

    /**
     * A null value does nothing. Otherwise the offline UI is refreshed only when the current
     * destination is home and the first child of the nav host fragment is a visible HomeFragment.
     */
    private fun startObservingLiveDataHome(it: Boolean?) {
        it?.let {
            val navHostFragment =
                navController.currentDestination
                    ?.let {
                        val fragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
                        if (it.id == R.id.homeFragment && fragment != null && fragment.childFragmentManager != null && fragment.childFragmentManager.fragments != null) {
                            fragment.childFragmentManager
                                .fragments[0]
                        } else {
                            null
                        }


                    }
            if (navHostFragment?.isVisible == true && navHostFragment is HomeFragment) {
                navHostFragment.updateOfflineUI()
            }
            // Resetting to null means an observer attached later, which receives the latest value,
            // does nothing instead of repeating the update.
            mainNavViewModel._internetConnection.postValue(null)
        }
    }

    /**
     * Going offline posts false, clears the shared popup flag and slides the banner in, making it
     * visible only when the animation ends. Coming back online hides the banner at once.
     */
    override fun showInternetConnectivityMessage(isConnected: Boolean) {
        super.showInternetConnectivityMessage(isConnected)
        if (isConnected) binding.containerNoInternet.visibility =
            View.GONE else {
            mainNavViewModel._internetConnection.postValue(false)
            BaseActivity.isInternetPopupLaunch = false
            binding.containerNoInternet.startAnimation(slideIn)
            slideIn.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    binding.containerNoInternet.visibility = View.VISIBLE
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
        }
        // The flag makes the restored toast appear once per reconnection. Disconnect sets it
        // false, the next connect shows the toast and sets it true, and a further connect shows
        // nothing.
        if (isConnected && !BaseActivity.isInternetPopupLaunch && !isFinishing) {
            mainNavViewModel._internetConnection.postValue(true)
            BaseActivity.isInternetPopupLaunch = true
            CustomToast(
                this@HomeActivity,
                getString( R.string.connection_restored),
                textSize = resources.getDimension(
                    R.dimen.text_14
                )
            ).showPopUp()
        }
    }

    /**
     * isRequesting is ignored. Unmatched view ids do nothing.
     */
    override fun onClick(view: View, isRequesting: Boolean?) {
        when (view.id) {
            R.id.btnBack -> {
                navController.navigateUp()
            }

            R.id.btn_drawer -> {
                openDrawer()
            }

            R.id.img_info -> {
                val dialogBuilder = AlertDialog.Builder(this)
                val inflater = this.layoutInflater
                val dialogView: View = inflater.inflate(R.layout.popup_service_mode, null)
                val btn_got = dialogView.findViewById<View>(R.id.btn_ok) as AppCompatButton
                dialogBuilder.setView(dialogView)
                val dialog: Dialog = dialogBuilder.create()
                // The window background is made transparent so only the inflated popup layout is
                // drawn.
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.show()
                btn_got.setOnClickListener {
                    dialog.dismiss()
                }
            }
        }
    }

    override fun getViewModel(): BaseViewModel {
        return mainNavViewModel
    }

    override fun onPause() {
        super.onPause()
        // Paired with the add in onResume, so the toolbar is not rebuilt while the activity is
        // paused.
        navController.removeOnDestinationChangedListener(destinationChangedListener)
    }

    override fun onResume() {
        super.onResume()
        navController.addOnDestinationChangedListener(destinationChangedListener)
        // Runs on every resume, so a downloaded update keeps showing the toast each time the
        // screen comes back.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { updateInfo ->
            if (updateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                Toast.makeText(this, "App Updated", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Sets the coverage area toolbar, with the back button enabled state supplied by the caller.
     */
    fun updateToolbarViews(isRefreshEnabled: Boolean) {
        mainNavViewModel.updateToolbarViews(
            ToolbarModel(
                getString(R.string.coverage_area),
                isMenuVisible = View.GONE,
                isBackButtonVisible = VISIBLE,
                backButtonText = getString(R.string.home),
                isTitleVisible = View.GONE,
                isFragmentTitleVisible = VISIBLE,
                isInfoVisible = View.GONE,
                isBackButtonEnabled = isRefreshEnabled
            )
        )
    }

    fun openCoverageFilter() {
        // Passing false makes the coverage area decide the back button state from the printer count
        // instead of treating the visit as coming from the side menu.
        val args = CoverageAreaFragmentArgs(isOpenedFromSideMenu = false).toBundle()
        navController.navigate(R.id.coverageAreaFragment, args, null)
    }

}
