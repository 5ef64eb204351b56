/*
 * Feeds a RecyclerView of FilterCustomerModel rows for a bottom sheet, with single or multiple
 * selection and a search by name. The caller's arrayList is the displayed list, and filtering
 * rewrites it in place. mOriginalList keeps a copy made at construction. Both lists hold the same
 * model objects, so isSelected changes made while a filter is active stay on the originals. Taps
 * on a row or its checkbox set isSelected and rebind the row. In single mode they also move
 * checkedPosition and pass the row view, whose tag is its model, to onClickListener.
 * getSelectedData reads the chosen names back.
 */
package com.ralbevex.reseller.ui.widget.botttomSheet

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Filter
import android.widget.Filterable
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getDrawable
import androidx.recyclerview.widget.RecyclerView
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.bottomSheet.FilterCustomerModel
import com.ralbevex.reseller.utils.AppUtils

class BottomSheetItemAdapter(
    private var arrayList: ArrayList<FilterCustomerModel>,
    private val type: String,
    private val selection: String,
    private val onClickListener: View.OnClickListener
) :
    RecyclerView.Adapter<BottomSheetItemAdapter.ViewHolder>(), Filterable {
    /**
     * Row of the single selected item in arrayList, or -1 when none is selected or it is filtered
     * out.
     */
    private var checkedPosition = -1
    private var mOriginalList: ArrayList<FilterCustomerModel> = ArrayList()
    private var mFilterList: ArrayList<FilterCustomerModel> = ArrayList()

    init {
        // find returns the first selected model or null, and indexOf(null) gives -1. So a list
        // with none selected starts at -1, and with two selected only the first counts.
        checkedPosition = arrayList.indexOf(arrayList.find { model ->
            model.isSelected
        })
        // Copied before any filtering so the full list survives arrayList being cleared.
        mOriginalList = ArrayList<FilterCustomerModel>(arrayList)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            public override fun performFiltering(constraint: CharSequence): FilterResults {
                mFilterList = ArrayList()
                // Matching is a case-insensitive substring test on name: with the pattern "an",
                // both "Andrew" and "Diana" pass.
                val filterPattern = constraint.toString().lowercase(AppUtils.getLocale())
                val results = FilterResults()
                // An empty query returns the unfiltered copy, restoring every row.
                if (!TextUtils.isEmpty(filterPattern)) {
                    for (item in mOriginalList) {
                        if (item.name.lowercase(AppUtils.getLocale()).contains(filterPattern)) {
                            mFilterList.add(item)
                        }
                    }
                    results.values = mFilterList
                    results.count = mFilterList.size
                } else {
                    results.values = mOriginalList
                    results.count = mOriginalList.size
                }
                return results
            }

            public override fun publishResults(constraint: CharSequence, results: FilterResults) {
                if (results.values != null) {
                    arrayList.clear()
                    // Clearing and refilling keeps the same list object that the adapter and the
                    // row listeners read from.
                    arrayList.addAll(results.values as ArrayList<FilterCustomerModel>)
                    // The selected item may now sit on another row, or be hidden (-1).
                    checkedPosition = arrayList.indexOfFirst { model -> model.isSelected }
                }
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Collects the names of selected models in current row order. Only rows in the present,
     * possibly filtered, list are seen, and equal names collapse into one entry.
     */
    fun getSelectedData(): LinkedHashSet<String> {
        val selectedData = LinkedHashSet<String>()
        arrayList.forEach { model ->
            if (model.isSelected)
                selectedData.add(model.name)
        }
        return selectedData
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = arrayList[position]
        // The tag lets onClickListener read the row's model from the view it receives.
        holder.itemView.tag = item
        holder.itemName.text = item.name
        // Detached first so that setting isChecked below does not run a listener left over from
        // the holder's previous item.
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.isChecked = item.isSelected
        holder.checkBox.isEnabled = item.isClickable
        holder.btnDropDown.visibility = View.GONE
        holder.itemName.setTextColor(getColor(holder.itemView.context,if (item.isClickable) R.color.color_gray_10 else R.color.color_gray_4))
        // In multiple mode the background just mirrors the model's checked state.
        if (selection == "multiple") {
            holder.parentContainer.background = if (!holder.checkBox.isChecked) {
                getDrawable(
                    holder.parentContainer.context,
                    R.drawable.item_unselected_bg
                )
            } else {
                getDrawable(
                    holder.parentContainer.context,
                    R.drawable.item_selected_bg
                )
            }
        } else {
            // In single mode any row that is not checkedPosition is forced unselected. For
            // example, with checkedPosition 2, tapping row 5 notifies row 2, and by the time row 2
            // rebinds checkedPosition is 5, so its model loses its selection.
            if (checkedPosition != position) {
                holder.checkBox.isChecked = false
                item.isSelected = false
                arrayList[position] = item
                holder.parentContainer.background = getDrawable(
                    holder.itemView.context,
                    R.drawable.item_unselected_bg
                )
            } else {
                holder.parentContainer.background =
                    getDrawable(holder.itemView.context, R.drawable.item_selected_bg)
            }
        }

        holder.checkBox.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            if (item.isClickable) {
                if (selection == "single") {
                    // Unchecking is overridden here by setting the box back to checked, so a
                    // single selection can move but cannot be cleared.
                    holder.checkBox.isChecked = true
                    holder.parentContainer.background =
                        getDrawable(holder.itemView.context, R.drawable.item_selected_bg)
                    if (holder.adapterPosition != RecyclerView.NO_POSITION && checkedPosition != holder.adapterPosition) {
                        val checkedValue = arrayList[holder.adapterPosition]
                        checkedValue.isSelected = true
                        arrayList[holder.adapterPosition] = checkedValue
                        // The old row is notified before checkedPosition changes so that its
                        // rebind clears it.
                        notifyItemChanged(checkedPosition)
                        checkedPosition = holder.adapterPosition
                    }
                    onClickListener.onClick(holder.itemView)
                } else {
                    item.isSelected = isChecked
                    arrayList[position] = item
                    // Rebinding refreshes the background from the new isSelected.
                    notifyItemChanged(position)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val sheetView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_bottom_sheet, parent, false)
        return ViewHolder(sheetView)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val itemName: AppCompatTextView = itemView.findViewById(R.id.item_name)
        private val checkBoxSingleSelection: AppCompatCheckBox =
            itemView.findViewById(R.id.check_box_single_selection)
        private val checkBoxMultiSelection: AppCompatCheckBox = itemView.findViewById(R.id.check_box)

        /**
         * Any selection value other than "single" uses the multi-selection box.
         */
        val checkBox =
            if (selection == "single") checkBoxSingleSelection else checkBoxMultiSelection

        val parentContainer: ConstraintLayout =
            itemView.findViewById(R.id.parent_container)

        val btnDropDown: AppCompatImageView = itemView.findViewById(R.id.btn_drop_down)

        init {
            if (selection == "single") checkBoxSingleSelection.visibility =
                View.VISIBLE else checkBoxSingleSelection.visibility = View.GONE
            if (selection != "single") checkBoxMultiSelection.visibility =
                View.VISIBLE else checkBoxMultiSelection.visibility = View.GONE
            itemView.setOnClickListener {
                // Taps are ignored while the holder has no adapter position or the row is not
                // clickable.
                if (adapterPosition != RecyclerView.NO_POSITION && arrayList[adapterPosition].isClickable)
                    onItemClicked(this@ViewHolder, itemView)
            }
        }

    }

    private fun onItemClicked(holder: ViewHolder, itemView: View) {
        if (selection == "single") {
            // If the box was unchecked, this fires the listener set in onBindViewHolder, which
            // moves checkedPosition to this row.
            holder.checkBox.isChecked = true
            val data = arrayList[holder.adapterPosition]
            // In single selection a tap always leaves the item selected
            data.isSelected = if (!data.isSelected) !data.isSelected else data.isSelected
            arrayList[holder.adapterPosition] = data
            notifyItemChanged(holder.adapterPosition)
            onClickListener.onClick(itemView)
        } else {
            val data = arrayList[holder.adapterPosition]
            // In multiple mode a tap toggles the model and rebinds the row to update its checkbox
            // and background.
            data.isSelected = !data.isSelected
            arrayList[holder.adapterPosition] = data
            notifyItemChanged(holder.adapterPosition)
        }
    }
}
