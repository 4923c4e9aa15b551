package analytics;

/** The two-player screen's name for AnalyticsLogger. */
public final class EventLogger extends AnalyticsLogger {
    /**
     * Adds nothing; kind goes straight to AnalyticsLogger.
     */
    public EventLogger(int kind) {
        super(kind);
    }
}
