/*
 * Renders each PrinterMaintenance item through data binding as a card that can be folded open: a
 * name shown as a capacity when it is a number, a three-color severity bar, usage, part numbers, a
 * solution link, the due date and the date of the last reset. The constructor's flag decides for
 * the whole list whether part numbers and the solution link appear. Each item carries its own
 * expanded flag; expandCollapseClicked() animates the card and flips that flag, and bind()
 * reapplies it without animation so a recycled card matches the item it now shows.
 */
package com.ralbevex.reseller.ui.home.printerdetail.adapter

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.printer.info.maintenance.PrinterMaintenance
import com.ralbevex.reseller.databinding.ItemListPrinterMaintenanceBinding
import com.ralbevex.reseller.utils.DateUtils
import com.ralbevex.reseller.utils.ResellerUtils
import com.ralbevex.reseller.utils.StringUtils
import com.ralbevex.reseller.utils.ViewUtils
import java.util.Calendar
import java.util.LinkedList

class MaintenanceListAdapter(
    printerMaintenanceList: LinkedList<PrinterMaintenance>,
    private val mIsShown: Boolean
) : RecyclerView.Adapter<MaintenanceListAdapter.MaintenanceKitViewHolder>() {

    /**
     * Holds the caller's list itself, not a copy, so changes the caller makes show up once the
     * adapter is notified.
     */
    private val mPrinterMaintenanceList: LinkedList<PrinterMaintenance> = printerMaintenanceList

    /**
     * Indexed access on a LinkedList walks the nodes, so each lookup costs time in proportion to
     * the position.
     */
    private fun getItem(position: Int): PrinterMaintenance {
        return mPrinterMaintenanceList[position]
    }

    override fun getItemCount(): Int {
        return mPrinterMaintenanceList.size
    }

    override fun onBindViewHolder(holder: MaintenanceKitViewHolder, position: Int) {
        val maintenance = getItem(position)
        holder.bind(maintenance, mIsShown)
        // Forces the binding to apply its values now instead of on the next frame, so the row is
        // measured with its new content.
        holder.mItemBinding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MaintenanceKitViewHolder {
        return MaintenanceKitViewHolder(
            ItemListPrinterMaintenanceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    class MaintenanceKitViewHolder(itemBinding: ItemListPrinterMaintenanceBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        private var mPrinterMaintenance: PrinterMaintenance? = null
        /**
         * Label spans are built once per holder in init and reused on every bind; only the values
         * after them change.
         */
        private val mUsageSpannableString: SpannableString
        private val mPartNumbersSpannableString: SpannableString
        private val mMaintenanceDueSpannableString: SpannableString
        private val mLastResetSpannableString: SpannableString

        init {
            // Makes this holder available to the layout's binding expressions through its handler
            // variable.
            itemBinding.handler = this
            val rootView = itemBinding.root
            val resources = rootView.resources
            mUsageSpannableString = StringUtils.getColorSpannableString(
                rootView.context,
                resources.getString(R.string.usage_colon),
                R.color.color_gray_10
            )
            mPartNumbersSpannableString = StringUtils.getColorSpannableString(
                rootView.context,
                resources.getString(R.string.part_number_colon),
                R.color.color_gray_10
            )
            mMaintenanceDueSpannableString = StringUtils.getColorSpannableString(
                rootView.context,
                resources.getString(R.string.maintenance_due),
                R.color.color_gray_10
            )
            mLastResetSpannableString = StringUtils.getColorSpannableString(
                rootView.context,
                resources.getString(R.string.last_reset_on_colon),
                R.color.color_gray_10
            )
        }

        /**
         * Public so onBindViewHolder can flush the binding after bind().
         */
        val mItemBinding: ItemListPrinterMaintenanceBinding = itemBinding

        /**
         * A duration of 0 sets the angle at once; 200 animates it.
         */
        private fun rotateViewTo0(view: View, duration: Int) {
            view.animate().rotation(0.0f).setDuration(duration.toLong()).start()
        }

        private fun rotateViewToMinus180(view: View, duration: Int) {
            view.animate().rotation(-180.0f).setDuration(duration.toLong()).start()
        }

        fun bind(printerMaintenance: PrinterMaintenance, isShown: Boolean) {
            mPrinterMaintenance = printerMaintenance
            val context = mItemBinding.textName.context.applicationContext
            // A numeric name becomes a capacity: "5" shows as "5L", "0" stays "0", a name such as
            // "abc" fails toInt(), the exception is swallowed and the name is shown as is, and a
            // null name leaves the text empty.
            var capacity: String? = printerMaintenance.name
            val capacityInt: Int?
            try {
                capacityInt = if (capacity != null) {
                    capacity.toInt()
                } else {
                    null
                }
                if (capacityInt != null && capacityInt != 0) {
                    capacity = "${capacityInt}L"
                }
            } catch (e: NumberFormatException) {
            }
            mItemBinding.textName.text = capacity
            // progressProgression and its three color values must be non-null; if any is null, the
            // !! operators throw NullPointerException and the row is not bound.
            val progressProgression = printerMaintenance.progressProgression
            mItemBinding.maintenanceSeverityView.setGreenPercentage(
                progressProgression?.greenColor!!.toFloat())
            mItemBinding.maintenanceSeverityView.setOrangePercentage(
                progressProgression.orangeColor!!.toFloat())
            mItemBinding.maintenanceSeverityView.setRedPercentage(
                progressProgression.redColor!!.toFloat())
            val usageText = SpannableStringBuilder()
            usageText.append(mUsageSpannableString).append(" ")
            usageText.append(
                StringUtils.getColorSpannableString(
                    context,
                    progressProgression.content,
                    R.color.color_gray_10
                )
            )
            mItemBinding.textUsage.text = usageText
            val partNumbersText = SpannableStringBuilder()
            partNumbersText.append(mPartNumbersSpannableString).append(" ")
            partNumbersText.append(
                StringUtils.getColorSpannableString(
                    context,
                    printerMaintenance.partsRequested,
                    R.color.color_gray_10
                )
            )
            // Part numbers and their divider are shown or hidden together; the text is still set
            // below so it is ready when shown.
            if (isShown) {
                mItemBinding.dividerPartNumber.visibility = View.VISIBLE
                mItemBinding.textPartNumbers.visibility = View.VISIBLE
            } else {
                mItemBinding.textPartNumbers.visibility = View.GONE
                mItemBinding.dividerPartNumber.visibility = View.GONE
            }
            mItemBinding.textPartNumbers.text = partNumbersText
            // The link row needs both a non-empty solutionUrl and the list-wide flag.
            if (TextUtils.isEmpty(printerMaintenance.solutionUrl) || !isShown) {
                mItemBinding.textKassLink.visibility = View.GONE
                mItemBinding.dividerKassLink.visibility = View.GONE
            } else {
                mItemBinding.textKassLink.visibility = View.VISIBLE
                mItemBinding.dividerKassLink.visibility = View.VISIBLE
            }
            // Set on every bind so the handler captures the item this holder now shows; it checks
            // the URL again before opening it.
            mItemBinding.textKassLink.setOnClickListener {
                val solutionUrl = printerMaintenance.solutionUrl
                if (solutionUrl != null && solutionUrl.isNotEmpty()) {
                    ResellerUtils.lanuchWebview(
                        mItemBinding.textKassLink.context,
                        mItemBinding.textKassLink.context.getString(R.string.solution),
                        printerMaintenance.solutionUrl
                    )
                }
            }
            val maintenanceDueText = SpannableStringBuilder()
            // The due date arrives as "yyyy-MM-dd" and is reformatted for the region; an empty
            // result is shown as " - ".
            var maintDue: String? = DateUtils.formatDate(
                printerMaintenance.maintenanceDue, "yyyy-MM-dd",
                DateUtils.getFormatBasedOnRegion()
            )
            // Past 100 percent the stored due date is ignored and today's date is shown instead,
            // so progressPercentage 120 shows the current date followed by the due status.
            if (printerMaintenance.progressPercentage > 100) {
                maintDue =
                    DateUtils.formatDate(Calendar.getInstance().time, DateUtils.getFormatBasedOnRegion())
            } else if (TextUtils.isEmpty(maintDue)) {
                maintDue = " - "
            }

            // Reads label, space, date, then the due status in parentheses.
            maintenanceDueText.append(mMaintenanceDueSpannableString)
                .append(" ").append(maintDue).append(" (")
                .append(printerMaintenance.dueStatus).append(")")
            mItemBinding.textMaintenanceDueDate.text = maintenanceDueText
            val lastResetText = SpannableStringBuilder()
            var lastReset = DateUtils.formatDate(
                printerMaintenance.lastMaintenanceDate, "yyyy-MM-dd",
                DateUtils.getFormatBasedOnRegion()
            )
            if (TextUtils.isEmpty(lastReset)) {
                lastReset = " - "
            }
            lastResetText.append(mLastResetSpannableString).append(" ")
            lastResetText.append(
                StringUtils.getColorSpannableString(
                    context,
                    lastReset,
                    R.color.color_gray_10
                )
            )
            mItemBinding.textLastResetDate.text = lastResetText
            // Duration 0 applies the stored state instantly, so scrolling does not replay the fold
            // animation; a null flag counts as collapsed.
            if (mPrinterMaintenance?.expanded == true) {
                ViewUtils.expandViewVertically(mItemBinding.llContent, 0)
                rotateViewToMinus180(mItemBinding.ivDownArrow, 0)
            } else {
                ViewUtils.collapseViewVertically(mItemBinding.llContent, 0)
                rotateViewTo0(mItemBinding.ivDownArrow, 0)
            }
        }

        /**
         * Animates over 200 ms toward the opposite of the stored state, treating a null flag as
         * collapsed, then stores the new state on the item so later binds keep it. If called
         * before any bind(), the card still expands but no state is stored.
         */
        fun expandCollapseClicked() {
            when (mPrinterMaintenance?.expanded) {
                true -> {
                    ViewUtils.collapseViewVertically(mItemBinding.llContent, 200)
                    rotateViewTo0(mItemBinding.ivDownArrow, 200)
                }

                else -> {
                    ViewUtils.expandViewVertically(mItemBinding.llContent, 200)
                    rotateViewToMinus180(mItemBinding.ivDownArrow, 200)
                }

            }
            // true becomes false; false or null becomes true.
            mPrinterMaintenance?.expanded = !(mPrinterMaintenance?.expanded == true)
        }
    }

}
