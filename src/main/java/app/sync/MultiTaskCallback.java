/*
 * Packs several callbacks behind one type. The integer kind chooses the handler in accept and
 * apply, while execute and f cast the two stored objects to fixed types regardless of kind. The
 * largest branch, apply kind 1, reads a page of stored events inside a database callback. It fills
 * the page first from the job's own priority and then from the others, loads metadata for all
 * chosen event ids in a single query, and rebuilds each event that has metadata so the returned
 * list carries it.
 */
package app.sync;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Pair;

import callbacks.CallbackAdapter;
import com.ralbevex.reseller.data.model.AuthResult;
import com.ralbevex.reseller.data.model.customer.request.AddDeviceRequest;
import com.ralbevex.reseller.data.model.eoru.EORUDetailRequest;
import com.ralbevex.reseller.data.model.siteprep.request.CreateSitePrepRequest;
import com.ralbevex.reseller.network.repository.ResellerRepositoryImpl;
import com.ralbevex.reseller.presentation.viewmodel.LoginViewModel;
import com.ralbevex.reseller.presentation.viewmodel.SitePreparationViewModel;
import com.ralbevex.reseller.ui.base.BaseResponse;
import com.ralbevex.reseller.ui.customer.activity.CustomerDetailActivity;
import com.ralbevex.reseller.ui.home.eoi.fragment.EoiAccessoriesFragment;
import com.ralbevex.reseller.ui.widget.ConfirmationListener;
import functions.ResultConsumer;
import functions.ResultFunction;
import guard.TaskExecutor;
import io.realm.i0_2;
import app.metrics.EventData;
import app.metrics.JobRequest;
import metrics.JobRequestImpl;
import app.storage.CursorMapper;
import app.storage.EventQuery;
import app.storage.EventRecord;
import app.storage.PersistedEvent;
import transport.Priority;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Set;

public final class MultiTaskCallback implements TaskExecutor.Task, CursorMapper.CursorRowMapper, ResultFunction, ResultConsumer, i0_2.a_2 {
    public final int kind;
    public final Object first, second;

    public MultiTaskCallback(int kind, Object first, Object second) {

        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 5:
                SitePreparationViewModel.onSitePrepEdited((SitePreparationViewModel) first, (CreateSitePrepRequest) second, (BaseResponse) obj);
                return;
            // Kind 5 goes to the site preparation handler; every other kind reaches the customer
            // detail confirmation handler.
            default:
                CustomerDetailActivity.onCsdpWebPageConfirmed((CustomerDetailActivity) first, (String) second, (ConfirmationListener) obj);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 1:
                CursorMapper cursorMapper = (CursorMapper) first;
                JobRequest jobRequest = (JobRequest) second;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                EventQuery query = cursorMapper.config;
                // The job's own priority is loaded first with the full page size, so its events
                // lead the list.
                ArrayList list = cursorMapper.loadEvents(database, jobRequest, query.getPageSize());
                Priority[] values = Priority.values();
                int i = 0;
                // Fill the remaining page with events of the other priorities
                for (Priority priority : values) {
                    if (priority != jobRequest.getPriority()) {
                        // The remaining space shrinks as each priority is added. With page size
                        // 10, four events of the own priority and six of the next, the following
                        // non-own priority sees zero and the loop stops.
                        int remaining = query.getPageSize() - list.size();
                        if (remaining <= 0) {
                            break;
                        }
                        // The query job copies backend and extras from the original and changes
                        // only the priority.
                        JobRequestImpl.Builder builder = JobRequest.builder();
                        builder.setBackend(jobRequest.getBackend());
                        builder.setPriority(priority);
                        builder.extras = jobRequest.getExtras();
                        list.addAll(cursorMapper.loadEvents(database, builder.build(), remaining));
                    }
                }
                HashMap hashMap = new HashMap();
                // Ids are joined with commas and no trailing comma, giving for example event_id IN
                // (4,7,9).
                StringBuilder selection = new StringBuilder("event_id IN (");
                while (i < list.size()) {
                    selection.append(((PersistedEvent) list.get(i)).getId());
                    if (i < list.size() - 1) {
                        selection.append(',');
                    }
                    i++;
                }
                selection.append(')');
                Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, selection.toString(), null, null, null, null);
                // The loop below reads the filled map as event id mapped to a set of Metadata
                // entries.
                CursorMapper.consumeCursor(cursor, new CallbackAdapter(hashMap, 3));
                ListIterator listIterator = list.listIterator();
                while (listIterator.hasNext()) {
                    PersistedEvent persistedEvent = (PersistedEvent) listIterator.next();
                    // Events with no metadata keep their original record.
                    if (!hashMap.containsKey(persistedEvent.getId())) {
                    } else {
                        EventData.EventDataBuilder eventBuilder = persistedEvent.getEvent().toBuilder();
                        Iterator it = ((Set) hashMap.get(persistedEvent.getId())).iterator();
                        while (it.hasNext()) {
                            CursorMapper.Metadata metadata = (CursorMapper.Metadata) it.next();
                            eventBuilder.addMetadata(metadata.name, metadata.value);
                        }
                        // set replaces the current element in place, keeping the id and job and
                        // swapping in the event rebuilt with metadata, so the list order is
                        // unchanged.
                        listIterator.set(new EventRecord(persistedEvent.getId(), persistedEvent.getJob(), eventBuilder.build()));
                    }
                }
                return list;
            case 2:
                return ResellerRepositoryImpl.addCustomerDeviceWithRequest((ResellerRepositoryImpl) first, (AddDeviceRequest) second, (AuthResult) obj);
            case 3:
                return ResellerRepositoryImpl.saveAndSubmitEoruStep((EORUDetailRequest) first, (ResellerRepositoryImpl) second, (AuthResult) obj);
            default:
                // Kind 4 and any number other than 1, 2 and 3 reach the login handler.
                return LoginViewModel.applySessionAtLogin((LoginViewModel) first, (Pair) second, (AuthResult) obj);
        }
    }

    @Override
    public final Object execute() {
        // Needs a JobScheduler and an Iterable of events; records all of them as successful and
        // returns null.
        JobScheduler scheduler = (JobScheduler) first;
        Iterable iterable = (Iterable) second;
        scheduler.eventStore.recordSuccess(iterable);
        return null;
    }

    @Override
    public final void f(i0_2 realm) {
        EoiAccessoriesFragment.queryAccessoriesForModel((String) first, (EoiAccessoriesFragment) second, realm);
    }
}
