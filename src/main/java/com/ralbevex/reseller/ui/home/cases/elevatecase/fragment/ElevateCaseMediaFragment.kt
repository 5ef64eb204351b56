/*
 * Runs one step of the elevate-case flow. It asks whether the substrate is HP certified and, for a
 * yes, collects its type and name. The request and a progress listener come in through the
 * arguments. onClick, wired through the binding's baseHandler, stores the yes/no choice in
 * isHpCertified, shows or hides the two input fields, and on Next writes the answers into the
 * request and forwards both objects to the next destination. Prefill from the shared view model
 * applies only while no choice is stored, so a choice made in this instance survives a rebuilt
 * view.
 */
package com.ralbevex.reseller.ui.home.cases.elevatecase.fragment

import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.EditTextType
import com.ralbevex.reseller.data.model.cases.ElevateCaseToHpRequest
import com.ralbevex.reseller.databinding.FragmentElevateCaseYesNoChoiceBinding
import com.ralbevex.reseller.presentation.viewmodel.ElevateCaseViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.widget.ResellerTextInputLayout
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import com.ralbevex.reseller.utils.convertYesNoToBool
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ElevateCaseMediaFragment : BaseFragment(), BaseHandler<Boolean>, TextWatcher {

    private lateinit var binding: FragmentElevateCaseYesNoChoiceBinding

    private val elevateCaseViewModel: ElevateCaseViewModel by sharedViewModel()

    /**
     * Null when the argument is missing or is not a ProgressIndicatorValueListener; then Next does
     * not navigate and Back only pops.
     */
    private val listener by lazy {
        arguments?.getParcelable("progress_value") as? ProgressIndicatorValueListener
    }

    private var elevateCaseRequest: ElevateCaseToHpRequest? = null
    /**
     * Null means no choice yet. It lives on the fragment instance rather than the view, so
     * initViews can redraw the buttons when the view is recreated, and prefillData only sets it
     * while it is still null.
     */
    private var isHpCertified: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The as? cast leaves the request null if the argument is absent or of another type;
            // Next then forwards null.
            elevateCaseRequest = it.getParcelable<Parcelable>("elevate_case_data") as? ElevateCaseToHpRequest
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentElevateCaseYesNoChoiceBinding.inflate(layoutInflater)
        // Routes the layout's click bindings to onClick.
        binding.baseHandler = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
    }

    /**
     * Exposes the shared elevate-case view model to BaseFragment.
     */
    override val viewModel: BaseViewModel
        get() = elevateCaseViewModel

    private fun initViews() {
        // Set main title and subtitle
        binding.textTitle.text = getString(R.string.substrate_information)
        binding.textSubTitle.text = getString(R.string.are_you_using_hp)

        // Input fields
        val textInputMediaType = binding.textInputMediaType
        textInputMediaType.setLabel(getString(R.string.substrate_type))
        // The unit is pixels, which matches the pixel value getDimension returns.
        textInputMediaType.binding.label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textInputMediaType.resources.getDimension(R.dimen.text_16))
        val textInputMediaName = binding.textInputMediaName
        textInputMediaName.setLabel(getString(R.string.susbstrate_name))
        textInputMediaName.binding.label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textInputMediaName.resources.getDimension(R.dimen.text_16))

        // Restore prefilled data
        isHpCertified?.let { updateButtonBackground(it) }
        // Fields show only for a stored yes; with no choice yet both stay hidden until prefillData
        // or a click reveals them.
        setUpViews(isHpCertified == true)
        prefillData()

        // Set up interactions
        setUpTextChangeListeners()
        // Runs after updateButtonBackground, so Next ends up enabled whatever button state was
        // restored.
        checkInputField()
        setEditTextFocusListeners()

    }

    private fun setEditTextFocusListeners() {
        binding.textInputMediaType.editText
            .setOnFocusChangeListener { _, hasFocus ->
                updateErrorMessage(EditTextType.OTHER, binding.textInputMediaType, hasFocus)
            }

        binding.textInputMediaName.editText
            .setOnFocusChangeListener { _, hasFocus ->
                updateErrorMessage(EditTextType.OTHER, binding.textInputMediaName, hasFocus)
            }
    }

    /**
     * Reads the saved answer from the shared view model's request, which is a different source
     * from the argument request. A null or empty answer changes nothing. An answer that
     * convertYesNoToBool does not turn into true counts as no, so only a yes reveals the fields
     * and refills them with the stored type and name.
     */
    private fun prefillData() {
        val request = elevateCaseViewModel.elevateCaseRequest
        if (request != null) {
            request.isHpCertifiedMedia?.let {
                if (it.isNotEmpty() && isHpCertified == null) {
                    isHpCertified = request.isHpCertifiedMedia?.convertYesNoToBool(requireContext()) == true
                    updateButtonBackground(isHpCertified == true)

                    if (isHpCertified == true) {
                        setUpViews(true)
                        binding.textInputMediaType.editText.setText(request.typeOfMedia)
                        binding.textInputMediaName.editText.setText(request.mediaName)
                    }
                }
            }
        }
    }

    private fun setUpTextChangeListeners() {
        binding.textInputMediaType.editText.addTextChangedListener(this)
        binding.textInputMediaName.editText.addTextChangedListener(this)
    }

    private fun setUpViews(showFields: Boolean) {
        binding.textInputMediaName.isVisible = showFields
        binding.textInputMediaType.isVisible = showFields
    }

    private fun updateButtonBackground(selected: Boolean) {
        // Gives the chosen button the selected drawable and the other button the unselected one;
        // for example, selected=false highlights btnNo.
        binding.btnYes.background =
            ContextCompat.getDrawable(requireContext(), (if (selected) R.drawable.item_selected_bg else R.drawable.item_unselected_bg))
        binding.btnNo.background =
            ContextCompat.getDrawable(requireContext(), (if (selected) R.drawable.item_unselected_bg else R.drawable.item_selected_bg))

        binding.btnYes.isSelected = selected
        binding.btnNo.isSelected = !selected
        // Disables Next for a yes, but the later checkInputField calls in initViews, onClick and
        // afterTextChanged enable it again.
        binding.btnNext.isEnabled = !selected
    }

    private fun checkInputField() {
        // Enables Next unconditionally, whatever the fields hold.
        binding.btnNext.isEnabled = true
    }

    /**
     * Each setText fires afterTextChanged through the registered watcher.
     */
    private fun clearEditTexts() {
        binding.textInputMediaName.editText.setText("")
        binding.textInputMediaType.editText.setText("")
    }

    override fun onClick(view: View, value: Boolean?) {
        when (view.id) {
            R.id.btn_yes -> {
                isHpCertified = true
                setUpViews(true)
                updateButtonBackground(true)
            }

            R.id.btn_no -> {
                isHpCertified = false
                setUpViews(false)
                // Empties the fields so that a later yes starts blank.
                clearEditTexts()
                updateButtonBackground(false)
            }

            R.id.btn_next -> {
                // A missing choice is written as no. Type and name are copied only for yes, so a
                // no leaves any earlier values in the request unchanged.
                elevateCaseRequest?.let {
                    it.isHpCertifiedMedia = if (isHpCertified == true)
                        getString(R.string.yes) else getString(
                        R.string.no
                    )
                    if (isHpCertified == true) {
                        it.typeOfMedia = binding.textInputMediaType.editText.text.toString()
                        it.mediaName = binding.textInputMediaName.editText.text.toString()
                    }

                }
                // Progress advances and navigation happens only when a listener was passed. The
                // same listener and request are forwarded under the keys this fragment itself
                // reads.
                listener?.let { listener ->
                    listener.onValueUpdated(1)
                    val bundle = Bundle()
                    bundle.putParcelable("progress_value", this.listener)
                    bundle.putParcelable("elevate_case_data", elevateCaseRequest)
                    findNavController().navigate(R.id.elevateCaseImageIssueUploadFileFragment, bundle, null)
                }
                // Returns early because the screen is being left, skipping the checkInputField
                // call below.
                return
            }

            R.id.btn_back -> {
                // Steps progress back by one before popping to the previous screen.
                this.listener?.onValueUpdated(-1)
                findNavController().popBackStack()
                return
            }

            else -> return
        }
        // Reached only after a yes or no click.
        checkInputField()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Every edit in either field rechecks Next.
        checkInputField()
    }

    private fun updateErrorMessage(
        editTextType: EditTextType,
        layout: ResellerTextInputLayout,
        hasFocus: Boolean,
    ) {
        // Validates only when a field loses focus, so no error appears while the user is typing.
        if (!hasFocus) {
            layout.validateEditTextInput(editTextType, layout)
        }
    }
}
