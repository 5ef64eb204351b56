/*
 * A file-upload input: it reads its styled attributes into properties, applies them to the label,
 * the helper text and the edit text, and keeps a list of upload rows in sync with
 * SupportFilesListAdapter. setProgressValue adds or updates rows, updateVisibilityAfterError
 * removes them, and the adapter's remove callback deletes from fileItems before forwarding to the
 * callback given to setFileDeleteCallback. Whether the input container and the list are shown
 * depends on whether a file key is "case_issue". Call methods that touch filesListAdapter only
 * after init, because init creates it.
 */
package com.ralbevex.reseller.ui.widget

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.ResellerFileInputModel
import com.ralbevex.reseller.data.model.cases.UploadCaseFileError
import com.ralbevex.reseller.data.model.cases.UploadFileDetail
import com.ralbevex.reseller.databinding.FileInputLayoutBinding
import com.ralbevex.reseller.ui.base.BaseView
import com.ralbevex.reseller.ui.home.cases.elevatecase.adapter.SupportFilesListAdapter
import java.util.Collections

class ResellerFileInputLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), BaseView<ResellerFileInputModel> {
    /**
     * The binding is inflated without attaching, so its views exist at once but join the hierarchy
     * only when init ends with addView.
     */
    val binding = FileInputLayoutBinding.inflate(LayoutInflater.from(context), this, false)
    /**
     * Stays null until setFileDeleteCallback is called; the adapter's remove lambda invokes it
     * after fileItems has been updated.
     */
    private var closeButtonCallback: ((UploadFileDetail) -> Unit)? = null

    var labelText: String = ""
        private set
    var helperText: String = ""
        private set
    var hintText: String = ""
        private set
    var uploadedContent: Int = -1
        private set
    var totalContent: Int = -1
        private set
    /**
     * Holds the "case_issue" uploads that setProgressValue, updateVisibilityAfterError and the
     * adapter's remove lambda all read and change.
     */
    var fileItems: ArrayList<UploadFileDetail> = arrayListOf()
    var hintTextColor: Int = 0
        private set
    var drawableIcon: Int? = null
        private set
    var inputType: String? = null
        private set
    var fileName: String = ""
        private set
    var progressValue: Int = 0
        private set
    private lateinit var filesListAdapter: SupportFilesListAdapter


