/*
 * Pairs a coroutine Mutex with a Subscriber that can be changed and may be null. Equality, hash
 * and toString use both fields, so two instances are equal only when their mutexes and subscribers
 * are equal.
 */
package session.state;

import kotlin.jvm.internal.Intrinsics;

import sessions.Subscriber;

public final class Dependency {
    public final kotlinx.coroutines.sync.Mutex mutex;
    /**
     * The subscriber can change and is part of equals and hashCode, so changing it while the
     * object is a hash key makes lookups miss.
     */
    public Subscriber subscriber;

    public Dependency(kotlinx.coroutines.sync.Mutex mutex) {
        this.mutex = mutex;
        this.subscriber = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof Dependency)) {
            return false;
        }

        Dependency that = (Dependency) other;

        kotlinx.coroutines.sync.Mutex otherMutex = that.mutex;

        if (!Intrinsics.areEqual(this.mutex, otherMutex)) {
            return false;
        }

        if (!(Intrinsics.areEqual(this.subscriber, that.subscriber))) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The mutex must be non-null or this throws. For example, a mutex hash of 2 and a null
        // subscriber give 2*31+0 = 62.
        int hash = this.mutex.hashCode();
        hash *= 31;

        Subscriber value = this.subscriber;

        int hc = value == null ? 0 : value.hashCode();
        return hash + hc;
    }

    @Override
    public final String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ")";
    }
}
