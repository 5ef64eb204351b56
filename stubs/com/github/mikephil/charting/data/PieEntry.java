// Stand-in for MPAndroidChart's PieEntry, because MPAndroidChart is not served to this build. One
// slice: its value and the label the legend shows.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    private final String label;

    public PieEntry(float value, String label) {
        super(0f, value);
        this.label = label;
    }

    public float getValue() {
        return getY();
    }

    public String getLabel() {
        return label;
    }
}
