/*
 * Receives spans over text ranges and exposes whatever state they accumulate.
 */
package app.support;

public interface SpanSink {
    boolean appendSpan(
        java.lang.CharSequence charSequence,
        int i,
        int i2,
        d1.c0_2 spanInfo
    );

    java.lang.Object getState();
}
