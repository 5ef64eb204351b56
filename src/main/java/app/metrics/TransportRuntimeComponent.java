/*
 * Wires the transport runtime object graph by hand from one Android Context. The constructor
 * builds clocks, storage, scheduling and upload factories in dependency order. It passes the same
 * provider objects into several of them so they share instances, and finally exposes the top-level
 * TransportFactory through transportFactoryProvider. Each provider must exist before any factory
 * that takes it, so the statements cannot be reordered freely.
 */
package app.metrics;

import android.content.Context;

import backend.CreationContextFactory;
import di.CachingProvider;
import di.InstanceFactory;
import provider.ValueProvider;
import registry.BackendRegistryFactory;
import schema.SchemaManagerFactory;
import scheduling.SchedulerConfigFactory;
import app.storage.CursorMapper;
import storage.DatabaseName;
import storage.SchemaVersion;
import app.storage.StoreFactory;
import sync.SyncComponentFactory;
import time.MonotonicClock;
import time.WallClock;
import workscheduler.WorkSchedulerFactory;

import java.util.concurrent.Executor;

public final class TransportRuntimeComponent extends TransportComponent {
    public ValueProvider<Executor> executorProvider;
    public SchemaManagerFactory uploaderFactory;
    public ValueProvider eventStoreProvider;
    public ValueProvider<CursorMapper> uploaderProvider;
    public InstanceFactory applicationContext;
    public ValueProvider<TransportFactory> transportFactoryProvider;

    public TransportRuntimeComponent(Context arg1) {

        // This is set first because the later factories read it back through
        // this.executorProvider.
        this.executorProvider = CachingProvider.wrap(ExecutorFactory.Holder.INSTANCE);

        // A null context fails here with NullPointerException, before any context-based factory is
        // created.
        if (arg1 == null) {
            throw new NullPointerException("instance cannot be null");
        } else {
            applicationContext = new InstanceFactory<>(arg1);
            WallClock wallClock = WallClock.Holder.INSTANCE;
            MonotonicClock monotonicClock = MonotonicClock.Holder.INSTANCE;
            CreationContextFactory creationContextFactory = new CreationContextFactory(applicationContext);
            eventStoreProvider = CachingProvider.wrap(new BackendRegistryFactory(applicationContext, creationContextFactory));
            uploaderFactory = new SchemaManagerFactory(applicationContext, SchemaVersion.Holder.INSTANCE, DatabaseName.Holder.INSTANCE);
            // The single uploaderProvider built here is passed several times to the factories
            // below, so they all receive the same provider object.
            uploaderProvider = CachingProvider.wrap(new StoreFactory(uploaderFactory, CachingProvider.wrap(new androidx.lifecycle.q_2(applicationContext))));
            SchedulerConfigFactory workInitializer = new SchedulerConfigFactory(wallClock);
            androidx.coordinatorlayout.widget.a_2 schedulingConfigModule = new androidx.coordinatorlayout.widget.a_2(applicationContext, uploaderProvider, workInitializer);
            ValueProvider<Executor> executorProvider = this.executorProvider;
            ValueProvider clock = this.eventStoreProvider;
            // The same TransportRuntimeModule class is built twice over different inputs, with a
            // last argument of 1 here and 0 at the final step. This first instance becomes an
            // input to the second.
            TransportRuntimeModule runtimeModule = new TransportRuntimeModule(executorProvider, clock, schedulingConfigModule, uploaderProvider, uploaderProvider, 1);
            SyncComponentFactory schedulingRequestFactory = new SyncComponentFactory(applicationContext, clock, uploaderProvider, schedulingConfigModule, executorProvider, uploaderProvider, uploaderProvider);
            ValueProvider executor = this.executorProvider;
            WorkSchedulerFactory workScheduler = new WorkSchedulerFactory(executor, uploaderProvider, schedulingConfigModule, uploaderProvider);
            TransportRuntimeModule transportRuntimeModule = new TransportRuntimeModule(wallClock, monotonicClock, runtimeModule, schedulingRequestFactory, workScheduler, 0);
            // The finished graph is reached through this wrapped provider.
            transportFactoryProvider = CachingProvider.wrap(transportRuntimeModule);
        }
    }
}
