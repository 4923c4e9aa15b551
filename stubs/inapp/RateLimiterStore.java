// Stand-in for Firebase In-App Messaging's RateLimiterClient: the limits last stored.
package inapp;

import maybe.MaybeValue;

public final class RateLimiterStore {
    public MaybeValue cachedLimits;
}
