/*
 * Shows a bottom sheet with the message thread of one case, either notes with the customer or
 * messages with the agent, depending on the "case_chat" argument. On view creation it registers
 * observers, asks the view model for the chat, then sets up the views and the adapter. Sending
 * posts the typed text with the owner name, and the matching response LiveData clears the input
 * and redraws the list. Tapping an attachment downloads it with the session token only when its
 * status is "safe"; otherwise it shows an error popup.
 */
package com.ralbevex.reseller.ui.home.cases.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.cases.CaseChat
import com.ralbevex.reseller.data.model.cases.CaseChatSendRequest
import com.ralbevex.reseller.data.manager.SharedPreferenceManager
import com.ralbevex.reseller.databinding.BottomSheetCaseChatBinding
import com.ralbevex.reseller.presentation.viewmodel.AssignedCasesViewModel
import com.ralbevex.reseller.ui.base.BaseBottomSheetFragment
import com.ralbevex.reseller.ui.base.BaseHandler
import com.ralbevex.reseller.ui.home.cases.adapter.CaseChatBottomSheetAdapter
import com.ralbevex.reseller.utils.DownloadManagerHelper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as the click handler for the bound layout through BaseHandler; the Boolean item passed to
 * onClick is not used.
 */
class CaseChatWithCustomerBottomSheet : BaseBottomSheetFragment(), BaseHandler<Boolean> {

    private val caseViewModel: AssignedCasesViewModel by viewModel()
    private lateinit var binding: BottomSheetCaseChatBinding
    private lateinit var caseChatAdapter: CaseChatBottomSheetAdapter

    private val caseId: String? by lazy { arguments?.getString("caseId") }
    private val caseStatus: String? by lazy { arguments?.getString("case_status") }
    private val customerName: String? by lazy { arguments?.getString("customer_name") }
    /**
     * Defaults to an empty string, which makes sendMessage return without sending.
     */
    private val ownerName: String by lazy { arguments?.getString("owner_name") ?: "" }
    /**
     * getBoolean gives false when the key is absent; the value is null only when there are no
     * arguments at all.
     */
    private val isChatWithCustomer: Boolean? by lazy { arguments?.getBoolean("case_chat", false) }
    private val sharedPreference: SharedPreferenceManager by inject()

    override val viewModel get() = caseViewModel

    override fun onClick(view: View, item: Boolean?) {
        when (view.id) {
            R.id.btnCloseSheet -> {
                dismissAllowingStateLoss()
            }
            R.id.btn_send_msg -> {
                sendMessage()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetCaseChatBinding.inflate(layoutInflater)
        // Sends taps on btnCloseSheet and btn_send_msg from the layout to onClick.
        binding.handler = this
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Uses the same name that onResume chose, so each start of time tracking is matched by a
        // stop for the same screen.
        val screenName = if (isChatWithCustomer == true) "CASE_CHAT_PSP_SCREEN" else "CASE_CHAT_AGENT_SCREEN"
        stopTimeTrackingAndLog(screenName)
    }

    override fun onResume() {
        super.onResume()
        val screenName = if (isChatWithCustomer == true) "CASE_CHAT_PSP_SCREEN" else "CASE_CHAT_AGENT_SCREEN"
        logScreenName(screenName)
        startTimeTracking(screenName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the fetch so that the first result is delivered to this
        // view.
        setObservers()
        caseId?.let {
            caseViewModel.fetchCaseChat(it, isChatWithCustomer == true)
        }
        initViews()
    }

    private fun initViews() {
        // A closed case hides the send area; INVISIBLE keeps its space in the layout. The
        // comparison is case-sensitive, so "Closed" would leave it visible.
        binding.containerSend.visibility = if (caseStatus?.equals(CLOSED) == true) View.INVISIBLE else View.VISIBLE
        if (isChatWithCustomer == true) {
            binding.textTitle.text = getString(R.string.note_with_customer, customerName)
        } else {
            binding.textTitle.text = getString(R.string.note_with_hp_agent)
            binding.textSendMsgOrNote.text = getString(R.string.send_a_message_to_hp_agent)
        }
        binding.recyclerCaseChat.layoutManager = LinearLayoutManager(context)

        // The callback receives the tapped attachment; a null item or a status other than the
        // three below does nothing.
        caseChatAdapter = CaseChatBottomSheetAdapter {
            when (it?.status) {
                "safe" -> {
                    onFileNameClicked(it.url, it.name)
                }

                "processing" -> {

                    showErrorPopup(getString(R.string.file_under_process))
                }

                "unsafe" -> {

                    showErrorPopup(getString(R.string.file_corrupted))
                }
            }
        }
        binding.recyclerCaseChat.adapter = caseChatAdapter
    }

    private fun onFileNameClicked(url: String?, fileName: String?) {
        // A download starts only when both the URL and the file name are present; the session
        // token is passed along with them.
        if (url != null && fileName != null) {
            DownloadManagerHelper.startDownload(
                requireContext(),
                url,
                sharedPreference.sessionToken,
                fileName, binding.root
            )
        }
    }

    private fun sendMessage() {
        val textContent = binding.etTypedContent.text.toString()
        // Blank text or an empty owner name skips the send silently and leaves the input as it is.
        if (textContent.isBlank() || ownerName.isBlank()) return
        caseId?.let { caseViewModel.updateChat(it, CaseChatSendRequest(textContent, ownerName), isChatWithCustomer == true) }
    }

    private fun setObservers() {
        caseViewModel.caseChatLiveData.observe(viewLifecycleOwner) { messages ->
            if (messages.isNotEmpty()) {
                binding.recyclerCaseChat.visibility = View.VISIBLE
                binding.textSendMsgOrNote.visibility = View.GONE
                updateAdapter(messages)
            } else {
                binding.recyclerCaseChat.visibility = View.GONE
                binding.textSendMsgOrNote.visibility = View.VISIBLE
            }
        }
        caseViewModel.customerCaseChatLiveData.observe(viewLifecycleOwner) { response ->
            if (isChatWithCustomer == true) {
                // The input is cleared on any reply, even when the returned list is empty.
                binding.etTypedContent.text?.clear()
                if (response.messages.isNotEmpty()) {
                    logEvents(action = "Notes to Customer", label = " ")
                    binding.recyclerCaseChat.visibility = View.VISIBLE
                    binding.textSendMsgOrNote.visibility = View.GONE
                    updateAdapter(response.messages)
                } else {
                    binding.recyclerCaseChat.visibility = View.GONE
                    binding.textSendMsgOrNote.visibility = View.VISIBLE
                }
            }
        }
        caseViewModel.hpAgentCaseChatLiveData.observe(viewLifecycleOwner) { response ->
            if (isChatWithCustomer == false) {
                binding.etTypedContent.text?.clear()
                if (response.messages.isNotEmpty()) {
                    logEvents(action = "Notes to HP", label = " ")
                    binding.recyclerCaseChat.visibility = View.VISIBLE
                    binding.textSendMsgOrNote.visibility = View.GONE
                    updateAdapter(response.messages)
                } else {
                    binding.recyclerCaseChat.visibility = View.GONE
                    binding.textSendMsgOrNote.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun updateAdapter(messages: List<CaseChat>) {
        caseChatAdapter.setChatMessages(messages)
        // Scrolls to the last message; with 5 messages the index is 4. Callers pass only non-empty
        // lists, so the index is never -1.
        val index: Int = messages.size - 1
        binding.recyclerCaseChat.smoothScrollToPosition(index)
    }

    companion object {
        /**
         * Compared with the "case_status" argument to decide whether sending is allowed.
         */
        const val CLOSED = "closed"
    }
}
