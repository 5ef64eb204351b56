/*
 * Maps the RampUpSurvey model onto a Realm table of 17 columns: a nullable integer key
 * rampupChecklistId, string, boolean and integer fields, and two link lists to
 * RampUpSurveyObstacle and RampUpObstacle. Proxy instances read and write a Row held in
 * proxyState, addressed by column keys that RampUpSurveyColumnInfo resolves once from the schema.
 * Static methods bring data in from a JSONObject, a streaming JsonReader, an unmanaged object
 * copied through OsObjectBuilder, or native inserts by key, each recursing into the two related
 * proxies for list items. An identity cache map threaded through every recursion makes an object
 * reached twice resolve to one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralbevex.reseller.data.model.eoru.RampUpObstacle;
import com.ralbevex.reseller.data.model.eoru.RampUpSurvey;
import com.ralbevex.reseller.data.model.eoru.RampUpSurveyObstacle;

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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of RampUpSurvey whose realmGet$ and realmSet$ overrides ignore the model's own fields
 * and go through proxyState and columnInfo instead. Both are filled by realm$injectObjectContext
 * from the context object returned by BaseRealm.u.get(), which the static factories here load with
 * objectContext.b just before calling the constructor and release with objectContext.a right
 * after, so every construction in this class happens between those two calls.
 */
