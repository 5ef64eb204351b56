/*
 * Shows the user's accounts (login contexts) in a searchable list and switches the app to the one
 * they pick. When hosted by LoginActivity the contexts come from the LoginResponse passed in, and
 * a click selects that account at once. Elsewhere the list is loaded through the view model, and a
 * click only enables the save button; save opens a confirmation dialog for the picked context.
 * LiveData observers then carry the switch through to a fresh HomeActivity.
 */
package com.ralbevex.reseller.ui.home.account

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.data.model.login.LoginContext
import com.ralbevex.reseller.data.model.login.LoginResponse
import com.ralbevex.reseller.databinding.FragmentSwitchAccountsBinding
import com.ralbevex.reseller.presentation.viewmodel.LoginViewModel
import com.ralbevex.reseller.ui.base.BaseActivity
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.home.DashboardCountHelper
import com.ralbevex.reseller.ui.home.activity.HomeActivity
import com.ralbevex.reseller.ui.signin.LoginActivity
import com.ralbevex.reseller.ui.widget.CustomDialogFragment
import com.ralbevex.reseller.utils.ResellerUtils
import io.realm.Realm
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList
import java.util.Collections

/**
 * Implementing BaseHandler lets the data-bound layout send button clicks to onClick.
 */
class SwitchAccountsFragment: BaseFragment(), BaseHandler<Boolean> {

    private val loginViewModel: LoginViewModel by viewModel()
    private val sharedPreferenceRepo: SharedPreferenceManager by inject()
    private val mRealm by lazy { Realm.getDefaultInstance() }
    private lateinit var binding: FragmentSwitchAccountsBinding
    private var loginResponse: LoginResponse? = null
    lateinit var accountListAdapter: AccountListAdapter
    /**
     * Last account clicked that differs from the previous selection; stays null until then, so
     * onClick shows no dialog.
     */
    private var loginContext: LoginContext? = null
    private var SWITCH_ACCOUNT_TAG: String = "SwitchAccountsFragment"

    companion object {

        /**
         * The response is stored under "data", the same key onCreate reads it back from.
         */
        fun newInstance(response: LoginResponse?): SwitchAccountsFragment {
            val switchAccountFragment = SwitchAccountsFragment()
            val bundle = Bundle()
            bundle.putParcelable("data", response)
            switchAccountFragment.arguments = bundle
            return switchAccountFragment
        }
    }

