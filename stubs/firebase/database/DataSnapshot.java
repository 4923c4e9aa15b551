// Stand-in for Firebase Realtime Database's DataSnapshot: the value at a location (or a query's
// children, in its order) when a listener was called.
package firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final DatabaseReference ref;
    private final Object tree;

    DataSnapshot(DatabaseReference ref, Object tree) {
        this.ref = ref;
        this.tree = tree;
    }

    public DatabaseReference getRef() {
        return ref;
    }

    public String getKey() {
        return ref.getKey();
    }

    public boolean exists() {
        return tree != null;
    }

    public Object getValue() {
        return Values.toPlain(tree);
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> type) {
        return (T) Values.fromTree(tree, type);
    }

    public DataSnapshot child(String path) {
        return new DataSnapshot(ref.child(path), Values.at(tree, Values.segments(path)));
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (tree instanceof Map) {
            for (Map.Entry<String, Object> child : Values.castMap(tree).entrySet()) {
                children.add(new DataSnapshot(ref.child(child.getKey()), child.getValue()));
            }
        }
        return children;
    }

    /** exists under its shrunk name. */
    public boolean a() {
        return exists();
    }

    /** getChildren under its shrunk name. */
    public Iterable<DataSnapshot> b() {
        return getChildren();
    }

    /** getValue(type) under its shrunk name. */
    public <T> T c(Class<T> type) {
        return getValue(type);
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + getKey() + ", value = " + getValue() + " }";
    }
}
