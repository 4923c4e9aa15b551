// Plain stand-in for a Dagger factory of Firebase In-App Messaging's graph (wb.AppComponent,
// wb.GameScreenModule): a binding built from three others: 0 the analytics service,
// 1 the cache service.
package vb;

public final class CompositeProvider implements di.provider.ScopedProvider {
    public final xe.Provider first;
    public final xe.Provider second;
    public final xe.Provider third;
    public final int id;

    public CompositeProvider(xe.Provider first, xe.Provider second, xe.Provider third, int id) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.id = id;
    }

    @Override
    public Object get() {
        return id == 0 ? new AnalyticsService() : new CacheService();
    }
}
