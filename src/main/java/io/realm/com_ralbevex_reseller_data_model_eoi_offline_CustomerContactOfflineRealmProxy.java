/*
 * Backs the CustomerContactOffline model with a Realm table row. The proxy overrides each
 * realmGet$ and realmSet$ accessor to read and write seven columns through its ProxyState: an
 * integer id, five strings and the jobTitles link list. Static helpers build, copy, detach and
 * bulk-write such rows. Column positions come from CustomerContactOfflineColumnInfo and must match
 * the layout declared in createExpectedObjectSchemaInfo. Each factory here sets the thread's
 * BaseRealm.objectContext before constructing a proxy and clears it afterwards, because
 * realm$injectObjectContext takes the row and column info from that context. The update and insert
 * helpers find existing rows by id, and their cache maps resolve shared or repeated references
 * once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralbevex.reseller.data.model.eoi.offline.CustomerContactOffline;
import com.ralbevex.reseller.data.model.eoi.offline.JobTitleOffline;

import io.realm.exceptions.RealmException;
import io.realm.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxy extends CustomerContactOffline
    implements RealmObjectProxy {

    /**
     * Maps each of the seven model fields to its column position in the current schema. Instances
     * come from the Realm's column-info lookup (realm.v.b or realm.r().b) and are handed to the
     * proxies and static writers in this class.
     */
    public static final class CustomerContactOfflineColumnInfo extends ColumnInfo {
        /**
         * All seven positions are read by the accessors and static writers. Adding or renaming a
         * field means changing this list, the constructor, b and createExpectedObjectSchemaInfo
         * together.
         */
        public long idIndex;
        public long firstNameIndex;
        public long lastNameIndex;
        public long phoneIndex;
        public long emailIndex;
        public long customerContactIdIndex;
        public long jobTitlesIndex;

        public CustomerContactOfflineColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 equals the number of columns registered below and the property count given to
            // the schema builder, so the three must change together.
            super(7, true);
            // Looks up the schema by the same name that getSimpleClassName returns. Each field is
            // registered with identical Java and column names.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CustomerContactOffline");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.firstNameIndex = addColumnDetails("firstName", "firstName", objectSchemaInfo);
            this.lastNameIndex = addColumnDetails("lastName", "lastName", objectSchemaInfo);
            this.phoneIndex = addColumnDetails("phone", "phone", objectSchemaInfo);
            this.emailIndex = addColumnDetails("email", "email", objectSchemaInfo);
            this.customerContactIdIndex = addColumnDetails("customerContactId", "customerContactId", objectSchemaInfo);
            this.jobTitlesIndex = addColumnDetails("jobTitles", "jobTitles", objectSchemaInfo);
        }

        /**
         * Overwrites all seven positions of dst with those of src. Both arguments must be this
         * subclass, or the casts throw ClassCastException.
         */
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final CustomerContactOfflineColumnInfo src_ = (CustomerContactOfflineColumnInfo) src;
            final CustomerContactOfflineColumnInfo dst_ = (CustomerContactOfflineColumnInfo) dst;
            dst_.idIndex = src_.idIndex;
            dst_.firstNameIndex = src_.firstNameIndex;
            dst_.lastNameIndex = src_.lastNameIndex;
            dst_.phoneIndex = src_.phoneIndex;
            dst_.emailIndex = src_.emailIndex;
            dst_.customerContactIdIndex = src_.customerContactIdIndex;
            dst_.jobTitlesIndex = src_.jobTitlesIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once at class initialisation by createExpectedObjectSchemaInfo and shared by every
     * caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled by realm$injectObjectContext and null until then, so no accessor may run before
     * injection.
     */
    private CustomerContactOfflineColumnInfo columnInfo;
    /**
     * Holds the BaseRealm in e and the Row in c, which every accessor reads. Like columnInfo, it
     * is null until realm$injectObjectContext runs.
     */
    private ProxyState<CustomerContactOffline> proxyState;
    /**
     * Built lazily by realmGet$jobTitles and then reused, so repeated calls return the same
     * RealmList instance.
     */
    private RealmList<JobTitleOffline> jobTitlesRealmList;

    public com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxy() {
        // Dereferences proxyState, so realm$injectObjectContext must already have filled it. The
        // factories below set the thread's object context before each new call, and injection
        // reads from that context.
        proxyState.d();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs at most once per proxy: once proxyState exists, the thread-local context is not
        // read again. By then that context may describe another object.
        if (this.proxyState != null) {
            return;
        }
        // The context must carry this class's column info in c; another model's info would fail
        // the cast.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CustomerContactOfflineColumnInfo) context.c;

        // Copies four context values into the new state. Afterwards e and c serve as the BaseRealm
        // and Row that every accessor uses.
        this.proxyState = new ProxyState<CustomerContactOffline>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    public Integer realmGet$id() {
        // Like every accessor here, this calls proxyState.e.a() before touching the row. A true q
        // test on the id column yields null; otherwise the long from k is narrowed to int by a
        // plain cast.
        proxyState.e.a();
        if (proxyState.c.q(columnInfo.idIndex)) {
            return null;
        }
        return (int) proxyState.c.k(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(Integer value) {
        if (proxyState.b) {
            // Primary key changes are ignored while the proxy is being set up.
            return;
        }
        // Outside setup the id is fixed. After proxyState.e.a() the method throws RealmException
        // whatever value is passed, including the current one.
        proxyState.e.a();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$firstName() {
        proxyState.e.a();
        // Returns whatever F reads from the column. Unlike realmGet$id, there is no separate null
        // test here.
        return proxyState.c.F(columnInfo.firstNameIndex);
    }

    @Override
    public void realmSet$firstName(String value) {
        // There are two write paths. While proxyState.b is set, nothing is written unless
        // proxyState.f is also set. That write goes through the row's c() with the row's M() value
        // and returns early, skipping the e.a() call of the ordinary path.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            // x is used for null and y for a string, both keyed by the column and row.M().
            if (value == null) {
                row.c().x(columnInfo.firstNameIndex, row.M());
            } else {
                row.c().y(columnInfo.firstNameIndex, row.M(),value);
            }
            return;
        }

        proxyState.e.a();
        // On the ordinary path, null goes through A and any other string through b, both on the
        // firstName column.
        if (value == null) {
            proxyState.c.A(columnInfo.firstNameIndex);
            return;
        }
        proxyState.c.b(columnInfo.firstNameIndex, value);
    }

    @Override
    public String realmGet$lastName() {
        proxyState.e.a();
        // Same read as realmGet$firstName, on the lastName column.
        return proxyState.c.F(columnInfo.lastNameIndex);
    }

    @Override
    public void realmSet$lastName(String value) {
        // Same two-path write as realmSet$firstName, applied to the lastName column.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().x(columnInfo.lastNameIndex, row.M());
            } else {
                row.c().y(columnInfo.lastNameIndex, row.M(),value);
            }
            return;
        }

        proxyState.e.a();
        if (value == null) {
            proxyState.c.A(columnInfo.lastNameIndex);
            return;
        }
        proxyState.c.b(columnInfo.lastNameIndex, value);
    }

    @Override
    public String realmGet$phone() {
        proxyState.e.a();
        // Same read as realmGet$firstName, on the phone column.
        return proxyState.c.F(columnInfo.phoneIndex);
    }

    @Override
    public void realmSet$phone(String value) {
        // Same two-path write as realmSet$firstName, applied to the phone column.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().x(columnInfo.phoneIndex, row.M());
            } else {
                row.c().y(columnInfo.phoneIndex, row.M(),value);
            }
            return;
        }

        proxyState.e.a();
        if (value == null) {
            proxyState.c.A(columnInfo.phoneIndex);
            return;
        }
        proxyState.c.b(columnInfo.phoneIndex, value);
    }

    @Override
    public String realmGet$email() {
        proxyState.e.a();
        // Same read as realmGet$firstName, on the email column.
        return proxyState.c.F(columnInfo.emailIndex);
    }

    @Override
    public void realmSet$email(String value) {
        // Same two-path write as realmSet$firstName, applied to the email column.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().x(columnInfo.emailIndex, row.M());
            } else {
                row.c().y(columnInfo.emailIndex, row.M(),value);
            }
            return;
        }

        proxyState.e.a();
        if (value == null) {
            proxyState.c.A(columnInfo.emailIndex);
            return;
        }
        proxyState.c.b(columnInfo.emailIndex, value);
    }

    @Override
    public String realmGet$customerContactId() {
        proxyState.e.a();
        // Same read as realmGet$firstName, on the customerContactId column.
        return proxyState.c.F(columnInfo.customerContactIdIndex);
    }

    @Override
    public void realmSet$customerContactId(String value) {
        // Same two-path write as realmSet$firstName, applied to the customerContactId column.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().x(columnInfo.customerContactIdIndex, row.M());
            } else {
                row.c().y(columnInfo.customerContactIdIndex, row.M(),value);
            }
            return;
        }

        proxyState.e.a();
        if (value == null) {
            proxyState.c.A(columnInfo.customerContactIdIndex);
            return;
        }
        proxyState.c.b(columnInfo.customerContactIdIndex, value);
    }

    @Override
    public RealmList<JobTitleOffline> realmGet$jobTitles() {
        proxyState.e.a();
        // Returns the wrapper built on the first call; it is not rebuilt afterwards.
        if (jobTitlesRealmList != null) {
            return jobTitlesRealmList;
        } else {
            // Wraps the OsList that the row returns for the jobTitles column, tied to
            // proxyState.e, rather than copying its elements.
            OsList osList = proxyState.c.n(columnInfo.jobTitlesIndex);
            jobTitlesRealmList = new RealmList<>(proxyState.e, osList, JobTitleOffline.class);
            return jobTitlesRealmList;
        }
    }

    @Override
    public void realmSet$jobTitles(RealmList<JobTitleOffline> value) {
        // During setup the list is written only when proxyState.f is set and proxyState.g does not
        // name "jobTitles". Otherwise the call returns without touching the stored links.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("jobTitles")) {
                return;
            }
            // A list failing value.h() is copied into a fresh RealmList. Null entries and objects
            // for which RealmObject.isManaged is true are kept as they are; every other item is
            // replaced by realm.G(item). The caller's list object itself is not modified.
            if (value != null && !value.h()) {
                Realm realm = (Realm) proxyState.e;
                RealmList<JobTitleOffline> original = value;
                value = new RealmList<>();
                for (JobTitleOffline item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.G(item));
                    }
                }
            }
        }

        proxyState.e.a();
        // Reuses the stored links when the lengths match and rebuilds them otherwise. Example: 3
        // stored links and a new list of 3 take the in-place branch, while a new list of 2 or 4
        // clears and appends.
        OsList links = proxyState.c.n(columnInfo.jobTitlesIndex);
        int objects = (value != null) ? value.size() : 0;
        if (value == null || objects != links.V()) {
            // H runs before the null check, so passing null empties the stored list.
            links.H();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                io.realm.RealmModel linkedObject = value.get(i);
                // proxyState.b sees each item before its proxy state is read. The cast then
                // requires the item to be a RealmObjectProxy; any other object throws
                // ClassCastException.
                proxyState.b(linkedObject);
                links.k(((RealmObjectProxy) linkedObject).realmGet$proxyState().c.M());
            }
        } else {
            // With equal lengths, each position is overwritten with S. Replacing links [A,B,C]
            // with [C,A,B] therefore reorders them without clearing.
            int index = 0;
            for (; index < objects; index++) {
                io.realm.RealmModel linkedObject = value.get(index);
                proxyState.b(linkedObject);
                links.S(index, ((RealmObjectProxy) linkedObject).realmGet$proxyState().c.M());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the seven persisted properties in column order. The 7 passed here must equal
        // the number of b and a calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CustomerContactOffline", 7);
        // id is the only INTEGER property and differs from the string properties only in its first
        // boolean flag.
        builder.b("id", RealmFieldType.INTEGER, true, false);
        builder.b("firstName", RealmFieldType.STRING, false, false);
        builder.b("lastName", RealmFieldType.STRING, false, false);
        builder.b("phone", RealmFieldType.STRING, false, false);
        builder.b("email", RealmFieldType.STRING, false, false);
        builder.b("customerContactId", RealmFieldType.STRING, false, false);
        // The link target is given by schema name, so this string must name JobTitleOffline's
        // schema.
        builder.a("jobTitles", RealmFieldType.LIST, "JobTitleOffline");
        return builder.d();
    }

    /**
     * Returns the shared instance built at class load, not a new copy per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CustomerContactOfflineColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CustomerContactOfflineColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "CustomerContactOffline";
    }

    /**
     * Builds or updates a managed contact from a JSONObject. With update set, an existing row
     * matched on id is wrapped in a proxy. Otherwise, or when no row matches, a new object is
     * created through realm.O. The named scalar fields are then written through the proxy setters,
     * and jobTitles is rebuilt from nested objects.
     */
    public static CustomerContactOffline createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects fields to leave out of realm.O's creation step. Only jobTitles is ever added,
        // hence capacity 1.
        final List<String> excludeFields = new ArrayList<String>(1);
        CustomerContactOffline obj = null;
        if (update) {
            Table table = realm.S(CustomerContactOffline.class);
            com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxy.CustomerContactOfflineColumnInfo columnInfo = (com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxy.CustomerContactOfflineColumnInfo) realm.v.b(CustomerContactOffline.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent. With update set, a JSON
            // object without "id" therefore looks up the row whose id is null. If that row exists,
            // it is updated and the missing-key exception below is never reached.
            if (json.isNull("id")) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.c(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The object context stays set only while the proxy is constructed; the finally
                // block clears it even if construction throws.
                try {
                    objectContext.b(realm, table.p(rowIndex), realm.v.b(CustomerContactOffline.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // jobTitles is excluded from creation when present, because the block further down
            // fills it after the object exists.
            if (json.has("jobTitles")) {
                excludeFields.add("jobTitles");
            }
            // On this path a missing "id" key is an error, while an explicit null creates a row
            // with a null id. Note that the lookup above reads the key with getLong, but creation
            // uses getInt.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxy) realm.O(CustomerContactOffline.class, null, excludeFields);
                } else {
                    obj = (io.realm.com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxy) realm.O(CustomerContactOffline.class, json.getInt("id"), excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Absent keys leave their columns as they are, so an update changes only the fields the
        // JSON names. An explicit null clears the column.
        if (json.has("firstName")) {
            if (json.isNull("firstName")) {
                ((com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxyInterface) obj).realmSet$firstName(null);
            } else {
                ((com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxyInterface) obj).realmSet$firstName((String) json.getString("firstName"));
            }
        }
        if (json.has("lastName")) {
            if (json.isNull("lastName")) {
                ((com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxyInterface) obj).realmSet$lastName(null);
            } else {
                ((com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxyInterface) obj).realmSet$lastName((String) json.getString("lastName"));
            }
        }
        if (json.has("phone")) {
            if (json.isNull("phone")) {
                ((com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxyInterface) obj).realmSet$phone(null);
            } else {
                ((com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxyInterface) obj).realmSet$phone((String) json.getString("phone"));
            }
        }
        if (json.has("email")) {
            if (json.isNull("email")) {
                ((com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxyInterface) obj).realmSet$email(null);
            } else {
                ((com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxyInterface) obj).realmSet$email((String) json.getString("email"));
            }
        }
        if (json.has("customerContactId")) {
            if (json.isNull("customerContactId")) {
                ((com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxyInterface) obj).realmSet$customerContactId(null);
            } else {
                ((com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxyInterface) obj).realmSet$customerContactId((String) json.getString("customerContactId"));
            }
        }
        if (json.has("jobTitles")) {
            // A JSON null goes to realmSet$jobTitles(null). Otherwise the list is cleared, and
            // each array element goes through
            // JobTitleOfflineRealmProxy.createOrUpdateUsingJsonObject with the same update flag
            // and is appended in array order. An element that is not a JSON object makes
            // getJSONObject throw JSONException.
            if (json.isNull("jobTitles")) {
                ((com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxyInterface) obj).realmSet$jobTitles(null);
            } else {
                ((com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxyInterface) obj).realmGet$jobTitles().clear();
                JSONArray array = json.getJSONArray("jobTitles");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    JobTitleOffline jobTitleOffline = com_ralbevex_reseller_data_model_eoi_offline_JobTitleOfflineRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxyInterface) obj).realmGet$jobTitles().add(jobTitleOffline);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged CustomerContactOffline and passes it
     * to realm.G only after the whole object has been read. The model must implement the proxy
     * interface, or the cast below throws.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static CustomerContactOffline createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        CustomerContactOffline obj = new CustomerContactOffline();
        com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxyInterface objProxy = (com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxyInterface) obj;
        // Records that the id key appeared at all. An explicit null counts, so {"id":null} passes
        // the check at the end.
        boolean hasId = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // Each field peeks first. A JSON null is consumed with skipValue and stored as
                // null; anything else is read with the typed call, and nextInt throws if the id is
                // not a valid int.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                hasId = true;
            } else if (name.equals("firstName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$firstName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$firstName(null);
                }
            } else if (name.equals("lastName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lastName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lastName(null);
                }
            } else if (name.equals("phone")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$phone((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$phone(null);
                }
            } else if (name.equals("email")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$email((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$email(null);
                }
            } else if (name.equals("customerContactId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$customerContactId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$customerContactId(null);
                }
            } else if (name.equals("jobTitles")) {
                // A JSON null clears the list. An array installs a fresh empty RealmList and
                // appends one job title per element, each parsed recursively from the same reader.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$jobTitles(null);
                } else {
                    objProxy.realmSet$jobTitles(new RealmList<JobTitleOffline>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        JobTitleOffline item = com_ralbevex_reseller_data_model_eoi_offline_JobTitleOfflineRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$jobTitles().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unrecognised keys are skipped together with their whole value, nested objects
                // included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so a missing id is reported once the object has been fully
        // consumed.
        if (!hasId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The result is whatever realm.G returns for the parsed object, not obj itself.
        return realm.G(obj);
    }

    /**
     * Returns a managed contact for object. That is the object itself when it already belongs to
     * this Realm file, or a cached result when it was seen before in this call tree. With update
     * set and a matching id, the matching row is updated; otherwise a fresh copy is made.
     */
    public static CustomerContactOffline copyOrUpdate(Realm realm, CustomerContactOfflineColumnInfo columnInfo, CustomerContactOffline object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only non-frozen proxies with a BaseRealm attached can return early here. Frozen or
        // unmanaged objects fall through to the cache and copy logic.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().e != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().e;
                // Realms whose o values differ are rejected outright, before the file path is
                // compared.
                if (otherRealm.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // A matching p.c path means the object is already stored in this Realm, so it is
                // returned unchanged.
                if (otherRealm.p.c.equals(realm.p.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache holds results already produced in this call tree. Checking it first keeps an
        // object reached twice from being copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CustomerContactOffline) cachedRealmObject;
        }

        CustomerContactOffline realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.S(CustomerContactOffline.class);
            long pkColumnIndex = columnInfo.idIndex;
            Number value = ((com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            // A null id is looked up with d, and a non-null one with c on its long value.
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.c(pkColumnIndex, value.longValue());
            }
            // When no row matches, the update becomes a plain copy.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.b(realm, table.p(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxy();
                    // Cached before update runs, so a reference back to this object during the
                    // list copy resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject's scalar values, then links copied job titles. Returns the
     * cached result when newObject was already handled in this call tree.
     */
    public static CustomerContactOffline copy(Realm realm, CustomerContactOfflineColumnInfo columnInfo, CustomerContactOffline newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CustomerContactOffline) cachedRealmObject;
        }
        Table table = realm.S(CustomerContactOffline.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The builder gathers id and the five strings, and builder.G() produces the row that
        // newProxyInstance wraps.
        builder.i(columnInfo.idIndex, newObject.realmGet$id());
        builder.C(columnInfo.firstNameIndex, newObject.realmGet$firstName());
        builder.C(columnInfo.lastNameIndex, newObject.realmGet$lastName());
        builder.C(columnInfo.phoneIndex, newObject.realmGet$phone());
        builder.C(columnInfo.emailIndex, newObject.realmGet$email());
        builder.C(columnInfo.customerContactIdIndex, newObject.realmGet$customerContactId());

        com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxy realmObject = newProxyInstance(realm, builder.G());
        // Registered before the list is copied, so any job title path that leads back to newObject
        // reuses this proxy instead of recursing.
        cache.put(newObject, realmObject);

        com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxyInterface realmObjectSource = (com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxyInterface) newObject;
        com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxyInterface realmObjectCopy = (com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxyInterface) realmObject;

        RealmList<JobTitleOffline> jobTitlesList = realmObjectSource.realmGet$jobTitles();
        // A null source list leaves the new row's list as created. Otherwise the list is cleared
        // and refilled in source order.
        if (jobTitlesList != null) {
            RealmList<JobTitleOffline> jobTitlesRealmList = realmObjectCopy.realmGet$jobTitles();
            jobTitlesRealmList.clear();
            for (int i = 0; i < jobTitlesList.size(); i++) {
                JobTitleOffline jobTitlesItem = jobTitlesList.get(i);
                // Each job title is taken from the cache when present. Otherwise it goes through
                // JobTitleOfflineRealmProxy.copyOrUpdate with the caller's update flag.
                JobTitleOffline cachejobTitles = (JobTitleOffline) cache.get(jobTitlesItem);
                if (cachejobTitles != null) {
                    jobTitlesRealmList.add(cachejobTitles);
                } else {
                    jobTitlesRealmList.add(com_ralbevex_reseller_data_model_eoi_offline_JobTitleOfflineRealmProxy.copyOrUpdate(realm, (com_ralbevex_reseller_data_model_eoi_offline_JobTitleOfflineRealmProxy.JobTitleOfflineColumnInfo) realm.v.b(JobTitleOffline.class), jobTitlesItem, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    /**
     * Produces an unmanaged copy of a managed contact, following jobTitles up to maxDepth levels.
     * The cache maps each managed object to its copy and the depth where it was made, so an object
     * met several times yields one shared copy.
     */
    public static CustomerContactOffline createDetachedCopy(CustomerContactOffline realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Null input, or a depth past the limit, returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CustomerContactOffline unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CustomerContactOffline();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless it was reached at a greater depth.
            if (currentDepth >= cachedObject.a) {
                return (CustomerContactOffline) cachedObject.b;
            }
            // Met again nearer the root: the same copy is refilled and given the lower depth so
            // its list can go deeper. Example with maxDepth 2: a contact first copied at depth 2
            // has a null jobTitles. Reached again at depth 1, it is refilled and its job titles
            // are copied at depth 2.
            unmanagedObject = (CustomerContactOffline) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e;
        // Scalar fields are copied on every fill, including a refill of a cached copy.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$firstName(realmObject.realmGet$firstName());
        unmanagedObject.realmSet$lastName(realmObject.realmGet$lastName());
        unmanagedObject.realmSet$phone(realmObject.realmGet$phone());
        unmanagedObject.realmSet$email(realmObject.realmGet$email());
        unmanagedObject.realmSet$customerContactId(realmObject.realmGet$customerContactId());

        // At the depth limit jobTitles becomes null, not an empty list. A contact below the limit
        // with no job titles gets an empty list.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$jobTitles(null);
        } else {
            RealmList<JobTitleOffline> managedjobTitlesList = realmObject.realmGet$jobTitles();
            RealmList<JobTitleOffline> unmanagedjobTitlesList = new RealmList<JobTitleOffline>();
            unmanagedObject.realmSet$jobTitles(unmanagedjobTitlesList);
            // Children are copied at currentDepth + 1 and share the same cache.
            int nextDepth = currentDepth + 1;
            int size = managedjobTitlesList.size();
            for (int i = 0; i < size; i++) {
                unmanagedjobTitlesList.add(com_ralbevex_reseller_data_model_eoi_offline_JobTitleOfflineRealmProxy.createDetachedCopy(managedjobTitlesList.get(i), nextDepth, maxDepth, cache));
            }
        }

        return unmanagedObject;
    }

    /**
     * Writes object into this Realm as a row and returns the row's index value without building a
     * proxy. A managed object of the same Realm file is not rewritten; its row's M() value is
     * returned instead.
     */
    public static long insert(Realm realm, CustomerContactOffline object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().e != null && objectProxy.realmGet$proxyState().e.p.c.equals(realm.p.c)) {
                return objectProxy.realmGet$proxyState().c.M();
            }
        }
        Table table = realm.S(CustomerContactOffline.class);
        // The native table pointer n is read once and passed to every static Table call below.
        long tableNativePtr = table.n;
        CustomerContactOfflineColumnInfo columnInfo = (CustomerContactOfflineColumnInfo) realm.v.b(CustomerContactOffline.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxyInterface) object).realmGet$id();
        // Finds an existing row by id, using the null search when the id is null.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxyInterface) object).realmGet$id());
        }
        // No match creates a row with this id. A match is passed to Table.z, and when that
        // returns, the fields below are written into the matched row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxyInterface) object).realmGet$id());
        } else {
            Table.z(primaryKeyValue);
        }
        // Recorded before the job titles are written, so a link path back to object resolves to
        // this row.
        cache.put(object, rowIndex);
        String realmGet$firstName = ((com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxyInterface) object).realmGet$firstName();
        // Only non-null strings are written here, so a null field leaves the column as it is.
        // insertOrUpdate, by contrast, stores an explicit null.
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, rowIndex, realmGet$firstName, false);
        }
        String realmGet$lastName = ((com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxyInterface) object).realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, realmGet$lastName, false);
        }
        String realmGet$phone = ((com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxyInterface) object).realmGet$phone();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex, rowIndex, realmGet$phone, false);
        }
        String realmGet$email = ((com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxyInterface) object).realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
        }
        String realmGet$customerContactId = ((com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxyInterface) object).realmGet$customerContactId();
        if (realmGet$customerContactId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerContactIdIndex, rowIndex, realmGet$customerContactId, false);
        }

        RealmList<JobTitleOffline> realmGet$jobTitles = ((com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxyInterface) object).realmGet$jobTitles();
        // Job titles are appended with k without clearing the list. Each uses its cached row or is
        // inserted recursively through JobTitleOfflineRealmProxy.insert. A null list writes no
        // links.
        if (realmGet$jobTitles != null) {
            OsList jobTitlesOsList = new OsList(table.p(rowIndex), columnInfo.jobTitlesIndex);
            for (JobTitleOffline jobTitlesItem : realmGet$jobTitles) {
                Long cacheItemIndexjobTitles = cache.get(jobTitlesItem);
                if (cacheItemIndexjobTitles == null) {
                    cacheItemIndexjobTitles = com_ralbevex_reseller_data_model_eoi_offline_JobTitleOfflineRealmProxy.insert(realm, jobTitlesItem, cache);
                }
                jobTitlesOsList.k(cacheItemIndexjobTitles);
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, native pointer and column info are fetched once for the
     * whole iterator. Every element must be a CustomerContactOffline, or the cast throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.S(CustomerContactOffline.class);
        long tableNativePtr = table.n;
        CustomerContactOfflineColumnInfo columnInfo = (CustomerContactOfflineColumnInfo) realm.v.b(CustomerContactOffline.class);
        long pkColumnIndex = columnInfo.idIndex;
        CustomerContactOffline object = null;
        while (objects.hasNext()) {
            object = (CustomerContactOffline) objects.next();
            // Objects already in the cache are skipped. An object that appears twice in the
            // iterator, or was reached earlier through a link, is therefore written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    // A managed object of the same Realm file only records its existing row index.
                    if (objectProxy.realmGet$proxyState().e != null && objectProxy.realmGet$proxyState().e.p.c.equals(realm.p.c)) {
                        cache.put(object, objectProxy.realmGet$proxyState().c.M());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxyInterface) object).realmGet$id());
                } else {
                    // As in the single insert, a matched id goes to Table.z before the fields are
                    // written.
                    Table.z(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$firstName = ((com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxyInterface) object).realmGet$firstName();
                if (realmGet$firstName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, rowIndex, realmGet$firstName, false);
                }
                String realmGet$lastName = ((com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxyInterface) object).realmGet$lastName();
                if (realmGet$lastName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, realmGet$lastName, false);
                }
                String realmGet$phone = ((com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxyInterface) object).realmGet$phone();
                if (realmGet$phone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex, rowIndex, realmGet$phone, false);
                }
                String realmGet$email = ((com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxyInterface) object).realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
                }
                String realmGet$customerContactId = ((com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxyInterface) object).realmGet$customerContactId();
                if (realmGet$customerContactId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customerContactIdIndex, rowIndex, realmGet$customerContactId, false);
                }

                RealmList<JobTitleOffline> realmGet$jobTitles = ((com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxyInterface) object).realmGet$jobTitles();
                if (realmGet$jobTitles != null) {
                    OsList jobTitlesOsList = new OsList(table.p(rowIndex), columnInfo.jobTitlesIndex);
                    for (JobTitleOffline jobTitlesItem : realmGet$jobTitles) {
                        Long cacheItemIndexjobTitles = cache.get(jobTitlesItem);
                        if (cacheItemIndexjobTitles == null) {
                            cacheItemIndexjobTitles = com_ralbevex_reseller_data_model_eoi_offline_JobTitleOfflineRealmProxy.insert(realm, jobTitlesItem, cache);
                        }
                        jobTitlesOsList.k(cacheItemIndexjobTitles);
                    }
                }

            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and fully overwritten. Null
     * strings are stored as null, and the job title links are replaced.
     */
    public static long insertOrUpdate(Realm realm, CustomerContactOffline object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().e != null && objectProxy.realmGet$proxyState().e.p.c.equals(realm.p.c)) {
                return objectProxy.realmGet$proxyState().c.M();
            }
        }
        Table table = realm.S(CustomerContactOffline.class);
        long tableNativePtr = table.n;
        CustomerContactOfflineColumnInfo columnInfo = (CustomerContactOfflineColumnInfo) realm.v.b(CustomerContactOffline.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxyInterface) object).realmGet$id());
        }
        // A match is reused without the Table.z step that insert applies.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$firstName = ((com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxyInterface) object).realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, rowIndex, realmGet$firstName, false);
        } else {
            // A null field is written as null, so an older value in the matched row is cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.firstNameIndex, rowIndex, false);
        }
        String realmGet$lastName = ((com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxyInterface) object).realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, realmGet$lastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastNameIndex, rowIndex, false);
        }
        String realmGet$phone = ((com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxyInterface) object).realmGet$phone();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex, rowIndex, realmGet$phone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneIndex, rowIndex, false);
        }
        String realmGet$email = ((com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxyInterface) object).realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
        }
        String realmGet$customerContactId = ((com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxyInterface) object).realmGet$customerContactId();
        if (realmGet$customerContactId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerContactIdIndex, rowIndex, realmGet$customerContactId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customerContactIdIndex, rowIndex, false);
        }

        // The link list is opened before the null check, so a null job title list empties the
        // stored links.
        OsList jobTitlesOsList = new OsList(table.p(rowIndex), columnInfo.jobTitlesIndex);
        RealmList<JobTitleOffline> realmGet$jobTitles = ((com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxyInterface) object).realmGet$jobTitles();
        // With equal lengths, each position is overwritten with S; otherwise the list is cleared
        // with H and refilled with k. Example: 2 stored links and 3 new items take the
        // clear-and-append branch.
        if (realmGet$jobTitles != null && realmGet$jobTitles.size() == jobTitlesOsList.V()) {
            int objectsCount = realmGet$jobTitles.size();
            for (int i = 0; i < objectsCount; i++) {
                JobTitleOffline jobTitlesItem = realmGet$jobTitles.get(i);
                Long cacheItemIndexjobTitles = cache.get(jobTitlesItem);
                if (cacheItemIndexjobTitles == null) {
                    // Children go through JobTitleOfflineRealmProxy.insertOrUpdate, so existing
                    // job titles are updated rather than inserted.
                    cacheItemIndexjobTitles = com_ralbevex_reseller_data_model_eoi_offline_JobTitleOfflineRealmProxy.insertOrUpdate(realm, jobTitlesItem, cache);
                }
                jobTitlesOsList.S(i, cacheItemIndexjobTitles);
            }
        } else {
            jobTitlesOsList.H();
            if (realmGet$jobTitles != null) {
                for (JobTitleOffline jobTitlesItem : realmGet$jobTitles) {
                    Long cacheItemIndexjobTitles = cache.get(jobTitlesItem);
                    if (cacheItemIndexjobTitles == null) {
                        cacheItemIndexjobTitles = com_ralbevex_reseller_data_model_eoi_offline_JobTitleOfflineRealmProxy.insertOrUpdate(realm, jobTitlesItem, cache);
                    }
                    jobTitlesOsList.k(cacheItemIndexjobTitles);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same per-object rules. The table and column info are
     * looked up once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.S(CustomerContactOffline.class);
        long tableNativePtr = table.n;
        CustomerContactOfflineColumnInfo columnInfo = (CustomerContactOfflineColumnInfo) realm.v.b(CustomerContactOffline.class);
        long pkColumnIndex = columnInfo.idIndex;
        CustomerContactOffline object = null;
        while (objects.hasNext()) {
            object = (CustomerContactOffline) objects.next();
            // Cached objects are skipped, so each object is written once however often the
            // iterator yields it.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().e != null && objectProxy.realmGet$proxyState().e.p.c.equals(realm.p.c)) {
                        cache.put(object, objectProxy.realmGet$proxyState().c.M());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                String realmGet$firstName = ((com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxyInterface) object).realmGet$firstName();
                if (realmGet$firstName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, rowIndex, realmGet$firstName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.firstNameIndex, rowIndex, false);
                }
                String realmGet$lastName = ((com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxyInterface) object).realmGet$lastName();
                if (realmGet$lastName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, realmGet$lastName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastNameIndex, rowIndex, false);
                }
                String realmGet$phone = ((com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxyInterface) object).realmGet$phone();
                if (realmGet$phone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex, rowIndex, realmGet$phone, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.phoneIndex, rowIndex, false);
                }
                String realmGet$email = ((com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxyInterface) object).realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
                }
                String realmGet$customerContactId = ((com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxyInterface) object).realmGet$customerContactId();
                if (realmGet$customerContactId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customerContactIdIndex, rowIndex, realmGet$customerContactId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.customerContactIdIndex, rowIndex, false);
                }

                // Same list replacement as the single insertOrUpdate: matching lengths are
                // overwritten in place, and anything else is cleared and refilled.
                OsList jobTitlesOsList = new OsList(table.p(rowIndex), columnInfo.jobTitlesIndex);
                RealmList<JobTitleOffline> realmGet$jobTitles = ((com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxyInterface) object).realmGet$jobTitles();
                if (realmGet$jobTitles != null && realmGet$jobTitles.size() == jobTitlesOsList.V()) {
                    int objectsCount = realmGet$jobTitles.size();
                    for (int i = 0; i < objectsCount; i++) {
                        JobTitleOffline jobTitlesItem = realmGet$jobTitles.get(i);
                        Long cacheItemIndexjobTitles = cache.get(jobTitlesItem);
                        if (cacheItemIndexjobTitles == null) {
                            cacheItemIndexjobTitles = com_ralbevex_reseller_data_model_eoi_offline_JobTitleOfflineRealmProxy.insertOrUpdate(realm, jobTitlesItem, cache);
                        }
                        jobTitlesOsList.S(i, cacheItemIndexjobTitles);
                    }
                } else {
                    jobTitlesOsList.H();
                    if (realmGet$jobTitles != null) {
                        for (JobTitleOffline jobTitlesItem : realmGet$jobTitles) {
                            Long cacheItemIndexjobTitles = cache.get(jobTitlesItem);
                            if (cacheItemIndexjobTitles == null) {
                                cacheItemIndexjobTitles = com_ralbevex_reseller_data_model_eoi_offline_JobTitleOfflineRealmProxy.insertOrUpdate(realm, jobTitlesItem, cache);
                            }
                            jobTitlesOsList.k(cacheItemIndexjobTitles);
                        }
                    }
                }
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy. The thread's object context is set from the realm, the
     * row and the column info from realm.r().b. The proxy is then built, and the context is
     * cleared with a().
     */
    public static com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.b(realm, row, realm.r().b(CustomerContactOffline.class), false, Collections.<String>emptyList());
        com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxy obj = new com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Rewrites the row behind realmObject with every value of newObject and returns realmObject
     * itself. Unlike copy, job titles are resolved with the update flag forced to true. A null
     * list is written as an empty one, so the stored links are removed.
     */
    public static CustomerContactOffline update(Realm realm, CustomerContactOfflineColumnInfo columnInfo, CustomerContactOffline realmObject, CustomerContactOffline newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxyInterface realmObjectSource = (com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxyInterface) newObject;
        Table table = realm.S(CustomerContactOffline.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // id is written as well. It comes from newObject, whose id is the one copyOrUpdate matched
        // on.
        builder.i(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.C(columnInfo.firstNameIndex, realmObjectSource.realmGet$firstName());
        builder.C(columnInfo.lastNameIndex, realmObjectSource.realmGet$lastName());
        builder.C(columnInfo.phoneIndex, realmObjectSource.realmGet$phone());
        builder.C(columnInfo.emailIndex, realmObjectSource.realmGet$email());
        builder.C(columnInfo.customerContactIdIndex, realmObjectSource.realmGet$customerContactId());

        RealmList<JobTitleOffline> jobTitlesList = realmObjectSource.realmGet$jobTitles();
        if (jobTitlesList != null) {
            // Builds the full new link list first. Cached job titles are reused, and the others go
            // through JobTitleOfflineRealmProxy.copyOrUpdate.
            RealmList<JobTitleOffline> jobTitlesManagedCopy = new RealmList<JobTitleOffline>();
            for (int i = 0; i < jobTitlesList.size(); i++) {
                JobTitleOffline jobTitlesItem = jobTitlesList.get(i);
                JobTitleOffline cachejobTitles = (JobTitleOffline) cache.get(jobTitlesItem);
                if (cachejobTitles != null) {
                    jobTitlesManagedCopy.add(cachejobTitles);
                } else {
                    jobTitlesManagedCopy.add(com_ralbevex_reseller_data_model_eoi_offline_JobTitleOfflineRealmProxy.copyOrUpdate(realm, (com_ralbevex_reseller_data_model_eoi_offline_JobTitleOfflineRealmProxy.JobTitleOfflineColumnInfo) realm.v.b(JobTitleOffline.class), jobTitlesItem, true, cache, flags));
                }
            }
            builder.B(columnInfo.jobTitlesIndex, jobTitlesManagedCopy);
        } else {
            builder.B(columnInfo.jobTitlesIndex, new RealmList<JobTitleOffline>());
        }

        // The builder is applied with O() once the link list is complete. The existing realmObject
        // is then returned, and no new proxy is made.
        builder.O();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Invalid objects print a fixed text instead of reading their row. Example for id 5 with
        // two job titles and all other fields null: CustomerContactOffline =
        // proxy[{id:5},{firstName:null},{lastName:null},{phone:null},{email:null},{customerContactId:null},{jobTitles:RealmList<JobTitleOffline>[2]}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CustomerContactOffline = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstName:");
        stringBuilder.append(realmGet$firstName() != null ? realmGet$firstName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastName:");
        stringBuilder.append(realmGet$lastName() != null ? realmGet$lastName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phone:");
        stringBuilder.append(realmGet$phone() != null ? realmGet$phone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customerContactId:");
        stringBuilder.append(realmGet$customerContactId() != null ? realmGet$customerContactId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{jobTitles:");
        // Only the length of jobTitles is printed, not the job titles themselves.
        stringBuilder.append("RealmList<JobTitleOffline>[").append(realmGet$jobTitles().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns null before realm$injectObjectContext has run.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines the Realm path p.c, the table name and the row index. These are the same parts
        // equals compares, apart from its x() and version checks, so equal proxies hash alike. The
        // long row index is folded into 32 bits; for example, 5 gives 5 ^ 0 = 5.
        String realmName = proxyState.e.p.c;
        String tableName = proxyState.c.c().n();
        long rowIndex = proxyState.c.M();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only if all of these match: their class, the Realm path p.c, the
        // x() result, the version ID, the table name and the row index M(). Proxies for the same
        // row read at different versions are therefore not equal.
        if (this == o) return true;
        // getClass() is compared, so a plain unmanaged CustomerContactOffline never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxy aCustomerContactOffline = (com_ralbevex_reseller_data_model_eoi_offline_CustomerContactOfflineRealmProxy)o;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = aCustomerContactOffline.proxyState.e;
        String path = realm.p.c;
        String otherPath = otherRealm.p.c;
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.x() != otherRealm.x()) return false;
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) return false;

        String tableName = proxyState.c.c().n();
        String otherTableName = aCustomerContactOffline.proxyState.c.c().n();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.c.M() != aCustomerContactOffline.proxyState.c.M()) return false;

        return true;
    }
}
