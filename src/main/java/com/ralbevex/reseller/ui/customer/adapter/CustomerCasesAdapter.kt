/*
 * Lists support cases in a RecyclerView and narrows them by a text search. setItems loads three
 * separate copies of the cases. The Filter from getFilter builds its matches from the unfiltered
 * copy, and publishResults copies them into the shown list that getItemCount and onBindViewHolder
 * read by position. Android's Filter runs performFiltering on a worker thread and publishResults
 * on the main thread. Each row keeps its bound CasesItem as its view tag and passes the row view
 * to the shared click listener.
 */
package com.ralbevex.reseller.ui.customer.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.cases.CasesItem
import com.ralbevex.reseller.ui.customer.CaseHelper
import com.ralbevex.reseller.utils.AppUtils
import com.ralbevex.reseller.utils.DateUtils

class CustomerCasesAdapter(val onClickListener: View.OnClickListener) :
    RecyclerView.Adapter<CustomerCasesAdapter.CasesViewHolder>(), Filterable {
    private var mList: ArrayList<CasesItem> = ArrayList()
    private var mOriginalList: ArrayList<CasesItem> = ArrayList()
    private var mFilterList: ArrayList<CasesItem> = ArrayList()

    init {
        setItems(mList)
    }

    override fun getFilter(): Filter {


        return object : Filter() {
            override fun performFiltering(constraint: CharSequence): FilterResults {
                mFilterList = ArrayList()
                // Matching ignores case and outer spaces: a query of " ab " becomes "ab" and
                // matches a caseId of "CAB-12", because "cab-12" contains it.
                val query = constraint.toString().trim().lowercase(AppUtils.locale)
                val filterResults = FilterResults()

                // A case is kept when its model name, case id or subject contains the query; an
                // empty query after trimming returns the whole unfiltered list instead.
                if (query.isNotEmpty()) {
                    for (item in mOriginalList) {
                        if (item.modelTypeDisplayName.trim().lowercase(AppUtils.locale).contains(query) ||
                            item.caseId.trim().lowercase(AppUtils.locale).contains(query) ||
                            item.caseDetailsSubject.trim().lowercase(AppUtils.locale).contains(query)
                        ) {
                            mFilterList.add(item)
                        }

                    }
                    filterResults.values = mFilterList
                    filterResults.count = mFilterList.size
                } else {
                    // The unfiltered list is passed as it is; publishResults copies it into mList,
                    // so clearing mList there does not empty this list.
                    filterResults.values = mOriginalList
                    filterResults.count = mOriginalList.size

                }
                return filterResults
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                if (results.values != null) {
                    mList.clear()
                    // The results are copied into mList rather than kept by reference, so the next
                    // pass replacing mFilterList leaves the shown rows intact.
                    mList.addAll(results.values as ArrayList<CasesItem>)

                }
                notifyDataSetChanged()
            }


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomerCasesAdapter.CasesViewHolder {
        return CasesViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_list_cases, parent,
                false
            )
        )
    }

    override fun getItemCount() = mList.size

    override fun onBindViewHolder(holder: CasesViewHolder, position: Int) {
        val item = mList[position]
        holder.itemView.tag = item
        // CaseHelper returns a pair: the first part is the status label resource, and the second
        // is used below as the background drawable for closed cases and as the tint color list for
        // every other case.
        val caseStatusDetails = CaseHelper.getCaseStatusWithSelectorState(item.caseStatus)
        holder.mCaseStatus.setText(caseStatusDetails.first)
        // The check is case-sensitive: only the exact status "closed" gets the plain background,
        // no tint and black text; every other status, "Closed" included, gets the tinted rounded
        // selector and white text.
        if (item.caseStatus == "closed") {
            holder.mCaseStatus.setBackgroundResource(caseStatusDetails.second)
            // The tint is cleared because holders are recycled and may still carry the tint of an
            // open case bound earlier.
            holder.mCaseStatus.backgroundTintList = null
        } else {
            holder.mCaseStatus.setBackgroundResource(R.drawable.rounded_selector_5dp)
            holder.mCaseStatus.backgroundTintList =
                ContextCompat.getColorStateList(
                    holder.mCaseStatus.context,
                    caseStatusDetails.second
                )
        }
        holder.mCaseId.text = String.format(
            holder.mCaseId.context.getString(R.string.case_id_s),
            item.caseId
        )

        holder.mCaseStatus.setTextColor(
            ContextCompat.getColor(
                holder.mCaseStatus.context,
                if (item.caseStatus == "closed")
                    R.color.black
                else
                    R.color.color_white
            )
        )
        holder.mSubject.text = item.caseDetailsSubject
        // When both names are empty the line is hidden; when only one is present, that one is
        // shown; when both are equal ignoring case, the model name is shown once; otherwise both
        // go into the s_hiphen_s string, printer name first.
        if (item.printerName.isNullOrEmpty() && item.modelTypeDisplayName.isEmpty()) {
            holder.mPrinterName.visibility = View.GONE
        } else {
            holder.mPrinterName.visibility = View.VISIBLE
            holder.mPrinterName.text = if (!item.printerName.isNullOrEmpty()) {
                if (item.modelTypeDisplayName.isEmpty()) {
                    item.printerName
                } else {
                    if (!item.modelTypeDisplayName.equals(item.printerName, ignoreCase = true)) {
                        holder.itemView.context.getString(
                            R.string.s_hiphen_s,
                            item.printerName,
                            item.modelTypeDisplayName
                        )
                    } else {
                        item.modelTypeDisplayName
                    }
                }

            } else {
                item.modelTypeDisplayName
            }
        }
        // createdAt must match the pattern with milliseconds and a literal trailing Z; it is
        // reformatted with the region-based format from DateUtils and then put into the
        // created_on_s string.
        holder.mCaseDate.text = String.format(
            holder.mCaseDate.context.getString(R.string.created_on_s),
            DateUtils.stringToDate(
                item.createdAt, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                DateUtils.getFormatBasedOnRegion(), false
            )
        )
    }

    /**
     * Loading new items drops any active filter, so all cases are shown until the filter runs
     * again.
     */
    fun setItems(customerArrayList: List<CasesItem>) {
        mList = ArrayList(customerArrayList)
        mFilterList = ArrayList(customerArrayList)
        // Three separate copies: mOriginalList is the unfiltered source, mFilterList is replaced
        // and refilled on each filter pass, and mList is what is shown, so clearing one never
        // empties the others.
        mOriginalList = ArrayList(customerArrayList)
        notifyDataSetChanged()
    }

    inner class CasesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mCaseStatus: AppCompatTextView = itemView.findViewById(R.id.text_case_status)
        val mCaseId: AppCompatTextView = itemView.findViewById(R.id.text_case_id)
        val mSubject: AppCompatTextView = itemView.findViewById(R.id.text_subject)
        val mPrinterName: AppCompatTextView = itemView.findViewById(R.id.text_printer_name)
        val mCaseDate: AppCompatTextView = itemView.findViewById(R.id.text_case_date)

        init {
            // Hands the row view, whose tag holds the bound CasesItem, to the adapter's single
            // click listener.
            itemView.setOnClickListener { onClickListener.onClick(itemView) }

        }
    }

}
