// Stand-in for Firebase In-App Messaging's CampaignImpression message: a campaign shown, and when.
package campaign;

public final class ImpressionEntry {
    private final String campaignId;
    private final long impressionTimestampMillis;

    public ImpressionEntry(String campaignId, long impressionTimestampMillis) {
        this.campaignId = campaignId;
        this.impressionTimestampMillis = impressionTimestampMillis;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public long getImpressionTimestampMillis() {
        return impressionTimestampMillis;
    }
}
