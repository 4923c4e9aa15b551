// Stands in for FragmentNavigator's fragmentViewObserver (shrunk t1.j_2): when the view of an
// entry's fragment is destroyed while the entry is still in transition, marks the transition done.
package t1;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class j_2 implements LifecycleEventObserver {
    private final m_2 navigator;
    private final r1.l_2 entry;

    public j_2(m_2 navigator, r1.l_2 entry) {
        this.navigator = navigator;
        this.entry = entry;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY
                && navigator.state.getTransitionsInProgress().getValue().contains(entry.entry)) {
            navigator.state.markTransitionComplete(entry.entry);
        }
    }
}
