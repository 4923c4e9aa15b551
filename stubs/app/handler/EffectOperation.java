// Stand-in for AndroidX Fragment's SpecialEffectsController.Operation under the name that the
// animator-cancel handler casts to: the real operation, with its constructor handed on.
package app.handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.SpecialEffectsController;

public class EffectOperation extends SpecialEffectsController.Operation {
    public EffectOperation(State finalState, LifecycleImpact lifecycleImpact, Fragment fragment) {
        super(finalState, lifecycleImpact, fragment);
    }
}