public class com_ralbevex_reseller_data_model_eoru_RampUpSurveyRealmProxy extends RampUpSurvey
    implements RealmObjectProxy {

    /**
     * Holds one column key per persisted field, resolved by property name from the schema. Every
     * accessor and native writer in the proxy indexes the row through these longs, so adding a
     * model field means adding a key here, a lookup in the constructor, a copy line in b and an
     * entry in createExpectedObjectSchemaInfo, all kept in the same order.
     */
    public static final class RampUpSurveyColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column; copyOrUpdate, insert, insertOrUpdate and the JSON
         * importer search the table on it before deciding whether to create a row.
         */
        public long rampupChecklistIdIndex;
        public long engineerPhoneNumberIndex;
        public long anyObstaclesIndex;
        /**
         * Key of a link-list column; unlike the scalar keys it is read through the row's n method,
         * which yields an OsList rather than a single value.
         */
        public long rampUpSurveyObstaclesIndex;
        public long engineerFeedbackIndex;
        public long operatorIdIndex;
        public long satisfactionLevelIndex;
        public long confidenceLevelIndex;
        public long customerFeedbackIndex;
        public long rampupDateIndex;
        public long hpPrivacyCheckedIndex;
        public long serviceSurveyCompletedIndex;
        public long customerSurveyCompletedIndex;
        public long obstaclesIndex;
        public long engineerRampUpDurationIndex;
        public long customerRampUpDurationIndex;
        public long isSaveOfflineIndex;

        /**
         * The 17 passed to super equals the number of keys assigned below and the number of
         * properties declared in createExpectedObjectSchemaInfo. Each a call passes one property
         * name twice plus objectSchemaInfo, and its long result becomes that field's key.
         */
        public RampUpSurveyColumnInfo(OsSchemaInfo schemaInfo) {
            super(17, true);
            // The class name used here must equal getSimpleClassName and the name given to the
            // schema builder, since all three refer to the same table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RampUpSurvey");
            this.rampupChecklistIdIndex = a("rampupChecklistId", "rampupChecklistId", objectSchemaInfo);
            this.engineerPhoneNumberIndex = a("engineerPhoneNumber", "engineerPhoneNumber", objectSchemaInfo);
            this.anyObstaclesIndex = a("anyObstacles", "anyObstacles", objectSchemaInfo);
            this.rampUpSurveyObstaclesIndex = a("rampUpSurveyObstacles", "rampUpSurveyObstacles", objectSchemaInfo);
            this.engineerFeedbackIndex = a("engineerFeedback", "engineerFeedback", objectSchemaInfo);
            this.operatorIdIndex = a("operatorId", "operatorId", objectSchemaInfo);
            this.satisfactionLevelIndex = a("satisfactionLevel", "satisfactionLevel", objectSchemaInfo);
            this.confidenceLevelIndex = a("confidenceLevel", "confidenceLevel", objectSchemaInfo);
            this.customerFeedbackIndex = a("customerFeedback", "customerFeedback", objectSchemaInfo);
            this.rampupDateIndex = a("rampupDate", "rampupDate", objectSchemaInfo);
            this.hpPrivacyCheckedIndex = a("hpPrivacyChecked", "hpPrivacyChecked", objectSchemaInfo);
            this.serviceSurveyCompletedIndex = a("serviceSurveyCompleted", "serviceSurveyCompleted", objectSchemaInfo);
            this.customerSurveyCompletedIndex = a("customerSurveyCompleted", "customerSurveyCompleted", objectSchemaInfo);
            this.obstaclesIndex = a("obstacles", "obstacles", objectSchemaInfo);
            this.engineerRampUpDurationIndex = a("engineerRampUpDuration", "engineerRampUpDuration", objectSchemaInfo);
            this.customerRampUpDurationIndex = a("customerRampUpDuration", "customerRampUpDuration", objectSchemaInfo);
            this.isSaveOfflineIndex = a("isSaveOffline", "isSaveOffline", objectSchemaInfo);
        }

        /**
         * Copies all 17 keys from src to dst, one field at a time. Both arguments are cast to
         * RampUpSurveyColumnInfo, so column info of any other class throws ClassCastException; a
         * key left out of this list would leave dst holding its previous value for that column.
         */
        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RampUpSurveyColumnInfo src = (RampUpSurveyColumnInfo) rawSrc;
            final RampUpSurveyColumnInfo dst = (RampUpSurveyColumnInfo) rawDst;
            dst.rampupChecklistIdIndex = src.rampupChecklistIdIndex;
            dst.engineerPhoneNumberIndex = src.engineerPhoneNumberIndex;
            dst.anyObstaclesIndex = src.anyObstaclesIndex;
            dst.rampUpSurveyObstaclesIndex = src.rampUpSurveyObstaclesIndex;
            dst.engineerFeedbackIndex = src.engineerFeedbackIndex;
            dst.operatorIdIndex = src.operatorIdIndex;
            dst.satisfactionLevelIndex = src.satisfactionLevelIndex;
            dst.confidenceLevelIndex = src.confidenceLevelIndex;
            dst.customerFeedbackIndex = src.customerFeedbackIndex;
            dst.rampupDateIndex = src.rampupDateIndex;
            dst.hpPrivacyCheckedIndex = src.hpPrivacyCheckedIndex;
            dst.serviceSurveyCompletedIndex = src.serviceSurveyCompletedIndex;
            dst.customerSurveyCompletedIndex = src.customerSurveyCompletedIndex;
            dst.obstaclesIndex = src.obstaclesIndex;
            dst.engineerRampUpDurationIndex = src.engineerRampUpDurationIndex;
            dst.customerRampUpDurationIndex = src.customerRampUpDurationIndex;
            dst.isSaveOfflineIndex = src.isSaveOfflineIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy; assigned only by realm$injectObjectContext and read by every
     * accessor, so it stays null until injection runs.
     */
    private RampUpSurveyColumnInfo columnInfo;
    /**
     * Holds the realm in e and the Row in c, among other entries; every accessor dereferences it,
     * so it must be injected before any field is touched.
     */
    private ProxyState<RampUpSurvey> proxyState;
    /**
     * Lazily built wrapper for the rampUpSurveyObstacles column, created on the first read and
     * returned by every later read of this proxy.
     */
    private RealmList<RampUpSurveyObstacle> rampUpSurveyObstaclesRealmList;
    /**
     * Same lazy cache for the obstacles column; the list setter writes the OsList directly and
     * never touches this field.
     */
    private RealmList<RampUpObstacle> obstaclesRealmList;

    /**
     * Its only step is proxyState.d(); the constructor never assigns proxyState itself, so the
     * field must already be set by the time this body runs.
     */
    public com_ralbevex_reseller_data_model_eoru_RampUpSurveyRealmProxy() {
        proxyState.d();
    }

    /**
     * Runs at most once per proxy: a non-null proxyState makes later calls return straight away.
     * Otherwise it casts context.c to this class's column info and copies four context entries
     * into a new ProxyState: a into e (the realm every accessor calls a() on), b into c (the Row
     * read and written), d into f (the flag the setters test) and e into g (the collection of
     * field names the list setters search).
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.u.get();
        this.columnInfo = (RampUpSurveyColumnInfo) context.c;

        this.proxyState = new ProxyState<RampUpSurvey>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    /**
     * Returns null when q on the row reports true for the key column; otherwise k yields a long
     * that is narrowed to int, so a stored 4294967297 would come back as 1.
     */
    @Override
    public Integer realmGet$rampupChecklistId() {
        proxyState.e.a();
        if (proxyState.c.q(columnInfo.rampupChecklistIdIndex)) {
            return null;
        }
        return (int) proxyState.c.k(columnInfo.rampupChecklistIdIndex);
    }

    /**
     * A managed object's key can't be reassigned: with proxyState.b false the call runs
     * proxyState.e.a() and then throws RealmException naming the field, and with b true the empty
     * branch drops the value without writing anything.
     */
    @Override
    public void realmSet$rampupChecklistId(Integer value) {
        if (proxyState.b) {
            // Primary Key
        } else {
            proxyState.e.a();
            throw new RealmException("Primary key field 'rampupChecklistId' cannot be changed after object was created.");
        }
    }

    /**
     * Reads the column with F and returns its result directly; unlike the boxed getters there is
     * no separate q test, so null handling rests on F.
     */
    @Override
    public String realmGet$engineerPhoneNumber() {
        proxyState.e.a();
        return proxyState.c.F(columnInfo.engineerPhoneNumberIndex);
    }

    /**
     * proxyState.b selects between two write paths. With b true nothing is written unless
     * proxyState.f is true, and the write goes through the object from row.c(), addressed by the
     * row key row.M(). With b false, proxyState.e.a() runs first and the row itself is written.
     * Null always takes its own call, x or A, so the string writers y and b never receive null.
     */
    @Override
    public void realmSet$engineerPhoneNumber(String value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            Row row = proxyState.c;
            if (value == null) {
                row.c().x(columnInfo.engineerPhoneNumberIndex, row.M());
            } else {
                row.c().y(columnInfo.engineerPhoneNumberIndex, row.M(), value);
            }
        } else {
            proxyState.e.a();
            if (value == null) {
                proxyState.c.A(columnInfo.engineerPhoneNumberIndex);
            } else {
                proxyState.c.b(columnInfo.engineerPhoneNumberIndex, value);
            }
        }
    }

    /**
     * Same null test as the Integer getters, followed by j, whose boolean is boxed into the
     * Boolean result; an unset value reported by q gives null rather than false.
     */
    @Override
    public Boolean realmGet$anyObstacles() {
        proxyState.e.a();
        if (proxyState.c.q(columnInfo.anyObstaclesIndex)) {
            return null;
        }
        return proxyState.c.j(columnInfo.anyObstaclesIndex);
    }

    /**
     * Mirrors the string setter's two paths; a non-null Boolean is unboxed into u on the row.c()
     * path or into e on the direct path, while null goes to x or A, so unboxing never meets null.
     */
    @Override
    public void realmSet$anyObstacles(Boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            Row row = proxyState.c;
            if (value == null) {
                row.c().x(columnInfo.anyObstaclesIndex, row.M());
            } else {
                row.c().u(columnInfo.anyObstaclesIndex, row.M(), value);
            }
        } else {
            proxyState.e.a();
            if (value == null) {
                proxyState.c.A(columnInfo.anyObstaclesIndex);
            } else {
                proxyState.c.e(columnInfo.anyObstaclesIndex, value);
            }
        }
    }

    /**
     * proxyState.e.a() runs before the cache check, so it is called on every read, cached or not.
     * The first call wraps the row's OsList from n in a RealmList typed to RampUpSurveyObstacle
     * and stores it; every later call hands back that same instance.
     */
    @Override
    public RealmList<RampUpSurveyObstacle> realmGet$rampUpSurveyObstacles() {
        proxyState.e.a();
        // use the cached value if available
        if (rampUpSurveyObstaclesRealmList != null) {
            return rampUpSurveyObstaclesRealmList;
        } else {
            OsList osList = proxyState.c.n(columnInfo.rampUpSurveyObstaclesIndex);
            rampUpSurveyObstaclesRealmList = new RealmList<RampUpSurveyObstacle>(proxyState.e, osList, RampUpSurveyObstacle.class);
            return rampUpSurveyObstaclesRealmList;
        }
    }

    /**
     * On the proxyState.b path the call does nothing when f is false or when g lists this field
     * name. If value.h() is false, value is replaced by a new list in which null and managed items
     * are kept as given and every other item is swapped for realm.G(item); the caller's own list
     * object is left as it was. Both paths then share the write that follows.
     */
    @Override
    public void realmSet$rampUpSurveyObstacles(RealmList<RampUpSurveyObstacle> value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            if (proxyState.g.contains("rampUpSurveyObstacles")) {
                return;
            }
            if (value != null && !value.h()) {
                final Realm realm = (Realm) proxyState.e;
                final RealmList<RampUpSurveyObstacle> original = value;
                value = new RealmList<RampUpSurveyObstacle>();
                for (RampUpSurveyObstacle item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.G(item));
                    }
                }
            }
        }

        // From here both paths write the stored OsList of this column, after proxyState.e.a().
        proxyState.e.a();
        OsList osList = proxyState.c.n(columnInfo.rampUpSurveyObstaclesIndex);
        // With equal lengths each slot is overwritten in place with S instead of clearing and
        // re-adding. Example: stored [A, B] and new [C, D] give S(0, C) then S(1, D), leaving two
        // entries.
        if (value != null && value.size() == osList.V()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RampUpSurveyObstacle linkedObject = value.get(i);
                // proxyState.b is called on each item before its row key is read, and the cast
                // means each item must be a RealmObjectProxy by this point.
                proxyState.b(linkedObject);
                osList.S(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().c.M());
            }
        } else {
            // Lengths differ or value is null: H() runs first; a null value then returns with
            // nothing appended, otherwise each item's row key is appended with k in list order.
            // Example: stored [A, B, C] and new [D] give H() then k(D), leaving one entry.
            osList.H();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RampUpSurveyObstacle linkedObject = value.get(i);
                proxyState.b(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).realmGet$proxyState().c.M());
            }
        }
    }

    /**
     * Same read as realmGet$engineerPhoneNumber, on the engineerFeedback key.
     */
    @Override
    public String realmGet$engineerFeedback() {
        proxyState.e.a();
        return proxyState.c.F(columnInfo.engineerFeedbackIndex);
    }

    /**
     * Same two-path write as realmSet$engineerPhoneNumber; when proxyState.b is true and f is
     * false the call returns before the row is touched, so nothing is written.
     */
    @Override
    public void realmSet$engineerFeedback(String value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            Row row = proxyState.c;
            if (value == null) {
                row.c().x(columnInfo.engineerFeedbackIndex, row.M());
            } else {
                row.c().y(columnInfo.engineerFeedbackIndex, row.M(), value);
            }
        } else {
            proxyState.e.a();
            if (value == null) {
                proxyState.c.A(columnInfo.engineerFeedbackIndex);
            } else {
                proxyState.c.b(columnInfo.engineerFeedbackIndex, value);
            }
        }
    }

    /**
     * Plain string read with F; operatorId is an ordinary column, not the key, so reading or
     * writing it never triggers a table search.
     */
    @Override
    public String realmGet$operatorId() {
        proxyState.e.a();
        return proxyState.c.F(columnInfo.operatorIdIndex);
    }

    /**
     * Writes operatorId on either path; null is stored through x or A, and a non-null string
     * through y or b, always with columnInfo.operatorIdIndex as the key.
     */
    @Override
    public void realmSet$operatorId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            Row row = proxyState.c;
            if (value == null) {
                row.c().x(columnInfo.operatorIdIndex, row.M());
            } else {
                row.c().y(columnInfo.operatorIdIndex, row.M(), value);
            }
        } else {
            proxyState.e.a();
            if (value == null) {
                proxyState.c.A(columnInfo.operatorIdIndex);
            } else {
                proxyState.c.b(columnInfo.operatorIdIndex, value);
            }
        }
    }

    /**
     * Integer read like the key getter: q true gives null, otherwise k's long is cast to int.
     */
    @Override
    public Integer realmGet$satisfactionLevel() {
        proxyState.e.a();
        if (proxyState.c.q(columnInfo.satisfactionLevelIndex)) {
            return null;
        }
        return (int) proxyState.c.k(columnInfo.satisfactionLevelIndex);
    }

    /**
     * Integer writes go through w on the row.c() path and o on the direct path; value is unboxed
     * there, which never meets null because the null case branches off first.
     */
    @Override
    public void realmSet$satisfactionLevel(Integer value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            Row row = proxyState.c;
            if (value == null) {
                row.c().x(columnInfo.satisfactionLevelIndex, row.M());
            } else {
                row.c().w(columnInfo.satisfactionLevelIndex, row.M(), value);
            }
        } else {
            proxyState.e.a();
            if (value == null) {
                proxyState.c.A(columnInfo.satisfactionLevelIndex);
            } else {
                proxyState.c.o(columnInfo.satisfactionLevelIndex, value);
            }
        }
    }

    /**
     * Same read as satisfactionLevel on confidenceLevelIndex; a stored 7 comes back as Integer 7,
     * and a value q reports as unset comes back as null.
     */
    @Override
    public Integer realmGet$confidenceLevel() {
        proxyState.e.a();
        if (proxyState.c.q(columnInfo.confidenceLevelIndex)) {
            return null;
        }
        return (int) proxyState.c.k(columnInfo.confidenceLevelIndex);
    }

    /**
     * Same as realmSet$satisfactionLevel except for the key; setting 3 on the direct path calls
     * o(confidenceLevelIndex, 3) after proxyState.e.a().
     */
    @Override
    public void realmSet$confidenceLevel(Integer value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            Row row = proxyState.c;
            if (value == null) {
                row.c().x(columnInfo.confidenceLevelIndex, row.M());
            } else {
                row.c().w(columnInfo.confidenceLevelIndex, row.M(), value);
            }
        } else {
            proxyState.e.a();
            if (value == null) {
                proxyState.c.A(columnInfo.confidenceLevelIndex);
            } else {
                proxyState.c.o(columnInfo.confidenceLevelIndex, value);
            }
        }
    }

    /**
     * String read of customerFeedback through F, with no conversion or trimming.
     */
    @Override
    public String realmGet$customerFeedback() {
        proxyState.e.a();
        return proxyState.c.F(columnInfo.customerFeedbackIndex);
    }

    /**
     * Same two-path string write; null clears the column through x or A rather than storing an
     * empty string.
     */
    @Override
    public void realmSet$customerFeedback(String value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            Row row = proxyState.c;
            if (value == null) {
                row.c().x(columnInfo.customerFeedbackIndex, row.M());
            } else {
                row.c().y(columnInfo.customerFeedbackIndex, row.M(), value);
            }
        } else {
            proxyState.e.a();
            if (value == null) {
                proxyState.c.A(columnInfo.customerFeedbackIndex);
            } else {
                proxyState.c.b(columnInfo.customerFeedbackIndex, value);
            }
        }
    }

    /**
     * rampupDate is stored as a string column, so the value is kept exactly as the caller passed
     * it and no date parsing happens in this proxy.
     */
    @Override
    public String realmGet$rampupDate() {
        proxyState.e.a();
        return proxyState.c.F(columnInfo.rampupDateIndex);
    }

    /**
     * Same two-path string write; on the direct path null calls A and any other string calls b.
     */
    @Override
    public void realmSet$rampupDate(String value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            Row row = proxyState.c;
            if (value == null) {
                row.c().x(columnInfo.rampupDateIndex, row.M());
            } else {
                row.c().y(columnInfo.rampupDateIndex, row.M(), value);
            }
        } else {
            proxyState.e.a();
            if (value == null) {
                proxyState.c.A(columnInfo.rampupDateIndex);
            } else {
                proxyState.c.b(columnInfo.rampupDateIndex, value);
            }
        }
    }

    /**
     * Boolean read: q true gives null, otherwise j's boolean is boxed.
     */
    @Override
    public Boolean realmGet$hpPrivacyChecked() {
        proxyState.e.a();
        if (proxyState.c.q(columnInfo.hpPrivacyCheckedIndex)) {
            return null;
        }
        return proxyState.c.j(columnInfo.hpPrivacyCheckedIndex);
    }

    /**
     * Same write shape as realmSet$anyObstacles, on hpPrivacyCheckedIndex.
     */
    @Override
    public void realmSet$hpPrivacyChecked(Boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            Row row = proxyState.c;
            if (value == null) {
                row.c().x(columnInfo.hpPrivacyCheckedIndex, row.M());
            } else {
                row.c().u(columnInfo.hpPrivacyCheckedIndex, row.M(), value);
            }
        } else {
            proxyState.e.a();
            if (value == null) {
                proxyState.c.A(columnInfo.hpPrivacyCheckedIndex);
            } else {
                proxyState.c.e(columnInfo.hpPrivacyCheckedIndex, value);
            }
        }
    }

    /**
     * Boolean read of serviceSurveyCompleted with the same null test as the other boxed getters.
     */
    @Override
    public Boolean realmGet$serviceSurveyCompleted() {
        proxyState.e.a();
        if (proxyState.c.q(columnInfo.serviceSurveyCompletedIndex)) {
            return null;
        }
        return proxyState.c.j(columnInfo.serviceSurveyCompletedIndex);
    }

    /**
     * Same write shape as the other Boolean setters; u on the row.c() path, e on the direct path,
     * x or A for null.
     */
    @Override
    public void realmSet$serviceSurveyCompleted(Boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            Row row = proxyState.c;
            if (value == null) {
                row.c().x(columnInfo.serviceSurveyCompletedIndex, row.M());
            } else {
                row.c().u(columnInfo.serviceSurveyCompletedIndex, row.M(), value);
            }
        } else {
            proxyState.e.a();
            if (value == null) {
                proxyState.c.A(columnInfo.serviceSurveyCompletedIndex);
            } else {
                proxyState.c.e(columnInfo.serviceSurveyCompletedIndex, value);
            }
        }
    }

    /**
     * Boolean read of customerSurveyCompleted; null when q reports the column unset.
     */
    @Override
    public Boolean realmGet$customerSurveyCompleted() {
        proxyState.e.a();
        if (proxyState.c.q(columnInfo.customerSurveyCompletedIndex)) {
            return null;
        }
        return proxyState.c.j(columnInfo.customerSurveyCompletedIndex);
    }

    /**
     * Same write shape as the other Boolean setters, on customerSurveyCompletedIndex.
     */
    @Override
    public void realmSet$customerSurveyCompleted(Boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            Row row = proxyState.c;
            if (value == null) {
                row.c().x(columnInfo.customerSurveyCompletedIndex, row.M());
            } else {
                row.c().u(columnInfo.customerSurveyCompletedIndex, row.M(), value);
            }
        } else {
            proxyState.e.a();
            if (value == null) {
                proxyState.c.A(columnInfo.customerSurveyCompletedIndex);
            } else {
                proxyState.c.e(columnInfo.customerSurveyCompletedIndex, value);
            }
        }
    }

    /**
     * Same lazy wrapper as realmGet$rampUpSurveyObstacles for RampUpObstacle items; the two caches
     * are independent, so reading one list never builds the other.
     */
    @Override
    public RealmList<RampUpObstacle> realmGet$obstacles() {
        proxyState.e.a();
        // use the cached value if available
        if (obstaclesRealmList != null) {
            return obstaclesRealmList;
        } else {
            OsList osList = proxyState.c.n(columnInfo.obstaclesIndex);
            obstaclesRealmList = new RealmList<RampUpObstacle>(proxyState.e, osList, RampUpObstacle.class);
            return obstaclesRealmList;
        }
    }

    /**
     * Same steps as realmSet$rampUpSurveyObstacles, checking the name "obstacles" in g and sending
     * unmanaged RampUpObstacle items through realm.G on the proxyState.b path.
     */
    @Override
    public void realmSet$obstacles(RealmList<RampUpObstacle> value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            if (proxyState.g.contains("obstacles")) {
                return;
            }
            if (value != null && !value.h()) {
                final Realm realm = (Realm) proxyState.e;
                final RealmList<RampUpObstacle> original = value;
                value = new RealmList<RampUpObstacle>();
                for (RampUpObstacle item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.G(item));
                    }
                }
            }
        }

        proxyState.e.a();
        OsList osList = proxyState.c.n(columnInfo.obstaclesIndex);
        // Equal sizes overwrite entries with S; different sizes or a null value clear with H() and
        // then append with k. So new [] on a stored [X] clears the list, while new [] on a stored
        // [] changes nothing.
        if (value != null && value.size() == osList.V()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RampUpObstacle linkedObject = value.get(i);
                proxyState.b(linkedObject);
                osList.S(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().c.M());
            }
        } else {
            osList.H();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RampUpObstacle linkedObject = value.get(i);
                proxyState.b(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).realmGet$proxyState().c.M());
            }
        }
    }

    /**
     * String read of engineerRampUpDuration; the value is whatever string was stored, with no
     * numeric conversion.
     */
    @Override
    public String realmGet$engineerRampUpDuration() {
        proxyState.e.a();
        return proxyState.c.F(columnInfo.engineerRampUpDurationIndex);
    }

    /**
     * Same two-path string write, on engineerRampUpDurationIndex.
     */
    @Override
    public void realmSet$engineerRampUpDuration(String value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            Row row = proxyState.c;
            if (value == null) {
                row.c().x(columnInfo.engineerRampUpDurationIndex, row.M());
            } else {
                row.c().y(columnInfo.engineerRampUpDurationIndex, row.M(), value);
            }
        } else {
            proxyState.e.a();
            if (value == null) {
                proxyState.c.A(columnInfo.engineerRampUpDurationIndex);
            } else {
                proxyState.c.b(columnInfo.engineerRampUpDurationIndex, value);
            }
        }
    }

    /**
     * String read of customerRampUpDuration through F.
     */
    @Override
    public String realmGet$customerRampUpDuration() {
        proxyState.e.a();
        return proxyState.c.F(columnInfo.customerRampUpDurationIndex);
    }

    /**
     * Same two-path string write, on customerRampUpDurationIndex.
     */
    @Override
    public void realmSet$customerRampUpDuration(String value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            Row row = proxyState.c;
            if (value == null) {
                row.c().x(columnInfo.customerRampUpDurationIndex, row.M());
            } else {
                row.c().y(columnInfo.customerRampUpDurationIndex, row.M(), value);
            }
        } else {
            proxyState.e.a();
            if (value == null) {
                proxyState.c.A(columnInfo.customerRampUpDurationIndex);
            } else {
                proxyState.c.b(columnInfo.customerRampUpDurationIndex, value);
            }
        }
    }

    /**
     * isSaveOffline holds a String, not a Boolean; the getter returns F's result unchanged.
     */
    @Override
    public String realmGet$isSaveOffline() {
        proxyState.e.a();
        return proxyState.c.F(columnInfo.isSaveOfflineIndex);
    }

    /**
     * Same two-path string write, on isSaveOfflineIndex.
     */
    @Override
    public void realmSet$isSaveOffline(String value) {
        if (proxyState.b) {
            if (!proxyState.f) return;
            Row row = proxyState.c;
            if (value == null) {
                row.c().x(columnInfo.isSaveOfflineIndex, row.M());
            } else {
                row.c().y(columnInfo.isSaveOfflineIndex, row.M(), value);
            }
        } else {
            proxyState.e.a();
            if (value == null) {
                proxyState.c.A(columnInfo.isSaveOfflineIndex);
            } else {
                proxyState.c.b(columnInfo.isSaveOfflineIndex, value);
            }
        }
    }

    /**
     * Declares the 17 properties in the same order as the column-info keys. Only rampupChecklistId
     * gets true as the third argument of b; the two link lists are added through a with their
     * target class names, which must match the simple names of RampUpSurveyObstacle and
     * RampUpObstacle, and the result of d() is returned.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RampUpSurvey", 17);
        builder.b("rampupChecklistId", RealmFieldType.INTEGER, true, false);
        builder.b("engineerPhoneNumber", RealmFieldType.STRING, false, false);
        builder.b("anyObstacles", RealmFieldType.BOOLEAN, false, false);
        builder.a("rampUpSurveyObstacles", RealmFieldType.LIST, "RampUpSurveyObstacle");
        builder.b("engineerFeedback", RealmFieldType.STRING, false, false);
        builder.b("operatorId", RealmFieldType.STRING, false, false);
        builder.b("satisfactionLevel", RealmFieldType.INTEGER, false, false);
        builder.b("confidenceLevel", RealmFieldType.INTEGER, false, false);
        builder.b("customerFeedback", RealmFieldType.STRING, false, false);
        builder.b("rampupDate", RealmFieldType.STRING, false, false);
        builder.b("hpPrivacyChecked", RealmFieldType.BOOLEAN, false, false);
        builder.b("serviceSurveyCompleted", RealmFieldType.BOOLEAN, false, false);
        builder.b("customerSurveyCompleted", RealmFieldType.BOOLEAN, false, false);
        builder.a("obstacles", RealmFieldType.LIST, "RampUpObstacle");
        builder.b("engineerRampUpDuration", RealmFieldType.STRING, false, false);
        builder.b("customerRampUpDuration", RealmFieldType.STRING, false, false);
        builder.b("isSaveOffline", RealmFieldType.STRING, false, false);
        return builder.d();
    }

    /**
     * Returns the schema info built at class load; every call gets the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column info for the given schema; the RampUpSurveyColumnInfo constructor
     * performs the name-to-key lookups.
     */
    public static RampUpSurveyColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RampUpSurveyColumnInfo(schemaInfo);
    }

    /**
     * Class name used for the table; must stay equal to the names used in the column info and in
     * the schema builder.
     */
    public static String getSimpleClassName() {
        return "RampUpSurvey";
    }

    /**
     * With update true, the method first looks for a row with the JSON's key and wraps a found row
     * in a new proxy. When nothing is found or update is false, the key must be present or
     * IllegalArgumentException is thrown, and realm.O creates an object with it. Every other field
     * is then applied only if its name is in the JSON, and nested arrays are imported recursively
     * with the same update flag. The managed proxy is returned.
     */
    public static RampUpSurvey createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // List field names that appear in the JSON, passed to realm.O when a new object is
        // created; both lists are filled afterwards from the JSON arrays. Capacity 2 covers the
        // two list fields.
        final List<String> excludeFields = new ArrayList<String>(2);
        com_ralbevex_reseller_data_model_eoru_RampUpSurveyRealmProxy obj = null;
        if (update) {
            Table table = realm.S(RampUpSurvey.class);
            final RealmSchema schema = realm.v;
            long pkColumnIndex = ((RampUpSurveyColumnInfo) schema.b(RampUpSurvey.class)).rampupChecklistIdIndex;
            long rowIndex;
            // A JSON null key is searched with d and a number with c; the key is read with getLong
            // here but with getInt when a new object is created below.
            if (json.isNull("rampupChecklistId")) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.c(pkColumnIndex, json.getLong("rampupChecklistId"));
            }
            // -1 means no row has this key; obj then stays null and the create branch runs even
            // though update is true.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.u.get();
                try {
                    // The context holds this realm, the found row and the column info only while
                    // the proxy is built; finally releases it with objectContext.a() even if
                    // construction throws.
                    objectContext.b(realm, table.p(rowIndex), schema.b(RampUpSurvey.class), false, Collections.<String> emptyList());
                    obj = new com_ralbevex_reseller_data_model_eoru_RampUpSurveyRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            if (json.has("rampUpSurveyObstacles")) {
                excludeFields.add("rampUpSurveyObstacles");
            }
            if (json.has("obstacles")) {
                excludeFields.add("obstacles");
            }
            // A key that is present but JSON null still creates an object, passing null as the
            // key; only a missing key throws. Example: {"rampupChecklistId": 12} creates with key
            // 12, while {} throws IllegalArgumentException.
            if (json.has("rampupChecklistId")) {
                if (json.isNull("rampupChecklistId")) {
                    obj = (com_ralbevex_reseller_data_model_eoru_RampUpSurveyRealmProxy) realm.O(RampUpSurvey.class, null, excludeFields);
                } else {
                    obj = (com_ralbevex_reseller_data_model_eoru_RampUpSurveyRealmProxy) realm.O(RampUpSurvey.class, json.getInt("rampupChecklistId"), excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'rampupChecklistId'.");
            }
        }
        // From here each field is set only if its name is in the JSON: an explicit null clears it
        // and an absent name leaves it unchanged, which matters when an existing object was found
        // above.
        if (json.has("engineerPhoneNumber")) {
            if (json.isNull("engineerPhoneNumber")) {
                obj.realmSet$engineerPhoneNumber(null);
            } else {
                obj.realmSet$engineerPhoneNumber((String) json.getString("engineerPhoneNumber"));
            }
        }
        if (json.has("anyObstacles")) {
            if (json.isNull("anyObstacles")) {
                obj.realmSet$anyObstacles(null);
            } else {
                // getBoolean accepts a JSON boolean and, in org.json, also the strings "true" and
                // "false" in any case; other values throw JSONException.
                obj.realmSet$anyObstacles((boolean) json.getBoolean("anyObstacles"));
            }
        }
        if (json.has("rampUpSurveyObstacles")) {
            if (json.isNull("rampUpSurveyObstacles")) {
                obj.realmSet$rampUpSurveyObstacles(null);
            } else {
                // A non-null array replaces the whole list: it is cleared, then each element is
                // created or updated by the RampUpSurveyObstacle proxy with the same update flag
                // and appended in array order. An element that is not a JSON object makes
                // getJSONObject throw JSONException, leaving the list partly filled.
                obj.realmGet$rampUpSurveyObstacles().clear();
                JSONArray array = json.getJSONArray("rampUpSurveyObstacles");
                for (int i = 0; i < array.length(); i++) {
                    RampUpSurveyObstacle item = com_ralbevex_reseller_data_model_eoru_RampUpSurveyObstacleRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$rampUpSurveyObstacles().add(item);
                }
            }
        }
        if (json.has("engineerFeedback")) {
            if (json.isNull("engineerFeedback")) {
                obj.realmSet$engineerFeedback(null);
            } else {
                obj.realmSet$engineerFeedback((String) json.getString("engineerFeedback"));
            }
        }
        if (json.has("operatorId")) {
            if (json.isNull("operatorId")) {
                obj.realmSet$operatorId(null);
            } else {
                obj.realmSet$operatorId((String) json.getString("operatorId"));
            }
        }
        if (json.has("satisfactionLevel")) {
            if (json.isNull("satisfactionLevel")) {
                obj.realmSet$satisfactionLevel(null);
            } else {
                // getInt truncates a fractional JSON number, so 4.9 is stored as 4; a numeric
                // string such as "5" is also accepted by org.json.
                obj.realmSet$satisfactionLevel((int) json.getInt("satisfactionLevel"));
            }
        }
        if (json.has("confidenceLevel")) {
            if (json.isNull("confidenceLevel")) {
                obj.realmSet$confidenceLevel(null);
            } else {
                obj.realmSet$confidenceLevel((int) json.getInt("confidenceLevel"));
            }
        }
        if (json.has("customerFeedback")) {
            if (json.isNull("customerFeedback")) {
                obj.realmSet$customerFeedback(null);
            } else {
                obj.realmSet$customerFeedback((String) json.getString("customerFeedback"));
            }
        }
        if (json.has("rampupDate")) {
            if (json.isNull("rampupDate")) {
                obj.realmSet$rampupDate(null);
            } else {
                obj.realmSet$rampupDate((String) json.getString("rampupDate"));
            }
        }
        if (json.has("hpPrivacyChecked")) {
            if (json.isNull("hpPrivacyChecked")) {
                obj.realmSet$hpPrivacyChecked(null);
            } else {
                obj.realmSet$hpPrivacyChecked((boolean) json.getBoolean("hpPrivacyChecked"));
            }
        }
        if (json.has("serviceSurveyCompleted")) {
            if (json.isNull("serviceSurveyCompleted")) {
                obj.realmSet$serviceSurveyCompleted(null);
            } else {
                obj.realmSet$serviceSurveyCompleted((boolean) json.getBoolean("serviceSurveyCompleted"));
            }
        }
        if (json.has("customerSurveyCompleted")) {
            if (json.isNull("customerSurveyCompleted")) {
                obj.realmSet$customerSurveyCompleted(null);
            } else {
                obj.realmSet$customerSurveyCompleted((boolean) json.getBoolean("customerSurveyCompleted"));
            }
        }
        if (json.has("obstacles")) {
            if (json.isNull("obstacles")) {
                obj.realmSet$obstacles(null);
            } else {
                obj.realmGet$obstacles().clear();
                JSONArray array = json.getJSONArray("obstacles");
                for (int i = 0; i < array.length(); i++) {
                    // Same replace-and-fill as for rampUpSurveyObstacles, using the RampUpObstacle
                    // proxy to create or update each element.
                    RampUpObstacle item = com_ralbevex_reseller_data_model_eoru_RampUpObstacleRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$obstacles().add(item);
                }
            }
        }
        if (json.has("engineerRampUpDuration")) {
            if (json.isNull("engineerRampUpDuration")) {
                obj.realmSet$engineerRampUpDuration(null);
            } else {
                obj.realmSet$engineerRampUpDuration((String) json.getString("engineerRampUpDuration"));
            }
        }
        if (json.has("customerRampUpDuration")) {
            if (json.isNull("customerRampUpDuration")) {
                obj.realmSet$customerRampUpDuration(null);
            } else {
                obj.realmSet$customerRampUpDuration((String) json.getString("customerRampUpDuration"));
            }
        }
        if (json.has("isSaveOffline")) {
            if (json.isNull("isSaveOffline")) {
                obj.realmSet$isSaveOffline(null);
            } else {
                obj.realmSet$isSaveOffline((String) json.getString("isSaveOffline"));
            }
        }
        // obj is a managed proxy here: either the row found by key or the one realm.O created.
        return obj;
    }

    /**
     * Reads one JSON object token by token into a plain unmanaged RampUpSurvey, then passes it to
     * realm.G and returns the result. It has no update flag and performs no key search of its own.
     * Each recognised name sets its field, a JSON null is consumed with skipValue before the field
     * is set to null, and nested arrays are read through the related proxies' stream readers.
     */
    @TargetApi(11)
    public static RampUpSurvey createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // obj is a plain RampUpSurvey, not a proxy, so the realmSet$ calls below run the model's
        // own accessors rather than the overrides in this class.
        final RampUpSurvey obj = new RampUpSurvey();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("rampupChecklistId")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt requires a number that fits an int exactly, so 2.5 or a value beyond
                    // int range makes the reader throw instead of truncating.
                    obj.realmSet$rampupChecklistId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$rampupChecklistId(null);
                }
                // Set for a JSON null key as well, so {"rampupChecklistId": null} passes the check
                // after the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("engineerPhoneNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$engineerPhoneNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$engineerPhoneNumber(null);
                }
            } else if (name.equals("anyObstacles")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$anyObstacles((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$anyObstacles(null);
                }
            } else if (name.equals("rampUpSurveyObstacles")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$rampUpSurveyObstacles(null);
                } else {
                    // Any non-null token starts a fresh list; beginArray then requires an array,
                    // and each element is read by the RampUpSurveyObstacle proxy's stream reader
                    // and appended in order.
                    obj.realmSet$rampUpSurveyObstacles(new RealmList<RampUpSurveyObstacle>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RampUpSurveyObstacle item = com_ralbevex_reseller_data_model_eoru_RampUpSurveyObstacleRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$rampUpSurveyObstacles().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("engineerFeedback")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$engineerFeedback((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$engineerFeedback(null);
                }
            } else if (name.equals("operatorId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$operatorId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$operatorId(null);
                }
            } else if (name.equals("satisfactionLevel")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$satisfactionLevel((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$satisfactionLevel(null);
                }
            } else if (name.equals("confidenceLevel")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$confidenceLevel((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$confidenceLevel(null);
                }
            } else if (name.equals("customerFeedback")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$customerFeedback((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$customerFeedback(null);
                }
            } else if (name.equals("rampupDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$rampupDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$rampupDate(null);
                }
            } else if (name.equals("hpPrivacyChecked")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$hpPrivacyChecked((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$hpPrivacyChecked(null);
                }
            } else if (name.equals("serviceSurveyCompleted")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$serviceSurveyCompleted((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$serviceSurveyCompleted(null);
                }
            } else if (name.equals("customerSurveyCompleted")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$customerSurveyCompleted((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$customerSurveyCompleted(null);
                }
            } else if (name.equals("obstacles")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$obstacles(null);
                } else {
                    obj.realmSet$obstacles(new RealmList<RampUpObstacle>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RampUpObstacle item = com_ralbevex_reseller_data_model_eoru_RampUpObstacleRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$obstacles().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("engineerRampUpDuration")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$engineerRampUpDuration((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$engineerRampUpDuration(null);
                }
            } else if (name.equals("customerRampUpDuration")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$customerRampUpDuration((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$customerRampUpDuration(null);
                }
            } else if (name.equals("isSaveOffline")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isSaveOffline((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$isSaveOffline(null);
                }
            } else {
                // Unknown names are consumed with skipValue, nested objects and arrays included,
                // so extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so a stream lacking the key is read to the end of the
        // object before IllegalArgumentException is thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'rampupChecklistId'.");
        }
        // The unmanaged object, lists included, is passed to realm.G, and its result is what
        // callers receive.
        return realm.G(obj);
    }

    /**
     * Loads the context with this realm, the row and the RampUpSurvey column info from realm.r(),
     * constructs the proxy and then calls objectContext.a(). copy uses it to wrap the row
     * OsObjectBuilder has just created.
     */
    public static com_ralbevex_reseller_data_model_eoru_RampUpSurveyRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.u.get();
        objectContext.b(realm, row, realm.r().b(RampUpSurvey.class), false, Collections.<String> emptyList());
        com_ralbevex_reseller_data_model_eoru_RampUpSurveyRealmProxy obj = new com_ralbevex_reseller_data_model_eoru_RampUpSurveyRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Decides between returning, updating and copying. An unfrozen proxy from a realm with a
     * different o is rejected; one from a realm with the same path is returned unchanged. A cache
     * hit also returns at once. With update true the table is searched by key: a found row is
     * wrapped, cached and overwritten by update, while a miss clears canUpdate so copy inserts a
     * new object, recursing with the original update flag.
     */
    public static RampUpSurvey copyOrUpdate(Realm realm, RampUpSurveyColumnInfo columnInfo,
            RampUpSurvey object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = objectProxy.realmGet$proxyState().e;
            if (otherRealm != null) {
                // o is compared before the path, so an object from a realm whose o differs is
                // rejected even when both realms share a path.
                if (otherRealm.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                // Same realm path: the object is already stored there and is returned unchanged,
                // with no copy or update.
                if (otherRealm.p.c.equals(realm.p.c)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.u.get();
        // An object handled earlier in this recursion returns its managed counterpart, which also
        // ends cycles between linked objects.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RampUpSurvey)cachedRealmObject;
        }

        RampUpSurvey realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.S(RampUpSurvey.class);
            long pkColumnIndex = columnInfo.rampupChecklistIdIndex;
            long rowIndex;
            // Search by key: a null key uses d, any other key c with its long value; -1 means
            // absent.
            Number value = object.realmGet$rampupChecklistId();
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.c(pkColumnIndex, value.longValue());
            }
            if (rowIndex != -1L) {
                try {
                    objectContext.b(realm, table.p(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_ralbevex_reseller_data_model_eoru_RampUpSurveyRealmProxy();
                    // Cached before update runs so that list items linking back to this survey
                    // find the managed proxy instead of recursing into it again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            } else {
                // No row has this key, so the method falls back to inserting a new object through
                // copy.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Inserts a new row for an object not yet in this realm. All scalar fields, key included, go
     * into an OsObjectBuilder, and builder.G() creates the row; only then are the two link lists
     * filled. Each list item is taken from cache when present, otherwise copied or updated through
     * its own proxy with the same update flag and flags. The proxy for the new row is returned.
     */
    public static RampUpSurvey copy(Realm realm, RampUpSurveyColumnInfo columnInfo,
            RampUpSurvey newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RampUpSurvey) cachedRealmObject;
        }

        RampUpSurvey rawObject = (RampUpSurvey) newObject;

        Table table = realm.S(RampUpSurvey.class);
        // flags are handed to OsObjectBuilder and to the nested copyOrUpdate calls; this method
        // does not inspect them itself.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.i(columnInfo.rampupChecklistIdIndex, rawObject.realmGet$rampupChecklistId());
        builder.C(columnInfo.engineerPhoneNumberIndex, rawObject.realmGet$engineerPhoneNumber());
        builder.c(columnInfo.anyObstaclesIndex, rawObject.realmGet$anyObstacles());
        builder.C(columnInfo.engineerFeedbackIndex, rawObject.realmGet$engineerFeedback());
        builder.C(columnInfo.operatorIdIndex, rawObject.realmGet$operatorId());
        builder.i(columnInfo.satisfactionLevelIndex, rawObject.realmGet$satisfactionLevel());
        builder.i(columnInfo.confidenceLevelIndex, rawObject.realmGet$confidenceLevel());
        builder.C(columnInfo.customerFeedbackIndex, rawObject.realmGet$customerFeedback());
        builder.C(columnInfo.rampupDateIndex, rawObject.realmGet$rampupDate());
        builder.c(columnInfo.hpPrivacyCheckedIndex, rawObject.realmGet$hpPrivacyChecked());
        builder.c(columnInfo.serviceSurveyCompletedIndex, rawObject.realmGet$serviceSurveyCompleted());
        builder.c(columnInfo.customerSurveyCompletedIndex, rawObject.realmGet$customerSurveyCompleted());
        builder.C(columnInfo.engineerRampUpDurationIndex, rawObject.realmGet$engineerRampUpDuration());
        builder.C(columnInfo.customerRampUpDurationIndex, rawObject.realmGet$customerRampUpDuration());
        builder.C(columnInfo.isSaveOfflineIndex, rawObject.realmGet$isSaveOffline());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.G();
        // The schema supplies the related classes' column info for the copyOrUpdate calls below.
        RealmSchema schema = realm.v;
        com_ralbevex_reseller_data_model_eoru_RampUpSurveyRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<RampUpSurveyObstacle> rampUpSurveyObstaclesList = rawObject.realmGet$rampUpSurveyObstacles();
        if (rampUpSurveyObstaclesList != null) {
            RealmList<RampUpSurveyObstacle> rampUpSurveyObstaclesRealmList = realmObjectCopy.realmGet$rampUpSurveyObstacles();
            // The new row's list is cleared, then filled in source order. A duplicate item in the
            // source is appended twice, both times pointing at the copy made the first time, since
            // the second lookup hits the cache.
            rampUpSurveyObstaclesRealmList.clear();
            for (int i = 0; i < rampUpSurveyObstaclesList.size(); i++) {
                RampUpSurveyObstacle rampUpSurveyObstaclesItem = rampUpSurveyObstaclesList.get(i);
                RampUpSurveyObstacle cacherampUpSurveyObstaclesItem = (RampUpSurveyObstacle) cache.get(rampUpSurveyObstaclesItem);
                if (cacherampUpSurveyObstaclesItem != null) {
                    rampUpSurveyObstaclesRealmList.add(cacherampUpSurveyObstaclesItem);
                } else {
                    rampUpSurveyObstaclesRealmList.add(com_ralbevex_reseller_data_model_eoru_RampUpSurveyObstacleRealmProxy.copyOrUpdate(realm, (com_ralbevex_reseller_data_model_eoru_RampUpSurveyObstacleRealmProxy.RampUpSurveyObstacleColumnInfo) schema.b(RampUpSurveyObstacle.class), rampUpSurveyObstaclesItem, update, cache, flags));
                }
            }
        }

        RealmList<RampUpObstacle> obstaclesList = rawObject.realmGet$obstacles();
        if (obstaclesList != null) {
            RealmList<RampUpObstacle> obstaclesRealmList = realmObjectCopy.realmGet$obstacles();
            // Same fill for obstacles, copying RampUpObstacle items through their own proxy when
            // they are missing from the cache.
            obstaclesRealmList.clear();
            for (int i = 0; i < obstaclesList.size(); i++) {
                RampUpObstacle obstaclesItem = obstaclesList.get(i);
                RampUpObstacle cacheobstaclesItem = (RampUpObstacle) cache.get(obstaclesItem);
                if (cacheobstaclesItem != null) {
                    obstaclesRealmList.add(cacheobstaclesItem);
                } else {
                    obstaclesRealmList.add(com_ralbevex_reseller_data_model_eoru_RampUpObstacleRealmProxy.copyOrUpdate(realm, (com_ralbevex_reseller_data_model_eoru_RampUpObstacleRealmProxy.RampUpObstacleColumnInfo) schema.b(RampUpObstacle.class), obstaclesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table through native setters, without building a proxy,
     * and returns its row key. A key search comes first, and when a row with the same key exists
     * Table.z is called with the key before createRowWithPrimaryKey runs. Scalars are written only
     * when non-null, and list items are inserted recursively through their own proxies unless
     * cache already holds their row keys.
     */
    public static long insert(Realm realm, RampUpSurvey object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Already managed by this realm (same p.c) and not frozen: nothing is written and its
            // current row key is returned.
            if (proxy.realmGet$proxyState().e != null && proxy.realmGet$proxyState().e.p.c.equals(realm.p.c)) {
                return proxy.realmGet$proxyState().c.M();
            }
        }
        Table table = realm.S(RampUpSurvey.class);
        long tableNativePtr = table.n;
        RampUpSurveyColumnInfo columnInfo = (RampUpSurveyColumnInfo) realm.v.b(RampUpSurvey.class);
        long pkColumnKey = columnInfo.rampupChecklistIdIndex;
        Integer primaryKeyValue = object.realmGet$rampupChecklistId();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$rampupChecklistId());
        }
        // A row with this key already exists; Table.z is called with the key before
        // createRowWithPrimaryKey is attempted.
        if (rowIndex != -1L) {
            Table.z(primaryKeyValue);
        }
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$rampupChecklistId());
        // Recorded before the lists are written so a list item linking back to this survey finds
        // its row key here instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$engineerPhoneNumber = object.realmGet$engineerPhoneNumber();
        // Null fields are skipped rather than written as null, so they keep whatever value the new
        // row was created with.
        if (realmGet$engineerPhoneNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.engineerPhoneNumberIndex, rowIndex, realmGet$engineerPhoneNumber, false);
        }
        Boolean realmGet$anyObstacles = object.realmGet$anyObstacles();
        if (realmGet$anyObstacles != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.anyObstaclesIndex, rowIndex, realmGet$anyObstacles, false);
        }
        RealmList<RampUpSurveyObstacle> realmGet$rampUpSurveyObstacles = object.realmGet$rampUpSurveyObstacles();
        if (realmGet$rampUpSurveyObstacles != null) {
            // An OsList is opened on the new row only for a non-null list; each item uses its
            // cached row key or is first inserted through the RampUpSurveyObstacle proxy, then
            // appended with k.
            OsList rampUpSurveyObstaclesOsList = new OsList(table.p(rowIndex), columnInfo.rampUpSurveyObstaclesIndex);
            for (RampUpSurveyObstacle rampUpSurveyObstaclesItem : realmGet$rampUpSurveyObstacles) {
                Long cacheItemIndexrampUpSurveyObstacles = cache.get(rampUpSurveyObstaclesItem);
                if (cacheItemIndexrampUpSurveyObstacles == null) {
                    cacheItemIndexrampUpSurveyObstacles = com_ralbevex_reseller_data_model_eoru_RampUpSurveyObstacleRealmProxy.insert(realm, rampUpSurveyObstaclesItem, cache);
                }
                rampUpSurveyObstaclesOsList.k(cacheItemIndexrampUpSurveyObstacles);
            }
        }
        String realmGet$engineerFeedback = object.realmGet$engineerFeedback();
        if (realmGet$engineerFeedback != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.engineerFeedbackIndex, rowIndex, realmGet$engineerFeedback, false);
        }
        String realmGet$operatorId = object.realmGet$operatorId();
        if (realmGet$operatorId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.operatorIdIndex, rowIndex, realmGet$operatorId, false);
        }
        Number realmGet$satisfactionLevel = object.realmGet$satisfactionLevel();
        if (realmGet$satisfactionLevel != null) {
            // The Integer is widened with longValue for nativeSetLong; a satisfactionLevel of 4 is
            // stored as 4L.
            Table.nativeSetLong(tableNativePtr, columnInfo.satisfactionLevelIndex, rowIndex, realmGet$satisfactionLevel.longValue(), false);
        }
        Number realmGet$confidenceLevel = object.realmGet$confidenceLevel();
        if (realmGet$confidenceLevel != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.confidenceLevelIndex, rowIndex, realmGet$confidenceLevel.longValue(), false);
        }
        String realmGet$customerFeedback = object.realmGet$customerFeedback();
        if (realmGet$customerFeedback != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerFeedbackIndex, rowIndex, realmGet$customerFeedback, false);
        }
        String realmGet$rampupDate = object.realmGet$rampupDate();
        if (realmGet$rampupDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rampupDateIndex, rowIndex, realmGet$rampupDate, false);
        }
        Boolean realmGet$hpPrivacyChecked = object.realmGet$hpPrivacyChecked();
        if (realmGet$hpPrivacyChecked != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hpPrivacyCheckedIndex, rowIndex, realmGet$hpPrivacyChecked, false);
        }
        Boolean realmGet$serviceSurveyCompleted = object.realmGet$serviceSurveyCompleted();
        if (realmGet$serviceSurveyCompleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.serviceSurveyCompletedIndex, rowIndex, realmGet$serviceSurveyCompleted, false);
        }
        Boolean realmGet$customerSurveyCompleted = object.realmGet$customerSurveyCompleted();
        if (realmGet$customerSurveyCompleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.customerSurveyCompletedIndex, rowIndex, realmGet$customerSurveyCompleted, false);
        }
        RealmList<RampUpObstacle> realmGet$obstacles = object.realmGet$obstacles();
        if (realmGet$obstacles != null) {
            // Same append loop for obstacles, inserting RampUpObstacle items through their own
            // proxy when the cache has no row key for them.
            OsList obstaclesOsList = new OsList(table.p(rowIndex), columnInfo.obstaclesIndex);
            for (RampUpObstacle obstaclesItem : realmGet$obstacles) {
                Long cacheItemIndexobstacles = cache.get(obstaclesItem);
                if (cacheItemIndexobstacles == null) {
                    cacheItemIndexobstacles = com_ralbevex_reseller_data_model_eoru_RampUpObstacleRealmProxy.insert(realm, obstaclesItem, cache);
                }
                obstaclesOsList.k(cacheItemIndexobstacles);
            }
        }
        String realmGet$engineerRampUpDuration = object.realmGet$engineerRampUpDuration();
        if (realmGet$engineerRampUpDuration != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.engineerRampUpDurationIndex, rowIndex, realmGet$engineerRampUpDuration, false);
        }
        String realmGet$customerRampUpDuration = object.realmGet$customerRampUpDuration();
        if (realmGet$customerRampUpDuration != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerRampUpDurationIndex, rowIndex, realmGet$customerRampUpDuration, false);
        }
        String realmGet$isSaveOffline = object.realmGet$isSaveOffline();
        if (realmGet$isSaveOffline != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isSaveOfflineIndex, rowIndex, realmGet$isSaveOffline, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the same per-object steps run for each object the iterator yields,
     * reusing one table handle, one column-info lookup and one cache. Nothing is returned; each
     * written object's row key ends up in cache under that object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.S(RampUpSurvey.class);
        long tableNativePtr = table.n;
        RampUpSurveyColumnInfo columnInfo = (RampUpSurveyColumnInfo) realm.v.b(RampUpSurvey.class);
        long pkColumnKey = columnInfo.rampupChecklistIdIndex;
        RampUpSurvey object = null;
        while (objects.hasNext()) {
            object = (RampUpSurvey) objects.next();
            // Objects already in cache, including a repeat of an earlier object from this
            // iterator, are skipped entirely.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().e != null && proxy.realmGet$proxyState().e.p.c.equals(realm.p.c)) {
                        // A proxy already in this realm is only recorded with its row key, not
                        // rewritten.
                        cache.put(object, proxy.realmGet$proxyState().c.M());
                        continue;
                    }
                }

                Integer primaryKeyValue = object.realmGet$rampupChecklistId();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$rampupChecklistId());
                }
                if (rowIndex != -1L) {
                    // Same duplicate-key handling as the single insert: Table.z receives the key
                    // whenever the search found a row.
                    Table.z(primaryKeyValue);
                }
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$rampupChecklistId());
                cache.put(object, rowIndex);
                String realmGet$engineerPhoneNumber = object.realmGet$engineerPhoneNumber();
                if (realmGet$engineerPhoneNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.engineerPhoneNumberIndex, rowIndex, realmGet$engineerPhoneNumber, false);
                }
                Boolean realmGet$anyObstacles = object.realmGet$anyObstacles();
                if (realmGet$anyObstacles != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.anyObstaclesIndex, rowIndex, realmGet$anyObstacles, false);
                }
                RealmList<RampUpSurveyObstacle> realmGet$rampUpSurveyObstacles = object.realmGet$rampUpSurveyObstacles();
                if (realmGet$rampUpSurveyObstacles != null) {
                    OsList rampUpSurveyObstaclesOsList = new OsList(table.p(rowIndex), columnInfo.rampUpSurveyObstaclesIndex);
                    for (RampUpSurveyObstacle rampUpSurveyObstaclesItem : realmGet$rampUpSurveyObstacles) {
                        Long cacheItemIndexrampUpSurveyObstacles = cache.get(rampUpSurveyObstaclesItem);
                        if (cacheItemIndexrampUpSurveyObstacles == null) {
                            cacheItemIndexrampUpSurveyObstacles = com_ralbevex_reseller_data_model_eoru_RampUpSurveyObstacleRealmProxy.insert(realm, rampUpSurveyObstaclesItem, cache);
                        }
                        rampUpSurveyObstaclesOsList.k(cacheItemIndexrampUpSurveyObstacles);
                    }
                }
                String realmGet$engineerFeedback = object.realmGet$engineerFeedback();
                if (realmGet$engineerFeedback != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.engineerFeedbackIndex, rowIndex, realmGet$engineerFeedback, false);
                }
                String realmGet$operatorId = object.realmGet$operatorId();
                if (realmGet$operatorId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.operatorIdIndex, rowIndex, realmGet$operatorId, false);
                }
                Number realmGet$satisfactionLevel = object.realmGet$satisfactionLevel();
                if (realmGet$satisfactionLevel != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.satisfactionLevelIndex, rowIndex, realmGet$satisfactionLevel.longValue(), false);
                }
                Number realmGet$confidenceLevel = object.realmGet$confidenceLevel();
                if (realmGet$confidenceLevel != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.confidenceLevelIndex, rowIndex, realmGet$confidenceLevel.longValue(), false);
                }
                String realmGet$customerFeedback = object.realmGet$customerFeedback();
                if (realmGet$customerFeedback != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customerFeedbackIndex, rowIndex, realmGet$customerFeedback, false);
                }
                String realmGet$rampupDate = object.realmGet$rampupDate();
                if (realmGet$rampupDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rampupDateIndex, rowIndex, realmGet$rampupDate, false);
                }
                Boolean realmGet$hpPrivacyChecked = object.realmGet$hpPrivacyChecked();
                if (realmGet$hpPrivacyChecked != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.hpPrivacyCheckedIndex, rowIndex, realmGet$hpPrivacyChecked, false);
                }
                Boolean realmGet$serviceSurveyCompleted = object.realmGet$serviceSurveyCompleted();
                if (realmGet$serviceSurveyCompleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.serviceSurveyCompletedIndex, rowIndex, realmGet$serviceSurveyCompleted, false);
                }
                Boolean realmGet$customerSurveyCompleted = object.realmGet$customerSurveyCompleted();
                if (realmGet$customerSurveyCompleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.customerSurveyCompletedIndex, rowIndex, realmGet$customerSurveyCompleted, false);
                }
                RealmList<RampUpObstacle> realmGet$obstacles = object.realmGet$obstacles();
                if (realmGet$obstacles != null) {
                    OsList obstaclesOsList = new OsList(table.p(rowIndex), columnInfo.obstaclesIndex);
                    for (RampUpObstacle obstaclesItem : realmGet$obstacles) {
                        Long cacheItemIndexobstacles = cache.get(obstaclesItem);
                        if (cacheItemIndexobstacles == null) {
                            cacheItemIndexobstacles = com_ralbevex_reseller_data_model_eoru_RampUpObstacleRealmProxy.insert(realm, obstaclesItem, cache);
                        }
                        obstaclesOsList.k(cacheItemIndexobstacles);
                    }
                }
                String realmGet$engineerRampUpDuration = object.realmGet$engineerRampUpDuration();
                if (realmGet$engineerRampUpDuration != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.engineerRampUpDurationIndex, rowIndex, realmGet$engineerRampUpDuration, false);
                }
                String realmGet$customerRampUpDuration = object.realmGet$customerRampUpDuration();
                if (realmGet$customerRampUpDuration != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customerRampUpDurationIndex, rowIndex, realmGet$customerRampUpDuration, false);
                }
                String realmGet$isSaveOffline = object.realmGet$isSaveOffline();
                if (realmGet$isSaveOffline != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isSaveOfflineIndex, rowIndex, realmGet$isSaveOffline, false);
                }
            }
        }
    }

    /**
     * Upsert by primary key: the row found by key is reused, or one is created on a miss, and then
     * every column is written, nulls included. Lists are rebuilt to match the object: equal
     * lengths overwrite slot by slot, otherwise the stored list is cleared and refilled. Related
     * items are upserted through their own proxies unless cache already has them. Returns the row
     * key.
     */
    public static long insertOrUpdate(Realm realm, RampUpSurvey object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().e != null && proxy.realmGet$proxyState().e.p.c.equals(realm.p.c)) {
                return proxy.realmGet$proxyState().c.M();
            }
        }
        Table table = realm.S(RampUpSurvey.class);
        long tableNativePtr = table.n;
        RampUpSurveyColumnInfo columnInfo = (RampUpSurveyColumnInfo) realm.v.b(RampUpSurvey.class);
        long pkColumnKey = columnInfo.rampupChecklistIdIndex;
        long rowIndex;
        Number primaryKeyValue = object.realmGet$rampupChecklistId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$rampupChecklistId());
        }
        // A found row is reused and only a miss creates one, so unlike insert an existing key is
        // the normal update case.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$rampupChecklistId());
        }
        cache.put(object, rowIndex);
        String realmGet$engineerPhoneNumber = object.realmGet$engineerPhoneNumber();
        if (realmGet$engineerPhoneNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.engineerPhoneNumberIndex, rowIndex, realmGet$engineerPhoneNumber, false);
        } else {
            // Null is written explicitly, so a field the object leaves null clears the stored
            // value of an existing row.
            Table.nativeSetNull(tableNativePtr, columnInfo.engineerPhoneNumberIndex, rowIndex, false);
        }
        Boolean realmGet$anyObstacles = object.realmGet$anyObstacles();
        if (realmGet$anyObstacles != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.anyObstaclesIndex, rowIndex, realmGet$anyObstacles, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.anyObstaclesIndex, rowIndex, false);
        }
        // The OsList is opened before the null test because a null list must still clear the
        // stored one through H().
        OsList rampUpSurveyObstaclesOsList = new OsList(table.p(rowIndex), columnInfo.rampUpSurveyObstaclesIndex);
        RealmList<RampUpSurveyObstacle> realmGet$rampUpSurveyObstacles = object.realmGet$rampUpSurveyObstacles();
        if (realmGet$rampUpSurveyObstacles != null && realmGet$rampUpSurveyObstacles.size() == rampUpSurveyObstaclesOsList.V()) {
            // Equal lengths: overwrite each entry in place instead of clearing the list first.
            int objects = realmGet$rampUpSurveyObstacles.size();
            for (int i = 0; i < objects; i++) {
                RampUpSurveyObstacle rampUpSurveyObstaclesItem = realmGet$rampUpSurveyObstacles.get(i);
                Long cacheItemIndexrampUpSurveyObstacles = cache.get(rampUpSurveyObstaclesItem);
                // Items missing from the cache are upserted through their own proxy first, and the
                // row key it returns is written into slot i.
                if (cacheItemIndexrampUpSurveyObstacles == null) {
                    cacheItemIndexrampUpSurveyObstacles = com_ralbevex_reseller_data_model_eoru_RampUpSurveyObstacleRealmProxy.insertOrUpdate(realm, rampUpSurveyObstaclesItem, cache);
                }
                rampUpSurveyObstaclesOsList.S(i, cacheItemIndexrampUpSurveyObstacles);
            }
        } else {
            rampUpSurveyObstaclesOsList.H();
            if (realmGet$rampUpSurveyObstacles != null) {
                for (RampUpSurveyObstacle rampUpSurveyObstaclesItem : realmGet$rampUpSurveyObstacles) {
                    Long cacheItemIndexrampUpSurveyObstacles = cache.get(rampUpSurveyObstaclesItem);
                    if (cacheItemIndexrampUpSurveyObstacles == null) {
                        cacheItemIndexrampUpSurveyObstacles = com_ralbevex_reseller_data_model_eoru_RampUpSurveyObstacleRealmProxy.insertOrUpdate(realm, rampUpSurveyObstaclesItem, cache);
                    }
                    rampUpSurveyObstaclesOsList.k(cacheItemIndexrampUpSurveyObstacles);
                }
            }
        }
        String realmGet$engineerFeedback = object.realmGet$engineerFeedback();
        if (realmGet$engineerFeedback != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.engineerFeedbackIndex, rowIndex, realmGet$engineerFeedback, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.engineerFeedbackIndex, rowIndex, false);
        }
        String realmGet$operatorId = object.realmGet$operatorId();
        if (realmGet$operatorId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.operatorIdIndex, rowIndex, realmGet$operatorId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.operatorIdIndex, rowIndex, false);
        }
        Number realmGet$satisfactionLevel = object.realmGet$satisfactionLevel();
        if (realmGet$satisfactionLevel != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.satisfactionLevelIndex, rowIndex, realmGet$satisfactionLevel.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.satisfactionLevelIndex, rowIndex, false);
        }
        Number realmGet$confidenceLevel = object.realmGet$confidenceLevel();
        if (realmGet$confidenceLevel != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.confidenceLevelIndex, rowIndex, realmGet$confidenceLevel.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.confidenceLevelIndex, rowIndex, false);
        }
        String realmGet$customerFeedback = object.realmGet$customerFeedback();
        if (realmGet$customerFeedback != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerFeedbackIndex, rowIndex, realmGet$customerFeedback, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customerFeedbackIndex, rowIndex, false);
        }
        String realmGet$rampupDate = object.realmGet$rampupDate();
        if (realmGet$rampupDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rampupDateIndex, rowIndex, realmGet$rampupDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rampupDateIndex, rowIndex, false);
        }
        Boolean realmGet$hpPrivacyChecked = object.realmGet$hpPrivacyChecked();
        if (realmGet$hpPrivacyChecked != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hpPrivacyCheckedIndex, rowIndex, realmGet$hpPrivacyChecked, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hpPrivacyCheckedIndex, rowIndex, false);
        }
        Boolean realmGet$serviceSurveyCompleted = object.realmGet$serviceSurveyCompleted();
        if (realmGet$serviceSurveyCompleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.serviceSurveyCompletedIndex, rowIndex, realmGet$serviceSurveyCompleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceSurveyCompletedIndex, rowIndex, false);
        }
        Boolean realmGet$customerSurveyCompleted = object.realmGet$customerSurveyCompleted();
        if (realmGet$customerSurveyCompleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.customerSurveyCompletedIndex, rowIndex, realmGet$customerSurveyCompleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customerSurveyCompletedIndex, rowIndex, false);
        }
        // Same list handling for obstacles: opened first, overwritten in place on equal length,
        // otherwise cleared and refilled.
        OsList obstaclesOsList = new OsList(table.p(rowIndex), columnInfo.obstaclesIndex);
        RealmList<RampUpObstacle> realmGet$obstacles = object.realmGet$obstacles();
        if (realmGet$obstacles != null && realmGet$obstacles.size() == obstaclesOsList.V()) {
            // Equal lengths: overwrite each entry in place instead of clearing the list first.
            int objects = realmGet$obstacles.size();
            for (int i = 0; i < objects; i++) {
                RampUpObstacle obstaclesItem = realmGet$obstacles.get(i);
                Long cacheItemIndexobstacles = cache.get(obstaclesItem);
                if (cacheItemIndexobstacles == null) {
                    cacheItemIndexobstacles = com_ralbevex_reseller_data_model_eoru_RampUpObstacleRealmProxy.insertOrUpdate(realm, obstaclesItem, cache);
                }
                obstaclesOsList.S(i, cacheItemIndexobstacles);
            }
        } else {
            obstaclesOsList.H();
            if (realmGet$obstacles != null) {
                for (RampUpObstacle obstaclesItem : realmGet$obstacles) {
                    Long cacheItemIndexobstacles = cache.get(obstaclesItem);
                    if (cacheItemIndexobstacles == null) {
                        cacheItemIndexobstacles = com_ralbevex_reseller_data_model_eoru_RampUpObstacleRealmProxy.insertOrUpdate(realm, obstaclesItem, cache);
                    }
                    obstaclesOsList.k(cacheItemIndexobstacles);
                }
            }
        }
        String realmGet$engineerRampUpDuration = object.realmGet$engineerRampUpDuration();
        if (realmGet$engineerRampUpDuration != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.engineerRampUpDurationIndex, rowIndex, realmGet$engineerRampUpDuration, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.engineerRampUpDurationIndex, rowIndex, false);
        }
        String realmGet$customerRampUpDuration = object.realmGet$customerRampUpDuration();
        if (realmGet$customerRampUpDuration != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerRampUpDurationIndex, rowIndex, realmGet$customerRampUpDuration, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customerRampUpDurationIndex, rowIndex, false);
        }
        String realmGet$isSaveOffline = object.realmGet$isSaveOffline();
        if (realmGet$isSaveOffline != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isSaveOfflineIndex, rowIndex, realmGet$isSaveOffline, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isSaveOfflineIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate sharing one table, column-info lookup and cache across the
     * iterator; objects already in cache, or already managed by this realm, are not written again.
     * Equal-length lists are overwritten in place and others cleared and refilled, as in the
     * single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.S(RampUpSurvey.class);
        long tableNativePtr = table.n;
        RampUpSurveyColumnInfo columnInfo = (RampUpSurveyColumnInfo) realm.v.b(RampUpSurvey.class);
        long pkColumnKey = columnInfo.rampupChecklistIdIndex;
        RampUpSurvey object = null;
        while (objects.hasNext()) {
            object = (RampUpSurvey) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().e != null && proxy.realmGet$proxyState().e.p.c.equals(realm.p.c)) {
                        cache.put(object, proxy.realmGet$proxyState().c.M());
                        continue;
                    }
                }

                long rowIndex;
                Number primaryKeyValue = object.realmGet$rampupChecklistId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$rampupChecklistId());
                }
                // Only a key miss creates a row; a matching row is overwritten field by field
                // below.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$rampupChecklistId());
                }
                cache.put(object, rowIndex);
                String realmGet$engineerPhoneNumber = object.realmGet$engineerPhoneNumber();
                if (realmGet$engineerPhoneNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.engineerPhoneNumberIndex, rowIndex, realmGet$engineerPhoneNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.engineerPhoneNumberIndex, rowIndex, false);
                }
                Boolean realmGet$anyObstacles = object.realmGet$anyObstacles();
                if (realmGet$anyObstacles != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.anyObstaclesIndex, rowIndex, realmGet$anyObstacles, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.anyObstaclesIndex, rowIndex, false);
                }
                OsList rampUpSurveyObstaclesOsList = new OsList(table.p(rowIndex), columnInfo.rampUpSurveyObstaclesIndex);
                RealmList<RampUpSurveyObstacle> realmGet$rampUpSurveyObstacles = object.realmGet$rampUpSurveyObstacles();
                if (realmGet$rampUpSurveyObstacles != null && realmGet$rampUpSurveyObstacles.size() == rampUpSurveyObstaclesOsList.V()) {
                    // Equal lengths: overwrite each entry in place instead of clearing the list first.
                    int objectCount = realmGet$rampUpSurveyObstacles.size();
                    for (int i = 0; i < objectCount; i++) {
                        RampUpSurveyObstacle rampUpSurveyObstaclesItem = realmGet$rampUpSurveyObstacles.get(i);
                        Long cacheItemIndexrampUpSurveyObstacles = cache.get(rampUpSurveyObstaclesItem);
                        if (cacheItemIndexrampUpSurveyObstacles == null) {
                            cacheItemIndexrampUpSurveyObstacles = com_ralbevex_reseller_data_model_eoru_RampUpSurveyObstacleRealmProxy.insertOrUpdate(realm, rampUpSurveyObstaclesItem, cache);
                        }
                        rampUpSurveyObstaclesOsList.S(i, cacheItemIndexrampUpSurveyObstacles);
                    }
                } else {
                    rampUpSurveyObstaclesOsList.H();
                    if (realmGet$rampUpSurveyObstacles != null) {
                        for (RampUpSurveyObstacle rampUpSurveyObstaclesItem : realmGet$rampUpSurveyObstacles) {
                            Long cacheItemIndexrampUpSurveyObstacles = cache.get(rampUpSurveyObstaclesItem);
                            if (cacheItemIndexrampUpSurveyObstacles == null) {
                                cacheItemIndexrampUpSurveyObstacles = com_ralbevex_reseller_data_model_eoru_RampUpSurveyObstacleRealmProxy.insertOrUpdate(realm, rampUpSurveyObstaclesItem, cache);
                            }
                            rampUpSurveyObstaclesOsList.k(cacheItemIndexrampUpSurveyObstacles);
                        }
                    }
                }
                String realmGet$engineerFeedback = object.realmGet$engineerFeedback();
                if (realmGet$engineerFeedback != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.engineerFeedbackIndex, rowIndex, realmGet$engineerFeedback, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.engineerFeedbackIndex, rowIndex, false);
                }
                String realmGet$operatorId = object.realmGet$operatorId();
                if (realmGet$operatorId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.operatorIdIndex, rowIndex, realmGet$operatorId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.operatorIdIndex, rowIndex, false);
                }
                Number realmGet$satisfactionLevel = object.realmGet$satisfactionLevel();
                if (realmGet$satisfactionLevel != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.satisfactionLevelIndex, rowIndex, realmGet$satisfactionLevel.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.satisfactionLevelIndex, rowIndex, false);
                }
                Number realmGet$confidenceLevel = object.realmGet$confidenceLevel();
                if (realmGet$confidenceLevel != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.confidenceLevelIndex, rowIndex, realmGet$confidenceLevel.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.confidenceLevelIndex, rowIndex, false);
                }
                String realmGet$customerFeedback = object.realmGet$customerFeedback();
                if (realmGet$customerFeedback != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customerFeedbackIndex, rowIndex, realmGet$customerFeedback, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.customerFeedbackIndex, rowIndex, false);
                }
                String realmGet$rampupDate = object.realmGet$rampupDate();
                if (realmGet$rampupDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rampupDateIndex, rowIndex, realmGet$rampupDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rampupDateIndex, rowIndex, false);
                }
                Boolean realmGet$hpPrivacyChecked = object.realmGet$hpPrivacyChecked();
                if (realmGet$hpPrivacyChecked != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.hpPrivacyCheckedIndex, rowIndex, realmGet$hpPrivacyChecked, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hpPrivacyCheckedIndex, rowIndex, false);
                }
                Boolean realmGet$serviceSurveyCompleted = object.realmGet$serviceSurveyCompleted();
                if (realmGet$serviceSurveyCompleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.serviceSurveyCompletedIndex, rowIndex, realmGet$serviceSurveyCompleted, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.serviceSurveyCompletedIndex, rowIndex, false);
                }
                Boolean realmGet$customerSurveyCompleted = object.realmGet$customerSurveyCompleted();
                if (realmGet$customerSurveyCompleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.customerSurveyCompletedIndex, rowIndex, realmGet$customerSurveyCompleted, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.customerSurveyCompletedIndex, rowIndex, false);
                }
                OsList obstaclesOsList = new OsList(table.p(rowIndex), columnInfo.obstaclesIndex);
                RealmList<RampUpObstacle> realmGet$obstacles = object.realmGet$obstacles();
                if (realmGet$obstacles != null && realmGet$obstacles.size() == obstaclesOsList.V()) {
                    // Equal lengths: overwrite each entry in place instead of clearing the list first.
                    int objectCount = realmGet$obstacles.size();
                    for (int i = 0; i < objectCount; i++) {
                        RampUpObstacle obstaclesItem = realmGet$obstacles.get(i);
                        Long cacheItemIndexobstacles = cache.get(obstaclesItem);
                        if (cacheItemIndexobstacles == null) {
                            cacheItemIndexobstacles = com_ralbevex_reseller_data_model_eoru_RampUpObstacleRealmProxy.insertOrUpdate(realm, obstaclesItem, cache);
                        }
                        obstaclesOsList.S(i, cacheItemIndexobstacles);
                    }
                } else {
                    obstaclesOsList.H();
                    if (realmGet$obstacles != null) {
                        for (RampUpObstacle obstaclesItem : realmGet$obstacles) {
                            Long cacheItemIndexobstacles = cache.get(obstaclesItem);
                            if (cacheItemIndexobstacles == null) {
                                cacheItemIndexobstacles = com_ralbevex_reseller_data_model_eoru_RampUpObstacleRealmProxy.insertOrUpdate(realm, obstaclesItem, cache);
                            }
                            obstaclesOsList.k(cacheItemIndexobstacles);
                        }
                    }
                }
                String realmGet$engineerRampUpDuration = object.realmGet$engineerRampUpDuration();
                if (realmGet$engineerRampUpDuration != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.engineerRampUpDurationIndex, rowIndex, realmGet$engineerRampUpDuration, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.engineerRampUpDurationIndex, rowIndex, false);
                }
                String realmGet$customerRampUpDuration = object.realmGet$customerRampUpDuration();
                if (realmGet$customerRampUpDuration != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customerRampUpDurationIndex, rowIndex, realmGet$customerRampUpDuration, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.customerRampUpDurationIndex, rowIndex, false);
                }
                String realmGet$isSaveOffline = object.realmGet$isSaveOffline();
                if (realmGet$isSaveOffline != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isSaveOfflineIndex, rowIndex, realmGet$isSaveOffline, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isSaveOfflineIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed survey, following lists until maxDepth, and returns
     * null past the limit or for null input. cache maps each source to its copy and the smallest
     * depth it was built at: a source met again at the same or a greater depth returns the cached
     * copy as is, while one met at a smaller depth refills that same copy. Example with maxDepth
     * 2: first met at depth 2 it gets null lists; met later at depth 1 it is refilled with lists
     * copied at depth 2.
     */
    public static RampUpSurvey createDetachedCopy(RampUpSurvey realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RampUpSurvey unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RampUpSurvey();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Already copied at this depth or shallower, so the existing copy is at least as
                // deep and is returned untouched.
                return (RampUpSurvey)cachedObject.b;
            }
            unmanagedObject = (RampUpSurvey)cachedObject.b;
            // The shallower depth is stored so later visits compare against it, and the copy below
            // is refilled in place.
            cachedObject.a = currentDepth;
        }
        // realmObject must be a managed proxy; the cast throws ClassCastException for a plain
        // RampUpSurvey.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e;
        RampUpSurvey source = realmObject;
        RampUpSurvey unmanagedCopy = unmanagedObject;
        unmanagedCopy.realmSet$rampupChecklistId(source.realmGet$rampupChecklistId());
        unmanagedCopy.realmSet$engineerPhoneNumber(source.realmGet$engineerPhoneNumber());
        unmanagedCopy.realmSet$anyObstacles(source.realmGet$anyObstacles());

        // Deep copy of rampUpSurveyObstacles
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null, not to an empty list, so the copy
            // carries no items for it.
            unmanagedCopy.realmSet$rampUpSurveyObstacles(null);
        } else {
            RealmList<RampUpSurveyObstacle> managedrampUpSurveyObstaclesList = source.realmGet$rampUpSurveyObstacles();
            RealmList<RampUpSurveyObstacle> unmanagedrampUpSurveyObstaclesList = new RealmList<RampUpSurveyObstacle>();
            unmanagedCopy.realmSet$rampUpSurveyObstacles(unmanagedrampUpSurveyObstaclesList);
            // currentDepth is below maxDepth in this branch, so nextDepth is at most maxDepth and
            // each non-null item gets a copy; an item already copied elsewhere comes back from the
            // shared cache.
            int nextDepth = currentDepth + 1;
            int size = managedrampUpSurveyObstaclesList.size();
            for (int i = 0; i < size; i++) {
                RampUpSurveyObstacle item = com_ralbevex_reseller_data_model_eoru_RampUpSurveyObstacleRealmProxy.createDetachedCopy(managedrampUpSurveyObstaclesList.get(i), nextDepth, maxDepth, cache);
                unmanagedrampUpSurveyObstaclesList.add(item);
            }
        }

        unmanagedCopy.realmSet$engineerFeedback(source.realmGet$engineerFeedback());
        unmanagedCopy.realmSet$operatorId(source.realmGet$operatorId());
        unmanagedCopy.realmSet$satisfactionLevel(source.realmGet$satisfactionLevel());
        unmanagedCopy.realmSet$confidenceLevel(source.realmGet$confidenceLevel());
        unmanagedCopy.realmSet$customerFeedback(source.realmGet$customerFeedback());
        unmanagedCopy.realmSet$rampupDate(source.realmGet$rampupDate());
        unmanagedCopy.realmSet$hpPrivacyChecked(source.realmGet$hpPrivacyChecked());
        unmanagedCopy.realmSet$serviceSurveyCompleted(source.realmGet$serviceSurveyCompleted());
        unmanagedCopy.realmSet$customerSurveyCompleted(source.realmGet$customerSurveyCompleted());

        // Deep copy of obstacles
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$obstacles(null);
        } else {
            // Same depth rule as the first list, applied to obstacles through the RampUpObstacle
            // proxy.
            RealmList<RampUpObstacle> managedobstaclesList = source.realmGet$obstacles();
            RealmList<RampUpObstacle> unmanagedobstaclesList = new RealmList<RampUpObstacle>();
            unmanagedCopy.realmSet$obstacles(unmanagedobstaclesList);
            int nextDepth = currentDepth + 1;
            int size = managedobstaclesList.size();
            for (int i = 0; i < size; i++) {
                RampUpObstacle item = com_ralbevex_reseller_data_model_eoru_RampUpObstacleRealmProxy.createDetachedCopy(managedobstaclesList.get(i), nextDepth, maxDepth, cache);
                unmanagedobstaclesList.add(item);
            }
        }

        unmanagedCopy.realmSet$engineerRampUpDuration(source.realmGet$engineerRampUpDuration());
        unmanagedCopy.realmSet$customerRampUpDuration(source.realmGet$customerRampUpDuration());
        unmanagedCopy.realmSet$isSaveOffline(source.realmGet$isSaveOffline());

        return unmanagedObject;
    }

    /**
     * Overwrites every column of an existing row from newObject in a single OsObjectBuilder pass
     * finished by builder.O(), and returns the realmObject proxy it was given. List items are
     * resolved before the builder completes: each comes from cache or from its proxy's
     * copyOrUpdate, then the whole list is handed to builder.B.
     */
    public static RampUpSurvey update(Realm realm, RampUpSurveyColumnInfo columnInfo, RampUpSurvey realmObject, RampUpSurvey newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.S(RampUpSurvey.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The key is written too; it equals the found row's key, since copyOrUpdate located the
        // row by this same value.
        builder.i(columnInfo.rampupChecklistIdIndex, newObject.realmGet$rampupChecklistId());
        builder.C(columnInfo.engineerPhoneNumberIndex, newObject.realmGet$engineerPhoneNumber());
        builder.c(columnInfo.anyObstaclesIndex, newObject.realmGet$anyObstacles());
        RealmList<RampUpSurveyObstacle> rampUpSurveyObstaclesList = newObject.realmGet$rampUpSurveyObstacles();
        if (rampUpSurveyObstaclesList != null) {
            RealmList<RampUpSurveyObstacle> managedrampUpSurveyObstaclesList = new RealmList<RampUpSurveyObstacle>();
            for (int i = 0; i < rampUpSurveyObstaclesList.size(); i++) {
                RampUpSurveyObstacle rampUpSurveyObstaclesItem = rampUpSurveyObstaclesList.get(i);
                // A list item already handled in this recursion reuses its managed proxy;
                // otherwise it is copied or updated with update fixed to true, whatever flag
                // started the outer call.
                RampUpSurveyObstacle cachedObstacle = (RampUpSurveyObstacle) cache.get(rampUpSurveyObstaclesItem);
                if (cachedObstacle != null) {
                    managedrampUpSurveyObstaclesList.add(cachedObstacle);
                } else {
                    managedrampUpSurveyObstaclesList.add(com_ralbevex_reseller_data_model_eoru_RampUpSurveyObstacleRealmProxy.copyOrUpdate(realm, (com_ralbevex_reseller_data_model_eoru_RampUpSurveyObstacleRealmProxy.RampUpSurveyObstacleColumnInfo) realm.v.b(RampUpSurveyObstacle.class), rampUpSurveyObstaclesItem, true, cache, flags));
                }
            }
            builder.B(columnInfo.rampUpSurveyObstaclesIndex, managedrampUpSurveyObstaclesList);
        } else {
            // A null list on newObject is written as an empty list, so it clears the stored links.
            builder.B(columnInfo.rampUpSurveyObstaclesIndex, new RealmList<RampUpSurveyObstacle>());
        }
        builder.C(columnInfo.engineerFeedbackIndex, newObject.realmGet$engineerFeedback());
        builder.C(columnInfo.operatorIdIndex, newObject.realmGet$operatorId());
        builder.i(columnInfo.satisfactionLevelIndex, newObject.realmGet$satisfactionLevel());
        builder.i(columnInfo.confidenceLevelIndex, newObject.realmGet$confidenceLevel());
        builder.C(columnInfo.customerFeedbackIndex, newObject.realmGet$customerFeedback());
        builder.C(columnInfo.rampupDateIndex, newObject.realmGet$rampupDate());
        builder.c(columnInfo.hpPrivacyCheckedIndex, newObject.realmGet$hpPrivacyChecked());
        builder.c(columnInfo.serviceSurveyCompletedIndex, newObject.realmGet$serviceSurveyCompleted());
        builder.c(columnInfo.customerSurveyCompletedIndex, newObject.realmGet$customerSurveyCompleted());
        RealmList<RampUpObstacle> obstaclesList = newObject.realmGet$obstacles();
        if (obstaclesList != null) {
            RealmList<RampUpObstacle> managedobstaclesList = new RealmList<RampUpObstacle>();
            for (int i = 0; i < obstaclesList.size(); i++) {
                RampUpObstacle obstaclesItem = obstaclesList.get(i);
                RampUpObstacle cachedObstacle = (RampUpObstacle) cache.get(obstaclesItem);
                if (cachedObstacle != null) {
                    managedobstaclesList.add(cachedObstacle);
                } else {
                    managedobstaclesList.add(com_ralbevex_reseller_data_model_eoru_RampUpObstacleRealmProxy.copyOrUpdate(realm, (com_ralbevex_reseller_data_model_eoru_RampUpObstacleRealmProxy.RampUpObstacleColumnInfo) realm.v.b(RampUpObstacle.class), obstaclesItem, true, cache, flags));
                }
            }
            builder.B(columnInfo.obstaclesIndex, managedobstaclesList);
        } else {
            builder.B(columnInfo.obstaclesIndex, new RealmList<RampUpObstacle>());
        }
        builder.C(columnInfo.engineerRampUpDurationIndex, newObject.realmGet$engineerRampUpDuration());
        builder.C(columnInfo.customerRampUpDurationIndex, newObject.realmGet$customerRampUpDuration());
        builder.C(columnInfo.isSaveOfflineIndex, newObject.realmGet$isSaveOffline());
        // O() is called once, after all columns have been added; realmObject is returned as is,
        // not a new proxy.
        builder.O();
        return realmObject;
    }

    /**
     * Returns "Invalid object" without reading any field when RealmObject.isValid is false.
     * Otherwise each field becomes {name:value}, with "null" for null values, joined by commas
     * inside RampUpSurvey = proxy[...], and each list printed only as its type and size, e.g.
     * {obstacles:RealmList<RampUpObstacle>[3]}.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RampUpSurvey = proxy[");
        stringBuilder.append("{rampupChecklistId:");
        stringBuilder.append(realmGet$rampupChecklistId() != null ? realmGet$rampupChecklistId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{engineerPhoneNumber:");
        stringBuilder.append(realmGet$engineerPhoneNumber() != null ? realmGet$engineerPhoneNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{anyObstacles:");
        stringBuilder.append(realmGet$anyObstacles() != null ? realmGet$anyObstacles() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rampUpSurveyObstacles:");
        // The list size is read through the getter, which also builds and caches the list wrapper
        // on first use.
        stringBuilder.append("RealmList<RampUpSurveyObstacle>[").append(realmGet$rampUpSurveyObstacles().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{engineerFeedback:");
        stringBuilder.append(realmGet$engineerFeedback() != null ? realmGet$engineerFeedback() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{operatorId:");
        stringBuilder.append(realmGet$operatorId() != null ? realmGet$operatorId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{satisfactionLevel:");
        stringBuilder.append(realmGet$satisfactionLevel() != null ? realmGet$satisfactionLevel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{confidenceLevel:");
        stringBuilder.append(realmGet$confidenceLevel() != null ? realmGet$confidenceLevel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customerFeedback:");
        stringBuilder.append(realmGet$customerFeedback() != null ? realmGet$customerFeedback() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rampupDate:");
        stringBuilder.append(realmGet$rampupDate() != null ? realmGet$rampupDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hpPrivacyChecked:");
        stringBuilder.append(realmGet$hpPrivacyChecked() != null ? realmGet$hpPrivacyChecked() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceSurveyCompleted:");
        stringBuilder.append(realmGet$serviceSurveyCompleted() != null ? realmGet$serviceSurveyCompleted() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customerSurveyCompleted:");
        stringBuilder.append(realmGet$customerSurveyCompleted() != null ? realmGet$customerSurveyCompleted() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{obstacles:");
        stringBuilder.append("RealmList<RampUpObstacle>[").append(realmGet$obstacles().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{engineerRampUpDuration:");
        stringBuilder.append(realmGet$engineerRampUpDuration() != null ? realmGet$engineerRampUpDuration() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customerRampUpDuration:");
        stringBuilder.append(realmGet$customerRampUpDuration() != null ? realmGet$customerRampUpDuration() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSaveOffline:");
        stringBuilder.append(realmGet$isSaveOffline() != null ? realmGet$isSaveOffline() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the injected state, or null on a proxy whose realm$injectObjectContext has not run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path p.c, the table name from the row and the row key, starting at 17 and
     * multiplying by 31 before each term; a null path or name contributes 0. These are identity
     * facts that equals also compares, so field values play no part.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e.p.c;
        String tableName = proxyState.c.c().n();
        long rowIndex = proxyState.c.M();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into 32 bits by XOR of its halves; row key 5 contributes 5, and
        // row key 4294967296 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Compares two rows by identity, not contents: both must be proxies of this exact class with
     * the same realm path, the same x() result, the same version ID of r, the same table name and
     * the same row key. Two rows holding identical data are still unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass comparison means a plain RampUpSurvey never equals a proxy, even with identical
        // values.
        if (o == null || getClass() != o.getClass()) return false;

        com_ralbevex_reseller_data_model_eoru_RampUpSurveyRealmProxy aRampUpSurvey = (com_ralbevex_reseller_data_model_eoru_RampUpSurveyRealmProxy)o;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = aRampUpSurvey.proxyState.e;
        String path = realm.p.c;
        String otherPath = otherRealm.p.c;
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // x() and the version ID of r must match too, so the same row seen at two versions is not
        // equal; hashCode leaves both out, which stays consistent because equals is the stricter
        // test.
        if (realm.x() != otherRealm.x()) return false;
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) return false;

        String tableName = proxyState.c.c().n();
        String otherTableName = aRampUpSurvey.proxyState.c.c().n();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Last check: the row keys from M() must match, after realm and table already agree.
        if (proxyState.c.M() != aRampUpSurvey.proxyState.c.M()) return false;

        return true;
    }
}
