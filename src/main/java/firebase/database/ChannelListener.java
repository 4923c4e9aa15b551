package firebase.database;

import results.QueryOutcome;

public interface ChannelListener {
    QueryOutcome query(QueryInput da);
    void notify(ChannelError error, boolean isClosed);
}
