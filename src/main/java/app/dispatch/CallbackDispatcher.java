/*
 * Routes many unrelated callbacks through one object. The constructor captures a target and an
 * integer tag, and each callback method casts the target and the incoming value to the types that
 * tag expects, then hands them to a static method on the target's class. accept, apply,
 * onActivityResult and run switch on the tag, and every unmatched tag lands in the last branch.
 * perform, execute and onSuccess ignore the tag. The tag must match both the target's class and
 * the callback it is registered as, or the casts fail at call time.
 */
package app.dispatch;

import android.database.Cursor;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import callback.Callback;

import com.google.android.libraries.places.compat.AutocompletePredictionBufferResponse;
import com.google.android.material.navigation.NavigationBarView;
import com.ralbevex.reseller.data.model.ServiceCenterVersion;
import com.ralbevex.reseller.data.model.customer.CustomerDetailCountResponse;
import com.ralbevex.reseller.data.model.customer.request.PrinterRequest;
import com.ralbevex.reseller.data.model.filter.DefineCoverageResponse;
import com.ralbevex.reseller.data.model.invites.InvitationsResponse;
import com.ralbevex.reseller.data.model.login.LoginContext;
import com.ralbevex.reseller.network.repository.PlacesAutoSuggestion;
import com.ralbevex.reseller.network.response.GenericResponse;
import com.ralbevex.reseller.network.response.ResponseHandler;
import com.ralbevex.reseller.presentation.viewmodel.AboutViewModel;
import com.ralbevex.reseller.presentation.viewmodel.ActivePlansViewModel;
import com.ralbevex.reseller.presentation.viewmodel.AddCustomerPrinterViewModel;
import com.ralbevex.reseller.presentation.viewmodel.CoverageAreaViewModel;
import com.ralbevex.reseller.presentation.viewmodel.CustomerViewModel;
import com.ralbevex.reseller.presentation.viewmodel.LoginViewModel;
import com.ralbevex.reseller.presentation.viewmodel.PendingInvitesViewModel;
import com.ralbevex.reseller.presentation.viewmodel.ProactiveAlertsViewModel;
import com.ralbevex.reseller.presentation.viewmodel.UserViewModel;
import com.ralbevex.reseller.service.CacheFilesDeleteService;
import com.ralbevex.reseller.ui.base.BaseActivity;
import com.ralbevex.reseller.ui.customer.activity.CustomerDetailActivity;
import com.ralbevex.reseller.ui.customer.activity.CustomerInfoActivity;
import com.ralbevex.reseller.ui.customer.fragment.CustomerActivePlansFragment;
import com.ralbevex.reseller.ui.home.activeplans.activity.ActivePlansForCustomerActivity;
import com.ralbevex.reseller.ui.home.activeplans.fragment.ActivePlansFragment;
import com.ralbevex.reseller.ui.home.cases.activity.CaseActivity;
import com.ralbevex.reseller.ui.home.cases.fragment.CaseElevationInfoFragment;
import com.ralbevex.reseller.ui.home.eoi.fragment.EoiFragment;
import com.ralbevex.reseller.ui.home.eoi.fragment.EoiObstaclesFragment;
import com.ralbevex.reseller.ui.home.proactivealerts.ProActiveActionsCustomerListFragment;
import com.ralbevex.reseller.ui.home.siteprep.activity.UploadSitePrepReportActivity;

import errors.ErrorReporting;

import execution.TaskExecutor;

import io.realm.Realm;

import java.io.File;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import logging.CursorLog;

import reactive.CompletionAction;
import reactive.MapFunction;
import reactive.ResultFunction;

import app.storage.CursorMapper;
import storage.StoreTask;

import tasks.SuccessListener;

// Shared callback object; the tag selects which callback body runs for the held target.
public final class CallbackDispatcher implements NavigationBarView.OnItemSelectedListener, TaskExecutor.Task, CursorMapper.CursorRowMapper, SuccessListener, ResultFunction, MapFunction, CompletionAction, ActivityResultCallback, Realm.Transaction {
    /**
     * Chooses the branch in each switching method. Its meaning differs per method, so the same
     * number can select unrelated bodies: 6 picks the about screen in accept but falls to the
     * cache-file default in apply.
     */
    public final int tag;
    /**
     * Receiver or captured context for the chosen body; every branch casts it without checking, so
     * its runtime type must match the tag.
     */
    public final Object target;

