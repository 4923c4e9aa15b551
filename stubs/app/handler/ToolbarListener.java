// Stand-in for a menu provider on a Toolbar (app.handler.ToolbarListener): when the toolbar's menu
// is to be prepared again, its host's menu is invalidated. of(toolbar) is the list
// of those on a toolbar.
package app.handler;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuHost;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ToolbarListener {
    private static final Map<Toolbar, List<ToolbarListener>> LISTENERS = new WeakHashMap<>();

    public final MenuHost host;

    public ToolbarListener(MenuHost host) {
        this.host = host;
    }

    public static synchronized List<ToolbarListener> of(Toolbar toolbar) {
        List<ToolbarListener> listeners = LISTENERS.get(toolbar);
        if (listeners == null) {
            listeners = new CopyOnWriteArrayList<>();
            LISTENERS.put(toolbar, listeners);
        }
        return listeners;
    }
}
