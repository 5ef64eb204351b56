/*
 * Shows a multi-select list of SingleSelectionModel rows, where the last row can be an editable
 * "other" row whose text becomes that row's name. getItemViewType and onBindViewHolder use
 * opposite tests on the last position, so each holder is bound with the layout it was created for.
 * Both holder types toggle isSelected on the shared list and then call onItemSelect with the row
 * view. Choosing a row whose name contains a noneList entry clears every other row. Choosing any
 * other row clears the row whose name equals a noneList entry. getSelectedData reads the resulting
 * flags.
 */
package com.ralbevex.reseller.ui.home.cases.elevatecase.adapter

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.eoi.EoiHelper
import com.ralbevex.reseller.data.model.eoi.SingleSelectionModel
import com.ralbevex.reseller.ui.home.eoi.adapter.OthersItemType

/**
 * type decides whether the last row is the free-text row and which hint and input type it gets;
 * onItemSelect is called after every toggle, and after each text edit while the "other" row is
 * selected.
 */
class ElevateCaseErrorCodeListAdapter(
    val type: OthersItemType,
    val onItemSelect: View.OnClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var arrayList = ArrayList<SingleSelectionModel>()

    companion object {
        const val VIEW_TYPE_ITEM = 0
        const val VIEW_TYPE_OTHER = 1
    }

    /**
     * A null list is ignored and the previous rows stay. Otherwise the caller's list is stored by
     * reference, so the toggles made here change the caller's models too.
     */
    fun setItems(arrayList: ArrayList<SingleSelectionModel>?) {
        if (arrayList != null) {
            this.arrayList = arrayList
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = arrayList.size

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * onBindViewHolder tests the exact negation of this condition at the last index, so its cast
     * to OtherAccessoryViewHolder always matches the holder made here; e.g. with type RIP and a
     * last model whose isOther is false, the last row is a plain item.
     */
    override fun getItemViewType(position: Int): Int {
        // The last row is a free-text "other" row, except for targeted actions and non-other RIP items
        return if (position == arrayList.lastIndex
            && (type != OthersItemType.TARGETED_ACTION && (type != OthersItemType.RIP || arrayList.getOrNull(
                position
            )?.isOther != false))
        ) VIEW_TYPE_OTHER else VIEW_TYPE_ITEM
    }

    inner class AccessoriesViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val itemName = view.findViewById<AppCompatTextView>(R.id.item_name)!!

        val itemContainer = view.findViewById<LinearLayout>(R.id.item_container)!!

        val checkBox = view.findViewById<AppCompatImageButton>(R.id.btn_yes_checkbox)!!

        init {
            checkBox.setOnClickListener { onCheckBoxClicked(view) }
            itemContainer.setOnClickListener { onCheckBoxClicked(view) }
        }

        /**
         * Example: rows [A selected, B, None]; tapping None selects it and matches noneList, so A
         * and B are cleared; tapping A afterwards selects A and the else branch clears None.
         */
        private fun onCheckBoxClicked(view: View) {
            val item = arrayList[adapterPosition]
            item.isSelected = item.isSelected.not()
            arrayList[adapterPosition] = item

            if (EoiHelper.noneList.any { item.name?.contains(it, true) == true } && item.isSelected
            ) {
                resetSelection()
                notifyDataSetChanged()
            } else {
                // Reached for every non-none selection and for any deselection, so a selected
                // "none" row is cleared whenever another row is picked; only that row and the
                // tapped row are redrawn.
                getNoneModel()?.apply {
                    isSelected = false
                    arrayList[arrayList.indexOf(this@apply)] = this@apply
                    notifyItemChanged(arrayList.indexOf(this@apply))
                }
                notifyItemChanged(adapterPosition)
            }

            // The listener runs after the list and redraws are updated, so it sees the new
            // selection state.
            onItemSelect.onClick(view)
        }

        /**
         * Rows whose name contains a noneList entry (ignoring case) are skipped, so the
         * just-selected "none" row stays selected.
         */
        private fun resetSelection() {
            arrayList.onEach {
                if (EoiHelper.noneList.none { none -> it.name?.contains(none, true) == true })
                    it.isSelected = false
            }
        }
    }

    inner class OtherAccessoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val othersCheckBox = view.findViewById<AppCompatImageButton>(R.id.btn_checkbox)!!
        val otherItemName = view.findViewById<AppCompatEditText>(R.id.text_other_rip)!!
        val otherItemLabel = view.findViewById<AppCompatTextView>(R.id.text_others)!!
        val container = view.findViewById<LinearLayout>(R.id.item_container)!!

        init {
            setUpHint(view)
            otherItemLabel.text = view.context.getString(R.string.other_colon)
            // Same toggle as plain rows, except that selecting the "other" row never clears the
            // other rows; it only clears the "none" row.
            othersCheckBox.setOnClickListener {
                val item = arrayList[adapterPosition]
                item.isSelected = item.isSelected.not()
                arrayList[adapterPosition] = item

                getNoneModel()?.apply {
                    isSelected = false
                    arrayList[arrayList.indexOf(this@apply)] = this@apply
                    notifyItemChanged(arrayList.indexOf(this@apply))
                }
                notifyItemChanged(adapterPosition)
                onItemSelect.onClick(view)
            }

            // Replaces the model at this position with a new SingleSelectionModel that has the
            // same id and selection flag but the typed text as its name. setText in
            // onBindViewHolder also fires this watcher.
            otherItemName.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    val arrayListModel = arrayList[adapterPosition]
                    arrayList[adapterPosition] = SingleSelectionModel(
                        arrayListModel.id,
                        otherItemName.text.toString(),
                        arrayListModel.isSelected
                    )

                    // Keeps the tag in step with the replacement model, as onBindViewHolder sets
                    // it from the list.
                    view.tag = arrayList[adapterPosition]

                    if (arrayListModel.isSelected) {
                        onItemSelect.onClick(view)
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            })
        }

        /**
         * MAINTENANCE_TASK, ERROR_CODE, TARGETED_ACTION and FIRMWARE_UPGRADE get plain text input;
         * every other type, RIP included, gets digits-only input with the number hint.
         */
        private fun setUpHint(view: View) {
            val hint: String = when (type) {

                OthersItemType.MAINTENANCE_TASK -> {
                    otherItemName.inputType = InputType.TYPE_CLASS_TEXT
                    view.context.getString(R.string.enter_maintenance_task_here)
                }

                OthersItemType.ERROR_CODE -> {
                    otherItemName.inputType = InputType.TYPE_CLASS_TEXT
                    view.context.getString(R.string.enter_error_code_here)
                }

                OthersItemType.TARGETED_ACTION, OthersItemType.FIRMWARE_UPGRADE -> {
                    otherItemName.inputType = InputType.TYPE_CLASS_TEXT
                    view.context.getString(R.string.enter_number_here)
                }

                else -> {
                    otherItemName.inputType = InputType.TYPE_CLASS_NUMBER
                    view.context.getString(R.string.enter_number_here)
                }
            }
            otherItemName.setHint(hint)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_ITEM -> {
                val view = inflater.inflate(R.layout.item_days, parent, false)
                return AccessoriesViewHolder(view)
            }

            VIEW_TYPE_OTHER -> {
                val view = inflater.inflate(R.layout.item_other_accessories, parent, false)
                OtherAccessoryViewHolder(view)
            }
            else -> throw NullPointerException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = arrayList[position]
        holder.itemView.tag = item

        // Covers the case where the last row was created as a plain item (TARGETED_ACTION, or RIP
        // whose last model has isOther false), so it must not be cast to the "other" holder.
        if (position == arrayList.size - 1
            && (type == OthersItemType.TARGETED_ACTION || (type == OthersItemType.RIP && arrayList.getOrNull(
                position
            )?.isOther == false))
        ) {
            bindAccessoryItem(holder, item)
            return
        }

        if (position == arrayList.lastIndex) {
            (holder as OtherAccessoryViewHolder).apply {
                // A null name shows as empty text; this setText also triggers the watcher above.
                otherItemName.setText(item.name ?: "")
                othersCheckBox.background = ContextCompat.getDrawable(
                    holder.itemView.context,
                    if (item.isSelected) R.drawable.ic_tick else R.drawable.ic_uncheck_circle
                )

                container.background = ContextCompat.getDrawable(
                    holder.itemView.context,
                    if (item.isSelected) R.drawable.item_selected_bg else R.drawable.item_unselected_bg
                )
            }
            return
        }

        bindAccessoryItem(holder, item)
    }

    private fun bindAccessoryItem(holder: RecyclerView.ViewHolder, item: SingleSelectionModel) {
        (holder as ElevateCaseErrorCodeListAdapter.AccessoriesViewHolder).apply {
            itemName.text = item.name
            checkBox.background = ContextCompat.getDrawable(
                holder.itemView.context, if (item.isSelected) {
                    R.drawable.ic_tick
                } else R.drawable.ic_uncheck_circle
            )

            itemContainer.background = ContextCompat.getDrawable(
                holder.itemView.context,
                if (item.isSelected) R.drawable.item_selected_bg else R.drawable.item_unselected_bg
            )
        }
    }

    /**
     * Matches a whole name against noneList ignoring case and returns the first such row, or null
     * when there is none.
     */
    private fun getNoneModel() =
        arrayList.find { model -> EoiHelper.noneList.any { model.name?.equals(it, true) == true } }

    /**
     * Returns a new list of the selected models in display order, including the "other" row with
     * its typed name when it is selected.
     */
    fun getSelectedData(): ArrayList<SingleSelectionModel> = arrayList.filterTo(ArrayList()) { it.isSelected }
}
