// Stand-in for Firebase's version extractors, one class for several: kind says which value of
// the application is read (19 target SDK, 20 min SDK, 21 device type, others the installer).
package extractors;

import platform.VersionReader;

public final class VersionReaderGroup implements VersionReader {
    public final int kind;

    public VersionReaderGroup(int kind) {
        this.kind = kind;
    }
}
