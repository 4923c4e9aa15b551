// Stand-in for Firebase's DataTransport component registrar. Its factories are called by Firebase's component
// runtime only, which this process does not have, so none of its services exists: each gives null.
package com.google.firebase.datatransport;

import container.ActionItemBinding;

public final class TransportRegistrar {
    private TransportRegistrar() {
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
}
