/*
 * Shows pending EOI records in a list, filled either from the fragment's own Realm or through the
 * view model, depending on BaseActivity.isInternetPopupLaunch(). When that returns false, queries
 * run inside Realm transactions and fill the adapter directly. When it returns true, requests go
 * to eoiViewModel and its eoiListLiveData results arrive in handleEoiState, which advances page
 * and sets mLoadmore. A scroll listener asks for the next page once the last row shows and
 * mLoadmore is set. Tapping a row opens EoiSurveyActivity, and a refresh result reloads page 1
 * when no search text is present.
 */
package com.ralbevex.reseller.ui.home.eoi.fragment

import android.app.Activity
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
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.eoi.EOIState
import com.ralbevex.reseller.data.model.eoi.PendingEOI
import com.ralbevex.reseller.databinding.FragmentEoiBinding
import com.ralbevex.reseller.presentation.viewmodel.EndOfInstallationViewModel
import com.ralbevex.reseller.ui.base.BaseActivity
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.home.eoi.activity.EoiSurveyActivity
import com.ralbevex.reseller.ui.home.eoi.adapter.EoiItemListAdapter
import io.realm.Realm
import io.realm.Sort
import org.koin.androidx.viewmodel.ext.android.viewModel

class EoiFragment : BaseFragment(), TextView.OnEditorActionListener {
    private val eoiViewModel: EndOfInstallationViewModel by viewModel()
    /**
     * Hands eoiViewModel to BaseFragment, which calls startObservingLiveData.
     */
    override val viewModel: BaseViewModel get() = eoiViewModel

    lateinit var binding: FragmentEoiBinding

    private lateinit var eoiItemListAdapter: EoiItemListAdapter

