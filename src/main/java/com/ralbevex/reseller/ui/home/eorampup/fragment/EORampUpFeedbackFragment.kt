/*
 * Shows the ramp-up feedback step, prefilled from the pending item's engineer feedback, and sends
 * the text as a survey update when Next is pressed. When the view model reports that update, the
 * trimmed feedback is stored, progress advances by one, and navigation moves to the signature
 * screen with the same listener. Back reports -1 and pops the stack. The Koin view model is
 * activity-scoped, so pendingEORUItem carries across steps.
 */
package com.ralbevex.reseller.ui.home.eorampup.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.eoru.EORUDetailRequest
import com.ralbevex.reseller.databinding.FragmentEoiFeedbackBinding
import com.ralbevex.reseller.presentation.viewmodel.EndORampUpViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EORampUpFeedbackFragment : BaseFragment(), BaseHandler<Boolean> {

   private val eoruViewModel: EndORampUpViewModel by sharedViewModel()
   /**
    * Read lazily from the "progress_value" argument; when absent, the listener calls do nothing
    * and updateSuccess never navigates.
    */
   private val listener: ProgressIndicatorValueListener? by lazy {
      arguments?.getParcelable("progress_value")
   }
   private lateinit var binding: FragmentEoiFeedbackBinding

   override val viewModel: BaseViewModel get() = eoruViewModel

   override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
   ): View {
      binding = FragmentEoiFeedbackBinding.inflate(inflater).apply {
         baseHandler = this@EORampUpFeedbackFragment
      }
      initViews()
      return binding.root
   }

   override fun startObservingLiveData() {
      super.startObservingLiveData()
      // Tied to viewLifecycleOwner so the observer stops when the view is destroyed.
      eoruViewModel.eoiSurveyDetailsUpdatedLiveData.observe(viewLifecycleOwner) { event ->
         event.consume {
            updateSuccess("save_online")
         }
      }
   }

   private fun initViews() {
      binding.textInputFeedback.editText.setText(
        eoruViewModel.pendingEORUItem?.rampUpSurvey?.engineerFeedback.orEmpty()
      )
   }

   private fun updateEoruDetailsToRequest() {
      // checklistId is null when no item is pending; the untrimmed text is sent here, while
      // updateSuccess stores a trimmed copy.
      val eoruRequest = EORUDetailRequest(
         checklistId = eoruViewModel.pendingEORUItem?.rampupChecklistId,
         serviceEngineerSteps = arrayListOf("4"),
         engineerFeedback = binding.textInputFeedback.editText.text.toString(),
         surveyFormType = "service"
      )
      eoruViewModel.updateEORUSurvey(eoruRequest)
   }

   override fun onClick(view: View, data: Boolean?) {
      when (view.id) {
         R.id.btn_back -> {
            listener?.onValueUpdated(-1)
            findNavController().popBackStack()
         }
         R.id.btn_next -> {
            updateEoruDetailsToRequest()
         }
      }
   }

   private fun updateSuccess(status:String) {
      // Without a listener the feedback is not stored and the screen stays put.
      listener?.let {
         eoruViewModel.updateFeedback(binding.textInputFeedback.editText.text.toString().trim(),status)
         listener?.onValueUpdated(1)

         val bundle = Bundle()
         // Passes the same listener on so the signature step can keep updating progress.
         bundle.putParcelable("progress_value", listener)
         bundle.putBoolean("service_engineer_eoi", true)
         findNavController().navigate(R.id.EORampUpEngineerSurveySignatureFragment, bundle)
      }
   }
}
