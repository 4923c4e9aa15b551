/*
 * Immutable value that holds five optional session settings, with equality, hashing and text built
 * from all five fields.
 */
package app.sessions;

import jvminternal.Intrinsics;

public final class SessionConfigs {
    public final Boolean sessionEnabled;
    public final Double sessionSamplingRate;
    public final Integer sessionRestartTimeout;
    public final Long cacheUpdatedTime;
    public final Integer cacheDuration;
    /**
     * Constructor order differs from declaration order: cacheDuration comes fourth and
     * cacheUpdatedTime fifth, so callers must pass them that way.
     */
    public SessionConfigs(Boolean sessionEnabled, Double sessionSamplingRate, Integer sessionRestartTimeout, Integer cacheDuration, Long cacheUpdatedTime) {
        this.sessionEnabled = sessionEnabled;
        this.sessionSamplingRate = sessionSamplingRate;
        this.sessionRestartTimeout = sessionRestartTimeout;
        this.cacheDuration = cacheDuration;
        this.cacheUpdatedTime = cacheUpdatedTime;
    }
    @Override public boolean equals(Object other) {
        // Compares the fields in turn with null-aware equality, so two instances whose fields are
        // all null are equal.
        if (this == other) return true;
        else if (!(other instanceof SessionConfigs)) return false;
        else if (!Intrinsics.areEqual(this.sessionEnabled, ((SessionConfigs) other).sessionEnabled)) return false;
        else if (!Intrinsics.areEqual(this.sessionSamplingRate, ((SessionConfigs) other).sessionSamplingRate)) return false;
        else if (!Intrinsics.areEqual(this.sessionRestartTimeout, ((SessionConfigs) other).sessionRestartTimeout)) return false;
        else if (!Intrinsics.areEqual(this.cacheDuration, ((SessionConfigs) other).cacheDuration)) return false;
        else if (!Intrinsics.areEqual(this.cacheUpdatedTime, ((SessionConfigs) other).cacheUpdatedTime)) return false;
        else return true;
    }
    @Override public int hashCode() {
        Boolean bool = this.sessionEnabled;
        // Null fields add 0, and each step multiplies by 31. With only sessionEnabled set to true:
        // 1231 * 31 = 38161, then 1182991, 36672721 and 1136854351, which is returned because the
        // last field adds 0.
        int i1 = (bool != null ? bool.hashCode() : 0) * 31;
        Double d = this.sessionSamplingRate;
        int i2 = (i1 + (d != null ? d.hashCode() : 0)) * 31;
        Integer n = this.sessionRestartTimeout;
        int i3 = (i2 + (n != null ? n.hashCode() : 0)) * 31;
        Integer n2 = this.cacheDuration;
        int i4 = (i3 + (n2 != null ? n2.hashCode() : 0)) * 31;
        Long l = this.cacheUpdatedTime;
        return i4 + (l != null ? l.hashCode() : 0);
    }
    @Override
    public String toString() {
        // Lists the fields in constructor order, cacheDuration before cacheUpdatedTime.
        return "SessionConfigs(sessionEnabled=" +
                this.sessionEnabled + ", sessionSamplingRate=" +
                this.sessionSamplingRate + ", sessionRestartTimeout=" +
                this.sessionRestartTimeout + ", cacheDuration=" +
                this.cacheDuration + ", cacheUpdatedTime=" +
                this.cacheUpdatedTime + ")";
    }
}
