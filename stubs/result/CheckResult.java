// Stand-in for Firebase Realtime Database's Transaction.Result: whether a transaction's change is
// to be written (success) and the value to write.
package result;

import firebase.database.Node;

public class CheckResult {
    public final boolean success;
    public final Node node;

    public CheckResult(boolean success, Node node) {
        this.success = success;
        this.node = node;
    }
}
