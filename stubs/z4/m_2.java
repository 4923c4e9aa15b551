// Stands in for Guava's Preconditions as gRPC uses it (shrunk z4.m_2): l(message, expression) is
// checkState(expression, message).
package z4;

public final class m_2 {
    private m_2() {
    }

    public static void l(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
