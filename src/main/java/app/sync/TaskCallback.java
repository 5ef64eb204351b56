/*
 * Adapts a kind, an owner and an extra object to several callback interfaces. The extra object
 * carries the per-call argument, such as a request body, a String key or a map. apply chains an
 * AuthResult into repository calls, and then removes a key from the owner when a task finishes.
 * execute records dropped-event counts on a JobScheduler's metrics store.
 */
package app.sync;

import com.google.firebase.messaging.b0_2;
import com.ralbevex.reseller.data.model.AuthResult;
import com.ralbevex.reseller.data.model.cases.ElevateCaseToHpRequest;
import com.ralbevex.reseller.data.model.customer.request.AddPspSiteRequest;
import com.ralbevex.reseller.data.model.eoi.request.EoiSurveyDetailRequest;
import com.ralbevex.reseller.data.model.printer.info.request.PrinterUsageRequest;
import com.ralbevex.reseller.network.repository.ResellerRepositoryImpl;
import com.ralbevex.reseller.presentation.viewmodel.MainNavigationViewModel;
import com.ralbevex.reseller.presentation.viewmodel.PrinterViewModel;

import app.events.DroppedEvent;
import app.execution.TaskExecutor;
import app.functions.ResultConsumer;
import app.functions.ResultFunction;
import app.result.ActionResult;
import app.tasks.Continuation;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TaskCallback implements TaskExecutor.Task, Continuation, ResultFunction, ResultConsumer {
    public final Object owner;
    public final Object extra;
    public final int kind;

    public TaskCallback(int kind, Object owner, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void accept(Object value) {
        PrinterViewModel.handlePrinterContractStatus((PrinterViewModel) owner, (String) extra, (List) value);
    }

    @Override
    public final Object apply(Object value) {
        // Kinds 2 to 5 send the request held in extra, together with the AuthResult value, to the
        // repository owner. Any other kind treats owner as a MainNavigationViewModel and extra as
        // a String.
        switch (kind) {
            case 2:
                {
                    ResellerRepositoryImpl repository = (ResellerRepositoryImpl) owner;
                    return ResellerRepositoryImpl.postEoiSurveyDetail((EoiSurveyDetailRequest) extra, repository, (AuthResult) value);
                }
            case 3:
                return ResellerRepositoryImpl.postAddPspSite((ResellerRepositoryImpl) owner, (AddPspSiteRequest) extra, (AuthResult) value);
            case 4:
                return ResellerRepositoryImpl.postElevateCaseToHp((ResellerRepositoryImpl) owner, (ElevateCaseToHpRequest) extra,
                        (AuthResult) value);
            case 5:
                return ResellerRepositoryImpl.postPrinterUsage((ResellerRepositoryImpl) owner, (PrinterUsageRequest) extra, (AuthResult) value);
            default:
                return MainNavigationViewModel.onCustomerPlansFetched((MainNavigationViewModel) owner, (String) extra, (ActionResult) value);
        }
    }

    @Override
    public final Object then(app.tasks.Task task) {
        // The key held in extra is removed while holding the owner's monitor. The task is returned
        // unchanged, so the continuation yields the same task.
        synchronized (((b0_2) owner)) {
            ((b0_2) owner).b.remove((String) extra);
        }
        return task;
    }

    @Override
    public final Object execute() {
        JobScheduler scheduler = (JobScheduler) owner;
        Map payloads = (Map) extra;
        // Each entry becomes one dropped-event record. Keys must be Strings and values Integers,
        // which are widened to long. For example, {"k": 3} records a count of 3 for "k" with
        // reason INVALID_PAYLOD, and an empty map records nothing.
        for (Map.Entry entry : (Set<Map.Entry>) payloads.entrySet()) {
            long count = ((Integer) entry.getValue()).intValue();
            DroppedEvent.Reason reason = DroppedEvent.Reason.INVALID_PAYLOD;
            String key = (String) entry.getKey();
            scheduler.metricsStore.recordDroppedEvent(count, reason, key);
        }
        return null;
    }
}
