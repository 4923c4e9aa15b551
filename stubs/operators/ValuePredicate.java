// Stand-in for RxJava's Predicate: tests a value.
package operators;

public interface ValuePredicate {
    boolean test(Object value);
}
