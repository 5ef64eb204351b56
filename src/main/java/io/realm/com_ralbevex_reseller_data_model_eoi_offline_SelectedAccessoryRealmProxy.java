/*
 * Maps the SelectedAccessory model onto a Realm table of ten columns: three integer, five string
 * and two boolean. Static helpers describe that table's schema and turn unmanaged objects, a
 * JSONObject or a streamed JsonReader into rows. Other helpers bulk-insert objects through native
 * table setters. A managed instance is a proxy whose getters and setters work on its ProxyState
 * row, using column keys held in SelectedAccessoryColumnInfo. newProxyInstance must fill
 * BaseRealm.objectContext before a proxy is constructed, because realm$injectObjectContext copies
 * the realm, row and column info from that context.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralbevex.reseller.data.model.eoi.offline.SelectedAccessory;

import helper.TextCaseHelper;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of SelectedAccessory whose accessors read and write one database row instead of Java
 * fields. Each instance is bound to one Realm and one row through proxyState, and columnInfo
 * supplies the column key for every accessor. Only realm$injectObjectContext assigns both instance
 * fields, so a proxy works only when created through newProxyInstance, which prepares the context
 * that method reads.
 */
public class com_ralbevex_reseller_data_model_eoi_offline_SelectedAccessoryRealmProxy extends SelectedAccessory implements RealmObjectProxy {
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo hands out this same instance on
     * every call, so it is never rebuilt.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Assigned from the object context during injection. Every realmGet$ and realmSet$ method
     * reads its column key from here.
     */
    private SelectedAccessoryColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the row, the accept-default flag and the excluded fields. It stays
     * null until realm$injectObjectContext runs, and the constructor already dereferences it.
     */
    private ProxyState<SelectedAccessory> proxyState;

    /**
     * Resolves each of the ten properties to the column key the live schema uses for it, so
     * accessors never look columns up by name. The copy override lets the ten keys be transferred
     * from one instance to another.
     */
    public static final class SelectedAccessoryColumnInfo extends io.realm.ColumnInfo {
        public long accessoryIdIndex;
        public long createdAtIndex;
        public long idIndex;
        public long isSelectedIndex;
        public long isSnRequiredIndex;
        public long nameIndex;
        public long partNumberIndex;
        public long printerSurveyIdIndex;
        public long serialNumberIndex;
        public long updatedAtIndex;

        public SelectedAccessoryColumnInfo(OsSchemaInfo osSchemaInfo) {
            // The 10 passed here must equal the number of addColumnDetails calls below and the
            // property count given to the schema builder.
            super(10, true);
            // Looked up by the literal class name, which must match getSimpleClassName and the
            // name given to OsObjectSchemaInfo.Builder; if these strings differ, the lookup finds
            // a different object schema or none.
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("SelectedAccessory");
            // Each call passes the Java field name and the stored column name, identical here, and
            // keeps the returned column key in the matching field. The order of these calls does
            // not affect which key lands in which field.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.accessoryIdIndex = addColumnDetails("accessoryId", "accessoryId", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.partNumberIndex = addColumnDetails("partNumber", "partNumber", objectSchemaInfo);
            this.isSnRequiredIndex = addColumnDetails("isSnRequired", "isSnRequired", objectSchemaInfo);
            this.isSelectedIndex = addColumnDetails("isSelected", "isSelected", objectSchemaInfo);
            this.createdAtIndex = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.updatedAtIndex = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.serialNumberIndex = addColumnDetails("serialNumber", "serialNumber", objectSchemaInfo);
            this.printerSurveyIdIndex = addColumnDetails("printerSurveyId", "printerSurveyId", objectSchemaInfo);
        }

        @Override // io.realm.ColumnInfo
        public final void copy(io.realm.ColumnInfo rawSrc, io.realm.ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is a ColumnInfo for another
            // model, so callers must pass two instances of this class.
            SelectedAccessoryColumnInfo src = (SelectedAccessoryColumnInfo) rawSrc;
            SelectedAccessoryColumnInfo dst = (SelectedAccessoryColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.accessoryIdIndex = src.accessoryIdIndex;
            dst.nameIndex = src.nameIndex;
            dst.partNumberIndex = src.partNumberIndex;
            dst.isSnRequiredIndex = src.isSnRequiredIndex;
            dst.isSelectedIndex = src.isSelectedIndex;
            dst.createdAtIndex = src.createdAtIndex;
            dst.updatedAtIndex = src.updatedAtIndex;
            dst.serialNumberIndex = src.serialNumberIndex;
            dst.printerSurveyIdIndex = src.printerSurveyIdIndex;
        }
    }

