/*
 * Gathers several callbacks behind one class; only accept looks at kind, picking which view model
 * gets an error or saved offline data. The single-argument apply ignores kind and always throws,
 * wrapping its input as the cause of a db-open timeout. The two-argument apply merges an alert
 * list with customer counts, and parse defers to serialization.ReportJson.parseElement.
 */
package app.storage;

import android.util.JsonReader;

import com.ralbevex.reseller.data.model.customer.CustomerDetailCountResponse;
import com.ralbevex.reseller.data.model.eoi.offline.AllJsonList;
import com.ralbevex.reseller.presentation.viewmodel.AssignedCasesViewModel;
import com.ralbevex.reseller.presentation.viewmodel.EndORampUpViewModel;
import com.ralbevex.reseller.presentation.viewmodel.EndOfInstallationViewModel;
import com.ralbevex.reseller.presentation.viewmodel.ProactiveAlertsViewModel;

import java.util.List;

public final class MultiCallback implements CursorMapper.CursorRowMapper, deferred.DeferredValue.Handler, serialization.ReportJson.ObjectParser, functions.ResultConsumer, functions.ResultBiFunction {
    public final int kind;

    public MultiCallback(int kind) {
        this.kind = kind;
    }

    /**
     * Does nothing for any source.
     */
    @Override
    public final void handle(deferred.ValueSource source) {
    }

    @Override
    public final Object apply(Object input) {
        throw new errors.StorageException("Timed out while trying to open db.", (Throwable) input);
    }

    @Override
    public final void accept(Object input) {
        // Kind 3 expects a Throwable, while kind 4 and every other kind expect an AllJsonList. Any
        // kind other than 3 or 4, including 0, reaches the installation handler.
        switch (this.kind) {
            case 3:
                AssignedCasesViewModel.handleFetchError((Throwable) input);
                return;
            case 4:
                EndORampUpViewModel.onOfflineDataSaved((AllJsonList) input);
                return;
            default:
                EndOfInstallationViewModel.onOfflineDataSaved((AllJsonList) input);
                return;
        }
    }

    @Override
    public final Object apply(Object first, Object second) {
        return ProactiveAlertsViewModel.combineAlertsWithCounts((List) first, (CustomerDetailCountResponse) second);
    }

    @Override
    public final Object parse(JsonReader jsonReader) {
        return serialization.ReportJson.parseElement(jsonReader);
    }
}
