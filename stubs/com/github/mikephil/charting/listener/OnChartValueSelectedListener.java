// Stand-in for MPAndroidChart's OnChartValueSelectedListener, because MPAndroidChart is not served
// to this build. The chart views call it when a tap selects a value or selects nothing.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
