/*
 * Shows customer contacts as a single-choice list in a RecyclerView, with the checked row kept
 * only as an index into the adapter's own copy of the contacts. setItems replaces that copy and
 * works out the index again, either from a contact flagged isSelected or by carrying the earlier
 * pick over by id. Tapping a row or its radio button paints that row as selected at once, has the
 * old checked row rebound, moves the index and then calls the shared click listener with the row
 * view, whose tag holds the bound contact. selectedItem reads the contact back through the index.
 */
package com.ralbevex.reseller.ui.home.siteprep.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.customer.CustomerContact

class SitePrepCustomerListAdapter(
    var selectedItem: CustomerContact? = null,
    val onClickListener: View.OnClickListener
) : RecyclerView.Adapter<SitePrepCustomerListAdapter.ViewHolder>() {

    private var mList = ArrayList<CustomerContact>()

    /**
     * Index of the checked row in mList, or -1 when none is checked; onBindViewHolder,
     * selectedItem and both click handlers read it.
     */
    var checkedPosition = -1

    init {
        // Run on the empty list, so checkedPosition stays -1: no contact is flagged and
        // getOrNull(-1) gives no earlier pick.
        setItems(mList)
    }

    override fun getItemCount(): Int = mList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = mList[position]
        holder.bind(model)
        // The click listener receives this view, so the tag is how it learns which contact was
        // tapped.
        holder.itemView.tag = model

        // Both branches set both backgrounds because row views are recycled; without the else
        // branch a reused view could keep the selected look it had for another row.
        if (checkedPosition == holder.adapterPosition) {
            holder.container.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.item_selected_bg)
            holder.checkBox.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_radio_selected)
        } else {
            holder.container.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.bg_rounded_corner_border_gray)
            holder.checkBox.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_uncheck_circle)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemLayoutView: View = LayoutInflater.from(parent.context).inflate(R.layout.item_customer_info, parent, false)
        return ViewHolder(itemLayoutView)
    }

    fun selectedItem(): CustomerContact? {
        return if (checkedPosition == -1) {
            null
        } else {
            return mList[checkedPosition]
        }
    }

    fun setItems(contactList: List<CustomerContact>, autoDeselectEnabled: Boolean = false) {
        // Check the contact flagged as selected; optionally clear the check when none is flagged
        val currentSelected = contactList.firstOrNull { it.isSelected }
        // Read before mList is replaced; getOrNull gives null when the index is -1 or past the end
        // of the old list.
        val previousChecked = mList.getOrNull(checkedPosition)
        // indexOf matches by equals, so the checked index belongs to the first contact equal to
        // the flagged one. With no flagged contact and autoDeselectEnabled false, the previously
        // checked contact stays checked if the new list still holds it.
        currentSelected?.let {
            // For example, with [A, B, C] where only B is flagged, the checked index becomes 1.
            checkedPosition = contactList.indexOf(it)
        }

        if (currentSelected == null) {
            // Matched by id: equals also compares isSelected, which the new list may not carry.
            checkedPosition = if (autoDeselectEnabled || previousChecked == null) -1
            else contactList.indexOfFirst { it.customerContactId == previousChecked.customerContactId }
        }

        mList = ArrayList(contactList)
        // A full refresh, since the checked index may have moved to any row.
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemLayoutView: View) : RecyclerView.ViewHolder(itemLayoutView) {

        val customerName: AppCompatTextView = itemLayoutView.findViewById(R.id.text_customer_name)
        val customerRole: AppCompatTextView = itemLayoutView.findViewById(R.id.text_customer_role)
        val checkBox: AppCompatImageButton = itemLayoutView.findViewById(R.id.btn_customer_checkbox)
        val container: ConstraintLayout = itemLayoutView.findViewById(R.id.container_customer_info)

        init {
            // Mark this row as selected, refresh the previously checked row and notify the listener
            checkBox.setOnClickListener {
                itemLayoutView.findViewById<AppCompatImageButton>(R.id.btn_customer_checkbox).background =
                    ContextCompat.getDrawable(itemLayoutView.context, R.drawable.ic_radio_selected)
                itemLayoutView.findViewById<ConstraintLayout>(R.id.container_customer_info).background =
                    ContextCompat.getDrawable(itemLayoutView.context, R.drawable.item_selected_bg)
                // The old row is rebound later and takes the unchecked look, because by then it no
                // longer matches checkedPosition; tapping the already-checked row skips this but
                // still calls the listener.
                if (checkedPosition != adapterPosition) {
                    notifyItemChanged(checkedPosition)
                    checkedPosition = adapterPosition
                }
                onClickListener.onClick(itemLayoutView)
            }

            itemLayoutView.setOnClickListener {
                itemLayoutView.findViewById<AppCompatImageButton>(R.id.btn_customer_checkbox).background =
                    ContextCompat.getDrawable(itemLayoutView.context, R.drawable.ic_radio_selected)
                itemLayoutView.findViewById<ConstraintLayout>(R.id.container_customer_info).background =
                    ContextCompat.getDrawable(itemLayoutView.context, R.drawable.item_selected_bg)
                if (checkedPosition != adapterPosition) {
                    notifyItemChanged(checkedPosition)
                    checkedPosition = adapterPosition
                }
                onClickListener.onClick(itemLayoutView)
            }
        }

        fun bind(model: CustomerContact) {
            customerName.text = "${model.firstName} ${model.lastName}" ?: "-"

            // For example, titles named Manager and Buyer show as "Manager, Buyer"; a contact with
            // no titles shows "-".
            if (model.jobTitles.isEmpty()) {
                customerRole.text = "-"
            } else {
                customerRole.text = "${
                    model.jobTitles.joinToString(separator = ", ") {
                        it.name
                    }
                }"
            }
        }
    }
}
