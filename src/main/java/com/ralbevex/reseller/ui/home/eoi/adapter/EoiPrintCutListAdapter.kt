/*
 * Shows a searchable, single-choice list of SingleSelectionModel items in a RecyclerView. setItems
 * keeps a full copy in mOriginalList and a displayed copy in mList. The Filter narrows mList to
 * items whose name contains the typed text, ignoring case. Tapping a row's button or container
 * marks only that item selected across the full list, redraws every row and passes the row view,
 * tagged with its item, to the listener given to the constructor.
 */
package com.ralbevex.reseller.ui.home.eoi.adapter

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

class EoiPrintCutListAdapter(val onClickListener: View.OnClickListener) : RecyclerView.Adapter<EoiPrintCutListAdapter.ViewHolder>(),
    Filterable {
    /**
     * The full item list. The filter searches it and selection clearing runs over it, and
     * displayed rows hold the same objects.
     */
    private var mOriginalList: ArrayList<SingleSelectionModel> = ArrayList()
    private var mFilterList: ArrayList<SingleSelectionModel> = ArrayList()
    private var mList:ArrayList<SingleSelectionModel> = ArrayList()

    init {
        setItems(mList)
    }

    override fun getFilter(): android.widget.Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence): FilterResults {
                // A new filter list is made on each run, so earlier results are never kept or
                // changed.
                mFilterList = ArrayList()
                // Both sides are lowercased with the app locale, so the match ignores case: the
                // query "MA" matches the name "Matte".
                val strSearch = constraint.toString().lowercase(AppUtils.getLocale())
                val results = FilterResults()
                if (!TextUtils.isEmpty(strSearch)) {
                    for (d in mOriginalList) {
                        if (d.name.lowercase(AppUtils.getLocale()).contains(strSearch)) {
                            mFilterList.add(d)
                        }
                    }
                    results.values = mFilterList
                    results.count = mFilterList.size
                } else {
                    // An empty query brings back the full list.
                    results.values = mOriginalList
                    results.count = mOriginalList.size
                }
                return results
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                if (results.values != null) {
                    // mList is a separate ArrayList from either result list, so clearing it here
                    // does not empty mOriginalList before addAll copies from it.
                    mList.clear()
                    mList.addAll((results.values as ArrayList<SingleSelectionModel>))
                }
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val item = mList[position]
        // The tag carries the bound item so the constructor's listener can read it from the
        // clicked view.
        viewHolder.itemView.tag = item
        viewHolder.itemName.text = item.name
        viewHolder.checkBox.background =
            ContextCompat.getDrawable(viewHolder.itemView.context,
                if (item.isSelected) R.drawable.ic_radio_selected
                else R.drawable.ic_uncheck_circle)

        viewHolder.container.background =
            ContextCompat.getDrawable(viewHolder.itemView.context,
              if (item.isSelected) R.drawable.item_selected_bg
                else R.drawable.item_unselected_bg,)

    }

    override fun onCreateViewHolder(
        groupView: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val itemLayout =
            LayoutInflater
                    .from(
                        groupView
                          .context
                    )
                        .inflate(
                            R.layout.item_print_cut_bundle,
                            groupView,
                            false
                        )
        return ViewHolder(
            itemLayout
        )
    }
    fun setItems(itemList: List<SingleSelectionModel>) {
        // Each list is a new ArrayList holding the same item references, so a selection change
        // made through one is seen in the other.
        mList = ArrayList(itemList)
        mOriginalList = ArrayList(itemList)
        notifyDataSetChanged()
    }

    inner class ViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val  itemName: AppCompatTextView =
            itemView.findViewById(R.id.item_name)
        val  checkBox: AppCompatImageButton =
            itemView.findViewById(R.id.btn_checkbox)
        val  container: ConstraintLayout =
            itemView.findViewById(R.id.item_container)
        init {
            checkBox.setOnClickListener {
                onItemClicked(itemView)
            }
            container.setOnClickListener {
                onItemClicked(itemView)
            }

        }

        // Single selection: clear every item, then toggle the clicked one
        private fun onItemClicked(view: View) {
            val item = mList[adapterPosition]
            mOriginalList.forEach{
                it.isSelected = false
            }
            // The loop above has already cleared this item, so the flip always sets it to
            // selected, and tapping it again leaves it selected.
            item.isSelected = !item.isSelected
            mList[adapterPosition] = item
            // A full refresh redraws the previously selected row, which may be anywhere in the
            // list, as unselected.
            notifyDataSetChanged()
            onClickListener.onClick(view)
        }

    }
}
