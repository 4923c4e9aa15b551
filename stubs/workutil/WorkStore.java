// Plain stand-in for WorkManager's WorkDatabase, as far as its merged copies (app.dispatch2) use
// it: work specs by id and progress rows, kept in memory; a transaction's progress rows are kept
// only when it was marked successful.
package workutil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import workmodel.ProgressEntry;
import workmodel.WorkSpecEntry;

public final class WorkStore {
    public final Map<String, WorkSpecEntry> workSpecs = new HashMap<>();
    public final List<ProgressEntry> progress = new ArrayList<>();
    private final List<ProgressEntry> pending = new ArrayList<>();
    private boolean successful;

    public void beginTransaction() {
        pending.clear();
        successful = false;
    }

    public void setTransactionSuccessful() {
        successful = true;
    }

    public void endTransaction() {
        if (successful) {
            progress.addAll(pending);
        }
        pending.clear();
    }

    public WorkStore workSpecDao() {
        return this;
    }

    public WorkStore progressDao() {
        return this;
    }

    public WorkSpecEntry getWorkSpec(String id) {
        return workSpecs.get(id);
    }

    /**
     * Unlike Room, an insert made outside a transaction is not written until a later one succeeds.
     */
    public void insert(ProgressEntry entry) {
        pending.add(entry);
    }
}
