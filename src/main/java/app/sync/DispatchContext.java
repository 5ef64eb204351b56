/*
 * Holds the executor, event store, state listener and task executor for a dispatch step in one
 * immutable object; ListenerCallback.execute reads the store and listener from it.
 */
package app.sync;

import java.util.concurrent.Executor;

import app.execution.TaskExecutor;
import app.storage.EventStore;

public final class DispatchContext {
    public final Executor executor;
    public final EventStore store;
    public final StateListener listener;
    public final TaskExecutor eventBus;

    public DispatchContext(Executor executor, EventStore store, StateListener listener, TaskExecutor eventBus) {
        this.executor = executor;
        this.store = store;
        this.listener = listener;
        this.eventBus = eventBus;
    }
}
