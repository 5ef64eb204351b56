/*
 * Shows one parent's sub-category rows, each with a checkbox, and reports selection changes to one
 * shared click listener. Binding draws each row from its SubCategoryModel, and both a checkbox
 * change and a tap on the row update isSelected, rebind the row and call the listener. The
 * listener reads the row view's tag to learn what happened. The tag holds the parent index after
 * binding, the model after a single-mode change, or, in other modes, a Boolean that is true when
 * every item is selected. Rows whose isSunSpot is set are greyed, their checkbox is disabled, and
 * their changes are ignored.
 */
package com.ralbevex.reseller.ui.widget.multiSelectionBottomSheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.bottomSheet.SubCategoryModel

/**
 * Adapter for a nested RecyclerView within a bottom sheet.
 *
 * @param itemList ArrayList of SubCategoryModel items.
 * @param parentIndex Index of the parent item.
 * @param selection Selection mode ("single" or other).
 * @param onClickListener Click listener for items.
 */
class NestedRecyclerAdapter(
    private var itemList: ArrayList<SubCategoryModel>, private var parentIndex: Int, private val selection: String,
    private var onClickListener: View.OnClickListener
): RecyclerView.Adapter<NestedRecyclerAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = itemList[position]
        var count = 0

        // Each rebind resets the tag to the parent index, replacing any model or Boolean that an
        // earlier change left there.
        holder.itemView.tag = parentIndex

        if(model.isSunSpot){
            holder.msg.visibility = View.VISIBLE
            holder.msg.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_gray_5))
            holder.name.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_gray_5))
            holder.radioButton.isEnabled = false
            holder.radioButton.isClickable = false
        }else {
            holder.msg.visibility = View.GONE
            holder.name.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_gray_10))
            holder.radioButton.isEnabled = true
            holder.radioButton.isClickable = true
        }

        holder.name.text = String.format(holder.name.context.getString(R.string.s_braces_s_braces), model.name, model.value)
        // The old listener is removed before isChecked is set, so restoring this model's state on
        // a recycled holder does not fire the previous row's listener and change that row's model.
        holder.radioButton.setOnCheckedChangeListener(null)
        holder.radioButton.isChecked = model.isSelected

        // The background follows the checkbox state just taken from the model, so it always
        // matches isSelected after a rebind.
        if (holder.radioButton.isChecked) {
            holder.itemView.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.item_selected_bg)
        } else {
            holder.itemView.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.item_unselected_bg)
        }

        holder.radioButton.setOnCheckedChangeListener { _, isChecked ->
            if(!itemList[holder.adapterPosition].isSunSpot) {
                // In single mode the item ends up selected whether or not it already was, so a
                // change here never clears a selection; the row is then rebound from the list
                // before the listener is called.
                if (selection == "single") {
                    val model = itemList[holder.adapterPosition]
                    model.isSelected = if (model.isSelected) model.isSelected else !model.isSelected
                    itemList[holder.adapterPosition] = model
                    notifyItemChanged(holder.adapterPosition)
                    holder.itemView.tag = model
                    onClickListener.onClick(holder.itemView)
                } else {
                    // Other modes copy the new checked state onto the model captured at bind time,
                    // then tag the row true only when every item in itemList is selected.
                    model.isSelected = isChecked
                    for (item in itemList) {
                        if (item.isSelected) count++
                    }
                    holder.itemView.tag = count == itemList.size
                    onClickListener.onClick(holder.itemView)
                    notifyItemChanged(position)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_nested_bottom_sheet, parent, false)
        return ViewHolder(view)
    }

    /**
     * ViewHolder for individual items in the nested RecyclerView.
     */
    inner class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        /**
         * Holds the number of selected items counted during this holder's last multi-mode tap.
         */
        var count = 0

        init {
            itemView.setOnClickListener {
                onItemClick(this@NestedRecyclerAdapter, this, it)
            }
        }

        fun onItemClick(adapter: NestedRecyclerAdapter, holder: ViewHolder, view: View) {
            handleItemClick(adapter, holder, view)
        }

        /**
         * Handles item click events. Updates selection state, notifies the adapter, and invokes the click listener.
         *
         * @param adapter The adapter containing the item.
         * @param holder The ViewHolder for the clicked item.
         * @param view The view that was clicked.
         */
        private fun handleItemClick(adapter: NestedRecyclerAdapter, holder: ViewHolder, view: View) {
            // A tap on the row works like the checkbox change, except that other modes flip
            // isSelected instead of reading a checked state. Example: with three items and two
            // selected, tapping the unselected third selects it, count reaches 3, and the tag
            // becomes true.
            if (!adapter.itemList[adapterPosition].isSunSpot) {
                if (adapter.selection == "single") {
                    val model = adapter.itemList[adapterPosition]
                    model.isSelected = if (model.isSelected) model.isSelected else !model.isSelected
                    adapter.itemList[adapterPosition] = model
                    notifyItemChanged(adapterPosition)
                    holder.itemView.tag = model
                    adapter.onClickListener.onClick(holder.itemView)
                } else {
                    val model = adapter.itemList[adapterPosition]
                    model.isSelected = !model.isSelected

                    // The count is reset before tallying, so it reflects only the selection after
                    // this tap.
                    count = 0
                    for (item in adapter.itemList) {
                        if (item.isSelected) {
                            count++
                        }
                    }

                    holder.itemView.tag = count == adapter.itemList.size
                    adapter.onClickListener.onClick(holder.itemView)
                    adapter.notifyItemChanged(holder.position)
                }
            }
        }

        val name: TextView = view.findViewById(R.id.item_name)
        val msg: TextView = view.findViewById(R.id.item_msg)
        val radioButton: CheckBox = view.findViewById(R.id.child_check_box)
    }
}
