// Stand-in for Firebase In-App Messaging's impression-cache updates: after a write, the store's
// cached impressions become the list written (kind 0 after adding, 1 after clearing).
package inapp;

import campaign.ImpressionList;
import operators.ValueAction;

public final class CacheUpdateAction implements ValueAction {
    public final ImpressionStore store;
    public final ImpressionList impressions;
    public final int kind;

    public CacheUpdateAction(ImpressionStore store, ImpressionList impressions, int kind) {
        this.store = store;
        this.impressions = impressions;
        this.kind = kind;
    }

    @Override
    public void run() {
        store.cachedImpressions = impressions;
    }
}
