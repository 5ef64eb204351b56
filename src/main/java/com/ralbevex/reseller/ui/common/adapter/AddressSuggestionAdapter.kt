/*
 * Fills an address field's suggestion dropdown with places, one row per place showing its name. It
 * keeps its own list rather than ArrayAdapter's storage. getCount and getItem read that list, and
 * setItems swaps it and redraws the rows. Recycled rows reuse a ViewHolder kept in the view's tag,
 * and only the final row shows the logo.
 */
package com.ralbevex.reseller.ui.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.googlelocation.PlaceInfo

class AddressSuggestionAdapter(context: Context, addressList: List<PlaceInfo>) :
    ArrayAdapter<PlaceInfo>(context, -1) {
    private var mAddressList: List<PlaceInfo>? = addressList

    override fun getCount(): Int {
        // A null list counts as zero rows, so the dropdown shows nothing.
        return if (mAddressList == null) 0 else mAddressList!!.size
    }

    override fun getItem(position: Int): PlaceInfo? {
        // Positions outside the list throw, as with any List index.
        return if (mAddressList == null) null else mAddressList!![position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        val holder: ViewHolder
        // A fresh row is inflated and tagged only when no recycled view is offered; otherwise the
        // holder comes back from the tag.
        if (view == null) {
            view = LayoutInflater.from(parent.context).inflate(R.layout.item_address_suggestion, parent, false)
            holder = ViewHolder(view)
            view?.tag = holder
        } else {
            holder = view.tag as ViewHolder
        }
        val item = getItem(position)
        // If the item is null, a recycled row keeps whatever name it showed before.
        if (item != null) {
            holder.tvName.text = item.placeName
        }
        // The "powered by Google" logo is shown only under the last suggestion
        holder.ivPoweredByGoogle.visibility = if (position != count - 1) View.GONE else View.VISIBLE
        return view!!
    }

    fun setItems(placeInfoList: List<PlaceInfo>) {
        // The given list is stored by reference and not copied, then the views refresh.
        mAddressList = placeInfoList
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) {
        var tvName: TextView = itemView.findViewById<View>(2131363366) as AppCompatTextView
        var ivPoweredByGoogle: View = itemView.findViewById<View>(R.id.img_powered_by_google) as AppCompatImageView
    }
}
