/*
 * Lists site preparations mixed with section headers in a RecyclerView and narrows them with a
 * text search. Each entry's sitePrepType is its view type, so headers get a label layout and all
 * other types a printer card. setItems stores the data twice: mOriginalList keeps the full set for
 * the filter, while mList is what is shown and is cleared and refilled when a filter result is
 * published. Taps on any row go to the given listener with the row view, whose tag holds the
 * entry.
 */
package com.ralbevex.reseller.ui.home.siteprep.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.siteprep.SitePreparation
import com.ralbevex.reseller.data.model.siteprep.SitePreparationHeader
import com.ralbevex.reseller.data.model.siteprep.SitePreparationType
import com.ralbevex.reseller.utils.DateUtils
import java.util.Locale

class SitePrepListAdapter(private val onItemClick: View.OnClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    private var mList = ArrayList<SitePreparationType>()
    private var mOriginalList = ArrayList<SitePreparationType>()
    private var mFilterList = ArrayList<SitePreparationType>()

    init {
        setItems(mList)
    }

    /**
     * Gives null for a negative position or an empty list; a position past the end throws, is
     * caught and also gives null.
     */
    fun getItem(position: Int): SitePreparationType? {
        var item: SitePreparationType? = null
        try {
            item = if (mList.size > 0 && position >= 0) mList[position] else null
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
        return item
    }

    override fun getItemCount(): Int = mList.size

    /**
     * Feeds onCreateViewHolder: TYPE_HEADER picks the header layout and every other value the card
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        return mList[position].sitePrepType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = mList[position]
        if (model.sitePrepType == SitePreparationType.TYPE_SITE_PREP) {
            val siteModel: SitePreparation = model as SitePreparation
            if (holder is SitePrepListViewHolder) {
                holder.bind(siteModel)
            }
        } else if (model.sitePrepType == SitePreparationType.TYPE_HEADER) {
            // Safe cast, so a holder of the other kind is left unbound instead of throwing.
            val headerHolder = holder as? HeaderViewHolder
            headerHolder?.headerView?.text = (model as SitePreparationHeader).headerTitle
            headerHolder?.headerView?.isAllCaps = false
        }
        holder.itemView.tag = mList[position]
        // A new listener is set on every bind; it forwards the row view so the receiver can read
        // the entry from its tag.
        holder.itemView.setOnClickListener { onItemClick.onClick(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == SitePreparationType.TYPE_HEADER) {
            val view = inflater.inflate(R.layout.header_label_view, parent, false)
            HeaderViewHolder(view)
        } else {
            val view = inflater.inflate(R.layout.item_printer_detail_card, parent, false)
            SitePrepListViewHolder(view)
        }
    }

    fun setItems(data: List<SitePreparationType>) {
        // Two separate copies: publishResults clears mList, which would also wipe the full set if
        // both names pointed at one list.
        mList = ArrayList(data)
        mOriginalList = ArrayList(data)
        notifyDataSetChanged()
    }

    class HeaderViewHolder(itemLayoutView: View) : RecyclerView.ViewHolder(itemLayoutView) {
        var headerView: AppCompatTextView = itemLayoutView.findViewById(R.id.text_header_label)
    }

    inner class SitePrepListViewHolder(itemLayoutView: View) : RecyclerView.ViewHolder(itemLayoutView) {
        fun bind(model: SitePreparation) {
            itemView.tag = model
            itemView.findViewById<AppCompatTextView>(R.id.text_name).text = model.customerName
            itemView.findViewById<AppCompatTextView>(R.id.text_printer_name).text = model.modelName
            itemView.findViewById<AppCompatTextView>(R.id.text_printer_id).visibility = View.GONE
            // createdAt must be non-null here; it is parsed with the given timestamp pattern and
            // shown in the region-based format from DateUtils.
            itemView.findViewById<AppCompatTextView>(R.id.text_created_date).text = itemView.context.getString(
                R.string.created_date,
                DateUtils.stringToDate(
                    model.createdAt!!,
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    DateUtils.getFormatBasedOnRegion(),
                    false
                )
            )
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence): FilterResults? {
                // A new list for each run, so a published list is never changed while it is copied
                // out of.
                mFilterList = ArrayList()
                // Matching ignores case because both the query and the fields are lowercased, so
                // "acme" matches a customerName of "ACME Corp".
                val filterString = constraint.toString().lowercase(Locale.getDefault())
                val filterResults = FilterResults()
                if (!TextUtils.isEmpty(filterString)) {
                    var drpStr: String
                    var drpName: String
                    for (drp in mOriginalList) {
                        // Headers have no name or model, so they never match a non-empty query and
                        // drop out of filtered results.
                        drpName = if (drp is SitePreparation) (drp.customerName ?: "") else ""
                        drpStr = if (drp is SitePreparation) (drp.modelName ?: "") else ""
                        if (drpStr.lowercase(Locale.getDefault()).contains(filterString) ||
                            drpName.lowercase(Locale.getDefault()).contains(filterString)
                        ) {
                            mFilterList.add(drp)
                        }
                    }
                    filterResults.values = mFilterList
                    filterResults.count = mFilterList.size
                } else {
                    // An empty query restores the full original list, headers included.
                    filterResults.values = mOriginalList
                    filterResults.count = mOriginalList.size
                }
                return filterResults
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                // mList is refilled in place; the values may be mOriginalList itself, which still
                // works because that list is a distinct object from mList.
                if (results.values != null) {
                    mList.clear()
                    @Suppress("UNCHECKED_CAST")
                    mList.addAll(results.values as ArrayList<SitePreparation>)
                }
                notifyDataSetChanged()
            }
        }
    }
}
