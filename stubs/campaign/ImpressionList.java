// Stand-in for Firebase In-App Messaging's CampaignImpressionList message: the impressions kept.
package campaign;

import com.google.protobuf.a0_2;
import com.google.protobuf.g0_2;

public final class ImpressionList {
    private final g0_2 impressions;

    private ImpressionList(g0_2 impressions) {
        this.impressions = impressions;
    }

    public static a0_2 newBuilder() {
        return newBuilder(new ImpressionList(new g0_2()));
    }

    public static a0_2 newBuilder(ImpressionList start) {
        return new a0_2(start, list -> new ImpressionList(new g0_2(((ImpressionList) list).impressions)));
    }

    public static void addImpression(ImpressionEntry impression, ImpressionList list) {
        list.impressions.add(impression);
    }

    public g0_2 getImpressionsList() {
        return impressions;
    }

    @Override
    public String toString() {
        return "ImpressionList" + impressions;
    }
}
