/*
 * Holds two captured values, item and tag, and uses them either in apply by kind or in then as a
 * task continuation. In apply, kind 0 checks whether the database holds any event for a transport
 * context. Kinds 2 to 8 pass item, tag and input to a repository or view-model step, and any other
 * kind handles an activity result intent. The type of item and tag changes with kind, so the
 * caller must supply them as the chosen branch casts them.
 */
package app.storage;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.util.Pair;

import com.ralbevex.reseller.data.model.AuthResult;
import com.ralbevex.reseller.data.model.alerts.ProactiveActionCustomersResponse;
import com.ralbevex.reseller.data.model.customer.request.AddCustomerPrinterRequest;
import com.ralbevex.reseller.data.model.eoi.request.EoiSurveyDetailRequest;
import com.ralbevex.reseller.data.model.login.LoginResponse;
import com.ralbevex.reseller.data.model.printer.alerthistory.request.AlertSolutionRequest;
import com.ralbevex.reseller.data.model.siteprep.request.CreateSitePrepRequest;
import com.ralbevex.reseller.network.repository.ResellerRepositoryImpl;
import com.ralbevex.reseller.presentation.viewmodel.LoginViewModel;
import com.ralbevex.reseller.presentation.viewmodel.MainNavigationViewModel;
import com.ralbevex.reseller.ui.home.printerdetail.activity.PrinterDetailInfoActivity;

import io.realm.r0_2;

public final class SwitchTask implements CursorMapper.CursorRowMapper, tasks.Continuation, functions.ResultFunction {
    public final int kind;
    public final Object item;
    /**
     * Cast differently per branch. In kind 6, item is the request and tag the repository, the
     * reverse of kinds 2 to 5.
     */
    public final Object tag;

    public SwitchTask(int kind, Object item, Object tag) {
        this.kind = kind;
        this.item = item;
        this.tag = tag;
    }

    @Override
    public final Object apply(Object input) {
        Object extra = this.tag;
        switch (this.kind) {
            case 0:
                Boolean bool = Boolean.FALSE;
                CursorMapper cursorMapper = (CursorMapper) this.item;
                transport.TransportContext transportContext = (transport.TransportContext) extra;
                SQLiteDatabase database = (SQLiteDatabase) input;
                cursorMapper.getClass();
                // Without a stored id for the context there can be no matching event, so false is
                // returned without querying events.
                Long contextId = CursorMapper.getContextId(database, transportContext);
                // LIMIT 1 stops at the first match, since only existence matters. The cursor is
                // then mapped by mapping.SwitchMapper(0).
                return contextId == null ? bool : (Boolean) CursorMapper.withCursor(cursorMapper.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()}), new mapping.SwitchMapper(0));
            case 2:
                return ResellerRepositoryImpl.submitAlertSolution((ResellerRepositoryImpl) this.item, (AlertSolutionRequest) extra, (AuthResult) input);
            case 3:
                return ResellerRepositoryImpl.createSitePrep2((ResellerRepositoryImpl) this.item, (CreateSitePrepRequest) extra, (AuthResult) input);
            case 4:
                return ResellerRepositoryImpl.createCustomerContactChain((ResellerRepositoryImpl) this.item, (AddCustomerPrinterRequest) extra, (AuthResult) input);
            case 5:
                return ResellerRepositoryImpl.deleteSitePreparationFlow((ResellerRepositoryImpl) this.item, (Integer) extra, (AuthResult) input);
            case 6:
                return ResellerRepositoryImpl.submitEoiSurveyDetail((EoiSurveyDetailRequest) this.item, (ResellerRepositoryImpl) extra, (AuthResult) input);
            case 7:
                return LoginViewModel.showAccountDialog((Pair) input, (LoginViewModel) this.item, (LoginResponse) extra);
            case 8:
                return MainNavigationViewModel.handleProactiveActionCustomers((r0_2) this.item, (MainNavigationViewModel) extra, (ProactiveActionCustomersResponse) input);
            // Kind 1, negative kinds and kinds above 8 all land here.
            default:
                return PrinterDetailInfoActivity.handleResultIntent((PrinterDetailInfoActivity) this.item, (Intent) extra, (Intent) input);
        }
    }

    @Override
    public final Object then(tasks.Task task) {
        // then casts item to Context and tag to Intent whatever kind is set, so an instance used
        // as a continuation must be built with those types.
        Context context = (Context) this.item;
        Intent intent = (Intent) this.tag;
        Object sharedState = com.google.firebase.messaging.m_2.c;
        // A result code of 402 hands the intent over to a follow-up task
        return ((Integer) task.getResult()).intValue() == 402 ? com.google.firebase.messaging.m_2.a(context, intent).continueWithTask(new com.google.firebase.messaging.k_2(), new androidx.fragment.app.a_2(3)) : task;
    }
}
