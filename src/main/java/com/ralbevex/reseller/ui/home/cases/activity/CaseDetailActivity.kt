/*
 * Shows one case's details under tabs, and keeps the toolbar in step with whichever screen is
 * showing. The case id comes in with the intent, and the view model is asked for the case's
 * details. Each time those details arrive, the tabs are rebuilt and the case info graph is loaded.
 * Choosing a tab swaps the whole navigation graph. The contact info screen is opened for a result;
 * if that result asks for a refresh, the shared flag is set and the details are fetched again.
 * Leaving the screen passes that flag back to the caller.
 */
package com.ralbevex.reseller.ui.home.cases.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.google.android.material.tabs.TabLayout
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.cases.CaseDetail
import com.ralbevex.reseller.databinding.ActivityCaseDetailBinding
import com.ralbevex.reseller.presentation.viewmodel.AssignedCasesViewModel
import com.ralbevex.reseller.ui.base.BaseActivity
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.customer.TabViewClickListener
import com.ralbevex.reseller.ui.home.cases.fragment.CaseElevationInfoFragmentArgs
import com.ralbevex.reseller.ui.home.cases.fragment.CaseInfoFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class CaseDetailActivity : BaseActivity(), View.OnClickListener, TabViewClickListener {
    companion object {
        /**
         * Both fields live in the companion object, so they are shared by every instance and
         * outlive this screen. The flag is reset when a new screen is first created.
         */
        var refreshCustomerData = false
        /**
         * Holds the last case detail seen by the observer. The info button and the elevation tab
         * read it, and it stays null until the first response arrives.
         */
        var caseDetails: CaseDetail? = null
    }

    private lateinit var binding: ActivityCaseDetailBinding
    private val navController: NavController by lazy { findNavController(R.id.case_detail_nav_host) }
    private val caseViewModel: AssignedCasesViewModel by viewModel()

    var caseId: String? = null

    /**
     * Reacts only to an OK result whose refresh_customer_data extra is true. The returned case id
     * is read as an int, with 0 meaning none, then turned into text. For example, 42 becomes "42"
     * and triggers a new fetch, while a missing id gives "0" and skips it.
     */
    val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        result.apply {
            if (resultCode == RESULT_OK) {
                data?.let { datas ->
                    if (datas.getBooleanExtra("refresh_customer_data", false)) {
                        refreshCustomerData = true
                        if (data?.hasExtra("caseId") == true) {
                            caseId = data?.getIntExtra("caseId", 0).toString()
                            if (caseId != "0") {
                                caseId?.let { caseId1 -> caseViewModel.fetchCaseDetails(caseId1) }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Puts every toolbar control back to its default first, then adjusts it for the new
     * destination. Without that reset, the cancel button and the hidden tabs left by the close
     * case screen would carry over to the next screen.
     */
    private val destinationChangedListener =
        NavController.OnDestinationChangedListener { _, destination, _ ->
            binding.caseToolbar.findViewById<AppCompatImageView>(R.id.btn_info).visibility = View.GONE
            binding.caseToolbar.findViewById<AppCompatTextView>(R.id.btn_cancel).visibility =
                View.GONE
            binding.caseToolbar.findViewById<AppCompatImageView>(R.id.btn_back).visibility =
                View.VISIBLE
            binding.caseToolbar.findViewById<AppCompatTextView>(R.id.text_customer_name).text =
                getString(R.string.case_id_s, caseId)
            binding.tabs.visibility = View.VISIBLE

            when (destination.id) {
                R.id.caseInfoFragment,
                R.id.caseElevationInfoFragment,
                -> {
                    // Show the info button
                    binding.caseToolbar.findViewById<AppCompatImageView>(R.id.btn_info).visibility =
                        View.VISIBLE
                }

                R.id.closeCaseFragment -> {
                    // Hide the tabs and back button, show cancel instead
                    binding.tabs.visibility = View.GONE
                    binding.caseToolbar.findViewById<AppCompatImageView>(R.id.btn_back).visibility =
                        View.GONE
                    binding.caseToolbar.findViewById<AppCompatTextView>(R.id.btn_cancel).visibility =
                        View.VISIBLE
                    binding.caseToolbar.findViewById<AppCompatTextView>(R.id.text_customer_name).text =
                        getString(R.string.close_a_case)
                }
            }
        }


    /**
     * Back, cancel and info all go to onClick. A selected tab's position is passed to
     * replaceFragment.
     */
    private fun initListeners() {
        binding.caseToolbar.findViewById<AppCompatImageView>(R.id.btn_back).setOnClickListener(this)
        binding.caseToolbar.findViewById<AppCompatTextView>(R.id.btn_cancel).setOnClickListener(this)
        binding.caseToolbar.findViewById<AppCompatImageView>(R.id.btn_info).setOnClickListener(this)
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                replaceFragment(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * Rebuilds the tabs from scratch, so a repeated emission does not add duplicate tabs. The case
     * info tab is always first, so position 0 is always case info, and the view goes back to it.
     */
    private fun initViews(isTabRequired: Boolean) {
        binding.caseToolbar.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.color_white,
            ),
        )
        binding.caseToolbar.findViewById<AppCompatTextView>(R.id.text_customer_name).text =
            (getString(R.string.case_id_s, caseId))
        binding.caseToolbar.findViewById<AppCompatImageView>(R.id.btn_info).visibility = View.GONE
        binding.tabs.removeAllTabs()
        binding.tabs.addTab(binding.tabs.newTab().apply {
            text = getString(R.string.case_info)
        })
        if (isTabRequired) {
            binding.tabs.addTab(binding.tabs.newTab().apply {
                text = getString(R.string.elevation_info)
            })
        }
        binding.tabs.tabMode = TabLayout.MODE_SCROLLABLE
        replaceFragment(0)
    }

    override fun getViewModel(): BaseViewModel = caseViewModel

    /**
     * The refresh flag is reported to the caller on every exit path. Only on the close case screen
     * does the default back handling run. Anywhere else the whole activity closes.
     */
    override fun onBackPressed() {
        if (refreshCustomerData) {
            val intent = Intent().apply {
                putExtra("refresh_customer_data", true)
            }
            setResult(RESULT_OK, intent)
        }
        if (navController.currentDestination?.id == R.id.closeCaseFragment) {
            super.onBackPressed()
        } else {
            finish()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Both buttons go through onBackPressed, so the refresh result is set the same way as
            // with the system back key.
            R.id.btn_back, R.id.btn_cancel -> {
                onBackPressed()
            }

            R.id.btn_info -> {
                logEvents(action = "View case Contact info", label = "")
                val intent =
                    Intent(this@CaseDetailActivity, CaseContactAndPrinterInfoActivity::class.java)
                // caseDetails is sent as it is and may still be null if no response has arrived
                // yet.
                intent.putExtra("caseId", caseId)
                intent.putExtra("case_detail", caseDetails)
                startForResult.launch(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears the flag only on a fresh start, not when the activity is recreated from saved
        // state.
        if (savedInstanceState == null) {
            refreshCustomerData = false
        }
        binding = ActivityCaseDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (intent.hasExtra("caseId")) {
            caseId = intent.getStringExtra("caseId")
            caseViewModel.setCaseId(caseId)
            binding.caseToolbar.findViewById<AppCompatTextView>(R.id.text_customer_name).text =
                (getString(R.string.case_id_s, caseId))
        }
        // Without a caseId extra, nothing is fetched and no tabs are ever built.
        caseId?.let { caseViewModel.fetchCaseDetails(it) }
        initListeners()
    }

    override fun onPause() {
        super.onPause()
        // Together with onResume, this keeps the listener attached only while the activity is in
        // the foreground.
        navController.removeOnDestinationChangedListener(destinationChangedListener)
    }

    override fun onResume() {
        super.onResume()
        navController.addOnDestinationChangedListener(destinationChangedListener)
    }

    /**
     * Every emission replaces caseDetails and rebuilds the tabs. A null detail or a null
     * isElevationSupported counts as false, which leaves only the case info tab.
     */
    override fun startObservingLiveData() {
        super.startObservingLiveData()
        caseViewModel.caseDetailAndUserListLiveData.observe(this) { (caseDetailResponse, _) ->
            caseDetails = caseDetailResponse.caseDetail
            initViews(caseDetailResponse.caseDetail?.isElevationSupported ?: false)
        }
    }

    private fun replaceFragment(position: Int) {
        when (position) {
            0 -> {
                caseId?.let {
                    // setGraph replaces the whole graph, so any screens pushed inside the previous
                    // tab are dropped.
                    navController.setGraph(
                        R.navigation.case_info_nav_graph,
                        CaseInfoFragmentArgs(it, false).toBundle(),
                    )
                }
            }

            1 -> {
                // Needs caseId, caseDetails and productNumber all to be non-null. If any of them
                // is null, the current graph stays as it is.
                caseId?.let { caseId ->
                    caseDetails?.let { caseDetail ->
                        caseDetail.productNumber?.let { assetName ->
                            navController.setGraph(
                                R.navigation.case_elevation_info_nav_graph,
                                CaseElevationInfoFragmentArgs(
                                    caseId,
                                    assetName,
                                    caseDetail,
                                ).toBundle(),
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * A position with no tab gives null and is ignored. Selecting a tab fires onTabSelected, which
     * loads that tab's graph.
     */
    override fun tabClicked(position: Int) {
        val tab = binding.tabs.getTabAt(position)
        if (tab != null) {
            tab.select()
        }
    }
}
