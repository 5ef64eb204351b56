/*
 * Shows a non-cancelable dialog telling the user a case was created and offering to order parts
 * for it. The case id comes from the arguments set in newInstance. Pressing the order button asks
 * AssignedCasesViewModel for order-part details using the stored login context. The view model's
 * orderPartResponse then decides what happens next: a null response closes the dialog, and a
 * non-null one opens a confirmation dialog. A positive click in that dialog closes this one and
 * opens the response URL in a web view.
 */
package com.ralbevex.reseller.ui.home.cases.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.databinding.DialogOrderPartBinding
import com.ralbevex.reseller.presentation.viewmodel.AssignedCasesViewModel
import com.ralbevex.reseller.ui.base.BaseDialogFragment
import com.ralbevex.reseller.ui.base.BaseViewModel
import com.ralbevex.reseller.ui.customer.activity.CustomerDetailActivity
import com.ralbevex.reseller.ui.widget.ConfirmationListener
import com.ralbevex.reseller.ui.widget.CustomDialogFragment
import com.ralbevex.reseller.utils.ResellerUtils
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrderPartDialogFragment : BaseDialogFragment() {
    private lateinit var binding: DialogOrderPartBinding

    private val caseViewModel: AssignedCasesViewModel by viewModel()

    private val sharedPreferenceManager: SharedPreferenceManager by inject()

    /**
     * Null when newInstance got no id, because the key is only written for a non-null id.
     */
    private val caseId: String? by lazy {
        arguments?.getString(CASE_ID)
    }

    companion object {
        private const val CASE_ID = "CASE_ID"

        // The flag is accepted but not used.
        fun newInstance(caseId: String? = null, flag: Boolean = false) = OrderPartDialogFragment().apply {
            arguments = Bundle().apply {
                if (caseId != null) {
                    putString(CASE_ID, caseId)
                }
            }
        }
    }

    /**
     * Hands the Koin-supplied case view model to the base class, so base dialog logic works on the
     * same instance that this fragment observes.
     */
    override val viewModel: BaseViewModel get() = caseViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState:
        Bundle?
    ): View {
        binding = DialogOrderPartBinding.inflate(inflater)
        // A transparent window background leaves the inflated layout's own background as the only
        // visible frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        startObservingLiveData()
    }

    override fun startObservingLiveData() {
        // Tied to viewLifecycleOwner, so responses stop arriving once this dialog's view is
        // destroyed.
        caseViewModel.orderPartResponse.observe(viewLifecycleOwner) { response ->
            if (response == null) {
                // A null response closes the dialog without showing the confirmation step.
                dialog?.dismiss()
            } else {
                // The click subject is built and already subscribed before it is passed in, so the
                // positive click is handled here rather than inside CustomDialogFragment.
                CustomDialogFragment.newInstance(
                    positiveButtonLabel = R.string.continue_btn,
                    title = getString(R.string.leaving_print_os),
                    description = getString(R.string.warning_error_msg),
                    clickSubject = launchCSDPWebPage(
                        response.url
                    )
                ).show(childFragmentManager, "")
            }
        }
    }

    private fun initUI() {
        // Back presses and outside touches cannot close the dialog; only the two buttons below do.
        isCancelable = false
        setUIData()
        binding.btnOrderParts.setOnClickListener {
            (requireActivity() as? CustomerDetailActivity)?.shouldHideAdd(false)
            // A missing login context, or a missing field in it, is sent as an empty string
            // instead of null.
            val grantedContext = sharedPreferenceManager.loginContext
            caseViewModel.getOrderPartDetail(
                grantedContext?.internalId ?: "", grantedContext?.name
                    ?: "", grantedContext?.organizationId ?: ""
            )
        }
        binding.btnDone.setOnClickListener {
            (requireActivity() as? CustomerDetailActivity)?.shouldHideAdd(false)
            dialog?.dismiss()
        }
    }

    private fun setUIData() {
        binding.orderPartDescription.text = getString(R.string.the_case_id_has_been_successfully_created,caseId)
    }

    private fun launchCSDPWebPage(url: String?) =
        PublishSubject.create<ConfirmationListener>().apply {
            // A PublishSubject only delivers to subscribers that already exist, so the
            // subscription is made here before the subject is handed to the dialog.
            subscribe { data ->
                if (data is ConfirmationListener.PositiveButtonClicked) {
                    dialog?.dismiss()
                    // A null URL skips the web view, but this dialog is still dismissed and the
                    // modal is still closed.
                    url?.let {
                        ResellerUtils.lanuchWebview(
                            context, getString(
                                R.string
                                    .order_part
                            ), it
                        )
                    }
                    // Closes the confirmation dialog through the callback carried by the click
                    // event.
                    data.dismissModal.invoke()
                }
            }
        }

}
