/*
 * Shows the case step where the user picks how the device is functioning, listing cutter functions
 * or printer functions depending on the case's problem location as judged by the shared view
 * model. A row tap stores the chosen value in selectedFunction and enables Next. Next writes that
 * value into the case's deviceStatus and moves the progress indicator forward. It then forwards
 * the same case object and listener to the next step. Back either leaves through the activity on
 * the initial screen or steps the progress back and pops this destination.
 */
package com.ralbevex.reseller.ui.home.cases.fragment

import android.os.Bundle
import android.os.Parcelable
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
import com.ralbevex.reseller.ui.home.cases.adapter.PrinterFunctionListAdapter
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class NewCasePrinterFunctionFragment : BaseFragment(), BaseHandler<Boolean> {

    private lateinit var binding: FragmentNewCasePrinterFunctionBinding
    private var functionListAdapter: PrinterFunctionListAdapter? = null
    private val caseViewModel: AssignedCasesViewModel by sharedViewModel()
    /**
     * Read lazily from arguments, so the listener and case are fetched once per fragment instance;
     * the case is then mutated in place and handed on to the next step.
     */
    private val listener: ProgressIndicatorValueListener? by lazy {
        arguments?.getParcelable<Parcelable>("progress_value") as? ProgressIndicatorValueListener
    }
    private val hpCaseRequest: HpCase? by lazy { arguments?.getParcelable<Parcelable>("data") as? HpCase }
    private val isInitialScreen: Boolean by lazy {
        // The elvis covers missing arguments; getBoolean's own default covers a missing key.
        arguments?.getBoolean("initial_screen", false) ?: false
    }
    private var selectedFunction: String? = null

    /**
     * sharedViewModel is scoped to the activity, so every step of case creation sees the same view
     * model.
     */
    override val viewModel: BaseViewModel
        get() = caseViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNewCasePrinterFunctionBinding.inflate(layoutInflater)
        binding.baseHandler = this
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        logScreenName("CREATE_CASE_PRINTER_STATUS_SELECTION")
        startTimeTracking("CREATE_CASE_PRINTER_STATUS_SELECTION")
    }

    override fun onPause() {
        super.onPause()
        stopTimeTrackingAndLog("CREATE_CASE_PRINTER_STATUS_SELECTION")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpAdapter()
        binding.textTitle.text = getString(R.string.device_functioning)
        // selectedFunction is a fragment field, so it survives view recreation when returning from
        // a later step; Next stays disabled until a non-empty function is chosen.
        binding.btnNext.isEnabled = !selectedFunction.isNullOrEmpty()
    }

    private fun setUpAdapter() {
        binding.recyclerPrinterFunctionList.layoutManager = LinearLayoutManager(context)
        // The selected index is the position of selectedFunction among the map's values; with no
        // match, for example on first entry, indexOf gives -1.
        val selectedItem = if (caseViewModel.isProblemLocationCutter(hpCaseRequest))
            CaseHelper.getCutterFunctionList(requireActivity()).values.indexOf(selectedFunction)
        else CaseHelper.getPrinterFunctionList(requireActivity()).values.indexOf(selectedFunction)
        // The same cutter-or-printer choice as above must pick the list, otherwise the restored
        // index would point into the wrong list.
        val functionList = if (caseViewModel.isProblemLocationCutter(hpCaseRequest))
            CaseHelper.getCutterFunctionList(requireActivity())
        else CaseHelper.getPrinterFunctionList(requireActivity())
        functionListAdapter = PrinterFunctionListAdapter(
            { view -> onFunctionItemClick(view) },
            functionList, selectedItem
        )
        binding.recyclerPrinterFunctionList.adapter = functionListAdapter
    }

    override fun onClick(view: View, data: Boolean?) {
        when(view.id) {
            R.id.btn_back -> {
                if(isInitialScreen)
                    requireActivity().onBackPressed()
                else {
                    // -1 and 1 are the progress steps back and forward, kept in step with
                    // navigation.
                    listener?.onValueUpdated(-1)
                    findNavController().navigateUp()
                }
            }
            R.id.btn_next -> {
                listener?.onValueUpdated(1)
                hpCaseRequest?.deviceStatus = selectedFunction
                logEvents(action = "Click on next in device functioning", label = "")
                val bundle = Bundle()
                // The same argument keys this fragment reads are reused, so the next step can read
                // them the same way.
                bundle.putParcelable("progress_value", listener)
                bundle.putParcelable("data", hpCaseRequest)
                // Proactive alerts go straight to the subject step, except for targeted actions
                val navAction = if (hpCaseRequest?.isFromProactiveAlert == true &&
                    hpCaseRequest?.serviceType != getString(R.string.en_targeted_actions)) R.id.newCaseSubjectFragment
                else R.id.newCaseInfoFragment
                findNavController().navigate(navAction, bundle, null)
            }
        }
    }

    private fun onFunctionItemClick(view: View) {
        // The clicked row's tag is taken as the function value that is compared against the map
        // values when the list is rebuilt.
        val function = view.tag as String
        selectedFunction = function
        binding.btnNext.isEnabled = function.isNotEmpty()
    }
}
