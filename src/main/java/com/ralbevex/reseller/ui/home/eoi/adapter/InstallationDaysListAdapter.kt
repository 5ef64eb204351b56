/*
 * Shows a single-choice list of installation-day options as radio-style rows and tracks the chosen
 * one by index in checkedPosition, where -1 means none. A tap on a row or its button marks that
 * row, asks the adapter to redraw the row that was chosen before, and then forwards the row view
 * to daySelectedListener. The row's item text is stored in its view tag, so that listener can read
 * which option was tapped. Callers preselect with setSelectedDay and read the choice back with
 * getSelectedData.
 */
package com.ralbevex.reseller.ui.home.eoi.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralbevex.reseller.R

class InstallationDaysListAdapter(
    private var isEoru: Boolean = false,
    private var arrayList: ArrayList<String>,
    private val daySelectedListener: View.OnClickListener,
): RecyclerView.Adapter<InstallationDaysListAdapter.ViewHolder>() {

    private var checkedPosition = -1

    override fun getItemCount(): Int {
        return arrayList.size
    }

    /**
     * Returns null while nothing is chosen.
     */
    fun getSelectedData() = if(checkedPosition != -1) arrayList[checkedPosition] else null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = arrayList[position]
        holder.itemView.tag = item
        // When isEoru is true, the item text is shown unchanged; otherwise a day count is wrapped
        // in a singular or plural template.
        holder.itemName.text = if(isEoru){
            item
        }else {
            // "1" (matched ignoring case), or any item containing the more_than_1 text, takes the
            // singular template; "3" takes installation_days_var.
            if (item.equals("1", true) ||
                item.contains(
                    holder.itemView.context.getString(R.string.more_than_1),
                    true
                )
            ) {
                holder.itemView.resources.getString(R.string.installation_day_var, item)
            } else {
                holder.itemView.resources.getString(R.string.installation_days_var, item)
            }
        }
        // The icon is derived from checkedPosition on every bind, so a redraw after
        // notifyItemChanged restores the unselected look.
        holder.checkBox.background = when {
            checkedPosition == position -> ContextCompat.getDrawable(
                holder.itemView.context,
                R.drawable.ic_radio_selected
            )
            else -> ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_uncheck_circle)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(inflater.inflate(R.layout.item_days, parent, false))
    }

    fun setSelectedDay(selectedDay: String?) {
        if(selectedDay != null) {
            // indexOf gives -1 for an unknown day, which clears the selection; a null argument
            // leaves the current one.
            checkedPosition = arrayList.indexOf(selectedDay)
            notifyDataSetChanged()
        }
    }

    /**
     * Declared inner so the click handler can read and update checkedPosition and call the
     * adapter's notify methods.
     */
    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        val itemName: AppCompatTextView = itemView.findViewById(R.id.item_name)
        val checkBox: AppCompatImageButton = itemView.findViewById(R.id.btn_yes_checkbox)

        init{
            checkBox.setOnClickListener {
                onItemClicked(itemView)
            }
            itemView.setOnClickListener {
                onItemClicked(itemView)
            }
        }

        private fun onItemClicked(itemView: View) {
            // Sets the selected icon straight away instead of waiting for a rebind of this row.
            itemView.findViewById<AppCompatImageButton>(R.id.btn_yes_checkbox).background =
                ContextCompat.getDrawable(itemView.context, R.drawable.ic_radio_selected)
            if (checkedPosition != adapterPosition) {
                // Redraws the previously chosen row, which then binds with the unchecked icon.
                notifyItemChanged(checkedPosition)
                checkedPosition = adapterPosition
            }
            daySelectedListener.onClick(itemView)
        }
    }
}
