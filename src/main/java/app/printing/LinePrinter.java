/*
 * Prints each line given to N on a PrintStream or a PrintWriter, chosen by the kind passed at
 * construction.
 */
package app.printing;

import g9.b_2;

import java.io.PrintStream;
import java.io.PrintWriter;

public final class LinePrinter extends b_2 {
    public final int kind;
    public final Object target;

    /**
     * The target must match kind, a PrintStream for 0 and a PrintWriter for anything else, or N
     * throws ClassCastException.
     */
    public LinePrinter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Kind 0 writes to a PrintStream, any other kind to a PrintWriter.
    @Override
    public final void N(String line) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((PrintStream) obj).println((Object) line);
                return;
            default:
                ((PrintWriter) obj).println((Object) line);
                return;
        }
    }
}
