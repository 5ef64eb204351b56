/*
 * Uses the same tag-switched dispatch as CallbackDispatcher, but captures two values, first and
 * second, and passes both ahead of the incoming value to a static method. accept and apply switch
 * on the tag, and every unmatched tag goes to the last branch; perform and execute ignore it.
 * first and second must have the types that the chosen branch casts to.
 */
package app.dispatch;

import com.google.android.material.navigation.NavigationView;
import com.ralbevex.reseller.data.model.AuthResult;
import com.ralbevex.reseller.data.model.RefreshTokenRequest;
import com.ralbevex.reseller.data.model.filter.SaveCoveragePrefRequest;
import com.ralbevex.reseller.data.model.printer.alerthistory.request.AlertSolutionRequest;
import com.ralbevex.reseller.network.repository.ResellerRepositoryImpl;
import com.ralbevex.reseller.presentation.viewmodel.AssignedCasesViewModel;
import com.ralbevex.reseller.presentation.viewmodel.PrinterViewModel;
import com.ralbevex.reseller.presentation.viewmodel.SitePreparationViewModel;
import com.ralbevex.reseller.ui.home.eoi.fragment.EoiObstaclesFragment;
import com.ralbevex.reseller.ui.widget.ConfirmationListener;

import execution.TaskExecutor;

import inviteevents.ActionResult;

import io.realm.Realm;

import app.metrics.JobRequest;

import reactive.MapFunction;
import reactive.ResultFunction;

import app.sync.JobScheduler;

// Shared callback object holding two captured values; the tag selects which callback body runs.
public final class PairDispatcher implements NavigationView.OnNavigationItemSelectedListener, TaskExecutor.Task, ResultFunction, MapFunction, Realm.Transaction {
    public final int tag;
    public final Object first;
    public final Object second;

    /**
     * Argument order is tag, first, second. first is the receiver in most bodies, but in execute
     * first is a String and second the fragment.
     */
    public PairDispatcher(int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    /**
     * Tag 6 confirms a case delete. Any other tag handles a site-prep delete with second cast to
     * Integer, so a mismatched tag fails on the casts.
     */
    @Override
    public final void accept(Object value) {
        int tag = this.tag;
        Object second = this.second;
        Object first = this.first;
        switch (tag) {
            case 6:
                AssignedCasesViewModel.onDeleteClickedConfirmed((AssignedCasesViewModel) first, (String) second, (ConfirmationListener) value);
                return;
            default:
                SitePreparationViewModel.handleDeleteClicked((SitePreparationViewModel) first, (Integer) second, (ConfirmationListener) value);
                return;
        }
    }

    /**
     * Tags 2 to 5 forward to repository operations that take the incoming value as auth data.
     * Every other tag loads a printer contract, treating value as an ActionResult.
     */
    @Override
    public final Object apply(Object value) {
        int tag = this.tag;
        Object second = this.second;
        Object first = this.first;
        switch (tag) {
            case 2:
                return ResellerRepositoryImpl.deleteSitePrepForPrinterStep((ResellerRepositoryImpl) first, (Integer) second, (AuthResult) value);
            case 3:
                return ResellerRepositoryImpl.getAlertSolution2((ResellerRepositoryImpl) first, (AlertSolutionRequest) second, (AuthResult) value);
            case 4:
                // Unlike the neighbouring cases, value is passed on without a cast.
                return ResellerRepositoryImpl.refreshToken2((ResellerRepositoryImpl) first, (RefreshTokenRequest) second, value);
            case 5:
                return ResellerRepositoryImpl.saveCoveragePreference2((ResellerRepositoryImpl) first, (SaveCoveragePrefRequest) second, (AuthResult) value);
            default:
                return PrinterViewModel.loadPrinterContractForDetail((PrinterViewModel) first, (String) second, (ActionResult) value);
        }
    }

    /**
     * Ignores the tag, hands the JobRequest to the scheduler's delegate, and returns what the
     * delegate returns.
     */
    @Override
    public final Object perform() {
        JobScheduler scheduler = (JobScheduler) first;
        JobRequest jobRequest = (JobRequest) second;
        return scheduler.delegate.handle(jobRequest);
    }

    @Override
    public final void execute(Realm realm) {
        EoiObstaclesFragment.queryObstacleCategoriesByModel((String) first, (EoiObstaclesFragment) second, realm);
    }
}
