// Stands in for Glide's DecodeJob as the pool factory makes it (shrunk helpers.Helper): built
// from the engine's disk cache source and its pool settings.
package helpers;

import settings.Settings;
import sources.SourceHandle;

public final class Helper {
    public final SourceHandle source;
    public final Settings settings;

    public Helper(SourceHandle source, Settings settings) {
        this.source = source;
        this.settings = settings;
    }
}
