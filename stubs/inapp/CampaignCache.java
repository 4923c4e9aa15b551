// Stand-in for Firebase In-App Messaging's CampaignCacheClient: the last response fetched.
package inapp;

import campaign.FetchResponse;

public final class CampaignCache {
    public FetchResponse cachedResponse;
}
