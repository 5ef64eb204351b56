/*
 * Runs one step of case creation, where the user picks a problem location from a list and moves on
 * to the printer-function step. Tapping a row stores the row's tag in selectedProblemLocation and
 * enables Next. Next writes that choice and a visited flag into the HpCase from the arguments,
 * sets the activity's total step count, and forwards the same arguments to the next destination.
 * Back clears the visited flag instead. Screen time is tracked from onResume until onPause.
 */
package com.ralbevex.reseller.ui.home.cases.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.cases.HpCase
import com.ralbevex.reseller.databinding.FragmentNewCasePrinterFunctionBinding
import com.ralbevex.reseller.presentation.viewmodel.AssignedCasesViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.customer.CaseHelper
import com.ralbevex.reseller.ui.home.cases.activity.CreateCaseActivity
import com.ralbevex.reseller.ui.home.cases.adapter.PrinterFunctionListAdapter
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class NewCaseProblemLocationFragment : BaseFragment(), BaseHandler<Boolean> {

    /**
     * Koin's sharedViewModel scopes this to the host activity, so the other case-creation steps
     * get the same instance.
     */
    private val caseViewModel: AssignedCasesViewModel by sharedViewModel()
    private val listener: ProgressIndicatorValueListener? by lazy {
        arguments?.getParcelable<ProgressIndicatorValueListener>("progress_value")
    }
    private val hpCaseRequest: HpCase? by lazy {
        arguments?.getParcelable<HpCase>("data")
    }
    private lateinit var binding: FragmentNewCasePrinterFunctionBinding
    private lateinit var functionListAdapter: PrinterFunctionListAdapter
    /**
     * Starts null and is not read from the arguments. It survives on the fragment instance while
     * the fragment sits on the back stack, which lets a recreated view show the earlier choice.
     */
    private var selectedProblemLocation: String? = null

    override val viewModel: BaseViewModel
        get() = caseViewModel

    override fun onClick(v: View, item: Boolean?) {
        when (v.id) {
            R.id.btn_back -> {
                // Leaving backwards marks the step as not visited, though any earlier
                // problemLocation value stays on the case.
                hpCaseRequest?.wasProblemLocationVisited = false
                findNavController().popBackStack()
            }

            R.id.btn_next -> {
                // Progress is reported to the listener before the case is updated and navigation
                // runs.
                listener?.onValueUpdated(1)
                hpCaseRequest?.let {
                    it.problemLocation = selectedProblemLocation
                    it.wasProblemLocationVisited = true
                }
                val bundle = Bundle().apply {
                    putParcelable("progress_value", listener)
                    putParcelable("data", hpCaseRequest)
                    putString("customer_id", arguments?.getString("customer_id"))
                    putBoolean("new_case", true)
                    // Because this call sits inside apply, the event is logged while the bundle is
                    // being built, before navigation.
                    logEvents(action = "Click on next in problem location", label = "")
                }

                // Picks the total number of steps from the chosen location: 7 when the view model
                // calls it a cutter location, otherwise 8.
                if (caseViewModel.isProblemLocationCutter(hpCaseRequest)) {
                    (activity as? CreateCaseActivity)?.updateTotalProgress(7)
                } else {
                    (activity as? CreateCaseActivity)?.updateTotalProgress(8)
                }

                findNavController().navigate(
                    R.id.newCasePrinterFunctionFragment, bundle, null
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentNewCasePrinterFunctionBinding.inflate(layoutInflater)
        binding.baseHandler = this
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        stopTimeTrackingAndLog("CREATE_CASE_PROBLEM_LOCATION_SCREEN")
    }

    override fun onResume() {
        super.onResume()
        logScreenName("CREATE_CASE_PROBLEM_LOCATION_SCREEN")
        startTimeTracking("CREATE_CASE_PROBLEM_LOCATION_SCREEN")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpAdapter()
        binding.textTitle.text = getString(R.string.problem_location)
        // Next starts disabled on a fresh screen and enabled only when a location is already held,
        // such as after returning from the following step.
        binding.btnNext.isEnabled = !selectedProblemLocation.isNullOrEmpty()
    }

    private fun setUpAdapter() {
        binding.recyclerPrinterFunctionList.layoutManager = LinearLayoutManager(context)
        // indexOf yields -1 when nothing is selected or the stored value is not in the map's
        // values, and that -1 is passed on to the adapter.
        val selectedPosition = CaseHelper.getCaseProblemLocation(requireActivity()).values.indexOf(
            selectedProblemLocation
        )
        // Each item's tag carries the problem location it stands for
        val onPrinterFunctionClickListener = View.OnClickListener { v ->
            val problemLocation = v.tag as String
            selectedProblemLocation = problemLocation
            // A row whose tag is an empty string keeps Next disabled.
            binding.btnNext.isEnabled = problemLocation.isNotEmpty()
        }
        functionListAdapter = PrinterFunctionListAdapter(
            onPrinterFunctionClickListener,
            CaseHelper.getCaseProblemLocation(requireActivity()),
            selectedPosition
        )
        binding.recyclerPrinterFunctionList.adapter = functionListAdapter

    }
}
