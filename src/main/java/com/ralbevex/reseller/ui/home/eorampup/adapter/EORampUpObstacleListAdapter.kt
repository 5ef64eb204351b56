/*
 * Shows editable obstacle rows backed by parallel lists (category, description, case-opened flag,
 * case info), where row index N reads and writes slot N of every list. Each bind pushes the stored
 * values into a recycled holder, detaches the watchers and focus listeners it had before, and
 * attaches new ones. The new listeners write edits back into the lists and report through
 * enableNextButton whether Next may be enabled. Category choice happens outside the adapter: a tap
 * reports the field text through onSelectClick and records selectedPosition, and
 * setAppliedObstacleCategory later stores the chosen value in that slot.
 */
package com.ralbevex.reseller.ui.home.eorampup.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.EditTextType
import com.ralbevex.reseller.ui.widget.ResellerTextInputLayout

/**
 * totalItemCount alone decides how many rows are shown, so each list must hold at least that many
 * entries or binding a row throws IndexOutOfBoundsException.
 */
class EORampUpObstacleListAdapter(
    var totalItemCount: Int = 0,
    private val onSelectClick: (String) -> Unit,
    private val enableNextButton: (Boolean) -> Unit,
) : RecyclerView.Adapter<EORampUpObstacleListAdapter.ViewHolder>() {

    /**
     * Index of the row whose category field was tapped last; NO_POSITION is -1, the value
     * setAppliedObstacleCategory treats as no selection.
     */
    var selectedPosition = RecyclerView.NO_POSITION
    var categoryList = arrayListOf("", "", "")
    /**
     * A new row starts with its case opened, so its info field is shown and must be filled before
     * Next is enabled.
     */
    var caseOpenedFlagList = arrayListOf(true, true, true)
    var caseDescriptionList = arrayListOf("", "", "")
    var descriptionList = arrayListOf("", "", "")

    /**
     * Blank entries are dropped, so the size counts filled rows; with ["Price", "", ""] and
     * totalItemCount 1 the size is 1 and matches.
     */
    fun getObstacleList() = categoryList.filter { it.isNotBlank() }

    fun getObstacleDescriptionList() = descriptionList.filter { it.isNotBlank() }

    /**
     * Returns the backing list itself, so callers see later toggles.
     */
    fun getCaseOpenedFlags(): List<Boolean> = caseOpenedFlagList

    fun getNonBlankCaseDescriptions() =
        caseDescriptionList.filter { it.isNotBlank() }

    /**
     * Empty strings are kept so each index still matches its row.
     */
    fun getCaseDescriptionListWithEmptyStrings(): List<String> =
        caseDescriptionList

    override fun getItemCount(): Int = totalItemCount

    /**
     * True when no shown row is opened with blank info; with flags [true, false, true], info ["A",
     * "", ""] and 2 rows it is true, with 3 rows false. Rows past the end of the flag list count
     * as not opened.
     */
    private fun openedCasesHaveInfo() = (0 until totalItemCount).none {
        caseOpenedFlagList.getOrNull(it) == true && caseDescriptionList.getOrNull(it).isNullOrBlank()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.itemView.tag = position

        // Old listeners are removed before setText below, so pushing stored text does not run a
        // watcher from an earlier bind that would write into the lists and call enableNextButton.
        holder.obstacleDescriptionEt.editText.onFocusChangeListener = null
        holder.obstacleCategoryEt.editText.onFocusChangeListener = null
        holder.caseInfoEt.editText.onFocusChangeListener = null
        holder.descriptionWatcher?.let { holder.obstacleDescriptionEt.editText.removeTextChangedListener(it) }
        holder.caseInfoWatcher?.let { holder.caseInfoEt.editText.removeTextChangedListener(it) }

        updateSelection(
            caseOpenedFlagList[position],
            holder
        )
        if (caseOpenedFlagList[position]) {
            holder.caseInfoEt.visibility = View.VISIBLE
        } else holder.caseInfoEt.visibility = View.GONE

        // Stored text is always pushed back into the fields, since a recycled holder may still
        // show the text of another row.
        run {
            holder.obstacleCategoryEt.editText.setText(categoryList[position])
            holder.obstacleDescriptionEt.editText.setText(descriptionList[position])

            if (caseOpenedFlagList.size > position) {
                if (caseOpenedFlagList[position]) {
                    updateSelection(true, holder)
                    if (caseDescriptionList.size > position) {
                        holder.caseInfoEt.editText.setText(caseDescriptionList[position])
                    }
                } else {
                    updateSelection(false, holder)
                    holder.caseInfoEt.visibility = View.GONE
                }

            } else {
                updateSelection(
                    false,
                    holder
                )
                holder.caseInfoEt.visibility = View.GONE
            }
        }

        // The field takes no focus in touch mode, so a tap lands here; the position is the one
        // captured at bind time.
        holder.obstacleCategoryEt.editText.setOnClickListener {
            onSelectClick(holder.obstacleCategoryEt.editText.text.toString())
            selectedPosition = position
        }

        val descriptionWatcher = (
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int, before: Int, count: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {

                    // The holder's current adapter position is read at edit time rather than the
                    // bound position.
                    descriptionList[holder.adapterPosition] =
                        holder.obstacleDescriptionEt.editText.text.toString()

                    // Next is enabled only when every obstacle has a category and a description,
                    // and an opened case also has its info filled in.
                    var isNextButtonEnabled = getObstacleList().size == getObstacleDescriptionList().size &&
                            getObstacleList().size == totalItemCount &&
                            getObstacleList().none { it == "" } &&
                            getObstacleDescriptionList().none { it == "" }

                    // Case info is checked for every row whose case is opened.
                    if (isNextButtonEnabled) {
                        isNextButtonEnabled = openedCasesHaveInfo()
                    }
                    enableNextButton(isNextButtonEnabled)
                }
            })
        holder.obstacleDescriptionEt.editText.addTextChangedListener(descriptionWatcher)
        // Kept on the holder so the next bind of this holder can detach it.
        holder.descriptionWatcher = descriptionWatcher

        val caseInfoWatcher = (object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                caseDescriptionList[holder.adapterPosition] =
                    holder.caseInfoEt.editText.text.toString()

                // Unlike the description watcher, this also requires the edited row's case to be
                // opened, so typing info into a row marked No never enables Next.
                var isNextButtonEnabled = (getObstacleList().size == getObstacleDescriptionList().size) &&
                        (getCaseOpenedFlags()[holder.adapterPosition]) &&
                        (getObstacleList().size == totalItemCount) &&
                        getObstacleList().none { it == "" } &&
                        openedCasesHaveInfo()

                if (isNextButtonEnabled && getCaseOpenedFlags()[holder.adapterPosition]) {
                    isNextButtonEnabled = isNextButtonEnabled &&
                            caseDescriptionList.getOrNull(holder.adapterPosition)?.isNotBlank() ?: false
                }
                enableNextButton(isNextButtonEnabled)
            }
        })
        holder.caseInfoEt.editText.addTextChangedListener(caseInfoWatcher)
        holder.caseInfoWatcher = caseInfoWatcher

        // Input is validated only when the field loses focus, not on every keystroke.
        holder.obstacleDescriptionEt.editText.setOnFocusChangeListener { view, b ->
            if (!b) {
                onFocusChanged(holder.obstacleDescriptionEt)
            }
        }

        holder.obstacleCategoryEt.editText.setOnFocusChangeListener { view, b ->
            if (!b) {
                onFocusChanged(holder.obstacleCategoryEt)
            }

        }


        // Choosing Yes disables Next at once, since an opened case needs info that is still empty
        // after an earlier No; the info watcher enables it again once info is typed.
        holder.btnCaseOpenedYes.setOnClickListener {

            updateSelection(
                true,
                holder
            )
            caseOpenedFlagList[position] = true
            holder.caseInfoEt.visibility = View.VISIBLE
            enableNextButton(false)
        }

        holder.btnCaseOpenedNo.setOnClickListener {
            updateSelection(false, holder)
            // The flag is set before the text is cleared, because clearing runs caseInfoWatcher,
            // which then sees a closed case and reports false.
            caseOpenedFlagList[position] = false
            holder.caseInfoEt.editText.text?.clear()
            holder.caseInfoEt.visibility = View.GONE

            // This call runs after the watcher fired by the clear, so its result is the one that
            // stands.
            val isNextButtonEnabled = getObstacleList().size == getObstacleDescriptionList().size &&
                    getObstacleList().size == totalItemCount &&
                    getObstacleList().none { it == "" } &&
                    getObstacleDescriptionList().none { it == "" } &&
                    openedCasesHaveInfo()
            enableNextButton(isNextButtonEnabled)

            // The slot is replaced rather than removed, keeping the list length and every row
            // index aligned.
            caseDescriptionList.removeAt(holder.adapterPosition)
            caseDescriptionList.add(holder.adapterPosition, "")
            notifyDataSetChanged()
        }
        holder.caseInfoEt.editText.setOnFocusChangeListener { view, b ->
            if (!b) {
                onFocusChanged(holder.caseInfoEt)
            }
        }
    }

    /**
     * Inflated without attaching; RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_eoru_obstacle_detail, parent, false)
        return ViewHolder(view)
    }

    private fun onFocusChanged(layout: ResellerTextInputLayout) {
        layout.validateEditTextInput(EditTextType.OTHER, layout)
    }

    /**
     * Left resources go to the Yes button and its container, right ones to No.
     */
    private fun updateDrawables(
        holder: ViewHolder,
        leftDrawable: Int,
        rightDrawable: Int,
        leftBackground: Int,
        rightBackground: Int
    ) {
        holder.btnCaseOpenedYes.background =
            ContextCompat.getDrawable(holder.itemView.context, leftDrawable)
        holder.btnCaseOpenedNo.background =
            ContextCompat.getDrawable(holder.itemView.context, rightDrawable)

        holder.btnYesContainer.background =
            ContextCompat.getDrawable(holder.itemView.context, leftBackground)
        holder.btnNoContainer.background =
            ContextCompat.getDrawable(holder.itemView.context, rightBackground)
    }

    /**
     * The Yes and No texts always get opposite selected states, so the pair acts like one radio
     * choice.
     */
    private fun updateSelection(isCaseOpened: Boolean, holder: ViewHolder) {
        holder.textYes.isSelected = isCaseOpened
        holder.textNo.isSelected = !isCaseOpened

        if (isCaseOpened) {
            updateDrawables(
                holder,
                R.drawable.ic_radio_selected,
                R.drawable.ic_uncheck_circle,
                R.drawable.item_selected_bg,
                R.drawable.item_unselected_bg
            )
        } else {
            updateDrawables(
                holder,
                R.drawable.ic_uncheck_circle,
                R.drawable.ic_radio_selected,
                R.drawable.item_unselected_bg,
                R.drawable.item_selected_bg
            )
        }
    }

    /**
     * Besides the row views, the holder keeps the watchers attached by the last bind.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val obstacleCategoryEt: ResellerTextInputLayout =
            view.findViewById(R.id.text_input_obstacle_cat)
        val obstacleDescriptionEt: ResellerTextInputLayout =
            view.findViewById(R.id.text_input_description)

        val btnCaseOpenedYes: AppCompatImageButton =
                view.findViewById(R.id.btn_case_yes_checkbox)

        val btnCaseOpenedNo: AppCompatImageButton =
            view.findViewById(R.id.btn_case_no_checkbox)

        val caseInfoEt: ResellerTextInputLayout = view.findViewById(R.id.text_input_case_info)
        val btnYesContainer: LinearLayout = view.findViewById(R.id.btn_case_yes_container)
        val btnNoContainer: LinearLayout = view.findViewById(R.id.btn_case_no_container)
        val textYes: AppCompatTextView = view.findViewById(R.id.text_case_yes)
        val textNo: AppCompatTextView = view.findViewById(R.id.text_case_no)
        var descriptionWatcher: TextWatcher? = null
        var caseInfoWatcher: TextWatcher? = null

        init {

            // With touch focus off, a tap fires the click listener instead of opening the
            // keyboard.
            obstacleCategoryEt.editText.isFocusableInTouchMode = false
        }
    }

    fun setAppliedObstacleCategory(category: String?) {
        // A null or empty category changes nothing, but the list is still redrawn.
        if (selectedPosition != -1 && category != null && category.isNotEmpty()) {
            categoryList[selectedPosition] = category
        }
        notifyDataSetChanged()
    }

    /**
     * New list objects are created, so lists returned earlier by the getters keep the old values.
     */
    fun resetObstacleDetails() {
        caseOpenedFlagList = arrayListOf(true, true, true)
        categoryList = arrayListOf("", "", "")
        descriptionList = arrayListOf("", "", "")
        caseDescriptionList = arrayListOf("", "", "")

        // After a reset a single empty row is shown, and selectedPosition is set to -1 so that no
        // row is selected.
        totalItemCount = 1
        selectedPosition = -1
        notifyDataSetChanged()
    }

    /**
     * The passed lists are used as they are, not copied, so later edits write into the caller's
     * lists; category, description and info must be ArrayList instances or the casts throw, while
     * a flag list of another type is replaced by three true flags.
     */
    fun setObstacleDetails(
        categoryList: List<String>,
        descriptionList: List<String>,
        caseOpenedList: List<Boolean>,
        caseInfoList: List<String>,
        totalItemCount: Int
    ) {
        caseOpenedFlagList = (caseOpenedList as? ArrayList<Boolean>) ?: arrayListOf(true, true, true)
        this.categoryList = categoryList as ArrayList<String>
        this.descriptionList = descriptionList as ArrayList<String>
        caseDescriptionList = caseInfoList as ArrayList<String>
        this.totalItemCount = totalItemCount
        // With 2 items this becomes 1. With 0 items it becomes -1.
        selectedPosition = totalItemCount - 1
        notifyDataSetChanged()
    }

    /**
     * Only the count changes, so the lists must already have an entry for each new row.
     */
    fun updateItemCount(totalItemCount: Int) {
        this.totalItemCount = totalItemCount
        notifyDataSetChanged()
    }
}
