// Stands in for Lottie's Utils path trimming (shrunk trim.PathTrimmer): trims a path to the part
// between start and end (0..1), shifted by offset (turns), through Lottie's own Utils.
package trim;

import android.graphics.Path;

import com.airbnb.lottie.utils.Utils;

public final class PathTrimmer {
    public static final TrimState state = new TrimState();

    private PathTrimmer() {
    }

    public static void applyTrim(Path path, float start, float end, float offset) {
        Utils.applyTrimPathIfNeeded(path, start, end, offset);
    }
}
