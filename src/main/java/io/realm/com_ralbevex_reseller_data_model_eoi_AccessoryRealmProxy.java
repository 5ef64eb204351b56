/*
 * Maps the Accessory model onto a table of eleven columns and supplies a managed proxy whose
 * realmGet$/realmSet$ accessors read and write one database row instead of plain Java fields.
 * AccessoryColumnInfo holds the column index of each field and is shared by the proxies.
 * realm$injectObjectContext copies that column info, the row and the realm from a
 * RealmObjectContext taken from BaseRealm.u, which the static helpers fill just before they
 * construct a proxy. The static helpers import data from a JSONObject, a JsonReader stream or an
 * unmanaged Accessory (copy, copyOrUpdate, insert, insertOrUpdate), and createDetachedCopy turns a
 * managed object back into a plain one. The integer id column is the primary key: every import
 * path first looks up an existing row by id, a null id is looked up like any other value, and
 * realmSet$id never writes that column.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralbevex.reseller.data.model.eoi.Accessory;

import io.realm.exceptions.RealmException;
import io.realm.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of Accessory that overrides every persisted accessor, so each read and write goes
 * through the Row held in proxyState rather than through inherited fields. Its identity methods,
 * equals and hashCode, depend on the realm, the table and the row, not on the field values.
 */
