// Stand-in for RxJava's Functions.EMPTY_ACTION/emptyConsumer: does nothing.
package functions;

/**
 * Has no run or accept method, unlike RxJava's empty Action and Consumer, so it can only be passed
 * around and never called.
 */
public final class NoOpCallback {
    NoOpCallback() {
    }
}
