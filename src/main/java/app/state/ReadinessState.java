/*
 * Two-value readiness flag, with NOT_READY first in ordinal order.
 */
package app.state;

public enum ReadinessState {
    NOT_READY,
    READY
}
