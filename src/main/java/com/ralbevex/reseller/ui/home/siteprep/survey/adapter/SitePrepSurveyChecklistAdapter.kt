/*
 * Shows a survey checklist in a RecyclerView, picking one of five row layouts from each FormData
 * item's type string. The rows are yes/no buttons, a free-text answer, and rows that hand the
 * item's options or subQuestions to a nested CheckboxAdapter or QuestionsAdapter. Button taps and
 * typed text are written back into the adapter's list. Taps also rebind the row so its look
 * follows the stored result. setItems replaces the whole list and must be called before anything
 * is shown.
 */
package com.ralbevex.reseller.ui.home.siteprep.survey.adapter

import android.annotation.SuppressLint
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.siteprep.survey.FormData

class SitePrepSurveyChecklistAdapter(
    val onClickListener: View.OnClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the rows being shown. setItems fills it with a shallow copy, so the FormData objects
     * are shared with the caller's list, and result or answer edits made here are visible through
     * the caller's objects too.
     */
    private var mList: ArrayList<FormData> = ArrayList()

    init {
        // Starts from an empty list, so getItemCount is 0 until setItems is called with real data.
        setItems(mList)
    }

    override fun getItemCount(): Int = mList.size

    /**
     * The comparison is case-sensitive because ignoreCase is false. "yes_no" maps to 0, but
     * "Yes_No" or any unlisted type returns -1, and onCreateViewHolder has no branch for -1.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            mList[position].type.equals("yes_no", false) -> ITEM_YES_NO
            mList[position].type.equals("checkbox_sub", false) -> ITEM_CHECKBOX_SUB
            mList[position].type.equals("edit_text", false) -> ITEM_EDITTEXT
            mList[position].type.equals("edit_text_sub", false) -> ITEM_EDITTEXT_SUB
            mList[position].type.equals("checkbox", false) -> ITEM_CHECKBOX
            else -> -1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Reads the item through the holder's current adapterPosition instead of the position
        // argument. Each branch below fully resets the views it touches, because a recycled holder
        // still carries the previous row's state.
        val surveyForm = mList[holder.adapterPosition]
        if (holder is YesNoViewHolder) {
            when {
                // Only an empty question hides the label. A null question makes the comparison
                // false and falls to the else branch.
                surveyForm.question?.length == 0 -> {
                    holder.mTextQuestion.visibility = View.GONE
                }
                else -> {
                    holder.mTextQuestion.visibility = View.VISIBLE
                    holder.mTextQuestion.text = Html.fromHtml(
                        surveyForm.question,
                        Html.FROM_HTML_MODE_COMPACT
                    )
                }
            }

            when {
                // A required item shows a single confirm button: No is hidden and the Yes button
                // is relabelled with the i_confirm string. Otherwise both buttons show with the
                // plain yes label.
                surveyForm.required -> {
                    holder.mBtnNo.visibility = View.GONE
                    holder.mBtnYes.text = holder.mBtnNo.context.getString(R.string.i_confirm)
                }
                else -> {
                    holder.mBtnNo.visibility = View.VISIBLE
                    holder.mBtnYes.text = holder.mBtnNo.context.getString(R.string.yes)
                }
            }

            // Only the exact strings "yes" and "no" select a button. Any other result, including
            // null, clears both backgrounds and selected states.
            when (surveyForm.result) {
                "yes" -> {
                    holder.mBtnYes.background =
                        ContextCompat.getDrawable(holder.mBtnYes.context, R.drawable.item_selected_bg)
                    holder.mBtnNo.background = null
                    holder.mBtnNo.isSelected = false
                    holder.mBtnYes.isSelected = true
                }
                "no" -> {
                    holder.mBtnNo.background =
                        ContextCompat.getDrawable(holder.mBtnNo.context, R.drawable.item_selected_bg)
                    holder.mBtnYes.background = null
                    holder.mBtnNo.isSelected = true
                    holder.mBtnYes.isSelected = false
                }
                else -> {
                    holder.mBtnYes.background = null
                    holder.mBtnNo.background = null
                    holder.mBtnNo.isSelected = false
                    holder.mBtnYes.isSelected = false
                }
            }

            // setOnClickListener replaces the listener from the previous bind, so one tap changes
            // only the row this holder now shows.
            holder.mBtnYes.setOnClickListener {
                // -1 is RecyclerView.NO_POSITION, returned while the holder is being removed or
                // its position is still pending. Indexing the list with it would throw.
                if (holder.adapterPosition != -1) {
                    val item = mList[holder.adapterPosition].apply {
                        result = "yes"
                    }
                    mList[holder.adapterPosition] = item
                    // Requests a rebind of just this row, which runs the result switch above again
                    // and moves the highlight to the tapped button.
                    notifyItemChanged(holder.adapterPosition)
                }
            }

            holder.mBtnNo.setOnClickListener {
                if (holder.adapterPosition != -1) {
                    val item = mList[holder.adapterPosition].apply {
                        result = "no"
                    }
                    mList[holder.adapterPosition] = item
                    notifyItemChanged(holder.adapterPosition)
                }
            }
        } else if (holder is CheckBoxSubViewHolder) {
            when {
                surveyForm.question?.length == 0 -> {
                    holder.mTextCategory.visibility = View.GONE
                }
                else -> {
                    holder.mTextCategory.visibility = View.VISIBLE
                    holder.mTextCategory.text = Html.fromHtml(
                        surveyForm.question,
                        Html.FROM_HTML_MODE_COMPACT
                    )
                }
            }

            // Builds a fresh layout manager and nested adapter on every bind, so the inner list
            // always shows this item's options rather than those of the row the holder last
            // displayed.
            holder.mRecyclerview.layoutManager = LinearLayoutManager(holder.mRecyclerview.context)
            // Passes the row's own type string, which is always "checkbox_sub" in this branch.
            val adapter = CheckboxAdapter(surveyForm.type)
            holder.mRecyclerview.adapter = adapter
            adapter.setItems(surveyForm.options)
        } else if (holder is EditTextViewHolder) {
            when {
                surveyForm.question?.length == 0 -> {
                    holder.mTextQuestion.visibility = View.GONE
                }
                else -> {
                    holder.mTextQuestion.visibility = View.VISIBLE
                    holder.mTextQuestion.text = Html.fromHtml(
                        surveyForm.question,
                        Html.FROM_HTML_MODE_COMPACT
                    )
                }
            }

            when {
                // Both branches call setText, so a recycled field never keeps text typed into a
                // different row.
                !TextUtils.isEmpty(surveyForm.answer) -> {
                    holder.mEtAnswer.setText(surveyForm.answer)
                }
                else -> {
                    holder.mEtAnswer.setText("")
                }
            }

            // Stores the typed answer back into the list item
            holder.mWatcher?.let { holder.mEtAnswer.removeTextChangedListener(it) }
            // Only non-empty text is stored. Clearing the field leaves the item's previous answer
            // in place, so an emptied field and an unchanged one look the same in the data.
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    if (s.toString().isNotEmpty()) {
                        // Uses the position at the moment of typing, so the text goes to whichever
                        // item the holder shows now, not the one from when the watcher was made.
                        if (holder.adapterPosition != -1) {
                            val item = mList[holder.adapterPosition].apply {
                                answer = s.toString()
                            }
                            mList[holder.adapterPosition] = item
                        }
                    }
                }
            }
            holder.mEtAnswer.addTextChangedListener(watcher)
            // Keeps the watcher so the next bind of this holder can remove it. Without that, each
            // rebind would add another watcher that also writes into the list.
            holder.mWatcher = watcher
        } else if (holder is EditTextSubViewHolder) {
            when {
                surveyForm.question?.length == 0 -> {
                    holder.mTextCategory.visibility = View.GONE
                }
                else -> {
                    holder.mTextCategory.visibility = View.VISIBLE
                    holder.mTextCategory.text = Html.fromHtml(
                        surveyForm.question,
                        Html.FROM_HTML_MODE_COMPACT
                    )
                }
            }

            holder.mRecyclerview.layoutManager = LinearLayoutManager(holder.mRecyclerview.context)
            // A new QuestionsAdapter per bind keeps each row's subQuestions separate from those of
            // earlier rows shown in this recycled holder.
            val adapter = QuestionsAdapter()
            holder.mRecyclerview.adapter = adapter
            adapter.setItems(surveyForm.subQuestions)
        } else if (holder is CheckBoxViewHolder) {
            when {
                surveyForm.question?.length == 0 -> {
                    holder.mTextCategory.visibility = View.GONE
                }
                else -> {
                    holder.mTextCategory.visibility = View.VISIBLE
                    holder.mTextCategory.text = Html.fromHtml(
                        surveyForm.question,
                        Html.FROM_HTML_MODE_COMPACT
                    )
                }
            }
            // Same pattern as the checkbox_sub branch, but with the plain "checkbox" type passed
            // through, feeding the nested list from options.
            holder.mRecyclerView.layoutManager = LinearLayoutManager(holder.mRecyclerView.context)
            val adapter = CheckboxAdapter(surveyForm.type)
            holder.mRecyclerView.adapter = adapter
            adapter.setItems(surveyForm.options)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Stays null when no branch matches, for example for the -1 view type. The !! below then
        // throws a NullPointerException instead of returning a holder.
        var viewHolder: RecyclerView.ViewHolder? = null
        if (viewType == ITEM_YES_NO) {
            val view = inflater.inflate(R.layout.item_list_yes_no, parent, false)
            viewHolder = YesNoViewHolder(view)
        } else if (viewType == ITEM_CHECKBOX_SUB) {
            val view = inflater.inflate(R.layout.item_list_checkbox_sub, parent, false)
            viewHolder = CheckBoxSubViewHolder(view)
        } else if (viewType == ITEM_EDITTEXT) {
            val view = inflater.inflate(R.layout.item_list_edit_text, parent, false)
            viewHolder = EditTextViewHolder(view)
        } else if (viewType == ITEM_EDITTEXT_SUB) {
            val view = inflater.inflate(R.layout.item_list_edit_text_sub, parent, false)
            viewHolder = EditTextSubViewHolder(view)
        } else if (viewType == ITEM_CHECKBOX) {
            // Plain checkbox rows inflate the recyclerview_radio layout, not a layout named after
            // checkboxes.
            val view = inflater.inflate(R.layout.recyclerview_radio, parent, false)
            viewHolder = CheckBoxViewHolder(view)
        }
        return viewHolder!!
    }

    /**
     * Replaces the whole list and redraws every row. A full refresh is used because there is no
     * per-item diff of the old and new lists.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<FormData>) {
        this.mList = ArrayList(list)
        notifyDataSetChanged()
    }

    /**
     * Declared inner, so it holds a reference to the adapter, unlike the nested holder classes
     * below.
     */
    inner class YesNoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mTextQuestion: AppCompatTextView = itemView.findViewById(R.id.text_question)
        val mBtnYes: AppCompatButton = itemView.findViewById(R.id.btn_yes)
        val mBtnNo: AppCompatButton = itemView.findViewById(R.id.btn_no)
    }

    class CheckBoxSubViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mTextCategory: AppCompatTextView = itemView.findViewById(R.id.text_category)
        var mRecyclerview: RecyclerView = itemView.findViewById(R.id.recycler_view)
    }

    class EditTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mTextQuestion: AppCompatTextView = itemView.findViewById(R.id.text_question)
        var mContainerAnswer: TextInputLayout = itemView.findViewById(R.id.container_answer)
        var mEtAnswer: TextInputEditText = itemView.findViewById(R.id.et_answer)
        /**
         * The watcher last attached to mEtAnswer. It is null until the first bind.
         */
        var mWatcher: TextWatcher? = null
    }

    class EditTextSubViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mTextCategory: AppCompatTextView = itemView.findViewById(R.id.text_category)
        var mRecyclerview: RecyclerView = itemView.findViewById(R.id.recycler_view)
    }

    class CheckBoxViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mTextCategory: AppCompatTextView = itemView.findViewById(R.id.text_category)
        var mRecyclerView: RecyclerView = itemView.findViewById(R.id.recycler_view)
    }

    /**
     * These values must stay distinct, and -1 must stay unused, because getItemViewType and
     * onCreateViewHolder match on them.
     */
    companion object {
        // View types returned by getItemViewType
        var ITEM_YES_NO = 0
        var ITEM_CHECKBOX_SUB = 1
        var ITEM_EDITTEXT = 2
        var ITEM_EDITTEXT_SUB = 3
        var ITEM_CHECKBOX = 4
    }
}
