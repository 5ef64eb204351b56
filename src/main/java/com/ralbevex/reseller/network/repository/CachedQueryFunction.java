/*
 * Packs three call shapes into one object, chosen by an int type. Types 0 and 1 pass a bound
 * repository, three strings and the AuthResult input to ResellerRepositoryImpl helpers. Any other
 * type treats the input as an SQLiteDatabase, runs text as a raw query and maps the resulting rows
 * through CursorMapper. The generic first, second and third slots are cast differently for each
 * type, so the code that calls the constructor must supply objects that match the type it passes.
 */
package com.ralbevex.reseller.network.repository;

import android.database.sqlite.SQLiteDatabase;

import com.ralbevex.reseller.data.model.AuthResult;

import java.util.Map;

import results.QueryResult;
import app.storage.CursorMapper;
import app.storage.CursorRowCallback;

public final class CachedQueryFunction implements functions.ResultFunction, app.storage.CursorMapper.CursorRowMapper {
    public final int type;
    public final String text;
    public final Object first;
    public final Object second;
    public final Object third;

    public CachedQueryFunction(int type, String text, Object first, Object second, Object third) {
        this.type = type;
        this.first = first;
        this.text = text;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object apply(Object input) {
        int type = this.type;
        String text = this.text;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // The casts happen inside each branch, so a wrong pairing of type and slots throws a
        // ClassCastException only when apply runs, not at construction.
        switch (type) {
            case 0:
                return ResellerRepositoryImpl.V5((ResellerRepositoryImpl) first, text, (String) second, (String) third, (AuthResult) input);
            case 1:
                return ResellerRepositoryImpl.B5((ResellerRepositoryImpl) first, text, (String) second, (String) third, (AuthResult) input);
            default:
                {
                    // Runs the stored query on the database and maps its rows into the builder
                    CursorMapper cursorMapper = (CursorMapper) first;
                    Map map = (Map) second;
                    QueryResult.QueryResultBuilder builder = (QueryResult.QueryResultBuilder) third;
                    SQLiteDatabase database = (SQLiteDatabase) input;
                    // rawQuery gets an empty argument array, so text must contain no ?
                    // placeholders. The callback receives the mapper, the map and the builder,
                    // which carry the row mapping into the QueryResult that is returned.
                    return (QueryResult) CursorMapper.mapCursor(database.rawQuery(text, new String[0]), new CursorRowCallback(0, cursorMapper, map, builder));
                }
        }
    }
}
