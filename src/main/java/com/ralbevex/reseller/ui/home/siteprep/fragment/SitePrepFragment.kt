/*
 * Shows a searchable list of site preparations with a sticky header that follows the label of the
 * topmost fully visible row, and opens screens to create, view or survey them. onViewCreated asks
 * the view model for the list, and the observed LiveData passes it to onSitePrepListChanged, which
 * switches between list and error text and hands the items to the adapter. Typing in the search
 * box filters the adapter, and a delayed check shows the empty message. Every activity is started
 * through the one startForResult launcher, and the extras on its result decide whether to refetch,
 * show a toast, open the EOI survey or go home.
 */
package com.ralbevex.reseller.ui.home.siteprep.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.eoi.PendingEOI
import com.ralbevex.reseller.data.model.siteprep.Language
import com.ralbevex.reseller.data.model.siteprep.SitePreparation
import com.ralbevex.reseller.data.model.siteprep.SitePreparationType
import com.ralbevex.reseller.databinding.FragmentRecylerWithSearchBinding
import com.ralbevex.reseller.presentation.viewmodel.SitePreparationViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.common.comparator.SortbyAscending
import com.ralbevex.reseller.ui.home.eoi.activity.EoiSurveyActivity
import com.ralbevex.reseller.ui.home.siteprep.activity.NewSitePrepActivity
import com.ralbevex.reseller.ui.home.siteprep.activity.SitePrepInfoActivity
import com.ralbevex.reseller.ui.home.siteprep.adapter.SitePrepListAdapter
import com.ralbevex.reseller.ui.widget.CustomToast

import org.koin.androidx.viewmodel.ext.android.viewModel

import java.util.ArrayList
import java.util.Collections

/**
 * Its list and search callbacks use sitePrepListAdapter, so setAdapter must have run before any
 * list emission or text change reaches them.
 */
class SitePrepFragment : BaseFragment() {

    /**
     * Supplied by Koin and also exposed to BaseFragment through the viewModel override.
     */
    private val sitePrepViewModel: SitePreparationViewModel by viewModel()
    private lateinit var sitePrepListAdapter: SitePrepListAdapter

    /**
     * Last label written to the sticky header; the scroll listener compares against it so the
     * header is rewritten only when the label changes.
     */
    private var mCurrentlyShowingCustomerLabel: String = ""
    /**
     * Stays null until the language LiveData emits a non-null list.
     */
    private var languageList: ArrayList<Language>? = null

    override val viewModel: BaseViewModel get() = sitePrepViewModel

    /**
     * Observers are bound to viewLifecycleOwner, so they stop delivering once the view is
     * destroyed and never touch a stale binding.
     */
    override fun startObservingLiveData() {
        super.startObservingLiveData()

        sitePrepViewModel.sitePrepListLiveData.observe(viewLifecycleOwner) { onSitePrepListChanged(it) }
        sitePrepViewModel.languageListLiveData.observe(viewLifecycleOwner) { onLanguageListChanged(it) }
    }

