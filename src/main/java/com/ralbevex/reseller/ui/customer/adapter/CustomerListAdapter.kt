/*
 * Shows one flat list that mixes header labels and customer rows. Each item's customerItemType
 * picks the row kind: 0 is a customer and 1 is a header. The row kind sets both the layout and the
 * holder class. A tap on a customer row passes that row's view to the listener given to the
 * constructor. The view's tag holds the bound CustomerItem, so the listener can find out which
 * customer was tapped. setItems copies the given list and redraws everything.
 */
package com.ralbevex.reseller.ui.customer.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.customer.CustomerHeader
import com.ralbevex.reseller.data.model.customer.CustomerItem
import com.ralbevex.reseller.data.model.customer.CustomerItemType

class CustomerListAdapter(val onClickListener: View.OnClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mList: ArrayList<CustomerItemType> = ArrayList()

    inner class ExistingCustomerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mCustomerName: AppCompatTextView = itemView.findViewById(R.id.text_customer_name)
        val mCustomerType: AppCompatImageView = itemView.findViewById(R.id.img_customer_type)

        init {
            // The tag is set again on every bind, so a recycled row always reports the customer it
            // currently shows.
            itemView.setOnClickListener { onClickListener.onClick(itemView) }
        }
    }

    class HeaderViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mCustomerTitleView: AppCompatTextView = itemView.findViewById(R.id.text_header_label)
    }

    /**
     * An out-of-range index gives null instead of throwing. For example, index 5 with 3 items
     * prints the stack trace and returns null.
     */
    fun getItem(index: Int): CustomerItemType? = try {
        mList[index]
    } catch (e: IndexOutOfBoundsException) {
        e.printStackTrace()
        null
    }

    fun setItems(customerArrayList: List<CustomerItemType>) {
        mList = ArrayList(customerArrayList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = mList.size

    /**
     * These values must match the branches in onCreateViewHolder and onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int = mList[position].customerItemType

    // View type 0 is an existing customer, 1 is a header label
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                val view = inflater.inflate(R.layout.item_list_customers, parent, false)
                ExistingCustomerViewHolder(view)
            }
            1 -> {
                val view = inflater.inflate(R.layout.header_label_view, parent, false)
                HeaderViewHolder(view)
            }
            else -> {
                // Any view type other than 0 or 1 reaches the !! below and throws a
                // NullPointerException.
                null
            }
        }!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mList[position].customerItemType) {
            0 -> configureExistingCustomerViewHolder(holder, mList[position] as CustomerItem)

            // The cast depends on every type-1 item being a CustomerHeader.
            1 -> (holder as HeaderViewHolder).mCustomerTitleView?.text = (mList[position] as CustomerHeader).headerTitle
        }
    }

    private fun configureExistingCustomerViewHolder(viewHolder: RecyclerView.ViewHolder?, customer: CustomerItem) {
        viewHolder?.itemView?.tag = customer

        (viewHolder as ExistingCustomerViewHolder).run {
            val name = customer.name
            mCustomerName.apply {
                // INVISIBLE keeps the text view's space in the layout, so rows without a name keep
                // the same height.
                visibility = if (name.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                text = name
            }
            // The match is exact and case-sensitive. Only "vip" gets the VIP icon; null, empty and
            // "VIP" all get the non-VIP icon.
            mCustomerType.setImageResource(
                    if (!customer.customerType.isNullOrEmpty() && customer.customerType == "vip")
                        R.drawable.ic_vip
                    else R.drawable.ic_non_vip
            )
        }
    }

    companion object {
        private const val TAG = "CustomerListAdapter"
    }
}
