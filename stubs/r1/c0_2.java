// Stands in for AndroidX Navigation's NavDeepLink (shrunk r1.c0_2): d holds the argument names in
// its path, h_3 its query parameters by name, k the argument names in its fragment; the last two
// are worked out on first use.
package r1;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class c0_2 {
    public final ArrayList<String> d;
    public final Lazy<Map<String, z_2>> h_3;
    public final Lazy<List<String>> k;

    public c0_2(ArrayList<String> pathArgs, Function0<Map<String, z_2>> queryArgs, Function0<List<String>> fragArgs) {
        this.d = pathArgs;
        this.h_3 = LazyKt.lazy(queryArgs);
        this.k = LazyKt.lazy(fragArgs);
    }
}