    private lateinit var binding: FragmentRecylerWithSearchBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater and does not attach to container; the
        // fragment framework adds the returned root.
        binding = FragmentRecylerWithSearchBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fetching starts before the adapter exists; the list comes back later through
        // sitePrepListLiveData.
        sitePrepViewModel.fetchSitePreparationList()
        initViews()
        setAdapter()
        initListeners()
    }

    private fun initListeners() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val filterText = s.toString()
                // An empty query shows the sticky header again and a non-empty one hides it;
                // either hides any earlier error text until the delayed check below runs.
                if (TextUtils.isEmpty(filterText)){
                    binding.stickyPrinterHeader.visibility = View.VISIBLE
                    binding.textError.visibility = View.GONE
                } else{
                    binding.stickyPrinterHeader.visibility = View.GONE
                    binding.textError.visibility = View.GONE

                }
                // Adapter filtering publishes its result asynchronously, so itemCount is not final
                // here; that is why the empty check is deferred.
                sitePrepListAdapter.filter.filter(filterText)
                // A new handler posts a check on every text change, so typing three characters
                // queues three checks one second apart from each keystroke; isVisible keeps them
                // from showing the message while the fragment is hidden.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    if (isVisible) {
                        showNoResultsText()
                    }
                }, 1000)
            }
        })
    }

    private fun initViews() {
        binding.toolBar.visibility = View.GONE
        binding.btnAddSitePrep.text = getString(R.string.start_new_site_prep)
        binding.etSearch.hint = getString(R.string.customer_printer)
        binding.btnAddSitePrep.visibility = View.VISIBLE
        binding.textError.text = getString(R.string.no_site_preparation_found)
        binding.btnAddSitePrep.setOnClickListener {
            onAddSitePrepClicked()
        }
    }

    /**
     * A null or empty list shows the error and hides the list without calling setItems, so the
     * adapter keeps its previous items behind the hidden RecyclerView.
     */
    private fun onSitePrepListChanged(sitePrepList: List<SitePreparationType>?) {
        if(!sitePrepList.isNullOrEmpty()) {
            // hide error textview
            binding.textError.visibility = View.GONE
            binding.stickyPrinterHeader.visibility = View.VISIBLE
            binding.recyclerview.visibility = View.VISIBLE
            sitePrepListAdapter.setItems(sitePrepList)
        } else {
            binding.textError.visibility = View.VISIBLE
            binding.stickyPrinterHeader.visibility = View.GONE
            binding.recyclerview.visibility = View.GONE
        }
    }

    private fun onLanguageListChanged(languages: List<Language?>?) {
        Collections.sort(languages, SortbyAscending())
        // A non-empty list is stored as it is and an empty one is replaced by a new ArrayList; a
        // null list leaves languageList unchanged.
        languages?.let {
            this.languageList =  when{
                it.isNotEmpty() -> it as ArrayList<Language>
                else -> ArrayList()
            }
        }

    }

    private fun onAddSitePrepClicked() {
        // Whatever the new-site-prep screen returns is handled in onStartForResultCallback.
        startForResult.launch(Intent(activity, NewSitePrepActivity::class.java))
    }

    private fun setAdapter() {
        binding.recyclerview.layoutManager = LinearLayoutManager(activity)
        // The adapter receives a function reference, so row clicks come back to
        // onSitePrepItemClick with the clicked view.
        sitePrepListAdapter = SitePrepListAdapter(::onSitePrepItemClick)
        binding.recyclerview.itemAnimator = DefaultItemAnimator()
        binding.recyclerview.adapter = sitePrepListAdapter
        // Writes the remembered label, which is empty on first creation.
        updateCustomerLabelStickyHeaderText(mCurrentlyShowingCustomerLabel)
        binding.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The row taken is the first fully visible one; if it exists and its headerLabel
                // differs from the shown label, the header switches. For example, scrolling among
                // rows with the same label changes nothing, and when the first row with the next
                // label reaches the top, the header shows that label; a null headerLabel is shown
                // as an empty string.
                val nearestUnitSerialNumberPrinterLabel: SitePreparationType? =
                    sitePrepListAdapter.getItem((binding.recyclerview.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition())

                if (nearestUnitSerialNumberPrinterLabel != null
                    && mCurrentlyShowingCustomerLabel != nearestUnitSerialNumberPrinterLabel.headerLabel
                ) {
                    mCurrentlyShowingCustomerLabel = nearestUnitSerialNumberPrinterLabel.headerLabel ?: ""
                    updateCustomerLabelStickyHeaderText(mCurrentlyShowingCustomerLabel)
                }
            }
        })
    }

    private fun onSitePrepItemClick(view: View) {
        // The clicked row's data is read from the view tag; a tag that is not a SitePreparation
        // makes the click do nothing.
        val sitePrep: SitePreparation? = view.tag as? SitePreparation
        sitePrep?.let {
            val intent =
                Intent(activity, SitePrepInfoActivity::class.java).putExtra("site_prep_details", it)
            startForResult.launch(intent)
            // Clearing the search fires the TextWatcher, which restores the sticky header and
            // refilters with an empty query after the info screen is launched.
            binding.etSearch.setText("")
        }
    }

    /**
     * Runs one second after each search change; it only ever shows the message, and hiding it is
     * left to afterTextChanged and onSitePrepListChanged.
     */
    internal fun showNoResultsText(){
        if (sitePrepListAdapter.itemCount == 0) {
            binding. textError.text = getString(R.string.no_site_preparation_found)
            binding.textError.visibility = View.VISIBLE
        }
    }

    private fun startEoiScreen(
        serialNumber: String?,
        productNumber: String?,
        customerId: String?,
        registrationId: Int,
        sitePrepId: Int
    ) {
        // productNumber must be non-null; a result without a product_number extra throws at this
        // line.
        val pendingEoi = PendingEOI(
            model = productNumber!!,
            registrationId = registrationId,
            customerOrganizationId = customerId,
            serialNumber = serialNumber
        )
        // The survey also starts through startForResult, so a refresh flag it returns is handled
        // by the same callback.
        val intent = Intent(activity, EoiSurveyActivity::class.java)
            .putExtra("pending_eoi", pendingEoi)
            .putExtra("is_added_customer_and_printer", true)
            .putExtra("site_prep_id", sitePrepId)
        startForResult.launch(intent)
    }

    private fun onStartForResultCallback(activityResult: ActivityResult) {
        // The refresh flag is checked first, so a result carrying both refresh_site_prep_data and
        // add_customer as true only refetches and shows toasts; a result with no data intent
        // matches neither branch and is ignored.
        when {
            activityResult.data?.getBooleanExtra("refresh_site_prep_data", false) == true -> {
                sitePrepViewModel.fetchSitePreparationList()

                // The deleted and pair_to_printer toasts are independent, so both can appear for
                // one result.
                if (activityResult.data?.getBooleanExtra("deleted", false) == true) {
                    CustomToast(
                        requireContext(), getString(R.string.site_prep_deleted),
                        textSize = resources.getDimension(R.dimen.text_14)
                    ).showPopUp()
                }
                if (activityResult.data?.getBooleanExtra("pair_to_printer", false) == true) {
                    CustomToast(
                        requireContext(), getString(R.string.site_prep_paired_to_printer_success),
                        textSize = resources.getDimension(R.dimen.text_14)
                    ).showPopUp()
                }
            }
            activityResult.data?.getBooleanExtra("add_customer", false) == true -> {
                // The data string picks the follow-up; a missing or unknown value does nothing.
                when (activityResult.data?.getStringExtra("data")) {
                    "eoi_page" -> {
                        sitePrepViewModel.fetchSitePreparationList()
                    }
                    "start_eoi_page" -> {
                        sitePrepViewModel.fetchSitePreparationList()
                        val serialNo = activityResult.data?.getStringExtra("extra_serial_number")
                        val productNumber = activityResult.data?.getStringExtra("product_number")
                        val customerId = activityResult.data?.getStringExtra("customer_id")
                        // Missing registration or site prep ids become 0 and are still passed on
                        // to the survey screen.
                        val registrationId = activityResult.data?.getIntExtra("registration_id",0) ?: 0
                        val sitePrepId = activityResult.data?.getIntExtra("site_prep_id",0) ?: 0
                        startEoiScreen(
                            serialNo,
                            productNumber,
                            customerId,
                            registrationId,
                            sitePrepId
                        )
                    }
                    "home_page" -> {
                        findNavController().navigate(R.id.homeFragment)
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }

    /**
     * Registered as a property initializer, so the launcher exists during construction, before the
     * fragment is STARTED, as registerForActivityResult requires.
     */
    val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            onStartForResultCallback(result)
        }

    /**
     * Updates the text that shows on the Unit Serial Number or Printer Label sticky header
     *
     * @param stickyHeaderText The string to update the label with
     */
    private fun updateCustomerLabelStickyHeaderText(stickyHeaderText: String) {
        binding.stickyPrinterHeader.setHeaderLabelText(stickyHeaderText)
    }

    override fun onResume() {
        super.onResume()
        // Each resume logs the screen and starts a timer under the same key that onPause stops, so
        // every visible stretch is measured as one start and stop pair.
        logScreenName("HOME_SITE_PREPARATIONS_SCREEN")
        startTimeTracking("HOME_SITE_PREPARATIONS_SCREEN")
    }

    override fun onPause() {
        super.onPause()
        stopTimeTrackingAndLog("HOME_SITE_PREPARATIONS_SCREEN")
    }

}
