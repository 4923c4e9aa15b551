// Stand-in for Firebase In-App Messaging's RateLimitProto.RateLimit message: counters by limiter key.
package inapp;

import com.google.protobuf.a0_2;
import java.util.HashMap;
import java.util.Map;

public final class RateLimitState {
    private final Map<String, LimitCounter> counters = new HashMap<>();

    public static a0_2 newBuilder(RateLimitState start) {
        return new a0_2(start, limits -> {
            RateLimitState copy = new RateLimitState();
            copy.counters.putAll(((RateLimitState) limits).counters);
            return copy;
        });
    }

    public static Map<String, LimitCounter> getMutableCounters(RateLimitState limits) {
        return limits.counters;
    }
}
