/*
 * Builds a CursorMapper from providers. The clocks and the event query come from fixed singleton
 * holders, while the schema helper and backend name are injected.
 */
package app.storage;

public final class StoreFactory implements factory.Factory {
    public final inject.Provider<SchemaHelper> clientProvider;
    public final inject.Provider<EventQuery> config = EventQueryFactory.InstanceHolder.INSTANCE;
    public final inject.Provider<String> backendNameProvider;
    public final inject.Provider<time.Clock> uptimeSource = time.UptimeClockFactory.InstanceHolder.INSTANCE;
    public final inject.Provider<time.Clock> timeSource = time.WallClockFactory.InstanceHolder.INSTANCE;

    public StoreFactory(inject.Provider clientProvider, inject.Provider backendNameProvider) {
        this.clientProvider = clientProvider;
        this.backendNameProvider = backendNameProvider;
    }

    @Override
    public final Object get() {
        time.Clock wallClock = this.timeSource.get();
        time.Clock uptimeClock = this.uptimeSource.get();
        // Each call constructs a new CursorMapper. The backend-name provider is passed as is
        // rather than resolved here, unlike the other providers.
        return new CursorMapper(wallClock, uptimeClock, (EventQuery) this.config.get(), (SchemaHelper) this.clientProvider.get(), this.backendNameProvider);
    }
}
