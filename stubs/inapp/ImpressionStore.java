// Stand-in for Firebase In-App Messaging's ImpressionStorageClient: the impressions shown, kept in
// memory by its storage client, with the last list written cached.
package inapp;

import completable.CompletableTask;

public final class ImpressionStore {
    public final StorageClient storageClient = new StorageClient();
    public Object cachedImpressions;

    /** Stand-in for Firebase In-App Messaging's ProtoStorageClient. */
    public static final class StorageClient {
        public Object stored;

        /**
         * Stores the message at call time; ProtoStorageClient writes only once its Completable is
         * subscribed to.
         */
        public CompletableTask write(Object message) {
            stored = message;
            return new CompletableTask();
        }
    }
}
