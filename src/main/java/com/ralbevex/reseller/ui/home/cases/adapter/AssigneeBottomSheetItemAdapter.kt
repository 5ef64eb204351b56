/*
 * Shows a single-choice list of assignees in a RecyclerView, with a checkbox and a highlighted
 * background on the chosen row. The choice is tracked twice, by checkedPosition and by the
 * isSelected flag on the models, and each selection updates both before notifying the caller.
 * Tapping the row or its checkbox runs the same steps. The listener passed in then receives the
 * row view, whose tag holds that row's model.
 */
package com.ralbevex.reseller.ui.home.cases.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.bottomSheet.FilterCustomerModel

class AssigneeBottomSheetItemAdapter(
    private var arrayList: ArrayList<FilterCustomerModel>,
    private val onClickListener: View.OnClickListener
) : RecyclerView.Adapter<AssigneeBottomSheetItemAdapter.ViewHolder>() {
    /**
     * Adapter index of the selected row, or -1 when none is selected.
     */
    private var checkedPosition = -1
    private var mOriginalList: ArrayList<FilterCustomerModel> = arrayListOf()
    /**
     * Returns the first model flagged isSelected, or null when none is. Callers read the choice
     * from the flags rather than from checkedPosition.
     */
    fun getSelectedData(): FilterCustomerModel? {
        for (i in arrayList.indices) {
            if (arrayList[i].isSelected) return arrayList[i]
        }
        return null
    }

    init {
        // Starts from the first model already flagged isSelected. find yields null when none is,
        // and indexOf(null) then gives -1.
        this.checkedPosition = arrayList.indexOf(arrayList.find { it.isSelected })
        mOriginalList = ArrayList(arrayList)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = arrayList[position]
        holder.itemView.tag = model
        holder.itemName.text = model.name
        // Clearing any checked-change listener first keeps the isChecked assignment on a recycled
        // row from triggering one.
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.isChecked = checkedPosition == position
        if (checkedPosition == position) {
            holder.parentContainer.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.item_selected_bg)
        } else {
            // Rows other than checkedPosition have their flag cleared as they bind, so the flags
            // follow checkedPosition.
            model.isSelected = false
            arrayList[position] = model
            holder.parentContainer.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.bg_stroked_rounded_corner_gray )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_assignee_bottom_sheet, parent, false)
        return ViewHolder(view)
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemName: AppCompatTextView = itemView.findViewById(R.id.item_name)
        val checkBox: AppCompatCheckBox = itemView.findViewById(R.id.check_box_single_selection)
        val parentContainer: ConstraintLayout = itemView.findViewById(R.id.parent_container)

        init {
            itemView.setOnClickListener { handleItemSelect(it, itemView, this) }
            // Mirrors handleItemSelect for taps that land on the checkbox itself. It forces the
            // box checked, so a second tap can't clear the choice.
            checkBox.setOnClickListener {
                checkBox.isChecked = true
                parentContainer.background = ContextCompat.getDrawable(itemView.context, R.drawable.item_selected_bg)
                if (checkedPosition != adapterPosition) {
                    val model = arrayList[adapterPosition]
                    model.isSelected = true
                    arrayList[adapterPosition] = model
                    if (checkedPosition != -1) arrayList[checkedPosition].isSelected = false
                    notifyItemChanged(checkedPosition)
                    checkedPosition = adapterPosition
                }
                onClickListener.onClick(itemView)
            }
        }

        private fun handleItemSelect(v: View, itemView: View, holder: ViewHolder) {
            holder.checkBox.isChecked = true
            holder.parentContainer.background = ContextCompat.getDrawable(itemView.context, R.drawable.item_selected_bg)
            // Only a change of row moves the selection. The new model is flagged, the old one is
            // unflagged and redrawn through notifyItemChanged, and then checkedPosition moves. For
            // example, with row 2 chosen, tapping row 5 redraws row 2 unchecked and sets
            // checkedPosition to 5. Tapping row 5 again only calls the listener.
            if (checkedPosition != holder.adapterPosition) {
                val model = arrayList[holder.adapterPosition]
                model.isSelected = true
                arrayList[holder.adapterPosition] = model
                if (checkedPosition != -1) arrayList[checkedPosition].isSelected = false
                notifyItemChanged(checkedPosition)
                checkedPosition = holder.adapterPosition
            }
            onClickListener.onClick(itemView)
        }
    }
}
