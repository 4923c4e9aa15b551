// Stand-in for Google Mobile Ads' initialization listener of the settings service (r5.k2_2), bound
// to its settings manager.
package r5;

public final class k2_2 {
    public final l2_2 manager;

    public k2_2(l2_2 manager) {
        this.manager = manager;
    }
}
