// Stand-in for Firebase Realtime Database's Transaction.Result under the shrunk name the
// transaction handlers use: the same as result.CheckResult.
package x3;

import firebase.database.Node;
import result.CheckResult;

public class x_2 extends CheckResult {
    public x_2(boolean success, Node node) {
        super(success, node);
    }
}
