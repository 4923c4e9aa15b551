// Stand-in for Firebase Realtime Database's DatabaseError: why a read or write was refused.
package firebase.database;

public class DatabaseError {
    private final int code;
    private final String message;

    /** The message under its shrunk name, as SignInListener reads it. */
    public final String b;

    public DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
        this.b = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DatabaseException toException() {
        return new DatabaseException("Firebase Database error: " + message);
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
