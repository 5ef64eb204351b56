/*
 * Runs a single-choice RecyclerView list whose last row can be a free-text "other" entry, with
 * input type and hint chosen from the OthersItemType given. setItems loads both the shown list and
 * a full copy, and getFilter narrows the shown list by case-insensitive substring while keeping
 * the checked row by object identity. Selection lives in checkedPosition: click handlers move it,
 * set the flags on the model objects and then call the outer onClickListener with the row view,
 * whose tag holds that row's model. getItemViewType and onBindViewHolder make the same last-row
 * decision, so each bind method can cast to the holder that onCreateViewHolder built.
 */
package com.ralbevex.reseller.ui.home.eoi.adapter

import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.eoi.SingleSelectionModel
import com.ralbevex.reseller.utils.AppUtils

class EoiRIPListAdapter(
    val type: OthersItemType,
    val onClickListener: View.OnClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    /**
     * Rows currently shown, and the list that every position, including checkedPosition, refers
     * to.
     */
    private var mList: ArrayList<SingleSelectionModel> = arrayListOf()
    /**
     * Full unfiltered set that filtering searches. It holds the same model objects as mList, so
     * identity (===) lookups work across the two lists.
     */
    private var mOriginalList: ArrayList<SingleSelectionModel> = arrayListOf()
    private var mFilterList: ArrayList<SingleSelectionModel> = arrayListOf()
    /**
     * Index into mList of the checked row, or -1 when none is checked.
     */
    private var checkedPosition: Int = -1

    companion object {
        const val VIEW_TYPE_ITEM = 0
        const val VIEW_TYPE_OTHER = 1
    }

    init {
        setItems(mList)
    }

    /**
     * Only the first model flagged isSelected becomes checked. If none is flagged, checkedPosition
     * keeps its previous value. Both lists get their own ArrayList, so later edits to mList or
     * mOriginalList do not change the caller's list structure.
     */
    fun setItems(itemList: List<SingleSelectionModel>) {
        itemList.firstOrNull { it.isSelected }?.let {
            checkedPosition = itemList.indexOf(it)
        }
        mList = ArrayList(itemList)
        mOriginalList = ArrayList(itemList)
        notifyDataSetChanged()
    }


    inner class RIPItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemName: AppCompatTextView = itemView.findViewById(R.id.item_name)
        val checkBox: AppCompatImageButton = itemView.findViewById(R.id.btn_checkbox)
        val container: ConstraintLayout = itemView.findViewById(R.id.item_container)

        init {
            // The tapped row is drawn as selected directly, not through a rebind. Only the
            // previously checked row is notified, so that its bind redraws it as unchecked.
            itemView.setOnClickListener {
                checkBox.background = ContextCompat.getDrawable(it.context, R.drawable.ic_radio_selected)
                container.background = ContextCompat.getDrawable(it.context, R.drawable.item_selected_bg)
                if (checkedPosition != adapterPosition) {
                    val model = mList[adapterPosition]
                    model.isSelected = true
                    mList[adapterPosition] = model
                    // With no earlier selection, checkedPosition is -1 and getOrNull gives null,
                    // so no flag is cleared.
                    mList.getOrNull(checkedPosition)?.isSelected = false
                    notifyItemChanged(checkedPosition)
                    checkedPosition = adapterPosition
                }
                // The listener runs on every tap, even when the row was already checked.
                onClickListener.onClick(it)
            }
            checkBox.setOnClickListener {
                checkBox.background = ContextCompat.getDrawable(it.context, R.drawable.ic_radio_selected)
                container.background = ContextCompat.getDrawable(it.context, R.drawable.item_selected_bg)

                if (checkedPosition != adapterPosition) {
                    val model = mList[adapterPosition]
                    model.isSelected = true
                    mList[adapterPosition] = model
                    mList.getOrNull(checkedPosition)?.isSelected = false
                    notifyItemChanged(checkedPosition)
                    checkedPosition = adapterPosition
                }
                // Passes itemView rather than the button, so the listener gets the view whose tag
                // is the row model, the same as a row tap.
                onClickListener.onClick(itemView)

            }
        }
    }

    inner class OtherRIPViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val othersTextWatcher: TextWatcher
        /**
         * Holds the watcher attached by the latest bindOtherItem so the next bind can detach it.
         * Otherwise a recycled holder would collect watchers that all fire on each edit.
         */
        var bindWatcher: TextWatcher? = null
        val othersCheckBoxRip: AppCompatImageButton = itemView.findViewById(R.id.btn_checkbox_rip)
        val otherItemName: AppCompatEditText = itemView.findViewById(R.id.text_other_rip)
        val containerRip: LinearLayout = itemView.findViewById(R.id.item_container_rip)

        init {
            setUpHint(itemView)
            containerRip.setOnClickListener { onItemClicked(itemView) }
            othersCheckBoxRip.setOnClickListener { onItemClicked(itemView) }

            othersTextWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable) {
                    onClickListener.onClick(itemView)
                }
            }
        }

        /**
         * The "other" row is only ever bound at the last position, so comparing checkedPosition
         * with mList.size - 1 tells whether it is already checked.
         */
        private fun onItemClicked(it: View) {
            if (checkedPosition != mList.size - 1) {
                val model = mList[adapterPosition]
                model.isSelected = true
                mList[adapterPosition] = model
                mList.getOrNull(checkedPosition)?.isSelected = false
                notifyItemChanged(checkedPosition)
                checkedPosition = adapterPosition
            }

            // Looks the views up from the passed itemView, which holds the same button and
            // container as the holder's own fields.
            it.findViewById<AppCompatImageButton>(R.id.btn_checkbox_rip).background =
                ContextCompat.getDrawable(it.context, R.drawable.ic_radio_selected)
            it.findViewById<LinearLayout>(R.id.item_container_rip).background =
                ContextCompat.getDrawable(it.context, R.drawable.item_selected_bg)
            onClickListener.onClick(it)
        }

        /**
         * Only DURATION gets a numeric keyboard. Every other type, including RIP and any type not
         * listed, uses plain text, and the hint text varies by type.
         */
        private fun setUpHint(view: View) {
            otherItemName.hint = when (type) {
                OthersItemType.TARGETED_ACTION -> {
                    otherItemName.inputType = InputType.TYPE_CLASS_TEXT
                    view.context.getString(R.string.enter_number_here)
                }
                OthersItemType.MAINTENANCE_TASK -> {
                    otherItemName.inputType = InputType.TYPE_CLASS_TEXT
                    view.context.getString(R.string.enter_maintenance_task_here)
                }
                OthersItemType.FIRMWARE_UPGRADE -> {
                    otherItemName.inputType = InputType.TYPE_CLASS_TEXT
                    view.context.getString(R.string.enter_number_here)
                }
                OthersItemType.DURATION -> {
                    otherItemName.inputType = InputType.TYPE_CLASS_NUMBER
                    view.context.getString(R.string.enter_number_here)
                }
                OthersItemType.ERROR_CODE -> {
                    otherItemName.inputType = InputType.TYPE_CLASS_TEXT
                    view.context.getString(R.string.enter_error_code_here)
                }
                else -> {
                    otherItemName.inputType = InputType.TYPE_CLASS_TEXT
                    view.context.getString(R.string.enter_software_name_here)
                }
            }

        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * The id equals the position, so it changes whenever filtering changes which model sits at a
     * position.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Only the last position can be VIEW_TYPE_OTHER. For example, with 4 rows and type DURATION,
     * positions 0 to 2 are items and 3 is "other". TARGETED_ACTION never shows an "other" row, and
     * RIP shows one only when the last model has isOther set. After filtering, the decision
     * applies to the last row of the filtered list.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == mList.size - 1) {
            if (type == OthersItemType.TARGETED_ACTION) return VIEW_TYPE_ITEM
            if (type == OthersItemType.RIP) {
                val lastModel = mList.getOrNull(position)
                if (lastModel != null && !lastModel.isOther) return VIEW_TYPE_ITEM
                return VIEW_TYPE_OTHER
            } else {
                return VIEW_TYPE_OTHER
            }
        }
        return VIEW_TYPE_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = mList[position]
        // The tag lets click handlers and the outer listener read the row's model from the view
        // alone.
        holder.itemView.tag = model
        // This must match getItemViewType case by case. Otherwise the casts in bindRIPItem or
        // bindOtherItem would fail on the wrong holder class.
        if (position == mList.size - 1) {
            if (type == OthersItemType.TARGETED_ACTION) {
                bindRIPItem(position, holder)
            } else if (type == OthersItemType.RIP) {
                val lastModel = mList.getOrNull(position)
                if (lastModel != null && !lastModel.isOther) bindRIPItem(position, holder)
                else bindOtherItem(position, holder)
            } else bindOtherItem(position, holder)
        } else {
            bindRIPItem(position, holder)
        }
    }

    private fun bindRIPItem(
        position: Int,
        holder: RecyclerView.ViewHolder
    ) {
        val model = mList[position]
        (holder as RIPItemViewHolder).itemName.text = model.name
        // Look is derived only from checkedPosition, which is why notifying the old checked
        // position is enough to clear it.
        holder.checkBox.background = ContextCompat.getDrawable(
            holder.itemView.context,
            if (checkedPosition == position) R.drawable.ic_radio_selected else R.drawable.ic_uncheck_circle
        )
        holder.container.background = ContextCompat.getDrawable(
            holder.itemView.context,
            if (checkedPosition == position) R.drawable.item_selected_bg else R.drawable.item_unselected_bg
        )
    }

    private fun bindOtherItem(position: Int, holder: RecyclerView.ViewHolder) {
        val model = mList[position]
        (holder as OtherRIPViewHolder).bindWatcher?.let { holder.otherItemName.removeTextChangedListener(it) }
        holder.otherItemName.setText(model.name)
        holder.othersCheckBoxRip.background = ContextCompat.getDrawable(
            holder.itemView.context,
            if (checkedPosition == mList.size - 1) R.drawable.ic_radio_selected else R.drawable.ic_uncheck_circle
        )
        holder.containerRip.background = ContextCompat.getDrawable(
            holder.itemView.context,
            if (checkedPosition == mList.size - 1) R.drawable.item_selected_bg else R.drawable.item_unselected_bg
        )
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Finds the old object by identity before it is replaced. The position is read at
                // edit time, not at bind time, because the holder may have moved.
                val originalIndex = mOriginalList.indexOfFirst { it === mList[holder.adapterPosition] }
                // Builds a new model that keeps the bound model's id, takes the typed text, and
                // records whether this row is currently checked.
                mList[holder.adapterPosition] = SingleSelectionModel(
                    model.id,
                    holder.otherItemName.text.toString(),
                    checkedPosition == holder.adapterPosition
                )
                // Putting the same new object into mOriginalList keeps the two lists identical by
                // identity. Later filters then see the new text, and the next edit finds it again.
                if (originalIndex >= 0) mOriginalList[originalIndex] = mList[holder.adapterPosition]
                holder.itemView.tag = mList[holder.adapterPosition]
                // The listener is told of text edits only while the "other" row is the checked
                // one.
                if (checkedPosition == holder.adapterPosition) onClickListener.onClick(holder.itemView)
            }
        }
        holder.bindWatcher = watcher
        holder.otherItemName.addTextChangedListener(watcher)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_OTHER -> {
                OtherRIPViewHolder(inflater.inflate(R.layout.layout_rip_others, parent, false))
            }
            VIEW_TYPE_ITEM -> {
                RIPItemViewHolder(
                    inflater.inflate(
                        R.layout.item_print_cut_bundle,
                        parent,
                        false
                    )
                )
            }
            else -> null!!
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Android's Filter runs this on a worker thread, while publishResults runs on the main
             * thread.
             */
            override fun performFiltering(constraint: CharSequence): FilterResults {
                // A new mFilterList is made on every run.
                mFilterList = arrayListOf()
                val charString = constraint.toString()
                val lowerCaseSearchTerm = charString.lowercase(AppUtils.locale)

                val results = FilterResults()
                if (!TextUtils.isEmpty(lowerCaseSearchTerm)) {
                    for (row in mOriginalList) {
                        // Case-insensitive substring match under AppUtils.locale. For example,
                        // "AB" lowercases to "ab" and matches "Cable".
                        if (row.name.lowercase(AppUtils.locale).contains(lowerCaseSearchTerm)) {
                            mFilterList.add(row)
                        }
                    }
                    results.values = mFilterList
                } else {
                    // An empty constraint returns mOriginalList itself, so every row comes back.
                    results.values = mOriginalList
                }
                results.count = if (!TextUtils.isEmpty(lowerCaseSearchTerm)) mFilterList.size
                else mOriginalList.size

                return results
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                if (results.values != null) {
                    // The checked model is taken before mList is cleared, because the checked row
                    // can only be found again by object identity.
                    val checkedModel = mList.getOrNull(checkedPosition)
                    // Copies into mList instead of assigning, so mList never becomes the same
                    // object as mFilterList or mOriginalList, which the next filter run replaces or
                    // reads.
                    mList.clear()
                    (results.values as? ArrayList<SingleSelectionModel>)?.let { mList.addAll(it) }
                    // If the checked model was filtered out, indexOfFirst gives -1 and no shown
                    // row is drawn as checked. Its isSelected flag stays set.
                    checkedPosition = mList.indexOfFirst { it === checkedModel }
                }
                notifyDataSetChanged()
            }
        }
    }
}
