package app.printing;

/**
 * Unchecked, since it extends IllegalStateException, so callers need not declare it.
 */
public final class GameStateException extends IllegalStateException {

    /**
     * Constructs a GameStateException with the given detail message.
     */
    public GameStateException(String message) {
        super(message);
    }

    /**
     * Constructs a GameStateException with the given cause.
     */
    public GameStateException(Throwable cause) {
        super(cause);
    }
}
