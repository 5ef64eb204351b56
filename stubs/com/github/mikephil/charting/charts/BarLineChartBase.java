// Stand-in for MPAndroidChart's BarLineChartBase, because MPAndroidChart is not served to this
// build. The x/y chart view under LineChart and BarChart: it scales the data to the view, draws the
// grid, the axis labels (through each axis's ValueFormatter) and the legend, and leaves the series
// to the subclass. A tap selects the value nearest in x, or nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean mPinchZoomEnabled;
    private boolean mScaleEnabled = true;
    private boolean mDrawGridBackground;
    private float mVisibleXRangeMinimum;

    // The scale of the last drawing, for taps and the subclasses.
    protected RectF mContent = new RectF();
    protected float mXMin, mXMax;
    protected final float[] mYMin = new float[2], mYMax = new float[2];

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /**
     * Only stored: this stub has no pinch or drag zoom, while MPAndroidChart zooms both axes
     * together when this is true.
     */
    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    /**
     * Also only stored, since no gesture scales the chart here, unlike MPAndroidChart.
     */
    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
        invalidate();
    }

    /** The x axis always spans at least this many x units. */
    public void setVisibleXRangeMinimum(float minXRange) {
        // In MPAndroidChart this only limits how far the user can zoom in and does not stretch the
        // axis as done here.
        mVisibleXRangeMinimum = minXRange;
        invalidate();
    }

    /** Extra x room on each side of the data, in x units (bars need half their width). */
    protected float xSpace() {
        return 0f;
    }

    protected float xToPixel(float x) {
        return mContent.left + (x - mXMin) / (mXMax - mXMin) * mContent.width();
    }

    protected float yToPixel(float y, YAxis.AxisDependency axis) {
        int i = axis.ordinal();
        return mContent.bottom - (y - mYMin[i]) / (mYMax[i] - mYMin[i]) * mContent.height();
    }

    @Override
    protected void drawChart(Canvas canvas, RectF area) {
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getLabel() != null && !set.getLabel().isEmpty()) {
                labels.add(set.getLabel());
                colors.add(set.getColor(0));
            }
        }
        area = drawLegend(canvas, area, labels, colors);

        // ranges
        mXMin = mData.getXMin() - xSpace();
        mXMax = mData.getXMax() + xSpace();
        if (mXMax - mXMin < Math.max(mVisibleXRangeMinimum, 1f)) {
            mXMax = mXMin + Math.max(mVisibleXRangeMinimum, 1f);
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            int i = axis.getAxisDependency().ordinal();
            float dataMin = mData.getYMin(axis.getAxisDependency());
            float dataMax = mData.getYMax(axis.getAxisDependency());
            if (dataMin == Float.MAX_VALUE) {
                dataMin = 0f;
                dataMax = 1f;
            }
            mYMin[i] = axis.isAxisMinCustom() ? axis.getAxisMinimum() : Math.min(0f, dataMin);
            mYMax[i] = axis.isAxisMaxCustom() ? axis.getAxisMaximum() : dataMax + Math.abs(dataMax - mYMin[i]) * 0.1f;
            if (mYMax[i] <= mYMin[i]) mYMax[i] = mYMin[i] + 1f;
        }

        // room for the labels
        float pad = Utils.convertDpToPixel(4f);
        mContent = new RectF(area.left + pad, area.top + pad, area.right - pad, area.bottom - pad);
        if (mAxisLeft.isEnabled()) mContent.left += labelWidth(mAxisLeft, 0) + pad;
        if (mAxisRight.isEnabled()) mContent.right -= labelWidth(mAxisRight, 1) + pad;
        if (mXAxis.isEnabled()) {
            mTextPaint.setTextSize(mXAxis.getTextSize());
            float h = mTextPaint.getFontMetrics().descent - mTextPaint.getFontMetrics().ascent + pad;
            if (xLabelsAtTop()) mContent.top += h;
            else mContent.bottom -= h;
        }
        if (mContent.width() <= 0 || mContent.height() <= 0) return;

        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mContent, mPaint);
        }
        drawYAxis(canvas, mAxisLeft, mContent.left - pad, Paint.Align.RIGHT);
        drawYAxis(canvas, mAxisRight, mContent.right + pad, Paint.Align.LEFT);
        drawXAxis(canvas);

        canvas.save();
        canvas.clipRect(mContent.left, area.top, mContent.right, mContent.bottom);
        drawData(canvas);
        canvas.restore();
    }

    /** Draws the series inside mContent. */
    protected abstract void drawData(Canvas canvas);

    private boolean xLabelsAtTop() {
        return mXAxis.getPosition() == XAxis.XAxisPosition.TOP || mXAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE;
    }

    private float[] yLabelValues(YAxis axis, int i) {
        int n = axis.getLabelCount();
        float[] values = new float[n];
        // Labels split the exact range evenly with both ends included, whereas MPAndroidChart
        // rounds them to readable intervals.
        for (int k = 0; k < n; k++) values[k] = mYMin[i] + (mYMax[i] - mYMin[i]) * k / (n - 1);
        return values;
    }

    private float labelWidth(YAxis axis, int i) {
        mTextPaint.setTextSize(axis.getTextSize());
        float w = 0f;
        for (float v : yLabelValues(axis, i)) w = Math.max(w, mTextPaint.measureText(label(axis, v)));
        return w;
    }

    private String label(AxisBase axis, float value) {
        String s = axis.getValueFormatter().getAxisLabel(value, axis);
        return s == null ? "" : s;
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float x, Paint.Align align) {
        if (!axis.isEnabled()) return;
        int i = axis.getAxisDependency().ordinal();
        mTextPaint.setTextSize(axis.getTextSize());
        mTextPaint.setColor(axis.getTextColor());
        mTextPaint.setTextAlign(align);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(Utils.convertDpToPixel(0.5f));
        for (float v : yLabelValues(axis, i)) {
            float y = yToPixel(v, axis.getAxisDependency());
            if (axis.isDrawGridLinesEnabled()) {
                // Grid and axis line colours and widths are fixed here, and the axis's own grid
                // colour, axis line colour and line widths are not read as MPAndroidChart does.
                mPaint.setColor(Color.rgb(220, 220, 220));
                canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
            }
            canvas.drawText(label(axis, v), x, y - (mTextPaint.ascent() + mTextPaint.descent()) / 2f, mTextPaint);
        }
        mPaint.setColor(Color.GRAY);
        float lineX = axis.getAxisDependency() == YAxis.AxisDependency.LEFT ? mContent.left : mContent.right;
        canvas.drawLine(lineX, mContent.top, lineX, mContent.bottom, mPaint);
    }

    private void drawXAxis(Canvas canvas) {
        if (!mXAxis.isEnabled()) return;
        mTextPaint.setTextSize(mXAxis.getTextSize());
        mTextPaint.setColor(mXAxis.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(Utils.convertDpToPixel(0.5f));
        float step = mXAxis.isGranularityEnabled() ? Math.max(mXAxis.getGranularity(), 1e-3f) : 1f;
        while ((mXMax - mXMin) / step > 12) step *= 2;
        boolean top = xLabelsAtTop();
        float y = top ? mContent.top - mTextPaint.descent() - Utils.convertDpToPixel(2f)
                : mContent.bottom - mTextPaint.ascent() + Utils.convertDpToPixel(2f);
        for (float v = (float) Math.ceil(mXMin / step) * step; v <= mXMax; v += step) {
            float x = xToPixel(v);
            if (mXAxis.isDrawGridLinesEnabled()) {
                mPaint.setColor(Color.rgb(220, 220, 220));
                canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
            }
            canvas.drawText(label(mXAxis, v), x, y, mTextPaint);
        }
        mPaint.setColor(Color.GRAY);
        float lineY = top ? mContent.top : mContent.bottom;
        canvas.drawLine(mContent.left, lineY, mContent.right, lineY, mPaint);
    }

    /** The value text drawn above a point, when the set asks for it. */
    protected void drawValue(Canvas canvas, IDataSet<? extends Entry> set, Entry e, float x, float y) {
        if (!set.isDrawValuesEnabled() || set.getValueTextSize() <= 0f) return;
        mTextPaint.setTextSize(set.getValueTextSize());
        // Formats with the left axis's formatter in a fixed dark grey, where MPAndroidChart uses
        // the data set's own value formatter and value text colour.
        mTextPaint.setColor(Color.DKGRAY);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(mAxisLeft.getValueFormatter().getFormattedValue(e.getY()), x,
                y - Utils.convertDpToPixel(3f), mTextPaint);
    }

    // ---- taps ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null || isEmpty()) return super.onTouchEvent(event);
        // Only a finger lift is handled, as a tap, while MPAndroidChart also drags, flings and
        // zooms, and there tapping the already selected value clears the selection instead of
        // selecting it again.
        if (event.getAction() == MotionEvent.ACTION_UP && mContent.width() > 0) {
            float x = mXMin + (event.getX() - mContent.left) / mContent.width() * (mXMax - mXMin);
            Highlight best = null;
            float bestDistance = Float.MAX_VALUE;
            for (int s = 0; s < mData.getDataSetCount(); s++) {
                IDataSet<? extends Entry> set = mData.getDataSetByIndex(s);
                if (!set.isHighlightEnabled()) continue;
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    float d = Math.abs(e.getX() - x);
                    if (d < bestDistance) {
                        bestDistance = d;
                        best = new Highlight(e.getX(), e.getY(), s);
                    }
                }
            }
            highlightValue(best, true);
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
