// Stand-in for RxJava's Action: work run with no value.
package operators;

public interface ValueAction {
    void run();
}
