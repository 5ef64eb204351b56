/*
 * Lets the user pick a device type while creating a case, then passes that choice on to the
 * customer printers screen. The list comes from CaseHelper, and each tap goes to
 * onDeviceTypeSelected, which stores the row's tag and turns the Next button on or off. The
 * layout's click bindings send taps to onClick through baseHandler. Next builds an HpCase from the
 * choice, sets the activity's total progress for that device type, and navigates. onResume and
 * onPause start and stop time tracking under one screen key.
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

class NewCaseDeviceTypeFragment : BaseFragment() , BaseHandler<Boolean>{

    /**
     * Koin's sharedViewModel scopes this to the host activity, so other fragments in the same
     * activity get the same instance.
     */
    private val caseViewModel by sharedViewModel<AssignedCasesViewModel>()

    /**
     * Read once from the arguments, null if there are none, and passed unchanged to the next
     * screen.
     */
    private val listener by lazy {
        arguments?.getParcelable<ProgressIndicatorValueListener?>("progress_value")
    }

    private val isInitialScreen by lazy {
        arguments?.getBoolean("initial_screen",false)?:false
    }

    private var functionListAdapter: PrinterFunctionListAdapter? = null
    /**
     * Null until a row is tapped. As a fragment field it outlives view recreation, so a choice
     * made earlier is shown again when the view is rebuilt.
     */
    private var selectedDeviceType: String? = null

    private lateinit var binding: FragmentNewCasePrinterFunctionBinding


    private fun setUpAdapter() {
        binding?.recyclerPrinterFunctionList?.layoutManager = LinearLayoutManager(context)
        with(CaseHelper) {
            // The stored tag is matched against the map's values. With no selection, indexOf gives
            // -1, so no row starts out selected.
            val selectedIndex = getDeviceTypeList(requireActivity()).values.indexOf(selectedDeviceType)
            functionListAdapter = PrinterFunctionListAdapter(
                { view -> onDeviceTypeSelected(view) },
                getDeviceTypeList(requireActivity()),
                selectedIndex
            )
        }
        binding?.recyclerPrinterFunctionList?.adapter = functionListAdapter
    }

    override val viewModel: BaseViewModel
        get() = caseViewModel
    override fun onClick(view: View, parameter: Boolean?) {
        when (view.id) {
            R.id.btn_back -> {
                requireActivity().onBackPressed()
            }
            R.id.btn_next -> {

                // The chosen type fills both deviceType and problemLocation.
                val hpCase = HpCase()

                hpCase.apply {
                    deviceType = selectedDeviceType
                    problemLocation = selectedDeviceType
                }

                val bundle = Bundle().apply {
                    putParcelable("progress_value",listener)
                    putParcelable("data", hpCase)
                    putString("customer_id",arguments?.getString("customer_id"))
                    putBoolean("new_case",true)
                }
                logEvents(
                    action = "Click on next in device type",
                    label = ""
                )
                // These are case-sensitive matches. Null or any other value, such as "printer",
                // falls through to the printer progress value.
                when {
                    hpCase.deviceType.equals("printer_and_cutter", false) -> {
                        (activity as? CreateCaseActivity?)?.updateTotalProgress(CreateCaseActivity.PROGRESS_VALUE_FOR_PRINTER_CUTTER)
                    }
                    hpCase.deviceType.equals("cutter", false) -> {
                        (activity as? CreateCaseActivity?)?.updateTotalProgress(CreateCaseActivity.PROGRESS_VALUE_FOR_CUTTER)
                    }
                    else -> {
                        (activity as? CreateCaseActivity?)?.updateTotalProgress(CreateCaseActivity.PROGRESS_VALUE_FOR_PRINTER)
                    }
                }
                findNavController().navigate(R.id.customerPrintersFragment, bundle)
            }
        }
    }

    private fun onDeviceTypeSelected(view: View) {
        // Each row's tag must be a String, because this cast fails on any other tag.
        selectedDeviceType = view.tag as String
        // An empty tag keeps Next disabled, just as having no selection does.
        binding?.btnNext?.isEnabled = selectedDeviceType?.isNotEmpty() == true
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setting baseHandler is what lets the layout's back and next buttons reach onClick.
        binding = FragmentNewCasePrinterFunctionBinding.inflate(layoutInflater).apply {
            baseHandler = this@NewCaseDeviceTypeFragment
        }
        return binding.root
    }
    override fun onPause() {
        super.onPause()
        stopTimeTrackingAndLog("CREATE_CASE_DEVICE_TYPE_SCREEN")
    }

    override fun onResume() {
        super.onResume()
        logScreenName("CREATE_CASE_DEVICE_TYPE_SCREEN")

        startTimeTracking("CREATE_CASE_DEVICE_TYPE_SCREEN")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpAdapter()
        binding.textTitle.text = getString(R.string.device_type)
        // This restores the button state when the view is rebuilt with an earlier selection.
        binding.btnNext.isEnabled = selectedDeviceType?.isNotEmpty() == true
    }

}
