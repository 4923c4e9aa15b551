// Plain stand-in for a Crashlytics class merged under one name; built with kind 4 it is the
// event logger in use until analytics is available, which logs nothing.
package results;

public final class ResultCallback implements pooling.Pool {
    public final int kind;

    public ResultCallback(int kind) {
        this.kind = kind;
    }
}
