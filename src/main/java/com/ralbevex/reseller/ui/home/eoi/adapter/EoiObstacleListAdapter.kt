/*
 * Renders totalItemCount obstacle rows, each with a category field, a picture field and a
 * free-text description, and keeps their values in three parallel string lists indexed by row
 * position. Tapping the category or picture field hands the row to the host through a callback and
 * records it in selectedPosition. The host then pushes the chosen value back through
 * setAppliedObstacleCategory or setAppliedObstacleImage, which writes it into that slot and
 * rebinds every row. Description edits are written straight into descriptionList by a per-holder
 * TextWatcher, which also recomputes whether Next may be enabled.
 */
package com.ralbevex.reseller.ui.home.eoi.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat.getColor
import androidx.recyclerview.widget.RecyclerView
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.EditTextType
import com.ralbevex.reseller.ui.base.BaseActivity
import com.ralbevex.reseller.ui.widget.ResellerTextInputLayout

class EoiObstacleListAdapter(
    var totalItemCount: Int = 0,
    private val onSelectClick: (String) -> Unit,
    private val onAttachPictureClick: (Int) -> Unit,
    private val enableNextButton: (Boolean) -> Unit,
) :
    RecyclerView.Adapter<EoiObstacleListAdapter.ViewHolder>() {

    /**
     * Row whose category or picture field was last tapped, or the last row after
     * setObstacleDetails. While it is NO_POSITION, binding leaves the field text as the view
     * already has it.
     */
    var selectedPosition = RecyclerView.NO_POSITION
    /**
     * Index i of each list holds row i's value, and a blank string means the row has no value yet.
     * The lists start with three slots each.
     */
    var categoryList = arrayListOf("", "", "")
    var imageList = arrayListOf("", "", "")
    var descriptionList = arrayListOf("", "", "")

    /**
     * Resets all three lists to three blank slots without touching totalItemCount or
     * selectedPosition and without notifying, so the caller must trigger a rebind.
     */
    fun clearItems() {
        this.categoryList.clear()
        this.imageList.clear()
        this.descriptionList.clear()
        categoryList = arrayListOf("", "", "")
        imageList = arrayListOf("", "", "")
        descriptionList = arrayListOf("", "", "")
    }

    /**
     * The getters return only non-blank entries, so their sizes count filled rows; for example
     * ["A","","B"] gives a size of 2.
     */
    fun getObstacleDescriptionList(): List<String> = descriptionList.filter { it.isNotBlank() }

    fun getObstacleImageList(): List<String> {
        return this.imageList.filter { it.isNotBlank() }
    }

    fun getObstacleList(): List<String> {
        return this.categoryList.filter { it.isNotBlank() }
    }

    override fun getItemCount(): Int = totalItemCount

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_obstacle_detail, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.tag = position

        // Focus listeners from a previous binding are detached while this row is rebound and are
        // reattached further down against this holder's fields.
        holder.obstacleDescriptionEt.editText.onFocusChangeListener = null
        holder.obstacleCategoryEt.editText.onFocusChangeListener = null
        // Stored values are copied into the fields only after a row has been selected or
        // setObstacleDetails has set selectedPosition.
        if (selectedPosition != RecyclerView.NO_POSITION) {
            holder.obstacleCategoryEt.editText.setText(categoryList[position])
            holder.selectPictureEt.editText.setText(imageList[position])
            holder.obstacleDescriptionEt.editText.setText(descriptionList[position])
        }

        // Passes the field's current text to onSelectClick, then remembers this row so
        // setAppliedObstacleCategory knows which slot to fill.
        holder.obstacleCategoryEt.editText.setOnClickListener {
            onSelectClick(holder.obstacleCategoryEt.editText.text.toString())
            selectedPosition = position
        }
        // Recycled holders would otherwise collect one watcher per bind, and each would write into
        // descriptionList.
        holder.descriptionWatcher?.let { holder.obstacleDescriptionEt.editText.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Reads the holder's position at edit time rather than the captured one, so the
                // text lands in the slot of the row this holder shows now.
                val position = holder.adapterPosition
                descriptionList[position] =
                    holder.obstacleDescriptionEt.editText.text.toString()
                // Next is enabled only when every item has both a category and a description
                enableNextButton(
                    getObstacleList().size == getObstacleDescriptionList().size &&
                            getObstacleList().size == totalItemCount &&
                            getObstacleList().none { it == "" } &&
                            getObstacleDescriptionList().none { it == "" }

                )

            }
        }
        holder.descriptionWatcher = watcher
        holder.obstacleDescriptionEt.editText.addTextChangedListener(watcher)

        holder.obstacleDescriptionEt.editText.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) onFocusChanged(holder.obstacleDescriptionEt)
            }
        holder.obstacleCategoryEt.editText.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) onFocusChanged(holder.obstacleCategoryEt)
            }
        // When BaseActivity.isInternetPopupLaunch() returns false, the picture field is disabled,
        // tinted color_cancelled and given a no-op click listener. Otherwise it is enabled, tinted
        // color_gray_7 and opens the picture flow on click.
        if (!BaseActivity.isInternetPopupLaunch()) {
            holder.selectPictureEt.apply {
                isEnabled = false
                editText.setHintTextColor(
                    getColor(
                        context,
                        R.color.color_cancelled
                    )
                )
                editText.setTextColor(
                    getColor(holder.selectPictureEt.context, R.color.color_cancelled)
                )
                helperTextView.setTextColor(
                    getColor(holder.selectPictureEt.context, R.color.color_cancelled)
                )
            }

            holder.selectPictureEt.editText.setOnClickListener { }
        } else {
            holder.selectPictureEt.isEnabled = true
            holder.selectPictureEt.apply {
                editText.setHintTextColor(
                    getColor(
                        context,
                        R.color.color_gray_7
                    )
                )
                editText.setTextColor(
                    getColor(holder.selectPictureEt.context, R.color.color_gray_7)
                )
                helperTextView.setTextColor(
                    getColor(holder.selectPictureEt.context, R.color.color_gray_7)
                )
            }

            holder.selectPictureEt.editText.setOnClickListener {

                onAttachPictureClick(position)
                // Recorded so that setAppliedObstacleImage writes the returned image into this
                // row.
                selectedPosition = position
            }
        }

    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val obstacleCategoryEt: ResellerTextInputLayout =
            view.findViewById(R.id.text_input_obstacle_cat)
        val selectPictureEt: ResellerTextInputLayout = view.findViewById(R.id.text_input_select_pic)
        val obstacleDescriptionEt: ResellerTextInputLayout =
            view.findViewById(R.id.text_input_description)
        /**
         * The watcher attached in the current binding, kept so the next bind can remove it.
         */
        var descriptionWatcher: TextWatcher? = null

        init {
            // The category and picture fields cannot take focus from a touch, so taps reach their
            // click listeners instead of starting text entry.
            obstacleCategoryEt.editText.isFocusableInTouchMode = false
            selectPictureEt.editText.isFocusableInTouchMode = false

        }
    }

    /**
     * Runs when a field loses focus and validates its input as EditTextType.OTHER.
     */
    private fun onFocusChanged(editText: ResellerTextInputLayout) {
        editText.validateEditTextInput(EditTextType.OTHER, editText)
    }

    /**
     * Null or empty values and an unset selectedPosition leave the lists unchanged, but every row
     * is rebound in any case.
     */
    fun setAppliedObstacleCategory(updatedAppliedList: String?) {
        if (selectedPosition != RecyclerView.NO_POSITION) {
            if (!updatedAppliedList.isNullOrEmpty()) {

                categoryList.set(selectedPosition, updatedAppliedList)
            }
        }
        notifyDataSetChanged()
    }

    fun setAppliedObstacleImage(updatedAppliedList: String?) {
        if (selectedPosition != RecyclerView.NO_POSITION) {
            if (!updatedAppliedList.isNullOrEmpty()) {

                imageList.set(selectedPosition, updatedAppliedList)
            }
        }
        notifyDataSetChanged()
    }

    fun setObstacleDetails(
        imageList: List<String>,
        descriptionList: List<String>,
        categoryList: List<String>,
        totalItemCount: Int
    ) {
        // The lists are cast and kept, not copied, so they must be ArrayList instances, and the
        // caller's lists then share state with the adapter.
        this.imageList = imageList as ArrayList<String>
        this.categoryList = categoryList as ArrayList<String>
        this.descriptionList = descriptionList as ArrayList<String>
        this.totalItemCount = totalItemCount
        // Points at the last row; for example a totalItemCount of 3 gives 2, so binding restores
        // the stored values and the next applied category goes to row 2.
        selectedPosition = totalItemCount - 1
        notifyDataSetChanged()
    }

    /**
     * Changes only the row count; the three lists keep their current size.
     */
    fun updateItemCount(totalItemCount: Int) {
        this.totalItemCount = totalItemCount
        notifyDataSetChanged()
    }

}
