package tracking;

import android.content.Context;

/**
 * Carries the context the achievement check of the player listener reads its titles with.
 */
public final class AchievementTracker {
    /**
     * The context is held for as long as this tracker lives.
     */
    public final Context context;

    public AchievementTracker(Context context) {
        this.context = context;
    }
}
