/*
 * Shows assigned support cases in a RecyclerView and narrows them by a text query. setItems copies
 * the incoming list twice: mOriginalList keeps every case as the source for filtering, and mList
 * holds what getItemCount and onBindViewHolder read. The Filter searches mOriginalList, and
 * publishResults copies the matches into mList in place, so a later empty query restores the full
 * list without another setItems call. Each bound row stores its case in the item view's tag, and
 * the click listener receives that view, so it can read the case from the tag.
 */
package com.ralbevex.reseller.ui.home.cases.adapter

import android.text.TextUtils
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.cases.AssignedCases
import com.ralbevex.reseller.ui.customer.CaseHelper
import com.ralbevex.reseller.utils.AppUtils
import com.ralbevex.reseller.utils.DateUtils

class AssignedCasesListAdapter(val onItemClick: View.OnClickListener) :
    RecyclerView.Adapter<AssignedCasesListAdapter.ViewHolder>(), Filterable {
    /**
     * Every case from the last setItems call. Filtering reads it but never changes it, so matches
     * always come from the full set rather than from the previous result.
     */
    private var mOriginalList: ArrayList<AssignedCases> = arrayListOf()
    /**
     * Matches of the latest query. It is replaced with a new list at the start of every filtering
     * pass.
     */
    private var mFilterList: ArrayList<AssignedCases> = arrayListOf()
    /**
     * Rows currently shown. publishResults clears and refills this same object, while setItems
     * replaces it with a new copy.
     */
    private var mList: ArrayList<AssignedCases> = arrayListOf()

    /**
     * Runs setItems on the empty initial list, so both lists start as separate empty copies and
     * the adapter reports zero items until data arrives.
     */
    init {
        setItems(mList)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Lowercases the query and each searched field with the same locale, so the match
             * ignores case. A case matches when any of five fields contains the query as a
             * substring. For example, the query "AB12" becomes "ab12" and matches a serial number
             * "XAB123".
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                mFilterList = arrayListOf()
                val charString: String = charSequence.toString().lowercase(AppUtils.locale)
                val results = FilterResults()
                // An empty query returns the full list itself, and publishResults then copies it
                // into mList.
                if (TextUtils.isEmpty(charString)) {
                    results.values = mOriginalList
                    results.count = mOriginalList.size
                } else {
                    for (assignedCase in mOriginalList) {
                        // Missing fields become empty strings, which never contain a non-empty
                        // query, so a null field simply doesn't match.
                        val caseId = assignedCase.caseId ?: ""
                        val displayName = assignedCase.displayName ?: ""
                        val subject = assignedCase.caseDetailsSubject ?: ""
                        val customerName = assignedCase.customerName ?: ""
                        val serialNumber = assignedCase.serialNumber ?: ""

                        if (displayName.lowercase(AppUtils.locale).contains(
                                charString
                            ) || caseId.lowercase(AppUtils.locale).contains(
                                charString
                            ) || subject.lowercase(AppUtils.locale).contains(
                                charString
                            ) || customerName.lowercase(AppUtils.locale).contains(
                                charString
                            ) || serialNumber.lowercase(AppUtils.locale).contains(
                                charString
                            )
                        ) {
                            mFilterList.add(assignedCase)
                        }
                    }

                    results.values = mFilterList
                    results.count = mFilterList.size
                }
                return results
            }

            override fun publishResults(
                charSequence: CharSequence,
                filterResults: FilterResults
            ) {
                // refresh the list with filtered data
                if (filterResults.values != null) {
                    // Refills mList in place instead of adopting the results list, so mList stays
                    // a separate object from mOriginalList, which the empty-query branch hands
                    // back.
                    mList.clear();
                    mList.addAll(filterResults.values as ArrayList<AssignedCases>);
                }
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The tag carries the case to the click listener, which is given only the view.
        holder.itemView.tag = mList[holder.adapterPosition]
        holder.bind(mList[holder.adapterPosition])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_list_cases, parent, false)
        return ViewHolder(view)
    }

    fun setItems(caseItemList: List<AssignedCases>) {
        mList = ArrayList(caseItemList)
        mOriginalList = ArrayList(caseItemList)
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
        init {
            itemView.setOnClickListener { onItemClick.onClick(itemView) }
        }

        /**
         * Fills one row. CaseHelper maps the status to a pair of resource ids, with the text first
         * and the background second. A null status falls back to 0 for both, which leaves the
         * status text empty and the tint cleared.
         */
        fun bind(assignedCases: AssignedCases) {
            val caseStatusWithSelectorState = assignedCases.caseStatus?.let {
                CaseHelper.getCaseStatusWithSelectorState(it)
            } ?: Pair(0, 0)
            itemView.findViewById<AppCompatTextView>(R.id.text_case_status)
                .text = if (caseStatusWithSelectorState.first != 0)
                itemView.context.getText(caseStatusWithSelectorState.first) else ""

            // A closed status uses second as the plain background with black text. Any other
            // status, including null, uses the rounded selector with white text, tinted by second
            // when a status is present.
            if (assignedCases.caseStatus.equals("closed", true)) {
                itemView.findViewById<AppCompatTextView>(R.id.text_case_status)
                    .setBackgroundResource(caseStatusWithSelectorState.second)
                itemView.findViewById<AppCompatTextView>(R.id.text_case_status).backgroundTintList =
                    null
            } else {
                itemView.findViewById<AppCompatTextView>(R.id.text_case_status)
                    .setBackgroundResource(R.drawable.rounded_selector_5dp)
                itemView.findViewById<AppCompatTextView>(R.id.text_case_status).backgroundTintList =
                    if (caseStatusWithSelectorState.second != 0) ContextCompat.getColorStateList(
                        itemView.context,
                        caseStatusWithSelectorState.second
                    ) else null
            }
            // Black text goes with the closed style and white text with the tinted selector,
            // matching the background branch above.
            itemView.findViewById<AppCompatTextView>(R.id.text_case_status).setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    if (assignedCases.caseStatus.equals("closed", true))
                        R.color.black
                    else R.color.color_white
                )
            )

            itemView.findViewById<AppCompatTextView>(R.id.text_case_id).text =
                itemView.context.getString(R.string.case_id_s, assignedCases.caseId)
            itemView.findViewById<AppCompatTextView>(R.id.text_subject).text = assignedCases.caseDetailsSubject ?: ""
            // The subject row collapses when the case has no subject, so it takes no space.
            itemView.findViewById<AppCompatTextView>(R.id.text_subject).visibility = if (itemView.findViewById<AppCompatTextView>(R.id.text_subject).text.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The name row is hidden only when both the printer name and the display name are
            // empty. Otherwise it shows the printer name alone, the display name alone, or both
            // joined by s_hiphen_s when they differ ignoring case. For example, printer "P1" with
            // display "p1" shows just "p1", while "P1" with "Office" shows both.
            itemView.findViewById<AppCompatTextView>(R.id.text_printer_name).visibility = if (assignedCases.printerName.isNullOrEmpty() && assignedCases.displayName.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (!(assignedCases.printerName.isNullOrEmpty() && assignedCases.displayName.isNullOrEmpty())) {
                itemView.findViewById<AppCompatTextView>(R.id.text_printer_name).text =
                    if (!assignedCases.printerName.isNullOrEmpty()) {
                        if (assignedCases.displayName.isNullOrEmpty()) assignedCases.printerName ?: ""
                        else
                            if (!(assignedCases.displayName).equals(assignedCases.printerName, true))
                                itemView.context.getString(R.string.s_hiphen_s, assignedCases.printerName, assignedCases.displayName)
                            else (assignedCases.displayName ?: "")
                    } else {
                          assignedCases.displayName ?: ""
                        }
            }

            // createdAt is parsed as an ISO-style timestamp with milliseconds and a literal Z,
            // then rewritten in the region's date format. A missing value is passed as an empty
            // string.
            itemView.findViewById<AppCompatTextView>(R.id.text_case_date).text =
                itemView.context.getString(
                    R.string.created_on_s,
                    DateUtils.stringToDate(
                        assignedCases.createdAt ?: "",
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        DateUtils.getFormatBasedOnRegion(),
                        false
                    )
                )
        }
    }
}
