/*
 * Shows the confirmation screen at the end of sending a site preparation. The layout binding
 * routes clicks to onClick through baseHandler. The OK button does something only when the
 * "site_prep_flow" argument is true: it logs an analytics event labelled with the site prep id and
 * product number, then finishes the host activity with RESULT_OK. The arguments are read lazily,
 * on first use, which is at click time.
 */
package com.ralbevex.reseller.ui.home.siteprep.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralbevex.reseller.R
import com.ralbevex.reseller.databinding.FragmentSitePrepGuideSendBinding
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler

class SitePrepGuideSendFragment : BaseFragment(), BaseHandler<Boolean> {
    private lateinit var binding: FragmentSitePrepGuideSendBinding


    /**
     * A missing bundle or key gives false, and then the OK button does nothing.
     */
    private val isSitePrepFlow: Boolean by lazy {
        arguments?.getBoolean("site_prep_flow") ?: false
    }

    /**
     * Falls back to 0 without arguments and is used only in the analytics label.
     */
    private val sitePrepId: Int by lazy {
        arguments?.getInt("site_prep_id") ?: 0
    }

    private val productNumber: String? by lazy {
        arguments?.getString("eoi_product_number")
    }


    private fun initViews() {
    }


    override fun onResume() {
        super.onResume()
        logScreenName("SITE_PREPARATION_SUCCESS_SCREEN")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentSitePrepGuideSendBinding.inflate(inflater)
        binding.baseHandler = this
        initViews()
        return binding.root
    }


    override fun onClick(view: View, data: Boolean?) {
        when (view.id) {
            R.id.btn_site_prep_ok -> {
                if (isSitePrepFlow) {
                    logEvents(
                        action = "site_prep_created_ok_tap",
                        label = "mobile printer survey id: " + sitePrepId + " | product number: " + productNumber
                    )

                    val returnIntent = Intent()
                    returnIntent.putExtra("refresh_site_prep_data", true)
                    // The result is set before finish() because a result set after finishing is
                    // not delivered to the caller.
                    activity?.setResult(Activity.RESULT_OK, returnIntent)
                    activity?.finish()
                }
            }
        }
    }


}
