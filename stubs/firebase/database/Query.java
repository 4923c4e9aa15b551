// Stand-in for Firebase Realtime Database's Query: a location of the in-process database with an
// optional order (by a child, by key, by value), range (startAt/endAt/equalTo) and limit
// (limitToFirst/limitToLast), read once or continuously by value listeners.
package firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import store.SourceRequest;

/**
 * Builds each query as a copy with none of the public Query's checks, so a second orderBy,
 * startAt, endAt or limit call replaces or mixes with the first, where Firebase throws.
 */
public class Query {
    final FirebaseDatabase database;
    final List<String> path;
    private boolean ordered;
    private String orderChild;
    private boolean byKey;
    private Object start;
    private Object end;
    private boolean hasStart;
    private boolean hasEnd;
    private int limit;
    private boolean fromLast;

    Query(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(database, path);
    }

    public Query orderByChild(String child) {
        Query query = copy();
        query.ordered = true;
        query.orderChild = child;
        return query;
    }

    public Query orderByKey() {
        Query query = copy();
        query.ordered = true;
        query.byKey = true;
        return query;
    }

    public Query startAt(Object value) {
        Query query = copy();
        query.start = value;
        query.hasStart = true;
        return query;
    }

    public Query endAt(Object value) {
        Query query = copy();
        query.end = value;
        query.hasEnd = true;
        return query;
    }

    public Query equalTo(Object value) {
        return startAt(value).endAt(value);
    }

    /**
     * A count of zero or less is kept, and select then applies no limit at all, where Firebase
     * throws on a limit that is not positive.
     */
    public Query limitToFirst(int count) {
        Query query = copy();
        query.limit = count;
        query.fromLast = false;
        return query;
    }

    public Query limitToLast(int count) {
        Query query = copy();
        query.limit = count;
        query.fromLast = true;
        return query;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        new DispatchRunnable(this, new SourceRequest(this, listener, false), 1).run();
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        new DispatchRunnable(this, new SourceRequest(this, listener, true), 1).run();
    }

    public void removeEventListener(ValueEventListener listener) {
        new DispatchRunnable(this, new SourceRequest(this, listener, false), 0).run();
    }

    /** Reads the current value once; the task completes on the main thread. */
    public Task<DataSnapshot> get() {
        TaskCompletionSource<DataSnapshot> source = new TaskCompletionSource<>();
        addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                source.setResult(snapshot);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                source.setException(error.toException());
            }
        });
        return source.getTask();
    }

    /** addListenerForSingleValueEvent under its shrunk name. */
    public void c(ValueEventListener listener) {
        addListenerForSingleValueEvent(listener);
    }

    /** removeEventListener under its shrunk name. */
    public void j(ValueEventListener listener) {
        removeEventListener(listener);
    }

    /** orderByChild under its shrunk name. */
    public Query i(String child) {
        return orderByChild(child);
    }

    /** equalTo under its shrunk name. */
    public Query e(String value) {
        return equalTo(value);
    }

    /** startAt under its shrunk name. */
    public Query m(String value) {
        return startAt(value);
    }

    /** endAt under its shrunk name. */
    public Query d(String value) {
        return endAt(value);
    }

    /** The children of tree that this query keeps, in its order; the whole tree without a query. */
    Object select(Object tree) {
        if ((!ordered && !hasStart && !hasEnd && limit == 0) || !(tree instanceof Map)) {
            return tree;
        }
        List<Map.Entry<String, Object>> children = new ArrayList<>();
        for (Map.Entry<String, Object> child : Values.castMap(tree).entrySet()) {
            if ((!hasStart || compare(child, start) >= 0) && (!hasEnd || compare(child, end) <= 0)) {
                children.add(child);
            }
        }
        children.sort((a, b) -> {
            int order = byKey ? 0 : Values.compareValues(orderValue(a), orderValue(b));
            return order != 0 ? order : Values.KEY_ORDER.compare(a.getKey(), b.getKey());
        });
        if (limit > 0 && children.size() > limit) {
            children = fromLast ? children.subList(children.size() - limit, children.size()) : children.subList(0, limit);
        }
        Map<String, Object> selected = new LinkedHashMap<>();
        for (Map.Entry<String, Object> child : children) {
            selected.put(child.getKey(), child.getValue());
        }
        return selected.isEmpty() ? null : selected;
    }

    private Object orderValue(Map.Entry<String, Object> child) {
        return orderChild != null ? Values.at(child.getValue(), Values.segments(orderChild)) : child.getValue();
    }

    private int compare(Map.Entry<String, Object> child, Object bound) {
        if (byKey) {
            // A bound that is not a String is turned into one here, where Firebase refuses
            // non-String bounds combined with orderByKey.
            return Values.KEY_ORDER.compare(child.getKey(), String.valueOf(bound));
        }
        return Values.compareValues(orderValue(child), Values.toTree(bound));
    }

    private Query copy() {
        Query query = new Query(database, path);
        query.ordered = ordered;
        query.orderChild = orderChild;
        query.byKey = byKey;
        query.start = start;
        query.end = end;
        query.hasStart = hasStart;
        query.hasEnd = hasEnd;
        query.limit = limit;
        query.fromLast = fromLast;
        return query;
    }
}
