/*
 * Shows a ramp-up customer's company name, phone, email and address as one step of a multi-step
 * flow, filled from the pending item held by the shared EndORampUpViewModel. onViewCreated first
 * registers the survey-details observer, then pre-fills the fields, then sets up the static views.
 * The confirm and back buttons move the progress listener passed in the arguments by +1 or -1,
 * then either go forward to the operator info step, handing the same listener on, or pop the back
 * stack. When the view model's survey-details event arrives, updateSuccess writes the displayed
 * text back to the view model with status "save_online" before moving forward. The company-info
 * edit callback replaces the shown values and formats the site as a comma-joined address.
 */
package com.ralbevex.reseller.ui.home.eorampup.fragment

import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.customer.CustomerInfo
import com.ralbevex.reseller.data.model.customer.Location
import com.ralbevex.reseller.data.model.customer.request.AddCustomerPrinterRequest
import com.ralbevex.reseller.data.model.customer.request.CompanySiteRequest
import com.ralbevex.reseller.data.model.eoi.SitePrepAddress
import com.ralbevex.reseller.data.model.eoru.RampUpCustomer
import com.ralbevex.reseller.databinding.FragmentEoiCustomerInfoBinding
import com.ralbevex.reseller.presentation.viewmodel.EndORampUpViewModel
import com.ralbevex.reseller.ui.addcustomer.bottomsheet.BottomSheetEditListener
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EORampUpCustomerInfoFragment : BaseFragment(), BaseHandler<Boolean>, BottomSheetEditListener {
    private val eoruViewModel by sharedViewModel<EndORampUpViewModel>()
    private lateinit var binding: FragmentEoiCustomerInfoBinding
    /**
     * Reads the listener from the "progress_value" argument. The safe cast yields null if the
     * argument is absent or of another type, and updateSuccess then does nothing at all.
     */
    private val listener: ProgressIndicatorValueListener? by lazy {
        arguments?.getParcelable<Parcelable>("progress_value") as? ProgressIndicatorValueListener
    }
    /**
     * Defaults to 0 when the key is missing; the value is null only when there are no arguments.
     */
    private val surveyId: Int? by lazy { arguments?.getInt("eoi_survey_id", 0) }
    private val prodNumber: String? by lazy { arguments?.getString("eoi_product_number") }

    private var companyInfo: CustomerInfo? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEoiCustomerInfoBinding.inflate(inflater)
        binding.baseHandler = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpObservers()
        // If there is no pending item, or it has no customer, the fields keep whatever the layout
        // shows.
        eoruViewModel.getPendingEORUItem()?.customer?.let {
            prefillData(it)
        }

        // Runs after the pre-fill and enables the confirm button regardless of whether any data
        // was filled in.
        initViews()
    }

    private fun initViews() {
        binding.textCompanyNameLabel.text = this.getString(R.string.company_name)
        binding.imageEditCompanyInfo.visibility = View.GONE

        binding.btnConfirm.isEnabled = true
    }

    private fun prefillData(customerInfo: RampUpCustomer) {
        binding.textCompanyName.text = customerInfo.companyName

        binding.textCoPhoneNumber.text = customerInfo.companyPhone

        binding.textCoEmail.text = customerInfo.companyEmail

        binding.textAddress.text = customerInfo.companySite
    }

    private fun setUpObservers() {
        // Clears observers tied to this view lifecycle owner so only the observer added below
        // reacts. ownerContactLiveData is cleared here but is not observed again.
        eoruViewModel.eoiSurveyDetailsUpdatedLiveData.removeObservers(viewLifecycleOwner)
        eoruViewModel.ownerContactLiveData.removeObservers(viewLifecycleOwner)
        eoruViewModel.eoiSurveyDetailsUpdatedLiveData.observe(viewLifecycleOwner) {
            it.consume { updateSuccess("save_online") }
        }
    }

    private fun updateEoiDetailsToRequest() {
    }

    /**
     * The whole body is skipped when no listener was passed. The saved values are read back from
     * the TextViews, so anything shown, including values set by editCompanyInfo, is what gets
     * stored. Note the argument order: name, email, address, phone.
     */
    private fun updateSuccess(status: String) {
        if (listener != null) {
            eoruViewModel.updateCustomerInfo(
                binding.textCompanyName.text.toString(),
                binding.textCoEmail.text.toString(),
                binding.textAddress.text.toString(),
                binding.textCoPhoneNumber.text.toString(),
                status
            )
            // The same listener goes to the next destination under the same key, so that fragment
            // can read and advance it the same way.
            listener?.onValueUpdated(1)
            val bundle = Bundle()
            bundle.putParcelable("progress_value", listener)
            findNavController().navigate(
                R.id.EORampUpOperatorInfoFragment,
                bundle,
                null
            )
        }
    }

    override val viewModel: BaseViewModel
        get() = eoruViewModel

    /**
     * Confirm moves forward without calling updateCustomerInfo. It also navigates when the
     * listener is null, in which case the bundle carries a null under "progress_value".
     */
    override fun onClick(view: View, isLast: Boolean?) {
        when (view.id) {
            R.id.btn_confirm -> {
                listener?.onValueUpdated(1)
                val bundle = Bundle()
                bundle.putParcelable("progress_value", listener)
                findNavController().navigate(
                    R.id.EORampUpOperatorInfoFragment,
                    bundle,
                    null
                )
            }

            R.id.btn_back -> {
                // Steps the progress back by one before leaving, mirroring the +1 applied when
                // moving forward.
                listener?.onValueUpdated(-1)
                findNavController().popBackStack()
            }
        }
    }

    private var addCustomerPrinterRequest: AddCustomerPrinterRequest? = null


    /**
     * Builds a comma-separated address from the non-empty parts in the order name, locality,
     * region, country, postal code. A separator is added only once the builder already holds text.
     * For example, an empty name with locality "Pune" and country "IN" gives "Pune, IN". Any type
     * other than Location or SitePrepAddress gives "-".
     */
    private fun getAddress(location: Any?): String {
        if (location is Location) {
            val site = StringBuilder()
            if (!TextUtils.isEmpty(location.name)) {
                site.append(location.name)
            }
            if (!TextUtils.isEmpty(location.locality)) {
                site.append(if (site.toString() == "") location.locality else ", " + location.locality)
            }
            if (!TextUtils.isEmpty(location.region)) {
                site.append(if (site.toString() == "") location.region else ", " + location.region)
            }
            if (!TextUtils.isEmpty(location.country)) {
                site.append(if (site.toString() == "") location.country else ", " + location.country)
            }
            if (!TextUtils.isEmpty(location.postalCode)) {
                site.append(if (site.toString() == "") location.postalCode else ", " + location.postalCode)
            }
            return site.toString()
        } else if (location is SitePrepAddress) {
            val site = StringBuilder()
            if (!TextUtils.isEmpty(location.name)) {
                site.append(location.name)
            }
            if (!TextUtils.isEmpty(location.locality)) {
                site.append(if (site.toString() == "") location.locality else ", " + location.locality)
            }
            if (!TextUtils.isEmpty(location.region)) {
                site.append(if (site.toString() == "") location.region else ", " + location.region)
            }
            if (!TextUtils.isEmpty(location.country)) {
                site.append(if (site.toString() == "") location.country else ", " + location.country)
            }
            if (!TextUtils.isEmpty(location.postalCode)) {
                site.append(if (site.toString() == "") location.postalCode else ", " + location.postalCode)
            }
            return site.toString()
        } else {
            return "-"
        }
    }

    /**
     * A null site gives the R.string.hiphen text. Otherwise the non-empty parts are joined with ",
     * " in the order locationName, address, city, state, country, postal_code. If every part is
     * empty, the result is an empty string rather than the hyphen.
     */
    private fun getCompanyAddress(location: CompanySiteRequest?): String {
        if (location == null) {
            return this.getString(R.string.hiphen)
        } else {
            val site = StringBuilder()
            if (!TextUtils.isEmpty(location.locationName)) {
                site.append(location.locationName)
            }
            if (!TextUtils.isEmpty(location.address)) {
                site.append(if (site.toString() == "") location.address else ", " + location.address)
            }
            if (!TextUtils.isEmpty(location.city)) {
                site.append(if (site.toString() == "") location.city else ", " + location.city)
            }
            if (!TextUtils.isEmpty(location.state)) {
                site.append(if (site.toString() == "") location.state else ", " + location.state)
            }
            if (!TextUtils.isEmpty(location.country)) {
                site.append(if (site.toString() == "") location.country else ", " + location.country)
            }
            if (!TextUtils.isEmpty(location.postal_code)) {
                site.append(if (site.toString() == "") location.postal_code else ", " + location.postal_code)
            }
            return site.toString()
        }
    }

    override fun editCustomerInfo(addCustomerPrinterRequest: AddCustomerPrinterRequest?) {
    }

    /**
     * Keeps the request and overwrites all four displayed fields. Missing values become empty
     * strings, which updateSuccess will later save as they are.
     */
    override fun editCompanyInfo(addCustomerPrinterRequest: AddCustomerPrinterRequest?) {
        this.addCustomerPrinterRequest = addCustomerPrinterRequest
        binding.textCompanyName.text = addCustomerPrinterRequest?.companyName ?: ""
        binding.textCoPhoneNumber.text = addCustomerPrinterRequest?.companyPhone ?: ""
        binding.textCoEmail.text = addCustomerPrinterRequest?.companyEmail ?: ""
        binding.textAddress.text = getCompanyAddress(addCustomerPrinterRequest?.companySite)
    }

    override fun editPrinterInfo(addCustomerPrinterRequest: AddCustomerPrinterRequest?) {
    }

    override fun editLanguageInfo(language: String) {
    }
}
