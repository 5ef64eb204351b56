/*
 * Shows the introduction screen of the end-of-ramp-up flow. The screen sets its description text
 * and logs a screen view on every resume. The understand button passes the progress listener from
 * this fragment's arguments on to the survey form. The cancel button closes the host activity. The
 * fragment uses the EndOfInstallationViewModel that Koin scopes to the host activity.
 */
package com.ralbevex.reseller.ui.home.eorampup.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.ralbevex.reseller.R
import com.ralbevex.reseller.databinding.FragmentEoiSurveyBinding
import com.ralbevex.reseller.presentation.viewmodel.EndOfInstallationViewModel
import com.ralbevex.reseller.ui.base.BaseFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.home.eorampup.activity.EORampUpSurveyActivity
import com.ralbevex.reseller.ui.widget.progress.ProgressIndicatorValueListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EORampUpSurveyFragment : BaseFragment(), BaseHandler<Boolean> {

    private lateinit var binding: FragmentEoiSurveyBinding
    /**
     * Read lazily from the arguments under "progress_value". It is null when the key is missing.
     */
    private val listener by lazy<ProgressIndicatorValueListener?> { arguments?.getParcelable("progress_value") }
    private val eoiViewModel by sharedViewModel<EndOfInstallationViewModel>()

    /**
     * Hands the shared EndOfInstallationViewModel to BaseFragment.
     */
    override val viewModel: BaseViewModel get() = eoiViewModel

    override fun onClick(view: View, item: Boolean?) {
        when (view.id) {
            R.id.btn_cancel_survey -> {
                // This closes the flow only when the host is EORampUpSurveyActivity; otherwise the
                // click does nothing.
                if (activity is EORampUpSurveyActivity) {
                    (activity as EORampUpSurveyActivity).finishUI()
                }
            }

            R.id.btn_understand -> {
                // Without a listener the button does nothing. With one, the same parcelable is
                // passed to the form under the same key.
                listener?.let {
                    val bundle = Bundle().apply {
                        putParcelable("progress_value", it)
                    }
                    findNavController().navigate(
                        R.id.EORampUpSurveyFormFragment, bundle
                    )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentEoiSurveyBinding.inflate(inflater)
        binding.baseHandler = this
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from the form logs the screen again.
        logScreenName("EORU_INTRO_SCREEN")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The text is set from resources each time the view is created.
        binding.textEoiDescription.text = getString(R.string.the_end_of_ramp_up)
    }

}
