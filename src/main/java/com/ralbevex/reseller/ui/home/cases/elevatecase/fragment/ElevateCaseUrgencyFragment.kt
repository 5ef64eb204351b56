/*
 * Collects an optional free-text urgency note for an elevate-case flow and forwards the case
 * request to the symptom-info step. onCreate reads the request from the arguments, and the text
 * field is prefilled from the shared view model's request. Next copies the typed text into the
 * argument request before navigating; skip forwards that request unchanged. Both advance the
 * progress listener by one and pass the listener and request on. Back steps the listener back and
 * pops the back stack. The text and focus listeners are registered but do nothing.
 */
package com.ralbevex.reseller.ui.home.cases.elevatecase.fragment

import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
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

class ElevateCaseUrgencyFragment : BaseFragment(), BaseHandler<Boolean>, TextWatcher {

    private lateinit var binding: FragmentElevateCaseContactDescriptionBinding
    private val elevateCaseViewModel: ElevateCaseViewModel by sharedViewModel()

    /**
     * Read lazily from the arguments; it is null when the entry is missing or is not a
     * ProgressIndicatorValueListener, and then skip and next return without navigating.
     */
    private val listener: ProgressIndicatorValueListener? by lazy {
        arguments?.getParcelable<Parcelable>("progress_value") as? ProgressIndicatorValueListener
    }
    private var elevateCaseRequest: ElevateCaseToHpRequest? = null
    /**
     * When true, back undoes two progress steps instead of one.
     */
    private val isFromErrorInfoScreen: Boolean by lazy {
        arguments?.getBoolean("is_error_info") ?: false
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Read once per fragment instance; a failed cast leaves it null, so next stores no
            // urgency text and forwards a null request.
            elevateCaseRequest = it.getParcelable<Parcelable>("elevate_case_data") as? ElevateCaseToHpRequest
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentElevateCaseContactDescriptionBinding.inflate(layoutInflater)
        // Hands this fragment to the layout as its handler, which is how the button clicks reach
        // onClick.
        binding.baseHandler = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    /**
     * Only delegates; this screen observes nothing of its own.
     */
    override fun startObservingLiveData() {
        super.startObservingLiveData()
    }

    override val viewModel: BaseViewModel
        get() = elevateCaseViewModel

    override fun onClick(view: View, item: Boolean?) {
        when (view.id) {
            R.id.btn_skip -> {
                // Without a listener the click ends here with no navigation.
                val progressValue = listener ?: return
                progressValue.onValueUpdated(1)
                val bundle = bundleOf("progress_value" to progressValue)
                // Skip forwards the request untouched, so any urgency text set earlier stays in
                // it.
                bundle.putParcelable("elevate_case_data", elevateCaseRequest)
                findNavController().navigate(
                    R.id.elevateCaseSymtomInfoFragment,
                    bundle
                )
            }

            R.id.btn_next -> {
                elevateCaseRequest?.apply {
                    // An empty field stores an empty string, not null.
                    urgencyConsideration = binding.etDetails.text.toString()
                }
                val progressValue = listener ?: return
                progressValue.onValueUpdated(1)
                val bundle = bundleOf("progress_value" to progressValue)
                bundle.putParcelable("elevate_case_data", elevateCaseRequest)
                findNavController().navigate(
                    R.id.elevateCaseSymtomInfoFragment,
                    bundle
                )
            }

            R.id.imgBack, R.id.btn_back -> {
                // This extra decrement plus the next line moves progress back by two, e.g. from 5
                // to 3.
                if (isFromErrorInfoScreen) listener?.onValueUpdated(-1)
                listener?.onValueUpdated(-1)
                findNavController().popBackStack()
            }
        }
    }

    private fun initViews() {
        // Prefill runs before the text watcher is attached, so setText does not reach the watcher.
        prefillData()
        with(binding) {
            textInfoTitle.text = getString(R.string.is_there_anything)
            textDetailLabel.text = getString(R.string.urgent_consideration)
            btnSkip.visibility = View.VISIBLE
            // Next is enabled whatever the field holds, because the note is optional.
            btnNext.isEnabled = true
        }
        setUpTextChangeListeners()
        setEditTextFocusListeners()
    }

    private fun prefillData() {
        elevateCaseViewModel.elevateCaseRequest?.urgencyConsideration?.let {
            binding.etDetails.setText(it)
        }
    }

    private fun setEditTextFocusListeners() {
        // Focus changes need no handling here
        binding.etDetails.onFocusChangeListener = View.OnFocusChangeListener { _, _ -> }
    }

    private fun setUpTextChangeListeners() {
        binding.etDetails.addTextChangedListener(this)
    }
    /**
     * The watcher callbacks are empty; the text is read only when next is clicked.
     */
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
