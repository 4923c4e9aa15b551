// Stand-in for DataTransport's record of events dropped from a log source, and why.
package upload;

import metrics.DropReason;

public final class DroppedEventRecord {
    public final String logSource;
    public final long count;
    public final DropReason reason;

    public DroppedEventRecord(String logSource, long count, DropReason reason) {
        this.logSource = logSource;
        this.count = count;
        this.reason = reason;
    }
}
