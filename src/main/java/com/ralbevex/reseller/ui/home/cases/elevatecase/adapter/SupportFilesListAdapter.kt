/*
 * Shows a list of file uploads, each row with a name, a progress bar and size text, and lets the
 * user dismiss finished rows. setData copies the caller's list and builds idToPositionMap from
 * attachmentId to row index. updateProgressById uses that map to patch progress in place and
 * redraw single rows. Every removal rebuilds the map because later indices shift. Progress for ids
 * not yet passed to setData is ignored, so data has to be set first.
 */
package com.ralbevex.reseller.ui.home.cases.elevatecase.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.cases.UploadFileDetail

class SupportFilesListAdapter(
    private val closeButtonCallback: ((ufd: UploadFileDetail) -> Unit)
) : RecyclerView.Adapter<SupportFilesListAdapter.ViewHolder>() {
    /**
     * This is the mutable backing list: list and getFileList expose it, and setData replaces it
     * with a copy.
     */
    var fileList: ArrayList<UploadFileDetail> = ArrayList()

    /**
     * When the list is non-empty this returns the live fileList rather than a copy, so callers see
     * later changes.
     */
    val list: List<UploadFileDetail>
        get() = if (fileList.isEmpty()) emptyList() else fileList

    /**
     * Drops rows whose fileName is null, empty or whitespace only, and returns a new filtered
     * list.
     */
    fun getFileList(): List<UploadFileDetail> =
        if (fileList.isEmpty()) emptyList() else fileList.filter { filterData ->
            !filterData.fileName.isNullOrBlank()
        }


    /**
     * Maps attachmentId to the current row index. With duplicate ids, such as several rows still
     * at the default -1, only the last index is kept.
     */
    private val idToPositionMap: HashMap<Int, Int> = hashMapOf()

    /**
     * Returning the position gives every row its own view type, so a holder is never reused for a
     * different position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Item ids equal row positions, so they change when rows shift after a removal.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_linear_progress, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = fileList[position]
        holder.bind(item)
        // The listener captures the position at bind time. The callback runs for any row, but only
        // completed rows are removed.
        holder.btnClose.setOnClickListener {
            val ufd = fileList[position]
            closeButtonCallback.invoke(ufd)
            removeItemAtPosition(position)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textFileName: TextView = view.findViewById(R.id.text_file_name)
        val progressIndicator: LinearProgressIndicator = view.findViewById(R.id.progress_indicator)
        val textProgressPercent: AppCompatTextView = view.findViewById(R.id.text_progress_percent)
        val textUpload: AppCompatTextView = view.findViewById(R.id.text_upload)
        val btnClose: AppCompatImageButton = view.findViewById(R.id.btn_close)

        /**
         * Green is only the starting colour; bind sets the colour again from progress on every
         * call.
         */
        init {
            progressIndicator.setIndicatorColor(
                ContextCompat.getColor(
                    itemView.context, R.color.color_green_007D48
                )
            )
        }

        fun bind(model: UploadFileDetail) {
            textFileName.text = model.fileName
            textProgressPercent.text = itemView.context.getString(
                R.string.percentage_s,
                model.progress.toString()
            )
            progressIndicator.setProgress(model.progress)
            // At 100 the row shows just the total size; below 100 it shows the uploaded float and
            // the total together.
            textUpload.text = if (model.progress == 100) {
                itemView.context.getString(R.string.uploaded_value_s, model.totalSize)
            } else {
                itemView.context.getString(
                    R.string.uploading_value_s, model.uploadedSize.toString(), model.totalSize
                )
            }

            progressIndicator.setIndicatorColor(
                itemView.context.resources.getColor(
                    if (model.progress == 100) R.color.color_green_007D48 else R.color.colorPrimary,
                    null
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return fileList.size
    }

    /**
     * Removes only rows that reached 100 percent; out-of-range positions and unfinished rows are
     * left as they are.
     */
    private fun removeItemAtPosition(position: Int) {
        if (position >= 0 && position < fileList.size) {
            val item = fileList.getOrNull(position)
            if (item != null && item.progress == 100) {
                idToPositionMap.remove(item.attachmentId)
                Log.d("PROGRESSS", "REMOVED HASPMAP $idToPositionMap")
                fileList.removeAt(position)
                idToPositionMap.clear() // Clear the map
                // The map is rebuilt from scratch because every later row moves up by one; for
                // example, removing index 1 of 3 turns the old index 2 into 1.
                for (i in fileList.indices) {
                    idToPositionMap[fileList[i].attachmentId] = i
                }
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Unlike removeItemAtPosition, this removes regardless of progress and has no bounds check, so
     * the position must lie within fileList.
     */
    fun removeItem(position: Int) {
        fileList.removeAt(position)
        idToPositionMap.clear()
        for (i in fileList.indices) {
            idToPositionMap[fileList[i].attachmentId] = i
        }
        notifyDataSetChanged()
    }

    fun setData(newFileList: MutableList<UploadFileDetail>) {
        // Copy into a new list on every update.
        fileList = ArrayList(newFileList)
        idToPositionMap.clear()

        // Indexes the caller's list, which holds the same items in the same order as the copy.
        newFileList.forEachIndexed { index, uploadFileDetail ->
            idToPositionMap[uploadFileDetail.attachmentId] = index
        }

        notifyDataSetChanged()
    }

    /**
     * Each entry maps an attachmentId to a percent. Unknown ids and positions past the list end
     * are skipped, and the shared item object itself is mutated.
     */
    fun updateProgressById(progressMap: Map<Int, Int>) {
        progressMap.forEach { (attachmentId, progress) ->
            val position = idToPositionMap[attachmentId]
            Log.d("PROGRESSS", "HASPMAP $idToPositionMap")
            if (position != null && position != -1 && fileList.size > position) {
                Log.d(
                    "PROGRESSS", "POSITION updateProgressById $position - $progress"
                )
                fileList[position].progress = progress
                notifyItemChanged(position)
            }
        }
    }


}
