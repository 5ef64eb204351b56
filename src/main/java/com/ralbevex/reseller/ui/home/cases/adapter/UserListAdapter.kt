/*
 * Shows a list of selectable rows, each displaying an item's name, and lets the user pick one and
 * narrow the list by a name search. setItems copies the given list into both the master list and
 * the displayed list, so the two lists share the same item objects. The filter rebuilds the
 * displayed list from the master list. A row tap clears the selection flag on every master item,
 * marks the tapped one and redraws the list. It then passes the row view, whose tag holds its
 * bound item, to the listener given to the constructor.
 */
package com.ralbevex.reseller.ui.home.cases.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.eoi.SingleSelectionModel
import com.ralbevex.reseller.utils.AppUtils

@Suppress("UNCHECKED_CAST")
class UserListAdapter(val onClickListener: View.OnClickListener) :
    RecyclerView.Adapter<UserListAdapter.ViewHolder>(), Filterable {

    /**
     * Master copy of every item from the last setItems call; filtering reads from it and selection
     * clears flags across it.
     */
    private var mOriginalList = ArrayList<SingleSelectionModel>()
    /**
     * Scratch list for the latest filter pass.
     */
    private var mFilterList = ArrayList<SingleSelectionModel>()
    /**
     * Items currently shown; every adapter position indexes into this list.
     */
    private var mList: ArrayList<SingleSelectionModel>

    /**
     * Holds one row's views, hides the role text, and gives the row grid_6 top and bottom margins
     * when its layout params support margins.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemName: AppCompatTextView
        val customerRole: AppCompatTextView
        val checkBox: AppCompatImageButton
        val container: ConstraintLayout

        init {
            itemName = itemView.findViewById(R.id.text_customer_name)
            customerRole = itemView.findViewById(R.id.text_customer_role)
            checkBox = itemView.findViewById(R.id.btn_customer_checkbox)
            container = itemView.findViewById(R.id.container_customer_info)
            customerRole.visibility = View.GONE

            // Both the row and its check box report the whole row as the clicked view
            itemView.setOnClickListener { onItemSelected(itemView) }

            checkBox.setOnClickListener { onItemSelected(itemView) }


            val lp = itemView.layoutParams
            if (lp is ViewGroup.MarginLayoutParams) {
                val topMargin =
                    itemView.context.resources.getDimensionPixelSize(R.dimen.grid_6)

                val bottomMargin =
                    itemView.context.resources.getDimensionPixelSize(R.dimen.grid_6)

                lp.setMargins(lp.leftMargin, topMargin, lp.rightMargin, bottomMargin)
            }

        }

        // The tapped item is also in the master list, so the loop clears it too; at most one item
        // stays selected, and this includes items hidden by the current filter.
        private fun onItemSelected(view: View) {
            // A holder whose row is being removed or not yet laid out has no position, so taps are
            // ignored then.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            val selectedItem = mList[adapterPosition]
            this@UserListAdapter.mOriginalList.forEach {
                it.isSelected = false
            }
            selectedItem.isSelected = !selectedItem.isSelected
            mList[adapterPosition] = selectedItem
            // A full refresh is used because the previously selected row may be anywhere in the
            // list.
            this@UserListAdapter.notifyDataSetChanged()
            onClickListener.onClick(view)
        }
    }

    /**
     * Under the Android Filter contract, performFiltering runs off the main thread and
     * publishResults runs on it.
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence): FilterResults {
                // mFilterList gets a new list on each pass. Matching is a case-insensitive
                // substring test in the app locale, and items with a null name never match.
                mFilterList = ArrayList()
                val charString = constraint.toString().lowercase(AppUtils.getLocale())
                val filterResults = FilterResults()
                if (!TextUtils.isEmpty(charString)) {
                    for (singleSelectionModel in mOriginalList) {
                        if (singleSelectionModel.name?.lowercase(AppUtils.getLocale())?.contains(charString) == true) {
                            mFilterList.add(singleSelectionModel)
                        }
                    }
                    filterResults.values = mFilterList
                    filterResults.count = mFilterList.size
                } else {
                    // An empty query restores the full master list.
                    filterResults.values = mOriginalList
                    filterResults.count = mOriginalList.size
                }
                return filterResults
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                if (results.values != null) {
                    // results.values is either the master list or a freshly built filtered list
                    // and never mList itself, so clearing mList first does not empty the source.
                    mList.clear()
                    mList.addAll(results.values as ArrayList<SingleSelectionModel>)
                }
                notifyDataSetChanged()
            }
        }
    }


    /**
     * Runs after the list fields above are initialised, giving mList its first value; both lists
     * stay empty until setItems is called with data.
     */
    init {
        mList = ArrayList()
        setItems(mList)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: SingleSelectionModel = mList[position]
        // The tag lets click handlers recover the bound item from the row view.
        holder.itemView.tag = item
        holder.itemName.text = item.name
        // Selected items get the radio-selected icon and highlighted background, and all others
        // get the empty circle and the grey rounded border.
        holder.checkBox.background = ContextCompat.getDrawable(
            holder.itemView.context,
            if (item.isSelected) R.drawable.ic_radio_selected else R.drawable.ic_uncheck_circle
        )

        holder.container.background = ContextCompat.getDrawable(
            holder.itemView.context,
            if (item.isSelected) R.drawable.item_selected_bg else R.drawable.bg_stroked_rounded_corner_gray
        )

    }

    override fun onCreateViewHolder( parent : ViewGroup, viewType : Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_customer_info,
            parent,
            false
        )
        return ViewHolder(view)
    }

    /**
     * Copies the input, so later changes to the caller's list do not reach the adapter; the call
     * also drops any active filter result.
     */
    fun setItems(itemList: List<SingleSelectionModel>) {
        mList = ArrayList(itemList)
        mOriginalList = ArrayList(itemList)
        notifyDataSetChanged()
    }
}
