/*
 * Shows a list of filter items, each with a name, an optional checkbox and a nested list of
 * sub-items that an arrow button opens and closes. The selection string switches modes: "single"
 * hides checkboxes, while "multiple" also enables row-click toggling and selected backgrounds.
 * Each change writes the item's flags, stores the item back into itemList and calls
 * notifyItemChanged, so onBindViewHolder rebuilds the row from the model. getSelectedData later
 * reads the sub-items' isSelected flags to build the result, and clearSelection and filterList
 * reset or replace the data.
 */
package com.ralbevex.reseller.ui.widget.multiSelectionBottomSheet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.bottomSheet.FilterCustomerModel
import com.ralbevex.reseller.data.model.bottomSheet.SubCategoryModel

class ExpandableBottomSheetAdapter(
    private var context: Context,
    private var itemList: ArrayList<FilterCustomerModel>,
    private val selection: String,
    private val onClickListener: View.OnClickListener
) :
    RecyclerView.Adapter<ExpandableBottomSheetAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_bottom_sheet, parent, false)

        return ViewHolder(view)
    }

    /**
     * Rebuilds the whole row from the model on each bind. The checkbox listener is removed before
     * isChecked is set, so a recycled row does not fire the listener from its earlier binding; a
     * fresh listener is attached further down.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // get model
        val model = itemList[position]

        // set name
        holder.name.text = model.name

        // set checkbox visibility
        if (selection == "single") {
            // if selection is single hide the checkbox
            holder.checkBox.visibility = View.GONE
        } else {
            // if selection is not single show the checkbox
            holder.checkBox.visibility = View.VISIBLE
            // remove unwanted mCallback
            holder.checkBox.setOnCheckedChangeListener(null)
            // set the checked value
            holder.checkBox.isChecked = model.isSelected
        }

        // set view visibility
        if (model.isExpandable) {
            // An open row gets a new NestedRecyclerAdapter, built on each bind from the item's
            // sub-items.
            holder.nestedViewContainer.visibility = View.VISIBLE
            // set drop arrow src
            holder.btnDropDown.setImageResource(R.drawable.ic_arrow_up)
            // create adapter
            val adapter =
                NestedRecyclerAdapter(
                    model.subCategoryItems,
                    holder.adapterPosition,
                    selection,
                    View.OnClickListener { view ->
                        // get the tag value
                        val tagViewValue = view.tag

                        // A Boolean tag from a nested click becomes the parent's isSelected, and
                        // the row is rebound. A SubCategoryModel tag is put on this row's itemView
                        // and passed to the outer listener, which can read it from there.
                        if (tagViewValue is Boolean) {

                            model.isSelected = tagViewValue
                            itemList[holder.adapterPosition] = model
                            notifyItemChanged(holder.adapterPosition)

                        } else if (tagViewValue is SubCategoryModel) {

                            holder.itemView.tag = tagViewValue
                            onClickListener.onClick(holder.itemView)
                        }
                    }
                )
            // set nested adapter
            holder.nestedRecycler.layoutManager = LinearLayoutManager(holder.itemView.context)
            holder.nestedRecycler.adapter = adapter
        } else {
            // A closed row hides the nested list and shows the down arrow.
            holder.nestedViewContainer.visibility = View.GONE
            // set drop arrow src
            holder.btnDropDown.setImageResource(R.drawable.ic_arrow_down)
        }

        // drop down click listener
        holder.btnDropDown.setOnClickListener {
            // Skips taps that arrive while the row has no adapter position. Otherwise isExpandable
            // flips and the rebind shows or hides the nested list: a closed row that is tapped
            // becomes open with the up arrow.
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            // toggle expansion
            model.isExpandable = !model.isExpandable
            itemList[holder.adapterPosition] = model
            notifyItemChanged(holder.adapterPosition)
        }

        // Only in "multiple" mode does the row background follow the checkbox, which was just set
        // from model.isSelected; other modes leave the background untouched.
        if (selection == "multiple") {
            if (holder.checkBox.isChecked) {
                holder.parentContainer.background = ContextCompat.getDrawable(
                    holder.itemView.context,
                    R.drawable.item_selected_bg
                )
            } else {
                holder.parentContainer.background = ContextCompat.getDrawable(
                    holder.itemView.context,
                    R.drawable.item_unselected_bg
                )
            }
        }
        // Checking or unchecking the box applies the same value to the parent and to every
        // sub-item, then rebinds the row.
        holder.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->  // update checkbox and subitem as well
            model.isSelected = isChecked
            for (i in 0 until model.subCategoryItems.size) {
                model.subCategoryItems[i].isSelected = isChecked
            }
            // update list
            itemList[holder.adapterPosition] = model
            notifyItemChanged(holder.adapterPosition)
        }

        // item click listener
        if (selection == "multiple") {
            // Tapping the row toggles the parent and copies the new value to all sub-items. For
            // example, an unselected item with three sub-items ends with all four selected.
            holder.parentContainer.setOnClickListener {
                // toggle selection
                model.isSelected = !model.isSelected
                // select all nested item
                for (i in 0 until model.subCategoryItems.size) {
                    model.subCategoryItems[i].isSelected = model.isSelected
                }
                itemList[holder.adapterPosition] = model
                notifyItemChanged(holder.adapterPosition)
            }
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val parentContainer: ConstraintLayout = view.findViewById(R.id.parent_container)
        val name: AppCompatTextView = view.findViewById(R.id.item_name)
        val btnDropDown: AppCompatImageView = view.findViewById(R.id.btn_drop_down)
        val nestedViewContainer: ConstraintLayout = view.findViewById(R.id.nested_list_container)
        val nestedRecycler: RecyclerView = view.findViewById(R.id.nested_recycler_view)
        val checkBox: AppCompatCheckBox = view.findViewById(R.id.check_box)

        init {
            // In "multiple" mode, an item-view click copies the parent's isSelected onto every
            // sub-item and rebinds that row.
            itemView.setOnClickListener {
                if (selection == "multiple") {
                    // set selection
                    val model = itemList[adapterPosition]
                    model.isSelected = model.isSelected
                    for (i in 0 until model.subCategoryItems.size) {
                        model.subCategoryItems[i].isSelected = model.isSelected
                    }
                    // update list
                    itemList[adapterPosition] = model
                    notifyItemChanged(adapterPosition)
                }
            }
        }
    }

    /**
     * Resets the isSelected flag of every sub-item and redraws the whole list. Parent flags are
     * not changed, and getSelectedData then returns an empty set.
     */
    fun clearSelection() {
        for (i in 0 until itemList.size) {
            val model = itemList[i]
            for (j in 0 until model.subCategoryItems.size) {
                model.subCategoryItems[j].isSelected = false
            }
        }
        notifyDataSetChanged()
    }

    fun filterList(filteredList: ArrayList<FilterCustomerModel>) {
        // The given list itself becomes the backing list, so later selection changes are written
        // into it.
        itemList = filteredList

        notifyDataSetChanged()
    }

    /**
     * Collects one formatted string per selected sub-item, built from its name and value, walking
     * items and sub-items in list order. The set keeps that order and drops duplicate strings.
     * Parent isSelected flags are not read.
     */
    fun getSelectedData(): LinkedHashSet<String> {

        val listOfSelectedData = LinkedHashSet<String>()

        for (i in 0 until itemList.size) { // item
            val item = itemList[i]

            for (j in 0 until item.subCategoryItems.size) { // sub item
                val subItem = item.subCategoryItems[j]

                if (subItem.isSelected) {
                    val data = String.format(
                        context.getString(R.string.s_braces_s_braces),
                        subItem.name,
                        subItem.value
                    )
                    listOfSelectedData.add(data)
                }

            }
        }

        return listOfSelectedData
    }
}
