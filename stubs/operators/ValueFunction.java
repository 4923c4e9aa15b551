// Stand-in for RxJava's Function: maps one value to another.
package operators;

public interface ValueFunction {
    Object apply(Object value);
}
