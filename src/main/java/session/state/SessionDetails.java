/*
 * Wraps one session id string as an immutable value whose equality, hash and text form all come
 * from that id alone.
 */
package session.state;

import kotlin.jvm.internal.Intrinsics;

public final class SessionDetails {
    public final String sessionId;

    public SessionDetails(String sessionId) {
        // A null id is rejected here, so hashCode and equals never meet a null sessionId.
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.sessionId = sessionId;
    }

    public String toString() {
        return "SessionDetails(sessionId=" + this.sessionId + ')';
    }

    public int hashCode() {
        return this.sessionId.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SessionDetails)) {
            return false;
        } else {
            SessionDetails that = (SessionDetails)other;
            return Intrinsics.areEqual(this.sessionId, that.sessionId);
        }
    }

}
