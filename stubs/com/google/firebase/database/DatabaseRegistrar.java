// Stand-in for Firebase Realtime Database's component registrar: its factory gives the
// in-process database.
package com.google.firebase.database;

import container.ActionItemBinding;
import firebase.database.FirebaseDatabase;

public final class DatabaseRegistrar {
    private DatabaseRegistrar() {
    }

    public static FirebaseDatabase a(ActionItemBinding container) {
        // The container goes unused, unlike Firebase's factory, which builds the database from the
        // components it holds.
        return FirebaseDatabase.getInstance();
    }
}
