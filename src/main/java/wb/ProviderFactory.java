/*
 * Adapts one AppComponent binding to the xe.Provider interface, chosen by an integer id fixed at
 * construction. On each get() it switches on that id. Most cases read a component field, cast the
 * result to the expected type and pass it through ImageLoader.checkNotNull before returning it.
 * Ids 3 and 7 instead build a new object on every call.
 */
package wb;

import android.app.Application;

import fa.ImageLoader;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import me.StateStore;

import sd.ResultCallback;

import vb.AnalyticsService;
import vb.CacheService;
import vb.ClockService;
import vb.ConfigService;
import vb.LoggerService;
import vb.NetworkService;
import vb.StorageService;

public final class ProviderFactory implements xe.Provider {
    /**
     * Ids 0 through 17 each have a case below; any other value falls into the default branch.
     */
    public final int providerId;
    public final AppComponent component;

    /**
     * component is dereferenced in every case, so a null component fails on the first get(), not
     * here.
     */
    public ProviderFactory(AppComponent component, int providerId) {
        this.providerId = providerId;
        this.component = component;
    }

    // Each id selects one binding of the component.
    @Override
    public final Object get() {
        // Every cast below throws ClassCastException if the component field holds a different
        // type.
        switch (providerId) {
            case 0: {
                k9.TokenManager tokenManager = (k9.TokenManager) component.tokenProvider.get();
                ImageLoader.checkNotNull(tokenManager);
                return tokenManager;
            }
            case 1: {
                vb.AuthRepository authRepository = (vb.AuthRepository) component.authProvider.get();
                ImageLoader.checkNotNull(authRepository);
                return authRepository;
            }
            // The outer case only lets 2 and 13 through, so the inner default stands for 13 and
            // reads settingsProvider.
            case 2:
            case 13: {
                StateStore stateStore;
                switch (providerId) {
                    case 2:
                        stateStore = (StateStore) component.sessionProvider.get();
                        ImageLoader.checkNotNull(stateStore);
                        break;
                    default:
                        stateStore = (StateStore) component.settingsProvider.get();
                        ImageLoader.checkNotNull(stateStore);
                        break;
                }
                return stateStore;
            }
            case 3: {
                // getClass() dereferences secondaryStore, so a null store throws
                // NullPointerException before the rate limit is built.
                component.secondaryStore.getClass();
                Long limit = 1L;
                // TimeUnit.DAYS.toMillis(1L) gives 86,400,000 milliseconds.
                Long timeToLiveMillis = TimeUnit.DAYS.toMillis(1L);
                String str = "";
                // limit and timeToLiveMillis are both set just above, so neither branch adds a
                // name, str stays empty and the throw is not reached.
                if (limit == null) {
                    str = "".concat(" limit");
                }
                if (timeToLiveMillis == null) {
                    str = str.concat(" timeToLiveMillis");
                }
                if (!str.isEmpty()) {
                    throw new IllegalStateException("Missing required properties:".concat(str));
                }
                // A new zb.RateLimit is created on each call, with a limit of 1 and a time to live
                // of one day in milliseconds.
                return new zb.RateLimit("APP_FOREGROUND_ONE_PER_DAY_LIMITER_KEY", limit, timeToLiveMillis);
            }
            case 4: {
                // coreExecutor is cast to Application here, while id 15 reads networkExecutor,
                // which the component builds on top of coreExecutor.
                Application application = (Application) component.coreExecutor.get();
                ImageLoader.checkNotNull(application);
                return application;
            }
            case 5:
            case 12: {
                Executor executor;
                switch (providerId) {
                    case 5:
                        executor = (Executor) component.eventBusProvider.get();
                        ImageLoader.checkNotNull(executor);
                        break;
                    // This branch serves id 12 and reads timerProvider, while id 5 reads
                    // eventBusProvider.
                    default:
                        executor = (Executor) component.timerProvider.get();
                        ImageLoader.checkNotNull(executor);
                        break;
                }
                return executor;
            }
            case 6: {
                AnalyticsService analytics = (AnalyticsService) component.analyticsProvider.get();
                ImageLoader.checkNotNull(analytics);
                return analytics;
            }
            case 7: {
                // primaryStore is checked the same way as secondaryStore in case 3, and a new
                // yb.DefaultImplementation is returned on each call.
                component.primaryStore.getClass();
                return new yb.DefaultImplementation();
            }
            case 8: {
                ClockService clock = (ClockService) component.clockProvider.get();
                ImageLoader.checkNotNull(clock);
                return clock;
            }
            case 9: {
                ib.UserService userProvider = (ib.UserService) component.userProvider.get();
                ImageLoader.checkNotNull(userProvider);
                return userProvider;
            }
            case 10: {
                ResultCallback resultCallback = (ResultCallback) component.repositoryProvider.get();
                ImageLoader.checkNotNull(resultCallback);
                return resultCallback;
            }
            case 11: {
                ConfigService config = (ConfigService) component.configProvider.get();
                ImageLoader.checkNotNull(config);
                return config;
            }
            case 14: {
                StorageService storageProvider = (StorageService) component.storageProvider.get();
                ImageLoader.checkNotNull(storageProvider);
                return storageProvider;
            }
            case 15: {
                NetworkService networkExecutor = (NetworkService) component.networkExecutor.get();
                ImageLoader.checkNotNull(networkExecutor);
                return networkExecutor;
            }
            case 16: {
                LoggerService logger = (LoggerService) component.loggerProvider.get();
                ImageLoader.checkNotNull(logger);
                return logger;
            }
            // This branch handles id 17, which GameScreenModule uses for scoreText, and also any
            // id outside 0 to 16, so a negative or too-large id silently returns cacheProvider.
            default: {
                CacheService cacheProvider = (CacheService) component.cacheProvider.get();
                ImageLoader.checkNotNull(cacheProvider);
                return cacheProvider;
            }
        }
    }
}
