/*
 * Custom view that draws a black-outlined swatch in one of three styles: a row of solid color
 * cells, a grid of equal cells, or diagonal stripes. Its parameters come from two setColors
 * overloads, one taking an int array that always means the row style and one taking a parcelable
 * BoxModel. Each setter copies its values into fields and invalidates, and onDraw then chooses the
 * drawing routine from the stored type. Every style fills the area from about the vertical middle
 * down to a bottom margin.
 */
package com.ralbevex.reseller.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import com.ralbevex.reseller.utils.ViewUtils;

import java.io.Serializable;

public class ColorBox
        extends View {
    private int mBackgroundColor;
    private int mCellColor;
    private int mCellPerRow;
    /**
     * Per-cell colors for the NORMAL style only. While this is null, NORMAL draws nothing, which
     * is the state of a fresh view.
     */
    private int[] mColors;
    private int mNumOfCells;
    /**
     * The same Paint is reused across draws, so style, color and width carry over between calls.
     */
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts as NORMAL, so a view with no setColors call draws nothing.
     */
    private Type mType = Type.NORMAL;
    /**
     * Read only by the GRID and DIAGONAL_LINES routines.
     */
    private boolean mDrawBoxDivider;

    public ColorBox(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ColorBox(Context context) {
        super(context);
    }

    public ColorBox(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * Fills the box background and draws mNumOfCells evenly spaced vertical lines, rotated 45
     * degrees inside a clip of the box. It then adds the optional middle divider and the black
     * outline.
     */
    private void drawDiagonalLines(Canvas canvas) {
        float bottom;
        RectF rectF;
        float x;
        float right;
        // The height is halved as an int before the float subtraction, so a 101 px tall view gives
        // top 40, not 40.5.
        float top = (float)(this.getMeasuredHeight() / 2) - 10.0f;
        float margin = ViewUtils.INSTANCE.dipToPixels(this.getContext(), 5.0f);
        // Stripes are narrower when the divider is also drawn: dipToPixels of 1.5 instead of 2.5.
        float lineWidth = ViewUtils.INSTANCE.dipToPixels(this.getContext(), this.mDrawBoxDivider ? 1.5f : 2.5f);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(this.mBackgroundColor);
        canvas.drawRect(margin, top, right = (float)this.getMeasuredWidth() - margin, bottom = (float)this.getMeasuredHeight() - margin, this.paint);
        this.paint.setColor(this.mCellColor);
        this.paint.setStrokeWidth(lineWidth);
        // Using numOfCells + 1 gaps keeps lines off both box edges. With margin 10 and right 190,
        // 5 cells give spacing 30 and lines at x 40, 70, 100, 130 and 160 before rotation.
        float spacing = (right - margin) / (float)(this.mNumOfCells + 1);
        canvas.save();
        // The clip is applied before the rotation, so it stays the axis-aligned box while only the
        // lines turn. The save/restore pair around it undoes both before the divider and outline
        // are drawn.
        canvas.clipRect(rectF = new RectF(margin, top, right, bottom));
        // Vertical lines rotated around the box center give the diagonal pattern
        canvas.rotate(45.0f, rectF.centerX(), rectF.centerY());
        int i = 1;
        while (i <= this.mNumOfCells) {
            x = margin + (float)i * spacing;
            // Lines run from y 0 to 50 px below the view's bottom, longer than the box, so their
            // rotated copies reach further across the clip.
            canvas.drawLine(x, 0.0f, x, (float)this.getMeasuredHeight() + 50.0f, this.paint);
            ++i;
        }
        canvas.restore();
        // Drawn after restore, so the divider at the box's horizontal midpoint is neither clipped
        // nor rotated.
        if (this.mDrawBoxDivider) {
            this.paint.setStrokeWidth(ViewUtils.INSTANCE.dipToPixels(this.getContext(), 1.0f));
            this.paint.setColor(Color.BLACK);
            x = (right + margin) / 2.0f;
            canvas.drawLine(x, top, x, bottom, this.paint);
        }
        // The outline is drawn last, in STROKE style, so it sits over the fill. Its 1.5 width is
        // raw pixels with no dipToPixels conversion.
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(1.5f);
        this.paint.setColor(Color.BLACK);
        canvas.drawRect(margin, top, right, bottom, this.paint);
    }

    /**
     * Fills the box background and lays out mNumOfCells cells left to right, mCellPerRow per row.
     * It then draws the optional divider and the black outline, as in the stripe style.
     */
    private void drawGirdTypeBox(Canvas canvas) {
        this.paint.setStyle(Paint.Style.FILL);
        float top = (float)(this.getMeasuredHeight() / 2) - 10.0f;
        float margin = ViewUtils.INSTANCE.dipToPixels(this.getContext(), 5.0f);
        this.paint.setColor(this.mBackgroundColor);
        float right = (float)this.getMeasuredWidth() - margin;
        float bottom = (float)this.getMeasuredHeight() - margin;
        canvas.drawRect(margin, top, right, bottom, this.paint);
        float gap = ViewUtils.INSTANCE.dipToPixels(this.getContext(), 4.0f);
        // Width per cell after both margins and the gaps. With right 190, margin 10, gap 8 and 4
        // per row: (190 - 20 - (32 - 2)) / 4 = 35.
        float cellWidth = (right - margin * 2.0f - ((float)this.mCellPerRow * gap - 2.0f)) / (float)this.mCellPerRow;
        // Starts at -1 because cell 0 is a multiple of cellPerRow and bumps it to row 0 straight
        // away.
        int row = -1;
        // cellPerRow must be non-zero or this integer division throws. At least one row is used;
        // past the first row, any remainder cells fall on a row beyond rowCount, below the
        // computed height.
        int rowCount = Math.max(1, this.mNumOfCells / this.mCellPerRow);
        // With height 100, top 40, margin 10 and gap 8, the free height is 42, so 2 rows give
        // cellHeight 21.
        float cellHeight = ((float)this.getMeasuredHeight() - margin - top - gap) / (float)rowCount;
        int cell = 0;
        while (cell < this.mNumOfCells) {
            if (cell % this.mCellPerRow == 0) {
                ++row;
            }
            int column = cell % this.mCellPerRow;
            this.paint.setColor(this.mCellColor);
            // Column c starts after c + 1 gaps and c cell widths. With the numbers above, column 0
            // starts at 18 and column 3 at 10 + 32 + 105 = 147.
            float cellLeft = margin + gap * (float)(column + 1) + (float)column * cellWidth;
            // Each cell's top is its row start plus gap, while its bottom is the next row start,
            // so the gap sits above each cell. With top 40, gap 8 and cellHeight 21, row 0 spans
            // 48 to 61 and row 1 spans 69 to 82.
            canvas.drawRect(cellLeft, top + gap + (float)row * cellHeight, cellLeft + cellWidth, top + (float)(row + 1) * cellHeight, this.paint);
            ++cell;
        }
        if (this.mDrawBoxDivider) {
            this.paint.setStrokeWidth(ViewUtils.INSTANCE.dipToPixels(this.getContext(), 1.0f));
            this.paint.setColor(Color.BLACK);
            float middle = (right + margin) / 2.0f;
            canvas.drawLine(middle, top, middle, (float)this.getMeasuredHeight() - margin, this.paint);
        }
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(1.5f);
        this.paint.setColor(Color.BLACK);
        canvas.drawRect(margin, top, right, (float)this.getMeasuredHeight() - margin, this.paint);
    }

    /**
     * Splits the width between the two margins into equal cells, one per color, from the vertical
     * middle down to the bottom margin. An empty array draws nothing, since the loop never runs.
     */
    private void drawNormalBox(Canvas canvas) {
        if (this.mColors != null) {
            int count = this.mColors.length;
            float margin = ViewUtils.INSTANCE.dipToPixels(this.getContext(), 5.0f);
            // With width 200, margin 10 and 3 colors, cellWidth is 60, so the cells span 10 to 70,
            // 70 to 130 and 130 to 190.
            float cellWidth = ((float)this.getMeasuredWidth() - 2.0f * margin) / (float)count;
            int top = this.getMeasuredHeight() / 2;
            this.paint.setStrokeWidth(1.5f);
            int i = 0;
            while (i < this.mColors.length) {
                float left = margin + (float)i * cellWidth;
                float right = margin + (float)(i + 1) * cellWidth;
                // Each cell is filled with its color and then stroked black, so every cell gets
                // its own outline.
                this.paint.setStyle(Paint.Style.FILL);
                this.paint.setColor(this.mColors[i]);
                canvas.drawRect(left, top, right, (float)this.getMeasuredHeight() - margin, this.paint);
                this.paint.setColor(Color.BLACK);
                this.paint.setStyle(Paint.Style.STROKE);
                canvas.drawRect(left, top, right, (float)this.getMeasuredHeight() - margin, this.paint);
                ++i;
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The type checks are independent. A null type, which a BoxModel can carry, draws nothing.
        if (this.mType == Type.NORMAL) {
            this.drawNormalBox(canvas);
        }
        if (this.mType == Type.GRID) {
            this.drawGirdTypeBox(canvas);
        }
        if (this.mType == Type.DIAGONAL_LINES) {
            this.drawDiagonalLines(canvas);
        }
    }

    /**
     * Copies every BoxModel field but leaves the colors array alone. A BoxModel of type NORMAL
     * therefore redraws whatever array an earlier setColors(int[]) stored.
     */
    public void setColors(BoxModel boxModel) {
        this.mBackgroundColor = boxModel.backgroundColor;
        this.mCellColor = boxModel.cellColor;
        this.mNumOfCells = boxModel.numOfCells;
        this.mCellPerRow = boxModel.cellPerRow;
        this.mDrawBoxDivider = boxModel.drawDivider;
        this.mType = boxModel.mType;
        this.invalidate();
    }

    /**
     * Always forces NORMAL. The array reference is stored without copying, so later edits to it
     * show on the next redraw.
     */
    public void setColors(int[] colors) {
        this.mColors = colors;
        this.mType = Type.NORMAL;
        this.invalidate();
    }

    /**
     * Its parcel form writes the four ints, then the divider flag as one byte, then the type via
     * writeSerializable. The Parcel constructor reads them back in that same order, so the two
     * must change together.
     */
    public static class BoxModel
            implements Parcelable {
        public static final Parcelable.Creator<BoxModel> CREATOR = new Parcelable.Creator<BoxModel>(){

            @Override
            public BoxModel createFromParcel(Parcel parcel) {
                return new BoxModel(parcel);
            }

            @Override
            public BoxModel[] newArray(int size) {
                return new BoxModel[size];
            }
        };
        public int backgroundColor;
        public int cellColor;
        public Type mType;
        public int numOfCells;
        public int cellPerRow;
        public boolean drawDivider;

        public BoxModel(Parcel parcel) {
            this.backgroundColor = parcel.readInt();
            this.cellColor = parcel.readInt();
            this.numOfCells = parcel.readInt();
            this.cellPerRow = parcel.readInt();
            // Any non-zero byte reads as true.
            this.drawDivider = parcel.readByte() != 0;
            this.mType = (Type)parcel.readSerializable();
        }

        /**
         * Leaves drawDivider at its default of false.
         */
        public BoxModel(Type type, int backgroundColor, int cellColor, int numOfCells, int cellPerRow) {
            this.mType = type;
            this.backgroundColor = backgroundColor;
            this.cellColor = cellColor;
            this.numOfCells = numOfCells;
            this.cellPerRow = cellPerRow;
        }

        public BoxModel(Type type, int backgroundColor, int cellColor, int numOfCells, int cellPerRow, boolean drawDivider) {
            this.mType = type;
            this.backgroundColor = backgroundColor;
            this.cellColor = cellColor;
            this.numOfCells = numOfCells;
            this.cellPerRow = cellPerRow;
            this.drawDivider = drawDivider;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(this.backgroundColor);
            parcel.writeInt(this.cellColor);
            parcel.writeInt(this.numOfCells);
            parcel.writeInt(this.cellPerRow);
            parcel.writeByte(this.drawDivider ? (byte)1 : 0);
            parcel.writeSerializable(this.mType);
        }

    }

    /**
     * Stored in parcels through writeSerializable, which records an enum constant by its name.
     */
    public static enum Type implements Serializable
    {
        NORMAL,
        GRID,
        DIAGONAL_LINES;
    }

}
