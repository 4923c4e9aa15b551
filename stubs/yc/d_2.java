// Plain stand-in for In-App Messaging's campaign impression list; q() hands out its entries.
package yc;

import java.util.ArrayList;
import java.util.List;

public final class d_2 {
    public final List<Object> entries = new ArrayList<>();

    public List<Object> q() {
        return entries;
    }
}
