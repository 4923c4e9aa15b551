// Stand-in for DataTransport's SQLiteEventStore: events in an in-memory SQLite table "events"
// (_id, payload), and the dropped-event counts recorded by runTransaction.
package storage;

import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import java.util.List;
import upload.DroppedEventRecord;

public final class EventDatabase {
    public final List<DroppedEventRecord> droppedEvents = new ArrayList<>();
    private SQLiteDatabase database;

    public synchronized SQLiteDatabase getDatabase() {
        if (database == null) {
            database = SQLiteDatabase.create(null);
            database.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, payload BLOB)");
        }
        return database;
    }

    public synchronized void runTransaction(DroppedEventRecord record) {
        droppedEvents.add(record);
    }

    /** The ids as an SQL list, e.g. "(1,2,3)". */
    public static String toIdList(Iterable<?> ids) {
        StringBuilder list = new StringBuilder("(");
        for (Object id : ids) {
            list.append(list.length() > 1 ? "," : "").append(id);
        }
        return list.append(')').toString();
    }
}
