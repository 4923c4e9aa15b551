// Stand-in for Firebase A/B Testing's component registrar. Its factories are called by Firebase's component
// runtime only, which this process does not have, so none of its services exists: each gives null.
package com.google.firebase.abt.component;

import container.ActionItemBinding;

public final class AbtRegistrar {
    private AbtRegistrar() {
    }

    public static Object a(ActionItemBinding container) {
        return null;
    }
}
