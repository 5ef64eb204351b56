/*
 * Backs a RecyclerView of customer printers mixed with header rows, and lets a Filter narrow the
 * rows by a text query. setItems keeps two separate copies of the input: mOriginalList is the
 * unfiltered source and mList is what the adapter shows. Each filter pass builds its results from
 * mOriginalList, and publishResults refills mList from them. A row's view type comes from
 * customerPrinterType, with 1 for a printer and 2 for a header. In selector mode, tapping a
 * printer row makes it the single selected item before the shared click listener runs.
 */
package com.ralbevex.reseller.ui.customer.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.printer.CustomerPrinterHeader
import com.ralbevex.reseller.data.model.printer.CustomerPrinterType
import com.ralbevex.reseller.data.model.printer.PrinterItem
import com.ralbevex.reseller.utils.capitalizeString
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.util.Locale

/**
 * shouldEnableSelector switches rows between single-choice mode (radio drawable, no arrow) and
 * browse mode (arrow, no checkbox). onClickListener receives the tapped row view, whose tag holds
 * its PrinterItem.
 */
class CustomerPrinterAdapter(
    val shouldEnableSelector: Boolean,
    val onClickListener: View.OnClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    /**
     * Unfiltered source for every filter pass. It is only reassigned in setItems, so an empty
     * query can bring back all rows.
     */
    private var mOriginalList: ArrayList<CustomerPrinterType> = arrayListOf()
    /**
     * Scratch list replaced at the start of every filter pass; mList only ever receives a copy of
     * it, so a new pass never empties the displayed rows.
     */
    private var mFilterList: ArrayList<CustomerPrinterType> = arrayListOf()
    /**
     * Rows currently shown. Item count, view type, binding, clicks and getItem all read positions
     * from this list.
     */
    private var mList: ArrayList<CustomerPrinterType> = arrayListOf()

    init {
        // Runs before any items exist, so both lists start as separate empty copies.
        setItems(mList)
    }

    @SuppressLint("SetTextI18n")
    private fun configureCustomerPrinterViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        item: PrinterItem,
    ) {
        val itemView = viewHolder.itemView
        // The tag lets the shared onClickListener find which printer the tapped row shows.
        itemView.tag = item
        (viewHolder as PrinterViewHolder).apply {
            mPrinterName.text = item.name
            mSerialNumber.text = String.format(
                mSerialNumber.context.getString(R.string.sn_s),
                item.serialNumber,
            )

            mCoverage.text = item.warranty
            // A null or blank plan name shows the hyphen string instead, which is what
            // non-selector mode displays.
            mPricePlan.text = if (!item.planName.isNullOrBlank()) item.planName.capitalizeString() else itemView.context.getString(R.string.hiphen)
            // In selector mode the price plan is hidden when no plan is set
            mPricePlan.visibility = if (shouldEnableSelector) {
                if (item.planName.isNullOrBlank()) View.GONE else View.VISIBLE
            } else {
                View.VISIBLE
            }

            // Glide ties the load to the image view, so a recycled holder's earlier request is
            // replaced by this one.
            Glide.with(mImgPrinter.context).load(item.imageUrl).apply(RequestOptions.fitCenterTransform()).into(mImgPrinter)

            if (shouldEnableSelector) {
                // Update selected state
                container.background =
                    ContextCompat.getDrawable(
                        itemView.context,
                        if (item.isSelected) R.drawable.item_selected_bg else R.drawable.item_unselected_bg,
                    )
                checkbox.background =
                    ContextCompat.getDrawable(
                        itemView.context,
                        if (item.isSelected) R.drawable.ic_radio_selected else R.drawable.ic_uncheck_circle,
                    )
            } else {
                // INVISIBLE keeps the arrow's space in the layout, so cutter-model rows line up
                // with the others while showing no arrow.
                imageArrow.visibility = if (item.isCutterModel) View.INVISIBLE else View.VISIBLE
            }
        }
    }

    /**
     * Inner so its click handlers can read shouldEnableSelector, change mList and call
     * notifyDataSetChanged on the adapter.
     */
    inner class PrinterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mImgPrinter: AppCompatImageView = itemView.findViewById(R.id.img_printer)
        val mPrinterName: AppCompatTextView = itemView.findViewById(R.id.text_printer_name)
        val mSerialNumber: AppCompatTextView = itemView.findViewById(R.id.text_serial_number)
        val mCoverage: AppCompatTextView = itemView.findViewById(R.id.text_coverage)
        val mPricePlan: AppCompatTextView = itemView.findViewById(R.id.text_price_plan)
        val imageArrow: AppCompatImageView = itemView.findViewById(R.id.img_arrow)
        val checkbox: AppCompatImageButton = itemView.findViewById(R.id.check_box_printer)
        val container: ConstraintLayout = itemView.findViewById(R.id.container)

        init {
            // Selection is updated before the listener runs, so the listener sees the new
            // isSelected state on the tagged item.
            itemView.setOnClickListener {
                if (shouldEnableSelector) {
                    onPrinterItemClicked()
                }
                onClickListener.onClick(itemView)
            }

            checkbox.setOnClickListener {
                if (shouldEnableSelector) {
                    onPrinterItemClicked()
                }
                onClickListener.onClick(itemView)
            }
            // The mode is a val, so setting these visibilities once at creation is enough. Binding
            // only adjusts the arrow for cutter models.
            if (shouldEnableSelector) {
                imageArrow.visibility = View.GONE
                checkbox.visibility = View.VISIBLE
            } else {
                imageArrow.visibility = View.VISIBLE
                checkbox.visibility = View.GONE
            }
        }

        private fun onPrinterItemClicked() {
            // A click can arrive after the row was removed or while layout is pending, when the
            // holder has no adapter position.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            val item = mList[adapterPosition] as PrinterItem

            // Clearing every printer first keeps at most one item selected. Header rows are
            // skipped because they carry no flag.
            mList.forEach {
                if (it is PrinterItem) {
                    it.isSelected = false
                }
            }

            item.isSelected = !item.isSelected
            mList[adapterPosition] = item
            // A full refresh is needed because the previously selected row, wherever it is, must
            // rebind with the unselected drawables.
            notifyDataSetChanged()
        }
    }

    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mCustomerTitleView: AppCompatTextView = itemView.findViewById(R.id.text_header_label)
    }

    override fun getFilter(): Filter = object : Filter() {
        // Runs on a worker thread. It only reads mOriginalList and builds a new result list;
        // changing mList is left to publishResults on the main thread.
        override fun performFiltering(charSequence: CharSequence): FilterResults {
            mFilterList = arrayListOf()
            val charString = charSequence.toString().lowercase(Locale.ROOT)
            val filterResults = FilterResults()

            // Example: the query "Ab" becomes "ab" and keeps a printer named "Lab 3" or one with
            // serial "XAB9". Header rows never match, so a filtered list has no headers.
            if (!TextUtils.isEmpty(charString)) {
                for (printerType in mOriginalList) {
                    if (printerType is PrinterItem) {
                        val name = printerType.name
                        val serialNumber = printerType.serialNumber
                        // A null name or serial counts as no match rather than failing.
                        val isPrinterMatching = name?.lowercase(Locale.ROOT)?.contains(charString) ?: false
                        val isSerialNumberMatching = serialNumber?.lowercase(Locale.ROOT)?.contains(charString) ?: false
                        if (isPrinterMatching || isSerialNumberMatching) {
                            mFilterList.add(printerType)
                        }
                    }
                }
                filterResults.values = mFilterList
                filterResults.count = mFilterList.size
            } else {
                // An empty query returns the original list object itself. publishResults copies
                // its elements into mList, so the two stay distinct lists.
                filterResults.values = mOriginalList
                filterResults.count = mOriginalList.size
            }
            return filterResults
        }

        override fun publishResults(
            charSequence: CharSequence,
            filterResults: FilterResults,
        ) {
            if (filterResults.values != null) {
                // Clearing and refilling keeps mList as the same ArrayList object instead of
                // pointing it at the result list.
                mList.clear()
                mList.addAll(filterResults.values as ArrayList<CustomerPrinterType>)
            }
            notifyDataSetChanged()
        }
    }

    fun getItem(position: Int): CustomerPrinterType? {
        try {
            // Negative positions and an empty list return null. Positions past the end throw
            // inside the try and also return null.
            if (mList.size > 0 && position >= 0) {
                return mList[position]
            }
        } catch (ex: IndexOutOfBoundsException) {
            ex.printStackTrace()
        }
        return null
    }

    override fun getItemCount(): Int = mList.size
    /**
     * The returned value, 1 or 2, must match a case in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = mList[position].customerPrinterType

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val item = mList[position]
        if (item.customerPrinterType == 1) {
            // The cast relies on every row of type 1 being a PrinterItem, and the holder on being
            // created for view type 1.
            configureCustomerPrinterViewHolder(holder, item as PrinterItem)
        } else if (item.customerPrinterType == 2) {
            val viewHolder = holder as HeaderViewHolder
            // The cast relies on every row of type 2 being a CustomerPrinterHeader.
            viewHolder.mCustomerTitleView?.text = (item as CustomerPrinterHeader).headerTitle
            viewHolder.mCustomerTitleView?.isAllCaps = false
            // In selector mode headers get a white background; otherwise the layout's own
            // background stays.
            if (shouldEnableSelector) {
                viewHolder.mCustomerTitleView?.background =
                    ContextCompat.getDrawable(
                        viewHolder.itemView.context,
                        R.color.color_white,
                    )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Any view type other than 1 or 2 yields null, and the !! then throws a
        // NullPointerException.
        return when (viewType) {
            1 -> {
                val view = inflater.inflate(R.layout.item_list_printers, parent, false)
                PrinterViewHolder(view)
            }

            2 -> {
                // Return HeaderViewHolder
                val view = inflater.inflate(R.layout.header_label_view, parent, false)
                HeaderViewHolder(view)
            }

            else -> null
        }!!
    }

    fun setItems(customerArrayList: List<CustomerPrinterType>) {
        // Two separate copies are needed because publishResults clears mList. If both names
        // pointed to one list, an empty query would clear the source before copying it back,
        // leaving no rows.
        mList = ArrayList(customerArrayList)
        mOriginalList = ArrayList(customerArrayList)
        notifyDataSetChanged()
    }

    companion object {
        private const val TAG = "CustomerPrinterAdapter"
    }
}
