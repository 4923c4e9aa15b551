/*
 * Has two callbacks: query maps a MutableData to a CheckResult, and notify reports a DatabaseError
 * with a closed flag.
 */
package firebase.database;

import result.CheckResult;

public interface ChannelListener {
    CheckResult query(MutableData da);
    void notify(DatabaseError error, boolean isClosed);
}
