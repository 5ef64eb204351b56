/*
 * The start screen of the site-preparation flow, where the user chooses between an existing
 * customer and a new one. A progress listener may be passed in the arguments; each choice moves
 * the progress to step 1. It then navigates to the customer chooser or the company-information
 * screen, passing on the same listener and a site_prep_flow flag set to true.
 */
package com.ralbevex.reseller.ui.home.siteprep.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.ralbevex.reseller.R
import com.ralbevex.reseller.databinding.FragmentNewSitePrepBinding
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener

class NewSitePrepFragment : BaseFragment(), BaseHandler<Boolean> {
    private lateinit var binding: FragmentNewSitePrepBinding

    /**
     * Read lazily on first use, so it is null when the "progress_value" argument is missing.
     */
    private val listener: ProgressIndicatorValueListener? by lazy {
        arguments?.getParcelable<ProgressIndicatorValueListener>("progress_value")
    }

    override fun onResume() {
        super.onResume()
        logScreenName("SITE_PREPARATION_START_SCREEN")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNewSitePrepBinding.inflate(layoutInflater)
        binding.baseHandler = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }


    private fun initViews() {


    }

    override fun onClick(view: View, value: Boolean?) {
        when (view.id) {
            R.id.container_existing_customer -> {
                // Navigation happens only inside this block, so without a listener neither option
                // does anything.
                listener?.let {
                    it.onValueUpdated(1)
                    // Forwarding the same listener lets the next screen keep updating the progress
                    // indicator.
                    findNavController().navigate(
                        R.id.sitePrepChooseCustomerFragment, bundleOf(
                            "progress_value" to listener,
                            "site_prep_flow" to true

                        )
                    )
                }
            }
            R.id.container_new_customer -> {
                listener?.let {
                    it.onValueUpdated(1)
                    findNavController().navigate(
                        R.id.addCompanyInformationFragment2, bundleOf(
                            "progress_value" to listener,
                            "site_prep_flow" to true
                        )
                    )

                }
            }
        }
    }


}
