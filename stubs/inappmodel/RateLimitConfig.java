// Stand-in for Firebase In-App Messaging's RateLimit: a limit and the key its counter is kept under.
package inappmodel;

public final class RateLimitConfig {
    public final String limiterKey;
    public final long limit;
    public final long timeToLiveMillis;

    public RateLimitConfig(String limiterKey, long limit, long timeToLiveMillis) {
        this.limiterKey = limiterKey;
        this.limit = limit;
        this.timeToLiveMillis = timeToLiveMillis;
    }
}
