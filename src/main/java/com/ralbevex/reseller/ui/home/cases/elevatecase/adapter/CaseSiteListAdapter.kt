/*
 * Shows organization sites in a RecyclerView as a single-choice list, with each row showing the
 * site's name, a joined address line and a radio icon. Tapping either the radio button or the row
 * marks that site as the only selected one, redraws every row and then calls `onClickListener`
 * with the row view. That view's tag holds the bound `OrganizationSite`. `setItems` replaces the
 * adapter's copy of the list, but the site objects themselves are shared with the caller.
 */
package com.ralbevex.reseller.ui.home.cases.elevatecase.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.cases.OrganizationSite
import com.ralbevex.reseller.data.model.login.PrimaryAddress

class CaseSiteListAdapter(val onClickListener: View.OnClickListener) :
    RecyclerView.Adapter<CaseSiteListAdapter.ViewHolder>() {

    private var mList = ArrayList<OrganizationSite>()

    init {

        setItems(mList)
    }

    /**
     * Joins the non-empty parts in a fixed order with ", ". For example, if only locality "Leeds"
     * and country "UK" are set, the result is "Leeds, UK". A null address gives null, which shows
     * the hyphen. If every part is empty, the result is an empty string, which is shown as is.
     */
    private fun getAddress(address: PrimaryAddress?): String? {
        if (address == null) {
            return null
        }
        val site = StringBuilder()
        if (!TextUtils.isEmpty(address.addressLine1)) {
            site.append(address.addressLine1)
        }
        if (!TextUtils.isEmpty(address.locality)) {
            site.append(if (site.toString().isEmpty()) address.locality else ", " + address.locality)
        }
        if (!TextUtils.isEmpty(address.region)) {
            site.append(if (site.toString().isEmpty()) address.region else ", " + address.region)
        }
        if (!TextUtils.isEmpty(address.country)) {
            site.append(if (site.toString().isEmpty()) address.country else ", " + address.country)
        }
        if (!TextUtils.isEmpty(address.postalCode)) {
            site.append(if (site.toString().isEmpty()) address.postalCode else ", " + address.postalCode)
        }
        return site.toString()
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mList[position]
        holder.itemView.tag = item

        // Only a null name falls back to the hyphen; an empty name is shown as is.
        holder.itemName.text = item.name ?: holder.itemView.context.getString(R.string.hiphen)
        holder.itemDetail.text =
            getAddress(item.address) ?: holder.itemView.context.getString(R.string.hiphen)

        // The radio icon and the row background both follow `isSelected`.
        holder.checkBox.background = ContextCompat.getDrawable(
            holder.itemView.context,
            if (item.isSelected) R.drawable.ic_radio_selected else R.drawable.ic_uncheck_circle
        )


        holder.container.background = ContextCompat.getDrawable(
            holder.itemView.context,
            if (item.isSelected) R.drawable.item_selected_bg else R.drawable.item_unselected_bg
        )

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(inflater.inflate(R.layout.item_site_info, parent, false))
    }

    /**
     * The list holds the same `OrganizationSite` objects as `itemList`, so selection changes are
     * visible to the caller.
     */
    fun setItems(itemList: List<OrganizationSite>) {
        mList = ArrayList(itemList)
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemName: AppCompatTextView = itemView.findViewById(R.id.text_site_name)
        val itemDetail: AppCompatTextView = itemView.findViewById(R.id.text_site_detail)
        val checkBox: AppCompatImageButton = itemView.findViewById(R.id.btn_site_checkbox)
        val container: ConstraintLayout = itemView.findViewById(R.id.container_site_info)

        init {

                checkBox.setOnClickListener {
                    onItemClicked(itemView)
                }
                container.setOnClickListener {
                    onItemClicked(itemView)
                }

        }

        /**
         * Every flag is cleared before the negation, so the clicked site always ends up selected,
         * even when it was already selected. A full redraw is needed because any other row may
         * have lost its flag.
         */
        private fun onItemClicked(view: View) {
            val site = mList[adapterPosition]
            mList.forEach {
                it.isSelected = false
            }
            site.isSelected = site.isSelected.not()
            mList[adapterPosition] = site
            notifyDataSetChanged()
            onClickListener.onClick(view)

        }

    }

}
