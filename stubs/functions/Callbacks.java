// Stand-in for RxJava's Functions: the shared callback that does nothing.
package functions;

public final class Callbacks {
    public static final NoOpCallback NO_OP = new NoOpCallback();

    private Callbacks() {
    }
}
