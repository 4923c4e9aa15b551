// Stands in for the shrunk base class g9.b_2, which the shrinker merged from emoji2's
// EmojiCompat.MetadataRepoLoaderCallback (E = onFailed, F = onLoaded) and the println target of a
// stack-trace printer (N = println). Each subclass overrides the part it is; the others do nothing.
package g9;

public abstract class b_2 {
    public void E(Throwable throwable) {
    }

    public void F(hc.s_2 metadata) {
    }

    public void N(String line) {
    }
}
