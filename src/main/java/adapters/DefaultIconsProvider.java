package adapters;

/**
 * Default no-argument select callback for the language list; it does nothing and returns ye.k_2.a.
 */
public final class DefaultIconsProvider extends kf.j_2 implements jf.a_2 {
    public static final DefaultIconsProvider instance = new DefaultIconsProvider(0);

    public DefaultIconsProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return ye.k_2.a;
    }
}
