/*
 * Shows a customer's contacts as a selectable operator list for a site prep survey and saves the
 * chosen ones as the survey's operators. onCreate reads the survey, site prep, customer request
 * and customer id from the arguments. onViewCreated asks the view model for contacts, and the
 * customerContactList observer pre-selects contacts that match saved operators before filling the
 * adapter. Next sends the selection through updateOperatorInfo, and the updateOperators observer
 * then copies the result and navigates to the form. Add Operator opens the edit bottom sheet, and
 * editCustomerInfo fetches the contacts again.
 */
package com.ralbevex.reseller.ui.home.siteprep.survey.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.customer.CustomerContact
import com.ralbevex.reseller.data.model.customer.request.AddCustomerPrinterRequest
import com.ralbevex.reseller.data.model.siteprep.SitePreparation
import com.ralbevex.reseller.data.model.siteprep.survey.CustomerInfo
import com.ralbevex.reseller.data.model.siteprep.survey.ServiceEngineer
import com.ralbevex.reseller.data.model.siteprep.survey.SitePrepSurveyResponse
import com.ralbevex.reseller.databinding.FragmentSitePrepSurveyOperatorListBinding
import com.ralbevex.reseller.presentation.viewmodel.SitePreparationViewModel
import com.ralbevex.reseller.ui.addcustomer.bottomsheet.BottomSheetEditListener
import com.ralbevex.reseller.ui.addcustomer.bottomsheet.EditCustomerInformationBottomSheetFragment
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.home.siteprep.survey.adapter.OperatorAdapter
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class SitePrepSurveyOperatorListFragment : BaseFragment(), View.OnClickListener,
    BottomSheetEditListener {

    /**
     * Its operators decide which contacts start selected; it is updated with the saved operators
     * and forwarded to the form screen.
     */
    private var sitePrepSurveyResponse: SitePrepSurveyResponse? = null
    private var sitePreparation: SitePreparation? = null
    /**
     * Handed to the edit bottom sheet, and its name, email, phone and job titles are copied into
     * the survey's customerInfo after operators are saved.
     */
    private var addCustomerPrinterRequest : AddCustomerPrinterRequest? = null
    private var customerId: String? = null
    private var selectedListCount : Int = 0



    private lateinit var binding: FragmentSitePrepSurveyOperatorListBinding
    /**
     * Read lazily from the "progress_value" argument and forwarded unchanged to the next screen.
     */
    private val listener: ProgressIndicatorValueListener? by lazy {
        arguments?.getParcelable("progress_value")
    }

    private lateinit var mAdapter: OperatorAdapter

    private val sitePreparationViewModel: SitePreparationViewModel by viewModel()

    private val isSitePrepFlow: Boolean by lazy {
        arguments?.getBoolean("site_prep_flow") ?: false
    }

    /**
     * When true, initViews hides the customer information heading; it is false when there are no
     * arguments.
     */
    private val isSitePrepSurveyFlow: Boolean by lazy {
        arguments?.getBoolean("site_prep_survey_flow") ?: false
    }

    override val viewModel: BaseViewModel get() = sitePreparationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        sitePrepSurveyResponse = arguments?.getParcelable("site_prep_survey_details")
        sitePreparation = arguments?.getParcelable("site_prep_details")
        addCustomerPrinterRequest = arguments?.getParcelable("data")
        customerId = arguments?.getString("customer_id")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSitePrepSurveyOperatorListBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
        // Contacts are requested only when a customer id was passed; the result arrives through
        // the customerContactList observer.
        customerId?.let { sitePreparationViewModel.fetchCustomerContactList(it) }
        // The adapter is still empty here, so Next starts disabled.
        updateButtonState()
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()

        // observe the customer contact list
        sitePreparationViewModel.customerContactList.observe(viewLifecycleOwner) {
            // An empty list shows the error text and hides the list.
            if(it.isNotEmpty()) {

                // A contact counts as an operator only if all five fields are equal. Job title
                // names are joined with ", " to match the operator's single string, so titles
                // Manager and Tech must equal "Manager, Tech" in that order.
                for(data in it.filterNotNull()) {
                    // find the operator that is set for this contact and set the "isSelected" property as true
                    val found = sitePrepSurveyResponse?.operators?.firstOrNull { operator ->
                        data.firstName == operator.firstName && data.lastName == operator.lastName &&
                                data.email == operator.email && data.phone == operator.telephone &&
                                data.jobTitles.joinToString(", ") { it.name } == operator.jobTitle
                    }

                    // Matching sets the flag to true and never sets it to false.
                    found?.let {
                        data.isSelected = true
                    }
                }


                // Null contacts are dropped, both before marking and before display.
                mAdapter.setItems(it.filterNotNull())
                binding.textError.visibility = View.GONE
                binding.recyclerOperator.visibility = View.VISIBLE
            } else{
                binding.textError.visibility = View.VISIBLE
                binding.recyclerOperator.visibility = View.GONE
            }
            // Runs after the items are set so that pre-selected contacts enable Next.
            updateButtonState()
        }
        // observe the result of updating the site prep operator details
        sitePreparationViewModel.updateOperators.observe(viewLifecycleOwner) {info ->
            // copy the updated operators and the customer details into the object which is passed to the next screen
            sitePrepSurveyResponse?.let {
                // Keeps the existing operators when the result or its operator list is null.
                it.operators = info?.operators ?: it.operators
                // Customer fields are copied only when both customerInfo and the request are
                // non-null.
                it.customerInfo?.let { customer ->
                    addCustomerPrinterRequest?.let {printer ->
                        customer.firstName = printer.firstName
                        customer.lastName = printer.lastName
                        customer.email = printer.email
                        customer.telephone = printer.phone
                        // Here the job titles list is joined directly, while contact titles
                        // elsewhere are joined through their name.
                        customer.jobTitle = printer.jobTitlesList.joinToString(", ")
                    }
                }
            }

            // The customer request is not put in this bundle; only the id, survey, site prep,
            // progress listener and the customer_eoi flag go to the form.
            val data = Bundle().apply {
                putParcelable("progress_value", listener)
                putBoolean("customer_eoi", true)
                putString("customer_id", customerId)
                putParcelable("site_prep_survey_details", sitePrepSurveyResponse)
                putParcelable("site_prep_details", sitePreparation)

            }
            // Navigation runs each time updateOperators emits.
            findNavController()
                .navigate(
                    R.id.action_sitePrepSurveyOperatorListFragment_to_sitePrepFormFragment,
                    data,
                    null
                )
        }
    }

    /**
     * Component Methods
     */
    private fun initListeners() {
        binding.btnAddOperator.setOnClickListener(this)
        binding.btnBack.setOnClickListener(this)
        binding.btnNext.setOnClickListener(this)
    }

    private fun initViews() {
        if(isSitePrepSurveyFlow){
            binding.textCustomerInformation.visibility = View.GONE
        }
        // refresh the next button whenever an operator is toggled
        mAdapter = OperatorAdapter { updateButtonState() }
        binding.recyclerOperator.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = mAdapter
        }

    }


    /**
     * On Click Listener
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            // Selected contacts are mapped to ServiceEngineer with the same fields and ", "
            // joining used for pre-selection, so saved operators match again on a later load.
            R.id.btn_next -> {
                //Update Operator List here
                val operatorList = ArrayList<ServiceEngineer>()
                mAdapter.list.forEach { item ->
                    if(item is CustomerContact) {
                        if(item.isSelected){
                        operatorList.add(
                            ServiceEngineer().apply {
                                firstName = item.firstName
                                lastName = item.lastName
                                email = item.email
                                telephone = item.phone
                                jobTitle = item.jobTitles.joinToString(", ") {it.name}
                            }
                        )}
                    }
                }


                val info = CustomerInfo(operators = operatorList, isCustomerInfoFilled = true)
                // Without a sitePrepId nothing is sent, so the updateOperators observer never
                // fires and the screen stays.
                sitePreparation?.sitePrepId?.let {
                    sitePreparationViewModel.updateOperatorInfo(it, info)
                }

            }

            R.id.btn_add_operator -> {
                //Opens the Edit customer bottomsheet to add an operator
                val operatorList = ArrayList<ServiceEngineer>()
                mAdapter.list.forEach { item ->
                    if(item is CustomerContact) {
                        if(item.isSelected){
                            operatorList.add(
                                ServiceEngineer().apply {
                                    firstName = item.firstName
                                    lastName = item.lastName
                                    email = item.email
                                    telephone = item.phone
                                    jobTitle = item.jobTitles.joinToString(", ") {it.name}
                                }
                            )}
                    }
                }
                // The survey's operators are replaced with the current selection, so when
                // editCustomerInfo fetches contacts again the observer restores these selections
                // rather than the originally saved ones.
                sitePrepSurveyResponse?.operators = ArrayList()
                sitePrepSurveyResponse?.operators = operatorList
                val data = Bundle().apply {
                    // The request is changed in place before it is put in the bundle, so this
                    // screen's copy also stays marked as an existing customer.
                    addCustomerPrinterRequest?.let {
                        it.isExistingCustomer = true
                    }
                    putParcelable("data", addCustomerPrinterRequest)
                    putBoolean("type", true)
                    putBoolean("site_prep_survey_flow", true)
                    putString("customer_id", customerId)
                }

                // This fragment is passed as the listener, so edits made in the sheet come back
                // through the BottomSheetEditListener methods below.
                val bottomSheetDialog =
                    EditCustomerInformationBottomSheetFragment(this@SitePrepSurveyOperatorListFragment)
                bottomSheetDialog.arguments = data
                bottomSheetDialog.show(
                    childFragmentManager,
                    "BottomSheetDialog"
                )
            }

            R.id.btn_back ->{
                // Leaves without saving the selection.
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Enabled when at least one CustomerContact in the adapter is selected; other item types are
     * ignored.
     */
    private fun updateButtonState() {
        binding.btnNext.isEnabled = mAdapter.list.any { item ->
            (item as? CustomerContact)?.isSelected == true
        }
    }

    /**
     * Bottom Sheet Listeners
     */
    override fun editCompanyInfo(companyInfo: AddCustomerPrinterRequest) {
    }

    /**
     * The observer then rebuilds the list and restores selections from the operators stored when
     * the sheet was opened.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun editCustomerInfo(customerInfo: AddCustomerPrinterRequest) {
        // Fetch the contact list once again if user has edited or added new operator
       customerId?.let { it1 ->
           sitePreparationViewModel.fetchCustomerContactList(it1)
       }
    }

    /**
     * Printer and language edits from the sheet are not used on this screen.
     */
    override fun editPrinterInfo(printerInfo: AddCustomerPrinterRequest) {
    }
    override fun editLanguageInfo(language: String) {
    }

}
