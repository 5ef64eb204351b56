/*
 * Lists file attachments by name in a RecyclerView and colors each name by the attachment's
 * status. A null list counts as zero rows, and setItems replaces it with a copy of the given data.
 * Each row stores its attachment in the view's tag and passes the view to the listener given at
 * construction.
 */
package com.ralbevex.reseller.ui.home.cases.adapter

import android.annotation.SuppressLint
import android.graphics.Paint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.cases.FileAttachment
import com.ralbevex.reseller.ui.customer.CaseHelper

class AttachmentsListAdapter (private var mList: ArrayList<FileAttachment>? = null,private var isCaseChat: Boolean = false,
    private val onItemClick: View.OnClickListener) :
    RecyclerView.Adapter<AttachmentsListAdapter.CaseActivityViewHolder>() {
    override fun getItemCount(): Int {
        return mList?.size ?: 0
    }

    override fun onBindViewHolder(holder: CaseActivityViewHolder, position: Int) {
        mList?.get(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CaseActivityViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_attachment, parent, false)
        return CaseActivityViewHolder(view)
    }

    fun setItems(data: List<FileAttachment>) {
        mList = ArrayList(data)
        notifyDataSetChanged()
    }

    inner class CaseActivityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val fileName: AppCompatTextView = itemView.findViewById(R.id.text_file_name)

        init {
            itemView.setOnClickListener { onItemClick.onClick(itemView) }
        }

        @SuppressLint("ResourceType")
        fun bind(attachment: FileAttachment) {
            itemView.tag = attachment
            fileName.text = attachment.name
            // Case chat rows get a larger text size and an underline. Because isCaseChat never
            // changes after construction, every row of one adapter is styled the same way and
            // recycled rows need no reset.
            if (isCaseChat) {
                fileName.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    itemView.context.resources.getDimensionPixelSize(R.dimen.text_16).toFloat()
                )
                // Assigning the flags replaces the paint's existing flags with the underline flag
                // only.
                fileName.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            }
            fileName.setTextColor(ContextCompat.getColor(fileName.context,
                CaseHelper.getFileNameColor(attachment.status)))
            // An attachment with no name leaves its row's label hidden.
            fileName.visibility = if(fileName.text.isNullOrEmpty()) View.GONE else View.VISIBLE

        }
    }
}
