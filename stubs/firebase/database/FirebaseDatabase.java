// Stand-in for Firebase Realtime Database's FirebaseDatabase (with its Repo): the game's server,
// kept in this process. One JSON-like tree per process (maps of children, leaves String, Long,
// Double or Boolean), written through references, read by value listeners that are called on the
// main thread whenever the data they watch changes, and onDisconnect writes applied by goOffline().
package firebase.database;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import store.SourceRequest;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    private Object root;
    private final List<SourceRequest> registrations = new ArrayList<>();
    private final Map<List<String>, Object> disconnectWrites = new LinkedHashMap<>();
    private boolean online = true;

    FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    /** getInstance under its shrunk name. */
    public static FirebaseDatabase b() {
        return getInstance();
    }

    /** getReference under its shrunk name. */
    public DatabaseReference c(String path) {
        return getReference(path);
    }

    /** Going offline applies the onDisconnect writes, as the server does when a client drops. */
    public void goOffline() {
        synchronized (this) {
            if (!online) {
                return;
            }
            online = false;
            for (Map.Entry<List<String>, Object> write : disconnectWrites.entrySet()) {
                write(write.getKey(), write.getValue());
            }
            disconnectWrites.clear();
        }
        dispatch();
    }

    private static Handler mainThread() {
        return new Handler(Looper.getMainLooper());
    }

    /**
     * The task of a write just made: it completes on the main thread after the snapshots that the
     * write posted, as a server acknowledges a write after the local listeners have seen it.
     */
    Task<Void> acknowledgement() {
        TaskCompletionSource<Void> acknowledged = new TaskCompletionSource<>();
        mainThread().post(() -> acknowledged.setResult(null));
        return acknowledged.getTask();
    }

    synchronized Object read(List<String> path) {
        return Values.at(root, path);
    }

    /** Writes a tree (already converted by Values) at path; null removes it. */
    void set(List<String> path, Object tree) {
        synchronized (this) {
            write(path, tree);
        }
        dispatch();
    }

    void update(List<String> path, Map<String, Object> children) {
        synchronized (this) {
            for (Map.Entry<String, Object> child : children.entrySet()) {
                List<String> childPath = new ArrayList<>(path);
                childPath.addAll(Values.segments(child.getKey()));
                write(childPath, Values.toTree(child.getValue()));
            }
        }
        dispatch();
    }

    /** Runs a transaction on the value at path at once; its completion is called on the main thread. */
    void transact(List<String> path, ChannelListener handler) {
        boolean committed;
        synchronized (this) {
            // The handler runs once, at once and under this lock; the SDK runs it on its own
            // thread and runs it again when the data changed meanwhile.
            MutableData data = new MutableData(read(path));
            result.CheckResult outcome = handler.query(data);
            committed = outcome != null && outcome.success;
            if (committed) {
                write(path, outcome.node == null ? null : outcome.node.tree);
            }
        }
        dispatch();
        boolean result = committed;
        mainThread().post(() -> handler.notify(null, result));
    }

    synchronized void onDisconnect(List<String> path, Object tree) {
        disconnectWrites.put(path, tree);
    }

    synchronized void cancelOnDisconnect(List<String> path) {
        disconnectWrites.keySet().removeIf(writePath -> Values.startsWith(writePath, path));
    }

    void addRequest(SourceRequest request) {
        synchronized (this) {
            registrations.add(request);
        }
        dispatch();
    }

    synchronized void removeRequest(SourceRequest request) {
        // Matches on path and listener only, so it also drops that listener from other queries of
        // the path, unlike the SDK, which matches the query's spec too.
        registrations.removeIf(registration -> registration.listener == request.listener
                && registration.query.path.equals(request.query.path));
    }

    private void write(List<String> path, Object tree) {
        root = Values.put(root, path, 0, tree);
    }

    /** Posts a snapshot to each listener whose data changed since it last heard; single ones then go. */
    private void dispatch() {
        synchronized (this) {
            Iterator<SourceRequest> iterator = registrations.iterator();
            while (iterator.hasNext()) {
                SourceRequest registration = iterator.next();
                Object value = registration.query.select(read(registration.query.path));
                if (registration.delivered && Objects.equals(value, registration.lastValue)) {
                    continue;
                }
                registration.delivered = true;
                if (registration.single) {
                    iterator.remove();
                }
                registration.lastValue = value;
                DataSnapshot snapshot = new DataSnapshot(registration.query.getRef(), value);
                mainThread().post(() -> {
                    synchronized (this) {
                        if (!registration.single && !registrations.contains(registration)) {
                            return;
                        }
                    }
                    registration.listener.onDataChange(snapshot);
                });
            }
        }
    }
}
