package com.ralbevex.reseller.ui.home.cases.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.cases.StatusHistories
import com.ralbevex.reseller.utils.DateUtils
import com.ralbevex.reseller.utils.capitalizeString

/**
 * Case Elevation History List adapter to display the elevation history
 *
 * @property mList list of Case Elevation History
 */
class ElevationHistoryListAdapter :
    RecyclerView.Adapter<ElevationHistoryListAdapter.ElevationHistoryViewHolder>() {

    private var mList = ArrayList<StatusHistories>()

    /**
     * Specifies the number of items in the list
     *
     * @return the number of items in the list
     *
     */
    override fun getItemCount() = mList.size

    /**
     * Create and inflate a new view for each item in the list
     *
     * @param parent the group of views
     * @param viewType type of the list item
     *
     * @return a view holder
     *
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ElevationHistoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_elevation_status_history,
            parent, false)
        return ElevationHistoryViewHolder(view)
    }

    /**
     * Displays the data at a specified position in the list
     *
     * @param holder the view holder to display the text content
     * @param position position of item in the list
     */
    override fun onBindViewHolder(holder: ElevationHistoryViewHolder, position: Int) {
        val request = mList[position]
        holder.bind(request)
    }

    /**
     * set and update the list
     *
     * @param data updated list of Case Elevation History
     */
    fun setItems(data: List<StatusHistories>) {

        // The data is copied, so later changes the caller makes to its own list do not reach this
        // adapter until setItems is called again.
        mList = ArrayList(data)
        notifyDataSetChanged()
    }

    /**
     * View holder to display the elevation status history details
     */
    inner class ElevationHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val elevationHistoryDate: AppCompatTextView = itemView.findViewById(R.id.text_elevation_date)
        val elevationHistoryStatus: AppCompatTextView = itemView.findViewById(R.id.text_elevation_status)

        /**
         * Shows the date and status of the elevation history entry
         *
         * @param model case elevation history
         */
        fun bind(model: StatusHistories) {
            // The row's tag holds its model, so any handler attached to the row can read it.
            itemView.tag = model
            // createdAt is read in the ISO-style pattern and shown in the date format for the
            // current region. When it is null the text becomes null and the row shows no date.
            elevationHistoryDate.text = model.createdAt?.let { DateUtils.stringToDate(it,
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", DateUtils.getFormatBasedOnRegion(), false) }
            elevationHistoryStatus.text = model.currentStatus.capitalizeString()
        }
    }
}
