/*
 * Lets the user draw a signature for a site-prep survey, submits it, and on success closes the
 * hosting activity with an OK result. onCreate reads the survey and site-prep details from the
 * fragment arguments, and onViewCreated wires the redo, back and done buttons to onClick. Done
 * turns the drawn bitmap into a Base64 PNG string, pairs it with the customer's name and hands
 * both to the view model. The activity is closed only by the observer on the view model's
 * signature LiveData, so nothing finishes until that emits true.
 */
package com.ralbevex.reseller.ui.home.siteprep.survey.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.siteprep.SitePreparation
import com.ralbevex.reseller.data.model.siteprep.request.SitePrepSignatureRequest
import com.ralbevex.reseller.data.model.siteprep.survey.SitePrepSurveyResponse
import com.ralbevex.reseller.databinding.FragmentSitePrepSurveySignatureBinding
import com.ralbevex.reseller.presentation.viewmodel.SitePreparationViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.ByteArrayOutputStream

class SitePrepSurveySignatureFragment : BaseFragment(), View.OnClickListener {
  private lateinit var binding: FragmentSitePrepSurveySignatureBinding

  private lateinit var listener: ProgressIndicatorValueListener

  private var sitePrepSurveyResponse: SitePrepSurveyResponse? = null

  private var sitePreparation: SitePreparation? = null

  /**
   * Read once on first access; it falls back to false when the fragment has no arguments or the
   * key is missing.
   */
  private val isCustomerEoiFlow: Boolean by lazy { arguments?.getBoolean("customer_eoi") ?: false }

  private val sitePreparationViewModel: SitePreparationViewModel by viewModel()

  /**
   * Hands BaseFragment the same view model instance used here, so its shared handling applies to
   * the signature call.
   */
  override val viewModel: BaseViewModel get() = sitePreparationViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // If the arguments are missing, both fields stay null: the name sent later becomes an empty
    // string and the site-prep id is passed as null.
    sitePrepSurveyResponse = arguments?.getParcelable("site_prep_survey_details")
    sitePreparation = arguments?.getParcelable("site_prep_details")
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = FragmentSitePrepSurveySignatureBinding.inflate(inflater)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initViews()
    initListeners()
  }

  private fun initViews() {}

  private fun initListeners() {
    binding.textRedo.setOnClickListener(this)
    binding.btnBack.setOnClickListener(this)
    binding.btnDone.setOnClickListener(this)
  }

  override fun startObservingLiveData() {
    super.startObservingLiveData()
    // The observer is tied to the fragment's own lifecycle. A false value is ignored, so a failed
    // submission leaves the user on this screen.
    sitePreparationViewModel.signature.observe(
        this
    ) {
      if (it) {
        val intent = Intent()
        intent.apply {
          putExtra("add_customer_success", true)
          // The customer name is copied from the activity's launch intent only when it is there,
          // so the caller gets it back with the success flag.
          if (requireActivity().intent.hasExtra("customer_name"))
              putExtra("customer_name",
                  requireActivity().intent.getStringExtra("customer_name"))
        }
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
      }
    }
  }

  override fun onClick(view: View?) {
    when (view?.id) {
      R.id.text_redo -> binding.spSignature.clear()
      R.id.btn_back -> findNavController().navigateUp()
      R.id.btn_done -> {
        // An empty pad blocks the request and shows an error instead.
        if (binding.spSignature.isEmpty) {
          showError(null, getString(R.string.signature_cannot_be_blank))
        } else {
          val signatureBitmap: Bitmap = binding.spSignature.signatureBitmap
          // A recycled bitmap skips the whole submit, and no error is shown.
          if (!signatureBitmap.isRecycled) {
            val byteArrayOutputStream = ByteArrayOutputStream()
            // PNG is lossless, so Android ignores the quality value of 100 for this format.
            signatureBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
            // NO_WRAP keeps the encoded string on a single line, with no line breaks.
            val signature =
              Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP)
            val sitePrepSignatureRequest =
              SitePrepSignatureRequest()
            sitePrepSignatureRequest.apply {
              // The name is trimmed so missing parts leave no stray space. For example, "Ana" with
              // no last name gives "Ana ", which becomes "Ana". If both parts are missing, the
              // result is "".
              customerName = (sitePrepSurveyResponse?.customerInfo?.firstName.orEmpty() + " " +
                  sitePrepSurveyResponse?.customerInfo?.lastName.orEmpty()).trim()
              this.signature = signature
            }
            sitePreparationViewModel.submitSignature(sitePreparation?.sitePrepId, sitePrepSignatureRequest)
          }
        }
      }
    }
  }
}
