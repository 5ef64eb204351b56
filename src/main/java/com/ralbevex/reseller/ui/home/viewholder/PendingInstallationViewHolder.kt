/*
 * Binds the pending-installation home card and ignores the item. Taps on the EOI, site-prep and EO
 * ramp-up areas go to their listener callbacks, and with a null listener those taps do nothing.
 */
package com.ralbevex.reseller.ui.home.viewholder

import com.ralbevex.reseller.data.model.login.LoginResponse
import com.ralbevex.reseller.databinding.ItemHomePendingInstallationBinding
import com.ralbevex.reseller.listener.HomeScreenListener
import com.ralbevex.reseller.ui.base.BaseViewHolder

class PendingInstallationViewHolder(
    val binding: ItemHomePendingInstallationBinding
) : BaseViewHolder<LoginResponse?, HomeScreenListener?>(binding.root) {

    override fun bind(item: LoginResponse?, listener: HomeScreenListener?) {
        binding.containerEoi.setOnClickListener {
            listener?.onEoiClicked()
        }

        binding.sitePrep.setOnClickListener {
            listener?.onSitePrepClicked()
        }

        binding.containerEoru.setOnClickListener {
            listener?.onEoRampUpClicked()
        }
    }
}
