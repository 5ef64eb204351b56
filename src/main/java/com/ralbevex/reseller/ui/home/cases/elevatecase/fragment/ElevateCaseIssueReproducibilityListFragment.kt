/*
 * One step of the elevate-case flow, where the user picks whether the issue can be reproduced,
 * sets an issue start date and types a frequency. Earlier answers are read from the request on the
 * shared view model. Next writes to the request passed in the fragment arguments and forwards that
 * one. The saved choice is restored before initViews builds the views, and checkInputField reruns
 * on each input change to enable or disable Next. Next and Back move the progress listener by +1
 * or -1 and navigate through the nav graph.
 */
package com.ralbevex.reseller.ui.home.cases.elevatecase.fragment

import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.FlowType
import com.ralbevex.reseller.data.model.ResellerTextInputModel
import com.ralbevex.reseller.data.model.cases.ElevateCaseToHpRequest
import com.ralbevex.reseller.databinding.FragmentElevateCaseIssueFrequencyBinding
import com.ralbevex.reseller.presentation.viewmodel.ElevateCaseViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.common.bottomsheet.CalendarBottomSheetFragment
import com.ralbevex.reseller.ui.customer.CaseHelper
import com.ralbevex.reseller.ui.home.cases.elevatecase.adapter.IssueFrequencyListAdapter
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import com.ralbevex.reseller.utils.AppUtils
import com.ralbevex.reseller.utils.DateUtils
import com.ralbevex.reseller.utils.getKeyFromValue
import com.ralbevex.reseller.utils.getValueFromKey
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.text.SimpleDateFormat
import java.util.Calendar

