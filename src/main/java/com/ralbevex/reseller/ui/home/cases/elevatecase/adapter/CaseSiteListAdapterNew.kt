/*
 * Shows organization sites as rows with a name and a comma-joined address, and keeps at most one
 * site selected after any tap. Tapping a row's checkbox or its container clears every site's flag,
 * marks the tapped one, redraws all rows and then passes the row view to the supplied listener.
 * Each row's tag holds its bound site, so the listener can tell which site was tapped. The
 * isBottomSheet flag decides whether the checkbox icon changes along with the row background.
 */
package com.ralbevex.reseller.ui.home.cases.elevatecase.adapter

import android.annotation.SuppressLint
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

class CaseSiteListAdapterNew(
    val isBottomSheet: Boolean,
    val onClickListener: View.OnClickListener
) : RecyclerView.Adapter<CaseSiteListAdapterNew.ViewHolder>() {

    /**
     * Replaced by setItems; clicks change the flags of the sites inside it.
     */
    private var mList = arrayListOf<OrganizationSite>()

    init {
        // Copies the empty starting list, so the adapter begins with zero rows.
        setItems(mList)
    }

    /**
     * Recomputed on each read. setItems can bring in several flagged sites, but after any click at
     * most one remains.
     */
    val selectedItems: List<OrganizationSite>
        get() = mList.filter { selectedItem -> (selectedItem.isSelected) }

    /**
     * Returns the live backing list, so changes a caller makes to it reach the adapter without any
     * redraw.
     */
    fun addedItems(): List<OrganizationSite> {
        return mList
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val itemName: AppCompatTextView = view.findViewById(R.id.text_site_name)
        val itemDetail: AppCompatTextView = view.findViewById(R.id.text_site_detail)
        val checkBox: AppCompatImageButton = view.findViewById(R.id.btn_site_checkbox)
        val container: ConstraintLayout = view.findViewById(R.id.container_site_info)

        init {

            // Both clicks report the whole row view to the listener
            checkBox.setOnClickListener {
                onItemClicked(view)
            }

            container.setOnClickListener {

                onItemClicked(view)

            }
        }

        private fun onItemClicked(view: View) {
            // The row must still be bound at a valid position when it is clicked.
            val item = mList[adapterPosition]
            mList.map { it.isSelected = false }
            // All flags were just cleared, so this always sets true: tapping the already selected
            // site keeps it selected.
            item.isSelected = !item.isSelected
            mList[adapterPosition] = item
            // A full redraw is needed because the row that was selected before must lose its
            // highlight too.
            notifyDataSetChanged()
            // Runs after the selection has changed, so the listener sees the new state through
            // selectedItems or the view's tag.
            onClickListener.onClick(view)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mList[position]
        // The listener gets this view in onClick and reads the site from its tag.
        holder.itemView.tag = item

        holder.itemName.text = item.name
            ?: holder.itemView.context.getString(R.string.hiphen)
        // The hyphen appears only for a null address; an address whose parts are all empty shows
        // an empty string.
        holder.itemDetail.text = getAddress(item.address)
            ?: holder.itemView.context.getString(R.string.hiphen)

        // Only the bottom sheet swaps the checkbox icon; otherwise the checkbox keeps its layout
        // default.
        if (isBottomSheet) {
            holder.checkBox.background = ContextCompat.getDrawable(
                holder.itemView.context,
                if (item.isSelected) R.drawable.ic_radio_selected else R.drawable.ic_uncheck_circle
            )
            holder.container.background = ContextCompat.getDrawable(
                holder.itemView.context,
                if (item.isSelected) R.drawable.item_selected_bg else R.drawable.item_unselected_bg
            )
        } else {
            holder.container.background = ContextCompat.getDrawable(
                holder.itemView.context,
                if (item.isSelected) R.drawable.item_selected_bg else R.drawable.item_unselected_bg
            )
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(itemList: List<OrganizationSite>) {
        mList = ArrayList(itemList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_site_info, parent, false)
        )
    }

    /**
     * Adds ", " only after some earlier part; for example, an empty addressLine1 with locality "A"
     * and region "B" gives "A, B".
     */
    private fun getAddress(address: PrimaryAddress?): String? {
        if (address == null) return null

        val site = StringBuilder()

        if (!TextUtils.isEmpty(address.addressLine1))
            site.append(address.addressLine1)

        if (!TextUtils.isEmpty(address.locality)) {
            site.append(
                if (site.toString().isEmpty()) address.locality else ", " + address.locality
            )
        }
        if (!TextUtils.isEmpty(address.region)) {
            site.append(
                if (site.toString().isEmpty()) address.region else ", " + address.region
            )
        }
        if (!TextUtils.isEmpty(address.country)) {
            site.append(
                if (site.toString().isEmpty()) address.country else ", " + address.country
            )
        }
        if (!TextUtils.isEmpty(address.postalCode)) {
            site.append(
                if (site.toString().isEmpty()) address.postalCode else ", " + address.postalCode
            )
        }

        return site.toString()
    }
}
