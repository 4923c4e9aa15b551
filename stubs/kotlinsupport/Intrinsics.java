package kotlinsupport;

/**
 * Stands in for kotlin.jvm.internal.Intrinsics (kotlin-stdlib) under the package name kotlinsupport, with
 * the shrunk member names that the files call: each member hands the call on to the real one.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    /** checkNotNull */
    public static void h(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /** checkNotNullExpressionValue */
    public static void j(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullParameter */
    public static void k(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** throwUninitializedPropertyAccessException */
    public static void A(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
