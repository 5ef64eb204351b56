// Stand-in for MPAndroidChart's IBarDataSet, because MPAndroidChart is not served to this build.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {
}
