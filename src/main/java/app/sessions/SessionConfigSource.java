/*
 * Supplies session settings from the application's manifest metadata, which the constructor reads
 * once. Each getter returns null when its key is absent and otherwise returns the stored value;
 * the timeout is converted from whole seconds into a Duration. fetchConfigs has nothing to load
 * and returns Unit at once.
 */
package app.sessions;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import kotlin.coroutines.Continuation;
import kotlin.time.DurationKt;
import kotlin.Unit;
import time.Duration;
import kotlin.time.DurationUnit;

public final class SessionConfigSource implements SessionConfigProvider {
    public final Bundle metadata;
    public SessionConfigSource(Context context) {
        try {
            // If the lookup of the app's own package fails, the checked exception leaves the
            // constructor unchanged through sneakyThrow.
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
            Bundle bundle = applicationInfo.metaData;
            // Missing metadata becomes Bundle.EMPTY, so the getters need no null check and simply
            // return null.
            this.metadata = bundle == null ? Bundle.EMPTY : bundle;
        } catch (PackageManager.NameNotFoundException e) { throw sneakyThrow(e); }
    }
    @Override public Boolean getSessionEnabled() {
        Bundle bundle = this.metadata;
        if (bundle.containsKey("firebase_sessions_enabled"))return Boolean.valueOf(bundle.getBoolean("firebase_sessions_enabled"));
        else return null;
    }
    @Override public Double getSamplingRate() {
        Bundle bundle = this.metadata;
        if (bundle.containsKey("firebase_sessions_sampling_rate")) return Double.valueOf(bundle.getDouble("firebase_sessions_sampling_rate"));
        else  return null;
    }
    @Override public Duration getRestartTimeout() {
        Bundle bundle = this.metadata;
        if (bundle.containsKey("firebase_sessions_sessions_restart_timeout")){
            // The value is read as an int number of seconds; for example, 1800 becomes a 30-minute
            // Duration.
            long rawDuration = DurationKt.toDuration(bundle.getInt("firebase_sessions_sessions_restart_timeout"), DurationUnit.SECONDS);
            return new Duration(rawDuration);
        }else return null;
    }
    @Override public Object fetchConfigs(Continuation continuation) {
        return Unit.INSTANCE;
    }

    // Rethrows the checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
