/*
 * Shows a list of file slots, each an edit text holding a chosen file name, and turns taps on that
 * field into select or delete callbacks. onBindViewHolder fills in the name, picks a delete icon
 * for a named slot or an attachment icon for an empty one, and installs the touch listener. When a
 * finger lifts, the listener first checks whether the touch fell on the right-side icon of a named
 * slot. If it did, the listener clears the text and reports the slot to onDeleteFile. Otherwise a
 * lift on a blank slot calls onSelectClick with the slot position, and setData and removeItem
 * replace or shrink the backing list and redraw every row.
 */
package com.ralbevex.reseller.ui.home.cases.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.cases.CaseFile

class CaseActivityFileListAdapter(
    private val isOnsiteVisit: Boolean = false,
    private var itemList: ArrayList<CaseFile>,
    private val enableAddButton: (Boolean) -> Unit,
    private val onSelectClick: (Int) -> Unit,
    val onDeleteFile: OnDeleteFile
) : RecyclerView.Adapter<CaseActivityFileListAdapter.ViewHolder>() {

    @SuppressLint("ClickableViewAccessibility")
    private fun setTouchListener(holder: ViewHolder) {

        with(holder) {
            // Every path returns false, so the edit text still receives and handles the touch
            // event itself.
            fileEditText.setOnTouchListener { v, event ->

                if (event.action == MotionEvent.ACTION_UP) {
                    // index 2 is the right compound drawable
                    val drawableWidth =
                        fileEditText.compoundDrawables[2]?.let {
                            if (it.bounds != null) {
                                it.bounds.width()
                            } else {
                                0
                            }
                        } ?: 0

                    // The icon area is measured from the right edge. With a field 600 px wide and
                    // a 48 px icon, a lift at x of 552 or more counts as a tap on the icon.
                    if (event.x >= fileEditText.width - drawableWidth &&
                        fileEditText.text.isNullOrBlank().not()
                    ) {
                        //Reset child from edit text if TOUCH is received from delete icon
                        (v as? AppCompatEditText)?.text?.clear()
                        // The slot is handed to the callback, but the adapter does not remove it
                        // here; removing the slot is left to whoever handles onDeleted, for
                        // example through removeItem.
                        onDeleteFile.onDeleted(adapterPosition, itemList[adapterPosition])
                        return@setOnTouchListener false
                    }
                }

                val drawableWidth =
                    fileEditText.compoundDrawables[2]?.let {
                        if (it.bounds != null) {
                            it.bounds.width()
                        } else {
                            0
                        }
                    } ?: 0
                // Any lift anywhere on the field, the icon area included, reaches this check.
                // Selection opens only while the field is blank.
                if (event.action == MotionEvent.ACTION_UP
                ) {
                    val isFileNameBlank = fileEditText.text.isNullOrBlank()
                    if (isFileNameBlank.not()) {
                        //ignore touch event when a file is already attached
                    } else {
                        onSelectClick(holder.adapterPosition)
                    }
                }
                return@setOnTouchListener false
            }
        }

    }

    val list: List<CaseFile>
        get() = itemList

    /**
     * Leaves out empty slots. list holds every slot, filled or not.
     */
    val fileList: List<CaseFile>
        get() = if (itemList.isEmpty()) emptyList() else itemList.filter {
            it.name.isNullOrBlank().not()
        }

    override fun getItemCount(): Int = itemList.size

    override fun getItemViewType(position: Int): Int {
        // Every position gets its own view type, so a holder created for one slot is never
        // recycled into another slot.
        return position
    }

    override fun getItemId(position: Int): Long = position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_file, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = itemList[position]
        holder.bind(isOnsiteVisit)
        holder.fileEditText.setText(model.name)
        // Any name longer than zero characters, spaces included, shows the delete icon; a null or
        // empty name shows the attachment icon.
        val drawable =
            if ((model.name?.length ?: 0) > 0)
                R.drawable.ic_delete_black
            else
                R.drawable.ic_attachment
        holder.fileEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0)
        // Replaces any earlier listener on this field. The listener reads adapterPosition when the
        // event arrives, not when it is bound.
        setTouchListener(holder)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val fileEditText: AppCompatEditText = view.findViewById(R.id.et_file)
        val labelText: AppCompatTextView = view.findViewById(R.id.text_label)
        val helperText: AppCompatTextView = view.findViewById(R.id.text_info)

        /**
         * Onsite visits label the slot as the mandatory field service report, and other cases use
         * the generic select-a-file label. The format hint is the same in both cases.
         */
        fun bind(isOnsiteVisit: Boolean) {
            if (isOnsiteVisit) {
                labelText.text = itemView.context.getString(R.string.field_service_report_mandatory)
            } else {
                labelText.text = itemView.context.getString(R.string.select_a_file)
            }
            helperText.text = itemView.context.getString(R.string.availble_format_pdf_jpeg_jpg_png_maximum_10mb)
        }
    }

    fun removeItem(index: Int) {
        itemList.removeAt(index)
        notifyDataSetChanged()
    }

    fun setData(fileList: List<CaseFile>) {
        // Copies the given list, so later removeItem calls shrink only the adapter's copy and not
        // the caller's list.
        itemList = ArrayList(fileList)
        notifyDataSetChanged()
    }

}
