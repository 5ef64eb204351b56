/*
 * Shows a list of StatusInfo entries as RecyclerView rows, each with a circle tinted in the
 * entry's color beside a single text line. onCreateViewHolder inflates the row layout, and
 * onBindViewHolder hands the entry at that position to ViewHolder.bind, which fills in both views.
 */
package com.ralbevex.reseller.ui.home.printerdetail.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.printer.statushistory.StatusInfo
import java.util.ArrayList

class StatusInfoAdapter(var mContext: Context, list: ArrayList<StatusInfo>) :
    RecyclerView.Adapter<StatusInfoAdapter.ViewHolder>() {

    /**
     * Holds the same list object passed to the constructor rather than a copy, so getItemCount
     * follows its current size.
     */
    var mList: ArrayList<StatusInfo> = ArrayList()

    init {
        mList = list
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_list_status_info, parent, false)

        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(statusInfo: StatusInfo) {
            // The !! throws if the circle drawable cannot be loaded, so a missing resource fails
            // on the first bind.
            val circleDrawable: Drawable = ContextCompat.getDrawable(mContext, R.drawable.circle)!!
            // statusInfo.color is passed to getColor, so it must be a color resource id and not a
            // raw ARGB value. SRC_IN keeps the circle's shape and replaces its pixels with that
            // color.
            circleDrawable.setColorFilter(ContextCompat.getColor(mContext,
                statusInfo.color), PorterDuff.Mode.SRC_IN)

            // Title and description are joined by one space, so an empty desc leaves a trailing
            // space.
            val text = SpannableStringBuilder().apply {
                append(statusInfo.title)
                append(" ")
                append(statusInfo.desc)
            }

            itemView.findViewById<AppCompatImageView>(R.id.img_circle).background = circleDrawable
            itemView.findViewById<AppCompatTextView>(R.id.text_title).text = text
        }
    }
}
