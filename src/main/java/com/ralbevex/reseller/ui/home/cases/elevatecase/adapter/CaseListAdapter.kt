/*
 * Shows printer cases in a RecyclerView in one of two modes fixed at construction: a bottom-sheet
 * picker where tapping a row toggles its `isSelected` flag, or a plain list where a delete icon
 * removes the row. The adapter keeps its own list that `setItems` replaces and that the click
 * handlers change. Each bound row's view carries its `PrinterCase` as its tag, so
 * `onClickListener` can read the case from the view it receives. Callers read the results back
 * through `addedItems` and `getSelectedItems`.
 */
package com.ralbevex.reseller.ui.home.cases.elevatecase.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.cases.PrinterCase

/**
 * `isBottomSheet` is read in each holder's `init` and on every bind, so the mode cannot change for
 * an adapter once it exists.
 */
class CaseListAdapter(val onClickListener: View.OnClickListener, val isBottomSheet: Boolean) :
    RecyclerView.Adapter<CaseListAdapter.ViewHolder>() {

    private var mList = ArrayList<PrinterCase>()


    init {

        setItems(mList)
    }

    /**
     * Returns the live backing list rather than a copy, so it reflects later deletions.
     */
    fun addedItems(): List<PrinterCase> {
        return mList
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Builds a new list of the flagged cases in list order; the list is empty if none are flagged.
     */
    fun getSelectedItems(): List<PrinterCase> {
        val selectedList = ArrayList<PrinterCase>()
        mList.forEach {
            if (it.isSelected) {
                selectedList.add(it)
            }
        }
        return selectedList
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mList[position]
        // The tag lets `onClickListener` find the case behind the clicked view.
        holder.itemView.tag = item

        // An id of 0 is treated as absent and shows the hyphen placeholder instead of the
        // formatted id.
        holder.caseId.text = if (item.id != 0L) holder.itemView.context.getString(
            R.string.case_id_sc_s,
            item.id.toString()
        ) else holder.itemView.context.getString(R.string.hiphen)

        holder.caseSubject.text =
            if (item.caseDetailSubject.isNullOrBlank()) holder.itemView.context.getString(
                R.string.hiphen
            ) else item.caseDetailSubject

        holder.printerModel.text = if (item.printerName.isNullOrBlank())
            holder.itemView.context.getString(R.string.hiphen)
        else
            item.printerName

        // Only the picker mode reflects `isSelected`, with a tick icon and a highlighted
        // background; list mode always draws the gray stroked background.
        if (isBottomSheet) {
            holder.checkBox.background = ContextCompat.getDrawable(
                holder.itemView.context,
                if (item.isSelected) R.drawable.ic_tick else R.drawable.ic_uncheck_circle
            )
            holder.container.background =
                ContextCompat.getDrawable(
                    holder.itemView.context,
                    if (item.isSelected) R.drawable.item_selected_bg else R.drawable.bg_stroked_rounded_corner_gray
                )
        } else {
            holder.container.background =
                ContextCompat.getDrawable(
                    holder.itemView.context,
                    R.drawable.bg_stroked_rounded_corner_gray
                )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(
            inflater.inflate(
                R.layout.item_case_details,
                parent,
                false
            )
        )
    }

    /**
     * The new `ArrayList` copies references only, so toggling `isSelected` later changes the
     * caller's `PrinterCase` objects too.
     */
    fun setItems(itemList: List<PrinterCase>) {
        mList = ArrayList(itemList)
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val caseId: AppCompatTextView = itemView.findViewById(R.id.text_case_id)
        val printerModel: AppCompatTextView = itemView.findViewById(R.id.text_printer_model)
        val caseSubject: AppCompatTextView = itemView.findViewById(R.id.text_case_subject)
        val checkBox: AppCompatImageButton = itemView.findViewById(R.id.btn_check)
        val imgDelete: AppCompatImageView = itemView.findViewById(R.id.img_delete)
        val container: ConstraintLayout = itemView.findViewById(R.id.container)

        /**
         * Each holder sets visibility and listeners once by mode, so exactly one of the check
         * button and the delete icon is shown.
         */
        init {
            checkBox.visibility = if (isBottomSheet) View.VISIBLE else View.GONE
            imgDelete.visibility = if (!isBottomSheet) View.VISIBLE else View.GONE
            if (isBottomSheet) {
                checkBox.setOnClickListener {
                    onItemClicked(itemView)
                }
                container.setOnClickListener {
                    onItemClicked(itemView)
                }
            }
            if (!isBottomSheet) {
                imgDelete.setOnClickListener {
                    val position = adapterPosition
                    // The position is NO_POSITION while the holder is detached or awaiting layout,
                    // so the click is ignored rather than removing the wrong row.
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    // The row is removed before the callback, so the listener already sees the
                    // shorter `addedItems`; the view's tag still holds the removed case.
                    mList.removeAt(position)
                    onClickListener.onClick(itemView)
                    notifyDataSetChanged()
                }
            }
        }

        /**
         * Flips the flag on the shared object in place, so several cases can be selected at once;
         * the listener runs before the row is redrawn.
         */
        private fun onItemClicked(view: View) {
            val printerCase = mList[adapterPosition]
            printerCase.isSelected = printerCase.isSelected.not()
            mList[adapterPosition] = printerCase
            onClickListener.onClick(view)
            notifyItemChanged(adapterPosition)
        }

    }

}
