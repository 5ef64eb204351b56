/*
 * Shows the printers suggested for one site preparation, lets the user filter and pick one, and
 * asks the view model to pair it. onViewCreated requests suggestions using the ids from the
 * fragment arguments, and printerSuggestionLiveData then fills the list adapter. Typing in the
 * search box filters the adapter and schedules a check for an empty result. Tapping an item
 * records the chosen printer and enables the pair button. The pair click sends the request, and
 * pairToPrinterLiveData reports the outcome to onPairResult, which closes the screen.
 * onSuggestionsLoaded and showNoResultsText use the lateinit adapter, so setAdapter must run
 * before either is reached.
 */
package com.ralbevex.reseller.ui.home.siteprep.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.DefaultItemAnimator
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.siteprep.PrinterSuggestion
import com.ralbevex.reseller.data.model.siteprep.PrinterSuggestionResponse
import com.ralbevex.reseller.databinding.FragmentSitePrepPairPrinterBinding
import com.ralbevex.reseller.presentation.viewmodel.SitePreparationViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.home.siteprep.activity.SitePrepInfoActivity
import com.ralbevex.reseller.ui.home.siteprep.adapter.SitePrepPrinterListAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class SitePrepPairPrinterFragment : BaseFragment(), BaseHandler<Boolean> {

    lateinit var binding: FragmentSitePrepPairPrinterBinding
    private var selectedPrinterInfo: PrinterSuggestion? = null
    lateinit var sitePrepPrinterListAdapter: SitePrepPrinterListAdapter

    private val sitePrepViewModel: SitePreparationViewModel by viewModel()
    /**
     * Bundle.getInt returns 0 when the key is absent, so this is null only when there is no
     * arguments bundle at all.
     */
    private val sitePrepId by lazy { arguments?.getInt("site_prep_id") }
    /**
     * Null when the key or the bundle is missing, which stops fetchPrinterSuggestions from sending
     * a request.
     */
    private val orgId by lazy { arguments?.getString("customer_organization_id") }

    /**
     * Gives the base fragment the same view model this screen uses.
     */
    override val viewModel: BaseViewModel get() = sitePrepViewModel

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        // Null responses are ignored, so the list keeps whatever it last showed.
        sitePrepViewModel.printerSuggestionLiveData.observe(viewLifecycleOwner) { response ->
            response?.let { onSuggestionsLoaded(it) }
        }
        sitePrepViewModel.pairToPrinterLiveData.observe(viewLifecycleOwner) { success ->
            onPairResult(success)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSitePrepPairPrinterBinding.inflate(layoutInflater)
        binding.baseHandler = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fetchPrinterSuggestions()
        initViews()
        setAdapter()
        initListeners()
    }

    private fun fetchPrinterSuggestions() {
        // Without both ids no request is made, so the list stays empty.
        val id = sitePrepId ?: return
        val org = orgId ?: return
        // The numeric id is sent as text, so 12 becomes "12".
        sitePrepViewModel.getPrinterToPair(id.toString(), org)
    }

    private fun onSuggestionsLoaded(response: PrinterSuggestionResponse) {
        // An empty list disables the pair button and shows the no-results message; a non-empty
        // list replaces the adapter's items and hides any earlier message.
        if (response.suggestedPrinterList.isNotEmpty()) {
            sitePrepPrinterListAdapter.setItems(response.suggestedPrinterList)
            binding.textError.visibility = View.GONE
        } else {
            pairButtonEnabled(false)
            showNoResultsText()
        }
    }

    private fun onPairResult(success: Boolean) {
        if (success) {
            // The label records the selected printer's device id, or "null" if none was selected.
            logEvents(action = "pair_tap", label = "mobile site preparation id : ${selectedPrinterInfo?.deviceId}")
            // Leaves this screen first, then casts the host to SitePrepInfoActivity and tells it
            // that pairing succeeded; a false result does nothing.
            findNavController().popBackStack()
            (activity as SitePrepInfoActivity).pairToPrinterSuccess()
        }
    }

    private fun initListeners() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val query = s.toString()
                // A cleared query leaves the message as it was; the delayed check below decides
                // whether it shows.
                if (!TextUtils.isEmpty(query)) {
                    binding.textError.visibility = View.GONE
                }
                // Every keystroke posts its own delayed check, so several checks can run one after
                // another.
                sitePrepPrinterListAdapter.filter.filter(query)
                // Check for an empty list once the filter has had time to apply
                Handler(Looper.getMainLooper()).postDelayed({ showNoResultsText() }, 1000)
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    fun showNoResultsText() {
        // Only ever shows the message, never hides it, and does nothing once the fragment is no
        // longer visible.
        if (isVisible && sitePrepPrinterListAdapter.itemCount == 0) {
            binding.textError.text = getString(R.string.no_matched_printers_found)
            binding.textError.visibility = View.VISIBLE
        }
    }

    private fun initViews() {
        binding.etSearch.hint = getString(R.string.customer_or_serial_number)
        binding.btnPair.visibility = View.VISIBLE
    }

    private fun pairButtonEnabled(enabled: Boolean) {
        binding.btnPair.isEnabled = enabled
    }

    private fun setAdapter() {
        binding.recyclerview.layoutManager = LinearLayoutManager(activity)
        // Item taps come back through onPairItemClicked.
        sitePrepPrinterListAdapter = SitePrepPrinterListAdapter(this::onPairItemClicked)
        binding.recyclerview.itemAnimator = DefaultItemAnimator()
        binding.recyclerview.adapter = sitePrepPrinterListAdapter
    }

    private fun onPairItemClicked(view: View) {
        // The row's tag must hold a PrinterSuggestion. When the tapped item is not selected, the
        // button is disabled but the earlier selection is kept.
        val printer = view.tag as PrinterSuggestion
        var enabled = false
        if (printer.isSelected) {
            selectedPrinterInfo = printer
            enabled = true
        }
        pairButtonEnabled(enabled)
    }

    override fun onClick(view: View, holder: Boolean?) {
        when (view.id) {
            R.id.btn_pair -> {
                // With no selected printer, the tap is ignored.
                val printerId = selectedPrinterInfo?.deviceId ?: return
                sitePrepViewModel.sitePreparationPairToPrinter(sitePrepId.toString(), printerId)
            }
        }
    }
}
