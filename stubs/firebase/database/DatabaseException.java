// Stand-in for Firebase Realtime Database's DatabaseException: a failed read, write or conversion.
package firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}
