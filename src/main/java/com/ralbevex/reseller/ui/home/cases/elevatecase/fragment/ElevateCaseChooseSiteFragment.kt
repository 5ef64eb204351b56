/*
 * Shows the organization sites fetched through the shared view model in a list, tracks the one the
 * user picks, and enables Next only while a site is chosen. The list is requested when the view is
 * created and arrives through organizationSiteListLiveData; each emission also restores a
 * preselected site from the items' isSelected flag. Next forwards the listener and case detail
 * this screen received to the confirm-info screen, together with the chosen site under
 * "selected_site", which that screen reads in its own onViewCreated.
 */
package com.ralbevex.reseller.ui.home.cases.elevatecase.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.cases.OrganizationSite
import com.ralbevex.reseller.databinding.FragmentElevateCaseChooseSiteBinding
import com.ralbevex.reseller.presentation.viewmodel.ElevateCaseViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.home.cases.elevatecase.adapter.CaseSiteListAdapter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Lists the organization's sites for the case being elevated; Next opens the confirm-info screen
 * with the chosen site.
 */
class ElevateCaseChooseSiteFragment : BaseFragment(), BaseHandler<Boolean> {

    private val elevateCaseViewModel: ElevateCaseViewModel by sharedViewModel()
    private lateinit var binding: FragmentElevateCaseChooseSiteBinding
    private lateinit var adapter: CaseSiteListAdapter
    /**
     * Parsed on first use; requireArguments throws if the fragment was opened without arguments.
     */
    private val args by lazy { ElevateCaseChooseSiteFragmentArgs.fromBundle(requireArguments()) }
    /**
     * Set either from the tapped view's tag or from the list item flagged isSelected; null keeps
     * Next disabled.
     */
    private var selectedSite: OrganizationSite? = null

    override val viewModel: BaseViewModel
        get() = elevateCaseViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentElevateCaseChooseSiteBinding.inflate(layoutInflater)
        binding.baseHandler = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter marks the tapped site before calling back, so the tag holds the choice.
        adapter = CaseSiteListAdapter { view ->
            selectedSite = view.tag as? OrganizationSite
            binding.btnNext.isEnabled = selectedSite != null
        }
        binding.recyclerviewSite.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerviewSite.adapter = adapter
        // Next starts disabled and the error text hidden until the list arrives or a site is
        // tapped.
        binding.btnNext.isEnabled = false
        binding.textError.visibility = View.GONE
        // The result comes back through organizationSiteListLiveData, observed below.
        elevateCaseViewModel.getOrganizationSites()
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        elevateCaseViewModel.organizationSiteListLiveData.observe(viewLifecycleOwner) { list ->
            adapter.setItems(list)
            // An empty list (also what a failed request gives) shows the no-results text.
            binding.textError.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            // The text is set on every emission but is only visible when the list is empty.
            binding.textError.text = getString(R.string.no_results_found)
            // Derived again on each emission, so a new list replaces any earlier tap; if no item
            // is flagged, the selection is cleared and Next is disabled.
            selectedSite = list.find { it.isSelected }
            binding.btnNext.isEnabled = selectedSite != null
        }
    }

    override fun onClick(view: View, item: Boolean?) {
        when (view.id) {
            R.id.btn_next -> {
                // Guards against a click arriving while nothing is chosen.
                val site = selectedSite ?: return
                val bundle = ElevateCaseConfirmInfoFragmentArgs(args.listener, args.caseDetail).toBundle()
                // The site is added as a Serializable next to the generated args, under the key
                // the confirm screen reads.
                bundle.putSerializable("selected_site", site)
                findNavController().navigate(R.id.elevateCaseConfirmInfoFragment, bundle, null)
            }
        }
    }
}
