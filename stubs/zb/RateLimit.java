// Stand-in for Firebase In-App Messaging's RateLimit: a limiter key, how many events it lets
// through, and in what window (milliseconds).
package zb;

public final class RateLimit {
    public final String limiterKey;
    public final Long limit;
    public final Long timeToLiveMillis;

    public RateLimit(String limiterKey, Long limit, Long timeToLiveMillis) {
        this.limiterKey = limiterKey;
        this.limit = limit;
        this.timeToLiveMillis = timeToLiveMillis;
    }
}
