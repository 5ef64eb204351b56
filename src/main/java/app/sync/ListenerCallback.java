/*
 * Adapts one object to many callback interfaces, casting the stored target to whatever each method
 * or kind requires and forwarding to a static handler. Methods that switch send listed kinds to
 * their handlers and all other kinds to a default branch. addListener works with
 * DispatchCallback.registerAnalytics through the lock on their shared ListenerHolder. execute
 * replays active jobs to a StateListener, and then releases a CountDownLatch.
 */
package app.sync;

import android.location.Address;

import com.ralbevex.reseller.data.model.activeplans.PrinterPlanDetailResponse;
import com.ralbevex.reseller.data.model.cases.PrinterAlertsResponse;
import com.ralbevex.reseller.data.model.eoi.EOIResponse;
import com.ralbevex.reseller.data.model.eoi.request.EoiSurveyDetailRequest;
import com.ralbevex.reseller.data.model.printer.MaintenanceCountResponse;
import com.ralbevex.reseller.data.model.printer.PrinterPrintCareResponse;
import com.ralbevex.reseller.data.model.printer.PrintersResponse;
import com.ralbevex.reseller.data.model.printer.info.contract.PrinterContract;
import com.ralbevex.reseller.network.repository.ResellerRepositoryImpl;
import com.ralbevex.reseller.presentation.viewmodel.ActivePlansViewModel;
import com.ralbevex.reseller.presentation.viewmodel.CaseViewModel;
import com.ralbevex.reseller.presentation.viewmodel.CoverageAreaViewModel;
import com.ralbevex.reseller.presentation.viewmodel.CustomerViewModel;
import com.ralbevex.reseller.presentation.viewmodel.EndOfInstallationViewModel;
import com.ralbevex.reseller.presentation.viewmodel.PendingInvitesViewModel;
import com.ralbevex.reseller.presentation.viewmodel.PrinterViewModel;
import com.ralbevex.reseller.presentation.viewmodel.ProactiveAlertsViewModel;
import com.ralbevex.reseller.presentation.viewmodel.ServiceViewModel;
import com.ralbevex.reseller.presentation.viewmodel.UserViewModel;
import com.ralbevex.reseller.ui.home.activity.HomeActivity;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseUploadFileBaseFragment;
import com.ralbevex.reseller.ui.home.cases.fragment.CaseActivityUploadDetailFragment;
import com.ralbevex.reseller.ui.home.siteprep.activity.UploadSitePrepReportActivity;
import com.ralbevex.reseller.ui.widget.ConfirmationListener;

import app.concurrency.ThreadPools;
import app.crash.ListenerHolder;
import app.execution.TaskExecutor;
import app.functions.Action;
import app.functions.ResultConsumer;
import app.functions.ResultFunction;
import app.http.ApiResponseBody;
import app.listeners.AnalyticsEventListener;
import app.listeners.AnalyticsListenerSource;
import app.listeners.PlaceholderListenerSource;
import app.metrics.JobRequest;
import app.result.ActionResult;
import app.tasks.Continuation;
import app.tasks.OnSuccessListener;
import app.update.AppUpdateInfo;

import io.realm.Realm;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

public final class ListenerCallback implements TaskExecutor.Task, AnalyticsListenerSource, Continuation, ResultFunction, Action, ResultConsumer, Realm.Transaction, OnSuccessListener {
    public final Object target;
    public final int kind;

    public ListenerCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void addListener(AnalyticsEventListener listener) {
        // This method and DispatchCallback.registerAnalytics both synchronize on the holder. The
        // placeholder check and the queueing below therefore can't interleave with the switch to
        // the real receiver.
        ListenerHolder holder = (ListenerHolder) target;
        synchronized (holder) {
            // While the placeholder is still installed, the listener is also queued so that
            // registerAnalytics can copy it into the real receiver later. After the switch it goes
            // only to the live source.
            if (holder.listenerSource instanceof PlaceholderListenerSource) {
                holder.pendingListeners.add(listener);
            }
            // Runs in both cases, so whichever source is current, placeholder or real, receives
            // the listener.
            holder.listenerSource.addListener(listener);
            return;
        }
    }

