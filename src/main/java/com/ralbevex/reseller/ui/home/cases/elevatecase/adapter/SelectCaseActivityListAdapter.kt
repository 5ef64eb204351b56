/*
 * Shows printer cases in a RecyclerView, with row behaviour set by one of three modes chosen at
 * construction. SELECT rows toggle a checked flag, NAVIGATE rows only report taps, and DELETE rows
 * remove the case when the delete icon is tapped. The adapter keeps its own list in mList:
 * setItems replaces it, row clicks change it in place, and getSelectedItems reads it back. Click
 * handling is wired once per view holder in its init block, while bind only refreshes text and
 * backgrounds from the case at that position.
 */
package com.ralbevex.reseller.ui.home.cases.elevatecase.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.cases.PrinterCase

/**
 * onItemClick receives the row's itemView rather than the case, but bind stores the case in the
 * view's tag, so callers can read it from there; onItemDeleted is called only in DELETE mode.
 */
class SelectCaseActivityListAdapter(
    private val type: SelectCaseActivityListType,
    private val onItemClick: View.OnClickListener? = null,
    private val onItemDeleted: ((PrinterCase) -> Unit)? = null
) :
    RecyclerView.Adapter<SelectCaseActivityListAdapter.CaseActivityViewHolder>() {

    /**
     * setItems builds a new ArrayList, so DELETE removals change only this list; the PrinterCase
     * objects are shared with the caller, so isSelected changes show on the caller's objects.
     */
    private var mList: ArrayList<PrinterCase> = arrayListOf()

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: CaseActivityViewHolder, position: Int) {
        holder.bind(holder, mList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CaseActivityViewHolder {
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_case_details, parent, false)
        return CaseActivityViewHolder(itemView)
    }

    /**
     * Redraws every row because the whole list is swapped.
     */
    fun setItems(data: List<PrinterCase>) {
        mList = ArrayList(data)
        notifyDataSetChanged()
    }

    inner class CaseActivityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val caseId: AppCompatTextView = itemView.findViewById(R.id.text_case_id)
        private val caseSubject: AppCompatTextView = itemView.findViewById(R.id.text_case_subject)
        private val printerModel: AppCompatTextView = itemView.findViewById(R.id.text_printer_model)
        // item_case_details has no arrow; only the NAVIGATE rows would show one
        private val imgArrow: AppCompatImageView? = itemView.findViewById(R.id.img_arrow)
        private val btnCheckBox: AppCompatImageButton = itemView.findViewById(R.id.btn_check)
        private val imgDelete: AppCompatImageView = itemView.findViewById(R.id.img_delete)

        /**
         * Runs once per created holder, so the listeners read adapterPosition when clicked instead
         * of holding a fixed position.
         */
        init {
            when (type) {
                SelectCaseActivityListType.SELECT -> {
                    btnCheckBox.visibility = View.VISIBLE
                    itemView.setOnClickListener {
                        // isSelected is flipped on the shared object, and notifyItemChanged reruns
                        // bind so the background and tick icon follow the new state.
                        val printerCase = mList[adapterPosition]
                        printerCase.isSelected = !printerCase.isSelected
                        mList[adapterPosition] = printerCase
                        notifyItemChanged(adapterPosition)
                        onItemClick?.onClick(itemView)
                    }
                    // The check button repeats the row toggle, so a tap on either flips the same
                    // flag once.
                    btnCheckBox.setOnClickListener {
                        val printerCase = mList[adapterPosition]
                        printerCase.isSelected = !printerCase.isSelected
                        mList[adapterPosition] = printerCase
                        notifyItemChanged(adapterPosition)
                        onItemClick?.onClick(itemView)
                    }
                }

                SelectCaseActivityListType.NAVIGATE -> {
                    imgArrow?.visibility = View.VISIBLE
                    itemView.setOnClickListener { onItemClick?.onClick(itemView) }
                }

                SelectCaseActivityListType.DELETE -> {
                    imgDelete.visibility = View.VISIBLE
                    imgDelete.setOnClickListener {
                        // A tap can arrive while the row is being removed or is not laid out yet;
                        // adapterPosition is then NO_POSITION and mList[position] would throw.
                        val position = adapterPosition
                        if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                        // The callback gets the case before it leaves mList.
                        onItemDeleted?.invoke(mList[position])
                        mList.removeAt(position)
                        notifyDataSetChanged()
                    }
                }

                else -> {}
            }
        }

        fun bind(holder: CaseActivityViewHolder, model: PrinterCase) {
            itemView.tag = model
            // A zero id shows the hyphen placeholder; otherwise an id of 42, for example, is
            // passed as "42" into the case_id_sc_s format string.
            caseId.text = if (model.id!=0L) itemView.context.getString(
                R.string.case_id_sc_s,
                model.id.toString()
            ) else itemView.context.getString(
                R.string.hiphen
            )
            caseSubject.text =
                if (model.caseDetailSubject.isNullOrBlank()) itemView.context.getString(
                    R.string.hiphen
                )
                else model.caseDetailSubject
            printerModel.text =
                if (model.printerName.isNullOrBlank()) itemView.context.getString(R.string.hiphen)
                else model.printerName

            //set background for item based on isSelected
            if (type == SelectCaseActivityListType.SELECT) {
                itemView.background = ContextCompat.getDrawable(
                    itemView.context,
                    if (model.isSelected) R.drawable.item_selected_bg else R.drawable.btn_gray_stroke_selector
                )

                // holder is the same view holder that onBindViewHolder passes in.
                holder.btnCheckBox.background = ContextCompat.getDrawable(
                    holder.itemView.context,
                    if (model.isSelected) R.drawable.ic_tick else R.drawable.ic_uncheck_circle
                )
            }

            if (type == SelectCaseActivityListType.DELETE) {
                itemView.background = ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.item_selected_bg
                )
            }
        }
    }

    /**
     * In SELECT mode this reflects every toggle made since the last setItems.
     */
    fun getSelectedItems(): List<PrinterCase> {
        return mList.filter { it.isSelected }
    }

    /**
     * Runs after mList is initialised, so it replaces the empty list with another empty copy and
     * notifies.
     */
    init {
        setItems(mList)
    }
}
