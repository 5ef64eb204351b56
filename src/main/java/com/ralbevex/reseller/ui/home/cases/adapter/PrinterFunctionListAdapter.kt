/*
 * Lists printer functions as single-choice rows, drawn with radio-style icons. Each key in the map
 * is a row label, and its value is stored as the row's tag, so onClickListener can read the chosen
 * value from the clicked view. checkedPosition holds the single selected row. A click paints the
 * new row as selected straight away, asks the old row to rebind as unselected, and then calls the
 * listener.
 */
package com.ralbevex.reseller.ui.home.cases.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralbevex.reseller.R

class PrinterFunctionListAdapter(
    val onClickListener: View.OnClickListener, val arrayList: LinkedHashMap<String, String>,
    val selectedIndex: Int = RecyclerView.NO_POSITION
) : RecyclerView.Adapter<PrinterFunctionListAdapter.ViewHolder>() {

    /**
     * Starts at selectedIndex. NO_POSITION, the default, leaves every row unselected until one is
     * clicked.
     */
    private var checkedPosition = selectedIndex

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position-to-entry mapping relies on LinkedHashMap iteration order, so labels and
        // tags stay paired and keep the map's insertion order. Both arrays are rebuilt on every
        // bind.
        val keyList: Array<String> = arrayList.keys.toTypedArray()
        val valueList = arrayList.values.toTypedArray()
        holder.itemView.tag = valueList[position]
        holder.itemName.text = keyList[position]
        holder.checkBox.background = ContextCompat.getDrawable(
            holder.itemView.context,
            if (checkedPosition == position) R.drawable.ic_radio_selected else R.drawable.ic_uncheck_circle
        )
        holder.container.background = ContextCompat.getDrawable(
            holder.itemView.context,
            if (checkedPosition == position) R.drawable.item_selected_bg else R.drawable.item_unselected_bg
        )
        holder.itemName.setTextColor(
            ContextCompat.getColor(
                holder.itemView.context,
                if (checkedPosition == position) R.color.color_hp_blue_8 else R.color.color_gray_10
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_print_cut_bundle, parent, false)
        return ViewHolder(v)
    }

    inner class ViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        val itemName: AppCompatTextView = itemView.findViewById(R.id.item_name)
        val checkBox: AppCompatImageButton = itemView.findViewById(R.id.btn_checkbox)
        val container: ConstraintLayout = itemView.findViewById(R.id.item_container)
        private fun onItemClicked(view: View) {
            view.findViewById<AppCompatImageButton>(R.id.btn_checkbox).background =
                ContextCompat.getDrawable(view.context, R.drawable.ic_radio_selected)
            view.findViewById<ConstraintLayout>(R.id.item_container).background =
                ContextCompat.getDrawable(view.context, R.drawable.item_selected_bg)
            itemName.setTextColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.color_hp_blue_8
                )
            )
            // Clicking the row that is already selected changes nothing. Otherwise the old row is
            // rebound unselected through onBindViewHolder, and this row becomes checkedPosition.
            if (checkedPosition != adapterPosition) {
                notifyItemChanged(checkedPosition)
                checkedPosition = adapterPosition
            }
        }

        init {
            // The checkbox and the whole row behave the same. Both pass itemView, not the
            // checkbox, to the listener, so the tag carrying the map value is always on the view
            // it receives.
            checkBox.setOnClickListener { view ->
                onItemClicked(itemView)
                onClickListener.onClick(itemView)
            }
            itemView.setOnClickListener { view ->
                onItemClicked(itemView)
                onClickListener.onClick(itemView)
            }
        }
    }
}
