/*
 * Upserts the next-request time for one transport context in the transport_contexts table, keyed
 * by backend name and numeric priority.
 */
package app.storage;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

public final class TransportContextUpsert implements CursorMapper.CursorRowMapper {
    public final transport.TransportContext context;
    /**
     * Stored as the next_request_ms column value.
     */
    public final long contextNextRequestWaitMillis;

    public TransportContextUpsert(long contextNextRequestWaitMillis, transport.TransportContext transportContext) {
        this.contextNextRequestWaitMillis = contextNextRequestWaitMillis;
        this.context = transportContext;
    }

    @Override
    public final Object apply(Object input) {
        SQLiteDatabase database = (SQLiteDatabase) input;
        ContentValues contentValues = new ContentValues();
        contentValues.put("next_request_ms", Long.valueOf(this.contextNextRequestWaitMillis));
        transport.TransportContext transportContext = this.context;
        // Insert the row when no existing row was updated
        if (database.update("transport_contexts", contentValues, "backend_name = ? and priority = ?", new String[]{transportContext.getBackendName(), String.valueOf(priority.PriorityMapping.toValue(transportContext.getPriority()))}) < 1) {
            // The key columns are added only for the insert. The update path leaves them
            // untouched, since they formed its where clause.
            contentValues.put("backend_name", transportContext.getBackendName());
            contentValues.put("priority", Integer.valueOf(priority.PriorityMapping.toValue(transportContext.getPriority())));
            database.insert("transport_contexts", null, contentValues);
            return null;
        }
        return null;
    }
}
