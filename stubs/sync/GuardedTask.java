// Stand-in for DataTransport's SynchronizationGuard.CriticalSection: work run under the store's
// lock.
package sync;

public interface GuardedTask {
    Object execute();
}
