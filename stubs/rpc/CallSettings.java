// Stand-in for gRPC's CallOptions: a call's deadline, executor and options, unchanged once made.
package rpc;

import java.util.concurrent.Executor;
import rpcoptions.SettingsBuilder;

/**
 * Holds only deadline, executor and options under any key; gRPC's CallOptions also carries
 * credentials, compressor and wait-for-ready.
 */
public final class CallSettings {
    public final Timeout deadline;
    public final Executor executor;
    private final SettingsBuilder settings;

    public CallSettings(SettingsBuilder settings) {
        this.settings = settings;
        this.deadline = settings.deadline;
        this.executor = settings.executor;
    }

    public static SettingsBuilder toBuilder(CallSettings callSettings) {
        SettingsBuilder builder = new SettingsBuilder();
        builder.deadline = callSettings.deadline;
        builder.executor = callSettings.executor;
        builder.options.putAll(callSettings.settings.options);
        return builder;
    }

    public CallSettings withOption(Object key, Object value) {
        SettingsBuilder builder = toBuilder(this);
        builder.options.put(key, value);
        return new CallSettings(builder);
    }
}
