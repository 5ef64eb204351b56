/*
 * Lists case activities in one of three modes fixed at construction. NAVIGATE shows an arrow and
 * forwards row clicks, SELECT lets rows be toggled on and off, and DELETE shows an icon that drops
 * the row. Each holder wires its mode's views and listeners once, in its init block, and because
 * it is an inner class it reads the adapter's mList and type directly. bind then fills in the
 * name, detail, duration and date and paints the selection or delete styling. setItems replaces
 * the whole list with a copy, and getSelectedItems returns the rows whose isSelected flag is set.
 */
package com.ralbevex.reseller.ui.home.cases.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.cases.CaseActivity
import com.ralbevex.reseller.utils.DateUtils
import com.ralbevex.reseller.utils.capitalizeString

class CaseActivityListAdapter(
    private val type: CaseActivityListType,
    private val onItemClick: View.OnClickListener? = null,
    private val onItemDeleted: ((CaseActivity) -> Unit)? = null,
    private val showDuration: Boolean = false
) :
    RecyclerView.Adapter<CaseActivityListAdapter.CaseActivityViewHolder>() {

    /**
     * Starts empty and holds the adapter's own list, which the holders change in place when rows
     * are toggled or deleted.
     */
    private var mList: ArrayList<CaseActivity> = ArrayList()

    init {
        setItems(mList)
    }

    override fun getItemCount(): Int = mList.size

    inner class CaseActivityViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val activityName: AppCompatTextView = itemView.findViewById(R.id.text_activity_name)
        val activityDetail: AppCompatTextView = itemView.findViewById(R.id.text_activity_detail)
        val createdOn: AppCompatTextView = itemView.findViewById(R.id.text_activity_date_time)
        val duration: AppCompatTextView = itemView.findViewById(R.id.text_duration)
        val imgAttachment: AppCompatImageView = itemView.findViewById(R.id.img_attachment)
        val imgArrow: AppCompatImageView = itemView.findViewById(R.id.img_arrow)
        val btnCheckBox: AppCompatImageButton = itemView.findViewById(R.id.btn_checkbox)
        val imgDelete: AppCompatImageView = itemView.findViewById(R.id.img_delete)

        init {
            when (type) {
                CaseActivityListType.NAVIGATE -> {
                    imgArrow.visibility = View.VISIBLE
                    // The listener receives the row view, whose tag holds the CaseActivity set in
                    // bind.
                    itemView.setOnClickListener {
                        onItemClick?.onClick(itemView)
                    }
                }
                CaseActivityListType.SELECT -> {
                    btnCheckBox.visibility = View.VISIBLE
                    // Tapping the row or its checkbox flips isSelected on the stored item and
                    // requests a redraw of that row, so bind repaints the background and tick.
                    // Only then is onItemClick called.
                    itemView.setOnClickListener {
                        mList[adapterPosition].run {
                            isSelected = !isSelected
                            mList[adapterPosition] = this
                            notifyItemChanged(adapterPosition)
                            onItemClick?.onClick(itemView)
                        }
                    }
                    btnCheckBox.setOnClickListener {
                        mList[adapterPosition].run {
                            isSelected = !isSelected
                            mList[adapterPosition] = this
                            notifyItemChanged(adapterPosition)
                            onItemClick?.onClick(itemView)
                        }
                    }
                }
                CaseActivityListType.DELETE -> {
                    imgDelete.visibility = View.VISIBLE
                    imgDelete.setOnClickListener {

                        // The item goes to the callback first, while adapterPosition still points
                        // at it. After removal the later rows shift up by one and the whole list
                        // is redrawn.
                        onItemDeleted?.invoke(mList[adapterPosition])
                        mList.removeAt(adapterPosition)
                        notifyDataSetChanged()
                    }

                }
            }
        }

        fun bind(holder: CaseActivityViewHolder, model: CaseActivity) {
            // Click listeners get only the row view, so the tag is how they find the bound
            // activity.
            itemView.tag = model
            activityName.text = model.activityType?.capitalizeString()
            activityName.isVisible = !activityName.text.isNullOrEmpty()
            duration.text = itemView.context.getString(R.string.h_duration, model.duration)
            // Duration appears only when the adapter was built with showDuration and the item has
            // a non-blank duration.
            duration.isVisible = showDuration && !model.duration.isNullOrBlank()
            // The detail line depends on the activity type after capitalizeString. A parts order
            // shows the description through gcsn_no_colon, and return parts shows it through
            // tracking_id_colon. Any other type shows the note, with the attachment icon only when
            // hpCaseAttachment has entries.
            val description = when (model.activityType.capitalizeString()) {
                "Parts order" -> {
                    imgAttachment.visibility = View.GONE
                    itemView.context.getString(R.string.gcsn_no_colon, model.description)
                }
                "Return parts" -> {
                    imgAttachment.visibility = View.GONE
                    itemView.context.getString(R.string.tracking_id_colon, model.description)
                }
                else -> {
                    imgAttachment.isVisible = model.hpCaseAttachment.isNotEmpty()
                    model.note.orEmpty()
                }
            }
            activityDetail.text = description
            activityDetail.isVisible = !activityDetail.text.isNullOrEmpty()
            // A null activityDate leaves the date text empty. Otherwise the string goes to
            // DateUtils.stringToDate with its input pattern and the region's output format.
            createdOn.text = model.activityDate?.let {
                DateUtils.stringToDate(
                    it,
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    DateUtils.getFormatBasedOnRegion(),
                    false
                )
            }

            // Selected rows get the highlighted background and a tick, and others get the gray
            // stroke and an empty circle. This is set on every bind because the toggle listeners
            // only flip the flag.
            if (type == CaseActivityListType.SELECT) {
                with(holder.itemView) {
                    background = ContextCompat.getDrawable(
                        context,
                        if (model.isSelected) R.drawable.item_selected_bg else R.drawable.btn_gray_stroke_selector
                    )
                }
                holder.btnCheckBox.background = ContextCompat.getDrawable(
                    holder.itemView.context,
                    if (model.isSelected) R.drawable.ic_tick else R.drawable.ic_uncheck_circle
                )
            }

            // Delete mode always uses the highlighted background, whatever the item's selection
            // flag.
            if (type == CaseActivityListType.DELETE) {
                with(holder.itemView) {
                    background = ContextCompat.getDrawable(
                        context,
                        R.drawable.item_selected_bg
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CaseActivityViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_case_activity, parent, false)
        return CaseActivityViewHolder(view)
    }

    override fun onBindViewHolder(holder: CaseActivityViewHolder, position: Int) {
        holder.bind(holder, mList[position])
    }

    fun setItems(data: List<CaseActivity>) {
        // Copies data so deletions do not shrink the caller's list. The CaseActivity objects
        // themselves are shared, so isSelected toggles are visible through the caller's references
        // too.
        mList = ArrayList(data)
        notifyDataSetChanged()
    }

    /**
     * Only the SELECT listeners change these flags in this adapter; in other modes it returns
     * whatever flags the items arrived with.
     */
    fun getSelectedItems() = mList.filter { it.isSelected }
}
