// Plain stand-in for Crashlytics' DataTransport report transform: the encoder (a) that writes an
// event's bytes.
package hc;

public final class n_2 {
    public static final a9.w_2 a = new a9.w_2(0);

    private n_2() {
    }
}