class ElevateCaseIssueReproducibilityListFragment : BaseFragment(), BaseHandler<Boolean>,
    CalendarBottomSheetFragment.CalendarDateSelectionListener {
    /**
     * Koin's sharedViewModel scopes this to the host activity, so each fragment in the flow sees
     * the same instance and its elevateCaseRequest.
     */
    private val elevateCaseViewModel: ElevateCaseViewModel by sharedViewModel()

    private lateinit var binding: FragmentElevateCaseIssueFrequencyBinding
    private lateinit var reproducibilityListAdapter: IssueFrequencyListAdapter

    /**
     * Holds a key of the reproducibility map, not its value; null means nothing is picked yet and
     * keeps Next disabled.
     */
    private var selectedItem: String? = null

    /**
     * Request handed over by the previous step; Next mutates it and passes it on under the same
     * key.
     */
    private var elevateCaseRequest: ElevateCaseToHpRequest? = null

    /**
     * Forwarded unchanged in the next bundle so each step updates the same progress indicator;
     * null if the argument is missing or of another type.
     */
    private val listener: ProgressIndicatorValueListener? by lazy {
        arguments?.getParcelable<Parcelable>("progress_value") as? ProgressIndicatorValueListener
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
        binding = FragmentElevateCaseIssueFrequencyBinding.inflate(inflater)
        binding.baseHandler = this
        return binding.root
    }

    override val viewModel: BaseViewModel
        get() = elevateCaseViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Restored before initViews so the adapter can highlight the earlier choice; the stored
        // value is mapped back to its key.
        elevateCaseViewModel.elevateCaseRequest?.reproducibility?.let {
            selectedItem = it.getKeyFromValue(CaseHelper.getIssueReproducibilityList(requireContext()))
        }
        initViews()
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
    }

    override fun onClick(
        view: View,
        model: Boolean?
    ) {
        when (view.id) {
            R.id.btn_next -> {
                // The field displays "dd MMM, yyyy" text, so it is converted to "yyyy-MM-dd"
                // before being stored on the request.
                val startDate =
                    DateUtils.formatDate(
                        binding.textInputDate.editText.text.toString(),
                        "dd MMM, yyyy",
                        "yyyy-MM-dd"
                    )
                elevateCaseRequest?.apply {
                    // Turns the selected key back into its map value, the reverse of the lookup in
                    // onViewCreated.
                    reproducibility = selectedItem.getValueFromKey(
                        CaseHelper.getIssueReproducibilityList(requireContext())
                    )
                    issueStartDate = startDate
                    frequency = binding.textInputIssueFreq.editText.text.toString()
                }

                // Navigation happens only when a progress listener was passed in; without one,
                // Next updates the request but stays on this screen.
                listener?.let {
                    it.onValueUpdated(1)
                    val bundle = Bundle().apply {
                        putParcelable("progress_value", listener)
                        putParcelable("elevate_case_data", elevateCaseRequest)
                    }

                    elevateCaseViewModel.isCutter(
                        elevateCaseViewModel.caseDetail
                    )

                    findNavController().navigate(
                        R.id.elevateCasePrinterCountListFragment,
                        bundle
                    )
                }
            }

            R.id.iv_back, R.id.btn_back -> {
                // Rewinds progress before popping so the indicator matches the screen returned to.
                listener?.onValueUpdated(-1)
                findNavController().popBackStack()
            }
        }
    }

    private fun initViews() {
        binding.textTitle.setText(getString(R.string.can_the_issue_be))
        binding.textInputDate.visibility = View.VISIBLE
        binding.textInputIssueFreq.visibility = View.VISIBLE

        binding.recyclerDuration.layoutManager = LinearLayoutManager(activity)
        val list = CaseHelper.getIssueReproducibilityList(requireActivity()).keys
        reproducibilityListAdapter = IssueFrequencyListAdapter(
            ArrayList(list),
            { itemView ->
                // The item's tag holds its reproducibility key
                selectedItem = itemView.tag as String
                checkInputField()
            },
            false
        )

        binding.recyclerDuration.adapter = reproducibilityListAdapter

        reproducibilityListAdapter.setSelectedItem(selectedItem)

        binding.textInputDate.editText.run {
            // With touch focus off, a tap does not open the keyboard and instead reaches the click
            // listener that shows the calendar.
            isFocusableInTouchMode = false
        }

        // Shows today's date when no start date is stored, otherwise the stored "yyyy-MM-dd" value
        // reformatted for display.
        binding.textInputDate.bindData(
            ResellerTextInputModel(
                editTextValue = if (elevateCaseViewModel.elevateCaseRequest?.issueStartDate.isNullOrBlank()) {
                    SimpleDateFormat(
                        "dd MMM, yyyy",
                        AppUtils.defaultLocale
                    ).format(Calendar.getInstance().time)
                } else {
                    DateUtils.formatDate(
                        elevateCaseViewModel.elevateCaseRequest?.issueStartDate,
                        "yyyy-MM-dd",
                        "dd MMM, yyyy"
                    )
                }
            )
        )

        binding.textInputDate.editText.setOnClickListener { onSelectDateClicked() }

        // Registered before prefillData, so setting the frequency text there also reruns
        // checkInputField.
        binding.textInputIssueFreq.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                checkInputField()
            }
        })


        prefillData()
    }

    private fun onSelectDateClicked() {
        val calendarEventList = arrayListOf<Calendar>()
        val calender = Calendar.getInstance()
        calender.time = when {
            // Opens the calendar on the date currently shown, parsed with the same pattern and
            // locale used to fill the field; an empty field falls back to now.
            binding.textInputDate.editText.text != null && binding.textInputDate.editText.text!!.isNotEmpty() -> {
                SimpleDateFormat(
                    "dd MMM, yyyy",
                    AppUtils.defaultLocale
                ).parse(binding.textInputDate.editText.text.toString())
            }

            else -> {
                Calendar.getInstance().time
            }
        }

        calendarEventList.add(calender)
        // With single selection and a one-item list, the sheet preselects that day and reports the
        // chosen days back to onDateRangeSelected.
        val calendar: CalendarBottomSheetFragment =
            CalendarBottomSheetFragment.newInstance(
                selectedDaysList = calendarEventList,
                singleSelection = true,
                title = getString(
                    R.string.issue_start_date
                ),
                subtitle = getString(R.string.please_select),
                flowType = FlowType.LOG_NEW_CASE_ACTIVITY
            )
        calendar.setDateSelectionListener(this@ElevateCaseIssueReproducibilityListFragment)
        calendar.show(childFragmentManager, "")
    }

    override fun onDateRangeSelected(dateList: List<Calendar>) {
        // Only the first date is used; an empty list gives null and leaves the field unchanged.
        setSelectedDate(dateList.firstOrNull())
    }

    private fun setSelectedDate(calendar: Calendar?) {
        if (calendar != null) {
            run {
                val date = DateUtils.formatDate(calendar, "dd MMM, yyyy")
                binding.textInputDate.editText.setText(date)
                checkInputField()
            }
        }
    }

    private fun checkInputField() {
        // The date is not checked because initViews always gives it a value; Next needs frequency
        // text and a reproducibility choice.
        binding.btnNext.isEnabled =
            binding.textInputIssueFreq.editText.length() > 0 && selectedItem != null
    }

    private fun prefillData() {
        // Restores date and frequency only after the general info step is marked done; otherwise
        // the values set in initViews stay.
        if (elevateCaseViewModel.elevateCaseRequest?.isGeneralInfoStepDone == true) {
            binding.textInputDate.bindData(
                ResellerTextInputModel(
                    editTextValue = if (elevateCaseViewModel.elevateCaseRequest?.issueStartDate.isNullOrBlank()
                    )
                        SimpleDateFormat(
                            "dd MMM, yyyy",
                            AppUtils.defaultLocale
                        ).format(Calendar.getInstance().time)
                    else DateUtils.formatDate(
                        elevateCaseViewModel.elevateCaseRequest?.issueStartDate,
                        "yyyy-MM-dd",
                        "dd MMM, yyyy"
                    )
                )
            )
            binding.textInputIssueFreq.editText.setText(
                elevateCaseViewModel.elevateCaseRequest?.frequency
            )
        }
        // Runs in both branches so Next reflects the restored selection even when nothing was
        // prefilled.
        checkInputField()
    }
}
