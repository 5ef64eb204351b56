/*
 * A text view styled as a tag by bindData. Each non-null model field overwrites the text, the
 * background colour (passed to setGradientDrawable along with the grid_4 dimension) or the text
 * colour. Null fields keep the previous value, so a reused view can show stale styling.
 */
package com.ralbevex.reseller.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.ralbevex.reseller.R
import com.ralbevex.reseller.data.model.TagWidgetModel
import com.ralbevex.reseller.ui.base.BaseView
import com.ralbevex.reseller.utils.setGradientDrawable

class TagWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle),
    BaseView<TagWidgetModel> {
    override fun bindData(data: TagWidgetModel) {
        data.text?.let {
            this.text = it
        }

        data.background?.let {
            setGradientDrawable(
                ContextCompat.getColor(context, it),
                resources.getDimension(R.dimen.grid_4)
            )
        }
        data.textColor?.let {
            this.setTextColor(ContextCompat.getColor(context, it))
        }
        // Padding is reset on every bind: grid_10 horizontally and grid_2 vertically, with the
        // pixel values truncated by toInt.
        val width = resources.getDimension(R.dimen.grid_10).toInt()
        val height = resources.getDimension(R.dimen.grid_2).toInt()
        this.setPadding(width, height, width, height)
    }
}
