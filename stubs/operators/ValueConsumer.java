// Stand-in for RxJava's Consumer: takes a value.
package operators;

public interface ValueConsumer {
    void accept(Object value);
}
