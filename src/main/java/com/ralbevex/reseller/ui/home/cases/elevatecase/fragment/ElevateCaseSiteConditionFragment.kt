/*
 * Collects the on-site temperature and humidity for a case being elevated, as one step of a
 * multi-step flow. The case request and a progress listener arrive in the fragment arguments,
 * while the fields are prefilled from the shared view model's request when it has one. On Next,
 * the entered text and chosen unit are written into the argument request, progress moves forward
 * by one, and both objects are forwarded in a new bundle to the symptom step. The isCelsius flag
 * holds the unit choice, and updateButtonBackground keeps the two unit buttons matching it.
 */
package com.ralbevex.reseller.ui.home.cases.elevatecase.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController

import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.EditTextType
import com.ralbevex.reseller.data.model.cases.ElevateCaseToHpRequest
import com.ralbevex.reseller.databinding.FragmentElevateCaseSiteConditionsBinding
import com.ralbevex.reseller.presentation.viewmodel.ElevateCaseViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.widget.ResellerTextInputLayout
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ElevateCaseSiteConditionFragment : BaseFragment(), BaseHandler<Boolean>, TextWatcher {

    private lateinit var binding: FragmentElevateCaseSiteConditionsBinding
    /**
     * Read lazily from the "progress_value" argument. It is null when that argument is missing or
     * of another type, in which case progress updates are skipped and Next does not navigate.
     */
    private val listener: ProgressIndicatorValueListener? by lazy {
        arguments?.getParcelable("progress_value") as? ProgressIndicatorValueListener
    }
    private var isCelsius: Boolean = true
    private val elevateCaseViewModel by sharedViewModel<ElevateCaseViewModel>()
    private var elevateCaseRequest: ElevateCaseToHpRequest? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Next fills in and forwards this object, while prefillData reads
        // elevateCaseViewModel.elevateCaseRequest.
        elevateCaseRequest = arguments?.getParcelable("elevate_case_data") as? ElevateCaseToHpRequest
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentElevateCaseSiteConditionsBinding.inflate(layoutInflater)
        // Routes button clicks from the layout to onClick.
        binding.baseHandler = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        // getDimension returns pixels, so the size is applied with COMPLEX_UNIT_PX.
        binding.textInputHumidity.binding.label.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(R.dimen.text_16)
        )
        binding.textInputTemperature.binding.label.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(R.dimen.text_16)
        )
        binding.btnSkip.visibility = View.GONE
        // Prefill runs before setUpTextChangeListeners, so these setText calls do not reach
        // afterTextChanged.
        prefillData()
        updateButtonBackground(isCelsius)

        setUpTextChangeListeners()
        setEditTextFocusListeners()
        checkInputField()
    }


    private fun prefillData() {
        elevateCaseViewModel.elevateCaseRequest?.let { modal ->
            binding.textInputHumidity.editText.setText(modal.humidityOnSite)
            binding.textInputTemperature.editText.setText(modal.temperatureOnSite)
            // No stored unit means Celsius
            isCelsius = if (TextUtils.isEmpty(modal.temperatureUnit)) true
            else modal.temperatureUnit.equals(getString(R.string.celsius), true)
            // Pushes the flag to the buttons. A stored unit that differs from the celsius string
            // only in letter case still counts as Celsius, and any other non-empty value selects
            // Fahrenheit.
            updateButtonBackground(isCelsius)
            checkInputField()
        }
    }

    private fun setEditTextFocusListeners() {
        // Both fields are validated as EditTextType.OTHER, and only when they lose focus.
        binding.textInputTemperature.editText.setOnFocusChangeListener { view, hasFocus ->
            updateErrorMessage(
                EditTextType.OTHER, binding.textInputTemperature, hasFocus
            )
        }
        binding.textInputHumidity.editText.setOnFocusChangeListener { view, hasFocus ->
            updateErrorMessage(
                EditTextType.OTHER, binding.textInputHumidity, hasFocus
            )
        }
    }

    private fun checkInputField() {
        // Enables Next whatever the fields hold. It is called at setup, after prefill and after
        // every text change.
        binding.btnNext.isEnabled = true
    }

    override fun onClick(v: View, data: Boolean?) {
        when (v.id) {

            R.id.btn_next -> {
                // Navigation sits inside listener?.apply, so with no listener the request is still
                // updated but nothing is forwarded.
                listener?.onValueUpdated(1)
                elevateCaseRequest?.apply {
                    temperatureOnSite = binding.textInputTemperature.editText.text.toString()
                    humidityOnSite = binding.textInputHumidity.editText.text.toString()
                    // Stores the resource text for the unit, which is the same string prefillData
                    // compares against.
                    temperatureUnit =
                        getString(if (isCelsius) R.string.celsius else R.string.fahrenheit)
                }
                listener?.apply {
                    val bundle = Bundle()
                    bundle.putParcelable("progress_value", listener)
                    bundle.putParcelable("elevate_case_data", elevateCaseRequest)
                    findNavController().navigate(
                        R.id.elevateCaseSymtomInfoFragment, bundle
                    )
                }
            }

            R.id.btn_back -> {
                // Progress steps back by one before the previous destination is restored.
                listener?.onValueUpdated(-1)
                findNavController().popBackStack()
            }

            R.id.btn_celsius -> {
                // Changes only the flag and the button look. The temperature already typed is not
                // converted.
                updateButtonBackground(true)
            }

            R.id.btn_fahrenheit -> {
                updateButtonBackground(false)
            }
        }
    }


    private fun setUpTextChangeListeners() {
        binding.textInputHumidity.editText.addTextChangedListener(this)
        binding.textInputTemperature.editText.addTextChangedListener(this)
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun afterTextChanged(p0: Editable?) {
        checkInputField()
    }

    /**
     * Writes the field and both buttons together, so exactly one button is marked selected and has
     * the selected background.
     */
    private fun updateButtonBackground(isCelsius: Boolean) {
        this.isCelsius = isCelsius
        binding.btnCelsius.background = ContextCompat.getDrawable(
            requireContext(),
            if (isCelsius) R.drawable.item_selected_bg else R.drawable.item_unselected_bg
        )
        binding.btnFahrenheit.background = ContextCompat.getDrawable(
            requireContext(),
            if (isCelsius) R.drawable.item_unselected_bg else R.drawable.item_selected_bg
        )
        binding.btnCelsius.isSelected = isCelsius
        binding.btnFahrenheit.isSelected = !isCelsius

    }

    /**
     * Hands the shared view model to BaseFragment.
     */
    override val viewModel: BaseViewModel
        get() = elevateCaseViewModel

    override fun startObservingLiveData() {
        super.startObservingLiveData()
    }

    private fun updateErrorMessage(type: EditTextType,
                                   layout: ResellerTextInputLayout, hasFocus: Boolean) {
        // Gaining focus does nothing. Validation runs only on leaving the field.
        if (!hasFocus)
        layout.validateEditTextInput(type, layout)
    }
}
