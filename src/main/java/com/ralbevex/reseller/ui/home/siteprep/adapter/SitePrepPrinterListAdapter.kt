/*
 * Shows printer suggestions as selectable rows, narrows them by a text query and keeps at most one
 * row selected. setItems copies the input into mOriginalList, the full set, and mList, the rows on
 * screen; both lists hold the same PrinterSuggestion objects. The filter reads mOriginalList and
 * its results replace the contents of mList. Each tap on a row or its check button moves the
 * isSelected flag to that row, redraws the old and new rows, and then calls onItemClick.
 */
package com.ralbevex.reseller.ui.home.siteprep.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.siteprep.PrinterSuggestion
import com.ralbevex.reseller.utils.AppUtils

/**
 * onItemClick runs after each selection and gets the row's itemView, whose tag holds the bound
 * PrinterSuggestion.
 */
class SitePrepPrinterListAdapter(private val onItemClick: View.OnClickListener) :
    RecyclerView.Adapter<SitePrepPrinterListAdapter.ViewHolder>(), Filterable {

    /**
     * Adapter positions, adapterPosition and checkedPosition are all indexes into this list.
     */
    private var mList = ArrayList<PrinterSuggestion>()
    /**
     * The filter always searches this list, so matches are never limited by an earlier query.
     */
    private var mOriginalList = ArrayList<PrinterSuggestion>()
    /**
     * Rebuilt from scratch on each filtering pass that has a non-empty query.
     */
    private var mFilterList = ArrayList<PrinterSuggestion>()
    /**
     * Holds an index into mList as it was at the last tap, or NO_POSITION before any tap.
     */
    var checkedPosition = RecyclerView.NO_POSITION

    init {
        setItems(mList)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence): FilterResults {
                mFilterList = ArrayList()
                // The query and both searched fields are lowercased with the same locale, so a
                // query of "ab1" matches a serial number of "AB12".
                val query = constraint.toString().lowercase(AppUtils.getDefaultLocale())
                val filterResults = FilterResults()
                // An empty query returns the full list, which clears the filter.
                if (!TextUtils.isEmpty(query)) {
                    for (item in mOriginalList) {
                        // A null customer or serial number becomes "", which never contains a
                        // non-empty query.
                        val customerName = (item.customer ?: "").lowercase(AppUtils.getDefaultLocale())
                        val serialNumber = (item.serialNumber ?: "").lowercase(AppUtils.getDefaultLocale())
                        if (customerName.contains(query) || serialNumber.contains(query)) {
                            mFilterList.add(item)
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

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence, filterResults: FilterResults) {
                // If values is null, mList keeps its rows, but the view is still refreshed.
                if (filterResults.values != null) {
                    // The results are copied into mList so that mList never shares a list with
                    // the filtering pass.
                    mList.clear()
                    mList.addAll(filterResults.values as ArrayList<PrinterSuggestion>)
                }
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mList[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_site_prep_printer_details, parent, false)
        )
    }

    fun setItems(printerList: ArrayList<PrinterSuggestion>) {
        // These copy only the list, so both new lists hold the same item objects as printerList.
        mList = ArrayList(printerList)
        mOriginalList = ArrayList(printerList)
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(model: PrinterSuggestion) {
            itemView.tag = model
            itemView.findViewById<AppCompatTextView>(R.id.text_company_name).text = model.customer ?: ""
            // A null or empty serial number shows only the model name. Otherwise the model name
            // and serial number are put into the string resource.
            itemView.findViewById<AppCompatTextView>(R.id.text_printer_model).text = if (model.serialNumber.isNullOrEmpty()) {
                model.modelName ?: ""
            } else {
                itemView.context.getString(R.string.s_braces_s_braces, model.modelName ?: "", model.serialNumber ?: "")
            }
            itemView.findViewById<AppCompatTextView>(R.id.text_site_loc).text = model.site ?: ""

            // Both branches set the background and the radio icon, so a recycled view never keeps
            // the look of its last item.
            if (model.isSelected) {
                itemView.background = ContextCompat.getDrawable(itemView.context, R.drawable.item_selected_bg)
                itemView.findViewById<AppCompatImageButton>(R.id.btn_check).background = ContextCompat.getDrawable(itemView.findViewById<AppCompatImageButton>(R.id.btn_check).context, R.drawable.ic_radio_selected)
            } else {
                itemView.background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_rounded_corner_border_gray)
                itemView.findViewById<AppCompatImageButton>(R.id.btn_check).background = ContextCompat.getDrawable(itemView.findViewById<AppCompatImageButton>(R.id.btn_check).context, R.drawable.ic_uncheck_circle)
            }
        }

        init {
            itemView.findViewById<AppCompatImageButton>(R.id.btn_check).setOnClickListener {
                // A holder with no adapter position is being removed or has not been laid out yet,
                // so the tap is ignored.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // Uncheck the previously checked item before checking the new one
                checkedPosition = mList.indexOfFirst { item -> item.isSelected }
                // This also clears a selected item that the current filter has hidden. Because the
                // items are shared with mList, the next step only has to redraw the old row.
                mOriginalList.forEach { item -> item.isSelected = false }
                if (checkedPosition != RecyclerView.NO_POSITION && checkedPosition < mList.size) {
                    mList[checkedPosition].isSelected = false
                    notifyItemChanged(checkedPosition)
                }
                // Set the current position as selected
                checkedPosition = adapterPosition
                mList[checkedPosition].isSelected = true
                notifyItemChanged(checkedPosition)
                // The row's itemView is passed here instead of the button, so the listener always
                // gets the same view and tag.
                onItemClick.onClick(itemView)
            }

            // A tap on the row itself runs the same steps as a tap on the check button.
            itemView.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // Uncheck the previously checked item before checking the new one
                checkedPosition = mList.indexOfFirst { item -> item.isSelected }
                mOriginalList.forEach { item -> item.isSelected = false }
                if (checkedPosition != RecyclerView.NO_POSITION && checkedPosition < mList.size) {
                    mList[checkedPosition].isSelected = false
                    notifyItemChanged(checkedPosition)
                }
                // Set the current position as selected
                checkedPosition = adapterPosition
                mList[checkedPosition].isSelected = true
                notifyItemChanged(checkedPosition)
                onItemClick.onClick(it)
            }
        }
    }
}
