/*
 * Runnable whose kind picks one small startup or maintenance job: 0 loads EmojiCompat inside a
 * trace section when it is configured, 1 calls zzgw.zzc() from the measurement package, 2 does
 * nothing and reports itself as EmptyRunnable, and any other kind sweeps the scheduled executors
 * kept as keys of re.n_2.d.
 */
package app.support;

public final class InitRunnable implements java.lang.Runnable {
    public final int kind;

    public InitRunnable(int i) {
        this.kind = i;
    }

    @java.lang.Override
    public final java.lang.String toString() {
        switch (this.kind) {
            case 2:
                return "EmptyRunnable";
            default:
                return super.toString();
        }
    }

    @java.lang.Override
    public final void run() {
        switch (this.kind) {
            case 0:
                try {
                    android.os.Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    // Initialization is skipped while EmojiCompat is not configured.
                    if (androidx.emoji2.text.EmojiCompat.isConfigured()) {
                        androidx.emoji2.text.EmojiCompat.get().load();
                    }
                } catch (java.lang.Throwable th) {
                    // endSection runs on both the exception and the normal path, so the trace
                    // section opened above is closed either way.
                    android.os.Trace.endSection();
                    throw th;
                }
                android.os.Trace.endSection();
                return;
            case 1:
                com.google.android.gms.internal.measurement.zzgw.zzc();
                return;
            case 2:
                return;
            default:
                // Drop executors that were shut down and purge cancelled tasks from the rest.
                java.util.Iterator it = new java.util.ArrayList(((java.util.AbstractMap) re.n_2.d).keySet()).iterator();
                while (it.hasNext()) {
                    java.util.concurrent.ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = (java.util.concurrent.ScheduledThreadPoolExecutor) it.next();
                    // Removing from re.n_2.d inside the loop does not disturb iteration, because
                    // the loop walks a copy of the keys.
                    if (scheduledThreadPoolExecutor.isShutdown()) {
                        re.n_2.d.remove(scheduledThreadPoolExecutor);
                    } else {
                        scheduledThreadPoolExecutor.purge();
                    }
                }
                return;
        }
    }
}