    /**
     * Argument order is target then tag, the reverse of PairDispatcher's constructor.
     */
    public CallbackDispatcher(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    /**
     * Consumer-style entry: value is cast per tag to a response model, Throwable, Boolean or File,
     * and nothing is returned.
     */
    @Override
    public final void accept(Object value) {
        int tag = this.tag;
        Object target = this.target;
        switch (tag) {
            case 6:
                AboutViewModel.onServiceCenterVersionLoaded((AboutViewModel) target, (ServiceCenterVersion) value);
                return;
            case 12:
                PendingInvitesViewModel.handlePendingInvites((PendingInvitesViewModel) target, (InvitationsResponse) value);
                return;
            case 13:
                ((ErrorReporting.Reporter) target).report((Throwable) value);
                return;
            case 15:
                UserViewModel.onFetchCountriesError((UserViewModel) target, (Throwable) value);
                return;
            case 17:
                BaseActivity.onNetworkStatusChanged((BaseActivity) target, (Boolean) value);
                return;
            case 26:
                EoiObstaclesFragment.onFileSelected((EoiObstaclesFragment) target, (File) value);
                return;
            // Reached by every tag other than 6, 12, 13, 15, 17 and 26, so a new accept tag needs
            // its own case or it is sent here and cast to UploadSitePrepReportActivity and File.
            default:
                UploadSitePrepReportActivity.forwardSelectedFile((UploadSitePrepReportActivity) target, (File) value);
                return;
        }
    }

    /**
     * Mapping entry: the forwarded method's return value is passed back, except for tag 3, which
     * fills the target map in place and returns null.
     */
    @Override
    public final Object apply(Object value) {
        int tag = this.tag;
        Object target = this.target;
        switch (tag) {
            case 3:
                // Groups the cursor's string pairs by the row id in column 0.
                Map outputMap = (Map) target;
                Cursor cursor = (Cursor) value;
                CursorLog cursorLog = CursorMapper.LOG;
                // Reads from the cursor's current position to the end, and rows already passed are
                // not revisited. Example: rows (5,a,b), (5,c,d), (7,e,f) leave key 5 holding pairs
                // (a,b) and (c,d) and key 7 holding (e,f).
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    Set set = (Set) outputMap.get(Long.valueOf(id));
                    // The first row for an id creates and stores its set, and later rows add to
                    // that same set; equal pairs collapse under HashSet according to StringPair's
                    // equality.
                    if (set == null) {
                        set = new HashSet();
                        outputMap.put(Long.valueOf(id), set);
                    }
                    set.add(new CursorMapper.StringPair(cursor.getString(1), cursor.getString(2)));
                }
                return null;
            case 5:
                return ((ResponseHandler) target).processResponse((GenericResponse) value);
            case 8:
                return AddCustomerPrinterViewModel.applyModelName((PrinterRequest) target, (DefineCoverageResponse) value);
            case 10:
                return CustomerViewModel.pairCountWithId((String) target, (CustomerDetailCountResponse) value);
            case 11:
                return LoginViewModel.fallbackContext((LoginContext) target, (Throwable) value);
            // Any tag other than 3, 5, 8, 10 and 11 lands here and passes the value on untyped.
            default:
                return CacheFilesDeleteService.deleteCacheFiles((CacheFilesDeleteService) target, value);
        }
    }

    /**
     * Ignores the tag and runs the held StoreTask, returning its result, so the target must be a
     * StoreTask whatever tag was given.
     */
    @Override
    public final Object perform() {
        return ((StoreTask) target).execute();
    }

    /**
     * 18 to 24 each pick a screen, and every other tag goes to the proactive-alerts customer list.
     */
    @Override
    public final void onActivityResult(Object value) {
        switch (tag) {
            case 18:
                CustomerDetailActivity.onCustomerActivityResult((CustomerDetailActivity) target, (ActivityResult) value);
                return;
            case 19:
                CustomerInfoActivity.handleActivityResult((CustomerInfoActivity) target, (ActivityResult) value);
                return;
            case 20:
                CustomerActivePlansFragment.onDetailResult((CustomerActivePlansFragment) target, (ActivityResult) value);
                return;
            case 21:
                ActivePlansForCustomerActivity.onStartForResultResult((ActivePlansForCustomerActivity) target, (ActivityResult) value);
                return;
            case 22:
                ActivePlansFragment.onPlanDetailResult((ActivePlansFragment) target, (ActivityResult) value);
                return;
            case 23:
                CaseActivity.handleActivityResult((CaseActivity) target, (ActivityResult) value);
                return;
            case 24:
                CaseElevationInfoFragment.handleActivityResult((CaseElevationInfoFragment) target, (ActivityResult) value);
                return;
            default:
                ProActiveActionsCustomerListFragment.onActivityResult((ProActiveActionsCustomerListFragment) target, (ActivityResult) value);
                return;
        }
    }

    /**
     * Realm transaction body: ignores the tag and passes the realm, already inside its
     * transaction, to the EoiFragment loader.
     */
    @Override
    public final void execute(Realm realm) {
        EoiFragment.loadPendingEois((EoiFragment) target, realm);
    }

    /**
     * Ignores the tag; the target must be a Callback that receives the autocomplete prediction
     * response.
     */
    @Override
    public final void onSuccess(Object value) {
        PlacesAutoSuggestion.onSuggestionResponse((Callback) target, (AutocompletePredictionBufferResponse) value);
    }

    /**
     * No-argument completion: 7 and 9 pick their view models, and every other tag hides the
     * proactive-alerts customer list progress.
     */
    @Override
    public final void run() {
        int tag = this.tag;
        Object target = this.target;
        switch (tag) {
            case 7:
                ActivePlansViewModel.onActivePlansDetailComplete((ActivePlansViewModel) target);
                return;
            case 9:
                CoverageAreaViewModel.hideActivateFilterProgress((CoverageAreaViewModel) target);
                return;
            default:
                ProactiveAlertsViewModel.hideCustomerListProgress((ProactiveAlertsViewModel) target);
                return;
        }
    }
}
