/*
 * Shows one list that holds either survey Checklist entries or CustomerContact entries, each drawn
 * as a title, a subtitle and a status icon. A checklist row shows its filled and total field
 * counts and looks done once it is selected or complete. A contact row shows the full name and job
 * titles and looks ticked when selected. Taps go to the single listener given by the caller, with
 * the tapped row's view, whose tag holds the bound item.
 */
package com.ralbevex.reseller.ui.home.siteprep.survey.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.customer.CustomerContact
import com.ralbevex.reseller.data.model.siteprep.survey.Checklist

/**
 * Receives the item view on every tap of a Checklist or CustomerContact row; the item is reachable
 * through the view's tag.
 */
class OperatorAdapter(val onClickListener: View.OnClickListener) :
    RecyclerView.Adapter<OperatorAdapter.OperatorViewHolder>() {

    companion object {
        private const val TAG = "OperatorAdapter"
    }

    /**
     * Holds Checklist and CustomerContact objects; rows of any other type are left as they were
     * last bound.
     */
    private var mList: ArrayList<Any> = arrayListOf()
    val list get() = mList

    init {
        setItems(mList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OperatorViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return OperatorViewHolder(
            inflater.inflate(R.layout.item_list_operator, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: OperatorViewHolder, position: Int) {
        if (mList[position] is Checklist) {
            val item = mList[position] as Checklist
            holder.itemView.tag = item
            holder.mTextTitle.text = item.title
            // The string resource is filled with the filled count first and the total second.
            holder.mTextSubTitle.text = String.format(
                holder.mTextSubTitle.context.getString(R.string.s_s_answered),
                item.filledFields,
                item.totalFields
            )
            holder.apply {
                // A checklist counts as done when selected or when every field is filled
                if (item.selected || item.filledFields == item.totalFields) {
                    mParentView.background = holder.mParentView.context.getDrawable(
                        R.drawable.item_selected_bg
                    )
                    mImgArrow.setImageResource(R.drawable.ic_tick)
                } else {
                    mParentView.background = holder.mParentView.context.getDrawable(
                        R.drawable.bg_stroked_rounded_corner_blue
                    )
                    mImgArrow.setImageResource(R.drawable.ic_arrow_right)
                }
            }
        } else if (mList[position] is CustomerContact) {
            val item = mList[position] as CustomerContact
            // Joined with one space, so a blank last name leaves a trailing space.
            val fullName = "${item.firstName} ${item.lastName}"
            // For example, two job titles named Site and Lead give "Site, Lead"; no titles give an
            // empty subtitle. This local shadows the position parameter.
            val position = item.jobTitles.joinToString(", ") { it.name }
            holder.itemView.tag = item
            holder.mTextTitle.text = fullName
            holder.mTextSubTitle.text = position
            holder.apply {
                if (item.isSelected) {
                    mParentView.background = holder.mParentView.context.getDrawable(
                        R.drawable.item_selected_bg
                    )
                    mImgArrow.setImageResource(R.drawable.ic_tick)
                } else {
                    mParentView.background = holder.mParentView.context.getDrawable(
                        R.drawable.bg_stroked_rounded_corner_gray
                    )
                    mImgArrow.setImageResource(R.drawable.ic_uncheck_circle)
                }
            }
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<Any>) {
        // A shallow copy, so selection changes reach the same CustomerContact objects the caller
        // passed in.
        mList = ArrayList(list)
        notifyDataSetChanged()
    }

    /**
     * Inner, so a tap can reach the adapter's list and its listener.
     */
    inner class OperatorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mParentView: ConstraintLayout = itemView.findViewById(R.id.parent_view)
        val mTextTitle: AppCompatTextView = itemView.findViewById(R.id.text_title)
        val mTextSubTitle: AppCompatTextView = itemView.findViewById(R.id.text_sub_title)
        val mImgArrow: AppCompatImageView = itemView.findViewById(R.id.img_arrow)

        init {
            itemView.setOnClickListener { v ->
                onItemClick(
                    this@OperatorAdapter, this, itemView, v
                )
            }
        }

        private fun onItemClick(
            adapter: OperatorAdapter, holder: OperatorViewHolder, itemView: View, view: View
        ) {
            // A checklist tap changes no state here; what happens is left to the listener.
            if (adapter.mList[holder.adapterPosition] is Checklist) {
                adapter.onClickListener.onClick(itemView)
            } else if (adapter.mList[holder.adapterPosition] is CustomerContact) {
                val customerContact = adapter.mList[holder.adapterPosition] as CustomerContact
                // The flag is flipped before the listener runs, so the listener reads the new
                // selection from the tag. The row is redrawn afterwards.
                customerContact.isSelected = !customerContact.isSelected
                adapter.mList[holder.adapterPosition] = customerContact
                adapter.onClickListener.onClick(itemView)
                adapter.notifyItemChanged(holder.adapterPosition)
            }
        }
    }
}
