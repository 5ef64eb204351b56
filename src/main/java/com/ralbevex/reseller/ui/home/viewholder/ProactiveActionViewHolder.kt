/*
 * Binds the proactive-alert home card with a fixed header and ignores the item. Taps on the card
 * go to onProActiveAlertClicked.
 */
package com.ralbevex.reseller.ui.home.viewholder

import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.login.LoginResponse
import com.ralbevex.reseller.databinding.ItemHomeProactiveAlertBinding
import com.ralbevex.reseller.listener.HomeScreenListener
import com.ralbevex.reseller.ui.base.BaseViewHolder

class ProactiveActionViewHolder(
    val binding: ItemHomeProactiveAlertBinding
) : BaseViewHolder<LoginResponse?, HomeScreenListener?>(binding.root) {

    var viewType = 0

    /**
     * Each bind replaces the click listener, so a recycled holder only calls the newest listener
     * it was given.
     */
    override fun bind(item: LoginResponse?, listener: HomeScreenListener?) {
        binding.textCaseHeader.text = binding.root.context.getString(R.string.proactive_alerts)
        binding.linearProactiveAction.setOnClickListener {
            listener?.onProActiveAlertClicked()
        }
    }
}
