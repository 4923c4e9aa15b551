// Stand-in for Firebase In-App Messaging's InAppMessage: a campaign message and its metadata.
package inappmodel;

public final class InAppMessageData {
    public final CampaignMetadata campaignMetadata;

    public InAppMessageData(CampaignMetadata campaignMetadata) {
        this.campaignMetadata = campaignMetadata;
    }

    /** Stand-in for Firebase In-App Messaging's CampaignMetadata. */
    public static final class CampaignMetadata {
        public final String campaignId;
        public final boolean isTestMessage;

        public CampaignMetadata(String campaignId, boolean isTestMessage) {
            this.campaignId = campaignId;
            this.isTestMessage = isTestMessage;
        }
    }
}
