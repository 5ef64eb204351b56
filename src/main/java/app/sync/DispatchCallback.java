/*
 * Adapts one object to many callback interfaces. Each method casts the stored target, and usually
 * the incoming value, to the types it expects, then forwards to a static handler or the target
 * itself. A target or value of the wrong type fails with ClassCastException at the cast. Methods
 * that switch on kind send each listed kind to its own handler and every other kind to the default
 * branch. registerAnalytics wires Crashlytics-side listeners into an AnalyticsConnector, and then
 * copies a finished task's outcome into a completion source.
 */
package app.sync;

import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.ralbevex.reseller.data.model.customer.CheckEoiResponse;
import com.ralbevex.reseller.data.model.dasdboard.DashboardPendingEoiSiteCountResponse;
import com.ralbevex.reseller.data.model.eoru.EORUResponse;
import com.ralbevex.reseller.network.ErrorHandlerTransformer;
import com.ralbevex.reseller.presentation.viewmodel.AddCustomerPrinterViewModel;
import com.ralbevex.reseller.presentation.viewmodel.CoverageAreaViewModel;
import com.ralbevex.reseller.presentation.viewmodel.EndORampUpViewModel;
import com.ralbevex.reseller.presentation.viewmodel.MainNavigationViewModel;
import com.ralbevex.reseller.presentation.viewmodel.ProactiveAlertsViewModel;
import com.ralbevex.reseller.ui.home.eoi.fragment.EoiFragment;
import com.ralbevex.reseller.ui.home.printerdetail.activity.PrinterActiveCasesActivity;
import com.ralbevex.reseller.ui.home.printerdetail.activity.TroubleshootingActivity;
import com.ralbevex.reseller.ui.home.siteprep.activity.UploadSitePrepReportActivity;

import app.analytics.AnalyticsEventReceiver;
import app.analytics.BlockingEventLogger;
import app.concurrency.ThreadPools;
import app.connector.AnalyticsConnector;
import app.connector.ListenerHandle;
import app.crash.ListenerHolder;
import app.crash.OriginListener;
import app.deferred.AnalyticsDeferredProvider;
import app.deferred.Deferred;
import app.execution.TaskExecutor;
import app.functions.ResultConsumer;
import app.functions.ResultFunction;
import app.listeners.AnalyticsEventListener;
import app.logging.ConnectorEventLogger;
import app.stream.ErrorStream;
import app.tasks.Continuation;
import app.tasks.TaskCompletionSource;

