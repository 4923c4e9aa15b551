// Stand-in for Firebase Installations' component registrar. Its factories are called by Firebase's component
// runtime only, which this process does not have, so none of its services exists: each gives null.
package com.google.firebase.installations;

import container.ActionItemBinding;

public final class FirebaseInstallationsRegistrar {
    private FirebaseInstallationsRegistrar() {
    }

    public static Object a(ActionItemBinding container) {
        return null;
    }
}
