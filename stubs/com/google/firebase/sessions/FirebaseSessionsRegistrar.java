// Stand-in for Firebase Sessions' component registrar. Its factories are called by Firebase's component
// runtime only, which this process does not have, so none of its services exists: each gives null.
package com.google.firebase.sessions;

import container.ActionItemBinding;

public final class FirebaseSessionsRegistrar {
    private FirebaseSessionsRegistrar() {
    }

    public static Object a(ActionItemBinding container) {
        return null;
    }

    public static Object b(ActionItemBinding container) {
        return null;
    }

    public static Object c(ActionItemBinding container) {
        return null;
    }

    public static Object d(ActionItemBinding container) {
        return null;
    }

    public static Object e(ActionItemBinding container) {
        return null;
    }

    public static Object f(ActionItemBinding container) {
        return null;
    }
}
