package ze;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;

/**
 * Stands in for kotlin.collections.CollectionsKt (kotlin-stdlib) under its shrunk name ze.n_2:
 * each member hands the call on to the real function named in its comment.
 */
public final class n_2 {
    private n_2() {
    }

    /** contains */
    public static boolean E(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    /** first */
    public static Object G(List list) {
        return CollectionsKt.first(list);
    }

    /** intersect */
    public static Set J(Iterable iterable, Iterable other) {
        return CollectionsKt.intersect(iterable, other);
    }

    /** joinToString; each bit of mask set from the second on takes that argument's default */
    public static String L(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // Bit 1 is ignored, so the given separator is used even where Kotlin's default ", " was
        // asked for.
        return CollectionsKt.joinToString(iterable, separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix,
                -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /** plus */
    public static ArrayList P(Iterable iterable, Iterable elements) {
        return (ArrayList) CollectionsKt.plus(iterable, elements);
    }

    /** random */
    public static Object Q(Collection collection, Random random) {
        return CollectionsKt.random(collection, random);
    }

    /** sorted */
    public static List S(Iterable iterable) {
        return CollectionsKt.sorted(iterable);
    }

    /** sortedWith, the comparator first */
    public static List T(Comparator comparator, Iterable iterable) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** toList */
    public static List Y(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** toMutableList */
    public static ArrayList a0(Collection collection) {
        return (ArrayList) CollectionsKt.toMutableList(collection);
    }

    /** toSet */
    public static Set d0(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
