// Stand-in for Play services' dynamite loader thread (dynamite.DynamiteLoaderThread): the thread,
// named GmsDynamite, whose context class loader holds loaded modules; it only waits.
package dynamite;

public final class DynamiteLoaderThread extends Thread {
    public DynamiteLoaderThread(ThreadGroup group) {
        super(group, "GmsDynamite");
    }

    @Override
    public void run() {
        synchronized (this) {
            while (true) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }
}
