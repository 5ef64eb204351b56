/*
 * Maps the RampUpSurveyObstacle model onto a Realm table with four nullable columns: an integer
 * primary key obstacleCategoryId, two strings and a boolean. A managed instance reads and writes
 * its row through proxyState and columnInfo. Both are filled in by realm$injectObjectContext from
 * the thread-local object context, which the static factories set just before constructing a proxy
 * and clear afterwards. Static methods build objects from JSON, copy or update unmanaged objects
 * into a Realm through OsObjectBuilder, insert rows directly through native table calls looked up
 * by primary key, and make detached copies. hashCode identifies a proxy by Realm path, table name
 * and row index, and equals adds the Realm version to those.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralbevex.reseller.data.model.eoru.RampUpSurveyObstacle;

import io.realm.exceptions.RealmException;
import io.realm.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_ralbevex_reseller_data_model_eoru_RampUpSurveyObstacleRealmProxy extends RampUpSurveyObstacle
    implements RealmObjectProxy {

  /**
   * Holds the column keys for the four persisted properties, resolved by name from the live schema
   * so that the accessors can index the row directly. The count of 4 passed to the base
   * constructor matches the four addColumnDetails calls below.
   */
  public static final class RampUpSurveyObstacleColumnInfo extends ColumnInfo {
    /**
     * Despite its name, this is the key of the obstacleCategoryId column, the primary key of the
     * table.
     */
    public long primaryKeyColumn;
    public long obstacleDescriptionColumn;
    /**
     * Key of the caseOpenedForObstacle column; the field name is shorter than the column name.
     */
    public long caseOpenedColumn;
    public long caseDescriptionColumn;

    public RampUpSurveyObstacleColumnInfo(OsSchemaInfo schemaInfo) {
      super(4, true);
      // The lookup is by the table name "RampUpSurveyObstacle", the same name that
      // createExpectedObjectSchemaInfo and getSimpleClassName use.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RampUpSurveyObstacle");
      // The Java field name and the stored column name are passed identically for every property,
      // so no property is renamed in storage.
      this.primaryKeyColumn = addColumnDetails("obstacleCategoryId", "obstacleCategoryId", objectSchemaInfo);
      this.obstacleDescriptionColumn = addColumnDetails("obstacleDescription", "obstacleDescription", objectSchemaInfo);
      this.caseOpenedColumn = addColumnDetails("caseOpenedForObstacle", "caseOpenedForObstacle", objectSchemaInfo);
      this.caseDescriptionColumn = addColumnDetails("caseDescription", "caseDescription", objectSchemaInfo);
    }

    /**
     * Overwrites all four column keys in dest with those from other. Both arguments must be
     * RampUpSurveyObstacleColumnInfo, or the casts throw ClassCastException.
     */
    @Override
    public final void copy(ColumnInfo other, ColumnInfo dest) {
      final RampUpSurveyObstacleColumnInfo src = (RampUpSurveyObstacleColumnInfo) other;
      final RampUpSurveyObstacleColumnInfo dst = (RampUpSurveyObstacleColumnInfo) dest;
      dst.primaryKeyColumn = src.primaryKeyColumn;
      dst.obstacleDescriptionColumn = src.obstacleDescriptionColumn;
      dst.caseOpenedColumn = src.caseOpenedColumn;
      dst.caseDescriptionColumn = src.caseDescriptionColumn;
    }
  }

  private static final String NO_ALIAS = "";
  /**
   * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
   * every call.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Null until realm$injectObjectContext runs. Every accessor below dereferences it without a
   * check.
   */
  private RampUpSurveyObstacleColumnInfo columnInfo;
  /**
   * Also null until injection. The constructor and every accessor rely on it having been set
   * first.
   */
  private ProxyState<RampUpSurveyObstacle> proxyState;

  public com_ralbevex_reseller_data_model_eoru_RampUpSurveyObstacleRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Returns early when the proxy is already injected, so a second call keeps the first Realm and
    // row.
    if (this.proxyState != null) {
      return;
    }
    // The context is per thread. Callers fill it in just before constructing a proxy and clear it
    // right after, so it only describes the object being built now.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (RampUpSurveyObstacleColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<RampUpSurveyObstacle>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // acceptDefaultValue decides whether setters called during construction write their values to
    // the row or are ignored.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @SuppressWarnings("cast")
  @Override
  public Integer realmGet$obstacleCategoryId() {
    // checkIfValid runs before every read, so a read fails instead of touching a row whose Realm
    // can no longer be used.
    proxyState.getRealm$realm().checkIfValid();
    // A null cell comes back as a null Integer rather than 0, since the key column is not
    // required.
    if (proxyState.getRow$realm().isNull(columnInfo.primaryKeyColumn)) {
      return null;
    }
    // Values written through this class come from an Integer, so narrowing the stored long back to
    // int keeps them intact.
    return (int) proxyState.getRow$realm().getLong(columnInfo.primaryKeyColumn);
  }

  @Override
  public void realmSet$obstacleCategoryId(Integer value) {
    // During construction the call does nothing, because the key is already given when the row is
    // created (createObjectInternal or createRowWithPrimaryKey). After construction, any call
    // throws, even if the value equals the current key.
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key field is acceptable.
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field 'obstacleCategoryId' cannot be changed after object was created.");
  }

  @Override
  public String realmGet$obstacleDescription() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.obstacleDescriptionColumn);
  }

  @Override
  public void realmSet$obstacleDescription(String value) {
    // The same construction-time pattern is used by all three non-key setters: the value is
    // written only when acceptDefaultValue is set, and the final true on the table call marks the
    // write as a default value.
    if (proxyState.isUnderConstruction()) {
      // With acceptDefaultValue false, as in newProxyInstance and the update path, values assigned
      // while the proxy is being built are dropped, so an existing row keeps its stored value.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.obstacleDescriptionColumn, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.obstacleDescriptionColumn, row.getIndex(), value, true);
      }
      return;
    }

    // Outside construction, the write goes straight to the backing row, and null clears the cell
    // instead of storing an empty string.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.obstacleDescriptionColumn);
    } else {
      proxyState.getRow$realm().setString(columnInfo.obstacleDescriptionColumn, value);
    }
  }

  @Override
  public Boolean realmGet$caseOpenedForObstacle() {
    proxyState.getRealm$realm().checkIfValid();
    // Checked before getBoolean so that a null cell gives null, not false.
    if (proxyState.getRow$realm().isNull(columnInfo.caseOpenedColumn)) {
      return null;
    }
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.caseOpenedColumn);
  }

  @Override
  public void realmSet$caseOpenedForObstacle(Boolean value) {
    // Same construction-time handling as realmSet$obstacleDescription, using the boolean column.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.caseOpenedColumn, row.getIndex(), true);
      } else {
        row.getTable().setBoolean(columnInfo.caseOpenedColumn, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.caseOpenedColumn);
    } else {
      proxyState.getRow$realm().setBoolean(columnInfo.caseOpenedColumn, value);
    }
  }

  @Override
  public String realmGet$caseDescription() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.caseDescriptionColumn);
  }

  @Override
  public void realmSet$caseDescription(String value) {
    // Same construction-time handling as realmSet$obstacleDescription, using the caseDescription
    // column.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.caseDescriptionColumn, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.caseDescriptionColumn, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.caseDescriptionColumn);
    } else {
      proxyState.getRow$realm().setString(columnInfo.caseDescriptionColumn, value);
    }
  }

  @SuppressWarnings("cast")
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares 4 persisted and 0 computed properties. This count must stay in step with the
    // addPersistedProperty calls below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RampUpSurveyObstacle", 4, 0);
    // The key is neither indexed nor required, so null is a legal primary key and at most one row
    // can hold it.
    builder.addPersistedProperty("obstacleCategoryId", RealmFieldType.INTEGER, Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    // The remaining three properties are all optional, so each of them may hold null.
    builder.addPersistedProperty("obstacleDescription", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("caseOpenedForObstacle", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("caseDescription", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Column keys are resolved against the given schema, so the result is only valid for the Realm
   * that schema comes from.
   */
  public static RampUpSurveyObstacleColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new RampUpSurveyObstacleColumnInfo(schemaInfo);
  }

  public static String getSimpleClassName() {
    return "RampUpSurveyObstacle";
  }

  /**
   * Creates or updates one object from a JSONObject. With update set, an existing row with the
   * same key is wrapped in a proxy; otherwise a new row is created with the key taken from the
   * JSON. After that, each field is written only if its name is present. For example, with row 5
   * stored and update true, {"obstacleCategoryId":5,"caseDescription":null} clears caseDescription
   * and leaves the other two fields as they are.
   */
  @SuppressWarnings("cast")
  public static RampUpSurveyObstacle createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Nothing is excluded when the new object is created, so construction-time defaults may apply
    // to every field.
    final List<String> excludeFields = Collections.emptyList();
    RampUpSurveyObstacle obj = null;
    if (update) {
      Table table = realm.getTable(RampUpSurveyObstacle.class);
      final RealmSchema realmSchema = realm.getSchema();
      final RampUpSurveyObstacleColumnInfo columnInfo = (RampUpSurveyObstacleColumnInfo) realmSchema.getColumnInfo(RampUpSurveyObstacle.class);
      long pkColumnIndex = columnInfo.primaryKeyColumn;
      long rowIndex = Table.NO_MATCH;
      // org.json isNull is also true when the key is missing, so a JSON object without a key
      // searches for the row whose key is null.
      if (json.isNull("obstacleCategoryId")) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("obstacleCategoryId"));
      }
      if (rowIndex != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // acceptDefaultValue is false, so construction-time setters do not overwrite the
          // existing row. The finally clause clears the context even when the constructor throws.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realmSchema.getColumnInfo(RampUpSurveyObstacle.class), false, Collections.<String> emptyList());
          obj = new io.realm.com_ralbevex_reseller_data_model_eoru_RampUpSurveyObstacleRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    if (obj == null) {
      // Only reached when no existing row was found or update is false, so a missing key fails
      // here rather than creating a row.
      if (!json.has("obstacleCategoryId")) {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'obstacleCategoryId'.");
      }
      // An explicit JSON null creates the row whose key is null. Otherwise the key is read with
      // getInt, and construction may write defaults because acceptDefaultValue is true.
      obj = json.isNull("obstacleCategoryId") ? (com_ralbevex_reseller_data_model_eoru_RampUpSurveyObstacleRealmProxy) realm.createObjectInternal(RampUpSurveyObstacle.class, null, true, excludeFields) : (com_ralbevex_reseller_data_model_eoru_RampUpSurveyObstacleRealmProxy) realm.createObjectInternal(RampUpSurveyObstacle.class, json.getInt("obstacleCategoryId"), true, excludeFields);
    }

    // has and isNull are checked separately: a name that is present with null writes null, while
    // an absent name leaves the current value alone.
    if (json.has("obstacleDescription")) {
      if (json.isNull("obstacleDescription")) {
        ((com_ralbevex_reseller_data_model_eoru_RampUpSurveyObstacleRealmProxyInterface) obj).realmSet$obstacleDescription(null);
      } else {
        ((com_ralbevex_reseller_data_model_eoru_RampUpSurveyObstacleRealmProxyInterface) obj).realmSet$obstacleDescription((String) json.getString("obstacleDescription"));
      }
    }
    // org.json getBoolean also accepts the strings "true" and "false", so a quoted boolean is
    // stored as a boolean.
    if (json.has("caseOpenedForObstacle")) {
      if (json.isNull("caseOpenedForObstacle")) {
        ((com_ralbevex_reseller_data_model_eoru_RampUpSurveyObstacleRealmProxyInterface) obj).realmSet$caseOpenedForObstacle(null);
      } else {
        ((com_ralbevex_reseller_data_model_eoru_RampUpSurveyObstacleRealmProxyInterface) obj).realmSet$caseOpenedForObstacle((boolean) json.getBoolean("caseOpenedForObstacle"));
      }
    }
    if (json.has("caseDescription")) {
      if (json.isNull("caseDescription")) {
        ((com_ralbevex_reseller_data_model_eoru_RampUpSurveyObstacleRealmProxyInterface) obj).realmSet$caseDescription(null);
      } else {
        ((com_ralbevex_reseller_data_model_eoru_RampUpSurveyObstacleRealmProxyInterface) obj).realmSet$caseDescription((String) json.getString("caseDescription"));
      }
    }
    return obj;
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  @SuppressWarnings("cast")
  public static RampUpSurveyObstacle createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // The object starts unmanaged. Values are collected on it and copied into the Realm only after
    // the whole JSON object has been read.
    RampUpSurveyObstacle obj = new RampUpSurveyObstacle();
    reader.beginObject();
    boolean jsonHasPrimaryKey = false;
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("obstacleCategoryId")) {
        // The next token is peeked at because nextInt fails on a NULL token. A null is consumed
        // with skipValue and stored as null.
        if (reader.peek() != JsonToken.NULL) {
          ((com_ralbevex_reseller_data_model_eoru_RampUpSurveyObstacleRealmProxyInterface) obj).realmSet$obstacleCategoryId((int) reader.nextInt());
        } else {
          reader.skipValue();
          ((com_ralbevex_reseller_data_model_eoru_RampUpSurveyObstacleRealmProxyInterface) obj).realmSet$obstacleCategoryId(null);
        }
        // This flag is set even for an explicit null key, so {"obstacleCategoryId":null} passes
        // the check at the end.
        jsonHasPrimaryKey = true;
      } else if (name.equals("obstacleDescription")) {
        if (reader.peek() != JsonToken.NULL) {
          ((com_ralbevex_reseller_data_model_eoru_RampUpSurveyObstacleRealmProxyInterface) obj).realmSet$obstacleDescription((String) reader.nextString());
        } else {
          reader.skipValue();
          ((com_ralbevex_reseller_data_model_eoru_RampUpSurveyObstacleRealmProxyInterface) obj).realmSet$obstacleDescription(null);
        }
      } else if (name.equals("caseOpenedForObstacle")) {
        if (reader.peek() != JsonToken.NULL) {
          ((com_ralbevex_reseller_data_model_eoru_RampUpSurveyObstacleRealmProxyInterface) obj).realmSet$caseOpenedForObstacle((boolean) reader.nextBoolean());
        } else {
          reader.skipValue();
          ((com_ralbevex_reseller_data_model_eoru_RampUpSurveyObstacleRealmProxyInterface) obj).realmSet$caseOpenedForObstacle(null);
        }
      } else if (name.equals("caseDescription")) {
        if (reader.peek() != JsonToken.NULL) {
          ((com_ralbevex_reseller_data_model_eoru_RampUpSurveyObstacleRealmProxyInterface) obj).realmSet$caseDescription((String) reader.nextString());
        } else {
          reader.skipValue();
          ((com_ralbevex_reseller_data_model_eoru_RampUpSurveyObstacleRealmProxyInterface) obj).realmSet$caseDescription(null);
        }
      } else {
        // Unknown names are skipped together with their whole value, including nested objects or
        // arrays.
        reader.skipValue();
      }
    }
    reader.endObject();
    // The key is checked only after endObject, so the reader has already consumed the full object
    // when this throws.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'obstacleCategoryId'.");
    }
    return realm.copyToRealm(obj);
  }

  /**
   * Returns a managed object for the given object. A live managed object from the same Realm file
   * is returned as is, one from a Realm on another thread is rejected, and one already in the
   * cache is reused. Otherwise, with update set and a row holding the same key, that row is
   * updated; in every other case a new row is copied in. Frozen objects skip the first check and
   * are always copied or updated.
   */
  public static RampUpSurveyObstacle copyOrUpdate(Realm realm,RampUpSurveyObstacleColumnInfo columnInfo, RampUpSurveyObstacle object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objProxy = (RealmObjectProxy) object;
      if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
        // The thread is checked before the path, so an object from the same file but another
        // thread still throws.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps each source object to its managed result across one import, so a source that
    // is reached twice yields one managed object.
    final RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (RampUpSurveyObstacle) cachedRealmObject;
    }

    RampUpSurveyObstacle realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(RampUpSurveyObstacle.class);
      long pkColumnIndex = columnInfo.primaryKeyColumn;
      long rowIndex = Table.NO_MATCH;
      if (object.realmGet$obstacleCategoryId() == null) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstLong(pkColumnIndex, object.realmGet$obstacleCategoryId());
      }
      // When update is requested but no row has this key, canUpdate drops to false and the object
      // is copied into a new row.
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.com_ralbevex_reseller_data_model_eoru_RampUpSurveyObstacleRealmProxy();
          // Cached before update runs, so later references to the same source in this import reuse
          // this proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Writes all four values, nulls included, into a new row through OsObjectBuilder and caches the
   * resulting proxy under the source object.
   */
  public static RampUpSurveyObstacle copy(Realm realm, RampUpSurveyObstacleColumnInfo columnInfo, RampUpSurveyObstacle newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (RampUpSurveyObstacle) cachedRealmObject;
    }

    Table table = realm.getTable(RampUpSurveyObstacle.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    builder.addInteger(columnInfo.primaryKeyColumn, newObject.realmGet$obstacleCategoryId());
    builder.addString(columnInfo.obstacleDescriptionColumn, newObject.realmGet$obstacleDescription());
    builder.addBoolean(columnInfo.caseOpenedColumn, newObject.realmGet$caseOpenedForObstacle());
    builder.addString(columnInfo.caseDescriptionColumn, newObject.realmGet$caseDescription());

    // createNewObject adds the row in the native layer, and newProxyInstance wraps the returned
    // row.
    com_ralbevex_reseller_data_model_eoru_RampUpSurveyObstacleRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
    cache.put(newObject, managedCopy);
    return managedCopy;
  }

  /**
   * Wraps an existing row in a new proxy. acceptDefaultValue is false, so the constructor cannot
   * change stored values, and the context is cleared as soon as the proxy exists.
   */
  public static com_ralbevex_reseller_data_model_eoru_RampUpSurveyObstacleRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(RampUpSurveyObstacle.class), false, Collections.<String>emptyList());
    com_ralbevex_reseller_data_model_eoru_RampUpSurveyObstacleRealmProxy obj = new com_ralbevex_reseller_data_model_eoru_RampUpSurveyObstacleRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Writes the object straight to the table without making a proxy and returns its row index. A
   * live managed object from the same file just returns its own index. A key that already exists
   * ends in throwDuplicatePrimaryKey. Null fields are not written, so the new row keeps its column
   * defaults; for example, key 7 with only the flag set to true creates row 7 and writes only the
   * flag.
   */
  public static long insert(Realm realm, RampUpSurveyObstacle object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objProxy = (RealmObjectProxy) object;
      if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objProxy.realmGet$proxyState().getRow$realm().getIndex();
      }
    }
    Table table = realm.getTable(RampUpSurveyObstacle.class);
    // The native pointer is reused for every field write below, and the final false on each write
    // marks it as a normal value rather than a default.
    long tableNativePtr = table.getNativePtr();
    RampUpSurveyObstacleColumnInfo columnInfo = (RampUpSurveyObstacleColumnInfo) realm.getSchema().getColumnInfo(RampUpSurveyObstacle.class);
    long pkColumnIndex = columnInfo.primaryKeyColumn;
    Number primaryKeyValue = object.realmGet$obstacleCategoryId();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$obstacleCategoryId());
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$obstacleCategoryId());
    } else {
      Table.throwDuplicatePrimaryKey(primaryKeyValue);
    }
    // Recorded before the field writes. The batch insert checks this map to skip objects it has
    // already handled.
    cache.put(object, rowIndex);
    String realmGet$obstacleDescription = ((com_ralbevex_reseller_data_model_eoru_RampUpSurveyObstacleRealmProxyInterface) object).realmGet$obstacleDescription();
    if (realmGet$obstacleDescription != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.obstacleDescriptionColumn, rowIndex, realmGet$obstacleDescription, false);
    }
    Boolean realmGet$caseOpenedForObstacle = ((com_ralbevex_reseller_data_model_eoru_RampUpSurveyObstacleRealmProxyInterface) object).realmGet$caseOpenedForObstacle();
    if (realmGet$caseOpenedForObstacle != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.caseOpenedColumn, rowIndex, realmGet$caseOpenedForObstacle, false);
    }
    String realmGet$caseDescription = ((com_ralbevex_reseller_data_model_eoru_RampUpSurveyObstacleRealmProxyInterface) object).realmGet$caseDescription();
    if (realmGet$caseDescription != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.caseDescriptionColumn, rowIndex, realmGet$caseDescription, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insert. The table, column keys and native pointer are fetched once and reused
   * for every object.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(RampUpSurveyObstacle.class);
    long tableNativePtr = table.getNativePtr();
    RampUpSurveyObstacleColumnInfo columnInfo = (RampUpSurveyObstacleColumnInfo) realm.getSchema().getColumnInfo(RampUpSurveyObstacle.class);
    long pkColumnIndex = columnInfo.primaryKeyColumn;
    RampUpSurveyObstacle object = null;
    while (objects.hasNext()) {
      object = (RampUpSurveyObstacle) objects.next();
      // The same instance appearing twice in the iterator is written once; the second time it is
      // skipped instead of raising a duplicate key.
      if(cache.containsKey(object)) {
          continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy objProxy = (RealmObjectProxy) object;
        if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // A managed object from this file is only recorded with its existing row index; no
          // values are written for it.
          cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
      }
      long rowIndex = Table.NO_MATCH;
      Number primaryKeyValue = object.realmGet$obstacleCategoryId();
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
      } else {
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$obstacleCategoryId());
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$obstacleCategoryId());
      } else {
        // Any other object whose key already has a row ends the batch with an exception. Rows
        // written before it stay written.
        Table.throwDuplicatePrimaryKey(primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$obstacleDescription = ((com_ralbevex_reseller_data_model_eoru_RampUpSurveyObstacleRealmProxyInterface) object).realmGet$obstacleDescription();
      if (realmGet$obstacleDescription != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.obstacleDescriptionColumn, rowIndex, realmGet$obstacleDescription, false);
      }
      Boolean realmGet$caseOpenedForObstacle = ((com_ralbevex_reseller_data_model_eoru_RampUpSurveyObstacleRealmProxyInterface) object).realmGet$caseOpenedForObstacle();
      if (realmGet$caseOpenedForObstacle != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.caseOpenedColumn, rowIndex, realmGet$caseOpenedForObstacle, false);
      }
      String realmGet$caseDescription = ((com_ralbevex_reseller_data_model_eoru_RampUpSurveyObstacleRealmProxyInterface) object).realmGet$caseDescription();
      if (realmGet$caseDescription != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.caseDescriptionColumn, rowIndex, realmGet$caseDescription, false);
      }
    }
  }

  /**
   * Like insert, but a matching key reuses that row instead of throwing, and null fields are
   * written as null. For example, if row 7 holds description "x", inserting key 7 with a null
   * description clears it, whereas insert would have thrown.
   */
  public static long insertOrUpdate(Realm realm, RampUpSurveyObstacle object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objProxy = (RealmObjectProxy) object;
      if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objProxy.realmGet$proxyState().getRow$realm().getIndex();
      }
    }
    Table table = realm.getTable(RampUpSurveyObstacle.class);
    long tableNativePtr = table.getNativePtr();
    RampUpSurveyObstacleColumnInfo columnInfo = (RampUpSurveyObstacleColumnInfo) realm.getSchema().getColumnInfo(RampUpSurveyObstacle.class);
    long pkColumnIndex = columnInfo.primaryKeyColumn;
    long rowIndex = Table.NO_MATCH;
    if (object.realmGet$obstacleCategoryId() == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$obstacleCategoryId());
    }
    // Only creates a row when no row has this key. Otherwise the existing row is overwritten field
    // by field below.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$obstacleCategoryId());
    }
    cache.put(object, rowIndex);
    String realmGet$obstacleDescription = ((com_ralbevex_reseller_data_model_eoru_RampUpSurveyObstacleRealmProxyInterface) object).realmGet$obstacleDescription();
    if (realmGet$obstacleDescription != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.obstacleDescriptionColumn, rowIndex, realmGet$obstacleDescription, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.obstacleDescriptionColumn, rowIndex, false);
    }
    Boolean realmGet$caseOpenedForObstacle = ((com_ralbevex_reseller_data_model_eoru_RampUpSurveyObstacleRealmProxyInterface) object).realmGet$caseOpenedForObstacle();
    if (realmGet$caseOpenedForObstacle != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.caseOpenedColumn, rowIndex, realmGet$caseOpenedForObstacle, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.caseOpenedColumn, rowIndex, false);
    }
    String realmGet$caseDescription = ((com_ralbevex_reseller_data_model_eoru_RampUpSurveyObstacleRealmProxyInterface) object).realmGet$caseDescription();
    if (realmGet$caseDescription != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.caseDescriptionColumn, rowIndex, realmGet$caseDescription, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.caseDescriptionColumn, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate, with the same skip rules for cached and same-file managed
   * objects as the batch insert.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(RampUpSurveyObstacle.class);
    long tableNativePtr = table.getNativePtr();
    RampUpSurveyObstacleColumnInfo columnInfo = (RampUpSurveyObstacleColumnInfo) realm.getSchema().getColumnInfo(RampUpSurveyObstacle.class);
    long pkColumnIndex = columnInfo.primaryKeyColumn;
    RampUpSurveyObstacle object = null;
    while (objects.hasNext()) {
      object = (RampUpSurveyObstacle) objects.next();
      if(cache.containsKey(object)) {
          continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy objProxy = (RealmObjectProxy) object;
        if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
      }
      long rowIndex = Table.NO_MATCH;
      if (object.realmGet$obstacleCategoryId() == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
      } else {
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$obstacleCategoryId());
      }
      // A row is created only when the key is new; an existing key is updated in place instead of
      // throwing.
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$obstacleCategoryId());
      }
      cache.put(object, rowIndex);
      String realmGet$obstacleDescription = ((com_ralbevex_reseller_data_model_eoru_RampUpSurveyObstacleRealmProxyInterface) object).realmGet$obstacleDescription();
      if (realmGet$obstacleDescription != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.obstacleDescriptionColumn, rowIndex, realmGet$obstacleDescription, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.obstacleDescriptionColumn, rowIndex, false);
      }
      Boolean realmGet$caseOpenedForObstacle = ((com_ralbevex_reseller_data_model_eoru_RampUpSurveyObstacleRealmProxyInterface) object).realmGet$caseOpenedForObstacle();
      if (realmGet$caseOpenedForObstacle != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.caseOpenedColumn, rowIndex, realmGet$caseOpenedForObstacle, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.caseOpenedColumn, rowIndex, false);
      }
      String realmGet$caseDescription = ((com_ralbevex_reseller_data_model_eoru_RampUpSurveyObstacleRealmProxyInterface) object).realmGet$caseDescription();
      if (realmGet$caseDescription != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.caseDescriptionColumn, rowIndex, realmGet$caseDescription, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.caseDescriptionColumn, rowIndex, false);
      }
    }
  }

  /**
   * Makes an unmanaged copy of a managed object. It returns null past maxDepth or for null input.
   * The cache keeps the shallowest depth at which each source was copied: if the object was cached
   * at minDepth 2, a request at depth 3 returns the cached copy, while a request at depth 1
   * refills the same copy and lowers minDepth to 1. This model has no links, so depth only
   * controls the null cut-off.
   */
  public static RampUpSurveyObstacle createDetachedCopy(RampUpSurveyObstacle realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
      if (currentDepth > maxDepth || realmObject == null) {
        return null;
      }
      RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
      RampUpSurveyObstacle unmanagedObject;
      if (cachedObject != null) {
        // Reuse is allowed only when the cached copy was made at this depth or a shallower one.
        if (currentDepth >= cachedObject.minDepth) {
          return (RampUpSurveyObstacle) cachedObject.object;
        }
        unmanagedObject = (RampUpSurveyObstacle) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      } else {
        unmanagedObject = new RampUpSurveyObstacle();
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
      }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    // Values are read through the managed proxy and written to the plain object, so the copy no
    // longer follows later changes to the row.
    unmanagedObject.realmSet$obstacleCategoryId(((com_ralbevex_reseller_data_model_eoru_RampUpSurveyObstacleRealmProxyInterface) realmObject).realmGet$obstacleCategoryId());
    unmanagedObject.realmSet$obstacleDescription(((com_ralbevex_reseller_data_model_eoru_RampUpSurveyObstacleRealmProxyInterface) realmObject).realmGet$obstacleDescription());
    unmanagedObject.realmSet$caseOpenedForObstacle(((com_ralbevex_reseller_data_model_eoru_RampUpSurveyObstacleRealmProxyInterface) realmObject).realmGet$caseOpenedForObstacle());
    unmanagedObject.realmSet$caseDescription(((com_ralbevex_reseller_data_model_eoru_RampUpSurveyObstacleRealmProxyInterface) realmObject).realmGet$caseDescription());
    return unmanagedObject;
  }

  /**
   * Overwrites the existing row with all four values from newObject, key included, through
   * updateExistingObject. It returns realmObject, the proxy for that row, not the source object.
   * The key written matches the row's key, because copyOrUpdate found the row by that key.
   */
  public static RampUpSurveyObstacle update(Realm realm, RampUpSurveyObstacleColumnInfo columnInfo, RampUpSurveyObstacle realmObject, RampUpSurveyObstacle newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    com_ralbevex_reseller_data_model_eoru_RampUpSurveyObstacleRealmProxyInterface realmObjectSource = (com_ralbevex_reseller_data_model_eoru_RampUpSurveyObstacleRealmProxyInterface) newObject;
    Table table = realm.getTable(RampUpSurveyObstacle.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    builder.addInteger(columnInfo.primaryKeyColumn, realmObjectSource.realmGet$obstacleCategoryId());
    builder.addString(columnInfo.obstacleDescriptionColumn, realmObjectSource.realmGet$obstacleDescription());
    builder.addBoolean(columnInfo.caseOpenedColumn, realmObjectSource.realmGet$caseOpenedForObstacle());
    builder.addString(columnInfo.caseDescriptionColumn, realmObjectSource.realmGet$caseDescription());

    builder.updateExistingObject();
    return realmObject;
  }

  /**
   * An invalid object gives a fixed text without touching the row. Otherwise fields appear in
   * schema order with null spelled out, e.g. RampUpSurveyObstacle =
   * proxy[{obstacleCategoryId:5},{obstacleDescription:null},{caseOpenedForObstacle:true},{caseDescription:x}].
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("RampUpSurveyObstacle = proxy[");
    stringBuilder.append("{obstacleCategoryId:");
    stringBuilder.append(realmGet$obstacleCategoryId() != null ? realmGet$obstacleCategoryId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{obstacleDescription:");
    stringBuilder.append(realmGet$obstacleDescription() != null ? realmGet$obstacleDescription() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{caseOpenedForObstacle:");
    stringBuilder.append(realmGet$caseOpenedForObstacle() != null ? realmGet$caseOpenedForObstacle() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{caseDescription:");
    stringBuilder.append(realmGet$caseDescription() != null ? realmGet$caseDescription() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Uses only the Realm path, table name and row index, which equals also compares, so any two
   * equal proxies share a hash code.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit index into 32 bits by XOR-ing its halves: index 3 adds 3, while 4294967297
    // gives 1 XOR 1 in its halves, so it adds 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Equal only for proxies of this same class that point to the same row of the same table, in the
   * same file, at the same Realm version. Proxies from different snapshot versions are unequal
   * even for the same row.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // getClass is compared rather than instanceof, so a plain RampUpSurveyObstacle is never equal
    // to a proxy.
    if (o == null || getClass() != o.getClass()) return false;

    com_ralbevex_reseller_data_model_eoru_RampUpSurveyObstacleRealmProxy aRampUpSurveyObstacle = (com_ralbevex_reseller_data_model_eoru_RampUpSurveyObstacleRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aRampUpSurveyObstacle.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.getVersion() != otherRealm.getVersion()) return false;
    // Besides the version number, the shared Realm's version ID must also match.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aRampUpSurveyObstacle.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The row index is compared last, once file, version and table are known to agree.
    if (proxyState.getRow$realm().getIndex() != aRampUpSurveyObstacle.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }

}
