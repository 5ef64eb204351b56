/*
 * Displays an editable list of spare-part names in which each row is a text field that writes its
 * text back into the shared partsList as the user types. The add-button callback passed to the
 * constructor is invoked after row edits and after removals with whether the last entry in
 * partsList is non-blank. A touch on a row's right-hand delete icon clears that field and either
 * removes the row or, when it is the only row, resets the list to one blank entry. Callers seed
 * rows with setParts or updateItemCount and read the non-blank names back through sparePartList.
 */
package com.ralbevex.reseller.ui.home.eoi.adapter

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.RecyclerView
import com.ralbevex.reseller.R
import com.ralbevex.reseller.ui.widget.ResellerTextInputLayout

class EoiSparePartsListAdapter(
    private val enableAddButton: (Boolean) -> Unit
) :
    RecyclerView.Adapter<EoiSparePartsListAdapter.ViewHolder>() {

    /**
     * Keeps the watcher currently attached to partEditText so the next bind can detach it before
     * rebinding the row.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val sparePartEditTextLayout: ResellerTextInputLayout =
            view.findViewById(R.id.text_input_part)
        val partEditText: AppCompatEditText = sparePartEditTextLayout.editText
        var textWatcher: TextWatcher? = null
    }

    /**
     * Each entry is the text of one row at the same index, with blank input kept as "" rather than
     * removed, so getItemCount still counts blank rows.
     */
    private var partsList = arrayListOf<String>()


    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position gives every row its own view type, so a holder created for one
     * position is never taken from the pool for another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Drops blank rows, so for ["a", "", "b"] the result is ["a", "b"].
     */
    val sparePartList: List<String> get() {
        return if (partsList.isNullOrEmpty()) emptyList() else partsList.filter{
            !it.isBlank()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_spare_part, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return partsList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = partsList[position]

        // The old watcher must come off first, or setText below would fire it and write this item
        // into whatever position that watcher last served.
        holder.textWatcher?.let { holder.sparePartEditTextLayout.editText.removeTextChangedListener(it) }
        holder.sparePartEditTextLayout.editText.setText(item)

        if (!item.isNullOrBlank()) {
            setDeleteIcon(holder)
        } else {
            holder.sparePartEditTextLayout.setRightDrawable(0)
        }

        // Created per bind and reads holder.adapterPosition at edit time, so an edit lands at the
        // row's current index.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Adds the delete icon on the first edit of a row that was bound blank.
                if (holder.sparePartEditTextLayout.drawableIcon == 0) {
                    setDeleteIcon(holder)
                }
                with(holder.sparePartEditTextLayout.editText) {
                    if (holder.adapterPosition == RecyclerView.NO_POSITION) return
                    // Blank input is stored as "" so sparePartList leaves it out.
                    if (text.isNullOrBlank()) {
                        partsList[holder.adapterPosition] = ""
                    } else {
                        partsList[holder.adapterPosition] = text.toString()
                    }
                    if (holder.adapterPosition != RecyclerView.NO_POSITION) {
                        // The add button follows whether the last part is filled in
                        var isEnabled = false
                        // Each pass overwrites isEnabled, so only the last entry decides: for
                        // ["a", ""] the button is disabled.
                        partsList.forEach { sparePart ->
                            isEnabled = sparePart.isNullOrBlank().not() && sparePart.isEmpty().not()
                        }
                        enableAddButton(isEnabled)
                    }
                }
            }
        }
        holder.textWatcher = watcher
        holder.sparePartEditTextLayout.editText.addTextChangedListener(watcher)

        // Installed on every bind; the listener reads partsList and adapterPosition only when
        // touched.
        setTouchListener(holder)
    }

    private fun setDeleteIcon(holder: ViewHolder) {
        with(holder) {
            sparePartEditTextLayout.setRightDrawable(R.drawable.ic_delete_black)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setTouchListener(holder: ViewHolder) {
        // Returning false lets the EditText still receive the event for focus and cursor handling
        // after the icon check.
        holder.partEditText.setOnTouchListener(View.OnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Index 2 is the right-hand entry in compoundDrawables, which Android orders left,
                // top, right, bottom.
                val DRAWABLE_RIGHT = 2
                // Touch released over the right-hand compound drawable
                if (event.x >= (holder.partEditText.width - (holder.partEditText.compoundDrawables[DRAWABLE_RIGHT]?.bounds?.width()
                        ?: 0))
                ) {
                    (view as? AppCompatEditText)?.text?.clear()
                    // Clearing the text above has already run the watcher, which stored "" at this
                    // row's index.
                    when {
                        // With width 400 and a 48-pixel icon, a release at x ≥ 352 counts as a
                        // delete; with several rows, that row is removed.
                        partsList.size > 1 -> {
                            try {
                                partsList.removeAt(holder.adapterPosition)
                                if (holder.adapterPosition != RecyclerView.NO_POSITION) {
                                    var isEnabled = false
                                    partsList.forEach { sparePart ->
                                        isEnabled = sparePart.isNullOrBlank().not() && sparePart.isEmpty().not()
                                    }
                                    enableAddButton(isEnabled)
                                }
                                notifyDataSetChanged()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        else -> {
                            // The sole row is emptied rather than removed, so one blank field
                            // stays on screen.
                            partsList.clear()
                            partsList.add(holder.adapterPosition, "")
                            notifyDataSetChanged()
                        }
                    }
                }
            }
            false
        })
    }

    fun deleteItem() {
        partsList.clear()
        notifyDataSetChanged()
    }

    /**
     * Keeps the caller's list itself, so later edits in the rows change that same ArrayList.
     */
    fun setParts(partList: ArrayList<String>) {
        partsList = partList
        notifyDataSetChanged()
    }

    /**
     * Appends one blank row for the user to fill in.
     */
    fun updateItemCount() {
        partsList.add("")
        notifyDataSetChanged()
    }
}
