// Stand-in for Firebase Realtime Database's ChildEventListener: told (on the main thread) of each
// child added, changed or removed at a location, with the key of the child before it in order.
package firebase.database;

public interface ChildEventListener {
    void onChildAdded(DataSnapshot snapshot, String previousChildName);

    void onChildChanged(DataSnapshot snapshot, String previousChildName);

    void onChildRemoved(DataSnapshot snapshot);

    void onChildMoved(DataSnapshot snapshot, String previousChildName);

    void onCancelled(DatabaseError error);
}
