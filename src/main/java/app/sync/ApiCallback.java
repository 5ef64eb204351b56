/*
 * Routes one callback object to one of several static handlers, so a single class can stand in for
 * a result function, an executor task and a realm callback. The constructor stores an integer kind
 * plus two untyped objects. apply switches on kind to choose the handler and the casts, while
 * execute and f ignore kind and cast the two objects to fixed types. An instance therefore works
 * only through the interface whose casts match what it was built with; any other pairing fails
 * with a ClassCastException when called.
 */
package app.sync;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.ralbevex.reseller.data.model.AuthResult;
import com.ralbevex.reseller.data.model.LogoutRequest;
import com.ralbevex.reseller.data.model.cases.CaseDetailResponse;
import com.ralbevex.reseller.data.model.customer.CustomerDetailCountResponse;
import com.ralbevex.reseller.data.model.eoi.EOIResponse;
import com.ralbevex.reseller.data.model.notification.NotificationRequest;
import com.ralbevex.reseller.data.model.user.OrganizationUsersResponse;
import com.ralbevex.reseller.network.repository.ResellerRepositoryImpl;
import com.ralbevex.reseller.presentation.viewmodel.AssignedCasesViewModel;
import com.ralbevex.reseller.presentation.viewmodel.CustomerViewModel;
import com.ralbevex.reseller.presentation.viewmodel.EndOfInstallationViewModel;
import com.ralbevex.reseller.ui.home.cases.elevatecase.fragment.ElevateCaseUploadFileBaseFragment;
import com.ralbevex.reseller.ui.home.cases.fragment.CaseActivityUploadDetailFragment;
import com.ralbevex.reseller.ui.home.siteprep.activity.UploadSitePrepReportActivity;

import functions.ResultFunction;
import guard.TaskExecutor;
import io.realm.i0_2;
import app.metrics.JobRequest;

import java.util.List;

public final class ApiCallback implements TaskExecutor.Task, ResultFunction, i0_2.a_2 {
    public final int kind;
    public final Object first, second;

    public ApiCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        // Every case passes the stored pair plus the incoming value as a third argument. Kind 7
        // and any unlisted number fall to the default branch, which expects an activity, an
        // ActivityResult and an Intent.
        switch (kind) {
            case 1:
                return ResellerRepositoryImpl.sendNotificationTokenToServer2((ResellerRepositoryImpl) first, (NotificationRequest) second, (AuthResult) obj);
            case 2:
                return ResellerRepositoryImpl.sitePrepDetailFlow((ResellerRepositoryImpl) first, (Integer) second, (AuthResult) obj);
            case 3:
                return ResellerRepositoryImpl.resumeLogoutRequest((ResellerRepositoryImpl) first, (LogoutRequest) second, (AuthResult) obj);
            case 4:
                return AssignedCasesViewModel.markCurrentUserInList((AssignedCasesViewModel) first, (CaseDetailResponse) second, (OrganizationUsersResponse) obj);
            case 5:
                // Kinds 5 and 6 store the pair in the opposite order, with the view model second,
                // so these kinds must be constructed with the response or String first.
                return CustomerViewModel.applyActionCounts((CustomerDetailCountResponse) first, (CustomerViewModel) second, (List) obj);
            case 6:
                return CustomerViewModel.fetchProactiveActionsForCount((String) first, (CustomerViewModel) second, (CustomerDetailCountResponse) obj);
            case 8:
                return ElevateCaseUploadFileBaseFragment.createUploadObservable((ElevateCaseUploadFileBaseFragment) first, (Intent) second, (Intent) obj);
            case 9:
                return CaseActivityUploadDetailFragment.lambdaCreateFileSingle((CaseActivityUploadDetailFragment) first, (Intent) second, (Intent) obj);
            default:
                return UploadSitePrepReportActivity.forwardResultSingle((UploadSitePrepReportActivity) first, (ActivityResult) second, (Intent) obj);
        }
    }

    @Override
    public final Object execute() {
        // Needs first to be a JobScheduler and second a JobRequest, whatever the kind. The
        // returned value is what the scheduler's event store reports about pending events for that
        // job.
        JobScheduler scheduler = (JobScheduler) first;
        JobRequest job = (JobRequest) second;
        return scheduler.eventStore.hasPendingEventsFor(job);
    }

    @Override
    public final void f(i0_2 realm) {
        EndOfInstallationViewModel.storeEoiResponse((EOIResponse) first, (EndOfInstallationViewModel) second, realm);
    }
}
