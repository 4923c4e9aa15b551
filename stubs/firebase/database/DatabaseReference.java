// Stand-in for Firebase Realtime Database's DatabaseReference: a path in the in-process database
// to read (as a Query), write, push children with time-ordered keys, run transactions on, and
// give onDisconnect writes. Writes return tasks that complete as the server's acknowledgement
// would: after the listeners have been handed the write.
package firebase.database;

import com.google.android.gms.tasks.Task;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;

public class DatabaseReference extends Query {
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static long lastPushTime;
    private static final int[] lastRandom = new int[12];

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path);
    }

    public DatabaseReference child(String path) {
        return new DatabaseReference(database, Values.append(this.path, Values.segments(path).toArray(new String[0])));
    }

    /** A child under a new key: 8 characters of time then 12 random ones, so keys sort by creation. */
    public DatabaseReference push() {
        return child(nextPushKey());
    }

    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    public Task<Void> setValue(Object value) {
        database.set(path, Values.toTree(value));
        return database.acknowledgement();
    }

    public Task<Void> updateChildren(Map<String, Object> children) {
        database.update(path, children);
        return database.acknowledgement();
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    public OnDisconnect onDisconnect() {
        return new OnDisconnect(database, path);
    }

    public void runTransaction(ChannelListener handler) {
        database.transact(path, handler);
    }

    /** child under its shrunk name. */
    public DatabaseReference r(String path) {
        return child(path);
    }

    /** push under its shrunk name. */
    public DatabaseReference t() {
        return push();
    }

    /** getKey under its shrunk name. */
    public String s() {
        return getKey();
    }

    /** setValue under its shrunk name. */
    public Task<Void> v(Object value) {
        return setValue(value);
    }

    /** runTransaction under its shrunk name. */
    public void u(ChannelListener handler) {
        runTransaction(handler);
    }

    @Override
    public String toString() {
        return "/" + String.join("/", path);
    }

    private static synchronized String nextPushKey() {
        long now = System.currentTimeMillis();
        if (now == lastPushTime) {
            int index = lastRandom.length - 1;
            while (index >= 0 && lastRandom[index] == 63) {
                lastRandom[index--] = 0;
            }
            if (index >= 0) {
                lastRandom[index]++;
            }
        } else {
            for (int index = 0; index < lastRandom.length; index++) {
                lastRandom[index] = RANDOM.nextInt(64);
            }
        }
        lastPushTime = now;
        char[] key = new char[20];
        long time = now;
        for (int index = 7; index >= 0; index--) {
            key[index] = PUSH_CHARS.charAt((int) (time % 64));
            time /= 64;
        }
        for (int index = 0; index < lastRandom.length; index++) {
            key[8 + index] = PUSH_CHARS.charAt(lastRandom[index]);
        }
        return new String(key);
    }
}
