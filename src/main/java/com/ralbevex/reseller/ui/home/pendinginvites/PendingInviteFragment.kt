/*
 * Shows pending invitations in a selectable, searchable list and resends invites to the selected
 * entries. onViewCreated builds the adapter, attaches the search watcher and asks the view model
 * to fetch; results come back through the two LiveData observers registered in
 * startObservingLiveData. Selection changes flow from the adapter through listener into the view
 * model and drive the resend button's enabled state and count label. A successful resend clears
 * the selection in the view model, resets the button, flags dashboard counts for refresh and shows
 * a confirmation dialog.
 */
package com.ralbevex.reseller.ui.home.pendinginvites

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.invites.PendingInvitation
import com.ralbevex.reseller.databinding.FragmentPendingInviteBinding
import com.ralbevex.reseller.presentation.viewmodel.PendingInvitesViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.home.DashboardCountHelper
import com.ralbevex.reseller.ui.widget.CustomDialogFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

import java.util.HashSet

class PendingInviteFragment : BaseFragment(), BaseHandler<Boolean> {

    private val pendingInvitesViewModel: PendingInvitesViewModel by viewModel()
    private var inviteList: ArrayList<String> = arrayListOf()
    lateinit var binding: FragmentPendingInviteBinding
    lateinit var pendingInvitesListAdapter: PendingInvitesListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPendingInviteBinding.inflate(layoutInflater)
        // Makes this fragment the binding's BaseHandler, whose onClick callback is implemented
        // below.
        binding.baseHandler = this
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Same screen key as onResume, so each visible period is timed from resume to pause.
        stopTimeTrackingAndLog("PENDING_INVITATIONS_SCREEN")
    }

    override fun onResume() {
        super.onResume()
        logScreenName("PENDING_INVITATIONS_SCREEN")
        startTimeTracking("PENDING_INVITATIONS_SCREEN")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The label's count argument stays empty until listener reports a non-empty selection.
        binding.btnResendInvite.text = getString(R.string.resend_invites,"")
        // Order matters: the adapter must exist before the search watcher uses it and before
        // fetched data reaches onPendingInvitesChanged.
        setAdapter()
        initListeners()
        pendingInvitesViewModel.fetchPendingCustomers()
    }

    private fun initListeners() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                val searchString = s.toString()
                pendingInvitesListAdapter.filter.filter(searchString)
                // Hides any earlier error or no-results text while the new filter is applied.
                binding.textError.visibility = View.GONE
                pendingInvitesListAdapter.filter.filter(searchString)

                // Give the filter time to finish before checking for an empty result
                Handler(Looper.getMainLooper()).postDelayed({
                    if (isVisible) {
                        showNoResultsText()
                    }
                }, 1000)
            }


        })
    }

    private fun setAdapter() {
        binding.pendingInvitesRecyclerview.layoutManager = LinearLayoutManager(activity)
        pendingInvitesListAdapter = PendingInvitesListAdapter(listener)
        binding.pendingInvitesRecyclerview.itemAnimator =
            DefaultItemAnimator()
        binding.pendingInvitesRecyclerview.adapter = pendingInvitesListAdapter
    }

    override fun onClick(view: View, value: Boolean?) {
        when (view.id) {
            R.id.btn_resend_invite -> {
                // A disabled button means nothing is selected, so no resend request is made then.
                if(view.isEnabled){
                    pendingInvitesViewModel.resendInvites()
                }

            }
        }
    }

    private fun onPendingInvitesChanged(pendingInvitations: List<PendingInvitation>) {
        // On an empty list the adapter is not updated, so it keeps whatever items it last held
        // while the RecyclerView is hidden.
        if (pendingInvitations.isEmpty()) {
            binding.textError.visibility = View.VISIBLE
            binding.pendingInvitesRecyclerview.visibility = View.GONE
        } else {
            binding.textError.visibility = View.GONE
            binding.pendingInvitesRecyclerview.visibility = View.VISIBLE
            pendingInvitesListAdapter.setItems(pendingInvitations)

        }
    }

    private fun onResendResult(result: Pair<Boolean, String>) {
        // Only success is handled here; a false first value leaves the screen unchanged.
        if (result.first) {

            DashboardCountHelper.getInstance()?.refreshRequired = true
            pendingInvitesViewModel.clearInviteList()
            binding.btnResendInvite.isEnabled = false
            binding.btnResendInvite.text = getString(R.string.resend_invites,"")

            // The dialog count comes from the adapter's selection, not the view model's cleared
            // list. For example, 1 selected gives the singular "invite" string and 3 gives
            // "invites".
            val selectedData  = pendingInvitesListAdapter.getSelectedData()
            val msg = if(selectedData.size == 1){
                String.format(getString(R.string.s_s_sent),selectedData.size.toString(),getString(R.string.invite))
            } else {
                String.format(getString(R.string.s_s_sent),selectedData.size.toString(),getString(R.string.invites))
            }


            // onReload()'s result is passed into the dialog, so it is evaluated as the dialog is
            // built, not when OK is pressed.
            val dialog = CustomDialogFragment.newInstance(
                null, msg, null, null,
                R.string.ok, null,null, pendingInvitesViewModel.onReload(), false
            )
            dialog.show(childFragmentManager, "")
        }
    }

    /**
     * Lets BaseFragment work with this screen's view model through the base type.
     */
    override val viewModel: BaseViewModel
        get() = pendingInvitesViewModel

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        // Observers are bound to viewLifecycleOwner, so they stop delivering when the view is
        // destroyed.
        pendingInvitesViewModel.pendingInvitesList.observe(viewLifecycleOwner, {
            onPendingInvitesChanged(it)
        })
        pendingInvitesViewModel.resendInviteLiveData.observe(viewLifecycleOwner, {
            onResendResult(it)
        })
    }

    internal fun showNoResultsText() {
        // Reads itemCount after the delayed filter pass; the text set here replaces textError's
        // content and stays for later empty-list displays.
        if (pendingInvitesListAdapter.itemCount == 0) {
            binding.textError.text = getString(R.string.no_pending_invites_found)
            binding.textError.visibility = View.VISIBLE

        }
    }

    /**
     * Passed to the adapter in setAdapter; itemList is the whole current selection, so the button
     * label shows its size, e.g. "2" after two checks.
     */
    val listener: ItemSelectionListener = object : ItemSelectionListener {
        override fun onItemSelected(itemList: HashSet<PendingInvitation>) {
            if (itemList.isNotEmpty()) {
                pendingInvitesViewModel.updatePendingInviteList(itemList)
                binding.btnResendInvite.isEnabled = true
                binding.btnResendInvite.text = getString(
                    R.string.resend_invites,
                    "${itemList.size}"
                )
            } else {
                pendingInvitesViewModel.clearInviteList()
                binding.btnResendInvite.isEnabled = false
                binding.btnResendInvite.text =
                    getString(R.string.resend_invites, "")
            }
        }
    }


}
