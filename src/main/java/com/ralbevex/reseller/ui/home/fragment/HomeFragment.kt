/*
 * Home dashboard screen: a list of counts shown through HomeScreenAdapter, where tapping a card
 * logs an analytics event labelled with that card's count and then navigates to the matching
 * screen. Each resume reloads the counts. Offline, they come from the cached DashboardCountHelper
 * in Realm, with the number of offline-saved EOIs written into slot 2. Online, the printer-limit
 * request runs first, and its observer either opens the coverage area or requests the counts,
 * whose observer fills the adapter. dashBoardCount is the shared copy the click handlers read by
 * position. initViews must run before any count loading, because the adapter is lateinit.
 */
package com.ralbevex.reseller.ui.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.data.model.eoi.PendingEOI
import com.ralbevex.reseller.databinding.FragmentHomeBinding
import com.ralbevex.reseller.listener.HomeScreenListener
import com.ralbevex.reseller.presentation.viewmodel.MainNavigationViewModel
import com.ralbevex.reseller.ui.base.BaseActivity
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.home.DashboardCountHelper
import com.ralbevex.reseller.ui.home.HomeScreenAdapter
import com.ralbevex.reseller.ui.home.activity.HomeActivity
import com.ralbevex.reseller.ui.home.coveragearea.fragment.CoverageAreaFragmentArgs
import io.realm.Realm
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment : BaseFragment(), HomeScreenListener {
    private lateinit var binding: FragmentHomeBinding
    private val mainNavigationViewModel: MainNavigationViewModel by viewModel()
    private lateinit var homeScreenAdapter: HomeScreenAdapter
    private val sharedPreferences: SharedPreferenceManager by inject()
    /**
     * Click handlers read this by index and fall back to 0 when the list is too short, so an empty
     * list yields labels such as "0 cases".
     */
    private var dashBoardCount: ArrayList<Int> = ArrayList()
    /**
     * Set inside the lazy initializer so onDestroy can tell whether reading mRealm would open a
     * Realm instance only to close it.
     */
    private var realmOpened = false
    val mRealm: Realm by lazy {
        realmOpened = true
        Realm.getDefaultInstance()
    }

    private fun getDashBoardCount() {
        if (!BaseActivity.isNetworkConnected) {
            // Offline: rebuild the counts from the cached dashboard and the offline-saved EOIs
            mRealm.executeTransaction { realm ->
                val helper = realm.where(DashboardCountHelper::class.java).findFirst()
                // With no cached dashboard nothing changes, and the adapter keeps whatever items
                // it already had.
                if (helper != null) {
                    val dashboardCountList = helper.dashboardCountList
                    // Matches EOIs whose isSaveOffline is either of the two offline markers or
                    // null.
                    val offlineEois = realm.where(PendingEOI::class.java)
                        .equalTo("isSaveOffline", "offline_save_partial")
                        .or()
                        .equalTo("isSaveOffline", "offline_save_full")
                        .or()
                        .isNull("isSaveOffline")
                        .findAll()
                    val offlineCount = if (offlineEois.isValid && !offlineEois.isEmpty()) offlineEois.size else 0
                    // Only lists with at least three entries are patched; for example, cached [4,
                    // 1, 0, 2] with 5 offline EOIs becomes [4, 1, 5, 2].
                    if (dashboardCountList.size > 2) {
                        dashboardCountList[2] = offlineCount
                    }
                    dashBoardCount.clear()
                    dashBoardCount.addAll(dashboardCountList)
                    homeScreenAdapter.setItems(dashboardCountList)
                }
            }
        } else {
            // Counts are not fetched here; the printer-limit observer in startObservingLiveData
            // decides whether to fetch them.
            mainNavigationViewModel.resellerPrinterLimit()
        }
    }

    /**
     * Creates a new adapter on every call, so the third argument reflects the popup flag at that
     * moment and any earlier items are dropped.
     */
    private fun initViews() {

        // The third argument is true only while BaseActivity.isInternetPopupLaunch is false.
        homeScreenAdapter = HomeScreenAdapter(
            this,
            sharedPreferences.get2in1Type(),
            if (BaseActivity.isInternetPopupLaunch) false else true
        )
        binding.homeRecycler.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = homeScreenAdapter
        }

    }

    override val viewModel: BaseViewModel
        get() = mainNavigationViewModel

    override fun onCasesClicked() {
        logEvents(action = "dashboard_case_card_tap", label = (if (dashBoardCount.size > 0) "${dashBoardCount[0]} cases" else "0 cases"))
        findNavController().navigate(R.id.assignedCasesFragment)
    }

    override fun onEoiClicked() {
        logEvents(action = "dashboard_eoi_card_tap", label = (if (dashBoardCount.size > 3) "${dashBoardCount[3]} eoi" else "0 eoi"))
        findNavController().navigate(R.id.eoiFragment)
    }




    override fun onSitePrepClicked() {
        logEvents(action = "dashboard_site_prep_card_tap", label = (if (dashBoardCount.size > 4) "${dashBoardCount[4]} site prep" else "0 site prep"))
        findNavController().navigate(R.id.sitePrepFragment)
    }
    override fun onEoRampUpClicked() {
        logEvents(action = "dashboard_ramp_up_card_tap", label = (if (dashBoardCount.size > 6) "${dashBoardCount[6]} ramp up" else "0 ramp up"))
        findNavController().navigate(R.id.endOfRampUpListFragment)
    }

    override fun onProActiveAlertClicked() {
        // Combines slots 1 and 2 into one label, e.g. "3 pending action & 2 recommended action".
        logEvents(action = "dashboard_proactive_card_tap", label = (if (dashBoardCount.size > 1) "${dashBoardCount[1]} pending action" else "0 pending action") + " & " + (if (dashBoardCount.size > 2) "${dashBoardCount[2]} recommended action" else "0 recommended action"))
        findNavController().navigate(R.id.proActiveAlertFragment)
    }

    fun onActivePlansClicked() {
        logEvents(action = "dashboard_active_plan_card_tap", label = (if (dashBoardCount.size > 5) "${dashBoardCount[5]} active plan" else "0 active plan"))
        findNavController().navigate(R.id.activePlansFragment)
    }

    override fun onPendingInvitesClicked() {
        // Reads the same slot 5 that onActivePlansClicked uses.
        logEvents(action = "dashboard_pending_invites_card_tap", label = (if (dashBoardCount.size > 5) "${dashBoardCount[5]} pending invites" else "0 pending invites"))
        findNavController().navigate(R.id.pendingInviteFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentHomeBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen refreshes the counts.
        getDashBoardCount()
        ((activity as? HomeActivity)?.setUserDetailsOnSideMenu())
        logScreenName("HOME_SCREEN")
        startTimeTracking("HOME_SCREEN")
    }

    override fun onPause() {
        super.onPause()
        // Closes the timing started in onResume under the same screen name.
        stopTimeTrackingAndLog("HOME_SCREEN")
    }

    override fun onDestroy() {
        // realmOpened is checked first so the lazy getter is not triggered just to test isClosed.
        if (realmOpened && !mRealm.isClosed) {
            mRealm.close()
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()

        mainNavigationViewModel.run {
            // Replaces the cached counts and the adapter items together, keeping click labels in
            // step with what is displayed.
            dashboardCount.observe(viewLifecycleOwner, Observer { list ->
                dashBoardCount.clear()
                dashBoardCount.addAll(list)
                homeScreenAdapter.setItems(list)
            })
            resellerPrinterLimitData.observe(
                viewLifecycleOwner, Observer { data ->
                    data?.let {
                        // Case-insensitive match on the message; on a match the user is sent to
                        // the coverage area instead of loading the dashboard.
                        if (it.message?.contains(getString(R.string.there_are_more_than), true) == true){
                            val bundle = CoverageAreaFragmentArgs(false).toBundle()
                            findNavController().navigate(R.id.coverageAreaFragment, bundle)
                        }else {
                            mainNavigationViewModel.getDashCount()
                        }
                        // Resets the value to null, which the let above skips, so re-observing
                        // after view recreation does not repeat the navigation or the count
                        // request.
                        _resellerPrinterLimitData.postValue(null)
                    }

                }
            )

        }
    }

    companion object {
        const val NO_ITEM: Int = 0
    }

    /**
     * initViews runs first because getDashBoardCount writes into homeScreenAdapter.
     */
    fun updateOfflineUI(){
        initViews()
        getDashBoardCount()
    }

}
