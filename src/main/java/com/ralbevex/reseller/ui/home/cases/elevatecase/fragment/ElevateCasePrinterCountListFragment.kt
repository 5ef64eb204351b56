/*
 * Shows one step of a multi-step case-elevation flow where the user picks how many printers are
 * affected from a list built from a string-array resource. The request object arrives in the
 * fragment arguments in onCreate. Any earlier answer is restored from the shared view model's
 * request in onViewCreated, before initViews builds the list. Next writes the choice into the
 * argument copy of the request, advances the progress listener and forwards both to the next
 * screen. Back steps the progress back and pops.
 */
package com.ralbevex.reseller.ui.home.cases.elevatecase.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.cases.ElevateCaseToHpRequest
import com.ralbevex.reseller.data.model.eoi.SingleSelectionModel
import com.ralbevex.reseller.databinding.FragmentElevateCaseIssueFrequencyBinding
import com.ralbevex.reseller.presentation.viewmodel.ElevateCaseViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.home.eoi.adapter.EoiRIPListAdapter
import com.ralbevex.reseller.ui.home.eoi.adapter.OthersItemType
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ElevateCasePrinterCountListFragment : BaseFragment(), BaseHandler<Boolean> {
    private lateinit var binding: FragmentElevateCaseIssueFrequencyBinding
    private val elevateCaseViewModel by sharedViewModel<ElevateCaseViewModel>()
    private lateinit var printerCountListAdapter: EoiRIPListAdapter
    /**
     * Null if the argument is missing or is not a ProgressIndicatorValueListener; then Next does
     * nothing and Back only pops.
     */
    private val listener: ProgressIndicatorValueListener? by lazy {
        arguments?.getParcelable<Parcelable>("progress_value") as? ProgressIndicatorValueListener
    }
    private var elevateCaseRequest: ElevateCaseToHpRequest? = null
    private var selectedCount: SingleSelectionModel? = null

    override val viewModel: BaseViewModel
        get() = elevateCaseViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            elevateCaseRequest = it.getParcelable<Parcelable>("elevate_case_data") as? ElevateCaseToHpRequest
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentElevateCaseIssueFrequencyBinding.inflate(inflater)
        binding.baseHandler = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the earlier answer from the shared view model's request, not from the argument
        // copy. It must run before initViews so the list and the button state reflect it.
        elevateCaseViewModel.elevateCaseRequest?.let {
            it.printersAffected?.let {
                selectedCount = SingleSelectionModel("", it, true)
            }
        }
        initViews()
    }

    override fun onClick(view: View, any: Boolean?) {
        when (view.id) {
            R.id.btn_next -> {
                // If nothing was selected this sets printersAffected to null.
                elevateCaseRequest?.printersAffected = selectedCount?.name
                // Navigation happens only inside this block, so without a listener the tap has no
                // visible effect.
                listener?.let { progressListener ->
                    progressListener.onValueUpdated(1)
                    val bundle = Bundle()
                    bundle.putParcelable("progress_value", listener)
                    bundle.putParcelable("elevate_case_data", elevateCaseRequest)
                    findNavController().navigate(R.id.elevateCaseSelectCaseFragment, bundle, null)
                }
            }

            R.id.iv_back, R.id.btn_back -> {
                listener?.onValueUpdated(-1)
                findNavController().popBackStack()
            }
        }
    }

    private fun initViews() {
        binding.textTitle.text = getString(R.string.how_many_printer_affected)
        binding.recyclerDuration.layoutManager = LinearLayoutManager(activity)
        elevateCaseViewModel.run {
            val countList =
                mapCountToModel(selectedCount?.name, resources.getStringArray(R.array.duration_array))
            printerCountListAdapter = EoiRIPListAdapter(OthersItemType.DURATION) { view ->
                selectedCount = view.tag as SingleSelectionModel
                // A blank name keeps Next disabled.
                enableButton(!selectedCount?.name.isNullOrBlank())
            }
            binding.recyclerDuration.adapter = printerCountListAdapter
            printerCountListAdapter.setItems(countList)
            // Next starts enabled only when a previous answer was restored.
            enableButton(selectedCount != null)
        }
    }

    private fun enableButton(isEnabled: Boolean) {
        binding.btnNext.isEnabled = isEnabled
    }
}
