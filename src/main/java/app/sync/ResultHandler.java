/*
 * Stores one target object and a kind number and exposes them as several callback types. Only
 * apply and c consult the kind; the other methods cast the target to a fixed type. As an executor
 * task it cleans up an event store, and as a deferred handler it installs a provided native
 * component into a proxy. As a success listener it conditionally calls f(0L) on the result object.
 */
package app.sync;

import android.util.Log;

import androidx.activity.result.ActivityResult;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.e0_2;
import com.google.firebase.messaging.j0_2;
import com.ralbevex.reseller.network.response.ResellerGenericResponseTransformer;
import com.ralbevex.reseller.service.AppUpdaterService;
import com.ralbevex.reseller.ui.common.bottomsheet.SingleSelectionCalendarBottomSheet;
import com.ralbevex.reseller.ui.customer.fragment.CustomerProactiveAlertsFragment;
import com.ralbevex.reseller.ui.home.cases.activity.CaseContactAndPrinterInfoActivity;
import com.ralbevex.reseller.ui.home.eorampup.fragment.EndOfRampUpListFragment;
import com.ralbevex.reseller.ui.widget.CustomCalendarView;

import components.Deferred;
import components.Provider;
import crash.NativeComponent;
import crash.NativeComponentProxy;
import functions.ResultFunction;
import guard.TaskExecutor;
import app.storage.EventStore;
import tasks.SuccessListener;

import java.util.List;

public final class ResultHandler implements TaskExecutor.Task, Deferred.DeferredHandler, SuccessListener, ResultFunction, CustomCalendarView.CalenderCallBack, androidx.activity.result.a_2 {
    public final int kind;
    public final Object target;

    public ResultHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void handle(Provider provider) {
        NativeComponentProxy proxy = (NativeComponentProxy) this.target;
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // that tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        NativeComponent component = (NativeComponent) provider.get();
        proxy.component.set(component);
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kind 3 goes to the unauthorized-error handler; any other kind is treated as an
            // update check.
            case 3:
                return ResellerGenericResponseTransformer.handleUnauthorizedError((ResellerGenericResponseTransformer) target, (Throwable) obj);
            default:
                return AppUpdaterService.createUpdateCheck((AppUpdaterService) target, obj);
        }
    }

    @Override
    public final Object execute() {
        // Returns the store's cleanUp result. NetworkCheckTask builds this with kind 0.
        return ((EventStore) this.target).cleanUp();
    }

    @Override
    public final void c(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        // Kinds 6 and 7 pick their own activity-result handlers; any other kind reaches the
        // ramp-up list fragment.
        switch (kind) {
            case 6:
                CustomerProactiveAlertsFragment.onStartForResult((CustomerProactiveAlertsFragment) target, (ActivityResult) obj);
                return;
            case 7:
                CaseContactAndPrinterInfoActivity.handleActivityResult((CaseContactAndPrinterInfoActivity) target, (ActivityResult) obj);
                return;
            default:
                EndOfRampUpListFragment.handleStartForResult((EndOfRampUpListFragment) target, (ActivityResult) obj);
                return;
        }
    }

    @Override
    public final void onDateSelectionListener(List list) {
        SingleSelectionCalendarBottomSheet.dispatchCalendarListChange((SingleSelectionCalendarBottomSheet) this.target, list);
    }

    @Override
    public final void onSuccess(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        j0_2 result = (j0_2) obj;
        e0_2 staticState = FirebaseMessaging.l;
        FirebaseMessaging.a_2 initState = firebaseMessaging.g;
        boolean enabled;
        // The Boolean is read under the state's lock after a() runs. When it is null, the value of
        // firebaseMessaging.a.g() is used instead.
        synchronized (initState) {
            initState.a();
            Boolean bool = initState.c;
            enabled = bool != null ? bool.booleanValue() : firebaseMessaging.a.g();
        }
        // Nothing happens unless that flag is true and result.h.a() returns non-null.
        if (enabled && result.h.a() != null) {
            boolean running;
            // g is read while holding the result's lock, and f(0L) is called only when g was
            // false.
            synchronized (result) {
                running = result.g;
            }
            if (!running) {
                result.f(0L);
            }
        }
    }
}
