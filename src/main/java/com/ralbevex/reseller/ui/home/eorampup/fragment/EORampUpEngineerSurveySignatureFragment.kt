/*
 * Collects a service engineer's signature and a ramp-up date, then submits them as a survey update
 * through the shared EndORampUpViewModel. The date field starts from the pending item's stored
 * ramp-up date, or today if none is stored, and is changed only through a calendar bottom sheet,
 * whose result flows back through onDateRangeSelected. Tapping done turns the signature into
 * Base64 PNG bytes, keeps those bytes in byteArray and sends the update request. When the update
 * LiveData emits, the same bytes and date are stored in the view model and navigation returns to
 * the survey form.
 */
package com.ralbevex.reseller.ui.home.eorampup.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.FlowType
import com.ralbevex.reseller.data.model.ResellerTextInputModel
import com.ralbevex.reseller.data.model.eoru.EORUDetailRequest
import com.ralbevex.reseller.databinding.FragmentEoiEngineerSurveySignatureBinding
import com.ralbevex.reseller.presentation.viewmodel.EndORampUpViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.common.bottomsheet.CalendarBottomSheetFragment
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import com.ralbevex.reseller.utils.AppUtils
import com.ralbevex.reseller.utils.DateUtils
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar

class EORampUpEngineerSurveySignatureFragment : BaseFragment(), BaseHandler<Boolean>, CalendarBottomSheetFragment.CalendarDateSelectionListener {
    private val eoruViewModel: EndORampUpViewModel by sharedViewModel()
    private lateinit var binding: FragmentEoiEngineerSurveySignatureBinding
    /**
     * Holds the PNG bytes from the last done tap so that updateSuccess can reuse them once the
     * update is confirmed.
     */
    private var byteArray: ByteArray? = null
    private var listener: ProgressIndicatorValueListener? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        // Both date branches below produce text in the display pattern dd MMM, yyyy, which
        // onSelectDateClicked and onClick later parse back.
        binding.textInputDate.visibility = View.VISIBLE

        // With touch focus disabled, a tap runs the click listener and opens the calendar instead
        // of the keyboard.
        binding.textInputDate.editText.isFocusableInTouchMode = false
        binding.textInputDate.bindData(ResellerTextInputModel(editTextValue = if (eoruViewModel.pendingEORUItem?.rampUpSurvey?.rampupDate.isNullOrBlank()) SimpleDateFormat(
            "dd MMM, yyyy", AppUtils.getDefaultLocale()).format(Calendar.getInstance().time)
        else DateUtils.formatDate(eoruViewModel.pendingEORUItem?.rampUpSurvey?.rampupDate, "yyyy-MM-dd", "dd MMM, yyyy")))
        binding.textInputDate.editText.setOnClickListener { onSelectDateClicked() }
    }

    private fun checkInputField() {
        // Enables done only when the date text is not empty; this runs only after a date is picked
        // from the calendar.
        binding.btnDone.isEnabled = binding.textInputDate.editText.text.toString().length > 0
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEoiEngineerSurveySignatureBinding.inflate(inflater)
        binding.baseHandler = this
        // The listener stays null when no progress_value argument was passed, so the safe calls on
        // it do nothing in that case.
        listener = arguments?.getParcelable("progress_value")
        return binding.root
    }

    override fun onClick(v: View, param: Boolean?) {
        when (v.id) {
            R.id.text_redo -> binding.spSignature.clear()
            R.id.btn_done -> {
                // A blank pad shows an error and sends nothing.
                if (binding.spSignature.isEmpty) showError(getString(R.string.error),
                    getString(R.string.signature_cannot_be_blank)) else {
                    binding.spSignature.signatureBitmap?.let {
                        // A recycled bitmap is skipped without any message, so nothing is
                        // submitted in that case.
                        if (!it.isRecycled) {
                            val stream = ByteArrayOutputStream()
                            // PNG is lossless, so the quality value of 100 has no effect on the
                            // output.
                            it.compress(Bitmap.CompressFormat.PNG, 100, stream)
                            byteArray = stream.toByteArray()
                            byteArray?.let { byte ->
                                val rampupDate = DateUtils.formatDate(binding.textInputDate.editText.text.toString(), "dd MMM, yyyy", "yyyy-MM-dd")
                                val request = EORUDetailRequest(checklistId = eoruViewModel.pendingEORUItem?.rampupChecklistId, serviceEngineerSteps = arrayListOf("5"),
                                    engineerSignature = Base64.encodeToString(byte, Base64.NO_WRAP), surveyFormType = "service",
                                    rampupDate = rampupDate)
                                eoruViewModel.updateEORUSurvey(request)
                            }
                        }
                    }
                }
            }
            R.id.btn_back -> {
                // Passes -1 to the progress listener before leaving the screen.
                listener?.onValueUpdated(-1)
                findNavController().navigateUp()
            }
        }
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        eoruViewModel.eoiSurveyDetailsUpdatedLiveData.observe(viewLifecycleOwner) { event ->
            event.consume { updateSuccess("save_online") }
        }
    }

    private fun updateSuccess(buttonType: String) {
        // If no bytes were kept, nothing is stored in the view model, but the pop below still
        // runs.
        byteArray?.let {
            eoruViewModel.updateServiceEngineerSignature(Base64.encodeToString(it, Base64.NO_WRAP),
                DateUtils.formatDate(binding.textInputDate.editText.text.toString(), "dd MMM, yyyy", "yyyy-MM-dd"), buttonType)
        }
        // Because inclusive is false, the survey form stays on top of the back stack.
        findNavController().popBackStack(R.id.EORampUpSurveyFormFragment, false)
    }


    private fun onSelectDateClicked() {
        val calendarList = ArrayList<Calendar>()
        val calendar = Calendar.getInstance()
        // When the field has text, it is expected in the display pattern used above so that parse
        // can read it.
        if (binding.textInputDate.editText.text.isNullOrEmpty()) {
            calendar.time = Calendar.getInstance().time
        } else {
            val simpleDateFormat = SimpleDateFormat("dd MMM, yyyy", AppUtils.getDefaultLocale())
            calendar.time = simpleDateFormat.parse(binding.textInputDate.editText.text.toString())
        }
        calendarList.add(calendar)
        // The one-item list passes the current date to the bottom sheet as its starting choice.
        val calendarBottomSheetFragment = CalendarBottomSheetFragment.newInstance(calendarList,
            true, getString(R.string.choose_ramp_up_date), getString(R.string.please_select), FlowType.LOG_NEW_CASE_ACTIVITY)
        calendarBottomSheetFragment.setDateSelectionListener(this)
        calendarBottomSheetFragment.show(childFragmentManager, "")
    }

    override fun onDateRangeSelected(dateList: List<Calendar>) {
        // Only the first date is used; an empty list gives null, and the field stays as it was.
        setSelectedDate(dateList.firstOrNull())
    }

    private fun setSelectedDate(date: Calendar?) {
        date?.let {
            val formattedDate: String? = DateUtils.formatDate(date, "dd MMM, yyyy")
            binding.textInputDate.editText.setText(formattedDate)
            checkInputField()
        }
    }

    override fun onResume() {
        super.onResume()

        logScreenName("EOI_SERVICE_ENGG_SIGNATURE_SCREEN")
    }

    override  fun onStop() {
        super.onStop()
        eoruViewModel.eoiSignatureLiveData.removeObservers(viewLifecycleOwner)
    }

}
