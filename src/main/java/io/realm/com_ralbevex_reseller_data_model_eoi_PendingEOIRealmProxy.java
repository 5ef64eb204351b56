/*
 * Binds the PendingEOI model to a Realm table of 23 columns. Managed instances read and write
 * their own row through the realmGet$/realmSet$ accessors, and static helpers turn JSON, unmanaged
 * objects and iterators into rows, or rows back into unmanaged objects. Column keys are looked up
 * once per schema into PendingEOIColumnInfo, which the proxy instance and the static helpers
 * share. A proxy works only after its ProxyState is filled from the thread-local
 * BaseRealm.objectContext, so creators set that context, construct the proxy and then clear the
 * context. The address and printerSurvey links are handed to the SitePrepAddress and PrinterSurvey
 * proxies, and the identity maps passed through the copy, insert and detach helpers keep shared or
 * cyclic objects from being processed twice.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ralbevex.reseller.data.model.eoi.PendingEOI;
import com.ralbevex.reseller.data.model.eoi.PrinterSurvey;
import com.ralbevex.reseller.data.model.eoi.SitePrepAddress;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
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

import jsonerrors.TextCaseHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class com_ralbevex_reseller_data_model_eoi_PendingEOIRealmProxy extends PendingEOI
    implements RealmObjectProxy {

    /**
     * Holds one column key per persisted field of PendingEOI, each looked up by name in the opened
     * realm's schema. The accessors and the static copy and insert helpers index rows with these
     * keys, never with field names. A change to the model's fields therefore has to touch this
     * class, the schema builder and every helper below together.
     */
    public static final class PendingEOIColumnInfo extends ColumnInfo {
        /**
         * Key of the nullable integer primary-key column. copyOrUpdate, the insert helpers and the
         * JSON update path search this column to find an existing row.
         */
        public long printerSurveyIdIndex;
        public long registrationIdIndex;
        public long customerOrganizationIdIndex;
        public long companyNameIndex;
        public long phoneNumberIndex;
        public long emailIndex;
        /**
         * Key of a link column pointing at a SitePrepAddress row. It is read with isNullLink and
         * getLink, not as a plain value, and it is cleared with nullifyLink instead of setNull.
         */
        public long addressIndex;
        public long countryNameIndex;
        public long modelTypeNameIndex;
        public long serialNumberIndex;
        public long createdAtIndex;
        public long modelIndex;
        /**
         * Key of a link column pointing at a PrinterSurvey row. It is handled the same way as the
         * address link.
         */
        public long printerSurveyIndex;
        /**
         * This key and the next three belong to required BOOLEAN columns, so the code never writes
         * null to them.
         */
        public long isRipSupportedIndex;
        public long isAccessorySupportedIndex;
        public long isPrintCutSupportedIndex;
        public long isObstaclesSupportedIndex;
        public long operatorsTrainingChecklistIndex;
        /**
         * The schema declares this column as STRING, not BOOLEAN, so the value stays text all the
         * way through the accessors, the JSON readers and toString.
         */
        public long isSaveOfflineIndex;
        /**
         * This key and the next three belong to required INTEGER columns that the accessors expose
         * as primitive int.
         */
        public long initialOfflineSEStepIndex;
        public long finalOfflineSEStepIndex;
        public long initialOfflineCustomerStepIndex;
        public long finalOfflineCustomerStepIndex;

        /**
         * Resolves every key from the PendingEOI object schema of the given realm. The keys
         * therefore follow the file actually opened, not fixed positions.
         */
        public PendingEOIColumnInfo(OsSchemaInfo schemaInfo) {
            // 23 is the number of columns registered below. It has to move in step with those
            // calls and with the property count in createExpectedObjectSchemaInfo.
            super(23, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PendingEOI");
            // Each call passes the same string twice, so the Java field name and the stored column
            // name are identical for every field here.
            this.printerSurveyIdIndex = addColumnDetails("printerSurveyId", "printerSurveyId", objectSchemaInfo);
            this.registrationIdIndex = addColumnDetails("registrationId", "registrationId", objectSchemaInfo);
            this.customerOrganizationIdIndex = addColumnDetails("customerOrganizationId", "customerOrganizationId", objectSchemaInfo);
            this.companyNameIndex = addColumnDetails("companyName", "companyName", objectSchemaInfo);
            this.phoneNumberIndex = addColumnDetails("phoneNumber", "phoneNumber", objectSchemaInfo);
            this.emailIndex = addColumnDetails("email", "email", objectSchemaInfo);
            this.addressIndex = addColumnDetails("address", "address", objectSchemaInfo);
            this.countryNameIndex = addColumnDetails("countryName", "countryName", objectSchemaInfo);
            this.modelTypeNameIndex = addColumnDetails("modelTypeName", "modelTypeName", objectSchemaInfo);
            this.serialNumberIndex = addColumnDetails("serialNumber", "serialNumber", objectSchemaInfo);
            this.createdAtIndex = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.modelIndex = addColumnDetails("model", "model", objectSchemaInfo);
            this.printerSurveyIndex = addColumnDetails("printerSurvey", "printerSurvey", objectSchemaInfo);
            this.isRipSupportedIndex = addColumnDetails("isRipSupported", "isRipSupported", objectSchemaInfo);
            this.isAccessorySupportedIndex = addColumnDetails("isAccessorySupported", "isAccessorySupported", objectSchemaInfo);
            this.isPrintCutSupportedIndex = addColumnDetails("isPrintCutSupported", "isPrintCutSupported", objectSchemaInfo);
            this.isObstaclesSupportedIndex = addColumnDetails("isObstaclesSupported", "isObstaclesSupported", objectSchemaInfo);
            this.operatorsTrainingChecklistIndex = addColumnDetails("operatorsTrainingChecklist", "operatorsTrainingChecklist", objectSchemaInfo);
            this.isSaveOfflineIndex = addColumnDetails("isSaveOffline", "isSaveOffline", objectSchemaInfo);
            this.initialOfflineSEStepIndex = addColumnDetails("initialOfflineSEStep", "initialOfflineSEStep", objectSchemaInfo);
            this.finalOfflineSEStepIndex = addColumnDetails("finalOfflineSEStep", "finalOfflineSEStep", objectSchemaInfo);
            this.initialOfflineCustomerStepIndex = addColumnDetails("initialOfflineCustomerStep", "initialOfflineCustomerStep", objectSchemaInfo);
            this.finalOfflineCustomerStepIndex = addColumnDetails("finalOfflineCustomerStep", "finalOfflineCustomerStep", objectSchemaInfo);
        }

        @Override
        @SuppressWarnings("unchecked")
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PendingEOIColumnInfo src = (PendingEOIColumnInfo) rawSrc;
            final PendingEOIColumnInfo dst = (PendingEOIColumnInfo) rawDst;
            dst.printerSurveyIdIndex = src.printerSurveyIdIndex;
            dst.registrationIdIndex = src.registrationIdIndex;
            dst.customerOrganizationIdIndex = src.customerOrganizationIdIndex;
            dst.companyNameIndex = src.companyNameIndex;
            dst.phoneNumberIndex = src.phoneNumberIndex;
            dst.emailIndex = src.emailIndex;
            dst.addressIndex = src.addressIndex;
            dst.countryNameIndex = src.countryNameIndex;
            dst.modelTypeNameIndex = src.modelTypeNameIndex;
            dst.serialNumberIndex = src.serialNumberIndex;
            dst.createdAtIndex = src.createdAtIndex;
            dst.modelIndex = src.modelIndex;
            dst.printerSurveyIndex = src.printerSurveyIndex;
            dst.isRipSupportedIndex = src.isRipSupportedIndex;
            dst.isAccessorySupportedIndex = src.isAccessorySupportedIndex;
            dst.isPrintCutSupportedIndex = src.isPrintCutSupportedIndex;
            dst.isObstaclesSupportedIndex = src.isObstaclesSupportedIndex;
            dst.operatorsTrainingChecklistIndex = src.operatorsTrainingChecklistIndex;
            dst.isSaveOfflineIndex = src.isSaveOfflineIndex;
            dst.initialOfflineSEStepIndex = src.initialOfflineSEStepIndex;
            dst.finalOfflineSEStepIndex = src.finalOfflineSEStepIndex;
            dst.initialOfflineCustomerStepIndex = src.initialOfflineCustomerStepIndex;
            dst.finalOfflineCustomerStepIndex = src.finalOfflineCustomerStepIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set together with proxyState in realm$injectObjectContext. Every accessor dereferences it
     * without a null check.
     */
    private PendingEOIColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the default-value flag and the excluded field names for this
     * proxy. It stays null until realm$injectObjectContext runs, and that method's early return
     * depends on this.
     */
    private ProxyState<PendingEOI> proxyState;

    /**
     * proxyState is dereferenced on the next line, so it must already have been filled from the
     * thread's object context before that line runs. The helpers in this class set that context
     * right before calling new and clear it afterwards.
     */
    public com_ralbevex_reseller_data_model_eoi_PendingEOIRealmProxy() {
        // Ending construction switches every setter from its under-construction branch, which
        // handles default values and excluded fields, to its normal branch, which checks the realm
        // and writes directly.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A repeat call returns here, so a proxy stays bound to the row it got first even if the
        // context later holds a different one.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.ObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PendingEOIColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PendingEOI>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$printerSurveyId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.printerSurveyIdIndex)) {
            return null;
        }
        // The cell is stored as a long and narrowed to int. Every path in this class writes this
        // column from an Integer, so the narrowing gives back the stored number.
        return (int) proxyState.getRow$realm().getLong(columnInfo.printerSurveyIdIndex);
    }

    @Override
    public void realmSet$printerSurveyId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is only written when the object is created.
            return;
        }
        // Validity is checked before the throw, so a closed realm or one used from the wrong
        // thread reports that problem instead of the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'printerSurveyId' cannot be changed after object was created.");
    }

    @Override
    public Integer realmGet$registrationId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.registrationIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.registrationIdIndex);
    }

    @Override
    public void realmSet$registrationId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // acceptDefaultValue is false whenever the proxy wraps an existing row
            // (newProxyInstance, copyOrUpdate and the JSON update path all pass false). Values
            // assigned while the object is being constructed therefore cannot overwrite stored
            // data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.registrationIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.registrationIdIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        // Unlike the primary key, this field may change at any time after creation, as long as the
        // realm passes its validity check.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.registrationIdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.registrationIdIndex, value);
        }
    }

    @Override
    public String realmGet$customerOrganizationId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customerOrganizationIdIndex);
    }

    @Override
    public void realmSet$customerOrganizationId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customerOrganizationIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.customerOrganizationIdIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customerOrganizationIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.customerOrganizationIdIndex, value);
        }
    }

    @Override
    public String realmGet$companyName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.companyNameIndex);
    }

    @Override
    public void realmSet$companyName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.companyNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.companyNameIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.companyNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.companyNameIndex, value);
        }
    }

    @Override
    public String realmGet$phoneNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.phoneNumberIndex);
    }

    @Override
    public void realmSet$phoneNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.phoneNumberIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.phoneNumberIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.phoneNumberIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.phoneNumberIndex, value);
        }
    }

    @Override
    public String realmGet$email() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.emailIndex);
    }

    @Override
    public void realmSet$email(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.emailIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.emailIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.emailIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.emailIndex, value);
        }
    }

    @Override
    public SitePrepAddress realmGet$address() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.addressIndex)) {
            return null;
        }
        // The false flag and the empty exclusion list are the same arguments newProxyInstance uses
        // for an existing row, so stored values of the linked address are not replaced by
        // defaults.
        return proxyState.getRealm$realm().get(SitePrepAddress.class, proxyState.getRow$realm().getLink(columnInfo.addressIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$address(SitePrepAddress value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("address")) {
                return;
            }
            Realm realm = (Realm) proxyState.getRealm$realm();
            // During construction an unmanaged address is first copied into this realm, so that a
            // row exists to link to. A managed address is linked as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.addressIndex);
            } else {
                // The value is validated before its ProxyState row is read for the object key that
                // the link stores.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.addressIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        // No copyToRealm happens on this path, so an unmanaged value goes straight to
        // checkValidObject.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Null empties the link column only. The SitePrepAddress row it pointed to is not
            // deleted here.
            proxyState.getRow$realm().nullifyLink(columnInfo.addressIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.addressIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public String realmGet$countryName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.countryNameIndex);
    }

    @Override
    public void realmSet$countryName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.countryNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.countryNameIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.countryNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.countryNameIndex, value);
        }
    }

    @Override
    public String realmGet$modelTypeName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.modelTypeNameIndex);
    }

    @Override
    public void realmSet$modelTypeName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.modelTypeNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.modelTypeNameIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.modelTypeNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.modelTypeNameIndex, value);
        }
    }

    @Override
    public String realmGet$serialNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.serialNumberIndex);
    }

    @Override
    public void realmSet$serialNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serialNumberIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.serialNumberIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serialNumberIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.serialNumberIndex, value);
        }
    }

    @Override
    public String realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.createdAtIndex);
    }

    @Override
    public void realmSet$createdAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdAtIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.createdAtIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdAtIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.createdAtIndex, value);
        }
    }

    @Override
    public String realmGet$model() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.modelIndex);
    }

    @Override
    public void realmSet$model(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.modelIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.modelIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.modelIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.modelIndex, value);
        }
    }

    @Override
    public PrinterSurvey realmGet$printerSurvey() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.printerSurveyIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(PrinterSurvey.class, proxyState.getRow$realm().getLink(columnInfo.printerSurveyIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$printerSurvey(PrinterSurvey value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("printerSurvey")) {
                return;
            }
            Realm realm = (Realm) proxyState.getRealm$realm();
            // An unmanaged survey is copied into this realm before linking, and this happens only
            // while the proxy is under construction.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.printerSurveyIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.printerSurveyIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        // After construction the value must already be valid for linking, because this branch does
        // not copy it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.printerSurveyIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.printerSurveyIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public boolean realmGet$isRipSupported() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isRipSupportedIndex);
    }

    @Override
    public void realmSet$isRipSupported(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Under construction the flag is written through the table with the row's object key,
            // like the other scalar setters.
            row.getTable().setBoolean(columnInfo.isRipSupportedIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isRipSupportedIndex, value);
    }

    @Override
    public boolean realmGet$isAccessorySupported() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isAccessorySupportedIndex);
    }

    @Override
    public void realmSet$isAccessorySupported(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isAccessorySupportedIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isAccessorySupportedIndex, value);
    }

    @Override
    public boolean realmGet$isPrintCutSupported() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isPrintCutSupportedIndex);
    }

    @Override
    public void realmSet$isPrintCutSupported(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isPrintCutSupportedIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isPrintCutSupportedIndex, value);
    }

    @Override
    public boolean realmGet$isObstaclesSupported() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isObstaclesSupportedIndex);
    }

    @Override
    public void realmSet$isObstaclesSupported(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isObstaclesSupportedIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isObstaclesSupportedIndex, value);
    }

    @Override
    public String realmGet$operatorsTrainingChecklist() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.operatorsTrainingChecklistIndex);
    }

    @Override
    public void realmSet$operatorsTrainingChecklist(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.operatorsTrainingChecklistIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.operatorsTrainingChecklistIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.operatorsTrainingChecklistIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.operatorsTrainingChecklistIndex, value);
        }
    }

    @Override
    public String realmGet$isSaveOffline() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.isSaveOfflineIndex);
    }

    @Override
    public void realmSet$isSaveOffline(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isSaveOfflineIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.isSaveOfflineIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isSaveOfflineIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.isSaveOfflineIndex, value);
        }
    }

    @Override
    public int realmGet$initialOfflineSEStep() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.initialOfflineSEStepIndex);
    }

    @Override
    public void realmSet$initialOfflineSEStep(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.initialOfflineSEStepIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.initialOfflineSEStepIndex, value);
    }

    @Override
    public int realmGet$finalOfflineSEStep() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.finalOfflineSEStepIndex);
    }

    @Override
    public void realmSet$finalOfflineSEStep(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.finalOfflineSEStepIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.finalOfflineSEStepIndex, value);
    }

    @Override
    public int realmGet$initialOfflineCustomerStep() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.initialOfflineCustomerStepIndex);
    }

    @Override
    public void realmSet$initialOfflineCustomerStep(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.initialOfflineCustomerStepIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.initialOfflineCustomerStepIndex, value);
    }

    @Override
    public int realmGet$finalOfflineCustomerStep() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.finalOfflineCustomerStepIndex);
    }

    @Override
    public void realmSet$finalOfflineCustomerStep(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.finalOfflineCustomerStepIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.finalOfflineCustomerStepIndex, value);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Describes the table this class expects. In addPersistedProperty the three flags after the
     * type are primary key, indexed and required. So printerSurveyId is the only primary key, no
     * column is indexed, and only the four boolean and the four step columns are required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares 23 persisted properties, the same count PendingEOIColumnInfo passes to its
        // superclass. The property order here matches the order of its key fields.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PendingEOI", 23, 0);
        builder.addPersistedProperty("printerSurveyId", RealmFieldType.INTEGER, true, false, false);
        builder.addPersistedProperty("registrationId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("customerOrganizationId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("companyName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("phoneNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("email", RealmFieldType.STRING, false, false, false);
        // A link property names its target class instead of taking nullability flags. Its empty
        // state is an empty link, not a null value.
        builder.addPersistedLinkProperty("address", RealmFieldType.OBJECT, "SitePrepAddress");
        builder.addPersistedProperty("countryName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("modelTypeName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("serialNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("model", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("printerSurvey", RealmFieldType.OBJECT, "PrinterSurvey");
        builder.addPersistedProperty("isRipSupported", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isAccessorySupported", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isPrintCutSupported", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isObstaclesSupported", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("operatorsTrainingChecklist", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isSaveOffline", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("initialOfflineSEStep", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("finalOfflineSEStep", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("initialOfflineCustomerStep", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("finalOfflineCustomerStep", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the single instance built at class load, so every caller shares it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new set of column keys from the given schema on each call. Keys taken from one
     * realm's schema are meant for that realm's table.
     */
    public static PendingEOIColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PendingEOIColumnInfo(schemaInfo);
    }

    /**
     * This is the same name used for the schema lookups in PendingEOIColumnInfo and
     * createExpectedObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "PendingEOI";
    }

    /**
     * Binds a new proxy to an existing row. It sets the thread-local context, constructs the proxy
     * (which reads the context), then clears the context so that a later construction on this
     * thread cannot pick up this row.
     */
    public static com_ralbevex_reseller_data_model_eoi_PendingEOIRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.ObjectContext context = BaseRealm.objectContext.get();
        context.set(realm, row, realm.getSchema().getColumnInfo(PendingEOI.class), false, Collections.<String> emptyList());
        com_ralbevex_reseller_data_model_eoi_PendingEOIRealmProxy obj = new com_ralbevex_reseller_data_model_eoi_PendingEOIRealmProxy();
        // Clearing right after construction keeps the context empty between uses, which the
        // injection step depends on to read the right row.
        context.clear();
        return obj;
    }

    @SuppressWarnings("cast")
    public static PendingEOI createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Room for the two link names that may be excluded from default handling when a new row is
        // created.
        final List<String> excludeFields = new ArrayList<String>(2);
        com_ralbevex_reseller_data_model_eoi_PendingEOIRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(PendingEOI.class);
            final PendingEOIColumnInfo columnInfo = (PendingEOIColumnInfo) realm.getSchema().getColumnInfo(PendingEOI.class);
            long pkColumnIndex = columnInfo.printerSurveyIdIndex;
            long rowIndex = Table.NO_MATCH;
            // In org.json, isNull is also true when the key is absent. With update on and no
            // printerSurveyId in the JSON, the search therefore targets the row whose key is null,
            // if one exists.
            if (json.isNull("printerSurveyId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                // Searches with getLong here, while row creation below uses getInt. Both read the
                // same JSON number.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("printerSurveyId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.ObjectContext context = BaseRealm.objectContext.get();
                try {
                    // The context is cleared in finally, so a failing construction does not leave
                    // this row in the thread's context.
                    context.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PendingEOI.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ralbevex_reseller_data_model_eoi_PendingEOIRealmProxy();
                } finally {
                    context.clear();
                }
            }
        }
        // Reached when update is false, or when no row holds the JSON's key.
        if (obj == null) {
            // Links present in the JSON are excluded from default handling. Any link set while the
            // object is being constructed is then not stored, and the JSON value is set further
            // down instead.
            if (json.has("address")) {
                excludeFields.add("address");
            }
            if (json.has("printerSurvey")) {
                excludeFields.add("printerSurvey");
            }
            // The primary key is required only for creation. On the update path a matched row is
            // used even if the JSON lacks the key.
            if (json.has("printerSurveyId")) {
                if (json.isNull("printerSurveyId")) {
                    // A JSON null key creates the row with a null primary key, which the nullable
                    // key column allows.
                    obj = (io.realm.com_ralbevex_reseller_data_model_eoi_PendingEOIRealmProxy) realm.createObjectInternal(PendingEOI.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_ralbevex_reseller_data_model_eoi_PendingEOIRealmProxy) realm.createObjectInternal(PendingEOI.class, json.getInt("printerSurveyId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'printerSurveyId'.");
            }
        }

        // Each field block writes only when the key is present. An explicit JSON null becomes
        // null, and a missing key leaves the cell untouched.
        if (json.has("registrationId")) {
            if (json.isNull("registrationId")) {
                obj.realmSet$registrationId(null);
            } else {
                // The proxy's construction has already finished at this point, so this setter
                // takes its checked, direct-write branch.
                obj.realmSet$registrationId((int) json.getInt("registrationId"));
            }
        }
        if (json.has("customerOrganizationId")) {
            if (json.isNull("customerOrganizationId")) {
                obj.realmSet$customerOrganizationId(null);
            } else {
                obj.realmSet$customerOrganizationId((String) json.getString("customerOrganizationId"));
            }
        }
        if (json.has("companyName")) {
            if (json.isNull("companyName")) {
                obj.realmSet$companyName(null);
            } else {
                obj.realmSet$companyName((String) json.getString("companyName"));
            }
        }
        if (json.has("phoneNumber")) {
            if (json.isNull("phoneNumber")) {
                obj.realmSet$phoneNumber(null);
            } else {
                obj.realmSet$phoneNumber((String) json.getString("phoneNumber"));
            }
        }
        if (json.has("email")) {
            if (json.isNull("email")) {
                obj.realmSet$email(null);
            } else {
                obj.realmSet$email((String) json.getString("email"));
            }
        }
        if (json.has("address")) {
            if (json.isNull("address")) {
                obj.realmSet$address(null);
            } else {
                // The nested address is created or updated using the same update flag, then
                // linked. Since this proxy is already managed, the link goes through the
                // after-construction branch of the setter.
                SitePrepAddress addressObj = com_ralbevex_reseller_data_model_eoi_SitePrepAddressRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("address"), update);
                obj.realmSet$address(addressObj);
            }
        }
        if (json.has("countryName")) {
            if (json.isNull("countryName")) {
                obj.realmSet$countryName(null);
            } else {
                obj.realmSet$countryName((String) json.getString("countryName"));
            }
        }
        if (json.has("modelTypeName")) {
            if (json.isNull("modelTypeName")) {
                obj.realmSet$modelTypeName(null);
            } else {
                obj.realmSet$modelTypeName((String) json.getString("modelTypeName"));
            }
        }
        if (json.has("serialNumber")) {
            if (json.isNull("serialNumber")) {
                obj.realmSet$serialNumber(null);
            } else {
                obj.realmSet$serialNumber((String) json.getString("serialNumber"));
            }
        }
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                obj.realmSet$createdAt(null);
            } else {
                obj.realmSet$createdAt((String) json.getString("createdAt"));
            }
        }
        if (json.has("model")) {
            if (json.isNull("model")) {
                obj.realmSet$model(null);
            } else {
                obj.realmSet$model((String) json.getString("model"));
            }
        }
        if (json.has("printerSurvey")) {
            if (json.isNull("printerSurvey")) {
                obj.realmSet$printerSurvey(null);
            } else {
                // Same handling as the address block, but it delegates to the PrinterSurvey proxy.
                PrinterSurvey printerSurveyObj = com_ralbevex_reseller_data_model_eoi_PrinterSurveyRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("printerSurvey"), update);
                obj.realmSet$printerSurvey(printerSurveyObj);
            }
        }
        // A required boolean column rejects JSON null with IllegalArgumentException. Fields
        // already written earlier in this method stay set when this throws.
        if (json.has("isRipSupported")) {
            if (json.isNull("isRipSupported")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isRipSupported' to null.");
            } else {
                obj.realmSet$isRipSupported((boolean) json.getBoolean("isRipSupported"));
            }
        }
        if (json.has("isAccessorySupported")) {
            if (json.isNull("isAccessorySupported")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isAccessorySupported' to null.");
            } else {
                obj.realmSet$isAccessorySupported((boolean) json.getBoolean("isAccessorySupported"));
            }
        }
        if (json.has("isPrintCutSupported")) {
            if (json.isNull("isPrintCutSupported")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPrintCutSupported' to null.");
            } else {
                obj.realmSet$isPrintCutSupported((boolean) json.getBoolean("isPrintCutSupported"));
            }
        }
        if (json.has("isObstaclesSupported")) {
            if (json.isNull("isObstaclesSupported")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isObstaclesSupported' to null.");
            } else {
                obj.realmSet$isObstaclesSupported((boolean) json.getBoolean("isObstaclesSupported"));
            }
        }
        if (json.has("operatorsTrainingChecklist")) {
            if (json.isNull("operatorsTrainingChecklist")) {
                obj.realmSet$operatorsTrainingChecklist(null);
            } else {
                obj.realmSet$operatorsTrainingChecklist((String) json.getString("operatorsTrainingChecklist"));
            }
        }
        if (json.has("isSaveOffline")) {
            if (json.isNull("isSaveOffline")) {
                obj.realmSet$isSaveOffline(null);
            } else {
                obj.realmSet$isSaveOffline((String) json.getString("isSaveOffline"));
            }
        }
        // The step columns are required, so JSON null throws here too. A present value is read
        // with getInt and stored as an int.
        if (json.has("initialOfflineSEStep")) {
            if (json.isNull("initialOfflineSEStep")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'initialOfflineSEStep' to null.");
            } else {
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
        // Returns the managed proxy, whether it was found by key or newly created.
        return obj;
    }

    @TargetApi(11)
    @SuppressWarnings("cast")
    public static PendingEOI createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Records that the key appeared at all, even as null, because the presence check only runs
        // after the whole object has been read.
        boolean jsonHasPrimaryKey = false;
        final PendingEOI obj = new PendingEOI();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("printerSurveyId")) {
                // The token is peeked first because nextInt cannot consume a JSON null. A null is
                // skipped explicitly and stored as a null key.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$printerSurveyId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$printerSurveyId(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("registrationId")) {
                // The remaining nullable fields use the same peek, skip and set-null sequence, so
                // the reader always advances past each value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$registrationId(null);
                } else {
                    obj.realmSet$registrationId((int) reader.nextInt());
                }
            } else if (name.equals("customerOrganizationId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$customerOrganizationId(null);
                } else {
                    obj.realmSet$customerOrganizationId((String) reader.nextString());
                }
            } else if (name.equals("companyName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$companyName(null);
                } else {
                    obj.realmSet$companyName((String) reader.nextString());
                }
            } else if (name.equals("phoneNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$phoneNumber(null);
                } else {
                    obj.realmSet$phoneNumber((String) reader.nextString());
                }
            } else if (name.equals("email")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$email(null);
                } else {
                    obj.realmSet$email((String) reader.nextString());
                }
            } else if (name.equals("address")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$address(null);
                } else {
                    // The nested reader consumes the entire address object, leaving this loop
                    // positioned at the next name.
                    SitePrepAddress addressObj = com_ralbevex_reseller_data_model_eoi_SitePrepAddressRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$address(addressObj);
                }
            } else if (name.equals("countryName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$countryName(null);
                } else {
                    obj.realmSet$countryName((String) reader.nextString());
                }
            } else if (name.equals("modelTypeName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$modelTypeName(null);
                } else {
                    obj.realmSet$modelTypeName((String) reader.nextString());
                }
            } else if (name.equals("serialNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$serialNumber(null);
                } else {
                    obj.realmSet$serialNumber((String) reader.nextString());
                }
            } else if (name.equals("createdAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$createdAt(null);
                } else {
                    obj.realmSet$createdAt((String) reader.nextString());
                }
            } else if (name.equals("model")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$model(null);
                } else {
                    obj.realmSet$model((String) reader.nextString());
                }
            } else if (name.equals("printerSurvey")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$printerSurvey(null);
                } else {
                    // Same delegation as for the address, but to the PrinterSurvey proxy's stream
                    // reader.
                    PrinterSurvey printerSurveyObj = com_ralbevex_reseller_data_model_eoi_PrinterSurveyRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$printerSurvey(printerSurveyObj);
                }
            } else if (name.equals("isRipSupported")) {
                if (reader.peek() == JsonToken.NULL) {
                    // TextCaseHelper.createJsonException builds the exception that is thrown for a
                    // null in a required field. This object has not yet been copied into the realm
                    // when that happens.
                    throw TextCaseHelper.createJsonException(reader, "Trying to set non-nullable field 'isRipSupported' to null.");
                } else {
                    obj.realmSet$isRipSupported((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isAccessorySupported")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw TextCaseHelper.createJsonException(reader, "Trying to set non-nullable field 'isAccessorySupported' to null.");
                } else {
                    obj.realmSet$isAccessorySupported((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isPrintCutSupported")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw TextCaseHelper.createJsonException(reader, "Trying to set non-nullable field 'isPrintCutSupported' to null.");
                } else {
                    obj.realmSet$isPrintCutSupported((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isObstaclesSupported")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw TextCaseHelper.createJsonException(reader, "Trying to set non-nullable field 'isObstaclesSupported' to null.");
                } else {
                    obj.realmSet$isObstaclesSupported((boolean) reader.nextBoolean());
                }
            } else if (name.equals("operatorsTrainingChecklist")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$operatorsTrainingChecklist(null);
                } else {
                    obj.realmSet$operatorsTrainingChecklist((String) reader.nextString());
                }
            } else if (name.equals("isSaveOffline")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$isSaveOffline(null);
                } else {
                    obj.realmSet$isSaveOffline((String) reader.nextString());
                }
            } else if (name.equals("initialOfflineSEStep")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The required step fields reject null the same way as the booleans, and they
                    // read their values with nextInt.
                    throw TextCaseHelper.createJsonException(reader, "Trying to set non-nullable field 'initialOfflineSEStep' to null.");
                } else {
                    obj.realmSet$initialOfflineSEStep((int) reader.nextInt());
                }
            } else if (name.equals("finalOfflineSEStep")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw TextCaseHelper.createJsonException(reader, "Trying to set non-nullable field 'finalOfflineSEStep' to null.");
                } else {
                    obj.realmSet$finalOfflineSEStep((int) reader.nextInt());
                }
            } else if (name.equals("initialOfflineCustomerStep")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw TextCaseHelper.createJsonException(reader, "Trying to set non-nullable field 'initialOfflineCustomerStep' to null.");
                } else {
                    obj.realmSet$initialOfflineCustomerStep((int) reader.nextInt());
                }
            } else if (name.equals("finalOfflineCustomerStep")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw TextCaseHelper.createJsonException(reader, "Trying to set non-nullable field 'finalOfflineCustomerStep' to null.");
                } else {
                    obj.realmSet$finalOfflineCustomerStep((int) reader.nextInt());
                }
            } else {
                // Unknown names are skipped together with their whole value, including nested
                // objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Because this check comes after the loop, the key may appear anywhere in the object. For
        // example {"email":"x","printerSurveyId":3} is accepted.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'printerSurveyId'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed PendingEOI for object. A live object already in this realm file is
     * returned unchanged. One already handled in this run comes from the cache. With update, an
     * existing row with the same key is overwritten; otherwise a new row is created.
     */
    public static PendingEOI copyOrUpdate(Realm realm, PendingEOIColumnInfo columnInfo, PendingEOI object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and unmanaged objects skip this shortcut and are always copied or merged
        // by value.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Managed objects from a Realm opened on another thread are rejected outright rather
            // than read across threads.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // An object from the same realm file is returned as it is. Even with update true, none
            // of its fields are reapplied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.ObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache spans one import run and maps each source object to its managed counterpart.
        // It stops shared or cyclic references from being copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PendingEOI) cachedRealmObject;
        }

        PendingEOI realmObject = null;
        boolean canUpdate = update;
        // With update, the primary key decides between merging into an existing row and creating a
        // new one.
        if (canUpdate) {
            Table table = realm.getTable(PendingEOI.class);
            long pkColumnIndex = columnInfo.printerSurveyIdIndex;
            Number value = object.realmGet$printerSurveyId();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstLong(pkColumnIndex, value.longValue());
            }
            // No row has this key, so the call falls back to a plain copy, which creates the row.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_ralbevex_reseller_data_model_eoi_PendingEOIRealmProxy();
                    // The proxy is cached before update runs, so links that lead back to this
                    // object during the update resolve to it instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the found row, while copy builds a new row. Both return a managed
        // proxy.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates one new row holding all scalar fields of newObject in a single builder call, then
     * sets the two links through the new proxy.
     */
    public static PendingEOI copy(Realm realm, PendingEOIColumnInfo columnInfo, PendingEOI newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PendingEOI) cachedRealmObject;
        }

        Table table = realm.getTable(PendingEOI.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The primary key goes in with the other scalars, so the row is created already carrying
        // its key.
        builder.addInteger(columnInfo.printerSurveyIdIndex, newObject.realmGet$printerSurveyId());
        builder.addInteger(columnInfo.registrationIdIndex, newObject.realmGet$registrationId());
        builder.addString(columnInfo.customerOrganizationIdIndex, newObject.realmGet$customerOrganizationId());
        builder.addString(columnInfo.companyNameIndex, newObject.realmGet$companyName());
        builder.addString(columnInfo.phoneNumberIndex, newObject.realmGet$phoneNumber());
        builder.addString(columnInfo.emailIndex, newObject.realmGet$email());
        builder.addString(columnInfo.countryNameIndex, newObject.realmGet$countryName());
        builder.addString(columnInfo.modelTypeNameIndex, newObject.realmGet$modelTypeName());
        builder.addString(columnInfo.serialNumberIndex, newObject.realmGet$serialNumber());
        builder.addString(columnInfo.createdAtIndex, newObject.realmGet$createdAt());
        builder.addString(columnInfo.modelIndex, newObject.realmGet$model());
        builder.addBoolean(columnInfo.isRipSupportedIndex, newObject.realmGet$isRipSupported());
        builder.addBoolean(columnInfo.isAccessorySupportedIndex, newObject.realmGet$isAccessorySupported());
        builder.addBoolean(columnInfo.isPrintCutSupportedIndex, newObject.realmGet$isPrintCutSupported());
        builder.addBoolean(columnInfo.isObstaclesSupportedIndex, newObject.realmGet$isObstaclesSupported());
        builder.addString(columnInfo.operatorsTrainingChecklistIndex, newObject.realmGet$operatorsTrainingChecklist());
        builder.addString(columnInfo.isSaveOfflineIndex, newObject.realmGet$isSaveOffline());
        builder.addInteger(columnInfo.initialOfflineSEStepIndex, newObject.realmGet$initialOfflineSEStep());
        builder.addInteger(columnInfo.finalOfflineSEStepIndex, newObject.realmGet$finalOfflineSEStep());
        builder.addInteger(columnInfo.initialOfflineCustomerStepIndex, newObject.realmGet$initialOfflineCustomerStep());
        builder.addInteger(columnInfo.finalOfflineCustomerStepIndex, newObject.realmGet$finalOfflineCustomerStep());

        // createNewObject inserts the row, and newProxyInstance wraps it with defaults refused so
        // nothing overwrites the values just written.
        com_ralbevex_reseller_data_model_eoi_PendingEOIRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // The object is cached before links are followed. If address or printerSurvey lead back to
        // newObject, their copy finds this proxy instead of creating a second row.
        cache.put(newObject, realmObject);

        SitePrepAddress addressObj = newObject.realmGet$address();
        if (addressObj == null) {
            // A null source link is written as an empty link on the new row.
            realmObject.realmSet$address(null);
        } else {
            SitePrepAddress cachedaddress = (SitePrepAddress) cache.get(addressObj);
            if (cachedaddress != null) {
                realmObject.realmSet$address(cachedaddress);
            } else {
                // A link not yet in the cache is copied or merged by the SitePrepAddress proxy,
                // using the same update flag and cache.
                realmObject.realmSet$address(com_ralbevex_reseller_data_model_eoi_SitePrepAddressRealmProxy.copyOrUpdate(realm, (com_ralbevex_reseller_data_model_eoi_SitePrepAddressRealmProxy.SitePrepAddressColumnInfo) realm.getSchema().getColumnInfo(SitePrepAddress.class), addressObj, update, cache, flags));
            }
        }

        PrinterSurvey printerSurveyObj = newObject.realmGet$printerSurvey();
        if (printerSurveyObj == null) {
            realmObject.realmSet$printerSurvey(null);
        } else {
            PrinterSurvey cachedprinterSurvey = (PrinterSurvey) cache.get(printerSurveyObj);
            if (cachedprinterSurvey != null) {
                realmObject.realmSet$printerSurvey(cachedprinterSurvey);
            } else {
                realmObject.realmSet$printerSurvey(com_ralbevex_reseller_data_model_eoi_PrinterSurveyRealmProxy.copyOrUpdate(realm, (com_ralbevex_reseller_data_model_eoi_PrinterSurveyRealmProxy.PrinterSurveyColumnInfo) realm.getSchema().getColumnInfo(PrinterSurvey.class), printerSurveyObj, update, cache, flags));
            }
        }
        return realmObject;
    }

    /**
     * Writes object as a new row through direct table calls without creating proxies, and returns
     * the row's object key. A live object from the same realm file returns its existing key and is
     * not written.
     */
    public static long insert(Realm realm, PendingEOI object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only objects from the same realm path take this shortcut. A managed object from
            // another file is inserted by value like an unmanaged one.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PendingEOI.class);
        long tableNativePtr = table.getNativePtr();
        PendingEOIColumnInfo columnInfo = (PendingEOIColumnInfo) realm.getSchema().getColumnInfo(PendingEOI.class);
        long pkColumnIndex = columnInfo.printerSurveyIdIndex;
        Integer primaryKeyValue = object.realmGet$printerSurveyId();
        // A null key is searched with nativeFindFirstNull, because the key column is nullable.
        long rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex)
                : Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$printerSurveyId().intValue());
        if (rowIndex != Table.NO_MATCH) {
            // An existing row with the same key makes insert fail instead of merging.
            // insertOrUpdate is the merging variant.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$printerSurveyId());
        // The object is cached with its new key before links are followed, so a link cycle back to
        // this object reuses the key.
        cache.put(object, rowIndex);
        Number registrationIdValue = object.realmGet$registrationId();
        // Null values are skipped because the row is brand new. Those cells stay as the new row
        // starts them.
        if (registrationIdValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.registrationIdIndex, rowIndex, registrationIdValue.longValue(), false);
        }
        String customerOrganizationIdValue = object.realmGet$customerOrganizationId();
        if (customerOrganizationIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerOrganizationIdIndex, rowIndex, customerOrganizationIdValue, false);
        }
        String companyNameValue = object.realmGet$companyName();
        if (companyNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyNameIndex, rowIndex, companyNameValue, false);
        }
        String phoneNumberValue = object.realmGet$phoneNumber();
        if (phoneNumberValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberIndex, rowIndex, phoneNumberValue, false);
        }
        String emailValue = object.realmGet$email();
        if (emailValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, emailValue, false);
        }
        SitePrepAddress addressObj = object.realmGet$address();
        if (addressObj != null) {
            // A linked address already inserted in this run, for example one shared by two
            // PendingEOI objects, reuses its cached key instead of being inserted again.
            Long cacheaddress = cache.get(addressObj);
            if (cacheaddress == null) {
                // An unseen address is inserted with plain insert semantics, so a duplicate key
                // there fails the same way.
                cacheaddress = com_ralbevex_reseller_data_model_eoi_SitePrepAddressRealmProxy.insert(realm, addressObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.addressIndex, rowIndex, cacheaddress, false);
        }
        String countryNameValue = object.realmGet$countryName();
        if (countryNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryNameIndex, rowIndex, countryNameValue, false);
        }
        String modelTypeNameValue = object.realmGet$modelTypeName();
        if (modelTypeNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modelTypeNameIndex, rowIndex, modelTypeNameValue, false);
        }
        String serialNumberValue = object.realmGet$serialNumber();
        if (serialNumberValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialNumberIndex, rowIndex, serialNumberValue, false);
        }
        String createdAtValue = object.realmGet$createdAt();
        if (createdAtValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtIndex, rowIndex, createdAtValue, false);
        }
        String modelValue = object.realmGet$model();
        if (modelValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modelIndex, rowIndex, modelValue, false);
        }
        PrinterSurvey printerSurveyObj = object.realmGet$printerSurvey();
        if (printerSurveyObj != null) {
            Long cacheprinterSurvey = cache.get(printerSurveyObj);
            if (cacheprinterSurvey == null) {
                cacheprinterSurvey = com_ralbevex_reseller_data_model_eoi_PrinterSurveyRealmProxy.insert(realm, printerSurveyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.printerSurveyIndex, rowIndex, cacheprinterSurvey, false);
        }
        // Required columns are written unconditionally, since primitive getters cannot yield null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRipSupportedIndex, rowIndex, object.realmGet$isRipSupported(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAccessorySupportedIndex, rowIndex, object.realmGet$isAccessorySupported(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPrintCutSupportedIndex, rowIndex, object.realmGet$isPrintCutSupported(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isObstaclesSupportedIndex, rowIndex, object.realmGet$isObstaclesSupported(), false);
        String operatorsTrainingChecklistValue = object.realmGet$operatorsTrainingChecklist();
        if (operatorsTrainingChecklistValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.operatorsTrainingChecklistIndex, rowIndex, operatorsTrainingChecklistValue, false);
        }
        String isSaveOfflineValue = object.realmGet$isSaveOffline();
        if (isSaveOfflineValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isSaveOfflineIndex, rowIndex, isSaveOfflineValue, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.initialOfflineSEStepIndex, rowIndex, object.realmGet$initialOfflineSEStep(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.finalOfflineSEStepIndex, rowIndex, object.realmGet$finalOfflineSEStep(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.initialOfflineCustomerStepIndex, rowIndex, object.realmGet$initialOfflineCustomerStep(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.finalOfflineCustomerStepIndex, rowIndex, object.realmGet$finalOfflineCustomerStep(), false);
        // The value named rowIndex is the object key returned by createRowWithPrimaryKey, and
        // callers use it as a link target.
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer and column keys are resolved once for the
     * whole iterator instead of once per object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PendingEOI.class);
        long tableNativePtr = table.getNativePtr();
        PendingEOIColumnInfo columnInfo = (PendingEOIColumnInfo) realm.getSchema().getColumnInfo(PendingEOI.class);
        long pkColumnIndex = columnInfo.printerSurveyIdIndex;
        while (objects.hasNext()) {
            PendingEOI object = (PendingEOI) objects.next();
            // An object already in the cache, whether seen earlier in this iterator or in a linked
            // insert, is skipped, so repeats are written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A live same-file object is recorded under its existing key so later links to
                    // it resolve without writing anything.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            Integer primaryKeyValue = object.realmGet$printerSurveyId();
            long rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex)
                    : Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$printerSurveyId().intValue());
            // Objects inserted earlier in the same iteration are already in the table. Two
            // unmanaged objects with printerSurveyId 7 therefore make the second one throw.
            if (rowIndex != Table.NO_MATCH) {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$printerSurveyId());
            cache.put(object, rowIndex);
            Number registrationIdValue = object.realmGet$registrationId();
            if (registrationIdValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.registrationIdIndex, rowIndex, registrationIdValue.longValue(), false);
            }
            String customerOrganizationIdValue = object.realmGet$customerOrganizationId();
            if (customerOrganizationIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customerOrganizationIdIndex, rowIndex, customerOrganizationIdValue, false);
            }
            String companyNameValue = object.realmGet$companyName();
            if (companyNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.companyNameIndex, rowIndex, companyNameValue, false);
            }
            String phoneNumberValue = object.realmGet$phoneNumber();
            if (phoneNumberValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberIndex, rowIndex, phoneNumberValue, false);
            }
            String emailValue = object.realmGet$email();
            if (emailValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, emailValue, false);
            }
            SitePrepAddress addressObj = object.realmGet$address();
            if (addressObj != null) {
                Long cacheaddress = cache.get(addressObj);
                if (cacheaddress == null) {
                    cacheaddress = com_ralbevex_reseller_data_model_eoi_SitePrepAddressRealmProxy.insert(realm, addressObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.addressIndex, rowIndex, cacheaddress, false);
            }
            String countryNameValue = object.realmGet$countryName();
            if (countryNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countryNameIndex, rowIndex, countryNameValue, false);
            }
            String modelTypeNameValue = object.realmGet$modelTypeName();
            if (modelTypeNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.modelTypeNameIndex, rowIndex, modelTypeNameValue, false);
            }
            String serialNumberValue = object.realmGet$serialNumber();
            if (serialNumberValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serialNumberIndex, rowIndex, serialNumberValue, false);
            }
            String createdAtValue = object.realmGet$createdAt();
            if (createdAtValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdAtIndex, rowIndex, createdAtValue, false);
            }
            String modelValue = object.realmGet$model();
            if (modelValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.modelIndex, rowIndex, modelValue, false);
            }
            PrinterSurvey printerSurveyObj = object.realmGet$printerSurvey();
            if (printerSurveyObj != null) {
                Long cacheprinterSurvey = cache.get(printerSurveyObj);
                if (cacheprinterSurvey == null) {
                    cacheprinterSurvey = com_ralbevex_reseller_data_model_eoi_PrinterSurveyRealmProxy.insert(realm, printerSurveyObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.printerSurveyIndex, rowIndex, cacheprinterSurvey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isRipSupportedIndex, rowIndex, object.realmGet$isRipSupported(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAccessorySupportedIndex, rowIndex, object.realmGet$isAccessorySupported(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPrintCutSupportedIndex, rowIndex, object.realmGet$isPrintCutSupported(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isObstaclesSupportedIndex, rowIndex, object.realmGet$isObstaclesSupported(), false);
            String operatorsTrainingChecklistValue = object.realmGet$operatorsTrainingChecklist();
            if (operatorsTrainingChecklistValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.operatorsTrainingChecklistIndex, rowIndex, operatorsTrainingChecklistValue, false);
            }
            String isSaveOfflineValue = object.realmGet$isSaveOffline();
            if (isSaveOfflineValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isSaveOfflineIndex, rowIndex, isSaveOfflineValue, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.initialOfflineSEStepIndex, rowIndex, object.realmGet$initialOfflineSEStep(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.finalOfflineSEStepIndex, rowIndex, object.realmGet$finalOfflineSEStep(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.initialOfflineCustomerStepIndex, rowIndex, object.realmGet$initialOfflineCustomerStep(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.finalOfflineCustomerStepIndex, rowIndex, object.realmGet$finalOfflineCustomerStep(), false);
        }
    }

    /**
     * Like insert, but a row with the same key is reused instead of rejected. Every nullable
     * column and link is written, including nulls, so the row ends up exactly matching object.
     */
    public static long insertOrUpdate(Realm realm, PendingEOI object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PendingEOI.class);
        long tableNativePtr = table.getNativePtr();
        PendingEOIColumnInfo columnInfo = (PendingEOIColumnInfo) realm.getSchema().getColumnInfo(PendingEOI.class);
        long pkColumnIndex = columnInfo.printerSurveyIdIndex;
        long rowIndex;
        if (object.realmGet$printerSurveyId() == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$printerSurveyId().intValue());
        }
        // Only a missing key creates a row. A matching key overwrites that row in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$printerSurveyId());
        }
        cache.put(object, rowIndex);
        Number registrationIdValue = object.realmGet$registrationId();
        if (registrationIdValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.registrationIdIndex, rowIndex, registrationIdValue.longValue(), false);
        } else {
            // Null is written explicitly so that an old value is cleared. A stored registrationId
            // of 12 becomes null when object's is null, whereas insert would never touch an
            // existing row.
            Table.nativeSetNull(tableNativePtr, columnInfo.registrationIdIndex, rowIndex, false);
        }
        String customerOrganizationIdValue = object.realmGet$customerOrganizationId();
        if (customerOrganizationIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerOrganizationIdIndex, rowIndex, customerOrganizationIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customerOrganizationIdIndex, rowIndex, false);
        }
        String companyNameValue = object.realmGet$companyName();
        if (companyNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyNameIndex, rowIndex, companyNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyNameIndex, rowIndex, false);
        }
        String phoneNumberValue = object.realmGet$phoneNumber();
        if (phoneNumberValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberIndex, rowIndex, phoneNumberValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneNumberIndex, rowIndex, false);
        }
        String emailValue = object.realmGet$email();
        if (emailValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, emailValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
        }
        SitePrepAddress addressObj = object.realmGet$address();
        if (addressObj != null) {
            Long cacheaddress = cache.get(addressObj);
            if (cacheaddress == null) {
                // Linked addresses are merged by key as well, keeping the whole graph in upsert
                // mode.
                cacheaddress = com_ralbevex_reseller_data_model_eoi_SitePrepAddressRealmProxy.insertOrUpdate(realm, addressObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.addressIndex, rowIndex, cacheaddress, false);
        } else {
            // A null link in object removes the existing link, so a stale address does not stay
            // attached.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.addressIndex, rowIndex);
        }
        String countryNameValue = object.realmGet$countryName();
        if (countryNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryNameIndex, rowIndex, countryNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryNameIndex, rowIndex, false);
        }
        String modelTypeNameValue = object.realmGet$modelTypeName();
        if (modelTypeNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modelTypeNameIndex, rowIndex, modelTypeNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modelTypeNameIndex, rowIndex, false);
        }
        String serialNumberValue = object.realmGet$serialNumber();
        if (serialNumberValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialNumberIndex, rowIndex, serialNumberValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serialNumberIndex, rowIndex, false);
        }
        String createdAtValue = object.realmGet$createdAt();
        if (createdAtValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtIndex, rowIndex, createdAtValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
        }
        String modelValue = object.realmGet$model();
        if (modelValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modelIndex, rowIndex, modelValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modelIndex, rowIndex, false);
        }
        PrinterSurvey printerSurveyObj = object.realmGet$printerSurvey();
        if (printerSurveyObj != null) {
            Long cacheprinterSurvey = cache.get(printerSurveyObj);
            if (cacheprinterSurvey == null) {
                cacheprinterSurvey = com_ralbevex_reseller_data_model_eoi_PrinterSurveyRealmProxy.insertOrUpdate(realm, printerSurveyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.printerSurveyIndex, rowIndex, cacheprinterSurvey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.printerSurveyIndex, rowIndex);
        }
        // Required columns are overwritten unconditionally, the same as in insert.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRipSupportedIndex, rowIndex, object.realmGet$isRipSupported(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAccessorySupportedIndex, rowIndex, object.realmGet$isAccessorySupported(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPrintCutSupportedIndex, rowIndex, object.realmGet$isPrintCutSupported(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isObstaclesSupportedIndex, rowIndex, object.realmGet$isObstaclesSupported(), false);
        String operatorsTrainingChecklistValue = object.realmGet$operatorsTrainingChecklist();
        if (operatorsTrainingChecklistValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.operatorsTrainingChecklistIndex, rowIndex, operatorsTrainingChecklistValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.operatorsTrainingChecklistIndex, rowIndex, false);
        }
        String isSaveOfflineValue = object.realmGet$isSaveOffline();
        if (isSaveOfflineValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isSaveOfflineIndex, rowIndex, isSaveOfflineValue, false);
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
     * Batch form of insertOrUpdate. The cache and same-file shortcuts work as in the batch insert,
     * but matching keys update rows instead of throwing.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PendingEOI.class);
        long tableNativePtr = table.getNativePtr();
        PendingEOIColumnInfo columnInfo = (PendingEOIColumnInfo) realm.getSchema().getColumnInfo(PendingEOI.class);
        long pkColumnIndex = columnInfo.printerSurveyIdIndex;
        while (objects.hasNext()) {
            PendingEOI object = (PendingEOI) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex;
            if (object.realmGet$printerSurveyId() == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$printerSurveyId().intValue());
            }
            // Duplicate keys within the iterator resolve to the same row. The later object's
            // values overwrite the earlier ones, unless the cache skipped it as the same instance.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$printerSurveyId());
            }
            cache.put(object, rowIndex);
            Number registrationIdValue = object.realmGet$registrationId();
            if (registrationIdValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.registrationIdIndex, rowIndex, registrationIdValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.registrationIdIndex, rowIndex, false);
            }
            String customerOrganizationIdValue = object.realmGet$customerOrganizationId();
            if (customerOrganizationIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customerOrganizationIdIndex, rowIndex, customerOrganizationIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customerOrganizationIdIndex, rowIndex, false);
            }
            String companyNameValue = object.realmGet$companyName();
            if (companyNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.companyNameIndex, rowIndex, companyNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.companyNameIndex, rowIndex, false);
            }
            String phoneNumberValue = object.realmGet$phoneNumber();
            if (phoneNumberValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberIndex, rowIndex, phoneNumberValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.phoneNumberIndex, rowIndex, false);
            }
            String emailValue = object.realmGet$email();
            if (emailValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, emailValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
            }
            SitePrepAddress addressObj = object.realmGet$address();
            if (addressObj != null) {
                Long cacheaddress = cache.get(addressObj);
                if (cacheaddress == null) {
                    cacheaddress = com_ralbevex_reseller_data_model_eoi_SitePrepAddressRealmProxy.insertOrUpdate(realm, addressObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.addressIndex, rowIndex, cacheaddress, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.addressIndex, rowIndex);
            }
            String countryNameValue = object.realmGet$countryName();
            if (countryNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countryNameIndex, rowIndex, countryNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.countryNameIndex, rowIndex, false);
            }
            String modelTypeNameValue = object.realmGet$modelTypeName();
            if (modelTypeNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.modelTypeNameIndex, rowIndex, modelTypeNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.modelTypeNameIndex, rowIndex, false);
            }
            String serialNumberValue = object.realmGet$serialNumber();
            if (serialNumberValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serialNumberIndex, rowIndex, serialNumberValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serialNumberIndex, rowIndex, false);
            }
            String createdAtValue = object.realmGet$createdAt();
            if (createdAtValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdAtIndex, rowIndex, createdAtValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
            }
            String modelValue = object.realmGet$model();
            if (modelValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.modelIndex, rowIndex, modelValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.modelIndex, rowIndex, false);
            }
            PrinterSurvey printerSurveyObj = object.realmGet$printerSurvey();
            if (printerSurveyObj != null) {
                Long cacheprinterSurvey = cache.get(printerSurveyObj);
                if (cacheprinterSurvey == null) {
                    cacheprinterSurvey = com_ralbevex_reseller_data_model_eoi_PrinterSurveyRealmProxy.insertOrUpdate(realm, printerSurveyObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.printerSurveyIndex, rowIndex, cacheprinterSurvey, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.printerSurveyIndex, rowIndex);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isRipSupportedIndex, rowIndex, object.realmGet$isRipSupported(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAccessorySupportedIndex, rowIndex, object.realmGet$isAccessorySupported(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPrintCutSupportedIndex, rowIndex, object.realmGet$isPrintCutSupported(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isObstaclesSupportedIndex, rowIndex, object.realmGet$isObstaclesSupported(), false);
            String operatorsTrainingChecklistValue = object.realmGet$operatorsTrainingChecklist();
            if (operatorsTrainingChecklistValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.operatorsTrainingChecklistIndex, rowIndex, operatorsTrainingChecklistValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.operatorsTrainingChecklistIndex, rowIndex, false);
            }
            String isSaveOfflineValue = object.realmGet$isSaveOffline();
            if (isSaveOfflineValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isSaveOfflineIndex, rowIndex, isSaveOfflineValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isSaveOfflineIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.initialOfflineSEStepIndex, rowIndex, object.realmGet$initialOfflineSEStep(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.finalOfflineSEStepIndex, rowIndex, object.realmGet$finalOfflineSEStep(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.initialOfflineCustomerStepIndex, rowIndex, object.realmGet$initialOfflineCustomerStep(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.finalOfflineCustomerStepIndex, rowIndex, object.realmGet$finalOfflineCustomerStep(), false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed object and follows links one level deeper per step. It
     * returns null for a null object or when currentDepth exceeds maxDepth, so called at depth 2
     * with maxDepth 1 it returns null.
     */
    public static PendingEOI createDetachedCopy(PendingEOI realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PendingEOI unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PendingEOI();
            // The new copy is cached before any field is read, so a link cycle that returns to
            // this object ends at the cached copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse objects already detached at this depth or shallower.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, an object first detached at depth 1 and met again at depth 3 is
                // returned as is. If it is met at depth 0, it is refilled so that its links can
                // reach further.
                return (PendingEOI) cachedObject.object;
            }
            unmanagedObject = (PendingEOI) cachedObject.object;
            // Lowering minDepth makes later visits compare against the shallowest depth at which
            // this copy was filled.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The key is copied like any other field, because the target is unmanaged and its setter
        // is not the proxy's primary-key guard.
        unmanagedObject.realmSet$printerSurveyId(realmObject.realmGet$printerSurveyId());
        unmanagedObject.realmSet$registrationId(realmObject.realmGet$registrationId());
        unmanagedObject.realmSet$customerOrganizationId(realmObject.realmGet$customerOrganizationId());
        unmanagedObject.realmSet$companyName(realmObject.realmGet$companyName());
        unmanagedObject.realmSet$phoneNumber(realmObject.realmGet$phoneNumber());
        unmanagedObject.realmSet$email(realmObject.realmGet$email());
        // The link is detached at currentDepth + 1 with the shared cache. Beyond maxDepth that
        // call hands back null.
        unmanagedObject.realmSet$address(com_ralbevex_reseller_data_model_eoi_SitePrepAddressRealmProxy.createDetachedCopy(realmObject.realmGet$address(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$countryName(realmObject.realmGet$countryName());
        unmanagedObject.realmSet$modelTypeName(realmObject.realmGet$modelTypeName());
        unmanagedObject.realmSet$serialNumber(realmObject.realmGet$serialNumber());
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        unmanagedObject.realmSet$model(realmObject.realmGet$model());
        unmanagedObject.realmSet$printerSurvey(com_ralbevex_reseller_data_model_eoi_PrinterSurveyRealmProxy.createDetachedCopy(realmObject.realmGet$printerSurvey(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$isRipSupported(realmObject.realmGet$isRipSupported());
        unmanagedObject.realmSet$isAccessorySupported(realmObject.realmGet$isAccessorySupported());
        unmanagedObject.realmSet$isPrintCutSupported(realmObject.realmGet$isPrintCutSupported());
        unmanagedObject.realmSet$isObstaclesSupported(realmObject.realmGet$isObstaclesSupported());
        unmanagedObject.realmSet$operatorsTrainingChecklist(realmObject.realmGet$operatorsTrainingChecklist());
        unmanagedObject.realmSet$isSaveOffline(realmObject.realmGet$isSaveOffline());
        unmanagedObject.realmSet$initialOfflineSEStep(realmObject.realmGet$initialOfflineSEStep());
        unmanagedObject.realmSet$finalOfflineSEStep(realmObject.realmGet$finalOfflineSEStep());
        unmanagedObject.realmSet$initialOfflineCustomerStep(realmObject.realmGet$initialOfflineCustomerStep());
        unmanagedObject.realmSet$finalOfflineCustomerStep(realmObject.realmGet$finalOfflineCustomerStep());
        return unmanagedObject;
    }

    /**
     * Rewrites every column of the existing row behind realmObject from newObject in one builder
     * call. Links go through copyOrUpdate with update true, so linked objects are also merged by
     * key.
     */
    public static PendingEOI update(Realm realm, PendingEOIColumnInfo columnInfo, PendingEOI realmObject, PendingEOI newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(PendingEOI.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The key is written too. It equals the stored key because copyOrUpdate found this row by
        // that value.
        builder.addInteger(columnInfo.printerSurveyIdIndex, newObject.realmGet$printerSurveyId());
        builder.addInteger(columnInfo.registrationIdIndex, newObject.realmGet$registrationId());
        builder.addString(columnInfo.customerOrganizationIdIndex, newObject.realmGet$customerOrganizationId());
        builder.addString(columnInfo.companyNameIndex, newObject.realmGet$companyName());
        builder.addString(columnInfo.phoneNumberIndex, newObject.realmGet$phoneNumber());
        builder.addString(columnInfo.emailIndex, newObject.realmGet$email());
        SitePrepAddress addressObj = newObject.realmGet$address();
        if (addressObj == null) {
            // A null link in newObject clears the link on the stored row.
            builder.addNull(columnInfo.addressIndex);
        } else {
            SitePrepAddress cachedaddress = (SitePrepAddress) cache.get(addressObj);
            if (cachedaddress != null) {
                builder.addObject(columnInfo.addressIndex, cachedaddress);
            } else {
                // update is forced to true for the nested call, whatever flag reached
                // copyOrUpdate, because this path only runs in update mode.
                builder.addObject(columnInfo.addressIndex, com_ralbevex_reseller_data_model_eoi_SitePrepAddressRealmProxy.copyOrUpdate(realm, (com_ralbevex_reseller_data_model_eoi_SitePrepAddressRealmProxy.SitePrepAddressColumnInfo) realm.getSchema().getColumnInfo(SitePrepAddress.class), addressObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.countryNameIndex, newObject.realmGet$countryName());
        builder.addString(columnInfo.modelTypeNameIndex, newObject.realmGet$modelTypeName());
        builder.addString(columnInfo.serialNumberIndex, newObject.realmGet$serialNumber());
        builder.addString(columnInfo.createdAtIndex, newObject.realmGet$createdAt());
        builder.addString(columnInfo.modelIndex, newObject.realmGet$model());
        PrinterSurvey printerSurveyObj = newObject.realmGet$printerSurvey();
        if (printerSurveyObj == null) {
            builder.addNull(columnInfo.printerSurveyIndex);
        } else {
            PrinterSurvey cachedprinterSurvey = (PrinterSurvey) cache.get(printerSurveyObj);
            if (cachedprinterSurvey != null) {
                builder.addObject(columnInfo.printerSurveyIndex, cachedprinterSurvey);
            } else {
                builder.addObject(columnInfo.printerSurveyIndex, com_ralbevex_reseller_data_model_eoi_PrinterSurveyRealmProxy.copyOrUpdate(realm, (com_ralbevex_reseller_data_model_eoi_PrinterSurveyRealmProxy.PrinterSurveyColumnInfo) realm.getSchema().getColumnInfo(PrinterSurvey.class), printerSurveyObj, true, cache, flags));
            }
        }
        builder.addBoolean(columnInfo.isRipSupportedIndex, newObject.realmGet$isRipSupported());
        builder.addBoolean(columnInfo.isAccessorySupportedIndex, newObject.realmGet$isAccessorySupported());
        builder.addBoolean(columnInfo.isPrintCutSupportedIndex, newObject.realmGet$isPrintCutSupported());
        builder.addBoolean(columnInfo.isObstaclesSupportedIndex, newObject.realmGet$isObstaclesSupported());
        builder.addString(columnInfo.operatorsTrainingChecklistIndex, newObject.realmGet$operatorsTrainingChecklist());
        builder.addString(columnInfo.isSaveOfflineIndex, newObject.realmGet$isSaveOffline());
        builder.addInteger(columnInfo.initialOfflineSEStepIndex, newObject.realmGet$initialOfflineSEStep());
        builder.addInteger(columnInfo.finalOfflineSEStepIndex, newObject.realmGet$finalOfflineSEStep());
        builder.addInteger(columnInfo.initialOfflineCustomerStepIndex, newObject.realmGet$initialOfflineCustomerStep());
        builder.addInteger(columnInfo.finalOfflineCustomerStepIndex, newObject.realmGet$finalOfflineCustomerStep());
        // Applies the collected values to the existing row instead of inserting a new one.
        builder.updateExistingTopLevelObject();
        // Returns the proxy created and cached in copyOrUpdate, now reflecting the new values.
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PendingEOI = proxy[");
        stringBuilder.append("{printerSurveyId:");
        stringBuilder.append(realmGet$printerSurveyId() != null ? realmGet$printerSurveyId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{registrationId:");
        stringBuilder.append(realmGet$registrationId() != null ? realmGet$registrationId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customerOrganizationId:");
        stringBuilder.append(realmGet$customerOrganizationId() != null ? realmGet$customerOrganizationId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{companyName:");
        stringBuilder.append(realmGet$companyName() != null ? realmGet$companyName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phoneNumber:");
        stringBuilder.append(realmGet$phoneNumber() != null ? realmGet$phoneNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        // Links print only the target class name or "null", so the address contents never show up
        // and cycles cannot make this recurse.
        stringBuilder.append(realmGet$address() != null ? "SitePrepAddress" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countryName:");
        stringBuilder.append(realmGet$countryName() != null ? realmGet$countryName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modelTypeName:");
        stringBuilder.append(realmGet$modelTypeName() != null ? realmGet$modelTypeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serialNumber:");
        stringBuilder.append(realmGet$serialNumber() != null ? realmGet$serialNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{model:");
        stringBuilder.append(realmGet$model() != null ? realmGet$model() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{printerSurvey:");
        stringBuilder.append(realmGet$printerSurvey() != null ? "PrinterSurvey" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRipSupported:");
        stringBuilder.append(realmGet$isRipSupported());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAccessorySupported:");
        stringBuilder.append(realmGet$isAccessorySupported());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPrintCutSupported:");
        stringBuilder.append(realmGet$isPrintCutSupported());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isObstaclesSupported:");
        stringBuilder.append(realmGet$isObstaclesSupported());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{operatorsTrainingChecklist:");
        stringBuilder.append(realmGet$operatorsTrainingChecklist() != null ? realmGet$operatorsTrainingChecklist() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSaveOffline:");
        stringBuilder.append(realmGet$isSaveOffline() != null ? realmGet$isSaveOffline() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{initialOfflineSEStep:");
        stringBuilder.append(realmGet$initialOfflineSEStep());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{finalOfflineSEStep:");
        stringBuilder.append(realmGet$finalOfflineSEStep());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{initialOfflineCustomerStep:");
        stringBuilder.append(realmGet$initialOfflineCustomerStep());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{finalOfflineCustomerStep:");
        stringBuilder.append(realmGet$finalOfflineCustomerStep());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash combines realm path, table name and object key, so proxies of the same row in
        // the same file hash alike even across versions, which equals treats as different.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 accumulation. The key folds both halves: key 5 gives 5 ^ 0 = 5, while key
        // 4294967297 gives 4294967297 ^ 1 = 4294967296, which narrows to 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // The exact class is required, so a plain unmanaged PendingEOI never equals a proxy, even
        // with identical fields.
        if (getClass() != o.getClass()) return false;
        com_ralbevex_reseller_data_model_eoi_PendingEOIRealmProxy obj = (com_ralbevex_reseller_data_model_eoi_PendingEOIRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = obj.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live proxy of the same row are never equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Versions must match exactly. The same row seen at two different versions compares
        // unequal, falling through to the final false.
        if (realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            String tableName = proxyState.getRow$realm().getTable().getName();
            String otherTableName = obj.proxyState.getRow$realm().getTable().getName();
            if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

            if (proxyState.getRow$realm().getObjectKey() != obj.proxyState.getRow$realm().getObjectKey()) return false;
            return true;
        }

        return false;
    }

}
