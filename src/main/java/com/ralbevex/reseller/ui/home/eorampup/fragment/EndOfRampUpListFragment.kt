/*
 * Shows a paged, searchable list of pending end-of-ramp-up items and opens a survey for the one
 * the user taps. onViewCreated sets up the views, the adapter and the listeners, then calls the
 * view model's three fetch methods, the last one for page 1. Results come back through
 * eoruListLiveData into onChanged, which replaces or appends adapter items and sets page and
 * mLoadmore. The scroll listener uses those two fields to request the next page, through the
 * search call when the field holds text. When the survey returns with the dashboard flag set, the
 * fragment pops itself off the navigation back stack.
 */
package com.ralbevex.reseller.ui.home.eorampup.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.eoru.EORUState
import com.ralbevex.reseller.data.model.eoru.PendingRampUp
import com.ralbevex.reseller.databinding.FragmentEndOfRampUpListBinding
import com.ralbevex.reseller.presentation.viewmodel.EndORampUpViewModel
import com.ralbevex.reseller.ui.base.BaseActivity
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.home.eorampup.activity.EORampUpSurveyActivity
import com.ralbevex.reseller.ui.home.eorampup.adapter.EORampUpItemListAdapter

import io.realm.Realm

import org.koin.androidx.viewmodel.ext.android.viewModel

class EndOfRampUpListFragment : BaseFragment(), TextView.OnEditorActionListener {

    private val endORampUpViewModel: EndORampUpViewModel by viewModel()
    val mRealm: Realm by lazy { Realm.getDefaultInstance() }
    private lateinit var eoRampUpAdapter: EORampUpItemListAdapter
    /**
     * Gates scroll-driven paging: only onChanged sets it true, when more items remain, and the
     * scroll listener clears it before each request.
     */
    var mLoadmore = false
    /**
     * Next page to request, starting at 1; onChanged increments it, and it goes back to 1 when the
     * search field is emptied or a different term is submitted.
     */
    var page = 1
    /**
     * Last submitted search term, used by onEditorAction to tell whether the term changed.
     */
    var mLocalSearch = ""
    lateinit var binding: FragmentEndOfRampUpListBinding

    override val viewModel: BaseViewModel get() = endORampUpViewModel

    /**
     * Registered as a field initializer, so it exists before the fragment starts; a null result
     * intent or a missing extra leaves the fragment in place.
     */
    val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val intent = result.data
        if (intent?.getBooleanExtra("goto dashboard", false) == true) {
            findNavController().popBackStack()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEndOfRampUpListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setAdapter()
        initListeners()
        getEORUList()
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed.
        endORampUpViewModel.eoruListLiveData.observe(viewLifecycleOwner, this::onChanged)
    }

    private fun initViews() {
        binding.btnAddSitePrep.visibility = View.GONE
        binding.etSearch.hint = getString(R.string.customer_printer_sn_)
        binding.textError.text = getString(R.string.no_eoru_found)
    }

    private fun getEORUList() {
        endORampUpViewModel.fetchJobTitle()
        endORampUpViewModel.fetchAllJsonList()
        endORampUpViewModel.fetchEORUList(page)
    }

    private fun onChanged(response: EORUState) {
        if (response is EORUState.EoruResponseSuccess) {
            if (response.pendingEORUList.isNotEmpty()) {
                binding.textError.visibility = View.GONE
                binding.recyclerview.visibility = View.VISIBLE
                binding.textTitle.visibility = View.VISIBLE
                // For page 1, the item count is compared with the total. With 20 items and a count
                // of 50, page becomes 2 and loading more is allowed, and the adapter contents are
                // replaced.
                if (response.currentPage == 1) {
                    if (response.pendingEORUList.count() < response.count) {
                        page++
                        mLoadmore = true
                    } else {
                        mLoadmore = false
                    }
                    eoRampUpAdapter.setItems(response.pendingEORUList)
                } else {
                    // Later pages compare the adapter size before this page is appended. With 40
                    // rows held and a count of 50, page advances and the new items are appended.
                    if (eoRampUpAdapter.itemCount < response.count) {
                        page++
                        mLoadmore = true
                    } else {
                        mLoadmore = false
                    }
                    eoRampUpAdapter.addItems(response.pendingEORUList)
                }
            } else {
                // An empty later page keeps the existing list visible, while an empty first page
                // shows the error text instead.
                if (response.currentPage != 1) {
                    binding.textError.visibility = View.GONE
                    binding.textTitle.visibility = View.VISIBLE
                    binding.recyclerview.visibility = View.VISIBLE
                } else {
                    binding.textError.visibility = View.VISIBLE
                    binding.textTitle.visibility = View.VISIBLE
                    binding.recyclerview.visibility = View.GONE
                }
            }
        } else {
            // Any state other than success shows the error text and hides the list.
            binding.textError.visibility = View.VISIBLE
            binding.textTitle.visibility = View.VISIBLE
            binding.recyclerview.visibility = View.GONE
        }
    }

