/*
 * Lets the user pick a device type from a list and, on Next, sends the add-customer flow on:
 * cutters go to a manual-data bottom sheet and every other type goes to the QR scan screen. The
 * adapter's click callback stores the choice in selectedDeviceType, and the is... checks in
 * onClick read it from there. An AddCustomerPrinterRequest comes from the arguments under "data"
 * in onCreate, or is built fresh for an existing customer. It is then stamped with the device type
 * and reset flags and forwarded. The progress listener travels in every outgoing bundle; it moves
 * back one step on Back and forward one step for printer types.
 */
package com.ralbevex.reseller.ui.addcustomer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.customer.request.AddCustomerPrinterRequest
import com.ralbevex.reseller.databinding.FragmentNewCasePrinterFunctionBinding
import com.ralbevex.reseller.presentation.viewmodel.AssignedCasesViewModel
import com.ralbevex.reseller.ui.addcustomer.bottomsheet.AddManualDataBottomSheetFragment
import com.ralbevex.reseller.ui.addcustomer.bottomsheet.BottomSheetEditListener
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.customer.CaseHelper
import com.ralbevex.reseller.ui.home.cases.adapter.PrinterFunctionListAdapter
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AddDeviceTypeFragment :
    BaseFragment(),
    BaseHandler<Boolean>,
    BottomSheetEditListener {
    private val caseViewModel: AssignedCasesViewModel by sharedViewModel()
    private var addCustomerPrinterRequest: AddCustomerPrinterRequest? = null
    private var functionListAdapter: PrinterFunctionListAdapter? = null
    private lateinit var binding: FragmentNewCasePrinterFunctionBinding
    /**
     * Read from the arguments on first use and forwarded unchanged, so every screen in the flow
     * drives the same progress indicator; it is null when the caller passed none.
     */
    private val listener: ProgressIndicatorValueListener? by lazy {
        arguments?.getParcelable("progress_value")
    }

    private val isInitialScreen: Boolean by lazy {
        arguments?.getBoolean("initial_screen", false) ?: false
    }

    /**
     * Held on the fragment rather than the view, so it survives a view rebuild after returning
     * from the next screen and is used to preselect the list item.
     */
    private var selectedDeviceType: String? = null

    override val viewModel: BaseViewModel get() = caseViewModel

    override fun onClick(
        view: View,
        item: Boolean?,
    ) {
        when (view.id) {
            R.id.btn_back -> {
                // Steps the progress indicator back one before leaving, matching the forward step
                // taken on Next.
                listener?.onValueUpdated(-1)
                findNavController().navigateUp()
            }

            R.id.btn_next -> {
                // Only printer types advance progress here; a cutter opens a bottom sheet over
                // this screen instead of moving to a new one.
                if (isPrinter() || isPrinterCutter()) {
                    listener?.onValueUpdated(1)
                }
                val bundle =
                    Bundle().apply {
                        putParcelable("progress_value", listener)
                    }
                // For an existing customer, any request from the arguments is replaced by a new
                // one, and the customer id is forwarded for the next screens.
                if (isExistingCustomer()) {
                    addCustomerPrinterRequest = AddCustomerPrinterRequest()
                    addCustomerPrinterRequest?.printers?.clear()
                    addCustomerPrinterRequest?.isExistingCustomer = true
                    bundle.putString("customer_id", arguments?.getString("customer_id"))
                } else {
                    // Here the request is the one read in onCreate; if the arguments held none it
                    // stays null, every safe call below is skipped, and null is forwarded as
                    // "data".
                    addCustomerPrinterRequest?.printers?.clear()
                }
                addCustomerPrinterRequest?.deviceType = selectedDeviceType
                addCustomerPrinterRequest?.editPrinterInfo = false
                addCustomerPrinterRequest?.isPrinterDataEnteredManually = false
                addCustomerPrinterRequest?.shouldFilterModels = true
                bundle.putParcelable("data", addCustomerPrinterRequest)
                bundle.putBoolean("is_cutter", isCutter())
                // Passing this as the listener is why the fragment implements
                // BottomSheetEditListener.
                if (isCutter()) {
                    val addManualDataBottomSheetFragment = AddManualDataBottomSheetFragment(this)
                    addManualDataBottomSheetFragment.arguments = bundle
                    addManualDataBottomSheetFragment.show(childFragmentManager, null)
                } else {
                    findNavController().navigate(R.id.scanQrCodeFragment, bundle)
                }
            }
        }
    }

    /**
     * With a null selection the comparison is false, so no type matches and no progress step is
     * taken.
     */
    private fun isCutter(): Boolean = selectedDeviceType.equals("cutter", ignoreCase = false)

    private fun isPrinter(): Boolean = selectedDeviceType.equals("printer", ignoreCase = false)

    private fun isPrinterCutter(): Boolean = selectedDeviceType.equals("printer_and_cutter", ignoreCase = false)

    /**
     * Only the presence of the key counts, not its value.
     */
    private fun isExistingCustomer(): Boolean = arguments?.containsKey("customer_id") == true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addCustomerPrinterRequest = arguments?.getParcelable("data")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNewCasePrinterFunctionBinding.inflate(layoutInflater)
        binding.baseHandler = this
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Pairs with startTimeTracking in onResume under the same screen name, so each visible
        // span is timed once.
        stopTimeTrackingAndLog("CREATE_CASE_DEVICE_TYPE_SCREEN")
    }

    override fun onResume() {
        super.onResume()
        logScreenName("CREATE_CASE_DEVICE_TYPE_SCREEN")
        startTimeTracking("CREATE_CASE_DEVICE_TYPE_SCREEN")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setUpAdapter()
        // For an existing customer this is the flow's first screen (the activity finishes on back
        // there), so there is no earlier step to go back to.
        binding.btnBack.visibility = if (isInitialScreen || isExistingCustomer()) View.GONE else View.VISIBLE
        binding.textTitle.text = getString(R.string.device_type)
        // Next stays disabled until a type is chosen; on a rebuilt view it is re-enabled from the
        // kept selection.
        binding.btnNext.isEnabled = !selectedDeviceType.isNullOrEmpty()
    }

    private fun setUpAdapter() {
        binding.recyclerPrinterFunctionList.layoutManager =
            LinearLayoutManager(
                context,
            )
        // Position of the kept selection among the map's values; with no selection, or one not in
        // the map, indexOf yields -1.
        val indexOfSelectedDeviceType =
            CaseHelper.getDeviceTypeList(requireActivity()).values.indexOf(selectedDeviceType)
        functionListAdapter =
            PrinterFunctionListAdapter(
                { view ->
                    // The clicked item's tag holds the device type key
                    val devicetype = view.tag as String
                    // Stores the key and enables Next only for a non-empty key.
                    selectedDeviceType = devicetype
                    binding.btnNext.isEnabled = devicetype.isNotEmpty()
                },
                CaseHelper.getDeviceTypeList(requireActivity()),
                indexOfSelectedDeviceType,
            )
        binding.recyclerPrinterFunctionList.adapter = functionListAdapter
    }

    /**
     * These callbacks do nothing; they exist to satisfy BottomSheetEditListener.
     */
    override fun editPrinterInfo(addCustomerPrinterRequest: AddCustomerPrinterRequest?) {
    }

    override fun editCompanyInfo(addCustomerPrinterRequest: AddCustomerPrinterRequest?) {
    }

    override fun editLanguageInfo(language: String) {
    }

    override fun editCustomerInfo(addCustomerPrinterRequest: AddCustomerPrinterRequest?) {
    }
}
