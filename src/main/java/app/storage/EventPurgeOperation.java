/*
 * Deletes every event older than a cutoff in the given database and returns how many rows were
 * removed. Before deleting, it tallies those rows per transport name.
 */
package app.storage;

import android.database.sqlite.SQLiteDatabase;

public final class EventPurgeOperation implements CursorMapper.CursorRowMapper {
    public final CursorMapper store;
    public final long cutoffMs;

    public EventPurgeOperation(CursorMapper cursorMapper, long cutoffMs) {
        this.store = cursorMapper;
        this.cutoffMs = cutoffMs;
    }

    @Override
    public final Object apply(Object input) {
        SQLiteDatabase database = (SQLiteDatabase) input;
        CursorMapper cursorMapper = this.store;
        cursorMapper.getClass();
        String[] args = {String.valueOf(this.cutoffMs)};
        // Counting must run before the delete, because the rows are gone afterwards. The strict <
        // means an event at exactly cutoffMs survives, e.g. with cutoff 1000 rows at 500 and 999
        // go and 1000 stays.
        CursorMapper.withCursor(database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args), new StoreRowMapper(cursorMapper, 0));
        return Integer.valueOf(database.delete("events", "timestamp_ms < ?", args));
    }
}