public class com_ralbevex_reseller_data_model_eoi_AccessoryRealmProxy extends Accessory
    implements RealmObjectProxy {

    /**
     * One index per persisted Accessory field, filled from the live schema when the object is
     * built. The same instance is handed to the proxies through the RealmObjectContext and to the
     * static helpers as their columnInfo argument.
     */
    @SuppressWarnings("unused")
    public static final class AccessoryColumnInfo extends ColumnInfo {
        public long idIndex;
        public long accessoryIdIndex;
        public long nameIndex;
        public long partNumberIndex;
        public long isSnRequiredIndex;
        public long isSelectedIndex;
        public long createdAtIndex;
        public long updatedAtIndex;
        public long serialNumberIndex;
        public long supportedListIndex;
        public long supportedModelsIndex;

        public AccessoryColumnInfo(OsSchemaInfo schemaInfo) {
            // 11 matches the eleven index fields declared above and the count given to the schema
            // builder in createExpectedObjectSchemaInfo; adding a persisted field means raising
            // all three together.
            super(11, true);
            // The class name passed here must match the one used in createExpectedObjectSchemaInfo
            // and returned by getSimpleClassName, or the lookup resolves a different object
            // schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Accessory");
            // Each index comes from the inherited a method, called with the field name twice and
            // the Accessory object schema, so the stored numbers depend on the schema passed in
            // and not on the order of the lines here.
            this.idIndex = this.a("id", "id", objectSchemaInfo);
            this.accessoryIdIndex = this.a("accessoryId", "accessoryId", objectSchemaInfo);
            this.nameIndex = this.a("name", "name", objectSchemaInfo);
            this.partNumberIndex = this.a("partNumber", "partNumber", objectSchemaInfo);
            this.isSnRequiredIndex = this.a("isSnRequired", "isSnRequired", objectSchemaInfo);
            this.isSelectedIndex = this.a("isSelected", "isSelected", objectSchemaInfo);
            this.createdAtIndex = this.a("createdAt", "createdAt", objectSchemaInfo);
            this.updatedAtIndex = this.a("updatedAt", "updatedAt", objectSchemaInfo);
            this.serialNumberIndex = this.a("serialNumber", "serialNumber", objectSchemaInfo);
            this.supportedListIndex = this.a("supportedList", "supportedList", objectSchemaInfo);
            this.supportedModelsIndex = this.a("supportedModels", "supportedModels", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final AccessoryColumnInfo srcInfo = (AccessoryColumnInfo) src;
            final AccessoryColumnInfo dstInfo = (AccessoryColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.accessoryIdIndex = srcInfo.accessoryIdIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.partNumberIndex = srcInfo.partNumberIndex;
            dstInfo.isSnRequiredIndex = srcInfo.isSnRequiredIndex;
            dstInfo.isSelectedIndex = srcInfo.isSelectedIndex;
            dstInfo.createdAtIndex = srcInfo.createdAtIndex;
            dstInfo.updatedAtIndex = srcInfo.updatedAtIndex;
            dstInfo.serialNumberIndex = srcInfo.serialNumberIndex;
            dstInfo.supportedListIndex = srcInfo.supportedListIndex;
            dstInfo.supportedModelsIndex = srcInfo.supportedModelsIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once in the static initializer by createExpectedObjectSchemaInfo and only handed out
     * through getExpectedObjectSchemaInfo, so every caller sees the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set only by realm$injectObjectContext; every accessor indexes the row through it, so it must
     * be set before any of them runs.
     */
    private AccessoryColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; that method uses the null test to decide whether
     * the proxy still needs its context.
     */
    private ProxyState<Accessory> proxyState;
    /**
     * Holds the list wrapper made on the first realmGet$supportedList call, so later calls return
     * that same RealmList instead of building a new one.
     */
    private RealmList<String> supportedListRealmList;

    /**
     * Each construction in this class happens between a call to b and a call to a on the
     * RealmObjectContext from BaseRealm.u, and realm$injectObjectContext reads its values from
     * that context.
     */
    public com_ralbevex_reseller_data_model_eoi_AccessoryRealmProxy() {
        proxyState.d();
    }

    /**
     * Takes the column info, realm, row and the other context values from the current
     * RealmObjectContext and stores them in a new ProxyState. The early return on a non-null
     * proxyState means a second call keeps the state from the first one instead of rebinding the
     * proxy to whatever the context holds by then.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.u.get();
        // The cast assumes the context was filled with the Accessory column info, as
        // newProxyInstance and the import paths below arrange; any other ColumnInfo type fails
        // with ClassCastException here.
        this.columnInfo = (AccessoryColumnInfo) context.c;

        this.proxyState = new ProxyState<Accessory>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$id() {
        // Like every managed accessor in this class, calls a on the realm held in proxyState.e
        // before touching the row.
        proxyState.e.a();
        // When q holds for the id column the getter returns null instead of a number, so the boxed
        // Integer type is what lets a null key survive a round trip.
        if (proxyState.c.q(columnInfo.idIndex)) {
            return null;
        }
        // The long from k is narrowed with an int cast; a stored value outside the int range would
        // wrap rather than fail.
        return (int) proxyState.c.k(columnInfo.idIndex);
    }

    /**
     * Never writes the id column. With proxyState.b set the call returns quietly; otherwise it
     * throws RealmException after the a call on the realm.
     */
    @Override
    public void realmSet$id(Integer value) {
        if (proxyState.b) {
            // Primary Key
            return;
        }
        proxyState.e.a();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public Integer realmGet$accessoryId() {
        proxyState.e.a();
        if (proxyState.c.q(columnInfo.accessoryIdIndex)) {
            return null;
        }
        return (int) proxyState.c.k(columnInfo.accessoryIdIndex);
    }

    /**
     * Two write paths, repeated in every setter below. With proxyState.b set, the value is written
     * through the row's table (row.c()) at the row's M() index, and only when proxyState.f is
     * true; otherwise the value is written straight to the row after the a call on the realm.
     */
    @Override
    public void realmSet$accessoryId(Integer value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            // A null Integer cannot be unboxed, so null takes the separate x call while any other
            // value is passed as intValue().
            if (value == null) {
                row.c().x(columnInfo.accessoryIdIndex, row.M());
            } else {
                row.c().w(columnInfo.accessoryIdIndex, row.M(), value.intValue());
            }
            return;
        }

        proxyState.e.a();
        // Same split as above on the direct path: A for null, o with the unboxed int otherwise.
        if (value == null) {
            proxyState.c.A(columnInfo.accessoryIdIndex);
        } else {
            proxyState.c.o(columnInfo.accessoryIdIndex, value.intValue());
        }
    }

    /**
     * Unlike the Integer getters there is no separate null test; whatever String F returns for the
     * column, null included, is passed through.
     */
    @Override
    public String realmGet$name() {
        proxyState.e.a();
        return proxyState.c.F(columnInfo.nameIndex);
    }

    /**
     * Follows the same two-path pattern as realmSet$accessoryId, with y writing the String on the
     * table path and b on the direct path.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            // Null goes through x, the same call the Integer setters use for null, while a real
            // value goes through y.
            if (value == null) {
                row.c().x(columnInfo.nameIndex, row.M());
            } else {
                row.c().y(columnInfo.nameIndex, row.M(), value);
            }
            return;
        }

        proxyState.e.a();
        if (value == null) {
            proxyState.c.A(columnInfo.nameIndex);
        } else {
            proxyState.c.b(columnInfo.nameIndex, value);
        }
    }

    @Override
    public String realmGet$partNumber() {
        proxyState.e.a();
        return proxyState.c.F(columnInfo.partNumberIndex);
    }

    /**
     * Same shape as realmSet$name, aimed at the partNumber column.
     */
    @Override
    public void realmSet$partNumber(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().x(columnInfo.partNumberIndex, row.M());
            } else {
                row.c().y(columnInfo.partNumberIndex, row.M(), value);
            }
            return;
        }

        proxyState.e.a();
        if (value == null) {
            proxyState.c.A(columnInfo.partNumberIndex);
        } else {
            proxyState.c.b(columnInfo.partNumberIndex, value);
        }
    }

    /**
     * Returns a primitive, so there is no null path; the JSON import methods below reject a null
     * isSnRequired before it could reach the row.
     */
    @Override
    public boolean realmGet$isSnRequired() {
        proxyState.e.a();
        return proxyState.c.j(columnInfo.isSnRequiredIndex);
    }

    /**
     * No null branch is needed because the parameter is a primitive boolean. Both paths write the
     * value through the column index from columnInfo.
     */
    @Override
    public void realmSet$isSnRequired(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.c().u(columnInfo.isSnRequiredIndex, row.M(), value);
            return;
        }

        proxyState.e.a();
        proxyState.c.e(columnInfo.isSnRequiredIndex, value);
    }

    /**
     * Same as realmGet$isSnRequired for the isSelected column.
     */
    @Override
    public boolean realmGet$isSelected() {
        proxyState.e.a();
        return proxyState.c.j(columnInfo.isSelectedIndex);
    }

    /**
     * Same as realmSet$isSnRequired: on the table path the value goes through u, on the direct
     * path through e.
     */
    @Override
    public void realmSet$isSelected(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.c().u(columnInfo.isSelectedIndex, row.M(), value);
            return;
        }

        proxyState.e.a();
        proxyState.c.e(columnInfo.isSelectedIndex, value);
    }

    /**
     * createdAt is stored as a String column, so the value comes back exactly as it was written,
     * with no parsing or date conversion in this class.
     */
    @Override
    public String realmGet$createdAt() {
        proxyState.e.a();
        return proxyState.c.F(columnInfo.createdAtIndex);
    }

    /**
     * Mirrors realmSet$name for the createdAt column.
     */
    @Override
    public void realmSet$createdAt(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().x(columnInfo.createdAtIndex, row.M());
            } else {
                row.c().y(columnInfo.createdAtIndex, row.M(), value);
            }
            return;
        }

        proxyState.e.a();
        if (value == null) {
            proxyState.c.A(columnInfo.createdAtIndex);
        } else {
            proxyState.c.b(columnInfo.createdAtIndex, value);
        }
    }

    @Override
    public String realmGet$updatedAt() {
        proxyState.e.a();
        return proxyState.c.F(columnInfo.updatedAtIndex);
    }

    /**
     * Mirrors realmSet$name for the updatedAt column.
     */
    @Override
    public void realmSet$updatedAt(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().x(columnInfo.updatedAtIndex, row.M());
            } else {
                row.c().y(columnInfo.updatedAtIndex, row.M(), value);
            }
            return;
        }

        proxyState.e.a();
        if (value == null) {
            proxyState.c.A(columnInfo.updatedAtIndex);
        } else {
            proxyState.c.b(columnInfo.updatedAtIndex, value);
        }
    }

    @Override
    public String realmGet$serialNumber() {
        proxyState.e.a();
        return proxyState.c.F(columnInfo.serialNumberIndex);
    }

    /**
     * Mirrors realmSet$name for the serialNumber column.
     */
    @Override
    public void realmSet$serialNumber(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().x(columnInfo.serialNumberIndex, row.M());
            } else {
                row.c().y(columnInfo.serialNumberIndex, row.M(), value);
            }
            return;
        }

        proxyState.e.a();
        if (value == null) {
            proxyState.c.A(columnInfo.serialNumberIndex);
        } else {
            proxyState.c.b(columnInfo.serialNumberIndex, value);
        }
    }

    /**
     * The returned RealmList wraps the OsList from H for the STRING_LIST column rather than
     * holding a copy, and is cached in supportedListRealmList after the first call.
     */
    @Override
    public RealmList<String> realmGet$supportedList() {
        proxyState.e.a();
        // use the cached value if available
        if (supportedListRealmList != null) {
            return supportedListRealmList;
        } else {
            // The field type passed to H must agree with the STRING_LIST type declared for
            // supportedList in createExpectedObjectSchemaInfo.
            OsList osList = proxyState.c.H(columnInfo.supportedListIndex, RealmFieldType.STRING_LIST);
            supportedListRealmList = new RealmList<String>(proxyState.e, osList, String.class);
            return supportedListRealmList;
        }
    }

    /**
     * Unlike the other setters, the proxyState.b branch does not write and return by itself. When
     * b is set the call is skipped if f is false or if "supportedList" is in the g collection;
     * otherwise it falls through to the same code used when b is clear.
     */
    @Override
    public void realmSet$supportedList(RealmList<String> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            // Only the exact field name "supportedList" in proxyState.g causes the skip.
            if (proxyState.g.contains("supportedList")) {
                return;
            }
        }

        proxyState.e.a();
        // Fetches the OsList again instead of using supportedListRealmList, so the write does not
        // depend on whether the getter has run.
        OsList osList = proxyState.c.H(columnInfo.supportedListIndex, RealmFieldType.STRING_LIST);
        // H runs before the null test, so a null argument still reaches H and then adds nothing.
        osList.H();
        if (value == null) {
            return;
        }
        Iterator<String> it = value.iterator();
        while (it.hasNext()) {
            String linkedObject = it.next();
            // Null elements go through h and others through l, one call per element in the
            // iterator's order; the same loop appears in insert and insertOrUpdate.
            if (linkedObject == null) {
                osList.h();
            } else {
                osList.l(linkedObject);
            }
        }
    }

    /**
     * Same pattern as the other String getters, for the supportedModels column.
     */
    @Override
    public String realmGet$supportedModels() {
        proxyState.e.a();
        return proxyState.c.F(columnInfo.supportedModelsIndex);
    }

    /**
     * Mirrors realmSet$name for the supportedModels column.
     */
    @Override
    public void realmSet$supportedModels(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().x(columnInfo.supportedModelsIndex, row.M());
            } else {
                row.c().y(columnInfo.supportedModelsIndex, row.M(), value);
            }
            return;
        }

        proxyState.e.a();
        if (value == null) {
            proxyState.c.A(columnInfo.supportedModelsIndex);
        } else {
            proxyState.c.b(columnInfo.supportedModelsIndex, value);
        }
    }

    /**
     * Declares the eleven properties in the same order as the index fields of AccessoryColumnInfo,
     * with 11 as the count. supportedList goes through c with STRING_LIST; every other property
     * goes through b with two flags, and those flags differ only for id (first flag set) and for
     * the two boolean fields (second flag set).
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Accessory", 11);
        builder.b("id", RealmFieldType.INTEGER, true, false);
        builder.b("accessoryId", RealmFieldType.INTEGER, false, false);
        builder.b("name", RealmFieldType.STRING, false, false);
        builder.b("partNumber", RealmFieldType.STRING, false, false);
        builder.b("isSnRequired", RealmFieldType.BOOLEAN, false, true);
        builder.b("isSelected", RealmFieldType.BOOLEAN, false, true);
        builder.b("createdAt", RealmFieldType.STRING, false, false);
        builder.b("updatedAt", RealmFieldType.STRING, false, false);
        builder.b("serialNumber", RealmFieldType.STRING, false, false);
        builder.c("supportedList", RealmFieldType.STRING_LIST);
        builder.b("supportedModels", RealmFieldType.STRING, false, false);
        return builder.d();
    }

    /**
     * Returns the instance built once in the static initializer; no new schema info is created per
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh AccessoryColumnInfo from the given schema on every call; nothing is cached
     * here.
     */
    public static AccessoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AccessoryColumnInfo(schemaInfo);
    }

    /**
     * Must agree with the name used in createExpectedObjectSchemaInfo and in AccessoryColumnInfo.
     */
    public static String getSimpleClassName() {
        return "Accessory";
    }

    /**
     * Imports one JSONObject. With update true it first looks for a row whose id equals the JSON
     * id and, if one exists, edits that row; otherwise it creates a new object with that id. Only
     * keys present in the JSON are written, and an explicit JSON null clears the field. For
     * example {"id":5,"name":null} with update true and an existing row 5 sets only name to null,
     * leaving every other column as it was.
     */
    @SuppressWarnings("cast")
    public static Accessory createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 because supportedList is the only name that is ever added to this list.
        final ArrayList<String> excludeFields = new ArrayList<String>(1);
        com_ralbevex_reseller_data_model_eoi_AccessoryRealmProxy obj = null;
        if (update) {
            Table table = realm.S(Accessory.class);
            RealmSchema schema = realm.v;
            long pkColumnIndex = ((AccessoryColumnInfo) schema.b(Accessory.class)).idIndex;
            long rowIndex;
            // org.json's isNull also returns true when the key is missing, so a JSON without id
            // looks up the row whose id is null.
            if (json.isNull("id")) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.c(pkColumnIndex, json.getLong("id"));
            }
            // A result of -1 means no matching row; in that case obj stays null and the creation
            // branch below runs.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.u.get();
                try {
                    // The proxy is built between b and a on the shared context, and the finally
                    // block makes sure a still runs if the constructor throws.
                    objectContext.b(realm, table.p(rowIndex), schema.b(Accessory.class), false, Collections.<String>emptyList());
                    obj = new com_ralbevex_reseller_data_model_eoi_AccessoryRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        // Reached when update is false or when no row had the JSON id.
        if (obj == null) {
            // supportedList goes into excludeFields only when the JSON carries that key; the list
            // is then passed on to O together with the id.
            if (json.has("supportedList")) {
                excludeFields.add("supportedList");
            }
            // Creation always needs the key to be present: {"name":"x"} with update false throws
            // here. With update true the same input only gets this far when no row with a null id
            // exists.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            // A JSON null id is passed to O as a null key, while any other value is read with
            // getInt.
            if (json.isNull("id")) {
                obj = (com_ralbevex_reseller_data_model_eoi_AccessoryRealmProxy) realm.O(Accessory.class, null, excludeFields);
            } else {
                obj = (com_ralbevex_reseller_data_model_eoi_AccessoryRealmProxy) realm.O(Accessory.class, json.getInt("id"), excludeFields);
            }
        }

        // Every optional field follows the same rule: a missing key leaves the column as it is,
        // JSON null stores null, and any other value is converted by the matching JSONObject
        // getter, which throws JSONException if it cannot convert the value.
        if (json.has("accessoryId")) {
            if (json.isNull("accessoryId")) {
                obj.realmSet$accessoryId(null);
            } else {
                obj.realmSet$accessoryId(json.getInt("accessoryId"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name(json.getString("name"));
            }
        }
        if (json.has("partNumber")) {
            if (json.isNull("partNumber")) {
                obj.realmSet$partNumber(null);
            } else {
                obj.realmSet$partNumber(json.getString("partNumber"));
            }
        }
        // The boolean fields cannot hold null, so a JSON null throws. Fields handled earlier in
        // this method are already written by then; {"id":1,"name":"a","isSnRequired":null} leaves
        // name set to "a" when it throws.
        if (json.has("isSnRequired")) {
            if (json.isNull("isSnRequired")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSnRequired' to null.");
            }
            obj.realmSet$isSnRequired(json.getBoolean("isSnRequired"));
        }
        if (json.has("isSelected")) {
            if (json.isNull("isSelected")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSelected' to null.");
            }
            obj.realmSet$isSelected(json.getBoolean("isSelected"));
        }
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                obj.realmSet$createdAt(null);
            } else {
                obj.realmSet$createdAt(json.getString("createdAt"));
            }
        }
        if (json.has("updatedAt")) {
            if (json.isNull("updatedAt")) {
                obj.realmSet$updatedAt(null);
            } else {
                obj.realmSet$updatedAt(json.getString("updatedAt"));
            }
        }
        if (json.has("serialNumber")) {
            if (json.isNull("serialNumber")) {
                obj.realmSet$serialNumber(null);
            } else {
                obj.realmSet$serialNumber(json.getString("serialNumber"));
            }
        }
        // Called whether or not the key is present, unlike the fields around it; ProxyUtils.b
        // receives the managed list, the JSON, the key and the update flag.
        ProxyUtils.b(realm, obj.realmGet$supportedList(), json, "supportedList", update);
        if (json.has("supportedModels")) {
            if (json.isNull("supportedModels")) {
                obj.realmSet$supportedModels(null);
            } else {
                obj.realmSet$supportedModels(json.getString("supportedModels"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain Accessory, then passes it to realm.G.
     * Unknown keys are skipped, and a key that appears twice simply sets its field twice, so the
     * later value wins. A missing id is reported only after the whole object has been read.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static Accessory createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Values are collected on an unmanaged Accessory, so nothing reaches the database before
        // the stream has been read to the end of the object.
        final Accessory obj = new Accessory();
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // Every nullable field uses peek: a NULL token is consumed with skipValue and
                // stored as null, and otherwise the typed next call reads it and throws if the
                // token has a different type.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id(reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                // Set even when the id value is null, because a null key still counts as present;
                // only a missing key fails the check below.
                jsonHasPrimaryKey = true;
            } else if (name.equals("accessoryId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$accessoryId(reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$accessoryId(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$name(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$name(null);
                }
            } else if (name.equals("partNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$partNumber(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$partNumber(null);
                }
            } else if (name.equals("isSnRequired")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skips the null value and builds the exception to throw
                    throw support.JsonReaderErrors.skipValueAndCreateError(reader, "Trying to set non-nullable field 'isSnRequired' to null.");
                }
                obj.realmSet$isSnRequired(reader.nextBoolean());
            } else if (name.equals("isSelected")) {
                // Handled like isSnRequired above, with its own field name in the message.
                if (reader.peek() == JsonToken.NULL) {
                    throw support.JsonReaderErrors.skipValueAndCreateError(reader, "Trying to set non-nullable field 'isSelected' to null.");
                }
                obj.realmSet$isSelected(reader.nextBoolean());
            } else if (name.equals("createdAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$createdAt(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$createdAt(null);
                }
            } else if (name.equals("updatedAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$updatedAt(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$updatedAt(null);
                }
            } else if (name.equals("serialNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$serialNumber(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$serialNumber(null);
                }
            } else if (name.equals("supportedList")) {
                // The whole list value is read by ProxyUtils.a and replaces the list through
                // realmSet$supportedList in one call.
                obj.realmSet$supportedList(ProxyUtils.a(reader));
            } else if (name.equals("supportedModels")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$supportedModels(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$supportedModels(null);
                }
            } else {
                // Any key not named above is skipped together with its value, so extra properties
                // in the JSON are ignored rather than treated as errors.
                reader.skipValue();
            }
        }
        // The id check comes after endObject, so the reader is positioned past the object even
        // when the call then throws.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Nothing in this method looks up an existing row; what happens to an id that is already
        // in use depends on realm.G.
        return realm.G(obj);
    }

    /**
     * Wraps an existing row in a new proxy, using the Accessory column info taken from realm.r();
     * copy uses it to turn the row from builder.G() into a managed object.
     */
    public static com_ralbevex_reseller_data_model_eoi_AccessoryRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.u.get();
        objectContext.b(realm, row, realm.r().b(Accessory.class), false, Collections.<String>emptyList());
        com_ralbevex_reseller_data_model_eoi_AccessoryRealmProxy obj = new com_ralbevex_reseller_data_model_eoi_AccessoryRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Returns a managed Accessory for the given object. An object already managed by a realm with
     * the same p.c is returned as is, and one from a realm with a different o value throws.
     * Otherwise, with update true, a row with the same id is edited through update; in every other
     * case a new row is made through copy.
     */
    public static Accessory copyOrUpdate(Realm realm, AccessoryColumnInfo columnInfo, Accessory object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and are always copied as if unmanaged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().e != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().e;
                if (otherRealm.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Equal p.c strings mean the object needs no copy and is returned unchanged.
                if (otherRealm.p.c.equals(realm.p.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.u.get();
        // The cache is keyed by the source object, so the same object met twice in one operation
        // maps to a single managed object instead of two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Accessory) cachedRealmObject;
        }

        com_ralbevex_reseller_data_model_eoi_AccessoryRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.S(Accessory.class);
            long pkColumnIndex = columnInfo.idIndex;
            Number value = object.realmGet$id();
            long rowIndex;
            // A null id is searched with d and a non-null one with c, the same split used in
            // createOrUpdateUsingJsonObject.
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.c(pkColumnIndex, value.longValue());
            }
            if (rowIndex == -1L) {
                // No row with this id, so the call falls through to copy, which creates the row.
                canUpdate = false;
            } else {
                try {
                    objectContext.b(realm, table.p(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_ralbevex_reseller_data_model_eoi_AccessoryRealmProxy();
                    // The proxy is cached before update runs, so the cache already holds the
                    // managed object when update is called.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // The original update flag, not canUpdate, is what copy receives when there was no row to
        // update.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all eleven fields of newObject, id included, and wraps it with
     * newProxyInstance. A cache hit returns the earlier copy without touching the table.
     */
    public static Accessory copy(Realm realm, AccessoryColumnInfo columnInfo, Accessory newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Accessory) cachedRealmObject;
        }

        Table table = realm.S(Accessory.class);
        // The builder collects the column values, then G makes the row from them; the flags are
        // passed to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.i(columnInfo.idIndex, newObject.realmGet$id());
        builder.i(columnInfo.accessoryIdIndex, newObject.realmGet$accessoryId());
        builder.C(columnInfo.nameIndex, newObject.realmGet$name());
        builder.C(columnInfo.partNumberIndex, newObject.realmGet$partNumber());
        builder.c(columnInfo.isSnRequiredIndex, newObject.realmGet$isSnRequired());
        builder.c(columnInfo.isSelectedIndex, newObject.realmGet$isSelected());
        builder.C(columnInfo.createdAtIndex, newObject.realmGet$createdAt());
        builder.C(columnInfo.updatedAtIndex, newObject.realmGet$updatedAt());
        builder.C(columnInfo.serialNumberIndex, newObject.realmGet$serialNumber());
        // The list is handed to the builder as a whole with E; no element-by-element loop is
        // needed on this path.
        builder.E(columnInfo.supportedListIndex, newObject.realmGet$supportedList());
        builder.C(columnInfo.supportedModelsIndex, newObject.realmGet$supportedModels());

        com_ralbevex_reseller_data_model_eoi_AccessoryRealmProxy managedCopy = newProxyInstance(realm, builder.G());
        // Recorded after the row exists so later lookups of the same source object reuse this
        // copy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes one object straight to the table and returns its row index, without building a proxy.
     * An object already managed by the same realm just returns its M() index. Null String and
     * Integer fields are skipped rather than written, and the list is written only when it is not
     * null.
     */
    @SuppressWarnings("cast")
    public static long insert(Realm realm, Accessory object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().e != null && ((RealmObjectProxy) object).realmGet$proxyState().e.p.c.equals(realm.p.c)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().c.M();
        }
        Table table = realm.S(Accessory.class);
        long tableNativePtr = table.n;
        AccessoryColumnInfo columnInfo = (AccessoryColumnInfo) realm.v.b(Accessory.class);
        long primaryKeyColumnIndex = columnInfo.idIndex;
        // The id is read once for the lookup; a null key is searched with nativeFindFirstNull and
        // any other key with nativeFindFirstInt.
        Integer primaryKeyValue = object.realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, object.realmGet$id().intValue());
        }
        if (rowIndex != -1L) {
            // throws: the primary key value is already taken
            Table.z(primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, object.realmGet$id());
        }
        // The cache maps the source object to its row index, and the bulk insert below uses it to
        // skip objects it has already handled.
        cache.put(object, rowIndex);

        Integer realmGet$accessoryId = object.realmGet$accessoryId();
        // Null values are skipped here; insertOrUpdate writes the same case explicitly with
        // nativeSetNull.
        if (realmGet$accessoryId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.accessoryIdIndex, rowIndex, realmGet$accessoryId.longValue(), false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$partNumber = object.realmGet$partNumber();
        if (realmGet$partNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.partNumberIndex, rowIndex, realmGet$partNumber, false);
        }
        // Booleans are primitives, so both are always written, with no null check.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSnRequiredIndex, rowIndex, object.realmGet$isSnRequired(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedIndex, rowIndex, object.realmGet$isSelected(), false);
        String realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt, false);
        }
        String realmGet$updatedAt = object.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGet$updatedAt, false);
        }
        String realmGet$serialNumber = object.realmGet$serialNumber();
        if (realmGet$serialNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialNumberIndex, rowIndex, realmGet$serialNumber, false);
        }

        // Elements are appended in order, null elements through h; unlike insertOrUpdate there is
        // no H call on the list before appending.
        RealmList<String> supportedListList = object.realmGet$supportedList();
        if (supportedListList != null) {
            OsList supportedListOsList = new OsList(table.p(rowIndex), columnInfo.supportedListIndex);
            Iterator<String> supportedListIterator = supportedListList.iterator();
            while (supportedListIterator.hasNext()) {
                String supportedListItem = supportedListIterator.next();
                if (supportedListItem == null) {
                    supportedListOsList.h();
                } else {
                    supportedListOsList.l(supportedListItem);
                }
            }
        }

        String realmGet$supportedModels = object.realmGet$supportedModels();
        if (realmGet$supportedModels != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.supportedModelsIndex, rowIndex, realmGet$supportedModels, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, its column info and the key column are resolved once, then
     * each object is handled as in the single-object insert. Objects already in the cache are
     * skipped, so a repeated object is written once. Each element is cast to Accessory, so any
     * other model type in the iterator fails with ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.S(Accessory.class);
        long tableNativePtr = table.n;
        AccessoryColumnInfo columnInfo = (AccessoryColumnInfo) realm.v.b(Accessory.class);
        long primaryKeyColumnIndex = columnInfo.idIndex;
        Accessory object = null;
        while (objects.hasNext()) {
            object = (Accessory) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().e != null && ((RealmObjectProxy) object).realmGet$proxyState().e.p.c.equals(realm.p.c)) {
                    // Managed objects of the same realm only record their existing M() index in
                    // the cache and move on to the next element.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().c.M());
                    continue;
                }
                Integer primaryKeyValue = object.realmGet$id();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, object.realmGet$id().intValue());
                }
                // Same duplicate-key handling as the single-object insert above.
                if (rowIndex != -1L) {
                    Table.z(primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, object.realmGet$id());
                }
                cache.put(object, rowIndex);

                Integer realmGet$accessoryId = object.realmGet$accessoryId();
                if (realmGet$accessoryId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.accessoryIdIndex, rowIndex, realmGet$accessoryId.longValue(), false);
                }
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                String realmGet$partNumber = object.realmGet$partNumber();
                if (realmGet$partNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.partNumberIndex, rowIndex, realmGet$partNumber, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSnRequiredIndex, rowIndex, object.realmGet$isSnRequired(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedIndex, rowIndex, object.realmGet$isSelected(), false);
                String realmGet$createdAt = object.realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt, false);
                }
                String realmGet$updatedAt = object.realmGet$updatedAt();
                if (realmGet$updatedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGet$updatedAt, false);
                }
                String realmGet$serialNumber = object.realmGet$serialNumber();
                if (realmGet$serialNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serialNumberIndex, rowIndex, realmGet$serialNumber, false);
                }

                RealmList<String> supportedListList = object.realmGet$supportedList();
                if (supportedListList != null) {
                    OsList supportedListOsList = new OsList(table.p(rowIndex), columnInfo.supportedListIndex);
                    Iterator<String> supportedListIterator = supportedListList.iterator();
                    while (supportedListIterator.hasNext()) {
                        String supportedListItem = supportedListIterator.next();
                        if (supportedListItem == null) {
                            supportedListOsList.h();
                        } else {
                            supportedListOsList.l(supportedListItem);
                        }
                    }
                }

                String realmGet$supportedModels = object.realmGet$supportedModels();
                if (realmGet$supportedModels != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.supportedModelsIndex, rowIndex, realmGet$supportedModels, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and every column is overwritten,
     * nulls included. For example, if row id 7 has name "A", passing an unmanaged Accessory with
     * id 7 and a null name leaves name null and keeps row 7; insert would instead hit the Table.z
     * call on the duplicate key.
     */
    public static long insertOrUpdate(Realm realm, Accessory object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().e != null && ((RealmObjectProxy) object).realmGet$proxyState().e.p.c.equals(realm.p.c)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().c.M();
        }
        Table table = realm.S(Accessory.class);
        long tableNativePtr = table.n;
        AccessoryColumnInfo columnInfo = (AccessoryColumnInfo) realm.v.b(Accessory.class);
        long primaryKeyColumnIndex = columnInfo.idIndex;
        long rowIndex;
        Integer primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, object.realmGet$id().intValue());
        }
        // A new row is created only when no row has this id; otherwise the found row index is
        // reused.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, object.realmGet$id());
        }
        cache.put(object, rowIndex);

        Integer realmGet$accessoryId = object.realmGet$accessoryId();
        if (realmGet$accessoryId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.accessoryIdIndex, rowIndex, realmGet$accessoryId.longValue(), false);
        } else {
            // Explicit null writes make the row mirror the object exactly, instead of keeping old
            // values as the skipped nulls in insert would.
            Table.nativeSetNull(tableNativePtr, columnInfo.accessoryIdIndex, rowIndex, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$partNumber = object.realmGet$partNumber();
        if (realmGet$partNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.partNumberIndex, rowIndex, realmGet$partNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.partNumberIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSnRequiredIndex, rowIndex, object.realmGet$isSnRequired(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedIndex, rowIndex, object.realmGet$isSelected(), false);
        String realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
        }
        String realmGet$updatedAt = object.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGet$updatedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, false);
        }
        String realmGet$serialNumber = object.realmGet$serialNumber();
        if (realmGet$serialNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialNumberIndex, rowIndex, realmGet$serialNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serialNumberIndex, rowIndex, false);
        }

        // The list is rebuilt from scratch, H first and then an append per element, even when the
        // object's list is null, so a null list in the source leaves only what H leaves in the
        // stored list.
        OsList supportedListOsList = new OsList(table.p(rowIndex), columnInfo.supportedListIndex);
        supportedListOsList.H();
        RealmList<String> supportedListList = object.realmGet$supportedList();
        if (supportedListList != null) {
            Iterator<String> supportedListIterator = supportedListList.iterator();
            while (supportedListIterator.hasNext()) {
                String supportedListItem = supportedListIterator.next();
                if (supportedListItem == null) {
                    supportedListOsList.h();
                } else {
                    supportedListOsList.l(supportedListItem);
                }
            }
        }
        String realmGet$supportedModels = object.realmGet$supportedModels();
        if (realmGet$supportedModels != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.supportedModelsIndex, rowIndex, realmGet$supportedModels, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.supportedModelsIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same per-object steps; objects already in the cache are
     * skipped, and managed objects of the same realm only record their row index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.S(Accessory.class);
        long tableNativePtr = table.n;
        AccessoryColumnInfo columnInfo = (AccessoryColumnInfo) realm.v.b(Accessory.class);
        long primaryKeyColumnIndex = columnInfo.idIndex;
        Accessory object = null;
        while (objects.hasNext()) {
            object = (Accessory) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().e != null && ((RealmObjectProxy) object).realmGet$proxyState().e.p.c.equals(realm.p.c)) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().c.M());
                    continue;
                }
                long rowIndex;
                Integer primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, object.realmGet$id().intValue());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, object.realmGet$id());
                }
                cache.put(object, rowIndex);

                Integer realmGet$accessoryId = object.realmGet$accessoryId();
                if (realmGet$accessoryId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.accessoryIdIndex, rowIndex, realmGet$accessoryId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.accessoryIdIndex, rowIndex, false);
                }
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$partNumber = object.realmGet$partNumber();
                if (realmGet$partNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.partNumberIndex, rowIndex, realmGet$partNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.partNumberIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSnRequiredIndex, rowIndex, object.realmGet$isSnRequired(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedIndex, rowIndex, object.realmGet$isSelected(), false);
                String realmGet$createdAt = object.realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
                }
                String realmGet$updatedAt = object.realmGet$updatedAt();
                if (realmGet$updatedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGet$updatedAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, false);
                }
                String realmGet$serialNumber = object.realmGet$serialNumber();
                if (realmGet$serialNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serialNumberIndex, rowIndex, realmGet$serialNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.serialNumberIndex, rowIndex, false);
                }

                // As in the single-object version, H runs before the null test on the source list.
                OsList supportedListOsList = new OsList(table.p(rowIndex), columnInfo.supportedListIndex);
                supportedListOsList.H();
                RealmList<String> supportedListList = object.realmGet$supportedList();
                if (supportedListList != null) {
                    Iterator<String> supportedListIterator = supportedListList.iterator();
                    while (supportedListIterator.hasNext()) {
                        String supportedListItem = supportedListIterator.next();
                        if (supportedListItem == null) {
                            supportedListOsList.h();
                        } else {
                            supportedListOsList.l(supportedListItem);
                        }
                    }
                }
                String realmGet$supportedModels = object.realmGet$supportedModels();
                if (realmGet$supportedModels != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.supportedModelsIndex, rowIndex, realmGet$supportedModels, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.supportedModelsIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed Accessory, returning null past maxDepth or for a null
     * input. The cache keeps one copy per source object together with the depth at which it was
     * filled; for example, with maxDepth 0 a call at depth 0 copies and a call at depth 1 returns
     * null.
     */
    public static Accessory createDetachedCopy(Accessory realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Accessory unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Accessory();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // The a field holds the depth given to the CacheData constructor. A copy first made at
            // depth 2 and met again at depth 1 is refilled and its depth lowered to 1; met at
            // depth 2 or deeper it is returned unchanged.
            if (currentDepth >= cachedObject.a) {
                return (Accessory) cachedObject.b;
            } else {
                unmanagedObject = (Accessory) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        com.ralbevex.reseller.data.model.eoi.Accessory realmSource = realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e;
        unmanagedObject.realmSet$id(realmSource.realmGet$id());
        unmanagedObject.realmSet$accessoryId(realmSource.realmGet$accessoryId());
        unmanagedObject.realmSet$name(realmSource.realmGet$name());
        unmanagedObject.realmSet$partNumber(realmSource.realmGet$partNumber());
        unmanagedObject.realmSet$isSnRequired(realmSource.realmGet$isSnRequired());
        unmanagedObject.realmSet$isSelected(realmSource.realmGet$isSelected());
        unmanagedObject.realmSet$createdAt(realmSource.realmGet$createdAt());
        unmanagedObject.realmSet$updatedAt(realmSource.realmGet$updatedAt());
        unmanagedObject.realmSet$serialNumber(realmSource.realmGet$serialNumber());
        // A new RealmList is set first and the managed elements are then added with addAll, so the
        // detached object gets its own list of the strings instead of the managed list itself.
        unmanagedObject.realmSet$supportedList(new RealmList<String>());
        unmanagedObject.realmGet$supportedList().addAll(realmSource.realmGet$supportedList());
        unmanagedObject.realmSet$supportedModels(realmSource.realmGet$supportedModels());
        return unmanagedObject;
    }

    /**
     * Writes every field of newObject, id included, onto the row behind realmObject through one
     * builder and then calls O on it. The returned object is the realmObject passed in; the cache
     * is not touched here because copyOrUpdate has already stored it.
     */
    public static Accessory update(Realm realm, AccessoryColumnInfo columnInfo, Accessory realmObject, Accessory newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.S(Accessory.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.i(columnInfo.idIndex, newObject.realmGet$id());
        builder.i(columnInfo.accessoryIdIndex, newObject.realmGet$accessoryId());
        builder.C(columnInfo.nameIndex, newObject.realmGet$name());
        builder.C(columnInfo.partNumberIndex, newObject.realmGet$partNumber());
        builder.c(columnInfo.isSnRequiredIndex, newObject.realmGet$isSnRequired());
        builder.c(columnInfo.isSelectedIndex, newObject.realmGet$isSelected());
        builder.C(columnInfo.createdAtIndex, newObject.realmGet$createdAt());
        builder.C(columnInfo.updatedAtIndex, newObject.realmGet$updatedAt());
        builder.C(columnInfo.serialNumberIndex, newObject.realmGet$serialNumber());
        // The list goes through E like in copy, so the stored list is written from newObject's
        // list along with the other columns.
        builder.E(columnInfo.supportedListIndex, newObject.realmGet$supportedList());
        builder.C(columnInfo.supportedModelsIndex, newObject.realmGet$supportedModels());

        builder.O();
        return realmObject;
    }

    /**
     * Shows each field in braces inside "Accessory = proxy[...]"; null references print as "null",
     * and supportedList is shown only by its size, for example RealmList<String>[3].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first so the accessors below are not called on an object that
        // RealmObject.isValid rejects.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Accessory = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accessoryId:");
        stringBuilder.append(realmGet$accessoryId() != null ? realmGet$accessoryId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{partNumber:");
        stringBuilder.append(realmGet$partNumber() != null ? realmGet$partNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSnRequired:");
        stringBuilder.append(realmGet$isSnRequired());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSelected:");
        stringBuilder.append(realmGet$isSelected());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serialNumber:");
        stringBuilder.append(realmGet$serialNumber() != null ? realmGet$serialNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{supportedList:");
        stringBuilder.append("RealmList<String>[").append(realmGet$supportedList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{supportedModels:");
        stringBuilder.append(realmGet$supportedModels() != null ? realmGet$supportedModels() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built from the realm's p.c string, the table name from the row's table, and the row index
     * from M(), with the usual 17/31 scheme, so editing fields never changes it. With both strings
     * null and row index 3: 31*17+0 = 527, then 31*527+0 = 16337, then 16337+3 = 16340.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e.p.c;
        String tableName = proxyState.c.c().n();
        long rowIndex = proxyState.c.M();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits of the long into the low ones before the int cast; for indices
        // below 2^32 the result is the index itself.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they have exactly the same class, the same p.c string, the
     * same x() result, equal version IDs from getVersionID on r, the same table name and the same
     * M() row index. Two proxies on the same row but at different versions are not equal, and
     * field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared instead of instanceof, so an unmanaged Accessory is never equal to
        // a proxy even when its fields match.
        if (o == null || getClass() != o.getClass()) return false;

        com_ralbevex_reseller_data_model_eoi_AccessoryRealmProxy aAccessory = (com_ralbevex_reseller_data_model_eoi_AccessoryRealmProxy)o;

        final BaseRealm realm = this.proxyState.e;
        final BaseRealm otherRealm = aAccessory.proxyState.e;
        String path = realm.p.c;
        String otherPath = otherRealm.p.c;
        // Null-safe comparison: two null paths count as equal, while one null and one non-null
        // path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.x() != otherRealm.x()) return false;
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.c().n();
        String otherTableName = aAccessory.proxyState.c.c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Checked last, after realm and table agree, since row indices are only comparable within
        // one table.
        if (proxyState.c.M() != aAccessory.proxyState.c.M()) return false;

        return true;
    }

}