import io.realm.Realm;
import io.realm.r0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class DispatchCallback implements TaskExecutor.Task, AnalyticsDeferredProvider.Listener, Continuation, ResultConsumer, ResultFunction, Realm.Transaction, ActivityResultCallback {
    public final Object target;
    // Selects which callback body the shared methods run.
    public final int kind;

    public DispatchCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void registerAnalytics(Deferred deferred) {
        // The target must be the ListenerHolder also used by ListenerCallback.addListener; both
        // methods lock it.
        ListenerHolder holder = (ListenerHolder) target;
        androidx.constraintlayout.widget.i_2 logger = androidx.constraintlayout.widget.i_2.o0;
        logger.l("AnalyticsConnector now available.");
        AnalyticsConnector connector = (AnalyticsConnector) deferred.get();
        ConnectorEventLogger connectorLogger = new ConnectorEventLogger(connector);
        OriginListener originListener = new OriginListener();
        // Registration is tried under the "clx" origin first; a null handle sends control to the
        // fallback below.
        ListenerHandle handle = connector.registerListener("clx", originListener);
        if (handle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.",
                        null);
            }
            // Fallback to the "crash" origin. Success here only adds a warning log. A second null
            // leaves handle null, so the else branch logs and nothing is wired.
            handle = connector.registerListener("crash", originListener);
            if (handle != null) {
                Log.w("FirebaseCrashlytics",
                        "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
                        null);
            }
        }
        if (handle != null) {
            logger.l("Registered Firebase Analytics listener.");
            AnalyticsEventReceiver receiver = new AnalyticsEventReceiver();
            BlockingEventLogger blockingLogger = new BlockingEventLogger(connectorLogger, TimeUnit.MILLISECONDS);
            // Under the holder lock, listeners queued while the placeholder source was active are
            // copied into the new receiver before the holder switches to it. A concurrent
            // addListener therefore either queues before the copy or reaches the real receiver
            // after the switch.
            synchronized (holder) {
                for (AnalyticsEventListener listener : (ArrayList<AnalyticsEventListener>) holder.pendingListeners) {
                    receiver.addListener(listener);
                }
                originListener.eventReceiver = receiver;
                originListener.eventLogger = blockingLogger;
                holder.listenerSource = receiver;
                holder.eventLogger = blockingLogger;
            }
        } else {
            logger.v("Could not register Firebase Analytics listener; a listener is already registered.", null);
        }
    }

    @Override
    public final void accept(Object value) {
        // Kinds 4, 6 and 9 pick their handlers. Any other kind goes to the proactive-alerts error
        // handler, so the value must then be a Throwable.
        switch (kind) {
            case 4:
                ErrorHandlerTransformer.onRetryError((ErrorHandlerTransformer) target, (Throwable) value);
                return;
            case 6:
                CoverageAreaViewModel.onDataLoaded((CoverageAreaViewModel) target, (List) value);
                return;
            case 9:
                ((ErrorStream.ErrorListener) target).onError((Throwable) value);
                return;
            default:
                ProactiveAlertsViewModel.onRefreshCustomerActionsError((ProactiveAlertsViewModel) target, (Throwable) value);
                return;
        }
    }

    /**
     * Copies the task's outcome into the completion source: success sets the result and failure
     * sets the exception. A failed task whose exception is null throws NullPointerException at
     * requireNonNull and leaves the source incomplete. Returns null, so the continuation itself
     * yields no value.
     */
    @Override
    public final Object then(app.tasks.Task task) {
        TaskCompletionSource source = (TaskCompletionSource) target;
        ExecutorService executor = ThreadPools.defaultExecutor;
        if (task.isSuccessful()) {
            source.setResult(task.getResult());
        } else {
            Exception exception = task.getException();
            Objects.requireNonNull(exception);
            source.setException(exception);
        }
        return null;
    }

    @Override
    public final Object apply(Object value) {
        // Kind 5 treats the target as a String and maps a device-validation response. Any other
        // kind casts the target to r0_2 and maps the pending site count.
        switch (kind) {
            case 5:
                return AddCustomerPrinterViewModel.mapValidateDeviceResponse((String) target, (CheckEoiResponse) value);
            default:
                return MainNavigationViewModel.mapPendingEoiSiteCount((r0_2) target, (DashboardPendingEoiSiteCountResponse) value);
        }
    }

    /**
     * Executor task for a JobScheduler target that clears its metrics store; it has no result, so
     * it returns null.
     */
    @Override
    public final Object execute() {
        ((JobScheduler) target).metricsStore.resetMetrics();
        return null;
    }

    @Override
    public final void onActivityResult(Object value) {
        // Kinds 11 to 13 route the result to their screens; any other kind goes to the site-prep
        // upload screen.
        switch (kind) {
            case 11:
                EoiFragment.handleActivityResult((EoiFragment) target, (ActivityResult) value);
                return;
            case 12:
                PrinterActiveCasesActivity.handleActivityResult((PrinterActiveCasesActivity) target, (ActivityResult) value);
                return;
            case 13:
                TroubleshootingActivity.handleActivityResult((TroubleshootingActivity) target, (ActivityResult) value);
                return;
            default:
                UploadSitePrepReportActivity.handleActivityResult((UploadSitePrepReportActivity) target, (ActivityResult) value);
                return;
        }
    }

    /**
     * Realm transaction body that persists the EORUResponse held as target through the realm
     * passed in. It therefore runs inside whatever transaction the caller opened.
     */
    @Override
    public final void execute(Realm realm) {
        EndORampUpViewModel.saveEorUData((EORUResponse) target, realm);
    }
}
