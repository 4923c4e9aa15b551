/*
 * Lets a Kotlin one-argument function be used wherever Java expects a Predicate.
 */
package ads;

import kotlin.jvm.functions.Function1;

import java.util.function.Predicate;

// Helper wrapper class to implement Predicate
public final class FilterPredicate implements Predicate {
    public final Function1 predicate;

    public FilterPredicate(Function1 predicate) {
        this.predicate = predicate;
    }

    @Override
    public final boolean test(Object o) {
        // The function must return a Boolean; a null result makes unboxing throw.
        return (Boolean) predicate.invoke(o);
    }
}
