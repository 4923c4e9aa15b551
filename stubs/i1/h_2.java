// Stands in for AndroidX Fragment's DefaultSpecialEffectsController.AnimationInfo (shrunk i1.h_2):
// c() is completeSpecialEffect, which tells the operation that this effect has ended.
package i1;

public final class h_2 {
    private final Runnable onEffectComplete;

    public h_2(Runnable onEffectComplete) {
        this.onEffectComplete = onEffectComplete;
    }

    public void c() {
        onEffectComplete.run();
    }
}
