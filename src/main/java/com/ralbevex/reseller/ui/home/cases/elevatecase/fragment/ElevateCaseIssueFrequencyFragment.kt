/*
 * Lets the user pick how often an issue happens, as one step of a multi-screen case-elevation
 * flow. The case request arrives in the fragment arguments, and a saved period on the shared view
 * model's request preselects a row. The fragment handles clicks through its binding. Next writes
 * the chosen period into the request and forwards the request and the progress listener to the
 * printer-count step. Back steps the progress indicator down by one and pops this screen.
 */
package com.ralbevex.reseller.ui.home.cases.elevatecase.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.cases.ElevateCaseToHpRequest
import com.ralbevex.reseller.databinding.FragmentElevateCaseIssueFrequencyBinding
import com.ralbevex.reseller.presentation.viewmodel.ElevateCaseViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.customer.CaseHelper
import com.ralbevex.reseller.ui.home.cases.elevatecase.adapter.IssueFrequencyListAdapter
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import com.ralbevex.reseller.utils.getKeyFromValue
import com.ralbevex.reseller.utils.getValueFromKey
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ElevateCaseIssueFrequencyFragment : BaseFragment(), BaseHandler<Boolean>, TextWatcher {

    private lateinit var binding: FragmentElevateCaseIssueFrequencyBinding
    /**
     * Resolved lazily from the same arguments key that the Next handler writes, so each step in
     * the flow hands this listener on to the next one.
     */
    private val listener: ProgressIndicatorValueListener? by lazy {
        arguments?.getParcelable("progress_value") as? ProgressIndicatorValueListener
    }

    private val elevateCaseViewModel: ElevateCaseViewModel by sharedViewModel()
    private var selectedDuration: String? = null
    /**
     * Filled in onCreate from arguments; this object, not the shared view model's request, is the
     * one Next updates and forwards.
     */
    private var elevateCaseRequest: ElevateCaseToHpRequest? = null
    private lateinit var frequencyListAdapter: IssueFrequencyListAdapter

    // The next button is always enabled, whatever the selection state is.
    private fun enableButton(enable: Boolean) {
        binding.btnNext.isEnabled = true
    }

    private fun initViews() {
        binding.textTitle.text = getString(R.string.how_often_does)
        binding.recyclerDuration.isVisible = true
        binding.recyclerDuration.layoutManager = LinearLayoutManager(activity)
        // Rows are the keys of the duration map. The click callback expects each row view's tag to
        // hold the tapped key as a String.
        frequencyListAdapter = IssueFrequencyListAdapter(
            ArrayList(CaseHelper.getIssueDurationList(requireContext()).keys),
            { view ->
                selectedDuration = view.tag as String
                enableButton(selectedDuration?.isNotEmpty() == true)
            }, true
        )
        binding.recyclerDuration.adapter = frequencyListAdapter
        // Restores the selection found by prefillData, which onViewCreated runs before this method
        // so that selectedDuration is already set.
        frequencyListAdapter.setSelectedItem(selectedDuration)
        enableButton(selectedDuration?.isNotEmpty() == true)
    }

    private fun prefillData() {
        elevateCaseViewModel.elevateCaseRequest?.frequency
        // Converts the saved period back through the duration map into the key form the adapter
        // lists, so it can be matched to a row; with no saved request or period, nothing is
        // preselected.
        elevateCaseViewModel.elevateCaseRequest?.period?.let {
            selectedDuration = it.getKeyFromValue(CaseHelper.getIssueDurationList(requireContext()))
        }
    }

    /**
     * Gives the base fragment the view model shared with the other steps of this flow.
     */
    override val viewModel: BaseViewModel
        get() = elevateCaseViewModel

    /**
     * Text-change callbacks are empty; this screen reacts only to list taps and clicks.
     */
    override fun afterTextChanged(editable: Editable?) {}

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    override fun onTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            elevateCaseRequest = it.getParcelable("elevate_case_data") as? ElevateCaseToHpRequest
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentElevateCaseIssueFrequencyBinding.inflate(inflater).apply {
            baseHandler = this@ElevateCaseIssueFrequencyFragment
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val params = binding.recyclerDuration.layoutParams
        // Only the top margin is replaced; the other three margins are kept as they were.
        if (params is ViewGroup.MarginLayoutParams) {
            val topMargin = resources.getDimensionPixelSize(R.dimen.grid_12)
            params.setMargins(params.leftMargin, topMargin, params.rightMargin, params.bottomMargin)
        }
        prefillData()
        initViews()
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
    }

    /**
     * Reached through the handler set on the binding in onCreateView.
     */
    override fun onClick(view: View, handler: Boolean?) {
        when (view.id) {
            R.id.ivBack, R.id.btn_back -> {
                // Moves the progress indicator back one step before leaving.
                listener?.onValueUpdated(-1)
                findNavController().navigateUp()
            }

            R.id.btn_next -> {
                elevateCaseRequest?.apply {
                    // Turns the selected key back into its mapped value; with no selection, period
                    // is set to null.
                    period = selectedDuration?.let {
                        it.getValueFromKey(
                            CaseHelper.getIssueDurationList(requireContext())
                        )
                    }
                }
                // Navigation happens only when a listener was passed in; without one, Next updates
                // the request and stays on this screen.
                listener?.let {
                    val bundle = Bundle()
                    bundle.putParcelable("progress_value", listener)
                    bundle.putParcelable("elevate_case_data", elevateCaseRequest)
                    it.onValueUpdated(1)
                    findNavController().navigate(R.id.elevateCasePrinterCountListFragment, bundle)
                }
            }
        }
    }
}