    override val viewModel: BaseViewModel
        get() = loginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loginResponse = arguments?.getParcelable("data")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSwitchAccountsBinding.inflate(inflater)
        binding.baseHandler = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
        // The host activity picks the mode: login mode hides the shared toolbar, hides save and
        // uses the response's contexts without a fetch.
        if (activity is LoginActivity) {
            this.view!!.findViewById<View>(R.id.toolbar).visibility = View.INVISIBLE
            binding.toolbarContainer.visibility = View.VISIBLE
            binding.btnSave.visibility = View.GONE
            setData(loginResponse?.user?.loginContexts as ArrayList<LoginContext>)
        } else {
            this.view!!.findViewById<View>(R.id.toolbar).visibility = View.GONE
            binding.btnSave.visibility = View.VISIBLE
            binding.toolbarContainer.visibility = View.GONE
            // The fetched list arrives through the orgList observer, which passes it to setData.
            loginViewModel.orgList()
        }
        initListeners()
    }

    override fun startObservingLiveData() {
        // Each switchAccount emission is handed on to selectAccount, starting the chain described
        // below.
        loginViewModel.switchAccount.observe(viewLifecycleOwner) {
            loginViewModel.selectAccount(it)
        }
        loginViewModel.orgList.observe(viewLifecycleOwner) {
            setData(it as ArrayList<LoginContext>)
        }
        // Switching runs as a chain: a confirmed switch selects the account, a selected account
        // fetches and stores user details, and only once they are stored does the app restart on
        // the new account.
        loginViewModel.accountSelectionLiveData.observe(viewLifecycleOwner) {
            loginViewModel.getAndStoreUserDetails()
        }
        loginViewModel.userDetailFetched.observe(viewLifecycleOwner) {
            onAccountSwitched()
        }
    }

    private fun initAdapter() {
        // The adapter starts with the stored login context as the current selection; its callback
        // passes the clicked context together with the selection as it stood at click time.
        accountListAdapter = AccountListAdapter(sharedPreferenceRepo.getLoginContext()) { (context, selectedContext) ->
            onItemClicked(context, selectedContext)
        }
        binding.listAccount.layoutManager = LinearLayoutManager(getActivity())
        binding.listAccount.adapter = accountListAdapter
    }

    private fun initListeners() {
        binding.etSearch.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Typing non-empty text hides the error text; clearing the field leaves it as it was.
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()                  
                if(!TextUtils.isEmpty(text)) {
                    binding.textError.visibility = View.GONE
                }
                accountListAdapter.filter.filter(text)
                // Filtering runs asynchronously, so check for an empty result a little later
                val handler = android.os.Handler(Looper.getMainLooper())
                handler.postDelayed({
                    if (isVisible) {
                        showNoResultsText()
                    }
                }, 1000)
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onItemClicked(loginContext: LoginContext, previousLoginContext: LoginContext?) {
        // The stored context's organizationId is the account currently in use, which decides
        // whether save is enabled.
        val loginContextCopy = sharedPreferenceRepo.getLoginContext()
        val selectedOrgId = loginContextCopy?.organizationId
        // The previous selection is identified by its id, falling back to organizationId when id
        // is null.
        val previousOrgId = previousLoginContext?.id ?: previousLoginContext?.organizationId
        // The case-sensitive check means clicking the already-selected row, e.g. "A" again when
        // previous is "A", leaves the highlight and loginContext unchanged, though the branch
        // below still runs.
        if (!loginContext.id.equals(previousOrgId, ignoreCase = false) ) {
            accountListAdapter.selectedContext = loginContext
            accountListAdapter.notifyDataSetChanged()
            this.loginContext = loginContext
        }

        // In login mode every click selects the account immediately; otherwise shouldEnableButton
        // compares the clicked id with the current organization id.
        if (activity is LoginActivity) {
            loginViewModel.selectAccountAtLogin(loginContext, loginResponse)
        }
        else {
            val shouldEnableBtn = loginViewModel.shouldEnableButton(loginContext.id, selectedOrgId)
            binding.btnSave.isEnabled = shouldEnableBtn
        }
    }

    private fun setData(loginContexts: ArrayList<LoginContext>) {
        // An empty list is ignored, so the adapter keeps its earlier items; sorting uses
        // LoginContext's natural order and reorders the caller's list in place.
        if(loginContexts.size>0) {
            if(loginContexts.size>1)
                Collections.sort(loginContexts)
            this.accountListAdapter.setItems(loginContexts)
        }
    }

    private fun onAccountSwitched() {
        // Local data is cleared and dashboard counts flagged for refresh before HomeActivity
        // starts in a new, cleared task, so no screen from the old account stays on the back
        // stack.
        ResellerUtils.clearLocalDB()
        val dashBoardCountHelper = DashboardCountHelper.getInstance()
        dashBoardCountHelper?.refreshRequired = true
        (this.activity as BaseActivity?)?.finish()
        val intent = Intent(context, HomeActivity::class.java)
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    fun showNoResultsText() {
        // Only ever shows the message; hiding it is left to afterTextChanged.
        if(accountListAdapter.itemCount == 0) {
            binding.textError.text = getString(R.string.no_results_found)
            binding.textError.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View, data: Boolean?) {
        // A disabled save button does nothing, and with no account picked no dialog appears.
        if (!v.isEnabled) return
        this.loginContext?.let {
            // The dialog gets the subject that onSwitchAccount builds for the chosen context,
            // tagged so the child fragment manager can identify it.
            CustomDialogFragment.newInstance(
                title = getString(R.string.switch_account),
                description = getString(R.string.switch_account_confirmation_description),
                positiveButtonLabel = R.string.yes,
                negativeButtonLabel = R.string.cancel,
                clickSubject = loginViewModel.onSwitchAccount(it),
            ).show(childFragmentManager, SWITCH_ACCOUNT_TAG)

        }
    }
}
