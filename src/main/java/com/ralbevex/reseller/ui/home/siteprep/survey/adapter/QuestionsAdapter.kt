/*
 * Shows a survey as a scrolling list whose items are either SubQuestions or Questions. A
 * SubQuestions row shows its title as a heading and hosts a nested QuestionsAdapter over its own
 * questions. A Questions row shows the question text and an answer field, and typing into the
 * field writes the answer back into that Questions object. setItems replaces the list and redraws
 * it, and getList hands back the same list, so a caller can read the typed answers from it.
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
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.siteprep.survey.Questions
import com.ralbevex.reseller.data.model.siteprep.survey.SubQuestions

class QuestionsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds SubQuestions and Questions objects, mixed in display order; rows of any other type get
     * a holder but nothing is bound into it.
     */
    private var mList = arrayListOf<Any>()

    init {
        setItems(mList)
    }

    override fun getItemCount(): Int = mList.size

    /**
     * SubQuestions maps to ITEM_EDIT_TEXT_SUB (0), and anything else maps to ITEM_EDIT_TEXT (1).
     */
    override fun getItemViewType(position: Int): Int {
        return if (mList[position] is SubQuestions) {
            ITEM_EDIT_TEXT_SUB
        } else if (mList[position] is Questions) {
            ITEM_EDIT_TEXT

        } else {
            ITEM_EDIT_TEXT
        }
    }

    /**
     * Returns the adapter's own list, not a copy, so its Questions objects carry whatever answers
     * have been typed so far.
     */
    fun getList(): ArrayList<Any> {
        return mList
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is EditTextSubViewHolder) {
            if (mList[position] is SubQuestions) {
                val model: SubQuestions = mList[position] as SubQuestions
                // Titles and questions are rendered as HTML, and a null or empty one hides the
                // view instead.
                val empty = model.title == null || TextUtils.isEmpty(model.title)
                if (empty) {
                    holder.mTextCategory.visibility = View.GONE
                } else {
                    holder.mTextCategory.visibility = View.VISIBLE
                    holder.mTextCategory.text =
                        Html.fromHtml(model.title, Html.FROM_HTML_MODE_COMPACT)
                }
                holder.mRecyclerview.layoutManager =
                    LinearLayoutManager(holder.mRecyclerview.context)
                // A new nested adapter is built on every bind; setItems copies only the
                // references, so answers typed in nested rows land in the same Questions objects
                // held by model.questions.
                val lomsAdapter = QuestionsAdapter()
                holder.mRecyclerview.adapter = lomsAdapter
                lomsAdapter.setItems(model.questions)
            }
        } else if (holder is EditTextViewHolder) {
            if (mList[position] is Questions) {
                val model: Questions =
                    mList[position] as Questions
                val empty = model.question == null || TextUtils.isEmpty(model.question)
                if (empty) {
                    holder.mTextQuestion.visibility = View.GONE
                } else {
                    holder.mTextQuestion.visibility = View.VISIBLE
                    holder.mTextQuestion.text =
                        Html.fromHtml(model.question, Html.FROM_HTML_MODE_COMPACT)
                }
                // The old watcher is detached first, so the setText below does not fire it, and a
                // recycled holder never collects several watchers at once.
                holder.mWatcher?.let { holder.mEtAnswer.removeTextChangedListener(it) }
                val answerEmpty = model.answer == null || TextUtils.isEmpty(model.answer)
                if (!answerEmpty) {
                    holder.mEtAnswer.setText(model.answer)
                } else {
                    holder.mEtAnswer.setText("")
                }
                val watcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        // Empty text is skipped, so clearing the field leaves the last non-empty
                        // answer in the model.
                        if (s.toString().isNotEmpty()) {
                            val modelQuestions: Questions =
                                mList[holder.adapterPosition] as Questions
                            modelQuestions.answer = s.toString()
                            mList[holder.adapterPosition] = modelQuestions
                        }
                    }
                }
                holder.mWatcher = watcher
                holder.mEtAnswer.addTextChangedListener(watcher)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val v: View
        var viewHolder: RecyclerView.ViewHolder? = null
        // Only view types 0 and 1 create a holder; any other value leaves viewHolder null, and the
        // !! below throws.
        if (viewType == ITEM_EDIT_TEXT_SUB) {
            v = inflater.inflate(R.layout.item_list_edit_text_sub, parent, false)
            viewHolder = EditTextSubViewHolder(v)
        } else if (viewType == ITEM_EDIT_TEXT) {
            v = inflater.inflate(R.layout.item_list_edit_text, parent, false)
            viewHolder = EditTextViewHolder(v)
        }
        return viewHolder!!
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<Any>) {
        // Copies the incoming list, so later adds or removes on the caller's list do not reach the
        // adapter, although the elements are shared.
        mList = ArrayList(list)
        notifyDataSetChanged()
    }

    class EditTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mTextQuestion: AppCompatTextView = itemView.findViewById(R.id.text_question)
        var mContainerAnswer: TextInputLayout = itemView.findViewById(R.id.container_answer)
        var mEtAnswer: TextInputEditText = itemView.findViewById(R.id.et_answer)
        var mWatcher: TextWatcher? = null
    }

    class EditTextSubViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mTextCategory: AppCompatTextView = itemView.findViewById(R.id.text_category)
        var mRecyclerview: RecyclerView = itemView.findViewById(R.id.recycler_view)
    }

    companion object {
        /**
         * These are the values returned by getItemViewType and matched in onCreateViewHolder.
         */
        var ITEM_EDIT_TEXT_SUB = 0
        var ITEM_EDIT_TEXT = 1
        private const val TAG = "QuestionsAdapter"
    }
}
