/*
 * Runs one of two dropped-event metric steps, picked by kind. Kind 0 clears the dropped-event
 * table and stamps the upload time. Any other kind reads per-transport counts from a cursor and
 * records them as dropped for reaching max retries.
 */
package app.storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class LogMetricsUpdater implements CursorMapper.CursorRowMapper {
    public final int kind;
    public final CursorMapper storeFactory;

    public LogMetricsUpdater(CursorMapper cursorMapper, int kind) {
        this.kind = kind;
        this.storeFactory = cursorMapper;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0:
                SQLiteDatabase database = (SQLiteDatabase) input;
                CursorMapper cursorMapper = this.storeFactory;
                cursorMapper.getClass();
                database.compileStatement("DELETE FROM log_event_dropped").execute();
                // The clock's time is appended into the SQL text as a number, so no bind arguments
                // are needed.
                database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + cursorMapper.clock.getTime()).execute();
                return null;
            default:
                Cursor cursor = (Cursor) input;
                CursorMapper store = this.storeFactory;
                store.getClass();
                while (cursor.moveToNext()) {
                    // Column 0 is the row count and column 1 the transport name, matching a
                    // COUNT(*), transport_name query.
                    int count = cursor.getInt(0);
                    store.recordDropped(count, metrics.LogEventDropped.Reason.MAX_RETRIES_REACHED, cursor.getString(1));
                }
                return null;
        }
    }
}
