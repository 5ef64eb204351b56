/*
 * Turns a cursor's first row into a metrics.TimeWindow.
 */
package app.storage;

import android.database.Cursor;

public final class RowIdMapper implements CursorMapper.CursorRowMapper {
    public final long extra;

    public RowIdMapper(long extra) {
        this.extra = extra;
    }

    @Override
    public final Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        // The moveToNext result is not checked, so the cursor must hold a row for column 0 to be
        // read.
        cursor.moveToNext();
        return new metrics.TimeWindow(cursor.getLong(0), this.extra);
    }
}
