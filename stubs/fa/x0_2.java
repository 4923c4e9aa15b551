// Plain stand-in for Crashlytics' rollout variant: a rollout and the variant assigned.
package fa;

public final class x0_2 {
    public final String rolloutId;
    public final String variantId;

    public x0_2(String rolloutId, String variantId) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
    }
}
