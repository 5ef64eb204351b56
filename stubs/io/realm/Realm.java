// Stand-in for Realm Java's io.realm.Realm, because Realm's native core is built for Android alone
// and does not load under Robolectric (liblog.so missing). It keeps copies of the objects per
// configuration name in memory for the life of the process (RealmStore.java), with write
// transactions that commit or roll back, primary keys (@PrimaryKey), queries by field
// (RealmQuery.java), sorting and deletes. Only the members that the app calls are here.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.exceptions.RealmException;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Unlike Realm Java, which hands out one reference-counted instance per thread and configuration
 * and throws when an instance is used from another thread or after it is closed, each getInstance
 * and getDefaultInstance call here makes a new object over the shared store, and no method of this
 * class checks the calling thread.
 */
public class Realm implements Closeable {

    /** A write transaction body; executeTransaction runs it between begin and commit. */
    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    private static RealmConfiguration defaultConfiguration;
    private static final ExecutorService ASYNC = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "realm-async-transaction");
        t.setDaemon(true);
        return t;
    });

    private final RealmConfiguration configuration;
    final RealmStore store;
    private RealmStore.Snapshot snapshot;
    private boolean closed;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = RealmStore.of(configuration);
    }

    public static synchronized void init(Context context) {
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm(defaultConfiguration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        return new Realm(configuration);
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    // ---- transactions ----

    public void beginTransaction() {
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        store.writeLock.lock();
        snapshot = store.new Snapshot();
    }

    public void commitTransaction() {
        checkInTransaction();
        snapshot = null;
        store.writeLock.unlock();
    }

    /** Puts back every object and field as they were when the transaction began. */
    public void cancelTransaction() {
        checkInTransaction();
        snapshot.restore();
        snapshot = null;
        store.writeLock.unlock();
    }

    public boolean isInTransaction() {
        return snapshot != null;
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) cancelTransaction();
            throw e;
        }
    }

    public void executeTransactionAsync(Transaction transaction) {
        executeTransactionAsync(transaction, null, null);
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        executeTransactionAsync(transaction, onSuccess, null);
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnError onError) {
        executeTransactionAsync(transaction, null, onError);
    }

    /**
     * Runs the transaction on a background thread with its own Realm; the outcome is handed back on
     * the calling thread's Looper. A failure with no OnError is thrown there as a RealmException.
     */
    public void executeTransactionAsync(final Transaction transaction, final Transaction.OnSuccess onSuccess,
                                        final Transaction.OnError onError) {
        // Unlike Realm Java, which throws when callbacks are given on a thread that cannot deliver
        // them, a thread with no Looper gets its callbacks run on the background thread right
        // after the transaction; nothing is returned to cancel the task, where the library returns
        // a RealmAsyncTask.
        Looper looper = Looper.myLooper();
        final Handler handler = looper == null ? null : new Handler(looper);
        ASYNC.execute(() -> {
            Throwable failure = null;
            Realm bgRealm = Realm.getInstance(configuration);
            try {
                bgRealm.executeTransaction(transaction);
            } catch (Throwable e) {
                failure = e;
            } finally {
                bgRealm.close();
            }
            final Throwable error = failure;
            Runnable outcome = () -> {
                if (error == null) {
                    if (onSuccess != null) onSuccess.onSuccess();
                } else if (onError != null) {
                    onError.onError(error);
                } else {
                    throw new RealmException("Async transaction failed", error);
                }
            };
            if (handler != null) handler.post(outcome);
            else outcome.run();
        });
    }

    private void checkInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    // ---- queries ----

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    // ---- writes ----

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealm(E object) {
        return (E) store.copyIn(object, false, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        List<E> managed = new ArrayList<>();
        for (E object : objects) managed.add(copyToRealm(object));
        return managed;
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        requirePrimaryKey(object.getClass());
        return (E) store.copyIn(object, true, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> managed = new ArrayList<>();
        for (E object : objects) managed.add(copyToRealmOrUpdate(object));
        return managed;
    }

    public void insert(RealmModel object) {
        store.copyIn(object, false, new IdentityHashMap<>());
    }

    public void insert(java.util.Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) insert(object);
    }

    /** Objects this Realm already manages are left as they are: their changes are already stored. */
    public void insertOrUpdate(RealmModel object) {
        store.copyIn(object, true, new IdentityHashMap<>());
    }

    public void insertOrUpdate(java.util.Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) insertOrUpdate(object);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        return (E) RealmStore.copyOut(realmObject, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        List<E> copies = new ArrayList<>();
        IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
        for (E object : realmObjects) {
            @SuppressWarnings("unchecked") E copy = (E) RealmStore.copyOut(object, done);
            copies.add(copy);
        }
        return copies;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        store.clear(clazz);
    }

    public void deleteAll() {
        store.clear(null);
    }

    private static void requirePrimaryKey(Class<?> clazz) {
        if (RealmStore.primaryKeyField(clazz) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz);
        }
    }

    // ---- lifecycle ----

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        if (isInTransaction()) cancelTransaction();
        // Only a flag: unlike Realm Java, no method here refuses to work after close, so a closed
        // instance can still read and write the store.
        closed = true;
    }
}
