// Stand-in for MPAndroidChart's LineData, because MPAndroidChart is not served to this build.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineData extends ChartData<LineDataSet> {
    public LineData(List<LineDataSet> dataSets) {
        super(dataSets);
    }
}
