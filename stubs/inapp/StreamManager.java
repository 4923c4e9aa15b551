// Stand-in for Firebase In-App Messaging's InAppMessageStreamManager: what a campaign fetch uses.
package inapp;

public final class StreamManager {
    public final DataCollectionHelper dataCollectionHelper;
    public final CampaignApiClient apiClient;
    public final AnalyticsTriggerManager analyticsManager = new AnalyticsTriggerManager();
    public final TestDeviceChecker testDeviceChecker = new TestDeviceChecker();

    public StreamManager(DataCollectionHelper dataCollectionHelper, CampaignApiClient apiClient) {
        this.dataCollectionHelper = dataCollectionHelper;
        this.apiClient = apiClient;
    }

    /** Stand-in for Firebase In-App Messaging's DataCollectionHelper. */
    public static final class DataCollectionHelper {
        /**
         * This flag is fixed when the stub is built, unlike Firebase In-App Messaging's
         * DataCollectionHelper, which reads a stored setting that can change at runtime.
         */
        private final boolean automaticDataCollectionEnabled;

        public DataCollectionHelper(boolean automaticDataCollectionEnabled) {
            this.automaticDataCollectionEnabled = automaticDataCollectionEnabled;
        }

        public boolean isAutomaticDataCollectionEnabled() {
            return automaticDataCollectionEnabled;
        }
    }
}
