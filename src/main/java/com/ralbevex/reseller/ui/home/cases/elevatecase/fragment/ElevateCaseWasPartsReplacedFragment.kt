/*
 * Asks whether parts were replaced and routes the elevate-case flow by the answer. The choice
 * lives in isPartsReplaced, which is set by the yes/no buttons or prefilled from the shared view
 * model's request. Each change enables next and swaps which button looks selected. On next, the
 * answer is written into the request from the arguments as "Yes" or "No". If a progress listener
 * is present, yes goes to the about-parts step and no goes to diagnostic-and-assessment, with the
 * no path advancing progress by two. Back undoes one or two progress steps and pops the back
 * stack.
 */
package com.ralbevex.reseller.ui.home.cases.elevatecase.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.cases.ElevateCaseToHpRequest
import com.ralbevex.reseller.databinding.FragmentElevateCaseYesNoChoiceBinding
import com.ralbevex.reseller.presentation.viewmodel.ElevateCaseViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import com.ralbevex.reseller.utils.convertYesNoToBool
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ElevateCaseWasPartsReplacedFragment : BaseFragment(), BaseHandler<Boolean> {

    private lateinit var binding: FragmentElevateCaseYesNoChoiceBinding
    private val elevateCaseViewModel: ElevateCaseViewModel by sharedViewModel()

    private var elevateCaseRequest: ElevateCaseToHpRequest? = null
    /**
     * Null until a button is pressed or prefill finds a value; while null, neither button is
     * highlighted and this fragment does not enable next.
     */
    private var isPartsReplaced: Boolean? = null
    private val listener: ProgressIndicatorValueListener? by lazy {
        arguments?.getParcelable<Parcelable>("progress_value") as? ProgressIndicatorValueListener
    }
    /**
     * When true, back undoes two progress steps instead of one.
     */
    private val wasNoOnsiteVisit: Boolean by lazy {
        arguments?.getBoolean("was_no_onsite") ?: false
    }
    /**
     * Defaults to 0 when absent and is forwarded unchanged to the next step.
     */
    private val caseId: Int by lazy {
        arguments?.getInt("caseId") ?: 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            elevateCaseRequest = it.getParcelable<Parcelable>("elevate_case_data") as? ElevateCaseToHpRequest
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentElevateCaseYesNoChoiceBinding.inflate(layoutInflater)
        binding.baseHandler = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override val viewModel: BaseViewModel
        get() = elevateCaseViewModel

    override fun onClick(view: View, item: Boolean?) {
        when (view.id) {
            R.id.btn_yes -> {
                isPartsReplaced = true
                enableButton()
                // The value was assigned on the line above, so the non-null assertion cannot fail.
                updateButtonBackground(isPartsReplaced!!)
            }

            R.id.btn_no -> {
                isPartsReplaced = false
                enableButton()
                updateButtonBackground(isPartsReplaced!!)
            }

            R.id.btn_next -> {
                elevateCaseRequest?.apply {
                    // The qualified this is needed because the request has its own
                    // isPartsReplaced; inside apply the bare name would resolve to the request's
                    // property. A null choice is written as "No".
                    isPartsReplaced = if(this@ElevateCaseWasPartsReplacedFragment.isPartsReplaced == true) "Yes" else "No"
                }
                // Without a listener the request is still updated, but nothing navigates.
                listener?.let {
                    it.onValueUpdated(1)
                    val bundle = bundleOf("progress_value" to it)
                    bundle.putInt("caseId", caseId)
                    // Set to true on both the yes and the no path.
                    bundle.putBoolean("was_no_parts_replaced", true)
                    bundle.putParcelable("elevate_case_data", elevateCaseRequest)
                    if (isPartsReplaced == true) {
                        findNavController().navigate(R.id.elevateCaseAboutPartsFragment, bundle)
                    } else {
                        // A second increment, so the listener gets +2 in total on this path,
                        // covering the about-parts step it does not visit.
                        listener?.onValueUpdated(1)
                        findNavController().navigate(R.id.elevateCaseDiagnosticAndAssessmentFragment, bundle)
                    }
                }

            }

            R.id.imgBack, R.id.btn_back -> {
                // Together with the next line, progress moves back by two when the flag is set,
                // e.g. from 6 to 4.
                if (wasNoOnsiteVisit) listener?.onValueUpdated(-1)
                listener?.onValueUpdated(-1)
                findNavController().popBackStack()
            }
        }
    }

    private fun initViews() {
        with(binding) {
            textInputMediaName.visibility = View.GONE
            textInputMediaType.visibility = View.GONE
            textTitle.text = getString(R.string.was_there_any_parts_replaced)
            btnNext.text = getString(R.string.next)
        }
        // The field outlives the view, so a choice made before the view was recreated, such as on
        // return from the back stack, is shown again.
        isPartsReplaced?.let {
            enableButton()
            updateButtonBackground(isPartsReplaced!!)
        }
        // Runs after the local restore, so a value in the view model's request overrides the local
        // choice.
        prefillData()
    }

    private fun prefillData() {
        elevateCaseViewModel.elevateCaseRequest?.isPartsReplaced?.let {
            isPartsReplaced = it.convertYesNoToBool(requireContext())
            enableButton()
            // Here "== true" treats a null conversion result as no, which highlights the No
            // button.
            updateButtonBackground(isPartsReplaced == true)
        }
    }

    private fun enableButton() {
        with(binding) {
            btnNext.isEnabled = true
        }
    }

    /**
     * Both buttons are set together, background and isSelected alike, so exactly one of them
     * appears selected.
     */
    private fun updateButtonBackground(yesPressed: Boolean) {
        binding.btnYes.background =
            ContextCompat.getDrawable(
                requireContext(),
                if (yesPressed) R.drawable.item_selected_bg else R.drawable.item_unselected_bg
            )
        binding.btnNo.background =
            ContextCompat.getDrawable(
                requireContext(),
                if (yesPressed) R.drawable.item_unselected_bg else R.drawable.item_selected_bg
            )
        binding.btnYes.isSelected = yesPressed
        binding.btnNo.isSelected = !yesPressed
    }
}
