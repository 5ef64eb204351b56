/*
 * Lists pending EOI records as cards and filters them by a search text. mOriginalList holds the
 * unfiltered records and mList holds the rows on screen. setItems replaces both with separate
 * copies, and addItems appends to both. The filter searches mOriginalList and copies the matches
 * into mList. A tapped card is passed to onItemClick with its PendingEOI as the view tag.
 */
package com.ralbevex.reseller.ui.home.eoi.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.eoi.PendingEOI
import com.ralbevex.reseller.utils.AppUtils
import com.ralbevex.reseller.utils.DateUtils

class EoiItemListAdapter(val onItemClick: View.OnClickListener) :
    RecyclerView.Adapter<EoiItemListAdapter.ViewHolder>(), Filterable {

    private var mList = ArrayList<PendingEOI>()
    private var mOriginalList = ArrayList<PendingEOI>()
    private var mFilterList = ArrayList<PendingEOI>()

    override fun getFilter(): Filter {
        return object : Filter() {
            public override fun performFiltering(constraint: CharSequence): FilterResults {
                // A new list is made on every filter run, so a published result is never changed
                // by a later run.
                mFilterList = ArrayList()
                // The constraint and each field are lowercased with the same locale, so matching
                // is a case-insensitive substring test; for example "ab" matches the serial number
                // "CAB-12".
                val constraintString = constraint.toString().lowercase(AppUtils.getLocale())
                val filterResults = FilterResults()
                if (!TextUtils.isEmpty(constraintString)) {
                    for (item in mOriginalList) {
                        // Null fields become empty strings, which never contain a non-empty
                        // constraint.
                        val name: String = item.companyName ?: ""
                        val modelName: String = item.modelTypeName ?: ""
                        val serialNo: String = item.serialNumber ?: ""
                        // Apply filtering logic here based on the constraint
                        if (modelName.lowercase(AppUtils.getLocale()).contains(constraintString)
                            || name.lowercase(AppUtils.getLocale()).contains(constraintString)
                            || serialNo.lowercase(AppUtils.getLocale()).contains(constraintString)
                        ) {
                            mFilterList.add(item)
                        }
                    }
                    filterResults.values = mFilterList
                    filterResults.count = mFilterList.size
                } else {
                    // An empty constraint restores every original record. mList is a different
                    // list object, so clearing it in publishResults does not empty this one.
                    filterResults.values = mOriginalList
                    filterResults.count = mOriginalList.size
                }
                return filterResults
            }

            public override fun publishResults(constraint: CharSequence, results: FilterResults) {
                if (results.values != null) {
                    mList.clear()
                    @Suppress("UNCHECKED_CAST")
                    mList.addAll(results.values as ArrayList<PendingEOI>)
                }
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Runs after the property initializers above it, so mList already exists; this leaves
     * mOriginalList as an empty copy.
     */
    init {
        this.setItems(mList) // initializing initial list
    }

    fun addItems(pendingEOIList: List<PendingEOI>) {
        mList.addAll(pendingEOIList)
        // A new list is built instead of adding in place, so a FilterResults still holding the
        // previous mOriginalList is not changed. The new items are appended to mList whatever
        // filter is active.
        mOriginalList = ArrayList(mOriginalList).apply { addAll(pendingEOIList) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(model: PendingEOI) {
            // The company name is hidden when it is null, blank or a single dash.
            if (!model.companyName.isNullOrBlank() && model.companyName != "-") {
                itemView.findViewById<AppCompatTextView>(R.id.text_name).text = model.companyName
                itemView.findViewById<AppCompatTextView>(R.id.text_name).visibility = View.VISIBLE
            } else {
                itemView.findViewById<AppCompatTextView>(R.id.text_name).visibility = View.GONE
            }
            itemView.findViewById<AppCompatTextView>(R.id.text_printer_name).text =
                model.modelTypeName
            itemView.findViewById<AppCompatTextView>(R.id.text_printer_id).text =
                itemView.resources.getString(R.string.sn_colon_s, model.serialNumber)
            // createdAt is parsed with a pattern ending in a literal Z and shown in the region's
            // format; a null value is passed as an empty string.
            itemView.findViewById<AppCompatTextView>(R.id.text_created_date).text =
                itemView.context.getString(
                    R.string.created_date,
                    DateUtils.stringToDate(
                        model.createdAt ?: "",
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        DateUtils.getFormatBasedOnRegion(),
                        false
                    )
                )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_printer_detail_card,
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mList[position])
        holder.itemView.tag = mList[position]
        // The listener reads the clicked PendingEOI from the tag set on the line above.
        holder.itemView.setOnClickListener { onItemClick.onClick(it) }
    }

    /**
     * Copies the input so later changes to the caller's list do not reach the adapter, and keeps
     * mList and mOriginalList as separate objects.
     */
    fun setItems(pendingEOIList: List<PendingEOI>) {
        mList = ArrayList(pendingEOIList)
        mOriginalList = ArrayList(pendingEOIList)
        notifyDataSetChanged()
    }
}
