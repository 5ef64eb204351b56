// Stand-in for MPAndroidChart's PieDataSet, because MPAndroidChart is not served to this build.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    private float mValueLinePart1Length = 0.3f;

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    public float getValueLinePart1Length() {
        return mValueLinePart1Length;
    }

    public void setValueLinePart1Length(float length) {
        mValueLinePart1Length = length;
    }
}
