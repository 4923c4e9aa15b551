package analytics;

/**
 * The offline and invite game screens' result event: which game mode was played, by a guest or a
 * member, logged as AnalyticsHelper's game_played event.
 */
public class AnalyticsLogger {
    private final int kind;
    /**
     * Each logger has its own helper, which takes the default analytics on its first log.
     */
    private final AnalyticsHelper helper = new AnalyticsHelper();

    public AnalyticsLogger(int kind) {
        this.kind = kind;
    }

    /**
     * memberType is sent as user_type.
     */
    public final void logEvent(String mode, String memberType) {
        helper.logGamePlayed(mode, memberType);
    }
}
