/*
 * Shows a free-text step that fills the request's consumable field in the elevate-case flow, and
 * enables the Done button only when the text is empty or 20 to 200 characters long. The request
 * object comes from the "elevate_case_data" argument in onCreate, while the prefilled text comes
 * from the shared view model's request. The fragment is its own TextWatcher: each edit first
 * refreshes the helper counter and then re-checks the button. On Done the text is written into the
 * request and handed to the view model, and the progress listener, if there is one, is advanced
 * before the fragment pops back to the checklist.
 */
package com.ralbevex.reseller.ui.home.cases.elevatecase.fragment

import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.cases.ElevateCaseToHpRequest
import com.ralbevex.reseller.databinding.FragmentElevateCaseContactDescriptionBinding
import com.ralbevex.reseller.presentation.viewmodel.ElevateCaseViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ElevateCaseConsumableConditionFragment : BaseFragment(),BaseHandler<Boolean>,TextWatcher {
    private val elevateCaseViewModel: ElevateCaseViewModel by sharedViewModel()

    /**
     * Null when the "progress_value" argument is absent or does not implement
     * ProgressIndicatorValueListener; the lazy delegate reads the arguments on first use.
     */
    private val listener: ProgressIndicatorValueListener? by lazy {
        arguments?.getParcelable<Parcelable>("progress_value") as? ProgressIndicatorValueListener
    }

    private lateinit var binding : FragmentElevateCaseContactDescriptionBinding
    private var elevateCaseRequest : ElevateCaseToHpRequest? = null

    override val viewModel: BaseViewModel
        get() = elevateCaseViewModel

    override fun onClick(v: View, data: Boolean?) {
        when(v.id) {
            R.id.btn_back -> {
                // Steps the progress indicator back by one before leaving, mirroring the +1 sent
                // on Done.
                listener?.onValueUpdated(-1)
                findNavController().navigateUp()
            }
            R.id.btn_next -> {
                if(elevateCaseRequest != null)
                    elevateCaseRequest?.consumable = binding.etDetails.text.toString()
                elevateCaseRequest?.isImageQualityStepDone = true
                elevateCaseViewModel.setPrinterImagequalityDone(elevateCaseRequest)
                // Navigation happens only inside this block, so with no listener argument Done
                // saves to the view model but stays on this screen.
                listener?.let {
                    it.onValueUpdated(1)
                    val bundle = Bundle()
                    bundle.putParcelable("progress_value", listener)
                    bundle.putParcelable("elevate_case_data", elevateCaseRequest)
                    // Passing false as the inclusive flag keeps the checklist fragment on the
                    // stack and removes only the screens above it.
                    findNavController().popBackStack(R.id.elevateCaseChecklistFragment, false)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentElevateCaseContactDescriptionBinding.inflate(layoutInflater)
        binding.baseHandler = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            elevateCaseRequest = it.getParcelable<Parcelable>("elevate_case_data") as? ElevateCaseToHpRequest
        }
    }

    private fun initViews() {
        binding.btnNext.text = getString(R.string.done)
        binding.textInfoTitle.text = getString(R.string.consumable_condition)
        binding.textDetailLabel.apply {
            text = getString(R.string.observation_about)
            setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.text_16)
            )
        }
        binding.etDetails.hint = ""
        binding.textDetailHelper.apply {
            visibility = View.VISIBLE
            text = getString(R.string.characters_are_req_s , "20-200")
        }
        binding.btnSkip.visibility = View.GONE
        // Prefill runs before the watcher is added, so its setText fires no callback and
        // prefillData refreshes the helper itself; checkInputField then sets the starting button
        // state.
        prefillData()
        setUpTextChangeListeners()
        checkInputField()
        setEditTextFocusListeners()
    }

    private fun checkInputField() {

        // Elvis binds tighter than in and ==, so this reads (len in 20..200) || (len == 0): 0 or
        // 150 characters enable the button, while 10 or 201 disable it.
        binding.btnNext.isEnabled = (binding.etDetails.text?.length ?: 0) in 20..200 || (binding.etDetails.text?.length ?: 0 == 0)

    }
    private fun prefillData() {
        elevateCaseViewModel.elevateCaseRequest
            ?.consumable
            ?.let {
                binding.etDetails.setText(it)
                updateHelperText(binding.etDetails.text)
            }
    }

    private fun setEditTextFocusListeners() {
        // Focus changes need no handling here
        binding.etDetails.setOnFocusChangeListener { _, _ -> }
    }

    private fun setUpTextChangeListeners() {
        binding.etDetails.addTextChangedListener(this)
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        updateHelperText(s)
    }

    override fun afterTextChanged(p0: Editable?) {
        checkInputField()
    }

    private fun updateHelperText(text: CharSequence?) {
            val initialText = getString(R.string.number_of_charcter_remaining_200)
            val count = text?.length ?: 0
            // Only the count is coloured, with one colour inside 20..200 and another outside; for
            // example, 10 characters show a 10 in the out-of-range colour ahead of the
            // remaining-count text.
            val actualColour = if (count in 20..200) "#1C7A17" else "#BE1313"
            val actualText = "<font color='$actualColour'>$count</font>"
            // With no text, the helper goes back to the same requirement message that initViews
            // shows.
            binding.textDetailHelper.text = if (count > 0) {
                Html.fromHtml(actualText + initialText, Html.FROM_HTML_MODE_COMPACT)
            } else {
                getString(R.string.characters_are_req_s, "20-200")
            }
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
    }
}
