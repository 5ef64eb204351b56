/*
 * Shows a list of strings as single-choice radio rows, tracking the one checked row by its index.
 * A tap redraws the tapped row directly and asks RecyclerView to rebind the previously checked
 * row. That rebind then paints the previous row as unchecked. setSelectedItem can preset the index
 * from a string, and getSelectedData maps it back to a string.
 */
package com.ralbevex.reseller.ui.home.cases.elevatecase.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ralbevex.reseller.R

class IssueFrequencyListAdapter(
    private var arrayList: ArrayList<String>,
    private val itemSelectedListener: View.OnClickListener,
    private val borderRequired: Boolean
) : RecyclerView.Adapter<IssueFrequencyListAdapter.ViewHolder>() {

    // Index of the currently checked item
    private var checkedPosition = RecyclerView.NO_POSITION

    override fun getItemCount(): Int = arrayList.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemName: AppCompatTextView = itemView.findViewById(R.id.item_name)!!
        val checkBox: AppCompatImageButton = itemView.findViewById(R.id.btn_yes_checkbox)!!

        init {
            checkBox.setOnClickListener { onItemSelected(itemView) }
            itemView.setOnClickListener { onItemSelected(itemView) }
        }

        /**
         * The tapped row is painted as selected here instead of through notifyItemChanged. Its
         * background is item_selected_bg, the same as onBindViewHolder uses for a checked row in
         * either border mode.
         */
        private fun onItemSelected(view: View) {
            view.findViewById<AppCompatImageButton>(R.id.btn_yes_checkbox)
                .background = ContextCompat.getDrawable(view.context, R.drawable.ic_radio_selected)

            view.background = ContextCompat.getDrawable(view.context, R.drawable.item_selected_bg)

            // Handle moving check mark through list
            if (checkedPosition != adapterPosition) {
                // Tapping the row that is already checked changes nothing here but still calls the
                // listener.
                notifyItemChanged(checkedPosition)
                checkedPosition = adapterPosition
            }

            itemSelectedListener.onClick(view)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = arrayList[position]
        holder.itemView.tag = item
        holder.itemName.text = item

        // borderRequired only changes the unchecked background: a gray stroke instead of the plain
        // unselected one.
        if (borderRequired) {
            holder.itemView.background = ContextCompat.getDrawable(
                holder.itemView.context,
                if (checkedPosition == position) R.drawable.item_selected_bg else R.drawable.btn_gray_stroke_selector
            )
        } else {
            holder.itemView.background = ContextCompat.getDrawable(
                holder.itemView.context,
                if (checkedPosition == position) R.drawable.item_selected_bg else R.drawable.item_unselected_bg
            )
        }

        holder.checkBox.background = ContextCompat.getDrawable(
            holder.itemView.context,
            if (checkedPosition == position) R.drawable.ic_radio_selected else R.drawable.ic_uncheck_circle
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_days, parent, false))

    /**
     * A null item keeps the current choice. indexOf returns -1 for a string not in the list, which
     * equals NO_POSITION and clears the check. With duplicates the first match wins; e.g.
     * ["Daily", "Weekly"] and "Weekly" give index 1.
     */
    fun setSelectedItem(item: String?) {
        item?.let {
            checkedPosition = arrayList.indexOf(it)
            notifyDataSetChanged()
        }
    }

    fun getSelectedData(): String? {
        // Returns null while no row is checked, either before any tap or after setSelectedItem
        // with a string not in the list.
        return if (checkedPosition != RecyclerView.NO_POSITION) arrayList[checkedPosition] else null
    }
}
