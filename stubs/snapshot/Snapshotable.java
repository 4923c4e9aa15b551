// Stand-in for AndroidX core's TypefaceCompatBaseImpl.StyleExtractor (snapshot.Snapshotable): reads
// the weight and the italic flag of a font entry.
package snapshot;

public interface Snapshotable {
    int getValueInt(Object state);

    boolean isFlagSet(Object state);
}
