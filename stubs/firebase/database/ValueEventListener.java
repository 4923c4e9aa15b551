// Stand-in for Firebase Realtime Database's ValueEventListener: told the value at a location (on
// the main thread), first when added and then on each change.
package firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
