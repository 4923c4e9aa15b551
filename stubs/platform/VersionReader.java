// Stand-in for Firebase platform-info's LibraryVersionComponent.VersionExtractor: reads a
// version from the application's context.
package platform;

public interface VersionReader {
}
