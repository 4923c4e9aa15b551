/*
 * Builds the application-wide provider graph from the modules passed to the constructor and
 * exposes each binding as a public field. Most providers are wrapped by DoubleCheckProvider.of and
 * take earlier providers as inputs, so the constructor creates them in dependency order:
 * coreExecutor comes first because networkExecutor, sessionProvider, clockProvider and the three
 * resultCallback-based providers are built on it. ProviderFactory reads these fields by numeric
 * id, and GameScreenModule hands this component to those factories. Only configStore and
 * loggerStore are kept as given; the other modules are used only while the graph is built.
 */
package wb;

import n8.NetworkModule;

import vb.CompositeProvider;
import vb.WrappingProvider;
import vb.DependentProvider;

import w2.CallbackModule;

import xb.TokenModule;
import xb.ModuleProvider;
import xb.ClockModule;
import xb.ClockModuleProvider;
import xb.SessionModule;
import xb.SessionModuleProvider;
import xb.CallbackModuleProvider;

import zb.StaticFactory;

import di.provider.DoubleCheckProvider;

public final class AppComponent {
    /**
     * Stored without wrapping; ProviderFactory calls getClass() on both, so a null passed for
     * configStore or loggerStore shows up there as a NullPointerException rather than here.
     */
    public final q8.StoreModule primaryStore;
    public final q8.StoreModule secondaryStore;
    public final xe.Provider coreExecutor;
    public final xe.Provider networkExecutor;
    public final xe.Provider repositoryProvider;
    public final xe.Provider apiProvider;
    public final xe.Provider jsonProvider;
    public final xe.Provider cacheProvider;
    public final xe.Provider sessionProvider;
    public final xe.Provider settingsProvider;
    public final xe.Provider storageProvider;
    public final xe.Provider tokenProvider;
    public final xe.Provider authProvider;
    public final xe.Provider userProvider;
    /**
     * Unlike the other fields, this provider is not wrapped by DoubleCheckProvider.of, and it is
     * given to both analyticsProvider and loggerProvider.
     */
    public final ModuleProvider contextHolder;
    public final xe.Provider analyticsProvider;
    public final xe.Provider configProvider;
    public final xe.Provider loggerProvider;
    public final xe.Provider clockProvider;
    public final xe.Provider timerProvider;
    public final xe.Provider eventBusProvider;

    public AppComponent(q8.StoreModule storageRepository, CallbackModule sessionCallback,
                        sb.CoreModule coreModule, CallbackModule cacheCallback,
                        SessionModule sessionModule, NetworkModule networkModule,
                        CallbackModule resultCallback, q8.StoreModule configStore,
                        q8.StoreModule loggerStore, TokenModule tokenModule, ClockModule clockModule) {
        // The stores are assigned before any provider because configStore is needed again for
        // contextHolder further down.
        this.primaryStore = configStore;
        this.secondaryStore = loggerStore;

        // Each call below takes providers built earlier in this constructor as arguments, so a
        // provider moved above one of its inputs would receive a field that has not been set yet.
        this.coreExecutor = DoubleCheckProvider.of(new ModuleProvider(coreModule, 0));
        this.networkExecutor = DoubleCheckProvider.of(new WrappingProvider(this.coreExecutor, 2));

        // dataProvider stays local and reaches callers only through repositoryProvider, which also
        // takes storageRepository directly.
        xe.Provider dataProvider = DoubleCheckProvider.of(new ModuleProvider(storageRepository, 1));
        this.repositoryProvider = DoubleCheckProvider.of(new DependentProvider(storageRepository, dataProvider, 4));

        this.apiProvider = DoubleCheckProvider.of(new CallbackModuleProvider(sessionCallback, 1));
        this.jsonProvider = DoubleCheckProvider.of(new CallbackModuleProvider(sessionCallback, 0));
        xe.Provider settingsModule = DoubleCheckProvider.of(new CallbackModuleProvider(sessionCallback, 2));

        this.cacheProvider = DoubleCheckProvider.of(new CompositeProvider(
                this.apiProvider,
                this.jsonProvider,
                settingsModule,
                1));

        this.sessionProvider = DoubleCheckProvider.of(new DependentProvider(cacheCallback, this.coreExecutor, 3));
        this.settingsProvider = DoubleCheckProvider.of(new SessionModuleProvider(sessionModule, 0));
        this.storageProvider = DoubleCheckProvider.of(new SessionModuleProvider(sessionModule, 1));

        this.tokenProvider = DoubleCheckProvider.of(new xb.TokenModuleProvider(tokenModule, 0));
        // authProvider takes tokenProvider as input, so tokenProvider must be assigned first.
        this.authProvider = DoubleCheckProvider.of(new xb.NetworkModuleProvider(networkModule, this.tokenProvider, 1));
        DoubleCheckProvider.of(new xb.NetworkModuleProvider(networkModule, this.authProvider, 0));
        this.userProvider = DoubleCheckProvider.of(new xb.TokenModuleProvider(tokenModule, 1));

        // resultCallback feeds three CallbackDependentProvider locals, each paired with
        // coreExecutor; they sit behind analyticsProvider, configProvider and loggerProvider in
        // that order.
        xe.Provider exceptionHandler = DoubleCheckProvider.of(new xb.CallbackDependentProvider(resultCallback, this.coreExecutor, 0));
        this.contextHolder = new ModuleProvider(configStore, 3);
        this.analyticsProvider = DoubleCheckProvider.of(new CompositeProvider(
                exceptionHandler,
                this.coreExecutor,
                this.contextHolder,
                0));

        xe.Provider loggerContext = DoubleCheckProvider.of(new xb.CallbackDependentProvider(resultCallback, this.coreExecutor, 1));
        this.configProvider = DoubleCheckProvider.of(new WrappingProvider(loggerContext, 1));

        DoubleCheckProvider.of(StaticFactory.INSTANCE);

        xe.Provider loggerFactory = DoubleCheckProvider.of(new xb.CallbackDependentProvider(resultCallback, this.coreExecutor, 2));
        // loggerProvider combines the third resultCallback provider with the unwrapped
        // contextHolder.
        this.loggerProvider = DoubleCheckProvider.of(new DependentProvider(loggerFactory, this.contextHolder));

        // dateProvider is used only here, together with coreModule, to build clockProvider.
        xe.Provider dateProvider = DoubleCheckProvider.of(new ClockModuleProvider(clockModule, 0));
        this.clockProvider = DoubleCheckProvider.of(new DependentProvider(coreModule, dateProvider, 2));
        this.timerProvider = DoubleCheckProvider.of(new ClockModuleProvider(clockModule, 2));
        this.eventBusProvider = DoubleCheckProvider.of(new ClockModuleProvider(clockModule, 1));
    }
}
