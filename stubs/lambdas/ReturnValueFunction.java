// Stand-in for RxJava's Functions.justFunction as Firebase In-App Messaging uses it: a function
// that always gives the same value.
package lambdas;

import operators.ValueFunction;

public final class ReturnValueFunction implements ValueFunction {
    public final Object value;
    public final int kind;

    public ReturnValueFunction(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object apply(Object ignored) {
        return value;
    }
}
