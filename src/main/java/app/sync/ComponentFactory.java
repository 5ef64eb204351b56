/*
 * Builds a JobScheduler on demand from injected providers. No provider is resolved until get() is
 * called, so each call builds a new scheduler from the providers' current values. The constructor
 * stores the supplied providers. It fills the two clock slots itself from the SystemClocks and
 * UptimeClocks holder singletons, so neither clock can be passed in.
 */
package app.sync;

import android.content.Context;

import app.config.Config;
import app.di.Factory;
import app.execution.TaskExecutor;
import app.inject.Provider;
import app.storage.EventStore;
import app.storage.JobQueue;
import app.time.Clock;
import app.time.SystemClocks;
import app.time.UptimeClocks;

import java.util.concurrent.Executor;

public final class ComponentFactory implements Factory {
    public final Provider<Context> context;
    public final Provider<Config> config;
    public final Provider<EventStore> store;
    public final Provider<StateListener> listener;
    public final Provider<Executor> executor;
    public final Provider<TaskExecutor> eventBus;
    public final Provider<Clock> storage;
    public final Provider<Clock> clock;
    public final Provider<JobQueue> scheduler;

    public ComponentFactory(
            Provider context, Provider config, Provider store, androidx.coordinatorlayout.widget.a_2 listener,
            Provider executor, Provider eventBus, Provider scheduler) {
        // Neither clock comes from an argument. The system-clock holder fills the storage slot and
        // the uptime holder fills the clock slot, and get() passes them in that order.
        SystemClocks storageClock = SystemClocks.Holder.INSTANCE;
        UptimeClocks uptimeClock = UptimeClocks.Holder.INSTANCE;
        this.context = context;
        this.config = config;
        this.store = store;
        this.listener = listener;
        this.executor = executor;
        this.eventBus = eventBus;
        this.storage = storageClock;
        this.clock = uptimeClock;
        this.scheduler = scheduler;
    }

    @Override
    public final Object get() {
        // Arguments are positional: context, config, store, listener, executor, event bus, storage
        // clock, uptime clock, then job queue.
        return new JobScheduler(
                context.get(),
                config.get(),
                store.get(),
                listener.get(),
                executor.get(),
                eventBus.get(),
                storage.get(),
                clock.get(),
                scheduler.get());
    }
}
