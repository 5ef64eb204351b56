/*
 * Lets the user choose an organization user to assign a new case to, then submits the case through
 * the shared AssignedCasesViewModel. onViewCreated sets up the list and search box and asks the
 * view model for users. The user-list LiveData sorts the users, maps them and fills the adapter.
 * Tapping a row records selectedUserId, and Done writes that id into the HpCase from the arguments
 * before requesting creation. The case-created LiveData logs an event and finishes the activity
 * with a result intent.
 */
package com.ralbevex.reseller.ui.home.cases.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.FlowType
import com.ralbevex.reseller.data.model.cases.CreateHpCaseRequest
import com.ralbevex.reseller.data.model.cases.HpCase
import com.ralbevex.reseller.data.model.eoi.SingleSelectionModel
import com.ralbevex.reseller.data.model.user.OrganizationUser
import com.ralbevex.reseller.databinding.FragmentSitePrepChooseCustomerBinding
import com.ralbevex.reseller.presentation.viewmodel.AssignedCasesViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.home.cases.adapter.UserListAdapter
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import com.ralbevex.reseller.utils.capitalizeString
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class NewCaseAssignUserFragment : BaseFragment(), BaseHandler<Boolean> {
    private lateinit var binding: FragmentSitePrepChooseCustomerBinding
    private lateinit var customerListAdapter: UserListAdapter
    /**
     * Read lazily from the "progress_value" argument; when it is absent, Done does nothing because
     * the whole branch runs inside let.
     */
    private val listener: ProgressIndicatorValueListener? by lazy { arguments?.getParcelable("progress_value") }

    private val caseViewModel: AssignedCasesViewModel by sharedViewModel()
    private val hpCaseRequest: HpCase? by lazy { arguments?.getParcelable("data") }
    private var selectedUserId: String? = null
    /**
     * Main-looper handler used only for the delayed no-results checks, which onDestroyView clears.
     */
    private val searchHandler = Handler(Looper.getMainLooper())

    override val viewModel: BaseViewModel get() = caseViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentSitePrepChooseCustomerBinding.inflate(layoutInflater)
        binding.baseHandler = this
        return binding.root
    }

    override fun onClick(view: View, data: Boolean?) {
        when (view.id) {
            // The progress value moves forward by one before the request. If no row was tapped,
            // the null selectedUserId is written as it is.
            R.id.btn_next -> listener?.let {
                it.onValueUpdated(1)
                hpCaseRequest?.userId = selectedUserId
                caseViewModel.createNewHpCase(
                    CreateHpCaseRequest(hpCaseRequest)
                )
            }

            R.id.btn_back -> {
                listener?.onValueUpdated(-1)
                NavHostFragment.findNavController(this).navigateUp()
            }

            else -> Unit
        }
    }

    override fun onPause() {
        super.onPause()
        stopTimeTrackingAndLog("CREATE_CASE_ASSIGN_SELECTION_SCREEN")
    }

    override fun onResume() {
        super.onResume()
        logScreenName("CREATE_CASE_ASSIGN_SELECTION_SCREEN")
        startTimeTracking("CREATE_CASE_ASSIGN_SELECTION_SCREEN")
    }

    override fun onDestroyView() {
        // Drops any pending no-results check so it cannot touch the binding after the view is
        // gone.
        searchHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
        caseViewModel.fetchOrganizationUsers()
    }

    private fun initListeners() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val query = s.toString()
                binding.textError.visibility = View.GONE
                // The adapter's Filter runs asynchronously, so itemCount is not yet up to date
                // when this call returns.
                customerListAdapter.filter.filter(query)

                // Check for an empty result once the asynchronous filter has finished
                searchHandler.postDelayed({
                    showNoResultsText()
                }, 1000)
            }
        })
    }


    private fun showNoResultsText() {
        // This only shows the message. Hiding it is left to the next text change.
        if (customerListAdapter.itemCount == 0) {
            binding.textError.text = getString(R.string.no_results_found)
            binding.textError.visibility = View.VISIBLE
        }
    }


    private fun initViews() {
        binding.etSearch.hint = getString(R.string.user_name)
        binding.textChooseCustomer.text = getString(R.string.assign_this_case)
        binding.btnNext.text = getString(R.string.done)
        binding.btnNext.isEnabled = true
        binding.recyclerviewCustomer.layoutManager = LinearLayoutManager(activity)
        // The tapped row's tag must be a SingleSelectionModel, and the last tap wins.
        customerListAdapter = UserListAdapter(View.OnClickListener { view ->
            selectedUserId = (view.tag as SingleSelectionModel).id
        })
        binding.recyclerviewCustomer.adapter = customerListAdapter
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()

        caseViewModel.organizationUserListLiveData.observe(viewLifecycleOwner) { users ->
            if (users?.isEmpty() == true) {
                binding.recyclerviewCustomer.visibility = View.GONE
                binding.textError.visibility = View.VISIBLE
            } else {
                // Sorting happens only when the list is an ArrayList. Otherwise null is handed to
                // the mapper.
                val modifyUsers = (users as? ArrayList<OrganizationUser>)?.let { getSortedList(it) }
                val userData =
                    if (users != null) caseViewModel.mapUserToSingleSelection(modifyUsers) else null
                binding.recyclerviewCustomer.visibility = View.VISIBLE
                binding.textError.visibility = View.GONE
                customerListAdapter.setItems(userData.orEmpty())
            }
        }
        caseViewModel.caseCreatedLiveData.observe(viewLifecycleOwner) { data ->
            val eventPropertiesDetails =
                if (!hpCaseRequest?.flowType.equals(
                        FlowType.CUSTOMER_FLOW.name
                    )
                ) {
                    "mobile printer product number: ${hpCaseRequest?.productNumber} | serial number: ${hpCaseRequest?.serialNumber}"
                } else {
                    "from customer detail | ${hpCaseRequest?.alerts?.firstOrNull()?.errorCode} | ${hpCaseRequest?.productNumber} | ${hpCaseRequest?.serialNumber}"
                }
            logEvents(action = "Create a case", label = eventPropertiesDetails)
            // Success is judged by matching the status text against the localized string, ignoring
            // case.
            val userAssigned = data.assignCaseStatus.equals(
                getString(R.string.case_successfully_assigned), ignoreCase = true
            )
            val resultIntent = Intent().apply {
                putExtra("case_added", true)
                putExtra("user_assigned", userAssigned)
                putExtra("caseId", data.newCaseId)
            }
            // The result must be set before finish so the calling activity receives it.
            requireActivity().setResult(Activity.RESULT_OK, resultIntent)
            requireActivity().finish()
        }
    }

    /**
     * Puts the user whose name matches the R.string.me text first, followed by the others sorted
     * by capitalized name. For example, Zoe, the "me" user and Anna become the "me" user, Anna,
     * Zoe, provided capitalizeString leaves those names unchanged.
     */
    private fun getSortedList(users: ArrayList<OrganizationUser>): ArrayList<OrganizationUser> {
        val filterUserList = ArrayList<OrganizationUser>()

        users.forEach {
            // A null name yields null rather than false, so users without a name are excluded
            // here.
            if (it.name?.equals(getString(R.string.me), ignoreCase = true) == false) {
                filterUserList.add(it)
            }
        }

        val sortedList =
            filterUserList.sortedWith(Comparator { o1, o2 ->
                val name1 = o1.name.capitalizeString() ?: ""
                val name2 = o2.name.capitalizeString() ?: ""
                name1 compareTo name2
            })
        val userList = ArrayList<OrganizationUser>()
        // Only the first "me" match is kept, so duplicate "me" entries are dropped. A null name
        // never matches.
        users.find { it.name.equals(getString(R.string.me), ignoreCase = true) }?.let {
            userList.add(it)
        }
        userList.addAll(sortedList)
        return userList
    }
}
