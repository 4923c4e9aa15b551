// Stand-in for Firebase platform-info's LibraryVersion: a library name and its version.
package platform;

public final class LibraryVersionInfo {
    public final String name;
    public final String version;

    public LibraryVersionInfo(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
