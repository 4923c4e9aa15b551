package runtime;

/**
 * Stands in for kotlin.jvm.internal.Intrinsics (kotlin-stdlib) under the package name runtime: the
 * members of jvminternal.Intrinsics, each handing the call on to the real one, and one more.
 */
public final class Intrinsics extends jvminternal.Intrinsics {
    private Intrinsics() {
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
