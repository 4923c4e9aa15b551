// Plain stand-in for In-App Messaging's fetch-eligible-campaigns response; r() hands out its
// messages.
package yc;

import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    public final List<Object> messages = new ArrayList<>();

    public List<Object> r() {
        return messages;
    }
}
