/*
 * Shows customer contacts as toggleable rows and keeps the selection on each CustomerContact's
 * isSelected flag. setItems copies the given list into mList and rebinds. Tapping a row or its
 * check button flips that contact's flag, refreshes only that row and then calls onClickListener
 * with the row view. Selected rows get item_selected_bg and a tick, and the others get a grey
 * border and an empty circle.
 */
package com.ralbevex.reseller.ui.home.eoi.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat.getDrawable
import androidx.recyclerview.widget.RecyclerView
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.customer.CustomerContact

class EoiOperatorListAdapter(
    var selectedItem: List<CustomerContact>? = null,
    val onClickListener: View.OnClickListener,
) :
    RecyclerView.Adapter<EoiOperatorListAdapter.ViewHolder>() {

    /**
     * setItems copies only the list, so the contact objects, and the isSelected flags toggled
     * here, are shared with the caller.
     */
    private var mList: ArrayList<CustomerContact> = arrayListOf()

    init {
        setItems(mList)
    }

    override fun getItemCount(): Int = mList.size

    /**
     * Returns contacts in list order whose flag is currently set.
     */
    fun getSelectedItems(): List<CustomerContact> = mList.filter { it.isSelected }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_customer_info, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = mList[position]
        holder.bind(item)
        // The tag is the contact, so the onClickListener that receives itemView can read the
        // toggled contact from it.
        holder.itemView.tag = item

        holder.itemView.background = getDrawable(
            holder.itemView.context,
            if (item.isSelected) R.drawable.item_selected_bg else R.drawable.bg_rounded_corner_border_gray
        )
        holder.checkBox.background = getDrawable(
            holder.itemView.context,
            if (item.isSelected) R.drawable.ic_tick else R.drawable.ic_uncheck_circle
        )


    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val customerName: AppCompatTextView = itemView.findViewById(R.id.text_customer_name)
        val customerRole: AppCompatTextView = itemView.findViewById(R.id.text_customer_role)
        val checkBox: AppCompatImageButton = itemView.findViewById(R.id.btn_customer_checkbox)
        val container: ConstraintLayout = itemView.findViewById(R.id.container_customer_info)

        init {

            // The check button and the whole row run the same toggle. Each reads adapterPosition
            // at click time, flips the flag, refreshes that row's background and icon, and only
            // then notifies the host.
            checkBox.setOnClickListener {
                val model = mList[adapterPosition]
                model.isSelected = !model.isSelected
                mList[adapterPosition] = model
                notifyItemChanged(adapterPosition)
                onClickListener.onClick(itemView)
            }
            itemView.setOnClickListener {
                val model = mList[adapterPosition]
                model.isSelected = !model.isSelected
                mList[adapterPosition] = model
                notifyItemChanged(adapterPosition)
                onClickListener.onClick(itemView)
            }
        }

        fun bind(model: CustomerContact) {
            customerName.text = "${model.firstName} ${model.lastName}" ?: "-"
            // Roles are the job title names joined by ", ", for example "Owner, Buyer", or "-"
            // when the contact has none.
            if (model.jobTitles.isEmpty()) {
                customerRole.text = "-"
            } else {
                customerRole.text = model.jobTitles.joinToString(separator = ", ") {
                    it.name
                }
            }

        }
    }

    /**
     * Replaces the backing list with a fresh copy and rebinds every row.
     */
    fun setItems(contactList: List<CustomerContact>) {
        this.mList = ArrayList(contactList)
        notifyDataSetChanged()
    }

}
