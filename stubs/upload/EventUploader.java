// Stand-in for DataTransport's Uploader: the event and metrics stores it uploads from.
package upload;

import storage.EventDatabase;

public final class EventUploader {
    public final Object eventStore;
    public final Object metricsStore;

    public EventUploader(EventDatabase eventStore, EventDatabase metricsStore) {
        this.eventStore = eventStore;
        this.metricsStore = metricsStore;
    }
}
