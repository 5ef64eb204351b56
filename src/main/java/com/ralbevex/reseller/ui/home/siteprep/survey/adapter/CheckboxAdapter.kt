/*
 * Shows a survey question's answers as a selectable list in which each row is drawn from an
 * Options or SubOptions item held in one mixed list. An Options item with sub-options becomes a
 * question header with a nested CheckboxAdapter for those sub-options. Any other Options or
 * SubOptions item becomes a checkbox row. Ticking the box or tapping the row flips the item's
 * selected flag in place and rebinds that row, so the background and check state always follow the
 * flag. Callers read the answers back through list.
 */
package com.ralbevex.reseller.ui.home.siteprep.survey.adapter

import android.annotation.SuppressLint
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.siteprep.survey.Options
import com.ralbevex.reseller.data.model.siteprep.survey.SubOptions

/**
 * type is never read here; it is only handed on to each nested adapter created for sub-options.
 */
class CheckboxAdapter(val type: String?) :
    RecyclerView.Adapter<CheckboxAdapter.CasesViewHolder>() {

    companion object {
        private const val TAG = "CheckboxAdapter"
    }

    /**
     * Holds Options and SubOptions objects; other types get no content bound and are ignored on
     * click.
     */
    private var mList: ArrayList<Any> = arrayListOf()
    /**
     * Returns the current backing list, so callers see the selected flags as changed by the user;
     * setItems swaps in a new list, so an earlier reference goes stale.
     */
    val list get() = mList

    init {
        setItems(mList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CasesViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return CasesViewHolder(
            inflater.inflate(R.layout.item_list_checkbox, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: CasesViewHolder, position: Int) {
        // Each branch shows or hides views because a recycled holder may still be set up for the
        // other row kind.
        if (mList[position] is Options) {
            holder.itemView.tag = mList[position] as Options
            if ((mList[position] as Options).subOption.isNotEmpty()) {

                // An option with sub-options is shown as a question with a nested checkbox list
                val parent = mList[position] as Options
                holder.itemView.tag = parent

                holder.mTextQuestion.text = Html.fromHtml(parent.option, 63)
                holder.mTextQuestion.visibility = View.VISIBLE
                holder.mRecyclerview.visibility = View.VISIBLE
                holder.mTextCheckbox.visibility = View.GONE
                holder.mCheckbox.visibility = View.GONE

                // A fresh layout manager and adapter are built on every bind. setItems makes a
                // shallow copy, so the nested rows toggle the same SubOptions objects that
                // parent.subOption holds, and the parent sees those choices.
                val layoutManager = LinearLayoutManager(holder.mRecyclerview.context)
                holder.mRecyclerview.layoutManager = layoutManager
                val mAdapter = CheckboxAdapter(type)
                holder.mRecyclerview.adapter = mAdapter
                mAdapter.setItems(parent.subOption)
            } else {

                val item = mList[position] as Options
                holder.itemView.tag = item

                holder.mTextQuestion.visibility = View.GONE
                holder.mRecyclerview.visibility = View.GONE

                holder.mTextCheckbox.text = Html.fromHtml(item.option, 63)
                holder.mTextCheckbox.visibility = View.VISIBLE
                holder.mCheckbox.visibility = View.VISIBLE
                // The row background is picked from the flag on every bind, so notifyItemChanged
                // is enough to redraw it after a toggle.
                holder.itemView.background =
                    if (item.selected) holder.itemView.context.getDrawable(R.drawable.item_selected_bg) else holder.itemView.context.getDrawable(
                        R.drawable.item_unselected_bg
                    )

                // The old listener is detached first; otherwise setting isChecked on a recycled
                // holder would fire the previous row's listener and flip that row's flag.
                holder.mCheckbox.setOnCheckedChangeListener(null)
                holder.mCheckbox.isChecked = item.selected

                // Register the listener to update the 'selected' field
                holder.mCheckbox.setOnCheckedChangeListener { _, _ ->
                    val updatedItem = mList[holder.adapterPosition] as Options
                    // The flag is flipped rather than copied from the checkbox state. For example,
                    // false becomes true on a tick, and the rebind then sets isChecked to true
                    // while no listener is attached, so nothing toggles twice.
                    updatedItem.selected = !updatedItem.selected
                    mList[holder.adapterPosition] = updatedItem
                    notifyItemChanged(holder.adapterPosition)
                }
            }
        } else if (mList[position] is SubOptions) {
            val item = mList[position] as SubOptions
            holder.itemView.tag = item
            holder.mTextQuestion.visibility = View.GONE
            holder.mTextCheckbox.text = Html.fromHtml(item.name, 63)
            holder.itemView.background =
                if (item.selected) holder.itemView.context.getDrawable(R.drawable.item_selected_bg) else holder.itemView.context.getDrawable(
                    R.drawable.item_unselected_bg
                )

            // Same detach-then-set order as for Options rows, for the same recycling reason.
            holder.mCheckbox.setOnCheckedChangeListener(null)
            holder.mCheckbox.isChecked = item.selected

            // Register the listener to update the 'selected' field
            holder.mCheckbox.setOnCheckedChangeListener { _, _ ->
                val updatedItem = mList[holder.adapterPosition] as SubOptions
                updatedItem.selected = !updatedItem.selected
                mList[holder.adapterPosition] = updatedItem
                notifyItemChanged(holder.adapterPosition)
            }
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<Any>) {
        // The copy means later changes to the caller's list do not change the item count. The
        // elements themselves stay shared.
        mList = ArrayList(list)
        notifyDataSetChanged()
    }

    /**
     * Inner, so the click handler can reach the adapter's list and notify it.
     */
    inner class CasesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mTextCheckbox: AppCompatTextView = itemView.findViewById(R.id.text_checkbox)
        val mCheckbox: AppCompatCheckBox = itemView.findViewById(R.id.check_box)
        val mTextQuestion: AppCompatTextView = itemView.findViewById(R.id.text_question)
        val mRecyclerview: RecyclerView = itemView.findViewById(R.id.recycler_view)

        init {
            itemView.setOnClickListener { v ->
                onItemClick(
                    this@CheckboxAdapter, this, v
                )
            }
        }

        /**
         * Row taps toggle the same flag as the checkbox listener. The position is read at click
         * time, not captured at bind time, so it stays right after items move.
         */
        private fun onItemClick(adapter: CheckboxAdapter, holder: CasesViewHolder, view: View) {
            when (adapter.mList[holder.adapterPosition]) {
                is Options -> {
                    val item = adapter.mList[holder.adapterPosition] as Options
                    item.selected = !item.selected
                    adapter.mList[holder.adapterPosition] = item
                    adapter.notifyItemChanged(holder.adapterPosition)
                }

                is SubOptions -> {
                    val item = adapter.mList[holder.adapterPosition] as SubOptions
                    item.selected = !item.selected
                    adapter.mList[holder.adapterPosition] = item
                    adapter.notifyItemChanged(holder.adapterPosition)
                }

                else -> return
            }
        }
    }
}
