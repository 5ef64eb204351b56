/*
 * Maps the PrintCutSolution model onto rows of the "PrintCutSolution" table, giving a subclass
 * whose accessors work against the row held in proxyState, plus the static helpers that describe
 * the schema and move objects into and out of a realm. PrintCutSolutionColumnInfo resolves the
 * seven column keys once per schema, and every accessor, copy and insert path reaches columns only
 * through those keys. A proxy gets its state from the per-thread RealmObjectContext: callers fill
 * it with set, construct the proxy, and realm$injectObjectContext copies the context's values into
 * a new ProxyState, so set has to come before construction. JSON import, copyOrUpdate, copy and
 * update work through proxies and OsObjectBuilder, while insert and insertOrUpdate write straight
 * to the native table by object key and return that key. createDetachedCopy goes the other way and
 * produces plain unmanaged PrintCutSolution objects.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralbevex.reseller.data.model.eoi.PrintCutSolution;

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
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every accessor override goes through proxyState and columnInfo, which are null until
 * realm$injectObjectContext assigns them, so an instance can only be used after that call.
 */
public class com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxy extends PrintCutSolution
    implements RealmObjectProxy {

    /**
     * Holds the seven column keys of the PrintCutSolution table; adding a model field needs a key
     * here, a line in copy, and a raised count both in the super call and in
     * createExpectedObjectSchemaInfo.
     */
    public static final class PrintCutSolutionColumnInfo extends ColumnInfo {
        public long idIndex;
        public long nameIndex;
        public long productNumberIndex;
        public long createdAtIndex;
        public long updatedAtIndex;
        public long supportedListIndex;
        public long supportedModelsIndex;

        public PrintCutSolutionColumnInfo(OsSchemaInfo schemaInfo) {
            // 7 matches the seven addColumnDetails calls below.
            super(7, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PrintCutSolution");
            // Each call pairs the Java field name with the schema column of the same name and
            // keeps the returned key; both names are identical for every column here.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.productNumberIndex = addColumnDetails("productNumber", "productNumber", objectSchemaInfo);
            this.createdAtIndex = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.updatedAtIndex = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.supportedListIndex = addColumnDetails("supportedList", "supportedList", objectSchemaInfo);
            this.supportedModelsIndex = addColumnDetails("supportedModels", "supportedModels", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument belongs to another model, so
            // copy only works between infos of this class.
            final PrintCutSolutionColumnInfo src = (PrintCutSolutionColumnInfo) rawSrc;
            final PrintCutSolutionColumnInfo dst = (PrintCutSolutionColumnInfo) rawDst;
            // All seven keys are copied so dst addresses columns exactly as src does; a key left
            // out here would keep dst's old value.
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.productNumberIndex = src.productNumberIndex;
            dst.createdAtIndex = src.createdAtIndex;
            dst.updatedAtIndex = src.updatedAtIndex;
            dst.supportedListIndex = src.supportedListIndex;
            dst.supportedModelsIndex = src.supportedModelsIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance
     * every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState are assigned together in realm$injectObjectContext and nowhere
     * else in this class.
     */
    private PrintCutSolutionColumnInfo columnInfo;
    private ProxyState<PrintCutSolution> proxyState;
    /**
     * Holds the RealmList wrapper made by the first realmGet$supportedList call, so later calls
     * reuse it.
     */
    private RealmList<String> supportedListRealmList;

    public com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxy() {
        proxyState.d();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once proxyState exists, so a second call keeps the first context instead
        // of rebinding the proxy.
        if (this.proxyState != null) {
            return;
        }
        // This is the context that newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject fill with set just before constructing a proxy, which is
        // how the new instance receives the row they passed in.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.u.get();
        this.columnInfo = (PrintCutSolutionColumnInfo) context.c;
        // proxyState is created first and then receives four values from the context; columnInfo
        // comes from the same context, so both reflect one binding.
        this.proxyState = new ProxyState<PrintCutSolution>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$id() {
        // Every getter, and every setter outside the proxyState.b mode, calls proxyState.e.a()
        // before touching the row.
        proxyState.e.a();
        // When q reports true, id is null; otherwise the stored long is narrowed by an int cast
        // that keeps its low 32 bits, so 4294967297 would come back as 1.
        if (proxyState.c.q(columnInfo.idIndex)) {
            return null;
        }
        return (int) proxyState.c.k(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(Integer value) {
        if (proxyState.b) {
            // default value of the primary key is always ignored.
            return;
        }

        // Outside that mode the setter always throws after the entry call, so id stays fixed once
        // the row exists; createUsingJsonStream and createDetachedCopy call realmSet$id only on
        // plain PrintCutSolution instances, not on this proxy.
        proxyState.e.a();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.e.a();
        // The stored value is cast to String, and a null result stays null.
        return (java.lang.String) proxyState.c.F(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // With proxyState.b set, the value is written only when proxyState.f is also set, and then
        // through row.c() with row.M() rather than through the row itself; otherwise the setter
        // does nothing.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().x(columnInfo.nameIndex, row.M());
            } else {
                row.c().y(columnInfo.nameIndex, row.M(), value);
            }
            return;
        }

        // Normal path: null takes the A branch and returns, any other string goes to b, so b never
        // receives null.
        proxyState.e.a();
        if (value == null) {
            proxyState.c.A(columnInfo.nameIndex);
            return;
        }
        proxyState.c.b(columnInfo.nameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$productNumber() {
        proxyState.e.a();
        return (java.lang.String) proxyState.c.F(columnInfo.productNumberIndex);
    }

    /**
     * The productNumber, createdAt, updatedAt and supportedModels setters repeat the name setter's
     * two modes with their own column key; a change to one setter's branches belongs in all five.
     */
    @Override
    public void realmSet$productNumber(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().x(columnInfo.productNumberIndex, row.M());
            } else {
                row.c().y(columnInfo.productNumberIndex, row.M(), value);
            }
            return;
        }

        proxyState.e.a();
        if (value == null) {
            proxyState.c.A(columnInfo.productNumberIndex);
            return;
        }
        proxyState.c.b(columnInfo.productNumberIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$createdAt() {
        proxyState.e.a();
        return (java.lang.String) proxyState.c.F(columnInfo.createdAtIndex);
    }

    /**
     * Same two modes as realmSet$name, keyed by createdAtIndex.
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
            return;
        }
        proxyState.c.b(columnInfo.createdAtIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$updatedAt() {
        proxyState.e.a();
        return (java.lang.String) proxyState.c.F(columnInfo.updatedAtIndex);
    }

    /**
     * Same two modes as realmSet$name, keyed by updatedAtIndex.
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
            return;
        }
        proxyState.c.b(columnInfo.updatedAtIndex, value);
    }

    @Override
    public RealmList<String> realmGet$supportedList() {
        proxyState.e.a();
        // use the cached value if available
        if (supportedListRealmList != null) {
            return supportedListRealmList;
        } else {
            // The first call takes the STRING_LIST column from the row and wraps it with the
            // proxy's realm; the wrapper stays in supportedListRealmList, and
            // realmSet$supportedList never resets that field.
            OsList osList = proxyState.c.H(columnInfo.supportedListIndex, RealmFieldType.STRING_LIST);
            supportedListRealmList = new RealmList<String>(proxyState.e, osList, String.class);
            return supportedListRealmList;
        }
    }

    @Override
    public void realmSet$supportedList(RealmList<String> value) {
        // With proxyState.b set, the list is left alone unless proxyState.f is set and
        // proxyState.g does not contain "supportedList"; createOrUpdateUsingJsonObject adds that
        // same name to excludeFields when the JSON carries the list.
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
        // H() runs before the null check, so a null argument still passes through it and then
        // appends nothing; items go in iteration order, so ["a", null, "b"] becomes l("a"), h(),
        // l("b").
        osList.H();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.h();
            } else {
                osList.l(item);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$supportedModels() {
        proxyState.e.a();
        return (java.lang.String) proxyState.c.F(columnInfo.supportedModelsIndex);
    }

    /**
     * Same two modes as realmSet$name, keyed by supportedModelsIndex.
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
            return;
        }
        proxyState.c.b(columnInfo.supportedModelsIndex, value);
    }

    /**
     * Declares the expected schema for class name PrintCutSolution with seven properties in the
     * same order as the column info: id as INTEGER, five STRING properties, and supportedList
     * added through builder.c as STRING_LIST.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PrintCutSolution", 7);
        builder.b("id", RealmFieldType.INTEGER, true, false);
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.b("name", stringType, false, false);
        builder.b("productNumber", stringType, false, false);
        builder.b("createdAt", stringType, false, false);
        builder.b("updatedAt", stringType, false, false);
        builder.c("supportedList", RealmFieldType.STRING_LIST);
        builder.b("supportedModels", stringType, false, false);
        return builder.d();
    }

    @SuppressWarnings("ALL")
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new column info on every call, with keys taken from whatever schema is passed.
     */
    public static PrintCutSolutionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PrintCutSolutionColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "PrintCutSolution";
    }

    /**
     * With update set, an existing row whose id matches is reused; otherwise a row is created with
     * the JSON id, and then only the keys present in the JSON are copied onto the object.
     */
    @SuppressWarnings("cast")
    public static PrintCutSolution createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxy obj = null;
        if (update) {
            Table table = realm.S(PrintCutSolution.class);
            RealmSchema realmSchema = realm.v;
            // The column info comes from realmSchema.b, so pkColumnKey is the id column key for
            // this realm's schema.
            long pkColumnKey = ((PrintCutSolutionColumnInfo) realmSchema.b(PrintCutSolution.class)).idIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit null and for a missing key, so
            // {"name":"x"} with update set takes the table.d branch; if that returns anything but
            // NO_MATCH, obj is bound there, the missing-id exception below is never reached, and
            // name is written to that row.
            if (json.isNull("id")) {
                rowIndex = table.d(pkColumnKey);
            } else {
                // Non-null ids are read with getLong here but with getInt on the create path
                // below.
                rowIndex = table.c(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.u.get();
                // objectContext.a() sits in finally, so it runs whether or not constructing the
                // proxy throws.
                try {
                    objectContext.set(realm, table.p(rowIndex), realmSchema.b(PrintCutSolution.class), false, Collections.<String> emptyList());
                    obj = new com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // When the JSON carries supportedList, that name goes into excludeFields, which is
            // passed to realm.O; the list itself is handled later through ProxyUtils.b.
            if (json.has("supportedList")) {
                excludeFields.add("supportedList");
            }
            // A create needs the id key to be present: an explicit null id is passed to realm.O as
            // null, and a number is passed through getInt.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxy) realm.O(PrintCutSolution.class, null, excludeFields);
                } else {
                    obj = (com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxy) realm.O(PrintCutSolution.class, json.getInt("id"), excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Each remaining field is set only when its key is present, so absent keys keep whatever
        // the row already holds, while an explicit JSON null writes null.
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("productNumber")) {
            if (json.isNull("productNumber")) {
                ((com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxyInterface) obj).realmSet$productNumber(null);
            } else {
                ((com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxyInterface) obj).realmSet$productNumber((String) json.getString("productNumber"));
            }
        }
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                ((com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxyInterface) obj).realmSet$createdAt(null);
            } else {
                ((com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxyInterface) obj).realmSet$createdAt((String) json.getString("createdAt"));
            }
        }
        if (json.has("updatedAt")) {
            if (json.isNull("updatedAt")) {
                ((com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxyInterface) obj).realmSet$updatedAt(null);
            } else {
                ((com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxyInterface) obj).realmSet$updatedAt((String) json.getString("updatedAt"));
            }
        }
        // supportedList is always handed to ProxyUtils.b along with the JSON and the update flag,
        // even when the key is absent.
        ProxyUtils.b(realm, ((com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxyInterface) obj).realmGet$supportedList(), json, "supportedList", update);
        if (json.has("supportedModels")) {
            if (json.isNull("supportedModels")) {
                ((com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxyInterface) obj).realmSet$supportedModels(null);
            } else {
                ((com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxyInterface) obj).realmSet$supportedModels((String) json.getString("supportedModels"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static PrintCutSolution createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // obj is a plain model instance, not this proxy; the interface cast only gives typed
        // access to its realmSet$ methods.
        PrintCutSolution obj = new PrintCutSolution();
        com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxyInterface objProxy = (com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null is consumed with skipValue before null is stored, which leaves the
                // reader at the next name; each string field repeats this pattern.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                // Set after either branch, so {"id":null} passes the check below, while an object
                // without an id throws only after endObject.
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("productNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$productNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$productNumber(null);
                }
            } else if (name.equals("createdAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$createdAt((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$createdAt(null);
                }
            } else if (name.equals("updatedAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$updatedAt((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$updatedAt(null);
                }
            } else if (name.equals("supportedList")) {
                // ProxyUtils.a reads the list value from the stream itself, so no peek or skip is
                // done here.
                objProxy.realmSet$supportedList(ProxyUtils.a(reader));
            } else if (name.equals("supportedModels")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$supportedModels((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$supportedModels(null);
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects and
                // arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.G(obj);
    }

    /**
     * Returns a managed object for the given one: the same instance if it already belongs to this
     * realm path, the cached result if this call tree already handled it, an update of the row
     * with the same id when update is set and such a row exists, or otherwise a new copy.
     */
    public static PrintCutSolution copyOrUpdate(Realm realm, PrintCutSolutionColumnInfo columnInfo, PrintCutSolution object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this whole check and always go on to the cache, update or copy
        // steps.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().e != null) {
                final BaseRealm otherRealm = objProxy.realmGet$proxyState().e;
                // A differing o value raises the exception whose message names other threads.
                if (otherRealm.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Equal p.c values, which equals and hashCode also use as the realm path, mean the
                // object already lives here, so it is returned unchanged.
                if (otherRealm.p.c.equals(realm.p.c)) {
                    return object;
                }
            }
        }

        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.u.get();
        // The cache maps source objects to managed results within one call tree, so an object
        // reached twice yields a single managed object.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PrintCutSolution) cachedRealmObject;
        }

        com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxy realmObject = null;

        // canUpdate drops to false when no row matches the id, so a call with update set can still
        // fall back to copy; when a row is found, its proxy is cached before update runs.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.S(PrintCutSolution.class);
            long pkColumnKey = columnInfo.idIndex;
            Number value = object.realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                // A null id goes through table.d, and any other id goes through table.c with its
                // long value.
                rowIndex = table.d(pkColumnKey);
            } else {
                rowIndex = table.c(pkColumnKey, value.longValue());
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.p(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's seven values through OsObjectBuilder, after first
     * returning any copy already cached for the same object.
     */
    public static PrintCutSolution copy(Realm realm, PrintCutSolutionColumnInfo columnInfo, PrintCutSolution newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PrintCutSolution) cachedRealmObject;
        }

        Table table = realm.S(PrintCutSolution.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idIndex, ((com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.nameIndex, ((com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxyInterface) newObject).realmGet$name());
        builder.addString(columnInfo.productNumberIndex, ((com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxyInterface) newObject).realmGet$productNumber());
        builder.addString(columnInfo.createdAtIndex, ((com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxyInterface) newObject).realmGet$createdAt());
        builder.addString(columnInfo.updatedAtIndex, ((com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxyInterface) newObject).realmGet$updatedAt());
        // addStringList takes the whole list in one call, so supportedList is queued with the
        // other columns before builder.G() runs.
        builder.addStringList(columnInfo.supportedListIndex, ((com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxyInterface) newObject).realmGet$supportedList());
        builder.addString(columnInfo.supportedModelsIndex, ((com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxyInterface) newObject).realmGet$supportedModels());

        // Create the underlying object and cache it
        com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxy realmObjectCopy = newProxyInstance(realm, builder.G());
        // Caching after creation lets later references to newObject in the same copy resolve to
        // this row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table by object key and returns that key without making
     * proxies; a non-frozen object already managed by this realm path just returns its current key
     * from M().
     */
    public static long insert(Realm realm, PrintCutSolution object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().e != null
                && ((RealmObjectProxy) object).realmGet$proxyState().e.p.c.equals(realm.p.c)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().c.M();
        }
        Table table = realm.S(PrintCutSolution.class);
        // table.n is handed to each native Table call below.
        long tableNativePtr = table.n;
        PrintCutSolutionColumnInfo columnInfo = (PrintCutSolutionColumnInfo) realm.v.b(PrintCutSolution.class);
        long pkColumnKey = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxyInterface) object).realmGet$id();
        // Null ids are searched with nativeFindFirstNull, others with nativeFindFirstInt on the
        // int value.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxyInterface) object).realmGet$id().intValue());
        }
        long objKey = rowIndex;
        // Only a NO_MATCH result creates a row with the primary key; a found row takes the Table.z
        // branch instead.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxyInterface) object).realmGet$id());
        } else {
            Table.z(primaryKeyValue);
        }
        // The key is cached before any field is written, so every object that got this far has a
        // cache entry.
        cache.put(object, objKey);
        String realmGet$name = ((com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxyInterface) object).realmGet$name();
        // Null strings are skipped rather than written, so a null field leaves whatever the row
        // holds.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, realmGet$name, false);
        }
        String realmGet$productNumber = ((com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxyInterface) object).realmGet$productNumber();
        if (realmGet$productNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productNumberIndex, objKey, realmGet$productNumber, false);
        }
        String realmGet$createdAt = ((com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxyInterface) object).realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtIndex, objKey, realmGet$createdAt, false);
        }
        String realmGet$updatedAt = ((com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxyInterface) object).realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedAtIndex, objKey, realmGet$updatedAt, false);
        }

        RealmList<String> supportedListList = ((com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxyInterface) object).realmGet$supportedList();
        // A null list is skipped entirely; otherwise items are appended to the row's list in
        // order, null items through h() and others through l(), with nothing removed first.
        if (supportedListList != null) {
            OsList supportedListOsList = new OsList(table.p(objKey), columnInfo.supportedListIndex);
            for (String supportedListItem : supportedListList) {
                if (supportedListItem == null) {
                    supportedListOsList.h();
                } else {
                    supportedListOsList.l(supportedListItem);
                }
            }
        }
        String realmGet$supportedModels = ((com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxyInterface) object).realmGet$supportedModels();
        if (realmGet$supportedModels != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.supportedModelsIndex, objKey, realmGet$supportedModels, false);
        }
        return objKey;
    }


    /**
     * Batch form of insert that looks up the table, column info and id key once for all objects;
     * objects already in the cache are skipped, so an object repeated in the iterator is written
     * once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.S(PrintCutSolution.class);
        long tableNativePtr = table.n;
        PrintCutSolutionColumnInfo columnInfo = (PrintCutSolutionColumnInfo) realm.v.b(PrintCutSolution.class);
        long pkColumnKey = columnInfo.idIndex;
        PrintCutSolution object = null;
        while (objects.hasNext()) {
            object = (PrintCutSolution) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // A non-frozen object managed by this realm path only records its existing key in the
            // cache.
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().e != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().e.p.c.equals(realm.p.c)) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().c.M());
                continue;
            }
            // From here each object follows the same steps as single-object insert.
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxyInterface) object).realmGet$id().intValue());
            }
            long objKey = rowIndex;
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxyInterface) object).realmGet$id());
            } else {
                Table.z(primaryKeyValue);
            }
            cache.put(object, objKey);
            String realmGet$name = ((com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, realmGet$name, false);
            }
            String realmGet$productNumber = ((com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxyInterface) object).realmGet$productNumber();
            if (realmGet$productNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.productNumberIndex, objKey, realmGet$productNumber, false);
            }
            String realmGet$createdAt = ((com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxyInterface) object).realmGet$createdAt();
            if (realmGet$createdAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdAtIndex, objKey, realmGet$createdAt, false);
            }
            String realmGet$updatedAt = ((com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxyInterface) object).realmGet$updatedAt();
            if (realmGet$updatedAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updatedAtIndex, objKey, realmGet$updatedAt, false);
            }

            RealmList<String> supportedListList = ((com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxyInterface) object).realmGet$supportedList();
            if (supportedListList != null) {
                OsList supportedListOsList = new OsList(table.p(objKey), columnInfo.supportedListIndex);
                for (String supportedListItem : supportedListList) {
                    if (supportedListItem == null) {
                        supportedListOsList.h();
                    } else {
                        supportedListOsList.l(supportedListItem);
                    }
                }
            }
            String realmGet$supportedModels = ((com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxyInterface) object).realmGet$supportedModels();
            if (realmGet$supportedModels != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.supportedModelsIndex, objKey, realmGet$supportedModels, false);
            }
        }
    }

    /**
     * Like insert, but every column is written: null strings go through nativeSetNull, and the
     * list passes through H() before appending, so with name "A" in the row and null in the
     * object, the row's name becomes null.
     */
    public static long insertOrUpdate(Realm realm, PrintCutSolution object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().e != null
                && ((RealmObjectProxy) object).realmGet$proxyState().e.p.c.equals(realm.p.c)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().c.M();
        }
        Table table = realm.S(PrintCutSolution.class);
        long tableNativePtr = table.n;
        PrintCutSolutionColumnInfo columnInfo = (PrintCutSolutionColumnInfo) realm.v.b(PrintCutSolution.class);
        long pkColumnKey = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxyInterface) object).realmGet$id().intValue());
        }
        long objKey = rowIndex;
        // Unlike insert, a found row is reused with no Table.z call.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, objKey);
        String realmGet$name = ((com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objKey, false);
        }
        String realmGet$productNumber = ((com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxyInterface) object).realmGet$productNumber();
        if (realmGet$productNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productNumberIndex, objKey, realmGet$productNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productNumberIndex, objKey, false);
        }
        String realmGet$createdAt = ((com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxyInterface) object).realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtIndex, objKey, realmGet$createdAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, objKey, false);
        }
        String realmGet$updatedAt = ((com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxyInterface) object).realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedAtIndex, objKey, realmGet$updatedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtIndex, objKey, false);
        }

        // The OsList is opened and H() runs even when the object's list is null, in which case
        // nothing is appended afterwards.
        OsList supportedListOsList = new OsList(table.p(objKey), columnInfo.supportedListIndex);
        supportedListOsList.H();
        RealmList<String> supportedListList = ((com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxyInterface) object).realmGet$supportedList();
        if (supportedListList != null) {
            for (String supportedListItem : supportedListList) {
                if (supportedListItem == null) {
                    supportedListOsList.h();
                } else {
                    supportedListOsList.l(supportedListItem);
                }
            }
        }

        String realmGet$supportedModels = ((com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxyInterface) object).realmGet$supportedModels();
        if (realmGet$supportedModels != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.supportedModelsIndex, objKey, realmGet$supportedModels, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.supportedModelsIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skip and same-realm shortcut as the batch
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.S(PrintCutSolution.class);
        long tableNativePtr = table.n;
        PrintCutSolutionColumnInfo columnInfo = (PrintCutSolutionColumnInfo) realm.v.b(PrintCutSolution.class);
        long pkColumnKey = columnInfo.idIndex;
        PrintCutSolution object = null;
        while (objects.hasNext()) {
            object = (PrintCutSolution) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().e != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().e.p.c.equals(realm.p.c)) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().c.M());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxyInterface) object).realmGet$id().intValue());
            }
            long objKey = rowIndex;
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, objKey);
            String realmGet$name = ((com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objKey, false);
            }
            String realmGet$productNumber = ((com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxyInterface) object).realmGet$productNumber();
            if (realmGet$productNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.productNumberIndex, objKey, realmGet$productNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.productNumberIndex, objKey, false);
            }
            String realmGet$createdAt = ((com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxyInterface) object).realmGet$createdAt();
            if (realmGet$createdAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdAtIndex, objKey, realmGet$createdAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, objKey, false);
            }
            String realmGet$updatedAt = ((com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxyInterface) object).realmGet$updatedAt();
            if (realmGet$updatedAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updatedAtIndex, objKey, realmGet$updatedAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtIndex, objKey, false);
            }

            // As in single-object insertOrUpdate, H() runs before the null check on the list.
            OsList supportedListOsList = new OsList(table.p(objKey), columnInfo.supportedListIndex);
            supportedListOsList.H();
            RealmList<String> supportedListList = ((com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxyInterface) object).realmGet$supportedList();
            if (supportedListList != null) {
                for (String supportedListItem : supportedListList) {
                    if (supportedListItem == null) {
                        supportedListOsList.h();
                    } else {
                        supportedListOsList.l(supportedListItem);
                    }
                }
            }

            String realmGet$supportedModels = ((com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxyInterface) object).realmGet$supportedModels();
            if (realmGet$supportedModels != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.supportedModelsIndex, objKey, realmGet$supportedModels, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.supportedModelsIndex, objKey, false);
            }
        }
    }

    /**
     * Binds a new proxy to row: the context is set with the realm, the row and this class's column
     * info from realm.r().b, the constructor reads that context, and objectContext.a() follows.
     */
    public static com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.u.get();
        objectContext.set(realm, row, realm.r().b(PrintCutSolution.class), false, Collections.<String>emptyList());
        com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxy obj = new com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Makes an unmanaged copy of a managed object down to maxDepth, with one copy per source
     * object kept in the cache; a null object, or currentDepth 3 with maxDepth 2, returns null.
     */
    public static PrintCutSolution createDetachedCopy(PrintCutSolution realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PrintCutSolution unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered with a lower depth.
            if (currentDepth >= cachedObject.a) {
                // When currentDepth is not below the entry's a, the cached copy is returned as is;
                // otherwise that same copy is refilled below and a is lowered, so an entry stored
                // at depth 2 and met again at depth 1 is refilled.
                return (PrintCutSolution) cachedObject.b;
            } else {
                unmanagedObject = (PrintCutSolution) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            unmanagedObject = new PrintCutSolution();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e;
        com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxyInterface unmanagedCopy = (com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxyInterface) unmanagedObject;
        com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxyInterface realmSource = (com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxyInterface) realmObject;
        // Scalar fields are copied value by value, and each source getter runs the managed-side
        // entry check.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$productNumber(realmSource.realmGet$productNumber());
        unmanagedCopy.realmSet$createdAt(realmSource.realmGet$createdAt());
        unmanagedCopy.realmSet$updatedAt(realmSource.realmGet$updatedAt());

        // Deep copy of supportedList
        unmanagedCopy.realmSet$supportedList(new RealmList<String>());
        // A new RealmList is set first and then filled with addAll, so the copy does not keep the
        // managed list object itself.
        unmanagedCopy.realmGet$supportedList().addAll(realmSource.realmGet$supportedList());
        unmanagedCopy.realmSet$supportedModels(realmSource.realmGet$supportedModels());
        return unmanagedObject;
    }

    /**
     * Collects every value from newObject, including nulls and the id, in an OsObjectBuilder
     * finished with builder.O(), and returns realmObject, the managed target, rather than
     * newObject.
     */
    public static PrintCutSolution update(Realm realm, PrintCutSolutionColumnInfo columnInfo, PrintCutSolution realmObject, PrintCutSolution newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxyInterface realmObjectTarget = (com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxyInterface) realmObject;
        com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxyInterface realmObjectSource = (com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxyInterface) newObject;
        Table table = realm.S(PrintCutSolution.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.productNumberIndex, realmObjectSource.realmGet$productNumber());
        builder.addString(columnInfo.createdAtIndex, realmObjectSource.realmGet$createdAt());
        builder.addString(columnInfo.updatedAtIndex, realmObjectSource.realmGet$updatedAt());
        builder.addStringList(columnInfo.supportedListIndex, realmObjectSource.realmGet$supportedList());
        builder.addString(columnInfo.supportedModelsIndex, realmObjectSource.realmGet$supportedModels());
        builder.O();
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // Invalid objects print as "Invalid object" without touching the row; a valid one prints
        // like PrintCutSolution =
        // proxy[{id:1},{name:null},...,{supportedList:RealmList<String>[2]},...], with the list
        // shown only by its size.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PrintCutSolution = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productNumber:");
        stringBuilder.append(realmGet$productNumber() != null ? realmGet$productNumber() : "null");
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
    public int hashCode() {
        // Combines the realm path, the table name and the object key, three values that equals
        // also requires to match, so equal proxies hash alike.
        String realmName = proxyState.e.p.c;
        String tableName = proxyState.c.c().n();
        long objKey = proxyState.c.M();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: key 0x100000002 XOR 0x1 gives 0x100000003, and the
        // int cast keeps 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of this exact class can be equal, so a plain PrintCutSolution with the same
        // values never is.
        if (o == null || getClass() != o.getClass()) return false;

        com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxy aPrintCutSolution = (com_ralbevex_reseller_data_model_eoi_PrintCutSolutionRealmProxy)o;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = aPrintCutSolution.proxyState.e;
        String path = realm.p.c;
        String otherPath = otherRealm.p.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Besides the path, both realms must agree on x() and on the version ID read through r, so
        // the same row seen at two different versions compares unequal.
        if (realm.x() != otherRealm.x()) return false;
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.c().n();
        String otherTableName = aPrintCutSolution.proxyState.c.c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Once realm, version and table match, the object keys from M() decide.
        return proxyState.c.M() == aPrintCutSolution.proxyState.c.M();
    }

}
