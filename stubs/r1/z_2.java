// Stands in for AndroidX Navigation's NavDeepLink.ParamQuery (shrunk r1.z_2): b holds the argument
// names that one query parameter carries.
package r1;

import java.util.ArrayList;
import java.util.List;

public final class z_2 {
    public final List<String> b = new ArrayList<>();
}
