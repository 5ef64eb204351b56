/*
 * Shows pending invitations as selectable rows and narrows them by a case-insensitive text search
 * over name and company. setItems loads two separate lists, mList for what is displayed and
 * mOriginalList as the unfiltered source. The filter reads from mOriginalList and publishResults
 * copies the matches into mList. Both lists hold the same PendingInvitation objects, so a
 * selection toggled on a shown row survives later filtering. Each toggle, whether from the row or
 * its checkbox, flips isSelected and reports the full selected set to the listener.
 */
package com.ralbevex.reseller.ui.home.pendinginvites

import android.annotation.SuppressLint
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
import com.ralbevex.reseller.data.model.invites.PendingInvitation
import com.ralbevex.reseller.utils.AppUtils
import com.ralbevex.reseller.utils.DateUtils

@SuppressLint("NotifyDataSetChanged")
class PendingInvitesListAdapter (val listener : ItemSelectionListener) :
    RecyclerView.Adapter<PendingInvitesListAdapter.ViewHolder>(),
    Filterable {

    /**
     * Rows currently displayed; every position used by binding and click handling indexes into
     * this list.
     */
    private var mList = ArrayList<PendingInvitation>()
    /**
     * Unfiltered source for every search; only setItems replaces it.
     */
    private var mOriginalList = ArrayList<PendingInvitation>()
    /**
     * Matches of the latest filter run; each run starts a new list. publishResults copies it into
     * mList instead of keeping a reference.
     */
    private var mFilterList = ArrayList<PendingInvitation>()

    init {
        setItems(mList)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Lowercases the pattern and both fields with the same locale, so "lab" matches a
             * company stored as "Blue Label". A null name or company is matched as if empty.
             */
            override fun performFiltering(constraint: CharSequence): FilterResults {
                mFilterList = ArrayList()
                val filterPattern = constraint.toString()
                    .lowercase(AppUtils.getLocale())
                val filterResults = FilterResults()
                if (!TextUtils.isEmpty(filterPattern)) {
                    for(item in mOriginalList) {
                        val name : String = item.name?:""
                        val companyName = item.company?:""
                        if (name.lowercase(AppUtils.getLocale()).contains(filterPattern) ||
                            companyName.lowercase(AppUtils.getLocale()).contains(filterPattern)) {
                            mFilterList.add(item)
                        }
                    }
                    filterResults.values = mFilterList
                    filterResults.count = mFilterList.size
                }else{
                    filterResults.values = mOriginalList
                    filterResults.count = mOriginalList.size
                }
                return filterResults
            }

            override fun publishResults(
                constraint: CharSequence,
                filterResults: FilterResults
            ) {
                // mList is cleared before the copy; when the empty-query branch returns
                // mOriginalList, this is safe because the two are separate ArrayList instances.
                filterResults.values?.let { mList.clear()
                    mList.addAll(filterResults.values as ArrayList<PendingInvitation>)}
                notifyDataSetChanged()
            }

        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Only items in the displayed list are checked, so a selected invitation hidden by the current
     * filter is not returned. A HashSet is returned, so order is not preserved.
     */
    fun getSelectedData(): HashSet<PendingInvitation> {
        val result = HashSet<PendingInvitation>()
        for (item in mList) {
            if (item.isSelected){
                result.add(item)
            }
        }
        return result
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_pending_invite, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mList[position]

        // Hides the company line for null, blank or the placeholder "-", so no empty row space is
        // left.
        if (item.company.isNullOrBlank() || item.company.equals("-")){
            holder.companyName.visibility = View.GONE
        }else{
            holder.companyName.text = item.company
            holder.companyName.visibility = View.VISIBLE
        }

        holder.subject.text = item.name
        holder.inviteDate.text = holder.itemView.context.getString(R.string.invited_date,
            DateUtils.stringToDate(item.updatedAt ?: "", "MM/dd/yyyy",
                DateUtils.getFormatBasedOnRegion(), false))

        // Updates the checkbox drawable directly on click instead of rebinding the row, then
        // reports the new selection set.
        holder.itemCheckBox.setOnClickListener {
            item.isSelected = !item.isSelected

            it.background = if (item.isSelected){
                ContextCompat.getDrawable(holder.itemView.context, R.drawable
                    .ic_radio_selected)
            }else{
                ContextCompat.getDrawable(holder.itemView.context, R.drawable
                    .ic_uncheck_circle)
            }
            // Writes back the same object, so the list content does not change; the toggle above
            // already changed it in place.
            mList[position] = item
            listener.onItemSelected(getSelectedData())
        }

        holder.itemCheckBox.background = if (item.isSelected){
            ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_radio_selected)
        }else{
            ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_uncheck_circle)
        }

    }

    /**
     * Copies the input twice, so later changes to the caller's list do not affect this adapter.
     * Any active filter is dropped until it is applied again.
     */
    fun setItems(pendingEOIList: List<PendingInvitation>) {
        this.mList = ArrayList(pendingEOIList)
        this.mOriginalList = ArrayList(pendingEOIList)
        notifyDataSetChanged()
    }

    inner class ViewHolder constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val companyName = itemView.findViewById<AppCompatTextView>(R.id.text_company_name)
        val subject: AppCompatTextView = itemView.findViewById(R.id.text_subject)
        val inviteDate: AppCompatTextView = itemView.findViewById(R.id.text_invite_date)
        val itemCheckBox: AppCompatImageButton = itemView.findViewById(R.id.item_checkbox)

        init {
            // Toggles the selection of the clicked row
            itemView.setOnClickListener {
                // Rebinds only the clicked row through notifyItemChanged, which redraws its
                // checkbox from isSelected.
                val item = mList[adapterPosition]
                item.isSelected = !item.isSelected
                mList[adapterPosition] = item
                notifyItemChanged(adapterPosition)
                listener.onItemSelected(getSelectedData())
            }
        }
    }

}
