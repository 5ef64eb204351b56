/*
 * Packs many unrelated callbacks into one class, and the kind field matters only for apply. There
 * it selects blob concatenation, crash-report encoding to UTF-8 bytes, a login roles fallback or
 * one of three repository steps. The other methods ignore kind: onActivityResult forwards to the
 * case-elevation activity and extractVersion reads the app's minimum SDK. parse and
 * collectComponents delegate directly, and f hands a Realm instance to the navigation view model.
 */
package app.storage;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.util.JsonReader;

import androidx.activity.result.ActivityResult;

import com.google.firebase.components.ComponentRegistrar;
import com.ralbevex.reseller.data.model.printer.info.maintenance.MaintenanceKitResponse;
import com.ralbevex.reseller.network.repository.ResellerRepositoryImpl;
import com.ralbevex.reseller.presentation.viewmodel.LoginViewModel;
import com.ralbevex.reseller.presentation.viewmodel.MainNavigationViewModel;
import com.ralbevex.reseller.ui.home.cases.elevatecase.activity.ElevateCaseActivity;

import io.realm.i0_2;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public final class SwitchCallback implements CursorMapper.CursorRowMapper, platform.VersionComponent.Extractor, components.RegistrarProcessor, serialization.ReportJson.ObjectParser, callbacks.Callback, functions.ResultFunction, i0_2.a_2, androidx.activity.result.ActivityResultCallback {
    public final int kind;

    public SwitchCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        ElevateCaseActivity.handleActivityResult((ActivityResult) result);
    }

    @Override
    public final String extractVersion(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // A missing ApplicationInfo yields an empty string instead of a number; otherwise a
        // minSdkVersion of 21 becomes "21".
        return applicationInfo != null ? Integer.toString(applicationInfo.minSdkVersion) : "";
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0:
                // Concatenates the blob column of every row into one array
                Cursor cursor = (Cursor) input;
                // Two passes are used because the total size is unknown until every row is read.
                // With no rows the result is a zero-length array.
                ArrayList chunks = new ArrayList();
                int totalLength = 0;
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    chunks.add(blob);
                    totalLength += blob.length;
                }
                byte[] joined = new byte[totalLength];
                int offset = 0;
                // Each chunk lands right after the previous one: blobs of 3 and 5 bytes give an
                // 8-byte array with the second starting at offset 3.
                for (int index = 0; index < chunks.size(); index++) {
                    byte[] chunk = (byte[]) chunks.get(index);
                    System.arraycopy(chunk, 0, joined, offset, chunk.length);
                    offset += chunk.length;
                }
                return joined;
            case 1:
            case 2:
            case 3:
            // Kinds 1, 2, 3 and any unlisted value all take the roles fallback, so input must then
            // be a Throwable.
            default:
                return LoginViewModel.rolesFallback((Throwable) input);
            case 4:
                reports.Report crashReport = (reports.Report) input;
                // These getClass calls only fail fast if the serializer or encoder is null.
                persistence.ReportSerializer.INSTANCE.getClass();
                encoders.DataEncoder encoder = serialization.ReportJson.encoder;
                encoder.getClass();
                StringWriter stringWriter = new StringWriter();
                try {
                    // If encode throws IOException, whatever text was written so far is still
                    // returned as bytes.
                    encoder.encode(crashReport, stringWriter);
                } catch (IOException unused) {
                }
                return stringWriter.toString().getBytes(Charset.forName("UTF-8"));
            case 5:
                return ResellerRepositoryImpl.saveEoiOffline((List) input);
            case 6:
                return ResellerRepositoryImpl.getPrinterMaintenanceKitResponse((MaintenanceKitResponse) input);
            case 7:
                return ResellerRepositoryImpl.processListResponse((List) input);
        }
    }

    @Override
    public final Object parse(JsonReader jsonReader) {
        return serialization.ReportJson.parseEntry(jsonReader);
    }

    @Override
    public final List collectComponents(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    @Override
    public final void f(i0_2 realm) {
        MainNavigationViewModel.onRealmTransaction(realm);
    }
}
