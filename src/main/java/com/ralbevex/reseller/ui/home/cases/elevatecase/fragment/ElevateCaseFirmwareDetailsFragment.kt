/*
 * Collects the system information step of an elevate-case flow: three free-text fields for OS,
 * network type and server, plus a user type picked from a bottom sheet. Each text field must be
 * empty or 20–100 characters long before Next is enabled, and its helper line shows the current
 * length in green or red. On Next the values are written into the request read from the arguments.
 * That request, the progress listener and a "firmware" flow tag are then passed on to the job
 * submission screen. Earlier answers are restored from the request held by the shared view model,
 * not from the argument request.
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

import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.findNavController

import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.cases.ElevateCaseToHpRequest
import com.ralbevex.reseller.databinding.FragmentElevateCaseFirmwareDetailsBinding
import com.ralbevex.reseller.presentation.viewmodel.ElevateCaseViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.widget.botttomSheet.BottomSheetFilterListener
import com.ralbevex.reseller.ui.widget.botttomSheet.BottomSheetFragment
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import java.util.LinkedHashMap
import java.util.LinkedHashSet

class ElevateCaseFirmwareDetailsFragment : BaseFragment(), BaseHandler<Boolean> {

    /**
     * Shared with the other elevate-case screens; its request object is only read here, for
     * prefilling.
     */
    private val elevateCaseViewModel: ElevateCaseViewModel by sharedViewModel()

    private lateinit var binding: FragmentElevateCaseFirmwareDetailsBinding
    /**
     * Null when the argument is missing or is not a ProgressIndicatorValueListener; the same
     * instance is passed forward on Next and told -1 on back.
     */
    private val listener: ProgressIndicatorValueListener? by lazy {
        arguments?.getParcelable<Parcelable>("progress_value") as? ProgressIndicatorValueListener
    }
    /**
     * Filled in place on Next; if it is null, navigation still happens but carries no request.
     */
    private var elevateCaseRequest: ElevateCaseToHpRequest? = null
    /**
     * Maps user type labels to codes, admin 1 and user 2; LinkedHashMap keeps that order for the
     * bottom sheet.
     */
    private val userTypeList = LinkedHashMap<String, Int>()
    /**
     * Holds at most one label, the current user type, so the bottom sheet can show it as already
     * selected.
     */
    private val appliedUserType = LinkedHashSet<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            elevateCaseRequest = it.getParcelable<Parcelable>("elevate_case_data") as? ElevateCaseToHpRequest
        }
    }

    override val viewModel: BaseViewModel
        get() = elevateCaseViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentElevateCaseFirmwareDetailsBinding.inflate(layoutInflater)
        // Routes view clicks from the layout to onClick.
        binding.baseHandler = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Filled before initViews because launchBottomSheet sends this map; the keys are fixed
        // strings, so running this again overwrites entries rather than adding duplicates.
        userTypeList[getString(R.string.admin)] = 1
        userTypeList[getString(R.string.user)] = 2
        initViews()
    }

    private fun initViews() {
        // Runs before the text watchers are attached below, so its setText calls fire no watcher;
        // that is why prefillData updates the helper texts itself.
        prefillData()
        binding.groupFirmwareDetails.visibility = View.VISIBLE
        binding.textInfoTitle.text = getString(R.string.system_information)
        binding.textDetailLabel.text = getString(R.string.os)
        binding.textSubDetailLabel.text = getString(R.string.netwrok_type)
        binding.textServerDetailLabel.text = getString(R.string.server)

        binding.etDetails.hint = ""
        binding.etSubDetails.hint = ""
        binding.etServerDetails.hint = ""
        binding.textInputUserType.binding.label.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_16)
        )
        binding.textSubDetailHelper.visibility = View.VISIBLE
        binding.textServerDetailHelper.visibility = View.VISIBLE
        binding.textDetailHelper.visibility = View.VISIBLE
        // A tap opens the bottom sheet instead of the keyboard, so the user type can only come
        // from the list.
        binding.textInputUserType.editText.isFocusableInTouchMode = false
        binding.textInputUserType.editText.setOnClickListener { launchBottomSheet() }

        setUpTextChangeListeners()
        setEditTextFocusListeners()
        // Sets the initial Next state; with all fields empty, Next starts enabled.
        checkInputField()
    }

    override fun onClick(v: View, data: Boolean?) {
        when (v.id) {
            R.id.iv_back, R.id.btn_back -> {
                // -1 tells the progress indicator that the flow moved one step back.
                listener?.onValueUpdated(-1)
                findNavController().navigateUp()
                return
            }

            R.id.btn_next -> {
                // The user type is whatever text the picker field shows, or an empty string if
                // nothing was picked.
                elevateCaseRequest?.let {
                    it.os = binding.etDetails.text.toString()
                    it.networkType = binding.etSubDetails.text.toString()
                    it.server = binding.etServerDetails.text.toString()
                    it.userType = binding.textInputUserType.editText.text.toString()
                }
                // Without a listener, Next only updates the request and stays on this screen.
                listener?.let {
                    val bundle = Bundle().apply {
                        putParcelable("progress_value", listener)
                        putParcelable("elevate_case_data", elevateCaseRequest)
                        putString("elevate_case_flow", "firmware")
                    }
                    findNavController().navigate(
                        R.id.elevateCaseJobSubmissionFragment, bundle, null
                    )
                }
            }
        }
    }

    /**
     * Sets up TextWatchers to enable/disable the Next button based on input
     * and dynamically update helper text below each input field.
     */
    private fun setUpTextChangeListeners() {
        binding.etDetails.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // onTextChanged refreshes the helper line, and afterTextChanged then
                    // re-validates all three fields.
                    updateHelperText(binding.textDetailHelper, s)
                }

                override fun afterTextChanged(s: Editable) {
                    checkInputField()
                }
            }
        )
        binding.etSubDetails.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    updateHelperText(binding.textSubDetailHelper, s)
                }

                override fun afterTextChanged(s: Editable) {
                    checkInputField()
                }
            }
        )
        binding.etServerDetails.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    updateHelperText(binding.textServerDetailHelper, s)
                }

                override fun afterTextChanged(s: Editable) {
                    checkInputField()
                }
            }
        )
    }

    /**
     * Updates the helper text below an input field showing how many characters are left.
     * The color of the text changes based on whether the input is valid (20-100 chars) or not.
     */
    private fun updateHelperText(textView: AppCompatTextView, s: CharSequence?) {
        // Appended after the coloured number to make the helper line.
        val leftChars = getString(R.string.number_of_charcter_remaining_)
        fun AppCompatTextView.setHelperMsg() {
            val count = s?.length ?: 0
            // The number shown is the current length, for example 15 gives red, 20 gives green and
            // 101 gives red.
            val color = if (count in 20..100) "#1C7A17" else "#BE1313"
            // An empty field shows the 20–100 requirement message instead of a count of 0.
            text = if (count > 0) {
                Html.fromHtml(
                    "<font color='$color'>$count</font>${leftChars}",
                    Html.FROM_HTML_MODE_COMPACT
                )
            } else {
                getString(R.string.characters_are_req_20_100)
            }
        }

        textView.setHelperMsg()
    }

    /**
     * Checks that each input field is either empty or 20-100 characters long.
     * Enables the Next button only if all fields pass.
     */
    private fun checkInputField() = with(binding) {
        (etDetails.text?.length in 20..100 || (etDetails.text?.length ?: 0) == 0).let { field ->
            if (!field) {
                // Any field of 1–19 or over 100 characters disables Next and skips the remaining
                // checks; a null text counts as length 0 and passes.
                btnNext.isEnabled = false
                return@with
            }
        }
        (etSubDetails.text?.length in 20..100 || (etSubDetails.text?.length ?: 0) == 0).let { field ->
            if (!field) {
                btnNext.isEnabled = false
                return@with
            }
        }
        (etServerDetails.text?.length in 20..100 || (etServerDetails.text?.length ?: 0) == 0).let { field ->
            if (!field) {
                btnNext.isEnabled = false
                return@with
            }
        }
        // Reached only when all three fields pass; the user type is not part of this check.
        btnNext.isEnabled = true
    }

    /**
     * Prefills the input fields with data retrieved from the ViewModel
     * if firmware step has been previously completed.
     */
    private fun prefillData() {
        // Nothing is restored unless the shared request exists and its isFirmwareStepDone flag is
        // set.
        elevateCaseViewModel.elevateCaseRequest?.let {
            if (it.isFirmwareStepDone) {
                binding.etSubDetails.setText(it.networkType)
                updateHelperText(binding.textSubDetailHelper, it.networkType)
                binding.etDetails.setText(it.os)
                updateHelperText(binding.textDetailHelper, it.os)
                binding.etServerDetails.setText(it.server)
                updateHelperText(binding.textServerDetailHelper, it.server)
                // The restored label goes into appliedUserType as well, so reopening the bottom
                // sheet shows it selected.
                it.userType?.let {
                    binding.textInputUserType.editText.setText(it)
                    appliedUserType.clear()
                    appliedUserType.add(it)
                }
            }
        }
    }

    private fun setEditTextFocusListeners() {
        binding.etDetails.setOnFocusChangeListener { _, _ -> }
    }

    /**
     * Keeps only the first entry of the chosen set; an empty choice stores and shows an empty
     * string.
     */
    private val onEntrySelected = object : BottomSheetFilterListener {
        override fun filterApplied(appliedFilter: LinkedHashSet<String>, type: String) {
            appliedUserType.clear()
            appliedUserType.add(appliedFilter.firstOrNull().orEmpty())
            binding.textInputUserType.editText.setText(appliedUserType.firstOrNull())
            checkInputField()
        }
    }

    private fun launchBottomSheet() {
        // The selection comes back through onEntrySelected, passed in the constructor.
        val bottomSheetFragment = BottomSheetFragment(onEntrySelected)
        bottomSheetFragment.arguments = Bundle().apply {
            // Both collections are handed over as arguments, so the sheet gets the current
            // label-to-code map and the current selection.
            putSerializable("items", userTypeList)
            putString("title", getString(R.string.user_type))
            putSerializable("filter", appliedUserType)
            putString("type", "onsite_visit")
        }

        bottomSheetFragment.show(
            requireActivity().supportFragmentManager, "BottomSheetDialog"
        )
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
    }
}
