// Stand-in for Firebase Realtime Database's snapshot Node: a stored value, as a transaction
// hands it back to be written.
package firebase.database;

public class Node {
    final Object tree;

    Node(Object tree) {
        this.tree = tree;
    }

    public Object getValue() {
        return Values.toPlain(tree);
    }
}