    public com_ralbevex_reseller_data_model_eoi_offline_SelectedAccessoryRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Creates a brand-new managed row from an object's current values and returns the proxy for
     * it. The map serves as a cache from source object to created proxy during one copy operation,
     * so the same source reached twice yields one row. The flag set is passed to OsObjectBuilder
     * unchanged.
     */
    public static SelectedAccessory copy(Realm realm, SelectedAccessoryColumnInfo columnInfo, SelectedAccessory selectedAccessory, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // A source already copied in this operation returns its existing proxy, so no second row
        // is written for it.
        RealmObjectProxy realmObjectProxy = map.get(selectedAccessory);
        if (realmObjectProxy != null) {
            return (SelectedAccessory) realmObjectProxy;
        }
        // The builder gathers all ten values first; createNewObject then writes them together as
        // one new row in the SelectedAccessory table.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.getTable(SelectedAccessory.class), set);
        osObjectBuilder.addInteger(columnInfo.idIndex, selectedAccessory.realmGet$id());
        osObjectBuilder.addInteger(columnInfo.accessoryIdIndex, selectedAccessory.realmGet$accessoryId());
        osObjectBuilder.addString(columnInfo.nameIndex, selectedAccessory.realmGet$name());
        osObjectBuilder.addString(columnInfo.partNumberIndex, selectedAccessory.realmGet$partNumber());
        // The boolean getters return primitives, and addBoolean takes a Boolean, so the value is
        // boxed here.
        osObjectBuilder.addBoolean(columnInfo.isSnRequiredIndex, Boolean.valueOf(selectedAccessory.realmGet$isSnRequired()));
        osObjectBuilder.addBoolean(columnInfo.isSelectedIndex, Boolean.valueOf(selectedAccessory.realmGet$isSelected()));
        osObjectBuilder.addString(columnInfo.createdAtIndex, selectedAccessory.realmGet$createdAt());
        osObjectBuilder.addString(columnInfo.updatedAtIndex, selectedAccessory.realmGet$updatedAt());
        osObjectBuilder.addString(columnInfo.serialNumberIndex, selectedAccessory.realmGet$serialNumber());
        osObjectBuilder.addInteger(columnInfo.printerSurveyIdIndex, selectedAccessory.realmGet$printerSurveyId());
        // createNewObject yields the new Row, and newProxyInstance binds a fresh proxy to it.
        com_ralbevex_reseller_data_model_eoi_offline_SelectedAccessoryRealmProxy proxy = newProxyInstance(realm, osObjectBuilder.createNewObject());
        // Recorded after creation so any later reference to the same source in this operation
        // resolves to this proxy through the check above.
        map.put(selectedAccessory, proxy);
        return proxy;
    }

    /**
     * Returns the argument itself when it is a live, non-frozen managed object of the same Realm
     * file on the same thread, and throws IllegalArgumentException when it belongs to a Realm on
     * another thread. Anything else goes through copy. For example, an unmanaged object, a frozen
     * one, or one from a different file on this thread each produces a new row, unless the map
     * already holds a proxy for it.
     */
    public static SelectedAccessory copyOrUpdate(Realm realm, SelectedAccessoryColumnInfo columnInfo, SelectedAccessory selectedAccessory, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        if (selectedAccessory instanceof RealmObjectProxy && !RealmObject.isFrozen(selectedAccessory)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) selectedAccessory;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm realm$realm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Thread identity is tested before the path. An object from another thread is
                // rejected even when both Realms open the same file.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (realm$realm.getPath().equals(realm.getPath())) {
                    return selectedAccessory;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Repeats the cache check made inside copy, returning the cached proxy without entering
        // it.
        RealmObjectProxy cachedRealmObject = map.get(selectedAccessory);
        return cachedRealmObject != null ? (SelectedAccessory) cachedRealmObject : copy(realm, columnInfo, selectedAccessory, update, map, set);
    }

    public static SelectedAccessoryColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new SelectedAccessoryColumnInfo(osSchemaInfo);
    }

