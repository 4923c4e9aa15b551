// Stands in for Glide's Engine.DecodeJobFactory (shrunk bundles.HelperArgs): the disk cache
// source and pool a new decode job is built with.
package bundles;

public final class HelperArgs {
    public final Object source;
    public final Object settings;

    public HelperArgs(Object source, Object settings) {
        this.source = source;
        this.settings = settings;
    }
}
