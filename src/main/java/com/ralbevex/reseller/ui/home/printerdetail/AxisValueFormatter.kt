package com.ralbevex.reseller.ui.home.printerdetail

import androidx.annotation.Keep
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.DecimalFormat

/**
 * Axis value formatter that shows values with a fixed number of decimal digits.
 */
@Keep
class AxisValueFormatter(digits: Int) : ValueFormatter() {

    private val mFormatter: DecimalFormat

    init {
        // Builder for decimal formatter.
        val digitBuilder = StringBuilder()
        // Builds "." followed by one "0" per digit. For example, digits 2 gives ".00", and digits
        // 0 or less gives no fraction.
        for (i in 0 until digits) {
            if (i == 0) {
                digitBuilder.append(".")
            }
            digitBuilder.append("0")
        }
        // With 2 digits, 1234.5 formats as "1,234.50" using the default locale's separators.
        mFormatter = DecimalFormat("###,###,###,##0$digitBuilder")
    }

    override fun getFormattedValue(value: Float, axis: AxisBase): String {
        // Zero is shown as a plain "0", without trailing decimals.
        return if(value == 0f) "0" else mFormatter.format(value.toDouble())
    }
}
