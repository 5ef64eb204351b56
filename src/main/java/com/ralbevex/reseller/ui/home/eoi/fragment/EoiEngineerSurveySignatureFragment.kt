/*
 * Captures the service engineer's signature as a survey step, encodes it as a Base64 PNG, and
 * either stores it locally or sends it to the server. Pressing done checks the pad, compresses the
 * bitmap into byteArray and builds a step 10 request. When BaseActivity.isInternetPopupLaunch() is
 * false, it calls updateSuccess at once. Otherwise it calls updateEoiSurvey and waits for
 * eoiSurveyDetailsUpdatedLiveData to call updateSuccess. The view model is activity-scoped through
 * Koin, so the signature stored there is still available once control pops back to
 * eoiSurveyFormFragment.
 */
package com.ralbevex.reseller.ui.home.eoi.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController

import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.eoi.request.EoiSurveyDetailRequest
import com.ralbevex.reseller.databinding.FragmentEoiEngineerSurveySignatureBinding
import com.ralbevex.reseller.presentation.viewmodel.EndOfInstallationViewModel
import com.ralbevex.reseller.ui.base.BaseActivity
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import java.io.ByteArrayOutputStream

/**
 * Set as the binding's baseHandler in onCreateView; onClick dispatches on the clicked view's id.
 */
class EoiEngineerSurveySignatureFragment : BaseFragment(), BaseHandler<Boolean> {
    private lateinit var binding: FragmentEoiEngineerSurveySignatureBinding

    private val eoiViewModel: EndOfInstallationViewModel by sharedViewModel()

    /**
     * Null when the fragment has no arguments, and 0 when the key is missing.
     */
    private val surveyId: Int? by lazy {
        arguments?.getInt("eoi_survey_id", 0)
    }

    /**
     * Read from the arguments in onCreateView; back sends -1 to it to step the progress indicator
     * back.
     */
    private var listener: ProgressIndicatorValueListener? = null

    /**
     * Holds the latest PNG bytes; updateSuccess stores a signature only when this is set, which
     * happens just before either the offline save or the request.
     */
    private var byteArray: ByteArray? = null

    override fun onClick(view: View, param: Boolean?) {
        when (view.id) {
            R.id.btn_back -> {
                listener?.onValueUpdated(-1)
                findNavController().popBackStack()
            }

            R.id.text_redo -> {
                binding.spSignature.clear()
            }

            R.id.btn_done -> {
                val signaturePad = binding.spSignature
                // An untouched pad shows an error and sends nothing.
                if (signaturePad.isEmpty) {
                    showError(
                        getString(R.string.error),
                        getString(R.string.signature_cannot_be_blank)
                    )
                    return
                }

                val bitmap = signaturePad.signatureBitmap
                // A recycled bitmap cannot be compressed, so the click ends without feedback.
                if (bitmap.isRecycled) return

                val stream = ByteArrayOutputStream()
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                byteArray = stream.toByteArray()


                val eoiSurveyDetailRequest = EoiSurveyDetailRequest(
                    surveyId = surveyId,
                    "service",
                    print_step_no = arrayListOf("10"),
                    service_engg_signature = Base64.encodeToString(byteArray, Base64.NO_WRAP)
                )

                // When this returns false, no request is sent and the signature is stored with the
                // offline action right away.
                if (!BaseActivity.isInternetPopupLaunch()) {
                    updateSuccess("offline_save_partial")
                } else {
                    // Compared against 0, so a null pendingEoiItem or a null step gives false and
                    // takes the merge branch.
                    val hasIntermediateStates =
                        eoiViewModel.pendingEoiItem?.initialOfflineSEStep == 0

                    val request = if (hasIntermediateStates) {
                        eoiSurveyDetailRequest
                    } else {
                        // Otherwise the request is passed through updateMultipleStepsEoiDetails
                        // together with the pending item before it is sent.
                        eoiViewModel.updateMultipleStepsEoiDetails(
                            eoiSurveyDetailRequest,
                            eoiViewModel.pendingEoiItem
                        )
                    }

                    // The result arrives through eoiSurveyDetailsUpdatedLiveData, which
                    // startObservingLiveData observes.
                    eoiViewModel.updateEoiSurvey(request)

                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEoiEngineerSurveySignatureBinding.inflate(inflater)
        binding.baseHandler = this
        listener =
            arguments?.getParcelable("progress_value")
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        logScreenName("EOI_SERVICE_ENGG_SIGNATURE_SCREEN")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        binding.textInputDate.visibility = View.GONE

        val paddingInDpInt = resources.getDimensionPixelSize(R.dimen.grid_124)

        // Get layout parameters of the container and update the top margin
        val layoutParams = binding.containerSignaturePad.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(
            layoutParams.leftMargin,
            paddingInDpInt, // Set the dynamic top margin
            layoutParams.rightMargin,
            layoutParams.bottomMargin
        )

        // Apply the updated layout params to the container
        binding.containerSignaturePad.layoutParams = layoutParams
    }

    override fun startObservingLiveData() {
        super.startObservingLiveData()
        // Tied to the view lifecycle, so callbacks stop once the view is destroyed; consume lets
        // each event be handled once.
        eoiViewModel.eoiSurveyDetailsUpdatedLiveData.observe(viewLifecycleOwner) { event ->
            event.consume { response ->
                updateSuccess("save_online")
            }
        }
    }

    internal fun updateSuccess(action: String) {
        // Encodes again with NO_WRAP, so the stored string matches the one put in the request.
        byteArray?.let {
            eoiViewModel.updateServiceEngineerSignature(Base64.encodeToString(byteArray, Base64.NO_WRAP),action)
        }
        // Pops every screen above eoiSurveyFormFragment, leaving the form on top because inclusive
        // is false.
        findNavController().popBackStack(R.id.eoiSurveyFormFragment, false)
    }
}
