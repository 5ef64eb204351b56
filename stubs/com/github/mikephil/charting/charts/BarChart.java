// Stand-in for MPAndroidChart's BarChart, because MPAndroidChart is not served to this build. Draws
// each entry of the BarDataSets as a bar from zero to its value, BarData's bar width wide, in the
// set's colour for that index; the selected bar is drawn darker.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends BarLineChartBase<BarData> {

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Always pads half a bar on each side, whereas MPAndroidChart only does so after
     * setFitBars(true).
     */
    @Override
    protected float xSpace() {
        return mData.getBarWidth() / 2f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = mData.getBarWidth() / 2f;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float left = xToPixel(e.getX() - half);
                float right = xToPixel(e.getX() + half);
                float zero = yToPixel(0f, set.getAxisDependency());
                float top = yToPixel(e.getY(), set.getAxisDependency());
                int color = set.getColor(i);
                // A selected bar is darkened to 70% brightness here, while MPAndroidChart paints
                // it in the set's highlight colour at the highlight alpha.
                if (isHighlighted(s, e)) {
                    float[] hsv = new float[3];
                    Color.colorToHSV(color, hsv);
                    hsv[2] *= 0.7f;
                    color = Color.HSVToColor(Color.alpha(color), hsv);
                }
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(color);
                canvas.drawRect(left, Math.min(top, zero), right, Math.max(top, zero), mPaint);
                drawValue(canvas, set, e, (left + right) / 2f, Math.min(top, zero));
            }
        }
    }

    private boolean isHighlighted(int dataSetIndex, BarEntry e) {
        if (mIndicesToHighlight == null) return false;
        for (Highlight h : mIndicesToHighlight) {
            if (h != null && h.getDataSetIndex() == dataSetIndex && h.getX() == e.getX()) return true;
        }
        return false;
    }
}
