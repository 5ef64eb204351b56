/*
 * Backs PendingRampUp with a database row: every realmGet$ and realmSet$ accessor is overridden so
 * reads and writes go to a row through proxyState, using column indices that
 * PendingRampUpColumnInfo resolves by name from the schema. A proxy is bound to its row through
 * the thread-local BaseRealm.u context. newProxyInstance, copyOrUpdate and
 * createOrUpdateUsingJsonObject fill that context before calling the constructor, and
 * realm$injectObjectContext reads it. The static methods move data in and out of the PendingRampUp
 * table. insert and insertOrUpdate write plain objects straight into the table, copy and update go
 * through an OsObjectBuilder, the JSON methods parse input, and createDetachedCopy builds
 * unmanaged copies. Rows are found or created by the integer key rampupChecklistId, and linked
 * RampUpCustomer and RampUpSurvey objects are passed to their own proxy classes with the same
 * cache map.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralbevex.reseller.data.model.eoru.PendingRampUp;
import com.ralbevex.reseller.data.model.eoru.RampUpCustomer;
import com.ralbevex.reseller.data.model.eoru.RampUpSurvey;

import helpers.ReaderErrors;

import io.realm.internal.ColumnInfo;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps no data of its own beyond columnInfo and proxyState. None of the overridden accessors
 * calls super, so any values in the inherited PendingRampUp state are neither read nor written
 * while an object of this class is in use.
 */
