/*
 * Exception carrying only a message, which it passes to the k_2 constructor.
 */
package app.error;

import g9.k_2;

public final class FailureException extends k_2 {
    public FailureException(String message) {
        super(message);
    }
}
