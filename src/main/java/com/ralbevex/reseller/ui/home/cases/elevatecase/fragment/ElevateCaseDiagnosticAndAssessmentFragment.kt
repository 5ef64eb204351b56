/*
 * Collects the partner's diagnostic-and-assessment note as a step of the elevate-case flow,
 * reusing the contact-description layout and reshaping it in initViews. The request parcel is read
 * from arguments in onCreate, and the shared ElevateCaseViewModel supplies any earlier comment to
 * prefill once the view exists. A text watcher keeps a colour-coded character count in the helper
 * view. Done writes the text into the request, hands it to the view model, advances progress and
 * pops back to the checklist, while Back steps progress back and navigates up.
 */
package com.ralbevex.reseller.ui.home.cases.elevatecase.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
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

class ElevateCaseDiagnosticAndAssessmentFragment : BaseFragment(), BaseHandler<Boolean> {

    private lateinit var binding: FragmentElevateCaseContactDescriptionBinding

    private val elevateCaseViewModel: ElevateCaseViewModel by sharedViewModel()

    /**
     * Null when the arguments hold no "progress_value" entry or it is not a
     * ProgressIndicatorValueListener, so every later use goes through safe calls.
     */
    private val listener: ProgressIndicatorValueListener? by lazy {
        arguments?.getParcelable<Parcelable>("progress_value") as? ProgressIndicatorValueListener
    }

    private val wasNoPartsReplaced: Boolean by lazy {
        arguments?.getBoolean("was_no_parts_replaced") ?: false
    }

    /**
     * Set in onCreate from the "elevate_case_data" argument and left null when that entry is
     * missing or of another type; in that case Done stores no comment and passes null to the view
     * model.
     */
    private var elevateCaseRequest: ElevateCaseToHpRequest? = null

    override val viewModel: BaseViewModel?
        get() = elevateCaseViewModel

    private val textChangeWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            updateHelperText(s, binding.textDetailHelper)
        }

        override fun afterTextChanged(s: Editable) {}

    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {

        (binding.containerDetail.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            val marginTop = requireContext().resources?.getDimensionPixelSize(R.dimen.grid_20) ?: 0
            it.setMargins(it.leftMargin, marginTop, it.rightMargin, it.bottomMargin)
        }
        binding.textInfoTitle.text = getString(R.string.partner_diagnostic_and_assessment)
        // The label, helper and skip button are hidden, and Done is enabled from the start, so no
        // minimum length is enforced before saving.
        binding.textDetailLabel.visibility = View.GONE
        binding.etDetails.hint = ""
        binding.textDetailHelper.visibility = View.GONE
        binding.btnSkip.visibility = View.GONE
        binding.btnNext.text = getString(R.string.done)
        binding.btnNext.isEnabled = true
        setEditTextFocusListeners()
    }

    private fun setEditTextFocusListeners() {
        binding.etDetails.onFocusChangeListener =
            View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->
            }
        // The watcher is attached before onViewCreated prefills the field, so the prefilled
        // comment also refreshes the helper count.
        binding.etDetails.addTextChangedListener(textChangeWatcher)
    }

    private fun updateHelperText(s: CharSequence?, textDetailHelper: AppCompatTextView) {
        val maxChar: String = getString(R.string.number_of_charcter_remaining_)
        val length: Int = s?.length ?: 0
        val validatedColor =
            if (length in 20..100) "<font color='#1C7A17'>" else "<font color='#BE1313'>"
        textDetailHelper.text = if (length <= 0) getString(R.string.characters_are_req_20_100)
        else Html.fromHtml("$validatedColor${length}</font>${maxChar}", Html.FROM_HTML_MODE_COMPACT)
    }

    override fun onClick(view: View, item: Boolean?) {
        when (view.id) {

            R.id.btn_next -> {
                elevateCaseRequest?.comment = binding.etDetails.text.toString()
                elevateCaseRequest?.isPreviousActionStepDone = true
                elevateCaseViewModel.setPreviousActionData(elevateCaseRequest)
                // Progress is advanced and the stack popped only when a listener was passed in.
                // The request is saved to the view model either way.
                listener?.let {
                    it.onValueUpdated(1)
                    val nextBundle = Bundle().apply {
                        putParcelable("progress_value", listener)
                    }
                    // Passing false keeps the checklist destination on the stack, so it becomes
                    // the visible screen rather than being removed too.
                    findNavController().popBackStack(
                        R.id.elevateCaseChecklistFragment, false
                    )
                }
            }

            R.id.btn_back -> {
                // With wasNoPartsReplaced set, two -1 updates are sent and progress moves back two
                // steps; otherwise it moves back one.
                if (wasNoPartsReplaced) listener?.onValueUpdated(-1)
                listener?.onValueUpdated(-1)
                findNavController().navigateUp()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            elevateCaseRequest = it.getParcelable<Parcelable>("elevate_case_data") as? ElevateCaseToHpRequest

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentElevateCaseContactDescriptionBinding.inflate(layoutInflater)
        binding.baseHandler = this
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Restores a comment already held by the shared view model, for example when returning to
        // this screen, instead of starting from an empty field.
        elevateCaseViewModel.elevateCaseRequest?.let {
            it.comment?.let { caseDescription ->
                binding.etDetails.setText(caseDescription)
            }
        }
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
    }

}
