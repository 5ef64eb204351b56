/*
 * Shows printer plan records in a RecyclerView and narrows them by a text query. setItems copies
 * the given list into both the displayed list and the full list. The Filter from getFilter matches
 * the lowercased query against each record's model, company name and serial number on a worker
 * thread, then publishResults refills the displayed list and redraws. Each row view carries its
 * record as its tag so the one shared click listener can tell which record was tapped. Rows show
 * "-" for missing fields and an end date line that is a formatted date, a hyphen or an
 * auto-renewal text.
 */
package com.ralbevex.reseller.ui.home.activeplans.adapter

import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.activeplans.PrinterPlanDetail
import com.ralbevex.reseller.utils.AppUtils
import com.ralbevex.reseller.utils.DateUtils
import com.ralbevex.reseller.utils.StringUtils

/**
 * onItemClick is shared by all rows and receives the whole row view, whose tag holds the bound
 * PrinterPlanDetail.
 */
class ActivePlansListAdapter(val onItemClick: View.OnClickListener) :
    RecyclerView.Adapter<ActivePlansListAdapter.ViewHolder>() , Filterable {


    /**
     * mOriginalList holds the full set from setItems, mFilterList is a fresh buffer of matches per run,
     * and mList is what the RecyclerView shows.
     */
    private var mOriginalList: ArrayList<PrinterPlanDetail> = ArrayList()
    private var mFilterList: ArrayList<PrinterPlanDetail> = ArrayList()
    private var mList: ArrayList<PrinterPlanDetail> = ArrayList()

    /**
     * Runs setItems on the still empty mList, so both lists start as separate empty copies.
     */
    init {
        setItems(mList)
    }

    override fun getItemCount() = mList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The tag is set on every bind, so a later click reads the record currently shown in that
        // row, not the one it was created for.
        holder.itemView.tag = mList[holder.adapterPosition]
        holder.bind(mList[holder.adapterPosition])
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence): Filter.FilterResults {

                // A new buffer is made on every run, so results are never carried over from an
                // earlier query.
                mFilterList = ArrayList()
                // The query and each field are lowercased with the same locale, so matching
                // ignores case: query "ab" matches serial "XAB12" once it becomes "xab12".
                val searchString = constraint.toString().lowercase(AppUtils.getLocale())

                val filterResults = Filter.FilterResults()
                // An empty query returns the full list itself, which brings back every row.
                if (TextUtils.isEmpty(searchString)) {
                    filterResults.values = mOriginalList
                    filterResults.count = mOriginalList.size
                } else {
                    for (device in mOriginalList) {
                        val modelName = device.model.orEmpty().lowercase(AppUtils.getLocale())
                        val companyName = device.companyName.orEmpty().lowercase(AppUtils.getLocale())
                        val serialNumber = device.serialNumber.orEmpty().lowercase(AppUtils.getLocale())
                        // A record matches if any one of the three fields contains the query. Null
                        // fields become empty strings, which never contain a non-empty query.
                        if (modelName.contains(searchString) || companyName.contains(searchString)
                            || serialNumber.contains(searchString)
                        ) {
                            mFilterList.add(device)
                        }
                    }
                    filterResults.values = mFilterList
                    filterResults.count = mFilterList.size
                }
                return filterResults
            }

            override fun publishResults(
                constraint: CharSequence,
                results: Filter.FilterResults
            ) {
                // publishResults runs on the UI thread. Because setItems made mList a separate
                // object, clearing it here does not empty the full list, even when the results are
                // that same full list.
                if (results.values != null) {
                    mList.clear()
                    mList.addAll(results.values as ArrayList<PrinterPlanDetail>)
                }
                notifyDataSetChanged()
            }

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_active_plan, parent, false)
        return ViewHolder(itemView)
    }

    /**
     * Two separate copies are kept so a filter run can clear mList without losing the full set. A
     * query already typed is not reapplied, so the full new list is shown until the filter runs
     * again.
     */
    fun setItems(printerPlanDetail: List<PrinterPlanDetail>) {
        mList = ArrayList(printerPlanDetail)
        mOriginalList = ArrayList(printerPlanDetail)
        notifyDataSetChanged()
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            // The listener is attached once per holder, not per bind, and passes the row view
            // whose tag bind keeps current.
            itemView.setOnClickListener {
                onItemClick.onClick(itemView)
            }
        }

        val companyName: AppCompatTextView = itemView.findViewById(R.id.text_company_name)
        val printerModel: AppCompatTextView = itemView.findViewById(R.id.text_printer_pn)
        val printerSerialNumber: AppCompatTextView = itemView.findViewById(R.id.text_printer_sn)
        val planName: AppCompatTextView = itemView.findViewById(R.id.text_plan_name)
        val endDate: AppCompatTextView = itemView.findViewById(R.id.text_end_date)

        /**
         * Returns "label value" with the label coloured color_gray_5 and the value color_gray_10.
         * The colours come from the application context.
         */
        private fun getSpannableText(
            label: String, value: String
        ): SpannableStringBuilder {
            val formattedPrice = StringUtils.getColorSpannableString(
                itemView.context.applicationContext,
                label,
                R.color.color_gray_5
            )

            val spannableStringBuilder = SpannableStringBuilder().append(formattedPrice)
            spannableStringBuilder.append(" ")
            spannableStringBuilder.append(
                StringUtils.getColorSpannableString(
                    itemView.context.applicationContext, value, R.color.color_gray_10
                )
            )
            return spannableStringBuilder
        }

        fun bind(printerPlan: PrinterPlanDetail) {

            companyName.text = printerPlan.companyName ?: "-"
            printerModel.text = printerPlan.model ?: "-"
            printerSerialNumber.text = printerPlan.serialNumber ?: "-"
            val planNameLabel = itemView.context.getString(R.string.plan_name_colon)
            planName.text = getSpannableText(planNameLabel, printerPlan.plan ?: "-")
            // Converts the stored yyyy-MM-dd text to dd/MM/yyyy. It falls back to "-" when
            // formatDate returns null.
            val formattedDate = DateUtils.formatDate(printerPlan.planEndDate,
                "yyyy-MM-dd", "dd/MM/yyyy") ?: "-"
            // There are three cases. A blank end date gives the label with a hyphen, and a date
            // accepted by isValidEndDate gives the label with the formatted date. Any other date
            // gives the plain auto-renewal string, with no label or colour spans.
            val endDateText = if (printerPlan.planEndDate.isNullOrBlank()) {
                val label = itemView.context.getString(R.string.end_date_colon)
                val value = itemView.context.getString(R.string.hiphen)
                getSpannableText(label, value)
            } else {
                if (DateUtils.isValidEndDate(printerPlan.planEndDate)) {
                    val label = itemView.context.getString(R.string.end_date_colon)
                    getSpannableText(label, formattedDate)
                } else {
                    itemView.context.getString(R.string.autorenewal)
                }
            }

            endDate.text = endDateText
        }
    }
}
