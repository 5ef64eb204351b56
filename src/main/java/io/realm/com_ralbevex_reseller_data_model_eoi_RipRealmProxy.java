/*
 * Maps the Rip model onto a table row with six columns: an integer primary key id, three plain
 * string columns, a string list and one more string column. Instance getters and setters go
 * through the Row held in proxyState, at column indices kept in RipColumnInfo.
 * realm$injectObjectContext fills those fields from a per-thread context object. The static
 * factories pass realm, row and column info to that context's b method before calling the
 * constructor, and call its a method afterwards. The other static methods import JSON objects,
 * JSON streams or plain Rip instances by finding or creating the row whose id matches;
 * createDetachedCopy builds an unmanaged Rip from a managed one.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralbevex.reseller.data.model.eoi.Rip;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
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
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Realm proxy for {@link Rip} that reads and writes its fields through the underlying native row.
 */
public class com_ralbevex_reseller_data_model_eoi_RipRealmProxy extends Rip
    implements RealmObjectProxy {

    /**
     * proxyState has no field initializer and is assigned only in realm$injectObjectContext, so it
     * must already be set when this line runs. Otherwise the call throws a NullPointerException.
     * This is why the factories fill the per-thread context before they construct a proxy.
     */
    public com_ralbevex_reseller_data_model_eoi_RipRealmProxy() {
        proxyState.d();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the context captured by the first call, so a proxy stays tied to the
        // realm and row it was built with.
        if (this.proxyState != null) {
            return;
        }

        // The context is read from BaseRealm.u and its fields are copied into the new ProxyState
        // one by one. The cast of context.c means whoever filled the context must have passed Rip
        // column info, as newProxyInstance and copyOrUpdate do.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.u.get();
        this.columnInfo = (com_ralbevex_reseller_data_model_eoi_RipRealmProxy.RipColumnInfo) context.c;
        this.proxyState = new ProxyState<Rip>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    public Integer realmGet$id() {
        // Every getter and setter on the normal path calls this on the owning realm before
        // touching the row.
        proxyState.e.a();
        // The id column can hold null, and q is checked first so that a null cell comes back as a
        // null Integer rather than a number.
        if (proxyState.c.q(columnInfo.idIndex)) {
            return null;
        }
        // The row returns a long, and the cast keeps only its low 32 bits; for example, 4294967297
        // would come back as 1.
        return (int) proxyState.c.k(columnInfo.idIndex);
    }

    @Override
    public String realmGet$name() {
        proxyState.e.a();
        return (java.lang.String) proxyState.c.F(columnInfo.nameIndex);
    }

    @Override
    public String realmGet$createdAt() {
        proxyState.e.a();
        return (java.lang.String) proxyState.c.F(columnInfo.createdAtIndex);
    }

    @Override
    public String realmGet$updatedAt() {
        proxyState.e.a();
        return (java.lang.String) proxyState.c.F(columnInfo.updatedAtIndex);
    }

    @Override
    public RealmList<String> realmGet$supportedList() {
        proxyState.e.a();
        // The wrapper is built once and kept in supportedListRealmList, so repeated calls return
        // the same RealmList instance backed by the row's list column.
        if (supportedListRealmList != null) {
            return supportedListRealmList;
        } else {
            // The row's list is requested as STRING_LIST, matching the type declared for
            // supportedList in createExpectedObjectSchemaInfo.
            OsList osList = proxyState.c.H(columnInfo.supportedListIndex, RealmFieldType.STRING_LIST);
            supportedListRealmList = new RealmList<java.lang.String>(proxyState.e, osList, java.lang.String.class);
            return supportedListRealmList;
        }
    }

    @Override
    public String realmGet$supportedModels() {
        proxyState.e.a();
        return (java.lang.String) proxyState.c.F(columnInfo.supportedModelsIndex);
    }

    @Override
    public void realmSet$id(Integer value) {
        if (proxyState.b) {
            // default value of the primary key is always ignored.
            return;
        }

        // Outside the ignored branch above, this setter always throws after the call on the realm,
        // so id can only be given when the row is created, as createRowWithPrimaryKey and realm.O
        // do elsewhere in this class.
        proxyState.e.a();
        // Primary Key
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public void realmSet$name(String value) {
        // When proxyState.b is set, the write skips the realm call used on the normal path and
        // goes through the row's table at the row's own index, with x used for null and y for a
        // value. If proxyState.f is false in that case, nothing is written at all.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().x(columnInfo.nameIndex, row.M());
                return;
            }
            row.c().y(columnInfo.nameIndex, row.M(), value);
            return;
        }
        // On the normal path a null value goes through A on the row and any other string through
        // b, so passing null clears the column rather than being ignored.
        proxyState.e.a();
        if (value == null) {
            proxyState.c.A(columnInfo.nameIndex);
            return;
        }
        proxyState.c.b(columnInfo.nameIndex, value);
    }

    @Override
    public void realmSet$createdAt(String value) {
        // createdAt follows the same two-path rule as name: the proxyState.b branch writes via the
        // table (or writes nothing when proxyState.f is false), and the normal path writes via the
        // row.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().x(columnInfo.createdAtIndex, row.M());
                return;
            }
            row.c().y(columnInfo.createdAtIndex, row.M(), value);
            return;
        }
        proxyState.e.a();
        if (value == null) {
            proxyState.c.A(columnInfo.createdAtIndex);
            return;
        }
        proxyState.c.b(columnInfo.createdAtIndex, value);
    }

    @Override
    public void realmSet$updatedAt(String value) {
        // updatedAt uses the identical pattern, so any change to how string columns are written
        // must be copied into all four string setters.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().x(columnInfo.updatedAtIndex, row.M());
                return;
            }
            row.c().y(columnInfo.updatedAtIndex, row.M(), value);
            return;
        }
        proxyState.e.a();
        if (value == null) {
            proxyState.c.A(columnInfo.updatedAtIndex);
            return;
        }
        proxyState.c.b(columnInfo.updatedAtIndex, value);
    }

    @Override
    public void realmSet$supportedList(RealmList<String> value) {
        // Unlike the string setters, this branch never writes on its own. It returns when
        // proxyState.f is false or when proxyState.g lists "supportedList", and otherwise falls
        // through to the normal path below.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("supportedList")) {
                return;
            }
        }
        proxyState.e.a();
        OsList osList = proxyState.c.H(columnInfo.supportedListIndex, RealmFieldType.STRING_LIST);
        // H is called on the stored list before anything is appended, and a null value returns
        // right after that step. As a result, the list ends up holding exactly the new items, in
        // iteration order, with nothing appended when the value is null.
        osList.H();
        if (value == null) {
            return;
        }
        Iterator<String> it = value.iterator();
        while (it.hasNext()) {
            String item = it.next();
            // Null items are kept as entries through h, and non-null items go through l, so a list
            // like ["a", null] is stored with two elements.
            if (item == null) {
                osList.h();
            } else {
                osList.l(item);
            }
        }
    }

    @Override
    public void realmSet$supportedModels(String value) {
        // supportedModels repeats the string-setter pattern used for name, createdAt and
        // updatedAt.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().x(columnInfo.supportedModelsIndex, row.M());
                return;
            }
            row.c().y(columnInfo.supportedModelsIndex, row.M(), value);
            return;
        }
        proxyState.e.a();
        if (value == null) {
            proxyState.c.A(columnInfo.supportedModelsIndex);
            return;
        }
        proxyState.c.b(columnInfo.supportedModelsIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count of 6 passed here matches the six properties added below; adding a field means
        // changing the count, this list and RipColumnInfo together.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Rip", 6);
        // Only id is declared with true as its first flag; the four string columns all pass false,
        // false. The list column is added through c with its element type instead of b.
        builder.b("id", RealmFieldType.INTEGER, true, false);
        builder.b("name", RealmFieldType.STRING, false, false);
        builder.b("createdAt", RealmFieldType.STRING, false, false);
        builder.b("updatedAt", RealmFieldType.STRING, false, false);
        builder.c("supportedList", RealmFieldType.STRING_LIST);
        builder.b("supportedModels", RealmFieldType.STRING, false, false);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the instance built once when the class is loaded, so every caller shares the
        // same schema description object.
        return expectedObjectSchemaInfo;
    }

    public static com_ralbevex_reseller_data_model_eoi_RipRealmProxy.RipColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Column indices are resolved against the given schema every time this is called, so the
        // result reflects that schema's layout.
        return new com_ralbevex_reseller_data_model_eoi_RipRealmProxy.RipColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Rip";
    }

    public static Rip createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // excludeFields holds at most "supportedList" and is only used when a new object is
        // created through realm.O.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_ralbevex_reseller_data_model_eoi_RipRealmProxy obj = null;
        // With update set, the row is first looked up by id. A JSON null id, or a missing id key,
        // which org.json's isNull also reports as true, is searched with table.d, and a numeric id
        // with table.c.
        if (update) {
            Table table  = realm.S(Rip.class);
            RealmSchema schema = realm.v;
            long pkColumnIndex = ((com_ralbevex_reseller_data_model_eoi_RipRealmProxy.RipColumnInfo) schema.b(Rip.class))
                    .idIndex;
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("id")) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.c(pkColumnIndex, ((Number) json.getLong("id")).longValue());
            }
            // A match is wrapped in a proxy through the per-thread context. The finally block
            // makes sure the context's a method runs even if building the proxy throws.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.u.get();
                try {
                    objectContext.b(realm, table.p(rowIndex), schema.b(Rip.class), false, Collections.emptyList());
                    obj = new com_ralbevex_reseller_data_model_eoi_RipRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        // No existing row was used, either because update was false or because nothing matched. A
        // new object is then created with the JSON id, and the method throws when the key is
        // absent entirely.
        if (obj == null) {
            // When the JSON carries supportedList, that field's name is handed to realm.O in
            // excludeFields, and the list is filled from the JSON by the ProxyUtils call further
            // down.
            if (json.has("supportedList")) {
                excludeFields.add("supportedList");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_ralbevex_reseller_data_model_eoi_RipRealmProxy) realm.O(Rip.class, null, excludeFields);
                } else {
                    obj = (io.realm.com_ralbevex_reseller_data_model_eoi_RipRealmProxy) realm.O(Rip.class, json.getInt("id"), excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Only keys present in the JSON are written. For example, updating the row with id 5 using
        // {"id":5,"name":null} sets name to null and leaves createdAt, updatedAt and
        // supportedModels as they were.
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                obj.realmSet$createdAt(null);
            } else {
                obj.realmSet$createdAt((String) json.getString("createdAt"));
            }
        }
        if (json.has("updatedAt")) {
            if (json.isNull("updatedAt")) {
                obj.realmSet$updatedAt(null);
            } else {
                obj.realmSet$updatedAt((String) json.getString("updatedAt"));
            }
        }
        // The list is passed to ProxyUtils together with the JSON, the key and the update flag on
        // every call, whether or not the key is present.
        ProxyUtils.b(realm, obj.realmGet$supportedList(), json, "supportedList", update);
        if (json.has("supportedModels")) {
            if (json.isNull("supportedModels")) {
                obj.realmSet$supportedModels(null);
            } else {
                obj.realmSet$supportedModels((String) json.getString("supportedModels"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Rip createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // The object is a plain Rip, not a proxy, so setting id here uses Rip's own setter rather
        // than this class's setter that throws.
        final Rip obj = new Rip();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$id(null);
                } else {
                    obj.realmSet$id((int) reader.nextInt());
                }
                // The flag is set even for an explicit null id, so {"id":null} passes the check
                // below and only a missing key is rejected.
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$name(null);
                } else {
                    obj.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("createdAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$createdAt(null);
                } else {
                    obj.realmSet$createdAt((String) reader.nextString());
                }
            } else if (name.equals("updatedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$updatedAt(null);
                } else {
                    obj.realmSet$updatedAt((String) reader.nextString());
                }
            } else if (name.equals("supportedList")) {
                // The list value is read by ProxyUtils.a from the stream and assigned as a whole.
                RealmList<String> collection = ProxyUtils.a(reader);
                obj.realmSet$supportedList(collection);
            } else if (name.equals("supportedModels")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$supportedModels(null);
                } else {
                    obj.realmSet$supportedModels((String) reader.nextString());
                }
            } else {
                // Unknown keys have their values skipped so the reader stays aligned on the next
                // name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check runs only after the whole object has been consumed, so the exception comes
        // with the reader positioned past endObject.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The filled unmanaged object is handed to realm.G, and its result is returned instead of
        // the local object.
        return realm.G(obj);
    }

    public static Rip copyOrUpdate(Realm realm, RipColumnInfo columnInfo, Rip object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Rip result = null;
        // Frozen objects and objects not attached to a realm skip this block and are always
        // copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            if (realmObjectProxy.realmGet$proxyState().e != null) {
                final BaseRealm realm$realm = realmObjectProxy.realmGet$proxyState().e;
                // Two realms whose o fields differ are rejected with the exception. When the p.c
                // values match (the same string that equals treats as the realm path), the object
                // is already stored here and is returned unchanged.
                if (realm$realm.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm$realm.p.c.equals(realm.p.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.u.get();
        // The cache maps source objects to proxies already produced during this import, so an
        // object seen twice yields the same result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Rip) cachedRealmObject;
        }
        if (update) {
            Table table = realm.S(Rip.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            Number primaryKeyValue = ((com_ralbevex_reseller_data_model_eoi_RipRealmProxyInterface) object).realmGet$id();
            // A null primary key is searched for with table.d and a non-null key with table.c on
            // its long value. For example, id 42 is looked up as 42L.
            if (primaryKeyValue == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.c(pkColumnIndex, primaryKeyValue.longValue());
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.b(realm, table.p(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    result = new com_ralbevex_reseller_data_model_eoi_RipRealmProxy();
                    // The proxy is cached before update runs, so any later reference to the same
                    // source object within this import reuses it.
                    cache.put(object, (RealmObjectProxy) result);
                } finally {
                    objectContext.a();
                }
            } else {
                // No row has this id, so update is turned off and the object falls through to
                // copy, which creates a new row.
                update = false;
            }
        }

        if (update) {
            return update(realm, columnInfo, result, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static Rip copy(Realm realm, RipColumnInfo columnInfo, Rip newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returning the cached proxy keeps copies unique when the same source object appears more
        // than once in one import.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Rip) cachedRealmObject;
        }

        Table table = realm.S(Rip.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.i(columnInfo.idIndex, ((com_ralbevex_reseller_data_model_eoi_RipRealmProxyInterface) newObject).realmGet$id());
        // All six fields, including the list, are placed in the builder. The row is then created
        // from them in one step by builder.G before any proxy exists.
        builder.C(columnInfo.nameIndex, ((com_ralbevex_reseller_data_model_eoi_RipRealmProxyInterface) newObject).realmGet$name());
        builder.C(columnInfo.createdAtIndex, ((com_ralbevex_reseller_data_model_eoi_RipRealmProxyInterface) newObject).realmGet$createdAt());
        builder.C(columnInfo.updatedAtIndex, ((com_ralbevex_reseller_data_model_eoi_RipRealmProxyInterface) newObject).realmGet$updatedAt());
        builder.E(columnInfo.supportedListIndex, ((com_ralbevex_reseller_data_model_eoi_RipRealmProxyInterface) newObject).realmGet$supportedList());
        builder.C(columnInfo.supportedModelsIndex, ((com_ralbevex_reseller_data_model_eoi_RipRealmProxyInterface) newObject).realmGet$supportedModels());

        // Create the underlying object and cache it
        com_ralbevex_reseller_data_model_eoi_RipRealmProxy realmObjectCopy = newProxyInstance(realm, builder.G());
        // The new proxy is cached under the source object so later lookups during the same import
        // find it.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    public static long insert(Realm realm, Rip object, Map<RealmModel,Long> cache) {
        // The object is returned as its current row index without any write only when it is a
        // non-frozen proxy in a realm with the same p.c.
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().e != null
                && ((RealmObjectProxy) object).realmGet$proxyState().e.p.c.equals(realm.p.c)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().c.M();
        }
        Table table = realm.S(Rip.class);
        // The native table pointer is read once and passed to all of the static Table calls below.
        long tableNativePtr = table.n;
        com_ralbevex_reseller_data_model_eoi_RipRealmProxy.RipColumnInfo columnInfo = (com_ralbevex_reseller_data_model_eoi_RipRealmProxy.RipColumnInfo) realm.v.b(Rip.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_ralbevex_reseller_data_model_eoi_RipRealmProxyInterface) object).realmGet$id();
        // The lookup mirrors copyOrUpdate: a null id is searched with nativeFindFirstNull and any
        // other id with nativeFindFirstInt.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_ralbevex_reseller_data_model_eoi_RipRealmProxyInterface) object).realmGet$id());
        }
        // A missing row is created together with its key. When a row with the same key already
        // exists, the key is handed to Table.z and the row index is kept.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_ralbevex_reseller_data_model_eoi_RipRealmProxyInterface) object).realmGet$id());
        } else {
            Table.z(primaryKeyValue);
        }
        // The index is cached before the fields are written, keyed by the source object.
        cache.put(object, rowIndex);
        String realmGet$name = ((com_ralbevex_reseller_data_model_eoi_RipRealmProxyInterface)object).realmGet$name();
        // Only non-null strings are written. A null field leaves the column as it is, unlike
        // insertOrUpdate, which writes null explicitly.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$createdAt = ((com_ralbevex_reseller_data_model_eoi_RipRealmProxyInterface)object).realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt, false);
        }
        String realmGet$updatedAt = ((com_ralbevex_reseller_data_model_eoi_RipRealmProxyInterface)object).realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGet$updatedAt, false);
        }

        RealmList<String> supportedListList = ((com_ralbevex_reseller_data_model_eoi_RipRealmProxyInterface) object).realmGet$supportedList();
        // The list column is filled only when the source list is non-null. Items are appended
        // without the H call that insertOrUpdate makes first.
        if (supportedListList != null) {
            OsList supportedListOsList = new OsList(table.p(rowIndex), columnInfo.supportedListIndex);
            for (java.lang.String string : supportedListList) {
                if (string == null) {
                    supportedListOsList.h();
                } else {
                    supportedListOsList.l(string);
                }
            }
        }

        String realmGet$supportedModels = ((com_ralbevex_reseller_data_model_eoi_RipRealmProxyInterface)object).realmGet$supportedModels();
        if (realmGet$supportedModels != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.supportedModelsIndex, rowIndex, realmGet$supportedModels, false);
        }
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table, its pointer and the column info are fetched once for the whole batch instead
        // of once per object.
        Table table = realm.S(Rip.class);
        long tableNativePtr = table.n;
        com_ralbevex_reseller_data_model_eoi_RipRealmProxy.RipColumnInfo columnInfo = (com_ralbevex_reseller_data_model_eoi_RipRealmProxy.RipColumnInfo) realm.v.b(Rip.class);
        long pkColumnIndex = columnInfo.idIndex;
        Rip object = null;
        while (objects.hasNext()) {
            object = (Rip) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator, or was handled by an earlier call, is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().e != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().e.p.c.equals(realm.p.c)) {
                    // An object already stored in this realm is recorded with its existing row
                    // index and not written again.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().c.M());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_ralbevex_reseller_data_model_eoi_RipRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_ralbevex_reseller_data_model_eoi_RipRealmProxyInterface) object).realmGet$id());
                }
                // Each object is then processed exactly as in the single-object insert: the row is
                // found or created, passed to Table.z when found, and only its non-null fields are
                // written.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_ralbevex_reseller_data_model_eoi_RipRealmProxyInterface) object).realmGet$id());
                } else {
                    Table.z(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((com_ralbevex_reseller_data_model_eoi_RipRealmProxyInterface)object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                String realmGet$createdAt = ((com_ralbevex_reseller_data_model_eoi_RipRealmProxyInterface)object).realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt, false);
                }
                String realmGet$updatedAt = ((com_ralbevex_reseller_data_model_eoi_RipRealmProxyInterface)object).realmGet$updatedAt();
                if (realmGet$updatedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGet$updatedAt, false);
                }

                RealmList<String> supportedListList = ((com_ralbevex_reseller_data_model_eoi_RipRealmProxyInterface) object).realmGet$supportedList();
                if (supportedListList != null) {
                    OsList supportedListOsList = new OsList(table.p(rowIndex), columnInfo.supportedListIndex);
                    for (java.lang.String string : supportedListList) {
                        if (string == null) {
                            supportedListOsList.h();
                        } else {
                            supportedListOsList.l(string);
                        }
                    }
                }

                String realmGet$supportedModels = ((com_ralbevex_reseller_data_model_eoi_RipRealmProxyInterface)object).realmGet$supportedModels();
                if (realmGet$supportedModels != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.supportedModelsIndex, rowIndex, realmGet$supportedModels, false);
                }
            }
        }
    }

    /**
     * Unlike insert, this path overwrites every column of the target row.
     */
    public static long insertOrUpdate(Realm realm, Rip object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().e != null
                && ((RealmObjectProxy) object).realmGet$proxyState().e.p.c.equals(realm.p.c)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().c.M();
        }
        Table table = realm.S(Rip.class);
        long tableNativePtr = table.n;
        com_ralbevex_reseller_data_model_eoi_RipRealmProxy.RipColumnInfo columnInfo = (com_ralbevex_reseller_data_model_eoi_RipRealmProxy.RipColumnInfo) realm.v.b(Rip.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_ralbevex_reseller_data_model_eoi_RipRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_ralbevex_reseller_data_model_eoi_RipRealmProxyInterface) object).realmGet$id());
        }
        // An existing row with the same key is reused directly here, with no call to Table.z as in
        // insert.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_ralbevex_reseller_data_model_eoi_RipRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$name = ((com_ralbevex_reseller_data_model_eoi_RipRealmProxyInterface)object).realmGet$name();
        long nameIndex = columnInfo.nameIndex;
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, nameIndex, rowIndex, realmGet$name, false);
        } else {
            // A null field is written as null rather than skipped. For example, an object with
            // name null clears the name of an existing row.
            Table.nativeSetNull(tableNativePtr, nameIndex, rowIndex, false);
        }
        String realmGet$createdAt = ((com_ralbevex_reseller_data_model_eoi_RipRealmProxyInterface)object).realmGet$createdAt();
        long createdAtIndex = columnInfo.createdAtIndex;
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, createdAtIndex, rowIndex, realmGet$createdAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, createdAtIndex, rowIndex, false);
        }
        String realmGet$updatedAt = ((com_ralbevex_reseller_data_model_eoi_RipRealmProxyInterface)object).realmGet$updatedAt();
        long updatedAtIndex = columnInfo.updatedAtIndex;
        if (realmGet$updatedAt != null) {
            Table.nativeSetString(tableNativePtr, updatedAtIndex, rowIndex, realmGet$updatedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, updatedAtIndex, rowIndex, false);
        }
        long supportedListIndex = columnInfo.supportedListIndex;
        OsList supportedListOsList = new OsList(table.p(rowIndex), supportedListIndex);
        // H is called on the row's list before appending, even when the source list is null. This
        // way the stored list ends up matching the source and is left with nothing appended when
        // the source is null.
        supportedListOsList.H();
        RealmList<String> supportedListList = ((com_ralbevex_reseller_data_model_eoi_RipRealmProxyInterface) object).realmGet$supportedList();
        if (supportedListList != null) {
            for (java.lang.String string : supportedListList) {
                if (string == null) {
                    supportedListOsList.h();
                } else {
                    supportedListOsList.l(string);
                }
            }
        }
        String realmGet$supportedModels = ((com_ralbevex_reseller_data_model_eoi_RipRealmProxyInterface)object).realmGet$supportedModels();
        long supportedModelsIndex = columnInfo.supportedModelsIndex;
        if (realmGet$supportedModels != null) {
            Table.nativeSetString(tableNativePtr, supportedModelsIndex, rowIndex, realmGet$supportedModels, false);
        } else {
            Table.nativeSetNull(tableNativePtr, supportedModelsIndex, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // This batch version shares its per-object steps with the single-object insertOrUpdate and
        // its cache skipping with the batch insert.
        Table table = realm.S(Rip.class);
        long tableNativePtr = table.n;
        com_ralbevex_reseller_data_model_eoi_RipRealmProxy.RipColumnInfo columnInfo = (com_ralbevex_reseller_data_model_eoi_RipRealmProxy.RipColumnInfo) realm.v.b(Rip.class);
        long pkColumnIndex = columnInfo.idIndex;
        Rip object = null;
        while (objects.hasNext()) {
            object = (Rip) objects.next();
            // A source object already in the cache is not written again within this call.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().e != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().e.p.c.equals(realm.p.c)) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().c.M());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_ralbevex_reseller_data_model_eoi_RipRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_ralbevex_reseller_data_model_eoi_RipRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A row is created only when no row has this key; otherwise the found row is
                    // overwritten field by field below.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_ralbevex_reseller_data_model_eoi_RipRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((com_ralbevex_reseller_data_model_eoi_RipRealmProxyInterface)object).realmGet$name();
                long nameIndex = columnInfo.nameIndex;
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, nameIndex, rowIndex, realmGet$name, false);
                } else {
                    // Null strings are written with nativeSetNull so that stale values in a reused
                    // row are cleared.
                    Table.nativeSetNull(tableNativePtr, nameIndex, rowIndex, false);
                }
                String realmGet$createdAt = ((com_ralbevex_reseller_data_model_eoi_RipRealmProxyInterface)object).realmGet$createdAt();
                long createdAtIndex = columnInfo.createdAtIndex;
                if (realmGet$createdAt != null) {
                    Table.nativeSetString(tableNativePtr, createdAtIndex, rowIndex, realmGet$createdAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, createdAtIndex, rowIndex, false);
                }
                String realmGet$updatedAt = ((com_ralbevex_reseller_data_model_eoi_RipRealmProxyInterface)object).realmGet$updatedAt();
                long updatedAtIndex = columnInfo.updatedAtIndex;
                if (realmGet$updatedAt != null) {
                    Table.nativeSetString(tableNativePtr, updatedAtIndex, rowIndex, realmGet$updatedAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, updatedAtIndex, rowIndex, false);
                }
                long supportedListIndex = columnInfo.supportedListIndex;
                OsList supportedListOsList = new OsList(table.p(rowIndex), supportedListIndex);
                // H runs before any item is appended, so the list is rebuilt from the source on
                // every call.
                supportedListOsList.H();
                RealmList<String> supportedListList = ((com_ralbevex_reseller_data_model_eoi_RipRealmProxyInterface) object).realmGet$supportedList();
                if (supportedListList != null) {
                    for (java.lang.String string : supportedListList) {
                        if (string == null) {
                            supportedListOsList.h();
                        } else {
                            supportedListOsList.l(string);
                        }
                    }
                }
                String realmGet$supportedModels = ((com_ralbevex_reseller_data_model_eoi_RipRealmProxyInterface)object).realmGet$supportedModels();
                long supportedModelsIndex = columnInfo.supportedModelsIndex;
                if (realmGet$supportedModels != null) {
                    Table.nativeSetString(tableNativePtr, supportedModelsIndex, rowIndex, realmGet$supportedModels, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, supportedModelsIndex, rowIndex, false);
                }
            }
        }
    }

    public static com_ralbevex_reseller_data_model_eoi_RipRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The context's b method receives the realm, the row and the column info registered for
        // Rip before the constructor runs, and its a method is called afterwards. The constructor
        // reads the context through realm$injectObjectContext, so this order is required.
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.u.get();
        objectContext.b(realm, row, realm.r().b(Rip.class), false, Collections.emptyList());
        com_ralbevex_reseller_data_model_eoi_RipRealmProxy obj = new com_ralbevex_reseller_data_model_eoi_RipRealmProxy();
        objectContext.a();
        return obj;
    }

    public static Rip createDetachedCopy(Rip realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth counts from the caller's starting value. An object exactly at maxDepth is still
        // copied, and anything deeper, or a null input, gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Rip unmanagedObject;
        // Each CacheData records the depth at which the copy was made (a) and the copy itself (b).
        if (cachedObject == null) {
            unmanagedObject = new Rip();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (Rip)cachedObject.b;
            }
            unmanagedObject = (Rip)cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().e;
        unmanagedObject.realmSet$id(((com_ralbevex_reseller_data_model_eoi_RipRealmProxyInterface) realmObject).realmGet$id());
        unmanagedObject.realmSet$name(((com_ralbevex_reseller_data_model_eoi_RipRealmProxyInterface) realmObject).realmGet$name());
        unmanagedObject.realmSet$createdAt(((com_ralbevex_reseller_data_model_eoi_RipRealmProxyInterface) realmObject).realmGet$createdAt());
        unmanagedObject.realmSet$updatedAt(((com_ralbevex_reseller_data_model_eoi_RipRealmProxyInterface) realmObject).realmGet$updatedAt());

        // Deep copy of supportedList
        unmanagedObject.realmSet$supportedList(new RealmList<String>());
        unmanagedObject.realmGet$supportedList().addAll(((com_ralbevex_reseller_data_model_eoi_RipRealmProxyInterface) realmObject).realmGet$supportedList());
        unmanagedObject.realmSet$supportedModels(((com_ralbevex_reseller_data_model_eoi_RipRealmProxyInterface) realmObject).realmGet$supportedModels());
        return unmanagedObject;
    }

    public static Rip update(Realm realm, RipColumnInfo columnInfo, Rip realmObject, Rip newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.S(Rip.class);
        // The builder is created with the same flags as in copy, so update and copy apply the
        // import flags alike.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.i(columnInfo.idIndex, ((com_ralbevex_reseller_data_model_eoi_RipRealmProxyInterface) newObject).realmGet$id());
        builder.C(columnInfo.nameIndex, ((com_ralbevex_reseller_data_model_eoi_RipRealmProxyInterface) newObject).realmGet$name());
        builder.C(columnInfo.createdAtIndex, ((com_ralbevex_reseller_data_model_eoi_RipRealmProxyInterface) newObject).realmGet$createdAt());
        builder.C(columnInfo.updatedAtIndex, ((com_ralbevex_reseller_data_model_eoi_RipRealmProxyInterface) newObject).realmGet$updatedAt());
        builder.E(columnInfo.supportedListIndex, ((com_ralbevex_reseller_data_model_eoi_RipRealmProxyInterface) newObject).realmGet$supportedList());
        builder.C(columnInfo.supportedModelsIndex, ((com_ralbevex_reseller_data_model_eoi_RipRealmProxyInterface) newObject).realmGet$supportedModels());

        // All six fields of newObject, including the list, are given to the builder and applied
        // together by builder.O. Fields that are null in newObject are still passed through the
        // builder.
        builder.O();
        // The proxy created for the matched row in copyOrUpdate is returned, so callers keep that
        // same instance rather than receiving a new one.
        return realmObject;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can be equal; an unmanaged Rip is never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_ralbevex_reseller_data_model_eoi_RipRealmProxy aRip = (com_ralbevex_reseller_data_model_eoi_RipRealmProxy)o;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = aRip.proxyState.e;

        String path = realm.p.c;
        String otherPath = otherRealm.p.c;

        // Equality needs the same realm path and the same x() result on both realms. It also needs
        // the same version from getVersionID, the same table name from n, and the same row index
        // from M. Two proxies on the same row at different versions compare false.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.x() != otherRealm.x()) return false;
        if (realm.r.getVersionID().equals(otherRealm.r.getVersionID())) {
            String name = proxyState.c.c().n();
            String otherName = aRip.proxyState.c.c().n();
            if (name != null ? !name.equals(otherName) : otherName != null) return false;
            return proxyState.c.M() == aRip.proxyState.c.M();
        }

        return false;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.e.p.c;
        String tableName = proxyState.c.c().n();
        long rowIndex = proxyState.c.M();

        // The hash combines only the realm path, table name and row index. All three are also
        // compared in equals, so equal proxies share a hash.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded by XOR of its high and low halves; for example, index 5
        // gives (int)(5 ^ 0) = 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An object that is no longer valid is reported with a fixed string instead of reading its
        // row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Rip = proxy[");
        stringBuilder.append("{id:");
        // Each non-null field is read twice, once for the check and once for the append, and nulls
        // print as the text null.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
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
        stringBuilder.append("{supportedList:");
        // The list is shown only by its size; three items appear as RealmList<String>[3].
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
        // Exposes the same ProxyState that copyOrUpdate and the insert methods inspect on objects
        // passed to them.
        return proxyState;
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once during class initialization from createExpectedObjectSchemaInfo and shared
     * through getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState are both assigned in realm$injectObjectContext and read by every
     * getter and setter.
     */
    private com_ralbevex_reseller_data_model_eoi_RipRealmProxy.RipColumnInfo columnInfo;
    private ProxyState<Rip> proxyState;
    /**
     * Holds the cached list wrapper created by realmGet$supportedList; it stays null until that
     * getter first runs.
     */
    private RealmList<String> supportedListRealmList;

    /**
     * Holds the native column index for each of the six Rip fields, looked up by name from the
     * schema, so the proxy never hard-codes column positions.
     */
    public static final class RipColumnInfo extends ColumnInfo {
        public long idIndex;
        public long nameIndex;
        public long createdAtIndex;
        public long updatedAtIndex;
        public long supportedListIndex;
        public long supportedModelsIndex;

        public RipColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 passed to the superclass matches the six index fields resolved below.
            super(6, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Rip");
            // Each index is found by name in the Rip object schema. The same string is passed
            // twice because every field here is stored under its own name.
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.createdAtIndex = a("createdAt", "createdAt", objectSchemaInfo);
            this.updatedAtIndex = a("updatedAt", "updatedAt", objectSchemaInfo);
            this.supportedListIndex = a("supportedList", "supportedList", objectSchemaInfo);
            this.supportedModelsIndex = a("supportedModels", "supportedModels", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final RipColumnInfo src2 = (RipColumnInfo) src;
            final RipColumnInfo dst2 = (RipColumnInfo) dst;
            dst2.idIndex = src2.idIndex;
            dst2.nameIndex = src2.nameIndex;
            dst2.createdAtIndex = src2.createdAtIndex;
            dst2.updatedAtIndex = src2.updatedAtIndex;
            dst2.supportedListIndex = src2.supportedListIndex;
            dst2.supportedModelsIndex = src2.supportedModelsIndex;
        }
    }
}
