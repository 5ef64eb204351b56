/*
 * Lists LoginContext entries in a RecyclerView and narrows them by name through a Filter. setItems
 * copies the input into mOriginalList, the unfiltered source that filtering reads, and
 * loginContextList, the rows actually bound. publishResults replaces the contents of
 * loginContextList with the filter result and then notifies the adapter. A row is highlighted when
 * it matches selectedContext, and tapping a row reports that row and the current selection to
 * itemClickListener.
 */
package com.ralbevex.reseller.ui.home.account

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.login.LoginContext
import com.ralbevex.reseller.utils.AppUtils

class AccountListAdapter(var selectedContext: LoginContext? = null, private val itemClickListener: (Pair<LoginContext, LoginContext?>) -> Unit) :
    RecyclerView.Adapter<AccountListAdapter.ViewHolder>(), Filterable {

    private var mOriginalList: ArrayList<LoginContext> = ArrayList()
    private var mFilterList: ArrayList<LoginContext> = ArrayList()
    private var loginContextList: MutableList<LoginContext> = ArrayList()

    init {
        setItems(ArrayList())
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                // A new mFilterList is created on every run, so a previous result still being
                // published is never changed.
                mFilterList = ArrayList()
                val charString: String = charSequence.toString().lowercase(AppUtils.getLocale())
                val filterResults = FilterResults()
                // Matching is a case-insensitive substring test: query "AC" becomes "ac", which
                // keeps "Acme" and drops "Bolt". A null name counts as empty, so it never matches
                // a non-empty query. An empty query returns the whole original list.
                if (!TextUtils.isEmpty(charString)) {
                    for (next in mOriginalList) {
                        val fullName: String = next.name ?: ""
                        if (fullName.lowercase(AppUtils.getLocale()).contains(charString)) {
                            mFilterList.add(next)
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

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // A null values leaves the displayed list as it was, but the adapter is still
                // notified.
                filterResults.values?.let { objList ->
                    loginContextList.clear()
                    @Suppress("UNCHECKED_CAST")
                    loginContextList.addAll(objList as ArrayList<LoginContext>)
                }

                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int = loginContextList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(loginContextList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_account, parent, false))
    }

    fun setItems(caseItemList: List<LoginContext>) {
        // The two lists are separate copies, so the clear in publishResults cannot empty
        // mOriginalList, even when the empty-query result is mOriginalList itself.
        loginContextList = ArrayList(caseItemList)
        mOriginalList = ArrayList(caseItemList)
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(loginContext: LoginContext) {
            val accountName = itemView.findViewById<TextView>(R.id.account_name)
            accountName.text = loginContext.name
            // A row is selected when selectedContext's id or organizationId equals the row's id;
            // with no selection, isSelected is left unchanged.
            if (selectedContext != null) {
                accountName.isSelected = selectedContext!!.id == loginContext.id  ||
                        selectedContext!!.organizationId == loginContext.id
            }
            // selectedContext is read at click time, so the pair carries the selection current
            // then, not at bind time.
            itemView.setOnClickListener {
                itemClickListener.invoke(
                    Pair(loginContext, selectedContext)
                )
            }
        }
    }
}
