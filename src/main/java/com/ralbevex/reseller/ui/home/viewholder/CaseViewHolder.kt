/*
 * Binds one home-screen tile that stands for cases, proactive alerts or pending invites, chosen by
 * viewType. The caller must set viewType before bind. The bound item is never read. bind sets the
 * header, the title and the action-required icon, then routes taps to the matching listener
 * callback.
 */
package com.ralbevex.reseller.ui.home.viewholder

import android.view.View
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.login.LoginResponse
import com.ralbevex.reseller.databinding.ItemHomeCasesBinding
import com.ralbevex.reseller.listener.HomeScreenListener
import com.ralbevex.reseller.ui.base.BaseViewHolder

class CaseViewHolder(val binding: ItemHomeCasesBinding) : BaseViewHolder<LoginResponse?, HomeScreenListener?>(
    binding.root
) {

    // 0: cases, 1: proactive alerts, 3: pending invites
    var viewType = 0

    override fun bind(item: LoginResponse?, listener: HomeScreenListener?) {
        // Any value other than 1 or 3 falls through to the cases text, so a viewType of 2 looks
        // like cases. The click handler, however, ignores 2.
        if (viewType != 1) {
            if (viewType != 3) {
                binding.textCaseHeader.text = binding.root.context.getString(R.string.cases_assigned_to_you)
                binding.caseTitle.text = binding.root.context.getString(R.string.cases)
            } else {
                binding.textCaseHeader.text = binding.root.context.getString(R.string.pending_invites)
                binding.caseTitle.text = binding.root.context.getString(R.string.printos_pending_invites)
            }
            binding.imgActionRequired.visibility = View.GONE
        } else {
            binding.textCaseHeader.text = binding.root.context.getString(R.string.proactive_actions_actions_required)
            binding.caseTitle.text = binding.root.context.getString(R.string.in_queue)
            binding.imgActionRequired.visibility = View.VISIBLE
        }

        // viewType is checked when the tap happens, not when bind runs. Changing it after bind
        // changes where taps go but leaves the shown text as it was.
        binding.caseContainer.setOnClickListener {
            when (viewType) {
                1 -> {
                    listener?.onProActiveAlertClicked()
                }
                3 -> {
                    listener?.onPendingInvitesClicked()
                }
                0 -> {
                    listener?.onCasesClicked()
                }
                else -> {}
            }
        }
    }
}
