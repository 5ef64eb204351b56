/*
 * Shows a customer's sites as a list of numbered address rows. The list starts collapsed to at
 * most two rows, and showMore expands it to every site. setItems and showMore both force a full
 * refresh. Binding builds one comma-separated address line from each site's non-empty fields.
 */
package com.ralbevex.reseller.ui.customer.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.CustomerSites

class CustomerInfoSitesAdapter : RecyclerView.Adapter<CustomerInfoSitesAdapter.ViewHolder>() {

    private var mList: ArrayList<CustomerSites> = ArrayList()
    /**
     * Only showMore changes this, so the row count and the refresh always stay in step.
     */
    var isShowMore: Boolean = false
        private set

    inner class ViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mAddressSiteLabel: AppCompatTextView = itemView.findViewById(R.id.text_address_site_label)
        val mAddressSite: AppCompatTextView = itemView.findViewById(R.id.text_address_site)
    }

    fun setItems(customerArrayList: List<CustomerSites>) {
        mList = ArrayList(customerArrayList)
        notifyDataSetChanged()
    }

    fun showMore(isShowMore: Boolean) {
        this.isShowMore = isShowMore
        notifyDataSetChanged()
    }

    /**
     * Copies the starting empty list and notifies, so the adapter shows nothing until setItems is
     * called with real sites.
     */
    init {
        setItems(mList)
    }

    override fun getItemCount(): Int {
        // When collapsed, the count is capped at two: 5 sites give 2 rows, 1 site gives 1 row and
        // 0 sites give 0 rows.
        return if (!isShowMore) {
            if (mList.size > 2) 2 else mList.size
        } else {
            mList.size
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomerInfoSitesAdapter.ViewHolder {
        return ViewHolder(
                LayoutInflater.from(parent.context).inflate(
                        R.layout.item_list_customer_info_sites,
                        parent,
                        false
                )
        )
    }

    override fun onBindViewHolder(viewHolder: CustomerInfoSitesAdapter.ViewHolder, position: Int) {
        // The tag keeps the bound CustomerSites on the row view for any code that reads it back
        // from the view.
        viewHolder.itemView.tag = mList[position]
        val site = mList[position]
        // The label number is one-based, so position 0 is formatted with 1.
        viewHolder.mAddressSiteLabel.text = String.format(viewHolder.mAddressSiteLabel.context.getString(R.string.address_site_s), position + 1)

        // Null or empty fields are skipped, and a comma goes only before a field that follows text
        // already appended. For example, an empty name with adressline1 "12 High St" and locality
        // "Leeds" gives "12 High St, Leeds".
        val address = StringBuilder()
                .apply {
                    if (!TextUtils.isEmpty(site.name)) {
                        append(site.name)
                    }
                    if (!TextUtils.isEmpty(site.adressline1)) {
                        if (isEmpty()) append(site.adressline1)
                        else append(", ${site.adressline1}")
                    }
                    if (!TextUtils.isEmpty(site.locality)) {
                        if (isEmpty()) append(site.locality)
                        else append(", ${site.locality}")

                    }
                    if (!TextUtils.isEmpty(site.region)) {
                        if (isEmpty()) append(site.region)
                        else append(", ${site.region}")
                    }
                    if (!TextUtils.isEmpty(site.country)) {
                        if (isEmpty()) append(site.country)
                        else append(", ${site.country}")
                    }
                    if (!TextUtils.isEmpty(site.postalCode)) {
                        if (isEmpty()) append(site.postalCode)
                        else append(", ${site.postalCode}")
                    }

                    // If no field had text, the row shows a single "-" instead of a blank line. If
                    // the built text exactly matches this literal, one more "-" is appended to it.
                    if (isEmpty() || toString() == "-, -, -, -, -") {
                        append("-")
                    }
                }

        viewHolder.mAddressSite.text = address.toString()
    }

    companion object {
        private const val TAG = "CustomerInfoSitesAdapter"
    }
}