    /**
     * Declared as a field initializer, so the launcher is registered before the fragment starts,
     * as the Activity Result API requires.
     */
    private val startForResult = registerForActivityResult(
       ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                // A missing extra counts as false, so no reload happens.
                val isRefresh = it.getBooleanExtra("refresh_customer_data", false)

                if (isRefresh) {
                    // Reloads only while the search box is empty, so search results on screen are
                    // not replaced by the full list.
                    if (binding.etSearch.text.toString().isEmpty()) {
                        eoiViewModel.setRefresh(false)
                        page = 1
                        getEoiList()
                    }
                }
            }
        }
    }

    /**
     * Kept as a separate Lazy so onDestroy can check isInitialized and avoid opening a Realm only
     * to close it.
     */
    private val realmLazy = lazy { Realm.getDefaultInstance() }

    val mRealm: Realm by realmLazy

    /**
     * Allows one scroll-triggered page request at a time; it is cleared when a request is sent and
     * set again when a page arrives with items still left.
     */
    var mLoadmore = false

    /**
     * The next page to request through the view model; it starts at 1 and handleEoiState
     * increments it after each page that leaves items remaining.
     */
    var page = 1

    /**
     * The last search key sent to the view model, used to decide whether paging restarts at page
     * 1.
     */
    var mLocalSearch = ""


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEoiBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        logScreenName("HOME_PENDING_EOIS_SCREEN")
        startTimeTracking("HOME_PENDING_EOIS_SCREEN")
    }

    override fun onPause() {
        super.onPause()
        stopTimeTrackingAndLog("HOME_PENDING_EOIS_SCREEN")
    }

    override fun onDestroy() {
        super.onDestroy()
        if (realmLazy.isInitialized()) {
            mRealm.close()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before getEoiList, because the Realm path calls setItems
        // synchronously.
        setAdapter()
        initListeners()
        getEoiList()
    }

    private fun initListeners() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Clearing the text always requests page 1 from the view model, whatever
                // isInternetPopupLaunch returns.
                if (s.toString().isEmpty()) {
                    page = 1
                    eoiViewModel.fetchEndOfInstallationList(page = page)
                }
            }
        })
        binding.etSearch.setOnEditorActionListener(this)
    }


    /**
     * Returning false lets the default handling of the action run as well.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (binding.etSearch.text.toString().isNotEmpty()) {
                if (!BaseActivity.isInternetPopupLaunch()) {
                    page = 1
                    mRealm.executeTransaction { realm ->
                        searchPendingEois(realm)
                    }
                } else {
                    // The comparison is case-sensitive. A new key restarts at page 1, while
                    // submitting the same key again keeps the page that handleEoiState advanced,
                    // which fetches the next page.
                    if (!mLocalSearch.equals(
                            binding.etSearch.text.toString().trim(),
                            ignoreCase = false
                        )
                    ) page = 1
                    mLocalSearch = binding.etSearch.text.toString().trim()
                    eoiViewModel.searchEndOfInstallation(
                        searchKey = mLocalSearch,
                        page = page
                    )
                }
            }
        }
        return false
    }


    private fun getEoiList() {
        if (!BaseActivity.isInternetPopupLaunch()) {
            mRealm.executeTransaction { realm ->
                loadPendingEois(realm)
            }
        } else {
            // Three requests are sent in this order, but only the list result is observed here.
            eoiViewModel.fetchJobTitle()
            eoiViewModel.fetchAllJsonList()
            eoiViewModel.fetchEndOfInstallationList(page = page)
        }
    }

    private fun loadPendingEois(realm: Realm) {
        // equalTo and or modify this query in place, so the calls combine into: isSaveOffline
        // equals "offline_save_partial", or equals "save_online", or is null. Rows with any other
        // value are left out.
        val eoiList = realm.where(PendingEOI::class.java)

        eoiList.equalTo("isSaveOffline", "offline_save_partial")
        eoiList.or()

        eoiList.equalTo("isSaveOffline", "save_online")
        eoiList.or()
        eoiList.isNull("isSaveOffline")
        val query =
            eoiList.sort("createdAt", Sort.DESCENDING)
        val listArray = query.findAll()

        if (listArray.isNotEmpty()) {
            binding.textError.visibility = View.GONE
            binding.eoiRecyclerview.visibility = View.VISIBLE
            eoiItemListAdapter.setItems(listArray)
            // Set here, but the scroll listener only pages when isInternetPopupLaunch returns
            // true.
            mLoadmore = true
        } else {
            binding.textError.visibility = View.VISIBLE
            binding.eoiRecyclerview.visibility = View.GONE
        }
    }

    private fun searchPendingEois(realm: Realm) {
        // Matches the trimmed text as a substring of any of the three fields, with Realm's default
        // case-sensitive matching. Unlike loadPendingEois, it neither filters on isSaveOffline nor
        // sorts.
        val query = realm.where(PendingEOI::class.java)
        query.contains(
            "companyName",
            binding.etSearch.text.toString().trim()
        )
        query.or()
        query.contains(
            "modelTypeName",
            binding.etSearch.text.toString().trim()
        )
        query.or()
        query.contains(
            "serialNumber",
            binding.etSearch.text.toString().trim()
        )
        val listArray = query.findAll()

        if (listArray.isNotEmpty()) {
            binding.textError.visibility = View.GONE
            binding.eoiRecyclerview.visibility = View.VISIBLE
            eoiItemListAdapter.setItems(listArray)
        } else {
            binding.textError.visibility = View.VISIBLE
            binding.eoiRecyclerview.visibility = View.GONE
        }
    }

    private fun setAdapter() {
        binding.eoiRecyclerview.layoutManager = LinearLayoutManager(activity)
        // The adapter passes back the row view, and onEoiItemClick reads the PendingEOI from the
        // view's tag.
        eoiItemListAdapter = EoiItemListAdapter { view -> onEoiItemClick(view) }



        binding.eoiRecyclerview.itemAnimator = DefaultItemAnimator()
        binding.eoiRecyclerview.adapter = eoiItemListAdapter

        val manager =
            binding.eoiRecyclerview.layoutManager as LinearLayoutManager
        binding.eoiRecyclerview.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val totalItemCount = manager.itemCount


                val lastVisibleItem: Int = manager.findLastVisibleItemPosition()
                // Fires only when the final adapter position is visible. For example, with 20
                // items a request is sent only when position 19 shows.
                if (lastVisibleItem == totalItemCount - 1) {
                    if (BaseActivity.isInternetPopupLaunch() && mLoadmore) {
                        // Cleared before the request so that further scroll events send nothing
                        // until handleEoiState sets it again.
                        mLoadmore = false
                        val isSearchingActive = binding.etSearch.text.toString().trim().isNotEmpty()
                        if (isSearchingActive) {
                            eoiViewModel.searchEndOfInstallation(
                                searchKey = binding.etSearch.text.toString().trim(),
                                page = page
                            )
                        } else {
                            eoiViewModel.fetchEndOfInstallationList(page = page)
                        }
                    }
                }
            }
        })
    }

    companion object {
        const val NO_ITEM = 0
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        // Bound to viewLifecycleOwner, so updates stop when the fragment's view is destroyed.
        eoiViewModel.eoiListLiveData.observe(viewLifecycleOwner) { state -> handleEoiState(state) }
    }

    private fun onEoiItemClick(view: View) {
        // The row's tag must hold a PendingEOI, or the cast throws.
        val eoiItem = view.tag as PendingEOI
        val intent = Intent(activity, EoiSurveyActivity::class.java)
        intent.putExtra("pending_eoi", eoiItem)

        startForResult.launch(intent)
        // Clearing the text fires the TextWatcher, which requests page 1 from the view model.
        if (binding.etSearch.text.toString().trim().isNotEmpty()){
            binding.etSearch.setText("")
        }
    }


    private fun showNoResultsText() {
        // Shows the no_eoi message only when the adapter holds no rows.
        if (eoiItemListAdapter.itemCount == NO_ITEM) {
            binding.textError.text = getString(R.string.no_eoi)
            binding.textError.visibility = View.VISIBLE
        }
    }

    private fun handleEoiState(state: EOIState) {
        if (state is EOIState.EoiResponseSuccess) {
            if (state.pendingEOIList.isNotEmpty()) {
                binding.textError.visibility = View.GONE
                binding.eoiRecyclerview.visibility = View.VISIBLE
                if (state.currentPage == 1) {
                    // On page 1 the items are replaced. For example, 10 items of a count of 35
                    // sets page to 2 and allows loading more.
                    if (state.pendingEOIList.size < state.count) {
                        page++
                        mLoadmore = true
                    } else {
                        mLoadmore = false
                    }
                    eoiItemListAdapter.setItems(state.pendingEOIList)

                } else {
                    // The adapter count is read before addItems. For example, 30 rows held and a
                    // count of 35 moves to the next page.
                    if (eoiItemListAdapter.itemCount < state.count) {
                        page++
                        mLoadmore = true
                    } else {
                        mLoadmore = false
                    }
                    eoiItemListAdapter.addItems(state.pendingEOIList)
                }

            } else {
                // An empty later page keeps the list already shown.
                if (state.currentPage == 1) {
                    binding.textError.visibility = View.VISIBLE
                    binding.eoiRecyclerview.visibility = View.GONE
                } else {
                    binding.textError.visibility = View.GONE
                    binding.eoiRecyclerview.visibility = View.VISIBLE
                }
            }
        } else {
            // Any state other than success shows the error text and hides the list.
            binding.textError.visibility = View.VISIBLE
            binding.eoiRecyclerview.visibility = View.GONE
        }
    }
}
