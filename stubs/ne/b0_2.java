// Plain stand-in for an RxJava source that emits the items of a list.
package ne;

import java.util.List;

public final class b0_2 {
    public final List items;
    public final int mode;

    public b0_2(List items, int mode) {
        this.items = items;
        this.mode = mode;
    }
}
