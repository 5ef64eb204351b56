/*
 * Shows a searchable list of pending ramp-up items as printer cards in a RecyclerView. Items
 * arrive through setItems, which replaces the data, or addItems, which appends. Both keep two
 * lists in step: mList holds the rows currently shown, and mOriginalList holds the full set the
 * filter searches. The Filter builds a matching subset from mOriginalList, and publishResults
 * copies it into mList before refreshing. Every row click goes to the one listener passed in.
 */
package com.ralbevex.reseller.ui.home.eorampup.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.eoru.PendingRampUp
import com.ralbevex.reseller.utils.AppUtils

class EORampUpItemListAdapter(val onItemClick: View.OnClickListener) :
    RecyclerView.Adapter<EORampUpItemListAdapter.ViewHolder>(), Filterable {
    /**
     * Rows currently displayed; getItemCount and onBindViewHolder read only this list.
     */
    private var mList = ArrayList<PendingRampUp>()
    /**
     * Unfiltered source for searching; for an empty query this same object is handed back as the
     * filter result.
     */
    private var mOriginalList = ArrayList<PendingRampUp>()
    /**
     * Holds the matches of the latest search and is replaced with a new list on each
     * performFiltering call.
     */
    private var mFilterList = ArrayList<PendingRampUp>()

    init {
        setItems(mList)
    }

    override fun getItemCount(): Int {
        return this.mList.size
    }

    fun addItems(pendingEORUList: List<PendingRampUp>) {
        this.mList.addAll(pendingEORUList)
        this.mOriginalList.addAll(pendingEORUList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mList[position])
        // The tag carries the bound item, so the shared click listener, which receives only the
        // view, can tell which row was tapped.
        holder.itemView.tag = mList[position]
        holder.itemView.setOnClickListener { view -> onItemClick.onClick(view) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_printer_detail_card, parent, false)
        return ViewHolder(view)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence): FilterResults {
                mFilterList = ArrayList()
                // Query and fields are lowercased with the same locale, which makes matching
                // case-insensitive, e.g. "ab12" matches serial "AB123".
                val query = constraint.toString().lowercase(AppUtils.locale)
                val filterResults = FilterResults()
                // An empty query yields the full original list rather than an empty result.
                if (!TextUtils.isEmpty(query)) {
                    // Match the query against printer name, customer name and serial number.
                    mOriginalList.forEach {
                        val itemName: String = it.customerName ?: ""
                        val printerName: String = it.displayName ?: ""
                        val serianNumber: String = it.serialNumber ?: ""
                        if (printerName.lowercase(AppUtils.locale).contains(query)
                            || itemName.lowercase(AppUtils.locale).contains(query)
                            || serianNumber.lowercase(AppUtils.locale).contains(query)
                        ) {
                            mFilterList.add(it)
                        }
                    }
                    filterResults.values = mFilterList
                    filterResults.count = mFilterList.size
                } else {
                    filterResults.values = mOriginalList
                    filterResults.count = mOriginalList.size
                }
                return filterResults
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                if (results.values != null) {
                    mList.clear()
                    // Copying into mList instead of assigning keeps mList a separate object from
                    // mOriginalList.
                    mList.addAll(results.values as ArrayList<PendingRampUp>)
                }
                notifyDataSetChanged()
            }
        }
    }

    fun setItems(pendingEOIList: List<PendingRampUp>) {
        // Fresh copies separate both lists from the caller's list and from each other.
        mList = ArrayList(pendingEOIList)
        mOriginalList = ArrayList(pendingEOIList)
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(model: PendingRampUp) {
            // The customer line is hidden when the name is null, blank or contains a hyphen, so
            // "North-East" shows no name.
            if (!model.customerName.isNullOrBlank() && !model.customerName!!.contains("-")) {
                itemView.findViewById<AppCompatTextView>(R.id.text_name).text =
                    model.customerName
                itemView.findViewById<AppCompatTextView>(R.id.text_name).visibility = View.VISIBLE
            } else {
                itemView.findViewById<AppCompatTextView>(R.id.text_name).visibility = View.GONE
            }
            itemView.findViewById<AppCompatTextView>(R.id.text_printer_name).text =
                model.displayName
            itemView.findViewById<AppCompatTextView>(R.id.text_printer_id).text =
                itemView.resources.getString(R.string.sn_colon_s, model.serialNumber)
            // The created date is always hidden on these cards.
            itemView.findViewById<AppCompatTextView>(R.id.text_created_date).visibility =
                View.GONE
        }
    }
}
