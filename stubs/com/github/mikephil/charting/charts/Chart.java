// Stand-in for MPAndroidChart's Chart, because MPAndroidChart is not served to this build. A plain
// Android view that holds the data it is given and draws it with Canvas shapes in onDraw (the
// subclasses draw lines, bars or slices); with no data it draws the no-data text. Selection and
// the legend are kept simple; animations draw the final state at once.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T mData;
    protected final Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected final XAxis mXAxis = new XAxis();
    protected OnChartValueSelectedListener mSelectionListener;
    protected Highlight[] mIndicesToHighlight;
    private String mNoDataText = "No chart data available.";
    private int mNoDataTextColor = Color.rgb(247, 189, 51);
    private float mExtraLeftOffset, mExtraTopOffset, mExtraRightOffset, mExtraBottomOffset;

    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    // ---- data ----

    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public void clear() {
        mData = null;
        mIndicesToHighlight = null;
        invalidate();
    }

    public boolean isEmpty() {
        return mData == null || mData.getEntryCount() <= 0;
    }

    // ---- components ----

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public void setNoDataTextColor(int color) {
        mNoDataTextColor = color;
    }

    public float getExtraLeftOffset() {
        return mExtraLeftOffset;
    }

    /** In dp, kept in px; likewise the other three. */
    public void setExtraLeftOffset(float offset) {
        mExtraLeftOffset = Utils.convertDpToPixel(offset);
    }

    public float getExtraTopOffset() {
        return mExtraTopOffset;
    }

    public void setExtraTopOffset(float offset) {
        mExtraTopOffset = Utils.convertDpToPixel(offset);
    }

    public float getExtraRightOffset() {
        return mExtraRightOffset;
    }

    public void setExtraRightOffset(float offset) {
        mExtraRightOffset = Utils.convertDpToPixel(offset);
    }

    public float getExtraBottomOffset() {
        return mExtraBottomOffset;
    }

    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = Utils.convertDpToPixel(offset);
    }

    // ---- selection ----

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        mSelectionListener = l;
    }

    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs;
        invalidate();
    }

    /** Selects the value at h (null selects nothing), telling the listener when callListener is true. */
    public void highlightValue(Highlight h, boolean callListener) {
        Entry e = null;
        if (h != null && mData != null && h.getDataSetIndex() < mData.getDataSetCount()) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(h.getDataSetIndex());
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry candidate = set.getEntryForIndex(i);
                // Entries are matched only by x, taking the first one with that x; the library's
                // lookup also compares the highlight's y unless it is NaN.
                if (candidate.getX() == h.getX()) {
                    e = candidate;
                    break;
                }
            }
        }
        mIndicesToHighlight = e == null ? null : new Highlight[]{h};
        if (callListener && mSelectionListener != null) {
            if (e == null) mSelectionListener.onNothingSelected();
            else mSelectionListener.onValueSelected(e, h);
        }
        invalidate();
    }

    /** Draws the final state at once. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        // Both durations are ignored and the chart is only redrawn once in its final state,
        // whereas MPAndroidChart's animateXY animates the x and y axes over the given times.
        invalidate();
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isEmpty()) {
            mTextPaint.setColor(mNoDataTextColor);
            mTextPaint.setTextSize(Utils.convertDpToPixel(12f));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        RectF area = new RectF(getPaddingLeft() + mExtraLeftOffset, getPaddingTop() + mExtraTopOffset,
                getWidth() - getPaddingRight() - mExtraRightOffset,
                getHeight() - getPaddingBottom() - mExtraBottomOffset);
        // The Description is never drawn in this stub, even when it is enabled, unlike
        // MPAndroidChart, which draws its text when enabled.
        drawChart(canvas, area);
    }

    /** Draws the data within area. */
    protected abstract void drawChart(Canvas canvas, RectF area);

    /**
     * Draws the legend's forms and labels inside area, placed by its alignments and orientation, and
     * returns what is left of area for the chart.
     */
    protected RectF drawLegend(Canvas canvas, RectF area, List<String> labels, List<Integer> colors) {
        if (!mLegend.isEnabled() || labels.isEmpty()) return area;
        float form = mLegend.getFormSize();
        float gap = Utils.convertDpToPixel(5f);
        mTextPaint.setTextSize(mLegend.getTextSize());
        mTextPaint.setColor(mLegend.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float lineHeight = Math.max(form, fm.descent - fm.ascent) + gap;
        boolean vertical = mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float[] widths = new float[labels.size()];
        float width = 0f;
        for (int i = 0; i < labels.size(); i++) {
            widths[i] = form + gap + mTextPaint.measureText(labels.get(i) == null ? "" : labels.get(i)) + gap;
            width = vertical ? Math.max(width, widths[i]) : width + widths[i];
        }
        float height = vertical ? lineHeight * labels.size() : lineHeight;

        float x;
        switch (mLegend.getHorizontalAlignment()) {
            case RIGHT: x = area.right - width; break;
            case CENTER: x = area.centerX() - width / 2f; break;
            default: x = area.left;
        }
        float y;
        switch (mLegend.getVerticalAlignment()) {
            case TOP: y = area.top; break;
            case CENTER: y = area.centerY() - height / 2f; break;
            default: y = area.bottom - height;
        }
        for (int i = 0; i < labels.size(); i++) {
            float top = y + (lineHeight - form) / 2f;
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(colors.get(i));
            // Only CIRCLE gets its own shape here; LINE and DEFAULT fall through to a filled
            // square, whereas the library draws LINE as a short line. NONE still keeps the form's
            // width and gap, although the library leaves no space for it.
            if (mLegend.getForm() == Legend.LegendForm.CIRCLE) {
                canvas.drawCircle(x + form / 2f, top + form / 2f, form / 2f, mPaint);
            } else if (mLegend.getForm() != Legend.LegendForm.NONE && mLegend.getForm() != Legend.LegendForm.EMPTY) {
                canvas.drawRect(x, top, x + form, top + form, mPaint);
            }
            float baseline = y + lineHeight / 2f - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(labels.get(i) == null ? "" : labels.get(i), x + form + gap, baseline, mTextPaint);
            if (vertical) y += lineHeight;
            else x += widths[i];
        }

        RectF rest = new RectF(area);
        if (vertical && mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) {
            rest.right -= width;
        } else if (vertical && mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT) {
            rest.left += width;
        } else if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
            rest.top += height;
        } else if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM) {
            rest.bottom -= height;
        }
        return rest;
    }
}
