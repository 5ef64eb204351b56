/*
 * A linear progress bar with a percentage label and an optional "uploading" size line. init
 * applies the progressValue attribute through setProgressValue; bindData and setProgressValue
 * write the bar and the label the same way. resetProgress sets both to zero and hides the size
 * line, which setUploadedValue shows again.
 */
package com.ralbevex.reseller.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.ResellerLinearProgressModel
import com.ralbevex.reseller.data.model.cases.UploadFileDetail
import com.ralbevex.reseller.databinding.LayoutLinearProgressBinding
import com.ralbevex.reseller.ui.base.BaseView

class ResellerLinearProgressLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), BaseView<ResellerLinearProgressModel> {
    val binding =
        LayoutLinearProgressBinding.inflate(LayoutInflater.from(context), this, false)

    var progressValue: Int = 0
        private set
    var uploadedContent: Int = -1
        private set
    var totalContent: Int = -1
        private set

    init {
        uploadedContent = -1
        totalContent = -1
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.ResellerLinearProgressLayout)
        progressValue =
            typedArray.getInteger(R.styleable.ResellerLinearProgressLayout_progressValue, 0)
        uploadedContent =
            typedArray.getInteger(R.styleable.ResellerLinearProgressLayout_uploadedValue, -1)
        totalContent = typedArray.getInt(R.styleable.ResellerLinearProgressLayout_totalValue, -1)
        setProgressValue(progressValue)
        typedArray.recycle()
        addView(binding.root)
    }

    override fun bindData(data: ResellerLinearProgressModel) {
        binding.apply {
            progressIndicator.progress = data.progressValue
            textProgressPercent.text =
                context.getString(R.string.percentage_s, data.progressValue.toString())
        }
    }

    /**
     * With no argument it reapplies the attribute value stored at init; it never updates the
     * progressValue property. setProgressValue(45) sets the bar to 45 and formats "45" into
     * percentage_s.
     */
    fun setProgressValue(value: Int = progressValue) {
        binding.apply {
            progressIndicator.progress = value
            textProgressPercent.text = context.getString(R.string.percentage_s, value.toString())
        }
    }

    fun resetProgress() {
        binding.apply {
            progressIndicator.progress = 0
            textProgressPercent.text = context.getString(R.string.percentage_s, "0")
            textUpload.visibility = GONE
        }
    }

    /**
     * uploadedSize is converted to a string, while totalSize is passed to the format as it is.
     */
    fun setUploadedValue(detail: UploadFileDetail) {
        binding.apply {
            textUpload.visibility = VISIBLE
            textUpload.text = context.getString(
                R.string.uploading_value_s,
                detail.uploadedSize.toString(),
                detail.totalSize
            )
        }
    }
}
