package time;

/**
 * Stands in for the boxed form of kotlin.time.Duration (kotlin-stdlib), which Java code cannot
 * build: it holds the raw value that kotlin.time.DurationKt.toDuration returns.
 */
public final class Duration {
    public final long rawValue;

    public Duration(long rawValue) {
        this.rawValue = rawValue;
    }
}
