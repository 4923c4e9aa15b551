// Stands in for AndroidX Core's KeyEventDispatcher.Component (shrunk o0.l_2): b() is its
// superDispatchKeyEvent.
package o0;

import android.view.KeyEvent;

public interface l_2 {
    boolean b(KeyEvent event);
}
