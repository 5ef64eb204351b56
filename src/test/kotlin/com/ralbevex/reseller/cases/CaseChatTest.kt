/*
 * Checks both chat sheets of case SC501: the customer chat opened from the case info tab and the
 * agent chat opened from the elevation tab. Each sheet is a CaseChatWithCustomerBottomSheet in its
 * tab fragment's child fragment manager. A sent message is checked twice, in the sheet adapter's
 * item count and in what the repository returns, and the last assertions show that the two chats
 * stay apart.
 */
package com.ralbevex.reseller.cases

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.ralbevex.reseller.Host
import com.ralbevex.reseller.R
import com.ralbevex.reseller.tap
import com.ralbevex.reseller.ui.home.cases.bottomsheet.CaseChatWithCustomerBottomSheet
import com.ralbevex.reseller.ui.home.cases.fragment.CaseElevationInfoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Chat on a case with the customer (case info) and with the vendor's agent (elevation info). */
class CaseChatTest : CaseScreens() {

    @Test fun chatWithTheCustomerShowsAndSendsMessages() {
        signInNorthwind()
        val (detail, info) = caseDetail("SC501")
        info.requireView().findViewById<View>(R.id.container_note).tap()
        Host.idle(2)
        val sheet = info.childFragmentManager.fragments.filterIsInstance<CaseChatWithCustomerBottomSheet>().single()
        // This is a lambda, so each call reads the sheet's texts again after the list has changed.
        val texts = { textsOf(sheet.requireView()) }
        println("== chat: " + texts().joinToString(" | "))
        assertTrue(texts().contains("The printer stopped again this morning."))
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.recycler_case_chat)
        assertEquals(2, list.adapter!!.itemCount)
        val send = sheet.requireView().findViewById<View>(R.id.btn_send_msg)
        send.tap()   // nothing typed: nothing is sent
        Host.idle(1)
        // The repository still holds two messages, so the empty send stored nothing.
        assertEquals(2, repository.getCaseChat(501).blockingFirst().caseChats.size)
        sheet.requireView().findViewById<EditText>(R.id.et_typed_content).setText("Parts arrive Friday.")
        send.tap()
        Host.idle(2)
        println("== sent: " + texts().joinToString(" | "))
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals("Parts arrive Friday.", repository.getCaseChat(501).blockingFirst().caseChats.last().body)
        // The input is empty again after a successful send.
        assertEquals("", sheet.requireView().findViewById<EditText>(R.id.et_typed_content).text.toString())
        sheet.dismiss()

        // The case is elevated: on its elevation tab, the chat with the vendor's agent.
        detail.tabClicked(1)
        Host.idle(2)
        val elevation = shown(detail, R.id.case_detail_nav_host) as CaseElevationInfoFragment
        elevation.requireView().findViewById<View>(R.id.container_note_hp_agent).tap()
        Host.idle(2)
        val agent = elevation.childFragmentManager.fragments.filterIsInstance<CaseChatWithCustomerBottomSheet>().single()
        println("== agent chat: " + textsOf(agent.requireView()).joinToString(" | "))
        assertTrue(textsOf(agent.requireView()).contains("Please send the printhead log."))
        agent.requireView().findViewById<EditText>(R.id.et_typed_content).setText("Log attached to the case.")
        agent.requireView().findViewById<View>(R.id.btn_send_msg).tap()
        Host.idle(2)
        assertEquals("Log attached to the case.", repository.getCaseChatWithHpAgent(501).blockingFirst().caseChats.last().body)
        // The customer chat still holds three messages and the agent list shows two, so the agent
        // message went only to the agent chat.
        assertEquals(3, repository.getCaseChat(501).blockingFirst().caseChats.size)
        assertEquals(2, agent.requireView().findViewById<RecyclerView>(R.id.recycler_case_chat).adapter!!.itemCount)
    }
}
