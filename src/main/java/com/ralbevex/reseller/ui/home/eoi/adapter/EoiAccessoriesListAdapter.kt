/*
 * Shows a selectable list of accessories in two kinds of row, chosen by isSnRequired: a plain
 * toggle row and a row with a serial-number field. Both view holders change the shared arrayList
 * in place from their listeners. They redraw the rows that changed and then call onItemSelect, so
 * the host can read the new state through getSelectedData. Selecting an item whose name equals a
 * noneList entry clears every other selection. Toggling any other item clears the "None" model.
 */
package com.ralbevex.reseller.ui.home.eoi.adapter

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
import com.ralbevex.reseller.data.model.eoi.Accessory
import com.ralbevex.reseller.data.model.eoi.EoiHelper

class EoiAccessoriesListAdapter(val onItemSelect: View.OnClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Used by both view holders and by binding. After setItems it is the caller's own list, so
     * changes made here are visible to that caller.
     */
    private var arrayList: ArrayList<Accessory> = ArrayList()

    companion object {
        const val VIEW_TYPE_ITEM = 0 // item without s_n_required
        const val VIEW_TYPE_OTHER = 1 // item with s_n_required
        const val NONE = "None"
    }

    /**
     * Retrieves the model representing the "None" accessory from the current list of accessories.
     */
    private fun getNoneModel(): Accessory? {
        // Returns the first item whose name starts with any noneList entry, ignoring case, or null
        // if there is none. This prefix test is looser than the full-name equality used by the
        // click handler and resetSelection.
        return arrayList.find { accessory ->
            EoiHelper.noneList.any {
                accessory.name?.startsWith(it, true) == true
            }
        }
    }


    inner class AccessoriesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemContainer: LinearLayout = itemView.findViewById(R.id.item_container)
        val itemName: AppCompatTextView = itemView.findViewById(R.id.item_name)
        val checkBox: AppCompatImageButton = itemView.findViewById(R.id.btn_yes_checkbox)

        init {
            checkBox.setOnClickListener {
                // The position is read when the click happens, not when the row was bound, so the
                // entry toggled is the one currently in that row.
                val accessory = arrayList[adapterPosition]
                accessory.isSelected = !accessory.isSelected
                arrayList[adapterPosition] = accessory

                // Exclusive case: the clicked name equals a noneList entry and the item has just
                // become selected. All other items are cleared, and every row is redrawn because
                // any of them may have changed.
                if (EoiHelper.noneList.any { accessory.name.equals(it, true) } && accessory.isSelected) {
                    resetSelection()
                    notifyDataSetChanged()
                } else {
                    // Every other toggle clears the None model and redraws its row, including
                    // deselecting the None item itself, which then simply stays unselected.
                    getNoneModel()?.let {
                        it.isSelected = false
                        arrayList[arrayList.indexOf(it)] = it
                        notifyItemChanged(arrayList.indexOf(it))
                    }
                    notifyItemChanged(adapterPosition)
                }
                // Called after the list and rows are updated, so the listener sees the new
                // selection.
                onItemSelect.onClick(itemView)
            }
        }

        /**
         * Only names that equal a noneList entry (ignoring case) keep their selection.
         * Every other item is deselected.
         */
        private fun resetSelection() {
            for (acc in arrayList) {
                if (EoiHelper.noneList.none { acc.name.equals(it, true) }) {
                    acc.isSelected = false
                }
            }
        }
    }

    /**
     * Row for accessories that need a serial number. Its toggle clears the None model but never
     * runs the exclusive reset, and its text field writes the typed serial number back into the
     * list.
     */
    inner class OtherAccessoryViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val othersCheckBox: AppCompatImageButton = itemView.findViewById(R.id.btn_checkbox)
        val otherItemName: AppCompatEditText = itemView.findViewById(R.id.text_other_rip)
        val otherItemLabel: AppCompatTextView = itemView.findViewById(R.id.text_others)
        val container: LinearLayout = itemView.findViewById(R.id.item_container)

        init {
            otherItemName.inputType = InputType.TYPE_CLASS_TEXT
            otherItemName.hint = itemView.context.getString(R.string.enter_serial_number_here)

            othersCheckBox.setOnClickListener {
                val accessory = arrayList[adapterPosition]
                accessory.isSelected = !accessory.isSelected
                arrayList[adapterPosition] = accessory
                getNoneModel()?.let {
                    it.isSelected = false
                    arrayList[arrayList.indexOf(it)] = it
                    notifyItemChanged(arrayList.indexOf(it))
                }
                notifyItemChanged(adapterPosition)

                onItemSelect.onClick(itemView)
            }

            otherItemName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // Blank text is ignored, so clearing the field keeps the last stored serial
                // number. Otherwise the entry is replaced by a copy carrying the typed text. The
                // setText in onBindViewHolder also fires this watcher, so binding a row with a
                // non-blank serial number rewrites its entry and calls onItemSelect.
                override fun afterTextChanged(s: Editable) {
                    if (s.toString().isNotBlank()) {
                        arrayList[adapterPosition] = Accessory(
                            id = arrayList[adapterPosition].id,
                            name = arrayList[adapterPosition].name,
                            partNumber = arrayList[adapterPosition].partNumber,
                            isSelected = arrayList[adapterPosition].isSelected,
                            isSnRequired = arrayList[adapterPosition].isSnRequired,
                            createdAt = arrayList[adapterPosition].createdAt,
                            updatedAt = arrayList[adapterPosition].updatedAt,
                            serialNumber = otherItemName.text.toString()
                        )

                        // The tag is moved to the new object so the listener receives the entry
                        // that holds the serial number.
                        itemView.tag = arrayList[adapterPosition]
                        onItemSelect.onClick(itemView)
                    }
                }
            })


        }
    }

    /**
     * Ids equal positions, so an id follows the row slot, not the accessory.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * onBindViewHolder casts holders by the same isSnRequired flag, so the two methods must keep
     * this mapping in step.
     */
    override fun getItemViewType(position: Int): Int {
        return if (arrayList[position].isSnRequired) VIEW_TYPE_OTHER else VIEW_TYPE_ITEM
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    /**
     * Returns a new list of the selected entries in list order, or an empty list when nothing is
     * selected.
     */
    fun getSelectedData(): List<Accessory> {
        return arrayList.filter { item -> item.isSelected }.ifEmpty {
            listOf()
        }
    }

    /**
     * getItemViewType yields only these two types; any other value becomes null and the !! throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_ITEM -> AccessoriesViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_days, parent, false
                )
            )

            VIEW_TYPE_OTHER -> OtherAccessoryViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_other_accessories, parent, false
                )
            )

            else -> null
        }!!

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = arrayList[position]
        holder.itemView.tag = item
        if (item.isSnRequired) {
            (holder as OtherAccessoryViewHolder).apply {
                // toString turns a null name into the text "null".
                otherItemLabel.text = item.name.toString()
                // A null serial number shows an empty field.
                otherItemName.setText(item.serialNumber ?: "")
                othersCheckBox.background = ContextCompat.getDrawable(
                    holder.itemView.context,
                    if (item.isSelected) R.drawable.ic_tick else R.drawable.ic_uncheck_circle
                )
                container.background = ContextCompat.getDrawable(
                    holder.itemView.context,
                    if (item.isSelected) R.drawable.item_selected_bg else R.drawable.item_unselected_bg
                )
            }
        } else {
            (holder as AccessoriesViewHolder).apply {
                itemName.text = item.name
                checkBox.background = ContextCompat.getDrawable(
                    holder.itemView.context,
                    if (item.isSelected) R.drawable.ic_tick else R.drawable.ic_uncheck_circle
                )
                itemContainer.background = ContextCompat.getDrawable(
                    holder.itemView.context,
                    if (item.isSelected) R.drawable.item_selected_bg else R.drawable.item_unselected_bg
                )
            }
        }
    }

    /**
     * Keeps the given list by reference without copying it, then redraws every row.
     */
    fun setItems(updatedList: ArrayList<Accessory>) {
        this.arrayList = updatedList
        notifyDataSetChanged()

    }


}