    private fun setAdapter() {
        binding.recyclerview.layoutManager = LinearLayoutManager(activity)
        // The clicked view's tag carries the PendingRampUp, which is logged and passed to the
        // survey activity as an extra.
        eoRampUpAdapter = EORampUpItemListAdapter {
            val pendingRampUp = it.tag as PendingRampUp
            logEvents(
                action = "eoru_list_item_clicked",
                label = "${pendingRampUp.productNumber} | ${pendingRampUp.serialNumber}"
            )
            startForResult.launch(Intent(activity, EORampUpSurveyActivity::class.java).apply {
                putExtra("pending_end_of_ramp_up", pendingRampUp)
            })
            // Clearing the field fires afterTextChanged with empty text, which resets page to 1
            // and refetches the unfiltered list.
            binding.etSearch.setText("")
        }
        binding.recyclerview.itemAnimator = DefaultItemAnimator()
        binding.recyclerview.adapter = eoRampUpAdapter
        val mLayoutManager = binding.recyclerview.layoutManager as LinearLayoutManager
        // Requests the next page once the end of the list is reached
        binding.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // This holds the adapter's total item count, so the check below is true when the
                // last row is on screen.
                val visibleItemCount = mLayoutManager.itemCount
                val lastItem = mLayoutManager.findLastVisibleItemPosition()
                if (lastItem == visibleItemCount - 1) {
                    // When this returns false, no page is requested and mLoadmore keeps its value.
                    if (!BaseActivity.isInternetPopupLaunch()) {
                        return
                    }
                    if (mLoadmore) {
                        // Cleared before the request, so further onScrolled calls send nothing
                        // until onChanged allows the next page.
                        mLoadmore = false
                        if (binding.etSearch.text.toString().trim().isNotEmpty()) {
                            endORampUpViewModel.searchEndOfRampUp(binding.etSearch.text.toString().trim(),
                                page
                            )
                        } else {
                            endORampUpViewModel.fetchEORUList(page)
                        }
                    }
                }
            }
        })
    }

    private fun initListeners() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Typing alone does not search; only an emptied field triggers a fetch, and searches
            // start from the keyboard's search action.
            override fun afterTextChanged(text: Editable?) {
                if (text.toString().isEmpty()) {
                    page = 1
                    endORampUpViewModel.fetchEORUList(page)
                }
            }
        })
        binding.etSearch.setOnEditorActionListener(this)
    }

    /**
     * page resets to 1 only for a new term, so resubmitting the same term asks for the current
     * page, which may be past 1. Returning false leaves the event unconsumed.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (binding.etSearch.text.toString().isNotEmpty()) {
                mLocalSearch.let {
                    if (!it.equals(binding.etSearch.text.toString().trim())) {
                        page = 1
                    }
                }
                mLocalSearch = binding.etSearch.text.toString().trim()
                endORampUpViewModel.searchEndOfRampUp(mLocalSearch, page)
            }
        }
        return false
    }

    private fun showNoResultsText() {
        if (eoRampUpAdapter.itemCount == 0) {
            binding.textError.text = getString(R.string.no_eoru_found)
            binding.textError.visibility = View.VISIBLE
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume, which starts timing under the same screen key that is stopped and
        // logged here.
        stopTimeTrackingAndLog("EORU_LIST_SCREEN")
    }

    override fun onResume() {
        super.onResume()
        logScreenName("EORU_LIST_SCREEN")
        startTimeTracking("EORU_LIST_SCREEN")
    }

}