public class com_ralbevex_reseller_data_model_eoru_PendingRampUpRealmProxy extends com.ralbevex.reseller.data.model.eoru.PendingRampUp
    implements RealmObjectProxy {

    /**
     * Holds one column index per PendingRampUp property, looked up once from the live schema, so
     * the accessors and the static writers address columns by number rather than by name.
     */
    public static final class PendingRampUpColumnInfo extends ColumnInfo {
        public long rampupChecklistIdIndex;
        public long deviceIdIndex;
        public long serialNumberIndex;
        public long productNumberIndex;
        public long displayNameIndex;
        public long customerNameIndex;
        public long customerIndex;
        public long rampUpSurveyIndex;
        public long isObstacleSupportedIndex;
        public long isSaveOfflineIndex;
        public long initialOfflineSEStepIndex;
        public long finalOfflineSEStepIndex;
        public long initialOfflineCustomerStepIndex;
        public long finalOfflineCustomerStepIndex;

        public PendingRampUpColumnInfo(OsSchemaInfo schemaInfo) {
            // The 14 passed to super matches the 14 index fields here and the 14 properties
            // declared in createExpectedObjectSchemaInfo. Adding a property means changing all
            // three, plus the copy in b below.
            super(14, true);
            // Every lookup below runs against the "PendingRampUp" object schema, the same name
            // that getSimpleClassName returns and createExpectedObjectSchemaInfo registers. If
            // these strings differ, the lookups point at another class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("PendingRampUp");
            // Each call passes the property name twice and stores the index that the getters,
            // setters and insert methods later use for that column.
            this.rampupChecklistIdIndex = a("rampupChecklistId", "rampupChecklistId", objectSchemaInfo);
            this.deviceIdIndex = a("deviceId", "deviceId", objectSchemaInfo);
            this.serialNumberIndex = a("serialNumber", "serialNumber", objectSchemaInfo);
            this.productNumberIndex = a("productNumber", "productNumber", objectSchemaInfo);
            this.displayNameIndex = a("displayName", "displayName", objectSchemaInfo);
            this.customerNameIndex = a("customerName", "customerName", objectSchemaInfo);
            this.customerIndex = a("customer", "customer", objectSchemaInfo);
            this.rampUpSurveyIndex = a("rampUpSurvey", "rampUpSurvey", objectSchemaInfo);
            this.isObstacleSupportedIndex = a("isObstacleSupported", "isObstacleSupported", objectSchemaInfo);
            this.isSaveOfflineIndex = a("isSaveOffline", "isSaveOffline", objectSchemaInfo);
            this.initialOfflineSEStepIndex = a("initialOfflineSEStep", "initialOfflineSEStep", objectSchemaInfo);
            this.finalOfflineSEStepIndex = a("finalOfflineSEStep", "finalOfflineSEStep", objectSchemaInfo);
            this.initialOfflineCustomerStepIndex = a("initialOfflineCustomerStep", "initialOfflineCustomerStep", objectSchemaInfo);
            this.finalOfflineCustomerStepIndex = a("finalOfflineCustomerStep", "finalOfflineCustomerStep", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final PendingRampUpColumnInfo src1 = (PendingRampUpColumnInfo) src;
            final PendingRampUpColumnInfo dst1 = (PendingRampUpColumnInfo) dst;
            dst1.rampupChecklistIdIndex = src1.rampupChecklistIdIndex;
            dst1.deviceIdIndex = src1.deviceIdIndex;
            dst1.serialNumberIndex = src1.serialNumberIndex;
            dst1.productNumberIndex = src1.productNumberIndex;
            dst1.displayNameIndex = src1.displayNameIndex;
            dst1.customerNameIndex = src1.customerNameIndex;
            dst1.customerIndex = src1.customerIndex;
            dst1.rampUpSurveyIndex = src1.rampUpSurveyIndex;
            dst1.isObstacleSupportedIndex = src1.isObstacleSupportedIndex;
            dst1.isSaveOfflineIndex = src1.isSaveOfflineIndex;
            dst1.initialOfflineSEStepIndex = src1.initialOfflineSEStepIndex;
            dst1.finalOfflineSEStepIndex = src1.finalOfflineSEStepIndex;
            dst1.initialOfflineCustomerStepIndex = src1.initialOfflineCustomerStepIndex;
            dst1.finalOfflineCustomerStepIndex = src1.finalOfflineCustomerStepIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once during class initialisation and handed out unchanged by
     * getExpectedObjectSchemaInfo, so every caller shares this one schema object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext. Every accessor reads its column index from here.
     */
    private PendingRampUpColumnInfo columnInfo;
    /**
     * Assigned only in realm$injectObjectContext. Its e is read as the BaseRealm (equals) and cast
     * to Realm (link setters), its c is the Row every accessor reads and writes, and the setters
     * branch on b, f and g.
     */
    private ProxyState<PendingRampUp> proxyState;

    public com_ralbevex_reseller_data_model_eoru_PendingRampUpRealmProxy() {
        // Calls d() on a field that this class assigns only in realm$injectObjectContext. The
        // field has no initializer, so a value set while the superclass constructor ran is kept.
        // If none was set, this line throws NullPointerException.
        proxyState.d();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The values come from the thread-local context. The caller must have filled it for this
        // object's row just before construction, as newProxyInstance does.
        final BaseRealm.ObjectContext context = BaseRealm.u.get();
        this.columnInfo = (PendingRampUpColumnInfo) context.c;
        this.proxyState = new ProxyState<PendingRampUp>(this);
        // The context's a, b, d and e land in proxyState.e, c, f and g. The setters branch on f
        // and g, and every accessor reads the realm from e and the row from c.
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    public Integer realmGet$rampupChecklistId() {
        // Each accessor calls proxyState.e.a() before it touches the row.
        proxyState.e.a();
        // The key column holds an Integer, so a null cell is checked first and reported as null
        // instead of being read as a number.
        if (proxyState.c.q(columnInfo.rampupChecklistIdIndex)) {
            return null;
        }
        // The stored long is narrowed to int, which keeps only its low 32 bits. For example, a
        // stored 4294967301 (2^32 + 5) comes back as 5.
        return (int) proxyState.c.k(columnInfo.rampupChecklistIdIndex);
    }

    @Override
    public void realmSet$rampupChecklistId(Integer value) {
        if (proxyState.b) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after they has been inserted.
        proxyState.e.a();
        // Once past the early return, this setter never stores anything. It throws for every
        // value, including one equal to the key already stored.
        throw new io.realm.exceptions.RealmException("Primary key field 'rampupChecklistId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$deviceId() {
        proxyState.e.a();
        // There is no null check here, unlike the key getter; whatever F returns for the cell is
        // cast to String and returned.
        return (java.lang.String) proxyState.c.F(columnInfo.deviceIdIndex);
    }

    @Override
    public void realmSet$deviceId(String value) {
        // Every String setter has two write paths. While proxyState.b is set, a false proxyState.f
        // drops the value silently; otherwise it is written through the row's table at row index
        // M(). In every other case the write goes to the row directly after proxyState.e.a().
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            // Null and non-null values take different table calls, x and y, so y is never handed a
            // null string.
            if (value == null) {
                row.c().x(columnInfo.deviceIdIndex, row.M());
            } else {
                row.c().y(columnInfo.deviceIdIndex, row.M(), value);
            }
            return;
        }
        proxyState.e.a();
        // On the direct path a null value takes A and returns early, so b is only ever called with
        // a non-null string.
        if (value == null) {
            proxyState.c.A(columnInfo.deviceIdIndex);
            return;
        }
        proxyState.c.b(columnInfo.deviceIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$serialNumber() {
        proxyState.e.a();
        // Same read as realmGet$deviceId, against the serialNumber column.
        return (java.lang.String) proxyState.c.F(columnInfo.serialNumberIndex);
    }

    @Override
    public void realmSet$serialNumber(String value) {
        // Same two-path layout and null split as realmSet$deviceId, writing the serialNumber
        // column.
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
            return;
        }
        proxyState.c.b(columnInfo.serialNumberIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$productNumber() {
        proxyState.e.a();
        return (java.lang.String) proxyState.c.F(columnInfo.productNumberIndex);
    }

    @Override
    public void realmSet$productNumber(String value) {
        // Same layout as realmSet$deviceId for the productNumber column: x/y through the table,
        // A/b on the row.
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
    public String realmGet$displayName() {
        proxyState.e.a();
        return (java.lang.String) proxyState.c.F(columnInfo.displayNameIndex);
    }

    @Override
    public void realmSet$displayName(String value) {
        // Same layout as realmSet$deviceId for the displayName column.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().x(columnInfo.displayNameIndex, row.M());
            } else {
                row.c().y(columnInfo.displayNameIndex, row.M(), value);
            }
            return;
        }
        proxyState.e.a();
        if (value == null) {
            proxyState.c.A(columnInfo.displayNameIndex);
            return;
        }
        proxyState.c.b(columnInfo.displayNameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$customerName() {
        proxyState.e.a();
        return (java.lang.String) proxyState.c.F(columnInfo.customerNameIndex);
    }

    @Override
    public void realmSet$customerName(String value) {
        // Same layout as realmSet$deviceId for the customerName column.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().x(columnInfo.customerNameIndex, row.M());
            } else {
                row.c().y(columnInfo.customerNameIndex, row.M(), value);
            }
            return;
        }
        proxyState.e.a();
        if (value == null) {
            proxyState.c.A(columnInfo.customerNameIndex);
            return;
        }
        proxyState.c.b(columnInfo.customerNameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public RampUpCustomer realmGet$customer() {
        proxyState.e.a();
        // If z reports the customer link cell, the getter returns null. Otherwise the linked
        // RampUpCustomer is fetched through the realm by the value D returns for that column, with
        // an empty excluded-field list.
        if (proxyState.c.z(columnInfo.customerIndex)) {
            return null;
        }
        return (RampUpCustomer) proxyState.e.f(RampUpCustomer.class, proxyState.c.D(columnInfo.customerIndex), Collections.<String>emptyList());
    }

    @Override
    public void realmSet$customer(RampUpCustomer value) {
        // This cast runs before any branch, so proxyState.e must be a Realm, not just a BaseRealm,
        // even on calls where the value ends up being ignored.
        Realm realm = (Realm) proxyState.e;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            // excluded fields are left untouched
            if (proxyState.g.contains("customer")) {
                return;
            }

            // An object that is not yet managed is passed through realm.G, and the returned object
            // replaces value. The cast below requires that object to be a RealmObjectProxy.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.G(value);
            }
            final Row row = proxyState.c;
            if (value == null) {
                // A null value clears the link on the row and skips the table write below.
                row.r(columnInfo.customerIndex);
                return;
            }
            // proxyState.b(value) runs before the link is written. If it throws, the cell keeps
            // its previous link.
            proxyState.b(value);
            // The link cell receives the target's row index, read from the target proxy's own row.
            row.c().v(columnInfo.customerIndex, row.M(), ((RealmObjectProxy) value).realmGet$proxyState().c.M());
            return;
        }
        proxyState.e.a();
        // Unlike the branch above, this path does not convert an unmanaged value. The cast on the
        // last line needs value to be a RealmObjectProxy already.
        if (value == null) {
            proxyState.c.r(columnInfo.customerIndex);
            return;
        }
        proxyState.b(value);
        proxyState.c.m(columnInfo.customerIndex, ((RealmObjectProxy) value).realmGet$proxyState().c.M());
    }

    @Override
    @SuppressWarnings("cast")
    public RampUpSurvey realmGet$rampUpSurvey() {
        proxyState.e.a();
        // Same lookup as realmGet$customer, against the rampUpSurvey column and the RampUpSurvey
        // class.
        if (proxyState.c.z(columnInfo.rampUpSurveyIndex)) {
            return null;
        }
        return (RampUpSurvey) proxyState.e.f(RampUpSurvey.class, proxyState.c.D(columnInfo.rampUpSurveyIndex), Collections.<String>emptyList());
    }

    @Override
    public void realmSet$rampUpSurvey(RampUpSurvey value) {
        Realm realm = (Realm) proxyState.e;
        // Mirrors realmSet$customer for the rampUpSurvey column. The excluded-field name checked
        // here is "rampUpSurvey".
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            // excluded fields are left untouched
            if (proxyState.g.contains("rampUpSurvey")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.G(value);
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.r(columnInfo.rampUpSurveyIndex);
                return;
            }
            proxyState.b(value);
            row.c().v(columnInfo.rampUpSurveyIndex, row.M(), ((RealmObjectProxy) value).realmGet$proxyState().c.M());
            return;
        }
        proxyState.e.a();
        if (value == null) {
            proxyState.c.r(columnInfo.rampUpSurveyIndex);
            return;
        }
        proxyState.b(value);
        proxyState.c.m(columnInfo.rampUpSurveyIndex, ((RealmObjectProxy) value).realmGet$proxyState().c.M());
    }

    @Override
    public boolean realmGet$isObstacleSupported() {
        proxyState.e.a();
        // This is a primitive column, so there is no null case to check, unlike the key getter.
        return (boolean) proxyState.c.j(columnInfo.isObstacleSupportedIndex);
    }

    @Override
    public void realmSet$isObstacleSupported(boolean value) {
        // A primitive setter needs no null branch, so each path makes a single call: u through the
        // table, or e on the row.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.c().u(columnInfo.isObstacleSupportedIndex, row.M(), value);
            return;
        }
        proxyState.e.a();
        proxyState.c.e(columnInfo.isObstacleSupportedIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$isSaveOffline() {
        // isSaveOffline is declared as a STRING column in createExpectedObjectSchemaInfo, so
        // unlike isObstacleSupported it can hold null and follows the String null handling.
        proxyState.e.a();
        return (java.lang.String) proxyState.c.F(columnInfo.isSaveOfflineIndex);
    }

    @Override
    public void realmSet$isSaveOffline(String value) {
        // Same two-path layout and null split as realmSet$deviceId, for the isSaveOffline column.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            if (value == null) {
                row.c().x(columnInfo.isSaveOfflineIndex, row.M());
            } else {
                row.c().y(columnInfo.isSaveOfflineIndex, row.M(), value);
            }
            return;
        }
        proxyState.e.a();
        if (value == null) {
            proxyState.c.A(columnInfo.isSaveOfflineIndex);
            return;
        }
        proxyState.c.b(columnInfo.isSaveOfflineIndex, value);
    }

    @Override
    public int realmGet$initialOfflineSEStep() {
        proxyState.e.a();
        // The long cell is narrowed to int, so a value outside the int range loses its high bits,
        // as in the key getter.
        return (int) proxyState.c.k(columnInfo.initialOfflineSEStepIndex);
    }

    @Override
    public void realmSet$initialOfflineSEStep(int value) {
        // For int columns the table path uses w and the row path uses o. The int is widened to
        // long on the way in, so no bits are lost.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.c().w(columnInfo.initialOfflineSEStepIndex, row.M(), value);
            return;
        }
        proxyState.e.a();
        proxyState.c.o(columnInfo.initialOfflineSEStepIndex, value);
    }

    @Override
    public int realmGet$finalOfflineSEStep() {
        proxyState.e.a();
        // Same narrowing read as realmGet$initialOfflineSEStep, for the finalOfflineSEStep column.
        return (int) proxyState.c.k(columnInfo.finalOfflineSEStepIndex);
    }

    @Override
    public void realmSet$finalOfflineSEStep(int value) {
        // Same two-path int write as realmSet$initialOfflineSEStep.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.c().w(columnInfo.finalOfflineSEStepIndex, row.M(), value);
            return;
        }
        proxyState.e.a();
        proxyState.c.o(columnInfo.finalOfflineSEStepIndex, value);
    }

    @Override
    public int realmGet$initialOfflineCustomerStep() {
        proxyState.e.a();
        // Same narrowing read, for the initialOfflineCustomerStep column.
        return (int) proxyState.c.k(columnInfo.initialOfflineCustomerStepIndex);
    }

    @Override
    public void realmSet$initialOfflineCustomerStep(int value) {
        // Same two-path int write, for the initialOfflineCustomerStep column.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.c().w(columnInfo.initialOfflineCustomerStepIndex, row.M(), value);
            return;
        }
        proxyState.e.a();
        proxyState.c.o(columnInfo.initialOfflineCustomerStepIndex, value);
    }

    @Override
    public int realmGet$finalOfflineCustomerStep() {
        proxyState.e.a();
        // Same narrowing read, for the finalOfflineCustomerStep column.
        return (int) proxyState.c.k(columnInfo.finalOfflineCustomerStepIndex);
    }

    @Override
    public void realmSet$finalOfflineCustomerStep(int value) {
        // Same two-path int write, for the finalOfflineCustomerStep column.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final Row row = proxyState.c;
            row.c().w(columnInfo.finalOfflineCustomerStepIndex, row.M(), value);
            return;
        }
        proxyState.e.a();
        proxyState.c.o(columnInfo.finalOfflineCustomerStepIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the 14 properties in the same order as PendingRampUpColumnInfo. The count
        // argument has to equal the number of add calls that follow.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PendingRampUp", 14);
        // Only the key property passes true as the third argument. Boolean and int columns pass
        // true as the fourth argument, and the Integer key and String columns pass false there.
        builder.b("rampupChecklistId", RealmFieldType.INTEGER, true, false);
        builder.b("deviceId", RealmFieldType.STRING, false, false);
        builder.b("serialNumber", RealmFieldType.STRING, false, false);
        builder.b("productNumber", RealmFieldType.STRING, false, false);
        builder.b("displayName", RealmFieldType.STRING, false, false);
        builder.b("customerName", RealmFieldType.STRING, false, false);
        // Link properties use a separate builder call that names the target class.
        // "RampUpCustomer" and "RampUpSurvey" must match the names those classes register.
        builder.a("customer", RealmFieldType.OBJECT, "RampUpCustomer");
        builder.a("rampUpSurvey", RealmFieldType.OBJECT, "RampUpSurvey");
        builder.b("isObstacleSupported", RealmFieldType.BOOLEAN, false, true);
        builder.b("isSaveOffline", RealmFieldType.STRING, false, false);
        builder.b("initialOfflineSEStep", RealmFieldType.INTEGER, false, true);
        builder.b("finalOfflineSEStep", RealmFieldType.INTEGER, false, true);
        builder.b("initialOfflineCustomerStep", RealmFieldType.INTEGER, false, true);
        builder.b("finalOfflineCustomerStep", RealmFieldType.INTEGER, false, true);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static PendingRampUpColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds fresh column info from the given schema on each call; nothing is cached here.
        return new PendingRampUpColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Must match the class name used in the column lookup and schema builder above.
        return "PendingRampUp";
    }

    /**
     * Writes one object into the PendingRampUp table and returns its row index. A proxy that is
     * not frozen, has a realm, and whose realm path p.c equals this realm's is already stored
     * here. For such a proxy, its current row index is returned, and nothing is written or added
     * to cache.
     */
    public static long insert(Realm realm, PendingRampUp object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy)
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().e != null
                && ((RealmObjectProxy) object).realmGet$proxyState().e.p.c.equals(realm.p.c)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().c.M();
        }
        // table.n is the native handle passed to every Table.native* call below. The table and
        // column info are fetched from this realm, not from the object.
        Table table = realm.S(PendingRampUp.class);
        long tableNativePtr = table.n;
        PendingRampUpColumnInfo columnInfo = (PendingRampUpColumnInfo) realm.v.b(PendingRampUp.class);
        long pkColumnIndex = columnInfo.rampupChecklistIdIndex;
        Integer primaryKeyValue = object.realmGet$rampupChecklistId();
        long rowIndex;
        // A null key searches for the row whose key is null; a number searches for that exact key.
        // Either way, -1 means no match.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$rampupChecklistId());
        }
        // No match creates a new row holding only the key. A match leads to
        // Table.z(primaryKeyValue) instead, and if that returns, the fields below are written into
        // the existing row.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$rampupChecklistId());
        } else {
            Table.z(primaryKeyValue);
        }
        // The entry goes in before the links are followed, so any lookup of this object in the
        // shared cache during the nested inserts finds this row.
        cache.put(object, rowIndex);
        String realmGet$deviceId = object.realmGet$deviceId();
        // A null String is skipped rather than written, so the cell keeps whatever the row already
        // held. That is the new row's initial content, or an existing row's old value.
        // insertOrUpdate writes null instead.
        if (realmGet$deviceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceIdIndex, rowIndex, realmGet$deviceId, false);
        }
        String realmGet$serialNumber = object.realmGet$serialNumber();
        if (realmGet$serialNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialNumberIndex, rowIndex, realmGet$serialNumber, false);
        }
        String realmGet$productNumber = object.realmGet$productNumber();
        if (realmGet$productNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productNumberIndex, rowIndex, realmGet$productNumber, false);
        }
        String realmGet$displayName = object.realmGet$displayName();
        if (realmGet$displayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, realmGet$displayName, false);
        }
        String realmGet$customerName = object.realmGet$customerName();
        if (realmGet$customerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerNameIndex, rowIndex, realmGet$customerName, false);
        }

        RampUpCustomer realmGet$customer = object.realmGet$customer();
        if (realmGet$customer != null) {
            // A customer already in cache reuses its row index. Otherwise RampUpCustomer's own
            // insert writes it and returns the index to link to. For example, two objects sharing
            // one customer in a batch store that customer once.
            Long cacheCustomer = cache.get(realmGet$customer);
            if (cacheCustomer == null) {
                cacheCustomer = com_ralbevex_reseller_data_model_eoru_RampUpCustomerRealmProxy.insert(realm, realmGet$customer, cache);
            }
            // A null customer is skipped entirely, so in insert an existing link on the row is not
            // cleared.
            Table.nativeSetLink(tableNativePtr, columnInfo.customerIndex, rowIndex, cacheCustomer, false);
        }

        RampUpSurvey realmGet$rampUpSurvey = object.realmGet$rampUpSurvey();
        if (realmGet$rampUpSurvey != null) {
            // Same cache-first handling as the customer link, using RampUpSurvey's insert for a
            // survey not yet in cache.
            Long cacheRampUpSurvey = cache.get(realmGet$rampUpSurvey);
            if (cacheRampUpSurvey == null) {
                cacheRampUpSurvey = com_ralbevex_reseller_data_model_eoru_RampUpSurveyRealmProxy.insert(realm, realmGet$rampUpSurvey, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.rampUpSurveyIndex, rowIndex, cacheRampUpSurvey, false);
        }
        // Primitive fields are written unconditionally, since they cannot be null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isObstacleSupportedIndex, rowIndex, object.realmGet$isObstacleSupported(), false);
        String realmGet$isSaveOffline = object.realmGet$isSaveOffline();
        if (realmGet$isSaveOffline != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isSaveOfflineIndex, rowIndex, realmGet$isSaveOffline, false);
        }
        // Each int widens to long for nativeSetLong, so the stored value equals the field exactly.
        Table.nativeSetLong(tableNativePtr, columnInfo.initialOfflineSEStepIndex, rowIndex, object.realmGet$initialOfflineSEStep(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.finalOfflineSEStepIndex, rowIndex, object.realmGet$finalOfflineSEStep(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.initialOfflineCustomerStepIndex, rowIndex, object.realmGet$initialOfflineCustomerStep(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.finalOfflineCustomerStepIndex, rowIndex, object.realmGet$finalOfflineCustomerStep(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert that returns nothing; the row index of each element is only visible
     * through cache afterwards. The table, handle, column info and key column are looked up once
     * for the whole iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.S(PendingRampUp.class);
        long tableNativePtr = table.n;
        PendingRampUpColumnInfo columnInfo = (PendingRampUpColumnInfo) realm.v.b(PendingRampUp.class);
        long pkColumnIndex = columnInfo.rampupChecklistIdIndex;
        PendingRampUp object = null;
        while (objects.hasNext()) {
            // Each element is cast to PendingRampUp. An element of another model class throws
            // ClassCastException mid-batch, after the earlier elements have already been written.
            object = (PendingRampUp) objects.next();
            // Objects already in cache are skipped entirely, whether they came from earlier in
            // this batch or from the caller.
            if(cache.containsKey(object)) {
                continue;
            }
            if ((object instanceof RealmObjectProxy)
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().e != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().e.p.c.equals(realm.p.c)) {
                // A live proxy from this same realm is only recorded with its current row index;
                // its fields are not rewritten.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().c.M());
            } else  {
                long rowIndex;
                // From here each element follows the same steps as the single-object insert,
                // including Table.z on a matched key and skipping null strings and null links.
                Integer primaryKeyValue = object.realmGet$rampupChecklistId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$rampupChecklistId());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$rampupChecklistId());
                } else {
                    Table.z(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$deviceId = object.realmGet$deviceId();
                if (realmGet$deviceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceIdIndex, rowIndex, realmGet$deviceId, false);
                }
                String realmGet$serialNumber = object.realmGet$serialNumber();
                if (realmGet$serialNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serialNumberIndex, rowIndex, realmGet$serialNumber, false);
                }
                String realmGet$productNumber = object.realmGet$productNumber();
                if (realmGet$productNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productNumberIndex, rowIndex, realmGet$productNumber, false);
                }
                String realmGet$displayName = object.realmGet$displayName();
                if (realmGet$displayName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, realmGet$displayName, false);
                }
                String realmGet$customerName = object.realmGet$customerName();
                if (realmGet$customerName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customerNameIndex, rowIndex, realmGet$customerName, false);
                }

                RampUpCustomer realmGet$customer = object.realmGet$customer();
                if (realmGet$customer != null) {
                    Long cacheCustomer = cache.get(realmGet$customer);
                    if (cacheCustomer == null) {
                        cacheCustomer = com_ralbevex_reseller_data_model_eoru_RampUpCustomerRealmProxy.insert(realm, realmGet$customer, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.customerIndex, rowIndex, cacheCustomer, false);
                }

                RampUpSurvey realmGet$rampUpSurvey = object.realmGet$rampUpSurvey();
                if (realmGet$rampUpSurvey != null) {
                    Long cacheRampUpSurvey = cache.get(realmGet$rampUpSurvey);
                    if (cacheRampUpSurvey == null) {
                        cacheRampUpSurvey = com_ralbevex_reseller_data_model_eoru_RampUpSurveyRealmProxy.insert(realm, realmGet$rampUpSurvey, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.rampUpSurveyIndex, rowIndex, cacheRampUpSurvey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isObstacleSupportedIndex, rowIndex, object.realmGet$isObstacleSupported(), false);
                String realmGet$isSaveOffline = object.realmGet$isSaveOffline();
                if (realmGet$isSaveOffline != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isSaveOfflineIndex, rowIndex, realmGet$isSaveOffline, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.initialOfflineSEStepIndex, rowIndex, object.realmGet$initialOfflineSEStep(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.finalOfflineSEStepIndex, rowIndex, object.realmGet$finalOfflineSEStep(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.initialOfflineCustomerStepIndex, rowIndex, object.realmGet$initialOfflineCustomerStep(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.finalOfflineCustomerStepIndex, rowIndex, object.realmGet$finalOfflineCustomerStep(), false);
            }
        }
    }

    /**
     * Uses the same key lookup as insert, but a matched row is overwritten without the Table.z
     * call, and every column is written. Null strings become null and null links are cleared, so
     * the row ends up matching the object field for field.
     */
    public static long insertOrUpdate(Realm realm, PendingRampUp object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy)
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().e != null
                && ((RealmObjectProxy) object).realmGet$proxyState().e.p.c.equals(realm.p.c)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().c.M();
        }
        Table table = realm.S(PendingRampUp.class);
        long tableNativePtr = table.n;
        PendingRampUpColumnInfo columnInfo = (PendingRampUpColumnInfo) realm.v.b(PendingRampUp.class);
        long pkColumnIndex = columnInfo.rampupChecklistIdIndex;
        long rowIndex;
        // A null key matches the row whose key is null, so repeated calls with null keys keep
        // overwriting that one row rather than adding new ones.
        if (object.realmGet$rampupChecklistId() == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$rampupChecklistId());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$rampupChecklistId());
        }
        // Cached before any link is followed, for the same reason as in insert.
        cache.put(object, rowIndex);
        String realmGet$deviceId = object.realmGet$deviceId();
        if (realmGet$deviceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceIdIndex, rowIndex, realmGet$deviceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceIdIndex, rowIndex, false);
        }
        String realmGet$serialNumber = object.realmGet$serialNumber();
        if (realmGet$serialNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialNumberIndex, rowIndex, realmGet$serialNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serialNumberIndex, rowIndex, false);
        }
        String realmGet$productNumber = object.realmGet$productNumber();
        if (realmGet$productNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productNumberIndex, rowIndex, realmGet$productNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productNumberIndex, rowIndex, false);
        }
        String realmGet$displayName = object.realmGet$displayName();
        if (realmGet$displayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, realmGet$displayName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayNameIndex, rowIndex, false);
        }
        String realmGet$customerName = object.realmGet$customerName();
        if (realmGet$customerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerNameIndex, rowIndex, realmGet$customerName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customerNameIndex, rowIndex, false);
        }

        RampUpCustomer realmGet$customer = object.realmGet$customer();
        if (realmGet$customer != null) {
            Long cacheCustomer = cache.get(realmGet$customer);
            if (cacheCustomer == null) {
                // A customer not yet in cache goes through RampUpCustomer's insertOrUpdate, so an
                // existing customer with the same key is overwritten as well.
                cacheCustomer = com_ralbevex_reseller_data_model_eoru_RampUpCustomerRealmProxy.insertOrUpdate(realm, realmGet$customer, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.customerIndex, rowIndex, cacheCustomer, false);
        } else {
            // With no customer, any link left from the row's previous contents is cleared.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.customerIndex, rowIndex);
        }

        RampUpSurvey realmGet$rampUpSurvey = object.realmGet$rampUpSurvey();
        if (realmGet$rampUpSurvey != null) {
            Long cacheRampUpSurvey = cache.get(realmGet$rampUpSurvey);
            if (cacheRampUpSurvey == null) {
                // Same handling for the survey: a cached row index is reused, otherwise
                // RampUpSurvey's insertOrUpdate writes it.
                cacheRampUpSurvey = com_ralbevex_reseller_data_model_eoru_RampUpSurveyRealmProxy.insertOrUpdate(realm, realmGet$rampUpSurvey, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.rampUpSurveyIndex, rowIndex, cacheRampUpSurvey, false);
        } else {
            // With no survey, any earlier survey link on the row is cleared.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.rampUpSurveyIndex, rowIndex);
        }
        // Primitive columns are written unconditionally, exactly as in insert.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isObstacleSupportedIndex, rowIndex, object.realmGet$isObstacleSupported(), false);
        String realmGet$isSaveOffline = object.realmGet$isSaveOffline();
        if (realmGet$isSaveOffline != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isSaveOfflineIndex, rowIndex, realmGet$isSaveOffline, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isSaveOfflineIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.initialOfflineSEStepIndex, rowIndex, object.realmGet$initialOfflineSEStep(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.finalOfflineSEStepIndex, rowIndex, object.realmGet$finalOfflineSEStep(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.initialOfflineCustomerStepIndex, rowIndex, object.realmGet$initialOfflineCustomerStep(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.finalOfflineCustomerStepIndex, rowIndex, object.realmGet$finalOfflineCustomerStep(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It skips elements already in cache and only records live
     * same-realm proxies. Every other element is written with the overwrite-all rules of the
     * single-object form, using table handles looked up once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.S(PendingRampUp.class);
        long tableNativePtr = table.n;
        PendingRampUpColumnInfo columnInfo = (PendingRampUpColumnInfo) realm.v.b(PendingRampUp.class);
        long pkColumnIndex = columnInfo.rampupChecklistIdIndex;
        PendingRampUp object = null;
        while (objects.hasNext()) {
            // As in the batch insert, an element of another class throws ClassCastException after
            // the earlier elements are written.
            object = (PendingRampUp) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if ((object instanceof RealmObjectProxy)
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().e != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().e.p.c.equals(realm.p.c)) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().c.M());
            } else  {
                long rowIndex;
                // The key is read afresh for each element; there is no Table.z call here, so a
                // matched row is simply overwritten.
                if (object.realmGet$rampupChecklistId() == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$rampupChecklistId());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$rampupChecklistId());
                }
                cache.put(object, rowIndex);
                String realmGet$deviceId = object.realmGet$deviceId();
                if (realmGet$deviceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceIdIndex, rowIndex, realmGet$deviceId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deviceIdIndex, rowIndex, false);
                }
                String realmGet$serialNumber = object.realmGet$serialNumber();
                if (realmGet$serialNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serialNumberIndex, rowIndex, realmGet$serialNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.serialNumberIndex, rowIndex, false);
                }
                String realmGet$productNumber = object.realmGet$productNumber();
                if (realmGet$productNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productNumberIndex, rowIndex, realmGet$productNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.productNumberIndex, rowIndex, false);
                }
                String realmGet$displayName = object.realmGet$displayName();
                if (realmGet$displayName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowIndex, realmGet$displayName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.displayNameIndex, rowIndex, false);
                }
                String realmGet$customerName = object.realmGet$customerName();
                if (realmGet$customerName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customerNameIndex, rowIndex, realmGet$customerName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.customerNameIndex, rowIndex, false);
                }

                RampUpCustomer realmGet$customer = object.realmGet$customer();
                if (realmGet$customer != null) {
                    Long cacheCustomer = cache.get(realmGet$customer);
                    if (cacheCustomer == null) {
                        cacheCustomer = com_ralbevex_reseller_data_model_eoru_RampUpCustomerRealmProxy.insertOrUpdate(realm, realmGet$customer, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.customerIndex, rowIndex, cacheCustomer, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.customerIndex, rowIndex);
                }

                RampUpSurvey realmGet$rampUpSurvey = object.realmGet$rampUpSurvey();
                if (realmGet$rampUpSurvey != null) {
                    Long cacheRampUpSurvey = cache.get(realmGet$rampUpSurvey);
                    if (cacheRampUpSurvey == null) {
                        cacheRampUpSurvey = com_ralbevex_reseller_data_model_eoru_RampUpSurveyRealmProxy.insertOrUpdate(realm, realmGet$rampUpSurvey, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.rampUpSurveyIndex, rowIndex, cacheRampUpSurvey, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.rampUpSurveyIndex, rowIndex);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isObstacleSupportedIndex, rowIndex, object.realmGet$isObstacleSupported(), false);
                String realmGet$isSaveOffline = object.realmGet$isSaveOffline();
                if (realmGet$isSaveOffline != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isSaveOfflineIndex, rowIndex, realmGet$isSaveOffline, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isSaveOfflineIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.initialOfflineSEStepIndex, rowIndex, object.realmGet$initialOfflineSEStep(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.finalOfflineSEStepIndex, rowIndex, object.realmGet$finalOfflineSEStep(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.initialOfflineCustomerStepIndex, rowIndex, object.realmGet$initialOfflineCustomerStep(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.finalOfflineCustomerStepIndex, rowIndex, object.realmGet$finalOfflineCustomerStep(), false);
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy. The context is filled with this realm, the row and
     * PendingRampUp's column info before the constructor runs, because the proxy takes its state
     * from realm$injectObjectContext reading that context. context.a() follows once the object
     * exists.
     */
    public static com_ralbevex_reseller_data_model_eoru_PendingRampUpRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.ObjectContext context = BaseRealm.u.get();
        context.b(realm, row, realm.r().b(PendingRampUp.class), false, Collections.<String> emptyList());
        com_ralbevex_reseller_data_model_eoru_PendingRampUpRealmProxy obj = new com_ralbevex_reseller_data_model_eoru_PendingRampUpRealmProxy();
        context.a();
        return obj;
    }

    /**
     * Creates or updates one managed PendingRampUp from a JSONObject. With update set, a row with
     * the same key is reused; otherwise, or when no row matches, a new object is created through
     * realm.O. Fields are then applied one by one through the setters.
     */
    public static PendingRampUp createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 2, because at most the two link fields, customer and rampUpSurvey, are ever
        // added.
        final List<String> excludeFields = new ArrayList<String>(2);
        com_ralbevex_reseller_data_model_eoru_PendingRampUpRealmProxy obj = null;
        if (update) {
            Table table = realm.S(PendingRampUp.class);
            long pkColumnIndex = ((PendingRampUpColumnInfo) realm.v.b(PendingRampUp.class)).rampupChecklistIdIndex;
            long rowIndex;
            // org.json's isNull is also true when the key is absent. With update set and no
            // rampupChecklistId in the JSON, this looks for the row whose key is null. If one
            // exists, it is updated and the missing-key error below is never reached.
            if (json.isNull("rampupChecklistId")) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                // A numeric key selects the row holding it. A result of -1 means no match, and the
                // object is then created below as if update were false.
                rowIndex = table.c(pkColumnIndex, json.getLong("rampupChecklistId"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.ObjectContext context = BaseRealm.u.get();
                // The context is filled only for the constructor call and handed back in finally,
                // so context.a() runs even if construction fails.
                try {
                    context.b(realm, table.p(rowIndex), realm.v.b(PendingRampUp.class), false, Collections.<String> emptyList());
                    obj = new com_ralbevex_reseller_data_model_eoru_PendingRampUpRealmProxy();
                } finally {
                    context.a();
                }
            }
        }
        // Reached when update is false or no existing row matched.
        if (obj == null) {
            // Names of link fields present in the JSON go into excludeFields, which is passed to
            // realm.O. The links themselves are set further down from the nested JSON.
            if (json.has("customer")) {
                excludeFields.add("customer");
            }
            if (json.has("rampUpSurvey")) {
                excludeFields.add("rampUpSurvey");
            }
            // Creating requires the key to be present. An explicit JSON null creates with a null
            // key; a missing key throws before anything is written for this object.
            if (json.has("rampupChecklistId")) {
                if (json.isNull("rampupChecklistId")) {
                    obj = (com_ralbevex_reseller_data_model_eoru_PendingRampUpRealmProxy) realm.O(PendingRampUp.class, null, excludeFields);
                } else {
                    obj = (com_ralbevex_reseller_data_model_eoru_PendingRampUpRealmProxy) realm.O(PendingRampUp.class, json.getInt("rampupChecklistId"), excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'rampupChecklistId'.");
            }
        }
        // Each field is touched only when its key is present, so absent keys leave an updated
        // row's old values in place. Fields are applied in this order. If a later one throws, the
        // writes already made to obj are not undone here.
        if (json.has("deviceId")) {
            if (json.isNull("deviceId")) {
                obj.realmSet$deviceId(null);
            } else {
                obj.realmSet$deviceId((String) json.getString("deviceId"));
            }
        }
        if (json.has("serialNumber")) {
            if (json.isNull("serialNumber")) {
                obj.realmSet$serialNumber(null);
            } else {
                obj.realmSet$serialNumber((String) json.getString("serialNumber"));
            }
        }
        if (json.has("productNumber")) {
            if (json.isNull("productNumber")) {
                obj.realmSet$productNumber(null);
            } else {
                obj.realmSet$productNumber((String) json.getString("productNumber"));
            }
        }
        if (json.has("displayName")) {
            if (json.isNull("displayName")) {
                obj.realmSet$displayName(null);
            } else {
                obj.realmSet$displayName((String) json.getString("displayName"));
            }
        }
        if (json.has("customerName")) {
            if (json.isNull("customerName")) {
                obj.realmSet$customerName(null);
            } else {
                obj.realmSet$customerName((String) json.getString("customerName"));
            }
        }
        if (json.has("customer")) {
            if (json.isNull("customer")) {
                obj.realmSet$customer(null);
            } else {
                // The nested customer is created or updated by RampUpCustomer's own JSON method,
                // with the same update flag, before it is linked.
                RampUpCustomer customerObj = com_ralbevex_reseller_data_model_eoru_RampUpCustomerRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("customer"), update);
                obj.realmSet$customer(customerObj);
            }
        }
        if (json.has("rampUpSurvey")) {
            if (json.isNull("rampUpSurvey")) {
                obj.realmSet$rampUpSurvey(null);
            } else {
                // Same treatment for the survey: RampUpSurvey's JSON method builds it with the
                // same update flag, then the setter links it.
                RampUpSurvey rampUpSurveyObj = com_ralbevex_reseller_data_model_eoru_RampUpSurveyRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("rampUpSurvey"), update);
                obj.realmSet$rampUpSurvey(rampUpSurveyObj);
            }
        }
        if (json.has("isObstacleSupported")) {
            if (json.isNull("isObstacleSupported")) {
                // Non-nullable primitive fields reject an explicit JSON null with
                // IllegalArgumentException. Fields handled earlier in this method have already
                // been set.
                throw new IllegalArgumentException("Trying to set non-nullable field 'isObstacleSupported' to null.");
            } else {
                obj.realmSet$isObstacleSupported((boolean) json.getBoolean("isObstacleSupported"));
            }
        }
        if (json.has("isSaveOffline")) {
            if (json.isNull("isSaveOffline")) {
                obj.realmSet$isSaveOffline(null);
            } else {
                obj.realmSet$isSaveOffline((String) json.getString("isSaveOffline"));
            }
        }
        if (json.has("initialOfflineSEStep")) {
            if (json.isNull("initialOfflineSEStep")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'initialOfflineSEStep' to null.");
            } else {
                // getInt converts the JSON number to int. A value that is neither a number nor a
                // numeric string throws JSONException.
                obj.realmSet$initialOfflineSEStep((int) json.getInt("initialOfflineSEStep"));
            }
        }
        if (json.has("finalOfflineSEStep")) {
            if (json.isNull("finalOfflineSEStep")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'finalOfflineSEStep' to null.");
            } else {
                obj.realmSet$finalOfflineSEStep((int) json.getInt("finalOfflineSEStep"));
            }
        }
        if (json.has("initialOfflineCustomerStep")) {
            if (json.isNull("initialOfflineCustomerStep")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'initialOfflineCustomerStep' to null.");
            } else {
                obj.realmSet$initialOfflineCustomerStep((int) json.getInt("initialOfflineCustomerStep"));
            }
        }
        if (json.has("finalOfflineCustomerStep")) {
            if (json.isNull("finalOfflineCustomerStep")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'finalOfflineCustomerStep' to null.");
            } else {
                obj.realmSet$finalOfflineCustomerStep((int) json.getInt("finalOfflineCustomerStep"));
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object from the stream into a new unmanaged PendingRampUp, then returns what
     * realm.G gives back for it. Unlike the JSONObject form, there is no update flag and no lookup
     * of an existing row here.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static PendingRampUp createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Records whether the key name appeared at all. An explicit null still counts, so
        // {"rampupChecklistId": null} passes the check below with a null key.
        boolean jsonHasPrimaryKey = false;
        PendingRampUp obj = new PendingRampUp();
        reader.beginObject();
        while (reader.hasNext()) {
            // Names may arrive in any order. If a name repeats, the later value overwrites the
            // earlier one, because each branch just calls the setter again.
            String name = reader.nextName();
            if (name.equals("rampupChecklistId")) {
                // A null token is consumed with skipValue before setting null. Otherwise the
                // reader would still be on the value when nextName is called next.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$rampupChecklistId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$rampupChecklistId(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("deviceId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$deviceId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$deviceId(null);
                }
            } else if (name.equals("serialNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$serialNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$serialNumber(null);
                }
            } else if (name.equals("productNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$productNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$productNumber(null);
                }
            } else if (name.equals("displayName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$displayName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$displayName(null);
                }
            } else if (name.equals("customerName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$customerName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$customerName(null);
                }
            } else if (name.equals("customer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$customer(null);
                } else {
                    // The nested customer is read from the same reader, so its whole object is
                    // consumed before this loop reads the next name.
                    RampUpCustomer customerObj = com_ralbevex_reseller_data_model_eoru_RampUpCustomerRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$customer(customerObj);
                }
            } else if (name.equals("rampUpSurvey")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$rampUpSurvey(null);
                } else {
                    // Same nested read for the survey, through RampUpSurvey's stream method.
                    RampUpSurvey rampUpSurveyObj = com_ralbevex_reseller_data_model_eoru_RampUpSurveyRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$rampUpSurvey(rampUpSurveyObj);
                }
            } else if (name.equals("isObstacleSupported")) {
                if (reader.peek() == JsonToken.NULL) {
                    // An explicit null for a primitive field throws the exception that
                    // ReaderErrors.nonNullableFieldError returns, and parsing of this object stops
                    // there.
                    throw ReaderErrors.nonNullableFieldError(reader, "Trying to set non-nullable field 'isObstacleSupported' to null.");
                } else {
                    obj.realmSet$isObstacleSupported((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isSaveOffline")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isSaveOffline((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$isSaveOffline(null);
                }
            } else if (name.equals("initialOfflineSEStep")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ReaderErrors.nonNullableFieldError(reader, "Trying to set non-nullable field 'initialOfflineSEStep' to null.");
                } else {
                    obj.realmSet$initialOfflineSEStep((int) reader.nextInt());
                }
            } else if (name.equals("finalOfflineSEStep")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ReaderErrors.nonNullableFieldError(reader, "Trying to set non-nullable field 'finalOfflineSEStep' to null.");
                } else {
                    obj.realmSet$finalOfflineSEStep((int) reader.nextInt());
                }
            } else if (name.equals("initialOfflineCustomerStep")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ReaderErrors.nonNullableFieldError(reader, "Trying to set non-nullable field 'initialOfflineCustomerStep' to null.");
                } else {
                    obj.realmSet$initialOfflineCustomerStep((int) reader.nextInt());
                }
            } else if (name.equals("finalOfflineCustomerStep")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ReaderErrors.nonNullableFieldError(reader, "Trying to set non-nullable field 'finalOfflineCustomerStep' to null.");
                } else {
                    obj.realmSet$finalOfflineCustomerStep((int) reader.nextInt());
                }
            } else {
                // Unknown names are skipped together with their whole value, nested or not, so
                // extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check runs after endObject, so the whole object, including nested ones, has been
        // read before a missing key is reported.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'rampupChecklistId'.");
        }
        return realm.G(obj);
    }

    /**
     * Returns a managed PendingRampUp for object, either the object itself, a cached result, an
     * updated existing row, or a new copy. cache is shared with the nested calls for linked
     * objects during one operation.
     */
    public static PendingRampUp copyOrUpdate(Realm realm, PendingRampUpColumnInfo columnInfo, PendingRampUp object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().e != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().e;
            // A live proxy whose realm has a different o is rejected. One from a realm with the
            // same path p.c is already stored here and is returned as is. A frozen proxy, or one
            // from another path, falls through and is copied.
            if (otherRealm.o != realm.o) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.p.c.equals(realm.p.c)) {
                return object;
            }
        }
        final BaseRealm.ObjectContext context = BaseRealm.u.get();
        // An object already handled earlier in the same operation returns its managed counterpart,
        // so shared references end up pointing at one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PendingRampUp) cachedRealmObject;
        }

        com_ralbevex_reseller_data_model_eoru_PendingRampUpRealmProxy realmObject = null;
        // canUpdate starts as the caller's flag and drops to false when no row has the key. An
        // update request for a new key therefore becomes a copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.S(PendingRampUp.class);
            long pkColumnIndex = columnInfo.rampupChecklistIdIndex;
            long rowIndex;
            Integer primaryKeyValue = object.realmGet$rampupChecklistId();
            if (primaryKeyValue == null) {
                // A null key looks up the row whose key is null, as in insert.
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.c(pkColumnIndex, primaryKeyValue.longValue());
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled only around the constructor and handed back in
                    // finally. The proxy is cached before update runs, so lookups of object in
                    // cache during update find it.
                    context.b(realm, table.p(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_ralbevex_reseller_data_model_eoru_PendingRampUpRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.a();
                }
            }
        }
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged object and returns the proxy for it. All non-link
     * columns are gathered in the builder and written together by builder.G(); the links are then
     * set through the proxy's own setters.
     */
    public static PendingRampUp copy(Realm realm, PendingRampUpColumnInfo columnInfo, PendingRampUp newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PendingRampUp) cachedRealmObject;
        }

        Table table = realm.S(PendingRampUp.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The key is written with the other values, so the new row carries rampupChecklistId from
        // the start.
        builder.i(columnInfo.rampupChecklistIdIndex, newObject.realmGet$rampupChecklistId());
        builder.C(columnInfo.deviceIdIndex, newObject.realmGet$deviceId());
        builder.C(columnInfo.serialNumberIndex, newObject.realmGet$serialNumber());
        builder.C(columnInfo.productNumberIndex, newObject.realmGet$productNumber());
        builder.C(columnInfo.displayNameIndex, newObject.realmGet$displayName());
        builder.C(columnInfo.customerNameIndex, newObject.realmGet$customerName());
        builder.c(columnInfo.isObstacleSupportedIndex, newObject.realmGet$isObstacleSupported());
        builder.C(columnInfo.isSaveOfflineIndex, newObject.realmGet$isSaveOffline());
        builder.i(columnInfo.initialOfflineSEStepIndex, newObject.realmGet$initialOfflineSEStep());
        builder.i(columnInfo.finalOfflineSEStepIndex, newObject.realmGet$finalOfflineSEStep());
        builder.i(columnInfo.initialOfflineCustomerStepIndex, newObject.realmGet$initialOfflineCustomerStep());
        builder.i(columnInfo.finalOfflineCustomerStepIndex, newObject.realmGet$finalOfflineCustomerStep());
        com_ralbevex_reseller_data_model_eoru_PendingRampUpRealmProxy realmObject = newProxyInstance(realm, builder.G());
        // Cached before the links are copied, so any lookup of newObject during the nested copies
        // resolves to this proxy rather than a second copy.
        cache.put(newObject, realmObject);

        RampUpCustomer customerObj = newObject.realmGet$customer();
        if (customerObj != null) {
            RampUpCustomer cachecustomer = (RampUpCustomer) cache.get(customerObj);
            if (cachecustomer != null) {
                // A cached customer is linked directly. Otherwise RampUpCustomer's copyOrUpdate
                // copies or updates it using the caller's update flag.
                realmObject.realmSet$customer(cachecustomer);
            } else {
                realmObject.realmSet$customer(com_ralbevex_reseller_data_model_eoru_RampUpCustomerRealmProxy.copyOrUpdate(realm, (com_ralbevex_reseller_data_model_eoru_RampUpCustomerRealmProxy.RampUpCustomerColumnInfo) realm.v.b(RampUpCustomer.class), customerObj, update, cache, flags));
            }
        } else {
            // A missing customer is written as a null link through the setter.
            realmObject.realmSet$customer(null);
        }

        RampUpSurvey rampUpSurveyObj = newObject.realmGet$rampUpSurvey();
        if (rampUpSurveyObj != null) {
            RampUpSurvey cacherampUpSurvey = (RampUpSurvey) cache.get(rampUpSurveyObj);
            if (cacherampUpSurvey != null) {
                // Same handling for the survey, through RampUpSurvey's copyOrUpdate.
                realmObject.realmSet$rampUpSurvey(cacherampUpSurvey);
            } else {
                realmObject.realmSet$rampUpSurvey(com_ralbevex_reseller_data_model_eoru_RampUpSurveyRealmProxy.copyOrUpdate(realm, (com_ralbevex_reseller_data_model_eoru_RampUpSurveyRealmProxy.RampUpSurveyColumnInfo) realm.v.b(RampUpSurvey.class), rampUpSurveyObj, update, cache, flags));
            }
        } else {
            realmObject.realmSet$rampUpSurvey(null);
        }
        return realmObject;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject and returns realmObject.
     * All values, links included, are gathered in the builder and applied together by the
     * builder.O() call at the end.
     */
    public static PendingRampUp update(Realm realm, PendingRampUpColumnInfo columnInfo, PendingRampUp realmObject, PendingRampUp newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.S(PendingRampUp.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The key is written too. When called from copyOrUpdate it equals the key used to find
        // this row, so the row keeps its key.
        builder.i(columnInfo.rampupChecklistIdIndex, newObject.realmGet$rampupChecklistId());
        builder.C(columnInfo.deviceIdIndex, newObject.realmGet$deviceId());
        builder.C(columnInfo.serialNumberIndex, newObject.realmGet$serialNumber());
        builder.C(columnInfo.productNumberIndex, newObject.realmGet$productNumber());
        builder.C(columnInfo.displayNameIndex, newObject.realmGet$displayName());
        builder.C(columnInfo.customerNameIndex, newObject.realmGet$customerName());

        RampUpCustomer customerObj = newObject.realmGet$customer();
        if (customerObj != null) {
            RampUpCustomer cachecustomer = (RampUpCustomer) cache.get(customerObj);
            if (cachecustomer != null) {
                builder.x(columnInfo.customerIndex, cachecustomer);
            } else {
                // Nested objects are passed true for update here, whatever flag the outer call
                // had, because update only runs on the update path.
                builder.x(columnInfo.customerIndex, com_ralbevex_reseller_data_model_eoru_RampUpCustomerRealmProxy.copyOrUpdate(realm, (com_ralbevex_reseller_data_model_eoru_RampUpCustomerRealmProxy.RampUpCustomerColumnInfo) realm.v.b(RampUpCustomer.class), customerObj, true, cache, flags));
            }
        } else {
            // A null customer clears the link, so the row drops any link it had.
            builder.r(columnInfo.customerIndex);
        }

        RampUpSurvey rampUpSurveyObj = newObject.realmGet$rampUpSurvey();
        if (rampUpSurveyObj != null) {
            RampUpSurvey cacherampUpSurvey = (RampUpSurvey) cache.get(rampUpSurveyObj);
            if (cacherampUpSurvey != null) {
                builder.x(columnInfo.rampUpSurveyIndex, cacherampUpSurvey);
            } else {
                // Same for the survey: cached if present, otherwise copied or updated with update
                // set to true.
                builder.x(columnInfo.rampUpSurveyIndex, com_ralbevex_reseller_data_model_eoru_RampUpSurveyRealmProxy.copyOrUpdate(realm, (com_ralbevex_reseller_data_model_eoru_RampUpSurveyRealmProxy.RampUpSurveyColumnInfo) realm.v.b(RampUpSurvey.class), rampUpSurveyObj, true, cache, flags));
            }
        } else {
            // A null survey clears the survey link.
            builder.r(columnInfo.rampUpSurveyIndex);
        }
        builder.c(columnInfo.isObstacleSupportedIndex, newObject.realmGet$isObstacleSupported());
        builder.C(columnInfo.isSaveOfflineIndex, newObject.realmGet$isSaveOffline());
        builder.i(columnInfo.initialOfflineSEStepIndex, newObject.realmGet$initialOfflineSEStep());
        builder.i(columnInfo.finalOfflineSEStepIndex, newObject.realmGet$finalOfflineSEStep());
        builder.i(columnInfo.initialOfflineCustomerStepIndex, newObject.realmGet$initialOfflineCustomerStep());
        builder.i(columnInfo.finalOfflineCustomerStepIndex, newObject.realmGet$finalOfflineCustomerStep());
        builder.O();
        return realmObject;
    }

    /**
     * Builds an unmanaged PendingRampUp from a managed one, following links down to maxDepth. It
     * returns null when currentDepth exceeds maxDepth or realmObject is null, so links past the
     * limit end up null in the copy.
     */
    public static PendingRampUp createDetachedCopy(PendingRampUp realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PendingRampUp unmanagedObject;
        // The cache maps each managed object to its copy and the depth the copy was made at, so an
        // object reached twice shares one copy.
        if (cachedObject == null) {
            unmanagedObject = new PendingRampUp();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // reuse the cached copy unless it was made at a greater depth
            if (currentDepth >= cachedObject.a) {
                return (PendingRampUp) cachedObject.b;
            }
            // Example with maxDepth 1: an object first reached at depth 1 through a link gets its
            // own links made at depth 2, which become null. Reached again at depth 0, the cached
            // depth of 1 is greater, so the same instance is refilled, and its links are now
            // copied at depth 1.
            unmanagedObject = (PendingRampUp) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e;
        unmanagedObject.realmSet$rampupChecklistId(realmObject.realmGet$rampupChecklistId());
        unmanagedObject.realmSet$deviceId(realmObject.realmGet$deviceId());
        unmanagedObject.realmSet$serialNumber(realmObject.realmGet$serialNumber());
        unmanagedObject.realmSet$productNumber(realmObject.realmGet$productNumber());
        unmanagedObject.realmSet$displayName(realmObject.realmGet$displayName());
        unmanagedObject.realmSet$customerName(realmObject.realmGet$customerName());
        RampUpCustomer customerObj = realmObject.realmGet$customer();
        // Both links are copied one level deeper. At the limit, the nested calls return null and
        // the copy's links stay null.
        int nextDepth = currentDepth + 1;
        unmanagedObject.realmSet$customer(com_ralbevex_reseller_data_model_eoru_RampUpCustomerRealmProxy.createDetachedCopy(customerObj, nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$rampUpSurvey(com_ralbevex_reseller_data_model_eoru_RampUpSurveyRealmProxy.createDetachedCopy(realmObject.realmGet$rampUpSurvey(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$isObstacleSupported(realmObject.realmGet$isObstacleSupported());
        unmanagedObject.realmSet$isSaveOffline(realmObject.realmGet$isSaveOffline());
        unmanagedObject.realmSet$initialOfflineSEStep(realmObject.realmGet$initialOfflineSEStep());
        unmanagedObject.realmSet$finalOfflineSEStep(realmObject.realmGet$finalOfflineSEStep());
        unmanagedObject.realmSet$initialOfflineCustomerStep(realmObject.realmGet$initialOfflineCustomerStep());
        unmanagedObject.realmSet$finalOfflineCustomerStep(realmObject.realmGet$finalOfflineCustomerStep());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the state set in realm$injectObjectContext. The static methods read other
        // objects' realm and row through this to tell whether they are already stored in this
        // realm.
        return proxyState;
    }


    @Override
    public String toString() {
        // An invalid object is not read at all, so none of the accessors below runs on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
            // Linked objects are shown only by class name or as null, never expanded into their
            // fields.
            return "PendingRampUp = proxy[" +
                "{rampupChecklistId:" + realmGet$rampupChecklistId() + "}," + 
                "{deviceId:" + realmGet$deviceId() + "}," + 
                "{serialNumber:" + realmGet$serialNumber() + "}," + 
                "{productNumber:" + realmGet$productNumber() + "}," + 
                "{displayName:" + realmGet$displayName() + "}," + 
                "{customerName:" + realmGet$customerName() + "}," + 
                "{customer:" + (realmGet$customer() != null ? "RampUpCustomer" : "null") + "}," + 
                "{rampUpSurvey:" + (realmGet$rampUpSurvey() != null ? "RampUpSurvey" : "null") + "}," + 
                "{isObstacleSupported:" + realmGet$isObstacleSupported() + "}," + 
                "{isSaveOffline:" + realmGet$isSaveOffline() + "}," + 
                "{initialOfflineSEStep:" + realmGet$initialOfflineSEStep() + "}," + 
                "{finalOfflineSEStep:" + realmGet$finalOfflineSEStep() + "}," + 
                "{initialOfflineCustomerStep:" + realmGet$initialOfflineCustomerStep() + "}," + 
                "{finalOfflineCustomerStep:" + realmGet$finalOfflineCustomerStep() + "}" + 
                "]";
    }

    @Override
    public int hashCode() {
        // Hashes the same realm path, table name and row index that equals compares, so equal
        // proxies always give equal hashes. The row's field values play no part.
        String realmName = proxyState.e.p.c;
        String tableName = proxyState.c.c().n();
        long rowIndex = proxyState.c.M();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The row index is folded to 32 bits by xoring its halves. With a null path and table name
        // and row index 5, the result is 31·(31·(31·17)) + 5 = 506452. A row index of 2^32 + 3
        // contributes 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is compared rather than using instanceof, so a plain PendingRampUp is never
        // equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_ralbevex_reseller_data_model_eoru_PendingRampUpRealmProxy aPendingRampUp = (com_ralbevex_reseller_data_model_eoru_PendingRampUpRealmProxy)o;

        // Two proxies are equal when they point at the same row index in the same table, in realms
        // with the same path, the same x() result and the same version ID. Field values are never
        // compared, so two rows with identical data are still unequal.
        final BaseRealm realm = proxyState.e;
        final BaseRealm otherRealm = aPendingRampUp.proxyState.e;
        String path = realm.p.c;
        String otherPath = otherRealm.p.c;
        // Path comparison treats two null paths as equal and a null against a non-null path as
        // unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.x() != otherRealm.x()) return false;
        // Proxies taken at different versions of the same file are unequal even when they name the
        // same row.
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) {
            return false;
        }

        String tableName = proxyState.c.c().n();
        String otherTableName = aPendingRampUp.proxyState.c.c().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last check: the row index from M() on each proxy's row.
        if (proxyState.c.M() != aPendingRampUp.proxyState.c.M()) return false;

        return true;
    }
}
