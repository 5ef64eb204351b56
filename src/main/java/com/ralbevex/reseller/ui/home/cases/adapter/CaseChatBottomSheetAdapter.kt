/*
 * Shows a case's chat history in a RecyclerView, using one of two row layouts for each message.
 * The type is chosen from the message source and drives both which holder is inflated and which
 * bind runs. setChatMessages replaces the shared caseChatList and redraws every row. Both holders
 * read that list to find the previous message's timestamp, which setTimeText uses to show either a
 * full date or just the time. Attachment taps in sent rows go to onFileClicked.
 */
package com.ralbevex.reseller.ui.home.cases.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.cases.CaseChat
import com.ralbevex.reseller.data.model.cases.FileAttachment
import com.ralbevex.reseller.utils.AppUtils
import com.ralbevex.reseller.utils.DateUtils
import java.text.SimpleDateFormat
import java.util.TimeZone

/**
 * Case Chat adapter to display the chat history
 * between merchant and our service center
 *
 * @property caseChatList list of [CaseChat]
 */
class CaseChatBottomSheetAdapter(val onFileClicked: (FileAttachment?) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    //list of case chat items
    private var caseChatList = ArrayList<CaseChat>()

    /**
     * Constants
     */
    companion object {
        private const val VIEW_TYPE_MESSAGE_SENT = 1
        private const val VIEW_TYPE_MESSAGE_RECEIVED = 2
        private const val SERVICE_CENTER = "service_center"
        private const val SHARE = "share"
        private const val CLOSE = "close"
    }

    /**
     *
     * Specifies the number of items in the list
     *
     * @return the number of items in the list
     *
     */
    override fun getItemCount(): Int = caseChatList.size

    /**
     * get type of the view that is used to represent
     * item in a specified position
     *
     * @param position the position of item in the list
     *
     * @return type of the view in a specified position
     */
    override fun getItemViewType(position: Int): Int {
        // A source starting with "service_center", such as "service_center_agent", gets the sent
        // layout. Any other source gets the received layout, and so does a null source, because
        // orEmpty turns it into "" and that never matches the prefix.
        val chats = caseChatList[position]
        return if (chats.source.orEmpty().startsWith(SERVICE_CENTER)) {
            VIEW_TYPE_MESSAGE_SENT
        } else {
            VIEW_TYPE_MESSAGE_RECEIVED
        }
    }

    /**
     * Display data at a specified position
     *
     * @param holder the sender and receiver view holder
     * @param position the position of item in the list
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val chats = caseChatList[position]
        // The casts hold only because onCreateViewHolder built this holder for the same view type
        // that getItemViewType returned.
        when (holder.itemViewType) {
            VIEW_TYPE_MESSAGE_SENT -> (holder as SentMessageHolder).bind(chats)
            VIEW_TYPE_MESSAGE_RECEIVED -> (holder as ReceivedMessageHolder).bind(chats)
        }
    }

    /**
     * Create and inflate a new view for sender and receiver chat item
     *
     * @param parent the group of views
     * @param viewType layout of the sender and receiver chat item
     *
     * @return a sender and receiver view holder
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = run {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than the two constants throws, so getItemViewType must return one of
        // them.
        when (viewType) {
            VIEW_TYPE_MESSAGE_SENT -> {
                val view = inflater.inflate(R.layout.item_sent_message, parent, false)
                SentMessageHolder(view)
            }
            VIEW_TYPE_MESSAGE_RECEIVED -> {
                val view = inflater.inflate(R.layout.item_received_message, parent, false)
                ReceivedMessageHolder(view)
            }
            else -> throw NullPointerException()
        }
    }

    /**
     * display all the chat message
     *
     * @param messageList list of all chat messages
     */
    fun setChatMessages(messageList: List<CaseChat>) {
        // The holders read caseChatList by adapter position to find the previous timestamp, so it
        // must be replaced before notifyDataSetChanged rebinds the rows.
        caseChatList = messageList as ArrayList<CaseChat>
        notifyDataSetChanged()
    }


    /**
     * Sender view holder
     */
    inner class SentMessageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var senderLabel: AppCompatTextView = itemView.findViewById(R.id.text_msg_label)
        var messageContent: AppCompatTextView = itemView.findViewById(R.id.text_msg_content)
        var labelAttachment: AppCompatTextView = itemView.findViewById(R.id.attachment_label)
        var listAttachment: RecyclerView = itemView.findViewById(R.id.list_attachments)
        var dateAndTime: AppCompatTextView = itemView.findViewById(R.id.text_date_time)
        /**
         * Each holder creates its attachments adapter once and reuses it on every bind. The click
         * callback passes the clicked view's tag as a FileAttachment, or null when the tag is not
         * one.
         */
        var attachmentsAdapter: AttachmentsListAdapter
        init {
            listAttachment.layoutManager = LinearLayoutManager(itemView.context)

            attachmentsAdapter = AttachmentsListAdapter(isCaseChat = true) {
                onFileClicked(it.tag as? FileAttachment)
            }

            listAttachment.adapter = attachmentsAdapter
        }

        fun bind(message: CaseChat) {

            // Note types are matched ignoring case, so "SHARE" and "share" are treated the same.
            val isShare = message.noteType.equals(SHARE, ignoreCase = true)

            // Share and close notes wrap the sender in a formatted string resource, while any
            // other note type shows the sender as it is.
            senderLabel.text = when {
                message.noteType.equals(SHARE, ignoreCase = true) -> itemView.context.getString(
                    R.string.share_activity_username,
                    message.sender
                )
                message.noteType.equals(CLOSE, ignoreCase = true) -> itemView.context.getString(
                    R.string.close_this_case_username,
                    message.sender
                )
                else -> message.sender
            }

            // Close notes keep the body untrimmed, and a null body becomes empty text. Share notes
            // and all other notes are trimmed, and a null body stays null.
            messageContent.text = if (message.noteType.equals(SHARE, ignoreCase = true)) {
                message.body?.trim()
            } else if (message.noteType.equals(CLOSE, ignoreCase = true)) {
                message.body.orEmpty()
            } else {
                message.body?.trim()
            }

            // Attachments are shown only for share notes that have at least one. Otherwise both
            // views are hidden, so a recycled row does not keep the previous message's attachments
            // visible.
            if (message.attachments.isNotEmpty() && isShare) {
                labelAttachment.visibility = View.VISIBLE
                listAttachment.visibility = View.VISIBLE
                attachmentsAdapter.setItems(message.attachments)
            } else {
                labelAttachment.visibility = View.GONE
                listAttachment.visibility = View.GONE
            }

            var prevDateAndTime: String? = null

            // Position 0 has no previous message, so prevDateAndTime stays null and the row shows
            // the full date and time.
            if (adapterPosition >= 1) {
                val prevCaseChat = caseChatList[adapterPosition - 1]
                prevDateAndTime = prevCaseChat.timestamp
            }

            // The time label is updated only when this message has a timestamp.
            message.timestamp?.let { setTimeText(it, prevDateAndTime, dateAndTime) }
        }
    }

    /**
     * Receiver view holder
     */
    inner class ReceivedMessageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var receiverLabel: AppCompatTextView = itemView.findViewById(R.id.text_msg_label)
        var messageContent: AppCompatTextView = itemView.findViewById(R.id.text_msg_content)
        var dateAndTime: AppCompatTextView = itemView.findViewById(R.id.text_date_time)


        /**
         * Received rows show the raw body, untrimmed, and never show attachments. They use the
         * same previous-timestamp rule as sent rows.
         */
        fun bind(message: CaseChat) {

            receiverLabel.text = message.sender
            messageContent.text = message.body

            var prevDateAndTime: String? = null

            if (adapterPosition >= 1) {
                val prevCaseChat = caseChatList[adapterPosition - 1]
                prevDateAndTime = prevCaseChat.timestamp
            }

            message.timestamp?.let { setTimeText(it, prevDateAndTime, dateAndTime) }
        }
    }

    /**
     * Chooses the time label by comparing this message with the one before it. For example, the
     * first row, or a row after a message with a blank timestamp, shows "dd MMM yyyy, hh:mm a" in
     * the region format. A row whose previous message falls on the same day shows only "hh:mm a".
     */
    private fun setTimeText(
        date: String,
        prevDate: String?,
        dateAndTime: AppCompatTextView
    ) {
        // Both timestamps are parsed as ISO-style UTC strings with milliseconds, and only for the
        // same-day comparison. The displayed text is built separately from the raw string by
        // DateUtils.
        val calFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", AppUtils.getDefaultLocale())
        calFormat.timeZone = TimeZone.getTimeZone(DateUtils.TIME_ZONE_UTC)
        val dateTime = calFormat.parse(date)
        val prevDateTime = if (prevDate != null && !prevDate.isBlank()) {
            calFormat.parse(prevDate)
        } else {
            null
        }

        dateAndTime.text = when {
            // A missing or blank previous timestamp means there is nothing to compare against, so
            // the full date is shown.
            prevDateTime == null || prevDate.isNullOrBlank() -> {
                val convertedTimeDate =
                    DateUtils.getConvertedTimeZoneDate(date, "dd MMM yyyy, hh:mm a")
                DateUtils.formatDateBasedOnRegion(convertedTimeDate)
            }
            // When DateUtils.isSameDay says the two parsed times are on the same day, the date is
            // left out and only the converted time is shown.
            DateUtils.isSameDay(dateTime, prevDateTime) -> {
                val convertedTimeDate = DateUtils.getConvertedTimeZoneDate(date, "hh:mm a")
                DateUtils.formatDate(convertedTimeDate, "hh:mm a")
            }
            else -> {
                val convertedTimeDate =
                    DateUtils.getConvertedTimeZoneDate(date, "dd MMM yyyy, hh:mm a")
                DateUtils.formatDateBasedOnRegion(convertedTimeDate)
            }
        }
    }
}
