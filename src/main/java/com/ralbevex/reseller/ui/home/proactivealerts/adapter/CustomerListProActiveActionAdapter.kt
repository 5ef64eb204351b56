/*
 * Shows a list of customers, each with a count of urgent and warning proactive actions next to a
 * red or yellow flag. setItems copies the given list into the adapter and redraws every row.
 * onBindViewHolder stores each row's model in its view tag before binding. Every row sends its
 * click to the one listener passed in. That listener gets only the row view, so it must read the
 * customer from the tag.
 */
package com.ralbevex.reseller.ui.home.proactivealerts.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.alerts.ProactiveActionCustomerData

class CustomerListProActiveActionAdapter(val onClickListener: View.OnClickListener) :
    RecyclerView.Adapter<CustomerListProActiveActionAdapter.ViewHolder>() {

    /**
     * Replaced, never mutated, by setItems, so later changes to a caller's list are not seen until
     * setItems is called again.
     */
    private var mList = ArrayList<ProactiveActionCustomerData>()

    init {
        setItems(mList)
    }

    /**
     * Returns null instead of throwing when position is out of range, e.g. position 3 on a 3-item
     * list; the exception is printed and swallowed.
     */
    fun getItem(position: Int): ProactiveActionCustomerData? {
        return try {
            mList[position]
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
            null
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = mList[position]
        // The tag carries the bound model so the shared click listener, which only receives the
        // view, can tell which customer was tapped.
        holder.itemView.tag = model
        holder.bind(model)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mItemView = LayoutInflater.from(parent.context).inflate(
            R.layout.item_customer_proactive_action,
            parent,
            false
        )
        return ViewHolder(mItemView)
    }


    fun setItems(arrayList: List<ProactiveActionCustomerData>) {
        mList = ArrayList(arrayList)
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val customerName: AppCompatTextView = itemView.findViewById(R.id.item_name)
        val alertCountImmediate: AppCompatTextView =
            itemView.findViewById(R.id.text_action_required_immediate_count)
        val imgRedFlag: AppCompatImageView =
            itemView.findViewById(R.id.img_red_flag)
        val alertCountNext: AppCompatTextView =
            itemView.findViewById(R.id.text_action_required_next_count)
        val imgYellowFlag: AppCompatImageView =
            itemView.findViewById(R.id.img_yellow_flag)


        init {
            // Each row forwards the whole row view, not its position, so the listener depends on
            // the tag set in onBindViewHolder.
            itemView.setOnClickListener {
                onClickListener.onClick(itemView)
            }
        }

        fun bind(model: ProactiveActionCustomerData) {
            customerName.text = model.customerName

            // Rows are recycled, so both branches set visibility explicitly; e.g. 0 urgent and 2
            // warnings hides the red flag and shows only the yellow flag with 2.
            if (model.totalFilteredUrgentCountOfCustomer == 0) {
                alertCountImmediate.visibility = View.GONE
                imgRedFlag.visibility = View.GONE
            } else {
                alertCountImmediate.text = model.totalFilteredUrgentCountOfCustomer.toString()
                alertCountImmediate.visibility = View.VISIBLE
                imgRedFlag.visibility = View.VISIBLE
            }

            if (model.totalFilteredWarningCountOfCustomer == 0) {
                alertCountNext.visibility = View.GONE
                imgYellowFlag.visibility = View.GONE
            } else {
                alertCountNext.text = model.totalFilteredWarningCountOfCustomer.toString()
                alertCountNext.visibility = View.VISIBLE
                imgYellowFlag.visibility = View.VISIBLE
            }

        }
    }
}