    /**
     * Builds an unmanaged SelectedAccessory holding the current values of a managed one. It
     * returns null for a null source or when currentDepth exceeds maxDepth. The map keeps, per
     * source, the copy and the shallowest depth at which it was reached, so repeated visits reuse
     * one object.
     */
    public static SelectedAccessory createDetachedCopy(SelectedAccessory selectedAccessory, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        SelectedAccessory unmanagedObject;
        if (currentDepth > maxDepth || selectedAccessory == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(selectedAccessory);
        // Cache trace: a first visit at depth 2 stores the copy with minDepth 2. A later visit at
        // depth 1 fails the check 1 >= 2, so it refills the same copy and lowers minDepth to 1. A
        // visit at depth 3 then passes 3 >= 1 and returns the cached copy unchanged.
        if (cacheData == null) {
            unmanagedObject = new SelectedAccessory();
            map.put(selectedAccessory, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cacheData.minDepth) {
            return (SelectedAccessory) cacheData.object;
        } else {
            unmanagedObject = (SelectedAccessory) cacheData.object;
            cacheData.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) selectedAccessory).realmGet$proxyState().getRealm$realm();
        // All ten values are plain integers, strings or booleans, with no linked objects, so
        // nothing here recurses and depth only matters for the early return and the cache.
        unmanagedObject.realmSet$id(selectedAccessory.realmGet$id());
        unmanagedObject.realmSet$accessoryId(selectedAccessory.realmGet$accessoryId());
        unmanagedObject.realmSet$name(selectedAccessory.realmGet$name());
        unmanagedObject.realmSet$partNumber(selectedAccessory.realmGet$partNumber());
        unmanagedObject.realmSet$isSnRequired(selectedAccessory.realmGet$isSnRequired());
        unmanagedObject.realmSet$isSelected(selectedAccessory.realmGet$isSelected());
        unmanagedObject.realmSet$createdAt(selectedAccessory.realmGet$createdAt());
        unmanagedObject.realmSet$updatedAt(selectedAccessory.realmGet$updatedAt());
        unmanagedObject.realmSet$serialNumber(selectedAccessory.realmGet$serialNumber());
        unmanagedObject.realmSet$printerSurveyId(selectedAccessory.realmGet$printerSurveyId());
        return unmanagedObject;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 10 must match the ten addPersistedProperty calls, and the names must match
        // those used by SelectedAccessoryColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SelectedAccessory", 10);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false);
        builder.addPersistedProperty("accessoryId", RealmFieldType.INTEGER, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("partNumber", RealmFieldType.STRING, false, false);
        // The two boolean properties differ from the other eight only in their last flag; they are
        // also the only fields whose JSON readers below reject a null value.
        builder.addPersistedProperty("isSnRequired", RealmFieldType.BOOLEAN, false, true);
        builder.addPersistedProperty("isSelected", RealmFieldType.BOOLEAN, false, true);
        builder.addPersistedProperty("createdAt", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("updatedAt", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("serialNumber", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("printerSurveyId", RealmFieldType.INTEGER, false, false);
        return builder.build();
    }

    /**
     * Creates the managed object in the Realm first, then sets only the keys present in the JSON.
     * Absent keys leave the new row as created, and an explicit null clears an integer or string
     * field. For example, {"id":5,"name":null} sets id to 5 and name to null and touches nothing
     * else. Because the object exists before any field is read, an exception thrown midway leaves
     * it in place with the fields set before the failing key.
     */
    public static SelectedAccessory createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        SelectedAccessory selectedAccessory = (SelectedAccessory) realm.createObjectInternal(SelectedAccessory.class, Collections.emptyList());
        if (json.has("id")) {
            if (json.isNull("id")) {
                selectedAccessory.realmSet$id(null);
            } else {
                // JSONObject.getInt throws JSONException when the value cannot be read as a
                // number.
                selectedAccessory.realmSet$id(Integer.valueOf(json.getInt("id")));
            }
        }
        if (json.has("accessoryId")) {
            if (json.isNull("accessoryId")) {
                selectedAccessory.realmSet$accessoryId(null);
            } else {
                selectedAccessory.realmSet$accessoryId(Integer.valueOf(json.getInt("accessoryId")));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                selectedAccessory.realmSet$name(null);
            } else {
                selectedAccessory.realmSet$name(json.getString("name"));
            }
        }
        if (json.has("partNumber")) {
            if (json.isNull("partNumber")) {
                selectedAccessory.realmSet$partNumber(null);
            } else {
                selectedAccessory.realmSet$partNumber(json.getString("partNumber"));
            }
        }
        // The boolean setters take a primitive, so a JSON null cannot be stored. This check
        // reports it with a named IllegalArgumentException instead of letting getBoolean fail.
        if (json.has("isSnRequired")) {
            if (json.isNull("isSnRequired")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSnRequired' to null.");
            }
            selectedAccessory.realmSet$isSnRequired(json.getBoolean("isSnRequired"));
        }
        if (json.has("isSelected")) {
            if (json.isNull("isSelected")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSelected' to null.");
            }
            selectedAccessory.realmSet$isSelected(json.getBoolean("isSelected"));
        }
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                selectedAccessory.realmSet$createdAt(null);
            } else {
                selectedAccessory.realmSet$createdAt(json.getString("createdAt"));
            }
        }
        if (json.has("updatedAt")) {
            if (json.isNull("updatedAt")) {
                selectedAccessory.realmSet$updatedAt(null);
            } else {
                selectedAccessory.realmSet$updatedAt(json.getString("updatedAt"));
            }
        }
        if (json.has("serialNumber")) {
            if (json.isNull("serialNumber")) {
                selectedAccessory.realmSet$serialNumber(null);
            } else {
                selectedAccessory.realmSet$serialNumber(json.getString("serialNumber"));
            }
        }
        if (json.has("printerSurveyId")) {
            if (json.isNull("printerSurveyId")) {
                selectedAccessory.realmSet$printerSurveyId(null);
            } else {
                selectedAccessory.realmSet$printerSurveyId(Integer.valueOf(json.getInt("printerSurveyId")));
            }
        }
        return selectedAccessory;
    }

    @TargetApi(11)
    public static SelectedAccessory createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        SelectedAccessory selectedAccessory = new SelectedAccessory();
        // beginObject requires the next token to open an object. Together with endObject below, it
        // leaves the reader positioned just past this object, so a caller can keep reading the
        // surrounding stream.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (nextName.equals("id")) {
                // Peeking first is needed because nextInt would fail on a null token; the null is
                // consumed with skipValue so the reader advances, and the field is set to null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    selectedAccessory.realmSet$id(null);
                } else {
                    // JsonReader.nextInt throws NumberFormatException if the value cannot be read
                    // as an int.
                    selectedAccessory.realmSet$id(Integer.valueOf(jsonReader.nextInt()));
                }
            } else if (nextName.equals("accessoryId")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    selectedAccessory.realmSet$accessoryId(null);
                } else {
                    selectedAccessory.realmSet$accessoryId(Integer.valueOf(jsonReader.nextInt()));
                }
            } else if (nextName.equals("name")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    selectedAccessory.realmSet$name(null);
                } else {
                    selectedAccessory.realmSet$name(jsonReader.nextString());
                }
            } else if (nextName.equals("partNumber")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    selectedAccessory.realmSet$partNumber(null);
                } else {
                    selectedAccessory.realmSet$partNumber(jsonReader.nextString());
                }
            } else if (nextName.equals("isSnRequired")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    // The exception built by TextCaseHelper.nullValueException is thrown here,
                    // before nextBoolean runs, so nothing has yet been written to the Realm.
                    throw TextCaseHelper.nullValueException(jsonReader, "Trying to set non-nullable field 'isSnRequired' to null.");
                }
                selectedAccessory.realmSet$isSnRequired(jsonReader.nextBoolean());
            } else if (nextName.equals("isSelected")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    throw TextCaseHelper.nullValueException(jsonReader, "Trying to set non-nullable field 'isSelected' to null.");
                }
                selectedAccessory.realmSet$isSelected(jsonReader.nextBoolean());
            } else if (nextName.equals("createdAt")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    selectedAccessory.realmSet$createdAt(null);
                } else {
                    selectedAccessory.realmSet$createdAt(jsonReader.nextString());
                }
            } else if (nextName.equals("updatedAt")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    selectedAccessory.realmSet$updatedAt(null);
                } else {
                    selectedAccessory.realmSet$updatedAt(jsonReader.nextString());
                }
            } else if (nextName.equals("serialNumber")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    selectedAccessory.realmSet$serialNumber(null);
                } else {
                    selectedAccessory.realmSet$serialNumber(jsonReader.nextString());
                }
            } else if (!nextName.equals("printerSurveyId")) {
                jsonReader.skipValue();
            } else if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.skipValue();
                selectedAccessory.realmSet$printerSurveyId(null);
            } else {
                selectedAccessory.realmSet$printerSurveyId(Integer.valueOf(jsonReader.nextInt()));
            }
        }
        jsonReader.endObject();
        // The row only comes into existence at this step, so an error while reading the stream
        // leaves nothing behind in the Realm, unlike the JSONObject path.
        return (SelectedAccessory) realm.copyToRealm(selectedAccessory);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static String getSimpleClassName() {
        // Must stay identical to the name used for the schema and the column lookup.
        return "SelectedAccessory";
    }

    /**
     * Writes one object as a new row and returns its row key. An object already managed by this
     * same Realm file, and not frozen, is not written again; its existing row key is returned
     * instead. Null integers and strings are skipped, leaving the new row's column as created,
     * while both booleans are always written.
     */
    public static long insert(Realm realm, SelectedAccessory selectedAccessory, Map<RealmModel, Long> map) {
        if (selectedAccessory instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) selectedAccessory;
            if (!RealmObject.isFrozen(selectedAccessory) && realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(SelectedAccessory.class);
        // The native pointer and column keys are fetched once, so each value goes straight to the
        // table by column key and row key without creating a proxy.
        long nativePtr = table.getNativePtr();
        SelectedAccessoryColumnInfo columnInfo = (SelectedAccessoryColumnInfo) realm.getSchema().getColumnInfo(SelectedAccessory.class);
        long createRow = OsObject.createRow(table);
        // The source is recorded against its new row key before its fields are written.
        map.put(selectedAccessory, Long.valueOf(createRow));
        Integer realmGet$id = selectedAccessory.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetLong(nativePtr, columnInfo.idIndex, createRow, realmGet$id.longValue(), false);
        }
        Integer realmGet$accessoryId = selectedAccessory.realmGet$accessoryId();
        if (realmGet$accessoryId != null) {
            Table.nativeSetLong(nativePtr, columnInfo.accessoryIdIndex, createRow, realmGet$accessoryId.longValue(), false);
        }
        String realmGet$name = selectedAccessory.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(nativePtr, columnInfo.nameIndex, createRow, realmGet$name, false);
        }
        String realmGet$partNumber = selectedAccessory.realmGet$partNumber();
        if (realmGet$partNumber != null) {
            Table.nativeSetString(nativePtr, columnInfo.partNumberIndex, createRow, realmGet$partNumber, false);
        }
        Table.nativeSetBoolean(nativePtr, columnInfo.isSnRequiredIndex, createRow, selectedAccessory.realmGet$isSnRequired(), false);
        Table.nativeSetBoolean(nativePtr, columnInfo.isSelectedIndex, createRow, selectedAccessory.realmGet$isSelected(), false);
        String realmGet$createdAt = selectedAccessory.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetString(nativePtr, columnInfo.createdAtIndex, createRow, realmGet$createdAt, false);
        }
        String realmGet$updatedAt = selectedAccessory.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetString(nativePtr, columnInfo.updatedAtIndex, createRow, realmGet$updatedAt, false);
        }
        String realmGet$serialNumber = selectedAccessory.realmGet$serialNumber();
        if (realmGet$serialNumber != null) {
            Table.nativeSetString(nativePtr, columnInfo.serialNumberIndex, createRow, realmGet$serialNumber, false);
        }
        Integer realmGet$printerSurveyId = selectedAccessory.realmGet$printerSurveyId();
        if (realmGet$printerSurveyId != null) {
            Table.nativeSetLong(nativePtr, columnInfo.printerSurveyIdIndex, createRow, realmGet$printerSurveyId.longValue(), false);
        }
        return createRow;
    }

    /**
     * Bulk form of insert. It resolves the table, native pointer and column info once for the
     * whole iterator. Every element is cast to SelectedAccessory, so the iterator must hold only
     * such objects. Elements already in the map are skipped. For example, with the unmanaged
     * objects [a, b, a], two rows are created and the second a is passed over.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(SelectedAccessory.class);
        long nativePtr = table.getNativePtr();
        SelectedAccessoryColumnInfo columnInfo = (SelectedAccessoryColumnInfo) realm.getSchema().getColumnInfo(SelectedAccessory.class);
        while (it.hasNext()) {
            SelectedAccessory selectedAccessory = (SelectedAccessory) it.next();
            if (!map.containsKey(selectedAccessory)) {
                if (selectedAccessory instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) selectedAccessory;
                    if (!RealmObject.isFrozen(selectedAccessory) && realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this file is recorded with its existing row key, so
                        // later occurrences of it in the iterator are skipped by the containsKey
                        // test.
                        map.put(selectedAccessory, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex()));
                        continue;
                    }
                }
                long createRow = OsObject.createRow(table);
                map.put(selectedAccessory, Long.valueOf(createRow));
                Integer realmGet$id = selectedAccessory.realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetLong(nativePtr, columnInfo.idIndex, createRow, realmGet$id.longValue(), false);
                }
                Integer realmGet$accessoryId = selectedAccessory.realmGet$accessoryId();
                if (realmGet$accessoryId != null) {
                    Table.nativeSetLong(nativePtr, columnInfo.accessoryIdIndex, createRow, realmGet$accessoryId.longValue(), false);
                }
                String realmGet$name = selectedAccessory.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(nativePtr, columnInfo.nameIndex, createRow, realmGet$name, false);
                }
                String realmGet$partNumber = selectedAccessory.realmGet$partNumber();
                if (realmGet$partNumber != null) {
                    Table.nativeSetString(nativePtr, columnInfo.partNumberIndex, createRow, realmGet$partNumber, false);
                }
                Table.nativeSetBoolean(nativePtr, columnInfo.isSnRequiredIndex, createRow, selectedAccessory.realmGet$isSnRequired(), false);
                Table.nativeSetBoolean(nativePtr, columnInfo.isSelectedIndex, createRow, selectedAccessory.realmGet$isSelected(), false);
                String realmGet$createdAt = selectedAccessory.realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetString(nativePtr, columnInfo.createdAtIndex, createRow, realmGet$createdAt, false);
                }
                String realmGet$updatedAt = selectedAccessory.realmGet$updatedAt();
                if (realmGet$updatedAt != null) {
                    Table.nativeSetString(nativePtr, columnInfo.updatedAtIndex, createRow, realmGet$updatedAt, false);
                }
                String realmGet$serialNumber = selectedAccessory.realmGet$serialNumber();
                if (realmGet$serialNumber != null) {
                    Table.nativeSetString(nativePtr, columnInfo.serialNumberIndex, createRow, realmGet$serialNumber, false);
                }
                Integer realmGet$printerSurveyId = selectedAccessory.realmGet$printerSurveyId();
                if (realmGet$printerSurveyId != null) {
                    Table.nativeSetLong(nativePtr, columnInfo.printerSurveyIdIndex, createRow, realmGet$printerSurveyId.longValue(), false);
                }
            }
        }
    }

    /**
     * Like insert, this creates a fresh row for each object not already managed by this Realm
     * file. The difference is that a null integer or string is written as an explicit null with
     * nativeSetNull, so all ten columns of the new row are set by this call.
     */
    public static long insertOrUpdate(Realm realm, SelectedAccessory selectedAccessory, Map<RealmModel, Long> map) {
        if (selectedAccessory instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) selectedAccessory;
            if (!RealmObject.isFrozen(selectedAccessory) && realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(SelectedAccessory.class);
        long nativePtr = table.getNativePtr();
        SelectedAccessoryColumnInfo columnInfo = (SelectedAccessoryColumnInfo) realm.getSchema().getColumnInfo(SelectedAccessory.class);
        long createRow = OsObject.createRow(table);
        map.put(selectedAccessory, Long.valueOf(createRow));
        Integer realmGet$id = selectedAccessory.realmGet$id();
        // The column key is held in a local because both branches below need it.
        long idIndex = columnInfo.idIndex;
        if (realmGet$id != null) {
            Table.nativeSetLong(nativePtr, idIndex, createRow, realmGet$id.longValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, idIndex, createRow, false);
        }
        Integer realmGet$accessoryId = selectedAccessory.realmGet$accessoryId();
        long accessoryIdIndex = columnInfo.accessoryIdIndex;
        if (realmGet$accessoryId != null) {
            Table.nativeSetLong(nativePtr, accessoryIdIndex, createRow, realmGet$accessoryId.longValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, accessoryIdIndex, createRow, false);
        }
        String realmGet$name = selectedAccessory.realmGet$name();
        long nameIndex = columnInfo.nameIndex;
        if (realmGet$name != null) {
            Table.nativeSetString(nativePtr, nameIndex, createRow, realmGet$name, false);
        } else {
            Table.nativeSetNull(nativePtr, nameIndex, createRow, false);
        }
        String realmGet$partNumber = selectedAccessory.realmGet$partNumber();
        long partNumberIndex = columnInfo.partNumberIndex;
        if (realmGet$partNumber != null) {
            Table.nativeSetString(nativePtr, partNumberIndex, createRow, realmGet$partNumber, false);
        } else {
            Table.nativeSetNull(nativePtr, partNumberIndex, createRow, false);
        }
        Table.nativeSetBoolean(nativePtr, columnInfo.isSnRequiredIndex, createRow, selectedAccessory.realmGet$isSnRequired(), false);
        Table.nativeSetBoolean(nativePtr, columnInfo.isSelectedIndex, createRow, selectedAccessory.realmGet$isSelected(), false);
        String realmGet$createdAt = selectedAccessory.realmGet$createdAt();
        long createdAtIndex = columnInfo.createdAtIndex;
        if (realmGet$createdAt != null) {
            Table.nativeSetString(nativePtr, createdAtIndex, createRow, realmGet$createdAt, false);
        } else {
            Table.nativeSetNull(nativePtr, createdAtIndex, createRow, false);
        }
        String realmGet$updatedAt = selectedAccessory.realmGet$updatedAt();
        long updatedAtIndex = columnInfo.updatedAtIndex;
        if (realmGet$updatedAt != null) {
            Table.nativeSetString(nativePtr, updatedAtIndex, createRow, realmGet$updatedAt, false);
        } else {
            Table.nativeSetNull(nativePtr, updatedAtIndex, createRow, false);
        }
        String realmGet$serialNumber = selectedAccessory.realmGet$serialNumber();
        long serialNumberIndex = columnInfo.serialNumberIndex;
        if (realmGet$serialNumber != null) {
            Table.nativeSetString(nativePtr, serialNumberIndex, createRow, realmGet$serialNumber, false);
        } else {
            Table.nativeSetNull(nativePtr, serialNumberIndex, createRow, false);
        }
        Integer realmGet$printerSurveyId = selectedAccessory.realmGet$printerSurveyId();
        long printerSurveyIdIndex = columnInfo.printerSurveyIdIndex;
        if (realmGet$printerSurveyId != null) {
            Table.nativeSetLong(nativePtr, printerSurveyIdIndex, createRow, realmGet$printerSurveyId.longValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, printerSurveyIdIndex, createRow, false);
        }
        return createRow;
    }

    /**
     * Bulk form of insertOrUpdate. It shares the same per-element rules as bulk insert: a single
     * table and column-info lookup, skipping of elements already in the map, and reuse of row keys
     * for objects this file already manages. Unlike bulk insert, null fields are written as
     * explicit nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(SelectedAccessory.class);
        long nativePtr = table.getNativePtr();
        SelectedAccessoryColumnInfo columnInfo = (SelectedAccessoryColumnInfo) realm.getSchema().getColumnInfo(SelectedAccessory.class);
        while (it.hasNext()) {
            SelectedAccessory selectedAccessory = (SelectedAccessory) it.next();
            if (!map.containsKey(selectedAccessory)) {
                if (selectedAccessory instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) selectedAccessory;
                    if (!RealmObject.isFrozen(selectedAccessory) && realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        map.put(selectedAccessory, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex()));
                        continue;
                    }
                }
                long createRow = OsObject.createRow(table);
                map.put(selectedAccessory, Long.valueOf(createRow));
                Integer realmGet$id = selectedAccessory.realmGet$id();
                long idIndex = columnInfo.idIndex;
                if (realmGet$id != null) {
                    Table.nativeSetLong(nativePtr, idIndex, createRow, realmGet$id.longValue(), false);
                } else {
                    Table.nativeSetNull(nativePtr, idIndex, createRow, false);
                }
                Integer realmGet$accessoryId = selectedAccessory.realmGet$accessoryId();
                long accessoryIdIndex = columnInfo.accessoryIdIndex;
                if (realmGet$accessoryId != null) {
                    Table.nativeSetLong(nativePtr, accessoryIdIndex, createRow, realmGet$accessoryId.longValue(), false);
                } else {
                    Table.nativeSetNull(nativePtr, accessoryIdIndex, createRow, false);
                }
                String realmGet$name = selectedAccessory.realmGet$name();
                long nameIndex = columnInfo.nameIndex;
                if (realmGet$name != null) {
                    Table.nativeSetString(nativePtr, nameIndex, createRow, realmGet$name, false);
                } else {
                    Table.nativeSetNull(nativePtr, nameIndex, createRow, false);
                }
                String realmGet$partNumber = selectedAccessory.realmGet$partNumber();
                long partNumberIndex = columnInfo.partNumberIndex;
                if (realmGet$partNumber != null) {
                    Table.nativeSetString(nativePtr, partNumberIndex, createRow, realmGet$partNumber, false);
                } else {
                    Table.nativeSetNull(nativePtr, partNumberIndex, createRow, false);
                }
                Table.nativeSetBoolean(nativePtr, columnInfo.isSnRequiredIndex, createRow, selectedAccessory.realmGet$isSnRequired(), false);
                Table.nativeSetBoolean(nativePtr, columnInfo.isSelectedIndex, createRow, selectedAccessory.realmGet$isSelected(), false);
                String realmGet$createdAt = selectedAccessory.realmGet$createdAt();
                long createdAtIndex = columnInfo.createdAtIndex;
                if (realmGet$createdAt != null) {
                    Table.nativeSetString(nativePtr, createdAtIndex, createRow, realmGet$createdAt, false);
                } else {
                    Table.nativeSetNull(nativePtr, createdAtIndex, createRow, false);
                }
                String realmGet$updatedAt = selectedAccessory.realmGet$updatedAt();
                long updatedAtIndex = columnInfo.updatedAtIndex;
                if (realmGet$updatedAt != null) {
                    Table.nativeSetString(nativePtr, updatedAtIndex, createRow, realmGet$updatedAt, false);
                } else {
                    Table.nativeSetNull(nativePtr, updatedAtIndex, createRow, false);
                }
                String realmGet$serialNumber = selectedAccessory.realmGet$serialNumber();
                long serialNumberIndex = columnInfo.serialNumberIndex;
                if (realmGet$serialNumber != null) {
                    Table.nativeSetString(nativePtr, serialNumberIndex, createRow, realmGet$serialNumber, false);
                } else {
                    Table.nativeSetNull(nativePtr, serialNumberIndex, createRow, false);
                }
                Integer realmGet$printerSurveyId = selectedAccessory.realmGet$printerSurveyId();
                long printerSurveyIdIndex = columnInfo.printerSurveyIdIndex;
                if (realmGet$printerSurveyId != null) {
                    Table.nativeSetLong(nativePtr, printerSurveyIdIndex, createRow, realmGet$printerSurveyId.longValue(), false);
                } else {
                    Table.nativeSetNull(nativePtr, printerSurveyIdIndex, createRow, false);
                }
            }
        }
    }

    /**
     * Fills the shared object context with the realm, the row, this model's column info, an
     * accept-default flag of false and no excluded fields. It then constructs the proxy and clears
     * the context. realm$injectObjectContext reads these values from that same context, so the
     * context must be filled before construction and cleared afterwards, or a later construction
     * could pick up this row. With the flag false, setters called while the proxy is still under
     * construction return without writing.
     */
    public static com_ralbevex_reseller_data_model_eoi_offline_SelectedAccessoryRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(SelectedAccessory.class), false, Collections.emptyList());
        com_ralbevex_reseller_data_model_eoi_offline_SelectedAccessoryRealmProxy proxy = new com_ralbevex_reseller_data_model_eoi_offline_SelectedAccessoryRealmProxy();
        objectContext.clear();
        return proxy;
    }

    @Override // io.realm.internal.RealmObjectProxy
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override // io.realm.internal.RealmObjectProxy
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (SelectedAccessoryColumnInfo) objectContext.getColumnInfo();
        ProxyState<SelectedAccessory> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.setRealm$realm(objectContext.getRealm());
        this.proxyState.setRow$realm(objectContext.getRow());
        this.proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(objectContext.getExcludedFields());
    }

    @Override
    public Integer realmGet$accessoryId() {
        // checkIfValid runs before any row access, so using the proxy after its Realm is closed
        // fails here rather than inside the row read.
        this.proxyState.getRealm$realm().checkIfValid();
        // The null test comes first so that a null cell is returned as null rather than read as a
        // number.
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.accessoryIdIndex)) {
            return null;
        }
        // The column holds a long, and the cast keeps its low 32 bits. Values written through this
        // class come from an Integer, so they fit; for example, 42 stored comes back as 42.
        return Integer.valueOf((int) this.proxyState.getRow$realm().getLong(this.columnInfo.accessoryIdIndex));
    }

    @Override
    public String realmGet$createdAt() {
        this.proxyState.getRealm$realm().checkIfValid();
        // A null cell comes back as null, which matches the nullable Java type, so no separate
        // null test is needed here.
        return this.proxyState.getRow$realm().getString(this.columnInfo.createdAtIndex);
    }

    @Override
    public Integer realmGet$id() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.idIndex)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.getRow$realm().getLong(this.columnInfo.idIndex));
    }

    @Override
    public boolean realmGet$isSelected() {
        this.proxyState.getRealm$realm().checkIfValid();
        // A primitive is returned, so the cell is read directly with no null handling.
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.isSelectedIndex);
    }

    @Override
    public boolean realmGet$isSnRequired() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.isSnRequiredIndex);
    }

    @Override
    public String realmGet$name() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.nameIndex);
    }

    @Override
    public String realmGet$partNumber() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.partNumberIndex);
    }

    @Override
    public Integer realmGet$printerSurveyId() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.printerSurveyIdIndex)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.getRow$realm().getLong(this.columnInfo.printerSurveyIdIndex));
    }

    @Override
    public String realmGet$serialNumber() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.serialNumberIndex);
    }

    @Override
    public String realmGet$updatedAt() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.updatedAtIndex);
    }

    @Override
    public void realmSet$accessoryId(Integer num) {
        // Setters have two modes. While the proxy is still under construction, they write through
        // the table by row key only when accept-default is set; otherwise they return at once, so
        // assignments made during construction cannot overwrite the row. After construction, they
        // validate the Realm and then write through the row. A null argument clears the cell, and
        // any other value is stored as a long.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = this.proxyState.getRow$realm();
            if (num == null) {
                row$realm.getTable().setNull(this.columnInfo.accessoryIdIndex, row$realm.getIndex());
            } else {
                // intValue unboxes the Integer, which setLong then widens to a long. For example,
                // passing 7 stores 7.
                row$realm.getTable().setLong(this.columnInfo.accessoryIdIndex, row$realm.getIndex(), num.intValue());
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (num == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.accessoryIdIndex);
            } else {
                this.proxyState.getRow$realm().setLong(this.columnInfo.accessoryIdIndex, num.intValue());
            }
        }
    }

    @Override
    public void realmSet$createdAt(String str) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = this.proxyState.getRow$realm();
            if (str == null) {
                row$realm.getTable().setNull(this.columnInfo.createdAtIndex, row$realm.getIndex());
            } else {
                row$realm.getTable().setString(this.columnInfo.createdAtIndex, row$realm.getIndex(), str);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.createdAtIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.createdAtIndex, str);
            }
        }
    }

    @Override
    public void realmSet$id(Integer num) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = this.proxyState.getRow$realm();
            if (num == null) {
                row$realm.getTable().setNull(this.columnInfo.idIndex, row$realm.getIndex());
            } else {
                row$realm.getTable().setLong(this.columnInfo.idIndex, row$realm.getIndex(), num.intValue());
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (num == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.idIndex);
            } else {
                this.proxyState.getRow$realm().setLong(this.columnInfo.idIndex, num.intValue());
            }
        }
    }

    @Override
    public void realmSet$isSelected(boolean z) {
        // A primitive argument cannot be null, so there is only one write path in each mode.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = this.proxyState.getRow$realm();
            row$realm.getTable().setBoolean(this.columnInfo.isSelectedIndex, row$realm.getIndex(), z);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(this.columnInfo.isSelectedIndex, z);
    }

    @Override
    public void realmSet$isSnRequired(boolean z) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = this.proxyState.getRow$realm();
            row$realm.getTable().setBoolean(this.columnInfo.isSnRequiredIndex, row$realm.getIndex(), z);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(this.columnInfo.isSnRequiredIndex, z);
    }

    @Override
    public void realmSet$name(String str) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = this.proxyState.getRow$realm();
            if (str == null) {
                row$realm.getTable().setNull(this.columnInfo.nameIndex, row$realm.getIndex());
            } else {
                row$realm.getTable().setString(this.columnInfo.nameIndex, row$realm.getIndex(), str);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.nameIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.nameIndex, str);
            }
        }
    }

    @Override
    public void realmSet$partNumber(String str) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = this.proxyState.getRow$realm();
            if (str == null) {
                row$realm.getTable().setNull(this.columnInfo.partNumberIndex, row$realm.getIndex());
            } else {
                row$realm.getTable().setString(this.columnInfo.partNumberIndex, row$realm.getIndex(), str);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.partNumberIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.partNumberIndex, str);
            }
        }
    }

    @Override
    public void realmSet$printerSurveyId(Integer num) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = this.proxyState.getRow$realm();
            if (num == null) {
                row$realm.getTable().setNull(this.columnInfo.printerSurveyIdIndex, row$realm.getIndex());
            } else {
                row$realm.getTable().setLong(this.columnInfo.printerSurveyIdIndex, row$realm.getIndex(), num.intValue());
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (num == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.printerSurveyIdIndex);
            } else {
                this.proxyState.getRow$realm().setLong(this.columnInfo.printerSurveyIdIndex, num.intValue());
            }
        }
    }

    @Override
    public void realmSet$serialNumber(String str) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = this.proxyState.getRow$realm();
            if (str == null) {
                row$realm.getTable().setNull(this.columnInfo.serialNumberIndex, row$realm.getIndex());
            } else {
                row$realm.getTable().setString(this.columnInfo.serialNumberIndex, row$realm.getIndex(), str);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.serialNumberIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.serialNumberIndex, str);
            }
        }
    }

    @Override
    public void realmSet$updatedAt(String str) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = this.proxyState.getRow$realm();
            if (str == null) {
                row$realm.getTable().setNull(this.columnInfo.updatedAtIndex, row$realm.getIndex());
            } else {
                row$realm.getTable().setString(this.columnInfo.updatedAtIndex, row$realm.getIndex(), str);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.updatedAtIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.updatedAtIndex, str);
            }
        }
    }

    @Override
    public String toString() {
        // A deleted or otherwise invalid object yields this fixed text before any getter reads its
        // row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each field becomes its own brace group, and null fields print as the word null. For
        // example: SelectedAccessory = proxy[{id:5},{accessoryId:null},...,{printerSurveyId:3}].
        StringBuilder sb = new StringBuilder("SelectedAccessory = proxy[{id:");
        sb.append(realmGet$id() != null ? realmGet$id() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{accessoryId:");
        sb.append(realmGet$accessoryId() != null ? realmGet$accessoryId() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{name:");
        sb.append(realmGet$name() != null ? realmGet$name() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{partNumber:");
        sb.append(realmGet$partNumber() != null ? realmGet$partNumber() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{isSnRequired:");
        sb.append(realmGet$isSnRequired());
        sb.append("}");
        sb.append(",");
        sb.append("{isSelected:");
        sb.append(realmGet$isSelected());
        sb.append("}");
        sb.append(",");
        sb.append("{createdAt:");
        sb.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{updatedAt:");
        sb.append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{serialNumber:");
        sb.append(realmGet$serialNumber() != null ? realmGet$serialNumber() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{printerSurveyId:");
        sb.append(realmGet$printerSurveyId() != null ? realmGet$printerSurveyId() : "null");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // getClass comparison rather than instanceof means an unmanaged SelectedAccessory is never
        // equal to a proxy, whatever its values.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        com_ralbevex_reseller_data_model_eoi_offline_SelectedAccessoryRealmProxy other = (com_ralbevex_reseller_data_model_eoi_offline_SelectedAccessoryRealmProxy) obj;
        String path = this.proxyState.getRealm$realm().getPath();
        String path2 = other.proxyState.getRealm$realm().getPath();
        if (path == null ? path2 != null : !path.equals(path2)) {
            return false;
        }
        if (this.proxyState.getRealm$realm().getVersion() != other.proxyState.getRealm$realm().getVersion()) {
            return false;
        }
        if (!this.proxyState.getRealm$realm().sharedRealm.getVersionID().equals(other.proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String tableName2 = other.proxyState.getRow$realm().getTable().getName();
        // Two null table names count as matching, and only then is the row key compared; a single
        // null name makes the objects unequal.
        if (tableName == null ? tableName2 == null : tableName.equals(tableName2)) {
            return this.proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
        }
        return false;
    }

    @Override
    public int hashCode() {
        String path = this.proxyState.getRealm$realm().getPath();
        String name = this.proxyState.getRow$realm().getTable().getName();
        long index = this.proxyState.getRow$realm().getIndex();
        return (((((path != null ? path.hashCode() : 0) + 527) * 31) + (name != null ? name.hashCode() : 0)) * 31) + ((int) (index ^ (index >>> 32)));
    }
}