    @Override
    public final void accept(Object value) {
        // Kinds 7, 8, 15, 18 and 19 pick their handlers. Any other kind goes to the site-prep
        // upload screen and expects a File value.
        switch (kind) {
            case 7:
                CaseViewModel.onPrinterServiceEvents((CaseViewModel) target, (PrinterAlertsResponse) value);
                return;
            case 8:
                CoverageAreaViewModel.onDataFiltered((CoverageAreaViewModel) target, (List) value);
                return;
            case 15:
                ServiceViewModel.onScanResultRequested((ServiceViewModel) target, (ConfirmationListener) value);
                return;
            case 18:
                ElevateCaseUploadFileBaseFragment.onImageCaptured((ElevateCaseUploadFileBaseFragment) target, (File) value);
                return;
            case 19:
                CaseActivityUploadDetailFragment.onImageCaptured((CaseActivityUploadDetailFragment) target, (File) value);
                return;
            default:
                UploadSitePrepReportActivity.onImageCaptured((UploadSitePrepReportActivity) target, (File) value);
                return;
        }
    }

    @Override
    public final Object apply(Object value) {
        // Kinds 4, 6, 9 and 12 pick their mappers. Any other kind treats the target as an
        // ActionResult and the value as a PrinterContract.
        switch (kind) {
            case 4:
                return ResellerRepositoryImpl.onEoiOfflineResultSubmitted((EoiSurveyDetailRequest) target, (ApiResponseBody) value);
            case 6:
                return ActivePlansViewModel.mergePlanDetails((PrinterPlanDetailResponse) target, (PrinterPrintCareResponse) value);
            case 9:
                return CustomerViewModel.combineCommonData((Address) target, (LinkedHashMap) value);
            case 12:
                return PrinterViewModel.combineMaintenanceCount((PrintersResponse) target, (MaintenanceCountResponse) value);
            default:
                return PrinterViewModel.mapPrinterContract((ActionResult) target, (PrinterContract) value);
        }
    }

    @Override
    public final Object execute() {
        // The target must be a DispatchContext. Each job the store reports as active is passed to
        // the listener with state 1, one call per job in load order; an empty result makes no
        // calls.
        DispatchContext context = (DispatchContext) target;
        for (JobRequest job : context.store.loadActiveJobs()) {
            context.listener.notifyState(job, 1);
        }
        return null;
    }

    @Override
    public final void execute(Realm realm) {
        // Transaction body that saves the EOIResponse target through the supplied realm.
        EndOfInstallationViewModel.saveResultToDb((EOIResponse) target, realm);
    }

    @Override
    public final void onSuccess(Object value) {
        HomeActivity.showAppUpdatedToast((HomeActivity) target, (AppUpdateInfo) value);
    }

    @Override
    public final void run() {
        // Kinds 5, 11 and 14 pick their completion handlers; any other kind finishes a profile
        // update.
        switch (kind) {
            case 5:
                ActivePlansViewModel.onActivePlansLoadFinished((ActivePlansViewModel) target);
                return;
            case 11:
                PendingInvitesViewModel.onResendInviteFinished((PendingInvitesViewModel) target);
                return;
            case 14:
                ProactiveAlertsViewModel.onAlertActionFinished((ProactiveAlertsViewModel) target);
                return;
            default:
                UserViewModel.onProfileUpdateFinished((UserViewModel) target);
                return;
        }
    }

    @Override
    public final Object then(app.tasks.Task task) {
        // Counts the latch down whether the task succeeded or failed, because the outcome is never
        // inspected. A thread waiting on the latch is released once the count reaches zero.
        CountDownLatch latch = (CountDownLatch) target;
        ExecutorService executor = ThreadPools.defaultExecutor;
        latch.countDown();
        return null;
    }
}
