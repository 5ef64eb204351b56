/*
 * Bundles several callback roles into one class selected by an int. accept routes a Throwable to a
 * view-model error handler. apply maps a value through a view-model mapper or fallback. parse
 * reads one JSON object into a reports.BinaryImage. The kind field steers accept and apply only;
 * parse ignores it, so every instance parses the same way. The cast in each branch must match the
 * kind the caller chose, or a ClassCastException follows.
 */
package app.storage;

import android.util.Base64;
import android.util.JsonReader;

import com.ralbevex.reseller.data.model.cases.CaseActivitiesResponse;
import com.ralbevex.reseller.presentation.viewmodel.AssignedCasesViewModel;
import com.ralbevex.reseller.presentation.viewmodel.CustomerViewModel;
import com.ralbevex.reseller.presentation.viewmodel.EndORampUpViewModel;
import com.ralbevex.reseller.presentation.viewmodel.EndOfInstallationViewModel;
import com.ralbevex.reseller.presentation.viewmodel.LoginViewModel;

import java.io.IOException;

public final class EntryJsonParser implements CursorMapper.CursorRowMapper, serialization.ReportJson.ObjectParser, functions.ResultFunction, functions.ResultConsumer {
    /**
     * Fixed at construction. accept knows 3, 4 and 5, apply knows 2, and every other value takes
     * each method's default branch.
     */
    public final int kind;

    public EntryJsonParser(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object input) {
        // Any kind other than 3, 4 or 5, including 0 or 2, reaches the installation handler.
        switch (this.kind) {
            case 3:
                AssignedCasesViewModel.handleLoadError((Throwable) input);
                return;
            case 4:
                CustomerViewModel.onCustomerError((Throwable) input);
                return;
            case 5:
                EndORampUpViewModel.onOfflineDataError((Throwable) input);
                return;
            default:
                EndOfInstallationViewModel.onOfflineDataError((Throwable) input);
                return;
        }
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 2:
                return AssignedCasesViewModel.mapCaseActivities((CaseActivitiesResponse) input);
            default:
                // Every kind but 2 treats input as a Throwable, so a non-Throwable here throws
                // ClassCastException.
                return LoginViewModel.rolesErrorFallback((Throwable) input);
        }
    }

    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        encoders.DataEncoder encoder = serialization.ReportJson.encoder;
        reports.BinaryImage.Builder builder = new reports.BinaryImage.Builder();
        jsonReader.beginObject();
        // Keys may come in any order, and a repeated key overwrites the earlier value, since each
        // one just sets a builder field.
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // getClass() here only forces a NullPointerException if the key is null.
            nextName.getClass();
            // This sentinel lies outside 0 to 3, so a key not matched below leaves choice
            // unchanged and its value is skipped.
            char choice = 65535;
            // The hashCode switch only narrows the candidates. The equals check confirms the key,
            // so another string with a matching hash still falls to skipValue.
            switch (nextName.hashCode()) {
                case 3373707:
                    if (nextName.equals("name")) {
                        choice = 0;
                        break;
                    }
                    break;
                case 3530753:
                    if (nextName.equals("size")) {
                        choice = 1;
                        break;
                    }
                    break;
                case 3601339:
                    if (nextName.equals("uuid")) {
                        choice = 2;
                        break;
                    }
                    break;
                case 788450344:
                    if (nextName.equals("baseAddress")) {
                        choice = 3;
                        break;
                    }
                    break;
            }
            if (choice == 0) {
                String nextString = jsonReader.nextString();
                if (nextString != null) {
                    builder.name = nextString;
                } else {
                    throw new NullPointerException("Null name");
                }
            } else if (choice != 1) {
                if (choice != 2) {
                    if (choice == 3) {
                        builder.baseAddress = jsonReader.nextLong();
                    } else {
                        jsonReader.skipValue();
                    }
                } else {
                    // uuid arrives as Base64 text. It is decoded to bytes, and those bytes are
                    // read back as a string in reports.Report.CHARSET.
                    byte[] decoded = Base64.decode(jsonReader.nextString(), 2);
                    builder.uuid = new String(decoded, reports.Report.CHARSET);
                }
            } else {
                builder.size = jsonReader.nextLong();
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
