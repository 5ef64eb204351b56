/*
 * Collects the subject and details for a new case as one step of a multi-step flow, then passes a
 * filled HpCase on to the customer contact step. The progress listener and any existing case
 * arrive in the arguments under "progress_value" and "data". The next button tells the listener +1
 * and sends both values on under the same keys; the back button tells it -1. Each edit in either
 * field re-checks whether next is enabled, and leaving a field can show an empty-field error.
 * Screen time is tracked from resume to pause.
 */
package com.ralbevex.reseller.ui.home.cases.fragment

import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController

import com.google.android.material.textfield.TextInputLayout
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.EditTextType
import com.ralbevex.reseller.data.model.cases.HpCase
import com.ralbevex.reseller.databinding.FragmentNewCaseSubjectBinding
import com.ralbevex.reseller.presentation.viewmodel.AssignedCasesViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class NewCaseSubjectFragment : BaseFragment(), BaseHandler<Boolean>, TextWatcher {

    /**
     * Resolved lazily on first use; it is null when the argument is missing or is not a
     * ProgressIndicatorValueListener.
     */
    private val listener by lazy {
        arguments?.getParcelable("progress_value") as? ProgressIndicatorValueListener
    }
    private lateinit var binding: FragmentNewCaseSubjectBinding
    private val caseViewModel : AssignedCasesViewModel by sharedViewModel()
    private var hpCaseRequest: HpCase? = null



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNewCaseSubjectBinding.inflate(inflater)

        // When a case is passed in, the entered text is written into that object rather than into
        // a new HpCase.
        if (arguments != null && arguments?.containsKey("data") == true) {
            hpCaseRequest = arguments?.getParcelable("data")
        }

        binding.baseHandler = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        // Runs once before any typing so the next button already matches the fields, for example
        // disabled while both are empty.
        checkInputField()
    }

    override fun onPause() {
        super.onPause()
        stopTimeTrackingAndLog("CREATE_CASE_SUBJECT_SCREEN")
    }

    override fun onResume() {
        super.onResume()
        logScreenName("CREATE_CASE_SUBJECT_SCREEN")
        startTimeTracking("CREATE_CASE_SUBJECT_SCREEN")
    }

    private fun initViews() {
        setUpListener()
    }

    private fun setUpListener() {

        // The subject is validated only when it loses focus, so no error shows while the user is
        // still typing.
        binding.textInputCaseSubject.editText?.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    binding.textInputCaseSubject.validateEditTextInput(
                        EditTextType.OTHER,
                        binding.textInputCaseSubject
                    )
                }
            }

        // The details error is cleared on focus and set on blur only if the text is blank.
        binding.etDetails.setOnFocusChangeListener { _, hasFocus ->
            updateErrorMessage(binding.containerDetail, binding.etDetails, hasFocus)
        }

        binding.textInputCaseSubject.editText?.addTextChangedListener(this)
        binding.etDetails.addTextChangedListener(this)
    }

    private fun updateErrorMessage(
        layout: TextInputLayout,
        text: AppCompatEditText,
        hasFocus: Boolean
    ) {
        // A focused field counts as non-empty so its error is cleared; after blur, whitespace-only
        // text such as "  " counts as empty.
        val isEmptyString =
            (if (hasFocus) false else text.text.toString().isBlank())
        // The leading "@" is replaced by the error icon
        val errorMessage = SpannableString("@ ${getString(R.string.field_cannot_be_empty)}")
        ContextCompat.getDrawable(
            requireContext(),
            R.drawable.ic_error_without_fill
        )?.apply {
            val size = resources.getDimensionPixelSize(R.dimen.grid_20)
            setBounds(0, 0, size, size)
            // The message starts with "@", so the span covers index 0 to 1. If the drawable cannot
            // be loaded, a plain "@" stays in the text.
            errorMessage.setSpan(
                ImageSpan(this, DynamicDrawableSpan.ALIGN_CENTER),
                errorMessage.toString().indexOf("@"),
                errorMessage.toString().indexOf("@") + 1,
                Spanned.SPAN_COMPOSING
            )
        }
        layout.apply {
            // Removing the layout's own error icon keeps it from doubling the icon shown inside
            // the message.
            errorIconDrawable = null
            error = if (!isEmptyString) null
            else errorMessage
        }
    }

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
        // ignore
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        // ignore
    }

    override fun afterTextChanged(
        s: Editable?
    ) {
        // Both fields use this fragment as their watcher, so an edit in either one re-evaluates
        // the button.
        checkInputField()
    }

    private fun checkInputField() {
        // Both fields must hold at least one character. Unlike the blur check, whitespace-only
        // text such as "  " counts as filled here.
        binding.btnNext.isEnabled =
            binding.textInputCaseSubject.editText?.length()!! >0  && binding.etDetails.text.toString().length > 0
    }

    override fun onClick(view: View, data: Boolean?) {
        when (view.id) {
            R.id.btn_back -> {
                // Moves the progress back one step before leaving the screen.
                listener?.onValueUpdated(-1)
                findNavController().popBackStack()
            }
            R.id.btn_next -> {
               if(hpCaseRequest == null){
                   hpCaseRequest = HpCase()
               }
                hpCaseRequest?.apply {
                    caseDetailsSubject = binding.textInputCaseSubject.editText?.text.toString()
                    caseDetailsDescription = binding.etDetails.text.toString()
                }
                logEvents(action = "Click on next in case subject", label = "")
                // Without a listener, the text is stored in hpCaseRequest but the screen does not
                // navigate.
                if(listener == null)
                    return
                listener?.onValueUpdated(1)
                // Uses the same keys this fragment reads, so the next step can take the listener
                // and the case the same way.
                val args= Bundle().apply {
                    putParcelable("progress_value",listener)
                    putParcelable("data",hpCaseRequest)
                }
                findNavController().navigate(R.id.newCaseCustomerContactFragment, args, null)
            }
        }
    }

}