    init {

        labelText = ""
        helperText = ""
        hintText = ""
        uploadedContent = -1
        totalContent = -1
        fileItems = arrayListOf()
        // The typed array must be recycled only after every attribute is read, which is why
        // recycle comes near the end of init.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ResellerFileInputLayout)
        labelText = typedArray.getString(R.styleable.ResellerFileInputLayout_labelText).orEmpty()
        helperText = typedArray.getString(R.styleable.ResellerFileInputLayout_helperText).orEmpty()
        hintText = typedArray.getString(R.styleable.ResellerFileInputLayout_hintText).orEmpty()
        // If the attribute is absent, the hint falls back to the color_gray_7 resource.
        hintTextColor = typedArray.getColor(
            R.styleable.ResellerFileInputLayout_hintTextColor,
            ContextCompat.getColor(context, R.color.color_gray_7)
        )

        // The default of 0 means drawableIcon is never null after init, so setRightDrawable always
        // runs and 0 clears every compound drawable.
        drawableIcon = typedArray.getResourceId(R.styleable.ResellerFileInputLayout_drawableIcon, 0)
        // A null value falls through to InputType.TYPE_CLASS_TEXT in getInputType.
        inputType = typedArray.getString(R.styleable.ResellerFileInputLayout_inputType)
        fileName = typedArray.getString(R.styleable.ResellerFileInputLayout_uploadFileName).orEmpty()
        progressValue = typedArray.getInteger(R.styleable.ResellerFileInputLayout_progressValue, 0)
        uploadedContent = typedArray.getInteger(R.styleable.ResellerFileInputLayout_uploadedValue, -1)
        totalContent = typedArray.getInt(R.styleable.ResellerFileInputLayout_totalValue, -1)
        // Runs before the setters so the lateinit adapter exists before anything else can reach
        // it.
        setUpAdapter()
        setLabel(labelText)
        setHelperText(helperText)
        setRightDrawable(drawableIcon)
        binding.editText.hint = hintText
        binding.editText.setHintTextColor(hintTextColor)

        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Once the text is non-empty, this undoes the error look from setErrorMsg: the
            // background goes back to bg_edit_text, and the helper view is shown only if the
            // attribute helper text is non-empty. Clearing the text changes nothing.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!s.isNullOrEmpty()) {
                    binding.textHelper.visibility =
                        if (helperText.isNullOrEmpty()) View.GONE else View.VISIBLE
                    binding.editText.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_edit_text)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.editText.inputType = getInputType(inputType)
        // Copies the layout's id as it stands now; later setId calls on the layout do not reach
        // the inner edit text.
        binding.editText.id = id
        typedArray.recycle()
        addView(binding.root)
    }

    /**
     * Null model texts fall back to the attribute values.
     */
    override fun bindData(data: ResellerFileInputModel) {
        binding.apply {
            label.text = data.labelText ?: labelText
            editText.setText(data.editTextValue)
            textHelper.text = data.helperText ?: helperText
            // The helper is hidden only when the model text is blank and the attribute text is
            // empty; for example, model null with attribute "Max 5MB" shows "Max 5MB".
            textHelper.isVisible = (data.helperText.isNullOrBlank() && !(helperText.length > 0)).not()
        }
    }

    /**
     * The checks run in the order phone, email, number, and the first string contained in the
     * input wins; no match, or null, gives plain text.
     */
    private fun getInputType(inputTypeString: String?): Int {
        return when {
            inputTypeString?.contains(context.getString(R.string.phone)) == true -> InputType.TYPE_CLASS_PHONE
            inputTypeString?.contains(context.getString(R.string.email)) == true -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            inputTypeString?.contains(context.getString(R.string.number)) == true -> InputType.TYPE_CLASS_NUMBER
            else -> InputType.TYPE_CLASS_TEXT
        }
    }

    /**
     * The condition reads the helper view of the layout passed in, but the hiding and the
     * background reset act on this instance's views.
     */
    fun clearErrorIfAny(layout: ResellerFileInputLayout) {
        if (layout.binding.textHelper.isVisible && layout.binding.textHelper.text.isNotBlank()) {
            binding.textHelper.visibility = GONE
            binding.editText.setBackground(
                ContextCompat.getDrawable(context, R.drawable.bg_edit_text)
            )
        }
    }

    /**
     * A "case_issue" key marks a multi-file upload kept in fileItems; any other key is treated as
     * a single file that replaces the list.
     */
    private fun isCaseFile(fileType: String?): Boolean {
        return fileType == "case_issue"
    }


    /**
     * Replaces the first row with the same attachmentId in place, keeping its position, and
     * reports whether a match was found.
     */
    private fun replaceItemInList(
        list: ArrayList<UploadFileDetail>, newItem: UploadFileDetail
    ): Boolean {
        val indexToRemove = list.indexOfFirst { it.attachmentId == newItem.attachmentId }
        return if (indexToRemove != -1) {
            list[indexToRemove] = newItem
            true
        } else {
            false
        }
    }

    val editText: AppCompatEditText
        get() {
            return binding.editText
        }

    /**
     * A blank message hides the helper but leaves the background unchanged.
     */
    fun validateEditTextInput(errorMessage: String, layout: ResellerFileInputLayout) {
        if (errorMessage.isNotBlank()) {
            setErrorMsg(errorMessage, R.drawable.ic_error_circle)
        } else {
            binding.textHelper.visibility = View.GONE
        }
    }

    /**
     * The error look stays until the user types or clearErrorIfAny resets it.
     */
    fun setErrorMsg(errorMsg: String, icon: Int = R.drawable.ic_error_without_fill) {
        binding.textHelper.apply {
            text = errorMsg
            text.also { setTextColor(ContextCompat.getColor(context, R.color.color_gray_10)) }
            setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
            visibility = VISIBLE
            binding.editText.background = ContextCompat.getDrawable(
                this@ResellerFileInputLayout.context,
                R.drawable.bg_edit_text_error
            )
        }
    }

    /**
     * textColor is a color resource id. A non-empty value with no drawableStart keeps whatever
     * start icon was set before, such as the error icon.
     */
    fun setHelperText(value: String?, drawableStart: Int? = null, textColor: Int? = null) {
        binding.textHelper.text = value
        binding.textHelper.isVisible = !value.isNullOrEmpty()
        if (value.isNullOrEmpty()) {
            binding.textHelper.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        drawableStart?.let {
            binding.textHelper.setCompoundDrawablesWithIntrinsicBounds(it, 0, 0, 0)
        }
        textColor?.let {
            binding.textHelper.setTextColor(ContextCompat.getColor(context, it))
        }
    }

    private fun setUpAdapter() {

        binding.recyclerFileList.layoutManager = LinearLayoutManager(context)
        binding.recyclerFileList.itemAnimator = DefaultItemAnimator()
        // Create an instance of SupportFilesListAdapter and pass the lambda
        filesListAdapter = SupportFilesListAdapter { item ->
            // Called by the adapter with the file to remove
            val ids = fileItems.map { it.attachmentId }
            // An item not found in fileItems, such as the single row of a non-case upload, removes
            // nothing, but the callback still fires.
            val position = ids.indexOf(item.attachmentId)
            if (position != -1) {
                fileItems.removeAt(position)
            }
            closeButtonCallback?.invoke(item)
        }
        binding.recyclerFileList.adapter = filesListAdapter
        binding.recyclerFileList.setHasFixedSize(true)
        // View type 0 gets a pool size of zero, so its scrapped holders are not kept for reuse.
        binding.recyclerFileList.recycledViewPool.setMaxRecycledViews(0, 0)
    }


    /**
     * During an upload the input container stays visible only for case files; for other files the
     * single progress row stands in for it.
     */
    private fun updateVisibilityDuringProgress(progressDetail: UploadFileDetail) {
        binding.apply {
            containerFileInput.visibility =
                if (isCaseFile(progressDetail.fileKey)) View.VISIBLE else View.GONE
            recyclerFileList.visibility = View.VISIBLE
        }
    }

    /**
     * Both branches come down to this: for a case file the list shows only while the adapter's
     * fileList has items, and for any other key the list is hidden. The input container is always
     * shown again.
     */
    fun updateVisibilityAfterDelete(fileKey: String) {
        binding.containerFileInput.visibility = View.VISIBLE
        binding.recyclerFileList.visibility =
            if (isCaseFile(fileKey)) {
                if (filesListAdapter.fileList.isEmpty()) View.GONE else View.VISIBLE
            } else {
                if (isCaseFile(fileKey)) {
                    if (filesListAdapter.fileList.isEmpty()) View.GONE else View.VISIBLE
                } else {
                    View.GONE
                }
            }
    }

    fun updateVisibilityAfterError(error: UploadCaseFileError) {
        // A null fileType is treated as case_issue. The adapter is refreshed only when an item was
        // actually removed.
        // Find the index of the item to delete based on attachmentId
        val indexToDelete = fileItems.indexOfFirst { it.attachmentId == error.attachmentId }
        // If the item with the provided attachmentId is found, delete it
        if (indexToDelete != -1) {
            fileItems.removeAt(indexToDelete)
            filesListAdapter.setData(fileItems)
        }
        // So after a failure on a case file the list stays visible while other rows remain.
        updateVisibilityAfterDelete(error.fileType ?: "case_issue")
    }


    /**
     * For a non-case key the adapter gets a fresh one-item list and fileItems is untouched. For a
     * case key with ids [3, 7], progress for 7 replaces that row and only its progress is pushed;
     * id 9 is appended, the full list is reset, and the view scrolls to position 2.
     */
    fun setProgressValue(details: UploadFileDetail) {
        if (isCaseFile(details.fileKey).not()) {
            filesListAdapter.setData(arrayListOf(details))
        } else {
            val listOfUUIDs: List<Int> = fileItems.map { it.attachmentId }
            if (listOfUUIDs.contains(details.attachmentId)) {
                replaceItemInList(fileItems, details)
                filesListAdapter.updateProgressById(Collections.singletonMap(details.attachmentId, details.progress))
            } else {
                fileItems.add(details)
                filesListAdapter.setData(fileItems)
            }
            binding.recyclerFileList.scrollToPosition(filesListAdapter.itemCount - 1)
        }
        updateVisibilityDuringProgress(details)
    }


    fun setLabel(value: String) {
        binding.label.text = value
        binding.label.isVisible = value.isNotEmpty()
    }

    /**
     * Null leaves the drawables alone; otherwise only the end slot is set and the rest are
     * cleared, so 0 clears all of them.
     */
    fun setRightDrawable(drawable: Int?) {
        drawable?.let {
            binding.editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, it, 0)
        }
    }

    fun setFileDeleteCallback(onFileDelete: (UploadFileDetail) -> Unit) {
        closeButtonCallback = onFileDelete
    }

    /**
     * Reads the adapter of the layout passed in. For example, rows (id -1, progress 0) and (5,
     * 100) give false, row (5, 60) gives true, and an empty list gives false.
     */
    fun isUploadInProgress(layout: ResellerFileInputLayout): Boolean {
        var result = false
        if (layout.filesListAdapter.list.isNotEmpty()) {
            for (item in layout.filesListAdapter.list) {
                if (item.attachmentId != -1 && item.progress != 100) {
                    result = true
                    break
                }
            }
        }
        return result
    }
}
