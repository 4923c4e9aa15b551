// Stand-in for Firebase Realtime Database's MutableData: the value a transaction reads and
// changes, at its location or a child of it.
package firebase.database;

import java.util.ArrayList;
import java.util.List;

public class MutableData {
    private final Object[] holder;
    private final List<String> path;

    MutableData(Object tree) {
        this(new Object[] {tree}, new ArrayList<>());
    }

    private MutableData(Object[] holder, List<String> path) {
        this.holder = holder;
        this.path = path;
    }

    public MutableData child(String path) {
        return new MutableData(holder, Values.append(this.path, Values.segments(path).toArray(new String[0])));
    }

    public Object getValue() {
        return Values.toPlain(node().tree);
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> type) {
        return (T) Values.fromTree(node().tree, type);
    }

    public void setValue(Object value) {
        holder[0] = Values.put(holder[0], path, 0, Values.toTree(value));
    }

    /** getValue(type) under its shrunk name. */
    public <T> T c(Class<T> type) {
        return getValue(type);
    }

    /** setValue under its shrunk name. */
    public void d(Object value) {
        setValue(value);
    }

    /** node() under its shrunk name. */
    public Node b() {
        return node();
    }

    /** The value here as it stands now. */
    public Node node() {
        return new Node(Values.at(holder[0], path));
    }
}
